/*
 * Connects ShopSearchActivity's annotated view fields and click handler to views found under a
 * root view, and undoes that on unbind. The constructor looks up each view by id, casts it to its
 * field type and stores it on the target. The district label, cancel, submit and filter views also
 * get a listener that forwards to onViewClicked, and they are kept in the view7f… fields so the
 * listeners can be removed later. unbind nulls everything and works only once.
 */
package me.valriria.jana.ui.manage_shop.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;

public class ShopSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as cleared.
   */
  private ShopSearchActivity target;

  /**
   * These four fields keep the clickable views so that unbind can detach their listeners.
   */
  private View view7f080337;

  private View view7f080338;

  private View view7f08033a;

  private View view7f080339;

  public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ShopSearchActivity_ViewBinding(final ShopSearchActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error that quotes this description when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_search_TargetDistrict, "field 'tvSearchTargetDistrict' and method 'onViewClicked'");
    target.tvSearchTargetDistrict = Utils.castView(view, R.id.tv_search_TargetDistrict, "field 'tvSearchTargetDistrict'", TextView.class);
    view7f080337 = view;
    // The debouncing listener makes a quick double tap reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    view7f080338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so they only need a typed lookup.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search_box_company, "field 'edtSearch'", EditText.class);
    target.llSearchBoard = Utils.findRequiredViewAsType(source, R.id.ll_search_board, "field 'llSearchBoard'", LinearLayout.class);
    target.edtSearchProvince = Utils.findRequiredViewAsType(source, R.id.edt_search_province, "field 'edtSearchProvince'", EditText.class);
    target.edtSearchCity = Utils.findRequiredViewAsType(source, R.id.edt_search_city, "field 'edtSearchCity'", EditText.class);
    target.edtSearchDist = Utils.findRequiredViewAsType(source, R.id.edt_search_dist, "field 'edtSearchDist'", EditText.class);
    target.edtSearchTel = Utils.findRequiredViewAsType(source, R.id.edt_search_tel, "field 'edtSearchTel'", EditText.class);
    target.edtSearchShopName = Utils.findRequiredViewAsType(source, R.id.edt_search_shop_name, "field 'edtSearchShopName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_submit, "field 'tvSearchSubmit' and method 'onViewClicked'");
    target.tvSearchSubmit = Utils.castView(view, R.id.tv_search_submit, "field 'tvSearchSubmit'", Button.class);
    view7f08033a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_search_filter has no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.tv_search_filter, "method 'onViewClicked'");
    view7f080339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopSearchActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.tvSearchTargetDistrict = null;
    target.tvSearchCancel = null;
    target.edtSearch = null;
    target.llSearchBoard = null;
    target.edtSearchProvince = null;
    target.edtSearchCity = null;
    target.edtSearchDist = null;
    target.edtSearchTel = null;
    target.edtSearchShopName = null;
    target.tvSearchSubmit = null;

    // Each listener is removed before its view reference is dropped.
    view7f080337.setOnClickListener(null);
    view7f080337 = null;
    view7f080338.setOnClickListener(null);
    view7f080338 = null;
    view7f08033a.setOnClickListener(null);
    view7f08033a = null;
    view7f080339.setOnClickListener(null);
    view7f080339 = null;
  }
}
