package com.fenranex.mup004.util.datetime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the post drafts keep them.
 */
public class DateUtils {

    /** The time now as "yyyy-MM-dd HH:mm:ss". */
    public static String getDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
