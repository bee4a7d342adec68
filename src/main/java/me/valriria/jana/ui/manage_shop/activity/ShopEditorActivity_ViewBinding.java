/*
 * Connects ShopEditorActivity's annotated fields to views in its layout and routes clicks on six
 * views to onViewClicked. The constructor looks each id up under a root view and stores it on the
 * activity. For clickable ids it also keeps the view in a private field and attaches a debouncing
 * listener, and unbind reverses both steps. The one-argument constructor searches the window's
 * decor view, so it must run after the activity's layout is set.
 */
package me.valriria.jana.ui.manage_shop.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;

public class ShopEditorActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ShopEditorActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners.
     */
    private View tvRightView;
    private View provinceView;
    private View cityView;
    private View districtView;
    private View submitView;
    private View backView;

    /**
     * Uses the window's decor view as the search root, so every id in the content layout can be
     * found.
     */
    public ShopEditorActivity_ViewBinding(ShopEditorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopEditorActivity_ViewBinding(final ShopEditorActivity target, View view) {
        this.target = target;

        // findRequiredView throws if the id is missing, naming the field and method from this
        // description in its error; castView then checks the view is a TextView.
        View viewRight = Utils.findRequiredView(view, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(viewRight, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = viewRight;
        // DebouncingOnClickListener forwards to doClick and drops rapid repeat clicks, so a quick
        // double tap reaches onViewClicked once.
        viewRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handlers are looked up and type-checked in one step.
        target.edtShopShop = Utils.findRequiredViewAsType(view, R.id.edt_shop_shop, "field 'edtShopShop'", EditText.class);
        target.edtShopShopSimple = Utils.findRequiredViewAsType(view, R.id.edt_shop_shop_simple, "field 'edtShopShopSimple'", EditText.class);
        target.edtShopPhone = Utils.findRequiredViewAsType(view, R.id.edt_shop_phone, "field 'edtShopPhone'", EditText.class);
        target.edtShopContact = Utils.findRequiredViewAsType(view, R.id.edt_shop_contact, "field 'edtShopContact'", EditText.class);

        View viewProvince = Utils.findRequiredView(view, R.id.edtWorkProvince, "field 'edtWorkProvince' and method 'onViewClicked'");
        target.edtWorkProvince = Utils.castView(viewProvince, R.id.edtWorkProvince, "field 'edtWorkProvince'", TextView.class);
        provinceView = viewProvince;
        viewProvince.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View viewCity = Utils.findRequiredView(view, R.id.edtWorkCity, "field 'edtWorkCity' and method 'onViewClicked'");
        target.edtWorkCity = Utils.castView(viewCity, R.id.edtWorkCity, "field 'edtWorkCity'", TextView.class);
        cityView = viewCity;
        viewCity.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View viewDistrict = Utils.findRequiredView(view, R.id.edtWorkDistrict, "field 'edtWorkDistrict' and method 'onViewClicked'");
        target.edtWorkDistrict = Utils.castView(viewDistrict, R.id.edtWorkDistrict, "field 'edtWorkDistrict'", TextView.class);
        districtView = viewDistrict;
        viewDistrict.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.edtWorkPark = Utils.findRequiredViewAsType(view, R.id.edtWorkPark, "field 'edtWorkPark'", EditText.class);
        target.edtWorkBuilding = Utils.findRequiredViewAsType(view, R.id.edtWorkBuilding, "field 'edtWorkBuilding'", EditText.class);
        target.edtWorkFloor = Utils.findRequiredViewAsType(view, R.id.edtWorkFloor, "field 'edtWorkFloor'", EditText.class);
        target.edtWorkHouseNo = Utils.findRequiredViewAsType(view, R.id.edtWorkHouseNo, "field 'edtWorkHouseNo'", EditText.class);

        View viewSubmit = Utils.findRequiredView(view, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(viewSubmit, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitView = viewSubmit;
        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvTitleName = Utils.findRequiredViewAsType(view, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
        target.edtShopDes = Utils.findRequiredViewAsType(view, R.id.edt_shop_des, "field 'edtShopDes'", EditText.class);

        // rl_back is wired only for clicks; its view is not stored on the activity.
        View viewBack = Utils.findRequiredView(view, R.id.rl_back, "method 'onViewClicked'");
        backView = viewBack;
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears every bound field and detaches every listener, so this object no longer links the
     * activity and its views.
     */
    @Override
    public void unbind() {
        ShopEditorActivity target = this.target;
        // A second call finds target already null and throws instead of touching the cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRight = null;
        target.edtShopShop = null;
        target.edtShopShopSimple = null;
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

        // Removing the listeners drops the anonymous classes that hold the final target reference.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        provinceView.setOnClickListener(null);
        provinceView = null;
        cityView.setOnClickListener(null);
        cityView = null;
        districtView.setOnClickListener(null);
        districtView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
