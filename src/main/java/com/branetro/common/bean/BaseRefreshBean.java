/*
 * Refresh response whose getData returns the first non-empty list among the child bean's Data,
 * TagData, list and data, in that order. When data is null or every list is null or empty it
 * returns a new empty ArrayList, so callers never receive null.
 */
package com.branetro.common.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 仅仅适用于刷新 不可做其他用处
 * @param <T> 数据
 */
public class BaseRefreshBean<T> {

    public boolean isSuccess;
    public boolean success;
    public BaseRefreshChildBean<T> data;
    public String errmsg;
    public String errorMessage;

    public boolean isSuccess() {
        return isSuccess || success;
    }

    public List<T> getData() {
        if (data != null) {
            if (data.Data != null && data.Data.size() > 0) {
                return data.Data;
            } else if (data.TagData != null && data.TagData.size() > 0) {
                return data.TagData;
            } else if (data.list != null && data.list.size() > 0) {
                return data.list;
            } else if (data.data != null && data.data.size() > 0) {
                return data.data;
            }
        }
        return new ArrayList<>();
    }

}
