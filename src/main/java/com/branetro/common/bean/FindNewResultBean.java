package com.branetro.common.bean;

/**
 * The latest result of one kind of AI report (ZaldeviaAIBusiness/Report/FindNewResult): its id,
 * kind (type), result code and texts, the report, and its page (version, H5 address).
 */
public class FindNewResultBean {
    private int id;
    private int type;
    private int resultType;
    private String resultDesc;
    private String description;
    private FindResultReport report;
    private String version;
    private String htmlUrl;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getResultType() {
        return resultType;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getDescription() {
        return description;
    }

    public FindResultReport getReport() {
        return report;
    }

    /**
     * The report page's version flag.
     */
    public String getVersion() {
        return version;
    }

    /**
     * The report's H5 page.
     */
    public String getHtmlUrl() {
        return htmlUrl;
    }
}
