/*
 * Checks where the welcome screen sends the user, and in both cases the welcome screen ends
 * finishing. With a login stored by Backend.login, it logs in again and opens the main screen.
 * Without one, it opens the login screen.
 */
package me.valriria.jana.ui.login.view;

import android.content.Intent;

import me.valriria.jana.Backend;
import me.valriria.jana.Screens;
import me.valriria.jana.bean.User;
import me.valriria.jana.ui.main.view.MainActivity;
import me.valriria.jana.utils.PreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void storedUserIsLoggedInAgainAndSeesTheMainScreen() {
        Backend.login("13800000021");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The relogin answers asynchronously, so the next started screen is polled until one
        // appears.
        Backend.await(() -> (next[0] = Screens.next()) != null);

        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // After the relogin, the stored "userLogin" object must carry the seeded nickname.
        assertEquals("小明", PreferencesUtil.getObject("userLogin", User.class).getNickName());
    }

    @Test
    public void withoutStoredUserTheLoginScreenOpens() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        // No await is needed here: with no stored user, the login screen is already started by the
        // end of setup.
        assertEquals(VerifyCodeLoginActivity.class.getName(), Screens.next().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
