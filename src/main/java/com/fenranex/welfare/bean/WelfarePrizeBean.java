/*
 * Describes a page of prize records: data lists each prize, and totalPage is the page count
 * reported with it. Both the outer class and its inner record class implement Serializable, so
 * both can be written with Java serialization.
 */
package com.fenranex.welfare.bean;

import java.io.Serializable;
import java.util.List;

public class WelfarePrizeBean implements Serializable {
    /**
     * One prize record holding its draw time, item name, picture URL and delivery details.
     * needDelivery and alreadyDelivery are independent flags, and nothing here makes them agree.
     * expressNO and deliveryCompany stay null unless they are set. Each inner instance is tied to
     * an enclosing WelfarePrizeBean, because the class is non-static.
     */
    public class WelfarePrizeDataBean implements Serializable {
        private String lotteryTime;
        private String lotteryItemName;
        private String picUrl;
        private String expressNO;
        private boolean needDelivery;
        private boolean alreadyDelivery;
        private String deliveryCompany;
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

    /**
     * totalPage is private and has a getter and setter, while data is public as well as exposed
     * through accessors, so direct field access and getData see the same list reference.
     */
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
}
