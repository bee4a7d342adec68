/*
 * bindView wraps the view in a BaseViewInvocationHandler and stores, as mView, a Proxy
 * implementing the interfaces declared directly by the view's class. Because calls reach the view
 * only through that handler, unView can cut them off.
 */
package me.valriria.jana.base.mvp.base;

import java.lang.reflect.Proxy;

import me.valriria.jana.base.mvp.BaseViewInvocationHandler;

public abstract class IBasePresenter<T extends BaseView> implements BasePresenter<T> {
    protected T mView = null;
    private BaseViewInvocationHandler handler;

    @Override
    public void unView() {
        // The subclass's dispose() runs before the handler target is cleared and mView is dropped.
        this.dispose();
        if (handler != null) {
            handler.setmObject(null);
        }
        if (mView != null) {
            mView = null;
        }
    }

    @Override
    public void bindView(T view) {
        handler = new BaseViewInvocationHandler(view);
        mView = (T) Proxy.newProxyInstance(handler.getClass().getClassLoader(), view.getClass().getInterfaces(), handler);
    }

    public abstract void dispose();
}
