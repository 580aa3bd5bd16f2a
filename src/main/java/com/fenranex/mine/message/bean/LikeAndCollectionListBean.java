/*
 * Plain data holder for one message record: private fields with matching getters and setters, plus
 * nested InfoBean and SuserdataBean objects for the related content and the sending user. Only
 * getSuserdataName adds logic: it reads the nested user and falls back to an empty string, so
 * callers need no null check. IsAuthor, IsFans and IsFollowNew are public and also have accessors,
 * so either route reads and writes the same field.
 */
package com.fenranex.mine.message.bean;

import android.text.TextUtils;

public class LikeAndCollectionListBean {

    private int ID;
    private String KeyNO;
    private int SUID;
    private int RUID;
    private int TID;
    private String Theme;
    private int ResouceType;
    /**
     * IsRead and IsDelete are kept as ints, not booleans; this class stores whatever value it is
     * given and checks no range.
     */
    private int IsRead;
    private String CreateTime;
    private int IsDelete;
    private int Type;
    private String PublishTime;
    private int CommentParentID;
    private int CommentID;
    /**
     * Info and Suserdata stay null until they are set, so getInfo and getSuserdata can return
     * null.
     */
    private InfoBean Info;
    private SuserdataBean Suserdata;
    /**
     * These are declared public, yet they also get getters and setters further down, and both
     * routes touch the same field.
     */
    public int IsAuthor,IsFans,IsFollowNew;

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

    public int getSUID() {
        return SUID;
    }

    public void setSUID(int SUID) {
        this.SUID = SUID;
    }

    public int getRUID() {
        return RUID;
    }

    public void setRUID(int RUID) {
        this.RUID = RUID;
    }

    public int getTID() {
        return TID;
    }

    public void setTID(int TID) {
        this.TID = TID;
    }

    public String getTheme() {
        return Theme;
    }

    public void setTheme(String Theme) {
        this.Theme = Theme;
    }

    public int getResouceType() {
        return ResouceType;
    }

    public void setResouceType(int ResouceType) {
        this.ResouceType = ResouceType;
    }

    public int getIsRead() {
        return IsRead;
    }

    public void setIsRead(int IsRead) {
        this.IsRead = IsRead;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public int getCommentParentID() {
        return CommentParentID;
    }

    public void setCommentParentID(int CommentParentID) {
        this.CommentParentID = CommentParentID;
    }

    public int getCommentID() {
        return CommentID;
    }

    public void setCommentID(int CommentID) {
        this.CommentID = CommentID;
    }

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    /**
     * Returns the raw nested object, possibly null; getSuserdataName below is the null-safe way to
     * read the name.
     */
    public SuserdataBean getSuserdata() {
        return Suserdata;
    }
    /**
     * Returns the nested NickeName only when Suserdata is non-null and the name is neither null
     * nor empty; every other case yields an empty string. For example, a present Suserdata with a
     * null NickeName gives an empty string, not null.
     */
    public String getSuserdataName() {
        if(Suserdata!=null) {
            if (!TextUtils.isEmpty(Suserdata.NickeName)) {
                return Suserdata.NickeName;
            }
        }
        return "";
    }

    public void setSuserdata(SuserdataBean Suserdata) {
        this.Suserdata = Suserdata;
    }

    public int getIsFans() {
        return IsFans;
    }

    /**
     * The lower-case parameter name differs from the field, so the field is assigned without this.
     */
    public void setIsFans(int isFans) {
        IsFans = isFans;
    }

    public int getIsAuthor() {
        return IsAuthor;
    }

    public void setIsAuthor(int isAuthor) {
        IsAuthor = isAuthor;
    }

    public int getIsFollowNew() {
        return IsFollowNew;
    }

    public void setIsFollowNew(int isFollowNew) {
        IsFollowNew = isFollowNew;
    }

    /**
     * A static nested class, so it can be created on its own without an enclosing
     * LikeAndCollectionListBean instance.
     */
    public static class InfoBean {

        private String Title;
        /**
         * IsProbation is a long, while the deletion flag beside it is an int.
         */
        private long IsProbation;
        private int IsDeleted;
        private String InfoImg;

        public long getIsProbation() {
            return IsProbation;
        }

        public void setIsProbation(long isProbation) {
            IsProbation = isProbation;
        }

        public int getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(int IsDeleted) {
            this.IsDeleted = IsDeleted;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getInfoImg() {
            return InfoImg;
        }

        public void setInfoImg(String infoImg) {
            InfoImg = infoImg;
        }
    }

    /**
     * This type is distinct from the SuserdataBean nested in MessageFansBean even though the
     * fields match, so objects of one cannot stand in for the other.
     */
    public static class SuserdataBean {

        private int UID;
        private String NickeName;
        private String Avatar;
        private long IsProbation;

        public long getIsProbation() {
            return IsProbation;
        }

        public void setIsProbation(long isProbation) {
            IsProbation = isProbation;
        }

        public int getUID() {
            return UID;
        }

        public void setUID(int UID) {
            this.UID = UID;
        }

        public String getNickeName() {
            return NickeName;
        }

        public void setNickeName(String NickeName) {
            this.NickeName = NickeName;
        }

        public String getAvatar() {
            return Avatar;
        }

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
        }
    }
}
