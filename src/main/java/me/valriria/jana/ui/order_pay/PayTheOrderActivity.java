/*
 * Shows the order confirmation screen and runs the pay-then-book sequence. initView fills the
 * contact block from the saved login user, and fills the item list and total from the launching
 * intent. Tapping confirm asks the presenter for a charge, and its getCharge callback passes the
 * returned body to Alipay through EasyPay. A successful payment is checked with the server through
 * getCheckAlipay, and only a status of 1 builds a GenOrderRequest from realData and sends it
 * through getInserts. The getInserts callback reports the outcome, sets result 5 on success,
 * releases the presenter and closes the screen.
 */
package me.valriria.jana.ui.order_pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.github.xiong_it.easypay.EasyPay;
import io.github.xiong_it.easypay.PayParams;
import io.github.xiong_it.easypay.callback.OnPayResultListener;
import io.github.xiong_it.easypay.enums.PayWay;

import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.MvpBaseActivity;
import me.valriria.jana.base.constant.Constants;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.bean.EditMenuEntity;
import me.valriria.jana.bean.GenOrderRequest;
import me.valriria.jana.bean.Menus;
import me.valriria.jana.bean.MergedMenuBean;
import me.valriria.jana.bean.Order;
import me.valriria.jana.bean.User;
import me.valriria.jana.other.adapter.PayTheOrderAdapter;
import me.valriria.jana.ui.main.contract.CSocializeContract;
import me.valriria.jana.ui.main.presenter.PSocializePresenter;
import me.valriria.jana.utils.PreferencesUtil;
import me.valriria.jana.widget.dialog.TimeDialog;

public class PayTheOrderActivity extends MvpBaseActivity<CSocializeContract.Presenter> implements CSocializeContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edName)
    EditText edName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvGender)
    TextView tvGender;

    /**
     * Adapter for the on-screen list; it is filled once, from mergeData, in initView.
     */
    private PayTheOrderAdapter payTheOrderAdapter;
    /**
     * Items shown in the list (extra PARAM_KEY_3), kept apart from realData, which is what
     * actually gets booked.
     */
    private List<MergedMenuBean> mergeData;
    /**
     * Amount charged, read from PARAM_KEY_2; it stays 0 when the extra is absent.
     */
    private double totalPrice;
    /**
     * Set in initData and read by the confirm button and initInserts for the user's uid, user name
     * and nickname.
     */
    private User loginUser;
    /**
     * Items booked after payment (extra PARAM_KEY_1); each entry becomes one BookMenu in
     * initInserts.
     */
    private List<MergedMenuBean> realData;
    /**
     * Order id from the charge response, set in getCharge before payment starts, so initInserts
     * can stamp it on the request and on every BookMenu.
     */
    private String uid;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PayTheOrderActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_the_order;
    }

    @Override
    protected CSocializeContract.Presenter getPresenter() {
        return new PSocializePresenter();
    }

    @Override
    protected void initView() {

        // Prefills the menu name that getInserts saved after the last successful order.
        edName.setText(PreferencesUtil.getObject("menuName", String.class));

        User user = PreferencesUtil.getObject("userLogin", User.class);
        String nickName = user.getNickName();
        String phone = user.getPhone();
        String district = user.getDistrict();
        String quarter = user.getQuarter();
        String building = user.getBuilding();
        String floor = user.getFloor();
        String gender = user.getGender();
        // For example, district "A", quarter "B", building "3" and floor "5" give "A B 3栋5层".
        tvAddress.setText(district + " " + quarter + " " + building + "栋" + floor + "层");
        tvName.setText(nickName);
        tvPhone.setText(phone);
        // Only an exact "男" gets "(先生)"; any other value, null included, shows "(女士)".
        if("男".equals(gender)){
            tvGender.setText("(先生)");
        }else {
            tvGender.setText("(女士)");
        }

        Intent intent = getIntent();
        realData = (List<MergedMenuBean>) intent.getSerializableExtra("PARAM_KEY_1");
        totalPrice = intent.getDoubleExtra("PARAM_KEY_2", 0);
        mergeData = (List<MergedMenuBean>) intent.getSerializableExtra("PARAM_KEY_3");
        // "%s" prints the double the way Java does, so 25.0 shows as "25.0".
        tvAmount.setText(String.format("%s", totalPrice));

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, the list does not take scroll gestures for itself.
        recyclerView.setNestedScrollingEnabled(false);
        payTheOrderAdapter = new PayTheOrderAdapter();
        recyclerView.setAdapter(payTheOrderAdapter);
        payTheOrderAdapter.replaceData(mergeData);
    }

    @Override
    protected void initData() {
        loginUser = PreferencesUtil.getObject("userLogin", User.class);
    }


    @OnClick({R.id.rl_back, R.id.tvConfirmPayment, R.id.tvTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tvTime:
                // The chosen time is only written into tvTime; nothing else here reads it.
                TimeDialog timeDialog = new TimeDialog(mContext);
                timeDialog.setOnSelectTimeListener(new TimeDialog.OnSelectTimeListener() {
                    @Override
                    public void onSelectTimeResult(String time) {
                        tvTime.setText(time);
                    }
                });
                timeDialog.show();
                break;
            case R.id.tvConfirmPayment:
                Toast.makeText(this, "太抢手啦" + loginUser.getNickName() + "还能接3单", Toast.LENGTH_SHORT).show();
                // Starts the sequence, and the presenter answers with getCharge(Order). The amount
                // goes as totalPrice + "", so 25.0 becomes "25.0". The menu name is read from
                // edName at this moment.
                mPresenter.getCharge("1", totalPrice + "", loginUser.getUid(), loginUser.getUserName(), loginUser.getNickName(), edName.getText().toString());
                break;
        }
    }

    /**
     * 调用支付宝支付
     */
    public void aliPay(String payInfo, final String uid) {

        // payInfo is the body from the charge response and is passed to doPay unchanged; uid is
        // captured for the success callback.
        Log.i("ALIPAY", "ALIPAY:" + payInfo);
        PayParams aliPayParams = new PayParams.Builder((Activity) mContext)
                .wechatAppID("YOUR_APP_ID")
                .payWay(PayWay.ALiPay)
                .build();

        //调用支付方法
        EasyPay.newInstance(aliPayParams).toPay(new OnPayResultListener() {
            @Override
            public void onPaySuccess(PayWay payWay) {
                // Client-side success books nothing by itself; the server check that answers in
                // getCheckAlipay decides.
                showToast("支付成功");
                mPresenter.getCheckAlipay(uid);
            }

            @Override
            public void onPayFailure(PayWay payWay, int error_code) {
                // Failure and cancel only show a toast and make no presenter call, so tapping
                // confirm again requests a fresh charge.
                showToast("支付失败");
            }

            @Override
            public void onPayCancel(PayWay payWay) {
                showToast("支付取消");
            }
        }).doPay(payInfo);
    }

    @Override
    public void getLoadMenusSuccess(List<MergedMenuBean> data, int selectPosition) {

    }

    @Override
    public void getHeaderListSuccess(List<Cooker> headerBeanList) {

    }

    @Override
    public void getHeaderListFail() {
    }

    @Override
    public void getInserts(Integer result) {
        Log.i("FJSDLJFKDJKFD", "FSDJFKDS:" + result);
        // Result 1 means the booking was stored; the menu name is saved so that initView prefills
        // it next time.
        if (1 == result) {
            PreferencesUtil.saveObject("menuName", edName.getText().toString());
            showToast("支付成功");
            // Result code 5 with an empty intent tells the launching screen that the order went
            // through; a failed booking sets no result, so the caller gets the default
            // RESULT_CANCELED.
            setResult(5,new Intent());
        } else {
            showToast("下单失败");
        }
        // The model is shared with LoveEatFragment, which reloads on result 5 before onDestroy
        // runs here: let go of it now so onDestroy does not cancel that reload.
        mPresenter.unView();
        mPresenter = null;
        finish();
    }

    @Override
    public void getCharge(Order data) {
        // Stored for initInserts, which runs later, only after the payment check returns 1.
        uid = data.getUid();
        aliPay(data.getBody(), data.getUid());
    }

    @Override
    public void loadByWeek(List<EditMenuEntity> menuBeanList) {

    }

    @Override
    public void getCheckAlipay(Integer statusCode) {
        // Only an order the server holds as paid (1) is booked.
        if (statusCode != null && 1 == statusCode) {
            // realData, not the displayed mergeData, is what gets booked.
            initInserts(realData);
        } else {
            showToast("支付失败");
        }
    }

    /**
     * Builds one request for the whole order, with orderId and the menu name at the top level. It
     * then adds one BookMenu per entry in data, carrying the user, the merchant, the menu, the
     * week, the price and the count. An empty list sends a request with no BookMenus.
     */
    private void initInserts(List<MergedMenuBean> data) {
        List<GenOrderRequest.BookMenu> bookMenus = new ArrayList<>();
        GenOrderRequest orderRequest = new GenOrderRequest();
        orderRequest.setOrderId(uid);
        orderRequest.setImenuName(edName.getText().toString());

        for (int i = 0; i < data.size(); i++) {

            GenOrderRequest.BookMenu bookMenuDetails = new GenOrderRequest.BookMenu();
            bookMenuDetails.setUserUid(loginUser.getUid());
            bookMenuDetails.setUserName(loginUser.getUserName());
            //用户昵称
            bookMenuDetails.setNickName(loginUser.getNickName());
            bookMenuDetails.setOrderId(uid);
            //商户用户名
            bookMenuDetails.setCookerName(data.get(i).getCookerMenusBean().getCookerName());
            //商户id
            bookMenuDetails.setCookerUid(data.get(i).getCookerMenusBean().getCookerUid());
            //商户昵称
            bookMenuDetails.setCookerNickName(data.get(i).getCookerMenusBean().getCookerNickName());

            // Joins dish names with " + " and trims the trailing separator, so ["rice", "soup"]
            // becomes "rice + soup + " and then "rice + soup"; no details gives "".
            StringBuilder stringBuilder = new StringBuilder();
            for (Menus.CookerMenusBean.DetailsBean details : data.get(i).getCookerMenusBean().getDetails()) {
                stringBuilder.append(details.getMenuName() + " + ");
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.setLength(stringBuilder.length() - " + ".length());
            }
            bookMenuDetails.setMenuName(stringBuilder.toString());
            bookMenuDetails.setMenuUid(data.get(i).getCookerMenusBean().getUid());
            bookMenuDetails.setWeekNo(data.get(i).getWeekName());
            // Numeric values go over as strings by concatenation, so week index 2 becomes "2".
            bookMenuDetails.setWeekIndex(data.get(i).getWeekIndex() + "");
            bookMenuDetails.setPrice(data.get(i).getPrice() + "");
            // The close date comes from Constants.getTime() when the request is built, not from
            // the item.
            bookMenuDetails.setCloseDate(Constants.getTime());
            //套餐类型
            bookMenuDetails.setMenuTypeName(data.get(i).getCookerMenusBean().getMenuTypeName());
            //套餐id
            bookMenuDetails.setMenuType(data.get(i).getCookerMenusBean().getMenuType() + "");

            // Copies is the item's count as a string.
            bookMenuDetails.setCopies(data.get(i).getCount() + "");
            bookMenus.add(bookMenuDetails);
        }

        orderRequest.setBookMenus(bookMenus);
        // The presenter answers with getInserts(Integer).
        mPresenter.getInserts(orderRequest);
    }
}
