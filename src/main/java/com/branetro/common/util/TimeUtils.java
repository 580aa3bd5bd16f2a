package com.branetro.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts and countdown parts. Times are "yyyy-MM-dd HH:mm:ss" strings in local time.
 */
public class TimeUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long SECOND = 1000;
    private static final long MINUTE = SECOND * 60;
    private static final long HOUR = MINUTE * 60;
    private static final long DAY = HOUR * 24;

    private static TimeUtils instance;

    public static TimeUtils getInstance() {
        if (instance == null) {
            instance = new TimeUtils();
        }
        return instance;
    }

    /**
     * The day folder of an upload path, e.g. "20240315".
     */
    public static String getCurrentData() {
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }

    /**
     * The server's time now: the server time stored at the last sync plus the time elapsed on
     * the device since then (both elapsed values from SystemClock.elapsedRealtime()). 0 when the
     * stored server time does not parse.
     */
    public static long computeTimeNew(long elapsedNow, long elapsedAtSync, String serverTimeAtSync) {
        long serverTime = getInstance().getTimestamp(serverTimeAtSync);
        if (serverTime == 0) {
            return 0;
        }
        return serverTime + (elapsedNow - elapsedAtSync);
    }

    /**
     * How long before end the start time was, in the given pattern: "刚刚", "N分钟前", "N小时前",
     * "N天前", or the start date once it is over 30 days.
     */
    public static String dateDiff(String startTime, String endTime, String format) {
        SimpleDateFormat sd = new SimpleDateFormat(format, Locale.getDefault());
        try {
            long diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();
            long days = diff / DAY;
            long hours = diff / HOUR;
            long minutes = diff / MINUTE;
            if (days > 30) {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(sd.parse(startTime));
            } else if (days > 0) {
                return days + "天前";
            } else if (hours > 0) {
                return hours + "小时前";
            } else if (minutes > 0) {
                return minutes + "分钟前";
            }
            return "刚刚";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getCurrentTime() {
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(new Date());
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" time; 0 when it does not parse.
     */
    public long getTimestamp(String time) {
        if (time == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Tomorrow at 10:00:00, as "yyyy-MM-dd HH:mm:ss".
     */
    public String getTomorrowAt10AM() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * Whole days of a remaining time, unpadded ("0" when under a day).
     */
    public String getDay(long millis) {
        return String.valueOf(Math.max(0, millis) / DAY);
    }

    /**
     * Hours of a remaining time after the whole days, two digits.
     */
    public String getHours(long millis) {
        return twoDigits(Math.max(0, millis) % DAY / HOUR);
    }

    public String getMinutes(long millis) {
        return twoDigits(Math.max(0, millis) % HOUR / MINUTE);
    }

    public String getSeconds(long millis) {
        return twoDigits(Math.max(0, millis) % MINUTE / SECOND);
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * How long ago a "yyyy-MM-dd HH:mm:ss" time was: "刚刚", "N分钟前", "N小时前", "昨天", "N天前"
     * (up to 6), then "M月d日", or "yyyy年M月d日" when over a year. null when it does not parse.
     */
    public String getTimeDifference(String time) {
        Date date;
        try {
            date = new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        long days = diff / DAY;
        if (days <= 0) {
            long hours = diff / HOUR;
            long minutes = diff / MINUTE;
            if (hours > 0) {
                return hours + "小时前";
            } else if (minutes > 0) {
                return minutes + "分钟前";
            }
            return "刚刚";
        } else if (days == 1) {
            return "昨天";
        } else if (days < 7) {
            return days + "天前";
        } else if (days > 365) {
            return new SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("M月d日", Locale.getDefault()).format(date);
    }

    /**
     * getTimeDifference for the newer API's times, which may come as "yyyy-MM-ddTHH:mm:ss" with
     * a fraction of a second.
     */
    public String getTimeDifferenceNew(String time) {
        if (time == null) {
            return null;
        }
        String plain = time.replace('T', ' ');
        int dot = plain.indexOf('.');
        if (dot > 0) {
            plain = plain.substring(0, dot);
        }
        return getTimeDifference(plain);
    }
}
