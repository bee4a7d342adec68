package com.garrovia.baselib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonTimeUtils {

    /**
     * Now as yyyy-MM-dd HH:mm:ss, the form of the create and update times.
     */
    public static String getTodayDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
