package com.branetro.common.bean;

/**
 * A stored text by key (CommonApi/MemoryFile).
 */
public class StringBean {
    public String key;
    public String value;
}
