/*
 * Robolectric tests drive the user-management screens against Backend, which is reset and logged
 * in with one phone number before each test. The helper located opens the user list, applies a
 * city and district through ManageUi, and hands back both the activity and, through a one-element
 * array, its RecyclerView, so most tests start from the same nine-row list. Tests move between
 * screens with ManageUi.follow and ManageUi.back. They check outcomes through view texts, the
 * latest toast and Backend.login lookups. pickAvatar writes a PNG to the cache directory and
 * returns it as a gallery result, and both editor tests run it before a successful submit.
 */
package me.valriria.jana.ui.manage_user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import me.valriria.jana.Backend;
import me.valriria.jana.R;
import me.valriria.jana.bean.User;
import me.valriria.jana.ui.ManageUi;
import me.valriria.jana.ui.manage_user.view.UserDetailsActivity;
import me.valriria.jana.ui.manage_user.view.UserEditorActivity;
import me.valriria.jana.ui.manage_user.view.UserListActivity;
import me.valriria.jana.ui.manage_user.view.UserOrderActivity;
import me.valriria.jana.ui.manage_user.view.UserOrderDetailsActivity;
import me.valriria.jana.ui.manage_user.view.UserSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserManageTest {

    @Before
    public void setUp() {
        // Backend.reset runs before login so each test sees the same seeded data, whatever earlier
        // tests added or renamed, such as the user added as 小刚 or renamed to 小明明 below.
        Backend.reset();
        Backend.login("13800000001");
    }

    /**
     * Returns the list activity and writes its RecyclerView into rows[0], which gives the caller
     * two results, so the array needs at least one slot. ManageUi.failedFix is called before
     * ManageUi.fix with the city and district, and the helper returns only after Backend.await
     * sees an item count of nine, the length of the list the first test asserts.
     */
    private UserListActivity located(RecyclerView[] rows) {
        UserListActivity list = Robolectric.buildActivity(UserListActivity.class).setup().get();
        rows[0] = list.findViewById(R.id.rv_cooker_modify);
        ManageUi.failedFix(list);
        ManageUi.fix(list, "杭州市", "西湖区");
        Backend.await(() -> rows[0].getAdapter().getItemCount() == 9);
        return list;
    }

    /**
     * Reads a view's current text by id. The cast needs the id to name a TextView or subclass such
     * as EditText, else it throws ClassCastException.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheUsersAndARowOpensTheUserReadOnly() {
        RecyclerView[] rows = new RecyclerView[1];
        UserListActivity list = located(rows);
        assertEquals(Arrays.asList("体验账号", "小红", "小明", "陈师傅", "刘师傅", "张师傅", "赵系统", "李运营", "王管理"),
                ManageUi.rows(rows[0], R.id.tv_item_name));

        ManageUi.click(ManageUi.row(rows[0], R.id.tv_item_name, "小明"));
        UserDetailsActivity details = ManageUi.follow(list, UserDetailsActivity.class);
        assertEquals("用户信息", text(details, R.id.tvTitleName));
        assertEquals("小明", text(details, R.id.edtName));
        assertEquals("13800000021", text(details, R.id.edtContactDetails));
        assertEquals("西溪园区", text(details, R.id.edtQuarter));
        assertEquals("601", text(details, R.id.edtHouseNo));
    }

    @Test
    public void searchByFilterAndByKeywordInTheChosenDistrict() {
        RecyclerView[] rows = new RecyclerView[1];
        UserListActivity list = located(rows);
        ManageUi.click(list.findViewById(R.id.iv_user_find));
        UserSearchActivity search = ManageUi.follow(list, UserSearchActivity.class);
        // Submit is tapped before any field is filled, so the toast checked next comes from the
        // empty-condition branch.
        ManageUi.click(search.findViewById(R.id.tv_search_filter));
        ManageUi.click(search.findViewById(R.id.tv_search_submit));
        assertEquals("请输入筛选条件", ShadowToast.getTextOfLatestToast());
        ((TextView) search.findViewById(R.id.edt_search_tel)).setText("13800000022");
        ManageUi.click(search.findViewById(R.id.tv_search_submit));
        ManageUi.back(list, search);
        Backend.await(() -> ManageUi.rows(rows[0], R.id.tv_item_name).equals(Arrays.asList("小红")));

        // A fresh search screen is opened because the first one was left through ManageUi.back.
        ManageUi.click(list.findViewById(R.id.iv_user_find));
        search = ManageUi.follow(list, UserSearchActivity.class);
        EditText box = search.findViewById(R.id.edt_search_box_company);
        box.setText("师傅");
        // IME_ACTION_SEND submits the keyword as the keyboard would, with no submit tap. Three
        // seeded names contain the keyword, yet only two are expected, so the result depends on
        // more than the name text.
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ManageUi.back(list, search);
        Backend.await(() -> ManageUi.rows(rows[0], R.id.tv_item_name).equals(Arrays.asList("刘师傅", "张师傅")));
    }

    @Test
    public void editNeedsAnAvatarThenTheListShowsTheNewName() throws Exception {
        RecyclerView[] rows = new RecyclerView[1];
        UserListActivity list = located(rows);
        ManageUi.longPress(list, ManageUi.row(rows[0], R.id.tv_item_name, "小明"));
        ManageUi.tapInDialog("修改");
        UserEditorActivity editor = ManageUi.follow(list, UserEditorActivity.class);
        assertEquals("修改用户", text(editor, R.id.tvTitleName));
        assertEquals("13800000021", text(editor, R.id.edtContactDetails));
        ManageUi.click(editor.findViewById(R.id.btn_submit));
        assertEquals("请添加头像", ShadowToast.getTextOfLatestToast());

        pickAvatar(editor);

        ((TextView) editor.findViewById(R.id.edtName)).setText("小明明");
        ManageUi.click(editor.findViewById(R.id.btn_submit));
        // Finishing is awaited before the toast is read, so the toast checked is the one shown on
        // success and not the earlier refusal.
        Backend.await(editor::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Backend.await(() -> ManageUi.rows(rows[0], R.id.tv_item_name).get(0).equals("小明明"));
    }

    /** An avatar picked from the gallery goes up to the OSS stand-in and is shown. */
    private static void pickAvatar(UserEditorActivity editor) throws Exception {
        // An 8x8 ARGB bitmap compressed to PNG at quality 100 gives a decodable image file. The
        // try-with-resources closes the stream before the file URI is handed over.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The permissions are granted before the avatar tap so no permission request stands
        // between the tap and the choice dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ManageUi.click(editor.findViewById(R.id.circleImageView));
        ManageUi.tapInDialog("从相册选择");
        // The intent the editor started for a result is answered with RESULT_OK and the file URI,
        // which Robolectric delivers back to the editor's result handling.
        Intent gallery = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ImageView avatar = editor.findViewById(R.id.circleImageView);
        // The helper returns only once the avatar view holds a BitmapDrawable, so callers submit
        // after the picked image is shown.
        Backend.await(() -> avatar.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void addRegistersTheUserUnlessThePhoneIsTakenThenTheListShowsThem() throws Exception {
        RecyclerView[] rows = new RecyclerView[1];
        UserListActivity list = located(rows);
        ManageUi.click(list.findViewById(R.id.iv_user_add));
        UserEditorActivity editor = ManageUi.follow(list, UserEditorActivity.class);
        assertEquals("添加用户", text(editor, R.id.tvTitleName));
        // The city and district are set on the editor too, and the final lookup expects the city
        // 杭州市 from here.
        ManageUi.fix(editor, "杭州市", "西湖区");
        pickAvatar(editor);
        ((TextView) editor.findViewById(R.id.edtContactDetails)).setText("13800000021");
        ((TextView) editor.findViewById(R.id.edtName)).setText("小刚");
        ((TextView) editor.findViewById(R.id.edtQuarter)).setText("西溪园区");
        ((TextView) editor.findViewById(R.id.edtBuilding)).setText("3");
        ((TextView) editor.findViewById(R.id.edtFloor)).setText("5");
        ((TextView) editor.findViewById(R.id.edtHouseNo)).setText("502");
        ManageUi.click(editor.findViewById(R.id.btn_submit));
        Backend.await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(editor.isFinishing());

        ((TextView) editor.findViewById(R.id.edtContactDetails)).setText("13800000099");
        ManageUi.click(editor.findViewById(R.id.btn_submit));
        Backend.await(editor::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Backend.await(() -> ManageUi.rows(rows[0], R.id.tv_item_name).contains("小刚"));
        // Backend.login serves as a lookup by phone here. It returns the stored User, whose name,
        // city and house number are compared with what was typed.
        User added = Backend.login("13800000099");
        assertEquals("小刚", added.getNickName());
        assertEquals("杭州市", added.getCity());
        assertEquals("502", added.getHouseNo());
    }

    @Test
    public void aUserWithNoOrdersSeesTheEmptyList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserOrderActivity.class);
        intent.putExtra("param_user_order", "13800000011");
        UserOrderActivity orders = Robolectric.buildActivity(UserOrderActivity.class, intent).setup().get();
        Backend.await(() -> orders.findViewById(R.id.img_empty) != null && orders.findViewById(R.id.img_empty).isShown());
    }

    @Test
    public void aUsersOrdersOpenToTheirDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserOrderActivity.class);
        intent.putExtra("param_user_order", "13800000021");
        UserOrderActivity orders = Robolectric.buildActivity(UserOrderActivity.class, intent).setup().get();
        assertEquals("用户订单", text(orders, R.id.tvTitleName));
        RecyclerView rows = orders.findViewById(R.id.rv_user_order);
        Backend.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("厨师：张师傅"), ManageUi.rows(rows, R.id.tv_cooker));

        ManageUi.click(rows.getChildAt(0));
        UserOrderDetailsActivity details = ManageUi.follow(orders, UserOrderDetailsActivity.class);
        Backend.await(() -> text(details, R.id.tv_order_num).equals("order-1"));
        assertEquals("红烧肉 + 清炒时蔬", text(details, R.id.tv_menuName));
        assertEquals("¥ 36.0", text(details, R.id.tv_price));
        assertEquals("小明", text(details, R.id.tv_nickName));
    }
}
