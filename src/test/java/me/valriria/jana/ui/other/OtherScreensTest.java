/*
 * Robolectric tests cover several standalone screens: the free-meal application, the
 * eat-with-others form, the three texts of ReadMeActivity, and the crash screen installed through
 * CustomActivityOnCrash. Only the free-meal test resets Backend and logs in. withoutExit installs
 * a SecurityManager that turns System.exit into an exception. The crash test wraps both the raised
 * crash and the restart tap in it.
 */
package me.valriria.jana.ui.other;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.valriria.jana.Backend;
import me.valriria.jana.R;
import me.valriria.jana.Screens;
import me.valriria.jana.ui.login.view.WelcomeActivity;
import me.valriria.jana.ui.other.activity.EatFreeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void freeMealIsAppliedForWithAReasonOnly() {
        Backend.reset();
        Backend.login("13800000021");
        EatFreeActivity screen = Robolectric.buildActivity(EatFreeActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_eat_free);
        Backend.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("生日免单", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_free_title)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_item_free_apply).performClick();
        View overlay = screen.findViewById(R.id.fl_apply_layout);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        screen.findViewById(R.id.tv_apply_confirm).performClick();
        assertEquals("申请说明没有填写", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The looper is idled after the refused confirm so pending main-thread work, such as the
        // toast, is done before the second attempt.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) screen.findViewById(R.id.edt_apply_content)).setText("今天生日");
        screen.findViewById(R.id.tv_apply_confirm).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提交成功，请耐心等待电话联系", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void eatWithOthersFillsTheDayAndTheSetMenuPicked() {
        Activity screen = Robolectric.buildActivity(EatWithOthersActivity.class).setup().get();
        TextView day = screen.findViewById(R.id.tvData);
        Screens.click(day);
        Dialog timeDialog = ShadowDialog.getLatestDialog();
        Screens.click(timeDialog.findViewById(R.id.tv_ok));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), day.getText().toString());

        TextView menu = screen.findViewById(R.id.tvMenu);
        Screens.click(menu);
        // This OK button is looked up on the activity, while the date one was taken from the
        // latest dialog.
        Screens.click(screen.findViewById(R.id.tv_ok));
        assertEquals("张三 麻辣王子 一个月", menu.getText().toString());
    }

    @Test
    public void readMeShowsEachOfItsThreeTexts() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        String[] files = {"PrivacyPolicy.txt", "TheTermsOfService.txt", "UserAgreement.txt"};
        for (int i = 0; i < 3; i++) {
            ReadMeActivity.getInstance(from, ReadMeActivity.PRIVACY_POLICY + i);
            ReadMeActivity screen = Robolectric.buildActivity(ReadMeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
            TextView text = screen.findViewById(R.id.tv_read_me);
            Backend.await(() -> text.length() > 0);
            try (InputStream in = screen.getAssets().open(files[i])) {
                // Splitting on \r?\n takes the asset's first line without its ending, whichever
                // line-ending style the file uses. The screen's text must then begin with that
                // line followed by \r\n.
                String first = new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\r?\n")[0];
                assertTrue(text.getText().toString().startsWith(first + "\r\n"));
            }
        }
    }

    /** CustomActivityOnCrash ends the process after starting a screen; here that exit is stopped. */
    private static void withoutExit(Runnable run) {
        // checkPermission is left empty so that installing this manager and later clearing it are
        // allowed. Only checkExit refuses, which turns System.exit into a SecurityException caught
        // below.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            run.run();
        } catch (SecurityException exit) {
            // the process would end here
        } finally {
            // The manager is removed in finally so later code runs without it, whether or not an
            // exit was attempted.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void crashScreenRestartsAtTheLauncher() {
        // a process installs the crash handler once; here every test has a new application
        Thread.setDefaultUncaughtExceptionHandler(null);
        CustomActivityOnCrash.install(RuntimeEnvironment.getApplication());
        // The crash is passed straight to the default handler on the current thread, not thrown,
        // so the test thread carries on. It must start AppErrorCloseActivity.
        withoutExit(() -> Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("test crash")));
        Intent error = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppErrorCloseActivity.class.getName(), error.getComponent().getClassName());

        AppErrorCloseActivity screen = Robolectric.buildActivity(AppErrorCloseActivity.class, error).setup().get();
        // The restart tap also runs inside withoutExit. It must start WelcomeActivity and finish
        // the crash screen.
        withoutExit(() -> screen.findViewById(R.id.btn_onr_start_app).performClick());
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
