/*
 * Bottom popup that explains one step of the color test. The step number given to the constructor
 * picks a label, a title and two hint lines in onCreate, and the button or the back key closes it.
 */
package com.zaldevia.verifyskin.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zaldevia.verifyskin.R;

public class SkinStepOnePopup extends BottomPopupView {

    int step;

    /**
     * The step is only stored here and is read once when onCreate fills the texts.
     */
    public SkinStepOnePopup(@NonNull Context context, int step) {
        super(context);
        this.step = step;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.skin_step_one_pop; // 返回你自定义弹窗的布局文件
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 在这里进行弹窗的初始化操作
        TextView dialog_text_title_left = findViewById(R.id.dialog_text_title_left);
        TextView dialog_text_title = findViewById(R.id.dialog_text_title);
        TextView dialog_text_one = findViewById(R.id.dialog_text_one);
        TextView dialog_text_two = findViewById(R.id.dialog_text_two);
        TextView dialog_btn = findViewById(R.id.dialog_btn);


        // Only steps 1 to 4 set texts. Any other value leaves the layout's own texts in place.
        switch (step) {
            case 1:
                dialog_text_title_left.setText("Q1");
                dialog_text_title.setText("如何检查固有色？");
                dialog_text_one.setText("请选择没有染发的情况下与你原生发色最接近的色块。");
                dialog_text_two.setText("请选择素颜状态下与你发色、肤色最接近的色块。");
                break;
            case 2:
                dialog_text_title_left.setText("Q2");
                dialog_text_title.setText("如何检查亮度？");
                dialog_text_one.setText("左右滑动屏幕体验不同的亮度，然后选择最衬本人肤色的亮度卡");
                dialog_text_two.setText("注意不要按照自己对颜色的主观喜好来选，请按照客观来判定。");
                break;
            case 3:
                dialog_text_title_left.setText("Q3");
                dialog_text_title.setText("如何检查饱和度？");
                dialog_text_one.setText("左右滑动屏幕体验不同的饱和度，然后选择最衬本人肤色的饱和度卡。");
                dialog_text_two.setText("注意不要按照自己对颜色的主观喜好来选，请按照客观来判定。");
                break;
            case 4:
                dialog_text_title_left.setText("Q4");
                dialog_text_title.setText("如何选择色卡？");
                dialog_text_one.setText("请选择一种在你的脸上看起来更好看的颜色");
                dialog_text_two.setText("注意不要按照自己对颜色的主观喜好来选，请按照客观来判定，选择更衬本人肤色的颜色");
                break;
        }

        // The button only closes the popup and passes nothing back to the caller.
        dialog_btn.setOnClickListener(v -> {
            dismiss();
        });


    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }


    // 处理返回事件，直接关闭弹窗
    @Override
    protected boolean onBackPressed() {
        // Returning true marks the back press as handled after the popup is dismissed, so it goes
        // no further.
        dismiss();
        return true;
    }
}
