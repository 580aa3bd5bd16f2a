/*
 * Wraps a lottery count response: recordId, dataTotal, and a nested data object holding the user
 * id and the draws, sum, lottery and free counts. The nested class is non-static, so each child
 * instance belongs to one outer WelfareLotteryCountBean.
 */
package com.fenranex.welfare.bean;

public class WelfareLotteryCountBean {
    /**
     * recordId : 0
     * dataTotal : 0
     * data : {"uid":0,"drawsCount":0,"sumCount":0,"lotteryCount":0,"freeCount":0}
     */

    private int recordId;
    private int dataTotal;
    /**
     * Null until setData is called.
     */
    private WelfareLotteryCountChildBean data;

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
     * Non-static inner class, so code outside must create it through an outer instance with
     * outer.new WelfareLotteryCountChildBean().
     */
    public class WelfareLotteryCountChildBean {
        /**
         * uid : 0
         * drawsCount : 0
         * sumCount : 0
         * lotteryCount : 0
         * freeCount : 0
         */

        private int drawsCount;
        private int sumCount;
        private int lotteryCount;

        /**
         * freeCount is declared further down; where a field is declared in a class does not affect
         * methods that use it.
         */
        public int getFreeCount() {
            return freeCount;
        }

        public void setFreeCount(int freeCount) {
            this.freeCount = freeCount;
        }

        private int uid;
        private int freeCount;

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
