/*
 * Connects the activity's annotated fields and click handler to the views of the layout. The
 * constructor looks up each view by ID and stores it in the activity, and sets debouncing click
 * listeners on the back area and the spinner that call onViewClicked. unbind clears those fields
 * and listeners and can run only once per binding.
 */
package me.valriria.jana.ui.manage_evidence.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;

public class ViewEvidenceActivity_ViewBinding implements Unbinder {
    private ViewEvidenceActivity target;

    private View rlBackView;
    private View spinnerViewPop1View;

    public ViewEvidenceActivity_ViewBinding(ViewEvidenceActivity target) {
        // Uses the window's decor view as the root, so every ID must be found somewhere in the
        // activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    public ViewEvidenceActivity_ViewBinding(final ViewEvidenceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is missing or the view is not of the given type;
        // the quoted text names the field in that error.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
        target.rvOne = Utils.findRequiredViewAsType(source, R.id.rvOne, "field 'rvOne'", RecyclerView.class);
        target.rvTwo = Utils.findRequiredViewAsType(source, R.id.rvTwo, "field 'rvTwo'", RecyclerView.class);
        target.rvThree = Utils.findRequiredViewAsType(source, R.id.rvThree, "field 'rvThree'", RecyclerView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.rvThisMonth = Utils.findRequiredViewAsType(source, R.id.rvThisMonth, "field 'rvThisMonth'", RecyclerView.class);
        target.rvLastMonth = Utils.findRequiredViewAsType(source, R.id.rvLastMonth, "field 'rvLastMonth'", RecyclerView.class);
        target.rvLastMonths = Utils.findRequiredViewAsType(source, R.id.rvLastMonths, "field 'rvLastMonths'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        // DebouncingOnClickListener ignores further clicks that come right after one, so quick
        // repeated taps on back call onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.spinnerView_pop1, "method 'onViewClicked'");
        // The clicked views are kept so unbind can remove their listeners later.
        spinnerViewPop1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ViewEvidenceActivity target = this.target;
        // A second call to unbind fails here because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleName = null;
        target.rvOne = null;
        target.rvTwo = null;
        target.rvThree = null;
        target.tvDescription = null;
        target.rvThisMonth = null;
        target.rvLastMonth = null;
        target.rvLastMonths = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which refer
        // to the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        spinnerViewPop1View.setOnClickListener(null);
        spinnerViewPop1View = null;
    }
}
