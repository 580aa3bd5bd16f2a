/*
 * Holds paging totals and four alternative item lists, which BaseRefreshBean.getData checks in the
 * order Data, TagData, list, data.
 */
package com.branetro.common.bean;

import java.util.List;

/**
 * 给BaseRefreshBean 拆分用
 * @param <T> 数据
 */
public final class BaseRefreshChildBean<T> {

    public long Total;
    public long TotalPage;
    public List<T> list;
    public List<T> data;
    public long Sum;
    public List<T> Data;
    public List<T> TagData;

}
