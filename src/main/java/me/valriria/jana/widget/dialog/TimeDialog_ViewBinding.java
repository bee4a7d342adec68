/*
 * Links TimeDialog's view fields and click handling to its layout. The constructor finds each
 * required view under a root view, which by default is the window's decor view, and stores it in
 * the dialog's fields. Both buttons send their clicks to target.onClick through debounced
 * listeners. unbind undoes all of this exactly once.
 */
package me.valriria.jana.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;

public class TimeDialog_ViewBinding implements Unbinder {
  private TimeDialog target;

  private View tvCancelView;
  private View tvOkView;

  public TimeDialog_ViewBinding(TimeDialog target) {
    // The lookup goes through the decor view, so it only finds the views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public TimeDialog_ViewBinding(final TimeDialog target, View source) {
    this.target = target;

    View view;
    // If the id is absent this fails with an exception, and the description string names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // The view is kept so that unbind can remove its click listener later.
    tvCancelView = view;
    // The debouncing listener ignores rapid repeated taps, so onClick is not run twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.frameTimeLayout = Utils.findRequiredViewAsType(source, R.id.frame_time_layout, "field 'frameTimeLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TimeDialog target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvOk = null;
    target.frameLayout = null;
    target.frameTimeLayout = null;

    // Removing the listeners means the buttons no longer hold a reference to the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
