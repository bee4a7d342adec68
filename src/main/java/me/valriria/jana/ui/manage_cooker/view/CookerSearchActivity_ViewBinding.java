/*
 * Connects CookerSearchActivity's annotated fields and click handler to its layout, following
 * ButterKnife's naming convention so that ButterKnife.bind(this) can create it. The constructor
 * looks up each required view by id and casts it into the activity's field. For the four clickable
 * ids it also installs a debouncing listener that forwards to onViewClicked. It keeps references
 * to the clickable views so that unbind can detach their listeners and null every field.
 */
package me.valriria.jana.ui.manage_cooker.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;

public class CookerSearchActivity_ViewBinding implements Unbinder {
  private CookerSearchActivity target;

  private View targetDistrictView;
  private View cancelView;
  private View submitView;
  private View filterView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's window can be found.
   */
  public CookerSearchActivity_ViewBinding(CookerSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CookerSearchActivity_ViewBinding(final CookerSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the description text when the id is absent from the source
    // view, so a missing view fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.tv_search_TargetDistrict, "field 'tvSearchTargetDistrict' and method 'onViewClicked'");
    target.tvSearchTargetDistrict = Utils.castView(view, R.id.tv_search_TargetDistrict, "field 'tvSearchTargetDistrict'", TextView.class);
    targetDistrictView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search_box_company, "field 'edtSearch'", EditText.class);
    target.llSearchBoard = Utils.findRequiredViewAsType(source, R.id.ll_search_board, "field 'llSearchBoard'", LinearLayout.class);
    target.edtSearchProvince = Utils.findRequiredViewAsType(source, R.id.edt_search_province, "field 'edtSearchProvince'", EditText.class);
    target.edtSearchCity = Utils.findRequiredViewAsType(source, R.id.edt_search_city, "field 'edtSearchCity'", EditText.class);
    target.edtSearchDist = Utils.findRequiredViewAsType(source, R.id.edt_search_dist, "field 'edtSearchDist'", EditText.class);
    target.edtSearchTel = Utils.findRequiredViewAsType(source, R.id.edt_search_tel, "field 'edtSearchTel'", EditText.class);
    target.edtSearchCookerName = Utils.findRequiredViewAsType(source, R.id.edt_search_company_name, "field 'edtSearchCookerName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_submit, "field 'tvSearchSubmit' and method 'onViewClicked'");
    target.tvSearchSubmit = Utils.castView(view, R.id.tv_search_submit, "field 'tvSearchSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The filter toggle has no field, only the click forward, but its view is still kept so unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_search_filter, "method 'onViewClicked'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CookerSearchActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchTargetDistrict = null;
    target.tvSearchCancel = null;
    target.edtSearch = null;
    target.llSearchBoard = null;
    target.edtSearchProvince = null;
    target.edtSearchCity = null;
    target.edtSearchDist = null;
    target.edtSearchTel = null;
    target.edtSearchCookerName = null;
    target.tvSearchSubmit = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer keep it reachable.
    targetDistrictView.setOnClickListener(null);
    targetDistrictView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
