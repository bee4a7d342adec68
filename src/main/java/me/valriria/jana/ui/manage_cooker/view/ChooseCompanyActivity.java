/*
 * Lets the user pick a company and returns it to the caller. The list loads page by page through
 * CompanySearchPresenter. netRefresh and netLoadMore set the page and the isRefresh flag,
 * searchOnNet builds the request from the shared wheresBeanList, and the success or fail callback
 * reads isRefresh to replace or append rows and to end the right indicator. A district picker
 * built from City.json sets mTargetDistrict; the search box builds name and district conditions
 * and refreshes. Tapping a row sends the district and the company fields back through setResult
 * and closes the screen.
 */
package me.valriria.jana.ui.manage_cooker.view;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.MvpBaseActivity;
import me.valriria.jana.base.constant.Constants;
import me.valriria.jana.bean.AreaCityListEntity;
import me.valriria.jana.bean.Company;
import me.valriria.jana.bean.PostCompanySearchBean;
import me.valriria.jana.bean.UserEntity;
import me.valriria.jana.other.adapter.CompanyChooseListAdapter;
import me.valriria.jana.ui.manage_company.contract.CompanySearchContract;
import me.valriria.jana.ui.manage_company.presenter.CompanySearchPresenter;
import me.valriria.jana.utils.KeyBoardUtil;
import me.valriria.jana.utils.cache.CacheModel;
import me.valriria.jana.utils.jsonutils.JsonUtil;

/**
 * 选择商户界面
 */
public class ChooseCompanyActivity extends MvpBaseActivity<CompanySearchContract.Presenter> implements CompanySearchContract.View, BaseQuickAdapter.OnItemClickListener, TextView.OnEditorActionListener {

    /**
     * Passed to setResult as the result code, so the caller matches on 100 rather than on
     * RESULT_OK.
     */
    public static final int FROM_CHOOSE_COMPANY_ACTIVITY = 100;
    @BindView(R.id.edt_search_box_company)
    EditText edtSearchBox;
    @BindView(R.id.tv_search_TargetDistrict)
    TextView tvSearchTargetDistrict;
    @BindView(R.id.rv_company_choose)
    RecyclerView rvCompanyChoose;
    @BindView(R.id.srl_company_modify)
    SmartRefreshLayout srlCompanyModify;
    @BindView(R.id.classics)
    ClassicsHeader classics;
    /**
     * Built by setEvent only when City.json reads without error; shown when the district field is
     * tapped.
     */
    private OptionsPickerView mDistrictViewPlot;

    private CompanyChooseListAdapter companyChooseListAdapter;
    private PostCompanySearchBean postCompanySearchBean;
    private String mTargetDistrict;
    /**
     * Search conditions reused for every page, so load-more asks for the next page of the same
     * search.
     */
    private List<PostCompanySearchBean.WheresBean> wheresBeanList = new ArrayList<>();
    /**
     * One-based page number: refresh resets it to 1, load-more adds 1, and a failed load-more
     * takes the 1 back.
     */
    private int mPage = 1;
    private List<Company> mCompanyList = new ArrayList<>();
    /**
     * True for a refresh, false for load-more. The result callbacks read it to choose between
     * replacing and appending rows, and between ending the refresh indicator or the load-more
     * indicator.
     */
    protected boolean isRefresh = true;
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_company;
    }

    @Override
    protected void initView() {
        tvTitleName.setText("选择商户");
        // The starting district comes from the caller and is shown in the district field and used
        // as the district filter.
        mTargetDistrict = getIntent().getStringExtra("PARAM_KEY_1");
        companyChooseListAdapter = new CompanyChooseListAdapter(R.layout.item_company_choose);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvCompanyChoose.setLayoutManager(linearLayoutManager);
        rvCompanyChoose.setAdapter(companyChooseListAdapter);
        companyChooseListAdapter.setOnItemClickListener(this);
        edtSearchBox.setOnEditorActionListener(this);
        // Load-more stays on, but not while the rows don't fill the screen, so a short first page
        // does not start a second request.
        srlCompanyModify.setEnableLoadMore(true);
        srlCompanyModify.setEnableLoadMoreWhenContentNotFull(false);
        // Loads the city data and builds the district picker that the district field opens.
        setEvent();
        tvSearchTargetDistrict.setText(mTargetDistrict);


    }

    @Override
    protected void initData() {
        // The first page loads with no conditions, since wheresBeanList starts empty. The listener
        // then maps pull-down to a refresh and pull-up to load-more.
        netRefresh();

        srlCompanyModify.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                netLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                netRefresh();
            }
        });
    }

    private void setEvent() {
        try {
            // Reads City.json from the assets, parses it into the three-level area list and caches
            // it. The cache must hold the list before initDistrictPickerPlot runs, because the
            // picker reads its data from there.
            String assetsString = Constants.convertStraemToString(getAssets().open("City.json"));
            List<AreaCityListEntity> areaCityListEntityArrayList = JsonUtil.jsonToList(assetsString, AreaCityListEntity.class);
            UserEntity user = CacheModel.getInstance().getUser();
            CacheModel.getInstance().saveUser(user);
            CacheModel.getInstance().saveAreaCityList(areaCityListEntityArrayList);
            initDistrictPickerPlot();
        } catch (IOException e) {
            // On a read failure the stack trace is printed and no picker is built.
            e.printStackTrace();
        }
    }

    private void initDistrictPickerPlot() {
        CacheModel instance = CacheModel.getInstance();
        // This province list and the city and area lists given to setPicker come from the same
        // cache and must line up by index, because the select listener walks cityList with the
        // picked positions.
        List<AreaCityListEntity> cityList = instance.getAreaCityList();
        mDistrictViewPlot = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                AreaCityListEntity areaCityListEntity = cityList.get(options1);
                StringBuffer stringBuffer = new StringBuffer(areaCityListEntity.getPickerViewText());
                AreaCityListEntity.ChildrenBeanX childrenX = areaCityListEntity.getChildren().get(options2);
                stringBuffer.append(childrenX.getPickerViewText());
                AreaCityListEntity.ChildrenBeanX.ChildrenBean childrenBean = childrenX.getChildren().get(options3);
                stringBuffer.append(childrenBean.getPickerViewText());
                // Only the third level's text is kept. Picking positions (0, 1, 2) takes the third
                // district under the second city of the first province, and that name alone
                // becomes the filter and the field text.
                mTargetDistrict = childrenBean.getPickerViewText();
                tvSearchTargetDistrict.setText(mTargetDistrict);
            }
        }).setLayoutRes(R.layout.dialog_pickerview_district, new CustomListener() {

            @Override
            public void customLayout(View v) {
                // The custom layout brings its own confirm and cancel views. Confirm calls
                // returnData, which hands the current selection to the listener above, then closes
                // the dialog. Cancel closes it and leaves mTargetDistrict as it was.
                TextView tvOk = v.findViewById(R.id.tv_ok);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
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
        })
                .isDialog(false)
                .setContentTextSize(20)
                .build();

        mDistrictViewPlot.setPicker(cityList, instance.getProvinceCorrespondingCityList(), instance.getAreaList());

    }

    private void netLoadMore() {
        // Cleared before the request so the reply is appended. The page goes up first: page 1
        // becomes 2, and if that request fails, onSearchCompanyFail sets it back to 1.
        isRefresh = false;
        //刷新视图，更改数据
        mPage += 1;
        searchOnNet(wheresBeanList, mPage);
    }


    private void netRefresh() {
        mPage = 1;
        isRefresh = true;
        searchOnNet(wheresBeanList, mPage);
    }

    @Override
    protected CompanySearchContract.Presenter getPresenter() {
        return new CompanySearchPresenter();
    }

    protected void searchOnNet(List<PostCompanySearchBean.WheresBean> wheresBeanList, int pageIndex) {

        postCompanySearchBean = new PostCompanySearchBean();
        // Newest-updated companies come first, 15 to a page, the same number
        // onSearchCompanySuccess tests to decide whether more pages exist.
        postCompanySearchBean.setOrders("updatetime desc");
        postCompanySearchBean.setPageIndex(pageIndex);
        postCompanySearchBean.setPageSize(15);
        postCompanySearchBean.setWheres(wheresBeanList);
        mPresenter.searchCompany(postCompanySearchBean);
    }

    @Override
    public void onSearchCompanySuccess(List<Company> companyList) {
        // A null reply counts as an empty page, so mCompanyList is never left null.
        if (companyList == null) {
            companyList = new ArrayList<>();
        }
        // A full page of 15 may have more behind it; any other size, such as 7 or 0, marks the end
        // so pull-up stops loading.
        if (companyList == null || companyList.size() != 15) {
            //没有更多数据
            srlCompanyModify.setNoMoreData(true);
        } else {
            srlCompanyModify.setNoMoreData(false);
        }
        // A refresh swaps in the new list and ends the refresh indicator; a load-more ends its own
        // indicator and appends the page to the adapter.
        if (isRefresh) {
            srlCompanyModify.finishRefresh();
            mCompanyList.clear();
            mCompanyList = companyList;
            companyChooseListAdapter.replaceData(mCompanyList);
        } else {
            //停止刷新体验
            srlCompanyModify.finishLoadMore();
            companyChooseListAdapter.addData(companyList);
        }
    }

    @Override
    public void onSearchCompanyFail() {
        // The failed page is asked for again by the next load-more.
        if (isRefresh) {
            // Passing false ends the indicator as a failure rather than a success.
            srlCompanyModify.finishRefresh(false);
        } else {
            srlCompanyModify.finishLoadMore(false);
            mPage--;
        }
    }

    @Override
    public void onDeleteCompanySuccess(Integer result) {

    }

    @OnClick({R.id.iv_left, R.id.tv_search_TargetDistrict})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_search_TargetDistrict:
                KeyBoardUtil.hideActivityKeyboard(this);
                mDistrictViewPlot.show();
                break;
            default:
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Company data = (Company) adapter.getData().get(position);
        Intent intent = new Intent();
        // The district sent back is the one selected now, which may differ from the one passed in.
        intent.putExtra("targetDistrict", mTargetDistrict);
        intent.putExtra("companyName", data.getName());
        intent.putExtra("companyUid", data.getUid());
        intent.putExtra("createUserUid", data.getCreateUserUid());
        setResult(FROM_CHOOSE_COMPANY_ACTIVITY, intent);
        finish();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Runs on the keyboard's send action or on an Enter key press, taking only the key-down
        // event so that one press searches once.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            Toast.makeText(mContext, "edtSearchBox.getText():" + edtSearchBox.getText(), Toast.LENGTH_SHORT).show();
            // drop the conditions of the previous search
            wheresBeanList.clear();
            // Two conditions are built: the company name like the trimmed search text, and the
            // district equal to mTargetDistrict. Empty search text still adds the name condition.
            PostCompanySearchBean.WheresBean nameBean = new PostCompanySearchBean.WheresBean();
            nameBean.setKey("name");
            nameBean.setOperator("like");
            nameBean.setValue("%25" + edtSearchBox.getText().toString().trim() + "%25");
            wheresBeanList.add(nameBean);
            PostCompanySearchBean.WheresBean districtBean = new PostCompanySearchBean.WheresBean();
            districtBean.setKey("district");
            districtBean.setOperator("=");
            // The district condition uses the district currently selected, which may differ from
            // the one passed in.
            districtBean.setValue(mTargetDistrict);
            wheresBeanList.add(districtBean);

            if (postCompanySearchBean != null) {
                wheresBeanList = postCompanySearchBean.getWheres();
            }
            //重新网络请求
            netRefresh();

            // Returning true consumes the action; any other action returns false so the system
            // handles it.
            return true;
        }
        return false;
    }
}
