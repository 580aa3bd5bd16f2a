/*
 * Holds Point, YestedayPoint, TodayIsSign and LastSign as ints plus a Campaign list of DataBean
 * entries.
 */
package com.branetro.common.bean;

import java.util.List;

public class MineIntegralBean {


    /**
     * Point : 0
     * YestedayPoint : 0
     * TodayIsSign : 0
     * LastSign : 0
     * Campaign : [{"CampaignType":1,"ID":6037,"Title":"NARS纵享酒绿灯红星光璀璨","CamKeyNo":"ceshizhaoshang"}]
     */

    public int Point;
    public int YestedayPoint;
    public int TodayIsSign;
    public int LastSign;
    public List<DataBean> Campaign;

    /**
     * Inner non-static class, so each instance belongs to an enclosing MineIntegralBean; it adds
     * ImageUrl to the fields shown in the sample.
     */
    public class DataBean {
        /**
         * CampaignType : 1
         * ID : 6037
         * Title : NARS纵享酒绿灯红星光璀璨
         * CamKeyNo : ceshizhaoshang
         */

        public int CampaignType;
        public int ID;
        public String Title;
        public String CamKeyNo;
        public String ImageUrl;
    }
}
