/*
 * One page of items, held in either data or Data, with Total, Sum and TotalPage counters.
 */
package com.branetro.common.bean;

import java.util.List;

public class ListBean<T> {
    public List<T> data;
    public List<T> Data;
    public long Total;
    public long Sum;
    public long TotalPage;
}
