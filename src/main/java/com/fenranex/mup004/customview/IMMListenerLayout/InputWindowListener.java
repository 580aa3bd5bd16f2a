package com.fenranex.mup004.customview.IMMListenerLayout;

/**
 * Told by an {@link IMMListenerLayout} when the soft keyboard comes up or goes away.
 */
public interface InputWindowListener {

    void immShow();

    void immHidden();
}
