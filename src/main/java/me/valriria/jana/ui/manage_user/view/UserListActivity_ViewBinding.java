/*
 * Binds UserListActivity's view fields by id and routes clicks on the back, add and find icons to
 * onViewClicked through debouncing listeners. unbind nulls those fields and removes the listeners,
 * and it may run only once.
 */
package me.valriria.jana.ui.manage_user.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.valriria.jana.R;

/**
 * Holds the activity and the three clickable views so that unbind can undo the wiring.
 */
public class UserListActivity_ViewBinding implements Unbinder {
    private UserListActivity target;

    private View ivLeftView;
    private View ivUserAddView;
    private View ivUserFindView;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set; each
     * required id must exist, or the lookup fails.
     */
    public UserListActivity_ViewBinding(UserListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserListActivity_ViewBinding(final UserListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_user_add, "field 'ivUserAdd' and method 'onViewClicked'");
        target.ivUserAdd = Utils.castView(view, R.id.iv_user_add, "field 'ivUserAdd'", ImageView.class);
        ivUserAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.rvCookerModify = Utils.findRequiredViewAsType(source, R.id.rv_cooker_modify, "field 'rvCookerModify'", RecyclerView.class);
        target.srlCookerModify = Utils.findRequiredViewAsType(source, R.id.srl_cooker_modify, "field 'srlCookerModify'", SmartRefreshLayout.class);
        target.classics = Utils.findRequiredViewAsType(source, R.id.classics, "field 'classics'", ClassicsHeader.class);
        // The find icon gets no field, only a click listener.
        view = Utils.findRequiredView(source, R.id.iv_user_find, "method 'onViewClicked'");
        ivUserFindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserListActivity target = this.target;
        // A second unbind throws, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitleName = null;
        target.ivUserAdd = null;
        target.rlTop = null;
        target.rvCookerModify = null;
        target.srlCookerModify = null;
        target.classics = null;

        // Removing the listeners drops the views' references to the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivUserAddView.setOnClickListener(null);
        ivUserAddView = null;
        ivUserFindView.setOnClickListener(null);
        ivUserFindView = null;
    }
}
