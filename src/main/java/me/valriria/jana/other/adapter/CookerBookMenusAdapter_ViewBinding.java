/*
 * Binds and clears the TextView fields of a CookerBookMenusAdapter. The constructor looks up each
 * view by id inside the given source view and stores it on the target. unbind clears those fields
 * and drops the target, so one instance can unbind only once.
 */
package me.valriria.jana.other.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.valriria.jana.R;

public class CookerBookMenusAdapter_ViewBinding implements Unbinder {
  private CookerBookMenusAdapter target;

  public CookerBookMenusAdapter_ViewBinding(CookerBookMenusAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is not found or the view is not a TextView; the
    // quoted field name goes into that error message.
    target.tvBookWeek = Utils.findRequiredViewAsType(source, R.id.tv_book_week, "field 'tvBookWeek'", TextView.class);
    target.tvBookPrice = Utils.findRequiredViewAsType(source, R.id.tv_book_price, "field 'tvBookPrice'", TextView.class);
    target.tvBookMenu = Utils.findRequiredViewAsType(source, R.id.tv_book_menu, "field 'tvBookMenu'", TextView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvBookPhone = Utils.findRequiredViewAsType(source, R.id.tv_book_phone, "field 'tvBookPhone'", TextView.class);
    target.tvBookAddress = Utils.findRequiredViewAsType(source, R.id.tv_book_address, "field 'tvBookAddress'", TextView.class);
    target.tvBookTip = Utils.findRequiredViewAsType(source, R.id.tv_book_tip, "field 'tvBookTip'", TextView.class);
  }

  @Override
  public void unbind() {
    CookerBookMenusAdapter target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBookWeek = null;
    target.tvBookPrice = null;
    target.tvBookMenu = null;
    target.tvBookName = null;
    target.tvBookPhone = null;
    target.tvBookAddress = null;
    target.tvBookTip = null;
  }
}
