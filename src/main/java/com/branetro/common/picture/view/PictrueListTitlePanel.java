/*
 * Title bar view that inflates its layout into itself, wires a back arrow and a clickable title
 * area, and forwards both clicks to a listener. Clicking the title flips an open/closed flag and
 * rotates the arrow icon half a turn: 0 to 180 degrees when opening and 180 to 0 when closing.
 * recoveryTitleIcon resets the flag to closed. setListener must be called before any click, since
 * both click handlers call the listener without a null check.
 */
package com.branetro.common.picture.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.branetro.common.R;

public class PictrueListTitlePanel extends FrameLayout {

    /**
     * Start and end rotation angles in degrees; onClickTitle overwrites them on every click.
     */
    private float mTitleAnimatorStartNum = 0, mTitleAnimatorEndNum = 180;//箭头动画
    private TextView mTitle;//标题
    private View mBack;//返回小箭头
    private View mTitleContainer;//标题容器
    private View mTitleIc;//标题上面的箭头icon
    private boolean mTitleAnimatorIsOpen = false;

    private PictrueListTitleViewListener listener;

    public PictrueListTitlePanel(Context context) {
        super(context);
        initialization();
    }

    public PictrueListTitlePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialization();
    }

    public PictrueListTitlePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialization();
    }

    /**
     * Called from every constructor; the findViewById lookups depend on the inflate having
     * attached the layout to this view.
     */
    public void initialization(){
        inflate(getContext(), R.layout.pictrue_list_activity_title_new,this);
        mBack = findViewById(R.id.back_pictrue_list_activity_title);
        mBack.setOnClickListener(this::onClickBack);
        mTitleContainer = findViewById(R.id.title_pictrue_list_activity_title);
        mTitleContainer.setOnClickListener(this::onClickTitle);
        mTitle = findViewById(R.id.tv_title_pictrue_list_activity_title);
        mTitleIc = findViewById(R.id.iv_title_pictrue_list_activity_title);
    }
    public void setTitle(String title){
        // Concatenating with "" turns a null title into the text "null".
        mTitle.setText(title+"");
    }

    private void onClickBack(View view){
        listener.onBack();
    }

    /**
     * Example: the first click, while closed, sets open and animates 0 to 180 over 500 ms; the
     * second click animates back from 180 to 0.
     */
    private void onClickTitle(View view){
        if (mTitleAnimatorIsOpen) {
            mTitleAnimatorIsOpen = false;
            mTitleAnimatorStartNum = 180;
            mTitleAnimatorEndNum =0;
        } else {
            mTitleAnimatorIsOpen = true;
            mTitleAnimatorStartNum = 0;
            mTitleAnimatorEndNum =180;
        }
        ObjectAnimator rotation=ObjectAnimator.ofFloat(mTitleIc,"rotation",mTitleAnimatorStartNum,mTitleAnimatorEndNum);
        rotation.setDuration(500);
        rotation.start();
        listener.onClickTitle();
    }

    /**
     * Always animates from 180 to 0 whatever the current angle, so an icon already at 0 jumps to
     * 180 before turning back. The null check covers calls made before initialization has run.
     */
    public void recoveryTitleIcon(){
        if (mTitleIc == null) return;
        mTitleAnimatorIsOpen = false;
        ObjectAnimator rotation=ObjectAnimator.ofFloat(mTitleIc,"rotation",180,0);
        rotation.setDuration(500);
        rotation.start();
    }

    public void setListener(PictrueListTitleViewListener listener){
        this.listener = listener;
    }

    public interface PictrueListTitleViewListener{

        void onBack();

        void onClickTitle();

    }

}
