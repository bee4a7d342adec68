// Stand-in for the unserved FlycoDialog library: an action sheet item listener (parent is null:
// the stand-in's sheet is no AdapterView).
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
