/*
 * Holds one page of MakeUpCollectBean records together with a total count. The constructor and
 * setData store the given list reference itself.
 */
package com.branetro.common.bean.make_up;

import java.util.List;

public class MakeUpCollectBaseBean {
    private List<MakeUpCollectBean> Data;
    private int total;

    public MakeUpCollectBaseBean(List<MakeUpCollectBean> data, int total) {
        Data = data;
        this.total = total;
    }

    public List<MakeUpCollectBean> getData() {
        return Data;
    }

    public void setData(List<MakeUpCollectBean> data) {
        Data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
