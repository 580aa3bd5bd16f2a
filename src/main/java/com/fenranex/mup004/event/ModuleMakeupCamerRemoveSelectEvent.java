/*
 * Holds one Boolean flag fixed at construction. Because it is boxed, the flag may be null.
 */
package com.fenranex.mup004.event;

/**
 * 模块美妆相机取消选中
 */
public class ModuleMakeupCamerRemoveSelectEvent {

    private Boolean flag;

    public ModuleMakeupCamerRemoveSelectEvent(Boolean flag) {
        this.flag = flag;
    }

    public Boolean getFlag() {
        return flag;
    }
}
