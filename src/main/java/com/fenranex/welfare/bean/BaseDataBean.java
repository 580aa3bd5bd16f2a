package com.fenranex.welfare.bean;

/**
 * 返回列表共有的字段
 */
public class BaseDataBean  {
    /**
     * 数据总数
     */
    public int dataTotal;
}
