package com.fenranex.mup004.util;

/**
 * The post editor's test of a stored value (the brand flag): set means not null and not empty.
 */
public final class LegacyValueRule {

    private LegacyValueRule() {
    }

    public static boolean hasValue(String value) {
        return value != null && !value.isEmpty();
    }
}
