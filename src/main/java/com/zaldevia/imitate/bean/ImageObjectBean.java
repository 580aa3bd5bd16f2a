/*
 * Mutable holder for one processed image result: a processed flag, two image path strings and a
 * message, each read and written through plain getter and setter pairs with no checks.
 */
package com.zaldevia.imitate.bean;

public class ImageObjectBean {
    /**
     * Starts false, and every String field starts null, so callers must handle a bean whose values
     * were never set.
     */
    private boolean processed;
    private String makeupImageFullPath;
    private String segMakeupImageFullPath;
    private String message;

    public boolean isProcessed() {
        return processed;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public String getMakeupImageFullPath() {
        return makeupImageFullPath;
    }

    public void setMakeupImageFullPath(String makeupImageFullPath) {
        this.makeupImageFullPath = makeupImageFullPath;
    }

    public String getSegMakeupImageFullPath() {
        return segMakeupImageFullPath;
    }

    public void setSegMakeupImageFullPath(String segMakeupImageFullPath) {
        this.segMakeupImageFullPath = segMakeupImageFullPath;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
