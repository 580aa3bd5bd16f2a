/*
 * Runs a two-question screen where the user picks one of five natural hair colours and one of five
 * skin tones, each choice showing its marker and highlighting its bottom indicator image. The two
 * choices are held in naturalHairFlag and skinColorFlag, which stay 0 until chosen, and setBtnUi
 * restyles the next button once both are non-zero. On the next button the pair is reduced by
 * distributeData to a value from 0 to 2 and sent, with the photo path and crop bytes received from
 * the previous screen, to VerifyLuminanceActivity. Views and click listeners are bound in
 * initView, so it has to run before any click arrives; initData then opens the step popup.
 */
package com.zaldevia.verifyskin.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.lxj.xpopup.XPopup;
import com.zaldevia.verifyskin.R;
import com.zaldevia.verifyskin.dialog.SkinStepOnePopup;
import com.zaldevia.maccoidphoto.utils.AppManager;
import com.zaldevia.verifyskin.utils.ViewUtils;
import com.zaldevia.verifyskin.viewmodel.VerifySkinHomeViewModel;

import java.util.List;

/**
 * Every clickable view on the screen registers this activity as its listener, so all taps go
 * through the single onClick dispatcher below.
 */
public class VerifyColorActivity extends BaseViewModelActivity<VerifySkinHomeViewModel> implements View.OnClickListener {

    private List<Integer> list;
    /**
     * Secondary "_select" rows of the hair group; onClick treats a tap on one of them exactly like
     * a tap on the natural_hair_color_layout row with the same number.
     */
    private RelativeLayout hairOneLayout, hairTwoLayout, hairThreeLayout, hairFourLayout, hairFiveLayout;
    /**
     * Together with backLeft these form three separate back targets, any of which finishes the
     * activity.
     */
    private RelativeLayout backLeftLayout, backLeftBackLayout;
    private RelativeLayout skinColorFiveLayout;
    private ImageView backLeft;
    private TextView nextBtn;
    /**
     * Photo path from the incoming intent's "bitmap_path" extra; this screen only stores it and
     * forwards it under the same key, and it is null if the caller did not supply it.
     */
    private String bitmapPath;
    /**
     * Cropped image bytes from the "bitmapCrop" extra, forwarded unchanged under the same key when
     * moving on; null when the extra is absent.
     */
    private byte[] bitmapCropByte;
    /**
     * Bottom indicator images for the skin group; setSkinUi gives the chosen one the select icon
     * and the other four the normal icon.
     */
    private ImageView skinOneImage, skinTwoImage, skinThreeImage, skinFourImage, skinFiveImage;
    private ImageView hairOneImage, hairTwoImage, hairThreeImage, hairFourImage, hairFiveImage;
    /**
     * Selection markers for the hair group; after a choice exactly one of the five is VISIBLE and
     * the rest are GONE.
     */
    ImageView naturalHairColorViewOne, naturalHairColorViewTwo, naturalHairColorViewThree, naturalHairColorViewFour, naturalHairColorViewFive;
    RelativeLayout naturalHairColorLayoutOne, naturalHairColorLayoutTwo, naturalHairColorLayoutThree, naturalHairColorLayoutFour, naturalHairColorLayoutFive;
    /**
     * Current hair choice: 0 means nothing picked yet (the int default), 1 to 5 name the option
     * tapped; read by setBtnUi, the next-button guard and distributeData.
     */
    int naturalHairFlag;
    ImageView skinColorViewOne, skinColorViewTwo, skinColorViewThree, skinColorViewFour, skinColorViewFive;
    RelativeLayout skinColorLayoutOne, skinColorLayoutTwo, skinColorLayoutThree, skinColorLayoutFour, skinColorLayoutFive;
    /**
     * Current skin choice with the same 0-to-5 meaning as naturalHairFlag.
     */
    int skinColorFlag;
    private TextView titleText, titleOneText, titleTwoText;

    @Override
    protected int initLayout() {
        // Layout resource inflated for this screen and searched by every findViewById call in
        // initView.
        return R.layout.activity_verify_color;
    }

    @Override
    protected void initView() {
        AppManager.addActivity(this);
        onShowBar(R.color.white, true);
        // The two extras are only held in fields here and re-sent when the user moves on to
        // VerifyLuminanceActivity.
        bitmapPath = getIntent().getStringExtra("bitmap_path");
        bitmapCropByte = getIntent().getByteArrayExtra("bitmapCrop");
        titleText = findViewById(R.id.title_text);
        titleOneText = findViewById(R.id.title_sub_one_text);
        titleTwoText = findViewById(R.id.title_sub_two_text);
        // The font is loaded from the app assets and shared by the three title views;
        // Typeface.createFromAsset throws a RuntimeException if the asset file cannot be found.
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/SourceHanSansTC-Medium.otf");
        titleText.setTypeface(face);
        titleOneText.setTypeface(face);
        titleTwoText.setTypeface(face);
        backLeft = findViewById(R.id.back_left_image);
        backLeftLayout = findViewById(R.id.back_left_image_layout);
        backLeftBackLayout = findViewById(R.id.back_left_layout);
        // All three back targets are wired, so a tap anywhere in the back area reaches onClick and
        // finishes the screen.
        backLeftBackLayout.setOnClickListener(this::onClick);
        backLeftLayout.setOnClickListener(this::onClick);
        backLeft.setOnClickListener(this::onClick);
        nextBtn = findViewById(R.id.next_btn);
        nextBtn.setOnClickListener(this::onClick);
        // Each hair option binds a clickable row plus its marker view; the row goes to onClick,
        // the marker is only toggled by setNaturalHairUi.
        naturalHairColorLayoutOne = findViewById(R.id.natural_hair_color_layout_one);
        naturalHairColorViewOne = findViewById(R.id.natural_hair_color_view_select_one);
        naturalHairColorLayoutOne.setOnClickListener(this::onClick);

        naturalHairColorLayoutTwo = findViewById(R.id.natural_hair_color_layout_two);
        naturalHairColorViewTwo = findViewById(R.id.natural_hair_color_view_select_two);
        naturalHairColorLayoutTwo.setOnClickListener(this::onClick);

        naturalHairColorLayoutThree = findViewById(R.id.natural_hair_color_layout_three);
        naturalHairColorViewThree = findViewById(R.id.natural_hair_color_view_select_three);
        naturalHairColorLayoutThree.setOnClickListener(this::onClick);

        naturalHairColorLayoutFour = findViewById(R.id.natural_hair_color_layout_four);
        naturalHairColorViewFour = findViewById(R.id.natural_hair_color_view_select_four);
        naturalHairColorLayoutFour.setOnClickListener(this::onClick);

        naturalHairColorLayoutFive = findViewById(R.id.natural_hair_color_layout_five);
        naturalHairColorViewFive = findViewById(R.id.natural_hair_color_view_select_five);
        naturalHairColorLayoutFive.setOnClickListener(this::onClick);

        // These locals bind the skin_color_layout_*_select ids, so in onClick they select skin
        // options 1 to 5, not hair options; they are not kept in fields because only their clicks
        // matter.
        RelativeLayout hairColorOne = findViewById(R.id.skin_color_layout_one_select);
        RelativeLayout hairColorTwo = findViewById(R.id.skin_color_layout_two_select);
        RelativeLayout hairColorThree = findViewById(R.id.skin_color_layout_three_select);
        RelativeLayout hairColorFour = findViewById(R.id.skin_color_layout_four_select);
        RelativeLayout hairColorFive = findViewById(R.id.skin_color_layout_five_select);
        hairColorOne.setOnClickListener(this::onClick);
        hairColorTwo.setOnClickListener(this::onClick);
        hairColorThree.setOnClickListener(this::onClick);
        hairColorFour.setOnClickListener(this::onClick);
        hairColorFive.setOnClickListener(this::onClick);

        // Each skin option binds a clickable row and its marker, mirroring the hair rows above.
        skinColorLayoutOne = findViewById(R.id.skin_color_layout_one);
        skinColorViewOne = findViewById(R.id.skin_color_view_select_one);
        skinColorLayoutOne.setOnClickListener(this::onClick);

        skinColorLayoutTwo = findViewById(R.id.skin_color_layout_two);
        skinColorViewTwo = findViewById(R.id.skin_color_view_select_two);
        skinColorLayoutTwo.setOnClickListener(this::onClick);

        skinColorLayoutThree = findViewById(R.id.skin_color_layout_three);
        skinColorViewThree = findViewById(R.id.skin_color_view_select_three);
        skinColorLayoutThree.setOnClickListener(this::onClick);

        skinColorLayoutFour = findViewById(R.id.skin_color_layout_four);
        skinColorViewFour = findViewById(R.id.skin_color_view_select_four);
        skinColorLayoutFour.setOnClickListener(this::onClick);

        skinColorLayoutFive = findViewById(R.id.skin_color_layout_five);
        skinColorViewFive = findViewById(R.id.skin_color_view_select_five);
        skinColorLayoutFive.setOnClickListener(this::onClick);

        // Hair bottom indicators; setNaturalHairUi swaps their icons so only the chosen one shows
        // the select image.
        hairOneImage = findViewById(R.id.bottom_hair_one_image);
        hairTwoImage = findViewById(R.id.bottom_hair_two_image);
        hairThreeImage = findViewById(R.id.bottom_hair_three_image);
        hairFourImage = findViewById(R.id.bottom_hair_four_image);
        hairFiveImage = findViewById(R.id.bottom_hair_five_image);

        hairOneLayout = findViewById(R.id.natural_hair_color_layout_one_select);
        hairTwoLayout = findViewById(R.id.natural_hair_color_layout_two_select);
        hairThreeLayout = findViewById(R.id.natural_hair_color_layout_three_select);
        hairFourLayout = findViewById(R.id.natural_hair_color_layout_four_select);
        hairFiveLayout = findViewById(R.id.natural_hair_color_layout_five_select);
        hairOneLayout.setOnClickListener(this::onClick);
        hairTwoLayout.setOnClickListener(this::onClick);
        hairThreeLayout.setOnClickListener(this::onClick);
        hairFourLayout.setOnClickListener(this::onClick);
        hairFiveLayout.setOnClickListener(this::onClick);


        // Skin bottom indicators, switched by setSkinUi.
        skinOneImage = findViewById(R.id.bottom_skin_one_image);
        skinTwoImage = findViewById(R.id.bottom_skin_two_image);
        skinThreeImage = findViewById(R.id.bottom_skin_three_image);
        skinFourImage = findViewById(R.id.bottom_skin_four_image);
        skinFiveImage = findViewById(R.id.bottom_skin_five_image);
    }

    @Override
    protected void initData() {
        // Opens the step popup each time initData runs; no data is loaded here.
        loadingDialog();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.natural_hair_color_layout_one) {
            setNaturalHairUi(1);
        }
        if (view.getId() == R.id.natural_hair_color_layout_one_select) {
            setNaturalHairUi(1);
        }
        if (view.getId() == R.id.natural_hair_color_layout_two) {
            setNaturalHairUi(2);
        }
        if (view.getId() == R.id.natural_hair_color_layout_two_select) {
            setNaturalHairUi(2);
        }
        if (view.getId() == R.id.natural_hair_color_layout_three) {
            setNaturalHairUi(3);
        }
        if (view.getId() == R.id.natural_hair_color_layout_three_select) {
            setNaturalHairUi(3);
        }
        if (view.getId() == R.id.natural_hair_color_layout_four) {
            setNaturalHairUi(4);
        }
        if (view.getId() == R.id.natural_hair_color_layout_four_select) {
            setNaturalHairUi(4);
        }
        if (view.getId() == R.id.natural_hair_color_layout_five) {
            setNaturalHairUi(5);
        }
        if (view.getId() == R.id.natural_hair_color_layout_five_select) {
            setNaturalHairUi(5);
        }
        if (view.getId() == R.id.skin_color_layout_one) {
            setSkinUi(1);
        }
        if (view.getId() == R.id.skin_color_layout_one_select) {
            setSkinUi(1);
        }
        if (view.getId() == R.id.skin_color_layout_two) {
            setSkinUi(2);
        }
        if (view.getId() == R.id.skin_color_layout_two_select) {
            setSkinUi(2);
        }
        if (view.getId() == R.id.skin_color_layout_three) {
            setSkinUi(3);
        }
        if (view.getId() == R.id.skin_color_layout_three_select) {
            setSkinUi(3);
        }
        if (view.getId() == R.id.skin_color_layout_four) {
            setSkinUi(4);
        }

        if (view.getId() == R.id.skin_color_layout_four_select) {
            setSkinUi(4);
        }
        if (view.getId() == R.id.skin_color_layout_five) {
            setSkinUi(5);
        }
        if (view.getId() == R.id.skin_color_layout_five_select) {
            setSkinUi(5);
        }
        // Runs after every click, back and next included, so the next button's background always
        // matches the current two flags.
        setBtnUi();
        if (view.getId() == R.id.back_left_image) {
            finish();
        }
        if (view.getId() == R.id.back_left_image_layout) {
            finish();
        }
        if (view.getId() == R.id.back_left_layout) {
            finish();
        }
        if (view.getId() == R.id.next_btn) {
            // When ViewUtils.checkDoubleClick returns true the tap is ignored, so a repeat tap
            // does not start VerifyLuminanceActivity a second time.
            if (ViewUtils.checkDoubleClick()) {
                return;
            }
            // The next button does nothing until both groups have a choice, so distributeData only
            // ever sees flags from 1 to 5.
            if (naturalHairFlag == 0 || skinColorFlag == 0) {
                return;
            }
            // For example hair 1 with skin 4 gives 2, which is sent as the "contrastRatio" extra
            // together with the forwarded path and crop bytes.
            int finalFlag = distributeData();
            Intent intent = new Intent(VerifyColorActivity.this, VerifyLuminanceActivity.class);
            intent.putExtra("contrastRatio", finalFlag);
            intent.putExtra("bitmap_path", bitmapPath);
            intent.putExtra("bitmapCrop", bitmapCropByte);
            // The activity is not finished here, so returning from VerifyLuminanceActivity comes
            // back to this screen with both choices still set.
            startActivity(intent);
        }
    }

    /**
     * Reduces the two choices to 0, 1 or 2 through a fixed table. Hair 1 and 2: skin 1 or 2 gives
     * 0, skin 3 gives 1, skin 4 or 5 gives 2. Hair 3: skin 3 gives 0, any other skin gives 1. Hair
     * 4 and the final else (hair 5): the first table reversed, so skin 1 or 2 gives 2 and skin 4
     * or 5 gives 0. Example: hair 5, skin 2 returns 2; hair 3, skin 5 returns 1.
     */
    private int distributeData(){
        if (naturalHairFlag == 1) {
            if (skinColorFlag == 1 || skinColorFlag == 2) {
                return 0;
            } else if (skinColorFlag == 3) {
                return 1;
            } else {
                return 2;
            }
        } else if (naturalHairFlag == 2) {
            if (skinColorFlag == 1 || skinColorFlag == 2) {
                return 0;
            } else if (skinColorFlag == 3) {
                return 1;
            } else {
                return 2;
            }
        } else if (naturalHairFlag == 3) {
            // Hair option 3 alone has a two-way split; it never returns 2.
            if (skinColorFlag == 3) {
                return 0;
            } else {
                return 1;
            }
        } else if (naturalHairFlag == 4) {
            if (skinColorFlag == 1 || skinColorFlag == 2) {
                return 2;
            } else if (skinColorFlag == 3) {
                return 1;
            } else {
                return 0;
            }
        } else {
            if (skinColorFlag == 1 || skinColorFlag == 2) {
                return 2;
            } else if (skinColorFlag == 3) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Stores the choice first, then shows the matching marker and sets the select icon on the
     * matching bottom image while resetting the other four to normal. Each branch writes all five
     * views, so earlier selections never linger. A flag outside 1 to 5 would be stored but change
     * no views; onClick only passes 1 to 5.
     */
    private void setSkinUi(int flag) {
        skinColorFlag = flag;
        if (skinColorFlag == 1) {
            skinColorViewOne.setVisibility(View.VISIBLE);
            skinColorViewTwo.setVisibility(View.GONE);
            skinColorViewThree.setVisibility(View.GONE);
            skinColorViewFour.setVisibility(View.GONE);
            skinColorViewFive.setVisibility(View.GONE);
            skinOneImage.setImageResource(R.mipmap.icon_skin_select_image_down);
            skinTwoImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            skinThreeImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            skinFourImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            skinFiveImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
        } else if (skinColorFlag == 2) {
            skinTwoImage.setImageResource(R.mipmap.icon_skin_select_image_down);
            skinOneImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            skinThreeImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            skinFourImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            skinFiveImage.setImageResource(R.mipmap.icon_skin_normal_image_down);

            skinColorViewOne.setVisibility(View.GONE);
            skinColorViewTwo.setVisibility(View.VISIBLE);
            skinColorViewThree.setVisibility(View.GONE);
            skinColorViewFour.setVisibility(View.GONE);
            skinColorViewFive.setVisibility(View.GONE);
        } else if (skinColorFlag == 3) {
            skinThreeImage.setImageResource(R.mipmap.icon_skin_select_image_down);
            skinOneImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            skinTwoImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            skinFourImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            skinFiveImage.setImageResource(R.mipmap.icon_skin_normal_image_down);

            skinColorViewOne.setVisibility(View.GONE);
            skinColorViewTwo.setVisibility(View.GONE);
            skinColorViewThree.setVisibility(View.VISIBLE);
            skinColorViewFour.setVisibility(View.GONE);
            skinColorViewFive.setVisibility(View.GONE);
        } else if (skinColorFlag == 4) {
            skinFourImage.setImageResource(R.mipmap.icon_skin_select_image_down);
            skinOneImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            skinTwoImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            skinThreeImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            skinFiveImage.setImageResource(R.mipmap.icon_skin_normal_image_down);

            skinColorViewOne.setVisibility(View.GONE);
            skinColorViewTwo.setVisibility(View.GONE);
            skinColorViewThree.setVisibility(View.GONE);
            skinColorViewFour.setVisibility(View.VISIBLE);
            skinColorViewFive.setVisibility(View.GONE);
        } else if (skinColorFlag == 5) {
            skinFiveImage.setImageResource(R.mipmap.icon_skin_select_image_down);
            skinOneImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            skinTwoImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            skinThreeImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            skinFourImage.setImageResource(R.mipmap.icon_skin_normal_image_down);

            skinColorViewOne.setVisibility(View.GONE);
            skinColorViewTwo.setVisibility(View.GONE);
            skinColorViewThree.setVisibility(View.GONE);
            skinColorViewFour.setVisibility(View.GONE);
            skinColorViewFive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hair counterpart of setSkinUi: stores naturalHairFlag, shows one of the five hair markers
     * and sets the select icon on the matching hair image. The hair images reuse the same skin
     * select and normal icons as the skin group. Values outside 1 to 5 update the flag only.
     */
    private void setNaturalHairUi(int flag) {
        naturalHairFlag = flag;
        if (naturalHairFlag == 1) {
            naturalHairColorViewOne.setVisibility(View.VISIBLE);
            naturalHairColorViewTwo.setVisibility(View.GONE);
            naturalHairColorViewThree.setVisibility(View.GONE);
            naturalHairColorViewFour.setVisibility(View.GONE);
            naturalHairColorViewFive.setVisibility(View.GONE);
            hairOneImage.setImageResource(R.mipmap.icon_skin_select_image_down);
            hairTwoImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            hairThreeImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            hairFourImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            hairFiveImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
        } else if (naturalHairFlag == 2) {

            naturalHairColorViewOne.setVisibility(View.GONE);
            naturalHairColorViewTwo.setVisibility(View.VISIBLE);
            naturalHairColorViewThree.setVisibility(View.GONE);
            naturalHairColorViewFour.setVisibility(View.GONE);
            naturalHairColorViewFive.setVisibility(View.GONE);

            hairTwoImage.setImageResource(R.mipmap.icon_skin_select_image_down);
            hairOneImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            hairThreeImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            hairFourImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            hairFiveImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
        } else if (naturalHairFlag == 3) {

            naturalHairColorViewOne.setVisibility(View.GONE);
            naturalHairColorViewTwo.setVisibility(View.GONE);
            naturalHairColorViewThree.setVisibility(View.VISIBLE);
            naturalHairColorViewFour.setVisibility(View.GONE);
            naturalHairColorViewFive.setVisibility(View.GONE);

            hairThreeImage.setImageResource(R.mipmap.icon_skin_select_image_down);
            hairOneImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            hairTwoImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            hairFourImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            hairFiveImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
        } else if (naturalHairFlag == 4) {
            hairFourImage.setImageResource(R.mipmap.icon_skin_select_image_down);
            hairOneImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            hairTwoImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            hairThreeImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            hairFiveImage.setImageResource(R.mipmap.icon_skin_normal_image_down);

            naturalHairColorViewOne.setVisibility(View.GONE);
            naturalHairColorViewTwo.setVisibility(View.GONE);
            naturalHairColorViewThree.setVisibility(View.GONE);
            naturalHairColorViewFour.setVisibility(View.VISIBLE);
            naturalHairColorViewFive.setVisibility(View.GONE);
        } else if (naturalHairFlag == 5) {
            hairFiveImage.setImageResource(R.mipmap.icon_skin_select_image_down);
            hairOneImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            hairTwoImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            hairThreeImage.setImageResource(R.mipmap.icon_skin_normal_image_down);
            hairFourImage.setImageResource(R.mipmap.icon_skin_normal_image_down);

            naturalHairColorViewOne.setVisibility(View.GONE);
            naturalHairColorViewTwo.setVisibility(View.GONE);
            naturalHairColorViewThree.setVisibility(View.GONE);
            naturalHairColorViewFour.setVisibility(View.GONE);
            naturalHairColorViewFive.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Chooses the button background from both flags: the select background only once both groups
     * are non-zero, the normal one otherwise. The text colour is set to white in both branches, so
     * only the background shows whether the button is ready.
     */
    private void setBtnUi() {
        if (naturalHairFlag != 0 && skinColorFlag != 0) {
            nextBtn.setTextColor(Color.parseColor("#ffffff"));
            nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_select_new);
        } else {
            nextBtn.setTextColor(Color.parseColor("#ffffff"));
            nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_normal);
        }
    }


    /**
     * Builds an XPopup dialog around SkinStepOnePopup with this activity and the argument 1, and
     * shows it immediately on top of the screen.
     */
    private void loadingDialog() {
        new XPopup.Builder(this)
                .asCustom(new SkinStepOnePopup(this, 1))
                .show();
    }

    @Override
    protected Class<VerifySkinHomeViewModel> viewModelClass() {
        return VerifySkinHomeViewModel.class;
    }
}
