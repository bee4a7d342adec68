/*
 * Binds EvidenceFragment's title text, add icon, list and refresh layout from source. The title
 * and the icon get debouncing click listeners that forward to onViewClicked. unbind works once: it
 * nulls target so a repeat call throws, then clears the four fields and detaches both listeners.
 */
package me.valriria.jana.ui.main.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.valriria.jana.R;

public class EvidenceFragment_ViewBinding implements Unbinder {
	private EvidenceFragment target;

	/**
	 * Keeps the title view so unbind can remove its listener.
	 */
	private View view7f0802d5;

	/**
	 * Keeps the add icon for the same reason.
	 */
	private View view7f080148;

	public EvidenceFragment_ViewBinding(final EvidenceFragment target, View source) {
		this.target = target;

		View view;
		// Fails with this description if the layout lacks the title view.
		view = Utils.findRequiredView(source, R.id.tv_bar_center, "field 'tvBarCenter' and method 'onViewClicked'");
		target.tvBarCenter = Utils.castView(view, R.id.tv_bar_center, "field 'tvBarCenter'", TextView.class);
		view7f0802d5 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_bar_right, "field 'ivBarRight' and method 'onViewClicked'");
		target.ivBarRight = Utils.castView(view, R.id.iv_bar_right, "field 'ivBarRight'", ImageView.class);
		view7f080148 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Views without click handlers are found and cast in one step.
		target.rvEvidence = Utils.findRequiredViewAsType(source, R.id.rv_evidence, "field 'rvEvidence'", RecyclerView.class);
		target.srlCookerRefresh = Utils.findRequiredViewAsType(source, R.id.srl_cooker_refresh, "field 'srlCookerRefresh'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		EvidenceFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.tvBarCenter = null;
		target.ivBarRight = null;
		target.rvEvidence = null;
		target.srlCookerRefresh = null;

		view7f0802d5.setOnClickListener(null);
		view7f0802d5 = null;
		view7f080148.setOnClickListener(null);
		view7f080148 = null;
	}
}
