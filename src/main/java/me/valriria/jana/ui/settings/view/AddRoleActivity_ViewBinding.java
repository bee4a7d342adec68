/*
 * Binds AddRoleActivity's views and clicks. The constructor finds the three annotated fields in
 * the source view and routes clicks on tvRoleName, rl_back and tvSubmit to onViewClicked, keeping
 * each clicked view in a field so it can be detached later. unbind clears the activity's fields
 * and those listeners, and it may run only once.
 */
package me.valriria.jana.ui.settings.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;

public class AddRoleActivity_ViewBinding implements Unbinder {
    private AddRoleActivity target;

    private View view7f080216;
    private View view7f0802c6;
    private View view7f0802c8;

    public AddRoleActivity_ViewBinding(AddRoleActivity target) {
        // The window's decor view is the source, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public AddRoleActivity_ViewBinding(final AddRoleActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
        // tvRoleName is both a field and a click target, so one lookup serves both uses.
        view = Utils.findRequiredView(source, R.id.tvRoleName, "field 'tvRoleName' and method 'onViewClicked'");
        target.tvRoleName = Utils.castView(view, R.id.tvRoleName, "field 'tvRoleName'", TextView.class);
        view7f0802c6 = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap calls onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view7f080216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
        view7f0802c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddRoleActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleName = null;
        target.tvRoleName = null;
        target.etPhone = null;

        // Removing the listeners drops the anonymous classes' hold on the activity.
        view7f0802c6.setOnClickListener(null);
        view7f0802c6 = null;
        view7f080216.setOnClickListener(null);
        view7f080216 = null;
        view7f0802c8.setOnClickListener(null);
        view7f0802c8 = null;
    }
}
