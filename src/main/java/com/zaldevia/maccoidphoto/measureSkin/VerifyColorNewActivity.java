/*
 * Lets the user pick one of five natural hair tones and one of five skin tones for a photo
 * received from the previous screen. The photo arrives as bytes under the "bitmap" extra and is
 * decoded once in onCreate. Every tap goes through onClick, which updates naturalHairFlag or
 * skinColorFlag, redraws that row's markers, and then refreshes the Next button. On Next, with
 * both choices made, distributeData turns the pair into a contrast level from 0 to 2. That level
 * and the photo, re-encoded as JPEG, go to VerifyLuminanceNewActivity. Both flags start at 0,
 * which means nothing has been chosen yet.
 */
package com.zaldevia.maccoidphoto.measureSkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.zaldevia.maccoidphoto.R;
import com.zaldevia.maccoidphoto.dialog.SkinStepOnePopup;
import com.zaldevia.maccoidphoto.utils.AppManager;
import com.zaldevia.maccoidphoto.utils.ViewUtils;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * The activity is its own click listener, so one onClick dispatches every tap by comparing the
 * view id.
 */
public class VerifyColorNewActivity extends Activity implements View.OnClickListener {
    private ImageView backLeft;
    private RelativeLayout backLeftLayout;
    /**
     * Each numbered layout is the tap target for one hair tone, and its paired ImageView is a
     * selection marker; setNaturalHairUi leaves exactly one marker visible for tones 1 to 5.
     */
    RelativeLayout naturalHairColorLayoutOne;
    ImageView naturalHairColorViewOne;
    RelativeLayout naturalHairColorLayoutTwo;
    ImageView naturalHairColorViewTwo;
    RelativeLayout naturalHairColorLayoutThree;
    ImageView naturalHairColorViewThree;
    RelativeLayout naturalHairColorLayoutFour;
    ImageView naturalHairColorViewFour;
    RelativeLayout naturalHairColorLayoutFive;
    ImageView naturalHairColorViewFive;

    /**
     * The skin rows mirror the hair rows: a tap target layout plus a marker that setSkinUi shows
     * only for the chosen tone.
     */
    RelativeLayout skinColorLayoutOne;
    ImageView skinColorViewOne;
    RelativeLayout skinColorLayoutTwo;
    ImageView skinColorViewTwo;
    RelativeLayout skinColorLayoutThree;
    ImageView skinColorViewThree;
    RelativeLayout skinColorLayoutFour;
    ImageView skinColorViewFour;
    RelativeLayout skinColorLayoutFive;
    ImageView skinColorViewFive;

    private TextView nextBtn;
    /**
     * Holds 0 until a hair tile is tapped, then 1 to 5; Next refuses to continue while it is 0.
     */
    int naturalHairFlag;
    /**
     * Holds 0 until a skin tile is tapped, then 1 to 5, under the same rule as naturalHairFlag.
     */
    int skinColorFlag;
    /**
     * These bottom icons swap between the select and normal mipmaps, so the chosen tone is marked
     * in a second place as well as by the marker view.
     */
    private ImageView hairOneImage;
    private ImageView hairTwoImage;
    private ImageView hairThreeImage;
    private ImageView hairFourImage;
    private ImageView hairFiveImage;
    private ImageView skinOneImage;
    private ImageView skinTwoImage;
    private ImageView skinThreeImage;
    private ImageView skinFourImage;
    private ImageView skinFiveImage;
    private List<Integer> list;
    /**
     * Decoded from the incoming bytes in onCreate and compressed again when Next forwards it.
     */
    private Bitmap bitmapPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_color_new);
        getWindow().setStatusBarColor(getColor(R.color.white));
        // LAYOUT_FULLSCREEN lets the content draw under the status bar, and LIGHT_STATUS_BAR
        // requests dark status bar icons over the light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // This second setStatusBarColor call replaces the white set two lines above, so the
        // transparent color is the one that stays.
        getWindow().setStatusBarColor(getColor(R.color.trans));

        AppManager.addActivity(this);

        // The caller must put a byte array under "bitmap"; if the extra is absent, bis is null and
        // bis.length throws before any view is bound.
        byte[] bis = getIntent().getByteArrayExtra("bitmap");
        // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, and bitmapPicture
        // is later used without a check when Next is pressed.
        bitmapPicture = BitmapFactory.decodeByteArray(bis, 0, bis.length);

        // Views and listeners are bound before the popup opens, so the screen underneath is fully
        // wired when the popup is dismissed.
        initView();
        loadingDialog();
    }

    private void initView() {
        backLeft = findViewById(R.id.back_left_image);
        backLeftLayout = findViewById(R.id.back_left_image_layout);
        // this::onClick is a method reference to this activity's onClick, so it acts the same as
        // passing this as the listener.
        backLeftLayout.setOnClickListener(this::onClick);
        backLeft.setOnClickListener(this::onClick);
        nextBtn = findViewById(R.id.next_btn);
        nextBtn.setOnClickListener(this::onClick);

        // Only the layouts get click listeners; the marker ImageViews are just toggled in
        // visibility.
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

        hairOneImage = findViewById(R.id.bottom_hair_one_image);
        hairTwoImage = findViewById(R.id.bottom_hair_two_image);
        hairThreeImage = findViewById(R.id.bottom_hair_three_image);
        hairFourImage = findViewById(R.id.bottom_hair_four_image);
        hairFiveImage = findViewById(R.id.bottom_hair_five_image);

        skinOneImage = findViewById(R.id.bottom_skin_one_image);
        skinTwoImage = findViewById(R.id.bottom_skin_two_image);
        skinThreeImage = findViewById(R.id.bottom_skin_three_image);
        skinFourImage = findViewById(R.id.bottom_skin_four_image);
        skinFiveImage = findViewById(R.id.bottom_skin_five_image);
    }

    @Override
    public void onClick(View view) {
        // The id checks are separate ifs rather than else-ifs, but view ids are distinct, so at
        // most one selection branch matches a given tap.
        if (view.getId() == R.id.natural_hair_color_layout_one) {
            setNaturalHairUi(1);
        }
        if (view.getId() == R.id.natural_hair_color_layout_two) {
            setNaturalHairUi(2);
        }
        if (view.getId() == R.id.natural_hair_color_layout_three) {
            setNaturalHairUi(3);
        }
        if (view.getId() == R.id.natural_hair_color_layout_four) {
            setNaturalHairUi(4);
        }
        if (view.getId() == R.id.natural_hair_color_layout_five) {
            setNaturalHairUi(5);
        }
        if (view.getId() == R.id.skin_color_layout_one) {
            setSkinUi(1);
        }
        if (view.getId() == R.id.skin_color_layout_two) {
            setSkinUi(2);
        }
        if (view.getId() == R.id.skin_color_layout_three) {
            setSkinUi(3);
        }
        if (view.getId() == R.id.skin_color_layout_four) {
            setSkinUi(4);
        }
        if (view.getId() == R.id.skin_color_layout_five) {
            setSkinUi(5);
        }
        // This runs after every tap, including back and Next, so the button style always follows
        // the current pair of flags.
        setBtnUi();

        // The image and the layout around it both close the screen, so a tap on either one goes
        // back.
        if (view.getId() == R.id.back_left_image) {
            finish();
        }
        if (view.getId() == R.id.back_left_image_layout) {
            finish();
        }
        if (view.getId() == R.id.next_btn) {
            // A tap that ViewUtils.checkDoubleClick() reports as a repeat is dropped, so quick
            // double taps do not start two copies of the next screen.
            if (ViewUtils.checkDoubleClick()) {
                return;
            }
            // The button can be tapped at any time, but nothing happens until both a hair tone and
            // a skin tone are set.
            if (naturalHairFlag == 0 || skinColorFlag == 0) {
                return;
            }
            // For example, hair 4 with skin 1 gives 2, and hair 3 with skin 3 gives 0; the value
            // is sent as "contrastRatio".
            int graNum = distributeData();
            Intent intent = new Intent(this, VerifyLuminanceNewActivity.class);
            intent.putExtra("contrastRatio", graNum);
            // The photo is passed as JPEG bytes at quality 80 under the same "bitmap" key the next
            // screen reads. Because JPEG is lossy, every pass through this screen encodes the
            // image again and loses a little more detail.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmapPicture.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            intent.putExtra("bitmap", bos.toByteArray());
            startActivity(intent);
        }
    }

    // Maps the chosen hair and skin tones to a contrast ratio level (0..2)
    private int distributeData() {
        // The starting value of 2 is the result for any pair that no inner case matches. Hair 1 or
        // 2 has no case for skin 4 or 5, so hair 1 with skin 5 returns 2.
        int option = 2;
        switch (naturalHairFlag) {
            // Hair 1 and 2 share one table: skin 1 or 2 gives 0, skin 3 gives 1, and skin 4 or 5
            // keeps 2.
            case 1:
                switch (skinColorFlag) {
                    case 1:
                    case 2:
                        option = 0;
                        break;
                    case 3:
                        option = 1;
                        break;
                }
                break;
            case 2:
                switch (skinColorFlag) {
                    case 1:
                    case 2:
                        option = 0;
                        break;
                    case 3:
                        option = 1;
                        break;
                }
                break;
            // Hair 3 gives 0 only with skin 3; every other skin tone gives 1.
            case 3:
                switch (skinColorFlag) {
                    case 3:
                        option = 0;
                        break;
                    default:
                        option = 1;
                        break;
                }
                break;
            // Hair 4 reverses the first table: skin 1 or 2 gives 2, skin 3 gives 1, and skin 4 or
            // 5 gives 0.
            case 4:
                switch (skinColorFlag) {
                    case 1:
                    case 2:
                        option = 2;
                        break;
                    case 3:
                        option = 1;
                        break;
                    default:
                        option = 0;
                        break;
                }
                break;
            // Hair 5 falls here, and its table is the same as hair 4's. onClick only calls
            // distributeData once both flags are non-zero, and the flags are only set to 1 through
            // 5.
            default:
                switch (skinColorFlag) {
                    case 1:
                    case 2:
                        option = 2;
                        break;
                    case 3:
                        option = 1;
                        break;
                    default:
                        option = 0;
                        break;
                }
                break;
        }
        return option;
    }

    /**
     * Stores the skin choice first, then shows only that tone's marker and select icon and resets
     * the other four. A value outside 1 to 5 would be stored without changing any view. Each
     * branch sets all ten views, so the previous selection never needs to be known.
     */
    private void setSkinUi(int skinColorFlag) {
        this.skinColorFlag = skinColorFlag;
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
     * Does for the hair row what setSkinUi does for skin: it stores the flag, then gives exactly
     * one of the five hair tones a visible marker and the select icon.
     */
    private void setNaturalHairUi(int naturalHairFlag) {
        this.naturalHairFlag = naturalHairFlag;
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
     * Both branches set the same white text, so only the background drawable shows whether Next
     * can proceed.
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
     * Opens SkinStepOnePopup through XPopup with the argument 1 as soon as the screen is created.
     * The popup is built fresh on each onCreate, so it appears again when the activity is
     * recreated.
     */
    private void loadingDialog() {
        new XPopup.Builder(this)
                .asCustom(new SkinStepOnePopup(this, 1))
                .show();
    }

}
