/*
 * Connects PersonalCenterActivity's view fields to the views of its layout and sends clicks on
 * thirteen of those views to its single onViewClicked handler, following ButterKnife's Unbinder
 * contract. The two-argument constructor looks up each view under a root and casts it into the
 * matching target field. For clickable views it also keeps the view in a private field here and
 * attaches a listener. unbind reverses both steps, so it only works after the constructor has run,
 * and only once.
 */
package me.valriria.jana.ui.settings.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;
import me.valriria.jana.widget.CircleImageView;

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here marks the bindings as already
   * cleared.
   */
  private PersonalCenterActivity target;

  /**
   * Each View field below keeps one clickable view so that unbind can detach its listener. Views
   * bound without a click handler are not kept here, only in the target's fields.
   */
  private View view2131231277;

  private View view2131231278;

  private View view2131231280;

  private View view2131230932;

  private View view2131231046;

  private View view2131231044;

  private View view2131231050;

  private View view2131231240;

  private View view2131231038;

  private View view2131231036;

  private View view2131231516;

  private View view2131231454;

  private View view2131231279;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the first required lookup throws.
   */
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The quoted description names the
    // field and method in that error, so a missing layout id fails at bind time rather than later
    // as a null field.
    view = Utils.findRequiredView(source, R.id.radio0, "field 'radio0' and method 'onViewClicked'");
    // castView throws if the found view is not a RadioButton, so a layout type change also fails
    // here.
    target.radio0 = Utils.castView(view, R.id.radio0, "field 'radio0'", RadioButton.class);
    view2131231277 = view;
    // Every listener forwards the clicked view to the same onViewClicked, so the target must tell
    // the views apart by id. The debouncing base class ignores a rapid second click on any
    // debounced view until clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, so the view keeps the activity
        // reachable until unbind removes the listener.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio1, "field 'radio1' and method 'onViewClicked'");
    target.radio1 = Utils.castView(view, R.id.radio1, "field 'radio1'", RadioButton.class);
    view2131231278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio2, "field 'radio2' and method 'onViewClicked'");
    target.radio2 = Utils.castView(view, R.id.radio2, "field 'radio2'", RadioButton.class);
    view2131231280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circleImageView, "field 'circleImageView' and method 'onViewClicked'");
    target.circleImageView = Utils.castView(view, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    view2131230932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name says tv but the id is edtContactDetails. findRequiredViewAsType does the
    // lookup and cast in one step and throws on a missing id or wrong type.
    target.tvContactDetails = Utils.findRequiredViewAsType(source, R.id.edtContactDetails, "field 'tvContactDetails'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'etName'", EditText.class);
    // The work and home province, city and district fields are TextViews that also take clicks.
    // The park, building, floor and house-number fields are plain EditTexts with no listener.
    view = Utils.findRequiredView(source, R.id.edtWorkProvince, "field 'etworkProvince' and method 'onViewClicked'");
    target.etworkProvince = Utils.castView(view, R.id.edtWorkProvince, "field 'etworkProvince'", TextView.class);
    view2131231046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtWorkCity, "field 'etworkCity' and method 'onViewClicked'");
    target.etworkCity = Utils.castView(view, R.id.edtWorkCity, "field 'etworkCity'", TextView.class);
    view2131231044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtWorkDistrict, "field 'etworkDistrict' and method 'onViewClicked'");
    target.etworkDistrict = Utils.castView(view, R.id.edtWorkDistrict, "field 'etworkDistrict'", TextView.class);
    view2131231050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etworkPark = Utils.findRequiredViewAsType(source, R.id.edtWorkPark, "field 'etworkPark'", EditText.class);
    target.etworkBuilding = Utils.findRequiredViewAsType(source, R.id.edtWorkBuilding, "field 'etworkBuilding'", EditText.class);
    target.etworkFloor = Utils.findRequiredViewAsType(source, R.id.edtWorkFloor, "field 'etworkFloor'", EditText.class);
    target.etworkHouseNo = Utils.findRequiredViewAsType(source, R.id.edtWorkHouseNo, "field 'etworkHouseNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edtProvince, "field 'etprovince' and method 'onViewClicked'");
    target.etprovince = Utils.castView(view, R.id.edtProvince, "field 'etprovince'", TextView.class);
    view2131231240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtCity, "field 'etcity' and method 'onViewClicked'");
    target.etcity = Utils.castView(view, R.id.edtCity, "field 'etcity'", TextView.class);
    view2131231038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtDistrict, "field 'etdistrict' and method 'onViewClicked'");
    target.etdistrict = Utils.castView(view, R.id.edtDistrict, "field 'etdistrict'", TextView.class);
    view2131231036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Home-address EditTexts bound only as fields, with no click handling.
    target.etquarter = Utils.findRequiredViewAsType(source, R.id.edtQuarter, "field 'etquarter'", EditText.class);
    target.etbuilding = Utils.findRequiredViewAsType(source, R.id.edtBuilding, "field 'etbuilding'", EditText.class);
    target.etfloor = Utils.findRequiredViewAsType(source, R.id.edtFloor, "field 'etfloor'", EditText.class);
    target.ethouseNo = Utils.findRequiredViewAsType(source, R.id.edtHouseNo, "field 'ethouseNo'", EditText.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    // The view with id tv_right is stored as tvAdd. The names differ, so search the layout for
    // tv_right when changing it.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_right, "field 'tvAdd'", TextView.class);
    view2131231516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button and the back area only get listeners. The target has no field for them, so
    // unbind clears nothing on the activity for these two.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131231454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131231279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of the method clear the
    // activity's fields, while any second call fails at the check below.
    PersonalCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-two target fields the constructor set, so the activity no longer points at
    // the old view tree.
    target.radio0 = null;
    target.radio1 = null;
    target.radio2 = null;
    target.circleImageView = null;
    target.tvContactDetails = null;
    target.etName = null;
    target.etworkProvince = null;
    target.etworkCity = null;
    target.etworkDistrict = null;
    target.etworkPark = null;
    target.etworkBuilding = null;
    target.etworkFloor = null;
    target.etworkHouseNo = null;
    target.etprovince = null;
    target.etcity = null;
    target.etdistrict = null;
    target.etquarter = null;
    target.etbuilding = null;
    target.etfloor = null;
    target.ethouseNo = null;
    target.tvTitleName = null;
    target.tvAdd = null;

    // Detaching each listener drops the captured reference to the target. All thirteen fields were
    // set in the constructor, and the target check stops a second pass, so none is null here.
    view2131231277.setOnClickListener(null);
    view2131231277 = null;
    view2131231278.setOnClickListener(null);
    view2131231278 = null;
    view2131231280.setOnClickListener(null);
    view2131231280 = null;
    view2131230932.setOnClickListener(null);
    view2131230932 = null;
    view2131231046.setOnClickListener(null);
    view2131231046 = null;
    view2131231044.setOnClickListener(null);
    view2131231044 = null;
    view2131231050.setOnClickListener(null);
    view2131231050 = null;
    view2131231240.setOnClickListener(null);
    view2131231240 = null;
    view2131231038.setOnClickListener(null);
    view2131231038 = null;
    view2131231036.setOnClickListener(null);
    view2131231036 = null;
    view2131231516.setOnClickListener(null);
    view2131231516 = null;
    view2131231454.setOnClickListener(null);
    view2131231454 = null;
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
  }
}
