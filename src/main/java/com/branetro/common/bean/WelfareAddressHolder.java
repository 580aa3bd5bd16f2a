/*
 * Shares one address object through a static volatile slot: set overwrites it, clear empties it,
 * and get returns null until set.
 */
package com.branetro.common.bean;

public final class WelfareAddressHolder {
    private static volatile Object address;

    private WelfareAddressHolder() {
    }

    public static void set(Object addr) {
        address = addr;
    }

    public static Object get() {
        return address;
    }

    public static void clear() {
        address = null;
    }
}
