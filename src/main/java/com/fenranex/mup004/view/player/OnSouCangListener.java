/*
 * Single no-argument callback, OnSouCang, for implementers to react when fired.
 */
package com.fenranex.mup004.view.player;

public interface OnSouCangListener {
    void OnSouCang();
}
