/*
 * Walks the company management screens as a user would, using ManageUi for location fixes, row
 * reading, taps and screen results. The tests cover listing, read-only viewing, filter and keyword
 * search, adding, editing from the long-press sheet, and deletion limited by role. The list
 * activity is held in an ActivityController, so tests can move it through pause, stop, restart and
 * resume as Android would while a child screen covers it. setUp fills the controller, list and
 * rows fields anew for each test.
 */
package me.valriria.jana.ui.manage_company;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.valriria.jana.Backend;
import me.valriria.jana.R;
import me.valriria.jana.ui.ManageUi;
import me.valriria.jana.ui.manage_company.activity.CompanyEditorActivity;
import me.valriria.jana.ui.manage_company.view.CompanyListActivity;
import me.valriria.jana.ui.manage_company.view.CompanySearchActivity;

import com.flyco.dialog.widget.ActionSheetDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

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
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompanyManageTest {

    /**
     * Names of the two companies the backend starts with, used to check the list rows.
     */
    private static final String WEIDAO = "杭州味道餐饮管理有限公司";
    private static final String HUBIN = "湖滨科技园食堂有限公司";

    private ActivityController<CompanyListActivity> controller;
    private CompanyListActivity list;
    private RecyclerView rows;

    @Before
    public void setUp() {
        Backend.reset();
        // This phone's user is allowed to delete, which deleteIsForAdministratorsAndAsksFirst
        // relies on when it logs this phone in again.
        Backend.login("13800000001");
        controller = Robolectric.buildActivity(CompanyListActivity.class).setup();
        list = controller.get();
        rows = list.findViewById(R.id.rv_company_modify);
    }

    /** The first fix: the list of the located city. */
    private void located() {
        // The list activity itself is the location listener. The failed fix comes first, and only
        // the good fix that follows must load the located city's two companies.
        ManageUi.failedFix(list);
        ManageUi.fix(list, "杭州市", "西湖区");
        Backend.await(() -> rows.getAdapter().getItemCount() == 2);
    }

    private void showAgain() {
        // Replays leaving and returning to the list after a child screen finished, so whatever the
        // list does on coming back runs again.
        controller.pause().stop().restart().start().resume();
    }

    /** Opens the search screen; the list is paused and stopped behind it. */
    private CompanySearchActivity openSearch() {
        ManageUi.click(list.findViewById(R.id.iv_company_find));
        CompanySearchActivity search = ManageUi.follow(list, CompanySearchActivity.class);
        // Pausing and stopping by hand mirrors the list being covered by the search screen.
        controller.pause().stop();
        return search;
    }

    /**
     * Comes back from the search screen in Android's order (restart, start, the result, resume),
     * with the requests held and then answered last-first, so that a reload with stale filters
     * would fill the list.
     */
    private void backFrom(CompanySearchActivity search) {
        List<Runnable> requests = new ArrayList<>();
        // Io requests are collected here instead of running, so their answers can be delivered out
        // of order.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(requests::add));
        try {
            controller.restart().start();
            // The result is delivered between start and resume, the point at which Android
            // delivers onActivityResult.
            ManageUi.back(list, search);
            controller.resume();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Reversing the list makes the first-issued request answer last, so its rows are the ones
        // left showing.
        Collections.reverse(requests);
        requests.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void submit(CompanyEditorActivity editor) {
        ManageUi.click(editor.findViewById(R.id.btn_submit));
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void listShowsTheServersCompaniesAndARowOpensReadOnly() {
        ManageUi.pull(list.findViewById(R.id.srl_company_modify));
        Backend.await(() -> rows.getAdapter().getItemCount() == 2);
        // A pull refresh lists both companies, with HUBIN in the first row.
        assertEquals(Arrays.asList(HUBIN, WEIDAO), ManageUi.rows(rows, R.id.tv_item_name));

        ManageUi.click(ManageUi.row(rows, R.id.tv_item_name, WEIDAO));
        CompanyEditorActivity view = ManageUi.follow(list, CompanyEditorActivity.class);
        assertEquals("公司信息", ((TextView) view.findViewById(R.id.tvTitleName)).getText().toString());
        EditText name = view.findViewById(R.id.edt_shop_company);
        assertEquals(WEIDAO, name.getText().toString());
        // A row opened by a tap gives the read-only editor: the name field is disabled and submit
        // is gone.
        assertFalse(name.isEnabled());
        assertEquals(View.GONE, view.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void searchByFilterAndByKeywordInTheChosenDistrict() {
        located();
        CompanySearchActivity search = openSearch();
        ManageUi.click(search.findViewById(R.id.tv_search_filter));
        ManageUi.click(search.findViewById(R.id.tv_search_submit));
        // The filter panel was opened but left empty, so submit is refused with a toast and the
        // search screen stays open.
        assertEquals("请输入筛选条件", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());

        type(search, R.id.edt_search_contactor, "吴经理");
        ManageUi.click(search.findViewById(R.id.tv_search_submit));
        backFrom(search);
        // Filtering by contact leaves only HUBIN once the list is shown again.
        assertEquals(Arrays.asList(HUBIN), ManageUi.rows(rows, R.id.tv_item_name));

        // the keyword search keeps to the district shown on the search screen (西湖区, the fix's)
        search = openSearch();
        // The target district shown on the search screen comes from the location fix taken in
        // located().
        assertEquals("西湖区", ((TextView) search.findViewById(R.id.tv_search_TargetDistrict)).getText().toString());
        EditText box = search.findViewById(R.id.edt_search_box_company);
        box.setText("有限公司");
        // Sending the editor action on the box submits the keyword search.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        backFrom(search);
        assertEquals(Arrays.asList(WEIDAO), ManageUi.rows(rows, R.id.tv_item_name));
    }

    @Test
    public void addRefusesAnEmptyNameThenTheNewCompanyIsListed() {
        located();
        ManageUi.click(list.findViewById(R.id.iv_company_add));
        CompanyEditorActivity editor = ManageUi.follow(list, CompanyEditorActivity.class);
        assertEquals("新增公司", ((TextView) editor.findViewById(R.id.tvTitleName)).getText().toString());
        submit(editor);
        // The empty name is refused before any request, so the toast is read with no await.
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());

        type(editor, R.id.edt_shop_company, "西溪云餐饮有限公司");
        type(editor, R.id.edt_shop_company_simple, "西溪云");
        type(editor, R.id.edt_shop_phone, "0571-86009999");
        type(editor, R.id.edt_shop_contact, "郑经理");
        type(editor, R.id.edt_shop_des, "企业团餐");
        type(editor, R.id.edtWorkProvince, "浙江省");
        type(editor, R.id.edtWorkCity, "杭州市");
        type(editor, R.id.edtWorkDistrict, "西湖区");
        type(editor, R.id.edtWorkPark, "西溪园区");
        type(editor, R.id.edtWorkBuilding, "7");
        type(editor, R.id.edtWorkFloor, "3");
        type(editor, R.id.edtWorkHouseNo, "302");
        submit(editor);
        // The editor finishes only after the server's answer, so its finishing marks the add as
        // done.
        Backend.await(editor::isFinishing);
        assertEquals("添加公司成功！", ShadowToast.getTextOfLatestToast());

        showAgain();
        Backend.await(() -> rows.getAdapter().getItemCount() == 3);
        // Back on the list, three rows show, and the new company is in the first row.
        assertEquals("西溪云餐饮有限公司", ManageUi.rows(rows, R.id.tv_item_name).get(0));
    }

    @Test
    public void editFromTheLongPressSheetShowsTheNewName() {
        located();
        ManageUi.longPress(list, ManageUi.row(rows, R.id.tv_item_name, WEIDAO));
        // The long press opens an action sheet, and its "修改" item opens the editor in edit mode
        // with the stored contact filled in.
        ManageUi.tapInDialog("修改");
        CompanyEditorActivity editor = ManageUi.follow(list, CompanyEditorActivity.class);
        assertEquals("修改公司信息", ((TextView) editor.findViewById(R.id.tvTitleName)).getText().toString());
        assertEquals("周经理", ((TextView) editor.findViewById(R.id.edt_shop_contact)).getText().toString());
        type(editor, R.id.edt_shop_company, "杭州味道餐饮集团");
        submit(editor);
        Backend.await(editor::isFinishing);
        assertEquals("修改公司信息成功！", ShadowToast.getTextOfLatestToast());

        showAgain();
        // Awaits the exact row order, with the renamed company now in the first row ahead of
        // HUBIN.
        Backend.await(() -> ManageUi.rows(rows, R.id.tv_item_name).equals(Arrays.asList("杭州味道餐饮集团", HUBIN)));
    }

    @Test
    public void deleteIsForAdministratorsAndAsksFirst() {
        located();
        Backend.login("13800000002");
        // A user without delete rights long-presses the row on the same list.
        ManageUi.row(rows, R.id.tv_item_name, HUBIN).performLongClick();
        // The check is on the dialog's type, since getLatestDialog may still return an earlier
        // dialog or null, and null is not an instance of any type.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ActionSheetDialog);

        Backend.login("13800000001");
        ManageUi.row(rows, R.id.tv_item_name, HUBIN).performLongClick();
        ManageUi.tapInDialog("删除");
        // Deleting takes a second confirmation dialog before the row is removed.
        ManageUi.tapInDialog("确定");
        Backend.await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(WEIDAO), ManageUi.rows(rows, R.id.tv_item_name));
    }
}
