/*
 * Centred popup for a points prize. It shows the awarded points followed by "积分"; the close icon
 * only dismisses it, while the confirm button dismisses it and then runs the callback.
 */
package com.fenranex.welfare.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenranex.welfare.R;
import com.fenranex.welfare.bean.WelfareLotteryBean;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * <p>抽中积分后弹框</p>
 */

public class WelfareLuckyLotteryJfDialog extends CenterPopupView {

    WelfareLotteryBean.LotteryItem lotteryItem;
    public ResultCallBack callback;

    public WelfareLuckyLotteryJfDialog(WelfareLotteryBean.LotteryItem items, Context context, ResultCallBack resultCallBack) {
        super(context);
        this.callback = resultCallBack;
        this.lotteryItem = items;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView delete = findViewById(R.id.dialog_delete);
        // Here "text" holds the confirm button, dialog_btn, which takes the click, and "button"
        // holds dialog_text, which shows the points.
        TextView text = findViewById(R.id.dialog_btn);
        TextView button = findViewById(R.id.dialog_text);

        button.setText(lotteryItem.getAwardPoints()+"积分");
        delete.setOnClickListener((view) -> {
            dismiss();
        });
        text.setOnClickListener((view) -> {
            // The popup is dismissed before the callback runs, so it is already closing when the
            // caller reacts.
            dismiss();
            callback.onCallBack();
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_welfare_lucky_lottery_jf;
    }

    public interface ResultCallBack {
        void onCallBack();
    }
}
