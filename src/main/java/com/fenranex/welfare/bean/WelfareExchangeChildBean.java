/*
 * Describes one points-exchange item: brand and title, stock, join and fake counts, point cost,
 * list price, campaign type and status, several time-window strings, and image lists. Besides
 * plain accessors it works out a countdown to the exchange start. generateRemainingTime computes
 * that countdown and caches it in remainingTime, and getRemainingTime and getDay only read the
 * cached value. generateRemainingTime must therefore run first, or both readers see 0.
 */
package com.fenranex.welfare.bean;

import android.os.SystemClock;
import android.text.TextUtils;

import com.branetro.common.util.SpUtils;
import com.branetro.common.util.TimeUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable needs every field to be serializable; the String lists are, as long as the List
 * objects placed in them are serializable too.
 */
public class WelfareExchangeChildBean implements Serializable {

    private String brandName;//品牌名称
    private int id;
    private String title;//名称
    private int productCount;//物品数量
    private int joinCount;//参加人数
    private int fakeCount;//虚假参加人数
    private int needPoints;//兑换所需钱
    /**
     * The price is kept as text, so it must be parsed before any arithmetic.
     */
    private String productPrice;//物品标价
    private int detailContent;//详细描述
    private int sort;//排序字段
    private int campaignType;//活动类型：1新人专享 2专题兑换
    private String startTime;//开始时间
    private String endTime;//结束时间
    private String exchangeStartTime;//兑换开始时间
    private String exchangeEndTime;//兑换结束时间
    private String exchangeNotice;//签约通知
    private String rules;//签约规则
    private String listPicUrl;//专题列表页图片
    /**
     * The list getters return the stored lists themselves, so a caller that changes a list changes
     * this bean.
     */
    private List<String> productImages;//轮播图
    private List<String> detailPicImages;//详细页图片
    /**
     * Cached countdown, written only by generateRemainingTime, with no setter.
     */
    private long remainingTime;
    private boolean isNewcomer;//是否新人活动 true 是 false 否
    private int status;//1未开始 2进行中 3已结束（ 当前状态+时间戳）
    private int remainingCount;//剩余可兑换数量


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

    /**
     * Turns exchangeStartTime into a timestamp, builds a current time from the device's
     * elapsed-since-boot clock and two values read from SpUtils, then caches and returns their
     * difference. The sign shows whether the start lies after that current time.
     */
    public long generateRemainingTime() {
        long curServer = TimeUtils.getInstance().getTimestamp(exchangeStartTime);
        // SystemClock.elapsedRealtime counts from boot, keeps counting in deep sleep and is not
        // moved when the user changes the wall clock; computeTimeNew combines it with the stored
        // values to give the current time.
        long curNow = TimeUtils.computeTimeNew(SystemClock.elapsedRealtime(), SpUtils.getInstance().getLong("00:00:00"), SpUtils.getInstance().getString("2022-10-11 11:11:11"));

        // Both TimeUtils results must use the same unit for this difference to mean anything; the
        // cached value keeps that unit.
        remainingTime = curServer - curNow;
        return remainingTime;
    }

    /**
     * Returns the value from the last generateRemainingTime call, or 0 if that method has not been
     * called.
     */
    public long getRemainingTime() {
        return remainingTime;
    }

    /**
     * Formats the day part of the cached remainingTime. An empty result or "0" gives an empty
     * string, 1 to 9 are padded with a zero (5 gives "05天"), and 10 or more are used as is (12
     * gives "12天").
     */
    public String getDay() {
        String day = TimeUtils.getInstance().getDay(remainingTime);
        if (TextUtils.isEmpty(day) || day.equals("0")) {
            return "";
        }
        // Integer.parseInt throws NumberFormatException if TimeUtils returns a day string that is
        // not a plain integer.
        if (Integer.parseInt(day) <= 9) {
            day = "0" + day + "天";
        } else {
            day = day + "天";
        }
        return day;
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
