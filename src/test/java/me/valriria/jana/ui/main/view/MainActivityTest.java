package me.valriria.jana.ui.main.view;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.lang.reflect.Field;
import java.util.List;

import me.valriria.jana.Backend;
import me.valriria.jana.R;
import me.valriria.jana.Screens;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.bean.MergedMenuBean;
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
        Backend.reset();
    }

    /** Whether every chef's menus have come (a pick clears the same day at the other chefs). */
    @SuppressWarnings("unchecked")
    private static boolean menusLoaded(MainActivity main) {
        try {
            Field field = LoveEatFragment.class.getDeclaredField("cookerLists");
            field.setAccessible(true);
            List<Cooker> cookers = (List<Cooker>) field.get(main.getSupportFragmentManager().getFragments().get(0));
            for (Cooker cooker : cookers) {
                if (cooker.getMergedMenuBean() == null) {
                    return false;
                }
            }
            return !cookers.isEmpty();
        } catch (ReflectiveOperationException e) {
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
        assertFalse(texts.toString(), texts.contains("大厨") || texts.contains("我的") || texts.contains("工作"));
        Screens.click(main.findViewById(R.id.tvPay));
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
        ViewGroup add = dishes.getChildAt(0).findViewById(R.id.aw_item_add);
        Screens.click(add.getChildAt(2));
        Screens.click(add.getChildAt(2));
        Screens.click(main.findViewById(R.id.tvPay));
        Intent order = Screens.next();

        assertEquals(PayTheOrderActivity.class.getName(), order.getComponent().getClassName());
        List<MergedMenuBean> picked = (List<MergedMenuBean>) order.getSerializableExtra("PARAM_KEY_1");
        assertEquals(1, picked.size());
        assertEquals(2, picked.get(0).getCount());
        assertEquals(picked.get(0).getPrice() * 2, order.getDoubleExtra("PARAM_KEY_2", 0), 0.001);
    }

    @Test
    public void supperFromTheMealPopupReloadsTheMenus() {
        Backend.login("13800000021");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> Screens.texts(main).contains("红烧肉"));
        Screens.click(main.findViewById(R.id.tvCaterType));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.click(popup.getContentView().findViewById(R.id.menu_supper));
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
    public void cookerStartsOnTheRestaurantTabWithTheBookedMenus() {
        Backend.login("13800000011");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> Screens.texts(main).contains("小明"));

        List<String> texts = Screens.texts(main);
        assertTrue(texts.toString(), texts.contains("餐厅"));
        assertFalse(texts.toString(), texts.contains("求证") || texts.contains("大厨") || texts.contains("我的") || texts.contains("工作"));
        assertTrue(texts.toString(), texts.contains("红烧肉 + 清炒时蔬 + "));
    }
}
