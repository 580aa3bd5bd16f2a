/*
 * Holds the sign-in calendar state: the current day, whether the user has signed today, whether
 * signing is allowed, and one SignInDataItem per calendar day. Nothing here derives or checks
 * these values. They only pass through the getters and setters, and each unset value reads as 0,
 * false or null.
 */
package com.fenranex.mup004.main.welfare.bean;

import java.util.List;

public class WelfareSignInDetailBean {

    private int currentDay;

    private boolean hasSignedToday;

    private boolean canSign;

    /**
     * Null until setSignItems is called or the field is filled from data, so check it before
     * iterating.
     */
    private List<SignInDataItem> signItems;

    public int getCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    public boolean isHasSignedToday() {
        return hasSignedToday;
    }

    public void setHasSignedToday(boolean hasSignedToday) {
        this.hasSignedToday = hasSignedToday;
    }

    public boolean isCanSign() {
        return canSign;
    }

    public void setCanSign(boolean canSign) {
        this.canSign = canSign;
    }

    public List<SignInDataItem> getSignItems() {
        return signItems;
    }

    public void setSignItems(List<SignInDataItem> signItems) {
        this.signItems = signItems;
    }


    /**
     * One day cell of the calendar. It is a non-static inner class, so each instance belongs to an
     * enclosing WelfareSignInDetailBean instance. isChecked and isToday are independent flags, so
     * a single day can carry both.
     */
    public class SignInDataItem {
        private int day;
        private String rewardText;
        private String iconUrl;
        private String highLightIconUrl;
        private boolean isChecked;
        private boolean isToday;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public String getRewardText() {
            return rewardText;
        }

        public void setRewardText(String rewardText) {
            this.rewardText = rewardText;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getHighLightIconUrl() {
            return highLightIconUrl;
        }

        public void setHighLightIconUrl(String highLightIconUrl) {
            this.highLightIconUrl = highLightIconUrl;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * The field is named isChecked, but the accessors are isChecked()/setChecked(), following
         * the JavaBean naming for booleans.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public boolean isToday() {
            return isToday;
        }

        public void setToday(boolean today) {
            isToday = today;
        }
    }
}
