/*
 * Shows the details of one user order and animates a collapsing header as the page scrolls. On
 * create, the bound views are looked up, and a search request filtered on the "imenuUid" extra
 * goes to the presenter. The presenter reports back through onUserOrderDetailsSuccess, which fills
 * the text views from the first result. Separately, slideTitle installs a scroll listener. It
 * fades the title background in, flips the back icon's selected state, and slides the title and
 * left views upward using margins that the listener updates on each scroll event.
 */
package me.valriria.jana.ui.manage_user.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.MvpBaseActivity;
import me.valriria.jana.bean.PostUserSearchBean;
import me.valriria.jana.bean.UserOrderDetail;
import me.valriria.jana.ui.manage_user.contract.UserOrderDetailsContract;
import me.valriria.jana.ui.manage_user.presenter.UserOrderDetailsPresenter;
import me.valriria.jana.utils.DipUtil;
import me.valriria.jana.utils.SystemBarTintManager;
import me.valriria.jana.widget.MyScrollView;

public class UserOrderDetailsActivity extends MvpBaseActivity<UserOrderDetailsContract.Presenter> implements UserOrderDetailsContract.View {

    @BindView(R.id.tv_menu_type)
    TextView tvMenuType;
    @BindView(R.id.tv_menuName)
    TextView tvMenuName;
    @BindView(R.id.tv_cooker_nickName)
    TextView tvCookerNickName;
    @BindView(R.id.tv_cooker_name)
    TextView tvCookerName;
    @BindView(R.id.tv_imenuName)
    TextView tvImenuName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.tv_send_address)
    TextView tvSendAddress;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_closeDate)
    TextView tvCloseDate;
    @BindView(R.id.my_scroll_view)
    MyScrollView myScrollView;

    @BindView(R.id.tv_weekNo)
    TextView tvWeekNo;
    @BindView(R.id.v_titleBg)
    View vTitleBg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.v_left_Top)
    View vLeftTop;
    @BindView(R.id.tv_titleTop)
    TextView tvTitleTop;
    /**
     * Where-clauses for the search; initView appends one clause to this list on each call.
     */
    private List<PostUserSearchBean.WheresBean> wheresBeanList = new ArrayList<>();
    /**
     * Scroll position from the previous scroll event, used to compute the per-event delta.
     */
    private int mLastTop;
    /**
     * The first order returned by the presenter, kept after its fields are shown.
     */
    private UserOrderDetail mUserOrderDetail;
    //top区域的高度
    private int topAreaHeight;
    //title显示的偏移量
    private int titleShowYOffset;
    //title的累加的偏移量
    private int totalTitleYOffset;
    //title最大的Margin
    private int maxTitleTopMargin;
    //title最小的Margin
    private int minTitleTopMargin;
    /**
     * Reused for every title margin change, so setLayoutParams always receives this same instance
     * with only topMargin altered.
     */
    private LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    //left显示的偏移量
    private int leftShowYOffset;
    //left的累加的偏移量
    private int totalLeftYOffset;
    //left的Margin
    private int minLeftTopMargin;
    /**
     * Width and height are fixed once in slideTitle; only topMargin changes while scrolling.
     */
    private LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * 开启当前的Activity
     *
     * @param context
     */
    public static void startMyActivity(Context context, String imenuUid) {
        // The extra key must match the one read back in initView, otherwise the search filters on
        // null.
        Intent intent = new Intent(context, UserOrderDetailsActivity.class);
        intent.putExtra("imenuUid", imenuUid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up every @BindView field in the window's decor view and attaches the back-button
        // click handler.
        ButterKnife.bind(this);
    }

    /**
     * Builds the query as page 1 with 15 rows, ordered by updatetime descending, with a single
     * condition imenuUid = the id passed to startMyActivity.
     */
    @Override
    protected void initView() {
        Log.e("ysj-----", "initView进来了");
        String imenuUid = getIntent().getStringExtra("imenuUid");
        PostUserSearchBean postUserSearchBean = new PostUserSearchBean();
        postUserSearchBean.setPageIndex(1);
        postUserSearchBean.setPageSize(15);
        postUserSearchBean.setOrders("updatetime desc");
        PostUserSearchBean.WheresBean wheresBean = new PostUserSearchBean.WheresBean();
        wheresBean.setKey("imenuUid");
        wheresBean.setOperator("=");
        wheresBean.setValue(imenuUid);
        wheresBeanList.add(wheresBean);
        postUserSearchBean.setWheres(wheresBeanList);
        mPresenter.getUserOrderDetails(postUserSearchBean);

    }

    /**
     * On API 19 and above, the status bar becomes translucent and its tint alpha is set to 0, so
     * the header shows through it. Then the scroll animation is set up.
     */
    @Override
    protected void initData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);// 显示状态栏
        tintManager.setTintAlpha(0f);
        slideTitle();
    }

    //滑动标题
    private void slideTitle() {
        // Sizes are given in dp and passed through DipUtil.dip2px. With a factor of 2: the header
        // is 280, the title starts at 90 and stops at 22, and the title moves once the scroll
        // passes 310. The left view moves after 280, stops at 30, and is 60 by 30.
        topAreaHeight = DipUtil.dip2px(this, 140);
        maxTitleTopMargin = DipUtil.dip2px(this, 45);
        titleShowYOffset = DipUtil.dip2px(this, 155);
        minTitleTopMargin = DipUtil.dip2px(this, 11);
        leftShowYOffset = topAreaHeight;
        minLeftTopMargin = DipUtil.dip2px(this, 15);
        int leftWidth = DipUtil.dip2px(this, 45);
        leftParams.width = leftWidth - minLeftTopMargin;
        leftParams.height = minLeftTopMargin;
        myScrollView.setMyScrollListener(new MyScrollView.MyScrollListener() {
            // Runs on each scroll change of myScrollView. Only the vertical position t is used.
            @Override
            public void onMyScollChanged(MyScrollView myScrollView,int l, int t, int oldl, int oldt) {
                // dis is positive when scrolling down and negative when scrolling up; mLastTop
                // then holds the current t.
                int dis = t - mLastTop;
                mLastTop = t;
                //title背景透明度进行渐变
                float offsetRatio = mLastTop / (float) topAreaHeight;
                // The ratio is clamped to 0..1. With the factor 2, t=140 gives alpha 0.5, and the
                // back icon is not yet selected because it needs a value strictly above 0.5.
                if (offsetRatio > 1) {
                    offsetRatio = 1;
                } else if (offsetRatio < 0) {
                    offsetRatio = 0;
                }
                vTitleBg.setAlpha(offsetRatio);
                ivBack.setSelected(offsetRatio > 0.5f);
                //计算tvTitleTop滑动偏移量
                if (mLastTop >= titleShowYOffset) {
                    // The offset accumulates only past the threshold and resets to 0 above it, so
                    // scrolling back up restores the full margin.
                    totalTitleYOffset += dis;
                } else {
                    totalTitleYOffset = 0;
                }
                //改变topMargin的方式
                int titleTopMargin = maxTitleTopMargin - totalTitleYOffset;
                // Example with the factor 2: scrolling from 300 to 320 adds 20, so the margin is
                // 90-20=70. From an accumulated 68 onward, the margin is held at the minimum of
                // 22.
                if (titleTopMargin != titleParams.topMargin) {
                    titleParams.topMargin = titleTopMargin;
                    titleParams.topMargin = (titleParams.topMargin <= minTitleTopMargin) ? minTitleTopMargin : titleParams.topMargin;
                    tvTitleTop.setLayoutParams(titleParams);
                    tvTitleTop.requestLayout();
                }
                //计算vLeftTop滑动偏移量
                if (mLastTop >= leftShowYOffset) {
                    // Same scheme as the title, but it starts at the header height.
                    totalLeftYOffset += dis;
                } else {
                    totalLeftYOffset = 0;
                }
                //改变topMargin的方式
                int leftTopMargin = maxTitleTopMargin - totalLeftYOffset;
                if (leftParams.topMargin != leftTopMargin) {
                    leftParams.topMargin = leftTopMargin;
                    leftParams.topMargin = (leftParams.topMargin <= minLeftTopMargin) ? minLeftTopMargin : leftParams.topMargin;
                    vLeftTop.setLayoutParams(leftParams);
                    vLeftTop.requestLayout();
                }
            }
        });
    }

    /**
     * Supplies the presenter instance that the base class stores as mPresenter.
     */
    @Override
    protected UserOrderDetailsContract.Presenter getPresenter() {
        return new UserOrderDetailsPresenter();
    }

    /**
     * Only the first element is read, so the list must be non-empty. tvSendTime shows the close
     * date as well, and tvSendAddress is not set here.
     */
    @Override
    public void onUserOrderDetailsSuccess(List<UserOrderDetail> userOrderDetails) {
        mUserOrderDetail = userOrderDetails.get(0);
        tvMenuName.setText(mUserOrderDetail.getMenuName().trim());
        tvCookerNickName.setText(mUserOrderDetail.getCookerNickName());
        tvImenuName.setText(mUserOrderDetail.getImenuName());
        // The total price is shown after a "¥ " prefix; the week number below is wrapped in
        // parentheses.
        tvPrice.setText("¥ "+mUserOrderDetail.getTotalPrice());
        tvCloseDate.setText(mUserOrderDetail.getCloseDate());
        tvNickName.setText(mUserOrderDetail.getNickName());
        tvMenuType.setText(mUserOrderDetail.getMenuTypeName());
        tvCookerName.setText(mUserOrderDetail.getCookerName());
        tvSendTime.setText(mUserOrderDetail.getCloseDate());
        tvUserName.setText(mUserOrderDetail.getUserName());
        tvOrderNum.setText(mUserOrderDetail.getOrderId());
        tvUpdateTime.setText(mUserOrderDetail.getUpdateTime());
        tvWeekNo.setText("("+mUserOrderDetail.getWeekNo()+")");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_order_details;
    }

    /**
     * Only iv_back is routed here, and a click on it closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void OnMyViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
