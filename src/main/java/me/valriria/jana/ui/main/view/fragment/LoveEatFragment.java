/*
 * Shows a horizontal row of chefs for the user's work location, shows the selected chef's menu
 * below it, and builds an order from the dishes the user adds. Loading runs through the presenter.
 * The chef list arrives in getHeaderListSuccess, which then asks for one menu per chef, and each
 * menu arrives in getLoadMenusSuccess tagged with that chef's position in cookerLists. Add and
 * subtract taps are stored in mapData keyed by week index, and getPrice rebuilds the total and the
 * lists handed to the payment screen from it. Reloading the chef list clears the order, while
 * switching the meal time reloads every chef's menu and keeps the order.
 */
package me.valriria.jana.ui.main.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.base.fragment.MvpBaseFragment;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.bean.EditMenuEntity;
import me.valriria.jana.bean.MergedMenuBean;
import me.valriria.jana.bean.MessageEventPosition;
import me.valriria.jana.bean.Order;
import me.valriria.jana.bean.User;
import me.valriria.jana.other.adapter.MenuOrderAdapter;
import me.valriria.jana.other.adapter.SocializeChefAdapter;
import me.valriria.jana.other.interfaces.SocializeChefListener;
import me.valriria.jana.ui.main.contract.CSocializeContract;
import me.valriria.jana.ui.main.presenter.PSocializePresenter;
import me.valriria.jana.ui.order_pay.PayTheOrderActivity;
import me.valriria.jana.ui.other.activity.EatFreeActivity;
import me.valriria.jana.ui.settings.view.SettingsActivity;
import me.valriria.jana.utils.PreferencesUtil;
import me.valriria.jana.utils.SPUtils;
import me.valriria.jana.widget.CustomPopWindow;
import me.valriria.jana.widget.addCart.AddWidget;
import me.valriria.jana.widget.refresh.MyRefreshHeader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as presenter view, chef click listener, pull-to-refresh listener and add-widget callback
 * at once, so all of these sources call straight into the fields below and share them.
 */
public class LoveEatFragment extends MvpBaseFragment<CSocializeContract.Presenter> implements CSocializeContract.View, SocializeChefListener, OnRefreshListener, AddWidget.OnAddClick, BaseQuickAdapter.OnItemClickListener {

    /**
     * The bound view fields are package-visible because LoveEatFragment_ViewBinding assigns them
     * directly and nulls them on unbind.
     */
    @BindView(R.id.reOrderList)
    RecyclerView reOrderList;
    @BindView(R.id.reAdd)
    RecyclerView reAdd;
    @BindView(R.id.tvEatfree)
    TextView tvEatfree;
    @BindView(R.id.rvChef)
    RecyclerView rvChef;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.main_refresh)
    SmartRefreshLayout mainRefresh;
    @BindView(R.id.tvCaterType)
    TextView mTvCaterType;

    private User user;
    private SocializeChefAdapter socializeChefAdapter;
    private MenuOrderAdapter menuOrderAdapter;
    /**
     * The current order holds one dish per week index, so a later pick for the same week index
     * replaces the earlier one.
     */
    private HashMap<Integer, MergedMenuBean> mapData;
    /**
     * Chefs are kept in display order. Position i here is the tag sent with chef i's menu request
     * and returned with its response, so the list must keep its order while loads are pending.
     */
    private List<Cooker> cookerLists;
    /**
     * Sum of price times count over realData, recomputed from scratch by getPrice and reset to 0
     * by clearData.
     */
    private double totalPrice;
    /**
     * Holds the mapData entries whose count is nonzero; while it is empty the pay button only
     * shows a toast.
     */
    private List<MergedMenuBean> realData;
    /**
     * Snapshot of every mapData value at the last getPrice, including entries whose count was zero
     * at that time.
     */
    private List<MergedMenuBean> mergeData;
    /**
     * The selected chef position, kept across reloads so getHeaderListSuccess can check the same
     * chef again.
     */
    private int index = 0;

    /**
     * Meal code sent with every menu request. It starts at 2, the lunch popup entry sets it to 2
     * and the supper entry sets it to 4.
     */
    public int mMenuTimeCode = 2;

    private CustomPopWindow mCustomPopWindow;

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static LoveEatFragment newInstance() {
        Bundle args = new Bundle();
        LoveEatFragment fragment = new LoveEatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_socialize;
    }

    @Override
    protected CSocializeContract.Presenter getPresenter() {
        return new PSocializePresenter();
    }

    @Override
    protected void initView() {
        // Registration lets Event receive MessageEventPosition posts on the main thread.
        EventBus.getDefault().register(this);

        // initHeader and every menu request read the uid or work location code from this user, so
        // a missing stored login throws NullPointerException at the first such call.
        user = PreferencesUtil.getObject("userLogin", User.class);
        mapData = new HashMap<>();
        realData = new ArrayList<>();
        mergeData = new ArrayList<>();
        cookerLists = new ArrayList<>();

        reAdd.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        menuOrderAdapter = new MenuOrderAdapter(this);
        reAdd.setAdapter(menuOrderAdapter);

        rvChef.setHasFixedSize(true);
        LinearLayoutManager chefManager = new LinearLayoutManager(mContext);
        chefManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvChef.setLayoutManager(chefManager);
        socializeChefAdapter = new SocializeChefAdapter(mContext);
        rvChef.setAdapter(socializeChefAdapter);
        socializeChefAdapter.setSocializeChefListener(this);

        MyRefreshHeader header = new MyRefreshHeader(getContext());
        mainRefresh.setRefreshHeader(header);
        mainRefresh.setHeaderMaxDragRate(1.5f);// 最大拖动距离
        mainRefresh.setHeaderTriggerRate(0.7f);//释放刷新的距离
        mainRefresh.setOnRefreshListener(this);
        menuOrderAdapter.setOnItemClickListener(this);
        // Starts the first chef-list load; the result comes back through getHeaderListSuccess or
        // getHeaderListFail.
        initHeader(user);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LoveEatFragment"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LoveEatFragment");
    }

    private void initHeader(User user) {
        mPresenter.getHeaderlist(user.getWorkLocCode());
    }

    @Override
    public void getHeaderListSuccess(List<Cooker> data) {
        // The order built so far is dropped before the chef list is replaced, because its dishes
        // belong to menus that are about to be reloaded.
        clearData();


        cookerLists.clear();
        if (mainRefresh.isRefreshing()) {
            mainRefresh.finishRefresh();
        }
        // The previously selected position stays checked while the new list still has it; else
        // the first chef is checked, and an empty list checks none.
        if (index >= data.size()) {
            index = 0;
        }
        if (!data.isEmpty()) {
            data.get(index).setCheck(true);
        }
        cookerLists.addAll(data);
        socializeChefAdapter.updateList(data);
        // Sends one request per chef with that chef's position i, so each response can be stored
        // on the right chef whatever order the responses arrive in.
        for (int i = 0; i < data.size(); i++) {
            initLoadMenus(user.getUid(), data.get(i).getUserUid(), i, "" + mMenuTimeCode);
        }
    }

    @Override
    public void onSocializeChefClick(int position, String userUid) {
        socializeChefAdapter.notifyDataSetChanged();
        index = position;
        // Shows this chef's stored menu. If that chef's load has not returned yet, the stored menu
        // is still unset.
        menuOrderAdapter.replaceData(cookerLists.get(position).getMergedMenuBean(), position);
    }

    @Override
    public void getLoadMenusSuccess(List<MergedMenuBean> data, int position) {
        // Stores the menu on the chef at the returned position before deciding whether to show it.
        cookerLists.get(position).setMergedMenuBean(data);

        // Only the first chef's menu is shown automatically, and only while the chef adapter's
        // index is 0; other chefs' menus are shown when tapped.
        if (socializeChefAdapter.getIndex() == 0 && cookerLists.get(0) != null && cookerLists.get(0).getMergedMenuBean() != null) {
            menuOrderAdapter.replaceData(cookerLists.get(0).getMergedMenuBean(), 0);
        }
    }

    @Override
    public void getInserts(Integer flag) {

    }

    @Override
    public void getCharge(Order order) {

    }

    @Override
    public void getCheckAlipay(Integer flag) {

    }

    @Override
    public void getHeaderListFail() {
        // finishRefresh(false) ends the pull animation as failed, then the free-meal screen is
        // opened.
        if (mainRefresh.isRefreshing()) {
            mainRefresh.finishRefresh(false);
        }
        EatFreeActivity.start(getActivity());
    }

    @Override
    public void loadByWeek(List<EditMenuEntity> weekMenuList) {

    }

    /**
     * tvFree and tvViewevidence are bound here but reach the default branch, so their clicks do
     * nothing.
     */
    @OnClick({R.id.tvFree, R.id.tvViewevidence, R.id.tvEatfree, R.id.tvPay, R.id.tvCaterType, R.id.ivPersonalCenter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvEatfree:
                EatFreeActivity.start((Activity) mContext);
                break;
            case R.id.ivPersonalCenter:
                SettingsActivity.start((Activity) mContext);
                break;
            case R.id.tvCaterType:
                showPopMenu();
                break;
            case R.id.tvPay:
                // Request code 1 is the value onActivityResult checks when the payment screen
                // returns.
                if (realData != null && realData.size() > 0) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The casts succeed because realData and mergeData are ArrayList instances,
                    // which are Serializable.
                    bundle.putSerializable("PARAM_KEY_1", (Serializable) realData);
                    bundle.putDouble("PARAM_KEY_2", totalPrice);
                    bundle.putSerializable("PARAM_KEY_3", (Serializable) mergeData);
                    intent.putExtras(bundle);
                    intent.setClass(mContext, PayTheOrderActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    showToast("请先添加菜单");
                }
                break;
            default:
                break;
        }
    }

    //显示菜单
    private void showPopMenu() {

        final View contentView = LayoutInflater.from(getActivity())
                .inflate(R.layout.pop_menu, null);

        handleCaterTypeMenu(contentView);

        // The popup dims the background to alpha 0.7 and drops below mTvCaterType, 20 pixels
        // lower. It is kept in mCustomPopWindow so the entry click listener can dismiss it.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Log.e("TAG", "onDismiss");
                    }
                })
                .create()
                .showAsDropDown(mTvCaterType, 0, 20);


    }

    private void handleCaterTypeMenu(final View contentView) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the reload starts for either entry.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.menu_lunch:
                        mTvCaterType.setText("午餐");
                        mMenuTimeCode = 2;
                        // Every chef's menu is requested again with the new code; mapData and the
                        // total are left as they were.
                        for (int i = 0; i < cookerLists.size(); i++) {
                            initLoadMenus(user.getUid(), cookerLists.get(i).getUserUid(), i, "" + mMenuTimeCode);
                        }
                        break;
                    case R.id.menu_supper:
                        mTvCaterType.setText("晚餐");
                        mMenuTimeCode = 4;
                        for (int i = 0; i < cookerLists.size(); i++) {
                            initLoadMenus(user.getUid(), cookerLists.get(i).getUserUid(), i, "" + mMenuTimeCode);
                        }
                        break;
                    default:
                        break;
                }

            }
        };

        contentView.findViewById(R.id.menu_lunch).setOnClickListener(listener);
        contentView.findViewById(R.id.menu_supper).setOnClickListener(listener);

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Log.e("--->", "我被点了");
    }

    @Override
    public void onAddClick(View view, MergedMenuBean item, int pos) {

        // Clearing the other chefs first and then putting the item makes the tapped chef's dish
        // the only pick for its week index. For example, adding chef 1's dish for week index 3
        // zeroes chef 0's week-index-3 dish and replaces it in mapData.
        returnToZero(item);
        mapData.put(item.getWeekIndex(), item);

        getPrice(mapData);
    }

    @Override
    public void onSubClick(MergedMenuBean item, int pos) {
        // The item is stored even when its count has dropped to 0; getPrice then removes it from
        // mapData.
        mapData.put(item.getWeekIndex(), item);
        getPrice(mapData);

    }

    // 清空其他厨师同一天的已选菜品
    private void returnToZero(MergedMenuBean item) {
        // Skips the chef at the adapter's cooker position tag, so only the other chefs' dishes for
        // the same week index are zeroed.
        for (int i = 0; i < cookerLists.size(); i++) {
            // A chef whose menu has not come yet has no picks to clear.
            if (i != menuOrderAdapter.getCookerPositionTag() && cookerLists.get(i).getMergedMenuBean() != null) {
                for (int j = 0; j < cookerLists.get(i).getMergedMenuBean().size(); j++) {
                    if (cookerLists.get(i).getMergedMenuBean().get(j).getWeekIndex() == item.getWeekIndex()) {
                        cookerLists.get(i).getMergedMenuBean().get(j).setCount(0);

                        // Drops the old pick for this week index; onAddClick puts the new item
                        // back right after returnToZero returns.
                        mapData.remove(item.getWeekIndex());
                    }
                }

            }
        }

    }


    /**
     * Price is added once per unit, so a dish priced 12.5 with count 3 adds 37.5. Zero-count
     * entries are removed from the map, and the loop walks the copy in mergeData so the map can
     * change inside it.
     */
    private void getPrice(HashMap<Integer, MergedMenuBean> hashMap) {
        totalPrice = 0;
        realData.clear();
        mergeData.clear();
        realData = new ArrayList<>();
        mergeData = new ArrayList<MergedMenuBean>(hashMap.values());
        for (int i = 0; i < mergeData.size(); i++) {
            if (mergeData.get(i).getCount() != 0) {
                int num = mergeData.get(i).getCount();
                for (int j = 0; j < num; j++) {
                    totalPrice += mergeData.get(i).getPrice();
                }
                realData.add(mergeData.get(i));
            } else {
                hashMap.remove(mergeData.get(i).getWeekIndex());
            }
        }

    }

    /**
     * Resets the order and total to empty without touching the chefs or their menus.
     */
    private void clearData() {
        mapData.clear();
        totalPrice = 0;
        realData.clear();
        mergeData.clear();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Uses the same path as the first load; getHeaderListSuccess or getHeaderListFail ends the
        // refresh animation.
        mPresenter.getHeaderlist(user.getWorkLocCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Result 3 reloads the chef list. Result 5 also reloads and shows the notice dialog
            // only once, because the SP_STATUS_FIRST flag stays true after the first time.
            if (resultCode == 3) {
                mPresenter.getHeaderlist(user.getWorkLocCode());
            } else if (resultCode == 4) {
            } else if (resultCode == 5) {
                mPresenter.getHeaderlist(user.getWorkLocCode());
                boolean status = SPUtils.getBoolean(getContext(), SP_STATUS_FIRST, false);
                if (!status) {
                    showDialog("支付的订单不支持退货，请确认！", false);
                    SPUtils.putBoolean(getContext(), SP_STATUS_FIRST, true);
                }
            }
        }
    }

    private static final String SP_STATUS_FIRST = "SP_STATUS_FIRST";
    /**
     * Runs on the main thread for each MessageEventPosition post. It only re-reads the stored
     * user, so later requests use the updated login; it does not reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventPosition info) {
        initData();
        user = PreferencesUtil.getObject("userLogin", User.class);

    }

    /**
     * position is passed through the presenter and returned in getLoadMenusSuccess to find the
     * chef.
     */
    private void initLoadMenus(String userUid, String cookerUserUid, int position, String menuTimeCode) {
        mPresenter.getLoadMenus(userUid, cookerUserUid, position, menuTimeCode);
    }
}
