package com.zaldevia.verifyskin.bean;

import java.io.Serializable;

/** A colour word in the result's flow layout: type 0 recommended, 1 to avoid. */
public class IsRecommendData implements Serializable {
    private String text;
    private int type;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
