/*
 * Stores one String index, set by the constructor in a package-private field.
 */
package com.fenranex.mup004.event;

/**
 * @Describe:单个试妆
 */
public class ModuleSingleTryMakeupTabIndexEvent {
    String index;

    public ModuleSingleTryMakeupTabIndexEvent(String index) {
        this.index = index;
    }
}
