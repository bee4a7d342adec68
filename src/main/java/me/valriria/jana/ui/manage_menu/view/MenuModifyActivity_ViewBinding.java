/*
 * Binds MenuModifyActivity's header, pager, tab layout and radio widgets into its fields, and
 * sends clicks on the chef avatar to onViewClicked. Only the avatar gets a listener here, so it is
 * the only view whose listener unbind must remove. unbind clears every field it set and works
 * once; a second call throws IllegalStateException.
 */
package me.valriria.jana.ui.manage_menu.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import me.valriria.jana.R;
import me.valriria.jana.widget.CircleImageView;

public class MenuModifyActivity_ViewBinding implements Unbinder {
  private MenuModifyActivity target;

  /**
   * Kept only so unbind can remove the avatar's click listener.
   */
  private View cvChefHeaderView;

  public MenuModifyActivity_ViewBinding(MenuModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MenuModifyActivity_ViewBinding(final MenuModifyActivity target, View source) {
    this.target = target;

    View view;
    target.tabParent = Utils.findRequiredViewAsType(source, R.id.tab_parent, "field 'tabParent'", SlidingTabLayout.class);
    target.vpParent = Utils.findRequiredViewAsType(source, R.id.vp_parent, "field 'vpParent'", ViewPager.class);
    // The avatar is fetched and cast in two steps because the same view is both stored on the
    // activity and given a listener.
    view = Utils.findRequiredView(source, R.id.cv_chef_header, "field 'cvChefHeader' and method 'onViewClicked'");
    target.cvChefHeader = Utils.castView(view, R.id.cv_chef_header, "field 'cvChefHeader'", CircleImageView.class);
    cvChefHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChefName = Utils.findRequiredViewAsType(source, R.id.tv_chef_name, "field 'tvChefName'", TextView.class);
    target.tvChefPhone = Utils.findRequiredViewAsType(source, R.id.tv_chef_phone, "field 'tvChefPhone'", TextView.class);
    // The radio buttons and group are only assigned here; the group's change listener is attached
    // by the activity itself in initView.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RadioButton.class);
    target.rgMenu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'rgMenu'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MenuModifyActivity target = this.target;
    // A null target means unbind already ran, since the next line clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabParent = null;
    target.vpParent = null;
    target.cvChefHeader = null;
    target.tvChefName = null;
    target.tvChefPhone = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rgMenu = null;

    // The listener captures the final target, so it is removed to stop the avatar view from
    // holding the activity after unbind.
    cvChefHeaderView.setOnClickListener(null);
    cvChefHeaderView = null;
  }
}
