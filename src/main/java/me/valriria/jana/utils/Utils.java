/*
 * Builds time stamps and random digit strings.
 */
package me.valriria.jana.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class Utils {

    /**
     * Current time as yyyyMMddHHmmss, e.g. 20240501093000.
     */
    public static String getTimeData() {
        // Uses the device's clock and default time zone.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * Four random digits, e.g. "0427".
     */
    public static String getFourRandom() {
        // nextInt(10000) gives 0 to 9999, and %04d pads with zeros, so 42 becomes "0042".
        return String.format(Locale.US, "%04d", new Random().nextInt(10000));
    }
}
