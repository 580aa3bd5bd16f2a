/*
 * Mutable carrier for a list of product beans, a page count pageC and an id. The id is a boxed
 * Integer, so unlike pageC it is null until setId runs. Unboxing it before then throws
 * NullPointerException.
 */
package com.fenranex.mup004.event;

import com.fenranex.mup004.bean.fitting.MobuleMakeupProductBean;

import java.util.List;

/**
 * @Describe 模块美妆全屏分类
 */
public class ModuleMakeupCameraProductionEvent {
    List<MobuleMakeupProductBean> list_GetRealProduct;
    private int pageC;
    Integer id;



    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<MobuleMakeupProductBean> getList_GetRealProduct() {
        return list_GetRealProduct;
    }

    public void setList_GetRealProduct(List<MobuleMakeupProductBean> list_GetRealProduct) {
        this.list_GetRealProduct = list_GetRealProduct;
    }

    public int getPageC() {
        return pageC;
    }

    public void setPageC(int pageC) {
        this.pageC = pageC;
    }
}
