/*
 * Holds one page of items, which may arrive under either data or Data, along with the Total, Sum
 * and TotalPage values.
 */
package com.zaldevia.maccoidphoto.bean;

import java.util.List;

//分页
public class ListBean<T> {
    public long Total;
    public List<T> data;
    public long Sum;
    public long TotalPage;
    public List<T> Data;
}
