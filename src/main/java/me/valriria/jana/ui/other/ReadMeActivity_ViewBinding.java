/*
 * Binds ReadMeActivity's views. The constructor finds tv_read_me in the window's decor view and
 * assigns it to tvReadMe, and unbind clears that field.
 */
package me.valriria.jana.ui.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.valriria.jana.R;

public class ReadMeActivity_ViewBinding implements Unbinder {
  private ReadMeActivity target;

  public ReadMeActivity_ViewBinding(ReadMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadMeActivity_ViewBinding(ReadMeActivity target, View source) {
    this.target = target;

    target.tvReadMe = Utils.findRequiredViewAsType(source, R.id.tv_read_me, "field 'tvReadMe'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadMeActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReadMe = null;
  }
}
