/*
 * Ties a presenter to the fragment's own lifecycle rather than to its view. The presenter is bound
 * in onCreate, before any view exists, and outlives each onDestroyView until onDestroy. The
 * BaseView calls go to the host when getBaseActivity finds one; otherwise they fall back to a
 * toast, to the fragment's resumed state, or to nothing at all.
 */
package me.valriria.jana.base.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import me.valriria.jana.MyApplication;
import me.valriria.jana.base.activity.BaseActivity;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;

/**
 * Fragment with a presenter, attached as MvpBaseActivity does it: bound in onCreate (before the
 * view and initView), detached in onDestroy. Dialogs, errors and the resumed state are those of
 * the host when it is a BaseActivity.
 */
public abstract class MvpBaseFragment<P extends BasePresenter> extends BaseFragment implements BaseView {
    protected P mPresenter;

    /**
     * May return null. Then nothing is bound, and every presenter call in this class is skipped.
     */
    protected abstract P getPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so neither getPresenter nor bindView can use the bound views
        // yet.
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.bindView(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unView();
            mPresenter = null;
        }
    }

    private BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        // Null while the fragment has no activity or is hosted by another activity type. The
        // dialog calls then do nothing.
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    @Override
    public void showDialog(String msg) {
        if (getBaseActivity() != null) {
            getBaseActivity().showDialog(msg);
        }
    }

    @Override
    public void showDialog(String msg, boolean cancelable) {
        if (getBaseActivity() != null) {
            getBaseActivity().showDialog(msg, cancelable);
        }
    }

    @Override
    public void hideDialog() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideDialog();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (getBaseActivity() != null) {
            getBaseActivity().onError(throwable);
        } else {
            // Without a BaseActivity host the error becomes only a toast of its message. A null
            // message shows nothing, because showToast drops it.
            showToast(throwable.getMessage());
        }
    }

    @Override
    public void showToast(String msg) {
        // Null or empty messages are dropped, as in BaseActivity.
        if (!TextUtils.isEmpty(msg)) {
            MyApplication.getToastUtil().showToast(msg);
        }
    }

    @Override
    public boolean isResume() {
        // Without a BaseActivity host, the fragment's own resumed state answers.
        return getBaseActivity() != null ? getBaseActivity().isResume() : isResumed();
    }

    @Override
    public boolean isDestroy() {
        // A detached fragment counts as destroyed, and so does one whose activity is finishing but
        // has not yet run onDestroy.
        return getActivity() == null || getActivity().isFinishing();
    }
}
