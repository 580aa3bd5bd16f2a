/*
 * One page of whole-makeup list entries, with the page number and counts.
 */
package com.fenranex.armakeup.bean;

import java.util.List;

/**
 * 注意点：
 * 这里最外层没有isSuccess属性！
 */

public class MakeupWholeBean {
    public int currentPage;
    public int totalCount;
    public int totalPageCount;
    public List<MakeupWholeListBean> data;
}
