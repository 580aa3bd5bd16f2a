/*
 * Envelope for list responses: success flags, an error string and a ListBean page, all public
 * fields.
 */
package com.fenranex.armakeup.bean;

/**
 * 封装列表请求返回的基类数据
 */
public class BaseListBean<T> {
    public boolean isSuccess;
    public boolean success;
    public String errmsg;
    public ListBean<T> data;
}
