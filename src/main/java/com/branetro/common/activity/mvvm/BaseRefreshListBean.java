/*
 * Holds a page of results: items may arrive in any of four list fields, next to paging counters
 * that default to 0.
 */
package com.branetro.common.activity.mvvm;

import java.util.List;

public class BaseRefreshListBean<T> {
    public String Requesttime;
    public List<T> list;
    public List<T> data;
    public List<T> Data;
    public List<T> TagData;
    public int totalNumber = 0;
    public int totalPage = 0;
    public int pageSize = 0;
    public int currentPage = 0;

    public long Sum = 0;
    public String Total;
}
