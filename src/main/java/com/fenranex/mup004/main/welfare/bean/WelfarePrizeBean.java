/*
 * Serializable page of prize records: totalPage plus a list of WelfarePrizeDataBean entries. Each
 * entry holds the item name, picture URL, draw time and delivery details. data is public yet also
 * has accessors, so both paths reach the same list. The classes only hold values.
 */
package com.fenranex.mup004.main.welfare.bean;

import java.io.Serializable;
import java.util.List;

public class WelfarePrizeBean implements Serializable {

    private int totalPage;
    public List<WelfarePrizeDataBean> data;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<WelfarePrizeDataBean> getData() {
        return data;
    }

    public void setData(List<WelfarePrizeDataBean> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance keeps a hidden reference to an enclosing
     * WelfarePrizeBean. Java serialization of an entry therefore also writes that outer object,
     * which works because the outer class is Serializable too.
     */
    public class WelfarePrizeDataBean implements Serializable {

        private String lotteryItemName;
        private String picUrl;
        private String lotteryTime;
        /**
         * Two independent flags; nothing in this class ties one to the other.
         */
        private boolean needDelivery;
        private boolean alreadyDelivery;
        /**
         * Strings kept as given; no method here checks them against the delivery flags.
         */
        private String deliveryCompany;
        private String expressNO;

        public boolean isNeedDelivery() {
            return needDelivery;
        }

        public void setNeedDelivery(boolean needDelivery) {
            this.needDelivery = needDelivery;
        }

        public boolean isAlreadyDelivery() {
            return alreadyDelivery;
        }

        public void setAlreadyDelivery(boolean alreadyDelivery) {
            this.alreadyDelivery = alreadyDelivery;
        }

        public String getDeliveryCompany() {
            return deliveryCompany;
        }

        public void setDeliveryCompany(String deliveryCompany) {
            this.deliveryCompany = deliveryCompany;
        }

        public String getExpressNO() {
            return expressNO;
        }

        public void setExpressNO(String expressNO) {
            this.expressNO = expressNO;
        }

        public String getLotteryItemName() {
            return lotteryItemName;
        }

        public void setLotteryItemName(String lotteryItemName) {
            this.lotteryItemName = lotteryItemName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getLotteryTime() {
            return lotteryTime;
        }

        public void setLotteryTime(String lotteryTime) {
            this.lotteryTime = lotteryTime;
        }
    }
}
