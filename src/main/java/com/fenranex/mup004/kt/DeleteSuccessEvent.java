package com.fenranex.mup004.kt;

/**
 * Posted (sticky) after a post or video is deleted from its share panel.
 */
public class DeleteSuccessEvent {
    private final boolean success;

    public DeleteSuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
