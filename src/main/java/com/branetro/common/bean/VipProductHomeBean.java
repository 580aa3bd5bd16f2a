/*
 * Wraps a VipProductChildBean in one data field, adding a single level of nesting.
 */
package com.branetro.common.bean;

public class VipProductHomeBean {

    //服务数据
    public VipProductChildBean data;
}
