/*
 * Holds one paged comments response as plain data. At the top level are a success flag and an
 * error message, plus a DataBeanX carrying the total count, the page count and the current page's
 * entries, each entry being a DataBean. Every type is a mutable holder with one getter and one
 * setter per field and no logic, so a field that is never set keeps the Java default of false, 0
 * or null. Field names keep their capitalized spelling, so any mapping done by field name must use
 * exactly that spelling.
 */
package com.fenranex.mup004.adapter.home;

import java.util.List;

public class AppComentBean {

    /**
     * The accessors are named isIsSuccess and setIsSuccess, the JavaBeans names for a boolean
     * property called isSuccess.
     */
    private boolean isSuccess;
    private String errmsg;
    /**
     * Stays null until setData is called, so readers of getData must handle null.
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
     * Paging wrapper. Nothing here relates Total, TotalPage and the size of Data to one another,
     * so callers cannot assume they agree.
     */
    public static class DataBeanX {

        private int Total;
        private int TotalPage;
        /**
         * Stays null until set, so iterating getData() needs a null check.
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
         * One comment entry. Its int fields read 0 when never set, which cannot be told apart from
         * a real 0.
         */
        public static class DataBean {

            private int CommentTypeID;
            private int IsSystem;
            private int UID;
            private int ID;
            private String KeyNO;
            private String Comment;
            private String CreateTime;
            /**
             * Typed as Object, so whatever value is stored is returned unchanged and callers must
             * cast it themselves.
             */
            private Object RealUser;
            private int Score;
            private String ProductNO;
            private int ParentID;
            private int FakeLikeCount;
            private int Zan;
            private String NickName;
            private String UserImage;
            /**
             * Back and ImgUrls are wildcard lists, so their element type is unknown here and every
             * element read from them is an Object.
             */
            private List<?> Back;
            private List<?> ImgUrls;
            private String test;

            /**
             * BackCount is stored separately from Back, and nothing here keeps it equal to Back's
             * size.
             */
            private int BackCount;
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

            public String getTest() {
                return test;
            }

            public void setTest(String test) {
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

            /**
             * The parameter is lowercase, so it does not shadow the field and the assignment needs
             * no this.
             */
            public void setBackCount(int backCount) {
                BackCount = backCount;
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

            /**
             * Returns the stored list itself, so changes made through it show up in later reads.
             */
            public List<?> getBack() {
                return Back;
            }

            public void setBack(List<?> Back) {
                this.Back = Back;
            }

            /**
             * Like getBack, this returns the stored list itself, with elements typed only as
             * Object.
             */
            public List<?> getImgUrls() {
                return ImgUrls;
            }

            public void setImgUrls(List<?> ImgUrls) {
                this.ImgUrls = ImgUrls;
            }
        }
    }
}
