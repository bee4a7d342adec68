/*
 * Shows a paged list of companies, newest update first, and lets the user view, add, edit or
 * delete entries. On start it asks for the device location, and the first good fix sets a city
 * filter and loads page 1. Pull-down calls netRefresh and pull-up calls netLoadMore. Both go
 * through searchOnNet to the presenter, and the answers land in onSearchCompanySuccess or
 * onSearchCompanyFail. Those callbacks read the shared isRefresh and mPage to decide whether to
 * replace or append, and which page to retry. The search screen hands back new filters through
 * onActivityResult.
 */
package me.valriria.jana.ui.manage_company.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.MvpBaseActivity;
import me.valriria.jana.base.general.GeneralClass;
import me.valriria.jana.bean.Company;
import me.valriria.jana.bean.PostCompanySearchBean;
import me.valriria.jana.bean.User;
import me.valriria.jana.other.adapter.CompanyManListAdapter;
import me.valriria.jana.ui.manage_company.activity.CompanyEditorActivity;
import me.valriria.jana.ui.manage_company.contract.CompanySearchContract;
import me.valriria.jana.ui.manage_company.presenter.CompanySearchPresenter;
import me.valriria.jana.utils.PreferencesUtil;
import me.valriria.jana.utils.location.HomeLocationRequest;
import me.valriria.jana.utils.role.RoleFunction;
import me.valriria.jana.utils.role.RoleUtil;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CompanyListActivity extends MvpBaseActivity<CompanySearchContract.Presenter> implements CompanySearchContract.View,
        BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener, AMapLocationListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.iv_company_add)
    ImageView ivCompanyAdd;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_company_modify)
    RecyclerView rvCompanyModify;
    @BindView(R.id.srl_company_modify)
    SmartRefreshLayout srlCompanyModify;
    @BindView(R.id.classics)
    ClassicsHeader classics;

    // Set just before each request; the result callbacks read it to choose between finishing a
    // refresh (replace the list) and finishing a load-more (append).
    protected boolean isRefresh = true;
    private CompanyManListAdapter companyManListAdapter;
    // The order matters: index 0 is delete and index 1 is edit, matching the switch in
    // initBottomDialog.
    private String[] dialogData = {"删除", "修改"};
    private ActionSheetDialog actionSheetDialog;
    private List<Company> mCompanyList = new ArrayList<>();
    // The last page requested, starting at 1; load-more raises it before asking, and a failed
    // load-more lowers it again.
    private int mPage = 1;
    // 是否开启定位
    private boolean openLocation;
    // 是否初次开启定位
    private boolean isFirstLocate = true;
    // Passed to GeneralClass.positioningPermission when a location is requested.
    private HomeLocationRequest mHomeLocationRequest;

    private NormalDialog normalDialog;
    // The conditions sent with every page. A search result replaces them, and the first location
    // fix clears them and replaces them with one city condition.
    private List<PostCompanySearchBean.WheresBean> wheresBeanList = new ArrayList<>();
    private PostCompanySearchBean postCompanySearchBean;
    // District of the first location fix, handed to the search screen as its starting value.
    private String mTargetDistrict;

    public static void start(Activity context) {
        Intent intent = new Intent(context, CompanyListActivity.class);
        context.startActivity(intent);
    }

    // Reloads page 1 on every return to this screen, so changes made in the editor screens show
    // up. The reload is posted so that it runs after onActivityResult, with the filters that a
    // search has just handed back.
    @Override
    protected void onRestart() {
        super.onRestart();
        rvCompanyModify.post(this::netRefresh);
    }

    @Override
    protected void initView() {
        tvTitleName.setText("公司管理");
        mHomeLocationRequest = new HomeLocationRequest(this);
        //自动加载
        srlCompanyModify.setEnableLoadMore(true);
        // Load-more fires only once the list fills the screen, so a short first page does not
        // trigger an extra request.
        srlCompanyModify.setEnableLoadMoreWhenContentNotFull(false);
        //列表加载
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        companyManListAdapter = new CompanyManListAdapter(R.layout.item_company_list);
        rvCompanyModify.setLayoutManager(layoutManager);
        rvCompanyModify.setAdapter(companyManListAdapter);
        companyManListAdapter.setOnItemClickListener(this);
        mHomeLocationRequest = new HomeLocationRequest(this);
        //定位
        openLocation = true;
        requestCurrentLocation();
    }

    @Override
    protected void initData() {
        companyManListAdapter.setOnItemLongClickListener(this);
        // Pull-down reloads page 1 and pull-up fetches the next page; both keep the current
        // filters.
        srlCompanyModify.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                CompanyListActivity.this.netRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                CompanyListActivity.this.netLoadMore();
            }
        });

    }

    // Requests at most once per arming: it clears openLocation after asking, and only the failure
    // path of onLocationChanged sets it again.
    private void requestCurrentLocation() {
        if (openLocation) {
            // mContext is cast to Activity here, so it must be one.
            GeneralClass.positioningPermission((Activity) mContext, mHomeLocationRequest);
            openLocation = false;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_list;
    }

    @Override
    protected CompanySearchContract.Presenter getPresenter() {
        return new CompanySearchPresenter();
    }

    @OnClick({R.id.iv_company_add, R.id.iv_company_find, R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_company_find:
                // Falls back to a fixed district when no location fix has supplied one yet.
                if (TextUtils.isEmpty(mTargetDistrict)) {
                    mTargetDistrict = "西湖区";
                }
                Intent intent = new Intent(mContext, CompanySearchActivity.class);
                intent.putExtra("PARAM_KEY_1", mTargetDistrict);
                // Request code 1 is the one onActivityResult checks before reading the returned
                // filters.
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_company_add:
                // The editor is told its mode by a string; adding passes no company, while viewing
                // and editing pass the tapped one.
                CompanyEditorActivity.start(this, "COMPANY_ADD", null);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The delete/edit menu opens only if the stored user's roles allow MENU_DELETE, and then
        // the long press is consumed, so no click follows; otherwise it is not.
        if (RoleUtil.checkEnable(PreferencesUtil.getObject("userLogin", User.class).getRoles(), RoleFunction.MENU_DELETE)) {
            initBottomDialog(((Company) adapter.getData().get(position)));
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CompanyEditorActivity.start(this, "COMPANY_VIEW", ((Company) adapter.getData().get(position)));
    }

    // Builds a fresh request for each call, newest updatetime first, 15 per page. That 15 must
    // match the full-page check in onSearchCompanySuccess.
    protected void searchOnNet(List<PostCompanySearchBean.WheresBean> wheresBeanList, int pageIndex) {
        postCompanySearchBean = new PostCompanySearchBean();
        postCompanySearchBean.setOrders("updatetime desc");
        postCompanySearchBean.setPageIndex(pageIndex);
        postCompanySearchBean.setPageSize(15);
        postCompanySearchBean.setWheres(wheresBeanList);
        mPresenter.searchCompany(postCompanySearchBean);
    }

    /**
     * 列表长按事件
     *
     * @param company
     */
    private void initBottomDialog(Company company) {
        // The sheet is built and styled once and reused on later long presses.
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
        // The item listener is set again on each show, so the lambda captures the company just
        // long-pressed, not an earlier one.
        actionSheetDialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    initTipDialog(company.getUid());
                    break;
                case 1:
                    CompanyEditorActivity.start(this, "COMPANY_EDITOR", company);
                    break;
                default:
                    break;
            }
            // Closes the sheet after any choice, including positions outside the two items.
            actionSheetDialog.dismiss();
        });
    }

    private void initTipDialog(String uid) {
        // Built once; the content and buttons below are reset on every call so they carry the
        // current uid.
        if (normalDialog == null) {
            normalDialog = new NormalDialog(this);
            normalDialog.title("温馨提示")
                    .style(1);
        }
        normalDialog.content("您确定删除吗？" + uid);
        normalDialog.show();
        // The first button only closes the dialog; the second closes it and sends the delete.
        normalDialog.setOnBtnClickL(
                () -> normalDialog.dismiss(),
                () -> {
                    normalDialog.dismiss();
                    Map<String, String> uidMap = new HashMap<>();
                    // The delete map holds one entry, keyed by a single space, with the company
                    // uid as its value.
                    uidMap.put(" ", uid);
                    mPresenter.deleteCompany(uidMap);
                }
        );
    }

    /**
     * 列表顶部刷新
     */
    private void netRefresh() {
        // Resets paging so the next load-more asks for page 2.
        mPage = 1;
        isRefresh = true;
        searchOnNet(wheresBeanList, 1);
    }

    /**
     * 列表底部加载更多
     */
    private void netLoadMore() {
        isRefresh = false;
        // Example: after pages 1 and 2, mPage becomes 3 and page 3 is requested; if it fails,
        // onSearchCompanyFail sets it back to 2.
        mPage = mPage + 1;
        searchOnNet(wheresBeanList, mPage);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read without a null check, so this result code must come with an intent. If the
        // returned bean is null, the old filters are kept but page 1 still reloads.
        if (requestCode == 1 && resultCode == CompanySearchActivity.FROM_SEARCH_COMPANY_ACTIVITY) {
            postCompanySearchBean = (PostCompanySearchBean) data.getSerializableExtra("PARAM_KEY_1");
            if (postCompanySearchBean != null) {
                wheresBeanList = postCompanySearchBean.getWheres();
            }
            netRefresh();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only the first non-null fix without an error code sets the filter, replacing all
        // existing conditions with city = located city.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0 && isFirstLocate) {
            wheresBeanList.clear();
            // The district is kept for the search screen, while the filter itself uses the city.
            mTargetDistrict = aMapLocation.getDistrict();
            PostCompanySearchBean.WheresBean wheresBean = new PostCompanySearchBean.WheresBean();
            wheresBean.setKey("city");
            wheresBean.setOperator("=");
            wheresBean.setValue(aMapLocation.getCity());
            wheresBeanList.add(wheresBean);
            netRefresh();
            // Cleared only after the refresh is sent, so later fixes take the else branch.
            isFirstLocate = false;
        } else {
            // Runs for a null or failed fix and for every fix after the first. It re-arms the flag
            // and requests location again.
            showToast("定位失败，请再次点击到达现场重新定位");
            openLocation = true;
            // Calls requestCurrentLocation with the flag set again, so a new location request goes
            // out.
            requestCurrentLocation();
        }
    }

    @Override
    public void onSearchCompanySuccess(List<Company> companyList) {
        // A null list counts as an empty page, so mCompanyList is never left null.
        if (companyList == null) {
            companyList = new ArrayList<>();
        }
        // 满一页时可能还有更多数据
        if (companyList != null && companyList.size() == 15) {
            srlCompanyModify.setNoMoreData(false);
        } else {
            // Example: a page of 7, or 0, items marks the end, so pulling up does nothing until a
            // refresh clears it; exactly 15 allows another load-more.
            srlCompanyModify.setNoMoreData(true);
        }
        if (!isRefresh) {
            srlCompanyModify.finishLoadMore();
            // Appends to the adapter's data; mCompanyList is not updated on this path.
            companyManListAdapter.addData(companyList);
        } else {
            srlCompanyModify.finishRefresh();
            mCompanyList.clear();
            // After the clear, mCompanyList points to the new page, which also becomes the
            // adapter's data.
            mCompanyList = companyList;
            companyManListAdapter.replaceData(companyList);
        }
    }

    @Override
    public void onSearchCompanyFail() {
        // The failed page is asked for again by the next load-more.
        if (isRefresh) {
            // Passing false ends the refresh animation as failed; the list keeps its previous
            // contents.
            srlCompanyModify.finishRefresh(false);
        } else {
            srlCompanyModify.finishLoadMore(false);
            mPage--;
        }
    }

    @Override
    public void onDeleteCompanySuccess(Integer i) {
        // Only 1 counts as success; any other value shows the failure toast and leaves the list as
        // it is.
        if (i == 1) {
            showToast("删除成功");
            // Reloads page 1 with the current filters so the deleted company drops out of the
            // list.
            netRefresh();
        } else {
            showToast("删除失败，请稍后重试");
        }
    }

}
