/*
 * Forwards each call on a dynamic proxy to the wrapped object after logging the method and target.
 * When the target is null, calls get fallback answers instead: isResume gives false, isDestroy
 * gives true and any other method gives null, so callers can keep using the proxy after
 * setmObject(null) clears it.
 */
package me.valriria.jana.base.mvp;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import me.valriria.jana.utils.LogUtils;

/**
 *      @Description: 接口代理层，监听方法执行
 */
public class BaseViewInvocationHandler implements InvocationHandler {
    private Object mObject;

    public BaseViewInvocationHandler(Object mView) {
        this.mObject = mView;
    }

    public Object getmObject() {
        return mObject;
    }

    public void setmObject(Object mObject) {
        this.mObject = mObject;
    }



    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {


        LogUtils.i("before Method invoke");
        LogUtils.i("Method:" + method);
        LogUtils.i("mObject:" + mObject);
        if (mObject != null) {
            LogUtils.i("success");
            return method.invoke(mObject, args);
        } else {
            if (method.getName().equals("isResume")) {
                LogUtils.i("isResume");
                return false;
            } else if (method.getName().equals("isDestroy")) {
                LogUtils.i("isDestroy");
                return true;
            } else {
                LogUtils.i("mView object is  null:" + method);
                return null;
            }
        }


    }
}
