/*
 * Lets the user build a company search query and hands it back to the calling screen as an
 * activity result. The target district arrives in the "PARAM_KEY_1" extra and is shown in a label.
 * A three-level province/city/district picker can replace it; the picker is filled from the
 * City.json asset through CacheModel. Two exits produce a PostCompanySearchBean: pressing send or
 * Enter in the search box pairs a name match with the target district, while the submit button
 * turns each filled filter field into a clause. Both exits return the bean under "PARAM_KEY_1"
 * with result code FROM_SEARCH_COMPANY_ACTIVITY and finish; the cancel view finishes without
 * setting a result here.
 */
package me.valriria.jana.ui.manage_company.view;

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
import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.BaseActivity;
import me.valriria.jana.base.constant.Constants;
import me.valriria.jana.bean.AreaCityListEntity;
import me.valriria.jana.bean.PostCompanySearchBean;
import me.valriria.jana.bean.UserEntity;
import me.valriria.jana.utils.KeyBoardUtil;
import me.valriria.jana.utils.cache.CacheModel;
import me.valriria.jana.utils.jsonutils.JsonUtil;

/**
 * 全局搜索 Activity
 */
public class CompanySearchActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.tv_search_TargetDistrict)
    TextView tvSearchTargetDistrict;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.edt_search_box_company)
    EditText edtSearchBox;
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
    EditText edtSearchCompanyName;
    @BindView(R.id.tv_search_submit)
    Button tvSearchSubmit;

    @BindView(R.id.edt_search_work_park)
    EditText edtSearchWorkPark;
    @BindView(R.id.edt_search_work_building)
    EditText edtSearchWorkBuilding;
    @BindView(R.id.edt_search_contactor)
    EditText edtSearchContactor;

    /**
     * Tracks whether llSearchBoard is shown. The filter click flips it, so the first click shows
     * the board and the next one hides it. Only this flag decides which way the next click goes,
     * so it must stay in step with the board's real visibility.
     */
    private boolean isVisible = false;



    /**
     * Result code passed to setResult on both exits, so the caller can tell a returned search
     * apart from other results.
     */
    public static final int FROM_SEARCH_COMPANY_ACTIVITY = 0X7C;


    /**
     * 目标区域
     */
    private String mTargetDistrict;
    /**
     * Built by initDistrictPickerPlot. Its OK button pushes the chosen positions into the select
     * listener, which rewrites mTargetDistrict and the label.
     */
    private OptionsPickerView mDistrictViewPlot;


    /**
     * These fields hold trimmed copies of the filter inputs. They are re-read from the edit texts
     * on every submit click, before any clause is built.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String mPhone;

    private String mWorkPark;
    private String mWorkBuilding;
    private String mContactor;

    private String mCompanyName;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_company;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        // getStringExtra gives null when the caller sent no "PARAM_KEY_1". In that case the label
        // is empty and mTargetDistrict stays null until a picker selection is made.
        mTargetDistrict = getIntent().getStringExtra("PARAM_KEY_1");
        // Loads the city data and builds the picker here, before any click can open it.
        setEvent();
        edtSearchBox.setOnEditorActionListener(this);

        tvSearchTargetDistrict.setText(mTargetDistrict);
    }

    /**
     * Reads City.json into a list and stores it in CacheModel, then builds the picker, which reads
     * its option lists back from that cache, so the save must come first. On IOException the trace
     * is printed and initDistrictPickerPlot is not reached, leaving mDistrictViewPlot unset.
     */
    private void setEvent() {
        try {
            //读取城市列表
            String jsonAreaCityList = Constants.convertStraemToString(getAssets().open("City.json"));
            List<AreaCityListEntity> areaCityListEntityList = JsonUtil.jsonToList(jsonAreaCityList, AreaCityListEntity.class);

            //缓存城市列表
            UserEntity user = CacheModel.getInstance().getUser();
            CacheModel.getInstance().saveUser(user);
            CacheModel.getInstance().saveAreaCityList(areaCityListEntityList);


            //初始化城市选择器
            initDistrictPickerPlot();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initDistrictPickerPlot() {
        CacheModel cacheModel = CacheModel.getInstance();

        // The listener below resolves the chosen positions through cityList's own children, not
        // through these lists, so they must match cityList index for index. For example, positions
        // 2, 0, 5 mean the sixth district of the first city of the third province.
        final List<AreaCityListEntity> cityList = cacheModel.getAreaCityList();
        ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX>>options2Items = cacheModel.getProvinceCorrespondingCityList();
        ArrayList<ArrayList<ArrayList<AreaCityListEntity.ChildrenBeanX.ChildrenBean>>>options3Items = cacheModel.getAreaList();

        mDistrictViewPlot = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                StringBuffer areaBuffer = new StringBuffer();
                AreaCityListEntity areaCityListEntity = cityList.get(options1);
                areaBuffer.append(areaCityListEntity.getPickerViewText());
                AreaCityListEntity.ChildrenBeanX childrenBeanX = areaCityListEntity.getChildren().get(option2);

                areaBuffer.append(childrenBeanX.getPickerViewText());
                AreaCityListEntity.ChildrenBeanX.ChildrenBean childrenBean = childrenBeanX.getChildren().get(options3);
                areaBuffer.append(childrenBean.getPickerViewText());
                // Only the third-level name becomes the target district and the label text. For
                // example, choosing district "X" under any province and city sets both to "X".
                mTargetDistrict = childrenBean.getPickerViewText();
                tvSearchTargetDistrict.setText(mTargetDistrict);
            }
        }).setLayoutRes(R.layout.dialog_pickerview_district, new CustomListener() {
            @Override
            public void customLayout(View view) {

                TextView tvOk = view.findViewById(R.id.tv_ok);
                TextView tvCancel = view.findViewById(R.id.tv_cancel);

                tvOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //返回的分别是三个级别的选中位置
                        mDistrictViewPlot.returnData();
                        // Runs after returnData, so the selection is reported to onOptionsSelect
                        // before the picker closes.
                        mDistrictViewPlot.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel closes without calling returnData, so mTargetDistrict and the
                        // label stay as they were.
                        mDistrictViewPlot.dismiss();
                    }
                });

            }
        })
                .isDialog(false)
                .setContentTextSize(20)
                .build();
        // Must run after build(), since mDistrictViewPlot is only assigned once build() returns.
        mDistrictViewPlot.setPicker(cityList, options2Items, options3Items);//三级选择器
    }

    @OnClick({R.id.tv_search_TargetDistrict, R.id.tv_search_cancel, R.id.tv_search_submit, R.id.tv_search_filter})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_search_TargetDistrict:
                //隐藏键盘
                KeyBoardUtil.hideActivityKeyboard(this);
                // The keyboard is hidden first so it does not sit over the picker. This call
                // relies on setEvent having built mDistrictViewPlot.
                mDistrictViewPlot.show();
                break;
            case R.id.tv_search_cancel:
                // Finishes without calling setResult, so the caller gets no search bean from this
                // path.
                finish();
                break;
            case R.id.tv_search_filter:

                if (!isVisible){
                    llSearchBoard.setVisibility(View.VISIBLE);
                    isVisible = true;
                }else {
                    llSearchBoard.setVisibility(View.GONE);
                    isVisible = false;
                }

                break;
            // Each non-empty trimmed field adds one clause, in a fixed order: province, city,
            // district, park, building, contactor, phone, then name. All clauses except name use
            // "=". Example: province "A" and company name "b" with the rest blank give two
            // clauses, province = A and name like %25b%25.
            case R.id.tv_search_submit:

                //封装成数组，过滤为空的条件
                List<PostCompanySearchBean.WheresBean> params = new ArrayList<>();

                mProvince = edtSearchProvince.getText().toString().trim();
                mCity = edtSearchCity.getText().toString().trim();
                mDistrict = edtSearchDist.getText().toString().trim();
                mPhone = edtSearchTel.getText().toString().trim();
                mWorkPark = edtSearchWorkPark.getText().toString().trim();
                mWorkBuilding = edtSearchWorkBuilding.getText().toString().trim();
                mContactor = edtSearchContactor.getText().toString().trim();
                mCompanyName = edtSearchCompanyName.getText().toString().trim();

                if (!TextUtils.isEmpty(mProvince)) {
                    PostCompanySearchBean.WheresBean wheresProvince = new PostCompanySearchBean.WheresBean();
                    wheresProvince.setKey("province");
                    wheresProvince.setOperator("=");
                    wheresProvince.setValue(mProvince);
                    params.add(wheresProvince);
                }

                if (!TextUtils.isEmpty(mCity)) {
                    PostCompanySearchBean.WheresBean wheresCity = new PostCompanySearchBean.WheresBean();
                    wheresCity.setKey("city");
                    wheresCity.setOperator("=");
                    wheresCity.setValue(mCity);
                    params.add(wheresCity);
                }

                if (!TextUtils.isEmpty(mDistrict)) {
                    PostCompanySearchBean.WheresBean wheresDistrict = new PostCompanySearchBean.WheresBean();
                    wheresDistrict.setKey("district");
                    wheresDistrict.setOperator("=");
                    wheresDistrict.setValue(mDistrict);
                    params.add(wheresDistrict);
                }

                if (!TextUtils.isEmpty(mWorkPark)) {
                    PostCompanySearchBean.WheresBean wheresWorkPark = new PostCompanySearchBean.WheresBean();
                    wheresWorkPark.setKey("park");
                    wheresWorkPark.setOperator("=");
                    wheresWorkPark.setValue(mWorkPark);
                    params.add(wheresWorkPark);
                }

                if (!TextUtils.isEmpty(mWorkBuilding)) {
                    PostCompanySearchBean.WheresBean wheresWorkBuilding = new PostCompanySearchBean.WheresBean();
                    wheresWorkBuilding.setKey("building");
                    wheresWorkBuilding.setOperator("=");
                    wheresWorkBuilding.setValue(mWorkBuilding);
                    params.add(wheresWorkBuilding);
                }

                if (!TextUtils.isEmpty(mContactor)) {
                    PostCompanySearchBean.WheresBean wheresContactor = new PostCompanySearchBean.WheresBean();
                    wheresContactor.setKey("contactor");
                    wheresContactor.setOperator("=");
                    wheresContactor.setValue(mContactor);
                    params.add(wheresContactor);
                }

                if (!TextUtils.isEmpty(mPhone)) {
                    PostCompanySearchBean.WheresBean wheresPhone = new PostCompanySearchBean.WheresBean();
                    wheresPhone.setKey("phone");
                    wheresPhone.setOperator("=");
                    wheresPhone.setValue(mPhone);
                    params.add(wheresPhone);
                }

                if (!TextUtils.isEmpty(mCompanyName)) {
                    PostCompanySearchBean.WheresBean wheresCompanyName = new PostCompanySearchBean.WheresBean();
                    wheresCompanyName.setKey("name");
                    wheresCompanyName.setOperator("like");
                    // Wraps the name in "%25" on both sides for the "like" match, e.g. "abc"
                    // becomes "%25abc%25", the same form the search-box path uses.
                    wheresCompanyName.setValue("%25"+mCompanyName+"%25");
                    params.add(wheresCompanyName);
                }


                // With every field blank, the screen stays open and only a toast is shown.
                if (params.size() == 0) {
                    showToast("请输入筛选条件");
                } else {

                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("PARAM_KEY_1", getSearchParam(params));
                    // Same extra key and result code as the search-box path, so the caller reads
                    // both exits the same way.
                    setResult(FROM_SEARCH_COMPANY_ACTIVITY, resultIntent);
                    finish();
                }


                break;
        }
    }

    /**
     * 默认搜索公司名称
     *
     * @param companyName    公司名称
     * @param targetDistrict 目标区域
     * @return 搜索参数
     */
    protected PostCompanySearchBean getSearchParam(String companyName, String targetDistrict) {
        // Always yields exactly two clauses, name first, then district. A blank name still gives
        // "%25%25", and the district clause carries targetDistrict as given, null included.
        PostCompanySearchBean postCompanySearchBean = new PostCompanySearchBean();

        PostCompanySearchBean.WheresBean nameWheresBean = new PostCompanySearchBean.WheresBean();
        nameWheresBean.setKey("name");
        nameWheresBean.setOperator("like");
        nameWheresBean.setValue("%25" + companyName + "%25");

        PostCompanySearchBean.WheresBean districtWheresBean = new PostCompanySearchBean.WheresBean();
        districtWheresBean.setKey("district");
        districtWheresBean.setOperator("=");
        districtWheresBean.setValue(targetDistrict);

        List<PostCompanySearchBean.WheresBean> wheresBeans = new ArrayList<>();
        wheresBeans.add(nameWheresBean);
        wheresBeans.add(districtWheresBean);

        // Asks for page 1 with 15 items, newest updatetime first. The other overload uses the same
        // paging, so both exits request the same first page.
        postCompanySearchBean.setOrders("updatetime desc");
        postCompanySearchBean.setPageIndex(1);
        postCompanySearchBean.setPageSize(15);
        postCompanySearchBean.setWheres(wheresBeans);

        return postCompanySearchBean;
    }


    /**
     * 搜索参数
     *
     * @return 搜索参数
     */
    protected PostCompanySearchBean getSearchParam(List<PostCompanySearchBean.WheresBean> params) {
        // Stores the caller's clause list as given. submit only reaches this after checking that
        // the list has at least one clause.
        PostCompanySearchBean postCompanySearchBean = new PostCompanySearchBean();
        postCompanySearchBean.setOrders("updatetime desc");
        postCompanySearchBean.setPageIndex(1);
        postCompanySearchBean.setPageSize(15);
        postCompanySearchBean.setWheres(params);

        return postCompanySearchBean;
    }


    //搜索框内响应
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Goes on only for the IME send action or an Enter key-down event. Any other action, or an
        // Enter key-up, returns false so the widget handles it normally.
        if (actionId != EditorInfo.IME_ACTION_SEND && (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER || keyEvent.getAction() != KeyEvent.ACTION_DOWN)) {
            return false;
        }

        Toast.makeText(mContext, "edtSearchBox.getText():" + edtSearchBox.getText(), Toast.LENGTH_SHORT).show();
        //关闭键盘
        KeyBoardUtil.hideActivityKeyboard(this);

        Intent resultIntent = new Intent();
        // Uses the trimmed box text and the current mTargetDistrict, which may come from the
        // intent or from a later picker choice. An empty box still produces a name clause.
        resultIntent.putExtra("PARAM_KEY_1", getSearchParam(edtSearchBox.getText().toString().trim(), mTargetDistrict));
        setResult(FROM_SEARCH_COMPANY_ACTIVITY, resultIntent);
        finish();
        return true;
    }


}
