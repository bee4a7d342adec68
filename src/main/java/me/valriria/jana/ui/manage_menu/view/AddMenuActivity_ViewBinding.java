/*
 * Binds the add-menu screen's widgets into the AddMenuActivity fields and routes clicks on seven
 * views to its onViewClicked method, then undoes both on unbind. The constructor looks up each
 * view by id under a root view, assigns it to the matching activity field, and keeps each
 * clickable view in a private field of its own. unbind reads those private fields to remove the
 * click listeners, and it may run only once per instance. Fields are filled only in the
 * constructor and cleared only in unbind, so the activity's widget fields are usable only between
 * those two calls.
 */
package me.valriria.jana.ui.manage_menu.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;

public class AddMenuActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind sets it to null, and a second unbind call sees that
   * and throws.
   */
  private AddMenuActivity target;

  /**
   * Each private View field below keeps a clickable view only so unbind can take its listener off
   * again, independent of the activity's own fields.
   */
  private View llDateView;

  private View llMenuTypeView;

  private View ivAddImgView;

  private View btnCancelView;

  private View btnSaveView;

  private View llIsHeadTypeView;

  private View rlBackView;

  public AddMenuActivity_ViewBinding(AddMenuActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public AddMenuActivity_ViewBinding(final AddMenuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not a
    // TextView; the quoted text names the field in that error message.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tvTitleName, "field 'tvTitleName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // Found and cast in two steps, unlike the plain fields, because the same View is both stored
    // on the activity and given a listener here.
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClicked'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    llDateView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap on this
    // row does not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views share this one handler, so onViewClicked must tell them apart
        // by v.getId().
        target.onViewClicked(v);
      }
    });
    target.tvMenuType = Utils.findRequiredViewAsType(source, R.id.tv_menuType, "field 'tvMenuType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_menuType, "field 'llMenuType' and method 'onViewClicked'");
    target.llMenuType = Utils.castView(view, R.id.ll_menuType, "field 'llMenuType'", LinearLayout.class);
    llMenuTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDishName = Utils.findRequiredViewAsType(source, R.id.et_dishName, "field 'etDishName'", EditText.class);
    target.edtDes = Utils.findRequiredViewAsType(source, R.id.edt_des, "field 'edtDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add_img, "field 'ivAddImg' and method 'onViewClicked'");
    target.ivAddImg = Utils.castView(view, R.id.iv_add_img, "field 'ivAddImg'", ImageView.class);
    ivAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.tvIsHeadType = Utils.findRequiredViewAsType(source, R.id.tv_isHeadType, "field 'tvIsHeadType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_isHeadType, "field 'llIsHeadType' and method 'onViewClicked'");
    target.llIsHeadType = Utils.castView(view, R.id.ll_isHeadType, "field 'llIsHeadType'", LinearLayout.class);
    llIsHeadTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // rl_back has no activity field; it is bound only for its click, so rlBackView is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddMenuActivity target = this.target;
    // Reading target into a local before nulling lets the fields below be cleared after this
    // binding has already marked itself unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvDate = null;
    target.llDate = null;
    target.tvMenuType = null;
    target.llMenuType = null;
    target.etDishName = null;
    target.edtDes = null;
    target.ivAddImg = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.edtPrice = null;
    target.tvIsHeadType = null;
    target.llIsHeadType = null;
    target.tvProgress = null;

    // Each anonymous listener holds the final target, so removing it stops these views from
    // keeping the activity reachable after unbind.
    llDateView.setOnClickListener(null);
    llDateView = null;
    llMenuTypeView.setOnClickListener(null);
    llMenuTypeView = null;
    ivAddImgView.setOnClickListener(null);
    ivAddImgView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llIsHeadTypeView.setOnClickListener(null);
    llIsHeadTypeView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
