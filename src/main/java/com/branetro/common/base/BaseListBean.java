/*
 * List response carrying items either in a paged ListBean or a flat arrayData list, plus three
 * success flags.
 */
package com.branetro.common.base;

import com.branetro.common.bean.ListBean;

import java.util.List;

public class BaseListBean<T> {
    public List<T> arrayData;
    public ListBean<T> data;
    public String errmsg;
    public boolean isSuccess;
    public boolean success;
    public boolean isSuccessed;
}
