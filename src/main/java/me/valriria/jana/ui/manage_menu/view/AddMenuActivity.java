/*
 * Activity form that either adds a new menu dish or edits an existing one for the cook passed in
 * the Intent, choosing the mode from the PARAM_KEY_2 string. initView fills the form from extras,
 * loads the week and menu-type options from asset JSON files and subscribes to photo events. The
 * three picker rows each rebuild one shared OptionsPickerView, whose confirm step writes the
 * chosen value into fields that are read at save time. A captured or picked photo arrives as a
 * PhotoResult event, is saved to a local path and uploaded through OssManager, and the uploaded
 * path stored in urlImage is what lets save pass. Save checks the form and then calls the
 * presenter's inster or update, whose callbacks post a list-refresh event, set result code 4 and
 * close the screen.
 */
package me.valriria.jana.ui.manage_menu.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.runtimepermission.acp.AcpListener;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.MyApplication;
import me.valriria.jana.R;
import me.valriria.jana.base.activity.MvpBaseActivity;
import me.valriria.jana.base.constant.Constants;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.bean.DeleteImgEntity;
import me.valriria.jana.bean.EditMenuEntity;
import me.valriria.jana.bean.MenuTypeEntity;
import me.valriria.jana.bean.PhotoResult;
import me.valriria.jana.bean.PublicEntity;
import me.valriria.jana.bean.RefreshListEvent;
import me.valriria.jana.http.rxbus.OnEventListener;
import me.valriria.jana.other.interfaces.OnUpLoadImgListener;
import me.valriria.jana.ui.manage_menu.contract.CAddMenuContract;
import me.valriria.jana.ui.manage_menu.presenter.PAddMenuPresenter;
import me.valriria.jana.utils.KeyBoardUtil;
import me.valriria.jana.utils.OssManager;
import me.valriria.jana.utils.PermissionUtils;
import me.valriria.jana.utils.glide.GlideHelper;
import me.valriria.jana.utils.jsonutils.JsonUtil;
import me.valriria.jana.utils.photo.PhotoHelper;
import me.valriria.jana.utils.photo.PhotoUtils;
import me.valriria.jana.utils.photo2.WxUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * View side of CAddMenuContract; it also implements OnUpLoadImgListener, whose seePhoto, addPhoto
 * and deletePhoto callbacks are among the overrides below.
 */
public class AddMenuActivity extends MvpBaseActivity<CAddMenuContract.Presenter>
        implements CAddMenuContract.View, OnUpLoadImgListener {

    /**
     * Two-item action sheet built once in initView; it is shown only after the camera permission
     * callback reports the permission as granted.
     */
    private ActionSheetDialog mTakePhotoDialog;

    @BindView(R.id.tv_menuType)
    TextView tvMenuType;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_add_img)
    ImageView ivAddImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_isHeadType)
    TextView tvIsHeadType;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edt_des)
    EditText edtDes;
    @BindView(R.id.et_dishName)
    EditText etDishName;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Shared by all three pickers, and replaced each time a picker row is tapped, so it always
     * holds the picker built most recently.
     */
    private OptionsPickerView mPickerView;
    private Cooker cooker;
    private String from;
    /**
     * Sent to the presenter as a string on insert only; it comes from PARAM_KEY_5 and defaults to
     * 1 when that extra is absent.
     */
    private int mMenuTimeCode;
    /**
     * Set only in modify mode; its getUid() identifies the record passed to update.
     */
    private EditMenuEntity editMenuEntity;
    /**
     * In add mode, true hides the head-type row, which also skips the head-type check on save.
     */
    private boolean hasHeadType;
    @BindView(R.id.ll_menuType)
    LinearLayout llMenuType;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    /**
     * Parsed from assets/Week.json; it stays null if the asset cannot be read.
     */
    private List<PublicEntity> publicEntityList;
    /**
     * Parsed from assets/MenuType.json, with the same null outcome on read failure.
     */
    private List<MenuTypeEntity> menuTypeEntityList;
    /**
     * Week name shown in tvDate; set from the Intent and replaced by the week picker.
     */
    private String weekNo;
    /**
     * Week id sent with the save request; in add mode it is looked up again from weekNo when save
     * is pressed.
     */
    private String weekIndex;
    private String menuType;
    private String menuTypeName;
    /**
     * Remote path of the uploaded dish image; save is refused while it is empty.
     */
    private String urlImage;
    @BindView(R.id.ll_isHeadType)
    LinearLayout llIsHeadType;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;
    /**
     * Copy of the week options that is handed to the week picker on each rebuild.
     */
    private List<PublicEntity> dataList;
    private List<MenuTypeEntity> menuTypeList;
    /**
     * Index of the selected head-type option, 0 or 1; it keeps its default of 0 until the picker
     * or an edited entity sets it.
     */
    private int mHeadType;


    /**
     * Reads cooker, mode and head-type flag from the Intent; cooker and PARAM_KEY_2 are used
     * without null checks, so callers must always supply them.
     */
    @Override
    protected void initView() {

        Intent intent = getIntent();
        cooker = (Cooker) intent.getSerializableExtra("PARAM_KEY_1");
        from = intent.getStringExtra("PARAM_KEY_2");
        hasHeadType = intent.getBooleanExtra("PARAM_KEY_4",false);

        tvName.setText(cooker.getNickName());
        tvPhone.setText(cooker.getPhone());

        // Any mode string other than the two handled here leaves the form empty apart from the
        // cook's name and phone.
        if(from.equals("fromModify")){

            llIsHeadType.setVisibility(View.VISIBLE);

            editMenuEntity = (EditMenuEntity) intent.getSerializableExtra("PARAM_KEY_3");
            weekNo = editMenuEntity.getWeekNo();
            // The entity's numeric week index is stored as a string because the presenter takes it
            // that way.
            weekIndex = String.valueOf(editMenuEntity.getWeekIndex());
            menuType = editMenuEntity.getMenuType();
            menuTypeName = editMenuEntity.getMenuTypeName();
            urlImage = editMenuEntity.getPhoto();

            tvDate.setText(weekNo);
            tvMenuType.setText(menuTypeName);

            edtDes.setText(editMenuEntity.getDes());
            etDishName.setText(editMenuEntity.getMenuName());
            edtPrice.setText(editMenuEntity.getPrice());
            // The label for value 1 here is the one at index 1 in initHeadType's list, so the text
            // shown matches the index the picker would give back.
            tvIsHeadType.setText(editMenuEntity.getHeadType()==1?"\u662f":"\u5426");
            mHeadType = editMenuEntity.getHeadType();

            GlideHelper.load(urlImage,ivAddImg);

            limitEditDot();
        }else if(from.equals("fromAdd")){
            weekNo = intent.getStringExtra("PARAM_KEY_3");
            // A missing PARAM_KEY_5 extra makes the time code 1.
            mMenuTimeCode = intent.getIntExtra("PARAM_KEY_5",1);

            // The head-type row is hidden when the caller reports a head type already exists.
            if(hasHeadType){
                llIsHeadType.setVisibility(View.GONE);
            }else {
                llIsHeadType.setVisibility(View.VISIBLE);
            }

            tvDate.setText(weekNo);

            limitEditDot();
        }

        // The dialog must exist before any image tap, and the two lists must exist before a picker
        // is built, since the pickers clear and refill them.
        initTakePhotoDialog();

        dataList = new ArrayList<> ();
        menuTypeList = new ArrayList<>();

        // Subscribes to the delete and photo events that deliver camera and gallery results back
        // to this activity.
        initRx();
        getWeekJson();
        getMenuTypeJson();
    }

    /**
     * Limits the price input to two decimal places.
     */
    private void limitEditDot() {
        // Registered in both modes; setText inside onTextChanged runs the watcher again, but the
        // new text no longer meets the branch that changed it, so the calls stop.
        edtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Example: for "12.345" the dot is at 2 and the length is 6, so 6-1-2 = 3 > 2
                    // and the text is cut to subSequence(0, 5) = "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + 3);
                        edtPrice.setText(s);
                        edtPrice.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", and the cursor is placed after the zero.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edtPrice.setText(s);
                    edtPrice.setSelection(1);
                }

                // A leading zero followed by a digit, such as "05", is reduced to "0", so only
                // "0." can follow a leading zero.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edtPrice.setText(s.subSequence(0, 1));
                        edtPrice.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Loads the week options once per activity; an IOException is only printed, which leaves
     * publicEntityList null for the week picker and the save lookup.
     */
    private void getWeekJson() {
        try {
            InputStream inputStream = getAssets().open ("Week.json");
            publicEntityList = JsonUtil.jsonToList (Constants.convertStraemToString (inputStream),PublicEntity.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void getMenuTypeJson() {
        try {
            InputStream inputStream = getAssets().open ("MenuType.json");
            menuTypeEntityList = JsonUtil.jsonToList (Constants.convertStraemToString (inputStream),MenuTypeEntity.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void initTakePhotoDialog() {

        // The order of the items matches the switch below: position 0 takes a photo and position 1
        // opens the gallery.
        String[] items = new String[]{getString(R.string.take_photo), getString(R.string.pick_from_gallery)};
        mTakePhotoDialog = new ActionSheetDialog(mContext, items, null);
        mTakePhotoDialog.isTitleShow(false)
                .titleTextSize_SP(18)
                .itemTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.app_significance_describe, null))
                .itemTextSize(18)
                .cancelTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.app_no_significance_describe, null))
                .cancelTextSize(18);
        mTakePhotoDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        //takePhoto
                        PhotoHelper.getInstance().isZoomScale = false;
                        PhotoHelper.getInstance().takePhoto(AddMenuActivity.this);
                        break;
                    case 1:
                        //pickFromGallery
                        PhotoHelper.getInstance().isZoomScale = false;
                        PhotoHelper.getInstance().pickFromGallery(AddMenuActivity.this);
                        break;
                }
                // The sheet is dismissed after either choice.
                mTakePhotoDialog.dismiss();
            }
        });
    }

    /**
     * Routes every click on the form; back and cancel simply close the activity without saving.
     */
    @OnClick({R.id.rl_back, R.id.btn_cancel, R.id.btn_save, R.id.ll_menuType, R.id.ll_date, R.id.iv_add_img, R.id.ll_isHeadType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_save:

                // The checks run in order (week, type, head type, price, description, name,
                // image), and the first empty field shows a toast and stops the save.
                String date = weekNo;
                String typeName = menuTypeName;
                String price = edtPrice.getText().toString().trim();
                String name = etDishName.getText().toString().trim();
                String des = edtDes.getText().toString().trim();
                String urlImage = this.urlImage;

                if (TextUtils.isEmpty(date)) {
                    Toast.makeText(mContext, "\u8bf7\u9009\u62e9\u661f\u671f", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(typeName)) {
                    Toast.makeText(mContext, "\u8bf7\u9009\u62e9\u7c7b\u578b", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The head-type check applies only while its row is visible, so a hidden row never
                // blocks saving.
                if (TextUtils.isEmpty(tvIsHeadType.getText().toString()) && llIsHeadType.getVisibility()==View.VISIBLE) {
                    Toast.makeText(mContext, "\u8bf7\u9009\u62e9\u662f\u5426\u4e3a\u4e3b\u83dc", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(price)) {
                    Toast.makeText(mContext, "\u8bf7\u8f93\u5165\u4ef7\u683c", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(des)) {
                    Toast.makeText(mContext, "\u8bf7\u8f93\u5165\u83dc\u5355\u63cf\u8ff0", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(mContext, "\u8bf7\u8f93\u5165\u83dc\u540d", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(urlImage)) {
                    Toast.makeText(mContext, "\u8bf7\u6dfb\u52a0\u56fe\u7247", Toast.LENGTH_SHORT).show();
                    return;
                }

                // weekIndex is taken from the asset list entry whose name equals weekNo; if
                // several match, the last one wins, and if none match the previous value is kept.
                if(from.equals("fromAdd")){

                    for(int i=0;i<publicEntityList.size();i++){
                        if(publicEntityList.get(i).getName().equals(weekNo)){
                            weekIndex = publicEntityList.get(i).id;
                        }
                    }

                    // Insert sends the cook's identity fields, the current image path, the
                    // head-type index and the time code as a string.
                    mPresenter.inster(name, price, weekNo,weekIndex, cooker.getUserUid(), cooker.getUserName()
                            , cooker.getNickName(), urlImage, des, menuTypeName,menuType,cooker.getPhone(),mHeadType,mMenuTimeCode+"");
                }else if(from.equals("fromModify")){
                    // Update sends the same fields plus the edited record's uid, but no time code.
                    mPresenter.update(name, price, weekNo,weekIndex, cooker.getUserUid(), cooker.getUserName()
                            , cooker.getNickName(), urlImage, des, menuTypeName,menuType,cooker.getPhone(),editMenuEntity.getUid(),mHeadType);
                }

                break;
            // Each picker row rebuilds mPickerView before showing it. The ok and cancel
            // listeners read that field, so they always act on the picker just built.
            case R.id.ll_menuType:
                KeyBoardUtil.hideActivityKeyboard(this);
                initMenuTypePicker(menuTypeEntityList);
                mPickerView.show();
                break;
            case R.id.ll_isHeadType:
                KeyBoardUtil.hideActivityKeyboard(this);
                initHeadType();
                mPickerView.show();
                break;
            case R.id.ll_date:
                KeyBoardUtil.hideActivityKeyboard(this);
                initWeekPicker(publicEntityList);
                mPickerView.show();
                break;
            case R.id.iv_add_img:

                KeyBoardUtil.hideActivityKeyboard(this);

                // The photo sheet opens only once camera permission is granted; if it is denied,
                // nothing happens.
                PermissionUtils.camera(mContext, new AcpListener() {
                    @Override
                    public void onGranted() {
                        mTakePhotoDialog.show();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }
                });
                break;
        }
    }


    @Override
    public void initRx() {

        // Bus events are delivered on the main thread, so the handlers may touch views directly.
        addRxBusdoOnMainThreadSubscribe(DeleteImgEntity.class, new OnEventListener<DeleteImgEntity>() {
            @Override
            public void onEvent(DeleteImgEntity deleteImgEntity) {

                // Events carry the class name of the screen they belong to; only those matching
                // this activity's class are handled.
                if (TextUtils.equals(deleteImgEntity.getClassName(), AddMenuActivity.this.mContext.getClass().getName())) {
                    imgDelResult(deleteImgEntity);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

        // Same class-name filter as above, applied to completed camera or gallery results.
        addRxBusdoOnMainThreadSubscribe(PhotoResult.class, new OnEventListener<PhotoResult>() {
            @Override
            public void onEvent(PhotoResult photoResult) {
                if (TextUtils.equals(photoResult.getClassName(), AddMenuActivity.this.mContext.getClass().getName())) {
                    Log.i("OnActivityResult12", photoResult.getNewUri() + "," + photoResult.getClassName());
                    photoSuccessResultUri(photoResult);
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void imgDelResult(DeleteImgEntity imgEntity) {
        super.imgDelResult(imgEntity);
    }

    @Override
    public void photoSuccessResultUri(PhotoResult photoResult) {
        super.photoSuccessResultUri(photoResult);
        Bitmap bitmap = PhotoUtils.uri2Bitmap(mContext, photoResult.getNewUri());
        String path = WxUtils.saveImageToGalleryResultPath(mContext, bitmap);


        initUrl(path);
    }

    private String proNum = null;

    /**
     * Builds the OSS client and starts the upload; the image view and urlImage change only when
     * the upload succeeds.
     */
    private void initUrl(String path) {
        OssManager ossManager = OssManager.getInstance().init(
                MyApplication.getContext(),
                OssManager.ENDPOINT,//endPoint
                "img-dova-me",//bucketName
                "YOUR_ACCESS_KEY_ID", //accessKeyId
                "YOUR_ACCESS_KEY_SECRET", //accessKeySecret
                ""//stsServer
        );
        ossManager.newUpLoad(path, 1, new OssManager.OnUpLoadListener() {
            @Override
            public void onSuccess(String filePath) {//upload succeeded
                tvProgress.setVisibility(View.GONE);
                Log.i("OSSPATH", "path2:" + filePath);
                urlImage = filePath;
                GlideHelper.into(mContext, filePath, ivAddImg, R.mipmap.ic_launcher);
            }

            @Override
            public void onFailure(String filePath) {
                // filePath carries the failure message here.
                tvProgress.setVisibility(View.GONE);
                // The message is shown as a toast, and urlImage keeps its previous value.
                showToast(filePath);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
                Log.i("PutObject1", "currentSize: " + currentSize + " totalSize: " + totalSize);
                // "#.00" drops the zero before the decimal point, so a ratio of 0.456 formats to
                // ".46", and substring(1) gives "46".
                proNum =  new DecimalFormat("#.00").format(currentSize * 1. / totalSize).substring(1);
                // Example: a ratio of 0.05 gives ".05", then "05", and this step trims it to "5";
                // a ratio of 1.0 gives "1.00", then ".00", which the next branch maps to "100".
                if (proNum.length() == 2 && proNum.subSequence(0,1).equals("0")){
                    proNum = proNum.substring(1);
                }else if (proNum.equals(".00")){
                    proNum = "100";
                }

                // The percentage label is updated through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvProgress.setVisibility(View.VISIBLE);
                        tvProgress.setText(proNum+"%");
                    }
                });
            }
        });
    }

    /**
     * Rebuilds the week picker from the given list; the select listener indexes into weeks, which
     * holds the same items in the same order as dataList.
     */
    private void initWeekPicker(List<PublicEntity> weeks) {
        dataList.clear();
        for (int i = 0; i < weeks.size(); i++) {
            dataList.add(weeks.get(i));
        }
        mPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //selected positions of the three levels
                weekNo = weeks.get(options1).getName();
                tvDate.setText(weekNo);
                weekIndex = weeks.get(options1).getId();

            }
        }).setLayoutRes(R.layout.dialog_pickerview_product_category, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tv_ok = v.findViewById(R.id.tv_ok);
                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData makes the picker report its current row to onOptionsSelect,
                        // which is what stores the choice; the cancel button only dismisses the
                        // picker.
                        mPickerView.returnData();
                        mPickerView.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPickerView.dismiss();
                    }
                });
            }
        }).isDialog(false)
                .setContentTextSize(20)
                .build();

        mPickerView.setPicker (dataList);
    }

    /**
     * Same pattern as the week picker, applied to menu types; confirming sets both the type code
     * and the display name sent on save.
     */
    private void initMenuTypePicker(List<MenuTypeEntity> menuTypes) {

        menuTypeList.clear();

        for (int i = 0; i < menuTypes.size(); i++) {
            menuTypeList.add(menuTypes.get(i));
        }
        mPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //selected positions of the three levels
                menuTypeName = menuTypes.get(options1).getMenuTypeName();
                menuType = menuTypes.get(options1).getMenuType();
                tvMenuType.setText(menuTypeName);

            }
        }).setLayoutRes(R.layout.dialog_pickerview_product_category, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tv_ok = v.findViewById(R.id.tv_ok);
                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPickerView.returnData();
                        mPickerView.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPickerView.dismiss();
                    }
                });
            }
        }).isDialog(false)
                .setContentTextSize(20)
                .build();

        mPickerView.setPicker (menuTypeList);
    }

    /**
     * The head-type list is built fresh on each tap, with index 0 and index 1 as its only entries.
     */
    private void initHeadType() {



        List<String> headTypes = new ArrayList<>();
        headTypes.clear();
        headTypes.add("\u5426");
        headTypes.add("\u662f");
        mPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //selected positions of the three levels
                tvIsHeadType.setText(headTypes.get(options1));
                // The selected row index itself is stored as the head-type value, so the order of
                // the list defines the values 0 and 1.
                mHeadType = options1;
            }
        }).setLayoutRes(R.layout.dialog_pickerview_product_category, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tv_ok = v.findViewById(R.id.tv_ok);
                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPickerView.returnData();
                        mPickerView.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPickerView.dismiss();
                    }
                });
            }
        }).isDialog(false)
                .setContentTextSize(20)
                .build();

        mPickerView.setPicker (headTypes);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PhotoHelper.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        PhotoHelper.getInstance().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_menu;
    }

    @Override
    protected CAddMenuContract.Presenter getPresenter() {
        return new PAddMenuPresenter();
    }

    @Override
    public void loadByWeek(List<EditMenuEntity> list) {

    }

    @Override
    public void insertSuccess(Integer integer) {
        if(integer == 1){
            showToast("\u6dfb\u52a0\u6210\u529f");
            // The refresh event and result code 4 let the list screens reload before this screen
            // closes.
            EventBus.getDefault().post(new RefreshListEvent("100011"));
            setResult(4, new Intent());
            finish();
        }else {
            showToast("\u4fee\u6539\u5931\u8d25");
        }
    }

    @Override
    public void delete(Integer integer) {

    }

    @Override
    public void updateSuccess(Integer integer) {
        if(integer == 1){
            showToast("\u6210\u529f");

            EventBus.getDefault().post(new RefreshListEvent("100011"));
            setResult(4, new Intent());
            finish();
        }else {
            showToast("\u4fee\u6539\u5931\u8d25");
        }
    }

    @Override
    public void seePhoto(int position) {
        
    }

    @Override
    public void addPhoto(int position) {
        //camera permission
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

    @Override
    public void deletePhoto(int position) {
        
    }

    @Override
    protected void initData() {

    }
}
