package com.fenranex.post.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenranex.post.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * "Loading" shown while the cover screen reads the video's frames.
 */
public class CoverSelectHandleLoading extends CenterPopupView {

    public CoverSelectHandleLoading(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_cover_select_handle_loading;
    }
}
