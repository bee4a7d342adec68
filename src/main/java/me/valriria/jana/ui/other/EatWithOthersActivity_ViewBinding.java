/*
 * Binds tvTitleName, tvData and tvMenu to EatWithOthersActivity and routes clicks on tvData,
 * tvMenu and rl_back to its onViewClicked; unbind undoes all of this and may run only once.
 */
package me.valriria.jana.ui.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;

public class EatWithOthersActivity_ViewBinding implements Unbinder {
  private EatWithOthersActivity target;

  /**
   * The tvData view, kept so unbind can remove its listener after clearing the activity's field.
   */
  private View view7f0802b6;

  /**
   * The tvMenu view, kept for the same reason.
   */
  private View view7f0802bf;

  /**
   * The rl_back view, which has no field in the activity, so this is the only handle for detaching
   * its listener.
   */
  private View view7f080216;

  public EatWithOthersActivity_ViewBinding(EatWithOthersActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EatWithOthersActivity_ViewBinding(EatWithOthersActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    // tvData is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tvData, "field 'tvData' and method 'onViewClicked'");
    target.tvData = Utils.castView(view, R.id.tvData, "field 'tvData'", TextView.class);
    view7f0802b6 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMenu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tvMenu, "field 'tvMenu'", TextView.class);
    view7f0802bf = view;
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
    EatWithOthersActivity target = this.target;
    // A second call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvData = null;
    target.tvMenu = null;

    // Detaching the listeners breaks the views' links back to the activity through the anonymous
    // listeners.
    view7f0802b6.setOnClickListener(null);
    view7f0802b6 = null;
    view7f0802bf.setOnClickListener(null);
    view7f0802bf = null;
    view7f080216.setOnClickListener(null);
    view7f080216 = null;
  }
}
