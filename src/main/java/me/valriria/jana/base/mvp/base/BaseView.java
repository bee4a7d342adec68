/*
 * View contract covering progress dialogs, toasts, error handling, and checks for whether the view
 * is resumed or destroyed.
 */
package me.valriria.jana.base.mvp.base;

public interface BaseView {
    void showDialog(String msg);

    void showDialog(String msg, boolean cancelable);

    void hideDialog();

    //处理错误事件
    void onError(Throwable throwable);

    void showToast(String msg);

    //判断是否正在前台显示
    boolean isResume();

    //判断view是否已经销毁
    boolean isDestroy();
}
