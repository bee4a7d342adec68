/*
 * Binds CookerOrderActivity's frame-layout field by looking up its id in the given root, and
 * clears it on unbind. Calling unbind a second time throws.
 */
package me.valriria.jana.ui.manage_cooker.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.valriria.jana.R;

public class CookerOrderActivity_ViewBinding implements Unbinder {
  private CookerOrderActivity target;

  public CookerOrderActivity_ViewBinding(CookerOrderActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CookerOrderActivity_ViewBinding(CookerOrderActivity target, View source) {
    this.target = target;

    target.flCookerOrder = Utils.findRequiredViewAsType(source, R.id.fl_cooker_order, "field 'flCookerOrder'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CookerOrderActivity target = this.target;
    // Guards against a second unbind, since the target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flCookerOrder = null;
  }
}
