/*
 * Holds one parsed response of a paged user list: a success flag, an error message and a page
 * object whose Data list carries one entry per user. AttentionActivity builds it from each
 * response string through GsonUtil.GsonToBean and reads only the page count and that list.
 * AttentioniAdapter then keeps the list itself, reads a handful of entry fields to draw rows, and
 * writes the follow flag back after a follow request succeeds. Apart from that write, the types
 * only carry values and enforce no ranges.
 */
package com.fenranex.mup004.view.impl.welfare;

import java.util.List;

class Attention {

    /**
     * Page wrapper; if the response leaves it null, the activity's getData().getData() calls throw
     * a NullPointerException.
     */
    private DataBeanX data;
    private String errmsg;

    /**
     * Accessor pair for isSuccess, whose field is declared below them; the follow flow in
     * AttentioniAdapter reads an "isSuccess" value from its own JSONObject rather than through
     * this class.
     */
    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Stays false unless set, so a response that leaves it unset reads as a failure.
     */
    private boolean isSuccess;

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
     * One page of results: the page counters plus the user entries for that page.
     */
    public static class DataBeanX {

        /**
         * Number of pages; the activity copies it into totalpage after the first page and asks for
         * another page only while curpage is below it, so with TotalPage 3 the requests stop after
         * page 3.
         */
        private int TotalPage;
        private int TotalNum;
        /**
         * Held as a String although TotalPage is an int, so comparing the two needs a parse first;
         * the activity keeps its own int counter instead.
         */
        private String CurrentPage;
        /**
         * Entries of this page. The list object reached through getData is handed to the adapter
         * by reference and later extended with addAll for each further page, so it must be
         * mutable.
         */
        private List<DataBean> Data;

        public int getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(int TotalPage) {
            this.TotalPage = TotalPage;
        }

        public int getTotalNum() {
            return TotalNum;
        }

        public void setTotalNum(int TotalNum) {
            this.TotalNum = TotalNum;
        }

        public String getCurrentPage() {
            return CurrentPage;
        }

        public void setCurrentPage(String CurrentPage) {
            this.CurrentPage = CurrentPage;
        }

        public List<DataBean> getData() {
            return Data;
        }

        /**
         * Replacing the list after it went to the adapter does not reach the adapter, which keeps
         * the earlier reference.
         */
        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        /**
         * One user in the list. The adapter reads Avatar, NickName, Signature, UID, IsFans and
         * IsFollow; the other fields are carried as delivered.
         */
        public static class DataBean {

            /**
             * Numeric user id; the adapter turns it into a string, e.g. 1024 becomes "1024", both
             * for the detail screen extra and for the follow request.
             */
            private int UID;
            /**
             * Declared as Object, so the value is kept without a fixed Java type and callers must
             * check its runtime type before casting; the same holds for UserName, Password,
             * BoundTime, Vest and SkinType.
             */
            private Object KeyNo;
            private int Cate;
            private String NickName;
            private Object UserName;
            private String RealName;
            private String City;
            private String Mobile;
            private String Address;
            private String Email;
            private Object Password;
            private String OpenID;
            private int Platform;
            private String BoundMobile;
            private Object BoundTime;
            private String LastSignin;
            private int SignCount;
            private int SignCountSum;
            private String LastContent;
            private int ContentCount;
            private String LastComment;
            private int CommentCount;
            private int Point;
            private int Sex;
            private String BirthDay;
            /**
             * Image address passed to GlideUtil.loadPicOSS for the row's round avatar.
             */
            private String Avatar;
            private String ProfileImage;
            private String Occupy;
            private int IsSystem;
            private Object Vest;
            private Object SkinType;
            private int IsIdentfy;
            /**
             * Shown in the row's des text view.
             */
            private String Signature;
            private String CreateTime;
            private int IsDeleted;
            /**
             * Whether the current user follows this entry. It is the only field the code writes
             * after parsing: the adapter sets it after a successful follow or unfollow, and the
             * next tap reads it to choose the operation.
             */
            private boolean IsFollow;

            /**
             * Accessors for IsFans, whose field follows them; the names drop the Is prefix that
             * isIsFollow keeps, so both spellings appear side by side.
             */
            public boolean isFans() {
                return IsFans;
            }

            public void setFans(boolean fans) {
                IsFans = fans;
            }

            /**
             * Paired with IsFollow to choose the button image: both true gives the two image,
             * IsFollow alone gives the on image, and IsFans without IsFollow gives the same off
             * image as neither.
             */
            private boolean IsFans;

            public int getUID() {
                return UID;
            }

            public void setUID(int UID) {
                this.UID = UID;
            }

            public Object getKeyNo() {
                return KeyNo;
            }

            public void setKeyNo(Object KeyNo) {
                this.KeyNo = KeyNo;
            }

            public int getCate() {
                return Cate;
            }

            public void setCate(int Cate) {
                this.Cate = Cate;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public Object getUserName() {
                return UserName;
            }

            public void setUserName(Object UserName) {
                this.UserName = UserName;
            }

            public String getRealName() {
                return RealName;
            }

            public void setRealName(String RealName) {
                this.RealName = RealName;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String City) {
                this.City = City;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getEmail() {
                return Email;
            }

            public void setEmail(String Email) {
                this.Email = Email;
            }

            public Object getPassword() {
                return Password;
            }

            public void setPassword(Object Password) {
                this.Password = Password;
            }

            public String getOpenID() {
                return OpenID;
            }

            public void setOpenID(String OpenID) {
                this.OpenID = OpenID;
            }

            public int getPlatform() {
                return Platform;
            }

            public void setPlatform(int Platform) {
                this.Platform = Platform;
            }

            public String getBoundMobile() {
                return BoundMobile;
            }

            public void setBoundMobile(String BoundMobile) {
                this.BoundMobile = BoundMobile;
            }

            public Object getBoundTime() {
                return BoundTime;
            }

            public void setBoundTime(Object BoundTime) {
                this.BoundTime = BoundTime;
            }

            public String getLastSignin() {
                return LastSignin;
            }

            public void setLastSignin(String LastSignin) {
                this.LastSignin = LastSignin;
            }

            public int getSignCount() {
                return SignCount;
            }

            public void setSignCount(int SignCount) {
                this.SignCount = SignCount;
            }

            public int getSignCountSum() {
                return SignCountSum;
            }

            public void setSignCountSum(int SignCountSum) {
                this.SignCountSum = SignCountSum;
            }

            public String getLastContent() {
                return LastContent;
            }

            public void setLastContent(String LastContent) {
                this.LastContent = LastContent;
            }

            public int getContentCount() {
                return ContentCount;
            }

            public void setContentCount(int ContentCount) {
                this.ContentCount = ContentCount;
            }

            public String getLastComment() {
                return LastComment;
            }

            public void setLastComment(String LastComment) {
                this.LastComment = LastComment;
            }

            public int getCommentCount() {
                return CommentCount;
            }

            public void setCommentCount(int CommentCount) {
                this.CommentCount = CommentCount;
            }

            public int getPoint() {
                return Point;
            }

            public void setPoint(int Point) {
                this.Point = Point;
            }

            public int getSex() {
                return Sex;
            }

            public void setSex(int Sex) {
                this.Sex = Sex;
            }

            public String getBirthDay() {
                return BirthDay;
            }

            public void setBirthDay(String BirthDay) {
                this.BirthDay = BirthDay;
            }

            public String getAvatar() {
                return Avatar;
            }

            public void setAvatar(String Avatar) {
                this.Avatar = Avatar;
            }

            public String getProfileImage() {
                return ProfileImage;
            }

            public void setProfileImage(String ProfileImage) {
                this.ProfileImage = ProfileImage;
            }

            public String getOccupy() {
                return Occupy;
            }

            public void setOccupy(String Occupy) {
                this.Occupy = Occupy;
            }

            public int getIsSystem() {
                return IsSystem;
            }

            public void setIsSystem(int IsSystem) {
                this.IsSystem = IsSystem;
            }

            public Object getVest() {
                return Vest;
            }

            public void setVest(Object Vest) {
                this.Vest = Vest;
            }

            public Object getSkinType() {
                return SkinType;
            }

            public void setSkinType(Object SkinType) {
                this.SkinType = SkinType;
            }

            public int getIsIdentfy() {
                return IsIdentfy;
            }

            public void setIsIdentfy(int IsIdentfy) {
                this.IsIdentfy = IsIdentfy;
            }

            public String getSignature() {
                return Signature;
            }

            public void setSignature(String Signature) {
                this.Signature = Signature;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getIsDeleted() {
                return IsDeleted;
            }

            public void setIsDeleted(int IsDeleted) {
                this.IsDeleted = IsDeleted;
            }

            /**
             * Read both when binding and when tapping: true makes the next tap send operation 0,
             * false sends 1.
             */
            public boolean isIsFollow() {
                return IsFollow;
            }

            /**
             * Called by the adapter only after the server reports success, so the stored flag
             * follows the confirmed state rather than the tap.
             */
            public void setIsFollow(boolean IsFollow) {
                this.IsFollow = IsFollow;
            }
        }
    }
}
