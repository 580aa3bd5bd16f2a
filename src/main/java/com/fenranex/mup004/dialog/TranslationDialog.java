/*
 * Consent dialog showing agreement text with two tappable links. Agreeing saves a flag and passes
 * control to the caller's yes listener, while declining or pressing back sends the user to the
 * home screen without closing the dialog. initUI sizes the container and builds the text from two
 * SpannableStrings, each with a Clickable span that opens HtmlActivity with a route in the Param
 * extra. The caller must register a yes listener before the agree button can be tapped.
 */
package com.fenranex.mup004.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenranex.mup004.R;
import com.branetro.common.base.BaseDialog;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.impl.beauty.HtmlActivity;
import com.branetro.common.util.SharedPreferencesUtil;

public class TranslationDialog extends BaseDialog implements View.OnClickListener {
    private LinearLayout mContainer;
    private TextView mDesc;
    private TextView agree_btn;
    private TextView out_btn;
    private Context mContext;


    public TranslationDialog(Context context) {
        super(context, R.style.Dialog_No_Title);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_trans);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        initUI();
        addListeners();

    }

    @Override
    public void initUI() {
        mContainer = findViewById(R.id.container_dialog_trans);
        agree_btn = findViewById(R.id.agree_btn);
        out_btn = findViewById(R.id.out_btn);
        mDesc = findViewById(R.id.desc_dialog_trans);
        ViewGroup.LayoutParams lp = mContainer.getLayoutParams();

        // The width is 80% of the screen width, for example 864 pixels on a 1080-pixel-wide
        // screen; the height stays as the layout defines it.
        lp.width = (int) (ScreenUtil.getScreenWidth(mContext) * 0.8);

        mContainer.setLayoutParams(lp);

        SpannableStringBuilder spannableStringBuilde = new SpannableStringBuilder();

        SpannableString spannableString = new SpannableString("5.在您使用美的你之前，请仔细阅读《服务协议》");


        // The range 17 to 23 covers the bracketed agreement title at the end of this 23-character
        // sentence, brackets included, and both the click span and the color span use it; any
        // change to the text means recounting these offsets.
        spannableString.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("Param", "#/mycenter/myagreement");
                intent.putExtra("flagFrom", "welcomePrivate");
                mContext.startActivity(intent);
            }
        }), 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.code_blue)), 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilde.append(spannableString);
        SpannableString stringBuilder2 = new SpannableString("及《隐私政策》，我们将严格按照政策内容使用和保护您的个人信息，感谢您的信任");
        // Offsets 1 to 7 skip the leading character and cover the six characters of the bracketed
        // privacy title.
        stringBuilder2.setSpan(new Clickable(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HtmlActivity.class);
                intent.putExtra("Param", "/web/private_agreement.html");
                intent.putExtra("flagFrom", "welcomeProto");
                mContext.startActivity(intent);
            }
        }), 1, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.code_blue)), 1, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilde.append(stringBuilder2);

        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpans.
        mDesc.setMovementMethod(LinkMovementMethod.getInstance());

        mDesc.setText(spannableStringBuilde);

        //点击时的高亮颜色设为透明
        mDesc.setHighlightColor(ContextCompat.getColor(mContext, R.color.color_transparent));
    }

    @Override
    public void addListeners() {
        agree_btn.setOnClickListener(this);
        out_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agree_btn:
                // The TRANSLAT flag is stored before the callback, so it already exists when the
                // listener runs; setYesOnclickListener must have been called first, since the
                // listener is used directly.
                SharedPreferencesUtil spp = new SharedPreferencesUtil(mContext);
                spp.put("TRANSLAT", true);
                yesOnclickListener.onYesClick();
                dismiss();
                break;
            case R.id.out_btn:

                // Launching the home category in a new task moves the user to the launcher, and
                // the dialog is not dismissed, so it is still showing when the app comes back.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Span that forwards clicks to the wrapped listener and draws its text in the paint's link
     * color with no underline.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            this.mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }


    public interface onYesOnclickListener {
        public void onYesClick();
    }

    public onYesOnclickListener yesOnclickListener;
    public onNoOnclickListener noOnclickListener;

    public interface onNoOnclickListener {
        public void onNoClick();
    }

    public void setYesOnclickListener(onYesOnclickListener yNoOnclickListener) {
        this.yesOnclickListener = yNoOnclickListener;
    }

    public void setNoOnclickListener(onNoOnclickListener noOnclickListener) {
        this.noOnclickListener = noOnclickListener;
    }

    /**
     * Overrides back without calling super, so back does not cancel the dialog; it opens the home
     * screen just as the decline button does.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        mContext.startActivity(intent);
    }

}
