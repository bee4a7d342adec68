/*
 * Connects PayTheOrderActivity's annotated fields to views in its layout and routes clicks on
 * tvTime, tvConfirmPayment and rl_back to onViewClicked. The constructor looks each view up under
 * the given root, and unbind reverses every step, so it may run only once.
 */
package me.valriria.jana.ui.order_pay;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;

public class PayTheOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private PayTheOrderActivity target;

  /**
   * Holds the tvConfirmPayment view, which has no field in the activity, so unbind can still
   * detach its listener.
   */
  private View view7f0802b3;

  /**
   * Holds the rl_back view for the same reason.
   */
  private View view7f080216;

  /**
   * Holds the tvTime view, so its listener can be removed without going through the activity's
   * field, which unbind clears first.
   */
  private View view7f0802c9;

  public PayTheOrderActivity_ViewBinding(PayTheOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public PayTheOrderActivity_ViewBinding(PayTheOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes the lookup throw at once instead of leaving the field
    // null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", EditText.class);
    // tvTime is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    view7f0802c9 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tvGender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvConfirmPayment, "method 'onViewClicked'");
    view7f0802b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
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
    PayTheOrderActivity target = this.target;
    // A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.edName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAmount = null;
    target.tvGender = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners hold.
    view7f0802c9.setOnClickListener(null);
    view7f0802c9 = null;
    view7f0802b3.setOnClickListener(null);
    view7f0802b3 = null;
    view7f080216.setOnClickListener(null);
    view7f080216 = null;
  }
}
