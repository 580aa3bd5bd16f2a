/*
 * Carries a final success flag and a final id, plus a zan count that stays public and mutable;
 * getZan boxes the int into an Integer.
 */
package com.fenranex.mup004.event;

public class HomeBeanEvent {
    // 是否成功
    public final boolean sucess;
    public final String id;
    public int zan;

    public HomeBeanEvent(boolean sucess, String id , int zan){
        this.sucess=sucess;
        this.id=id;
        this.zan=zan;
    }

    public boolean isSucess() {
        return sucess;
    }

    public String getID() {
        return id;
    }

    public Integer getZan() {
        return zan;
    }
}
