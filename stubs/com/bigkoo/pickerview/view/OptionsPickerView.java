// Stand-in for the unserved Android-PickerView library: up to three option wheels, linked
// (setPicker: the second and third lists depend on the choices before them) or not (setNPicker).
// Each wheel starts at index 0; returnData() reports the current indices to the select listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] wheel = new NumberPicker[3];
    private boolean linked;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions, "optionspicker");
        for (int i = 0; i < 3; i++) {
            wheel[i] = addWheel((picker, oldVal, newVal) -> {
                if (linked && picker != wheel[2]) refreshLinked(picker == wheel[0]);
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                            wheel[0].getValue(), wheel[1].getValue(), wheel[2].getValue());
                }
            });
            fill(wheel[i], null);
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(wheel[0], options1Items);
        refreshLinked(true);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        fill(wheel[0], options1Items);
        fill(wheel[1], options2Items);
        fill(wheel[2], options3Items);
    }

    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wheel[0].getValue(), wheel[1].getValue(), wheel[2].getValue(), rootView);
        }
    }

    private void refreshLinked(boolean fromFirst) {
        int a = wheel[0].getValue();
        if (fromFirst) fill(wheel[1], options2Items == null || a >= options2Items.size() ? null : options2Items.get(a));
        int b = wheel[1].getValue();
        List<List<T>> third = options3Items == null || a >= options3Items.size() ? null : options3Items.get(a);
        fill(wheel[2], third == null || b >= third.size() ? null : third.get(b));
    }

    /** Shows the items (a null list hides the wheel) and selects the first. */
    private static void fill(NumberPicker picker, List<?> items) {
        picker.setVisibility(items == null ? View.GONE : View.VISIBLE);
        int n = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(n, 1)];
        texts[0] = "";
        for (int i = 0; i < n; i++) texts[i] = text(items.get(i));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
    }
}
