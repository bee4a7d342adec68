/*
 * Connects FragmentMenuModify's annotated view fields and its add-button handler to views in the
 * inflated layout, and removes those links in unbind. Each required lookup throws if the view is
 * missing or has the wrong type, and the message names the field.
 */
package me.valriria.jana.ui.manage_menu.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.valriria.jana.R;

public class FragmentMenuModify_ViewBinding implements Unbinder {
  private FragmentMenuModify target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field has been cleared.
   */
  private View btnAddView;

  @UiThread
  public FragmentMenuModify_ViewBinding(final FragmentMenuModify target, View source) {
    this.target = target;

    View view;
    target.rvMenuModify = Utils.findRequiredViewAsType(source, R.id.rv_menu_modify, "field 'rvMenuModify'", RecyclerView.class);
    target.srlMenuModify = Utils.findRequiredViewAsType(source, R.id.srl_menu_modify, "field 'srlMenuModify'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", FloatingActionButton.class);
    btnAddView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it calls onViewClicked, so one
    // burst of taps opens AddMenuActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMenuModify target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenuModify = null;
    target.srlMenuModify = null;
    target.btnAdd = null;

    // Removing the listener stops the view from holding the fragment through the anonymous class.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
