/*
 * Mutable holder for a transfer result: a processed flag, a message, and three URL strings for the
 * reference image, the result and a non-makeup image, all exposed by unchecked getter and setter
 * pairs.
 */
package com.zaldevia.imitate.bean;

public class ImageTransferObjectBean {
    private String referenceMakeupImageUrl;
    /**
     * Defaults to false and every String field to null, so a bean nobody has filled reads as
     * unprocessed with no URLs.
     */
    private boolean processed;
    private String transferResultUrl;
    private String nonMakeupUrl;
    private String message;

    public String getReferenceMakeupImageUrl() {
        return referenceMakeupImageUrl;
    }

    public void setReferenceMakeupImageUrl(String referenceMakeupImageUrl) {
        this.referenceMakeupImageUrl = referenceMakeupImageUrl;
    }

    public boolean isProcessed() {
        return processed;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public String getTransferResultUrl() {
        return transferResultUrl;
    }

    public void setTransferResultUrl(String transferResultUrl) {
        this.transferResultUrl = transferResultUrl;
    }

    public String getNonMakeupUrl() {
        return nonMakeupUrl;
    }

    public void setNonMakeupUrl(String nonMakeupUrl) {
        this.nonMakeupUrl = nonMakeupUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
