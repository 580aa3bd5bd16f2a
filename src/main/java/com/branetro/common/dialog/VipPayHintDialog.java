/*
 * Bottom sheet that shows the price and lets the user choose WeChat or Alipay, then reports the
 * choice to its listener and closes. Tapping a row swaps the two tick images and sets payType; the
 * pay button passes payType, which stays 1 unless the Alipay row was tapped.
 */
package com.branetro.common.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetro.common.R;
import com.lxj.xpopup.core.BottomPopupView;

public class VipPayHintDialog extends BottomPopupView {

    Activity context;

    private VipPayHintDialogListener listener;


    private int payType = 1; //1:微信支付   2:支付宝
    private double price;

    public VipPayHintDialog(Activity context, double price,VipPayHintDialogListener listener) {
        super(context);
        this.context = context;
        this.price = price;
        this.listener = listener;


    }


    public interface VipPayHintDialogListener {
        void onSureListener(int payType);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_pay_hint;
    }


    @Override
    protected void onCreate() {
        super.onCreate();


        TextView payBtn = findViewById(R.id.dialog_pay_btn);
        TextView payPrice = findViewById(R.id.dialog_pay_price);
        // Uses Java's default double-to-string form, so a price of 30 shows as "30.0" and no
        // currency sign is added.
        payPrice.setText(price+"");
        ImageView payZFBImage = findViewById(R.id.dialog_image_zfb_image);
        ImageView payWXImage  = findViewById(R.id.dialog_image_wx_image);

        LinearLayout wxLayout = findViewById(R.id.dialog_pay_wx_layout);
        LinearLayout zfbLayout = findViewById(R.id.dialog_pay_zfb_layout);

        wxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWXImage.setImageResource(R.mipmap.icon_pay_select);
                payZFBImage.setImageResource(R.mipmap.icon_pay_normal);
                payType = 1;
            }
        });

        zfbLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                payWXImage.setImageResource(R.mipmap.icon_pay_normal);
                payZFBImage.setImageResource(R.mipmap.icon_pay_select);
            }
        });


        // The listener gets the choice before the sheet dismisses; without a listener the sheet
        // still closes.
        payBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSureListener(payType);
                }
                dismiss();
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }



    @Override
    public void dismiss() {
        super.dismiss();


    }

}
