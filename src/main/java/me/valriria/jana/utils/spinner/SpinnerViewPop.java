package me.valriria.jana.utils.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

import me.valriria.jana.R;
import me.valriria.jana.bean.MonthEntity;
import me.valriria.jana.other.adapter.MySpinnerPopListArrayAdapter;
import me.valriria.jana.other.interfaces.OnSpinnerClickListener;
import me.valriria.jana.other.interfaces.OnSpinnerItemClickListener;

/**
 * Shows the chosen month and opens the month list under itself. With handed popup, a tap is only
 * reported to the OnSpinnerClickListener, which opens the list through PopupListDialog().
 */
public class SpinnerViewPop extends AppCompatTextView {
    private ArrayList<MonthEntity> mData = new ArrayList<>();
    private int mSelectedIndex;
    private boolean handedPopup;
    private OnSpinnerClickListener onSpinnerClickListener;
    private OnSpinnerItemClickListener onSpinnerItemClickListener;

    public SpinnerViewPop(Context context) {
        this(context, null);
    }

    public SpinnerViewPop(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.spinnerpop_selected_text_color));
        setClickable(true);
    }

    public void setHandedPopup(boolean handedPopup) {
        this.handedPopup = handedPopup;
    }

    public void setData(ArrayList<MonthEntity> data) {
        mData = data != null ? data : new ArrayList<MonthEntity>();
    }

    /**
     * Selects the entry at position number - 1 and shows its name: the number counts from 1, as
     * the month number the screen passes (1 selects "1月", the first entry).
     */
    public void setSelectedIndexAndText(int number) {
        if (number >= 1 && number <= mData.size()) {
            mSelectedIndex = number - 1;
            setText(mData.get(mSelectedIndex).getName());
        }
    }

    public void setOnSpinnerClickListener(OnSpinnerClickListener listener) {
        this.onSpinnerClickListener = listener;
    }

    public void setOnSpinnerItemClickListener(OnSpinnerItemClickListener listener) {
        this.onSpinnerItemClickListener = listener;
    }

    /**
     * Runs next to any OnClickListener the screen binds to this view.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        if (!handedPopup) {
            PopupListDialog();
        } else if (onSpinnerClickListener != null) {
            onSpinnerClickListener.OnFinished();
        }
        return true;
    }

    /**
     * Opens the list; a chosen row becomes the selection and is reported with its position (a
     * dismissal without a choice reports -1 and is ignored).
     */
    public void PopupListDialog() {
        PopWindowUtil.showPopupWindows(getContext(), this, mData, new MySpinnerPopListArrayAdapter.OnMyItemClickListener() {
            @Override
            public void OnMyItemClick(int index) {
                if (index < 0) {
                    return;
                }
                mSelectedIndex = index;
                setText(mData.get(index).getName());
                PopWindowUtil.closePopupWindows();
                if (onSpinnerItemClickListener != null) {
                    onSpinnerItemClickListener.OnFinished(index);
                }
            }
        }, mSelectedIndex);
    }
}
