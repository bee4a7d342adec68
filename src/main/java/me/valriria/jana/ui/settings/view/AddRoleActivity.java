/*
 * Lets the user pick a role, enter a phone number, and submit both to assign that role. initView
 * creates the row list, initData asks the presenter for the roles, and roleShow builds the picker
 * from the reply. Tapping the role field does nothing until that reply arrives. Confirming a row
 * stores the role name used on submit, and a successful submit shows a toast and closes the
 * screen.
 */
package me.valriria.jana.ui.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.MvpBaseActivity;
import me.valriria.jana.bean.RoleShowEntity;
import me.valriria.jana.bean.User;
import me.valriria.jana.ui.settings.contract.AddRoleContract;
import me.valriria.jana.ui.settings.presenter.AddRolePresenter;
import me.valriria.jana.utils.KeyBoardUtil;

public class AddRoleActivity extends MvpBaseActivity<AddRoleContract.Presenter> implements AddRoleContract.View {

    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.tvRoleName)
    TextView tvRoleName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    /**
     * Picker rows, refilled from each role reply.
     */
    private List<RoleShowEntity> dataList;
    private OptionsPickerView mRolePicker;
    /**
     * Set only when the picker's OK is pressed; while it is null or empty, submit stops with a
     * toast.
     */
    private String roleName;
    /**
     * Set together with roleName; submit does not send it.
     */
    private Integer id;

    /**
     * Opens this screen from the given activity without extras.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, AddRoleActivity.class);
        activity.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_role;
    }


    @Override
    protected void initView() {
        tvTitleName.setText("角色管理");
        // Created here, before initData, so initRolePicker can clear and refill it.
        dataList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        mPresenter.roleShow();
    }

    @OnClick({R.id.rl_back, R.id.tvRoleName, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tvRoleName:
                // Hides the keyboard before the picker opens, so the picker is not covered by it.
                KeyBoardUtil.hideActivityKeyboard(this);

                // The picker exists only once the role list has come.
                if (mRolePicker != null) {
                    mRolePicker.show();
                }
                break;
            case R.id.tvSubmit:
                // Checks only that the phone text is not empty; its format is not checked here.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                // A user who submits before confirming a role in the picker stops here.
                if (TextUtils.isEmpty(roleName)) {
                    showToast("请选择角色");
                    return;
                }
                mPresenter.addToRoles(etPhone.getText().toString(), roleName);
                break;
        }

    }

    private void initRolePicker(List<RoleShowEntity> roles) {
        // Clearing first means a second role reply replaces the rows rather than appending to
        // them.
        dataList.clear();
        for (int i = 0; i < roles.size(); i++) {
            dataList.add(roles.get(i));
        }

        // A new picker is built on each reply, replacing any earlier one held in mRolePicker.
        mRolePicker = new OptionsPickerBuilder(this.mContext, new OnOptionsSelectListener() {
            //返回的分别是三个级别的选中位置
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // options1 is the chosen row; choosing the third row, for example, takes the text,
                // name and id from roles.get(2).
                tvRoleName.setText(roles.get(options1).getDes());
                roleName = roles.get(options1).getRoleName();
                id = roles.get(options1).getId();

            }
        }).setLayoutRes(R.layout.dialog_pickerview_product_category, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView okView = v.findViewById(R.id.tv_ok);
                final TextView cancelView = v.findViewById(R.id.tv_cancel);
                okView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // returnData fires onOptionsSelect for the current wheel position, so a
                        // role is stored only on OK; cancel closes the picker and leaves the
                        // earlier choice in place.
                        mRolePicker.returnData();
                        mRolePicker.dismiss();
                    }
                });
                cancelView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        mRolePicker.dismiss();
                    }
                });
            }
        }).isDialog(false).setContentTextSize(20).build();
        // The rows come from dataList, and the selection callback indexes roles. Both
        // hold the same entries in the same order.
        mRolePicker.setPicker(dataList);
    }

    @Override
    protected AddRoleContract.Presenter getPresenter() {
        return new AddRolePresenter();
    }


    @Override
    public void roleShow(List<RoleShowEntity> roleShowEntities) {

        initRolePicker(roleShowEntities);

    }

    @Override
    public void addToRoles(User user) {
        // Any successful reply closes the screen; the returned User is not read.
        showToast("修改成功");

        finish();
    }
}
