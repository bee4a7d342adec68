/*
 * Connects UserSearchActivity's view fields to views found under a given root and routes four
 * clickable views to its onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that root. Each lookup is required, so a missing view fails with a message naming
 * the field or method. unbind undoes the work once: it clears the fields and click listeners, and
 * a second call throws.
 */
package me.valriria.jana.ui.manage_user.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;

/**
 * Keeps the target activity and the four clicked views so unbind can clear both the fields and the
 * listeners.
 */
public class UserSearchActivity_ViewBinding implements Unbinder {
  private UserSearchActivity target;

  /**
   * These four fields hold the district label, cancel, submit and filter views, in that
   * declaration order, for detaching listeners in unbind.
   */
  private View view2131231543;

  private View view2131231544;

  private View view2131231546;

  private View view2131231545;

  public UserSearchActivity_ViewBinding(UserSearchActivity target) {
    // Delegates to the two-argument constructor, searching the whole activity window for the bound
    // views.
    this(target, target.getWindow().getDecorView());
  }

  public UserSearchActivity_ViewBinding(final UserSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_search_TargetDistrict, "field 'tvSearchTargetDistrict' and method 'onViewClicked'");
    target.tvSearchTargetDistrict = Utils.castView(view, R.id.tv_search_TargetDistrict, "field 'tvSearchTargetDistrict'", TextView.class);
    view2131231543 = view;
    // The debouncing listener drops a click that follows another too closely, then passes the
    // clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
    target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    view2131231544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so each is found and cast in one step, and none is kept
    // for unbind.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search_box_company, "field 'edtSearch'", EditText.class);
    target.llSearchBoard = Utils.findRequiredViewAsType(source, R.id.ll_search_board, "field 'llSearchBoard'", LinearLayout.class);
    target.edtSearchProvince = Utils.findRequiredViewAsType(source, R.id.edt_search_province, "field 'edtSearchProvince'", EditText.class);
    target.edtSearchCity = Utils.findRequiredViewAsType(source, R.id.edt_search_city, "field 'edtSearchCity'", EditText.class);
    target.edtSearchDist = Utils.findRequiredViewAsType(source, R.id.edt_search_dist, "field 'edtSearchDist'", EditText.class);
    target.edtSearchTel = Utils.findRequiredViewAsType(source, R.id.edt_search_tel, "field 'edtSearchTel'", EditText.class);
    target.edtSearchUserName = Utils.findRequiredViewAsType(source, R.id.edt_search_company_name, "field 'edtSearchUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_submit, "field 'tvSearchSubmit' and method 'onViewClicked'");
    target.tvSearchSubmit = Utils.castView(view, R.id.tv_search_submit, "field 'tvSearchSubmit'", Button.class);
    view2131231546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The filter view gets only a click handler; the activity has no field for it, so nothing is
    // assigned to target here.
    view = Utils.findRequiredView(source, R.id.tv_search_filter, "method 'onViewClicked'");
    view2131231545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSearchActivity target = this.target;
    // target is nulled right after this check, so the check is what makes a second unbind call
    // fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views.
    target.tvSearchTargetDistrict = null;
    target.tvSearchCancel = null;
    target.edtSearch = null;
    target.llSearchBoard = null;
    target.edtSearchProvince = null;
    target.edtSearchCity = null;
    target.edtSearchDist = null;
    target.edtSearchTel = null;
    target.edtSearchUserName = null;
    target.tvSearchSubmit = null;

    // Removing each listener releases the anonymous handler, which holds a reference to the target
    // activity.
    view2131231543.setOnClickListener(null);
    view2131231543 = null;
    view2131231544.setOnClickListener(null);
    view2131231544 = null;
    view2131231546.setOnClickListener(null);
    view2131231546 = null;
    view2131231545.setOnClickListener(null);
    view2131231545 = null;
  }
}
