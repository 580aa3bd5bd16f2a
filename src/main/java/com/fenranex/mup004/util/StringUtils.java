/*
 * Static, stateless helpers that map short codes and status strings to fixed Chinese display text,
 * test names against small fixed sets, read today's month and day, and turn date strings into a
 * month-and-day label.
 */
package com.fenranex.mup004.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StringUtils {

    public static String getPlateText(String plate) {
        // Null or empty input returns early; the switch below would throw on null.
        if (plate == null||plate.equals("")){
            return  "";
        }

        switch (plate) {
            // Code "1" shares the default branch, so any value other than "2", "3" or "4" gets
            // this label.
            case "1":
            default:
                plate = "美的你";
                break;
            case "2":
                plate = "小红书";
                break;
            case "3":
                plate = "微博";
                break;
            case "4":
                plate = "抖音";
                break;
        }
        return plate;
    }

    public static String getDescription(String str) {
        String desc = "";
        // A null str throws NullPointerException; statuses that match no case give an empty
        // string.
        switch (str) {
            case "助力失败":
                desc = "别灰心，还有更多奖励等你领取～";
                break;
            case "申请未通过":
                desc = "不要灰心,下次加油!";
                break;
            case "未中奖":
                desc = "不要灰心，下次加油";
                break;
            case "待发货":
                desc = "福利将在10个工作日内寄出，请等待";
                break;
            case "待收货":
                desc = "收货后记得发帖说说感受哦～";
                break;
            case "待开奖":
            case "申请审核中":
                desc = "请留意\"我的消息\"或查看\"我的参与\"";
                break;
            case "已完成":
                desc = "感谢你的参与";
                break;
            case "已中奖":
                desc = "记得前往活动详情页确认地址哦～";
                break;
            default:
                desc = "";
                break;
        }
        return desc;
    }

    public static String getTitle(String type) {
        // Only "1", "2" and "4" have titles; "3" and every other code give an empty string.
        switch (type) {
            case "1":
                type = "大牌试用";
                break;
            case "2":
                type = "积分兑换";
                break;
            case "4":
                type = "0元领福利";
                break;
            default:
                type = "";
                break;
        }
        return type;
    }

    public static int currentMonth() {
        // Calendar.MONTH is zero-based, so adding 1 gives 1–12.
        return (Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public static int currentDays() {
        return (Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }

    public static boolean hasSpecialString(String _holder_name) {
        boolean show = false;
        // A null name throws; only these four names return true.
        switch (_holder_name) {
            case "PlateContentAdapter":
            case "CwImageAdapter":
            case "CfImageAdapter":
            case "CdImageAdapter":
                show = true;
                break;
        }
        return show;
    }

    public static boolean showProcessText(String _holder_name) {
        boolean show = false;
        if (_holder_name.equals("OfficialActivity")) {
            show = true;
        }
        return show;
    }

    /**
     * 获取下个月的今天
     */
    public static String nextMonthDay(String date) {
        // On a parse failure the error is logged and date2 keeps its current-time default, so the
        // result is counted from now.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date2 = new Date();
        try {
            date2 = sdf.parse(date);
        } catch (Exception e) {
            NewLogUtils.getNewLogUtils().e("时间转换", "时间转换异常:  " + e.getMessage());
        }
        // Adds exactly 30 days, not one calendar month; the L suffix keeps 2,592,000,000 ms from
        // overflowing int.
        String value = SimpleDateUtil.convert2String(date2.getTime() + 30L * 24 * 60 * 60 * 1000, SimpleDateUtil.DATE_FORMAT);
        String str_month = "";

        // Characters 5–6 are the month and index 8 onward is the day; each loses a leading zero,
        // so 07 becomes 7 and 05 becomes 5.
        if (Integer.parseInt(value.substring(5, 7)) > 9) {
            str_month = value.substring(5, 7);
        } else {
            str_month = value.substring(6, 7);
        }

        String str_day = "";
        int num = Integer.parseInt(value.substring(8));
        if (num > 9) {
            NewLogUtils.getNewLogUtils().e("------->>>>>>>>>>>1", "    0");
            str_day = value.substring(8);
        } else {
            NewLogUtils.getNewLogUtils().e("------->>>>>>>>>>>2", "    0");
            str_day = value.substring(value.length() - 1, value.length());
        }
        return str_month + "月" + str_day + "日";
    }

    public static String nextMonthDayT(String date) {
        // Null gets this placeholder; any other input must be at least 10 characters long or
        // substring throws.
        String data="--月--日";
        if (date==null){
            return data;
        }
        String str_month = "";
        // No time is added here: month and day come straight from positions 5–6 and 8–9, so month
        // 03 and day 09 give 3月9日.
        String substring = date.substring(5, 7);
        if (substring.startsWith("0")){
            str_month = date.substring(6, 7);
        }else {
            str_month = date.substring(5, 7);
        }
        String str_day="";
        String substring1 = date.substring(8, 10);
        if (substring1.startsWith("0")){
            str_day = date.substring(9, 10);
        }else {
            str_day = date.substring(8, 10);
        }
        return str_month + "月" + str_day + "日";
    }
}
