package com.branetro.common.bean;

import java.util.List;

/**
 * A page of AI report records.
 */
public class MineReportHomeBean {
    private List<MineReportListBean> data;

    public List<MineReportListBean> getData() {
        return data;
    }
}
