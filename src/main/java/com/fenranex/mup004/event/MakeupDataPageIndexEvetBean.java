/*
 * Holds one int page value, fixed at construction and read via getPage.
 */
package com.fenranex.mup004.event;

/**
 * @Describe:模块美妆
 */
public class MakeupDataPageIndexEvetBean {
    int page;

    public MakeupDataPageIndexEvetBean(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
