/*
 * Binds CookerMainActivity's annotated views and click handler. The constructor finds each
 * required view in source by id, casts it, and stores it in the activity's fields. It also gives
 * the back, add and find views debounced click listeners that forward to onViewClicked. unbind
 * reverses this by clearing the fields and detaching the listeners. A second unbind throws.
 */
package me.valriria.jana.ui.manage_cooker.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.valriria.jana.R;

public class CookerMainActivity_ViewBinding implements Unbinder {
  private CookerMainActivity target;

  /**
   * These three view references are kept only so that unbind can detach their click listeners.
   */
  private View ivLeftView;

  private View ivCookerAddView;

  private View ivCookerFindView;

  public CookerMainActivity_ViewBinding(CookerMainActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CookerMainActivity_ViewBinding(final CookerMainActivity target, final View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cooker_add, "field 'ivCookerAdd' and method 'onViewClicked'");
    target.ivCookerAdd = Utils.castView(view, R.id.iv_cooker_add, "field 'ivCookerAdd'", ImageView.class);
    ivCookerAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvCookerModify = Utils.findRequiredViewAsType(source, R.id.rv_cooker_modify, "field 'rvCookerModify'", RecyclerView.class);
    target.srlCookerModify = Utils.findRequiredViewAsType(source, R.id.srl_cooker_modify, "field 'srlCookerModify'", SmartRefreshLayout.class);
    target.secondFloor = Utils.findRequiredViewAsType(source, R.id.second_floor, "field 'secondFloor'", ImageView.class);
    target.secondFloorContent = Utils.findRequiredViewAsType(source, R.id.second_floor_content, "field 'secondFloorContent'", FrameLayout.class);
    target.classics = Utils.findRequiredViewAsType(source, R.id.classics, "field 'classics'", ClassicsHeader.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TwoLevelHeader.class);
    // The find button has no field, only the click handler, so only its view reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_cooker_find, "method 'onViewClicked'");
    ivCookerFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CookerMainActivity target = this.target;
    // The target is cleared first, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitleName = null;
    target.ivCookerAdd = null;
    target.rlTop = null;
    target.rvCookerModify = null;
    target.srlCookerModify = null;
    target.secondFloor = null;
    target.secondFloorContent = null;
    target.classics = null;
    target.header = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivCookerAddView.setOnClickListener(null);
    ivCookerAddView = null;
    ivCookerFindView.setOnClickListener(null);
    ivCookerFindView = null;
  }
}
