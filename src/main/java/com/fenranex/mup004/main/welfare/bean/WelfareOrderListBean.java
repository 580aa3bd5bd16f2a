/*
 * A page of WelfareOrderBean records in data, with a separate record_count total.
 */
package com.fenranex.mup004.main.welfare.bean;

import java.util.List;

public class WelfareOrderListBean {
    public List<WelfareOrderBean> data;
    public int record_count;
}
