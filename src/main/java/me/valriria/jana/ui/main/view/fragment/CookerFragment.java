/*
 * Shows a pull-to-refresh list of a cook's book menus, fetched through FragmentRestaurantPresenter
 * and filled by CookerBookMenusAdapter. A cookerId argument shows another cook's menu and swaps
 * the settings icon for a back button. Without it, the logged-in user's own menu is shown.
 * beforeViewInit must run before initData or getNetData, since both read the cookerId and user it
 * sets.
 */
package me.valriria.jana.ui.main.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.base.fragment.BaseListFragment;
import me.valriria.jana.bean.CookerBookMenusBean;
import me.valriria.jana.bean.User;
import me.valriria.jana.other.adapter.CookerBookMenusAdapter;
import me.valriria.jana.ui.main.contract.FragmentRestaurantContract;
import me.valriria.jana.ui.main.presenter.FragmentRestaurantPresenter;
import me.valriria.jana.ui.settings.view.SettingsActivity;
import me.valriria.jana.utils.PreferencesUtil;
import me.valriria.jana.widget.refresh.RefreshMode;

public class CookerFragment extends BaseListFragment<FragmentRestaurantContract.Presenter> implements
		FragmentRestaurantContract.View {

	@BindView(R.id.iv_cooker_setting)
	ImageView ivCookerSetting;
	@BindView(R.id.rv_cooker_menus)
	RecyclerView rvCookerMenus;
	@BindView(R.id.srl_cooker_refresh)
	SmartRefreshLayout srlCookerRefresh;
	@BindView(R.id.rl_back)
	RelativeLayout rlBack;

	/**
	 * Holds the argument id, or the stored user's uid when no argument was passed.
	 */
	private String cookerId;//店铺id
	private User user;

	public static CookerFragment newInstance(String cookerId) {
		Bundle args = new Bundle();
		// Stored with putSerializable but read back with getString, which works because a String
		// is Serializable; a null id leaves the key null and selects own-menu mode.
		args.putSerializable("PARAM_KEY_1", cookerId);
		CookerFragment fragment = new CookerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void beforeViewInit() {
		// The else branch touches bound views, so the ButterKnife binding must already be done
		// when this runs.
		cookerId = getArguments().getString("PARAM_KEY_1");
		if (cookerId == null) {
			user = PreferencesUtil.getObject("userLogin", User.class);
			cookerId = user.getUid();
		} else {
			ivCookerSetting.setVisibility(View.GONE);
			rlBack.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_restaurant;
	}

	@Override
	protected void initData() {
		if (getArguments().getString("PARAM_KEY_1") == null) {
			// Only in own-menu mode: a stored user whose phone equals the fixed number gets the
			// menu of the fixed id instead of their own uid; every other case requests cookerId.
			if (user != null && user.getPhone().equals("10000000000")) {
				mPresenter.getBookMenus("7e78052c-e1ce-4697-848f-d9d36f7fc8e2");
				return;
			}
		}
		mPresenter.getBookMenus(cookerId);
	}

	@Override
	protected SmartRefreshLayout getSmartRefreshLayout() {
		return srlCookerRefresh;
	}

	@Override
	protected RefreshMode getRefreshMode() {
		return RefreshMode.REFRESH;
	}

	@Override
	protected RecyclerView getRecyclerView() {
		return rvCookerMenus;
	}

	@Override
	protected BaseQuickAdapter getBaseQuickAdapter() {
		return new CookerBookMenusAdapter();
	}

	@Override
	protected void getNetData() {
		// Repeats the id choice of initData so a refresh requests the same menu as the first load.
		if (getArguments().getString("PARAM_KEY_1") == null) {
			if (user != null && user.getPhone().equals("10000000000")) {
				mPresenter.getBookMenus("7e78052c-e1ce-4697-848f-d9d36f7fc8e2");
				return;
			}
		}
		mPresenter.getBookMenus(cookerId);
	}

	@Override
	protected FragmentRestaurantContract.Presenter getPresenter() {
		return new FragmentRestaurantPresenter();
	}

	@OnClick({R.id.iv_cooker_setting, R.id.rl_back})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_cooker_setting:
				// Casts mContext, so the host context must be an Activity.
				SettingsActivity.start((Activity) mContext);
				break;
			case R.id.rl_back:
				getActivity().finish();
				break;
		}
	}

	@Override
	public void getBookMenusSuccess(List<CookerBookMenusBean> cookerBookMenusBeans) {
		// Always passes page 0 and a page size of 15, since this fragment keeps no page counter.
		updateUI(true, false, 0, cookerBookMenusBeans, 15);
	}
}
