/*
 * Connects CompanySearchActivity's annotated fields to the views of its layout and routes clicks
 * on four views to its onViewClicked. The constructor looks each view up by id in the given root,
 * casts it to the field's type and stores it on the activity. Views with a click handler are also
 * kept in private fields so unbind can detach their listeners. unbind nulls every bound field and
 * listener and may be called only once.
 */
package me.valriria.jana.ui.manage_company.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;

public class CompanySearchActivity_ViewBinding implements Unbinder {
  private CompanySearchActivity target;

  private View viewTargetDistrict;

  private View viewCancel;

  private View viewSubmit;

  private View viewFilter;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  public CompanySearchActivity_ViewBinding(CompanySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanySearchActivity_ViewBinding(final CompanySearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, naming the field and method from
    // this description, so a layout missing any of these views stops binding.
    view = Utils.findRequiredView(source, R.id.tv_search_TargetDistrict, "field 'tvSearchTargetDistrict' and method 'onViewClicked'");
    target.tvSearchTargetDistrict = Utils.castView(view, R.id.tv_search_TargetDistrict, "field 'tvSearchTargetDistrict'", TextView.class);
    viewTargetDistrict = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtSearchBox = Utils.findRequiredViewAsType(source, R.id.edt_search_box_company, "field 'edtSearchBox'", EditText.class);
    target.llSearchBoard = Utils.findRequiredViewAsType(source, R.id.ll_search_board, "field 'llSearchBoard'", LinearLayout.class);
    target.edtSearchProvince = Utils.findRequiredViewAsType(source, R.id.edt_search_province, "field 'edtSearchProvince'", EditText.class);
    target.edtSearchCity = Utils.findRequiredViewAsType(source, R.id.edt_search_city, "field 'edtSearchCity'", EditText.class);
    target.edtSearchDist = Utils.findRequiredViewAsType(source, R.id.edt_search_dist, "field 'edtSearchDist'", EditText.class);
    target.edtSearchTel = Utils.findRequiredViewAsType(source, R.id.edt_search_tel, "field 'edtSearchTel'", EditText.class);
    target.edtSearchCompanyName = Utils.findRequiredViewAsType(source, R.id.edt_search_company_name, "field 'edtSearchCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_submit, "field 'tvSearchSubmit' and method 'onViewClicked'");
    target.tvSearchSubmit = Utils.castView(view, R.id.tv_search_submit, "field 'tvSearchSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edtSearchWorkPark = Utils.findRequiredViewAsType(source, R.id.edt_search_work_park, "field 'edtSearchWorkPark'", EditText.class);
    target.edtSearchWorkBuilding = Utils.findRequiredViewAsType(source, R.id.edt_search_work_building, "field 'edtSearchWorkBuilding'", EditText.class);
    target.edtSearchContactor = Utils.findRequiredViewAsType(source, R.id.edt_search_contactor, "field 'edtSearchContactor'", EditText.class);
    // The filter view has no field on the activity. It is looked up only to attach the click route
    // and is remembered in viewFilter for unbind.
    view = Utils.findRequiredView(source, R.id.tv_search_filter, "method 'onViewClicked'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CompanySearchActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchTargetDistrict = null;
    target.tvSearchCancel = null;
    target.edtSearchBox = null;
    target.llSearchBoard = null;
    target.edtSearchProvince = null;
    target.edtSearchCity = null;
    target.edtSearchDist = null;
    target.edtSearchTel = null;
    target.edtSearchCompanyName = null;
    target.tvSearchSubmit = null;
    target.edtSearchWorkPark = null;
    target.edtSearchWorkBuilding = null;
    target.edtSearchContactor = null;

    // Listeners are removed so the views no longer reach the activity through their click
    // handlers.
    viewTargetDistrict.setOnClickListener(null);
    viewTargetDistrict = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
  }
}
