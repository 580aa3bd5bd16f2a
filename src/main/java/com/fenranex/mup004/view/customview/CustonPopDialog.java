/*
 * A centered XPopup confirmation popup with one title and two buttons. XPopup inflates the layout
 * from getImplLayoutId and then calls onCreate, which finds the views and installs default
 * handlers. Cancel stores -1 under "postCrash" in SpUtils and dismisses; confirm calls the
 * optional DialogListener and dismisses. Both handlers pass the same id to ClickUtils.isFastClick
 * and return early when it reports a fast click.
 */
package com.fenranex.mup004.view.customview;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.branetro.common.util.ClickUtils;
import com.branetro.common.util.SpUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class CustonPopDialog extends CenterPopupView {

    Context mContext;
    private TextView btnCancel;
    private TextView btnExit;
    private final String mTitle;
    DialogListener mListener;


    /**
     * btnCancel is null until onCreate runs. After that, this listener replaces the default cancel
     * handler, which then no longer writes the preference or dismisses.
     */
    public void setCancelListener(View.OnClickListener listener) {
        btnCancel.setOnClickListener(listener);
    }

    public void setOnExitListener(View.OnClickListener listener) {
        btnExit.setOnClickListener(listener);
    }

    public CustonPopDialog(Context context, String title, DialogListener dialog) {
        super(context);
        this.mContext = context;
        this.mTitle = title;
        this.mListener = dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        //如果你自己想拿到自定义控件的实例（用来自定义一些东西），请使用如下方式 使用findViewById
        TextView titleTextView = findViewById(R.id.title);
        btnCancel = findViewById(R.id.btn_cancel);
        btnExit = findViewById(R.id.btn_exit);

        titleTextView.setText(mTitle);
        btnCancel.setOnClickListener(v -> {
            if (ClickUtils.isFastClick(R.id.cancel_common_tips_dialog)) {
                return;
            }
            Log.d("PostDataBean---", "btnCancel   postCrashPosition==-1");
            SpUtils.getInstance().putInt("postCrash", -1);
            dismiss();
        });
        btnExit.setOnClickListener(v -> {
            if (ClickUtils.isFastClick(R.id.cancel_common_tips_dialog)) {
                return;
            }
            // The listener may be null, in which case confirm only dismisses.
            if (mListener != null) {
                mListener.onSureListener();
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_pop_dialog_new;
    }

    //回调接口
    public interface DialogListener {
        void onSureListener();
    }

}
