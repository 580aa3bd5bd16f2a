/*
 * Gson page wrapper in which each field accepts several JSON key spellings. For example
 * "totalNumber", "Total" or "total" all fill totalNumber, and "data", "Data" or "list" fill items.
 */
package com.fenranex.mine.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MinePage<T> {
    @SerializedName(value = "totalNumber", alternate = {"Total", "total"})
    public int totalNumber;

    @SerializedName(value = "totalPage", alternate = "TotalPage")
    public int totalPage;

    @SerializedName(value = "currentPage", alternate = "CurrentPage")
    public int currentPage;

    @SerializedName(value = "data", alternate = {"Data", "list"})
    public List<T> items;
}
