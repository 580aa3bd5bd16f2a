package com.branetro.common.bean;

/**
 * The report part of a latest result; reportJson is the report itself as JSON text.
 */
public class FindResultReport {
    private String reportJson;

    public String getReportJson() {
        return reportJson;
    }
}
