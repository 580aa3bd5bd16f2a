/*
 * Describes the JSON reply to the campaign list request that VerbActivity reads: a success flag,
 * an error message and a paged payload whose Data list holds one DataBean per campaign. It holds
 * values and has no logic. With Gson's default naming, each JSON key fills the field of the exact
 * same name, which is why the fields keep their capitalised spelling. Nested beans carry the
 * caller's own flags (MysettingBean) and product details (ProductJsonBean).
 */
package com.fenranex.mup004.adapter.home;

import java.util.List;

/**
 * Top-level wrapper that GsonUtil.GsonToBean fills in VerbActivity.getResponse; that method goes
 * straight to getData().getData() without checking isSuccess.
 */
public class Verb {

    /**
     * Stays null if the reply has no data key.
     */
    private DataBeanX data;
    private String errmsg;
    /**
     * A missing key leaves the default false.
     */
    private boolean isSuccess;

    public DataBeanX getData() {
        return data;
    }

    public String getErrmsg() {
        return errmsg;
    }

    /**
     * Getter for the boolean field isSuccess, named by the is-prefix rule applied to that field
     * name.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Paging envelope around the campaign list; VerbActivity reads only Data from it.
     */
    public static class DataBeanX {

        /**
         * Primitive int fields keep 0 when the key is missing, and Gson also leaves them at 0 when
         * the JSON value is null.
         */
        private int Total;
        private int TotalPage;
        /**
         * VerbActivity iterates this list in order, so its order becomes the tab order and the
         * pager page order.
         */
        private List<DataBean> Data;

        public int getTotal() {
            return Total;
        }

        public int getTotalPage() {
            return TotalPage;
        }

        /**
         * Returns the stored list itself, so changes made through it are seen by every holder of
         * this bean.
         */
        public List<DataBean> getData() {
            return Data;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        public void setTotalPage(int TotalPage) {
            this.TotalPage = TotalPage;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        /**
         * One campaign entry. In VerbActivity, each entry adds a tab title from TimeType, a tab
         * date from CamStartTime and a VerbFragment built from ID.
         */
        public static class DataBean {

            /**
             * Compared with the activity's "ID" intent extra to pick the starting tab. That extra
             * defaults to 0, so an entry whose ID is also 0 would match when no extra is passed.
             */
            private int ID;
            private int CreatorId;
            private String CamKeyNo;
            private int CampaignType;
            private String Title;
            private String ProductKeyNO;
            private String Image;
            /**
             * Kept as the raw reply string and handed unchanged to the tab adapter as the tab
             * date; no parsing happens here.
             */
            private String CamStartTime;
            private String CamEndTime;
            private String PublishTime;
            private String CreateTime;
            private int IsDeleted;
            private int State;
            private int RewardCount;
            private int Point;
            /**
             * Object-typed, so Gson stores whatever JSON value arrives in its natural form: a
             * string stays a String, a number becomes a Double (12 becomes 12.0), an object
             * becomes a map and null stays null.
             */
            private Object Description;
            private int Stock;
            private int IsPublish;
            private int Perstock;
            private String PricePersonList;
            private int IsEnd;
            private String ProductPrice;
            /**
             * Nested object; it is null when the key is absent, so callers must check before
             * reading its flags.
             */
            private MysettingBean Mysetting;
            private String PushTime;
            /**
             * Nested product record, null when the reply omits it.
             */
            private ProductJsonBean ProductJson;
            private String SystemTime;
            private int TotalFake;
            /**
             * Object-typed, unlike the int FakeJoinCount, so a numeric value arrives as a Double
             * rather than an int.
             */
            private Object FakeViewCount;
            private int FakeJoinCount;
            private int AppJoinCount;
            private int JoinCount;
            private int ViewCount;
            /**
             * Object-typed like Description, so its runtime class depends on the JSON value
             * received.
             */
            private Object RewardSpec;
            private Object PushContent;

            public Object getRewardSpec() {
                return RewardSpec;
            }

            public void setRewardSpec(Object rewardSpec) {
                RewardSpec = rewardSpec;
            }


            public Object getPushContent() {
                return PushContent;
            }

            public void setPushContent(Object pushContent) {
                PushContent = pushContent;
            }

            /**
             * Turned into a tab title in VerbActivity by string concatenation, so a value of 2
             * becomes the title "2".
             */
            private int TimeType;
            /**
             * Element type is unspecified, so elements keep their natural JSON form: strings for
             * JSON strings, maps for JSON objects.
             */
            private List<?> UserImageUrls;

            public int getID() {
                return ID;
            }

            public int getCreatorId() {
                return CreatorId;
            }

            public String getCamKeyNo() {
                return CamKeyNo;
            }

            public int getCampaignType() {
                return CampaignType;
            }

            public String getTitle() {
                return Title;
            }

            public String getProductKeyNO() {
                return ProductKeyNO;
            }

            public String getImage() {
                return Image;
            }

            public String getCamStartTime() {
                return CamStartTime;
            }

            public String getCamEndTime() {
                return CamEndTime;
            }

            public String getPublishTime() {
                return PublishTime;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public int getIsDeleted() {
                return IsDeleted;
            }

            public int getState() {
                return State;
            }

            public int getRewardCount() {
                return RewardCount;
            }

            public int getPoint() {
                return Point;
            }

            public Object getDescription() {
                return Description;
            }

            public int getStock() {
                return Stock;
            }

            public int getIsPublish() {
                return IsPublish;
            }

            public int getPerstock() {
                return Perstock;
            }

            public String getPricePersonList() {
                return PricePersonList;
            }

            public int getIsEnd() {
                return IsEnd;
            }

            public String getProductPrice() {
                return ProductPrice;
            }

            public MysettingBean getMysetting() {
                return Mysetting;
            }


            public String getPushTime() {
                return PushTime;
            }

            public ProductJsonBean getProductJson() {
                return ProductJson;
            }

            public String getSystemTime() {
                return SystemTime;
            }

            public int getTotalFake() {
                return TotalFake;
            }

            public Object getFakeViewCount() {
                return FakeViewCount;
            }

            public int getFakeJoinCount() {
                return FakeJoinCount;
            }


            public int getAppJoinCount() {
                return AppJoinCount;
            }

            public int getJoinCount() {
                return JoinCount;
            }

            public int getTimeType() {
                return TimeType;
            }

            /**
             * Returns the stored list as is, or null if the key was missing.
             */
            public List<?> getUserImageUrls() {
                return UserImageUrls;
            }

            public int getViewCount() {
                return ViewCount;
            }


            public void setID(int ID) {
                this.ID = ID;
            }

            public void setCreatorId(int CreatorId) {
                this.CreatorId = CreatorId;
            }

            public void setCamKeyNo(String CamKeyNo) {
                this.CamKeyNo = CamKeyNo;
            }

            public void setCampaignType(int CampaignType) {
                this.CampaignType = CampaignType;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public void setProductKeyNO(String ProductKeyNO) {
                this.ProductKeyNO = ProductKeyNO;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public void setCamStartTime(String CamStartTime) {
                this.CamStartTime = CamStartTime;
            }

            public void setCamEndTime(String CamEndTime) {
                this.CamEndTime = CamEndTime;
            }

            public void setPublishTime(String PublishTime) {
                this.PublishTime = PublishTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public void setIsDeleted(int IsDeleted) {
                this.IsDeleted = IsDeleted;
            }

            public void setState(int State) {
                this.State = State;
            }

            public void setRewardCount(int RewardCount) {
                this.RewardCount = RewardCount;
            }

            public void setPoint(int Point) {
                this.Point = Point;
            }

            public void setDescription(Object Description) {
                this.Description = Description;
            }

            public void setStock(int Stock) {
                this.Stock = Stock;
            }

            public void setIsPublish(int IsPublish) {
                this.IsPublish = IsPublish;
            }

            public void setPerstock(int Perstock) {
                this.Perstock = Perstock;
            }

            public void setPricePersonList(String PricePersonList) {
                this.PricePersonList = PricePersonList;
            }

            public void setIsEnd(int IsEnd) {
                this.IsEnd = IsEnd;
            }


            public void setProductPrice(String ProductPrice) {
                this.ProductPrice = ProductPrice;
            }

            public void setMysetting(MysettingBean Mysetting) {
                this.Mysetting = Mysetting;
            }


            public void setPushTime(String PushTime) {
                this.PushTime = PushTime;
            }

            public void setProductJson(ProductJsonBean ProductJson) {
                this.ProductJson = ProductJson;
            }

            public void setSystemTime(String SystemTime) {
                this.SystemTime = SystemTime;
            }

            public void setTotalFake(int TotalFake) {
                this.TotalFake = TotalFake;
            }

            public void setFakeViewCount(Object FakeViewCount) {
                this.FakeViewCount = FakeViewCount;
            }

            public void setFakeJoinCount(int FakeJoinCount) {
                this.FakeJoinCount = FakeJoinCount;
            }


            public void setAppJoinCount(int AppJoinCount) {
                this.AppJoinCount = AppJoinCount;
            }

            public void setJoinCount(int JoinCount) {
                this.JoinCount = JoinCount;
            }


            public void setTimeType(int TimeType) {
                this.TimeType = TimeType;
            }

            public void setUserImageUrls(List<?> UserImageUrls) {
                this.UserImageUrls = UserImageUrls;
            }

            public void setViewCount(int ViewCount) {
                this.ViewCount = ViewCount;
            }



            /**
             * The caller-specific state attached to a campaign; each flag is an int as sent in the
             * reply.
             */
            public static class MysettingBean {

                private int IsJoin;
                private int IsCommit;
                private int IsComment;
                private int IsWin;



                public int getIsJoin() {
                    return IsJoin;
                }

                public int getIsWin() {
                    return IsWin;
                }

                public void setIsWin(int isWin) {
                    IsWin = isWin;
                }

                public int getIsCommit() {
                    return IsCommit;
                }

                public int getIsComment() {
                    return IsComment;
                }

                public void setIsJoin(int IsJoin) {
                    this.IsJoin = IsJoin;
                }

                public void setIsCommit(int IsCommit) {
                    this.IsCommit = IsCommit;
                }

                public void setIsComment(int IsComment) {
                    this.IsComment = IsComment;
                }
            }

            /**
             * Product details embedded in a campaign; Price stays a string, exactly as the reply
             * gives it.
             */
            public static class ProductJsonBean {

                private int ID;
                private String KeyNO;
                private String ProductCName;
                private String ProductEName;
                private String BrandCName;
                private String BrandEName;
                private String Image;
                /**
                 * Kept as text, so any numeric use needs parsing by the reader.
                 */
                private String Price;

                public int getID() {
                    return ID;
                }

                public String getKeyNO() {
                    return KeyNO;
                }

                public String getProductCName() {
                    return ProductCName;
                }

                public String getProductEName() {
                    return ProductEName;
                }

                public String getBrandCName() {
                    return BrandCName;
                }

                public String getBrandEName() {
                    return BrandEName;
                }

                public String getImage() {
                    return Image;
                }

                public String getPrice() {
                    return Price;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public void setKeyNO(String KeyNO) {
                    this.KeyNO = KeyNO;
                }

                public void setProductCName(String ProductCName) {
                    this.ProductCName = ProductCName;
                }

                public void setProductEName(String ProductEName) {
                    this.ProductEName = ProductEName;
                }

                public void setBrandCName(String BrandCName) {
                    this.BrandCName = BrandCName;
                }

                public void setBrandEName(String BrandEName) {
                    this.BrandEName = BrandEName;
                }

                public void setImage(String Image) {
                    this.Image = Image;
                }

                public void setPrice(String Price) {
                    this.Price = Price;
                }
            }
        }
    }
}
