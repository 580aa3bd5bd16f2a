/*
 * Holds two boolean flags and one integer count, each read and replaced through a plain getter and
 * setter; both flags start false and MyPoint starts at 0.
 */
package com.fenranex.mup004.bean.welfare;

public class Head {
    /**
     * IsPoint : false
     * IsSign : true
     * MyPoint : 60
     */

    private boolean IsPoint;
    private boolean IsSign;
    private int MyPoint;

    public void setIsPoint(boolean IsPoint) {
        this.IsPoint = IsPoint;
    }

    public boolean getIsPoint() {
        return IsPoint;
    }

    public void setIsSign(boolean IsSign) {
        this.IsSign = IsSign;
    }

    public boolean getIsSign() {
        return IsSign;
    }

    public void setMyPoint(int MyPoint) {
        this.MyPoint = MyPoint;
    }

    public int getMyPoint() {
        return MyPoint;
    }
}
