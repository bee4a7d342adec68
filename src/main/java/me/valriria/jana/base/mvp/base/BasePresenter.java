package me.valriria.jana.base.mvp.base;

/**
 * Contract for attaching a view of type T to a presenter and detaching it again.
 */
public interface BasePresenter<T extends BaseView> {

    /**
     * 绑定View
     *
     * @param view base view
     */
    void bindView(T view);

    /**
     * 解绑view
     */
    void unView();

}
