/*
 * Groups a named wheel and its description with two child lists, one of ColorWheelBean entries and
 * one of StyleListBean entries. HasStyle is a separate string flag. Each setter stores the list it
 * is given, so the bean and the caller share the same list object.
 */
package com.fenranex.mup004.bean.home.makeup.wheel;

import java.io.Serializable;
import java.util.ArrayList;

public class WheelBean implements Serializable {
    private String ID;
    private String Name;
    private String Desc;
    /**
     * HasStyle is text and is not tied to whether Style is null or empty; nothing here keeps the
     * two consistent.
     */
    private String HasStyle;
    private ArrayList<ColorWheelBean> ColorWheel;
    private ArrayList<StyleListBean> Style;

    public ArrayList<ColorWheelBean> getColorWheel() {
        return ColorWheel;
    }

    public String getDesc() {
        return Desc;
    }

    public String getHasStyle() {
        return HasStyle;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public ArrayList<StyleListBean> getStyle() {
        return Style;
    }

    /**
     * Stores the reference, not a copy; later changes to the caller's list appear here.
     */
    public void setColorWheel(ArrayList<ColorWheelBean> colorWheel) {
        ColorWheel = colorWheel;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public void setHasStyle(String hasStyle) {
        HasStyle = hasStyle;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setStyle(ArrayList<StyleListBean> style) {
        Style = style;
    }


}
