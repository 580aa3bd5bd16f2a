package com.fenranex.mine.record;

/** Viewer kind and the report type it filters and queries by. */
public enum RecordViewerType {
    /**
     * reportType is compared with MineReportListBean.getType and sent as the type query.
     */
    NORMAL(4),CLOTHING(6);
    public final int reportType;
    RecordViewerType(int reportType){this.reportType=reportType;}
}
