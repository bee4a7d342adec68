// Stand-in for the unserved FlycoDialog library: a title, a message and two buttons
// (left "取消", right "确定"); each button calls its OnBtnClickL, or just closes without one.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Builds a rounded white panel at 0.88 of the screen width. setUiBeforShow fills in the texts and
 * their alignment each time the dialog is shown. A listener array shorter than two is allowed: the
 * index check makes a button without a listener only dismiss.
 */
public class NormalDialog extends BaseDialog<NormalDialog> {
    private String mTitle;
    private String mContent;
    private int mStyle;
    private TextView mTvTitle, mTvContent;
    private OnBtnClickL[] mListeners = new OnBtnClickL[2];

    public NormalDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        widthScale(0.88f);
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackground(CornerUtils.cornerDrawable(Color.WHITE, dp2px(5)));
        int pad = dp2px(15);
        mTvTitle = text(layout, 18, Color.BLACK, pad);
        mTvContent = text(layout, 15, 0xFF383838, pad);
        LinearLayout buttons = new LinearLayout(mContext);
        layout.addView(buttons);
        String[] texts = {"取消", "确定"};
        int[] colors = {0xFF8A8A8A, 0xFF44A2FF};
        for (int i = 0; i < 2; i++) {
            final int index = i;
            TextView button = text(buttons, 15, colors[i], pad);
            button.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            button.setGravity(Gravity.CENTER);
            button.setText(texts[i]);
            button.setOnClickListener(v -> {
                if (index < mListeners.length && mListeners[index] != null) mListeners[index].onBtnClick();
                else dismiss();
            });
        }
        return layout;
    }

    private TextView text(LinearLayout parent, float sp, int color, int pad) {
        TextView view = new TextView(mContext);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setPadding(pad, pad, pad, pad);
        parent.addView(view);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        mTvTitle.setText(mTitle);
        mTvTitle.setGravity(mStyle == 1 ? Gravity.CENTER : Gravity.START);
        mTvContent.setText(mContent);
        mTvContent.setGravity(mStyle == 1 ? Gravity.CENTER : Gravity.START);
    }

    public NormalDialog title(String title) {
        mTitle = title;
        return this;
    }

    public NormalDialog content(String content) {
        mContent = content;
        return this;
    }

    /** 1 centres title and message; any other value aligns them to the start. */
    public NormalDialog style(int style) {
        mStyle = style;
        return this;
    }

    /** The listeners of the left and right buttons, in that order. */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        mListeners = listeners;
    }
}
