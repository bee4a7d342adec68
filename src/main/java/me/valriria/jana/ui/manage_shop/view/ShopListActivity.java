/*
 * Lists shops page by page, 15 per page, newest update first, filtered by a list of where
 * conditions. The first location fix fills that filter with a city condition and starts the first
 * refresh. Pull-to-refresh resets to page 1, while load-more asks for the next page. The isRefresh
 * flag, set before each request, decides whether the answer replaces the list or is appended to
 * it. The search screen can return a new filter, and a long press, if the user's role allows it,
 * opens a sheet for deleting or editing a shop. A confirmed delete that succeeds reloads from page
 * 1.
 */
package me.valriria.jana.ui.manage_shop.view;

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
import me.valriria.jana.bean.PostShopSearchBean;
import me.valriria.jana.bean.Shop;
import me.valriria.jana.bean.User;
import me.valriria.jana.other.adapter.ShopListAdapter;
import me.valriria.jana.ui.manage_shop.activity.ShopEditorActivity;
import me.valriria.jana.ui.manage_shop.contract.ShopSearchContract;
import me.valriria.jana.ui.manage_shop.presenter.ShopSearchPresenter;
import me.valriria.jana.utils.PreferencesUtil;
import me.valriria.jana.utils.location.HomeLocationRequest;
import me.valriria.jana.utils.role.RoleFunction;
import me.valriria.jana.utils.role.RoleUtil;

public class ShopListActivity extends MvpBaseActivity<ShopSearchContract.Presenter> implements ShopSearchContract.View, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener, AMapLocationListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.iv_shop_add)
    ImageView ivShopAdd;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_shop_modify)
    RecyclerView rvShopModify;
    @BindView(R.id.srl_shop_modify)
    SmartRefreshLayout srlShopModify;
    @BindView(R.id.classics)
    ClassicsHeader classics;
    private ActionSheetDialog actionSheetDialog;
    private NormalDialog normalDialog;
    /**
     * The order matters: position 0 opens the delete confirmation and position 1 opens the editor,
     * as handled in initBottomDialog.
     */
    private String[] dialogData = {"删除", "修改"};
    private List<Shop> mShopList = new ArrayList<>();
    private ShopListAdapter shopManListAdapter;
    /**
     * Set by netRefresh and netLoadMore just before a request and read when the answer arrives. It
     * picks whether to replace or append the rows, and which finish call the refresh layout gets.
     */
    protected boolean isRefresh = true;
    /**
     * A page index that starts at 1; it goes up on load-more and comes back down when a load-more
     * fails.
     */
    private int mPage = 1;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ShopListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_list;
    }

    @Override
    protected void initView() {
        tvTitleName.setText("商户管理");
        mHomeLocationRequest = new HomeLocationRequest(this);
        srlShopModify.setEnableLoadMore(true);
        // Load-more is offered only once the list fills the screen.
        srlShopModify.setEnableLoadMoreWhenContentNotFull(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        shopManListAdapter = new ShopListAdapter(R.layout.item_manage_shop);
        rvShopModify.setLayoutManager(linearLayoutManager);
        rvShopModify.setAdapter(shopManListAdapter);
        shopManListAdapter.setOnItemClickListener(this);
        mHomeLocationRequest = new HomeLocationRequest(this);
        // Lets the requestCurrentLocation call below run once; that method clears the flag again.
        openLocation = true;
        requestCurrentLocation();

    }


    @Override
    protected void initData() {
        shopManListAdapter.setOnItemLongClickListener(this);
        // Pull and load-more gestures both go to methods that reuse the current wheresBeanList.
        srlShopModify.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                netLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netRefresh();
            }
        });

    }

    /**
     * 需要定位时，检查定位权限并开始定位
     */
    private void requestCurrentLocation() {
        // Only runs when openLocation was set, so each request for a location asks for the
        // permission check once.
        if (openLocation) {
            GeneralClass.positioningPermission((Activity) mContext, mHomeLocationRequest);
            openLocation = false;
        }
    }


    @Override
    protected ShopSearchContract.Presenter getPresenter() {
        return new ShopSearchPresenter();
    }


    @OnClick({R.id.iv_shop_find, R.id.iv_shop_add, R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_shop_find:
                // Falls back to a fixed district when no location fix has set one yet. The
                // district goes to the search screen under PARAM_KEY_1 with request code 1, the
                // code onActivityResult checks for.
                if (TextUtils.isEmpty(mTargetDistrict)) {
                    mTargetDistrict = "西湖区";
                }
                Intent intent = new Intent(mContext, ShopSearchActivity.class);
                intent.putExtra("PARAM_KEY_1", mTargetDistrict);
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_shop_add:
                // Opens the editor in add mode with no shop. Item click uses SHOP_VIEW and the
                // action sheet uses SHOP_EDITOR, each with the chosen shop.
                ShopEditorActivity.start(this, "SHOP_ADD", null);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the stored login user on every long press, so the delete right is checked against
        // the current roles.
        User userLogin = PreferencesUtil.getObject("userLogin", User.class);
        if (RoleUtil.checkEnable(userLogin.getRoles(), RoleFunction.MENU_DELETE)) {
            Shop shop = (Shop) adapter.getData().get(position);
            initBottomDialog(shop);
            // Consumed, so no click opens the shop over the sheet.
            return true;
        }
        // Not consumed, so a user without the delete right gets no sheet.
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Shop shop = (Shop) adapter.getData().get(position);
        ShopEditorActivity.start(this, "SHOP_VIEW", shop);
    }

    /**
     * Builds a new request bean on each call and keeps it in postShopSearchBean. The page size of
     * 15 here is also the full-page test in onSearchShopSuccess.
     */
    protected void searchOnNet(List<PostShopSearchBean.WheresBean> wheresBeanList, int pageIndex) {
        postShopSearchBean = new PostShopSearchBean();
        postShopSearchBean.setOrders("updatetime desc");
        postShopSearchBean.setPageIndex(pageIndex);
        postShopSearchBean.setPageSize(15);
        postShopSearchBean.setWheres(wheresBeanList);
        mPresenter.searchShop(postShopSearchBean);
    }

    private void initBottomDialog(Shop shop) {
        // The sheet is built once and reused on later long presses.
        if (actionSheetDialog == null) {
            actionSheetDialog = new ActionSheetDialog(this, dialogData, null);
            actionSheetDialog.isTitleShow(false).titleTextSize_SP(18).itemTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.app_significance_describe, null))
                    .itemTextSize(18).cancelTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.app_no_significance_describe, null)).cancelTextSize(18);
        }
        actionSheetDialog.show();
        // The listener is set again on each show, so the lambda refers to the shop that was just
        // long-pressed rather than an earlier one.
        actionSheetDialog.setOnOperItemClickL((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    initTipDialog(shop.getUid());
                    break;
                case 1:
                    ShopEditorActivity.start(this, "SHOP_EDITOR", shop);
                    break;
                default:
                    break;
            }
            actionSheetDialog.dismiss();
        });
    }

    private void initTipDialog(String id) {
        // Built once; the button listeners below are set again on each call so they hold the
        // current id.
        if (normalDialog == null) {
            normalDialog = new NormalDialog(this);
            normalDialog.title("温馨提示").content("您确定删除吗？").style(1);
        }
        normalDialog.show();
        // The first button only closes the dialog. The second closes it and sends a delete with
        // the shop's uid.
        normalDialog.setOnBtnClickL(() -> normalDialog.dismiss(), () -> {
            normalDialog.dismiss();
            Map<String, String> map = new HashMap<>();
            map.put(" ", id);
            mPresenter.deleteShop(map);
        });
    }

    private String mTargetDistrict;
    /**
     * The current filter, shared by refresh and load-more. The first location fix resets it, and a
     * result from the search screen replaces it.
     */
    private List<PostShopSearchBean.WheresBean> wheresBeanList = new ArrayList<>();

    private void netRefresh() {
        // For example, after pages 1 to 3 have loaded, a pull sets mPage back to 1 and asks for
        // page 1 with the same filter.
        mPage = 1;
        isRefresh = true;
        searchOnNet(wheresBeanList, mPage);
    }

    private void netLoadMore() {
        isRefresh = false;
        // The page goes up before the request; for example, right after a refresh, the first
        // load-more asks for page 2.
        ++mPage;
        searchOnNet(wheresBeanList, mPage);
    }

    private PostShopSearchBean postShopSearchBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one onViewClicked uses when it opens the search screen.
        if (requestCode == 1 && resultCode == ShopSearchActivity.FROM_SEARCH_SHOP_ACTIVITY) {
            postShopSearchBean = (PostShopSearchBean) data.getSerializableExtra("PARAM_KEY_1");
            // If no bean comes back, the previous filter stays, and the refresh below still runs
            // with it.
            if (postShopSearchBean != null) {
                wheresBeanList = postShopSearchBean.getWheres();
            }
            netRefresh();
        }
    }

    private HomeLocationRequest mHomeLocationRequest;
    private boolean openLocation;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The first fix without an error code seeds the filter with a city equality condition and
        // stores the district for the search screen.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0 && isFirstLocate) {
            wheresBeanList.clear();
            mTargetDistrict = aMapLocation.getDistrict();
            PostShopSearchBean.WheresBean wheresBean = new PostShopSearchBean.WheresBean();
            wheresBean.setKey("city");
            wheresBean.setOperator("=");
            wheresBean.setValue(aMapLocation.getCity());
            wheresBeanList.add(wheresBean);
            netRefresh();
            // Cleared after the first success, so later calls go to the else branch and do not
            // reset the filter.
            isFirstLocate = false;
        } else {
            // Reached when the location is null, has a non-zero error code, or arrives after the
            // first fix. It then asks for a location again through requestCurrentLocation.
            showToast("定位失败，请再次点击到达现场重新定位");
            openLocation = true;
            requestCurrentLocation();
        }
    }

    private boolean isFirstLocate = true;

    @Override
    public void onSearchShopSuccess(List<Shop> shopList) {
        if (shopList == null) {
            shopList = new ArrayList<>();
        }
        // A page of exactly 15 means more may follow. For example, 15 rows keep load-more on,
        // while 7 rows or an empty result turn it off.
        if (shopList == null || shopList.size() != 15) {
            srlShopModify.setNoMoreData(true);
        } else {
            srlShopModify.setNoMoreData(false);
        }
        if (!isRefresh) {
            srlShopModify.finishLoadMore();
            shopManListAdapter.addData(shopList);
        } else {
            srlShopModify.finishRefresh();
            mShopList.clear();
            // Replaces the field with the new list object instead of copying rows into the old
            // one.
            mShopList = shopList;
            shopManListAdapter.replaceData(shopList);
        }
    }

    @Override
    public void onSearchShopFail() {
        // The failed page is asked for again by the next load-more.
        if (isRefresh) {
            srlShopModify.finishRefresh(false);
        } else {
            srlShopModify.finishLoadMore(false);
            // For example, if loading page 3 fails, mPage goes back to 2, and the next load-more
            // computes 3 again.
            mPage--;
        }
    }

    @Override
    public void onDeleteShopSuccess(Integer flag) {
        // Only a flag of 1 counts as deleted; a refresh from page 1 then reloads the list without
        // that row.
        if (flag == 1) {
            showToast("删除成功");
            netRefresh();
        } else {
            showToast("删除失败，请稍后重试");
        }
    }
}
