/*
 * Holds one product comment with its product names, rating, author fields and flags, each as a
 * private field with a plain setter and getter and no other logic. Several numeric-looking values,
 * ParentID among them, are stored as text or as int flags, so callers convert them themselves.
 */
package com.fenranex.mup004.bean.beauty;

public class Beauty_CommentBean {

    /**
     * ParentID : 0
     * Comment : 123456789
     * ProductEName : Easy Touch All In One Lift Brow  CHEEKBONE >.
     * CreateTime : 2017-03-01 12:44:53
     * ProductID : 3281
     * Rank : 7.5
     * CommentTypeID : 0
     * CommentID : 1391
     * KeyNO : 4522ab26ba304e1d
     * UID : 2481
     * ispf : 0 // 1是PF，0不是PF
     * CommentLike : 1
     * ProductCName : 卡网T恤
     * IsSystem : 1
     * RealUser : 1
     */

    private String ParentID;
    /**
     * Comment text as sent; the sample holds only digits, but the type is String.
     */
    private String Comment;
    private String ProductEName;
    /**
     * Date and time kept as text, such as "2017-03-01 12:44:53".
     */
    private String CreateTime;
    private int ProductID;
    /**
     * A float, so fractional ratings such as 7.5 survive intact.
     */
    private float Rank;
    private int CommentTypeID;
    /**
     * NickName, ProductImageUrl and Avatar have no entries in the sample above, yet they get the
     * same setter and getter as the rest.
     */
    private String NickName;
    private int CommentID;
    /**
     * Kept as a String, as with the 16-character key in the sample.
     */
    private String KeyNO;
    private int UID;
    private int ispf;
    private int CommentLike;
    private String ProductImageUrl;
    private String ProductCName;
    /**
     * IsSystem and RealUser are int flags, both 1 in the sample, rather than booleans.
     */
    private int IsSystem;
    private int RealUser;
    private String Avatar;//用户产品评论头像
    public String getAvatar() {
        return Avatar;
    }

    /**
     * Assigns the field directly because the parameter name differs from the field only in case.
     */
    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    /**
     * Takes a String to match the field, though the sample shows the number 0.
     */
    public void setParentID(String ParentID) {
        this.ParentID = ParentID;
    }

    public void setComment(String Comment) {
        this.Comment = Comment;
    }

    public void setProductEName(String ProductEName) {
        this.ProductEName = ProductEName;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setProductID(int ProductID) {
        this.ProductID = ProductID;
    }

    public void setRank(float Rank) {
        this.Rank = Rank;
    }

    public void setCommentTypeID(int CommentTypeID) {
        this.CommentTypeID = CommentTypeID;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public void setCommentID(int CommentID) {
        this.CommentID = CommentID;
    }

    public void setKeyNO(String KeyNO) {
        this.KeyNO = KeyNO;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public void setIspf(int ispf) {
        this.ispf = ispf;
    }

    public void setCommentLike(int CommentLike) {
        this.CommentLike = CommentLike;
    }

    public void setProductImageUrl(String ProductImageUrl) {
        this.ProductImageUrl = ProductImageUrl;
    }

    public void setProductCName(String ProductCName) {
        this.ProductCName = ProductCName;
    }

    public void setIsSystem(int IsSystem) {
        this.IsSystem = IsSystem;
    }

    public void setRealUser(int RealUser) {
        this.RealUser = RealUser;
    }

    public String getParentID() {
        return ParentID;
    }

    public String getComment() {
        return Comment;
    }

    public String getProductEName() {
        return ProductEName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getProductID() {
        return ProductID;
    }

    public float getRank() {
        return Rank;
    }

    public int getCommentTypeID() {
        return CommentTypeID;
    }

    public String getNickName() {
        return NickName;
    }

    public int getCommentID() {
        return CommentID;
    }

    public String getKeyNO() {
        return KeyNO;
    }

    public int getUID() {
        return UID;
    }

    public int getIspf() {
        return ispf;
    }

    public int getCommentLike() {
        return CommentLike;
    }

    public String getProductImageUrl() {
        return ProductImageUrl;
    }

    public String getProductCName() {
        return ProductCName;
    }

    public int getIsSystem() {
        return IsSystem;
    }

    public int getRealUser() {
        return RealUser;
    }
}
