/*
 * Holds a campaign detail response as a tree of mutable data objects. Campaign carries a success
 * flag, an error message and a DataBeanX, which wraps a page count and a DataBean; DataBean in
 * turn gathers two addresses, a CampaignBean, a MysettingBean, lists of comments, codes and prize
 * users, and a public hint string. Apart from isAboutToStartProduct, getAverage and
 * getBrandCName1, every method only reads or writes one field, with no checks, copies or defaults
 * beyond Java's own (null for objects, 0 for ints, false for booleans). isAboutToStartProduct
 * compares the campaign's start-time string with the current time from TimeUtils, parsing both
 * with one date pattern, and getAverage reformats the product's average string through a float
 * parse. No code in these classes fills the tree, so each level must be set before it is read
 * through the nested getters, and any of those getters can return null.
 */
package com.fenranex.mup004.adapter.home;

import android.text.TextUtils;

import com.fenranex.welfare.bean.AdressBean;
import com.branetro.common.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The class keeps no link between isSuccess and which of errmsg or data is set, so a false flag
 * can sit beside a non-null data and a true flag beside a null one; callers decide how to combine
 * them.
 */
public class Campaign {

    /**
     * Defaults to false until setIsSuccess runs; its getter keeps the doubled name isIsSuccess.
     */
    private boolean isSuccess;
    private String errmsg;
    /**
     * Null until setData is called; every path to the campaign, addresses or comments goes through
     * this reference first.
     */
    private DataBeanX data;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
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
     * Wraps the payload with a page count; TotalPage and Data are set independently, so a nonzero
     * page count does not imply a non-null Data.
     */
    public static class DataBeanX {

        /**
         * Campaign.getData returns this DataBeanX, and this class's getData returns the inner
         * DataBean, so a full read is getData().getData() with a null check at each step.
         */
        private DataBean Data;
        /**
         * Plain int, 0 when never set; nothing checks it against the size of any list below.
         */
        private int TotalPage;

        public int getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(int TotalPage) {
            this.TotalPage = TotalPage;
        }

        public DataBean getData() {
            return Data;
        }

        public void setData(DataBean Data) {
            this.Data = Data;
        }

        /**
         * Groups everything held for one campaign. Each reference and list starts null, and each
         * list setter stores the caller's own list, so later changes to that list show through the
         * matching getter.
         */
        public static class DataBean {

            /**
             * Address and PersonAddress are two separate AdressBean references; setting one leaves
             * the other untouched, and both start null.
             */
            private AdressBean Address;
            private AdressBean PersonAddress;

            public AdressBean getPersonAddress() {
                return PersonAddress;
            }

            public void setPersonAddress(AdressBean personAddress) {
                PersonAddress = personAddress;
            }

            private CampaignBean Campaign;
            private MysettingBean Mysetting;
            private List<CommentsBean> Comments;
            private List<CodeBean> Code;
            private List<PrizeUserBean> PrizeUser;


            /**
             * Public field with no accessors, unlike the rest of DataBean, so it is read and
             * written directly and stays null until assigned.
             */
            public String Hint;


            public List<PrizeUserBean> getPrizeUser() {
                return PrizeUser;
            }

            public void setPrizeUser(List<PrizeUserBean> prizeUser) {
                PrizeUser = prizeUser;
            }


            public AdressBean getAddress() {
                return Address;
            }

            public void setAddress(AdressBean address) {
                Address = address;
            }

            public List<CommentsBean> getComments() {
                return Comments;
            }

            public void setComments(List<CommentsBean> Comments) {
                this.Comments = Comments;
            }

            public CampaignBean getCampaign() {
                return Campaign;
            }

            public void setCampaign(CampaignBean Campaign) {
                this.Campaign = Campaign;
            }

            public MysettingBean getMysetting() {
                return Mysetting;
            }

            public void setMysetting(MysettingBean Mysetting) {
                this.Mysetting = Mysetting;
            }

            public List<CodeBean> getCode() {
                return Code;
            }

            public void setCode(List<CodeBean> Code) {
                this.Code = Code;
            }

            /**
             * Campaign fields plus the nested product record; the only computed result here is
             * isAboutToStartProduct, which reads CamStartTime. Fields are declared at several
             * points between the methods, which Java allows, so search the whole class before
             * adding a field with a name already in use.
             */
            public static class CampaignBean {

                private String DetailImage;

                /**
                 * True when the campaign start time is not earlier than the current time.
                 */
                public boolean isAboutToStartProduct() {

                    // The whole comparison sits in one try so that a start or current time that
                    // fails to parse falls through to return false instead of throwing. Only
                    // ParseException is caught, so CamStartTime must be set before this is called.
                    try {
                        // A new formatter is built on each call and the same pattern is applied to
                        // both strings, so the comparison works only when both use this layout,
                        // down to seconds.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // getTime gives milliseconds since the epoch; since the pattern stops at
                        // seconds, the value is always a whole number of seconds.
                        long startTime = format.parse(CamStartTime).getTime();
                        // The current time arrives as a string from TimeUtils and is parsed back
                        // with the same formatter, so both values share the formatter's time zone
                        // and second-level precision.
                        long currentTime = format.parse(TimeUtils.getInstance().getCurrentTime()).getTime();
                        // Worked example: a start 5000 ms after the current time gives 5000 >= 0,
                        // so true; equal strings give 0, also true; a start one second earlier
                        // gives -1000 and falls through to false.
                        if ((startTime - currentTime) >= 0) {
                            return true;
                        }
                    } catch (ParseException e) {
                        // A parse failure is only printed, and control continues to the final
                        // return false.
                        e.printStackTrace();
                    }
                    return false;
                }

                /**
                 * The campaign's own ID, separate from the ID inside ProductJsonBean.
                 */
                private int ID;
                private String CamKeyNo;
                private String ProductKeyNO;
                private String Image;

                public String getDetailImage() {
                    return DetailImage;
                }

                public void setDetailImage(String DetailImage) {
                    this.DetailImage = DetailImage;
                }

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public String getCamKeyNo() {
                    return CamKeyNo;
                }

                public void setCamKeyNo(String keyNo) {
                    this.CamKeyNo = keyNo;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                /**
                 * Title is declared after its accessors; field order has no effect on these
                 * getters and setters.
                 */
                private String Title;
                /**
                 * Description, FakeViewCount, RewardSpec and PushContent are typed Object, so
                 * readers must check the runtime type before casting.
                 */
                private Object Description;
                private int CampaignType;
                private String PricePersonList;
                /**
                 * CamStartTime is the string isAboutToStartProduct parses with the yyyy-MM-dd
                 * HH:mm:ss pattern; a value in any other layout makes that method return false.
                 */
                private String CamStartTime;
                private String CamEndTime;
                private int CreatorId;
                private int ViewCount;
                private Object FakeViewCount;
                /**
                 * JoinCount, FakeJoinCount and TotalFake are stored separately; no method here
                 * adds them or keeps TotalFake in step with the others.
                 */
                private int JoinCount;
                private int FakeJoinCount;
                private int TotalFake;
                /**
                 * Stock and Perstock are plain ints with no range checks; nothing here lowers
                 * Stock or compares it with RewardCount.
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
                 * IsDeleted, IsPublish and IsEnd are int flags, not booleans; the class places no
                 * limit on their values, and isAboutToStartProduct does not consult IsEnd.
                 */
                private int IsDeleted;
                private int IsPublish;
                private int IsEnd;
                /**
                 * Price kept as a string, separate from ProductJsonBean's Price; no parsing or
                 * formatting is applied on set or get.
                 */
                private String ProductPrice;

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

                public void setIsEnd(int IsEnd) {
                    this.IsEnd = IsEnd;
                }

                public String getProductKeyNO() {
                    return ProductKeyNO;
                }

                public void setProductKeyNO(String productKeyNO) {
                    ProductKeyNO = productKeyNO;
                }

                public String getProductPrice() {
                    return ProductPrice;
                }

                public void setProductPrice(String productPrice) {
                    ProductPrice = productPrice;
                }

                public int getState() {
                    return State;
                }

                public void setState(int state) {
                    State = state;
                }

                public ProductJsonBean getProductJson() {
                    return ProductJson;
                }

                public void setProductJson(ProductJsonBean productJson) {
                    ProductJson = productJson;
                }

                /**
                 * State is declared after its accessors; like the other int fields it defaults to
                 * 0 and no method checks its value.
                 */
                private int State;
                /**
                 * Null until setProductJson is called, so a chained call such as
                 * getProductJson().getAverage() needs a null check on the first step.
                 */
                private ProductJsonBean ProductJson;

                /**
                 * Product details for the campaign; only getAverage and getBrandCName1 compute
                 * anything, and the rest store and return fields as given.
                 */
                public static class ProductJsonBean {

                    private int ID;
                    private String KeyNO;
                    private String ProductCName;
                    private String ProductEName;
                    private String Price;
                    private String BrandCName;
                    private String BrandEName;
                    private String Image;
                    /**
                     * Kept as the raw string; getAverage reformats it on each read without
                     * changing this field.
                     */
                    private String Average;

                    /**
                     * Written as a side effect of each getAverage call on a non-empty Average and
                     * holds the last parsed value; it has no getter or setter of its own.
                     */
                    private float FloatAverage;

                    /**
                     * Returns the average normalized through a float parse, or the raw value when empty.
                     */
                    public String getAverage() {
                        // TextUtils.isEmpty treats both null and the empty string as empty, so
                        // either one skips the parse and is returned unchanged.
                        if (!TextUtils.isEmpty(Average)) {
                            // A value that is not a valid float, such as a word, makes
                            // Float.parseFloat throw NumberFormatException; this method does not
                            // catch it, so it reaches the caller.
                            FloatAverage = Float.parseFloat(Average);
                            // String.valueOf on the float gives Java's float text form: "4"
                            // becomes "4.0" and "4.50" becomes "4.5", so whole numbers gain a
                            // trailing .0 and trailing zeros are dropped.
                            return String.valueOf(FloatAverage);
                        }

                        return Average;
                    }

                    public void setAverage(String average) {
                        Average = average;
                    }

                    public int getID() {
                        return ID;
                    }

                    public void setID(int ID) {
                        this.ID = ID;
                    }

                    public String getKeyNO() {
                        return KeyNO;
                    }

                    public void setKeyNO(String KeyNO) {
                        this.KeyNO = KeyNO;
                    }

                    public String getProductCName() {
                        return ProductCName;
                    }

                    public void setProductCName(String ProductCName) {
                        this.ProductCName = ProductCName;
                    }

                    public String getProductEName() {
                        return ProductEName;
                    }

                    public void setProductEName(String ProductEName) {
                        this.ProductEName = ProductEName;
                    }

                    public String getPrice() {
                        return Price;
                    }

                    public void setPrice(String Price) {
                        this.Price = Price;
                    }

                    public String getBrandCName() {
                        return BrandCName;
                    }

                    /**
                     * Joins the brand and product names with no separator: "Ab" and "Cd" give
                     * "AbCd". Java string concatenation turns a null field into the text null, so
                     * a missing brand yields null followed by the product name.
                     */
                    public String getBrandCName1() {
                        return BrandCName + ProductCName;
                    }

                    public void setBrandCName(String BrandCName) {
                        this.BrandCName = BrandCName;
                    }

                    public String getBrandEName() {
                        return BrandEName;
                    }

                    public void setBrandEName(String BrandEName) {
                        this.BrandEName = BrandEName;
                    }

                    public String getImage() {
                        return Image;
                    }

                    public void setImage(String Image) {
                        this.Image = Image;
                    }
                }

                /**
                 * Plain int; isAboutToStartProduct reads only CamStartTime and does not look at
                 * it.
                 */
                private int TimeType;

                public String getImage() {
                    return Image;
                }

                public void setImage(String image) {
                    Image = image;
                }

                public int getTimeType() {
                    return TimeType;
                }

                public void setTimeType(int TimeType) {
                    this.TimeType = TimeType;
                }

                public int getAppJoinCount() {
                    return AppJoinCount;
                }

                public void setAppJoinCount(int AppJoinCount) {
                    this.AppJoinCount = AppJoinCount;
                }

                /**
                 * A count held apart from JoinCount and FakeJoinCount; nothing here derives one
                 * from another.
                 */
                private int AppJoinCount;
                /**
                 * List of image URL strings, null until set; the setter keeps the caller's list
                 * rather than a copy.
                 */
                private List<String> UserImageUrls;

                public List<String> getUserImageUrls() {
                    return UserImageUrls;
                }

                public void setUserImageUrls(List<String> userImageUrls) {
                    UserImageUrls = userImageUrls;
                }
            }

            /**
             * Five int flags, each 0 until set, with no limit on their values and no link between
             * them; nothing here stops IsWin being set while IsJoin stays 0.
             */
            public static class MysettingBean {
                private int IsSend;
                private int IsJoin;
                private int IsWin;
                private int IsComment;
                private int IsCommit;

                public int getIsSend() {
                    return IsSend;
                }

                public void setIsSend(int IsSend) {
                    this.IsSend = IsSend;
                }

                public int getIsJoin() {
                    return IsJoin;
                }

                public void setIsJoin(int IsJoin) {
                    this.IsJoin = IsJoin;
                }

                public int getIsWin() {
                    return IsWin;
                }

                public void setIsWin(int IsWin) {
                    this.IsWin = IsWin;
                }

                public int getIsComment() {
                    return IsComment;
                }

                public void setIsComment(int IsComment) {
                    this.IsComment = IsComment;
                }

                public int getIsCommit() {
                    return IsCommit;
                }

                public void setIsCommit(int IsCommit) {
                    this.IsCommit = IsCommit;
                }
            }

            /**
             * One comment with its author fields, attached images and replies; BackCount is stored
             * as given, so it need not equal the size of Back.
             */
            public static class CommentsBean {
                private int ID;
                private int CommentTypeID;
                private String KeyNO;
                private int UID;
                private int IsSystem;
                private String Comment;
                private String CreateTime;
                /**
                 * Typed Object, so its runtime type has to be checked before a cast.
                 */
                private Object RealUser;
                private String ProductNO;
                private int ParentID;
                private int FakeLikeCount;
                private int Score;
                private int test;
                private int Zan;
                private int BackCount;
                private String NickName;
                private String UserImage;
                /**
                 * Replies are held as BackBean objects; both this list and ImgUrls start null, and
                 * their setters keep the caller's list itself.
                 */
                private List<BackBean> Back;
                private List<String> ImgUrls;

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public int getCommentTypeID() {
                    return CommentTypeID;
                }

                public void setCommentTypeID(int CommentTypeID) {
                    this.CommentTypeID = CommentTypeID;
                }

                public String getKeyNO() {
                    return KeyNO;
                }

                public void setKeyNO(String KeyNO) {
                    this.KeyNO = KeyNO;
                }

                public int getUID() {
                    return UID;
                }

                public void setUID(int UID) {
                    this.UID = UID;
                }

                public int getIsSystem() {
                    return IsSystem;
                }

                public void setIsSystem(int IsSystem) {
                    this.IsSystem = IsSystem;
                }

                public String getComment() {
                    return Comment;
                }

                public void setComment(String Comment) {
                    this.Comment = Comment;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public Object getRealUser() {
                    return RealUser;
                }

                public void setRealUser(Object RealUser) {
                    this.RealUser = RealUser;
                }

                public String getProductNO() {
                    return ProductNO;
                }

                public void setProductNO(String ProductNO) {
                    this.ProductNO = ProductNO;
                }

                public int getParentID() {
                    return ParentID;
                }

                public void setParentID(int ParentID) {
                    this.ParentID = ParentID;
                }

                public int getFakeLikeCount() {
                    return FakeLikeCount;
                }

                public void setFakeLikeCount(int FakeLikeCount) {
                    this.FakeLikeCount = FakeLikeCount;
                }

                public int getScore() {
                    return Score;
                }

                public void setScore(int Score) {
                    this.Score = Score;
                }

                public int getTest() {
                    return test;
                }

                public void setTest(int test) {
                    this.test = test;
                }

                public int getZan() {
                    return Zan;
                }

                public void setZan(int Zan) {
                    this.Zan = Zan;
                }

                public int getBackCount() {
                    return BackCount;
                }

                public void setBackCount(int BackCount) {
                    this.BackCount = BackCount;
                }

                public String getNickName() {
                    return NickName;
                }

                public void setNickName(String NickName) {
                    this.NickName = NickName;
                }

                public String getUserImage() {
                    return UserImage;
                }

                public void setUserImage(String UserImage) {
                    this.UserImage = UserImage;
                }

                public List<BackBean> getBack() {
                    return Back;
                }

                public void setBack(List<BackBean> Back) {
                    this.Back = Back;
                }

                public List<String> getImgUrls() {
                    return ImgUrls;
                }

                public void setImgUrls(List<String> ImgUrls) {
                    this.ImgUrls = ImgUrls;
                }

                /**
                 * A reply under a comment, with its own ID, author name, text, counts and image.
                 */
                public static class BackBean {

                    /**
                     * UID is a long here but an int in CommentsBean, so moving a reply's UID into
                     * a comment needs a narrowing cast that can lose high bits.
                     */
                    private long UID;
                    private int ID;
                    private String NickName;
                    private String Comment;
                    private int FakeLikeCount;
                    private int Zan;
                    private String UserImage;

                    public long getUID() {
                        return UID;
                    }

                    public void setUID(long UID) {
                        this.UID = UID;
                    }

                    public int getID() {
                        return ID;
                    }

                    public void setID(int ID) {
                        this.ID = ID;
                    }

                    public String getNickName() {
                        return NickName;
                    }

                    public void setNickName(String NickName) {
                        this.NickName = NickName;
                    }

                    public String getComment() {
                        return Comment;
                    }

                    public void setComment(String Comment) {
                        this.Comment = Comment;
                    }

                    public int getFakeLikeCount() {
                        return FakeLikeCount;
                    }

                    public void setFakeLikeCount(int FakeLikeCount) {
                        this.FakeLikeCount = FakeLikeCount;
                    }

                    public int getZan() {
                        return Zan;
                    }

                    public void setZan(int Zan) {
                        this.Zan = Zan;
                    }

                    public String getUserImage() {
                        return UserImage;
                    }

                    public void setUserImage(String UserImage) {
                        this.UserImage = UserImage;
                    }
                }
            }

            /**
             * Same NickName, Image and Code fields as PrizeUserBean plus an int Type; the two
             * classes are unrelated types, so one cannot be passed where the other is expected.
             */
            public static class CodeBean {

                /**
                 * Defaults to 0 and is not checked; the setter takes a lowercase parameter and
                 * assigns the field directly.
                 */
                private int Type;
                private String NickName;
                private String Image;
                private String Code;

                public String getNickName() {
                    return NickName;
                }

                public void setNickName(String NickName) {
                    this.NickName = NickName;
                }

                public String getImage() {
                    return Image;
                }

                public void setImage(String Image) {
                    this.Image = Image;
                }

                public String getCode() {
                    return Code;
                }

                public void setCode(String Code) {
                    this.Code = Code;
                }

                public int getType() {
                    return Type;
                }

                public void setType(int type) {
                    Type = type;
                }
            }

            /**
             * Entries of the PrizeUser list in DataBean; each field starts null until set.
             */
            public static class PrizeUserBean {

                private String NickName;
                private String Image;
                private String Code;

                public String getNickName() {
                    return NickName;
                }

                public void setNickName(String NickName) {
                    this.NickName = NickName;
                }

                public String getImage() {
                    return Image;
                }

                public void setImage(String Image) {
                    this.Image = Image;
                }

                public String getCode() {
                    return Code;
                }

                public void setCode(String Code) {
                    this.Code = Code;
                }
            }
        }
    }
}
