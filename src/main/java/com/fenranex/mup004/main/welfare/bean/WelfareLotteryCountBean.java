/*
 * Wrapper pairing dataTotal and recordId with one WelfareLotteryCountChildBean of per-user draw
 * counts. All members are bare getters and setters. Nothing here relates freeCount, sumCount,
 * drawsCount and lotteryCount to each other.
 */
package com.fenranex.mup004.main.welfare.bean;

public class WelfareLotteryCountBean {

    /**
     * Stays null until setData or deserialization fills it, so reading its counts needs a null
     * check first.
     */
    private WelfareLotteryCountChildBean data;
    private int dataTotal;
    private int recordId;

    public WelfareLotteryCountChildBean getData() {
        return data;
    }

    public void setData(WelfareLotteryCountChildBean data) {
        this.data = data;
    }

    public int getDataTotal() {
        return dataTotal;
    }

    public void setDataTotal(int dataTotal) {
        this.dataTotal = dataTotal;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    /**
     * A non-static inner class: each instance is tied to an enclosing WelfareLotteryCountBean, so
     * code must create it through one, as in outer.new WelfareLotteryCountChildBean().
     */
    public class WelfareLotteryCountChildBean {

        private int freeCount;//free number
        private int sumCount;//sum number
        private int uid;
        private int drawsCount;
        private int lotteryCount;

        public int getFreeCount() {
            return freeCount;
        }

        public void setFreeCount(int freeCount) {
            this.freeCount = freeCount;
        }

        public int getSumCount() {
            return sumCount;
        }

        public void setSumCount(int sumCount) {
            this.sumCount = sumCount;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getDrawsCount() {
            return drawsCount;
        }

        public void setDrawsCount(int drawsCount) {
            this.drawsCount = drawsCount;
        }

        public int getLotteryCount() {
            return lotteryCount;
        }

        public void setLotteryCount(int lotteryCount) {
            this.lotteryCount = lotteryCount;
        }
    }
}
