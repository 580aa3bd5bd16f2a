/*
 * Wraps one Pop string; the only constructor requires it, so there is no no-argument instance.
 */
package com.branetro.common.bean.welf;

public class PopPointBean {
    private String Pop;

    public PopPointBean(String pop) {
        Pop = pop;
    }

    public String getPop() {
        return Pop;
    }

    public void setPop(String pop) {
        Pop = pop;
    }
}
