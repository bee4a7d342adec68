/*
 * Binds CookerFragment's views: each required id is looked up in source and cast into the
 * fragment's field. The settings icon and the back row get debouncing click listeners that forward
 * to onViewClicked. unbind undoes this once, nulling the fields and detaching both listeners.
 */
package me.valriria.jana.ui.main.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.valriria.jana.R;

public class CookerFragment_ViewBinding implements Unbinder {
	private CookerFragment target;

	/**
	 * Keeps the settings icon so unbind can remove its listener after the fragment field is
	 * cleared.
	 */
	private View view7f080152;

	private View view7f080216;

	public CookerFragment_ViewBinding(final CookerFragment target, View source) {
		this.target = target;

		View view;
		// Fails with this description if the id is missing from source, so the layout must contain
		// every bound view.
		view = Utils.findRequiredView(source, R.id.iv_cooker_setting, "field 'ivCookerSetting' and method 'onViewClicked'");
		target.ivCookerSetting = Utils.castView(view, R.id.iv_cooker_setting, "field 'ivCookerSetting'", ImageView.class);
		view7f080152 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.rvCookerMenus = Utils.findRequiredViewAsType(source, R.id.rv_cooker_menus, "field 'rvCookerMenus'", RecyclerView.class);
		target.srlCookerRefresh = Utils.findRequiredViewAsType(source, R.id.srl_cooker_refresh, "field 'srlCookerRefresh'", SmartRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
		target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
		view7f080216 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		CookerFragment target = this.target;
		// Nulling target first makes a second unbind throw instead of touching cleared fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.ivCookerSetting = null;
		target.rvCookerMenus = null;
		target.srlCookerRefresh = null;
		target.rlBack = null;

		view7f080152.setOnClickListener(null);
		view7f080152 = null;
		view7f080216.setOnClickListener(null);
		view7f080216 = null;
	}
}
