/*
 * A bottom-anchored, full-width dialog that embeds a year-to-minute time picker in its own layout
 * and reports the chosen moment as two strings. The picker is built in onCreate after
 * setContentView, because it is attached to the dialog's frame_layout. The listener may be set at
 * any time before OK is tapped, since it is read only when a time is selected. OK makes the picker
 * return its data, which runs onTimeSelect and then the listener before the dialog closes; Cancel
 * and an outside touch close the dialog without reporting.
 */
package me.valriria.jana.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.valriria.jana.R;

/**
 * Bottom dialog to pick a delivery day and time from now to 30 days ahead. OK reports the day
 * (yyyy-MM-dd) and the time of day (HH:mm).
 */
public class NewDistributionTimeDialog extends Dialog {
    private final Context mContext;
    private TimePickerView mTimePickerView;
    private OnSelectTimeListener onSelectTimeListener;

    public NewDistributionTimeDialog(Context context) {
        super(context, R.style.ShoppingTrolleyDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_appointment_time);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.my_dialog_style);

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // The range runs from the moment onCreate runs to the same time of day 30 days later, and
        // the wheels start at now.
        end.add(Calendar.DAY_OF_MONTH, 30);
        mTimePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (onSelectTimeListener != null) {
                    // Formats the same Date twice: half past two in the afternoon gives the time
                    // "14:30", with the day in yyyy-MM-dd form.
                    onSelectTimeListener.onSelectTimeResult(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date),
                            new SimpleDateFormat("HH:mm", Locale.CHINA).format(date));
                }
            }
        })
                .setDate(start)
                .setRangDate(start, end)
                .setLayoutRes(R.layout.dialog_appointment_time_pickerview_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setDecorView(findViewById(R.id.frame_layout))
                .build();
        // The picker's own back-key cancel is switched off, which leaves closing to the dialog.
        mTimePickerView.setKeyBackCancelable(false);
        mTimePickerView.show(false);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // returnData runs onTimeSelect with the current wheel values before dismiss, so
                // the listener fires while the dialog is still showing.
                mTimePickerView.returnData();
                dismiss();
            }
        });
    }

    public void setOnSelectTimeListener(OnSelectTimeListener onSelectTimeListener) {
        this.onSelectTimeListener = onSelectTimeListener;
    }

    public interface OnSelectTimeListener {
        void onSelectTimeResult(String day, String time);
    }
}
