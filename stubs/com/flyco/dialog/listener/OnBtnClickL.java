// Stand-in for the unserved FlycoDialog library: a dialog button listener.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
