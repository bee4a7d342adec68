/*
 * Turns the user's filter input into a shop query and returns it to the launching screen. initView
 * takes the starting district from the launch intent, then setEvent loads the City.json asset into
 * CacheModel and builds a three-level province, city and district picker from that cached list.
 * Choosing in the picker replaces mTargetDistrict and the header label. A result is produced
 * either by the submit button, which turns each non-blank filter field into one where clause, or
 * by the keyboard send or enter action, which pairs the search box text with mTargetDistrict. Both
 * paths use a getSearchParam overload, which fixes the ordering and paging.
 */
package me.valriria.jana.ui.manage_shop.view;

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
import me.valriria.jana.bean.PostShopSearchBean;
import me.valriria.jana.bean.UserEntity;
import me.valriria.jana.utils.KeyBoardUtil;
import me.valriria.jana.utils.cache.CacheModel;
import me.valriria.jana.utils.jsonutils.JsonUtil;

/**
 * Search screen that builds a PostShopSearchBean and hands it back to the caller in the
 * "PARAM_KEY_1" extra. Every successful path sets result code FROM_SEARCH_SHOP_ACTIVITY and
 * then finishes.
 */
public class ShopSearchActivity extends BaseActivity implements TextView.OnEditorActionListener {
    /**
     * Passed to setResult on both success paths, so the caller must compare the result code
     * against this value rather than against RESULT_OK.
     */
    public static final int FROM_SEARCH_SHOP_ACTIVITY = 0x007c;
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
    @BindView(R.id.edt_search_shop_name)
    EditText edtSearchShopName;
    @BindView(R.id.tv_search_submit)
    Button tvSearchSubmit;

    /**
     * Built once in initDistrictPickerPlot and opened by tapping tv_search_TargetDistrict, so it
     * has to exist before that tap.
     */
    private OptionsPickerView mDistrictViewPlot;
    /**
     * Flips on every tap of tv_search_filter and decides whether llSearchBoard is shown or hidden
     * next.
     */
    private boolean isVisible = false;
    /**
     * Starts as the caller's extra, which is null when the extra is absent, and is replaced by the
     * last-level text of each picker choice; the keyboard search sends it as the district value.
     */
    private String mTargetDistrict;
    /**
     * These five are overwritten from the trimmed board fields on every submit tap.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String mPhone;
    private String mShopName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_shop;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // getStringExtra returns null when the key is missing; setText(null) then shows an empty
        // label.
        mTargetDistrict = intent.getStringExtra("PARAM_KEY_1");
        // Builds mDistrictViewPlot, so it must run before any district tap reaches show().
        setEvent();
        edtSearch.setOnEditorActionListener(this);
        tvSearchTargetDistrict.setText(mTargetDistrict);
    }

    private void setEvent() {
        try {
            // Reads the whole asset into one string and parses it into the province list that
            // drives the picker.
            String areaCityList = Constants.convertStraemToString(getAssets().open("City.json"));
            List<AreaCityListEntity> cityList = JsonUtil.jsonToList(areaCityList, AreaCityListEntity.class);
            UserEntity entity = CacheModel.getInstance().getUser();
            CacheModel.getInstance().saveUser(entity);
            // initDistrictPickerPlot reads the list back from CacheModel, so this save has to come
            // first.
            CacheModel.getInstance().saveAreaCityList(cityList);
            initDistrictPickerPlot();

        } catch (IOException e) {
            // On a read failure the picker is not built and mDistrictViewPlot stays null.
            e.printStackTrace();
        }
    }

    private void initDistrictPickerPlot() {
        final CacheModel instance = CacheModel.getInstance();
        final List<AreaCityListEntity> cityList = instance.getAreaCityList();
        // The three indices are the positions in the province list, in that province's cities and
        // in that city's areas. For example, (2, 0, 5) reads
        // cityList.get(2).getChildren().get(0).getChildren().get(5), and only that area's text
        // becomes mTargetDistrict.
        mDistrictViewPlot = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                AreaCityListEntity provinceEntity = cityList.get(options1);
                StringBuffer buffer = new StringBuffer();
                buffer.append(provinceEntity.getPickerViewText());
                AreaCityListEntity.ChildrenBeanX cityEntity = provinceEntity.getChildren().get(option2);
                buffer.append(cityEntity.getPickerViewText());
                AreaCityListEntity.ChildrenBeanX.ChildrenBean areaEntity = cityEntity.getChildren().get(options3);
                buffer.append(areaEntity.getPickerViewText());
                mTargetDistrict = areaEntity.getPickerViewText();
                tvSearchTargetDistrict.setText(mTargetDistrict);
            }
        }).setLayoutRes(R.layout.dialog_pickerview_district, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = v.findViewById(R.id.tv_ok);
                TextView ivCancel = v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData fires the select listener with the current wheel positions;
                        // it runs before dismiss.
                        mDistrictViewPlot.returnData();
                        mDistrictViewPlot.dismiss();

                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDistrictViewPlot.dismiss();
                    }
                });
            }
        }).isDialog(false).setContentTextSize(20).build();
        // The pickerview library expects three index-aligned lists: provinces, a city list per
        // province, and an area list per city of each province.
        mDistrictViewPlot.setPicker(cityList, instance.getProvinceCorrespondingCityList(), instance.getAreaList());
    }


    /**
     * All four views share this handler, which dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_search_cancel, R.id.tv_search_TargetDistrict,R.id.tv_search_submit, R.id.tv_search_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_filter:
                if (!isVisible) {
                    llSearchBoard.setVisibility(View.VISIBLE);
                    isVisible = true;
                } else {
                    llSearchBoard.setVisibility(View.GONE);
                    isVisible = false;
                }
                break;
            case R.id.tv_search_submit:
                // Clauses are added in field order (province, city, district, phone, name), and
                // blank fields are skipped. For example, province "Guangdong" plus name "Tea"
                // gives two clauses: province = Guangdong and name like %25Tea%25.
                List<PostShopSearchBean.WheresBean> WB = new ArrayList<>();
                mProvince = edtSearchProvince.getText().toString().trim();
                mCity = edtSearchCity.getText().toString().trim();
                mDistrict = edtSearchDist.getText().toString().trim();
                mPhone = edtSearchTel.getText().toString().trim();
                mShopName = edtSearchShopName.getText().toString().trim();
                if (!TextUtils.isEmpty(mProvince)) {
                    PostShopSearchBean.WheresBean WBProvince = new PostShopSearchBean.WheresBean();
                    WBProvince.setKey("province");
                    WBProvince.setOperator("=");
                    WBProvince.setValue(mProvince);
                    WB.add(WBProvince);
                }
                if (!TextUtils.isEmpty(mCity)) {
                    PostShopSearchBean.WheresBean WBCity = new PostShopSearchBean.WheresBean();
                    WBCity.setKey("city");
                    WBCity.setOperator("=");
                    WBCity.setValue(mCity);
                    WB.add(WBCity);
                }
                if (!TextUtils.isEmpty(mDistrict)) {
                    PostShopSearchBean.WheresBean WBDistrict = new PostShopSearchBean.WheresBean();
                    WBDistrict.setKey("district");
                    WBDistrict.setOperator("=");
                    WBDistrict.setValue(mDistrict);
                    WB.add(WBDistrict);
                }
                if (!TextUtils.isEmpty(mPhone)) {
                    PostShopSearchBean.WheresBean WBPhone = new PostShopSearchBean.WheresBean();
                    WBPhone.setKey("phone");
                    WBPhone.setOperator("=");
                    WBPhone.setValue(mPhone);
                    WB.add(WBPhone);
                }
                if (!TextUtils.isEmpty(mShopName)) {
                    PostShopSearchBean.WheresBean WBName = new PostShopSearchBean.WheresBean();
                    WBName.setKey("name");
                    WBName.setOperator("like");
                    // "%25" is the percent-encoded form of "%", so once decoded the name matches
                    // as a contains pattern.
                    WBName.setValue("%25" + mShopName + "%25");
                    WB.add(WBName);
                }
                // With every field blank, the screen stays open and a toast asks for a filter
                // instead of returning.
                if (WB.size() != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("PARAM_KEY_1", getSearchParam(WB));
                    setResult(FROM_SEARCH_SHOP_ACTIVITY, intent);
                    finish();
                } else {
                    showToast("请输入筛选条件");
                }
                break;
            case R.id.tv_search_TargetDistrict:
                // Closes the soft keyboard before the picker opens.
                KeyBoardUtil.hideActivityKeyboard(this);
                mDistrictViewPlot.show();
                break;
            case R.id.tv_search_cancel:
                // Finishes without setResult, so the caller receives the default RESULT_CANCELED.
                finish();
                break;
        }
    }

    /**
     * Keyword search from the soft keyboard. It pairs a name "like" with the chosen district and
     * asks for page 1 of 15 rows, newest updatetime first.
     */
    protected PostShopSearchBean getSearchParam(String shopName, String targetDistrict) {
        PostShopSearchBean bean = new PostShopSearchBean();
        PostShopSearchBean.WheresBean name = new PostShopSearchBean.WheresBean();
        name.setKey("name");
        name.setOperator("like");
        // A blank shopName still produces "%25%25", which matches every name.
        name.setValue("%25" + shopName + "%25");
        // This clause filters on the "district" key with mTargetDistrict, and its value is null
        // when no district was ever set.
        PostShopSearchBean.WheresBean city = new PostShopSearchBean.WheresBean();
        city.setKey("district");
        city.setOperator("=");
        city.setValue(targetDistrict);
        List<PostShopSearchBean.WheresBean> WB = new ArrayList<>();
        WB.add(name);
        WB.add(city);
        bean.setOrders("updatetime desc");
        bean.setPageIndex(1);
        bean.setPageSize(15);
        bean.setWheres(WB);
        return bean;
    }

    /**
     * Uses the caller's list as the wheres in its given order, with the same ordering and page
     * settings as the keyword overload: page 1, 15 rows, newest updatetime first.
     */
    protected PostShopSearchBean getSearchParam(List<PostShopSearchBean.WheresBean> WB) {
        PostShopSearchBean bean = new PostShopSearchBean();
        bean.setOrders("updatetime desc");
        bean.setPageIndex(1);
        bean.setPageSize(15);
        bean.setWheres(WB);
        return bean;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // A plain IME action arrives with a null keyEvent, so the null check lets the send action
        // through alone, while a hardware enter counts only on key-down.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (keyEvent != null
                && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
            Toast.makeText(mContext, "edtSearch.getText():" + edtSearch.getText(), Toast.LENGTH_SHORT).show();
            KeyBoardUtil.hideActivityKeyboard(this);
            Intent intent = new Intent();
            // Unlike submit, this path returns a result even when the search box is empty.
            intent.putExtra("PARAM_KEY_1", getSearchParam(edtSearch.getText().toString().trim(), mTargetDistrict));
            setResult(FROM_SEARCH_SHOP_ACTIVITY, intent);
            finish();
            return true;
        }

        // Returning false leaves other editor actions to the default handling.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // ShopSearchActivity_ViewBinding.
        ButterKnife.bind(this);

    }
}
