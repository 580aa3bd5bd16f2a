/*
 * Adapts a View click to a Listener callback. Each instance keeps a listener and a source id, and
 * onClick forwards the clicked view together with that id. This lets one listener shared by
 * several instances tell which source fired.
 */
package com.fenranex.mup004.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
