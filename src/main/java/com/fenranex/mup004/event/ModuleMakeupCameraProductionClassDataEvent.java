/*
 * Bundles a product bean with an ID, a position and a page, all set together by the single
 * constructor. It implements Serializable, so serializing an instance also serializes the product
 * bean. When that bean is non-null it must itself be serializable, or Java serialization throws
 * NotSerializableException.
 */
package com.fenranex.mup004.event;

import com.fenranex.mup004.bean.fitting.MobuleMakeupProductBean;

import java.io.Serializable;

/**
 * 二三级分类的数据event
 */
public class ModuleMakeupCameraProductionClassDataEvent implements Serializable{

   private MobuleMakeupProductBean data;
   private int ID;
   private int position;
   private int page;

    public ModuleMakeupCameraProductionClassDataEvent(MobuleMakeupProductBean data, int ID, int position, int page) {
        this.data = data;
        this.ID = ID;
        this.position = position;
        this.page = page;
    }

    public MobuleMakeupProductBean getData() {
        return data;
    }

    public void setData(MobuleMakeupProductBean data) {
        this.data = data;
    }

    public int getPosition() {
        return position;
    }



    public int getID() {
        return ID;
    }

    public int getPage() {
        return page;
    }
}
