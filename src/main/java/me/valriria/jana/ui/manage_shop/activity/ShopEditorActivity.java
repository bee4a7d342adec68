/*
 * Shows one shop record in one of three modes chosen by the string extra passed to start:
 * read-only view, add, or edit. initView fills the form from the serialized Shop for view and
 * edit, and asks for a location fix for add. It then calls initPicker in every mode, which loads
 * the province/city/district tree from the City.json asset through CacheModel. The submit button
 * checks every field in a fixed order and hands the values to the presenter's insert or update,
 * whose result comes back through addShopResult or updateShopResult. Location fixes and picker
 * selections both write into the same three region views, so in add mode whichever arrives last
 * wins.
 */
package me.valriria.jana.ui.manage_shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garrovia.baselib.utils.CommonTimeUtils;

import java.io.IOException;
import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.MvpBaseActivity;
import me.valriria.jana.base.constant.Constants;
import me.valriria.jana.base.general.GeneralClass;
import me.valriria.jana.bean.AreaCityListEntity;
import me.valriria.jana.bean.Shop;
import me.valriria.jana.bean.User;
import me.valriria.jana.bean.UserEntity;
import me.valriria.jana.ui.manage_shop.contract.ShopEditorActivityContract;
import me.valriria.jana.ui.manage_shop.presenter.AddShopActivityPresenter;
import me.valriria.jana.utils.KeyBoardUtil;
import me.valriria.jana.utils.PreferencesUtil;
import me.valriria.jana.utils.ToastUtil;
import me.valriria.jana.utils.cache.CacheModel;
import me.valriria.jana.utils.jsonutils.JsonUtil;
import me.valriria.jana.utils.location.HomeLocationRequest;

/**
 * Serves as the contract's View for the presenter and as an AMapLocationListener, whose
 * onLocationChanged fills the region fields in add mode.
 */
public class ShopEditorActivity extends MvpBaseActivity<ShopEditorActivityContract.Presenter> implements ShopEditorActivityContract.View ,AMapLocationListener {

    /**
     * Mode values for the PARAM_KEY_1 extra; initView, submitData and onLocationChanged compare
     * mFrom against them with equals, so a caller must pass one of these exact strings.
     */
    public static final String SHOP_ADD = "SHOP_ADD" ;
    public static final String SHOP_EDITOR = "SHOP_EDITOR" ;
    public static final String SHOP_VIEW = "SHOP_VIEW" ;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.edt_shop_shop)
    EditText edtShopShop;
    @BindView(R.id.edt_shop_shop_simple)
    EditText edtShopShopSimple;
    @BindView(R.id.edt_shop_phone)
    EditText edtShopPhone;
    @BindView(R.id.edt_shop_contact)
    EditText edtShopContact;
    @BindView(R.id.edtWorkProvince)
    TextView edtWorkProvince;
    @BindView(R.id.edtWorkCity)
    TextView edtWorkCity;
    @BindView(R.id.edtWorkDistrict)
    TextView edtWorkDistrict;
    @BindView(R.id.edtWorkPark)
    EditText edtWorkPark;
    @BindView(R.id.edtWorkBuilding)
    EditText edtWorkBuilding;
    @BindView(R.id.edtWorkFloor)
    EditText edtWorkFloor;
    @BindView(R.id.edtWorkHouseNo)
    EditText edtWorkHouseNo;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.edt_shop_des)
    EditText edtShopDes;

    /**
     * Logged-in user read from preferences under "userLogin"; submitData records its uid as
     * creator and/or last updater.
     */
    private User mUser;
    /**
     * Three-level region picker; it stays null if reading City.json throws, and then tapping a
     * region field only shows a waiting toast.
     */
    private OptionsPickerView mDistrictViewShop;
    /**
     * Mode read from the intent; it must be non-null, because equals is called on it.
     */
    private String mFrom;
    /**
     * Record being viewed or edited; it is set only in view and edit modes, and the update path
     * reads its uid, creator uid and creation time.
     */
    private Shop mShopData;

    /**
     * The mode goes under PARAM_KEY_1 and the shop under PARAM_KEY_2 as a Serializable extra; the
     * shop is read back only in view and edit modes.
     */
    public static void start(Activity activity, String from, Shop shop) {
        Intent intent = new Intent(activity, ShopEditorActivity.class);
        intent.putExtra("PARAM_KEY_1", from);
        intent.putExtra("PARAM_KEY_2", shop);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editor_shop;
    }

    @Override
    protected void initView() {
        mUser = PreferencesUtil.getObject("userLogin", User.class);
        mFrom = getIntent().getStringExtra("PARAM_KEY_1");
        // Read-only mode hides submit and disables each EditText after filling it, so nothing can
        // be sent to the presenter.
        if (mFrom.equals(SHOP_VIEW)){
            tvTitleName.setText("商户信息");
            // View and edit modes need this extra non-null, since every getter below is called on
            // it.
            mShopData = (Shop) getIntent().getSerializableExtra("PARAM_KEY_2");
            btnSubmit.setVisibility(View.GONE);
            edtShopShop.setText(mShopData.getName());
            edtShopShop.setEnabled(false);
            edtShopShopSimple.setText(mShopData.getShortName());
            edtShopShopSimple.setEnabled(false);
            edtShopPhone.setText(mShopData.getPhone());
            edtShopPhone.setEnabled(false);
            edtShopContact.setText(mShopData.getContactor());
            edtShopContact.setEnabled(false);
            edtShopDes.setText(mShopData.getDes());
            edtShopDes.setEnabled(false);
            edtWorkProvince.setText(mShopData.getProvince());
            edtWorkCity.setText(mShopData.getCity());
            edtWorkDistrict.setText(mShopData.getDistrict());
            edtWorkPark.setText(mShopData.getPark());
            edtWorkPark.setEnabled(false);
            edtWorkBuilding.setText(mShopData.getBuilding());
            edtWorkBuilding.setEnabled(false);
            edtWorkFloor.setText(mShopData.getFloor());
            edtWorkFloor.setEnabled(false);
            edtWorkHouseNo.setText(mShopData.getHouseNo());
            edtWorkHouseNo.setEnabled(false);
        }else if (mFrom.equals(SHOP_ADD)){
            tvTitleName.setText("新增商户");
            initLocation();
        }else if (mFrom.equals(SHOP_EDITOR)){
            // Edit mode fills the same fields but leaves them editable; a mode string other than
            // the three leaves the form empty with the layout's default title.
            tvTitleName.setText("修改商户信息");
            mShopData = (Shop) getIntent().getSerializableExtra("PARAM_KEY_2");
            edtShopShop.setText(mShopData.getName());
            edtShopShopSimple.setText(mShopData.getShortName());
            edtShopPhone.setText(mShopData.getPhone());
            edtShopContact.setText(mShopData.getContactor());
            edtShopDes.setText(mShopData.getDes());
            edtWorkProvince.setText(mShopData.getProvince());
            edtWorkCity.setText(mShopData.getCity());
            edtWorkDistrict.setText(mShopData.getDistrict());
            edtWorkPark.setText(mShopData.getPark());
            edtWorkBuilding.setText(mShopData.getBuilding());
            edtWorkFloor.setText(mShopData.getFloor());
            edtWorkHouseNo.setText(mShopData.getHouseNo());
        }
        // Runs in every mode, so the picker is built even for read-only viewing.
        initPicker();
    }

    private void initLocation() {
        HomeLocationRequest homeLocationRequest = new HomeLocationRequest(this);
        GeneralClass.positioningPermission((Activity) mContext,homeLocationRequest);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ShopEditorActivityContract.Presenter getPresenter() {
        return new AddShopActivityPresenter();
    }

    /**
     * One handler for all clickable bound views; tv_right is routed here but has no case, so
     * tapping it does nothing.
     */
    @OnClick({R.id.rl_back,R.id.tv_right,R.id.btn_submit,R.id.edtWorkProvince,R.id.edtWorkCity,R.id.edtWorkDistrict})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_submit:
                submitData();
                break;
            case R.id.edtWorkProvince:
            case R.id.edtWorkCity:
            case R.id.edtWorkDistrict:
                // The picker exists only after City.json was parsed; if that failed it is still
                // null here.
                if (mDistrictViewShop == null) {
                    showToast("正在获取省市区信息，请稍等");
                    return;
                }
                // Hides the soft keyboard first so it does not sit over the picker.
                KeyBoardUtil.hideActivityKeyboard(this);
                mDistrictViewShop.show();
                break;
        }
    }

    /**
     * Reads and trims all twelve inputs, then checks them in the order of the if-chain below: the
     * first empty one shows its own toast and stops the submit, so a blank phone together with a
     * blank description reports only the phone.
     */
    private void submitData() {
        final String shopName = edtShopShop.getText().toString().trim();
        final String shopShortName = edtShopShopSimple.getText().toString().trim();
        final String shopPhone = edtShopPhone.getText().toString().trim();
        final String shopContact = edtShopContact.getText().toString().trim();
        final String province = edtWorkProvince.getText().toString().trim();
        final String city = edtWorkCity.getText().toString().trim();
        final String district = edtWorkDistrict.getText().toString().trim();
        final String shopPark = edtWorkPark.getText().toString().trim();
        final String shopBuilding = edtWorkBuilding.getText().toString().trim();
        final String shopFloor = edtWorkFloor.getText().toString().trim();
        final String shopHouseNo = edtWorkHouseNo.getText().toString().trim();
        final String shopDes = edtShopDes.getText().toString().trim();

        if (TextUtils.isEmpty(shopName)) {
            ToastUtil.getInstance().showToast("请输入商户名称");
            return;
        } else if (TextUtils.isEmpty(shopShortName)) {
            ToastUtil.getInstance().showToast("请输入商户简称");
            return;
        } else if (TextUtils.isEmpty(shopPhone)) {
            ToastUtil.getInstance().showToast("请输入电话");
            return;
        } else if (TextUtils.isEmpty(shopContact)) {
            ToastUtil.getInstance().showToast("请输入联系人");
            return;
        }else if (TextUtils.isEmpty(shopDes)) {
            ToastUtil.getInstance().showToast("请输入企业简介");
            return;
        }else if (TextUtils.isEmpty(province)) {
            ToastUtil.getInstance().showToast("请添加省");
            return;
        } else if (TextUtils.isEmpty(city)) {
            ToastUtil.getInstance().showToast("请添加市");
            return;
        } else if (TextUtils.isEmpty(district)) {
            ToastUtil.getInstance().showToast("请添加区");
            return;
        } else if (TextUtils.isEmpty(shopPark)) {
            ToastUtil.getInstance().showToast("请添加园区或街道");
            return;
        } else if (TextUtils.isEmpty(shopBuilding)) {
            ToastUtil.getInstance().showToast("请添加楼号");
            return;
        } else if (TextUtils.isEmpty(shopFloor)) {
            ToastUtil.getInstance().showToast("请添加楼层");
            return;
        } else if (TextUtils.isEmpty(shopHouseNo)) {
            ToastUtil.getInstance().showToast("请添加房间号");
            return;
        }

        // Any mode other than SHOP_ADD takes the update branch, which reads mShopData.
        if (mFrom.equals(SHOP_ADD)){
            // A new record gets today's date as both creation and update time and the current
            // user's uid as both creator and updater.
            mPresenter.insert(shopName, shopShortName, shopPhone, shopContact, province, city, district, shopPark, shopBuilding,shopFloor,shopHouseNo,shopDes,CommonTimeUtils.getTodayDate(),CommonTimeUtils.getTodayDate(),mUser.getUid(),mUser.getUid());
        }else {
            // An update keeps the stored creation time and creator uid, stamps today's date and
            // the current user as last updater, and passes the shop's own uid last to identify the
            // record.
            mPresenter.update(shopName, shopShortName, shopPhone, shopContact, province, city, district, shopPark, shopBuilding,shopFloor,shopHouseNo,shopDes,mShopData.getCreateTime(),CommonTimeUtils.getTodayDate(),mShopData.getCreateUserUid(),mUser.getUid(),mShopData.getUid());
        }
    }

    /**
     * Presenter callback after insert; on false nothing happens here and the form stays open with
     * the entered values.
     */
    @Override
    public void addShopResult(boolean state) {
        if (state){
            showToast("添加商户成功！");
            finish();
        }
    }


    /**
     * Same handling as addShopResult, for the update path.
     */
    @Override
    public void updateShopResult(boolean state) {
        if (state){
            showToast("修改商户成功！");
            finish();
        }
    }

    /**
     * Only add mode copies the fix into the region fields, which overwrites a picker choice if the
     * fix arrives later; a null fix shows a retry toast in any mode.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (mFrom.equals(SHOP_ADD)){
                edtWorkProvince.setText(aMapLocation.getProvince());
                edtWorkCity.setText(aMapLocation.getCity());
                edtWorkDistrict.setText(aMapLocation.getDistrict());
            }
        } else {
            showToast("定位失败，请再次点击到达现场重新定位");
        }
    }

    /**
     * The list must be saved to CacheModel before initDistrictPicker runs, because that method
     * reads it back from the cache rather than taking it as an argument.
     */
    private void initPicker() {
        try {
            String json_city = Constants.convertStraemToString(getAssets().open("City.json"));
            List<AreaCityListEntity> areaCityListEntities = JsonUtil.jsonToList(json_city, AreaCityListEntity.class);
            // Reads the cached user and writes the same object back.
            UserEntity userInfoEntity = CacheModel.getInstance().getUser();
            CacheModel.getInstance().saveUser(userInfoEntity);
            CacheModel.getInstance().saveAreaCityList(areaCityListEntities);

            initDistrictPicker();
        } catch (IOException e) {
            // An IOException is only logged, leaving mDistrictViewShop null.
            e.printStackTrace();
        }
    }

    /**
     * setPicker's second and third lists are what the columns display, while onOptionsSelect
     * resolves the chosen indexes against cityList's nested children, so both must be ordered the
     * same way.
     */
    private void initDistrictPicker() {
        final CacheModel cacheModel = CacheModel.getInstance();
        final List<AreaCityListEntity> cityList = cacheModel.getAreaCityList();
        mDistrictViewShop = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1, options2 and options3 are the selected province, city and district
                // indexes; for example 0, 2, 1 picks the first province, its third city and that
                // city's second district.
                AreaCityListEntity provinceEntity = cityList.get(options1);
                StringBuffer addressBuffer = new StringBuffer(provinceEntity.getPickerViewText());
                AreaCityListEntity.ChildrenBeanX cityEntity = provinceEntity.getChildren().get(options2);
                addressBuffer.append(cityEntity.getPickerViewText());
                AreaCityListEntity.ChildrenBeanX.ChildrenBean districtEntity = cityEntity.getChildren().get(options3);
                addressBuffer.append(districtEntity.getPickerViewText());
                //区域设置地址
                edtWorkProvince.setText(provinceEntity.getPickerViewText());
                edtWorkCity.setText(cityEntity.getPickerViewText());
                edtWorkDistrict.setText(districtEntity.getPickerViewText());
            }
        })
                .setLayoutRes(R.layout.dialog_pickerview_district, new CustomListener() {
                    // This layout supplies the picker's buttons: OK pushes the current selection
                    // to onOptionsSelect through returnData and then closes, while Cancel only
                    // closes and leaves the fields unchanged.
                    @Override
                    public void customLayout(View view) {
                        TextView tvOK = view.findViewById(R.id.tv_ok);
                        TextView tvCancel = view.findViewById(R.id.tv_cancel);
                        tvOK.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // mDistrictViewShop is read at click time, by which point build()
                                // has assigned it.
                                mDistrictViewShop.returnData();
                                mDistrictViewShop.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDistrictViewShop.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setContentTextSize(20)
                .build();
        // The data is attached right after build, so the picker has its columns before the first
        // show().
        mDistrictViewShop.setPicker(cityList, cacheModel.getProvinceCorrespondingCityList(), cacheModel.getAreaList());
    }
}
