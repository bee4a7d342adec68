/*
 * Lists store evidence posts with both pull-to-refresh and load-more, paging through
 * FragmentEvidencePresenter and rendering with EvidenceListAdapter. The add button in the title
 * bar appears only when the stored user's roles allow EVIDENCE_ADD. Results arrive through
 * getEvidenceSuccess or getEvidenceError, and both are routed into updateUIOnly, which judges the
 * end of data by counting the nested evidences of each bean rather than the beans themselves. Page
 * views and each loaded list are reported to MobclickAgent analytics.
 */
package me.valriria.jana.ui.main.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.valriria.jana.R;
import me.valriria.jana.base.fragment.BaseListFragment;
import me.valriria.jana.bean.EvidenceBean;
import me.valriria.jana.bean.User;
import me.valriria.jana.ui.main.contract.FragmentEvidenceContract;
import me.valriria.jana.ui.main.presenter.FragmentEvidencePresenter;
import me.valriria.jana.ui.main.view.adapter.EvidenceListAdapter;
import me.valriria.jana.ui.manage_evidence.view.EditingEvidenceActivity;
import me.valriria.jana.utils.PreferencesUtil;
import me.valriria.jana.utils.role.RoleFunction;
import me.valriria.jana.utils.role.RoleUtil;
import me.valriria.jana.widget.refresh.RefreshMode;

public class EvidenceFragment extends BaseListFragment<FragmentEvidenceContract.Presenter> implements FragmentEvidenceContract.View {

	@BindView(R.id.tv_bar_center)
	TextView tvBarCenter;
	@BindView(R.id.iv_bar_right)
	ImageView ivBarRight;
	@BindView(R.id.rv_evidence)
	RecyclerView rvEvidence;
	@BindView(R.id.srl_cooker_refresh)
	SmartRefreshLayout srlCookerRefresh;

	public static EvidenceFragment newInstance() {
		Bundle args = new Bundle();
		EvidenceFragment fragment = new EvidenceFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd in onPause so the analytics page time covers only the visible
		// period.
		MobclickAgent.onPageStart("EvidenceFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("EvidenceFragment");
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_evidence;
	}

	@Override
	protected void beforeViewInit() {
		tvBarCenter.setVisibility(View.VISIBLE);
		tvBarCenter.setText("店家秀");

		// Requires a stored login; the role check alone decides whether the add icon shows.
		User user = PreferencesUtil.getObject("userLogin", User.class);

		if (RoleUtil.checkEnable(user.getRoles(), RoleFunction.EVIDENCE_ADD)) {
			ivBarRight.setVisibility(View.VISIBLE);
		} else {
			ivBarRight.setVisibility(View.GONE);
		}
	}

	@Override
	protected void initData() {
		// The first load always asks for page 1; later loads go through getNetData with the
		// inherited mPage.
		mPresenter.getEvidence(1);
	}

	@Override
	protected SmartRefreshLayout getSmartRefreshLayout() {
		return srlCookerRefresh;
	}

	@Override
	protected RefreshMode getRefreshMode() {
		return RefreshMode.BOTH;
	}

	@Override
	protected RecyclerView getRecyclerView() {
		return rvEvidence;
	}

	@Override
	protected BaseQuickAdapter getBaseQuickAdapter() {
		return new EvidenceListAdapter(getActivity());
	}

	@Override
	protected RecyclerView.LayoutManager getRecyclerLayoutManager() {
		return new LinearLayoutManager(getContext()) {
			@Override
			public boolean canScrollHorizontally() {
				// 禁止水平滑动
				return false;
			}
			@Override
			public boolean canScrollVertically() {
				return true;
			}
		};
	}

	@Override
	protected void getNetData() {
		mPresenter.getEvidence(mPage);
	}

	@Override
	protected FragmentEvidenceContract.Presenter getPresenter() {
		return new FragmentEvidencePresenter();
	}

	@Override
	public void getEvidenceSuccess(List<EvidenceBean> evidenceBeans) {

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("EvidenceBean", evidenceBeans);
		// The whole bean list goes into the analytics event before any UI update.
		MobclickAgent.onEventObject(getActivity(), "evidenceBeanlist",map);

		if (evidenceBeans != null && !evidenceBeans.isEmpty()) {//evidenceBeans不为空 更新他的UI
			updateUIOnly(true, false, mPage, evidenceBeans, 100);
		} else {//为空 可能需要空布局 或者“没有更多数据的提示”
			// An empty or null result is passed as a failure with empty set: a refresh ends
			// successfully and shows the empty view, while a load-more ends as failed and shows no
			// view.
			updateUIOnly(false, true, mPage, evidenceBeans, 100);
		}
	}

	/**专供评价类 大数据需求的updateUI方法*/
	protected void updateUIOnly(boolean success, boolean empty, int page, List<EvidenceBean> list, int pageSize) {

		// Counts every nested evidence across all beans, so beans holding 40, 30 and 20 items give
		// 90, which is under the page size of 100 and marks no more data, whereas 50 and 60 give
		// 110 and keep loading enabled.
		int allSize = 0;

		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				for (int j = 0; j < list.get(i).getEvidences().size(); j++) {
					allSize = allSize + 1;
				}
			}
		}
		//逻辑 正确处理（1）空布局（2）刷新数据条数（3）标记是否有更多数据
		if (success) {//获取网络地址成功返回数据
			if (list == null || list.isEmpty() || allSize < pageSize) {//但是判断为到底了
				mSmartRefreshLayout.setNoMoreData(true);
			} else {//还没有完全加载完
				mSmartRefreshLayout.setNoMoreData(false);
			}
			if (isRefresh)  {//如果是刷新的显示效果显示刷新条数
				if (list == null) {//这是不合格的 返回数据时候既然能走到success
					list = new ArrayList<>();
				}
				if (list.isEmpty()) {
					tv_refresh.setText("已为您刷新信息");
				} else {
					// The banner reports allSize, the nested count, so two beans of three items
					// each show 6.
					tv_refresh.setText("已为您刷新" + allSize + "条信息");
				}
				mSmartRefreshLayout.finishRefresh(true);
				//结束刷新和他的显示
				mBaseQuickAdapter.replaceData(list);//刷新取代原有数据
			} else {
				// Load-more appends rather than replaces, so earlier pages stay in the adapter.
				mSmartRefreshLayout.finishLoadMore(true);//结束加载
				mBaseQuickAdapter.addData(list);
			}
		} else {//获取网络地址失败返回
			if (isRefresh) {
				if (!empty) {//这是开始有数据加载或者数据加载失败的发生的
					mSmartRefreshLayout.finishRefresh(false);
				} else {

					mSmartRefreshLayout.finishRefresh(true);
				}
			} else {
				mSmartRefreshLayout.finishLoadMore(false);
			}

			if (empty) {//服务器没有更多数据空状态
				if (isRefresh)
					showEmptyView();
			} else {//数据源处于错误状态
				// Reached on every non-empty failure, including a failed load-more, so
				// getEvidenceError always ends in the error view.
				showErrorView();
			}
		}
	}

	@OnClick({R.id.tv_bar_center, R.id.iv_bar_right})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_bar_right:
				EditingEvidenceActivity.start(getActivity());
				break;
			case R.id.tv_bar_center:
				break;
		}
	}

	@Override
	public void getEvidenceError() {
		// Passes empty as false so the refresh or load-more is finished as failed.
		updateUIOnly(false, false, mPage, null, 100);
	}
}
