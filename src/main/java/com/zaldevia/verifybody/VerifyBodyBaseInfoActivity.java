/*
 * Collects a gender, a height and a weight, then opens VerifyBodyShootingActivity with them once
 * camera and storage permissions are granted. Tapping a gender image sets genderFlag and enlarges
 * that image. Each RulerViewNew reports through a listener that steps a 0/1/2 counter and stores
 * the chosen string. UpdateButton and the bottom button's click handler test the same condition:
 * both counters at 2 and a gender chosen.
 */
package com.zaldevia.verifybody;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.activity.base.BaseActivity;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.verifybody.utils.RulerViewNew;

import java.util.List;

public class VerifyBodyBaseInfoActivity extends BaseActivity {

    private ImageView imageLeft,bodyBaseInfoGirl,bodyBaseInfoBoy;
    private TextView baseBottomBtn,baseWeightText,baseHeightText;
    /**
     * genderFlag stays 0 until a gender image is tapped, then is 1 for the boy image or 2 for the
     * girl image. Each jump counter goes from 0 to 1 on its ruler's first scroll callback and to 2
     * on the second; only 2 counts as a chosen value.
     */
    private int genderFlag = 0 , isFirstHeightJump = 0 , isFirstWeightJump = 0;
    private RulerViewNew weightRule,heightRule;
    private String mHeight, mWeight;
    private boolean isZoomed = false;
    private View imageFadeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verify_body_base_info);

        onNotShowBar();

        View view_one = findViewById(R.id.view);

        // A reported status bar height of 0 gives the top view the larger dp_24 top margin,
        // otherwise dp_14; both are read in dp and converted to pixels.
        if (ScreenUtil.getStatusBarHeight(this) == 0) {

            int height = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_24));
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view_one.getLayoutParams();
            params.topMargin = height;
            view_one.setLayoutParams(params);
        } else {
            int height = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_14));
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view_one.getLayoutParams();
            params.topMargin = height;
            view_one.setLayoutParams(params);
        }

        imageLeft = findViewById(R.id.image_left);
        weightRule = findViewById(R.id.rulerView_weight);
        heightRule = findViewById(R.id.rulerView_height);
        baseWeightText = findViewById(R.id.body_weight_text);
        baseHeightText = findViewById(R.id.body_height_text);
        baseBottomBtn = findViewById(R.id.base_bottom_btn);
        bodyBaseInfoGirl = findViewById(R.id.body_base_info_girl);
        bodyBaseInfoBoy = findViewById(R.id.body_base_info_boy);

        imageLeft.setOnClickListener(view -> {
            finish();
        });

        bodyBaseInfoGirl.setOnClickListener(view -> {
            // The tapped image grows to 1.2x over 300 ms while the other returns to normal size,
            // so only one looks selected.
            bodyBaseInfoGirl.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300).start();
            bodyBaseInfoBoy.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
            genderFlag = 2;
            UpdateButton();
        });

        bodyBaseInfoBoy.setOnClickListener(view -> {
            genderFlag = 1;
            bodyBaseInfoBoy.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300).start();
            bodyBaseInfoGirl.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
            UpdateButton();
        });

        /*
         * 跳转数据
         */
        baseBottomBtn.setOnClickListener(view -> {

            // While this condition is false a tap does nothing. Once both counters are 2, mHeight
            // and mWeight have already been assigned by a second scroll callback, so they are
            // non-null for parseInt below.
            if (isFirstHeightJump == 2 && isFirstWeightJump == 2 && genderFlag != 0){

                XXPermissions.setCheckMode(false);
                XXPermissions.with(this)
                        // 相机权限
                        .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    Intent intent = new Intent(VerifyBodyBaseInfoActivity.this, VerifyBodyShootingActivity.class);
                                    intent.putExtra("gender",genderFlag);
                                    // parseInt needs the rulers to report whole-number strings; a
                                    // result such as "60.5" would throw NumberFormatException
                                    // here.
                                    intent.putExtra("height",Integer.parseInt(mHeight));
                                    intent.putExtra("weight",Integer.parseInt(mWeight));
                                    startActivity(intent);
                                    // Finishing takes this screen off the back stack, so going
                                    // back from the shooting screen does not return here.
                                    finish();
                                } else {  // 如果权限获取失败，用户未全部授权就会走下面的提示
                                    ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // Only a permanent denial is handled: it warns and opens the
                                // system permission settings for the denied permissions, while a
                                // one-time denial leaves the screen unchanged.
                                if (never) { // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                                    XXPermissions.startPermissionActivity(VerifyBodyBaseInfoActivity.this, permissions);
                                }
                            }
                        });
            }
        });

        /*
         * 体重刻度尺
         */
        weightRule.setOnChooseResulterListener(new RulerViewNew.OnChooseResulterListener() {

            @Override
            public void onScrollResult(String result) {

                // The first callback only shows the "--kg" placeholder and the second stores its
                // result, after which scroll callbacks are ignored. Example: callbacks "60" then
                // "61" show "--kg" then "61kg", leaving mWeight "61" and the counter at 2.
                if (isFirstWeightJump == 0) {

                    baseWeightText.setText("--kg");
                    isFirstWeightJump = 1;

                } else if (isFirstWeightJump == 1) {

                    isFirstWeightJump = 2;
                    mWeight = result;
                    baseWeightText.setText(result + "kg");
                }
            }

            @Override
            public void onEndResult(String result) {

                // UpdateButton reads only the flags, so it can run before mWeight is assigned.
                // mWeight is first set by the second scroll callback.
                UpdateButton();
                // Each end-of-scroll result replaces mWeight whatever the counter is, so the
                // weight passed on is the last one reported here.
                mWeight = result;
                baseWeightText.setText(result + "kg");

            }
        });

        heightRule.setOnChooseResulterListener(new RulerViewNew.OnChooseResulterListener() {

            @Override
            public void onScrollResult(String result) {

                // Same two-step counter as the weight ruler, with "--cm" as the placeholder.
                if (isFirstHeightJump == 0) {

                    baseHeightText.setText("--cm");
                    isFirstHeightJump = 1;

                } else if (isFirstHeightJump == 1) {

                    isFirstHeightJump = 2;
                    mHeight = result;
                    baseHeightText.setText(result + "cm");
                }
            }

            @Override
            public void onEndResult(String result) {

                UpdateButton();
                mHeight = result;
                baseHeightText.setText(result + "cm");
            }
        });
    }

    /**
     * Only restyles the button: white text and the selected background when the condition holds,
     * grey text and the unselected background otherwise. The counters change without calling this,
     * so the look can trail the state until the next call.
     */
    private void UpdateButton(){

        if (isFirstHeightJump == 2 && isFirstWeightJump == 2 && genderFlag != 0){
            baseBottomBtn.setTextColor(Color.parseColor("#ffffff"));
            baseBottomBtn.setBackgroundResource(R.drawable.bg_body_base_info_bottom_select);
        } else {
            baseBottomBtn.setTextColor(Color.parseColor("#BABABA"));
            baseBottomBtn.setBackgroundResource(R.drawable.bg_body_base_info_bottom_no_select);
        }

    }
}
