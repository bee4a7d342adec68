/*
 * Lists apply options fetched by the presenter and lets the user submit a written request for one
 * of them. beforeViewInit sets the title, loads the logged-in User from preferences and requests
 * the list; getApplyListSuccess and getApplyListError pass the outcome to the base class's
 * updateUI. Tapping a row's apply button stores that row's name and type in mApplyName and
 * mApplyType, then shows the overlay and the keyboard. Confirm builds an ApplyPostBean from those
 * fields, the trimmed text and the user, and the presenter answers through applyFreeEatResult.
 * Confirm therefore depends on a row having been tapped first.
 */
package me.valriria.jana.ui.other.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.BaseListActivity;
import me.valriria.jana.bean.ApplyBean;
import me.valriria.jana.bean.ApplyPostBean;
import me.valriria.jana.bean.User;
import me.valriria.jana.ui.other.contract.EatFreeActivityContract;
import me.valriria.jana.ui.other.presenter.EatFreeActivityPresenter;
import me.valriria.jana.utils.KeyBoardUtil;
import me.valriria.jana.utils.PreferencesUtil;
import me.valriria.jana.utils.ToastUtil;
import me.valriria.jana.widget.refresh.RefreshMode;

public class EatFreeActivity extends BaseListActivity<EatFreeActivityContract.Presenter> implements EatFreeActivityContract.View {


    @BindView(R.id.rv_eat_free)
    RecyclerView rv_eat_free;
    @BindView(R.id.srl_eat_free)
    SmartRefreshLayout srlEatFree;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.tv_apply_cancel)
    TextView tvApplyCancel;
    @BindView(R.id.tv_apply_confirm)
    TextView tvApplyConfirm;
    @BindView(R.id.edt_apply_content)
    EditText edtApplyContent;
    @BindView(R.id.fl_apply_layout)
    FrameLayout flApplyLayout;
    @BindView(R.id.tv_apply_des)
    TextView tvApplyDes;

    /**
     * Created in getBaseQuickAdapter; each row's apply button opens the overlay for that row.
     */
    private BaseQuickAdapter<ApplyBean, BaseViewHolder> eatFreeAdapter;
    /**
     * Written by a row's apply click and read on confirm, so they hold the values of the most
     * recently tapped row.
     */
    private String mApplyName;
    private String mApplyType;
    /**
     * Loaded in beforeViewInit; its nick name and user name go into every submission.
     */
    private User user;

    public static void start(Activity context) {
        Intent starter = new Intent(context, EatFreeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eat_free;
    }

    @Override
    protected void beforeViewInit() {
        tvTitleName.setText("免吃");
        // Read from preferences under the key "userLogin" before the list request is made.
        user = PreferencesUtil.getObject("userLogin", User.class);
        mPresenter.getApplyList();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return srlEatFree;
    }

    @Override
    protected RefreshMode getRefreshMode() {
        return RefreshMode.REFRESH;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return rv_eat_free;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The row layout must contain tv_item_free_title, tv_item_free_des and tv_item_free_apply,
        // which convert fills and wires.
        eatFreeAdapter = new BaseQuickAdapter<ApplyBean, BaseViewHolder>(R.layout.item_eat_free) {
            @Override
            protected void convert(BaseViewHolder helper, final ApplyBean item) {
                helper.setText(R.id.tv_item_free_title, item.getApplyName());
                helper.setText(R.id.tv_item_free_des, item.getApplyDes());
                helper.getView(R.id.tv_item_free_apply).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The overlay header shows the item name, and the name and type are stored
                        // for the confirm handler.
                        tvApplyDes.setText(item.getApplyName());
                        flApplyLayout.setVisibility(View.VISIBLE);
                        mApplyName = item.getApplyName();
                        mApplyType = item.getApplyType();
                        KeyBoardUtil.openKeybord(edtApplyContent, EatFreeActivity.this);
                    }
                });
            }
        };
        return eatFreeAdapter;
    }

    @Override
    protected void getNetData() {
        // Requests the whole list again through the presenter, the same call made in
        // beforeViewInit.
        mPresenter.getApplyList();
    }

    @Override
    protected EatFreeActivityContract.Presenter getPresenter() {
        return new EatFreeActivityPresenter();
    }

    @Override
    public void getApplyListSuccess(List<ApplyBean> data) {
        // A null or empty result makes no updateUI call, so the list keeps whatever it showed
        // before.
        if (data != null && !data.isEmpty()) {
            // Reports success with the fetched items; the same 1, 1 pair is passed on both the
            // success and the error path.
            updateUI(true, false, 1, 1, data);
        }
    }


    @Override
    public void getApplyListError() {
        // Reports failure with no items.
        updateUI(false, false, 1, 1, null);
    }

    @Override
    public void applyFreeEatResult(Integer data) {
        // Only a result of 1 counts as success; any other value, for example 0, shows the failure
        // toast instead of the dialog.
        if (data == 1) {
            new AlertDialog.Builder(this).setTitle("提示").setMessage("提交成功，请耐心等待电话联系")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            ToastUtil.getInstance().showToast("提交失败，请稍后再试");
        }
    }

    @OnClick({R.id.rl_back, R.id.tv_apply_cancel, R.id.tv_apply_confirm, R.id.fl_apply_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_apply_cancel:
            // Tapping the overlay itself dismisses it the same way as cancel: the keyboard is
            // hidden first, then the overlay.
            case R.id.fl_apply_layout:
                KeyBoardUtil.closeKeybord(edtApplyContent, this);
                flApplyLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_apply_confirm:
                // The text is trimmed before the check, so input made only of spaces counts as
                // empty and the overlay stays open.
                if (TextUtils.isEmpty(edtApplyContent.getText().toString().trim())) {
                    ToastUtil.getInstance().showToast("申请说明没有填写");
                } else {
                    KeyBoardUtil.closeKeybord(edtApplyContent, this);
                    // The overlay is hidden before the request is sent, and the typed text is not
                    // cleared here, so it is still there the next time the overlay opens.
                    flApplyLayout.setVisibility(View.GONE);
                    ApplyPostBean postBean = new ApplyPostBean();
                    postBean.setApplyDes(edtApplyContent.getText().toString().trim());
                    postBean.setApplyName(mApplyName);
                    postBean.setApplyType(mApplyType);
                    postBean.setNickName(user.getNickName());
                    postBean.setUserName(user.getUserName());
                    mPresenter.applyFreeEat(postBean);
                }
                break;
        }
    }
}
