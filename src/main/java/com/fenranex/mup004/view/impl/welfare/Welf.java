/*
 * Holds one response as plain data: a success flag, an error text and a DataBean payload that
 * groups a HeadBean, PushList, PrevList and EndList entries, and int page totals. Nothing here
 * fetches, checks or converts; every value is stored and returned as given, and lists are kept by
 * reference. Unset object fields stay null, ints 0 and booleans false, so a reader cannot tell a
 * missing value from a real zero or false.
 */
package com.fenranex.mup004.view.impl.welfare;

import java.util.List;

/**
 * data is null until setData runs, so code reading getData().getHead() or any of its lists needs a
 * null check first.
 */
public class Welf {

    private boolean isSuccess;
    private String errmsg;
    private DataBean data;

    /**
     * Because the getter is named isIsSuccess, JavaBeans introspection sees a property called
     * isSuccess, which matches the field name; renaming either side changes that match.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * errmsg is free text with no link to isSuccess; nothing here requires it to be empty on
     * success or set on failure.
     */
    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        // Replaces the whole payload in one step; passing null clears it, and getData then returns
        // null.
        this.data = data;
    }

    /**
     * A payload with a HeadBean, three entry lists and two int page totals, PushTotalPage and
     * EndTotalPage.
     */
    public static class DataBean {

        private HeadBean Head;
        /**
         * Holds a page count, not an item count; nothing checks it against PushList.size(), and 0
         * stands for both none and unset.
         */
        private int PushTotalPage;
        /**
         * PushListBean and PrevListBean declare the same fields, except that only PushListBean has
         * UserImageUrls.
         */
        private List<PushListBean> PushList;
        private List<PrevListBean> PrevList;
        /** The finished campaigns whose users' posts are shown ("晒福利"), paged by EndTotalPage. */
        private int EndTotalPage;
        private List<EndListBean> EndList;

        public HeadBean getHead() {
            return Head;
        }

        /**
         * Stores the reference as given, so later changes made to that HeadBean through its
         * setters show through getHead.
         */
        public void setHead(HeadBean Head) {
            this.Head = Head;
        }

        public int getPushTotalPage() {
            return PushTotalPage;
        }

        public void setPushTotalPage(int PushTotalPage) {
            this.PushTotalPage = PushTotalPage;
        }

        public List<PushListBean> getPushList() {
            return PushList;
        }

        /**
         * Keeps the caller's list rather than a copy, so adding to or clearing that list
         * afterwards changes what getPushList returns.
         */
        public void setPushList(List<PushListBean> PushList) {
            this.PushList = PushList;
        }

        /**
         * Returns null until setPrevList runs, so loops over the result need a null check.
         */
        public List<PrevListBean> getPrevList() {
            return PrevList;
        }

        public void setPrevList(List<PrevListBean> PrevList) {
            this.PrevList = PrevList;
        }

        /**
         * DataBean has no setEndTotalPage, so this value cannot be changed through a method and
         * reads 0 unless the field is filled by other means.
         */
        public int getEndTotalPage() {
            return EndTotalPage;
        }

        /**
         * Returns the stored list itself; EndList likewise has no setter in this class.
         */
        public List<EndListBean> getEndList() {
            return EndList;
        }

        /**
         * A finished campaign with its joiners' avatars and the first page of their posts
         * (NewComments; NewCommentsTotalPage pages in all).
         */
        public static class EndListBean {
            /**
             * Every EndListBean field has only a getter, so once an instance is filled it cannot
             * be changed through its own methods.
             */
            private int ID;
            private int CampaignType;
            private String Title;
            private String ImageUrl;
            /**
             * A single int, whereas PushListBean and PrevListBean keep JoinCount and FakeJoinCount
             * apart.
             */
            private int AppJoinCount;
            /**
             * Declared List<?>, so elements come out as Object and must be cast by the reader, and
             * nothing but null can be added through this reference.
             */
            private List<?> UserImageUrls;
            /**
             * Nothing here keeps this at least 1 when NewComments is non-empty, or at 0 when it is
             * empty.
             */
            private int NewCommentsTotalPage;
            private List<NewCommentsBean> NewComments;

            public int getID() {
                return ID;
            }

            /**
             * An int whose values this class neither defines nor checks.
             */
            public int getCampaignType() {
                return CampaignType;
            }

            public String getTitle() {
                return Title;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public int getAppJoinCount() {
                return AppJoinCount;
            }

            public List<?> getUserImageUrls() {
                return UserImageUrls;
            }

            public int getNewCommentsTotalPage() {
                return NewCommentsTotalPage;
            }

            /**
             * Returns the stored list itself, so mutating it changes this EndListBean's contents
             * even though the class offers no setter.
             */
            public List<NewCommentsBean> getNewComments() {
                return NewComments;
            }

            /** One post about the campaign: Type 2 is a video post, other types are articles. */
            public static class NewCommentsBean {
                private int ID;
                private int Type;
                private String KeyNo;
                private String Content;
                private String VideoUrl;
                /**
                 * Kept as one String; whatever structure it holds is not parsed here, so a reader
                 * must decode it separately.
                 */
                private String UserJson;
                /**
                 * An int rather than a boolean, so any value is stored; nothing limits it to 0 and
                 * 1.
                 */
                private int IsLike;
                /**
                 * setIsLike and setLikeCount are independent. A caller switching IsLike from 0 to
                 * 1 on a post with LikeCount 4 must also call setLikeCount(5) to keep the two
                 * consistent.
                 */
                private int LikeCount;
                /**
                 * One image string held beside the Imgarr list; neither is derived from the other.
                 */
                private String NewInfoImg;
                private List<String> Imgarr;

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public int getType() {
                    return Type;
                }

                public void setType(int Type) {
                    this.Type = Type;
                }

                public String getKeyNo() {
                    return KeyNo;
                }

                public String getContent() {
                    return Content;
                }

                public void setContent(String Content) {
                    this.Content = Content;
                }

                public void setVideoUrl(String VideoUrl) {
                    this.VideoUrl = VideoUrl;
                }

                public String getUserJson() {
                    return UserJson;
                }

                public void setUserJson(String UserJson) {
                    this.UserJson = UserJson;
                }

                public int getIsLike() {
                    return IsLike;
                }

                public void setIsLike(int IsLike) {
                    this.IsLike = IsLike;
                }

                public int getLikeCount() {
                    return LikeCount;
                }

                public void setLikeCount(int LikeCount) {
                    this.LikeCount = LikeCount;
                }

                public String getNewInfoImg() {
                    return NewInfoImg;
                }

                public void setNewInfoImg(String NewInfoImg) {
                    this.NewInfoImg = NewInfoImg;
                }

                /**
                 * Returns the stored list, or null until setImgarr runs. setImgarr also accepts an
                 * empty list, so both null and empty are possible.
                 */
                public List<String> getImgarr() {
                    return Imgarr;
                }

                public void setImgarr(List<String> Imgarr) {
                    this.Imgarr = Imgarr;
                }
            }
        }

        /**
         * All three fields are primitives, so a HeadBean that was never set reads as false, false
         * and 0 rather than null.
         */
        public static class HeadBean {

            private boolean IsPoint;
            private boolean IsSign;
            private int MyPoint;

            /**
             * The isPoint/setPoint pair drops the field's Is prefix while isIsSign/setIsSign keeps
             * it, so bean introspection sees properties named point and isSign.
             */
            public boolean isPoint() {
                return IsPoint;
            }

            /**
             * Assigns IsPoint directly; the parameter named Point shadows no field, so no this. is
             * needed.
             */
            public void setPoint(boolean Point) {
                IsPoint = Point;
            }

            public boolean isIsSign() {
                return IsSign;
            }

            public void setIsSign(boolean IsSign) {
                this.IsSign = IsSign;
            }

            /**
             * MyPoint is an int with no range check, and nothing ties it to the Point value of any
             * list entry.
             */
            public int getMyPoint() {
                return MyPoint;
            }

            public void setMyPoint(int MyPoint) {
                this.MyPoint = MyPoint;
            }
        }

        /**
         * A field added to or removed from this class is not mirrored in PrevListBean, which
         * repeats the same field list by hand.
         */
        public static class PushListBean {

            private int ID;
            private String CamKeyNo;
            private String Title;
            /**
             * Description, FakeViewCount, RewardSpec and PushContent are declared Object, so their
             * runtime type is whatever was stored; check with instanceof before casting.
             */
            private Object Description;
            private int CampaignType;
            private String PricePersonList;
            /**
             * Times are kept as Strings with no parsing or format check, so comparing CamStartTime
             * with CamEndTime needs parsing first.
             */
            private String CamStartTime;
            private String CamEndTime;
            private int CreatorId;
            private int ViewCount;
            /**
             * ViewCount is an int but FakeViewCount is an Object, so the two cannot be added
             * without a type check and a cast.
             */
            private Object FakeViewCount;
            private int JoinCount;
            private int FakeJoinCount;
            /**
             * TotalFake is stored on its own and is not computed here from FakeJoinCount or
             * FakeViewCount, so changing those leaves it as it was.
             */
            private int TotalFake;
            /**
             * Stock and Perstock are plain ints with no bounds check; negative values are stored
             * as given.
             */
            private int Stock;
            private int Perstock;
            private int RewardCount;
            private Object RewardSpec;
            private int Point;
            private String CreateTime;
            private String PublishTime;
            private String PushTime;
            private Object PushContent;
            /**
             * IsDeleted, IsPublish and IsEnd are ints rather than booleans; any int is accepted,
             * and 0 is both the default and a possible stored value.
             */
            private int IsDeleted;
            private int IsPublish;
            private int IsEnd;
            /**
             * Spelled with a capital NO, unlike CamKeyNo; its getter and setter keep that
             * spelling.
             */
            private String ProductKeyNO;
            /**
             * Stored as a String, so arithmetic on it needs parsing, and a non-numeric value is
             * stored without error.
             */
            private String ProductPrice;
            /**
             * Any int is accepted; this class gives no meaning or range to State values.
             */
            private int State;
            private String ImageUrl;
            private String SystemTime;
            /**
             * Only push entries carry this avatar list, so copying a PushListBean field by field
             * into a PrevListBean has nowhere to put it.
             */
            private List<?> UserImageUrls;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getCamKeyNo() {
                return CamKeyNo;
            }

            public void setCamKeyNo(String CamKeyNo) {
                this.CamKeyNo = CamKeyNo;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public Object getDescription() {
                return Description;
            }

            public void setDescription(Object Description) {
                this.Description = Description;
            }

            public int getCampaignType() {
                return CampaignType;
            }

            public void setCampaignType(int CampaignType) {
                this.CampaignType = CampaignType;
            }

            public String getPricePersonList() {
                return PricePersonList;
            }

            public void setPricePersonList(String PricePersonList) {
                this.PricePersonList = PricePersonList;
            }

            public String getCamStartTime() {
                return CamStartTime;
            }

            public void setCamStartTime(String CamStartTime) {
                this.CamStartTime = CamStartTime;
            }

            public String getCamEndTime() {
                return CamEndTime;
            }

            public void setCamEndTime(String CamEndTime) {
                this.CamEndTime = CamEndTime;
            }

            public int getCreatorId() {
                return CreatorId;
            }

            public void setCreatorId(int CreatorId) {
                this.CreatorId = CreatorId;
            }

            public int getViewCount() {
                return ViewCount;
            }

            public void setViewCount(int ViewCount) {
                this.ViewCount = ViewCount;
            }

            public Object getFakeViewCount() {
                return FakeViewCount;
            }

            public void setFakeViewCount(Object FakeViewCount) {
                this.FakeViewCount = FakeViewCount;
            }

            public int getJoinCount() {
                return JoinCount;
            }

            public void setJoinCount(int JoinCount) {
                this.JoinCount = JoinCount;
            }

            public int getFakeJoinCount() {
                return FakeJoinCount;
            }

            public void setFakeJoinCount(int FakeJoinCount) {
                this.FakeJoinCount = FakeJoinCount;
            }

            public int getTotalFake() {
                return TotalFake;
            }

            public void setTotalFake(int TotalFake) {
                this.TotalFake = TotalFake;
            }

            public int getStock() {
                return Stock;
            }

            public void setStock(int Stock) {
                this.Stock = Stock;
            }

            public int getPerstock() {
                return Perstock;
            }

            public void setPerstock(int Perstock) {
                this.Perstock = Perstock;
            }

            public int getRewardCount() {
                return RewardCount;
            }

            public void setRewardCount(int RewardCount) {
                this.RewardCount = RewardCount;
            }

            public Object getRewardSpec() {
                return RewardSpec;
            }

            public void setRewardSpec(Object RewardSpec) {
                this.RewardSpec = RewardSpec;
            }

            public int getPoint() {
                return Point;
            }

            public void setPoint(int Point) {
                this.Point = Point;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getPublishTime() {
                return PublishTime;
            }

            public void setPublishTime(String PublishTime) {
                this.PublishTime = PublishTime;
            }

            /**
             * Returns the raw String stored in the field; no timezone or format is applied.
             */
            public String getPushTime() {
                return PushTime;
            }

            public void setPushTime(String PushTime) {
                this.PushTime = PushTime;
            }

            /**
             * Returned as Object, and it may be null because the field is never given a default.
             */
            public Object getPushContent() {
                return PushContent;
            }

            public void setPushContent(Object PushContent) {
                this.PushContent = PushContent;
            }

            public int getIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(int IsDeleted) {
                this.IsDeleted = IsDeleted;
            }

            public int getIsPublish() {
                return IsPublish;
            }

            public void setIsPublish(int IsPublish) {
                this.IsPublish = IsPublish;
            }

            public int getIsEnd() {
                return IsEnd;
            }

            public void setIsEnd(int IsEnd) {
                this.IsEnd = IsEnd;
            }

            public String getProductKeyNO() {
                return ProductKeyNO;
            }

            public void setProductKeyNO(String ProductKeyNO) {
                this.ProductKeyNO = ProductKeyNO;
            }

            public String getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(String ProductPrice) {
                this.ProductPrice = ProductPrice;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public String getSystemTime() {
                return SystemTime;
            }

            public void setSystemTime(String SystemTime) {
                this.SystemTime = SystemTime;
            }

            public List<?> getUserImageUrls() {
                return UserImageUrls;
            }

            /**
             * Accepts a list of any element type and stores the reference, not a copy.
             */
            public void setUserImageUrls(List<?> UserImageUrls) {
                this.UserImageUrls = UserImageUrls;
            }
        }

        /**
         * This nested type is distinct from the com.fenranex.mup004.bean.welfare.PrevListBean that
         * WelMoreNewViewModel imports, so neither can be passed in place of the other.
         */
        public static class PrevListBean {

            private int ID;
            private String CamKeyNo;
            private String Title;
            private Object Description;
            private int CampaignType;
            private String PricePersonList;
            private String CamStartTime;
            private String CamEndTime;
            private int CreatorId;
            private int ViewCount;
            private Object FakeViewCount;
            private int JoinCount;
            private int FakeJoinCount;
            private int TotalFake;
            private int Stock;
            private int Perstock;
            private int RewardCount;
            private Object RewardSpec;
            private int Point;
            private String CreateTime;
            private String PublishTime;
            private String PushTime;
            private Object PushContent;
            private int IsDeleted;
            private int IsPublish;
            private int IsEnd;
            private String ProductKeyNO;
            private String ProductPrice;
            private int State;
            private String ImageUrl;
            private String SystemTime;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            /**
             * Nothing here checks CamKeyNo for null or for uniqueness across entries.
             */
            public String getCamKeyNo() {
                return CamKeyNo;
            }

            public void setCamKeyNo(String CamKeyNo) {
                this.CamKeyNo = CamKeyNo;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public Object getDescription() {
                return Description;
            }

            public void setDescription(Object Description) {
                this.Description = Description;
            }

            public int getCampaignType() {
                return CampaignType;
            }

            public void setCampaignType(int CampaignType) {
                this.CampaignType = CampaignType;
            }

            public String getPricePersonList() {
                return PricePersonList;
            }

            public void setPricePersonList(String PricePersonList) {
                this.PricePersonList = PricePersonList;
            }

            public String getCamStartTime() {
                return CamStartTime;
            }

            public void setCamStartTime(String CamStartTime) {
                this.CamStartTime = CamStartTime;
            }

            public String getCamEndTime() {
                return CamEndTime;
            }

            public void setCamEndTime(String CamEndTime) {
                this.CamEndTime = CamEndTime;
            }

            public int getCreatorId() {
                return CreatorId;
            }

            public void setCreatorId(int CreatorId) {
                this.CreatorId = CreatorId;
            }

            public int getViewCount() {
                return ViewCount;
            }

            public void setViewCount(int ViewCount) {
                this.ViewCount = ViewCount;
            }

            public Object getFakeViewCount() {
                return FakeViewCount;
            }

            /**
             * Accepts any Object, for example a Number or a String, and getFakeViewCount returns
             * it unchanged, so readers must handle each type they may meet.
             */
            public void setFakeViewCount(Object FakeViewCount) {
                this.FakeViewCount = FakeViewCount;
            }

            public int getJoinCount() {
                return JoinCount;
            }

            public void setJoinCount(int JoinCount) {
                this.JoinCount = JoinCount;
            }

            public int getFakeJoinCount() {
                return FakeJoinCount;
            }

            public void setFakeJoinCount(int FakeJoinCount) {
                this.FakeJoinCount = FakeJoinCount;
            }

            public int getTotalFake() {
                return TotalFake;
            }

            public void setTotalFake(int TotalFake) {
                this.TotalFake = TotalFake;
            }

            public int getStock() {
                return Stock;
            }

            public void setStock(int Stock) {
                this.Stock = Stock;
            }

            public int getPerstock() {
                return Perstock;
            }

            public void setPerstock(int Perstock) {
                this.Perstock = Perstock;
            }

            /**
             * RewardCount is an int while RewardSpec is an Object; nothing here checks one against
             * the other.
             */
            public int getRewardCount() {
                return RewardCount;
            }

            public void setRewardCount(int RewardCount) {
                this.RewardCount = RewardCount;
            }

            public Object getRewardSpec() {
                return RewardSpec;
            }

            public void setRewardSpec(Object RewardSpec) {
                this.RewardSpec = RewardSpec;
            }

            public int getPoint() {
                return Point;
            }

            public void setPoint(int Point) {
                this.Point = Point;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getPublishTime() {
                return PublishTime;
            }

            /**
             * PublishTime, PushTime and CreateTime are free strings; nothing here orders them or
             * checks that one comes before another.
             */
            public void setPublishTime(String PublishTime) {
                this.PublishTime = PublishTime;
            }

            public String getPushTime() {
                return PushTime;
            }

            public void setPushTime(String PushTime) {
                this.PushTime = PushTime;
            }

            public Object getPushContent() {
                return PushContent;
            }

            public void setPushContent(Object PushContent) {
                this.PushContent = PushContent;
            }

            public int getIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(int IsDeleted) {
                this.IsDeleted = IsDeleted;
            }

            public int getIsPublish() {
                return IsPublish;
            }

            public void setIsPublish(int IsPublish) {
                this.IsPublish = IsPublish;
            }

            public int getIsEnd() {
                return IsEnd;
            }

            /**
             * Stores the int as given and does not touch State or CamEndTime, so these can
             * disagree unless the caller updates all of them.
             */
            public void setIsEnd(int IsEnd) {
                this.IsEnd = IsEnd;
            }

            public String getProductKeyNO() {
                return ProductKeyNO;
            }

            public void setProductKeyNO(String ProductKeyNO) {
                this.ProductKeyNO = ProductKeyNO;
            }

            public String getProductPrice() {
                return ProductPrice;
            }

            public void setProductPrice(String ProductPrice) {
                this.ProductPrice = ProductPrice;
            }

            public int getState() {
                return State;
            }

            public void setState(int State) {
                this.State = State;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            /**
             * ImageUrl is a single String; nothing here checks that it is non-empty or a
             * well-formed URL.
             */
            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public String getSystemTime() {
                return SystemTime;
            }

            /**
             * Stored as given; no clock is read, and nothing compares it with CamStartTime or
             * CamEndTime.
             */
            public void setSystemTime(String SystemTime) {
                this.SystemTime = SystemTime;
            }
        }
    }
}
