/*
 * A bottom sheet that lists four measurements in centimetres, each row with an image that asks the
 * caller to edit it. Every tap goes through BottomInchDataCallBack.edit with a code: 0 to 3 for
 * the rows, 4 for the bottom button and 5 for the close image, and the last two also dismiss. Any
 * dismissal finishes the host Activity.
 */
package com.zaldevia.verifybody.utils;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.zaldevia.verifybody.R;

public class BottomInchDataPop extends BottomPopupView {
    private TextView oneText,twoText,threeText,fourText;
    Activity mContext;
    public BottomInchDataCallBack callBack;
    private int shoulderWidth,chestWidth,waistWidth,hipWidth;

    public interface BottomInchDataCallBack{
        void edit(int type);//0，1，2，3，4，5，0号位1号位2号位3号位4是下一步按钮5是删除按钮
    }
    /**
     * callBack is called without a null check on every tap, so it has to be non-null.
     */
    public BottomInchDataPop(int shoulder, int chest, int waist, int hip, Activity context,BottomInchDataCallBack callBack) {
        super(context);
        this.callBack = callBack;
        this.shoulderWidth = shoulder;
        this.chestWidth = chest;
        this.waistWidth = waist;
        this.hipWidth = hip;
        this.mContext = context;
    }

    /**
     * Works only after onCreate has bound the text views; before that they are null. For example,
     * setNewData(2, 70) shows "70cm" in the third row, and types other than 0 to 3 do nothing.
     */
    public void setNewData(int type,int data){
        if (type == 0){
            oneText.setText(data+"cm");
        }else if (type == 1){
            twoText.setText(data+"cm");
        }else if (type == 2){
            threeText.setText(data+"cm");
        }else if (type == 3){
            fourText.setText(data+"cm");
        }
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_inch_data_pop;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        TextView bottomButton;
        ImageView imageOne,imageTwo,imageThree,imageFour;
        ImageView imageDelete;
        oneText = findViewById(R.id.inch_data_text_one_three);
        twoText = findViewById(R.id.inch_data_text_two_three);
        threeText = findViewById(R.id.inch_data_text_three_three);
        fourText = findViewById(R.id.inch_data_text_four_three);
        bottomButton = findViewById(R.id.bottom_btn);
        imageOne = findViewById(R.id.inch_data_image_one);
        imageTwo = findViewById(R.id.inch_data_image_two);
        imageThree = findViewById(R.id.inch_data_image_three);
        imageFour = findViewById(R.id.inch_data_image_four);
        imageDelete = findViewById(R.id.image_delete);

        imageOne.setOnClickListener(view -> {
            callBack.edit(0);
        });
        imageTwo.setOnClickListener(view -> {
            callBack.edit(1);
        });
        imageThree.setOnClickListener(view -> {
            callBack.edit(2);
        });
        imageFour.setOnClickListener(view -> {
            callBack.edit(3);
        });
        bottomButton.setOnClickListener(view -> {
            callBack.edit(4);
            dismiss();
        });

        imageDelete.setOnClickListener(view -> {
            callBack.edit(5);
            dismiss();
        });
        // A zero shoulder width is treated as no data, so the layout's own texts stay. Otherwise
        // all four rows are filled, even a row whose value is zero.
        if (shoulderWidth != 0){
            oneText.setText(shoulderWidth+"cm");
            twoText.setText(chestWidth+"cm");
            threeText.setText(waistWidth+"cm");
            fourText.setText(hipWidth+"cm");
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // mContext is declared as Activity, so this check passes whenever it is non-null. finish
        // then closes the host screen on every dismissal.
        if (mContext instanceof Activity){
            mContext.finish();
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of screen height.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.85f);
    }
}
