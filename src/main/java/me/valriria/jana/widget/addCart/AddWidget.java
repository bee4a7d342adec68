/*
 * Builds a horizontal minus/count/plus control in code and binds it with setData to one
 * MergedMenuBean row and its adapter position. Each tap first changes the bean's count, then
 * redraws through show(), and only then calls the OnAddClick callback, so the callback already
 * sees the new count. The widget keeps no count of its own: show() reads the count from the bound
 * bean each time. Before setData it shows 0, with minus and count hidden.
 */
package me.valriria.jana.widget.addCart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.valriria.jana.R;
import me.valriria.jana.bean.MergedMenuBean;

/**
 * "-  count  +" counter of one menu row. It changes the item's count and then reports the change;
 * minus and count show only while the count is above 0.
 */
public class AddWidget extends LinearLayout {
    private final TextView tvSub;
    private final TextView tvCount;
    private final TextView tvAdd;
    private int mPosition;
    private MergedMenuBean mItem;
    private OnAddClick mOnAddClick;

    public AddWidget(Context context) {
        this(context, null);
    }

    public AddWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Children are added in call order, so from left to right they are minus, count, plus.
        tvSub = button("－");
        tvCount = button("0");
        tvAdd = button("＋");
        tvSub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard keeps the count from going below 0. A tap on an unbound widget or at
                // count 0 changes nothing and reports nothing.
                if (mItem != null && mItem.getCount() > 0) {
                    mItem.setCount(mItem.getCount() - 1);
                    show();
                    if (mOnAddClick != null) {
                        mOnAddClick.onSubClick(mItem, mPosition);
                    }
                }
            }
        });
        tvAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItem != null) {
                    mItem.setCount(mItem.getCount() + 1);
                    show();
                    if (mOnAddClick != null) {
                        mOnAddClick.onAddClick(v, mItem, mPosition);
                    }
                }
            }
        });
        show();
    }

    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(getResources().getColor(R.color.app_orange));
        // Converts 6 dp to pixels, truncating toward zero: at density 2.0 the padding is 12 px,
        // and at 1.5 it is 9 px.
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        addView(view);
        return view;
    }

    public void setData(int position, MergedMenuBean item, OnAddClick onAddClick) {
        mPosition = position;
        mItem = item;
        mOnAddClick = onAddClick;
        show();
    }

    private void show() {
        int count = mItem == null ? 0 : mItem.getCount();
        tvCount.setText(String.valueOf(count));
        // INVISIBLE rather than GONE keeps the space of minus and count, so the plus button does
        // not shift when the count drops to 0.
        tvSub.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
        tvCount.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
    }

    public interface OnAddClick {
        void onAddClick(View view, MergedMenuBean item, int pos);

        void onSubClick(MergedMenuBean item, int pos);
    }
}
