/*
 * Bottom popup that explains one of four colour-test steps. The step number given at construction
 * selects, in onCreate, a Q label, a title and two lines of guidance. The four steps cover base
 * colour, brightness, saturation and choosing a colour card, and the single button closes the
 * popup.
 */
package com.zaldevia.maccoidphoto.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zaldevia.maccoidphoto.R;

/**
 * 步骤弹窗
 */
public class SkinStepOnePopup extends BottomPopupView {
    /**
     * Expected to be 1 to 4; any other value leaves the texts as the layout defines them.
     */
    int step;

    public SkinStepOnePopup(Context context, int step) {
        super(context);
        this.step = step;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.skin_step_one_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleLeft = findViewById(R.id.dialog_text_title_left);
        TextView title = findViewById(R.id.dialog_text_title);
        TextView textOne = findViewById(R.id.dialog_text_one);
        TextView textTwo = findViewById(R.id.dialog_text_two);
        TextView button = findViewById(R.id.dialog_btn);
        // Steps 2 and 3 differ only in naming brightness or saturation, and step 4 extends the
        // shared second line with a reminder to pick what suits the skin tone.
        switch (step) {
            case 1:
                titleLeft.setText("Q1");
                title.setText("如何检查固有色？");
                textOne.setText("请选择没有染发的情况下与你原生发色最接近的色块。");
                textTwo.setText("请选择素颜状态下与你发色、肤色最接近的色块。");
                break;
            case 2:
                titleLeft.setText("Q2");
                title.setText("如何检查亮度？");
                textOne.setText("左右滑动屏幕体验不同的亮度，然后选择最衬本人肤色的亮度卡");
                textTwo.setText("注意不要按照自己对颜色的主观喜好来选，请按照客观来判定。");
                break;
            case 3:
                titleLeft.setText("Q3");
                title.setText("如何检查饱和度？");
                textOne.setText("左右滑动屏幕体验不同的饱和度，然后选择最衬本人肤色的饱和度卡。");
                textTwo.setText("注意不要按照自己对颜色的主观喜好来选，请按照客观来判定。");
                break;
            case 4:
                titleLeft.setText("Q4");
                title.setText("如何选择色卡？");
                textOne.setText("请选择一种在你的脸上看起来更好看的颜色");
                textTwo.setText("注意不要按照自己对颜色的主观喜好来选，请按照客观来判定，选择更衬本人肤色的颜色");
                break;
        }
        button.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    /**
     * Dismisses the popup and returns true so the back press counts as handled.
     */
    @Override
    protected boolean onBackPressed() {
        dismiss();
        return true;
    }

    @Override
    protected void onDismiss() {
    }
}
