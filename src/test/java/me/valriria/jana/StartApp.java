/*
 * Launches the app under Robolectric outside a normal test run and prints the first screen it
 * settles on. main starts the server, runs the nested FirstScreen test through JUnitCore, prints
 * any failure traces, stops the server and exits. FirstScreen resolves the launcher activity, then
 * opens each activity the previous one started. It stops once 1.5 s pass with no new start and the
 * current activity is not finishing, then prints the visible texts and hints of that screen.
 */
package me.valriria.jana;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.UncheckedIOException;

import jana.server.JanaServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the replacement server, opens the app the way the device's launcher does and prints what
 * the first screen shows. Not a test: run it with
 * mvn -q -B test-compile exec:java -Dexec.mainClass=me.valriria.jana.StartApp -Dexec.classpathScope=test
 */
public class StartApp {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        JanaServer server;
        try {
            server = JanaServer.start(Integer.getInteger("jana.port", 8765));
        } catch (UncheckedIOException busy) {
            // The port is taken: any free one, which the app is then pointed at.
            server = JanaServer.start(0);
            System.setProperty("jana.api", "http://127.0.0.1:" + server.port() + "/");
        }
        Result result = JUnitCore.runClasses(FirstScreen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        // The exit status is 0 only when FirstScreen passed, so a calling script can tell whether
        // the launch worked.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class FirstScreen {

        @Test
        public void open() throws Exception {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Asks the package manager which activity answers MAIN/LAUNCHER in this package, as a
            // launcher would.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
            Activity activity = open(intent);
            long quietSince = System.currentTimeMillis();
            // Each round idles the main looper and then sleeps 20 ms, for at most 20 s. Every
            // newly started activity is opened and resets the 1.5 s quiet timer, so a screen that
            // starts another after a delay is followed to the one it starts.
            for (long end = quietSince + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) {
                    activity = open(next);
                    quietSince = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - quietSince > 1500 && !activity.isFinishing()) {
                    // A finishing activity never counts as settled, since it may still start its
                    // successor. If none comes, the 20 s limit ends the loop and the finishing
                    // screen is the one printed.
                    break;
                }
            }
            System.out.println("First screen: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
        }

        @SuppressWarnings("unchecked")
        private static Activity open(Intent intent) throws ClassNotFoundException {
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        }

        private static void print(View view) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                if (!TextUtils.isEmpty(textView.getText())) {
                    System.out.println("  " + textView.getText());
                } else if (!TextUtils.isEmpty(textView.getHint())) {
                    // An empty field prints its hint in brackets, so input fields still show what
                    // they ask for.
                    System.out.println("  [" + textView.getHint() + "]");
                }
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
