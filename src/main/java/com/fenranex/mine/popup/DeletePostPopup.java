/*
 * Confirms deleting a post but leaves the deletion itself to the caller. The next button runs the
 * callback and then dismisses, and the return button only dismisses.
 */
package com.fenranex.mine.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenranex.mine.R;
import com.lxj.xpopup.core.CenterPopupView;

public class DeletePostPopup extends CenterPopupView {

    private Context mContext;

    /**
     * Must be non-null by the time the next button is tapped. It is called on the main thread
     * before dismiss, with no null check.
     */
    public DeletePostPopupCallBack callBack;

    public interface DeletePostPopupCallBack {
        void callback();
    }


    public DeletePostPopup(@NonNull Context context, DeletePostPopupCallBack callBack) {
        super(context);
        mContext = context;
        this.callBack = callBack;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_delete_post;
    }

    /**
     * Both size overrides return the parent's value unchanged.
     */
    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.popup_delete_post_return).setOnClickListener((view)->{
            dismiss();
        });
        findViewById(R.id.popup_delete_post_next).setOnClickListener((view)->{
            callBack.callback();
            dismiss();
        });
    }


}
