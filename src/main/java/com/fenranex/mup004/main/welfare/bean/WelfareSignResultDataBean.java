/*
 * Plain holder for the result of a sign-in action: day counts, a reward described by type, text
 * and numeric value, and the newCycle flag. Every field is written and read only through its
 * setter and getter, with no checks.
 */
package com.fenranex.mup004.main.welfare.bean;

public class WelfareSignResultDataBean {

    /**
     * The getter and setter repeat this exact spelling, so a rename has to change all three
     * together.
     */
    private int dataTosignDaytal;
    private int totalSignDays;
    private int continuousDays;
    private String rewardType;
    private String rewardText;
    /**
     * rewardValue is an int, so a fractional amount cannot be held here, and an unset value reads
     * as 0.
     */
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

    public boolean isNewCycle() {
        return newCycle;
    }

    public void setNewCycle(boolean newCycle) {
        this.newCycle = newCycle;
    }
}
