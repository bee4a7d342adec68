/*
 * Startup screen that logs in again, using only the phone, the user stored under "userLogin", then
 * opens the main screen. It sends the user to VerifyCodeLoginActivity instead when no phone is
 * stored or the login fails. Every path finishes this activity, so back never returns to it.
 */
package me.valriria.jana.ui.login.view;

import android.content.Intent;
import android.text.TextUtils;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.MvpBaseActivity;
import me.valriria.jana.bean.User;
import me.valriria.jana.ui.login.contract.WelcomeContact;
import me.valriria.jana.ui.login.presenter.WelcomePresenter;
import me.valriria.jana.ui.main.view.MainActivity;
import me.valriria.jana.utils.PreferencesUtil;

/**
 * 欢迎页: logs the stored user in again by phone, or opens the login screen.
 */
public class WelcomeActivity extends MvpBaseActivity<WelcomeContact.Presenter> implements WelcomeContact.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected WelcomeContact.Presenter getPresenter() {
        return new WelcomePresenter();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        User user = PreferencesUtil.getObject("userLogin", User.class);
        if (user != null && !TextUtils.isEmpty(user.getPhone())) {
            mPresenter.getLogin(user.getPhone());
        } else {
            toLogin();
        }
    }

    @Override
    public void getLoginSuccess(User user) {
        // Overwrites the stored user with the copy the server just returned.
        PreferencesUtil.saveObject("userLogin", user);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onError(Throwable throwable) {
        // super runs first to keep the base error handling. Any error, whatever its kind, then
        // falls back to the login screen.
        super.onError(throwable);
        toLogin();
    }

    private void toLogin() {
        startActivity(new Intent(this, VerifyCodeLoginActivity.class));
        finish();
    }
}
