/*
 * Tests the shop list as administrator: loading on pull, the read-only detail view, search by
 * filter and by keyword, adding, editing and deleting. The list is built through a kept controller
 * so that showAgain can take it through pause, stop, restart and resume and then pull to reload.
 * That is how the add and edit tests see their changes after the editor closes. located delivers a
 * failed fix and then a successful one, and waits for the district's two shops.
 */
package me.valriria.jana.ui.manage_shop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import me.valriria.jana.Backend;
import me.valriria.jana.R;
import me.valriria.jana.ui.ManageUi;
import me.valriria.jana.ui.manage_shop.activity.ShopEditorActivity;
import me.valriria.jana.ui.manage_shop.view.ShopListActivity;
import me.valriria.jana.ui.manage_shop.view.ShopSearchActivity;

import com.flyco.dialog.widget.ActionSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ShopManageTest {

    private static final String XIXI = "西溪小厨";
    private static final String JIANGNAN = "江南面馆";

    /**
     * Kept so that showAgain can drive the same list through its lifecycle.
     */
    private ActivityController<ShopListActivity> controller;
    private ShopListActivity list;
    private RecyclerView rows;

    @Before
    public void setUp() {
        Backend.reset();
        Backend.login("13800000001");
        controller = Robolectric.buildActivity(ShopListActivity.class).setup();
        list = controller.get();
        rows = list.findViewById(R.id.rv_shop_modify);
    }

    /** The first fix: the list of the located city. */
    private void located() {
        ManageUi.failedFix(list);
        ManageUi.fix(list, "杭州市", "西湖区");
        // Two rows after the fix show that the district filter has taken effect.
        Backend.await(() -> rows.getAdapter().getItemCount() == 2);
    }

    private void showAgain() {
        // Takes the screen through leaving and returning, then pulls to refresh, so the test does
        // not depend on which of the two triggers the reload.
        controller.pause().stop().restart().start().resume();
        ManageUi.pull(list.findViewById(R.id.srl_shop_modify));
    }

    private void submit(ShopEditorActivity editor) {
        ManageUi.click(editor.findViewById(R.id.btn_submit));
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void listShowsTheServersShopsAndARowOpensReadOnly() {
        ManageUi.pull(list.findViewById(R.id.srl_shop_modify));
        Backend.await(() -> rows.getAdapter().getItemCount() == 2);
        // Opening a row shows the shop in view mode: the info title, a disabled name field and a
        // hidden submit button.
        assertEquals(Arrays.asList(JIANGNAN, XIXI), ManageUi.rows(rows, R.id.tv_item_name));

        ManageUi.click(ManageUi.row(rows, R.id.tv_item_name, XIXI));
        ShopEditorActivity view = ManageUi.follow(list, ShopEditorActivity.class);
        assertEquals("商户信息", ((TextView) view.findViewById(R.id.tvTitleName)).getText().toString());
        EditText name = view.findViewById(R.id.edt_shop_shop);
        assertEquals(XIXI, name.getText().toString());
        assertFalse(name.isEnabled());
        assertEquals(View.GONE, view.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void searchByFilterAndByKeywordInTheChosenDistrict() {
        located();
        ManageUi.click(list.findViewById(R.id.iv_shop_find));
        ShopSearchActivity search = ManageUi.follow(list, ShopSearchActivity.class);
        ManageUi.click(search.findViewById(R.id.tv_search_filter));
        ManageUi.click(search.findViewById(R.id.tv_search_submit));
        // An empty filter form is refused with a toast, and the search screen stays open.
        assertEquals("请输入筛选条件", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());

        // A phone filter alone narrows the list to the one shop with that number.
        type(search, R.id.edt_search_tel, "0571-87222222");
        ManageUi.click(search.findViewById(R.id.tv_search_submit));
        ManageUi.back(list, search);
        Backend.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList(JIANGNAN), ManageUi.rows(rows, R.id.tv_item_name));

        // the keyword search keeps to the district shown on the search screen (西湖区, the fix's)
        ManageUi.click(list.findViewById(R.id.iv_shop_find));
        search = ManageUi.follow(list, ShopSearchActivity.class);
        // The district shown on the search screen is the one from the location fix; the keyword
        // search within it is expected to return no rows.
        assertEquals("西湖区", ((TextView) search.findViewById(R.id.tv_search_TargetDistrict)).getText().toString());
        EditText box = search.findViewById(R.id.edt_search_box_company);
        box.setText("面馆");
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        ManageUi.back(list, search);
        Backend.await(() -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void addRefusesAnEmptyNameThenTheNewShopIsListed() {
        located();
        ManageUi.click(list.findViewById(R.id.iv_shop_add));
        ShopEditorActivity editor = ManageUi.follow(list, ShopEditorActivity.class);
        assertEquals("新增商户", ((TextView) editor.findViewById(R.id.tvTitleName)).getText().toString());
        submit(editor);
        // The empty shop name is the first refusal. After every field, including the full address,
        // is filled in, the submit succeeds.
        assertEquals("请输入商户名称", ShadowToast.getTextOfLatestToast());

        type(editor, R.id.edt_shop_shop, "西溪云厨房");
        type(editor, R.id.edt_shop_shop_simple, "云厨房");
        type(editor, R.id.edt_shop_phone, "0571-86009999");
        type(editor, R.id.edt_shop_contact, "郑店长");
        type(editor, R.id.edt_shop_des, "简餐");
        type(editor, R.id.edtWorkProvince, "浙江省");
        type(editor, R.id.edtWorkCity, "杭州市");
        type(editor, R.id.edtWorkDistrict, "西湖区");
        type(editor, R.id.edtWorkPark, "西溪园区");
        type(editor, R.id.edtWorkBuilding, "7");
        type(editor, R.id.edtWorkFloor, "3");
        type(editor, R.id.edtWorkHouseNo, "302");
        submit(editor);
        Backend.await(editor::isFinishing);
        assertEquals("添加商户成功！", ShadowToast.getTextOfLatestToast());

        showAgain();
        // After the reload the district shows three shops, with the new one first.
        Backend.await(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("西溪云厨房", ManageUi.rows(rows, R.id.tv_item_name).get(0));
    }

    @Test
    public void editFromTheLongPressSheetShowsTheNewName() {
        located();
        ManageUi.longPress(list, ManageUi.row(rows, R.id.tv_item_name, XIXI));
        ManageUi.tapInDialog("修改");
        ShopEditorActivity editor = ManageUi.follow(list, ShopEditorActivity.class);
        assertEquals("修改商户信息", ((TextView) editor.findViewById(R.id.tvTitleName)).getText().toString());
        // The editor opens prefilled with the shop's current contact; only the name is changed
        // before submitting.
        assertEquals("孙店长", ((TextView) editor.findViewById(R.id.edt_shop_contact)).getText().toString());
        type(editor, R.id.edt_shop_shop, "西溪小厨总店");
        submit(editor);
        Backend.await(editor::isFinishing);
        assertEquals("修改商户成功！", ShadowToast.getTextOfLatestToast());

        showAgain();
        Backend.await(() -> ManageUi.rows(rows, R.id.tv_item_name).equals(Arrays.asList("西溪小厨总店", JIANGNAN)));
    }

    @Test
    public void deleteIsForAdministratorsAndAsksFirst() {
        located();
        // Under the second account a long-press opens no action sheet. Under the first, deleting
        // takes the sheet entry and then the confirmation, and only XIXI remains.
        Backend.login("13800000002");
        ManageUi.row(rows, R.id.tv_item_name, JIANGNAN).performLongClick();
        assertFalse(ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);

        Backend.login("13800000001");
        ManageUi.row(rows, R.id.tv_item_name, JIANGNAN).performLongClick();
        ManageUi.tapInDialog("删除");
        ManageUi.tapInDialog("确定");
        Backend.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(XIXI), ManageUi.rows(rows, R.id.tv_item_name));
    }
}
