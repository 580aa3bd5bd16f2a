/*
 * Holds one notice record together with two nested objects: an InfoBean with an image string, a
 * title and its own IsDeleted flag, and a SuserdataBean with Avatar, NickeName and UID. Both
 * nested references start null and change only through setInfo and setSuserdata, so code must
 * check each for null before reaching into it. Every getter and setter passes its value straight
 * through with no checks.
 */
package com.fenranex.mup004.bean.home;

public class NoticeLikeBean {

    private String Theme;
    private String PublishTime;
    private String CreateTime;
    private int TID;
    private int IsRead;
    private int CommentParentID;
    private int CommentID;
    private int ID;
    private int Type;
    /**
     * Null until setInfo runs. Its IsDeleted flag is separate from this record's own IsDelete
     * field, so the two can hold different values.
     */
    private InfoBean Info;
    private int RUID;
    private int SUID;
    private String KeyNO;
    /**
     * An int, so an unset value reads as 0.
     */
    private int IsDelete;
    private SuserdataBean Suserdata;
    private int ResouceType;

    public String getTheme() {
        return Theme;
    }

    public void setTheme(String Theme) {
        this.Theme = Theme;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getTID() {
        return TID;
    }

    public void setTID(int TID) {
        this.TID = TID;
    }

    public int getIsRead() {
        return IsRead;
    }

    public void setIsRead(int IsRead) {
        this.IsRead = IsRead;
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

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public int getRUID() {
        return RUID;
    }

    public void setRUID(int RUID) {
        this.RUID = RUID;
    }

    public int getSUID() {
        return SUID;
    }

    public void setSUID(int SUID) {
        this.SUID = SUID;
    }

    public String getKeyNO() {
        return KeyNO;
    }

    public void setKeyNO(String KeyNO) {
        this.KeyNO = KeyNO;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public SuserdataBean getSuserdata() {
        return Suserdata;
    }

    public void setSuserdata(SuserdataBean Suserdata) {
        this.Suserdata = Suserdata;
    }

    public int getResouceType() {
        return ResouceType;
    }

    public void setResouceType(int ResouceType) {
        this.ResouceType = ResouceType;
    }

    /**
     * Static nested, so it can be built and assigned without an outer instance.
     */
    public static class InfoBean {

        private String InfoImg;
        /**
         * Spelled IsDeleted here but IsDelete on the outer class; code that handles both must use
         * each spelling as it stands.
         */
        private int IsDeleted;
        private String Title;

        public String getInfoImg() {
            return InfoImg;
        }

        public void setInfoImg(String InfoImg) {
            this.InfoImg = InfoImg;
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
    }

    /**
     * Has the same three fields as NoticeFansBean.SuserdataBean but is a different type, so one
     * cannot be assigned where the other is expected.
     */
    public static class SuserdataBean {

        private String Avatar;
        private String NickeName;
        private int UID;

        public String getAvatar() {
            return Avatar;
        }

        public void setAvatar(String Avatar) {
            this.Avatar = Avatar;
        }

        public String getNickeName() {
            return NickeName;
        }

        public void setNickeName(String NickeName) {
            this.NickeName = NickeName;
        }

        public int getUID() {
            return UID;
        }

        public void setUID(int UID) {
            this.UID = UID;
        }
    }
}
