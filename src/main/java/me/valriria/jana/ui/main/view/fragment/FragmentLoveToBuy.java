/*
 * Fragment that inflates fragment_lovetobuy and only precomputes a banner height; it loads no
 * data.
 */
package me.valriria.jana.ui.main.view.fragment;

import android.os.Bundle;

import me.valriria.jana.R;
import me.valriria.jana.base.fragment.BaseFragment;
import me.valriria.jana.utils.DensityUtil;

public class FragmentLoveToBuy extends BaseFragment {

	public float bannerHeight;

	public static FragmentLoveToBuy newInstance(){
		Bundle args = new Bundle();
		FragmentLoveToBuy fragment = new FragmentLoveToBuy();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initView() {
		// Converts 254 dp to pixels for the current screen density; bannerHeight stays 0 until
		// initView runs.
		bannerHeight = DensityUtil.dip2px(mContext, 254.0F);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_lovetobuy;
	}

	@Override
	protected void initData() {

	}
}
