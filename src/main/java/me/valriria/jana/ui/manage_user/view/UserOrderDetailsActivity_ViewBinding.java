/*
 * Connects each view field of UserOrderDetailsActivity to its view by id and wires the back
 * button's click to OnMyViewClick. unbind reverses this so the views stop pointing at the
 * activity. A binding is created once per activity and can be unbound only once; a second unbind
 * throws.
 */
package me.valriria.jana.ui.manage_user.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.valriria.jana.R;
import me.valriria.jana.widget.MyScrollView;

public class UserOrderDetailsActivity_ViewBinding implements Unbinder {
  private UserOrderDetailsActivity target;

  /**
   * Keeps the clickable back view so unbind can detach its listener.
   */
  private View view7f080147;

  /**
   * Used for activities: the lookup runs over the window's decor view.
   */
  public UserOrderDetailsActivity_ViewBinding(UserOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType looks up an id and casts it to the given class, throwing with the
   * quoted field name if the view is absent.
   */
  public UserOrderDetailsActivity_ViewBinding(final UserOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvMenuType = Utils.findRequiredViewAsType(source, R.id.tv_menu_type, "field 'tvMenuType'", TextView.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menuName, "field 'tvMenuName'", TextView.class);
    target.tvCookerNickName = Utils.findRequiredViewAsType(source, R.id.tv_cooker_nickName, "field 'tvCookerNickName'", TextView.class);
    target.tvCookerName = Utils.findRequiredViewAsType(source, R.id.tv_cooker_name, "field 'tvCookerName'", TextView.class);
    target.tvImenuName = Utils.findRequiredViewAsType(source, R.id.tv_imenuName, "field 'tvImenuName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvCloseDate = Utils.findRequiredViewAsType(source, R.id.tv_closeDate, "field 'tvCloseDate'", TextView.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll_view, "field 'myScrollView'", MyScrollView.class);
    target.tvWeekNo = Utils.findRequiredViewAsType(source, R.id.tv_weekNo, "field 'tvWeekNo'", TextView.class);
    target.vTitleBg = Utils.findRequiredView(source, R.id.v_titleBg, "field 'vTitleBg'");
    // The back view is fetched once as a plain View, both for the field cast and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnMyViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f080147 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding the clicked view
    // to OnMyViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnMyViewClick(clicked);
      }
    });
    target.vLeftTop = Utils.findRequiredView(source, R.id.v_left_Top, "field 'vLeftTop'");
    target.tvTitleTop = Utils.findRequiredViewAsType(source, R.id.tv_titleTop, "field 'tvTitleTop'", TextView.class);
  }

  @Override
  public void unbind() {
    UserOrderDetailsActivity target = this.target;
    // Unbinding twice is rejected; the target is cleared before the fields so that any later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenuType = null;
    target.tvMenuName = null;
    target.tvCookerNickName = null;
    target.tvCookerName = null;
    target.tvImenuName = null;
    target.tvPrice = null;
    target.tvSendTime = null;
    target.tvSendAddress = null;
    target.tvNickName = null;
    target.tvUserName = null;
    target.tvOrderNum = null;
    target.tvUpdateTime = null;
    target.tvCloseDate = null;
    target.myScrollView = null;
    target.tvWeekNo = null;
    target.vTitleBg = null;
    target.ivBack = null;
    target.vLeftTop = null;
    target.tvTitleTop = null;

    // Removing the listener drops the last reference from the view back to the activity.
    view7f080147.setOnClickListener(null);
    view7f080147 = null;
  }
}
