/*
 * Tests the weekly menu screen opened for one cooker, with the administrator logged in. setUp
 * builds the Cooker from a JSON literal, passes it under PARAM_KEY_1 and waits for Monday's page
 * to load. day finds a day's page among the child fragments of the parent tab fragment, and menus
 * reads the adapter's data directly. Adding and modifying go through AddMenuActivity, whose photo
 * comes from a simulated gallery result and is uploaded; the uploaded URL is read from the
 * editor's private field and fetched over HTTP. One test holds back the IO scheduler to show that
 * the editor opens before the day's data arrives.
 */
package me.valriria.jana.ui.manage_menu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import me.valriria.jana.Backend;
import me.valriria.jana.R;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.bean.EditMenuEntity;
import me.valriria.jana.ui.ManageUi;
import me.valriria.jana.ui.manage_menu.view.AddMenuActivity;
import me.valriria.jana.ui.manage_menu.view.MenuModifyActivity;
import me.valriria.jana.ui.manage_menu.view.fragment.FragmentMenuModify;
import me.valriria.jana.ui.manage_menu.view.fragment.FragmentMenuParent;
import me.valriria.jana.utils.OssManager;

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

/** A cooker's menus of the week, seen and edited by an administrator. */
@RunWith(RobolectricTestRunner.class)
public class MenuManageTest {

    /**
     * Gson fills a Cooker from these four fields alone; its nickname is what the week screen shows
     * in the chef label.
     */
    private static final String ZHANG = "{\"userUid\":\"7e78052c-e1ce-4697-848f-d9d36f7fc8e2\",\"userName\":\"13800000011\","
            + "\"nickName\":\"张师傅\",\"phone\":\"13800000011\"}";

    private MenuModifyActivity week;
    /**
     * Monday's list on the first tab. Tests check it again after reloads, including after rb_3
     * switches the meal time.
     */
    private RecyclerView monday;

    @Before
    public void setUp() {
        Backend.reset();
        Backend.login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuModifyActivity.class)
                .putExtra("PARAM_KEY_1", new Gson().fromJson(ZHANG, Cooker.class));
        week = Robolectric.buildActivity(MenuModifyActivity.class, intent).setup().get();
        monday = day("周一").getView().findViewById(R.id.rv_menu_modify);
        // Waiting until Monday has rows makes every test start from loaded seed data.
        Backend.await(() -> monday.getAdapter().getItemCount() > 0);
    }

    /** The page of one day (this week's days are the first tab's). */
    private FragmentMenuModify day(String label) {
        for (Fragment parent : week.getSupportFragmentManager().getFragments()) {
            // Fragments that are not a FragmentMenuParent supply an empty list, so the inner loop
            // skips them. A page is matched by the day label stored in its PARAM_KEY_1 argument.
            for (Fragment child : parent instanceof FragmentMenuParent ? parent.getChildFragmentManager().getFragments() : new ArrayList<Fragment>()) {
                if (child instanceof FragmentMenuModify && label.equals(child.getArguments().getString("PARAM_KEY_1"))) {
                    return (FragmentMenuModify) child;
                }
            }
        }
        // Failing with the label, instead of returning null, makes a missing page show up at the
        // lookup and not as a later NullPointerException.
        throw new AssertionError("no page " + label);
    }

    @SuppressWarnings("unchecked")
    private List<EditMenuEntity> menus(RecyclerView list) {
        // The unchecked cast assumes the adapter is a BaseQuickAdapter of EditMenuEntity. getData
        // exposes model values such as photo URL and head type that the rows do not display.
        return ((BaseQuickAdapter<EditMenuEntity, ?>) list.getAdapter()).getData();
    }

    private static EditMenuEntity named(List<EditMenuEntity> menus, String name) {
        for (EditMenuEntity menu : menus) {
            if (name.equals(menu.getMenuName())) {
                return menu;
            }
        }
        // Returns null when no dish has the name, which lets callers use it inside await to wait
        // for a dish to appear.
        return null;
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Opens a picker row and confirms its first choice. */
    private static void pickFirst(Activity screen, int row) {
        // The picker's OK button is looked up in the activity. Confirming without scrolling takes
        // the first choice.
        ManageUi.click(screen.findViewById(row));
        ManageUi.click(screen.findViewById(R.id.tv_ok));
    }

    private static String save(AddMenuActivity editor) {
        // Reads the toast at once, which suits refusals the editor makes before contacting any
        // server; saved is used when a server answer is expected.
        ManageUi.click(editor.findViewById(R.id.btn_save));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Saves and waits for the server's answer, which closes the screen; the message it gave. */
    private static String saved(AddMenuActivity editor) {
        ManageUi.click(editor.findViewById(R.id.btn_save));
        Backend.await(editor::isFinishing);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aWeekShowsTheCookersMenusOfEachDayAndMealTime() {
        assertEquals("厨师:张师傅", ((TextView) week.findViewById(R.id.tv_chef_name)).getText().toString());
        assertEquals(Arrays.asList("红烧肉", "清炒时蔬"), ManageUi.rows(monday, R.id.tv_item_stable_food));
        assertEquals(Arrays.asList("¥18", "¥6"), ManageUi.rows(monday, R.id.tv_item_price));
        RecyclerView tuesday = day("周二").getView().findViewById(R.id.rv_menu_modify);
        Backend.await(() -> tuesday.getAdapter().getItemCount() > 0);
        assertEquals("糖醋排骨", ManageUi.rows(tuesday, R.id.tv_item_stable_food).get(0));

        ManageUi.click(week.findViewById(R.id.rb_3));
        Backend.await(() -> ManageUi.rows(monday, R.id.tv_item_stable_food).equals(Arrays.asList("葱油拌面")));
    }

    @Test
    public void addRefusesMissingFieldsInOrder() {
        ManageUi.click(day("周一").getView().findViewById(R.id.btn_add));
        AddMenuActivity editor = ManageUi.follow(week, AddMenuActivity.class);
        assertEquals("周一", ((TextView) editor.findViewById(R.id.tv_date)).getText().toString());
        // Each save names only the first missing field, in the order type, price, description,
        // dish name, picture. Filling the fields one at a time walks through the whole chain, and
        // the editor never closes.
        assertEquals("请选择类型", save(editor));
        pickFirst(editor, R.id.ll_menuType);
        assertEquals("请输入价格", save(editor));
        type(editor, R.id.edt_price, "12");
        assertEquals("请输入菜单描述", save(editor));
        type(editor, R.id.edt_des, "家常做法");
        assertEquals("请输入菜名", save(editor));
        type(editor, R.id.et_dishName, "番茄炒蛋");
        assertEquals("请添加图片", save(editor));
        assertFalse(editor.isFinishing());
    }

    @Test
    public void addWithAPickedPhotoShowsTheDishAndItsUploadedPictureInItsDay() throws Exception {
        ManageUi.click(day("周一").getView().findViewById(R.id.btn_add));
        AddMenuActivity editor = ManageUi.follow(week, AddMenuActivity.class);
        pickFirst(editor, R.id.ll_menuType);
        type(editor, R.id.et_dishName, "番茄炒蛋");
        type(editor, R.id.edt_des, "家常做法");
        type(editor, R.id.edt_price, "12");

        String url = pickPhoto(editor);
        // The URL must lie under OssManager.ENDPOINT with the jana prefix, and fetching it must
        // answer 200 with an image/jpeg content type and at least one byte.
        assertTrue(url, url.startsWith(OssManager.ENDPOINT + "/jana/_"));
        HttpURLConnection served = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, served.getResponseCode());
        assertEquals("image/jpeg", served.getContentType());
        try (InputStream in = served.getInputStream()) {
            assertTrue(in.read() >= 0);
        }

        // After saving, the new dish appears in Monday's list with the uploaded URL as its photo.
        assertEquals("添加成功", saved(editor));
        Backend.await(() -> named(menus(monday), "番茄炒蛋") != null);
        assertEquals(url, named(menus(monday), "番茄炒蛋").getPhoto());
        assertTrue(ManageUi.rows(monday, R.id.tv_item_stable_food).contains("番茄炒蛋"));
    }

    /** Picks a picture from the gallery; the screen uploads it to the OSS stand-in. Its URL. */
    private static String pickPhoto(AddMenuActivity editor) throws Exception {
        // Camera and storage permissions are granted before the image dialog is opened, and
        // choosing its gallery entry starts an ACTION_PICK request for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ManageUi.click(editor.findViewById(R.id.iv_add_img));
        ManageUi.tapInDialog("从相册选择");
        Intent gallery = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File picture = new File(editor.getCacheDir(), "dish.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The wait ends only once the editor's urlImage field holds an http URL.
        Backend.await(() -> uploaded(editor) != null && uploaded(editor).startsWith("http"));
        return uploaded(editor);
    }

    private static String uploaded(AddMenuActivity editor) {
        try {
            // Reads the private urlImage field by reflection. A renamed or missing field surfaces
            // as an AssertionError wrapping the reflective failure.
            Field field = AddMenuActivity.class.getDeclaredField("urlImage");
            field.setAccessible(true);
            return (String) field.get(editor);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void modifyShowsTheNewPriceAndKeepsTheMainDish() throws Exception {
        ManageUi.click(ManageUi.row(monday, R.id.tv_item_stable_food, "红烧肉"));
        AddMenuActivity editor = ManageUi.follow(week, AddMenuActivity.class);
        // Clicking a row opens the editor prefilled with that dish, whose head-type label reads
        // yes.
        assertEquals("是", ((TextView) editor.findViewById(R.id.tv_isHeadType)).getText().toString());
        type(editor, R.id.edt_price, "22");
        pickPhoto(editor); // the seeded dishes have no picture yet
        assertEquals("成功", saved(editor));
        // After the reload shows the new price, the dish's head type must still be 1.
        Backend.await(() -> ManageUi.rows(monday, R.id.tv_item_price).contains("¥22"));
        assertEquals(1, named(menus(monday), "红烧肉").getHeadType());
    }

    @Test
    public void addOpensTheEditorBeforeTheDaysMenusHaveCome() {
        List<Runnable> held = new ArrayList<>();
        // Every task sent to the IO scheduler is stored in held and never run, so the day's menus
        // never load. The add button must still start AddMenuActivity, and the week built here
        // replaces the one built in setUp.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuModifyActivity.class)
                    .putExtra("PARAM_KEY_1", new Gson().fromJson(ZHANG, Cooker.class));
            week = Robolectric.buildActivity(MenuModifyActivity.class, intent).setup().get();
            ManageUi.click(day("周一").getView().findViewById(R.id.btn_add));
        } finally {
            // Resetting the handler in finally gives later tests the normal IO scheduler even if
            // building the screen throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        assertEquals(AddMenuActivity.class.getName(), shadowOf(week).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteAfterConfirmingRemovesTheDish() {
        ManageUi.longPress(week, ManageUi.row(monday, R.id.tv_item_stable_food, "清炒时蔬"));
        ManageUi.tapInDialog("删除");
        ManageUi.tapInDialog("确定");
        // the list reloads through the refresh header's animation: let its clock run
        Backend.await(() -> {
            // Each poll advances the main looper by 200 ms of simulated time until only one dish
            // remains.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return menus(monday).size() == 1;
        });
        assertEquals(Arrays.asList("红烧肉"), ManageUi.rows(monday, R.id.tv_item_stable_food));
    }
}
