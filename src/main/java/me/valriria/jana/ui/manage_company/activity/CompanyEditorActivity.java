/*
 * Drives a single company form in one of three modes, chosen by the string extra "PARAM_KEY_1":
 * view, add, or edit. View mode fills the fields from the passed Company, disables them and hides
 * submit. Add mode asks for a location fix and prefills province, city and district from it. Edit
 * mode fills the same fields but leaves them editable. In every mode the province list is then
 * loaded from the City.json asset into CacheModel, and a three-level province/city/district picker
 * is built from it for the address text views. Submit validates the fields and calls the
 * presenter's insert or update, and the presenter's result callbacks close the screen on success.
 */
package me.valriria.jana.ui.manage_company.activity;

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
import me.valriria.jana.bean.Company;
import me.valriria.jana.bean.User;
import me.valriria.jana.bean.UserEntity;
import me.valriria.jana.ui.manage_company.contract.CompanyEditorActivityContract;
import me.valriria.jana.ui.manage_company.presenter.AddCompanyActivityPresenter;
import me.valriria.jana.utils.KeyBoardUtil;
import me.valriria.jana.utils.PreferencesUtil;
import me.valriria.jana.utils.ToastUtil;
import me.valriria.jana.utils.cache.CacheModel;
import me.valriria.jana.utils.jsonutils.JsonUtil;
import me.valriria.jana.utils.location.HomeLocationRequest;

/**
 * Serves as the contract's View, receiving insert and update results from the presenter, and as
 * the AMap listener that receives location fixes requested in add mode.
 */
public class CompanyEditorActivity extends MvpBaseActivity<CompanyEditorActivityContract.Presenter> implements
        CompanyEditorActivityContract.View, AMapLocationListener {


    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.edt_shop_company)
    EditText edtShopCompany;
    @BindView(R.id.edt_shop_company_simple)
    EditText edtShopCompanySimple;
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
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.edt_shop_des)
    EditText edtShopDes;

    /**
     * Mode values passed as the "from" argument of start; initView, onLocationChanged and
     * submitData compare mFrom against them with equals.
     */
    public static final String COMPANY_ADD = "COMPANY_ADD";
    public static final String COMPANY_EDITOR = "COMPANY_EDITOR";
    public static final String COMPANY_VIEW = "COMPANY_VIEW";
    /**
     * Set once in initView from the intent and read again by later callbacks, so it must stay
     * unchanged for the activity's lifetime.
     */
    private String mFrom;
    /**
     * Filled only in view and edit modes; update reads the original create time, creator uid and
     * record uid from it.
     */
    private Company mCompanyData;
    /**
     * Logged-in user read from preferences under "userLogin"; its uid stamps the creator and
     * updater fields sent to the presenter.
     */
    private User mUser;

    /**
     * Null until initDistrictPicker succeeds; onViewClicked checks for null and shows a wait
     * message instead of opening it.
     */
    private OptionsPickerView mDistrictViewCompany;

    /**
     * The extras must match what initView reads: the mode under "PARAM_KEY_1" and the company
     * under "PARAM_KEY_2". The company is read back with getSerializableExtra, and add mode does
     * not read it at all.
     */
    public static void start(Activity activity, String from, Company companyData) {
        Intent intent = new Intent(activity, CompanyEditorActivity.class);
        intent.putExtra("PARAM_KEY_1", from);
        intent.putExtra("PARAM_KEY_2", companyData);
        activity.startActivity(intent);
    }


    /**
     * initPicker runs after the mode branch, so the address picker exists in all three modes.
     */
    @Override
    protected void initView() {
        mUser = PreferencesUtil.getObject("userLogin", User.class);
        mFrom = getIntent().getStringExtra("PARAM_KEY_1");
        // With submit hidden, submitData cannot be reached in this mode.
        if (mFrom.equals(COMPANY_VIEW)){
            tvTitleName.setText("公司信息");
            mCompanyData = (Company) getIntent().getSerializableExtra("PARAM_KEY_2");
            btnSubmit.setVisibility(View.GONE);
            edtShopCompany.setText(mCompanyData.getName());
            edtShopCompany.setEnabled(false);
            edtShopCompanySimple.setText(mCompanyData.getShortName());
            edtShopCompanySimple.setEnabled(false);
            edtShopPhone.setText(mCompanyData.getPhone());
            edtShopPhone.setEnabled(false);
            edtShopContact.setText(mCompanyData.getContactor());
            edtShopContact.setEnabled(false);
            edtShopDes.setText(mCompanyData.getDes());
            edtShopDes.setEnabled(false);
            edtWorkProvince.setText(mCompanyData.getProvince());
            edtWorkCity.setText(mCompanyData.getCity());
            edtWorkDistrict.setText(mCompanyData.getDistrict());
            edtWorkPark.setText(mCompanyData.getPark());
            edtWorkPark.setEnabled(false);
            edtWorkBuilding.setText(mCompanyData.getBuilding());
            edtWorkBuilding.setEnabled(false);
            edtWorkFloor.setText(mCompanyData.getFloor());
            edtWorkFloor.setEnabled(false);
            edtWorkHouseNo.setText(mCompanyData.getHouseNo());
            edtWorkHouseNo.setEnabled(false);
        }else if (mFrom.equals(COMPANY_ADD)){
            tvTitleName.setText("新增公司");
            initLocation();
        }else if (mFrom.equals(COMPANY_EDITOR)){
            tvTitleName.setText("修改公司信息");
            mCompanyData = (Company) getIntent().getSerializableExtra("PARAM_KEY_2");
            edtShopCompany.setText(mCompanyData.getName());
            edtShopCompanySimple.setText(mCompanyData.getShortName());
            edtShopPhone.setText(mCompanyData.getPhone());
            edtShopContact.setText(mCompanyData.getContactor());
            edtShopDes.setText(mCompanyData.getDes());
            edtWorkProvince.setText(mCompanyData.getProvince());
            edtWorkCity.setText(mCompanyData.getCity());
            edtWorkDistrict.setText(mCompanyData.getDistrict());
            edtWorkPark.setText(mCompanyData.getPark());
            edtWorkBuilding.setText(mCompanyData.getBuilding());
            edtWorkFloor.setText(mCompanyData.getFloor());
            edtWorkHouseNo.setText(mCompanyData.getHouseNo());
        }
        initPicker();
    }

    /**
     * Builds a location request with this activity as listener and passes it through
     * positioningPermission; any resulting fix arrives in onLocationChanged.
     */
    private void initLocation() {
        HomeLocationRequest homeLocationRequest = new HomeLocationRequest(this);
        GeneralClass.positioningPermission(((Activity) mContext), homeLocationRequest);

    }

    /**
     * Only add mode copies the fix into province, city and district; in other modes a fix is
     * ignored. A fix that arrives after the user has used the picker overwrites those three
     * fields.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (mFrom.equals(COMPANY_ADD)){
                edtWorkProvince.setText(aMapLocation.getProvince());
                edtWorkCity.setText(aMapLocation.getCity());
                edtWorkDistrict.setText(aMapLocation.getDistrict());
            }
        } else {
            // A null location shows a failure toast and leaves the address fields as they were.
            showToast("定位失败，请再次点击到达现场重新定位");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editor_company;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected CompanyEditorActivityContract.Presenter getPresenter() {
        return new AddCompanyActivityPresenter();
    }


    /**
     * Wired to these six views by the binding class; each click is routed here and dispatched on
     * the view id.
     */
    @OnClick({R.id.rl_back, R.id.tv_right, R.id.btn_submit, R.id.edtWorkProvince, R.id.edtWorkCity, R.id.edtWorkDistrict})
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
                // The picker can be null if City.json could not be read, so the user gets a wait
                // message instead of a crash.
                if (mDistrictViewCompany != null) {
                    //弹出地址选择
                    KeyBoardUtil.hideActivityKeyboard(this);
                    mDistrictViewCompany.show();
                } else {
                    showToast("正在获取省市区信息，请稍等");
                }
                break;
        }
    }

    /**
     * Trims every field, then checks them in a fixed order: name, short name, phone, contact,
     * description, province, city, district, park, building, floor and house number. The first
     * empty one shows its own toast and returns, so a tap reports one problem at a time. For
     * example, if both phone and contact are blank, only the phone message appears.
     */
    private void submitData() {
        String shopName = edtShopCompany.getText().toString().trim();
        String shopSimpleName = edtShopCompanySimple.getText().toString().trim();
        String shopPhone = edtShopPhone.getText().toString().trim();
        String shopContact = edtShopContact.getText().toString().trim();
        String workProvince = edtWorkProvince.getText().toString().trim();
        String workCity = edtWorkCity.getText().toString().trim();
        String workDistrict = edtWorkDistrict.getText().toString().trim();
        String workPark = edtWorkPark.getText().toString().trim();
        String workBuild = edtWorkBuilding.getText().toString().trim();
        String workFloor = edtWorkFloor.getText().toString().trim();
        String workHouseNo = edtWorkHouseNo.getText().toString().trim();
        String shopDes = edtShopDes.getText().toString().trim();

        if (TextUtils.isEmpty(shopName)) {
            ToastUtil.getInstance().showToast("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(shopSimpleName)) {
            ToastUtil.getInstance().showToast("请输入公司简称");
            return;
        }
        if (TextUtils.isEmpty(shopPhone)) {
            ToastUtil.getInstance().showToast("请输入电话");
            return;
        }
        if (TextUtils.isEmpty(shopContact)) {
            ToastUtil.getInstance().showToast("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(shopDes)) {
            ToastUtil.getInstance().showToast("请输入企业简介");
            return;
        }
        if (TextUtils.isEmpty(workProvince)) {
            ToastUtil.getInstance().showToast("请添加省");
            return;
        }
        if (TextUtils.isEmpty(workCity)) {
            ToastUtil.getInstance().showToast("请添加市");
            return;
        }
        if (TextUtils.isEmpty(workDistrict)) {
            ToastUtil.getInstance().showToast("请添加区");
            return;
        }

        if (TextUtils.isEmpty(workPark)) {
            ToastUtil.getInstance().showToast("请添加园区或街道");
            return;
        }
        if (TextUtils.isEmpty(workBuild)) {
            ToastUtil.getInstance().showToast("请添加楼号");
            return;
        }
        if (TextUtils.isEmpty(workFloor)) {
            ToastUtil.getInstance().showToast("请添加楼层");
            return;
        }
        if (TextUtils.isEmpty(workHouseNo)) {
            ToastUtil.getInstance().showToast("请添加房间号");
            return;
        }
        // The else branch covers edit mode, because view mode hides the submit button. Insert
        // sends today's date as both the create and update time, and the current uid as both
        // creator and updater. Update keeps the original create time and creator, sets today and
        // the current user as the last change, and adds the company uid to identify the record.
        if (mFrom.equals(COMPANY_ADD)) {
            mPresenter.insert(shopName, shopSimpleName, shopPhone, shopContact,
                    workProvince, workCity, workDistrict, workPark, workBuild, workFloor, workHouseNo,shopDes,
                    CommonTimeUtils.getTodayDate(), CommonTimeUtils.getTodayDate(), mUser.getUid(), mUser.getUid());
        } else {
            mPresenter.update(shopName, shopSimpleName, shopPhone, shopContact,
                    workProvince, workCity, workDistrict, workPark, workBuild, workFloor, workHouseNo,shopDes,
                    mCompanyData.getCreateTime(), CommonTimeUtils.getTodayDate(),
                    mCompanyData.getCreateUserUid(), mUser.getUid(), mCompanyData.getUid());
        }

    }

    /**
     * Called by the presenter after an insert; on false the screen stays open and nothing is shown
     * from here.
     */
    @Override
    public void addCompanyResult(boolean result) {
        if (result) {
            showToast("添加公司成功！");
            finish();
        }
    }

    /**
     * Called by the presenter after an update; it handles false the same way as addCompanyResult.
     */
    @Override
    public void updateCompanyResult(boolean result) {
        if (result) {
            showToast("修改公司信息成功！");
            finish();
        }
    }

    /**
     * Parses City.json from the assets into AreaCityListEntity objects and stores them in
     * CacheModel before building the picker. On an IOException the stack trace is printed and
     * initDistrictPicker never runs, so the picker stays null.
     */
    private void initPicker() {
        try {
            List<AreaCityListEntity> list = JsonUtil.jsonToList(Constants.convertStraemToString(getAssets().open("City.json")), AreaCityListEntity.class);

            UserEntity user = CacheModel.getInstance().getUser();
            CacheModel.getInstance().saveUser(user);

            // This must come before initDistrictPicker, which reads this list and the derived city
            // and area lists back from the cache.
            CacheModel.getInstance().saveAreaCityList(list);

            initDistrictPicker();//初始化城市选择器
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the picker from the cached province list; the selection listener and the OK/cancel
     * buttons all reach the picker through the mDistrictViewCompany field.
     */
    private void initDistrictPicker() {
        final CacheModel dao = CacheModel.getInstance();
        final List<AreaCityListEntity> cityList = dao.getAreaCityList();

        mDistrictViewCompany = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                AreaCityListEntity aProvince = cityList.get(options1);
                StringBuffer tx = new StringBuffer(aProvince.getPickerViewText());
                AreaCityListEntity.ChildrenBeanX aCity = aProvince.getChildren().get(options2);
                tx.append(aCity.getPickerViewText());

                AreaCityListEntity.ChildrenBeanX.ChildrenBean aRegion = aCity.getChildren().get(options3);
                tx.append(aRegion.getPickerViewText());

                edtWorkProvince.setText(aProvince.getPickerViewText());
                edtWorkCity.setText(aCity.getPickerViewText());
                edtWorkDistrict.setText(aRegion.getPickerViewText());
            }
        })
                .setLayoutRes(R.layout.dialog_pickerview_district, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView TvOk = v.findViewById(R.id.tv_ok);
                        TextView TvCancel = v.findViewById(R.id.tv_cancel);
                        TvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDistrictViewCompany.returnData();
                                mDistrictViewCompany.dismiss();
                            }
                        });
                        TvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDistrictViewCompany.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setContentTextSize(20)
                .build();
        // The city lists must follow the province order and the area lists the province-then-city
        // order, matching the children lists indexed in onOptionsSelect.
        mDistrictViewCompany.setPicker(cityList, dao.getProvinceCorrespondingCityList(), dao.getAreaList());
    }


}
