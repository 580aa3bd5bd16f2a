/*
 * Mutable carrier of four values: a String value, a position, an id and an IsFollow int. No
 * constructor is declared, so the ints start at 0 and value at null until their setters run.
 */
package com.fenranex.mup004.event;

/**
 * @Describe 模块美妆点击 关注--取消关注按钮eventbus bean
 */
public class ModuleBeautyGirlPersonBtnEvent {
    private String value;
   private int position;
   private int id;
   private int IsFollow;

    public int getIsFollow() {
        return IsFollow;
    }

    public void setIsFollow(int isFollow) {
        // The parameter isFollow differs in case from the field, so the assignment needs no this.
        IsFollow = isFollow;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
