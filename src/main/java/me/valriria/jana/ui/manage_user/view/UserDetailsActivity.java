/*
 * Read-only screen for one user. It takes a User from the intent extra "PARAM_KEY_2", loads the
 * avatar through GlideHelper, and copies phone, nickname, home address and work location fields
 * into ButterKnife-bound text views. Of the click ids bound, only the back button has an effect.
 */
package me.valriria.jana.ui.manage_user.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.BaseActivity;
import me.valriria.jana.bean.User;
import me.valriria.jana.utils.glide.GlideHelper;
import me.valriria.jana.widget.CircleImageView;

/**
 * 用户详情：只读显示 PARAM_KEY_2 中的用户。
 */
public class UserDetailsActivity extends BaseActivity {

    /**
     * These fields are injected by ButterKnife from the ids in activity_user_details.
     */
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.edtContactDetails)
    TextView edtContactDetails;
    @BindView(R.id.edtName)
    TextView edtName;
    @BindView(R.id.edtWorkProvince)
    TextView edtWorkProvince;
    @BindView(R.id.edtWorkCity)
    TextView edtWorkCity;
    @BindView(R.id.edtWorkDistrict)
    TextView edtWorkDistrict;
    @BindView(R.id.edtWorkPark)
    TextView edtWorkPark;
    @BindView(R.id.edtWorkBuilding)
    TextView edtWorkBuilding;
    @BindView(R.id.edtWorkFloor)
    TextView edtWorkFloor;
    @BindView(R.id.edtWorkHouseNo)
    TextView edtWorkHouseNo;
    @BindView(R.id.edtProvince)
    TextView edtProvince;
    @BindView(R.id.edtCity)
    TextView edtCity;
    @BindView(R.id.edtDistrict)
    TextView edtDistrict;
    @BindView(R.id.edtQuarter)
    TextView edtQuarter;
    @BindView(R.id.edtBuilding)
    TextView edtBuilding;
    @BindView(R.id.edtFloor)
    TextView edtFloor;
    @BindView(R.id.edtHouseNo)
    TextView edtHouseNo;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    TextView tvAdd;
    @BindView(R.id.tvCuisine)
    TextView tvCuisine;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_details;
    }

    @Override
    protected void initView() {
        tvTitleName.setText("用户信息");
        // The sender must have put a Serializable User under this key. edtWorkProvince,
        // edtWorkCity, tvAdd and tvCuisine are not filled here, so they keep their layout text.
        User user = (User) getIntent().getSerializableExtra("PARAM_KEY_2");
        // R.mipmap.icon_add_new is passed to GlideHelper alongside the avatar URL.
        GlideHelper.into(mContext, user.getAvatar(), circleImageView, R.mipmap.icon_add_new);
        edtContactDetails.setText(user.getPhone());
        edtName.setText(user.getNickName());
        edtProvince.setText(user.getProvince());
        edtCity.setText(user.getCity());
        edtDistrict.setText(user.getDistrict());
        edtQuarter.setText(user.getQuarter());
        edtBuilding.setText(user.getBuilding());
        edtFloor.setText(user.getFloor());
        edtHouseNo.setText(user.getHouseNo());
        edtWorkDistrict.setText(user.getWorkDistrict());
        edtWorkPark.setText(user.getWorkPark());
        edtWorkBuilding.setText(user.getWorkBuilding());
        edtWorkFloor.setText(user.getWorkFloor());
        edtWorkHouseNo.setText(user.getWorkHouseNo());
    }

    @Override
    protected void initData() {

    }

    /**
     * Every listed id routes here, but only rl_back acts by finishing the screen; the other clicks
     * fall through with no effect.
     */
    @OnClick({R.id.circleImageView, R.id.edtWorkProvince, R.id.edtWorkCity, R.id.edtWorkDistrict, R.id.edtProvince,
            R.id.edtCity, R.id.edtDistrict, R.id.tv_right, R.id.rl_back, R.id.btn_submit, R.id.llCuisine})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.rl_back) {
            finish();
        }
    }
}
