package com.fenranex.mup004.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates to text and back in the app's two formats.
 */
public class SimpleDateUtil {

    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** The time (ms) as text in the format. */
    public static String convert2String(long time, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }

    /** The text in the format as a time in ms; 0 when it can't be read. */
    public static long convert2long(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static long curTimeMillis() {
        return System.currentTimeMillis();
    }
}
