/*
 * Connects CompanyEditorActivity's @BindView fields to views in the layout and routes clicks on
 * six views to its onViewClicked. Views that take clicks are kept in private fields so unbind can
 * remove their listeners. Each listener is a DebouncingOnClickListener, which ignores rapid repeat
 * clicks. unbind nulls every bound field and listener, and a second call throws.
 */
package me.valriria.jana.ui.manage_company.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;

public class CompanyEditorActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private CompanyEditorActivity target;

  /**
   * The six View fields hold the clickable views so unbind can detach their listeners; each is
   * named after its view id.
   */
  private View view7f080335;

  private View view7f0800d7;

  private View view7f0800d2;

  private View view7f0800d3;

  private View view7f080085;

  private View view7f080216;

  /**
   * Uses the window's decor view as the root in which all ids are looked up.
   */
  public CompanyEditorActivity_ViewBinding(CompanyEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from the layout, and
   * the quoted text names the field or method in that error. castView also checks that the view is
   * the declared type.
   */
  public CompanyEditorActivity_ViewBinding(final CompanyEditorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f080335 = view;
    // The debouncing listener forwards a click to onViewClicked, which then dispatches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtShopCompany = Utils.findRequiredViewAsType(source, R.id.edt_shop_company, "field 'edtShopCompany'", EditText.class);
    target.edtShopCompanySimple = Utils.findRequiredViewAsType(source, R.id.edt_shop_company_simple, "field 'edtShopCompanySimple'", EditText.class);
    target.edtShopPhone = Utils.findRequiredViewAsType(source, R.id.edt_shop_phone, "field 'edtShopPhone'", EditText.class);
    target.edtShopContact = Utils.findRequiredViewAsType(source, R.id.edt_shop_contact, "field 'edtShopContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edtWorkProvince, "field 'edtWorkProvince' and method 'onViewClicked'");
    target.edtWorkProvince = Utils.castView(view, R.id.edtWorkProvince, "field 'edtWorkProvince'", TextView.class);
    view7f0800d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtWorkCity, "field 'edtWorkCity' and method 'onViewClicked'");
    target.edtWorkCity = Utils.castView(view, R.id.edtWorkCity, "field 'edtWorkCity'", TextView.class);
    view7f0800d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtWorkDistrict, "field 'edtWorkDistrict' and method 'onViewClicked'");
    target.edtWorkDistrict = Utils.castView(view, R.id.edtWorkDistrict, "field 'edtWorkDistrict'", TextView.class);
    view7f0800d3 = view;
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
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f080085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.edtShopDes = Utils.findRequiredViewAsType(source, R.id.edt_shop_des, "field 'edtShopDes'", EditText.class);
    // rl_back has no field in the activity; it is looked up only to attach the click handler, and
    // it is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f080216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target first, so a repeated call hits the null check and throws instead of
   * unbinding twice.
   */
  @Override
  public void unbind() {
    CompanyEditorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.edtShopCompany = null;
    target.edtShopCompanySimple = null;
    target.edtShopPhone = null;
    target.edtShopContact = null;
    target.edtWorkProvince = null;
    target.edtWorkCity = null;
    target.edtWorkDistrict = null;
    target.edtWorkPark = null;
    target.edtWorkBuilding = null;
    target.edtWorkFloor = null;
    target.edtWorkHouseNo = null;
    target.btnSubmit = null;
    target.tvTitleName = null;
    target.edtShopDes = null;

    // Removing the listeners drops their references to the activity held through the captured
    // target.
    view7f080335.setOnClickListener(null);
    view7f080335 = null;
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;
    view7f0800d2.setOnClickListener(null);
    view7f0800d2 = null;
    view7f0800d3.setOnClickListener(null);
    view7f0800d3 = null;
    view7f080085.setOnClickListener(null);
    view7f080085 = null;
    view7f080216.setOnClickListener(null);
    view7f080216 = null;
  }
}
