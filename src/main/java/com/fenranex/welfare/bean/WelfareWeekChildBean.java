package com.fenranex.welfare.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import com.branetro.common.util.SpUtils;
import com.branetro.common.util.TimeUtils;

/**
 * A campaign of the weekly pick and the upcoming preview (Campaign/CampaignApp/GetPageListByName),
 * with the time left until its exchange opens and whether the user asked to be reminded.
 */
public class WelfareWeekChildBean {

    private int id;
    private String title;
    private String listPicUrl;
    private int needPoints;
    /** 2 特惠 */
    private int campaignType;
    /** 0 not reminded */
    private int isReminded;
    /** the user already holds it */
    private boolean isSurplus;
    private String exchangeStartTime;
    private long remainingTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getListPicUrl() {
        return listPicUrl;
    }

    public int getNeedPoints() {
        return needPoints;
    }

    public int getCampaignType() {
        return campaignType;
    }

    public int getIsReminded() {
        return isReminded;
    }

    public void setIsReminded(int isReminded) {
        this.isReminded = isReminded;
    }

    public boolean isSurplus() {
        return isSurplus;
    }

    public String getExchangeStartTime() {
        return exchangeStartTime;
    }

    /** Exchange start minus the server's current time, cached for getRemainingTime and getDay. */
    public long generateRemainingTime() {
        long curServer = TimeUtils.getInstance().getTimestamp(exchangeStartTime);
        long curNow = TimeUtils.computeTimeNew(SystemClock.elapsedRealtime(), SpUtils.getInstance().getLong("00:00:00"), SpUtils.getInstance().getString("2022-10-11 11:11:11"));
        remainingTime = curServer - curNow;
        return remainingTime;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    /** The day part of the remaining time as "03天", or "" when under a day. */
    public String getDay() {
        String day = TimeUtils.getInstance().getDay(remainingTime);
        if (TextUtils.isEmpty(day) || day.equals("0")) {
            return "";
        }
        if (Integer.parseInt(day) <= 9) {
            day = "0" + day + "天";
        } else {
            day = day + "天";
        }
        return day;
    }
}
