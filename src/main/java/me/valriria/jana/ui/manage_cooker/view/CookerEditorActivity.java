/*
 * Form screen that adds a cooker, or edits an existing one filled from a Cooker extra. The home
 * and service addresses come from two province-city-district pickers built from the City.json
 * asset, and the cuisine from a fixed list. The company comes from ChooseCompanyActivity, and the
 * avatar from camera or gallery followed by an upload. These choices arrive asynchronously and are
 * kept in fields and text views, which submit reads and validates before calling the presenter's
 * insert or update. The replies come back through onInsertSuccess and onUpdateSuccess.
 */
package me.valriria.jana.ui.manage_cooker.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.flyco.dialog.widget.ActionSheetDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.valriria.jana.MyApplication;
import me.valriria.jana.R;
import me.valriria.jana.base.activity.MvpBaseActivity;
import me.valriria.jana.base.constant.Constants;
import me.valriria.jana.bean.AreaCityListEntity;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.bean.PhotoResult;
import me.valriria.jana.bean.User;
import me.valriria.jana.ui.manage_cooker.contract.CookerEditorContract;
import me.valriria.jana.ui.manage_cooker.presenter.CookerEditorPresenter;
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
 * 厨师编辑界面：PARAM_KEY_1 为 true 时新增，false 时修改 PARAM_KEY_2 中的厨师。成功后以 123 返回，列表据此刷新。
 */
public class CookerEditorActivity extends MvpBaseActivity<CookerEditorContract.Presenter> implements CookerEditorContract.View {

    /**
     * Passed to setResult as the result code instead of RESULT_OK, so a caller must compare
     * against this value.
     */
    public static final int FROM_COOKER_EDITOR_ACTIVITY = 123;

    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.edtContactDetails)
    EditText edtContactDetails;
    @BindView(R.id.edtName)
    EditText edtName;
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
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.edtProvince)
    TextView edtProvince;
    @BindView(R.id.edtCity)
    TextView edtCity;
    @BindView(R.id.edtDistrict)
    TextView edtDistrict;
    @BindView(R.id.edtQuarter)
    EditText edtQuarter;
    @BindView(R.id.edtBuilding)
    EditText edtBuilding;
    @BindView(R.id.edtFloor)
    EditText edtFloor;
    @BindView(R.id.edtHouseNo)
    EditText edtHouseNo;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    TextView tvAdd;
    @BindView(R.id.tvCuisine)
    TextView tvCuisine;
    @BindView(R.id.ed_order_count)
    EditText editCount;

    /**
     * Defaults to true when the PARAM_KEY_1 extra is missing, so the screen then opens in add
     * mode.
     */
    private boolean fromAdd;
    /**
     * Set only in edit mode; submit reads its userUid for the update call.
     */
    private Cooker mCooker;
    private User mUser;
    /**
     * Avatar URL: the cooker's existing avatar in edit mode, replaced by the uploaded URL after a
     * successful upload, and empty otherwise.
     */
    private String mImageUrl = "";
    /**
     * Only initView sets it, from the cooker in edit mode, and submit sends it unchanged.
     */
    private String mFeatures = "";
    /**
     * Uid of the chosen company's creator, set from ChooseCompanyActivity's result; an insert
     * requires it.
     */
    private String mCreateUserUid;
    /**
     * Sent as the country on every insert and update; nothing here changes it.
     */
    private String country = "中国";
    private ActionSheetDialog mTakePhotoDialog;
    /**
     * Both district pickers stay null when City.json cannot be read, which showPicker reports with
     * a toast.
     */
    private OptionsPickerView mDistrictViewPlot;
    private OptionsPickerView mDistrictViewCompany;
    private OptionsPickerView mCuisinePicker;
    /**
     * Fixed cuisine names; the picker's first index selects from this list.
     */
    private List<String> cuisineList = Arrays.asList("鲁菜", "川菜", "粤菜", "闽菜", "苏菜", "浙菜", "湘菜", "徽菜");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooker_editor;
    }

    @Override
    protected CookerEditorContract.Presenter getPresenter() {
        return new CookerEditorPresenter();
    }

    @Override
    protected void initView() {
        mUser = PreferencesUtil.getObject("userLogin", User.class);
        fromAdd = getIntent().getBooleanExtra("PARAM_KEY_1", true);
        if (fromAdd) {
            tvTitleName.setText("新增厨师");
        } else {
            tvTitleName.setText("修改厨师");
            // Edit mode casts the PARAM_KEY_2 extra to Cooker, so the caller must pass one
            // whenever PARAM_KEY_1 is false.
            mCooker = (Cooker) getIntent().getSerializableExtra("PARAM_KEY_2");
            // A null avatar becomes "", so submit never sends null for it.
            mImageUrl = mCooker.getAvatar() == null ? "" : mCooker.getAvatar();
            GlideHelper.into(mContext, mImageUrl, circleImageView, R.mipmap.icon_add_new);
            edtContactDetails.setText(mCooker.getPhone());
            edtName.setText(mCooker.getNickName());
            tvCuisine.setText(mCooker.getStyle());
            editCount.setText(mCooker.getOrderLimit());
            if (mCooker.getFeatures() != null) {
                mFeatures = mCooker.getFeatures();
            }
            edtProvince.setText(mCooker.getProvince());
            edtCity.setText(mCooker.getCity());
            edtDistrict.setText(mCooker.getDistrict());
            edtQuarter.setText(mCooker.getQuarter());
            edtBuilding.setText(mCooker.getBuilding());
            edtFloor.setText(mCooker.getFloor());
            edtHouseNo.setText(mCooker.getHouseNo());
            // Only the service district is restored; the work province and city fields stay blank
            // in edit mode.
            edtWorkDistrict.setText(mCooker.getTargetDistrict());
            edtWorkPark.setText(mCooker.getTargetPark());
            edtWorkBuilding.setText(mCooker.getTargetBuilding());
            edtWorkFloor.setText(mCooker.getTargetFloor());
            edtWorkHouseNo.setText(mCooker.getTargetHouseNo());
        }
        initPickers();
        String[] stringItems = {getString(R.string.take_photo), getString(R.string.pick_from_gallery)};
        mTakePhotoDialog = new ActionSheetDialog(mContext, stringItems, null);
        mTakePhotoDialog.isTitleShow(false).titleTextSize_SP(18)
                .itemTextColor(ResourcesCompat.getColor(getResources(), R.color.app_significance_describe, null))
                .itemTextSize(18).cancelTextColor(ResourcesCompat.getColor(getResources(), R.color.app_no_significance_describe, null)).cancelTextSize(18);
        // PhotoHelper is a shared singleton, so isZoomScale is reset before each use. Item 0 takes
        // a photo and any other item opens the gallery. Its results are forwarded to it from
        // onActivityResult and onRequestPermissionsResult.
        mTakePhotoDialog.setOnOperItemClickL((parent, view, position, id) -> {
            PhotoHelper.getInstance().isZoomScale = false;
            if (position == 0) {
                PhotoHelper.getInstance().takePhoto(CookerEditorActivity.this);
            } else {
                PhotoHelper.getInstance().pickFromGallery(CookerEditorActivity.this);
            }
            mTakePhotoDialog.dismiss();
        });
        initRx();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.circleImageView, R.id.edtWorkProvince, R.id.edtWorkCity, R.id.edtWorkDistrict, R.id.edtProvince,
            R.id.edtCity, R.id.edtDistrict, R.id.tv_right, R.id.rl_back, R.id.btn_submit, R.id.llCuisine, R.id.ll_choose_company})
    public void onViewClicked(View v) {
        // Each province, city or district view opens its group's single picker, which fills all
        // three views at once.
        switch (v.getId()) {
            case R.id.circleImageView:
                mTakePhotoDialog.show();
                break;
            case R.id.edtProvince:
            case R.id.edtCity:
            case R.id.edtDistrict:
                showPicker(mDistrictViewPlot);
                break;
            case R.id.edtWorkProvince:
            case R.id.edtWorkCity:
            case R.id.edtWorkDistrict:
                showPicker(mDistrictViewCompany);
                break;
            case R.id.llCuisine:
                showPicker(mCuisinePicker);
                break;
            case R.id.ll_choose_company:
                // Passes the chosen service district to the company list, or 西湖区 when none is
                // picked yet. Request code 1 is matched in onActivityResult.
                String district = edtWorkDistrict.getText().toString().trim();
                Intent intent = new Intent(mContext, ChooseCompanyActivity.class);
                intent.putExtra("PARAM_KEY_1", TextUtils.isEmpty(district) ? "西湖区" : district);
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Guards against pickers that failed to build. Hiding the keyboard first keeps it from
     * covering the picker.
     */
    private void showPicker(OptionsPickerView picker) {
        if (picker == null) {
            showToast("正在获取省市区信息，请稍等");
            return;
        }
        KeyBoardUtil.hideActivityKeyboard(this);
        picker.show();
    }

    /**
     * 电话、姓名、菜系、接单上限和服务区域必填；新增时须选择公司，其创建人记为厨师的 createUserUid。
     */
    private void submit() {
        // Checks run in order and stop at the first failure, so with both phone and name empty
        // only the phone toast appears.
        String phone = edtContactDetails.getText().toString().trim();
        String name = edtName.getText().toString().trim();
        String style = tvCuisine.getText().toString().trim();
        String orderLimit = editCount.getText().toString().trim();
        String targetDistrict = edtWorkDistrict.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请添加联系方式");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast("请添加姓名");
            return;
        }
        if (TextUtils.isEmpty(style)) {
            showToast("请选择菜系");
            return;
        }
        if (TextUtils.isEmpty(orderLimit)) {
            showToast("请输入接单上限");
            return;
        }
        if (TextUtils.isEmpty(targetDistrict)) {
            showToast("请选择服务区域");
            return;
        }
        // mCreateUserUid is set only by a company choice, so an edit does not need one.
        if (fromAdd && TextUtils.isEmpty(mCreateUserUid)) {
            showToast("请选择公司");
            return;
        }
        if (fromAdd) {
            // The phone is passed twice, first in the userName slot and again as phone. The
            // logged-in user's uid from mUser is sent as editUserUid.
            mPresenter.insert(phone, name, mImageUrl, phone, mFeatures, style, country,
                    edtProvince.getText().toString().trim(), edtCity.getText().toString().trim(), edtDistrict.getText().toString().trim(),
                    edtQuarter.getText().toString().trim(), edtBuilding.getText().toString().trim(),
                    edtFloor.getText().toString().trim(), edtHouseNo.getText().toString().trim(),
                    targetDistrict, edtWorkPark.getText().toString().trim(), edtWorkBuilding.getText().toString().trim(),
                    edtWorkFloor.getText().toString().trim(), edtWorkHouseNo.getText().toString().trim(),
                    mCreateUserUid, mUser.getUid(), orderLimit);
        } else {
            // Update sends the existing cooker's userUid and no order limit or creator fields,
            // matching the presenter's update signature.
            mPresenter.update(phone, name, mImageUrl, phone, mFeatures, style, country,
                    edtProvince.getText().toString().trim(), edtCity.getText().toString().trim(), edtDistrict.getText().toString().trim(),
                    edtQuarter.getText().toString().trim(), edtBuilding.getText().toString().trim(),
                    edtFloor.getText().toString().trim(), edtHouseNo.getText().toString().trim(),
                    targetDistrict, edtWorkPark.getText().toString().trim(), edtWorkBuilding.getText().toString().trim(),
                    edtWorkFloor.getText().toString().trim(), edtWorkHouseNo.getText().toString().trim(),
                    mCooker.getUserUid());
        }
    }

    @Override
    public void citylist(List<AreaCityListEntity> list) {

    }

    @Override
    public void onInsertSuccess(Integer i) {
        // Every reply to an insert is treated as success.
        showToast("添加厨师成功！");
        setResult(FROM_COOKER_EDITOR_ACTIVITY);
        finish();
    }

    @Override
    public void onUpdateSuccess(Integer i) {
        // Only a reply of exactly 1 closes the screen; null or any other number keeps the form
        // open with a retry message.
        if (i != null && i == 1) {
            showToast("修改厨师成功！");
            setResult(FROM_COOKER_EDITOR_ACTIVITY);
            finish();
        } else {
            showToast("修改失败，请稍后重试");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to PhotoHelper first. The company result is then picked out by request
        // code 1 and ChooseCompanyActivity's own result code.
        PhotoHelper.getInstance().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen company's district overwrites the service district, so a district picked
        // earlier is replaced.
        if (requestCode == 1 && resultCode == ChooseCompanyActivity.FROM_CHOOSE_COMPANY_ACTIVITY && data != null) {
            tvCompanyName.setText(data.getStringExtra("companyName"));
            mCreateUserUid = data.getStringExtra("createUserUid");
            edtWorkDistrict.setText(data.getStringExtra("targetDistrict"));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded to PhotoHelper before the base handling.
        PhotoHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void photoSuccessResultUri(PhotoResult result) {
        // The picked image is decoded into a bitmap and saved to a file, and that file's path is
        // what gets uploaded.
        Bitmap bitmap = PhotoUtils.uri2Bitmap(mContext, result.getNewUri());
        String path = WxUtils.saveImageToGalleryResultPath(mContext, bitmap);
        // The upload is asynchronous: until onSuccess runs, mImageUrl keeps its old value. A
        // failure leaves it unchanged and shows no message.
        OssManager.getInstance().init(MyApplication.getContext(), OssManager.ENDPOINT, "img-dova-me",
                "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", "")
                .newUpLoad(path, 1, new OssManager.OnUpLoadListener() {
                    @Override
                    public void onSuccess(String url) {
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

    /**
     * 读取 City.json 建两个省市区选择器（住址、服务区域），另建菜系选择器。
     */
    private void initPickers() {
        try {
            // Reads the City.json asset and parses it into province entities.
            List<AreaCityListEntity> list = JsonUtil.jsonToList(Constants.convertStraemToString(getAssets().open("City.json")), AreaCityListEntity.class);
            // Saved to CacheModel first because districtPicker reads the city and area lists from
            // the cache.
            CacheModel.getInstance().saveAreaCityList(list);
            mDistrictViewPlot = districtPicker(list, edtProvince, edtCity, edtDistrict);
            mDistrictViewCompany = districtPicker(list, edtWorkProvince, edtWorkCity, edtWorkDistrict);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Selecting index o1 writes cuisineList.get(o1), e.g. 1 gives 川菜. The picker is given a
        // copy of the list.
        mCuisinePicker = withButtons(new OptionsPickerBuilder(this, (o1, o2, o3, v) -> tvCuisine.setText(cuisineList.get(o1))),
                R.layout.dialog_pickerview_product_category);
        mCuisinePicker.setPicker(new ArrayList<>(cuisineList));
    }

    private OptionsPickerView districtPicker(List<AreaCityListEntity> list, TextView province, TextView city, TextView district) {
        CacheModel cacheModel = CacheModel.getInstance();
        // Indices o1, o2 and o3 walk a province, its city and that city's district, and all three
        // text views are set together. E.g. (0,2,1) takes list[0], its third city and that city's
        // second district.
        OptionsPickerView picker = withButtons(new OptionsPickerBuilder(this, (o1, o2, o3, v) -> {
            AreaCityListEntity p = list.get(o1);
            AreaCityListEntity.ChildrenBeanX c = p.getChildren().get(o2);
            province.setText(p.getPickerViewText());
            city.setText(c.getPickerViewText());
            district.setText(c.getChildren().get(o3).getPickerViewText());
        }), R.layout.dialog_pickerview_district);
        // The second and third levels come from the CacheModel lists, which initPickers fills from
        // this same list just before.
        picker.setPicker(list, cacheModel.getProvinceCorrespondingCityList(), cacheModel.getAreaList());
        return picker;
    }

    private OptionsPickerView withButtons(OptionsPickerBuilder builder, int layout) {
        // The listeners are written before build() has returned the picker, and Java lambdas can
        // capture only effectively final locals. The picker is therefore reached through a
        // one-slot array, filled afterwards and read when a button is clicked.
        OptionsPickerView[] picker = new OptionsPickerView[1];
        picker[0] = builder.setLayoutRes(layout, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // OK calls returnData so the select callback receives the choice; cancel only
                // dismisses, discarding it.
                v.findViewById(R.id.tv_ok).setOnClickListener(view -> {
                    picker[0].returnData();
                    picker[0].dismiss();
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(view -> picker[0].dismiss());
            }
        }).isDialog(false).setContentTextSize(20).build();
        return picker[0];
    }
}
