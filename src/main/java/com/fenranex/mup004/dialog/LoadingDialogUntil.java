/*
 * Shows a loading dialog with a loading image and a title line, and lets the owner decide what the
 * back key does. Construction stores the context, the no-style flag and the title. onCreate
 * inflates the layout and clears the window decoration only when the flag is set, then calls
 * initUI to fill in the image and title. A listener set through setInterfaceBackl takes over the
 * back key in onKeyUp, and without one back dismisses the dialog.
 */
package com.fenranex.mup004.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.library.view.BaseActivity;
import com.branetro.common.base.BaseDialog;

public class LoadingDialogUntil extends BaseDialog {
    private Dialog dialog;
    LinearLayout ll;
    TextView tvTitle;
    /**
     * Starts empty so constructors without a title show a blank title line instead of passing null
     * to setText.
     */
    String title="";
    setInterfaceBack interfaceBack;

    private Context context;
    boolean noStytle;

    public LoadingDialogUntil(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public LoadingDialogUntil(Context context, boolean noStytle) {
        super(context);
        this.context = context;
        this.noStytle=noStytle;
    }

    public LoadingDialogUntil(Context context, boolean noStytle, String title) {
        super(context);
        this.context = context;
        this.noStytle=noStytle;
        this.title=title;
        // Blocks cancelling by back or outside touch through the default Dialog handling, while
        // onKeyUp below still reacts to back itself.
        setCancelable(false);

    }

    public LoadingDialogUntil(Context context, int themeResId,int fl) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_until);
        //没有任何装饰
        if(noStytle){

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
        ll = (LinearLayout) findViewById(R.id.bg);
        imageView.setImageResource(R.drawable.img_loading_jiazai);
        tvTitle=(TextView) findViewById(R.id.tv_title);
        tvTitle.setText(title);

    }
    //中断的接口
    public interface setInterfaceBack{
        void onListener();
    }
    public void setInterfaceBackl(setInterfaceBack interfaceBack){
        this.interfaceBack=interfaceBack;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the first key-up of a back press is handled, and returning true keeps the default
        // back handling in super from running, so with no listener the dialog is dismissed even
        // when setCancelable(false) was called.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            if(interfaceBack!=null){
                interfaceBack.onListener();
            }else {
                dismiss();
            }

            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void addListeners() {

    }
}
