/*
 * Holds the result of one lottery draw: a message and result code, whether another free draw is
 * allowed, the user's remaining points, the record id used to claim the reward, and the won item
 * as a nested LotteryItem. Every field is private behind plain getters and setters, with no checks
 * on codes or values.
 */
package com.fenranex.welfare.bean;

/**
 * 抽奖
 */
public class WelfareLotteryBean {

    /**
     * 消息
     */
    private String message;
    /**
     * 状态码
     */
    private int resultCode;

    /**
     * 是否可以再次免费抽取 true 可以 fasle 不可以
     */
    private boolean canLotterFreeAgain;

    /**
     * 用户剩余积分
     */
    private int userPoints;

    /**
     * 用户记录ID，用于领取奖励
     */
    private int lotteryRecordID;

    /**
     * 中奖项
     */
    private LotteryItem winLotterItem;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The code is stored as received; this class defines no meaning for particular values.
     */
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

    /**
     * LotteryItem is a non-static inner class, so each instance is tied to an enclosing
     * WelfareLotteryBean, and code outside this class must create it with outer.new LotteryItem().
     */
    public LotteryItem getWinLotterItem() {
        return winLotterItem;
    }

    public void setWinLotterItem(LotteryItem winLotterItem) {
        this.winLotterItem = winLotterItem;
    }

    /**
     * 中奖项实体类
     */
    public class LotteryItem {

        /** 奖项名称*/
        private String name;

        /** 奖项ID*/
        private int lotteryID;

        /** 奖项图标URL*/
        private String picUrl;

        /** 奖项积分*/
        private int awardPoints;

        /** 奖励类型*/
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

        /**
         * Points granted by this item, kept apart from userPoints on the outer bean, which holds
         * the balance left after the draw.
         */
        public int getAwardPoints() {
            return awardPoints;
        }

        public void setAwardPoints(int awardPoints) {
            this.awardPoints = awardPoints;
        }

        /**
         * The reward type is a raw int; this class defines no constants for its values.
         */
        public int getRewordType() {
            return rewordType;
        }

        public void setRewordType(int rewordType) {
            this.rewordType = rewordType;
        }
    }
}
