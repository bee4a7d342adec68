/*
 * Connects LoveEatFragment's bound fields and click handler to the views of an inflated layout,
 * then detaches them again. The constructor looks up each required view in source and stores it in
 * the matching fragment field. For each clickable id it also installs a DebouncingOnClickListener
 * that forwards to onViewClicked. unbind clears the same fields and listeners.
 */
package me.valriria.jana.ui.main.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.valriria.jana.R;

public class LoveEatFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private LoveEatFragment target;

    /**
     * Clickable views are kept so unbind can remove their listeners. tvViewevidence, tvFree and
     * ivPersonalCenter have no fragment field and live only here.
     */
    private View tvEatfreeView;
    private View tvPayView;
    private View tvCaterTypeView;
    private View tvViewevidenceView;
    private View tvFreeView;
    private View ivPersonalCenterView;

    public LoveEatFragment_ViewBinding(final LoveEatFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from source or has the wrong type; the quoted description is
        // used in that error message.
        target.reAdd = Utils.findRequiredViewAsType(source, R.id.reAdd, "field 'reAdd'", RecyclerView.class);
        // Views that are both a field and a click target are found once, then cast for the field
        // and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tvEatfree, "field 'tvEatfree' and method 'onViewClicked'");
        target.tvEatfree = Utils.castView(view, R.id.tvEatfree, "field 'tvEatfree'", TextView.class);
        tvEatfreeView = view;
        // DebouncingOnClickListener drops rapid repeat taps before calling doClick, which passes
        // the clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvChef = Utils.findRequiredViewAsType(source, R.id.rvChef, "field 'rvChef'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.reOrderList = Utils.findRequiredViewAsType(source, R.id.reOrderList, "field 'reOrderList'", RecyclerView.class);
        target.mainRefresh = Utils.findRequiredViewAsType(source, R.id.main_refresh, "field 'mainRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tvCaterType, "field 'mTvCaterType' and method 'onViewClicked'");
        target.mTvCaterType = Utils.castView(view, R.id.tvCaterType, "field 'mTvCaterType'", TextView.class);
        tvCaterTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a listener is attached here; the fragment has no field for this view.
        view = Utils.findRequiredView(source, R.id.tvViewevidence, "method 'onViewClicked'");
        tvViewevidenceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFree, "method 'onViewClicked'");
        tvFreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPersonalCenter, "method 'onViewClicked'");
        ivPersonalCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoveEatFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the fragment holding no references to the old views.
        target.reAdd = null;
        target.tvEatfree = null;
        target.rvChef = null;
        target.tvPay = null;
        target.reOrderList = null;
        target.mainRefresh = null;
        target.mTvCaterType = null;

        // Removing each listener drops the views' references to the fragment through the
        // forwarding callbacks.
        tvEatfreeView.setOnClickListener(null);
        tvEatfreeView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
        tvCaterTypeView.setOnClickListener(null);
        tvCaterTypeView = null;
        tvViewevidenceView.setOnClickListener(null);
        tvViewevidenceView = null;
        tvFreeView.setOnClickListener(null);
        tvFreeView = null;
        ivPersonalCenterView.setOnClickListener(null);
        ivPersonalCenterView = null;
    }
}
