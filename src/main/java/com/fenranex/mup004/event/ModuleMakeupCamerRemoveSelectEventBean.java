/*
 * Wraps one Boolean flag, set in the constructor and exposed read-only through getFlag.
 */
package com.fenranex.mup004.event;

/**
 * @Describe 模块美妆全屏  取消选中
 */
public class ModuleMakeupCamerRemoveSelectEventBean {

    private Boolean flag;//true 取消选中
    public ModuleMakeupCamerRemoveSelectEventBean(Boolean flag) {
        this.flag = flag;
    }

    public Boolean getFlag() {
        return flag;
    }
}
