/*
 * Exercises the main screen for diners and cooks against Backend. After logging in a seeded phone,
 * each test builds MainActivity and waits for the chefs and menus to arrive. It then taps chefs,
 * dishes, tabs and pay, and checks the shown texts, the extras handed to the order screen and the
 * paging of the evidence list. Two tests route RxJava's io scheduler into a list, so that requests
 * run by hand in a chosen order. Both restore the handler in finally.
 */
package me.valriria.jana.ui.main.view;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.valriria.jana.Backend;
import me.valriria.jana.R;
import me.valriria.jana.Screens;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.bean.MergedMenuBean;
import me.valriria.jana.ui.ManageUi;
import me.valriria.jana.ui.order_pay.PayTheOrderActivity;
import me.valriria.jana.ui.main.view.fragment.LoveEatFragment;
import me.valriria.jana.ui.manage_evidence.view.EditingEvidenceActivity;
import me.valriria.jana.ui.settings.view.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Resetting before each test makes every test begin from the same backend state, whatever
        // the previous one logged in or posted.
        Backend.reset();
    }

    /** Whether every chef's menus have come (a pick clears the same day at the other chefs). */
    @SuppressWarnings("unchecked")
    private static boolean menusLoaded(MainActivity main) {
        try {
            // Reads the fragment's private "cookerLists" by reflection. getFragments().get(0) must
            // be the LoveEatFragment, or the field read fails.
            Field field = LoveEatFragment.class.getDeclaredField("cookerLists");
            field.setAccessible(true);
            List<Cooker> cookers = (List<Cooker>) field.get(main.getSupportFragmentManager().getFragments().get(0));
            for (Cooker cooker : cookers) {
                // A chef whose merged menu is still null has not had its menu request answered
                // yet.
                if (cooker.getMergedMenuBean() == null) {
                    return false;
                }
            }
            // An empty list counts as not loaded, so an await on this does not pass before the
            // chef list itself has arrived.
            return !cookers.isEmpty();
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field shows up as a test failure instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void dinerSeesTheChefsOfTheWorkplaceAndTheirMenus() {
        Backend.login("13800000021");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> Screens.texts(main).contains("红烧肉"));

        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("张师傅"));
        assertTrue(texts.toString(), texts.contains("商厦"));
        assertTrue(texts.toString(), texts.contains("求证"));
        // A diner's tab bar carries none of the cook or staff tabs.
        assertFalse(texts.toString(), texts.contains("大厨") || texts.contains("我的") || texts.contains("工作"));
        Screens.click(main.findViewById(R.id.tvPay));
        // Paying with no dish picked only raises this toast.
        assertEquals("请先添加菜单", ShadowToast.getTextOfLatestToast());
        Screens.click(main.findViewById(R.id.ivPersonalCenter));
        assertEquals(SettingsActivity.class.getName(), Screens.next().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pickedDishesAreTotalledForTheOrderScreen() {
        Backend.login("13800000021");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> menusLoaded(main));
        Screens.texts(main);
        ViewGroup dishes = main.findViewById(R.id.reAdd);
        // Child 2 of the first dish row's aw_item_add group is the control tapped. Tapping it
        // twice picks one dish with count 2.
        ViewGroup add = dishes.getChildAt(0).findViewById(R.id.aw_item_add);
        Screens.click(add.getChildAt(2));
        Screens.click(add.getChildAt(2));
        Screens.click(main.findViewById(R.id.tvPay));
        Intent order = Screens.next();

        assertEquals(PayTheOrderActivity.class.getName(), order.getComponent().getClassName());
        List<MergedMenuBean> picked = (List<MergedMenuBean>) order.getSerializableExtra("PARAM_KEY_1");
        assertEquals(1, picked.size());
        assertEquals(2, picked.get(0).getCount());
        // The "PARAM_KEY_2" total must equal price times count: a price of 18.0 gives 36.0. The
        // 0.001 delta absorbs floating-point error.
        assertEquals(picked.get(0).getPrice() * 2, order.getDoubleExtra("PARAM_KEY_2", 0), 0.001);
    }

    @Test
    public void anotherChefsShorterMenusKeepNoDishOfTheFirstChefInTheRows() {
        Backend.login("13800000021");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> menusLoaded(main));
        RecyclerView dishes = main.findViewById(R.id.reAdd);
        // Before the switch, the first chef's menus fill the second food slot of some row with
        // this dish.
        assertTrue(ManageUi.rows(dishes, R.id.tv_item_food_2).contains("清炒时蔬"));

        RecyclerView chefs = main.findViewById(R.id.rvChef);
        // Child 1 of the chef list is the second chef. Tapping its llChef area swaps the dish rows
        // to that chef's menus.
        Screens.click(chefs.getChildAt(1).findViewById(R.id.llChef));
        assertTrue(ManageUi.rows(dishes, R.id.tv_item_food_1).contains("麻婆豆腐"));
        // The second chef's menus fill fewer slots, and no row may still show the first chef's
        // dish in the second slot.
        assertFalse(ManageUi.rows(dishes, R.id.tv_item_food_2).contains("清炒时蔬"));
    }

    @Test
    public void aChefListShorterThanTheChosenChefReloadsWithItsFirstChef() {
        Backend.login("13800000021");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> menusLoaded(main));
        RecyclerView chefs = main.findViewById(R.id.rvChef);
        Screens.click(chefs.getChildAt(1).findViewById(R.id.llChef));
        JsonObject delete = new JsonObject();
        // Removes the second chef, the one chosen above, from the backend.
        delete.addProperty(" ", "user-cook-liu");
        Backend.call("cookerDelete", delete);

        // After the refresh, only one chef is left, fewer than the chosen index 1. The screen must
        // fall back to the first chef and still show it.
        ManageUi.pull(main.findViewById(R.id.main_refresh));
        Backend.await(() -> chefs.getAdapter().getItemCount() == 1);
        assertTrue(Screens.texts(main).contains("张师傅"));
    }

    @Test
    public void aDishIsAddedWhileAnotherChefsMenusHaveNotCome() {
        Backend.login("13800000021");
        List<Runnable> held = new ArrayList<>();
        // Each io task is added to held instead of running, so the test decides which request runs
        // and when.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        MainActivity main;
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // the chef list, then the first chef's menus and their merge; the second chef's wait
            run(held.remove(0));
            // Taking from the front keeps request order. The chef list's answer is what queues one
            // menu request per chef.
            run(held.remove(0));
            // The merge was queued last, behind the second chef's request. Taking from the end
            // runs it while that request stays held.
            run(held.remove(held.size() - 1));
            Screens.texts(main);
            ViewGroup add = ((ViewGroup) main.findViewById(R.id.reAdd)).getChildAt(0).findViewById(R.id.aw_item_add);
            Screens.click(add.getChildAt(2));
        } finally {
            // Restoring the handler in finally keeps the held scheduler out of later tests, even
            // when a step above throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Adding a dish while another chef's menus are still null must not finish the screen.
        assertFalse(main.isFinishing());
        Screens.click(main.findViewById(R.id.tvPay));
        assertEquals(PayTheOrderActivity.class.getName(), Screens.next().getComponent().getClassName());
    }

    private static void run(Runnable request) {
        // Runs one held request, then idles the main looper so the callbacks it posted run before
        // the next step.
        request.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void supperFromTheMealPopupReloadsTheMenus() {
        Backend.login("13800000021");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> Screens.texts(main).contains("红烧肉"));
        Screens.click(main.findViewById(R.id.tvCaterType));
        // The meal-type popup is found through the application's shadow as the latest PopupWindow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.click(popup.getContentView().findViewById(R.id.menu_supper));
        // The reload counts as done once the earlier dish text is gone, and the label must then
        // read "晚餐".
        Backend.await(() -> !Screens.texts(main).contains("红烧肉"));

        assertTrue(Screens.texts(main).contains("晚餐"));
    }

    @Test
    public void evidenceTabListsTheEvidenceAndOffersAddingToStaff() {
        Backend.login("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.rbEvidence));
        Backend.await(() -> Screens.texts(main).contains("餐具消毒"));

        assertTrue(Screens.texts(main).contains("店家秀"));
        Screens.click(main.findViewById(R.id.iv_bar_right));
        assertEquals(EditingEvidenceActivity.class.getName(), Screens.next().getComponent().getClassName());
    }

    @Test
    public void pullingUpTheEvidenceAsksForTheNextPageNotTheFirstAgain() {
        JsonObject post = new JsonObject();
        post.addProperty("des", "后厨");
        // Adds one post carrying 100 photo URLs joined by commas.
        post.addProperty("photo", String.join(",", Collections.nCopies(100, "http://127.0.0.1/p.jpg")));
        Backend.call("evidence_insert", post);
        Backend.login("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.click(main.findViewById(R.id.rbEvidence));
        RecyclerView list = main.findViewById(R.id.rv_evidence);
        // The adapter may not exist yet when the tab opens, so the null check comes before the
        // count.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int posts = list.getAdapter().getItemCount();

        // Walks up the parents to the SmartRefreshLayout around the list. The walk fails if no
        // ancestor is one.
        View refresh = list;
        while (!(refresh instanceof SmartRefreshLayout)) {
            refresh = (View) refresh.getParent();
        }
        SmartRefreshLayout layout = (SmartRefreshLayout) refresh;
        layout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Load-more must fetch the next page. Appending the first page again would raise the
        // count, but here the count must stay as it was.
        Backend.await(() -> !layout.isLoading());
        assertEquals(posts, list.getAdapter().getItemCount());
    }

    @Test
    public void cookerStartsOnTheRestaurantTabWithTheBookedMenus() {
        // A cook's phone: the screen opens on the restaurant tab and shows booked menus, with
        // dishes joined by " + ".
        Backend.login("13800000011");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> Screens.texts(main).contains("小明"));

        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("餐厅"));
        assertFalse(texts.toString(), texts.contains("求证") || texts.contains("大厨") || texts.contains("我的") || texts.contains("工作"));
        assertTrue(texts.toString(), texts.contains("红烧肉 + 清炒时蔬"));
    }
}
