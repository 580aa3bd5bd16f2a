/*
 * Holds the outcome of a sign-in: day counts, the reward's type, text and value, and whether a new
 * cycle began. Each field is private with a plain getter and setter. Nothing links the fields to
 * each other, so rewardText is not built from rewardValue here.
 */
package com.fenranex.welfare.bean;

public class WelfareSignResultDataBean {
    /**
     * dataTosignDaytal : 1
     * totalSignDays : 1
     * continuousDays : 1
     * rewardType : point
     * rewardText : 第 1 天签到，获得积分 +10
     * rewardValue : 10
     * newCycle : true
     */

    private  int dataTosignDaytal;
    private int totalSignDays;
    private int continuousDays;
    /**
     * rewardType is a free String rather than an enum; the sample shows "point", and any value in
     * the response is stored unchanged.
     */
    private String rewardType;
    private String rewardText;
    private int rewardValue;
    private boolean newCycle;

    public int getDataTosignDaytal() {
        return dataTosignDaytal;
    }

    public void setDataTosignDaytal(int dataTosignDaytal) {
        this.dataTosignDaytal = dataTosignDaytal;
    }

    public int getTotalSignDays() {
        return totalSignDays;
    }

    public void setTotalSignDays(int totalSignDays) {
        this.totalSignDays = totalSignDays;
    }

    public int getContinuousDays() {
        return continuousDays;
    }

    public void setContinuousDays(int continuousDays) {
        this.continuousDays = continuousDays;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getRewardText() {
        return rewardText;
    }

    public void setRewardText(String rewardText) {
        this.rewardText = rewardText;
    }

    public int getRewardValue() {
        return rewardValue;
    }

    public void setRewardValue(int rewardValue) {
        this.rewardValue = rewardValue;
    }

    /**
     * newCycle is only stored; this class does not reset any day count when it is true.
     */
    public boolean isNewCycle() {
        return newCycle;
    }

    public void setNewCycle(boolean newCycle) {
        this.newCycle = newCycle;
    }

}
