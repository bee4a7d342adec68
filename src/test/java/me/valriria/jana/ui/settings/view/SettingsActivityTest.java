/*
 * Robolectric tests of the settings screen: which management entries each logged-in phone sees in
 * the hub, which screen each row launches, that My Orders launches nothing with no stored user,
 * and that signing out clears the stored user. The helpers log a phone in through Backend, build
 * SettingsActivity, click a view through Screens and read what Screens.next() reports afterwards.
 */
package me.valriria.jana.ui.settings.view;

import android.view.View;

import java.util.Arrays;
import java.util.List;

import me.valriria.jana.Backend;
import me.valriria.jana.R;
import me.valriria.jana.Screens;
import me.valriria.jana.bean.User;
import me.valriria.jana.ui.manage_user.view.UserOrderActivity;
import me.valriria.jana.utils.PreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Every entry the hub can list, in the order the fullest role sees them; hubEntries keeps only
     * texts found here, so other labels on the hub drop out while the order Screens.texts gave is
     * kept.
     */
    private static final List<String> ENTRIES = Arrays.asList("公司管理", "商户管理", "用户管理", "厨师管理", "查看证据", "角色管理");

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from Backend's reset state rather than from
        // logins made by an earlier test.
        Backend.reset();
    }

    /**
     * Returns the class name of the component Screens.next() reports after the click; if the click
     * started nothing and next() gives null, this throws a NullPointerException rather than
     * failing an assertion.
     */
    private static String opened(int id, SettingsActivity settings) {
        Screens.click(settings.findViewById(id));
        return Screens.next().getComponent().getClassName();
    }

    /**
     * retainAll keeps every occurrence of a matching text, so an entry shown twice would be listed
     * twice and fail the equality checks that use this list.
     */
    private static List<String> hubEntries(String phone) {
        Backend.login(phone);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Screens.click(settings.findViewById(R.id.ll_setting_mange));
        List<String> texts = Screens.texts(Screens.open(Screens.next()));
        texts.retainAll(ENTRIES);
        return texts;
    }

    @Test
    public void manageHubShowsTheEntriesTheRoleAllows() {
        assertEquals(ENTRIES, hubEntries("13800000001"));
        assertEquals(Arrays.asList("公司管理", "商户管理", "用户管理", "厨师管理", "查看证据"), hubEntries("13800000002"));
        assertEquals(Arrays.asList("厨师管理"), hubEntries("13800000011"));

        // For this phone the test expects the management row itself to be GONE, not a hub with an
        // empty list.
        Backend.login("13800000021");
        SettingsActivity diner = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, diner.findViewById(R.id.ll_setting_mange).getVisibility());
    }

    @Test
    public void entriesOpenTheirScreens() {
        Backend.login("13800000021");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        assertEquals(NewsActivity.class.getName(), opened(R.id.ll_news, settings));
        assertEquals(ContactUsActivity.class.getName(), opened(R.id.ll_setup_contact, settings));
        assertEquals(UserOrderActivity.class.getName(), opened(R.id.tv_mine_order, settings));
        assertEquals(PersonalCenterActivity.class.getName(), opened(R.id.tvPersonalCenter, settings));
        // opened only checks which class was launched, so NewsActivity is built directly here to
        // check its content after the reset.
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        assertTrue(Screens.texts(news).contains("暂无消息"));
    }

    @Test
    public void myOrdersWithNoStoredUserOpensNothing() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Screens.click(settings.findViewById(R.id.tv_mine_order));
        assertNull(Screens.next());
    }

    @Test
    public void signOutForgetsTheStoredUser() {
        Backend.login("13800000021");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Screens.click(settings.findViewById(R.id.tvSignOut));

        assertNull(PreferencesUtil.getObject("userLogin", User.class));
    }
}
