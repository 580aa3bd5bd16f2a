/*
 * Shows a titled image in a dialog whose container is 90% of the screen width and 80% of its
 * height. A cancel icon closes it. onCreate inflates the layout and then calls initUI, which looks
 * up the views and applies title and drawable only if they differ from their defaults. After that,
 * the cancel listener is attached.
 */
package com.fenranex.mup004.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.util.screen.ScreenUtil;

public class DrawImgDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private RelativeLayout relativeLayout, relativeLayout2;
    private TextView textView;
    private TextView tv_title;
    private ImageView img_content, btn_cancle;
    /**
     * An empty string means the layout's own title text is kept, because initUI skips setText in
     * that case.
     */
    private String title = "";
    /**
     * Null keeps whatever image the layout declares.
     */
    private Drawable drawable = null;

    public DrawImgDialog(Context context) {
        super(context, R.style.Dialog_No_Title);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verb_rules);
        initUI();
        // This runs after initUI because btn_cancle is only assigned there; registering the
        // listener earlier would hit a null view.
        btn_cancle.setOnClickListener(this);
    }

    public void initUI() {
        textView = (TextView) findViewById(R.id.textview);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_content = (ImageView) findViewById(R.id.img_content);
        btn_cancle = (ImageView) findViewById(R.id.btn_cancle_update);
        relativeLayout = (RelativeLayout) findViewById(R.id.rel);
        relativeLayout2 = (RelativeLayout) findViewById(R.id.rel2);
        if (!title.equals("")) {
            tv_title.setText(title);
        }
        if (drawable != null) {
            img_content.setImageDrawable(drawable);
        }
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        // Example: a 1080 x 1920 px screen gives a 972 x 1536 px container; the int casts drop any
        // fraction.
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(mContext) * 0.9); // 宽度
        layoutParams.height = (int) (ScreenUtil.getScreenHeight(mContext) * 0.8); // 高度
        relativeLayout.setLayoutParams(layoutParams);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle_update:
                dismiss();
                break;

            default:
                break;
        }

    }

}
