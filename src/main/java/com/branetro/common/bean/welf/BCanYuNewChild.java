package com.branetro.common.bean.welf;

import java.io.Serializable;

/**
 * One of the user's campaign entries in the newer paged answer (BCanYuNew).
 */
public class BCanYuNewChild implements Serializable {
    public int campaignId;
    public int campaignType;
    public int category;
    public int state;
    public String title;
    public String imageUrl;
    public String createTime;
}
