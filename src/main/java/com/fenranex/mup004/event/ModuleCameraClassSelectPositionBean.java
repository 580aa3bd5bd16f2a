/*
 * Holds a page position and a selected product bean, both set by the constructor. Only position
 * can be changed afterwards, through its setter.
 */
package com.fenranex.mup004.event;

import com.fenranex.mup004.bean.fitting.MobuleMakeupProductBean;
import com.fenranex.mup004.bean.fitting.SingleMirrorBean;

/**
 * @Describe: 选中产品bean
 */
public class ModuleCameraClassSelectPositionBean {
    //此时选中的页
    private int position;
    /**
     * Assigned only in the constructor and with no setter, so the reference stays fixed for the
     * object's life.
     */
    private MobuleMakeupProductBean data;
    private SingleMirrorBean singleMirrorBean;

    public ModuleCameraClassSelectPositionBean(int position, MobuleMakeupProductBean data) {
        this.position = position;
        this.data = data;
    }

    public MobuleMakeupProductBean getData() {
        return data;
    }


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public SingleMirrorBean getSingleMirrorBean() {
        return singleMirrorBean;
    }

}
