/*
 * Shows a paged list of cooks filled by searches sent through the presenter: a pull-to-refresh
 * reloads page 1, and a load-more appends the next page of 15. On start the screen asks for
 * location, and the first good fix puts a district condition in wheresBeanList and runs the first
 * refresh. Results from the search and editor screens come back through onActivityResult, which
 * either replaces the conditions or just refreshes. The request methods and the presenter
 * callbacks share isRefresh and mPage, so each callback replaces or appends according to the last
 * request sent. A long-press by a user with the delete role offers delete (after confirmation) or
 * edit, and each row's buttons open menu editing or that cook's orders.
 */
package me.valriria.jana.ui.manage_cooker.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.widget.NormalDialog;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.header.listener.OnTwoLevelListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.MvpBaseActivity;
import me.valriria.jana.base.general.GeneralClass;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.bean.PostCookerSearchBean;
import me.valriria.jana.bean.User;
import me.valriria.jana.other.adapter.CookerModifyAdapter;
import me.valriria.jana.ui.manage_cooker.contract.CookerSearchContract;
import me.valriria.jana.ui.manage_cooker.presenter.CookerSearchPresenter;
import me.valriria.jana.ui.manage_menu.view.MenuModifyActivity;
import me.valriria.jana.utils.PreferencesUtil;
import me.valriria.jana.utils.location.HomeLocationRequest;
import me.valriria.jana.utils.role.RoleFunction;
import me.valriria.jana.utils.role.RoleUtil;

public class CookerMainActivity extends MvpBaseActivity<CookerSearchContract.Presenter>
        implements CookerSearchContract.View,
        BaseQuickAdapter.OnItemLongClickListener,
        BaseQuickAdapter.OnItemClickListener,
        AMapLocationListener,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.iv_cooker_add)
    ImageView ivCookerAdd;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_cooker_modify)
    RecyclerView rvCookerModify;
    @BindView(R.id.srl_cooker_modify)
    SmartRefreshLayout srlCookerModify;
    @BindView(R.id.second_floor)
    ImageView secondFloor;
    @BindView(R.id.second_floor_content)
    FrameLayout secondFloorContent;
    @BindView(R.id.classics)
    ClassicsHeader classics;
    @BindView(R.id.header)
    TwoLevelHeader header;
    /**
     * True while the latest request is a page-1 refresh. The success and fail callbacks read it to
     * choose between replacing and appending, so it must be set before searchOnNet is called.
     */
    protected boolean isRefresh = true;

    private ActionSheetDialog actionSheetDialog;
    /**
     * The order matters: the action sheet handler treats index 0 as delete and index 1 as edit.
     */
    private String[] dialogData = {"删除", "修改"};
    private NormalDialog normalDialog;
    private CookerModifyAdapter cookerModifyAdapter;
    /**
     * Set to the result list of the latest refresh; pages added by load-more go only to the
     * adapter.
     */
    private List<Cooker> mCookerList = new ArrayList<>();

    /**
     * The 1-based index of the last page requested. It is raised before each load-more request and
     * lowered again if that request fails.
     */
    private int mPage = 1;
    private HomeLocationRequest mHomeLocationRequest;
    /**
     * Lets requestCurrentLocation ask for location once each time it is set to true; the call
     * clears it.
     */
    private boolean openLocation;
    /**
     * Cleared by the first good location fix, so the district condition is built only once.
     */
    private boolean isFirstLocate = true;
    /**
     * The filter conditions sent with every search. They come from the location fix or from the
     * search screen's result.
     */
    private List<PostCookerSearchBean.WheresBean> wheresBeanList = new ArrayList<>();
    private PostCookerSearchBean postCookerSearchBean;
    /**
     * Empty until a location fix arrives; the search button then substitutes a fixed district
     * name.
     */
    private String mTargetDistrict;
    private String mCookerName;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CookerMainActivity.class);
        // Request code 1 is the same code this screen uses for its own child screens.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooker_modify;
    }

    @Override
    protected void initView() {
        tvTitleName.setText("厨师管理");
        mHomeLocationRequest = new HomeLocationRequest(this);
        srlCookerModify.setEnableLoadMore(true);
        // Load-more won't trigger while the rows don't fill the screen.
        srlCookerModify.setEnableLoadMoreWhenContentNotFull(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        cookerModifyAdapter = new CookerModifyAdapter(R.layout.item_cooker_modify);
        rvCookerModify.setLayoutManager(linearLayoutManager);
        rvCookerModify.setAdapter(cookerModifyAdapter);
        cookerModifyAdapter.setOnItemClickListener(this);
        cookerModifyAdapter.setOnItemChildClickListener(this);
        //定位服务
        mHomeLocationRequest = new HomeLocationRequest(this);
        // Set to true just before the request so that requestCurrentLocation actually asks.
        openLocation = true;
        requestCurrentLocation();
    }

    @Override
    protected void initData() {
        cookerModifyAdapter.setOnItemLongClickListener(this);
        TwoLevelHeader secondFloorHeader = findViewById(R.id.header);
        //设置是否启用触发二级刷新的功能
        secondFloorHeader.setEnableTwoLevel(true);
        secondFloorHeader.setEnablePullToCloseTwoLevel(true);
        secondFloorHeader.setOnTwoLevelListener(new OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(RefreshLayout refreshLayout) {
                return true;
            }
        });
        srlCookerModify.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                netLoadMore();
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }
        });
    }

    private void requestCurrentLocation() {
        if (openLocation) {
            // mContext is cast to Activity because the permission helper needs one.
            GeneralClass.positioningPermission((Activity) mContext, mHomeLocationRequest);
            openLocation = false;
        }
    }

    @Override
    protected CookerSearchContract.Presenter getPresenter() {
        return new CookerSearchPresenter();
    }


    @Override
    public void onSearchCookerSuccess(List<Cooker> result) {
        // A null result counts as an empty page, so the list is never left null.
        if (result == null) {
            result = new ArrayList<>();
        }
        if (result != null) {
            if (result.size() == 15) {
                srlCookerModify.setNoMoreData(false);
            } else {
                srlCookerModify.setNoMoreData(true);
            }
        } else {
            srlCookerModify.setNoMoreData(true);
        }
        // A load-more appends the page after the current rows, while a refresh replaces them all.
        if (!isRefresh) {
            srlCookerModify.finishLoadMore();
            cookerModifyAdapter.addData(result);
        } else {
            srlCookerModify.finishRefresh();
            mCookerList.clear();
            mCookerList = result;
            cookerModifyAdapter.replaceData(result);
        }
    }

    @Override
    public void onSearchCookerFail() {
        // The failed page is asked for again by the next load-more.
        if (isRefresh) {
            // Marks the refresh as failed; mPage is already 1, so it needs no change.
            srlCookerModify.finishRefresh(false);
        } else {
            srlCookerModify.finishLoadMore(false);
            mPage--;
        }
    }

    @Override
    public void onDeleteCookerSuccess(Integer result) {
        // Only a result of exactly 1 counts as a successful delete, and that reloads the list from
        // page 1.
        if (result == 1) {
            showToast("删除成功");
            netRefresh();
        } else {
            showToast("删除失败，请稍后重试");
        }
    }

    @OnClick({R.id.iv_cooker_add, R.id.iv_cooker_find, R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cooker_add:
                //新增厨师
                Intent intent = new Intent(mContext, CookerEditorActivity.class);
                // True opens the editor with no cook; the edit path below sends false together
                // with the cook.
                intent.putExtra("PARAM_KEY_1", true);
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_cooker_find:
                // Before any location fix, the search screen gets a fixed default district.
                if(TextUtils.isEmpty(mTargetDistrict)){
                    mTargetDistrict = "西湖区";
                }
                Intent searchIntent = new Intent(mContext, CookerSearchActivity.class);
                searchIntent.putExtra("PARAM_KEY_1", mTargetDistrict);
                startActivityForResult(searchIntent, 1);
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        User user = PreferencesUtil.getObject("userLogin", User.class);
        if (RoleUtil.checkEnable(user.getRoles(), RoleFunction.COOKER_DELETE)) {
            Cooker cooker = (Cooker) adapter.getData().get(position);
            initBottomDialog(cooker);
        }
        return false;
    }

    protected void searchOnNet(List<PostCookerSearchBean.WheresBean> wheresBeanList, int page) {
        // A new request bean is built for each call: newest update first, with 15 rows per page,
        // the number onSearchCookerSuccess compares against.
        postCookerSearchBean = new PostCookerSearchBean();
        postCookerSearchBean.setOrders("updatetime desc");
        postCookerSearchBean.setPageIndex(page);
        postCookerSearchBean.setPageSize(15);
        postCookerSearchBean.setWheres(wheresBeanList);
        mPresenter.searchCooker(postCookerSearchBean);
    }

    /**
     * 初始化底部对话框
     */
    private void initBottomDialog(Cooker cooker) {
        // The sheet is built once and reused for later long-presses.
        if (actionSheetDialog == null) {
            actionSheetDialog = new ActionSheetDialog(this, dialogData, null);
            actionSheetDialog.isTitleShow(false)
                    .titleTextSize_SP(18)
                    .itemTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.app_significance_describe, null))
                    .itemTextSize(18)
                    .cancelTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.app_no_significance_describe, null))
                    .cancelTextSize(18);
        }
        actionSheetDialog.show();
        // The listener is set again on each show so that the lambda acts on the cook just pressed.
        actionSheetDialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    initTipDialog(cooker.getUserUid());
                    break;
                case 1:
                    Intent intent = new Intent(mContext, CookerEditorActivity.class);
                    intent.putExtra("PARAM_KEY_1", false);
                    intent.putExtra("PARAM_KEY_2", cooker);
                    startActivityForResult(intent, 1);
                    break;
                default:
                    break;
            }
            actionSheetDialog.dismiss();
        });
    }

    private void initTipDialog(String cookerId) {
        // Built once and reused; only the listener below changes between uses.
        if (normalDialog == null) {
            normalDialog = new NormalDialog(this);
            normalDialog.title("温馨提示")
                    .content("您确定删除吗？")
                    .style(1);
        }
        normalDialog.show();
        // The first callback only closes the dialog. The second closes it and sends the delete,
        // whose result arrives in onDeleteCookerSuccess.
        normalDialog.setOnBtnClickL(() -> {
            normalDialog.dismiss();
        }, () -> {
            normalDialog.dismiss();
            Map<String, String> map = new HashMap<>();
            // The cook's uid is sent as the map's only entry.
            map.put(" ", cookerId);
            mPresenter.deleteCooker(map);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void netRefresh() {
        // The page is reset before the request, so a later load-more asks for page 2.
        mPage = 1;
        isRefresh = true;
        searchOnNet(wheresBeanList, 1);
    }

    private void netLoadMore() {
        isRefresh = false;
        // Pre-increment: after page 1 this asks for page 2, and a failure puts mPage back to 1.
        searchOnNet(wheresBeanList, ++mPage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every child screen started here uses request code 1, so the result code decides what to
        // do. A search result replaces the conditions only if it carries a bean, and then both
        // results refresh.
        if (requestCode == 1) {
            switch (resultCode) {
                case CookerSearchActivity.FROM_SEARCH_COOKER_ACTIVITY:
                    postCookerSearchBean = (PostCookerSearchBean) data.getSerializableExtra("PARAM_KEY_1");
                    if (postCookerSearchBean != null) {
                        wheresBeanList = postCookerSearchBean.getWheres();
                    }
                    netRefresh();
                    break;
                case CookerEditorActivity.FROM_COOKER_EDITOR_ACTIVITY:
                    netRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only the first non-null fix without an error code sets the district condition,
        // replacing any earlier conditions, and starts the first search.
        if (null != aMapLocation && aMapLocation.getErrorCode() == 0 && isFirstLocate) {
            // Earlier conditions are dropped, so the search starts with the district as its only
            // filter.
            wheresBeanList.clear();
            mTargetDistrict = aMapLocation.getDistrict();
            PostCookerSearchBean.WheresBean districtBean = new PostCookerSearchBean.WheresBean();
            districtBean.setKey("targetDistrict");
            districtBean.setOperator("=");
            districtBean.setValue(mTargetDistrict);
            wheresBeanList.add(districtBean);
            netRefresh();
            // Cleared only after the refresh is sent.
            isFirstLocate = false;
        } else {
            // Reached on a missing or failed fix, and also on any update after the first fix. It
            // shows the toast and asks for location again.
            showToast("定位失败，请再次点击到达现场重新定位");
            openLocation = true;
            requestCurrentLocation();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's cook is read before the switch, so both buttons act on the same item.
        Cooker cooker = (Cooker) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_add_menu:
                Intent intent = new Intent(mContext, MenuModifyActivity.class);
                intent.putExtra("PARAM_KEY_1", cooker);
                // Uses request code 1, but onActivityResult acts only on the search and editor
                // result codes.
                startActivityForResult(intent,1);
                break;
            case R.id.tv_check_order:
                Intent ordersIntent = new Intent(this, CookerOrderActivity.class);
                ordersIntent.putExtra("PARAM_KEY_1", cooker.getUserUid());
                // Only the uid is passed, and no result is expected back.
                startActivity(ordersIntent);
                break;
            default:
                break;
        }
    }
}
