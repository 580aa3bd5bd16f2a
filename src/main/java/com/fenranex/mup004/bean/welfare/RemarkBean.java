/*
 * Extends the base wrapper in raw form and keeps a RemarkData in its own Data field, which getData
 * returns.
 */
package com.fenranex.mup004.bean.welfare;

public class RemarkBean extends BaseDataBean{
    private RemarkData Data ;

    public RemarkBean(RemarkData data) {
        Data = data;
    }

    public void setData(RemarkData data) {
        Data = data;
    }

    @Override
    public RemarkData getData() {
        return Data;
    }


}
