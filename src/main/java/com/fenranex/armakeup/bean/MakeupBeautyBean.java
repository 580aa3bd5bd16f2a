package com.fenranex.armakeup.bean;

/**
 * One beauty (face retouch) option of the beauty panel: its name, its two icons and whether it is chosen.
 */
public class MakeupBeautyBean {
    private String name;
    private int normalIcon;
    private int selectIcon;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNormalIcon() {
        return normalIcon;
    }

    public void setNormalIcon(int normalIcon) {
        this.normalIcon = normalIcon;
    }

    public int getSelectIcon() {
        return selectIcon;
    }

    public void setSelectIcon(int selectIcon) {
        this.selectIcon = selectIcon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
