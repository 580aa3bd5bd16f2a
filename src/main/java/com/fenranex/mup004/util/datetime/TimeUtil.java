/*
 * Date and time helpers for countdown parts, relative "ago" labels, click throttling, a daily
 * alarm and clock-style durations. String inputs follow the pattern "yyyy-MM-dd HH:mm:ss". State
 * is kept in static fields: timeDiff writes its parts into shared fields before copying them into
 * its result, and checkDoubleClick remembers the last accepted click across calls. secToTime
 * relies on unitFormat for two-digit padding.
 */
package com.fenranex.mup004.util.datetime;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.fenranex.mup004.application.AlarmReceiver1;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtil {
    private static final long seconed = 1000;
    private static final long minute = seconed * 60;
    private static final long hour = minute * 60;
    private static final long day = hour * 24;
    /**
     * getDiff uses these millisecond units; a month counts as 31 days and a year as 372 days.
     */
    private static final long month = day * 31;
    private static final long year = month * 12;
    /**
     * These hold the latest timeDiff results, and each call overwrites them.
     */
    private static String t_day;
    private static String t_hour;
    private static String t_minute;
    private static String t_second;
    // 两次连续点击间隔须大于2500ms
    private static final int SPACE_TIME = 2500;
    // 记录上一次点击的时间
    private static long lastClickTime;


    public static String[] timeDiff(String endTime) {
        // Only strings of exactly 19 characters, the pattern's length, are parsed; any other
        // string returns null.
        if (endTime != null && endTime.length() == 19) {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            try {
                Date endDate = sdf.parse(endTime);
                // Formatting and re-parsing the current time drops its milliseconds, so the
                // difference is a whole number of seconds.
                Date currentTime = sdf.parse(sdf.format(new Date(System
                        .currentTimeMillis())));
                long diff = (endDate.getTime() - currentTime.getTime()) / 1000;

                // For example, 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second. Parts are
                // not zero-padded, so each comes back as "1".
                int day = (int) (diff / (24 * 3600));
                long hour = (diff % (24 * 3600)) / 3600;
                long minute = (diff % 3600) / 60;
                int second = (int) (diff % 60);

                // 将天、时、分、秒格式化为字符串
                t_day = day <= 0 ? "00" : String.valueOf(day);
                t_hour = hour <= 0 ? "00" : String.valueOf(hour);
                t_minute = minute <= 0 ? "00" : String.valueOf(minute);
                t_second = second <= 0 ? "00" : String.valueOf(second);
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
            String[] time = {t_day, t_hour, t_minute, t_second};
            return time;
        }
        return null;
    }

    /**
     * Labels how long ago time was, using the largest unit that the elapsed milliseconds strictly
     * exceed, truncated. For example, 90,000,000 ms exceeds one day of 86,400,000 ms and gives
     * 1天前.
     */
    public static String getDiff(String time) {
        Date date = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure is printed and yields null.
        if (date == null)
            return null;
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        if (diff > year) {
            r = (diff / year);
            return r + "年前";
        }
        if (diff > month) {
            r = (diff / month);
            return r + "个月前";
        }
        if (diff > day) {
            r = (diff / day);
            return r + "天前";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "个小时前";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟前";
        }
        r = (diff / seconed);
        // A future time makes diff negative and skips every unit. For example, r of -25 gives
        // -25/10 = -2, plus 1 is -1, reported as 1秒前.
        if (r < 0) {
            return Math.abs(r / 10 + 1) + "秒前";
        }
        // Differences under one second in either direction truncate to 0.
        if (r == 0) {
            return "刚刚";
        }

        return r + "秒前";
    }

    /**
     * Reformats to month/day hour:minute, dropping the year and seconds. The ParsePosition
     * overload returns null on failure instead of throwing ParseException.
     */
    public static String strToDate(String timeStr) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentTime = sdf.parse(timeStr, new ParsePosition(0));
        SimpleDateFormat dateFormater = new SimpleDateFormat("MM/dd HH:mm");
        return dateFormater.format(currentTime);
    }

    /**
     * 判断是否点击过快
     *
     * @return true:过快 fasle:正常
     */
    public static boolean checkDoubleClick() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) > SPACE_TIME) {
            flag = false;
            lastClickTime = currentTime;
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 设置 重复周期定时器
     *
     * @param hour    时
     * @param minutes 分
     * @param title   标题
     * @param content 内容
     * @param notifID 通知类型ID
     * @param type    类型
     * @param isStart 是否开启定时器
     * @param context 用于获取 Activity
     */
    public static void setRep(int hour, int minutes, String title, String content, int notifID, String type, boolean isStart, Context context) {
        Intent intent = new Intent(context, AlarmReceiver1.class);//创建Intent对象
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        //通过intent传递参数
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("notifID", notifID);
        intent.putExtra("Type", type);
        intent.putExtra("isStart", isStart);

        // Extras do not distinguish PendingIntents, so with request code 0 a later call matches
        // any existing one for this receiver, and FLAG_UPDATE_CURRENT replaces its extras.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The alarm runs on the elapsed-realtime clock, so the wall-clock delay is added to the
        // current uptime.
        long firstime = SystemClock.elapsedRealtime();
        long systemTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();  //获取当前时间
        calendar.setTimeInMillis(System.currentTimeMillis());
        // 时区设置为GMT+8
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        calendar.set(Calendar.MINUTE, minutes);//设置闹钟的分钟
        calendar.set(Calendar.HOUR_OF_DAY, hour);//设置闹钟的小时
        calendar.set(Calendar.SECOND, 0);//设置闹钟的秒数
        calendar.set(Calendar.MILLISECOND, 0);//设置闹钟的毫秒数

        long selectTime = calendar.getTimeInMillis();
        // 如果当前时间大于设置的时间，那么就从第二天的设定时间开始
        if (systemTime > selectTime) {
            Log.i("TAG", "time ==== " + "设置的时间小于当前时间");
            // For example, at 23:00 with hour 8 the target moves to 08:00 the next day, nine hours
            // away. A target equal to now is not moved.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            selectTime = calendar.getTimeInMillis();
        }

        firstime += (selectTime - systemTime);

        // The cast means context must be an Activity, or this throws ClassCastException.
        AlarmManager am = (AlarmManager) ((Activity) context).getSystemService(Context.ALARM_SERVICE);
        // 重复间隔（毫秒）
        long interval = AlarmManager.INTERVAL_DAY;
        // Repeats daily from firstime and wakes the device.
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstime, interval, pi);
        Log.i("TAG", "time ==== " + (selectTime - systemTime) + ", selectTime ===== " + selectTime + ", systemTime ==== " + systemTime + ", firstTime === " + firstime);
        Log.i("TAG", "time ==== " + "设置重复闹钟成功!");
    }

    /**
     * 秒数转00:00:00的格式
     */
    public static String secToTime(Long s) {
        String time = "00:00";
        // Zero and negative input both give 00:00.
        if (s <= 0) {
            return time;
        } else {
            long min = s / 60;
            if (min < 60) {
                long sec = s % 60;
                time = unitFormat(min) + ":" + unitFormat(sec);
            } else {
                long hour = min / 60;
                // 100 hours or more is capped at 99:59:59.
                if (hour > 99) {
                    return "99:59:59";
                }
                min = min % 60;
                long sec = s - hour * 3600 - min * 60;
                time = unitFormat(hour) + ":" + unitFormat(min) + ":" + unitFormat(sec);
            }
        }
        return time;
    }

    /**
     * Pads only 0 to 9 to two digits; negative values and values of 10 or more are returned
     * unchanged.
     */
    public static String unitFormat(Long i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Long.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

}
