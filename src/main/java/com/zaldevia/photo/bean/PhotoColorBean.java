/*
 * Plain data for one background colour: every field has a getter and setter, and none of them
 * checks or converts what it stores. Being Serializable, a chosen colour can be handed on whole.
 */
package com.zaldevia.photo.bean;

import java.io.Serializable;

/** A background colour of the ID photo (PhotoAIBusiness/Photo/GetColor): type 1 is a gradient from start to end (colour ids), else the plain hex. */
public class PhotoColorBean implements Serializable {
    private int id;
    private int type;
    private String name;
    /**
     * None of the colour strings are parsed or checked here, so a malformed or null hex only shows
     * up where a caller turns it into a colour.
     */
    private String hex;
    private String start;
    private String end;
    private String startHex;
    private String endHex;
    /**
     * url and selectUrl are two separate addresses with no link kept between them, and each stays
     * null until it is set.
     */
    private String url;
    private String selectUrl;
    private int state;
    /**
     * select starts false and is not tied to state, so changing one leaves the other, and every
     * other bean, untouched.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHex() {
        return hex;
    }

    public void setHex(String hex) {
        this.hex = hex;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getStartHex() {
        return startHex;
    }

    public void setStartHex(String startHex) {
        this.startHex = startHex;
    }

    public String getEndHex() {
        return endHex;
    }

    public void setEndHex(String endHex) {
        this.endHex = endHex;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSelectUrl() {
        return selectUrl;
    }

    public void setSelectUrl(String selectUrl) {
        this.selectUrl = selectUrl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
