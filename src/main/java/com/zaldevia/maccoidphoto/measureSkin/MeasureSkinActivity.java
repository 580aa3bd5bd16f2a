/*
 * Builds the introductory skin-measurement screen: it styles the status bar, wires the back
 * controls to finish() and the start control to open SkinTakePictureActivity, toggles a pinned
 * title bar from the scroll position, paints the scroll area with a vertical two-colour gradient
 * and colours parts of an explanatory text. All setup runs once in onCreate, which calls
 * setColorText and createGradientDrawable as helpers. After that only the click handlers and the
 * scroll listener run.
 */
package com.zaldevia.maccoidphoto.measureSkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.zaldevia.maccoidphoto.R;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.maccoidphoto.utils.ViewUtils;

public class MeasureSkinActivity extends Activity {

    //自定义状态栏
    private RelativeLayout measureLayoutScrollTitle,measureFixTitleLayout;
    private TextView measureLayoutText;

    private ImageView leftImageBar;
    private NestedScrollView nestedScrollView;

    //颜色展示
    private TextView colorText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure_skin);
        getWindow().setStatusBarColor(getColor(R.color.white));
        // LAYOUT_FULLSCREEN lets the content draw under the status bar, and LIGHT_STATUS_BAR gives
        // its icons a dark tint for a light background.
        int options = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(options | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // This second colour call replaces the white set above, so the status bar ends up with
        // R.color.trans and the content drawn beneath it shows through.
        getWindow().setStatusBarColor(getColor(R.color.trans));

        RelativeLayout measureTitleLayout = (RelativeLayout) findViewById(R.id.measure_title_layout);
        measureFixTitleLayout = (RelativeLayout) findViewById(R.id.title_fix_layout);
        measureLayoutText = (TextView) findViewById(R.id.title_fix_text);
        colorText = findViewById(R.id.measure_skin_color_text);
        nestedScrollView = findViewById(R.id.nested_scrollview);

        ImageView backLeftImage = findViewById(R.id.back_left_image);
        RelativeLayout backLeftImageLayout = findViewById(R.id.back_left_image_layout);
        ImageView backLeftImageTwo = findViewById(R.id.back_left_image_two);
        RelativeLayout backLeftImageLayoutTwo = findViewById(R.id.back_left_image_layout_two);
        TextView measureSkinStart = findViewById(R.id.measure_skin_start);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Sized to the full display width and the display height less 200 pixels; for example, a
        // 1080×2400 screen gives a 1080×2200 ARGB_8888 bitmap.
        Bitmap outputBitmap = Bitmap.createBitmap(displayMetrics.widthPixels, displayMetrics.heightPixels - 200, Bitmap.Config.ARGB_8888);

        // The decoded skeleton image and the empty bitmap are handed to NativeLib.nativeResize;
        // the result stays local to onCreate.
        NativeLib.nativeResize(BitmapFactory.decodeResource(getResources(), R.mipmap.pic_skin_skeleton_photo_black), outputBitmap);

        measureSkinStart.setOnClickListener(view -> {
            // The capture screen is started only when ViewUtils.checkDoubleClick returns false.
            if(!ViewUtils.checkDoubleClick()){
                startActivity(new Intent(MeasureSkinActivity.this, SkinTakePictureActivity.class));
            }

        });

        // Each back icon and its enclosing layout finish the activity, so a tap anywhere in the
        // larger layout area also goes back.
        backLeftImage.setOnClickListener(view -> finish());
        backLeftImageLayout.setOnClickListener(view -> finish());

        backLeftImageTwo.setOnClickListener(view -> finish());
        backLeftImageLayoutTwo.setOnClickListener(view -> finish());

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title shows once the scroll passes 120 px but hides only at exactly 0, so
                // between 1 and 120 it keeps its last state: scrolling down to 200 and then back
                // up to 50 leaves it visible.
                if (scrollY > 120) {
                    measureTitleLayout.setVisibility(View.VISIBLE);
                }
                if(scrollY == 0){
                    measureTitleLayout.setVisibility(View.GONE);
                }

                int height= v.getChildAt(0).getMeasuredHeight();
                int height1= v.getMeasuredHeight();
            }
        });

        // Both colours have alpha 0xFF, so the gradient behind the scroll content is fully opaque.
        int startColor = 0xFFFFFFFF;
        int endColor = 0xFFFFEBF0;
        Drawable rainbowDrawable = createGradientDrawable(startColor, endColor);
        nestedScrollView.setBackground(rainbowDrawable);

        // Must run after colorText has been looked up above, because setColorText writes straight
        // into that field.
        setColorText();
    }

    /**
     * Colours the explanatory text: everything before offset 72 in one tone, then four
     * two-character ranges in four accent colours.
     */
    private void setColorText() {
        String spannableStringHex = "个人色彩指的是根据每个人的肤色、发色、瞳孔色、唇色等部位的颜色，找到与之协调的颜色。个人色彩根据色调、明度、饱和度等颜色的性质可分为四大类，分别是春季 /夏季 /秋季 /冬季";

        // 将HexColor转换应用到界面上的颜色，并显示文本
        SpannableString spannableString = new SpannableString(spannableStringHex);
        int pinkColor = ContextCompat.getColor(this, R.color.color_555555);  // 灰色
        int peachColor = ContextCompat.getColor(this, R.color.color_FF6666);  // 粉色
        int blueColor = ContextCompat.getColor(this, R.color.color_60b9ec);  // 蓝色
        int orangeColor = ContextCompat.getColor(this, R.color.color_FF9962);  // 橙色
        int purpleColor = ContextCompat.getColor(this, R.color.color_7766FF);  // 紫色
        // Offsets are hard-coded character indices into the string above, with the end excluded,
        // so 73–75 covers characters 73 and 74. Rewording the text shifts which words get each
        // colour, and an end past the string's length makes setSpan throw
        // IndexOutOfBoundsException.
        spannableString.setSpan(new ForegroundColorSpan(pinkColor), 0, 72, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(peachColor), 73, 75, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(blueColor), 77, 79, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(orangeColor), 81, 83, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(purpleColor), 85, 87, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        colorText.setText(spannableString);
    }

    /**
     * Returns a top-to-bottom linear gradient from startColor to endColor with rounded corners.
     * The radius of 20 is in pixels, not dp, so the corners look smaller on denser screens.
     */
    private Drawable createGradientDrawable(int startColor, int endColor) {
        int[] colors = {startColor, endColor};
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        float radius = 20F; // 可自定义圆角的弧度
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

}
