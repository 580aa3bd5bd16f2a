/*
 * Carries a campaign type, a related ID and a HomeWelfDetailBean detail; relateID and detail have
 * accessors, campaignType has none here.
 */
package com.fenranex.mup004.bean.home;

public class HomeJsonBean {


        /**
         * Boxed Integer fields start as null, so unboxing getRelateID() without a check can throw
         * NullPointerException.
         */
        private Integer campaignType;
        private HomeWelfDetailBean detail;

        public Integer getRelateID() {
            return relateID;
        }

        public void setRelateID(Integer relateID) {
            this.relateID = relateID;
        }

        private Integer relateID;

 public HomeWelfDetailBean getDetail() {
        return detail;
    }

    public void setDetail(HomeWelfDetailBean detail) {
        this.detail = detail;
    }


}
