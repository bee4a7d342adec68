/*
 * Binds the views of the company-picking screen onto fields of a ChooseCompanyActivity and routes
 * two clickable views into its single onViewClicked handler. The constructor looks up each
 * required view by id under a root view, casts it, stores it into the activity, and attaches
 * debounced click listeners. unbind then reverses this by clearing the activity's fields and
 * detaching the listeners, and it may run only once per binding.
 */
package me.valriria.jana.ui.manage_cooker.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.valriria.jana.R;

public class ChooseCompanyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private ChooseCompanyActivity target;

  /**
   * Held only so unbind can detach its click listener. The activity also holds this view as
   * tvSearchTargetDistrict.
   */
  private View viewSearchTargetDistrict;

  /**
   * Held only so unbind can detach its listener. This view is not stored on the activity.
   */
  private View viewLeft;

  /**
   * Searches the window's decor view, so the activity's content view must already be set before
   * this runs, or the required lookups fail.
   */
  public ChooseCompanyActivity_ViewBinding(ChooseCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCompanyActivity_ViewBinding(final ChooseCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.rvCompanyChoose = Utils.findRequiredViewAsType(source, R.id.rv_company_choose, "field 'rvCompanyChoose'", RecyclerView.class);
    target.srlCompanyModify = Utils.findRequiredViewAsType(source, R.id.srl_company_modify, "field 'srlCompanyModify'", SmartRefreshLayout.class);
    target.classics = Utils.findRequiredViewAsType(source, R.id.classics, "field 'classics'", ClassicsHeader.class);
    target.edtSearchBox = Utils.findRequiredViewAsType(source, R.id.edt_search_box_company, "field 'edtSearchBox'", EditText.class);
    // The view serves two roles: it is a field and it is a click source. It is found once, then
    // cast, so a missing id or a wrong view type fails with an exception naming the field.
    view = Utils.findRequiredView(source, R.id.tv_search_TargetDistrict, "field 'tvSearchTargetDistrict' and method 'onViewClicked'");
    target.tvSearchTargetDistrict = Utils.castView(view, R.id.tv_search_TargetDistrict, "field 'tvSearchTargetDistrict'", TextView.class);
    viewSearchTargetDistrict = view;
    // Both listeners call the same onViewClicked, so that method has to tell the clicks apart by
    // the view it receives. The debouncing drops a click that arrives while an earlier debounced
    // click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCompanyActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.rvCompanyChoose = null;
    target.srlCompanyModify = null;
    target.classics = null;
    target.edtSearchBox = null;
    target.tvSearchTargetDistrict = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    viewSearchTargetDistrict.setOnClickListener(null);
    viewSearchTargetDistrict = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
  }
}
