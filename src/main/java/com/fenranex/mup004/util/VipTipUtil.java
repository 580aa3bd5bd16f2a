/*
 * Decides whether a VIP expiry reminder may be shown and records when it was shown. shouldShow
 * checks that today falls in a window around the expiry date and that no reminder was recorded for
 * today. markShownToday writes today's date to the same private preferences file, so callers must
 * call it after showing the tip for shouldShow to return false for the rest of that day.
 */
package com.fenranex.mup004.util;

import android.content.Context;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

public class VipTipUtil {

    private static final String SP_NAME = "vip_tip_sp";
    private static final String KEY_LAST_SHOW_DATE = "last_show_date";

    /**
     * 是否应该提示
     */
    public static boolean shouldShow(Context ctx, String vipDateStr) {

        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        LocalDate today = LocalDate.now();
        // The date must be exactly in yyyy-MM-dd form; any other form throws
        // DateTimeParseException, and nothing here catches it.
        LocalDate vipDate = LocalDate.parse(vipDateStr, fmt);

        // 相差天数
        long diff = ChronoUnit.DAYS.between(today, vipDate);

        // 只允许：到期后1天 ~ 到期前3天
        if (diff > 3 || diff < -1) {
            // diff is the number of days from today to vipDate. Expiry three days ahead gives 3
            // and passes, four days ahead gives 4 and returns here, and one day past expiry gives
            // -1 and still passes.
            return false;
        }

        // 每天只提示一次
        String lastDate = ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .getString(KEY_LAST_SHOW_DATE, "");

        // LocalDate.toString yields yyyy-MM-dd, the same form markShownToday stores. With no
        // stored date the check passes.
        return !today.toString().equals(lastDate);
    }


    /**
     * 标记今天已提示
     */
    public static void markShownToday(Context ctx) {
        ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_LAST_SHOW_DATE, LocalDate.now().toString())
                .apply();
    }

    /**
     * 获取提示文案
     */
    public static String getTipText(String vipDateStr) {
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        LocalDate today = LocalDate.now();
        LocalDate vipDate = LocalDate.parse(vipDateStr, fmt);

        long diff = ChronoUnit.DAYS.between(today, vipDate);

        if (diff == 0) {
            return "您的VIP权益即将到期";
        } else if (diff > 0) {
            return "您的VIP权益即将到期";
        } else {
            return "您的VIP权益即将到期";
        }
    }
}
