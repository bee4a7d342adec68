/*
 * Lets the user search cookers and hands the query back to the calling screen as a result instead
 * of running it. A keyword typed in the top box is sent with the send or enter key, together with
 * a district. That district comes from the launching intent or from a province-city-district wheel
 * picker built from the City.json asset. A toggled filter board offers province, city, district,
 * phone and name fields, and submitting it sends only the filled ones. Both paths put a
 * PostCookerSearchBean under PARAM_KEY_1 with result code 122 and then finish.
 */
package me.valriria.jana.ui.manage_cooker.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.BaseActivity;
import me.valriria.jana.base.constant.Constants;
import me.valriria.jana.bean.AreaCityListEntity;
import me.valriria.jana.bean.PostCookerSearchBean;
import me.valriria.jana.bean.UserEntity;
import me.valriria.jana.utils.KeyBoardUtil;
import me.valriria.jana.utils.cache.CacheModel;
import me.valriria.jana.utils.jsonutils.JsonUtil;

/**
 * 厨房搜索页面，按关键字和区域搜索，或按省、市、区、电话、名称筛选
 */

public class CookerSearchActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.tv_search_TargetDistrict)
    TextView tvSearchTargetDistrict;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.edt_search_box_company)
    EditText edtSearch;
    @BindView(R.id.ll_search_board)
    LinearLayout llSearchBoard;
    @BindView(R.id.edt_search_province)
    EditText edtSearchProvince;
    @BindView(R.id.edt_search_city)
    EditText edtSearchCity;
    @BindView(R.id.edt_search_dist)
    EditText edtSearchDist;
    @BindView(R.id.edt_search_tel)
    EditText edtSearchTel;
    @BindView(R.id.edt_search_company_name)
    EditText edtSearchCookerName;
    @BindView(R.id.tv_search_submit)
    Button tvSearchSubmit;
    /**
     * District used by the keyword search. It starts as the PARAM_KEY_1 intent extra, which is
     * null when absent, and is replaced by the district name chosen on the wheel picker.
     */
    private String mTargetDistrict;
    /**
     * Passed to setResult as the result code, not a request code, so the caller sees 122 as the
     * resultCode from both search paths.
     */
    public static final int FROM_SEARCH_COOKER_ACTIVITY = 122;
    //选择地区弹窗
    private OptionsPickerView mDistrictViewPlot;
    //标志筛选面板是否显示
    private boolean isVisible=false;
    /**
     * Trimmed filter inputs, refreshed on each submit and read only there.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String mPhone;
    private String mCookerName;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        //接收传入的区域
        mTargetDistrict = getIntent().getStringExtra("PARAM_KEY_1");
        // Loads the area data and builds the district picker before the label that opens it gets
        // its text.
        setEvent();
        // Routes the send action or enter key on the keyword box to onEditorAction.
        edtSearch.setOnEditorActionListener(this);
        tvSearchTargetDistrict.setText(mTargetDistrict);
    }

    /**
     * Reads City.json from assets, parses it into province entries and stores them in CacheModel,
     * then builds the picker, which reads that cached list back. On IOException the stack trace is
     * printed and no picker is built, leaving mDistrictViewPlot null.
     */
    private void setEvent() {
        try {
            InputStream in = getAssets().open("City.json");
            String jsonString = Constants.convertStraemToString(in);
            List<AreaCityListEntity> cityList = JsonUtil.jsonToList(jsonString, AreaCityListEntity.class);
            UserEntity user = CacheModel.getInstance().getUser();
            CacheModel.getInstance().saveUser(user);
            // Must come before initDistrictPickerPlot, because the picker takes its province list
            // and the derived city and area lists from the cache.
            CacheModel.getInstance().saveAreaCityList(cityList);
            initDistrictPickerPlot();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a non-dialog wheel picker with a custom layout whose own OK and cancel buttons drive
     * it. Its three linked wheels hold provinces, the cities of the chosen province and the
     * districts of the chosen city.
     */
    private void initDistrictPickerPlot() {
        CacheModel cacheModel = CacheModel.getInstance();

        List<AreaCityListEntity> cityList = cacheModel.getAreaCityList();
        mDistrictViewPlot = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three indices address a province, a city within it and a district within
                // that city. For example, (2,0,5) takes the sixth district of the first city of
                // the third province. The combined name built in sb is not stored; only the
                // district name becomes mTargetDistrict and the label text.
                AreaCityListEntity provinceData = cityList.get(options1);
                StringBuffer sb = new StringBuffer(provinceData.getPickerViewText());//省
                AreaCityListEntity.ChildrenBeanX cityData = provinceData.getChildren().get(options2);
                sb.append(cityData.getPickerViewText());//省+市
                AreaCityListEntity.ChildrenBeanX.ChildrenBean districtData = cityData.getChildren().get(options3);
                sb.append(districtData.getPickerViewText());//省市+区域
                mTargetDistrict=districtData.getPickerViewText();
                tvSearchTargetDistrict.setText(mTargetDistrict);
            }
        }).setLayoutRes(R.layout.dialog_pickerview_district, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvOk = v.findViewById(R.id.tv_ok);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData hands the current wheel positions to the select listener
                        // above, so the label updates before the picker closes.
                        mDistrictViewPlot.returnData();
                        mDistrictViewPlot.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel closes the picker without calling the listener, so the earlier
                        // district stays.
                        mDistrictViewPlot.dismiss();
                    }
                });
            }
        })
                .isDialog(false)//不以对话框形式显示
                .setContentTextSize(20)//设置滚轮文字大小
                .build();
        // The picker reads the three lists in step: the second holds one city list per province,
        // and the third holds district lists per city of each province, in the same order as
        // cityList.
        mDistrictViewPlot.setPicker(cityList, cacheModel.getProvinceCorrespondingCityList(), cacheModel.getAreaList());
    }

    @OnClick({R.id.tv_search_TargetDistrict, R.id.tv_search_cancel,R.id.tv_search_filter,R.id.tv_search_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_TargetDistrict:
                //进入区域选择器，点击之前，先收起虚拟键盘
                KeyBoardUtil.hideActivityKeyboard(this);
                mDistrictViewPlot.show();
                break;
            case R.id.tv_search_cancel:
                finish();
                break;
            case R.id.tv_search_filter:
                // isVisible mirrors the board's visibility, and each tap flips both.
                if (!isVisible){
                    llSearchBoard.setVisibility(View.VISIBLE);
                    isVisible=true;
                }else {
                    llSearchBoard.setVisibility(View.GONE);
                    isVisible=false;
                }
                break;
            case R.id.tv_search_submit:
                //筛选提交
                List<PostCookerSearchBean.WheresBean> wheresBeanList=new ArrayList<>();
                // Each field is trimmed, so whitespace-only input counts as empty and adds no
                // condition.
                mProvince = edtSearchProvince.getText().toString().trim();
                mCity = edtSearchCity.getText().toString().trim();
                mDistrict = edtSearchDist.getText().toString().trim();
                mPhone = edtSearchTel.getText().toString().trim();
                mCookerName = edtSearchCookerName.getText().toString().trim();
                // Conditions are added in a fixed order: province, city, targetDistrict, phone,
                // then nickName. All use an exact = match except the name, which uses like.
                if (!TextUtils.isEmpty(mProvince)) {
                    PostCookerSearchBean.WheresBean provinceWhereBean=new PostCookerSearchBean.WheresBean();
                    provinceWhereBean.setKey("province");
                    provinceWhereBean.setOperator("=");
                    provinceWhereBean.setValue(mProvince);
                    wheresBeanList.add(provinceWhereBean);
                }

                if (!TextUtils.isEmpty(mCity)) {
                    PostCookerSearchBean.WheresBean cityBean=new PostCookerSearchBean.WheresBean();
                    cityBean.setKey("city");
                    cityBean.setOperator("=");
                    cityBean.setValue(mCity);
                    wheresBeanList.add(cityBean);
                }

                if (!TextUtils.isEmpty(mDistrict)) {
                    PostCookerSearchBean.WheresBean districtBean=new PostCookerSearchBean.WheresBean();
                    districtBean.setKey("targetDistrict");
                    districtBean.setOperator("=");
                    districtBean.setValue(mDistrict);
                    wheresBeanList.add(districtBean);
                }

                if (!TextUtils.isEmpty(mPhone)) {
                    PostCookerSearchBean.WheresBean phoneWhereBean=new PostCookerSearchBean.WheresBean();
                    phoneWhereBean.setKey("phone");
                    phoneWhereBean.setOperator("=");
                    phoneWhereBean.setValue(mPhone);
                    wheresBeanList.add(phoneWhereBean);

                }
                if (!TextUtils.isEmpty(mCookerName)) {
                    PostCookerSearchBean.WheresBean nameWhereBean=new PostCookerSearchBean.WheresBean();
                    nameWhereBean.setKey("nickName");
                    nameWhereBean.setOperator("like");
                    // Wraps the name in %25, the percent-encoded form of %, so "Li" becomes
                    // "%25Li%25" for a contains-style like match.
                    nameWhereBean.setValue("%25"+mCookerName+"%25");
                    wheresBeanList.add(nameWhereBean);

                }
                // With at least one condition the query is returned and the screen closes. With
                // none, a toast prompts the user and the screen stays open.
                if (wheresBeanList.size()!=0){
                    Intent intent=new Intent();
                    intent.putExtra("PARAM_KEY_1",getSearchParam(wheresBeanList));
                    setResult(FROM_SEARCH_COOKER_ACTIVITY,intent);
                    finish();
                }else {
                    showToast("\u8bf7\u8f93\u5165\u7b5b\u9009\u6761\u4ef6");
                }

                break;
            default:
                break;
        }
    }

    /**
     * 构造筛选条件
     * @param keyWord 搜索关键字
     * @param targetDistrict 区域选择器界面已选择的区域
     * @return 搜索参数
     */
    protected PostCookerSearchBean getSearchParam(String keyWord, String targetDistrict) {
        PostCookerSearchBean searchBean=new PostCookerSearchBean();
        // Always produces exactly two conditions, even for an empty keyword. An empty keyword
        // gives "%25%25", which under like matches any name, and a null district is set as the
        // value unchanged.
        PostCookerSearchBean.WheresBean nameWhereBean=new PostCookerSearchBean.WheresBean();
        nameWhereBean.setKey("nickName");
        nameWhereBean.setOperator("like");
        nameWhereBean.setValue("%25"+keyWord+"%25");

        PostCookerSearchBean.WheresBean districtWhereBean=new PostCookerSearchBean.WheresBean();
        districtWhereBean.setKey("targetDistrict");
        districtWhereBean.setOperator("=");
        districtWhereBean.setValue(targetDistrict);

        List<PostCookerSearchBean.WheresBean> wheresBeanList=new ArrayList<>();
        wheresBeanList.add(nameWhereBean);
        wheresBeanList.add(districtWhereBean);

        // Sorts by updatetime, newest first, and asks for the first page of 15 results.
        searchBean.setOrders("updatetime desc");
        searchBean.setPageIndex(1);
        searchBean.setPageSize(15);
        searchBean.setWheres(wheresBeanList);
        return searchBean;
    }

    /**
     * 构造筛选条件
     * @param wheresBeanList 筛选条件列表
     * @return 搜索参数
     */
    protected PostCookerSearchBean getSearchParam(List<PostCookerSearchBean.WheresBean> wheresBeanList) {
        // Puts the given conditions under the same sort and first-page-of-15 paging as the keyword
        // overload.
        PostCookerSearchBean searchBean=new PostCookerSearchBean();
        searchBean.setOrders("updatetime desc");
        searchBean.setPageIndex(1);
        searchBean.setPageSize(15);
        searchBean.setWheres(wheresBeanList);
        return searchBean;
    }

    /**
     * Handles either the IME send action or a hardware enter key-down. The event can be null for
     * IME actions, hence the null check. Returns true to consume the event and false to let other
     * keys and actions proceed normally.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //点击软键盘的“发送”按钮或回车键的事件处理
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            Toast.makeText(mContext, "edtSearch.getText():" + edtSearch.getText(), Toast.LENGTH_SHORT).show();
            //收起软键盘
            KeyBoardUtil.hideActivityKeyboard(this);
            //以输入框的关键字和当前选择的区域构造搜索条件
            Intent intent = new Intent();
            // Uses the trimmed keyword and the current mTargetDistrict, which is either the
            // received value or the last one picked.
            intent.putExtra("PARAM_KEY_1",getSearchParam(edtSearch.getText().toString().trim(),mTargetDistrict));
            setResult(FROM_SEARCH_COOKER_ACTIVITY,intent);
            finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定视图
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_cooker;
    }
}
