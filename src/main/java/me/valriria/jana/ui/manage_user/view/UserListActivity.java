/*
 * Shows a paged, pull-to-refresh list of users, and the first load is filtered by the city from
 * the first good location fix. initView asks for location through requestCurrentLocation.
 * onLocationChanged then builds a single city condition in wheresBeanList and calls netRefresh.
 * netRefresh and netLoadMore set mPage and isRefresh before searchOnNet sends a PostUserSearchBean
 * to the presenter. onSearchUserSuccess and onSearchUserFail read isRefresh to decide whether to
 * replace or append rows and which pull state to close. Results from the search and editor screens
 * under request code 1, and a RefreshListEvent with message "100013", reload page 1.
 */
package me.valriria.jana.ui.manage_user.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.MvpBaseActivity;
import me.valriria.jana.base.general.GeneralClass;
import me.valriria.jana.bean.PostUserSearchBean;
import me.valriria.jana.bean.RefreshListEvent;
import me.valriria.jana.bean.User;
import me.valriria.jana.other.adapter.UserManListAdapter;
import me.valriria.jana.ui.manage_user.contract.UserSearchContract;
import me.valriria.jana.ui.manage_user.presenter.UserSearchPresenter;
import me.valriria.jana.utils.PreferencesUtil;
import me.valriria.jana.utils.location.HomeLocationRequest;
import me.valriria.jana.utils.role.RoleFunction;
import me.valriria.jana.utils.role.RoleUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:
 * 用户管理界面
 */

public class UserListActivity extends MvpBaseActivity<UserSearchContract.Presenter> implements UserSearchContract.View, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener, AMapLocationListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.iv_user_add)
    ImageView ivUserAdd;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_cooker_modify)
    RecyclerView rvCookerModify;
    @BindView(R.id.srl_cooker_modify)
    SmartRefreshLayout srlCookerModify;
    @BindView(R.id.classics)
    ClassicsHeader classics;
    private ActionSheetDialog actionSheetDialog;
    private NormalDialog normalDialog;
    /**
     * True while the pending request is a page-1 refresh and false for a load-more; both search
     * callbacks read it, so it must be set before searchOnNet runs.
     */
    protected boolean isRefresh = true;
    /**
     * Items of the long-press action sheet; the single entry at position 0 opens the editor.
     */
    private String[] dialogData = {"修改"};
    private List<User> mUserList = new ArrayList<>();
    private UserManListAdapter userManListAdapter;
    private String mUserName;
    /**
     * One-based index of the last page requested: netRefresh resets it to 1, netLoadMore
     * pre-increments it, and onSearchUserFail steps it back after a failed load-more.
     */
    private int mPage = 1;
    /**
     * Gate for requestCurrentLocation: a request goes out only while this is true, and the request
     * clears it again.
     */
    private boolean openLocation;
    /**
     * Stays true until the first good fix has built the city filter; later fixes do not rebuild
     * it.
     */
    private boolean isFirstLocate = true;
    private HomeLocationRequest mHomeLocationRequest;
    /**
     * District from the first good fix, passed to the search screen; a fixed district is used
     * while it is empty.
     */
    private String mTargetDistrict;
    /**
     * Last query sent by searchOnNet, or the query returned by the search screen; it is handed to
     * the details screen and is null before any search.
     */
    private PostUserSearchBean postUserSearchBean;

    /**
     * Conditions reused by every refresh and load-more; the search screen's result replaces the
     * whole list.
     */
    private List<PostUserSearchBean.WheresBean> wheresBeanList = new ArrayList<>();

    /**
     * Request code 1 lets the calling screen recognise the result of this screen.
     */
    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, UserListActivity.class), 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_list;
    }

    @Override
    protected UserSearchContract.Presenter getPresenter() {
        return new UserSearchPresenter();
    }

    @Override
    protected void initView() {
        tvTitleName.setText("用户管理");
        mHomeLocationRequest = new HomeLocationRequest(this);
        srlCookerModify.setEnableLoadMore(true);//是否启用上拉加载功能
        srlCookerModify.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userManListAdapter = new UserManListAdapter(R.layout.item_user_list);
        rvCookerModify.setLayoutManager(layoutManager);
        rvCookerModify.setAdapter(userManListAdapter);
        userManListAdapter.setOnItemClickListener(this);
        mHomeLocationRequest = new HomeLocationRequest(this);
        // The flag is set just before the call so that exactly one location request goes out here.
        openLocation = true;
        requestCurrentLocation();
        // The guard avoids a second registration if initView runs again; finish removes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//开启Event
        }
    }

    @Override
    protected void initData() {
        userManListAdapter.setOnItemLongClickListener(this);
        // Pull-down maps to netRefresh and pull-up to netLoadMore; the other two callbacks do
        // nothing.
        srlCookerModify.setOnMultiListener(new SimpleMultiListener(){
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                netLoadMore();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                netRefresh();

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }
        });
    }

    /**
     * Goes through GeneralClass for permission and a fix, then clears the flag so repeated calls
     * stay silent until the flag is set again.
     */
    private void requestCurrentLocation() {
        if (openLocation) {
            GeneralClass.positioningPermission((Activity) mContext, mHomeLocationRequest);
            openLocation = false;
        }
    }
    @OnClick({R.id.iv_left, R.id.iv_user_add, R.id.iv_user_find})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Opens the editor in add mode (PARAM_KEY_1 true); a FROM_USER_EDITOR_ACTIVITY result
            // then reloads page 1.
            case R.id.iv_user_add:
                Intent intent = new Intent(mContext, UserEditorActivity.class);
                intent.putExtra("PARAM_KEY_1", true);
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_user_find:

                // With no located district yet, the search screen gets a fixed default district.
                if (TextUtils.isEmpty(mTargetDistrict)) {
                    mTargetDistrict = "西湖区";
                }
               Intent searchIntent = new Intent(mContext, UserSearchActivity.class);
                searchIntent.putExtra("PARAM_KEY_1", mTargetDistrict);
                startActivityForResult(searchIntent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The edit sheet appears only if the stored login user's roles allow
        // RoleFunction.COOKER_DELETE. Then the long press is consumed, so no click opens the details
        // over the sheet; otherwise it is not.
        if (RoleUtil.checkEnable(PreferencesUtil.getObject("userLogin", User.class).getRoles(), RoleFunction.COOKER_DELETE)) {
            initBottomDialog((User) adapter.getData().get(position));
            return true;
        }
        return false;
    }

    /**
     * Opens the details screen in view mode with the tapped user and the current query, which is
     * null if no search has been sent yet.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(mContext, UserDetailsActivity.class);
        intent.putExtra("PARAM_KEY_1", false);
        intent.putExtra("PARAM_KEY_2", (Serializable) adapter.getData().get(position));
        intent.putExtra("PARAM_KEY_3", postUserSearchBean);
        startActivityForResult(intent, 1);
    }

    /**
     * The sheet is built once and reused. The item listener is set again on every call so that it
     * captures this call's user: long-pressing row 3 and then row 5 edits row 5's user.
     */
    private void initBottomDialog(User user) {
        if (actionSheetDialog == null) {
            actionSheetDialog = new ActionSheetDialog(this, dialogData, null);
            actionSheetDialog.isTitleShow(false)
                    .titleTextSize_SP(18f)
                    .itemTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.app_significance_describe, null))
                    .itemTextSize(18f)
                    .cancelTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.app_no_significance_describe, null))
                    .cancelTextSize(18f);
        }
        actionSheetDialog.show();
        actionSheetDialog.setOnOperItemClickL((parent, view, position, id) -> {
            // Position 0 opens the editor in edit mode for the captured user; any choice closes
            // the sheet.
            if (position == 0) {
                Intent intent = new Intent(mContext, UserEditorActivity.class);
                intent.putExtra("PARAM_KEY_1", false);
                intent.putExtra("PARAM_KEY_2", user);
                startActivityForResult(intent, 1);
            }
            actionSheetDialog.dismiss();
        });
    }

    /**
     * Confirmation dialog built once and reused: the first button only closes it, and the second
     * closes it and asks the presenter to delete the given user id.
     */
    private void initTipDialog(String userId) {
        if (normalDialog == null) {
            normalDialog = new NormalDialog(this);
            normalDialog.title("温馨提示").content("您确定删除吗？").style(1);
        }
        normalDialog.show();
        normalDialog.setOnBtnClickL(() -> normalDialog.dismiss(), () -> {
            normalDialog.dismiss();
            Map<String, String> param = new HashMap<>();
            param.put(" ", userId);
            mPresenter.deleteUser(param);
        });
    }

    //网络请求数据

    protected void searchOnNet(List<PostUserSearchBean.WheresBean> wheresBeanList, int pageIndex) {
        // A fresh bean per request, so the query passed to the details screen is always the last
        // one sent. The page size of 15 must match the full-page test in onSearchUserSuccess.
        postUserSearchBean = new PostUserSearchBean();
        postUserSearchBean.setOrders("updatetime desc");
        postUserSearchBean.setPageIndex(pageIndex);
        postUserSearchBean.setPageSize(15);
        postUserSearchBean.setWheres(wheresBeanList);
        mPresenter.searchUser(postUserSearchBean);
    }


    private void netRefresh() {
        mPage = 1;
        isRefresh = true;
        searchOnNet(wheresBeanList,mPage);
    }

    /**
     * Pre-increment: from page 1, the first load-more asks for page 2.
     */
    private void netLoadMore() {
        isRefresh = false;
        searchOnNet(wheresBeanList,++mPage);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every screen started here uses request code 1, so the result code alone tells them
        // apart.
        if (requestCode == 1) {
            switch (resultCode) {
                case UserSearchActivity.FROM_SEARCH_USER_ACTIVITY://选择搜索结果，直接取值
                    // If the returned query is null, the previous conditions stay and page 1 is
                    // reloaded with them.
                    postUserSearchBean = (PostUserSearchBean) data.getSerializableExtra("PARAM_KEY_1");
                    if (postUserSearchBean !=null){
                        wheresBeanList = postUserSearchBean.getWheres();
                    }
                    netRefresh();
                    break;
                case UserEditorActivity.FROM_USER_EDITOR_ACTIVITY:
                    //跳转而来需要返回刷新数据的
                    netRefresh();
                    break;
                default:
                    break;
            }
        }
    }




    /**
     * Only the first non-null fix without an error code builds the city filter and triggers the
     * first load. A null or failed fix, and any fix after the first, goes to the else branch,
     * which shows the toast and asks for location again.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation && aMapLocation.getErrorCode() == 0 && isFirstLocate) {
            // Clearing first leaves the city condition as the only filter.
            wheresBeanList.clear();
            mTargetDistrict = aMapLocation.getDistrict();
            //初始化定位地点
            PostUserSearchBean.WheresBean whereBean = new PostUserSearchBean.WheresBean();
            whereBean.setKey("city");
            whereBean.setOperator("=");
            whereBean.setValue(aMapLocation.getCity());
            wheresBeanList.add(whereBean);
            netRefresh();
            isFirstLocate = false;
        } else {
            showToast("定位失败，请再次点击到达现场重新定位");
            openLocation = true;
            requestCurrentLocation();
        }
    }


    @Override
    public void onSearchUserSuccess(List<User> users) {
        // A null result counts as an empty page, so mUserList is never left null.
        if (users == null) {
            users = new ArrayList<>();
        }
        // A full page of exactly 15 rows keeps load-more open; a shorter page, such as 7 rows,
        // marks the end of the data.
        if (users != null&&users.size()==15){
            srlCookerModify.setNoMoreData(false);
        }else {
            srlCookerModify.setNoMoreData(true);
        }
        // A load-more appends to the rows already shown, while a refresh replaces them and
        // repoints mUserList to the new page's list.
        if (!isRefresh){
            srlCookerModify.finishLoadMore();
            userManListAdapter.addData(users);
        }else {
            srlCookerModify.finishRefresh();
            mUserList.clear();
            mUserList = users;
            userManListAdapter.replaceData(users);
        }
    }

    @Override
    public void onSearchUserFail() {
        // The failed page is asked for again by the next load-more.
        if (isRefresh) {
            srlCookerModify.finishRefresh(false);
        } else {
            srlCookerModify.finishLoadMore(false);
            mPage--;
        }
    }

    @Override
    public void onDeleteUserSuccess(Integer results) {
        //1是删除成功
        if (results==1){
            showToast("删除成功");
            netRefresh();
        }else {
            showToast("删除失败，请稍后重试");
        }

    }



    /**
     * Delivered on the main thread because it touches the list; messages other than "100013" are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(RefreshListEvent event) {
        if (event.getMessage().equals("100013")) {
            //刷新数据
            netRefresh();
        }
    }

    /**
     * The EventBus registration is removed as soon as the screen starts closing, so no event
     * triggers a reload after that.
     */
    @Override
    public void finish() {
        super.finish();
        if (EventBus.getDefault() != null) {
            if (EventBus.getDefault().isRegistered(this)) {//解除Event
                EventBus.getDefault().unregister(this);
            }
        }
    }
}
