/*
 * Binds SettingsActivity's six view fields and attaches click listeners to eight views, all of
 * which forward to onViewClicked. llSettingMange is the only view that is both stored in a target
 * field and clickable. The other seven clickable views are kept here only so that unbind can
 * detach their listeners. unbind throws if called a second time.
 */
package me.valriria.jana.ui.settings.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Each View field keeps one clickable view, so that unbind can remove the listener that holds
   * the activity.
   */
  private View view2131231440;

  private View view2131231269;

  private View view2131231431;

  private View view2131231515;

  private View view2131231254;

  private View view2131231523;

  private View view2131231520;

  private View view2131231522;

  /**
   * Searches from the window's decor view, so setContentView must have run or the first required
   * lookup throws.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted field name in its message, if the id is
    // missing or the view is not a TextView.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.redPointVersion = Utils.findRequiredViewAsType(source, R.id.red_point_version, "field 'redPointVersion'", TextView.class);
    target.tvUpgradeInfo = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_info, "field 'tvUpgradeInfo'", TextView.class);
    target.tvSettingManage = Utils.findRequiredViewAsType(source, R.id.tv_setting_manage, "field 'tvSettingManage'", TextView.class);
    // The row is both a bound field, which initView shows or hides by role, and a click target, so
    // it takes the two-step lookup and cast.
    view = Utils.findRequiredView(source, R.id.ll_setting_mange, "field 'llSettingMange' and method 'onViewClicked'");
    target.llSettingMange = Utils.castView(view, R.id.ll_setting_mange, "field 'llSettingMange'", LinearLayout.class);
    view2131231440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views have no target field, only a listener that passes the view to
    // onViewClicked. That method then switches on its id.
    view = Utils.findRequiredView(source, R.id.tvPersonalCenter, "method 'onViewClicked'");
    view2131231269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news, "method 'onViewClicked'");
    view2131231431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSignOut, "method 'onViewClicked'");
    view2131231515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131231254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setup_version, "method 'onViewClicked'");
    view2131231523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_order, "method 'onViewClicked'");
    view2131231522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setup_contact, "method 'onViewClicked'");
    view2131231520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the six fields the constructor set, so the activity no longer references the old
    // views.
    target.tvTitleName = null;
    target.tvVersion = null;
    target.redPointVersion = null;
    target.tvUpgradeInfo = null;
    target.tvSettingManage = null;
    target.llSettingMange = null;

    // Removes each listener so the view no longer holds the activity. These fields are all
    // non-null because the constructor set them and the check above blocks a repeat.
    view2131231440.setOnClickListener(null);
    view2131231440 = null;
    view2131231269.setOnClickListener(null);
    view2131231269 = null;
    view2131231431.setOnClickListener(null);
    view2131231431 = null;
    view2131231515.setOnClickListener(null);
    view2131231515 = null;
    view2131231254.setOnClickListener(null);
    view2131231254 = null;
    view2131231523.setOnClickListener(null);
    view2131231523 = null;
    view2131231522.setOnClickListener(null);
    view2131231522 = null;
    view2131231520.setOnClickListener(null);
    view2131231520 = null;
  }
}
