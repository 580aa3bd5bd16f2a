/*
 * Holds one category record with id, parent id, name, description, a real-time makeup flag and a
 * creation time, each exposed through a plain setter and getter.
 */
package com.fenranex.mup004.bean.beauty;

/**
 * Description:美妆首页类别bean
 */
public class Beauty_CategoryBean {


    /**
     * ParentID : 0
     * Desc : 有人说从后台游戏看到女人当真是厉害。打开首饰盒，搜起来才知道她有多少过气限量款。一条打个十回，件件都说最爱。藏尽美梦与眼泪虚实难分好生吓怕。整间房都显得她在吓你收买你，当你打开首饰盒的同时，那些手影重重如传说到来把你赶杀，而你从来不怕，只因是最爱。
     * CanRealTimeMakeup : 0
     * CreateTime : 2016-04-11 15:38:28.867
     * ID : 1
     * Name : 手部
     */

    private int ParentID;
    /**
     * Free text that can run to a long paragraph, as in the sample.
     */
    private String Desc;
    /**
     * An int, not a boolean; the sample value is 0.
     */
    private int CanRealTimeMakeup;
    /**
     * Kept as raw text, milliseconds included as in "2016-04-11 15:38:28.867", so callers parse it
     * themselves if needed.
     */
    private String CreateTime;
    private int ID;
    private String Name;

    public void setParentID(int ParentID) {
        this.ParentID = ParentID;
    }

    public void setDesc(String Desc) {
        this.Desc = Desc;
    }

    public void setCanRealTimeMakeup(int CanRealTimeMakeup) {
        this.CanRealTimeMakeup = CanRealTimeMakeup;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getParentID() {
        return ParentID;
    }

    public String getDesc() {
        return Desc;
    }

    public int getCanRealTimeMakeup() {
        return CanRealTimeMakeup;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }
}
