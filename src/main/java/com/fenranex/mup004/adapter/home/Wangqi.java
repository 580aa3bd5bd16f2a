/*
 * Holds one parsed page of past campaigns. WangqiActivity fills it from a response string with
 * GsonUtil.GsonToBean. It then reads two things from it: DataBeanX's TotalPage, which limits
 * paging, and its Data list, which goes to WangqiAdapter. Each DataBean in that list becomes one
 * row on screen, and the adapter reads only some of its fields. The outer object is a wrapper
 * holding a success flag, a message and the DataBeanX page.
 */
package com.fenranex.mup004.adapter.home;

import java.util.List;

/**
 * A response wrapper whose getters and setters only read and write their fields, with no checks or
 * defaults.
 */
class Wangqi {
    private boolean isSuccess;
    private String errmsg;
    private DataBeanX data;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.isSuccess = IsSuccess;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * One page of results: a total count, the page count and the rows themselves.
     */
    public static class DataBeanX {
        private int Total;
        /**
         * The activity reads this only from the first-page response. It compares it with its own
         * current page number, so paging stops once that number reaches this value.
         */
        private int TotalPage;
        /**
         * WangqiAdapter.setNewData stores this very list as its backing list, and setMoreData
         * later appends to it. The parsed list is therefore changed after parsing, as more pages
         * arrive.
         */
        private List<DataBean> Data;

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public int getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(int TotalPage) {
            this.TotalPage = TotalPage;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        /**
         * One past campaign row. Of its fields, the adapter reads CampaignType, ID, Title,
         * CamEndTime, Image and UserImageUrls.
         */
        public static class DataBean {
            /**
             * Passed as the "ID" extra to whichever activity a row's tap opens.
             */
            private int ID;
            /**
             * The adapter handles only the values 1 and 2, which pick both the row label and the
             * activity a tap opens.
             */
            private int CampaignType;
            private int FakeJoinCount;
            private int RewardCount;
            private int Point;
            private String Title;
            private String Image;
            private String CamKeyNo;
            private String CreateTime;
            private String CamStartTime;
            /**
             * The adapter shows only its first ten characters, so a bound row needs this to be at
             * least ten characters long.
             */
            private String CamEndTime;
            private String PublishTime;
            private String ProductKeyNO;
            /**
             * The adapter shows up to three of these URLs as avatars and ignores the rest.
             */
            private List<String> UserImageUrls;
            private String time;
            private int IsPublish;
            private int IsDraw;
            private int State;

            public String getCamEndTime() {
                return CamEndTime;
            }

            public void setCamEndTime(String camEndTime) {
                CamEndTime = camEndTime;
            }

            public String getCamKeyNo() {
                return CamKeyNo;
            }

            public void setCamKeyNo(String camKeyNo) {
                CamKeyNo = camKeyNo;
            }

            public String getCamStartTime() {
                return CamStartTime;
            }

            public void setCamStartTime(String camStartTime) {
                CamStartTime = camStartTime;
            }

            public int getCampaignType() {
                return CampaignType;
            }

            public void setCampaignType(int campaignType) {
                CampaignType = campaignType;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public int getFakeJoinCount() {
                return FakeJoinCount;
            }

            public void setFakeJoinCount(int fakeJoinCount) {
                FakeJoinCount = fakeJoinCount;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public int getIsDraw() {
                return IsDraw;
            }

            public void setIsDraw(int isDraw) {
                IsDraw = isDraw;
            }

            public int getIsPublish() {
                return IsPublish;
            }

            public void setIsPublish(int IsPublish) {
                this.IsPublish = IsPublish;
            }

            public int getPoint() {
                return Point;
            }

            public void setPoint(int Point) {
                this.Point = Point;
            }

            public String getProductKeyNO() {
                return ProductKeyNO;
            }

            public void setProductKeyNO(String ProductKeyNO) {
                this.ProductKeyNO = ProductKeyNO;
            }

            public String getPublishTime() {
                return PublishTime;
            }

            public void setPublishTime(String publishTime) {
                PublishTime = publishTime;
            }

            public int getRewardCount() {
                return RewardCount;
            }

            public void setRewardCount(int RewardCount) {
                this.RewardCount = RewardCount;
            }

            public int getState() {
                return State;
            }

            public void setState(int state) {
                State = state;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            /**
             * This getter and the setter below drop the trailing "s" of the field name. Callers
             * use these names, not the field's.
             */
            public List<String> getUserImageUrl() {
                return UserImageUrls;
            }

            public void setUserImageUrl(List<String> UserImageUrl) {
                this.UserImageUrls = UserImageUrl;
            }
        }
    }
}
