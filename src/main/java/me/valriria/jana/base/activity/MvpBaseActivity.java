/*
 * Adds an MVP presenter to BaseActivity: the subclass supplies it through getPresenter, and it is
 * bound to this view before the base onCreate runs initView and initData. It is unbound and
 * dropped after the base onDestroy.
 */
package me.valriria.jana.base.activity;

import android.os.Bundle;

import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;

/**
 * 带有Presenter的父类
 */
public abstract class MvpBaseActivity<P extends BasePresenter> extends BaseActivity implements BaseView {
    protected P mPresenter;

    protected abstract P getPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.bindView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unView();
            mPresenter = null;
        }

    }
}
