/*
 * Holds one product with its image URLs and a list of comments, each comment a static nested
 * CommentsBean. Every member is a plain field behind a getter and setter, with no computation,
 * validation or copying. Most numbers are primitives that default to 0 or false. commentCount is a
 * boxed Integer and can be null, and three comment fields are typed Object.
 */
package com.fenranex.mup004.bean.home;

import java.util.List;

/**
 * 模块-商品商城-商品
 */

public class ModuleProductStoreProductBean {

    private int backId;
    private String productCName;
    /**
     * rank is a double with no range enforced, and any rounding for display is left to callers.
     */
    private double rank;
    private String brandCName;
    private String productKeyNo;
    private int productID;
    /**
     * A boxed Integer, so it is null until set, and unboxing it, as in int n = getCommentCount(),
     * throws NullPointerException in that case.
     */
    private Integer commentCount;
    private boolean canMakeup;
    private int categoryID;
    /**
     * productImageUrl and comments are stored and returned as the same list references, so edits
     * made through a getter affect this bean; either may be null if never set.
     */
    private List<String> productImageUrl;
    private List<CommentsBean> comments;

    public int getBackId() {
        return backId;
    }

    public void setBackId(int backId) {
        this.backId = backId;
    }

    public String getProductCName() {
        return productCName;
    }

    public void setProductCName(String productCName) {
        this.productCName = productCName;
    }

    public double getRank() {
        return rank;
    }

    public void setRank(double rank) {
        this.rank = rank;
    }

    public String getBrandCName() {
        return brandCName;
    }

    public void setBrandCName(String brandCName) {
        this.brandCName = brandCName;
    }

    public String getProductKeyNo() {
        return productKeyNo;
    }

    public void setProductKeyNo(String productKeyNo) {
        this.productKeyNo = productKeyNo;
    }

    public int getProductID() {
        return productID;
    }

    public void setProductID(int productID) {
        this.productID = productID;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * This overload takes an int. A call such as setCommentCount(5) binds here and autoboxes 5,
     * while setCommentCount(null) can only bind to the Integer version above; both store into the
     * same field.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isCanMakeup() {
        return canMakeup;
    }

    public void setCanMakeup(boolean canMakeup) {
        this.canMakeup = canMakeup;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }

    public List<String> getProductImageUrl() {
        return productImageUrl;
    }

    public void setProductImageUrl(List<String> productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    /**
     * Static, so it can be created without an enclosing product bean.
     */
    public static class CommentsBean {

        private int commentID;
        private int uid;
        private String comment;
        /**
         * userScore is an int with no range check.
         */
        private int userScore;
        /**
         * avatar, nickName and commentKeyNo are typed Object, so callers must check the runtime
         * type before casting; a cast to String throws ClassCastException for anything else.
         */
        private Object avatar;
        private Object nickName;
        private int likeCount;
        /**
         * liked defaults to false and is not derived from likeCount; the two are set
         * independently.
         */
        private boolean liked;
        private Object commentKeyNo;
        private List<String> imageUrls;

        public int getCommentID() {
            return commentID;
        }

        public void setCommentID(int commentID) {
            this.commentID = commentID;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getUserScore() {
            return userScore;
        }

        public void setUserScore(int userScore) {
            this.userScore = userScore;
        }

        public Object getAvatar() {
            return avatar;
        }

        public void setAvatar(Object avatar) {
            this.avatar = avatar;
        }

        public Object getNickName() {
            return nickName;
        }

        public void setNickName(Object nickName) {
            this.nickName = nickName;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public Object getCommentKeyNo() {
            return commentKeyNo;
        }

        public void setCommentKeyNo(Object commentKeyNo) {
            this.commentKeyNo = commentKeyNo;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }
    }
}
