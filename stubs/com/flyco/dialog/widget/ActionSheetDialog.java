// Stand-in for the unserved FlycoDialog library: a sheet at the bottom of the screen listing
// the items, with a cancel button; a tapped item is reported to the OnOperItemClickL (which
// closes the sheet itself), cancel closes it.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetDialog extends BaseDialog<ActionSheetDialog> {
    private final String[] mItems;
    private boolean mIsTitleShow = true;
    private float mTitleTextSize = 17.5f, mItemTextSize = 17.5f, mCancelTextSize = 17.5f;
    private int mItemTextColor = 0xFF0064DE, mCancelTextColor = 0xFF0064DE;
    private TextView mTvTitle, mTvCancel;
    private final List<TextView> mTvItems = new ArrayList<>();
    private OnOperItemClickL mOnOperItemClickL;

    /** animateView: the stand-in has no animations, so it is ignored. */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        mItems = items;
    }

    @Override
    public View onCreateView() {
        getWindow().setGravity(Gravity.BOTTOM);
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = dp2px(10);
        layout.setPadding(pad, pad, pad, pad);
        LinearLayout sheet = new LinearLayout(mContext);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackground(CornerUtils.cornerDrawable(Color.WHITE, dp2px(5)));
        layout.addView(sheet);
        mTvTitle = row(sheet, "提示");
        mTvTitle.setTextColor(0xFF8F8F8F);
        for (int i = 0; i < mItems.length; i++) {
            final int position = i;
            TextView item = row(sheet, mItems[i]);
            item.setOnClickListener(v -> {
                // The listener gets null as parent, where the library passes its list view, so the
                // parent argument cannot be used with this stub.
                if (mOnOperItemClickL != null) mOnOperItemClickL.onOperItemClick(null, v, position, position);
            });
            mTvItems.add(item);
        }
        mTvCancel = row(layout, "取消");
        ((LinearLayout.LayoutParams) mTvCancel.getLayoutParams()).topMargin = pad;
        mTvCancel.setBackground(CornerUtils.cornerDrawable(Color.WHITE, dp2px(5)));
        mTvCancel.setOnClickListener(v -> dismiss());
        return layout;
    }

    private TextView row(LinearLayout parent, String text) {
        TextView view = new TextView(mContext);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = dp2px(12);
        view.setPadding(pad, pad, pad, pad);
        parent.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void setUiBeforShow() {
        mTvTitle.setVisibility(mIsTitleShow ? View.VISIBLE : View.GONE);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleTextSize);
        for (TextView item : mTvItems) {
            item.setTextColor(mItemTextColor);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, mItemTextSize);
        }
        mTvCancel.setTextColor(mCancelTextColor);
        mTvCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, mCancelTextSize);
    }

    public ActionSheetDialog isTitleShow(boolean isTitleShow) {
        mIsTitleShow = isTitleShow;
        return this;
    }

    public ActionSheetDialog titleTextSize_SP(float size) {
        mTitleTextSize = size;
        return this;
    }

    public ActionSheetDialog itemTextColor(int color) {
        mItemTextColor = color;
        return this;
    }

    public ActionSheetDialog itemTextSize(float size) {
        mItemTextSize = size;
        return this;
    }

    /** The colour of the cancel button's text. */
    public ActionSheetDialog cancelTextColor(int color) {
        mCancelTextColor = color;
        return this;
    }

    public ActionSheetDialog cancelTextSize(float size) {
        mCancelTextSize = size;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL listener) {
        mOnOperItemClickL = listener;
    }
}
