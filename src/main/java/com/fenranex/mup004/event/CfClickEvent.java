/*
 * Carries a position, a flag string and an isChoose boolean. Any constructor that omits a value
 * keeps that field's default: flag starts as the empty string rather than null, isChoose as false
 * and position as 0. The no-argument constructor therefore yields position 0, flag "" and false.
 * Setters can change each value later.
 */
package com.fenranex.mup004.event;

public class CfClickEvent {
    public CfClickEvent(){
    }
    public CfClickEvent(int position){
        this.position = position;
    }
    public CfClickEvent(int position,String flag){
        this.position = position;
        this.flag = flag;
    }
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    private boolean isChoose = false;
    private String flag = "";
    private int position;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
    public CfClickEvent(int position,String flag,boolean isChoose){
        this.position = position;
        this.flag = flag;
        this.isChoose = isChoose;
    }
}
