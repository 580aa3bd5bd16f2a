/*
 * A generic page of results: counts plus items held in two separate fields, Data and data.
 */
package com.fenranex.armakeup.bean;

import java.util.List;

/**
 * 这是服务器的biaozhun返回类型
 * 你也可以另写
 * 注意属性名字要和服务器对应好！
 */
public class ListBean<T> {
    public long Sum;
    public List<T> Data;
    public List<T> data;
    public long Total;
    public long TotalPage;
}
