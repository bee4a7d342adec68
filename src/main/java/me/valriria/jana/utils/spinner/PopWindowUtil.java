/*
 * Shows a dropdown list of MonthEntity rows below an anchor view, and closes it. One static
 * PopupWindow is shared, so showing a new list first dismisses any open one, and closePopupWindows
 * dismisses whichever is current. The adapter gets the caller's click listener, and the same
 * listener receives -1 whenever the window is dismissed.
 */
package me.valriria.jana.utils.spinner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

import me.valriria.jana.R;
import me.valriria.jana.bean.MonthEntity;
import me.valriria.jana.other.adapter.MySpinnerPopListArrayAdapter;

public class PopWindowUtil {

    /**
     * Holds only the most recent popup; it is set back to null after each dismissal made here.
     */
    private static PopupWindow popupWindow;

    public static void showPopupWindows(Context context, View anchorView, ArrayList<MonthEntity> monthDatas, final MySpinnerPopListArrayAdapter.OnMyItemClickListener itemClickListener, int select) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        final View shadowView = LayoutInflater.from(context).inflate(R.layout.spinnerview_pop_list_layout, null);
        shadowView.measure(0, 0);

        final View popItemView = LayoutInflater.from(context).inflate(R.layout.spinnerview_pop_list_item, null);
        // Measuring with zero specs (UNSPECIFIED) gives the row its natural height, which caps
        // lists longer than 8 rows below.
        popItemView.measure(0, 0);

        ListView popListView = shadowView.findViewById(R.id.list);

        MySpinnerPopListArrayAdapter myPopAadpter = new MySpinnerPopListArrayAdapter(context, R.layout.spinnerview_pop_list_item, monthDatas, select);
        popListView.setAdapter(myPopAadpter);
        myPopAadpter.setOnMyItemClickListener(itemClickListener);
        // Scrolls the list so the selected index is the first visible row.
        popListView.setSelectionFromTop(select, 0);
        // Up to 8 rows use wrap-content height. Longer lists are capped at 8 row heights,
        // e.g. 40px rows give 320px.
        if (monthDatas.size() <= 8) {
            // The width follows the anchor's measured width, so the anchor must already be
            // measured or the popup is 0 wide.
            popupWindow = new PopupWindow(shadowView, anchorView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow = new PopupWindow(shadowView, anchorView.getMeasuredWidth(), popItemView.getMeasuredHeight() * 8);

        }

        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (itemClickListener != null) {
                    // -1 tells the listener no row was picked; it fires on every dismissal,
                    // including an outside tap or replacement by a newer popup.
                    itemClickListener.OnMyItemClick(-1);
                }
            }
        });
        popupWindow.setOutsideTouchable(true);
        // A non-null background together with outside touch lets a tap outside the popup dismiss
        // it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(anchorView, 0, 0);
    }

    public static void closePopupWindows() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

}
