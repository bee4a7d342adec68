/*
 * Binds tvTitleName and sends clicks on rl_back to onViewClicked; unbind clears both and may run
 * only once.
 */
package me.valriria.jana.ui.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;

public class AddPeopleActivity_ViewBinding implements Unbinder {
  private AddPeopleActivity target;

  /**
   * Keeps the rl_back view, which has no field in the activity, so unbind can remove its listener.
   */
  private View view7f080216;

  public AddPeopleActivity_ViewBinding(AddPeopleActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddPeopleActivity_ViewBinding(AddPeopleActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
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
    AddPeopleActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;

    view7f080216.setOnClickListener(null);
    view7f080216 = null;
  }
}
