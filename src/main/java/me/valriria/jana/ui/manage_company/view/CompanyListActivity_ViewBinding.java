/*
 * Connects CompanyListActivity to its layout. The constructor finds each required view in the
 * given root, casts it into the activity's fields, and routes taps on the back, add and find icons
 * to onViewClicked through debouncing listeners. unbind reverses this once, nulling the activity's
 * fields and detaching the three listeners. A second unbind throws.
 */
package me.valriria.jana.ui.manage_company.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.valriria.jana.R;

public class CompanyListActivity_ViewBinding implements Unbinder {
  private CompanyListActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View ivLeftView;

  private View ivCompanyAddView;

  private View ivCompanyFindView;

  @UiThread
  public CompanyListActivity_ViewBinding(CompanyListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set;
    // findRequiredView fails on any id it cannot find.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyListActivity_ViewBinding(final CompanyListActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // A debouncing listener lets rapid repeat taps through only once, so one press cannot open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_company_add, "field 'ivCompanyAdd' and method 'onViewClicked'");
    target.ivCompanyAdd = Utils.castView(view, R.id.iv_company_add, "field 'ivCompanyAdd'", ImageView.class);
    ivCompanyAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvCompanyModify = Utils.findRequiredViewAsType(source, R.id.rv_company_modify, "field 'rvCompanyModify'", RecyclerView.class);
    target.srlCompanyModify = Utils.findRequiredViewAsType(source, R.id.srl_company_modify, "field 'srlCompanyModify'", SmartRefreshLayout.class);
    target.classics = Utils.findRequiredViewAsType(source, R.id.classics, "field 'classics'", ClassicsHeader.class);
    // The find icon has no activity field; only its click is bound and the view is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.iv_company_find, "method 'onViewClicked'");
    ivCompanyFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyListActivity target = this.target;
    // Guards against a second call: target is cleared on the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitleName = null;
    target.ivCompanyAdd = null;
    target.rlTop = null;
    target.rvCompanyModify = null;
    target.srlCompanyModify = null;
    target.classics = null;

    // Detaching the listeners drops their references to the activity through the captured target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivCompanyAddView.setOnClickListener(null);
    ivCompanyAddView = null;
    ivCompanyFindView.setOnClickListener(null);
    ivCompanyFindView = null;
  }
}
