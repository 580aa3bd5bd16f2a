/*
 * Carries the state of a click in a classification list: the selected page position, the clicked
 * index, and optionally an ID and a list of colour entries. Three constructors set progressively
 * more fields. Any field a constructor skips keeps its default, 0 for the ints and null for the
 * list, and setters can change every field later.
 */
package com.fenranex.mup004.event;

import com.fenranex.mup004.bean.fitting.MobuleMakeupProductBean;

import java.util.List;

/**
 * @Describe:模块美妆相机当前分类点击的位置
 */
public class ModuleCameraClassPositionBean {
    //三级字段id
    private int ID;
    //此时选中的页
    private int position;
    //三级字段点击的位置
    private int selectPosition;
    //三级字段点击颜色集合
    private List<MobuleMakeupProductBean.ProductColorsBean> data;

    /**
     * Only position is set, so ID and selectPosition read back as 0 and getData returns null.
     */
    public ModuleCameraClassPositionBean(int position) {
        this.position = position;
    }

    public ModuleCameraClassPositionBean(int position, int selectPosition, List<MobuleMakeupProductBean.ProductColorsBean> data) {
        this.position = position;
        this.selectPosition = selectPosition;
        // The list reference is stored as given rather than copied, so later changes the caller
        // makes to that list show through getData.
        this.data = data;
    }

    public ModuleCameraClassPositionBean(int position, int selectPosition, int ID, List<MobuleMakeupProductBean.ProductColorsBean> data) {
        this.position = position;
        this.selectPosition = selectPosition;
        this.ID = ID;
        this.data = data;
    }

    public List<MobuleMakeupProductBean.ProductColorsBean> getData() {
        return data;
    }

    public void setData(List<MobuleMakeupProductBean.ProductColorsBean> data) {
        this.data = data;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
