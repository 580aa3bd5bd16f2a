/*
 * Requests the points presenter offers: the summary, and one page of details at a time.
 */
package com.fenranex.mup004.view.impl.jifense;

public interface JifenSePre {
    void getJifenSeData();
    void getBottomDetailData(int PageSize,int CurrentPage);
}
