package com.branetro.common.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * All the emoticons of {@link EmoticonList} in one map, in keyboard order: bracketed names to
 * their pictures.
 */
public class EmoticonList1 {
    public static final Map<String, Integer> EMOTICONS = new LinkedHashMap<>();

    static {
        EMOTICONS.putAll(EmoticonList.EMOTICONS0);
        EMOTICONS.putAll(EmoticonList.EMOTICONS1);
        EMOTICONS.putAll(EmoticonList.EMOTICONS2);
        EMOTICONS.putAll(EmoticonList.EMOTICONS3);
        EMOTICONS.putAll(EmoticonList.EMOTICONS4);
        EMOTICONS.putAll(EmoticonList.EMOTICONS5);
        EMOTICONS.putAll(EmoticonList.EMOTICONS6);
    }
}
