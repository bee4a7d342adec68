/*
 * Fragment that inflates fragment_lovetoeat with no view or data setup. It implements
 * OnThreeBtnClickListener, but all three button callbacks ignore the position and do nothing.
 */
package me.valriria.jana.ui.main.view.fragment;

import android.os.Bundle;

import me.valriria.jana.R;
import me.valriria.jana.base.fragment.BaseFragment;
import me.valriria.jana.other.interfaces.OnThreeBtnClickListener;

public class LoveBuyFragment extends BaseFragment implements OnThreeBtnClickListener {

	public static LoveBuyFragment newInstance(){
		Bundle args = new Bundle();
		LoveBuyFragment fragment = new LoveBuyFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initView() {
	}

	@Override
	protected int getLayoutId() {
		// Uses the fragment_lovetoeat layout, not the fragment_lovetobuy layout used by
		// FragmentLoveToBuy.
		return R.layout.fragment_lovetoeat;
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onOneBtnClick(int position) {
	}

	@Override
	public void onTwoBtnClick(int position) {

	}

	@Override
	public void onThreeBtnClick(int position) {

	}

}
