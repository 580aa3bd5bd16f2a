/*
 * Paged list response with two success flags, an error message and a ListBean payload.
 */
package com.zaldevia.maccoidphoto.bean;

public class BaseListBean<T> {
    public boolean isSuccess;
    public boolean success;
    public String errmsg;
    public ListBean<T> data;
}
