package com.fenranex.mup004.bean.judge;

import java.util.List;

/**
 * One page of the trial-review post lists (under review, passed, not passed): the posts and the
 * number of pages.
 */
public class JudgeBaseBean<T> {
    private List<T> infoList;
    private int TotalPage;

    public List<T> getInfoList() {
        return infoList;
    }

    public int getTotalPage() {
        return TotalPage;
    }
}
