/*
 * Keeps three integer values, Avatar, Signature and Info, each with a plain getter and setter and
 * each defaulting to 0. Its Avatar is an int, unlike the string Avatar of CivilianBaseBean.
 */
package com.fenranex.mup004.bean.judge;

public class CivilianTaskBean {
    private int Avatar;
    private int Signature;

    public int getAvatar() {
        return Avatar;
    }

    public void setAvatar(int avatar) {
        this.Avatar = avatar;
    }

    public int getSignature() {
        return Signature;
    }

    public void setSignature(int signature) {
        this.Signature = signature;
    }

    private int Info;

    public int getInfo() {
        return Info;
    }

    public void setInfo(int info) {
        Info = info;
    }
}
