/*
 * Logs a user in with a phone number and an SMS code through the presenter, in two steps:
 * verifyCodeLogin checks the code, and only a true answer leads to getLogin for the same phone. A
 * found user is stored under "userLogin" and the main screen opens. Any login error opens
 * registration for that phone, and a RESULT_OK from registration closes this screen too. After a
 * code is sent, a 60-second countdown keeps the get-code button disabled.
 */
package me.valriria.jana.ui.login.view;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.MvpBaseActivity;
import me.valriria.jana.bean.User;
import me.valriria.jana.ui.login.contract.VerifyCodeLoginContact;
import me.valriria.jana.ui.login.presenter.VerifyCodeLoginPresenter;
import me.valriria.jana.ui.main.view.MainActivity;
import me.valriria.jana.ui.settings.view.PersonalCenterActivity;
import me.valriria.jana.utils.PreferencesUtil;

/**
 * 验证码登陆: phone and SMS code. An unknown phone (login code -2) opens the registration form.
 */
public class VerifyCodeLoginActivity extends MvpBaseActivity<VerifyCodeLoginContact.Presenter>
        implements VerifyCodeLoginContact.View, View.OnClickListener {

    /**
     * Request code for the registration screen, checked in onActivityResult.
     */
    private static final int REQUEST_REGIST = 1;

    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_code_login;
    }

    @Override
    protected VerifyCodeLoginContact.Presenter getPresenter() {
        return new VerifyCodeLoginPresenter();
    }

    @Override
    protected void initView() {
        etPhone = findViewById(R.id.et_login_phone);
        etCode = findViewById(R.id.et_login_code);
        tvGetCode = findViewById(R.id.tv_login_get_code);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.tv_login_submit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        // The phone is checked first, so both buttons refuse to act without it; the get-code
        // button then needs nothing else.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (view.getId() == R.id.tv_login_get_code) {
            mPresenter.getVerifyCode(phone);
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        mPresenter.verifyCodeLogin(phone, code);
    }

    @Override
    public void getVerifyCodeSuccess(String verifyCode) {
        tvGetCode.setEnabled(false);
        // Counts 60 s in 1 s ticks. Integer division shows whole seconds, e.g. 59400 ms left
        // prints "59s". onFinish re-enables the button and restores its label.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvGetCode.setEnabled(true);
                tvGetCode.setText(R.string.main_get_code);
            }
        }.start();
    }

    @Override
    public void verifyCodeLoginSuccess(Boolean flag) {
        // A null flag counts as failure. The phone is read again from the field for the login
        // call.
        if (flag != null && flag) {
            mPresenter.getLogin(etPhone.getText().toString().trim());
        } else {
            showToast("验证码错误");
        }
    }

    @Override
    public void getLoginSuccess(User user) {
        PreferencesUtil.saveObject("userLogin", user);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void getLoginError(int code) {
        // The code value is not inspected, so every login error leads to registration.
        PersonalCenterActivity.startRegist(this, etPhone.getText().toString().trim(), REQUEST_REGIST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REGIST && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep updating the view of the destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
