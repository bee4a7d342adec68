/*
 * Static constants and helpers shared by the screens: user-facing texts for network and data
 * failures, the network cache directory, a stream-to-string reader and the current month and time.
 * Nothing here keeps state except the cache path, which is fixed when the class is first loaded.
 */
package me.valriria.jana.base.constant;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.valriria.jana.MyApplication;

public class Constants {
    public static final String CONNECT_EXCEPTION = "网络连接异常，请检查您的网络状态";
    public static final String SOCKET_TIMEOUT_EXCEPTION = "网络连接超时，请稍后重试";
    public static final String UNKNOWN_HOST_EXCEPTION = "网络异常，请检查您的网络状态";
    public static final String HTTP_EXCEPTION = "服务器异常，请稍后重试";
    public static final String NULL_POINT_EREXCEPTION = "数据异常";
    public static final String PARSE_EXCEPTION = "数据解析异常";
    public static final String SSL_HANDSHAKE_EXCEPTION = "证书验证失败";

    /**
     * 网络缓存目录
     */
    public static final String PATH_CACHE = new File(MyApplication.getContext() != null
            ? MyApplication.getContext().getCacheDir() : new File(System.getProperty("java.io.tmpdir")),
            "NetCache").getAbsolutePath();

    /**
     * 读取流（如assets中的json）为字符串
     */
    public static String convertStraemToString(InputStream inputStream) {
        // Decodes as UTF-8 whatever the platform default is. readLine drops the line breaks, so
        // the lines "{", "  \"a\": 1" and "}" come back as "{  \"a\": 1}". That keeps JSON
        // readable but joins lines of plain text.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        StringBuilder stringBuilder = new StringBuilder();
        String line;
        try {
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // A read failure is only printed, so the caller gets the lines read so far rather than
            // an exception.
            e.printStackTrace();
        } finally {
            try {
                // Closing the reader also closes the stream passed in.
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 当前月份（1-12）
     */
    public static int getMonth() {
        // Calendar.MONTH counts from 0, so January gives 0 + 1 = 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 下单截止时间（当前时间）
     */
    public static String getTime() {
        // A new formatter is made on each call because SimpleDateFormat is not safe to share
        // between threads. The pattern is the same as in CommonTimeUtils.getTodayDate.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
