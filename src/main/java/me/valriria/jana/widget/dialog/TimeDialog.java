/*
 * A dialog pinned to the bottom of the screen that holds two wheel pickers and reports a chosen
 * moment as a "yyyy-MM-dd HH:mm:ss" string. onCreate sets up the window, binds the views and then
 * calls initView, which builds the date-time picker inside frameLayout and then the options picker
 * inside frameTimeLayout. Each turn of the date-time wheels writes the shared date field and
 * clears timeQuantum, the list the options picker shows. Tapping OK formats date, passes it to the
 * listener once and then drops that listener before dismissing.
 */
package me.valriria.jana.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.valriria.jana.R;
import me.valriria.jana.utils.Arith;

/**
 * Holds both pickers and the state their change listeners write, which onClick reads back when the
 * user confirms.
 */
public class TimeDialog extends Dialog {
    /**
     * The four view fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.frame_time_layout)
    FrameLayout frameTimeLayout;


    /**
     * The context is kept for the picker builders and for reading colours; the style is handed to
     * Dialog as its theme.
     */
    public TimeDialog(Context context) {
        super(context, R.style.ShoppingTrolleyDialog);
        mContext = context;

    }

    private Context mContext;
    private TimePickerView mTimePickerView;
    private OptionsPickerView appointmentTimePickerView;

    /**
     * Set to now by initTPicker and replaced on every date-time wheel change; onClick formats
     * whatever value it holds at that moment.
     */
    private Date date;
    private int selectTimeIndex = 0;
    private int timeData;
    private String selected;
    private int selectedDay;
    private String time;
    private int timeTime;
    /**
     * The same list instance is passed to the options picker through setNPicker, and the date
     * listener clears it.
     */
    private List<String> timeQuantum = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android refuses window features once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_appointment_time);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Bottom gravity with full width makes the dialog span the screen along its lower edge.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.my_dialog_style);
        // Binding has to happen before initView, since both pickers use the bound frame layouts as
        // their decor views.
        ButterKnife.bind(this);
        initView();
    }


    private void initAppointmentTimePicker(final int timeData) {
        appointmentTimePickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
            }
        }).setLayoutRes(R.layout.dialog_pickerview_appointment_time_selector, new CustomListener() {
            @Override
            public void customLayout(View v) {
            }
        })
                .setDecorView(frameTimeLayout)
                .setContentTextSize(18)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        // Only the first column has data, because setNPicker gets null for columns
                        // two and three, so options1 alone indexes timeQuantum.
                        time = timeQuantum.get(options1);
                        selectTimeIndex = options1;
                    }
                })
                .setLineSpacingMultiplier(1.6f)
                .build();
        // With this off, the back key does not close the picker on its own, and the dialog's
        // cancel and OK handle closing.
        appointmentTimePickerView.setKeyBackCancelable(false);
        appointmentTimePickerView.setNPicker(timeQuantum, null, null);
        appointmentTimePickerView.show();
    }

    private String getTime(Date date) {
        // Uses the device's default locale, with Chinese year, month and day suffixes written in
        // as literals.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);

    }

    private String[] getTimeArray(Date date) {
        // The underscore joins the fields so that split yields year, month and day as three
        // strings.
        SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd");
        return format.format(date).split("_");
    }

    private String[] getDetailsTimeArray(Date date) {
        // Adds the 24-hour hour as a fourth element after year, month and day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH");
        return format.format(date).split("_");
    }

    /**
     * Resets date to now and the options index to 0. The range runs from today to a fixed end
     * date.
     */
    private void initTPicker() {
        date = new Date();
        selectTimeIndex = 0;
        String[] timeArray = getTimeArray(date);
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so the month "03" becomes 3 - 1 = 2, which is MARCH. set(y,
        // m, d) leaves the hour, minute and second at the current time.
        startDate.set(Arith.getInt(timeArray[0]), Arith.getInt(timeArray[1]) - 1, Arith.getInt(timeArray[2]));
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, Calendar.MARCH, 28);
        mTimePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date1, View v) {
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_appointment_time_pickerview_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                    }
                })
                .setContentTextSize(18)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        // The qualifier is needed because the listener's parameter hides the field
                        // of the same name.
                        TimeDialog.this.date = date;
                        SimpleDateFormat format = new SimpleDateFormat("dd");
                        selected = format.format(date);
                        // The "dd" pattern gives a two-digit day, for example "07", which parses
                        // to 7.
                        selectedDay = Integer.parseInt(selected);
                        timeQuantum.clear();
                        Log.i("DATATIME", "TIME15:" + timeData + "," + selectedDay);
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.6f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(mContext.getResources().getColor(R.color.app_divider_color))
                .setDecorView(frameLayout)
                .build();
        mTimePickerView.setKeyBackCancelable(false);
        mTimePickerView.show(false);
    }


    /**
     * The date picker must be built first because it sets date to now. The day-of-month number is
     * then passed to the options picker.
     */
    private void initView() {
        initTPicker();
        SimpleDateFormat format = new SimpleDateFormat("dd");
        String selected = format.format(new Date(System.currentTimeMillis()));
        int today = Integer.parseInt(selected);
        initAppointmentTimePicker(today);

    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onClick(View view) {
        String selectedTime;
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                // HH gives the 24-hour clock, so 3 pm comes out as 15.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                selectedTime = format.format(date);

                if (null != onSelectTimeListener) {
                    onSelectTimeListener.onSelectTimeResult(selectedTime);
                    // Clearing the listener means each registered listener gets at most one
                    // result, even if OK is tapped again.
                    onSelectTimeListener = null;
                }
                dismiss();
                break;
        }
    }

    /**
     * The field is public, so callers can set it directly as well as through the setter.
     */
    public OnSelectTimeListener onSelectTimeListener;

    public void setOnSelectTimeListener(OnSelectTimeListener onSelectTimeListener) {
        this.onSelectTimeListener = onSelectTimeListener;
    }

    public interface OnSelectTimeListener {
        void onSelectTimeResult(String time);
    }

}
