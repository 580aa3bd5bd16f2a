package com.fenranex.mup004.view.impl.welfare;

import java.util.List;

/**
 * Package-private model of the AppPoints response that ScoreGoActivity parses. It holds a success
 * flag, an error message and a data block. The data block carries the user's point total and image
 * plus a list of campaign or task entries. The activity itself reads only the user's point and
 * image, and hands the list to its adapter.
 */
class Score {

    private boolean isSuccess;
    private String errmsg;
    /**
     * Null when the response has no data block; ScoreGoActivity checks for that before reading
     * anything inside it.
     */
    private DataBeanX data;

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.isSuccess = IsSuccess;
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
     * Field names keep their capitalised spelling. With mapping by field name these spellings are
     * the keys, so renaming a field stops it from being filled.
     */
    public static class DataBeanX {

        /**
         * The user block. ScoreGoActivity skips its whole update when this is null.
         */
        private UserBean User;
        /**
         * The entry list, passed unchanged to ScoreGoAdapter.setData.
         */
        private List<DataBean> Data;

        public UserBean getUser() {
            return User;
        }

        public void setUser(UserBean User) {
            this.User = User;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        /**
         * Holds only Point, shown as the header's point total, and Image, loaded into the header
         * avatar.
         */
        public static class UserBean {

            private int Point;
            private String Image;

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public int getPoint() {
                return Point;
            }

            public void setPoint(int Point) {
                this.Point = Point;
            }
        }

        /**
         * One campaign or task entry. Every int field stays 0 when it is never set.
         */
        public static class DataBean {
            private int InvitaCount;
            private int CampaignType;
            private int ID;
            private int Type;
            private String Title;
            private String Description;
            private int Point;
            private String Image;
            private int Related;
            private int CampaignID;
            private int IsComplete;

            public int getInvitaCount() {
                return InvitaCount;
            }

            public void setInvitaCount(int InvitaCount) {
                this.InvitaCount = InvitaCount;
            }

            public int getCampaignType() {
                return CampaignType;
            }

            public void setCampaignType(int CampaignType) {
                this.CampaignType = CampaignType;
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

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public int getPoint() {
                return Point;
            }

            public void setPoint(int Point) {
                this.Point = Point;
            }

            public String getImage() {
                return Image;
            }

            public void setImage(String Image) {
                this.Image = Image;
            }

            public int getRelated() {
                return Related;
            }

            public void setRelated(int Related) {
                this.Related = Related;
            }

            public int getCampaignID() {
                return CampaignID;
            }

            public void setCampaignID(int CampaignID) {
                this.CampaignID = CampaignID;
            }

            public int getIsComplete() {
                return IsComplete;
            }

            public void setIsComplete(int IsComplete) {
                this.IsComplete = IsComplete;
            }
        }
    }
}
