/*
 * Connects FollowActivity to its views. The constructor looks up the title label and the back
 * control under a source view, stores the label in the activity's field and forwards back-control
 * clicks to onViewClicked. unbind undoes both and works only once.
 */
package me.valriria.jana.ui.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;

public class FollowActivity_ViewBinding implements Unbinder {
  private FollowActivity target;

  private View rlBackView;

  /**
   * The search root is the window's decor view, so the activity's content must already be set.
   */
  public FollowActivity_ViewBinding(FollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FollowActivity_ViewBinding(final FollowActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener later.
    rlBackView = view;
    // The debouncing listener lets near-simultaneous clicks reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FollowActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
