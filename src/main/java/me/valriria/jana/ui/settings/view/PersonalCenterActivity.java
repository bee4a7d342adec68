/*
 * Edits the stored user, or registers a new one when a phone arrives in the "PARAM_KEY_1" extra;
 * user stays null in the registration case and submit picks the presenter call by that. submit
 * checks phone and name, then sends every address field as trimmed text to getRegist or getUpdate;
 * the presenter answers through the callbacks of the same names, which store the returned user. A
 * tap on the avatar picks a gallery image that is saved, uploaded through OssManager and, on
 * success, kept in mImageUrl for the next submit. Work and home addresses each get their own
 * district picker, built on first use.
 */
package me.valriria.jana.ui.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.io.IOException;
import java.util.List;

import me.valriria.jana.MyApplication;
import me.valriria.jana.R;
import me.valriria.jana.base.activity.MvpBaseActivity;
import me.valriria.jana.base.constant.Constants;
import me.valriria.jana.bean.AreaCityListEntity;
import me.valriria.jana.bean.Mobile;
import me.valriria.jana.bean.PhotoResult;
import me.valriria.jana.bean.User;
import me.valriria.jana.ui.login.contract.ContactAddressContract;
import me.valriria.jana.ui.login.presenter.ContactAddressPresenter;
import me.valriria.jana.ui.main.view.MainActivity;
import me.valriria.jana.utils.KeyBoardUtil;
import me.valriria.jana.utils.OssManager;
import me.valriria.jana.utils.PreferencesUtil;
import me.valriria.jana.utils.cache.CacheModel;
import me.valriria.jana.utils.glide.GlideHelper;
import me.valriria.jana.utils.jsonutils.JsonUtil;
import me.valriria.jana.utils.photo.PhotoHelper;
import me.valriria.jana.utils.photo.PhotoUtils;
import me.valriria.jana.utils.photo2.WxUtils;
import me.valriria.jana.widget.CircleImageView;

/**
 * 个人中心: edits the stored user, or registers a new one when opened with a phone from the login
 * screen. The user the server returns is stored as "userLogin".
 */
public class PersonalCenterActivity extends MvpBaseActivity<ContactAddressContract.Presenter> implements ContactAddressContract.View {

    RadioButton radio0;
    RadioButton radio1;
    RadioButton radio2;
    CircleImageView circleImageView;
    TextView tvContactDetails;
    EditText etName;
    TextView etworkProvince;
    TextView etworkCity;
    TextView etworkDistrict;
    EditText etworkPark;
    EditText etworkBuilding;
    EditText etworkFloor;
    EditText etworkHouseNo;
    TextView etprovince;
    TextView etcity;
    TextView etdistrict;
    EditText etquarter;
    EditText etbuilding;
    EditText etfloor;
    EditText ethouseNo;
    TextView tvTitleName;
    TextView tvAdd;

    /**
     * Null in registration mode; submit uses it to choose between getRegist and getUpdate.
     */
    private User user;
    /**
     * Avatar URL sent with the form: the stored avatar when editing, then replaced by each
     * successful upload.
     */
    private String mImageUrl = "";
    /**
     * Built on the first tap of a work field and reused, so each later opening starts from the
     * last choice.
     */
    private OptionsPickerView mWorkPicker;
    /**
     * Home-address picker, kept apart from the work one so the two fill different fields.
     */
    private OptionsPickerView mHomePicker;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PersonalCenterActivity.class));
    }

    /**
     * Registration form for the given phone; RESULT_OK comes back once the user is registered.
     */
    public static void startRegist(Activity activity, String phone, int requestCode) {
        Intent intent = new Intent(activity, PersonalCenterActivity.class);
        // initView reads this same key; its presence is what switches the screen to registration.
        intent.putExtra("PARAM_KEY_1", phone);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected ContactAddressContract.Presenter getPresenter() {
        return new ContactAddressPresenter();
    }

    @Override
    protected void initView() {
        // Null when opened through start, which means editing the stored user.
        String registPhone = getIntent().getStringExtra("PARAM_KEY_1");
        if (registPhone != null) {
            tvTitleName.setText("注册");
            tvContactDetails.setText(registPhone);
        } else {
            tvTitleName.setText("个人中心");
            user = PreferencesUtil.getObject("userLogin", User.class);
            // Edit mode requires a stored user, since its fields are read here at once.
            mImageUrl = user.getAvatar();
            GlideHelper.into(mContext, mImageUrl, circleImageView, R.mipmap.icon_add_new);
            tvContactDetails.setText(user.getPhone());
            etName.setText(user.getNickName());
            // Only radio1 and radio2 are set from the stored gender; for any other value both stay
            // unchecked, and submit then sends "男".
            radio1.setChecked("女".equals(user.getGender()));
            radio2.setChecked("保密".equals(user.getGender()));
            // User keeps no work province and city, so they start from the home ones.
            etworkProvince.setText(user.getProvince());
            etworkCity.setText(user.getCity());
            etworkDistrict.setText(user.getWorkDistrict());
            etworkPark.setText(user.getWorkPark());
            etworkBuilding.setText(user.getWorkBuilding());
            etworkFloor.setText(user.getWorkFloor());
            etworkHouseNo.setText(user.getWorkHouseNo());
            etprovince.setText(user.getProvince());
            etcity.setText(user.getCity());
            etdistrict.setText(user.getDistrict());
            etquarter.setText(user.getQuarter());
            etbuilding.setText(user.getBuilding());
            etfloor.setText(user.getFloor());
            ethouseNo.setText(user.getHouseNo());
        }
        initRx();
    }

    @Override
    protected void initData() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.circleImageView:
                PhotoHelper.getInstance().isZoomScale = false;
                PhotoHelper.getInstance().pickFromGallery(this);
                break;
            case R.id.edtWorkProvince:
            case R.id.edtWorkCity:
            case R.id.edtWorkDistrict:
                // The three fields of a group share one picker, so a tap on the city or district
                // also opens the whole province-city-district choice.
                if (mWorkPicker == null) {
                    mWorkPicker = initDistrictPicker(etworkProvince, etworkCity, etworkDistrict);
                }
                // The keyboard is closed first so it does not cover the picker.
                KeyBoardUtil.hideActivityKeyboard(this);
                mWorkPicker.show();
                break;
            case R.id.edtProvince:
            case R.id.edtCity:
            case R.id.edtDistrict:
                if (mHomePicker == null) {
                    mHomePicker = initDistrictPicker(etprovince, etcity, etdistrict);
                }
                KeyBoardUtil.hideActivityKeyboard(this);
                mHomePicker.show();
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    private void submit() {
        // The phone comes from the label, not an input: the registration phone or the stored
        // user's phone.
        String phone = tvContactDetails.getText().toString().trim();
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast("请添加姓名");
            return;
        }
        // radio1 wins over radio2, and neither checked gives "男"; e.g. only radio2 checked sends
        // "保密".
        String gender = radio1.isChecked() ? "女" : radio2.isChecked() ? "保密" : "男";
        if (user == null) {
            // Registration has no stored coordinates or country, so it sends 0 and 0 and "中国"
            // where the update sends the stored user's values.
            mPresenter.getRegist(phone, name, gender, text(etworkProvince), text(etworkCity), text(etworkDistrict),
                    text(etworkPark), text(etworkBuilding), text(etworkFloor), text(etworkHouseNo),
                    text(etprovince), text(etcity), text(etdistrict), text(etquarter), text(etbuilding),
                    text(etfloor), text(ethouseNo), phone, 0, 0, mImageUrl, "中国");
        } else {
            // The update keeps id, uid, userName, coordinates and country from the stored user; id
            // becomes a string by concatenation.
            mPresenter.getUpdate("" + user.getId(), user.getUid(), user.getUserName(), name, gender,
                    text(etworkProvince), text(etworkCity), text(etworkDistrict),
                    text(etworkPark), text(etworkBuilding), text(etworkFloor), text(etworkHouseNo),
                    text(etprovince), text(etcity), text(etdistrict), text(etquarter), text(etbuilding),
                    text(etfloor), text(ethouseNo), phone, user.getLat(), user.getLon(), mImageUrl, user.getCountry());
        }
    }

    /**
     * Every form field is sent trimmed, so text made only of spaces reaches the presenter as an
     * empty string.
     */
    private static String text(TextView textView) {
        return textView.getText().toString().trim();
    }

    /**
     * Province, city and district picker over the area data that CacheModel keeps.
     */
    private OptionsPickerView initDistrictPicker(final TextView province, final TextView city, final TextView district) {
        // Area data is loaded once into CacheModel: from the City.json asset when there is no list
        // yet, or by deriving the city and district lists when only those are missing.
        final CacheModel cacheModel = CacheModel.getInstance();
        if (cacheModel.getAreaCityList() == null) {
            try {
                cacheModel.saveAreaCityList(JsonUtil.jsonToList(Constants.convertStraemToString(getAssets().open("City.json")), AreaCityListEntity.class));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (cacheModel.getProvinceCorrespondingCityList().isEmpty()) {
            cacheModel.initCityAndAreaListData();
        }
        final List<AreaCityListEntity> list = cacheModel.getAreaCityList();
        // The OK and Cancel listeners are created before build() returns, so they reach the picker
        // through this one-element array.
        final OptionsPickerView[] picker = new OptionsPickerView[1];
        picker[0] = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three wheel positions index the nested lists, e.g. options 2, 0, 5 give the
                // third province, its first city and that city's sixth district.
                AreaCityListEntity aProvince = list.get(options1);
                AreaCityListEntity.ChildrenBeanX aCity = aProvince.getChildren().get(options2);
                province.setText(aProvince.getPickerViewText());
                city.setText(aCity.getPickerViewText());
                district.setText(aCity.getChildren().get(options3).getPickerViewText());
            }
        }).setLayoutRes(R.layout.dialog_pickerview_district, new CustomListener() {
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData hands the current wheel positions to the select listener
                        // above, which fills the three fields before the picker closes.
                        picker[0].returnData();
                        picker[0].dismiss();
                    }
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        picker[0].dismiss();
                    }
                });
            }
        }).isDialog(false).setContentTextSize(20).build();
        // Three levels: provinces, the cities of each province, and the districts of each city, in
        // the same order as list.
        picker[0].setPicker(list, cacheModel.getProvinceCorrespondingCityList(), cacheModel.getAreaList());
        return picker[0];
    }

    @Override
    public void photoSuccessResultUri(PhotoResult result) {
        // The picked image is decoded and written to the gallery to get a file path, and that file
        // is what gets uploaded.
        Bitmap bitmap = PhotoUtils.uri2Bitmap(mContext, result.getNewUri());
        String picturePath = WxUtils.saveImageToGalleryResultPath(mContext, bitmap);
        // OssManager is initialised again for each upload before the upload starts.
        OssManager.getInstance().init(MyApplication.getContext(), OssManager.ENDPOINT, "img-dova-me",
                "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", "")
                .newUpLoad(picturePath, 1, new OssManager.OnUpLoadListener() {
                    @Override
                    public void onSuccess(String url) {
                        // Only a successful upload changes mImageUrl; until then submit sends the
                        // earlier avatar.
                        mImageUrl = url;
                        GlideHelper.into(mContext, url, circleImageView, R.mipmap.icon_add_new);
                    }

                    @Override
                    public void onFailure(String error) {
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PhotoHelper sees the permission answer before the base class does.
        PhotoHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The gallery pick comes back here, and PhotoHelper handles it before the base class does.
        PhotoHelper.getInstance().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getRegist(User user) {
        // The new user replaces "userLogin", the main screen opens, and RESULT_OK goes back to the
        // caller of startRegist before this screen closes.
        PreferencesUtil.saveObject("userLogin", user);
        startActivity(new Intent(this, MainActivity.class));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getUpdate(User user) {
        // Storing the answer keeps the next opening of this screen, and other readers of
        // "userLogin", in step with the server.
        PreferencesUtil.saveObject("userLogin", user);
        showToast("修改成功");
        finish();
    }

    @Override
    public void getLogin(User user) {
    }

    @Override
    public void getLoginError(int code) {
    }

    @Override
    public void getMobile(Mobile mobile) {
    }
}
