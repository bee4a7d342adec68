/*
 * Collects user-search criteria and hands them back to the calling activity as a
 * PostUserSearchBean under the extra "PARAM_KEY_1", with result code FROM_SEARCH_USER_ACTIVITY.
 * initView reads the starting district from the launching intent. It then loads the area list from
 * the City.json asset into CacheModel and builds a district picker from it, and the picker's
 * choice replaces mTargetDistrict. Two paths produce a result: send or enter in the main search
 * box builds a name-plus-district query, while the submit button builds a query from whichever of
 * five filter fields are non-blank. Both paths ask for ordering "updatetime desc", page 1, size
 * 15.
 */
package me.valriria.jana.ui.manage_user.view;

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
import me.valriria.jana.bean.PostUserSearchBean;
import me.valriria.jana.bean.PostUserSearchBean.WheresBean;
import me.valriria.jana.bean.UserEntity;
import me.valriria.jana.utils.KeyBoardUtil;
import me.valriria.jana.utils.cache.CacheModel;
import me.valriria.jana.utils.jsonutils.JsonUtil;

/**
 * 搜索用户界面
 */
public class UserSearchActivity extends BaseActivity implements TextView.OnEditorActionListener {
    /**
     * Result code given to setResult on both result paths, so the caller can tell this screen's
     * result apart by comparing against it.
     */
    public static final int FROM_SEARCH_USER_ACTIVITY = 122;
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
    EditText edtSearchUserName;
    @BindView(R.id.tv_search_submit)
    Button tvSearchSubmit;
    private String mUserName;
    /**
     * District shown in tvSearchTargetDistrict and used by the search-box path; it starts from the
     * launching intent's extra and is overwritten by the area chosen in the picker.
     */
    private String mTargetDistrict;
    private String mProvince;
    private String mDistrict;
    private String mCity;
    private String mPhone;
    /**
     * Tracks whether the filter board is shown so the filter button can toggle it; starting false
     * means the first filter click shows the board.
     */
    private boolean isVisible = false;
    /**
     * Built once by initDistrictPickerPlot and shown by a click on the district label; its custom
     * OK and cancel buttons call back into it.
     */
    private OptionsPickerView mDistrictViewPlot;

    @Override
    protected void initView() {

        // May be null when the intent carries no such extra, in which case the label shows no
        // text.
        mTargetDistrict = getIntent().getStringExtra("PARAM_KEY_1");

        // Must run before any click on the district label, since it is what builds
        // mDistrictViewPlot.
        setEvent();

        edtSearch.setOnEditorActionListener(this);

        tvSearchTargetDistrict.setText(mTargetDistrict);
    }

    private void setEvent() {
        //加载assets资源文件
        try {
            // Reads the whole asset as text and parses it into provinces holding cities holding
            // areas; an IOException here skips the picker setup entirely.
            String citiesString = Constants.convertStraemToString(getAssets().open("City.json"));
            List<AreaCityListEntity> cityList = JsonUtil.jsonToList(citiesString, AreaCityListEntity.class);
            UserEntity userEntity = CacheModel.getInstance().getUser();
            CacheModel.getInstance().saveUser(userEntity);
            // initDistrictPickerPlot reads this list back from the cache, so it has to be saved
            // before that call.
            CacheModel.getInstance().saveAreaCityList(cityList);
            initDistrictPickerPlot();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择区域的dialog
     */
    private void initDistrictPickerPlot() {
        CacheModel model = CacheModel.getInstance();
        // Declared final so the select listener can index into the same list the picker was filled
        // with.
        final List<AreaCityListEntity> cityList = model.getAreaCityList();
        mDistrictViewPlot = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                StringBuffer sb = new StringBuffer();
                // options1, options2 and options3 are the selected indices at the three wheel
                // levels; for example 0, 1, 2 picks the third area of the second city of the first
                // province.
                AreaCityListEntity province = cityList.get(options1);
                sb.append(province.getPickerViewText());
                AreaCityListEntity.ChildrenBeanX city = province.getChildren().get(options2);
                sb.append(city.getPickerViewText());
                AreaCityListEntity.ChildrenBeanX.ChildrenBean area = city.getChildren().get(options3);
                sb.append(area.getPickerViewText());

                // The district becomes the third-level area name on its own, and the label is
                // updated to show it.
                mTargetDistrict = area.getPickerViewText();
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
                        // returnData passes the current wheel positions to the onOptionsSelect
                        // listener above before the dialog closes; cancel only dismisses, leaving
                        // the district unchanged.
                        mDistrictViewPlot.returnData();
                        mDistrictViewPlot.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDistrictViewPlot.dismiss();
                    }
                });
            }
        }).isDialog(false).setContentTextSize(20).build();
        // The second and third lists come from CacheModel and must line up index-for-index with
        // cityList, or the select listener's lookups would not match what the wheels show.
        mDistrictViewPlot.setPicker(cityList, model.getProvinceCorrespondingCityList(), model.getAreaList());
    }

    @Override
    protected void initData() {
    }

    /**
     * One handler serves four views; the binding class wires each of them to this method and the
     * switch picks the action by view id.
     */
    @OnClick({R.id.tv_search_TargetDistrict, R.id.tv_search_cancel, R.id.tv_search_filter, R.id.tv_search_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_TargetDistrict:
                KeyBoardUtil.hideActivityKeyboard(this);
                mDistrictViewPlot.show();
                break;
            case R.id.tv_search_cancel:
                finish();
                break;
            case R.id.tv_search_filter:
                // Toggles the board between VISIBLE and GONE, keeping isVisible in step with what
                // is on screen.
                if (!isVisible) {
                    llSearchBoard.setVisibility(View.VISIBLE);
                    isVisible = true;
                } else {
                    llSearchBoard.setVisibility(View.GONE);
                    isVisible = false;
                }
                break;
            case R.id.tv_search_submit:
                // Each non-blank field adds one condition, so the list ends up with zero to five
                // conditions, in the order province, city, district, phone, name.
                List<WheresBean> list = new ArrayList<>();

                //获取输入框的内容
                mProvince = edtSearchProvince.getText().toString().trim();
                mCity = edtSearchCity.getText().toString().trim();
                mDistrict = edtSearchDist.getText().toString().trim();
                mPhone = edtSearchTel.getText().toString().trim();
                mUserName = edtSearchUserName.getText().toString().trim();


                // Values were trimmed above, so a field holding only spaces counts as empty here
                // and adds no condition.
                if (!TextUtils.isEmpty(mProvince)) {
                    WheresBean wheresBean = new WheresBean();
                    wheresBean.setKey("province");
                    wheresBean.setOperator("=");
                    wheresBean.setValue(mProvince);
                    list.add(wheresBean);
                }

                if (!TextUtils.isEmpty(mCity)) {
                    WheresBean wheresBean = new WheresBean();
                    wheresBean.setKey("city");
                    wheresBean.setOperator("=");
                    wheresBean.setValue(mCity);
                    list.add(wheresBean);
                }
                if (!TextUtils.isEmpty(mDistrict)) {
                    WheresBean wheresBean = new WheresBean();
                    // The district text field fills the targetDistrict key, the same key the
                    // search-box path uses for the picker's district.
                    wheresBean.setKey("targetDistrict");
                    wheresBean.setOperator("=");
                    wheresBean.setValue(mDistrict);
                    list.add(wheresBean);
                }
                if (!TextUtils.isEmpty(mPhone)) {
                    WheresBean wheresBean = new WheresBean();
                    wheresBean.setKey("phone");
                    wheresBean.setOperator("=");
                    wheresBean.setValue(mPhone);
                    list.add(wheresBean);
                }
                if (!TextUtils.isEmpty(mUserName)) {
                    WheresBean wheresBean = new WheresBean();
                    wheresBean.setKey("nickName");
                    // Only the name uses a like match; its value is wrapped in "%25" on each side,
                    // so "ann" becomes "%25ann%25".
                    wheresBean.setOperator("like");
                    wheresBean.setValue("%25" + mUserName + "%25");
                    list.add(wheresBean);
                }


                // With no conditions the screen stays open and asks for input instead of returning
                // an empty query.
                if (list.size() != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("PARAM_KEY_1", getSearchParam(list));
                    setResult(FROM_SEARCH_USER_ACTIVITY, intent);
                    finish();
                } else {
                    showToast("请输入筛选条件");
                }
                break;
        }
    }
    // ====================================================================================================

    /**
     * 搜索参数
     *
     * @param userName
     */
    protected PostUserSearchBean getSearchParam(String userName, String targetDistrict) {
        // Always builds exactly two conditions, name first and then district, whatever the
        // argument values; for example "ann" and district d give nickName like "%25ann%25" and
        // targetDistrict = d.
        PostUserSearchBean postUserSearchBean = new PostUserSearchBean();
        WheresBean nameWheresBean = new WheresBean();
        nameWheresBean.setKey("nickName");
        nameWheresBean.setOperator("like");
        nameWheresBean.setValue("%25" + userName + "%25");

        WheresBean districtWheresBean = new WheresBean();
        districtWheresBean.setKey("targetDistrict");
        districtWheresBean.setOperator("=");
        districtWheresBean.setValue(targetDistrict);

        List<WheresBean> wheres = new ArrayList<>();
        wheres.add(nameWheresBean);
        wheres.add(districtWheresBean);

        // Sort, page index and page size match the list-based overload below, so both result paths
        // request the same first page of 15.
        postUserSearchBean.setOrders("updatetime desc");
        postUserSearchBean.setPageIndex(1);
        postUserSearchBean.setPageSize(15);
        postUserSearchBean.setWheres(wheres);
        return postUserSearchBean;
    }

    /**
     * 高级筛选
     *
     * @param searchList
     */
    protected PostUserSearchBean getSearchParam(List<WheresBean> searchList) {
        // Uses the caller's condition list as given; the submit path only calls this once the list
        // has at least one entry.
        PostUserSearchBean postUserSearchBean = new PostUserSearchBean();

        postUserSearchBean.setOrders("updatetime desc");
        postUserSearchBean.setPageIndex(1);
        postUserSearchBean.setPageSize(15);
        postUserSearchBean.setWheres(searchList);
        return postUserSearchBean;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts either the IME send action or a hardware enter key; the ACTION_DOWN check means
        // only the key-down of an enter press starts the search.
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
            Toast.makeText(mContext, "edtSearch.getText():" + edtSearch.getText(), Toast.LENGTH_SHORT).show();
            /*隐藏软键盘*/
            KeyBoardUtil.hideActivityKeyboard(this);
            Intent intent = new Intent();
            // Uses the search box text and the current mTargetDistrict only; the filter board
            // fields play no part on this path.
            intent.putExtra("PARAM_KEY_1", getSearchParam(edtSearch.getText().toString().trim(), mTargetDistrict));
            setResult(FROM_SEARCH_USER_ACTIVITY, intent);
            finish();
            // Returning true marks the action as handled; any other action returns false and gets
            // default handling.
            return true;
        }
        return false;
    }
    // ====================================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler through
        // UserSearchActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every view id bound in UserSearchActivity_ViewBinding, because
        // a missing required view makes binding fail.
        return R.layout.activity_search_user;
    }
}
