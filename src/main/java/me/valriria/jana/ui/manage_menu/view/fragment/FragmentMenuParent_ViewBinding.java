/*
 * Assigns FragmentMenuParent's tab layout and pager from the inflated view and clears both in
 * unbind. A required lookup throws, naming the field, if the view is missing or of the wrong type.
 */
package me.valriria.jana.ui.manage_menu.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import me.valriria.jana.R;

public class FragmentMenuParent_ViewBinding implements Unbinder {
  private FragmentMenuParent target;

  @UiThread
  public FragmentMenuParent_ViewBinding(FragmentMenuParent target, View source) {
    this.target = target;

    target.tabChild = Utils.findRequiredViewAsType(source, R.id.tab_child, "field 'tabChild'", SlidingTabLayout.class);
    target.vpChild = Utils.findRequiredViewAsType(source, R.id.vp_child, "field 'vpChild'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMenuParent target = this.target;
    // Calling unbind a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabChild = null;
    target.vpChild = null;
  }
}
