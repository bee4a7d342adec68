// Stand-in for the unserved Android-PickerView library: wheels for year, month, day, hour,
// minute and second (those switched on by setType, each with its label), kept inside the range
// given to setRangDate and starting at setDate (default now). returnData() reports the time to
// the select listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MAX = {0, 12, 31, 23, 59, 59};
    private final NumberPicker[] wheel = new NumberPicker[6];
    private final Calendar start, end;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions, "timepicker");
        start = pickerOptions.startDate != null ? pickerOptions.startDate : at(1900);
        end = pickerOptions.endDate != null ? pickerOptions.endDate : at(2100);
        for (int i = 0; i < 6; i++) {
            final String label = pickerOptions.label[i] == null ? "" : pickerOptions.label[i];
            wheel[i] = addWheel((picker, oldVal, newVal) -> {
                Calendar time = getTime();
                setTime(time);
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(time.getTime());
                }
            });
            wheel[i].setFormatter(value -> value + label);
            wheel[i].setMinValue(i == 1 || i == 2 ? 1 : 0);
            wheel[i].setMaxValue(i == 0 ? end.get(Calendar.YEAR) : MAX[i]);
            wheel[i].setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
        }
        wheel[0].setMinValue(start.get(Calendar.YEAR));
        setTime(pickerOptions.date != null ? (Calendar) pickerOptions.date.clone() : Calendar.getInstance());
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime().getTime(), rootView);
        }
    }

    private static Calendar at(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, 0, 1);
        return c;
    }

    /** The wheels' time, the day cut to the month's length and the whole kept in range. */
    private Calendar getTime() {
        Calendar c = at(wheel[0].getValue());
        c.set(Calendar.MONTH, wheel[1].getValue() - 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheel[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) c.set(FIELDS[i], wheel[i].getValue());
        return clamp(c);
    }

    private Calendar clamp(Calendar c) {
        if (c.before(start)) c.setTimeInMillis(start.getTimeInMillis());
        if (c.after(end)) c.setTimeInMillis(end.getTimeInMillis());
        return c;
    }

    private void setTime(Calendar c) {
        clamp(c);
        wheel[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (int i = 0; i < 6; i++) wheel[i].setValue(c.get(FIELDS[i]) + (i == 1 ? 1 : 0));
    }
}
