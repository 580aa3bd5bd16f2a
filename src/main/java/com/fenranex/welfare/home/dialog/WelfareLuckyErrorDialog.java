/*
 * Centred popup for a draw that won nothing. It shows one of four images picked at random, and the
 * close icon dismisses it.
 */
package com.fenranex.welfare.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenranex.welfare.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Random;

/**
 * <p>未中奖时弹框</p>
 */

public class WelfareLuckyErrorDialog extends CenterPopupView {

    public WelfareLuckyErrorDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Random r = new Random();
        // nextInt(4) returns 0 to 3, and adding 1 gives 1 to 4, so each of the four cases below is
        // picked with equal chance; for example, 0 becomes case 1.
        int rInt = r.nextInt(5 - 1) + 1;
        ImageView errorImage = findViewById(R.id.dialog_error_image);
        ImageView delete = findViewById(R.id.dialog_delete);
        delete.setOnClickListener((view) -> {
            dismiss();
        });

        TextView textView = findViewById(R.id.dialog_text);
        //随机图片
        switch (rInt){
            case 1:
                errorImage.setImageResource(R.mipmap.icon_no_lottery_one);
                break;
            case 2:
                errorImage.setImageResource(R.mipmap.icon_no_lottery_two);
                break;
            case 3:
                errorImage.setImageResource(R.mipmap.icon_no_lottery_three);
                break;
            case 4:
                errorImage.setImageResource(R.mipmap.icon_no_lottery_four);
                break;
        }

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_welfare_lucky_error;
    }

}
