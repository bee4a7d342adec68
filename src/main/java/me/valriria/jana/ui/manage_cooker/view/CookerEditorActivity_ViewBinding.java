/*
 * Binds the many views of the cook editing form onto fields of a CookerEditorActivity. Every
 * clickable view is wired to the activity's single onViewClicked method. The form covers a photo,
 * contact details, and two address blocks: a work address and a second address. Each block has
 * province, city and district pickers plus typed fields. There are also company, cuisine,
 * order-count, title, add, back and submit views. The constructor looks up each required view by
 * id, casts it, stores it, and attaches debounced listeners, keeping each clickable view in a
 * private field. unbind clears the activity's fields and then detaches every listener kept in
 * those private fields. It is valid only once per binding.
 */
package me.valriria.jana.ui.manage_cooker.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;
import me.valriria.jana.widget.CircleImageView;

public class CookerEditorActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, and that null is the guard against a
   * repeated unbind.
   */
  private CookerEditorActivity target;

  /**
   * The private View fields below each keep a clickable view only so unbind can remove its
   * listener. Some of them are also activity fields, while others, such as back, submit, cuisine
   * and choose-company, exist only here.
   */
  private View viewCircleImage;

  private View viewWorkProvince;

  private View viewWorkCity;

  private View viewWorkDistrict;

  private View viewProvince;

  private View viewCity;

  private View viewDistrict;

  private View viewAdd;

  private View viewBack;

  private View viewSubmit;

  private View viewCuisine;

  private View viewChooseCompany;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view first.
   */
  public CookerEditorActivity_ViewBinding(CookerEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of the wrong class, throws an exception
   * whose message names the field or method, so a layout change that drops one of these ids fails
   * here.
   */
  public CookerEditorActivity_ViewBinding(final CookerEditorActivity target, View source) {
    this.target = target;

    View view;
    // The photo view is cast to the app's CircleImageView. It is both stored on the activity and
    // made clickable.
    view = Utils.findRequiredView(source, R.id.circleImageView, "field 'circleImageView' and method 'onViewClicked'");
    target.circleImageView = Utils.castView(view, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    viewCircleImage = view;
    // All listeners in this constructor delegate to the same onViewClicked, which must branch on
    // the clicked view. The debounced listener drops a click that comes while another debounced
    // click is still in progress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtContactDetails = Utils.findRequiredViewAsType(source, R.id.edtContactDetails, "field 'edtContactDetails'", EditText.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    // Province, city and district are bound as TextView with click handlers rather than as
    // EditText. Their values are changed through clicks, not typed in directly.
    view = Utils.findRequiredView(source, R.id.edtWorkProvince, "field 'edtWorkProvince' and method 'onViewClicked'");
    target.edtWorkProvince = Utils.castView(view, R.id.edtWorkProvince, "field 'edtWorkProvince'", TextView.class);
    viewWorkProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtWorkCity, "field 'edtWorkCity' and method 'onViewClicked'");
    target.edtWorkCity = Utils.castView(view, R.id.edtWorkCity, "field 'edtWorkCity'", TextView.class);
    viewWorkCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtWorkDistrict, "field 'edtWorkDistrict' and method 'onViewClicked'");
    target.edtWorkDistrict = Utils.castView(view, R.id.edtWorkDistrict, "field 'edtWorkDistrict'", TextView.class);
    viewWorkDistrict = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The park, building, floor and house number fields of the work address are plain typed inputs
    // with no listeners.
    target.edtWorkPark = Utils.findRequiredViewAsType(source, R.id.edtWorkPark, "field 'edtWorkPark'", EditText.class);
    target.edtWorkBuilding = Utils.findRequiredViewAsType(source, R.id.edtWorkBuilding, "field 'edtWorkBuilding'", EditText.class);
    target.edtWorkFloor = Utils.findRequiredViewAsType(source, R.id.edtWorkFloor, "field 'edtWorkFloor'", EditText.class);
    target.edtWorkHouseNo = Utils.findRequiredViewAsType(source, R.id.edtWorkHouseNo, "field 'edtWorkHouseNo'", EditText.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // The second address block repeats the work-address pattern: three clickable TextView pickers
    // followed by four EditText fields.
    view = Utils.findRequiredView(source, R.id.edtProvince, "field 'edtProvince' and method 'onViewClicked'");
    target.edtProvince = Utils.castView(view, R.id.edtProvince, "field 'edtProvince'", TextView.class);
    viewProvince = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtCity, "field 'edtCity' and method 'onViewClicked'");
    target.edtCity = Utils.castView(view, R.id.edtCity, "field 'edtCity'", TextView.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtDistrict, "field 'edtDistrict' and method 'onViewClicked'");
    target.edtDistrict = Utils.castView(view, R.id.edtDistrict, "field 'edtDistrict'", TextView.class);
    viewDistrict = view;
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
    // The layout id tv_right is bound to the activity field tvAdd, so a right-side view in the
    // layout acts as the add action.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_right, "field 'tvAdd'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCuisine = Utils.findRequiredViewAsType(source, R.id.tvCuisine, "field 'tvCuisine'", TextView.class);
    target.editCount = Utils.findRequiredViewAsType(source, R.id.ed_order_count, "field 'editCount'", EditText.class);
    // This view and the three after it are found only to attach listeners, so the activity has no
    // field for them. Their ids must still exist in the layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCuisine, "method 'onViewClicked'");
    viewCuisine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_company, "method 'onViewClicked'");
    viewChooseCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CookerEditorActivity target = this.target;
    // Throws on a second call, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these 22 fields releases the view hierarchy from the activity once the views are no
    // longer needed.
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
    target.tvCompanyName = null;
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
    target.editCount = null;

    // Each of the 12 kept views has its listener removed before the reference is dropped. Every
    // listener captures the activity, so removing them stops a surviving view from keeping the
    // activity reachable.
    viewCircleImage.setOnClickListener(null);
    viewCircleImage = null;
    viewWorkProvince.setOnClickListener(null);
    viewWorkProvince = null;
    viewWorkCity.setOnClickListener(null);
    viewWorkCity = null;
    viewWorkDistrict.setOnClickListener(null);
    viewWorkDistrict = null;
    viewProvince.setOnClickListener(null);
    viewProvince = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewDistrict.setOnClickListener(null);
    viewDistrict = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewCuisine.setOnClickListener(null);
    viewCuisine = null;
    viewChooseCompany.setOnClickListener(null);
    viewChooseCompany = null;
  }
}
