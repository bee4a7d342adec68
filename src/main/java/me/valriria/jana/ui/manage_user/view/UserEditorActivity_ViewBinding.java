/*
 * Binds the user-editor layout to UserEditorActivity, casting typed-in fields to EditText and the
 * province, city and district fields to TextView with click listeners. The constructor finds each
 * required view under a root, assigns it to the activity, and sends every click from ten views to
 * onViewClicked. Those clickable views are also kept in private fields. unbind, allowed once,
 * clears the activity's fields and detaches every listener.
 */
package me.valriria.jana.ui.manage_user.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;
import me.valriria.jana.widget.CircleImageView;

/**
 * Owns the view references and listeners set up for one activity instance until unbind releases
 * them.
 */
public class UserEditorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means bindings are already gone and a further unbind
   * throws.
   */
  private UserEditorActivity target;

  /**
   * These view fields exist only so unbind can reach each clickable view and clear its listener,
   * including rl_back and btn_submit, which the activity holds no field for.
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

  public UserEditorActivity_ViewBinding(UserEditorActivity target) {
    // Searches the whole window through the decor view, which requires the activity's layout to be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and the first missing or wrongly typed view throws, so earlier fields may
   * already be assigned when construction fails.
   */
  public UserEditorActivity_ViewBinding(final UserEditorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.circleImageView, "field 'circleImageView' and method 'onViewClicked'");
    target.circleImageView = Utils.castView(view, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    view2131361996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields are cast to EditText; a layout that puts a plain TextView at this id fails the
    // cast and throws.
    target.edtContactDetails = Utils.findRequiredViewAsType(source, R.id.edtContactDetails, "field 'edtContactDetails'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    // The location fields stay TextView and take clicks instead of typing, so their values arrive
    // through onViewClicked rather than the keyboard.
    view = Utils.findRequiredView(source, R.id.edtWorkProvince, "field 'edtWorkProvince' and method 'onViewClicked'");
    target.edtWorkProvince = Utils.castView(view, R.id.edtWorkProvince, "field 'edtWorkProvince'", TextView.class);
    view2131362070 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled on the main thread.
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
    target.edtWorkPark = Utils.findRequiredViewAsType(source, R.id.edtWorkPark, "field 'edtWorkPark'", EditText.class);
    target.edtWorkBuilding = Utils.findRequiredViewAsType(source, R.id.edtWorkBuilding, "field 'edtWorkBuilding'", EditText.class);
    target.edtWorkFloor = Utils.findRequiredViewAsType(source, R.id.edtWorkFloor, "field 'edtWorkFloor'", EditText.class);
    target.edtWorkHouseNo = Utils.findRequiredViewAsType(source, R.id.edtWorkHouseNo, "field 'edtWorkHouseNo'", EditText.class);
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
    target.edtQuarter = Utils.findRequiredViewAsType(source, R.id.edtQuarter, "field 'edtQuarter'", EditText.class);
    target.edtBuilding = Utils.findRequiredViewAsType(source, R.id.edtBuilding, "field 'edtBuilding'", EditText.class);
    target.edtFloor = Utils.findRequiredViewAsType(source, R.id.edtFloor, "field 'edtFloor'", EditText.class);
    target.edtHouseNo = Utils.findRequiredViewAsType(source, R.id.edtHouseNo, "field 'edtHouseNo'", EditText.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    // The view with id tv_right is stored as tvAdd, so the field name does not match the id it is
    // found by.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_right, "field 'tvAdd'", TextView.class);
    view2131362367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back and btn_submit are found only to attach a listener; the activity sees them only as
    // the view argument of onViewClicked.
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
  }

  @Override
  public void unbind() {
    UserEditorActivity target = this.target;
    // Guards against a repeat unbind, which would otherwise dereference view fields already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nineteen fields the constructor assigned are cleared; rl_back and btn_submit never
    // had activity fields.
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

    // Detaching each listener drops its captured reference to the activity, so a click after
    // unbind cannot call onViewClicked.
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
  }
}
