/*
 * Result of one lottery draw: a message and resultCode, whether another free draw is allowed, the
 * user's points, the record ID and the won item. The won item is the inner class LotteryItem,
 * holding a name, an ID, a picture URL, awarded points and a reward type. Both classes are only
 * plain accessors, with no checks or derived values.
 */
package com.fenranex.mup004.main.welfare.bean;

public class WelfareLotteryBean {

    private String message;
    private int resultCode;
    /**
     * A plain flag copied in as given; no method here derives it from the counts or points.
     */
    private boolean canLotterFreeAgain;
    private int userPoints;
    private int lotteryRecordID;
    private LotteryItem winLotterItem;//可能有空指针注意

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public boolean isCanLotterFreeAgain() {
        return canLotterFreeAgain;
    }

    public void setCanLotterFreeAgain(boolean canLotterFreeAgain) {
        this.canLotterFreeAgain = canLotterFreeAgain;
    }

    public int getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(int userPoints) {
        this.userPoints = userPoints;
    }

    public int getLotteryRecordID() {
        return lotteryRecordID;
    }

    public void setLotteryRecordID(int lotteryRecordID) {
        this.lotteryRecordID = lotteryRecordID;
    }

    public LotteryItem getWinLotterItem() {
        return winLotterItem;
    }

    public void setWinLotterItem(LotteryItem winLotterItem) {
        this.winLotterItem = winLotterItem;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing WelfareLotteryBean
     * instance, as in bean.new LotteryItem().
     */
    public class LotteryItem {

        private String name;
        private int lotteryID;
        private String picUrl;
        private int awardPoints;
        private int rewordType;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLotteryID() {
            return lotteryID;
        }

        public void setLotteryID(int lotteryID) {
            this.lotteryID = lotteryID;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getAwardPoints() {
            return awardPoints;
        }

        public void setAwardPoints(int awardPoints) {
            this.awardPoints = awardPoints;
        }

        public int getRewordType() {
            return rewordType;
        }

        public void setRewordType(int rewordType) {
            this.rewordType = rewordType;
        }
    }
}
