/*
 * A callback interface whose single method, onRest, takes no arguments.
 */
package com.fenranex.mine.vm;

public interface MineFragmentListener1 {
    void onRest();
}
