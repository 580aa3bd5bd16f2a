/*
 * Holds the parsed answer of the user's campaign-entries request in three layers: the outer object
 * with a success flag, error text and the page holder; the page holder with the page count and
 * that page's entries; and one DataBean per entry. Only getters are offered, so callers can read
 * these objects but not fill them.
 */
package com.branetro.common.bean.welf;

import java.util.List;

/**
 * Answer of Comment/Api/WebJoinCampaign: the user's campaign entries, one page, with the number
 * of pages.
 */
public class BCanYu {
    /**
     * isSuccess and errmsg have no accessor here, so callers reach only data, which stays null
     * when nothing set it.
     */
    private boolean isSuccess;
    private String errmsg;
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * Totalpage and Data start with capitals while their getters do not, so the field names
         * differ from the property names seen through the getters.
         */
        private int Totalpage;
        private List<DataBean> Data;

        public int getTotalpage() {
            return Totalpage;
        }

        public List<DataBean> getData() {
            return Data;
        }

        /**
         * One campaign entry: the campaign, its prize and the user's state in it.
         */
        public static class DataBean {
            private int CampaignID;
            private int CampaignType;
            private int Category;
            private int State;
            private String Title;
            private String ImageUrl;
            /**
             * Price, CreateTime and PushTime are kept as unparsed text, so any number or date
             * handling is left to whoever reads them.
             */
            private String Price;
            private String CreateTime;
            private String PushTime;
            private String NickName;
            private String Address;
            private String AddressMobile;
            private String DeliveryCompany;
            private String ExpressNo;
            private MySetting Mysetting;

            public int getCampaignID() {
                return CampaignID;
            }

            public int getCampaignType() {
                return CampaignType;
            }

            public int getCategory() {
                return Category;
            }

            public int getState() {
                return State;
            }

            public String getTitle() {
                return Title;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public String getPrice() {
                return Price;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getPushTime() {
                return PushTime;
            }

            public String getNickName() {
                return NickName;
            }

            public String getAddress() {
                return Address;
            }

            public String getAddressMobile() {
                return AddressMobile;
            }

            public String getDeliveryCompany() {
                return DeliveryCompany;
            }

            public String getExpressNo() {
                return ExpressNo;
            }

            public MySetting getMysetting() {
                return Mysetting;
            }
        }
    }
}
