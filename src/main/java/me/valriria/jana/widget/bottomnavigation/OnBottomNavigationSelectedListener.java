package me.valriria.jana.widget.bottomnavigation;

/**
 * Bottom Navigation selection listener.
 * Implement this interface if you want to get notified when bottom navigation button is clicked.
 * Param value is the index of the clicked tab
 */

public interface OnBottomNavigationSelectedListener {

    /**
     * value is one of MainBottomNavigation's MALL, TYPE, JOB or EVIDENCE constants.
     */
    void onValueSelected(int value);
}
