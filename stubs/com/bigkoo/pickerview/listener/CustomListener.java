// Stand-in for the unserved Android-PickerView library: a picker listener.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
