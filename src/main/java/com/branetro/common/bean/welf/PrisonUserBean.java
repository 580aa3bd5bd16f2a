/*
 * Holds a nickname, image and code as strings; RdBean keeps a list of these as PrizeUser, and the
 * accessors only store and return the values.
 */
package com.branetro.common.bean.welf;

public class PrisonUserBean {

    private String NickName;
    private String Image;
    private String Code;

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
