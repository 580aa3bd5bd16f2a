/*
 * Holds one reply for the joined-campaigns list: a success flag, an error message and a DataBeanX
 * with the page count and one page of DataBean items. None of the classes has a setter or an
 * argument-taking constructor, so every field keeps its Java default (false, 0, null) until
 * something fills it directly.
 */
package com.fenranex.mup004.view.impl.welfare;

import com.fenranex.mup004.bean.welfare.MySetting;

import java.util.List;

/**
 * The campaigns the user joined (Comment/Api/WebJoinCampaign), one page of them.
 */
public class Canyu {

    /**
     * Defaults to false, just as data defaults to null, so an unfilled reply reads as a failure
     * with nothing in it.
     */
    private boolean isSuccess;
    private String errmsg;
    private DataBeanX data;

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Counts pages, not campaigns; Data below holds only the campaigns of the current page.
         */
        private int Totalpage;
        /**
         * Can be null as well as empty, because getData hands out the field as it stands.
         */
        private List<DataBean> Data;

        public int getTotalpage() {
            return Totalpage;
        }

        public List<DataBean> getData() {
            return Data;
        }

        /** A joined campaign: what it is, when the user joined, and how the user stands in it. */
        public static class DataBean {
            private int CampaignID;
            private int CampaignType;
            private int TimeType;
            private String Title;
            private String ImageUrl;
            private String CreateTime;
            /**
             * The user's standing in this campaign; null when the reply left it unfilled.
             */
            private MySetting Mysetting;

            public int getCampaignID() {
                return CampaignID;
            }

            public int getCampaignType() {
                return CampaignType;
            }

            public int getTimeType() {
                return TimeType;
            }

            public String getTitle() {
                return Title;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public MySetting getMysetting() {
                return Mysetting;
            }
        }
    }
}
