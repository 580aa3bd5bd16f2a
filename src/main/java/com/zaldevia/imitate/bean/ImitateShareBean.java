package com.zaldevia.imitate.bean;

import java.io.Serializable;

/** TransferMakeup/ShareInfo: the id of a shared makeup look. */
public class ImitateShareBean implements Serializable {
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
