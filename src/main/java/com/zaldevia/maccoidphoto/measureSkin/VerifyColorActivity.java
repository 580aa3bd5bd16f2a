/*
 * Collects four colour choices (natural hair, skin, pupil and lip), five options each, and turns
 * two of them into a contrast value for the next step. A click on an option layout goes through
 * onClick, which calls the matching set…Ui method to store a flag from 1 to 5 and show that
 * option's selection mark. setBtnUi then restyles the next button. The four int flags are the
 * shared state, and 0 means a group is not chosen yet. When next is pressed with all four flags
 * set, distributeData maps the hair and skin flags to 0, 1 or 2 and passes the result to
 * VerifyLuminanceActivity as the "contrastRatio" extra.
 */
package com.zaldevia.maccoidphoto.measureSkin;

import android.app.Activity;
import android.content.Intent;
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

import java.util.List;

/**
 * Implements OnClickListener so that one onClick method serves every clickable view. initView
 * registers each listener as a method reference to that same method.
 */
public class VerifyColorActivity extends Activity implements View.OnClickListener {
    private ImageView backLeft;
    private RelativeLayout backLeftLayout;
    private TextView nextBtn;
    private List<Integer> list;
    RelativeLayout colorTipLayout;
    /**
     * Hidden together with colorTipLayout when the tip is tapped. It has no click listener of its
     * own.
     */
    private View colorTipViewLayout;
    //天然发色
    RelativeLayout naturalHairColorLayoutOne, naturalHairColorLayoutTwo, naturalHairColorLayoutThree, naturalHairColorLayoutFour, naturalHairColorLayoutFive;
    ImageView naturalHairColorViewOne, naturalHairColorViewTwo, naturalHairColorViewThree, naturalHairColorViewFour, naturalHairColorViewFive;
    /**
     * Selected natural hair option, from 1 to 5. It stays 0 until the user picks one, which keeps
     * the next button in its normal style and blocks navigation.
     */
    int naturalHairFlag;
    //皮肤颜色
    RelativeLayout skinColorLayoutOne, skinColorLayoutTwo, skinColorLayoutThree, skinColorLayoutFour, skinColorLayoutFive;
    ImageView skinColorViewOne, skinColorViewTwo, skinColorViewThree, skinColorViewFour, skinColorViewFive;
    /**
     * Follows the same rule that 0 means unset. Together with naturalHairFlag, it is the only
     * input distributeData reads.
     */
    int skinColorFlag;
    //瞳色
    RelativeLayout pupilColorLayoutOne, pupilColorLayoutTwo, pupilColorLayoutThree, pupilColorLayoutFour, pupilColorLayoutFive;
    ImageView pupilColorViewOne, pupilColorViewTwo, pupilColorViewThree, pupilColorViewFour, pupilColorViewFive;
    /**
     * Only checked for being nonzero before moving on. Its value does not change the contrast
     * result.
     */
    int pupilColorFlag;
    //唇色
    RelativeLayout mouthColorLayoutOne, mouthColorLayoutTwo, mouthColorLayoutThree, mouthColorLayoutFour, mouthColorLayoutFive;
    ImageView mouthColorViewOne, mouthColorViewTwo, mouthColorViewThree, mouthColorViewFour, mouthColorViewFive;
    /**
     * Like pupilColorFlag, this gates the next button but does not affect the computed contrast
     * value.
     */
    int mouthColorFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_verify);

        // The status bar is set to white here, then overwritten with R.color.trans two lines
        // below, so only the second colour remains. The layout-fullscreen flag lets content draw
        // behind the bar, and the light flag asks for dark status-bar icons.
        getWindow().setStatusBarColor(getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.trans));
        AppManager.addActivity(this);
        // initView must run before any click can arrive, because onClick and the set…Ui methods
        // use the fields it fills.
        initView();
        // The step popup is shown every time this activity is created, over the layout that was
        // just built.
        loadingDialog();
    }

    /**
     * Looks up the views in activity_color_verify and routes clicks to onClick from the back icon,
     * its layout, the next button, the tip layout and all twenty option layouts. The selection
     * ImageViews get no listeners; they are only shown or hidden.
     */
    private void initView() {
        backLeft = (ImageView) findViewById(R.id.back_left_image);
        backLeftLayout = (RelativeLayout) findViewById(R.id.back_left_image_layout);
        backLeftLayout.setOnClickListener(this::onClick);
        backLeft.setOnClickListener(this::onClick);
        nextBtn = (TextView) findViewById(R.id.next_btn);
        nextBtn.setOnClickListener(this::onClick);
        colorTipLayout = (RelativeLayout) findViewById(R.id.color_tip_layout);
        colorTipViewLayout = findViewById(R.id.color_tip_view_layout);
        colorTipLayout.setOnClickListener(this::onClick);
        //天然发色
        naturalHairColorLayoutOne = (RelativeLayout) findViewById(R.id.natural_hair_color_layout_one);
        naturalHairColorViewOne = (ImageView) findViewById(R.id.natural_hair_color_view_select_one);
        naturalHairColorLayoutOne.setOnClickListener(this::onClick);
        naturalHairColorLayoutTwo = (RelativeLayout) findViewById(R.id.natural_hair_color_layout_two);
        naturalHairColorViewTwo = (ImageView) findViewById(R.id.natural_hair_color_view_select_two);
        naturalHairColorLayoutTwo.setOnClickListener(this::onClick);
        naturalHairColorLayoutThree = (RelativeLayout) findViewById(R.id.natural_hair_color_layout_three);
        naturalHairColorViewThree = (ImageView) findViewById(R.id.natural_hair_color_view_select_three);
        naturalHairColorLayoutThree.setOnClickListener(this::onClick);
        naturalHairColorLayoutFour = (RelativeLayout) findViewById(R.id.natural_hair_color_layout_four);
        naturalHairColorViewFour = (ImageView) findViewById(R.id.natural_hair_color_view_select_four);
        naturalHairColorLayoutFour.setOnClickListener(this::onClick);
        naturalHairColorLayoutFive = (RelativeLayout) findViewById(R.id.natural_hair_color_layout_five);
        naturalHairColorViewFive = (ImageView) findViewById(R.id.natural_hair_color_view_select_five);
        naturalHairColorLayoutFive.setOnClickListener(this::onClick);
        //皮肤颜色
        skinColorLayoutOne = (RelativeLayout) findViewById(R.id.skin_color_layout_one);
        skinColorViewOne = (ImageView) findViewById(R.id.skin_color_view_select_one);
        skinColorLayoutOne.setOnClickListener(this::onClick);
        skinColorLayoutTwo = (RelativeLayout) findViewById(R.id.skin_color_layout_two);
        skinColorViewTwo = (ImageView) findViewById(R.id.skin_color_view_select_two);
        skinColorLayoutTwo.setOnClickListener(this::onClick);
        skinColorLayoutThree = (RelativeLayout) findViewById(R.id.skin_color_layout_three);
        skinColorViewThree = (ImageView) findViewById(R.id.skin_color_view_select_three);
        skinColorLayoutThree.setOnClickListener(this::onClick);
        skinColorLayoutFour = (RelativeLayout) findViewById(R.id.skin_color_layout_four);
        skinColorViewFour = (ImageView) findViewById(R.id.skin_color_view_select_four);
        skinColorLayoutFour.setOnClickListener(this::onClick);
        skinColorLayoutFive = (RelativeLayout) findViewById(R.id.skin_color_layout_five);
        skinColorViewFive = (ImageView) findViewById(R.id.skin_color_view_select_five);
        skinColorLayoutFive.setOnClickListener(this::onClick);
        //瞳色
        pupilColorLayoutOne = (RelativeLayout) findViewById(R.id.pupil_color_layout_one);
        // Pupil selection IDs put the ordinal before "_select", unlike the hair and skin groups.
        pupilColorViewOne = (ImageView) findViewById(R.id.pupil_color_view_one_select);
        pupilColorLayoutOne.setOnClickListener(this::onClick);
        pupilColorLayoutTwo = (RelativeLayout) findViewById(R.id.pupil_color_layout_two);
        pupilColorViewTwo = (ImageView) findViewById(R.id.pupil_color_view_two_select);
        pupilColorLayoutTwo.setOnClickListener(this::onClick);
        pupilColorLayoutThree = (RelativeLayout) findViewById(R.id.pupil_color_layout_three);
        pupilColorViewThree = (ImageView) findViewById(R.id.pupil_color_view_three_select);
        pupilColorLayoutThree.setOnClickListener(this::onClick);
        pupilColorLayoutFour = (RelativeLayout) findViewById(R.id.pupil_color_layout_four);
        pupilColorViewFour = (ImageView) findViewById(R.id.pupil_color_view_four_select);
        pupilColorLayoutFour.setOnClickListener(this::onClick);
        pupilColorLayoutFive = (RelativeLayout) findViewById(R.id.pupil_color_layout_five);
        pupilColorViewFive = (ImageView) findViewById(R.id.pupil_color_view_five_select);
        pupilColorLayoutFive.setOnClickListener(this::onClick);
        //唇色
        mouthColorLayoutOne = (RelativeLayout) findViewById(R.id.mouth_color_layout_one);
        // Lip selection IDs have no "_select" suffix, but these are still the marks that
        // setMouthUi toggles.
        mouthColorViewOne = (ImageView) findViewById(R.id.mouth_color_view_one);
        mouthColorLayoutOne.setOnClickListener(this::onClick);
        mouthColorLayoutTwo = (RelativeLayout) findViewById(R.id.mouth_color_layout_two);
        mouthColorViewTwo = (ImageView) findViewById(R.id.mouth_color_view_two);
        mouthColorLayoutTwo.setOnClickListener(this::onClick);
        mouthColorLayoutThree = (RelativeLayout) findViewById(R.id.mouth_color_layout_three);
        mouthColorViewThree = (ImageView) findViewById(R.id.mouth_color_view_three);
        mouthColorLayoutThree.setOnClickListener(this::onClick);
        mouthColorLayoutFour = (RelativeLayout) findViewById(R.id.mouth_color_layout_four);
        mouthColorViewFour = (ImageView) findViewById(R.id.mouth_color_view_four);
        mouthColorLayoutFour.setOnClickListener(this::onClick);
        mouthColorLayoutFive = (RelativeLayout) findViewById(R.id.mouth_color_layout_five);
        mouthColorViewFive = (ImageView) findViewById(R.id.mouth_color_view_five);
        mouthColorLayoutFive.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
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
        if (view.getId() == R.id.pupil_color_layout_one) {
            setPupilUi(1);
        }
        if (view.getId() == R.id.pupil_color_layout_two) {
            setPupilUi(2);
        }
        if (view.getId() == R.id.pupil_color_layout_three) {
            setPupilUi(3);
        }
        if (view.getId() == R.id.pupil_color_layout_four) {
            setPupilUi(4);
        }
        if (view.getId() == R.id.pupil_color_layout_five) {
            setPupilUi(5);
        }
        if (view.getId() == R.id.mouth_color_layout_one) {
            setMouthUi(1);
        }
        if (view.getId() == R.id.mouth_color_layout_two) {
            setMouthUi(2);
        }
        if (view.getId() == R.id.mouth_color_layout_three) {
            setMouthUi(3);
        }
        if (view.getId() == R.id.mouth_color_layout_four) {
            setMouthUi(4);
        }
        if (view.getId() == R.id.mouth_color_layout_five) {
            setMouthUi(5);
        }
        // Runs on every click, including back, next and the tip, so the button always matches the
        // current four flags. For option clicks it must come after the set…Ui call that changed a
        // flag.
        setBtnUi();
        // Both the icon and the layout around it close the screen. The choices are discarded along
        // with the activity.
        if (view.getId() == R.id.back_left_image) {
            finish();
        }
        if (view.getId() == R.id.back_left_image_layout) {
            finish();
        }
        if (view.getId() == R.id.next_btn) {
            // When ViewUtils.checkDoubleClick reports true, the tap is dropped before any Intent
            // is built.
            if (ViewUtils.checkDoubleClick()) {
                return;
            }
            // Uses the same unset test as setBtnUi. If any group is still 0, the press does
            // nothing, so next only acts when it shows its selected background.
            if (naturalHairFlag == 0 || skinColorFlag == 0 || pupilColorFlag == 0 || mouthColorFlag == 0) {
                return;
            }
            int contrastRatio = distributeData();
            // This activity is not finished here. Returning from the next screen shows the earlier
            // choices, which the user can change before pressing next again.
            Intent intent = new Intent(this, VerifyLuminanceActivity.class);
            intent.putExtra("contrastRatio", contrastRatio);
            startActivity(intent);
        }
        // Tapping the tip hides it and its companion view for the rest of this activity's life.
        // Nothing in this class shows them again.
        if (view.getId() == R.id.color_tip_layout) {
            colorTipLayout.setVisibility(View.GONE);
            colorTipViewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the hair and skin choices to 0, 1 or 2 and ignores the pupil and lip choices. Hair 1 or
     * 2 starts at 2, hair 3 starts at 1, and hair 4, 5 or any other value starts at 0; the skin
     * choice can then override that. For example, hair 2 with skin 1 gives 0, hair 2 with skin 4
     * gives 2, and hair 5 with skin 2 gives 2.
     */
    private int distributeData() {
        int contrastRatio = 0;
        switch (naturalHairFlag) {
            case 1:
            case 2:
                // With hair 1 or 2, only skin 4 or 5 keeps this 2. Skin 1 or 2 drops it to 0, and
                // skin 3 drops it to 1.
                contrastRatio = 2;
                switch (skinColorFlag) {
                    case 1:
                    case 2:
                        contrastRatio = 0;
                        break;
                    case 3:
                        contrastRatio = 1;
                        break;
                }
                break;
            case 3:
                // Hair 3 yields 1 for every skin choice except 3, which gives 0.
                contrastRatio = 1;
                switch (skinColorFlag) {
                    case 3:
                        contrastRatio = 0;
                        break;
                }
                break;
            case 4:
            // Case 4 falls through to default, which also catches hair 5 and the unset value 0.
            // onClick never calls this method while any flag is still 0.
            default:
                contrastRatio = 0;
                // The reverse of the hair 1–2 table: skin 1 or 2 gives 2, skin 3 gives 1, and skin
                // 4 or 5 leaves 0.
                switch (skinColorFlag) {
                    case 1:
                    case 2:
                        contrastRatio = 2;
                        break;
                    case 3:
                        contrastRatio = 1;
                        break;
                }
                break;
        }
        return contrastRatio;
    }

    /**
     * Stores the lip choice and shows only the matching selection mark, hiding the other four. A
     * flag outside 1 to 5 would be stored but would leave the marks unchanged.
     */
    private void setMouthUi(int flag) {
        mouthColorFlag = flag;
        if (mouthColorFlag == 1) {
            mouthColorViewOne.setVisibility(View.VISIBLE);
            mouthColorViewTwo.setVisibility(View.GONE);
            mouthColorViewThree.setVisibility(View.GONE);
            mouthColorViewFour.setVisibility(View.GONE);
            mouthColorViewFive.setVisibility(View.GONE);
        } else if (mouthColorFlag == 2) {
            mouthColorViewOne.setVisibility(View.GONE);
            mouthColorViewTwo.setVisibility(View.VISIBLE);
            mouthColorViewThree.setVisibility(View.GONE);
            mouthColorViewFour.setVisibility(View.GONE);
            mouthColorViewFive.setVisibility(View.GONE);
        } else if (mouthColorFlag == 3) {
            mouthColorViewOne.setVisibility(View.GONE);
            mouthColorViewTwo.setVisibility(View.GONE);
            mouthColorViewThree.setVisibility(View.VISIBLE);
            mouthColorViewFour.setVisibility(View.GONE);
            mouthColorViewFive.setVisibility(View.GONE);
        } else if (mouthColorFlag == 4) {
            mouthColorViewOne.setVisibility(View.GONE);
            mouthColorViewTwo.setVisibility(View.GONE);
            mouthColorViewThree.setVisibility(View.GONE);
            mouthColorViewFour.setVisibility(View.VISIBLE);
            mouthColorViewFive.setVisibility(View.GONE);
        } else if (mouthColorFlag == 5) {
            mouthColorViewOne.setVisibility(View.GONE);
            mouthColorViewTwo.setVisibility(View.GONE);
            mouthColorViewThree.setVisibility(View.GONE);
            mouthColorViewFour.setVisibility(View.GONE);
            mouthColorViewFive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works the same way as setMouthUi, for the pupil group.
     */
    private void setPupilUi(int flag) {
        pupilColorFlag = flag;
        if (pupilColorFlag == 1) {
            pupilColorViewOne.setVisibility(View.VISIBLE);
            pupilColorViewTwo.setVisibility(View.GONE);
            pupilColorViewThree.setVisibility(View.GONE);
            pupilColorViewFour.setVisibility(View.GONE);
            pupilColorViewFive.setVisibility(View.GONE);
        } else if (pupilColorFlag == 2) {
            pupilColorViewOne.setVisibility(View.GONE);
            pupilColorViewTwo.setVisibility(View.VISIBLE);
            pupilColorViewThree.setVisibility(View.GONE);
            pupilColorViewFour.setVisibility(View.GONE);
            pupilColorViewFive.setVisibility(View.GONE);
        } else if (pupilColorFlag == 3) {
            pupilColorViewOne.setVisibility(View.GONE);
            pupilColorViewTwo.setVisibility(View.GONE);
            pupilColorViewThree.setVisibility(View.VISIBLE);
            pupilColorViewFour.setVisibility(View.GONE);
            pupilColorViewFive.setVisibility(View.GONE);
        } else if (pupilColorFlag == 4) {
            pupilColorViewOne.setVisibility(View.GONE);
            pupilColorViewTwo.setVisibility(View.GONE);
            pupilColorViewThree.setVisibility(View.GONE);
            pupilColorViewFour.setVisibility(View.VISIBLE);
            pupilColorViewFive.setVisibility(View.GONE);
        } else if (pupilColorFlag == 5) {
            pupilColorViewOne.setVisibility(View.GONE);
            pupilColorViewTwo.setVisibility(View.GONE);
            pupilColorViewThree.setVisibility(View.GONE);
            pupilColorViewFour.setVisibility(View.GONE);
            pupilColorViewFive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parameter shadows the field, so this. is needed to update the stored choice. Without it,
     * skinColorFlag would keep its old value and the checks in onClick would still see 0.
     */
    private void setSkinUi(int skinColorFlag) {
        this.skinColorFlag = skinColorFlag;
        if (this.skinColorFlag == 1) {
            skinColorViewOne.setVisibility(View.VISIBLE);
            skinColorViewTwo.setVisibility(View.GONE);
            skinColorViewThree.setVisibility(View.GONE);
            skinColorViewFour.setVisibility(View.GONE);
            skinColorViewFive.setVisibility(View.GONE);
        } else if (this.skinColorFlag == 2) {
            skinColorViewOne.setVisibility(View.GONE);
            skinColorViewTwo.setVisibility(View.VISIBLE);
            skinColorViewThree.setVisibility(View.GONE);
            skinColorViewFour.setVisibility(View.GONE);
            skinColorViewFive.setVisibility(View.GONE);
        } else if (this.skinColorFlag == 3) {
            skinColorViewOne.setVisibility(View.GONE);
            skinColorViewTwo.setVisibility(View.GONE);
            skinColorViewThree.setVisibility(View.VISIBLE);
            skinColorViewFour.setVisibility(View.GONE);
            skinColorViewFive.setVisibility(View.GONE);
        } else if (this.skinColorFlag == 4) {
            skinColorViewOne.setVisibility(View.GONE);
            skinColorViewTwo.setVisibility(View.GONE);
            skinColorViewThree.setVisibility(View.GONE);
            skinColorViewFour.setVisibility(View.VISIBLE);
            skinColorViewFive.setVisibility(View.GONE);
        } else if (this.skinColorFlag == 5) {
            skinColorViewOne.setVisibility(View.GONE);
            skinColorViewTwo.setVisibility(View.GONE);
            skinColorViewThree.setVisibility(View.GONE);
            skinColorViewFour.setVisibility(View.GONE);
            skinColorViewFive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * As in setSkinUi, this. separates the field from the parameter of the same name.
     */
    private void setNaturalHairUi(int naturalHairFlag) {
        this.naturalHairFlag = naturalHairFlag;
        if (this.naturalHairFlag == 1) {
            naturalHairColorViewOne.setVisibility(View.VISIBLE);
            naturalHairColorViewTwo.setVisibility(View.GONE);
            naturalHairColorViewThree.setVisibility(View.GONE);
            naturalHairColorViewFour.setVisibility(View.GONE);
            naturalHairColorViewFive.setVisibility(View.GONE);
        } else if (this.naturalHairFlag == 2) {
            naturalHairColorViewOne.setVisibility(View.GONE);
            naturalHairColorViewTwo.setVisibility(View.VISIBLE);
            naturalHairColorViewThree.setVisibility(View.GONE);
            naturalHairColorViewFour.setVisibility(View.GONE);
            naturalHairColorViewFive.setVisibility(View.GONE);
        } else if (this.naturalHairFlag == 3) {
            naturalHairColorViewOne.setVisibility(View.GONE);
            naturalHairColorViewTwo.setVisibility(View.GONE);
            naturalHairColorViewThree.setVisibility(View.VISIBLE);
            naturalHairColorViewFour.setVisibility(View.GONE);
            naturalHairColorViewFive.setVisibility(View.GONE);
        } else if (this.naturalHairFlag == 4) {
            naturalHairColorViewOne.setVisibility(View.GONE);
            naturalHairColorViewTwo.setVisibility(View.GONE);
            naturalHairColorViewThree.setVisibility(View.GONE);
            naturalHairColorViewFour.setVisibility(View.VISIBLE);
            naturalHairColorViewFive.setVisibility(View.GONE);
        } else if (this.naturalHairFlag == 5) {
            naturalHairColorViewOne.setVisibility(View.GONE);
            naturalHairColorViewTwo.setVisibility(View.GONE);
            naturalHairColorViewThree.setVisibility(View.GONE);
            naturalHairColorViewFour.setVisibility(View.GONE);
            naturalHairColorViewFive.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Both branches set white text. Only the background drawable shows whether all four groups are
     * chosen and whether next will respond.
     */
    private void setBtnUi() {
        if (naturalHairFlag == 0 || skinColorFlag == 0 || pupilColorFlag == 0 || mouthColorFlag == 0) {
            nextBtn.setTextColor(Color.parseColor("#ffffff"));
            nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_normal);
        } else {
            nextBtn.setTextColor(Color.parseColor("#ffffff"));
            nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_select_new);
        }
    }

    /**
     * Builds an XPopup around SkinStepOnePopup with the argument 1 and shows it at once over this
     * activity.
     */
    private void loadingDialog() {
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.asCustom(new SkinStepOnePopup(this, 1)).show();
    }
}
