/*
 * Holds a nickname, an image and a code for one entry of the PrizeUser list in RemarkData. The
 * values are filled through the three-argument constructor or the setters.
 */
package com.fenranex.mup004.bean.welfare;

public class PrisonUserBean {

    private String NickName;
    private String Image;
    private String Code;

    public PrisonUserBean(String nickName, String image, String code) {
        NickName = nickName;
        Image = image;
        Code = code;
    }
    /**
     * Leaves all three strings null.
     */
    public PrisonUserBean() {
    }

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
