/*
 * Shows one day's menu entries for a single cook in a pull-to-refresh list, and lets users whose
 * roles allow it add, edit or delete entries. The day label and cook come from the arguments that
 * getInstance stores. The meal-time code is read from the hosting MenuModifyActivity at each load.
 * getNetData asks the presenter for that day's entries, and loadByWeekSuccess keeps them in menus
 * and passes them to the base list, so click positions index into menus. A confirmed delete or a
 * matching RefreshListEvent makes the list load again, so the fragment stays registered with
 * EventBus from onCreate until onDestroy.
 */
package me.valriria.jana.ui.manage_menu.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.base.fragment.BaseListFragment;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.bean.EditMenuEntity;
import me.valriria.jana.bean.RefreshListEvent;
import me.valriria.jana.bean.User;
import me.valriria.jana.other.adapter.MenuModifyAdapter;
import me.valriria.jana.ui.manage_menu.contract.FragmentMenuModifyContract;
import me.valriria.jana.ui.manage_menu.presenter.FragmentMenuModifyPresenter;
import me.valriria.jana.ui.manage_menu.view.AddMenuActivity;
import me.valriria.jana.ui.manage_menu.view.MenuModifyActivity;
import me.valriria.jana.utils.PreferencesUtil;
import me.valriria.jana.utils.role.RoleFunction;
import me.valriria.jana.utils.role.RoleUtil;
import me.valriria.jana.widget.refresh.RefreshMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentMenuModify extends BaseListFragment<FragmentMenuModifyContract.Presenter> implements FragmentMenuModifyContract.View, BaseQuickAdapter.OnItemLongClickListener {
    @BindView(R.id.rv_menu_modify)
    RecyclerView rvMenuModify;
    @BindView(R.id.srl_menu_modify)
    SmartRefreshLayout srlMenuModify;
    @BindView(R.id.btn_add)
    FloatingActionButton btnAdd;
    /**
     * Day label sent to the presenter and, when adding, to AddMenuActivity; it becomes "周一" if the
     * argument is missing.
     */
    private String weekNo;
    private MenuModifyActivity menuModifyActivity;
    private Cooker mCookerData;
    /**
     * 厨师的uid
     */
    private String cookerId;
    /**
     * 登录用户
     */
    private User user;
    private ActionSheetDialog actionSheetDialog;
    /**
     * Order matters: in initBottomDialog's switch, index 0 opens the delete confirmation and index
     * 1 opens the editor.
     */
    private String[] dialogData = {"删除", "修改"};
    private NormalDialog normalDialog;
    /**
     * Starts empty so the add button's header scan works before the first load finishes; it is
     * replaced by each successful load.
     */
    private List<EditMenuEntity> menus = new ArrayList<>();
    private int mMenuTimeCode = 2;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException unless the host is a MenuModifyActivity, and
        // getNetData relies on this reference to read the meal-time code.
        menuModifyActivity = (MenuModifyActivity) getActivity();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events keep arriving while the view is torn down
        // and rebuilt, and stop only when the fragment itself is destroyed.
        EventBus.getDefault().register(this);

    }

    /**
     * Stores the day under PARAM_KEY_1 and the cook under PARAM_KEY_2. beforeViewInit reads them
     * back by the same keys, so both sides must change together.
     */
    public static FragmentMenuModify getInstance(String weekNo, Cooker cooker) {

        Bundle bundle = new Bundle();
        bundle.putString("PARAM_KEY_1", weekNo);
        bundle.putSerializable("PARAM_KEY_2", cooker);

        FragmentMenuModify fragmentMenuModify = new FragmentMenuModify();
        fragmentMenuModify.setArguments(bundle);

        return fragmentMenuModify;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu_modify;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return rvMenuModify;
    }

    @Override
    protected void beforeViewInit() {

        Bundle arguments = getArguments();
        weekNo = arguments.getString("PARAM_KEY_1", "周一");
        mCookerData = (Cooker) arguments.getSerializable("PARAM_KEY_2");
        // The cook argument must be present, because getUserUid is called on it without a check.
        cookerId = mCookerData.getUserUid();

        // The logged-in user is read once here and reused by the role checks in the click and
        // long-press handlers.
        user = PreferencesUtil.getObject("userLogin", User.class);
        // The add button appears only for roles with MENU_ADD_UPDATE, and the same right gates
        // tap-to-edit in onItemClick.
        if (RoleUtil.checkEnable(user.getRoles(), RoleFunction.MENU_ADD_UPDATE)) {

            btnAdd.setVisibility(View.VISIBLE);
        } else {

            btnAdd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

        getNetData();
    }

    @Override
    protected RefreshMode getRefreshMode() {

        // Pull-to-refresh only; the list does not page in more entries.
        return RefreshMode.REFRESH;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return srlMenuModify;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new MenuModifyAdapter(R.layout.item_menu_modify);
    }

    @Override
    protected void getNetData() {
        // The meal-time code is read from the host at every call, so a reload fetches whichever
        // meal the host currently has selected; appending "" turns the number into a string.
        mPresenter.loadByWeek(weekNo, cookerId, menuModifyActivity.mMenuTimeCode + "");
        // The listeners are set on each load, on the adapter that getBaseQuickAdapter supplied.
        mBaseQuickAdapter.setOnItemLongClickListener(this);
        mBaseQuickAdapter.setOnItemClickListener(this);

    }

    @Override
    protected FragmentMenuModifyContract.Presenter getPresenter() {
        return new FragmentMenuModifyPresenter();
    }

    @Override
    public void insert(Integer integer) {

    }

    @Override
    public void update(Integer integer) {

    }

    @Override
    public void deleteSuccess(Integer integer) {

        // Runs the refresh layout's refresh instead of removing the row locally, so the shown list
        // reflects the server after a delete.
        mSmartRefreshLayout.autoRefresh();

    }

    @Override
    public void loadByWeekSuccess(List<EditMenuEntity> items) {

        // Kept so click and dialog handlers can map an adapter position back to its entry.
        menus = items;

        updateUI(true, false, 1, items, 15);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        //Item长按事件

        if (RoleUtil.checkEnable(user.getRoles(), RoleFunction.MENU_DELETE)) {

            initBottomDialog(position);
            // Consumed, so no click follows on release and the editor does not open over the sheet.
            return true;
        }


        // Without the sheet the long press is left unconsumed, so a click may still follow on
        // release.
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

        // Without MENU_ADD_UPDATE a tap does nothing beyond the base class handling.
        if (RoleUtil.checkEnable(user.getRoles(), RoleFunction.MENU_ADD_UPDATE)) {

            Intent intent = new Intent(mContext, AddMenuActivity.class);
            intent.putExtra("PARAM_KEY_1", mCookerData);
            intent.putExtra("PARAM_KEY_2", "fromModify");
            // Passes the tapped entry; unlike the action sheet's edit option, no header flag is
            // sent.
            intent.putExtra("PARAM_KEY_3", menus.get(position));

            startActivity(intent);
        }
    }

    private void initBottomDialog(int position) {

        // Built once and then reused for later long presses.
        if (actionSheetDialog == null) {
            actionSheetDialog = new ActionSheetDialog(getActivity(), dialogData, null);
            actionSheetDialog.isTitleShow(false)
                    .titleTextSize_SP(18)
                    .itemTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.app_significance_describe, null))
                    .itemTextSize(18)
                    .cancelTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.app_no_significance_describe, null))
                    .cancelTextSize(18);
        }

        actionSheetDialog.show();

        // The listener is replaced on each long press so the lambda holds the current position; a
        // reused dialog would otherwise act on an older row.
        actionSheetDialog.setOnOperItemClickL((adapterView, view, which, id) -> {

            switch (which) {

                case 0:
                    initTipDialog(position);
                    break;
                case 1:

                    // True when any loaded entry has head type 1; the loop does not stop early,
                    // but the result is the same.
                    boolean hasHeader = false;

                    for (EditMenuEntity item : this.menus) {

                        if (item.getHeadType() == 1) {

                            hasHeader = true;
                        }
                    }

                    Intent intent = new Intent(mContext, AddMenuActivity.class);
                    intent.putExtra("PARAM_KEY_1", mCookerData);
                    intent.putExtra("PARAM_KEY_2", "fromModify");
                    intent.putExtra("PARAM_KEY_3", menus.get(position));
                    intent.putExtra("PARAM_KEY_4", hasHeader);

                    startActivity(intent);

                    break;
            }

            // Closes the sheet after either option, including after the confirmation dialog has
            // been opened.
            actionSheetDialog.dismiss();
        });

    }

    private void initTipDialog(int position) {
        // Created once; the title, message and style are set only on that first creation.
        if (normalDialog == null) {

            normalDialog = new NormalDialog(getActivity());
            normalDialog.title("温馨提示").content("您确定删除吗？").style(1);
        }

        normalDialog.show();

        // The first callback closes the dialog only; the second closes it and then deletes.
        normalDialog.setOnBtnClickL(() -> normalDialog.dismiss(), () -> {

            normalDialog.dismiss();

            // Deletes by the uid of the entry at the long-pressed position; the result comes back
            // through deleteSuccess.
            mPresenter.delete(menus.get(position).getUid());

        });

    }

    /**
     * Runs on the main thread. Only the message "100011" causes a reload, and other messages are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(RefreshListEvent refreshListEvent) {

        if (refreshListEvent.getMessage().equals("100011")) {
            getNetData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_add})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.btn_add:

                // Same header scan as the sheet's edit option: any entry with head type 1 makes it
                // true.
                boolean hasHeader = false;

                for (EditMenuEntity item : this.menus) {

                    if (item.getHeadType() == 1) {

                        hasHeader = true;
                    }
                }

                Intent intent = new Intent(mContext, AddMenuActivity.class);
                intent.putExtra("PARAM_KEY_1", mCookerData);
                intent.putExtra("PARAM_KEY_2", "fromAdd");
                // When adding, the day label is sent in the slot that the edit paths fill with an
                // entry, and the host's meal-time code is added under PARAM_KEY_5.
                intent.putExtra("PARAM_KEY_3", weekNo);
                intent.putExtra("PARAM_KEY_4", hasHeader);
                intent.putExtra("PARAM_KEY_5", ((MenuModifyActivity) getActivity()).mMenuTimeCode);

                startActivity(intent);

                break;
        }
    }
}
