/*
 * Carries a queue id that may be set as queue_id or queueId; getQueueId returns queue_id unless it
 * is null or empty, and queueId otherwise.
 */
package com.zaldevia.photo.bean;

import android.text.TextUtils;

public class IdPhotoQueueBean {
    private String queue_id;
    private String queueId;

    public String getQueueId() {
        return !TextUtils.isEmpty(queue_id) ? queue_id : queueId;
    }

    public void setQueue_id(String queue_id) {
        this.queue_id = queue_id;
    }

    public void setQueueId(String queueId) {
        this.queueId = queueId;
    }
}
