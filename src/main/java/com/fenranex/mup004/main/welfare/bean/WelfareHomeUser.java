/*
 * User figures for the welfare home page: point and lottery totals, uid, name, VIP and box flags
 * and a creation-date string. Each value sits behind a getter and setter with no logic.
 */
package com.fenranex.mup004.main.welfare.bean;

public class WelfareHomeUser {

    /**
     * Kept apart from userPoints; the class never adds or compares the two.
     */
    private int lotteryPoints;

    private int lotteryCount;
    private int uid;
    private int userPoints;//可用积分
    private String name;
    /**
     * These boolean fields named isX get the accessors isVip()/setVip() and isBox()/setBox().
     */
    private boolean isVip;
    private boolean isBox;
    /**
     * Kept as a raw string; nothing here parses it.
     */
    private String createDate;

    public int getLotteryPoints() {
        return lotteryPoints;
    }

    public void setLotteryPoints(int lotteryPoints) {
        this.lotteryPoints = lotteryPoints;
    }

    public int getLotteryCount() {
        return lotteryCount;
    }

    public void setLotteryCount(int lotteryCount) {
        this.lotteryCount = lotteryCount;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(int userPoints) {
        this.userPoints = userPoints;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public boolean isBox() {
        return isBox;
    }

    public void setBox(boolean box) {
        isBox = box;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
