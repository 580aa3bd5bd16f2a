/*
 * Centred popup for a physical prize. It shows the item's picture with rounded corners and its
 * name; the close icon dismisses it, and the main button invokes the ResultCallBack.
 */
package com.fenranex.welfare.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenranex.welfare.R;
import com.fenranex.welfare.bean.WelfareLotteryBean;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.RoundImageView;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * <p>抽中实物后弹框</p>
 */

public class WelfareLuckyLotteryDialog extends CenterPopupView {
    Context context;
    WelfareLotteryBean.LotteryItem lotteryItem;
    /**
     * Called directly from the button's click handler, so it must not be null when the button is
     * tapped.
     */
    public ResultCallBack callback;

    public WelfareLuckyLotteryDialog(WelfareLotteryBean.LotteryItem items, Context context, ResultCallBack resultCallBack) {
        super(context);
        this.lotteryItem = items;
        this.context = context;
        this.callback = resultCallBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView delete = findViewById(R.id.dialog_delete);
        delete.setOnClickListener((view) -> dismiss());
        RoundImageView logo = findViewById(R.id.dialog_image);
        TextView text = findViewById(R.id.dialog_text);
        TextView button = findViewById(R.id.dialog_btn);

        // The picture loads through GlideUtil with a corner radius of 12.
        GlideUtil.loadRoundCorner(context, lotteryItem.getPicUrl(), logo, 12);

        text.setText(lotteryItem.getName());
        // The button does not dismiss the popup itself; closing it is left to the callback.
        button.setOnClickListener((view) -> {
            callback.onCallBack();

        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_welfare_lucky_lottery_goods;
    }

    /**
     * Having one method with no arguments lets callers supply this callback as a lambda.
     */
    public interface ResultCallBack {
        void onCallBack();
    }
}
