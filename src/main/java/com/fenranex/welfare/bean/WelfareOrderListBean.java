/*
 * One page of mailed orders: data holds the orders and record_count is the count reported with
 * them.
 */
package com.fenranex.welfare.bean;

import java.util.List;

public class WelfareOrderListBean {

    public int record_count;

    /**
     * 邮寄订单列表。
     */
    public List<WelfareOrderBean> data;
}
