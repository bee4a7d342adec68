package me.valriria.jana;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import jana.oss.OssServer;
import jana.server.JanaServer;
import jana.server.Payments;
import me.valriria.jana.bean.User;
import me.valriria.jana.utils.PreferencesUtil;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The replacement server for the tests: started in-process once, put back to its seed by reset().
 */
public final class Backend {

    private static JanaServer server;

    private static synchronized JanaServer server() {
        if (server == null) {
            try {
                server = JanaServer.start(Integer.getInteger("jana.port", 8765));
            } catch (UncheckedIOException busy) {
                // Port taken (another test run): any free port, as long as TestApi is not loaded yet.
                server = JanaServer.start(0);
                System.setProperty("jana.api", "http://127.0.0.1:" + server.port() + "/");
            }
            startOss();
        }
        return server;
    }

    /** The OSS stand-in the uploads go to (OssManager.ENDPOINT), on its port or, if taken, a free one. */
    private static void startOss() {
        try {
            OssServer.start(8766);
        } catch (IOException busy) {
            try {
                System.setProperty("jana.oss", "http://127.0.0.1:" + OssServer.start(0).port());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static void reset() {
        server().reset();
    }

    /** Runs the main looper until cond holds; fails after about 10 s. */
    public static void await(BooleanSupplier cond) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for the server's answer");
    }

    /** A request straight to the server, as another user's app would send it. */
    public static JsonElement call(String method, JsonObject request) {
        return server().call(method, request);
    }

    /** The payment provider's notice to the server: every order so far is paid. */
    public static void payOrders() {
        Payments.markPaid(server());
    }

    /** Stores the seeded user of that phone as the logged-in user, as the app does after login. */
    public static User login(String phone) {
        JsonObject request = new JsonObject();
        request.addProperty("phone", phone);
        User user = new Gson().fromJson(server().call("login", request), User.class);
        PreferencesUtil.saveObject("userLogin", user);
        return user;
    }
}
