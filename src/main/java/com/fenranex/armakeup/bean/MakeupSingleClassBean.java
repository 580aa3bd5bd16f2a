/*
 * A makeup class: an id, a min/max pair, display names and an image, its child effects and
 * optional styles, plus UI flags for selection and expansion. DataManager.clearData resets the
 * flags and sets each child's slider to 50. When hasStyle is true, clearData also selects the
 * first style.
 */
package com.fenranex.armakeup.bean;

import java.util.List;

public class MakeupSingleClassBean {
    private int id;
    /**
     * minVal and maxVal default to 0, and nothing here applies them to a child's progressBar.
     */
    private int minVal;
    private int maxVal;
    /**
     * Distinct from isSelect below; both start false and clearData clears both.
     */
    private boolean isSelectChild = false;
    private String makeupClassName;
    private String makeupClassCName;

    public String getMakeupClassName() {
        return makeupClassName;
    }

    public void setMakeupClassName(String makeupClassName) {
        this.makeupClassName = makeupClassName;
    }

    public String getMakeupClassCName() {
        return makeupClassCName;
    }

    public void setMakeupClassCName(String makeupClassCName) {
        this.makeupClassCName = makeupClassCName;
    }

    private String makeupClassImageUrl;
    /**
     * Both lists are public and also reached through getters and setters, and they stay null until
     * set. clearData reads childBeanList for every class and styleBeanList only when hasStyle is
     * true.
     */
    public List<MakeupSingleStyleBean> styleBeanList;
    public List<MakeupSingleEffectBean> childBeanList;
    private boolean isSelect = false;
    /**
     * Only when this is true does clearData touch styleBeanList, so a class with hasStyle false
     * may leave that list null.
     */
    private boolean hasStyle;      //false  无style   true 有style

    public int getMinVal() {
        return minVal;
    }

    public void setMinVal(int minVal) {
        this.minVal = minVal;
    }

    public int getMaxVal() {
        return maxVal;
    }

    public void setMaxVal(int maxVal) {
        this.maxVal = maxVal;
    }

    public boolean isSelectChild() {
        return isSelectChild;
    }

    public void setSelectChild(boolean selectChild) {
        isSelectChild = selectChild;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Declared after its accessors; it starts false, and clearData sets it back to false.
     */
    private boolean expanded = false;

    public List<MakeupSingleEffectBean> getChildBeanList() {
        return childBeanList;
    }

    public void setChildBeanList(List<MakeupSingleEffectBean> childBeanList) {
        this.childBeanList = childBeanList;
    }

    public List<MakeupSingleStyleBean> getStyleBeanList() {
        return styleBeanList;
    }

    public void setStyleBeanList(List<MakeupSingleStyleBean> styleBeanList) {
        this.styleBeanList = styleBeanList;
    }

    public String getMakeupClassImageUrl() {
        return makeupClassImageUrl;
    }

    public void setMakeupClassImageUrl(String makeupClassImageUrl) {
        this.makeupClassImageUrl = makeupClassImageUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isHasStyle() {
        return hasStyle;
    }

    public void setHasStyle(boolean hasStyle) {
        this.hasStyle = hasStyle;
    }
}
