/*
 * Pairs a list of VipProductBean entries with an int dataTotal.
 */
package com.branetro.common.bean;

import java.util.List;

public class VipProductChildBean {
    public int dataTotal;
    public List<VipProductBean> data;
}
