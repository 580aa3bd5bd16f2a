/*
 * Holds a static reference to a NativeHomeActivity for shared access.
 */
package com.fenranex.mup004.view.impl.home;

public class Factory {
    public static NativeHomeActivity nativeHomeActivity;
}
