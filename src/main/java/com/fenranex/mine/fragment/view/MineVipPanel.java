/*
 * Shows the user's VIP status in a card with one button, and forwards taps on the button to
 * MineVipListener. setData picks the intro text and button label from UserVipData. The button's
 * label from the layout is kept so it can be restored.
 */
package com.fenranex.mine.fragment.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenranex.mine.R;
import com.fenranex.mine.listener.MineConfig;
import com.branetro.common.bean.UserVipData;

public class MineVipPanel extends FrameLayout implements MineConfig {

    MineVipListener listener;

    public interface MineVipListener {
        void onVipListener();
    }

    private TextView vipBtn;
    private TextView vipIntroduce;
    private CharSequence layoutBtnText;

    public MineVipPanel(Context context) {
        super(context);
        init(context);
    }

    public MineVipPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MineVipPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setListener(MineVipListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        // The font is loaded from the app assets on every construction, and only the title uses
        // it.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/SourceHanSansTC-Medium.otf");

        LayoutInflater.from(context).inflate(R.layout.view_vip_panel, this);
        TextView vipTitle = findViewById(R.id.vip_title);
        vipTitle.setTypeface(typeface);

        vipIntroduce = findViewById(R.id.vip_introduce);
        vipBtn = findViewById(R.id.vip_btn);
        // Captured before setData can overwrite the label, so the auto-renewal case can restore
        // the layout's text.
        layoutBtnText = vipBtn.getText();

        // A tap calls the listener without a null check, so setListener must come first.
        vipBtn.setOnClickListener(v -> listener.onVipListener());
    }

    public void setData(UserVipData data) {
        // data must not be null. A VIP without auto-renewal gets the renew label, and a non-VIP
        // always gets the monthly-offer label.
        if (data.vip) {
            vipIntroduce.setText("会员有效期至 " + data.vipExpireDate);
            // With auto-renewal on, the button shows the text from the layout.
            if (!data.autoRenewal) {
                vipBtn.setText("立即续费");
            } else {
                vipBtn.setText(layoutBtnText);
            }
        } else {
            vipIntroduce.setText("开通VIP,解锁全部特权");
            vipBtn.setText("特惠包月");
        }
    }
}
