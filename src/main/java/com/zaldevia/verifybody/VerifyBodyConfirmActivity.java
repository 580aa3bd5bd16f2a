/*
 * Shows the captured body photo with four measurements (shoulder, chest, waist and hip) from the
 * launching intent, and lets the user accept them or edit one. A BottomInchDataPop summary opens
 * first. Its edit callback can finish the screen, go on to VerifyBodyLoadingAgainActivity, or open
 * a BottomBodyPop on the chosen page. Edits arrive as an op code and a string value; they update
 * the matching field and are mirrored into the summary popup. Every forward intent carries these
 * fields. The four fragments report through sendDataFromFragment, one method serving all their
 * bridge interfaces.
 */
package com.zaldevia.verifybody;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.RoundImageView;
import com.lxj.xpopup.XPopup;
import com.zaldevia.verifybody.fragment.VerifyBodyFourFragment;
import com.zaldevia.verifybody.fragment.VerifyBodyOneFragment;
import com.zaldevia.verifybody.fragment.VerifyBodyThreeFragment;
import com.zaldevia.verifybody.fragment.VerifyBodyTwoFragment;
import com.zaldevia.verifybody.utils.BitmapIntentHelper;
import com.zaldevia.verifybody.utils.BottomBodyPop;
import com.zaldevia.verifybody.utils.BottomInchDataPop;

public class VerifyBodyConfirmActivity extends AbsActivity implements VerifyBodyOneFragment.FragmentDataBridge,
        VerifyBodyTwoFragment.FragmentDataBridge , VerifyBodyThreeFragment.FragmentDataBridge,
        VerifyBodyFourFragment.FragmentDataBridge {

    private BottomInchDataPop bottomInchDataPop;
    private BottomBodyPop bottomBodyPop;

    /**
     * Each measurement and gender falls back to 0 when its extra is missing.
     */
    private int chest_width;
    private int hip_width;
    private int shoulder_width;
    private int waist_width;
    private int gender;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_verify_body_confirm;
    }

    @Override
    protected void initView()  {

        onNotShowBarNew(R.color.white);
        RoundImageView bodyImage = findViewById(R.id.body_image);
        chest_width = getIntent().getIntExtra("chest_width",0);
        hip_width = getIntent().getIntExtra("hip_width",0);
        shoulder_width = getIntent().getIntExtra("shoulder_width",0);
        waist_width = getIntent().getIntExtra("waist_width",0);
        gender = getIntent().getIntExtra("gender",0);

        // The photo comes through BitmapIntentHelper rather than an intent extra; without one, the
        // image view keeps its layout default.
        if (BitmapIntentHelper.hasBitmap()) {

            GlideUtil.loadRoundCustomBitmap(VerifyBodyConfirmActivity.this,BitmapIntentHelper.get(), bodyImage,12);

        }

        bottomInchDataPop = new BottomInchDataPop(shoulder_width, chest_width,waist_width ,hip_width,VerifyBodyConfirmActivity.this, new BottomInchDataPop.BottomInchDataCallBack() {
            @Override
            public void edit(int page) {

                // Page 5 closes this screen and page 4 accepts the current values and moves on
                // with jumpType 2. Any other page opens the editing popup on that page, so edit(1)
                // builds a BottomBodyPop with page 1.
                if (page == 5){

                    finish();
                } else if (page == 4){

                    Intent intent = new Intent(VerifyBodyConfirmActivity.this,VerifyBodyLoadingAgainActivity.class);
                    intent.putExtra("chest_width",chest_width);
                    intent.putExtra("hip_width",hip_width);
                    intent.putExtra("shoulder_width",shoulder_width);
                    intent.putExtra("waist_width",waist_width);
                    intent.putExtra("gender",gender);
                    intent.putExtra("jumpType",2);
                    startActivity(intent);
                    finish();
                } else {

                    // A new popup is built for each edit from the current field values, so it
                    // starts from any earlier edits.
                    bottomBodyPop = new BottomBodyPop(VerifyBodyConfirmActivity.this,shoulder_width,chest_width,waist_width,hip_width,page,gender);

                    // 设置Fragment切换监听器
                    bottomBodyPop.setOnFragmentActionListener(new BottomBodyPop.OnFragmentActionListener() {

                        @Override
                        public void onFragmentSelected(int position) {
                            Log.d("Popup", "当前选中 Fragment: " + position);
                        }

                        @Override
                        public void onDataFromFragment(int op, String value,boolean isNex) {

                            // op chooses the field: 0 shoulder, 1 chest, 2 waist, 3 hip. Any other
                            // op changes no field but still reaches setNewData. value must parse
                            // as an int, or this throws.
                            if (op == 0){

                                Integer.parseInt(value);

                                shoulder_width = Integer.parseInt(value);

                            } else if (op == 1){

                                chest_width = Integer.parseInt(value);

                            } else if (op == 2){

                                waist_width = Integer.parseInt(value);
                            } else if (op == 3){

                                hip_width = Integer.parseInt(value);
                            }

                            bottomInchDataPop.setNewData(op,Integer.parseInt(value));

                        }

                        @Override
                        public void onBtn() {

                            bottomBodyPop.dismiss();

                            Intent intent = new Intent(VerifyBodyConfirmActivity.this,VerifyBodyLoadingAgainActivity.class);
                            intent.putExtra("chest_width",chest_width);
                            intent.putExtra("hip_width",hip_width);
                            intent.putExtra("shoulder_width",shoulder_width);
                            intent.putExtra("waist_width",waist_width);
                            intent.putExtra("gender",gender);
                            intent.putExtra("jumpType",2);
                            startActivity(intent);
                            finish();
                        }
                    });

                    // isDestroyOnDismiss(false) keeps the popup instance after dismissal; the
                    // summary popup below is shown the same way.
                    new XPopup.Builder(VerifyBodyConfirmActivity.this).isDestroyOnDismiss(false).isViewMode(false).asCustom(bottomBodyPop).show();
                }

            }
        });

        new XPopup.Builder(VerifyBodyConfirmActivity.this).isDestroyOnDismiss(false).isViewMode(false).asCustom(bottomInchDataPop).show();

    }

    @Override
    public void sendDataFromFragment(int op, String value, boolean isNex) {

        // isNex ends editing: the editing popup is dismissed and the current fields go forward
        // with jumpType 2, as in onBtn.
        if (isNex){

            bottomBodyPop.dismiss();

            Intent intent = new Intent(VerifyBodyConfirmActivity.this,VerifyBodyLoadingAgainActivity.class);
            intent.putExtra("jumpType",2);
            intent.putExtra("chest_width",chest_width);
            intent.putExtra("hip_width",hip_width);
            intent.putExtra("shoulder_width",shoulder_width);
            intent.putExtra("waist_width",waist_width);
            intent.putExtra("gender",gender);
            startActivity(intent);
            finish();
        } else {

            // Otherwise the value goes only to the editing popup and the summary; the fields sent
            // onward are assigned only in onDataFromFragment.
            if (bottomBodyPop != null) {

                bottomBodyPop.sendDataFromFragment(op,value,isNex);
                bottomInchDataPop.setNewData(op,Integer.parseInt(value));
            }
        }
    }

    /**
     * Empty; the screen is built in initView.
     */
    @Override
    protected void main(Bundle data) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
