/*
 * Connects ShopListActivity's annotated view fields to views found under a root view, and sends
 * clicks on the back, add and find views to onViewClicked. Lookups go through
 * Utils.findRequiredView or findRequiredViewAsType, whose description strings name the field or
 * method in their error. The three click views are also kept in this object so that unbind can
 * remove their listeners. unbind can run only once, because it clears the target and throws if the
 * target is already null.
 */
package me.valriria.jana.ui.manage_shop.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.valriria.jana.R;

public class ShopListActivity_ViewBinding implements Unbinder {
  private ShopListActivity target;

  private View ivLeftView;

  private View ivShopAddView;

  private View ivShopFindView;

  public ShopListActivity_ViewBinding(ShopListActivity target) {
    // Uses the window's decor view as the root, so every id below is looked up in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ShopListActivity_ViewBinding(final ShopListActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up first and cast afterwards, because the same View object also receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Each click is wrapped in a DebouncingOnClickListener, and all three click listeners call the
    // single onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_add, "field 'ivShopAdd' and method 'onViewClicked'");
    target.ivShopAdd = Utils.castView(view, R.id.iv_shop_add, "field 'ivShopAdd'", ImageView.class);
    ivShopAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvShopModify = Utils.findRequiredViewAsType(source, R.id.rv_shop_modify, "field 'rvShopModify'", RecyclerView.class);
    target.srlShopModify = Utils.findRequiredViewAsType(source, R.id.srl_shop_modify, "field 'srlShopModify'", SmartRefreshLayout.class);
    target.classics = Utils.findRequiredViewAsType(source, R.id.classics, "field 'classics'", ClassicsHeader.class);
    // The find view is bound only for its click, so no field of the target is set for it.
    view = Utils.findRequiredView(source, R.id.iv_shop_find, "method 'onViewClicked'");
    ivShopFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopListActivity target = this.target;
    // A second unbind finds the target already cleared and fails here instead of clearing the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitleName = null;
    target.ivShopAdd = null;
    target.rlTop = null;
    target.rvShopModify = null;
    target.srlShopModify = null;
    target.classics = null;

    // Removing the listeners drops the anonymous classes, and with them their reference to the
    // activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivShopAddView.setOnClickListener(null);
    ivShopAddView = null;
    ivShopFindView.setOnClickListener(null);
    ivShopFindView = null;
  }
}
