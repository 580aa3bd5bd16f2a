/*
 * Wraps the list of makeup classes; its setter runs the private getLipstickData before it stores
 * the list.
 */
package com.fenranex.armakeup.bean;

import java.util.List;

public class MakeupAllDataBean {

    private List<MakeupSingleClassBean> fatherBeanList;

    private void getLipstickData() {

    }

    public List<MakeupSingleClassBean> getFatherBeanList() {
        return fatherBeanList;
    }

    public void setFatherBeanList(List<MakeupSingleClassBean> fatherBeanList) {
        this.getLipstickData();
        this.fatherBeanList = fatherBeanList;
    }
}
