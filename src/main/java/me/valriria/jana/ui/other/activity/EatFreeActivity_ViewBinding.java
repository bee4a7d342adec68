/*
 * Binds EatFreeActivity's views. The constructor finds each bound view in the source view, failing
 * if an id is missing or has the wrong type. It wires rl_back, tv_apply_cancel, tv_apply_confirm
 * and fl_apply_layout to onViewClicked through debouncing listeners. Those four clickable views
 * are kept in fields so unbind can remove their listeners after nulling the activity's view
 * fields, and unbind succeeds only once per binder.
 */
package me.valriria.jana.ui.other.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.valriria.jana.R;

public class EatFreeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private EatFreeActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View viewApplyCancel;

  private View viewApplyConfirm;

  private View viewFlApplyLayout;

  private View viewRlBack;

  public EatFreeActivity_ViewBinding(EatFreeActivity target) {
    // With no explicit root, lookups search the whole window through its decor view, so the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EatFreeActivity_ViewBinding(final EatFreeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.rv_eat_free = Utils.findRequiredViewAsType(source, R.id.rv_eat_free, "field 'rv_eat_free'", RecyclerView.class);
    // The description names both the field and the handler, so the error raised for a missing id
    // identifies both.
    view = Utils.findRequiredView(source, R.id.tv_apply_cancel, "field 'tvApplyCancel' and method 'onViewClicked'");
    target.tvApplyCancel = Utils.castView(view, R.id.tv_apply_cancel, "field 'tvApplyCancel'", TextView.class);
    viewApplyCancel = view;
    // The debouncing listener passes the clicked view through, and onViewClicked decides what to
    // do by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_confirm, "field 'tvApplyConfirm' and method 'onViewClicked'");
    target.tvApplyConfirm = Utils.castView(view, R.id.tv_apply_confirm, "field 'tvApplyConfirm'", TextView.class);
    viewApplyConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtApplyContent = Utils.findRequiredViewAsType(source, R.id.edt_apply_content, "field 'edtApplyContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_apply_layout, "field 'flApplyLayout' and method 'onViewClicked'");
    target.flApplyLayout = Utils.castView(view, R.id.fl_apply_layout, "field 'flApplyLayout'", FrameLayout.class);
    viewFlApplyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.srlEatFree = Utils.findRequiredViewAsType(source, R.id.srl_eat_free, "field 'srlEatFree'", SmartRefreshLayout.class);
    target.tvApplyDes = Utils.findRequiredViewAsType(source, R.id.tv_apply_des, "field 'tvApplyDes'", TextView.class);
    // The activity has no field for rl_back, so only a click listener is bound, and the view is
    // kept just for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EatFreeActivity target = this.target;
    // A second unbind finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.rv_eat_free = null;
    target.tvApplyCancel = null;
    target.tvApplyConfirm = null;
    target.edtApplyContent = null;
    target.flApplyLayout = null;
    target.srlEatFree = null;
    target.tvApplyDes = null;

    // Removing the listeners means the views no longer hold references to the activity once it is
    // unbound.
    viewApplyCancel.setOnClickListener(null);
    viewApplyCancel = null;
    viewApplyConfirm.setOnClickListener(null);
    viewApplyConfirm = null;
    viewFlApplyLayout.setOnClickListener(null);
    viewFlApplyLayout = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
