/*
 * Describes the sign-in calendar: the current day index, whether today is already signed, whether
 * signing is allowed, and one SignInDataItem per displayed day. Fields are private, and their
 * getters and setters store values exactly as given. hasSignedToday and canSign are independent
 * flags, and nothing here keeps them consistent with each item's isChecked or isToday.
 */
package com.fenranex.welfare.bean;

import java.util.List;

/**
 * 签到详情
 */
public class WelfareSignInDetailBean {


    private int currentDay;

    private boolean hasSignedToday;

    private boolean canSign;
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
    * A non-static inner class, so building an item in code needs an enclosing
    * WelfareSignInDetailBean instance. iconUrl and highLightIconUrl are two separate icons for the
    * same day, and choosing between them is left to the caller.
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
         * The boolean fields start with "is", so their accessors are isChecked/setChecked and
         * isToday/setToday rather than copies of the field names.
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
