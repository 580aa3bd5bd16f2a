/*
 * Plain data holder for one message record: private fields, each with a getter and a setter, and a
 * nested SuserdataBean for the sending user. No method derives or checks anything, so values come
 * back exactly as they were stored. The nested SuserdataBean is its own type, separate from the
 * one in LikeAndCollectionListBean despite the matching fields.
 */
package com.fenranex.mine.message.bean;

public class MessageFansBean {

    private int ID;
    private String KeyNO;
    private int SUID;
    private int RUID;
    private int TID;
    private String Theme;
    private int ResouceType;
    /**
     * IsRead and IsDelete are plain ints, and no value range is checked when they are set.
     */
    private int IsRead;
    private String CreateTime;
    private int IsDelete;
    private int Type;
    /**
     * PublishTime and CreateTime are raw strings; nothing here parses or formats them.
     */
    private String PublishTime;
    private int CommentParentID;
    private int CommentID;
    /**
     * Two accessor pairs, isIsFollow/setIsFollow and isFollow/setFollow, both act on this one
     * field.
     */
    private boolean IsFollow;
    private SuserdataBean Suserdata;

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

    /**
     * Returns IsFollow, which stays false until it is set.
     */
    public boolean isIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(boolean isFollow) {
        IsFollow = isFollow;
    }

    /**
     * Can return null, since the field has no default object; check it before reading nested
     * values.
     */
    public SuserdataBean getSuserdata() {
        return Suserdata;
    }

    public void setSuserdata(SuserdataBean Suserdata) {
        this.Suserdata = Suserdata;
    }

    /**
     * Reads the same field as isIsFollow, and setFollow and setIsFollow can likewise be used
     * interchangeably.
     */
    public boolean isFollow() {
        return IsFollow;
    }

    public void setFollow(boolean follow) {
        IsFollow = follow;
    }



    /**
     * A static nested class, so its instances need no enclosing MessageFansBean.
     */
    public static class SuserdataBean {

        private int UID;
        private String NickeName;
        private String Avatar;
        /**
         * Kept as a long, unlike the int UID.
         */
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
