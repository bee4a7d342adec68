/*
 * Drives the cooker management screens in Robolectric against a freshly reset backend, logged in
 * as the account that the delete test treats as an administrator. Each test starts on the cooker
 * list built in setUp. Most tests first call located so that the list narrows to the located
 * district's two cookers. They then follow the screens the list starts (search, editor, company
 * chooser, orders) and hand each one's result back to the list with ManageUi.back. Server replies
 * arrive asynchronously, so every check on list contents waits through Backend.await instead of
 * asserting at once.
 */
package me.valriria.jana.ui.manage_cooker;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import me.valriria.jana.Backend;
import me.valriria.jana.R;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.ui.ManageUi;
import me.valriria.jana.ui.manage_cooker.view.ChooseCompanyActivity;
import me.valriria.jana.ui.manage_cooker.view.CookerEditorActivity;
import me.valriria.jana.ui.manage_cooker.view.CookerMainActivity;
import me.valriria.jana.ui.manage_cooker.view.CookerOrderActivity;
import me.valriria.jana.ui.manage_cooker.view.CookerSearchActivity;
import me.valriria.jana.ui.manage_menu.view.MenuModifyActivity;

import com.flyco.dialog.widget.ActionSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CookerManageTest {

    /**
     * The list screen under test, built again for every test after the backend reset, so no test
     * sees another test's additions, edits or deletions.
     */
    private CookerMainActivity list;
    private RecyclerView rows;

    @Before
    public void setUp() {
        // The reset and login must come before the activity is built, because the list loads as
        // soon as it is created and would otherwise show data left over from an earlier test.
        Backend.reset();
        Backend.login("13800000001");
        list = Robolectric.buildActivity(CookerMainActivity.class).setup().get();
        // The RecyclerView is looked up once; the lambdas passed to Backend.await call
        // getAdapter() again on every poll, so they see the data after each reload.
        rows = list.findViewById(R.id.rv_cooker_modify);
    }

    /** The first fix: the cookers serving the located district. */
    private void located() {
        // A failed fix is delivered before the real one. Waiting for exactly two rows tells
        // callers that the district filter has taken effect, since the unfiltered list holds three
        // cookers.
        ManageUi.failedFix(list);
        ManageUi.fix(list, "杭州市", "西湖区");
        Backend.await(() -> rows.getAdapter().getItemCount() == 2);
    }

    /**
     * Sets the text straight on the view without any keyboard input; this works for the EditText
     * fields too, because EditText extends TextView.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        // getText returns a CharSequence, which may be an Editable for input fields, so it is
        // turned into a String before comparing with equals.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsAllCookersOnAPullAndTheLocatedDistrictsOnAFix() {
        // A pull-to-refresh with no location fix loads all three seeded cookers. The expected
        // lists follow the adapter's order, and the phone column carries a label in front of each
        // number.
        ManageUi.pull(list.findViewById(R.id.srl_cooker_modify));
        Backend.await(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("陈师傅", "刘师傅", "张师傅"), ManageUi.rows(rows, R.id.tv_item_name));
        assertEquals(Arrays.asList("电话： 13800000013", "电话： 13800000012", "电话： 13800000011"), ManageUi.rows(rows, R.id.tv_item_phone));
    }

    @Test
    public void searchByFilterAndByKeyword() {
        located();
        ManageUi.click(list.findViewById(R.id.iv_cooker_find));
        CookerSearchActivity search = ManageUi.follow(list, CookerSearchActivity.class);
        ManageUi.click(search.findViewById(R.id.tv_search_filter));
        // Submitting the filter form with every field empty is refused with a toast asking for
        // filter conditions.
        ManageUi.click(search.findViewById(R.id.tv_search_submit));
        assertEquals("请输入筛选条件", ShadowToast.getTextOfLatestToast());
        // A phone number alone is enough to filter. Handing the search screen's result back makes
        // the list reload to the single matching cooker.
        type(search, R.id.edt_search_tel, "13800000013");
        ManageUi.click(search.findViewById(R.id.tv_search_submit));
        ManageUi.back(list, search);
        Backend.await(() -> ManageUi.rows(rows, R.id.tv_item_name).equals(Arrays.asList("陈师傅")));

        ManageUi.click(list.findViewById(R.id.iv_cooker_find));
        search = ManageUi.follow(list, CookerSearchActivity.class);
        // The second search uses the keyword box, and the IME send action submits it in place of
        // the submit button.
        EditText box = search.findViewById(R.id.edt_search_box_company);
        box.setText("张");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        ManageUi.back(list, search);
        Backend.await(() -> ManageUi.rows(rows, R.id.tv_item_name).equals(Arrays.asList("张师傅")));
    }

    @Test
    public void addWithACompanyChosenByKeywordThenTheListReloads() {
        located();
        ManageUi.click(list.findViewById(R.id.iv_cooker_add));
        CookerEditorActivity editor = ManageUi.follow(list, CookerEditorActivity.class);
        assertEquals("新增厨师", text(editor, R.id.tvTitleName));
        // Submitting the blank editor is refused for the missing contact detail first. The checks
        // run in a fixed order, so each toast names only the first gap.
        ManageUi.click(editor.findViewById(R.id.btn_submit));
        assertEquals("请添加联系方式", ShadowToast.getTextOfLatestToast());

        type(editor, R.id.edtContactDetails, "13800000031");
        type(editor, R.id.edtName, "孙师傅");
        type(editor, R.id.ed_order_count, "5");
        // Opening the cuisine row shows a picker. tv_ok is searched from the decor view so that
        // views added to the window are found as well, and confirming without scrolling takes the
        // picker's first entry.
        ManageUi.click(editor.findViewById(R.id.llCuisine));
        ManageUi.click(editor.getWindow().getDecorView().findViewById(R.id.tv_ok));
        assertEquals("鲁菜", text(editor, R.id.tvCuisine));
        ManageUi.click(editor.findViewById(R.id.btn_submit));
        // With contact, name, order count and cuisine filled in, the remaining refusal is for the
        // missing service area, which is filled by choosing a company.
        assertEquals("请选择服务区域", ShadowToast.getTextOfLatestToast());

        ManageUi.click(editor.findViewById(R.id.ll_choose_company));
        ChooseCompanyActivity choose = ManageUi.follow(editor, ChooseCompanyActivity.class);
        RecyclerView companies = choose.findViewById(R.id.rv_company_choose);
        // The chooser first lists two companies. The keyword narrows it to one, and clicking that
        // row returns the company to the editor.
        Backend.await(() -> companies.getAdapter().getItemCount() == 2);
        EditText box = choose.findViewById(R.id.edt_search_box_company);
        box.setText("味道");
        box.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Backend.await(() -> ManageUi.rows(companies, R.id.tv_company_name).equals(Arrays.asList("杭州味道餐饮管理有限公司")));
        ManageUi.click(ManageUi.row(companies, R.id.tv_company_name, "杭州味道餐饮管理有限公司"));
        ManageUi.back(editor, choose);
        assertEquals("杭州味道餐饮管理有限公司", text(editor, R.id.tv_company_name));
        // Choosing the company also fills in the work district, which here matches the district of
        // the location fix.
        assertEquals("西湖区", text(editor, R.id.edtWorkDistrict));

        ManageUi.click(editor.findViewById(R.id.btn_submit));
        // The editor finishes only after the server has answered; 123 is the result code it sets.
        // Once that result is handed back, the list reloads with the new cooker as its first row.
        Backend.await(editor::isFinishing);
        assertEquals(123, shadowOf(editor).getResultCode());
        ManageUi.back(list, editor);
        Backend.await(() -> ManageUi.rows(rows, R.id.tv_item_name).equals(Arrays.asList("孙师傅", "刘师傅", "张师傅")));
    }

    @Test
    public void editFromTheLongPressSheetKeepsTheRestAndShowsTheNewName() {
        located();
        // The long-press opens an action sheet whose modify entry starts the editor in modify
        // mode, prefilled with the cooker's current contact detail and order count.
        ManageUi.row(rows, R.id.tv_item_name, "张师傅").performLongClick();
        ManageUi.tapInDialog("修改");
        CookerEditorActivity editor = ManageUi.follow(list, CookerEditorActivity.class);
        assertEquals("修改厨师", text(editor, R.id.tvTitleName));
        assertEquals("13800000011", text(editor, R.id.edtContactDetails));
        assertEquals("10", text(editor, R.id.ed_order_count));
        // Only the name is changed; the later checks confirm that the style column and the other
        // cooker's row survive the update.
        type(editor, R.id.edtName, "张大厨");
        ManageUi.click(editor.findViewById(R.id.btn_submit));
        Backend.await(editor::isFinishing);
        ManageUi.back(list, editor);
        Backend.await(() -> ManageUi.rows(rows, R.id.tv_item_name).equals(Arrays.asList("张大厨", "刘师傅")));
        assertEquals("浙菜", ManageUi.rows(rows, R.id.tv_item_style).get(0));
    }

    @Test
    public void deleteIsForAdministratorsAndAsksFirst() {
        located();
        // Logging in again after the list is built shows that the permission check uses the
        // account current at the time of the press: under the second account no action sheet
        // opens.
        Backend.login("13800000002");
        ManageUi.row(rows, R.id.tv_item_name, "刘师傅").performLongClick();
        // The latest dialog may be null or one left from earlier; instanceof lets both pass, as
        // long as it is not an action sheet.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);

        Backend.login("13800000001");
        ManageUi.row(rows, R.id.tv_item_name, "刘师傅").performLongClick();
        // Deleting takes two taps, the sheet entry and then the confirmation. The list then
        // reloads to the one remaining cooker and a success toast shows.
        ManageUi.tapInDialog("删除");
        ManageUi.tapInDialog("确定");
        Backend.await(() -> ManageUi.rows(rows, R.id.tv_item_name).equals(Arrays.asList("张师傅")));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRowOpensTheCookersMenusAndBookedOrders() {
        located();
        // The add-menu link starts the menu screen with the whole Cooker serialized under
        // PARAM_KEY_1. The started intent is only inspected, not run.
        ManageUi.click(ManageUi.row(rows, R.id.tv_item_name, "张师傅").findViewById(R.id.tv_add_menu));
        Intent menus = shadowOf(list).getNextStartedActivity();
        assertEquals(MenuModifyActivity.class.getName(), menus.getComponent().getClassName());
        assertEquals("张师傅", ((Cooker) menus.getSerializableExtra("PARAM_KEY_1")).getNickName());

        // The check-order link opens the orders screen. The test waits until its adapter exists
        // and holds at least one booked order, then checks that the screen has not closed itself.
        ManageUi.click(ManageUi.row(rows, R.id.tv_item_name, "张师傅").findViewById(R.id.tv_check_order));
        CookerOrderActivity orders = ManageUi.follow(list, CookerOrderActivity.class);
        RecyclerView booked = orders.findViewById(R.id.rv_cooker_menus);
        Backend.await(() -> booked.getAdapter() != null && booked.getAdapter().getItemCount() > 0);
        assertFalse(orders.isFinishing());
    }
}
