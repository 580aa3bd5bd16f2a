/*
 * Holds a user's lottery points and count, uid, points balance, name, VIP and whole-box flags, and
 * creation date string, as private fields behind plain accessors with no checks.
 */
package com.fenranex.welfare.bean;

public class WelfareHomeUser {

    /**
     * 抽奖积分
     */
    private int lotteryPoints;

    /**
     * 抽奖次数
     */
    private int lotteryCount;

    /**
     * uid
     */
    private int uid;

    /**
     * 积分
     */
    private int userPoints;

    /**
     * 用户名称
     */
    private String name;

    /**
     * 是否vip
     */
    private boolean isVip;

    /**
     * 是否整箱购买
     */
    private boolean isBox;

    /**
     * 创建日期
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

    /**
     * The boolean getters keep the is prefix and the setters drop it, so the JavaBeans property
     * names are vip and box while the fields stay isVip and isBox.
     */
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

    /**
     * The creation date stays as raw text; nothing here parses it.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
