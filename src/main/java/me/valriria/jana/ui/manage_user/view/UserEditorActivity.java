/*
 * Lets a user be added or edited through a form of avatar, contact, name and home and work
 * addresses, then submits it through the presenter's register or update call. The launching intent
 * picks the mode: in edit mode a serialized User fills the form, while in add mode the device
 * location can prefill province, city and district. Those three levels can also be picked from two
 * pickers built from an asset JSON file that is first stored in CacheModel. An avatar from the
 * camera or gallery comes back as an RxBus PhotoResult, is saved to a file and uploaded, and the
 * returned URL is the avatar sent on submit. When either call succeeds, a RefreshListEvent is
 * posted and the screen closes.
 */
package me.valriria.jana.ui.manage_user.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.runtimepermission.acp.AcpListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.MyApplication;
import me.valriria.jana.R;
import me.valriria.jana.base.activity.MvpBaseActivity;
import me.valriria.jana.base.general.GeneralClass;
import me.valriria.jana.bean.AreaCityListEntity;
import me.valriria.jana.bean.DeleteImgEntity;
import me.valriria.jana.bean.Mobile;
import me.valriria.jana.bean.PhotoImgEntity;
import me.valriria.jana.bean.PhotoResult;
import me.valriria.jana.bean.RefreshListEvent;
import me.valriria.jana.bean.User;
import me.valriria.jana.bean.UserEntity;
import me.valriria.jana.http.rxbus.OnEventListener;
import me.valriria.jana.other.interfaces.OnUpLoadImgListener;
import me.valriria.jana.ui.login.contract.ContactAddressContract;
import me.valriria.jana.ui.login.presenter.ContactAddressPresenter;
import me.valriria.jana.utils.KeyBoardUtil;
import me.valriria.jana.utils.OssManager;
import me.valriria.jana.utils.PermissionUtils;
import me.valriria.jana.utils.cache.CacheModel;
import me.valriria.jana.utils.glide.GlideHelper;
import me.valriria.jana.utils.jsonutils.JsonUtil;
import me.valriria.jana.utils.location.HomeLocationRequest;
import me.valriria.jana.utils.photo.PhotoHelper;
import me.valriria.jana.utils.photo.PhotoUtils;
import me.valriria.jana.utils.photo2.WxUtils;
import me.valriria.jana.widget.CircleImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * description ：用户编辑界面
 */
public class UserEditorActivity extends MvpBaseActivity<ContactAddressContract.Presenter>
        implements ContactAddressContract.View, OnUpLoadImgListener, AMapLocationListener {

    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    TextView tvAdd;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    /**
     * The home province, city and district are TextViews. They are filled by mDistrictViewPlot, by
     * the location callback or from the loaded User, and are not typed.
     */
    @BindView(R.id.edtProvince)
    TextView edtProvince;
    @BindView(R.id.edtCity)
    TextView edtCity;
    @BindView(R.id.edtDistrict)
    TextView edtDistrict;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtContactDetails)
    EditText edtContactDetails;
    @BindView(R.id.edtQuarter)
    EditText edtQuarter;
    @BindView(R.id.edtBuilding)
    EditText edtBuilding;
    @BindView(R.id.edtFloor)
    EditText edtFloor;
    @BindView(R.id.edtHouseNo)
    EditText edtHouseNo;
    @BindView(R.id.edtWorkBuilding)
    EditText edtWorkBuilding;
    /**
     * The work province, city and district are likewise TextViews, filled by mDistrictViewCompany,
     * by the location callback or in initView.
     */
    @BindView(R.id.edtWorkCity)
    TextView edtWorkCity;
    @BindView(R.id.edtWorkDistrict)
    TextView edtWorkDistrict;
    @BindView(R.id.edtWorkFloor)
    EditText edtWorkFloor;
    @BindView(R.id.edtWorkHouseNo)
    EditText edtWorkHouseNo;
    @BindView(R.id.edtWorkPark)
    EditText edtWorkPark;
    @BindView(R.id.edtWorkProvince)
    TextView edtWorkProvince;
    public static final int FROM_USER_EDITOR_ACTIVITY = 123;
    /**
     * Built once in initTakePhotoDialog. It is shown by a tap on the avatar and by addPhoto once
     * camera permission is granted.
     */
    private ActionSheetDialog mTakePhotoDialog;
    private List<PhotoImgEntity> mListAddAvatar;
    private int addItemIndex = 0;
    private OptionsPickerView mCategoryPicker;
    private List<String> categoryList;//类别数据集合
    private List<String> dataList;//类别数据集合
    //省市区选择器
    private OptionsPickerView mDistrictView;
    private List<AreaCityListEntity> region = new ArrayList<>();

    /**
     * In edit mode convertParams copies these from mUser. Only mImageUrl changes later, when an
     * upload succeeds, and it is the avatar URL that submit sends and checks.
     */
    private String mImageUrl, mPhoneNo, mUserName, mProvince, mCity, mDistrict, mPark,
            mBuilding, mFloor, mHouseNo, mWorkDistrict, mWorkPark, mWorkBuilding, mWorkFloor,
            mWorkHouseNo, mStyle;

    /**
     * True means add (register) mode and false means edit (update) mode. It defaults to true when
     * the intent has no PARAM_KEY_1 extra.
     */
    private boolean fromAdd;
    /**
     * Stays null until setEvent builds it, so each address click checks for null before showing a
     * picker.
     */
    private OptionsPickerView mDistrictViewCompany;
    private OptionsPickerView mDistrictViewPlot;
    /**
     * A one-shot flag: requestCurrentLocation acts only while it is true and clears it. It is set
     * by initData and by a null location result.
     */
    private boolean openLocation = false;//是否打开申请位置
    //高德定位
    private HomeLocationRequest mHomeLocationRequest;
    /**
     * Sent as the country on register. In add mode the location callback replaces it with the
     * located country.
     */
    private String country = "中国";
    /**
     * Set only in edit mode. The update call reads id, uid, gender, lat, lon and country from it,
     * not from the form.
     */
    private User mUser;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_editor;
    }

    @Override
    protected void initView() {
        // Reads the mode first, because every later branch depends on it.
        fromAdd = getIntent().getBooleanExtra("PARAM_KEY_1", true);
        if (!fromAdd) {
            tvTitleName.setText("修改用户");
            // convertParams dereferences mUser, so edit mode needs this extra to hold a User.
            mUser = (User) getIntent().getSerializableExtra("PARAM_KEY_2");
            convertParams();
            GlideHelper.into(mContext, mImageUrl, circleImageView, R.mipmap.icon_add_new);
            edtContactDetails.setText(mPhoneNo);
            edtName.setText(mUserName);

            // The work province and city fields are filled from the same mProvince and mCity as
            // the home fields, because convertParams reads no separate work province or city.
            edtWorkProvince.setText(mProvince);
            edtWorkCity.setText(mCity);
            edtWorkDistrict.setText(mWorkDistrict);
            edtWorkPark.setText(mWorkPark);
            edtWorkBuilding.setText(mWorkBuilding);
            edtWorkFloor.setText(mWorkFloor);
            edtWorkHouseNo.setText(mWorkHouseNo);

            edtProvince.setText(mProvince);
            edtCity.setText(mCity);
            edtDistrict.setText(mDistrict);
            edtQuarter.setText(mPark);
            edtBuilding.setText(mBuilding);
            edtFloor.setText(mFloor);
            edtHouseNo.setText(mHouseNo);
        } else {
            tvTitleName.setText("添加用户");
        }
        // Builds both district pickers from the asset file. On IOException they stay null, and the
        // address fields then only toast a wait message.
        setEvent();
        dataList = new ArrayList<>();
        categoryList = new ArrayList<>();
        mListAddAvatar = new ArrayList<>();
        categoryList.add("鲁菜");
        categoryList.add("川菜");
        categoryList.add("粤菜");
        categoryList.add("闽菜");
        categoryList.add("苏菜");
        categoryList.add("浙菜");
        categoryList.add("湘菜");
        categoryList.add("徽菜");
        // Must exist before requestCurrentLocation runs, since it is passed to the permission
        // helper there.
        mHomeLocationRequest = new HomeLocationRequest(this);
        initTakePhotoDialog();
        initRx();
    }

    /**
     * Copies the loaded User into the string fields one by one. Any getter that returns null
     * leaves a null that setText later shows as empty.
     */
    private void convertParams() {
        mImageUrl = mUser.getAvatar();
        mUserName = mUser.getNickName();
        mPhoneNo = mUser.getPhone();
        mProvince = mUser.getProvince();
        mCity = mUser.getCity();
        mDistrict = mUser.getDistrict();
        mPark = mUser.getQuarter();
        mBuilding = mUser.getBuilding();
        mFloor = mUser.getFloor();
        mHouseNo = mUser.getHouseNo();
        mWorkDistrict = mUser.getWorkDistrict();
        mWorkPark = mUser.getWorkPark();
        mWorkBuilding = mUser.getWorkBuilding();
        mWorkFloor = mUser.getWorkFloor();
        mWorkHouseNo = mUser.getWorkHouseNo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume but does nothing unless openLocation was set, so returning to
        // the screen does not start a new location request each time.
        requestCurrentLocation();
    }
    //==============================================================================================高德定位
    private void requestCurrentLocation() {
        if (openLocation) {
            GeneralClass.positioningPermission((Activity) mContext, mHomeLocationRequest);
            // Clearing the flag after the request means each setting of openLocation causes
            // exactly one request.
            openLocation = false;
        }
    }

    private void initTakePhotoDialog() {
        String[] stringItems = {getString(R.string.take_photo), getString(R.string.pick_from_gallery)};
        mTakePhotoDialog = new ActionSheetDialog(mContext, stringItems, null);
        mTakePhotoDialog.isTitleShow(false).titleTextSize_SP(18)
                .itemTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.app_significance_describe, null))
                .itemTextSize(18).cancelTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.app_no_significance_describe, null)).cancelTextSize(18);
        mTakePhotoDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Item 0 opens the camera and item 1 opens the gallery. Both paths first clear
                // isZoomScale on the shared PhotoHelper singleton.
                switch (position) {
                    case 0:
                        PhotoHelper.getInstance().isZoomScale = false;
                        PhotoHelper.getInstance().takePhoto(UserEditorActivity.this);
                        break;
                    case 1:
                        PhotoHelper.getInstance().isZoomScale = false;
                        PhotoHelper.getInstance().pickFromGallery(UserEditorActivity.this);
                        break;
                }
                // Dismissed after any item tap, including a position with no matching case.
                mTakePhotoDialog.dismiss();
            }
        });
    }

    @Override
    protected ContactAddressContract.Presenter getPresenter() {
        return new ContactAddressPresenter();
    }

    @Override
    protected void initData() {
        // Arms the one-shot flag and requests the location at once, so the first lookup does not
        // wait for a resume.
        openLocation = true;
        requestCurrentLocation();
    }

    @Override
    public void getLogin(User user) {

    }

    @Override
    public void getLoginError(int errorCode) {

    }

    @Override
    public void getMobile(Mobile mobile) {

    }

    @Override
    public void getRegist(User user) {
        // The register call succeeded. The event is posted on the default EventBus for its
        // subscribers, and finish closes the form.
        Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new RefreshListEvent("100013"));
        finish();
    }

  @Override
    public void getUpdate(User user) {
        // Same ending as getRegist but after an update: a toast, the same refresh event, then
        // finish.
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
      EventBus.getDefault().post(new RefreshListEvent("100013"));
        finish();
   }

    @Override
    public void seePhoto(int position) {

    }

    @Override
    public void deletePhoto(int position) {

    }

    @Override
    public void imgDelResult(DeleteImgEntity entity) {
        super.imgDelResult(entity);

    }

    ///=========================================================================================事件
    @Override
    public void initRx() {

        // Both subscriptions deliver on the main thread. They ignore any event whose class name
        // differs from this activity's, so results meant for other screens are dropped.
        addRxBusdoOnMainThreadSubscribe(DeleteImgEntity.class, new OnEventListener<DeleteImgEntity>() {
            @Override
            public void onEvent(DeleteImgEntity entity) {
                // For example, an entity naming another activity's class fails TextUtils.equals
                // and is skipped. An entity naming UserEditorActivity's class is handed to
                // imgDelResult.
                if (TextUtils.equals(entity.getClassName(), mContext.getClass().getName())) {
                    imgDelResult(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });

        addRxBusdoOnMainThreadSubscribe(PhotoResult.class, new OnEventListener<PhotoResult>() {
            @Override
            public void onEvent(PhotoResult result) {
                if (TextUtils.equals(result.getClassName(), mContext.getClass().getName())) {
                    // The chosen or captured image reaches this screen only through this RxBus
                    // event, not through onActivityResult directly.
                    photoSuccessResultUri(result);
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    public void photoSuccessResultUri(PhotoResult result) {
        super.photoSuccessResultUri(result);
        // The result URI is turned into a Bitmap and written back out as a file, because initUrl
        // uploads from a file path.
        Bitmap bitmap = PhotoUtils.uri2Bitmap(mContext, result.getNewUri());
        String picturePath = WxUtils.saveImageToGalleryResultPath(mContext, bitmap);
        initUrl(picturePath);
    }

    private void initUrl(String path) {
        // Initializes the shared OssManager with its endpoint and credentials, then starts
        // uploading the file at path. The outcome arrives only through the listener below.
        OssManager.getInstance().init(MyApplication.getContext(), OssManager.ENDPOINT, "img-dova-me",
                "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET", "")
                .newUpLoad(path, 1, new OssManager.OnUpLoadListener() {
                    @Override
                    public void onSuccess(String url) {

                        // mImageUrl changes only after a successful upload, so submit stays
                        // blocked by the avatar check until the upload finishes. A failed upload
                        // shows its message and keeps the previous URL.
                        mImageUrl = url;
                        // Shows the uploaded image by its remote URL, with icon_add_new as the
                        // fallback image.
                        GlideHelper.into(mContext, url, circleImageView, R.mipmap.icon_add_new);

                    }

                    @Override
                    public void onFailure(String error) {
                        showToast(error);
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                    }
                });
    }

    @OnClick({R.id.btn_submit, R.id.circleImageView, R.id.edtProvince, R.id.edtCity,
            R.id.edtDistrict, R.id.edtWorkProvince, R.id.edtWorkCity, R.id.edtWorkDistrict,
            R.id.rl_back, R.id.tv_right})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // The checks run in a fixed order: avatar, contact, name, province, quarter,
                // building, floor, house number. The first empty one shows its toast and stops the
                // submit. City, district and all work fields are not checked.
                if (TextUtils.isEmpty(mImageUrl)) {
                    Toast.makeText(mContext, "请添加头像", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(edtContactDetails.getText()
                        .toString().trim())) {
                    Toast.makeText(mContext, "请添加联系人", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(edtName.getText()
                        .toString().trim())) {
                    Toast.makeText(mContext, "请添加姓名", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The province text is not trimmed, unlike the typed fields, because it comes only
                // from a picker, the location callback or the loaded User.
                if (TextUtils.isEmpty(edtProvince.getText().toString())) {
                    Toast.makeText(mContext, "请添加省", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(edtQuarter.getText().toString().trim())) {
                    Toast.makeText(mContext, "请添加园区", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(edtBuilding.getText().toString().trim())) {
                    Toast.makeText(mContext, "请添加楼号", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(edtFloor.getText().toString().trim())) {
                    Toast.makeText(mContext, "请添加楼层", Toast.LENGTH_SHORT).show();
                    return;
                }


                if (TextUtils.isEmpty(edtHouseNo.getText()
                        .toString().trim())) {
                    Toast.makeText(mContext, "请添加房间号", Toast.LENGTH_SHORT).show();
                    return;
                }


                if (!fromAdd) {
                    // Editing sends an update. The id is turned into a string by
                    // concatenation. Gender, latitude, longitude and country come from the loaded
                    // User rather than the form. The trimmed contact text is passed twice, in two
                    // argument positions.
                    mPresenter.getUpdate("" + mUser.getId(), mUser.getUid(), edtContactDetails.getText().toString().trim(),
                            edtName.getText().toString().trim(), mUser.getGender(), edtWorkProvince.getText().toString().trim(),
                            edtWorkCity.getText().toString().trim(), edtWorkDistrict.getText().toString().trim(),

                            edtWorkPark.getText().toString().trim(),
                            edtWorkBuilding.getText().toString().trim(), edtWorkFloor.getText().toString().trim(),
                            edtWorkHouseNo.getText().toString().trim(),

                            edtProvince.getText().toString().trim(),
                            edtCity.getText().toString().trim(), edtDistrict.getText().toString().trim(),
                            edtQuarter.getText().toString().trim(), edtBuilding.getText().toString().trim(),
                            edtFloor.getText().toString().trim(), edtHouseNo.getText().toString().trim(),
                            edtContactDetails.getText().toString().trim(), mUser.getLat(),
                            mUser.getLon(), mImageUrl, mUser.getCountry());
                } else {
                    // Adding registers a new user: the contact text is both user name and phone,
                    // and the form has no gender or position, so they go as at registration.
                    mPresenter.getRegist(edtContactDetails.getText().toString().trim(), edtName.getText().toString().trim(), "男",
                            edtWorkProvince.getText().toString().trim(), edtWorkCity.getText().toString().trim(),
                            edtWorkDistrict.getText().toString().trim(), edtWorkPark.getText().toString().trim(),
                            edtWorkBuilding.getText().toString().trim(), edtWorkFloor.getText().toString().trim(),
                            edtWorkHouseNo.getText().toString().trim(), edtProvince.getText().toString().trim(),
                            edtCity.getText().toString().trim(), edtDistrict.getText().toString().trim(),
                            edtQuarter.getText().toString().trim(), edtBuilding.getText().toString().trim(),
                            edtFloor.getText().toString().trim(), edtHouseNo.getText().toString().trim(),
                            edtContactDetails.getText().toString().trim(), 0, 0, mImageUrl, country);
                }

                break;
            // A tap on the avatar opens the photo sheet directly, without the camera permission
            // request that addPhoto makes first.
            case R.id.circleImageView:
                mTakePhotoDialog.show();
                break;
            // Province, city and district all open the same home picker, since one selection sets
            // all three fields together.
            case R.id.edtProvince:
                if (mDistrictViewPlot == null) {
                    showToast("正在获取省市区信息，请稍等");
                    return;
                }
                KeyBoardUtil.hideActivityKeyboard(this);
                mDistrictViewPlot.show();
                break;
            case R.id.edtCity:
                if (mDistrictViewPlot == null) {
                    showToast("正在获取省市区信息，请稍等");
                    return;
                }
                KeyBoardUtil.hideActivityKeyboard(this);
                mDistrictViewPlot.show();
                break;
            case R.id.edtDistrict:
                if (mDistrictViewPlot == null) {
                    showToast("正在获取省市区信息，请稍等");
                    return;
                }
                KeyBoardUtil.hideActivityKeyboard(this);
                mDistrictViewPlot.show();
                break;
            // The three work address fields share mDistrictViewCompany in the same way.
            case R.id.edtWorkProvince:
                if (mDistrictViewCompany == null) {
                    showToast("正在获取省市区信息，请稍等");
                    return;
                }
                KeyBoardUtil.hideActivityKeyboard(this);
                mDistrictViewCompany.show();
                break;
            case R.id.edtWorkCity:
                if (mDistrictViewCompany == null) {
                    showToast("正在获取省市区信息，请稍等");
                    return;
                }
                KeyBoardUtil.hideActivityKeyboard(this);
                mDistrictViewCompany.show();
                break;
            case R.id.edtWorkDistrict:
                if (mDistrictViewCompany == null) {
                    showToast("正在获取省市区信息，请稍等");
                    return;
                }
                KeyBoardUtil.hideActivityKeyboard(this);
                mDistrictViewCompany.show();
                break;
            case R.id.rl_back:
                // Leaves without submitting, and nothing entered is kept.
                finish();
                break;
        }
    }

    /**
     * Copies data into dataList after clearing it, so repeated calls do not pile up entries. It
     * then builds a one-level picker whose select listener does nothing.
     */
    private void initCategoryPicker(List<String> data) {
        dataList.clear();
        for (int i = 0; i < data.size(); i++) {
            dataList.add(data.get(i));
        }
        mCategoryPicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
            }
        }).setLayoutRes(R.layout.dialog_pickerview_product_category, new CustomListener() {
            @Override
            public void customLayout(final View v) {
                final TextView tvOk = v.findViewById(R.id.tv_ok);
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData passes the current selection to the select listener before
                        // the picker is dismissed. Cancel only dismisses it.
                        mCategoryPicker.returnData();
                        mCategoryPicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCategoryPicker.dismiss();
                    }
                });
            }
        }).isDialog(false).setContentTextSize(20).build();
        mCategoryPicker.setPicker(dataList);
    }

    //=========================================================================拍照相关
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go to PhotoHelper first, so a pending camera or gallery request can
        // continue, and then to the base class.
        PhotoHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results are handed to PhotoHelper, which produces the PhotoResult
        // event handled in initRx.
        PhotoHelper.getInstance().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 加载新图片
     *
     * @param index
     */
    @Override
    public void addPhoto(int index) {
        // Records the index, then requests camera permission. The photo sheet appears only on
        // grant, and a denial does nothing.
        addItemIndex = index;
        PermissionUtils.camera(mContext, new AcpListener() {
            @Override
            public void onGranted() {
                mTakePhotoDialog.show();
            }

            @Override
            public void onDenied(List<String> permissions) {

            }
        });
    }

    /**
     * 三级联动 省市区
     */
    private void initDistrictPicker() {
        // Reads the list that setEvent has just saved, so this must run after saveAreaCityList or
        // it gets whatever the cache held before.
        final CacheModel cacheModel = CacheModel.getInstance();
        final List<AreaCityListEntity> list;
        list = cacheModel.getAreaCityList();
        mDistrictViewCompany = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                AreaCityListEntity areaCityListEntity = list.get(options1);
                StringBuffer tx = new StringBuffer(areaCityListEntity.getPickerViewText())
                        .append(areaCityListEntity.getChildren().get(options2).getPickerViewText());
                AreaCityListEntity.ChildrenBeanX childrenBeanX = areaCityListEntity.getChildren().get(options2);
                tx.append(childrenBeanX.getChildren().get(options3).getPickerViewText());
                // Writes each level into its own work field. The joined text in tx is built
                // alongside but never shown.
                edtWorkProvince.setText(areaCityListEntity.getPickerViewText());
                edtWorkCity.setText(childrenBeanX.getPickerViewText());
                edtWorkDistrict.setText(childrenBeanX.getChildren().get(options3).getPickerViewText());
            }
        })
                .setLayoutRes(R.layout.dialog_pickerview_district, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        final TextView tvOk = v.findViewById(R.id.tv_ok);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDistrictViewCompany.returnData();
                                mDistrictViewCompany.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDistrictViewCompany.dismiss();
                            }
                        });
                    }
                }).isDialog(false)
                .setContentTextSize(20).build();
        //三级联动效果
        mDistrictViewCompany.setPicker(list, cacheModel.getProvinceCorrespondingCityList(), cacheModel.getAreaList());
    }

    /**
     * The same picker as initDistrictPicker, but its selection fills the home address fields.
     */
    private void initDistrictPickerPlot() {
        final CacheModel cacheModel = CacheModel.getInstance();
        final List<AreaCityListEntity> list;
        list = cacheModel.getAreaCityList();
        mDistrictViewPlot = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                AreaCityListEntity areaCityListEntity = list.get(options1);
                StringBuffer tx = new StringBuffer(areaCityListEntity.getPickerViewText())
                        .append(areaCityListEntity.getChildren().get(options2).getPickerViewText());
                AreaCityListEntity.ChildrenBeanX childrenBeanX = areaCityListEntity.getChildren().get(options2);
                tx.append(childrenBeanX.getChildren().get(options3).getPickerViewText());
                // Writes the selected province, city and district into the home fields only.
                edtProvince.setText(areaCityListEntity.getPickerViewText());
                edtCity.setText(childrenBeanX.getPickerViewText());
                edtDistrict.setText(childrenBeanX.getChildren().get(options3).getPickerViewText());
            }
        })
                .setLayoutRes(R.layout.dialog_pickerview_district, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        final TextView tvOk = v.findViewById(R.id.tv_ok);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDistrictViewPlot.returnData();
                                mDistrictViewPlot.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDistrictViewPlot.dismiss();
                            }
                        });
                    }
                }).isDialog(false)
                .setContentTextSize(20).build();
        //三级联动效果
        mDistrictViewPlot.setPicker(list, cacheModel.getProvinceCorrespondingCityList(), cacheModel.getAreaList());
    }

    //===============================================================================高德定位
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Log.i("dataAMapLo", "item:" + aMapLocation);
        // A located result fills the address fields. A null result is treated as a failed lookup.
        if (aMapLocation != null) {
            // Only add mode takes the location, so an edited user keeps the address loaded from
            // mUser.
            if (fromAdd) {
                // The province, city and district are copied into both the work and home fields,
                // so a new user starts with one located address for both.
                country = aMapLocation.getCountry();
                edtWorkProvince.setText(aMapLocation.getProvince());
                edtWorkCity.setText(aMapLocation.getCity());
                edtWorkDistrict.setText(aMapLocation.getDistrict());

                edtProvince.setText(aMapLocation.getProvince());
                edtCity.setText(aMapLocation.getCity());
                edtDistrict.setText(aMapLocation.getDistrict());
            }
        } else {
            // After a toast, the flag is set again and a new request starts at once, so each null
            // result triggers one more attempt.
            showToast("定位失败，请再次点击到达现场重新定位");
            openLocation = true;
            requestCurrentLocation();
        }
    }

    /**
     * 获取数据
     */
    private void setEvent() {
        try {
            // Reads City.json from the app assets and parses it into the three-level area list.
            List<AreaCityListEntity> areaCityList = JsonUtil.jsonToList(convertStraemToString(getAssets().
                    open("City.json")), AreaCityListEntity.class);
            // Reads the cached user and saves it back unchanged.
            UserEntity userEntity = CacheModel.getInstance().getUser();
            CacheModel.getInstance().saveUser(userEntity);
            // Must come before the two picker builders, since both read the area list from
            // CacheModel.
            CacheModel.getInstance().saveAreaCityList(areaCityList);
            //三级联动地址选择
            initDistrictPicker();
            initDistrictPickerPlot();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String convertStraemToString(InputStream inputStream) {
        // Uses the platform default charset, because InputStreamReader is given no charset.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder stringBuilder = new StringBuilder();
        String line = null;
        try {
            while ((line = bufferedReader.readLine()) != null) {
                // Appends lines without separators, so line breaks are dropped. An IOException
                // partway through returns only the text read up to that point.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Both the raw stream and the reader are closed in finally, whether or not reading
                // failed.
                inputStream.close();
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }

}
