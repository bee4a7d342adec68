/*
 * Drives the verify-code login screen against Backend. Each test starts from a reset backend and a
 * freshly set-up activity, fills the phone and code fields, and taps get-code or submit. It then
 * checks which screen starts next, which user is stored under "userLogin", or which toast refuses
 * the input.
 */
package me.valriria.jana.ui.login.view;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Collections;

import me.valriria.jana.Backend;
import me.valriria.jana.R;
import me.valriria.jana.Screens;
import me.valriria.jana.bean.User;
import me.valriria.jana.http.rxhttp.RetrofitHelper;
import me.valriria.jana.ui.main.view.MainActivity;
import me.valriria.jana.ui.settings.view.PersonalCenterActivity;
import me.valriria.jana.utils.PreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class VerifyCodeLoginActivityTest {

    private VerifyCodeLoginActivity login;

    @Before
    public void setUp() {
        Backend.reset();
        // setup() carries the activity through create, start and resume, so its views can be
        // looked up before any test body runs.
        login = Robolectric.buildActivity(VerifyCodeLoginActivity.class).setup().get();
    }

    /** The code the server issues for the phone (what the SMS would bring). */
    private static String issuedCode(String phone) {
        // Asks the server for a code directly through RetrofitHelper. blockingFirst() holds the
        // test thread until the first response arrives, and that response's data is used as the
        // code.
        return RetrofitHelper.getInstance().getVerifyCode(Collections.singletonMap(" ", phone)).blockingFirst().getData();
    }

    private void logIn(String phone) {
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        TextView getCode = login.findViewById(R.id.tv_login_get_code);
        Screens.click(getCode);
        // The get-code button turning disabled is taken as the sign that the screen's code request
        // went through, so the code fetched next belongs to that request.
        Backend.await(() -> !getCode.isEnabled());
        ((EditText) login.findViewById(R.id.et_login_code)).setText(issuedCode(phone));
        Screens.click(login.findViewById(R.id.tv_login_submit));
    }

    @Test
    public void seededPhoneWithItsCodeOpensTheMainScreen() {
        logIn("13800000021");
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it polled, since a lambda can only
        // capture effectively final locals.
        Backend.await(() -> (next[0] = Screens.next()) != null);

        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("user-xiaoming", PreferencesUtil.getObject("userLogin", User.class).getUid());
    }

    @Test
    public void unknownPhoneOpensRegistration() {
        logIn("13900000099");
        Intent[] next = new Intent[1];
        Backend.await(() -> (next[0] = Screens.next()) != null);

        assertEquals(PersonalCenterActivity.class.getName(), next[0].getComponent().getClassName());
        // The unknown phone is handed to registration in the "PARAM_KEY_1" extra, and no user is
        // stored yet.
        assertEquals("13900000099", next[0].getStringExtra("PARAM_KEY_1"));
        assertNull(PreferencesUtil.getObject("userLogin", User.class));
    }

    @Test
    public void wrongCodeIsRefused() {
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000021");
        ((EditText) login.findViewById(R.id.et_login_code)).setText("000000x");
        Screens.click(login.findViewById(R.id.tv_login_submit));
        // The refusal comes back with the server's answer, so the toast is awaited rather than
        // read at once.
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(Screens.next());
    }

    @Test
    public void emptyPhoneIsRefused() {
        Screens.click(login.findViewById(R.id.tv_login_get_code));

        // The toast is read right after the click with no await: the empty phone is refused before
        // any request.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyCodeIsRefused() {
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13800000021");
        Screens.click(login.findViewById(R.id.tv_login_submit));

        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }
}
