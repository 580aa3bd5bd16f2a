/*
 * Shows a loading dialog whose layout holds an image set to the loading drawable. onCreate
 * inflates the layout, then, only when the no-style flag was passed in, strips the window
 * decoration: the title divider turns transparent, the status bar translucent, the dim behind goes
 * and the window stretches to full width and BaseActivity.he tall. It then calls initUI, which
 * needs the layout already set so that findViewById can find the image.
 */
package com.fenranex.mup004.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.library.view.BaseActivity;
import com.branetro.common.base.BaseDialog;

public class LoadingDialog extends BaseDialog {
    private Dialog dialog;

    private Context context;
    boolean noStytle;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public LoadingDialog(Context context,boolean noStytle) {
        super(context);
        this.context = context;
        this.noStytle=noStytle;
    }

    /**
     * noStytle keeps its default false here, so onCreate leaves the themed window decoration as it
     * is.
     */
    public LoadingDialog(Context context, int themeResId,int fl) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        //没有任何装饰
        if(noStytle){

            // getIdentifier looks the platform title divider up by name, and when no such view
            // exists the null check below skips it.
            View v = findViewById(context.getResources().getIdentifier("android:id/titleDivider", null, null));
            if (v != null) {
                v.setBackgroundColor(Color.TRANSPARENT);
            }
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); // 半透明状态栏flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // dim行为flag
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 内容区域背景
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, BaseActivity.he); // dialog大小
        }

        initUI();
    }


    @Override
    public void initUI() {
        ImageView imageView = (ImageView) findViewById(R.id.prompt_loading_dialog);
        imageView.setImageResource(R.drawable.img_loading_jiazai);

    }

    @Override
    public void dismiss() {
        super.dismiss();

    }


    @Override
    public void addListeners() {

    }
}
