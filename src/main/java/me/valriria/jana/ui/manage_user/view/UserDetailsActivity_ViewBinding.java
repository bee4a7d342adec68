/*
 * Wires the user-details screen's layout views into fields of UserDetailsActivity and routes all
 * of its clickable views to one click handler. The constructor looks up each view by id under a
 * root view and stores it in the activity's fields. For each clickable view it attaches a listener
 * that calls onViewClicked, and it keeps that view in a private field of its own. unbind reverses
 * this by clearing the activity's fields and removing those listeners, and it may be called once
 * only.
 */
package me.valriria.jana.ui.manage_user.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;
import me.valriria.jana.widget.CircleImageView;

/**
 * Holds the one link between a bound activity and its views, so that unbind can undo exactly what
 * the constructor set up.
 */
public class UserDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null to record that the bindings
   * are cleared.
   */
  private UserDetailsActivity target;

  /**
   * Each view field keeps one clickable view so unbind can remove its listener; rl_back,
   * btn_submit and llCuisine have no activity field, so these are their only references.
   */
  private View view2131361996;

  private View view2131362070;

  private View view2131362073;

  private View view2131362075;

  private View view2131361999;

  private View view2131361997;

  private View view2131362002;

  private View view2131362367;

  private View view2131362004;

  private View view2131362563;

  private View view2131231097;

  public UserDetailsActivity_ViewBinding(UserDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view anywhere in the activity's
    // window can be found; the layout must already be set on the activity or the lookups below
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it; a missing view or one of
   * the wrong type throws, leaving the activity partly bound.
   */
  public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when no view under source has this id; the
    // description string names the field and method only for that error message.
    view = Utils.findRequiredView(source, R.id.circleImageView, "field 'circleImageView' and method 'onViewClicked'");
    target.circleImageView = Utils.castView(view, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    view2131361996 = view;
    // The debouncing listener drops a second click that lands before the main thread has handled
    // the first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener hands the clicked view to the same onViewClicked, so that one method
        // serves all eleven clickable views here.
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are looked up and cast in one call and are not kept in a view
    // field, since unbind has no listener to remove from them.
    target.edtContactDetails = Utils.findRequiredViewAsType(source, R.id.edtContactDetails, "field 'edtContactDetails'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtWorkProvince, "field 'edtWorkProvince' and method 'onViewClicked'");
    target.edtWorkProvince = Utils.castView(view, R.id.edtWorkProvince, "field 'edtWorkProvince'", TextView.class);
    view2131362070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtWorkCity, "field 'edtWorkCity' and method 'onViewClicked'");
    target.edtWorkCity = Utils.castView(view, R.id.edtWorkCity, "field 'edtWorkCity'", TextView.class);
    view2131362073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtWorkDistrict, "field 'edtWorkDistrict' and method 'onViewClicked'");
    target.edtWorkDistrict = Utils.castView(view, R.id.edtWorkDistrict, "field 'edtWorkDistrict'", TextView.class);
    view2131362075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtWorkPark = Utils.findRequiredViewAsType(source, R.id.edtWorkPark, "field 'edtWorkPark'", TextView.class);
    target.edtWorkBuilding = Utils.findRequiredViewAsType(source, R.id.edtWorkBuilding, "field 'edtWorkBuilding'", TextView.class);
    target.edtWorkFloor = Utils.findRequiredViewAsType(source, R.id.edtWorkFloor, "field 'edtWorkFloor'", TextView.class);
    target.edtWorkHouseNo = Utils.findRequiredViewAsType(source, R.id.edtWorkHouseNo, "field 'edtWorkHouseNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtProvince, "field 'edtProvince' and method 'onViewClicked'");
    target.edtProvince = Utils.castView(view, R.id.edtProvince, "field 'edtProvince'", TextView.class);
    view2131361999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtCity, "field 'edtCity' and method 'onViewClicked'");
    target.edtCity = Utils.castView(view, R.id.edtCity, "field 'edtCity'", TextView.class);
    view2131361997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtDistrict, "field 'edtDistrict' and method 'onViewClicked'");
    target.edtDistrict = Utils.castView(view, R.id.edtDistrict, "field 'edtDistrict'", TextView.class);
    view2131362002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtQuarter = Utils.findRequiredViewAsType(source, R.id.edtQuarter, "field 'edtQuarter'", TextView.class);
    target.edtBuilding = Utils.findRequiredViewAsType(source, R.id.edtBuilding, "field 'edtBuilding'", TextView.class);
    target.edtFloor = Utils.findRequiredViewAsType(source, R.id.edtFloor, "field 'edtFloor'", TextView.class);
    target.edtHouseNo = Utils.findRequiredViewAsType(source, R.id.edtHouseNo, "field 'edtHouseNo'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    // The field tvAdd is bound to the view with id tv_right, so renaming either the field or the
    // id in the layout breaks this lookup.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_right, "field 'tvAdd'", TextView.class);
    view2131362367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCuisine = Utils.findRequiredViewAsType(source, R.id.tvCuisine, "field 'tvCuisine'", TextView.class);
    // rl_back gets a click listener but no activity field, so the activity can reach it only
    // through the clicked view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131362004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131362563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llCuisine is clickable while tvCuisine above is a separate display field; a click on
    // llCuisine arrives as that view, not as tvCuisine.
    view = Utils.findRequiredView(source, R.id.llCuisine, "method 'onViewClicked'");
    view2131231097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserDetailsActivity target = this.target;
    // A second unbind, or one after a failed constructor, throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released together with the window rather
    // than being held through the activity.
    target.circleImageView = null;
    target.edtContactDetails = null;
    target.edtName = null;
    target.edtWorkProvince = null;
    target.edtWorkCity = null;
    target.edtWorkDistrict = null;
    target.edtWorkPark = null;
    target.edtWorkBuilding = null;
    target.edtWorkFloor = null;
    target.edtWorkHouseNo = null;
    target.edtProvince = null;
    target.edtCity = null;
    target.edtDistrict = null;
    target.edtQuarter = null;
    target.edtBuilding = null;
    target.edtFloor = null;
    target.edtHouseNo = null;
    target.tvTitleName = null;
    target.tvAdd = null;
    target.tvCuisine = null;

    // Each listener captures the activity, so removing it stops a view from keeping the activity
    // reachable and stops late clicks from calling into an unbound activity.
    view2131361996.setOnClickListener(null);
    view2131361996 = null;
    view2131362070.setOnClickListener(null);
    view2131362070 = null;
    view2131362073.setOnClickListener(null);
    view2131362073 = null;
    view2131362075.setOnClickListener(null);
    view2131362075 = null;
    view2131361999.setOnClickListener(null);
    view2131361999 = null;
    view2131361997.setOnClickListener(null);
    view2131361997 = null;
    view2131362002.setOnClickListener(null);
    view2131362002 = null;
    view2131362367.setOnClickListener(null);
    view2131362367 = null;
    view2131362004.setOnClickListener(null);
    view2131362004 = null;
    view2131362563.setOnClickListener(null);
    view2131362563 = null;
    view2131231097.setOnClickListener(null);
    view2131231097 = null;
  }
}
