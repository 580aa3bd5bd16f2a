/*
 * Carries a keyNo string and a position. The one-argument constructor leaves position at 0, and
 * the no-argument one also leaves keyNo null. As a result, a position of 0 may mean the position
 * was never set.
 */
package com.fenranex.mup004.event;

public class RecMoreIsFollowEvent {
    public RecMoreIsFollowEvent(String keyNo,int position){
       this.keyNo=keyNo;
        this.position=position;
    }
    public RecMoreIsFollowEvent(String keyNo){
        this.keyNo=keyNo;

    }
    public RecMoreIsFollowEvent(){
    }
    private String keyNo;
    private int position;

    public String getKeyNo() {
        return keyNo;
    }

    public void setKeyNo(String keyNo) {
        this.keyNo = keyNo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
