/*
 * Lists the orders of one user, whose name arrives as an intent extra, in a list that can only be
 * refreshed. BaseListActivity takes its layout, list, adapter, mode and refresh view from the
 * overrides here. initData builds a single user-name condition for page 1, 15 rows, newest first,
 * and sends it. getNetData resends that same query, and the results go to updateUI. Tapping a row
 * opens the order details by its menu uid.
 */
package me.valriria.jana.ui.manage_user.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.BaseListActivity;
import me.valriria.jana.bean.PostUserSearchBean;
import me.valriria.jana.bean.UserOrder;
import me.valriria.jana.ui.manage_user.contract.UserOrderSearchContract;
import me.valriria.jana.ui.manage_user.presenter.UserOrderSearchPresenter;
import me.valriria.jana.widget.refresh.RefreshMode;

/**
 * @Description:
 *  用户 订单查询
 */

public class UserOrderActivity extends BaseListActivity<UserOrderSearchContract.Presenter> implements BaseQuickAdapter.OnItemClickListener, UserOrderSearchContract.View {

    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.rv_user_order)
    RecyclerView rv;
    @BindView(R.id.srf_user_order)
    SmartRefreshLayout srfUserOrder;
    private PostUserSearchBean postUserSearchBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_order;
    }

    @Override
    protected void beforeViewInit() {

    }

    @Override
    protected void initView() {
        super.initView();
        tvTitleName.setText("用户订单");
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return srfUserOrder;
    }

    @Override
    protected RefreshMode getRefreshMode() {
        return RefreshMode.REFRESH;

    }

    @Override
    protected RecyclerView getRecyclerView() {
        return rv;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Each row shows the menu type, menu name, cook, price, close date and nickname; the cook
        // gets a label prefix and the price a currency suffix.
        return new BaseQuickAdapter<UserOrder, BaseViewHolder>(R.layout.item_order_user) {
            @Override
            protected void convert(BaseViewHolder helper, UserOrder item) {
                helper.setText(R.id.tv_menuType, item.getMenuTypeName());
                helper.setText(R.id.tv_menu_name, item.getMenuName());
                helper.setText(R.id.tv_cooker, "厨师："+item.getCookerNickName());
                helper.setText(R.id.tv_price, item.getPrice()+"元");
                helper.setText(R.id.tv_close_date, item.getCloseDate());
                helper.setText(R.id.tv_nick_name, item.getNickName());

            }
        };
    }

    @Override
    protected void getNetData() {
        // Resends the query built in initData unchanged, so every refresh asks for page 1 again.
        mPresenter.searchUserOrder(postUserSearchBean);
    }

    /**
     * The user name travels as "param_user_order", which initData reads; without the extra the
     * condition's value is null.
     */
    public static void start(Activity activity,String userName){
        Intent intent = new Intent(activity,UserOrderActivity.class);
        intent.putExtra("param_user_order",userName);
        activity.startActivity(intent);

    }


    @Override
    protected void initData() {
        Intent intent = getIntent();
        String userName = intent.getStringExtra("param_user_order");
        postUserSearchBean = new PostUserSearchBean();
        postUserSearchBean.setPageIndex(1);
        postUserSearchBean.setPageSize(15);
        postUserSearchBean.setOrders("updatetime desc");
        // The only filter is an exact match on the user name.
        PostUserSearchBean.WheresBean bean = new PostUserSearchBean.WheresBean();
        bean.setKey("userName");
        bean.setOperator("=");
        bean.setValue(userName);
        wheresBeans.add(bean);
        postUserSearchBean.setWheres(wheresBeans);

        mPresenter.searchUserOrder(postUserSearchBean);
    }

    /**
     * Although this field is declared below initData, its initializer runs during construction, so
     * the list exists before initData adds the condition.
     */
    private List<PostUserSearchBean.WheresBean> wheresBeans = new ArrayList<>();

    @Override
    protected UserOrderSearchContract.Presenter getPresenter() {
        return new UserOrderSearchPresenter();
    }


    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserOrder userOrder = (UserOrder) adapter.getData().get(position);
        // Only the order's menu uid is passed to the details screen.
        UserOrderDetailsActivity.startMyActivity(this,userOrder.getImenuUid());
    }

    @Override
    public void onSearchUserOrderSuccess(List<UserOrder> userOrders) {
        // A null or empty result ends the refresh and shows the empty view.
        if (userOrders!=null&&!userOrders.isEmpty()){
            updateUI(true,false,1,1,userOrders);
        } else {
            updateUI(false,true,1,1,userOrders);
        }

    }
}
