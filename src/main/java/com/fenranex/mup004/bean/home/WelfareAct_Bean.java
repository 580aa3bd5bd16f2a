/*
 * Holds one activity record: identifiers, a title, an int type code, a time string, an int end
 * flag, and a CampaignImgEnt that groups five image descriptors. Each image descriptor is its own
 * inner class with the same four fields (width, height, key and URL). Because they are separate
 * types, one can't be passed where another is expected, even though they look alike. All the inner
 * classes are non-static, so creating any of them needs an enclosing WelfareAct_Bean, as in
 * bean.new CampaignImgEnt(). Values only move in and out through plain setters and getters;
 * nothing is validated or derived.
 */
package com.fenranex.mup004.bean.home;

public class WelfareAct_Bean {

    /**
     * The three String fields start as the empty string, so their getters return "" rather than
     * null until a setter is called; a setter given null still stores null.
     */
    String ID = "";
    String CamKeyNo = "";
    String Title = "";
    /**
     * CampaignType and IsEnd default to 0 when never set, and no particular values are checked
     * here.
     */
    int CampaignType;
    /**
     * Null until setCampaignImg is called, so callers reading a nested image must check this
     * first.
     */
    CampaignImgEnt CampaignImg;
    String CampaignTime;
    int IsEnd;

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setCamKeyNo(String CamKeyNo) {
        this.CamKeyNo = CamKeyNo;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setCampaignType(int CampaignType) {
        this.CampaignType = CampaignType;
    }

    public void setCampaignImg(CampaignImgEnt CampaignImg) {
        this.CampaignImg = CampaignImg;
    }

    public void setCampaignTime(String CampaignTime) {
        this.CampaignTime = CampaignTime;
    }

    public void setIsEnd(int IsEnd) {
        this.IsEnd = IsEnd;
    }

    public String getID() {
        return ID;
    }

    public String getCamKeyNo() {
        return CamKeyNo;
    }

    public String getTitle() {
        return Title;
    }

    public int getCampaignType() {
        return CampaignType;
    }

    /**
     * Returns the stored object itself, so changes made through it are seen by this bean.
     */
    public CampaignImgEnt getCampaignImg() {
        return CampaignImg;
    }

    public String getCampaignTime() {
        return CampaignTime;
    }

    public int getIsEnd() {
        return IsEnd;
    }

    /**
     * A non-static inner class, so it keeps a reference to the WelfareAct_Bean it was built from
     * and can only be built through one. Each of its five slots is null until its setter is
     * called.
     */
    public class CampaignImgEnt {
        CampaignImgEntity CampaignImg;
        CampaignShareImgEntity CampaignShareImg;
        CampaignShareImg2Entity CampaignShareImg2;
        CampaignShareImg3Entity CampaignShareImg3;
        CampaignParticImgEntity CampaignParticImg;

        public void setCampaignImg(CampaignImgEntity CampaignImg) {
            this.CampaignImg = CampaignImg;
        }

        public void setCampaignShareImg(CampaignShareImgEntity CampaignShareImg) {
            this.CampaignShareImg = CampaignShareImg;
        }

        public void setCampaignShareImg2(CampaignShareImg2Entity CampaignShareImg2) {
            this.CampaignShareImg2 = CampaignShareImg2;
        }

        public void setCampaignShareImg3(CampaignShareImg3Entity CampaignShareImg3) {
            this.CampaignShareImg3 = CampaignShareImg3;
        }

        public void setCampaignParticImg(CampaignParticImgEntity CampaignParticImg) {
            this.CampaignParticImg = CampaignParticImg;
        }

        public CampaignImgEntity getCampaignImg() {
            return CampaignImg;
        }

        public CampaignShareImgEntity getCampaignShareImg() {
            return CampaignShareImg;
        }

        public CampaignShareImg2Entity getCampaignShareImg2() {
            return CampaignShareImg2;
        }

        public CampaignShareImg3Entity getCampaignShareImg3() {
            return CampaignShareImg3;
        }

        public CampaignParticImgEntity getCampaignParticImg() {
            return CampaignParticImg;
        }
    }

    /**
     * This is the shape shared with the four classes that follow: Width and Height default to 0,
     * and KeyNO and ImageUrl start as the empty string.
     */
    public class CampaignImgEntity {

        /**
         * A width or height of 0 means either never set or set to 0; nothing here tells the two
         * apart.
         */
        int Width;
        int Height;
        String KeyNO = "";
        String ImageUrl = "";

        public void setWidth(int Width) {
            this.Width = Width;
        }

        public void setHeight(int Height) {
            this.Height = Height;
        }

        public void setKeyNO(String KeyNO) {
            this.KeyNO = KeyNO;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public int getWidth() {
            return Width;
        }

        public int getHeight() {
            return Height;
        }

        public String getKeyNO() {
            return KeyNO;
        }

        public String getImageUrl() {
            return ImageUrl;
        }
    }

    /**
     * Same fields and defaults as CampaignImgEntity but a separate type, so a CampaignImgEntity
     * can't be passed to setCampaignShareImg.
     */
    public class CampaignShareImgEntity {

        int Width;
        int Height;
        String KeyNO = "";
        String ImageUrl = "";

        public void setWidth(int Width) {
            this.Width = Width;
        }

        public void setHeight(int Height) {
            this.Height = Height;
        }

        public void setKeyNO(String KeyNO) {
            this.KeyNO = KeyNO;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public int getWidth() {
            return Width;
        }

        public int getHeight() {
            return Height;
        }

        public String getKeyNO() {
            return KeyNO;
        }

        public String getImageUrl() {
            return ImageUrl;
        }
    }

    /**
     * Another copy of the same four-field shape, kept as its own type for the CampaignShareImg2
     * slot.
     */
    public class CampaignShareImg2Entity {

        int Width;
        int Height;
        String KeyNO = "";
        String ImageUrl = "";

        public void setWidth(int Width) {
            this.Width = Width;
        }

        public void setHeight(int Height) {
            this.Height = Height;
        }

        public void setKeyNO(String KeyNO) {
            this.KeyNO = KeyNO;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public int getWidth() {
            return Width;
        }

        public int getHeight() {
            return Height;
        }

        public String getKeyNO() {
            return KeyNO;
        }

        public String getImageUrl() {
            return ImageUrl;
        }
    }

    /**
     * Another copy of the same four-field shape, kept as its own type for the CampaignShareImg3
     * slot.
     */
    public class CampaignShareImg3Entity {

        int Width;
        int Height;
        String KeyNO = "";
        String ImageUrl = "";

        public void setWidth(int Width) {
            this.Width = Width;
        }

        public void setHeight(int Height) {
            this.Height = Height;
        }

        public void setKeyNO(String KeyNO) {
            this.KeyNO = KeyNO;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public int getWidth() {
            return Width;
        }

        public int getHeight() {
            return Height;
        }

        public String getKeyNO() {
            return KeyNO;
        }

        public String getImageUrl() {
            return ImageUrl;
        }
    }

    /**
     * Last copy of the four-field shape, used only by the CampaignParticImg slot of
     * CampaignImgEnt.
     */
    public class CampaignParticImgEntity {

        int Width;
        int Height;
        String KeyNO = "";
        String ImageUrl = "";

        public void setWidth(int Width) {
            this.Width = Width;
        }

        public void setHeight(int Height) {
            this.Height = Height;
        }

        public void setKeyNO(String KeyNO) {
            this.KeyNO = KeyNO;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public int getWidth() {
            return Width;
        }

        public int getHeight() {
            return Height;
        }

        public String getKeyNO() {
            return KeyNO;
        }

        public String getImageUrl() {
            return ImageUrl;
        }
    }
}
