/*
 * Serializable model of a points-exchange item, made of plain fields with getters and setters plus
 * a countdown to exchangeStartTime. generateRemainingTime turns that start string into a timestamp
 * with TimeUtils. It then subtracts a clock value built from SystemClock.elapsedRealtime and two
 * values stored in SpUtils, and caches the difference in remainingTime. getRemainingTime and
 * getDay only read that cache, so generateRemainingTime must run first to get a current value.
 * Each call recomputes the value from the clock.
 */
package com.fenranex.mup004.main.welfare.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import com.branetro.common.util.SpUtils;
import com.branetro.common.util.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class WelfareExchangeChildBean implements Serializable {

    private int id;
    private String title;
    private String brandName;
    private int productCount;
    private int joinCount;
    private int fakeCount;
    private int needPoints;
    private String productPrice;
    private int detailContent;
    private int sort;
    private int campaignType;
    private String startTime;
    private String endTime;
    /**
     * Parsed by TimeUtils.getTimestamp in generateRemainingTime, so it must be in a format that
     * parser accepts.
     */
    private String exchangeStartTime;
    private String exchangeEndTime;
    private String exchangeNotice;
    private String rules;
    private String listPicUrl;
    private int status;
    private List<String> productImages;
    private List<String> detailPicImages;
    private boolean isNewcomer;//新人专享
    private int remainingCount;

    /**
     * Cached countdown with no setter. generateRemainingTime is the only method here that writes
     * it, so it stays 0 until that method runs.
     */
    private long remainingTime;

    public int getRemainingCount() {
        return remainingCount;
    }

    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
    }

    public boolean isNewcomer() {
        return isNewcomer;
    }

    public void setNewcomer(boolean newcomer) {
        isNewcomer = newcomer;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // Time left until the exchange opens, measured against the stored reference clock
    public long generateRemainingTime() {
        // The exchange start as a timestamp; the clock value below is subtracted from it.
        long startStamp = TimeUtils.getInstance().getTimestamp(exchangeStartTime);

        // computeTimeNew gets the device's time since boot, which SystemClock keeps growing even
        // through sleep, plus a long and a string read from SpUtils under fixed keys. Both stored
        // values are reread on every call, so changing them in SpUtils changes the next countdown.
        long timestamp = startStamp - TimeUtils.computeTimeNew(SystemClock.elapsedRealtime(), SpUtils.getInstance().getLong("00:00:00"), SpUtils.getInstance().getString("2022-10-11 11:11:11"));
        // Stored so that getRemainingTime and getDay reuse this exact value instead of reading the
        // clock again.
        remainingTime = timestamp;

        return timestamp;
    }

    /**
     * Returns the result of the last generateRemainingTime call, not a live countdown; it is 0
     * before the first call.
     */
    public long getRemainingTime() {
        return remainingTime;
    }

    /**
     * Builds a day label from the cached remainingTime through TimeUtils.getDay, so the label is
     * only as fresh as the last generateRemainingTime call.
     */
    public String getDay() {
        String day = TimeUtils.getInstance().getDay(remainingTime);

        // An empty result or "0" gives an empty string, so a zero day count shows no label at all.
        if (!TextUtils.isEmpty(day) && !day.equals("0")) {
            // parseInt needs the string to be an integer, or it throws NumberFormatException.
            // Single-digit counts get a leading zero: "3" becomes "03天", while "12" becomes "12天".
            if (Integer.parseInt(day) <= 9) {
                day = "0" + day + "天";
            } else {
                day = day + "天";
            }

            return day;
        }

        return "";
    }

    public List<String> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<String> productImages) {
        this.productImages = productImages;
    }

    public List<String> getDetailPicImages() {
        return detailPicImages;
    }

    public void setDetailPicImages(List<String> detailPicImages) {
        this.detailPicImages = detailPicImages;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public int getFakeCount() {
        return fakeCount;
    }

    public void setFakeCount(int fakeCount) {
        this.fakeCount = fakeCount;
    }

    public int getNeedPoints() {
        return needPoints;
    }

    public void setNeedPoints(int needPoints) {
        this.needPoints = needPoints;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public int getDetailContent() {
        return detailContent;
    }

    public void setDetailContent(int detailContent) {
        this.detailContent = detailContent;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(int campaignType) {
        this.campaignType = campaignType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getExchangeStartTime() {
        return exchangeStartTime;
    }

    public void setExchangeStartTime(String exchangeStartTime) {
        this.exchangeStartTime = exchangeStartTime;
    }

    public String getExchangeEndTime() {
        return exchangeEndTime;
    }

    public void setExchangeEndTime(String exchangeEndTime) {
        this.exchangeEndTime = exchangeEndTime;
    }

    public String getExchangeNotice() {
        return exchangeNotice;
    }

    public void setExchangeNotice(String exchangeNotice) {
        this.exchangeNotice = exchangeNotice;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public String getListPicUrl() {
        return listPicUrl;
    }

    public void setListPicUrl(String listPicUrl) {
        this.listPicUrl = listPicUrl;
    }
}
