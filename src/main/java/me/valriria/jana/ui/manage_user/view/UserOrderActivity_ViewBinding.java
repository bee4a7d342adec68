/*
 * Binds the title, list and refresh-layout fields of UserOrderActivity and routes clicks on the
 * back container to onViewClicked through a debouncing listener. unbind nulls the fields, removes
 * the listener and throws if it is called twice.
 */
package me.valriria.jana.ui.manage_user.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.valriria.jana.R;

public class UserOrderActivity_ViewBinding  implements Unbinder {
    private UserOrderActivity target;

    private View rlBackView;

    public UserOrderActivity_ViewBinding(UserOrderActivity target) {
        // Searches from the window's decor view, so the layout must already be set and every
        // required id must exist.
        this(target, target.getWindow().getDecorView());
    }

    public UserOrderActivity_ViewBinding(final UserOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_user_order, "field 'rv'", RecyclerView.class);
        target.srfUserOrder = Utils.findRequiredViewAsType(source, R.id.srf_user_order, "field 'srfUserOrder'", SmartRefreshLayout.class);
        // The back container is bound only for its click, with no field.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleName = null;
        target.rv = null;
        target.srfUserOrder = null;

        // Removing the listener drops the view's reference to the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
