/*
 * A bottom sheet that steps through four measurement pages in a ViewPager2 with swiping turned
 * off, so the tab row is the only way to change page. Each page fragment is built with its
 * starting value, the gender and this popup as its data bridge. Edits come back through
 * sendDataFromFragment, which stores the parsed value, restyles the bottom button and forwards the
 * value to the registered OnFragmentActionListener. highlightButton keeps the tab row in step with
 * the visible page, and the bottom button reaches the listener only once all four values are
 * non-zero.
 */
package com.zaldevia.verifybody.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.zaldevia.verifybody.R;
import com.zaldevia.verifybody.fragment.VerifyBodyFourFragment;
import com.zaldevia.verifybody.fragment.VerifyBodyOneFragment;
import com.zaldevia.verifybody.fragment.VerifyBodyThreeFragment;
import com.zaldevia.verifybody.fragment.VerifyBodyTwoFragment;

import java.util.ArrayList;
import java.util.List;

public class BottomBodyPop extends BottomPopupView implements VerifyBodyOneFragment.FragmentDataBridge,
        VerifyBodyTwoFragment.FragmentDataBridge, VerifyBodyThreeFragment.FragmentDataBridge, VerifyBodyFourFragment.FragmentDataBridge {


    private LinearLayout shoulderLayout, waistLayout, breastLayout, hipLayout;
    private TextView shoulderText, waistText, breastText, hipText,fragmentBottomBtn;
    private ImageView shoulderImage, waistImage, breastImage, hipImage,imageDelete;
    private ViewPager2 viewPager;
    /**
     * The four measurements start from the constructor and are overwritten by
     * sendDataFromFragment; a zero means not yet entered, which keeps the bottom button grey and
     * inert. position is only read in onCreate, as the page opened first.
     */
    private int shoulderWidth,chestWidth,waistWidth,hipWidth,position,gender;
    Activity mContext;
    private List<Fragment> fragmentList;
    private OnFragmentActionListener actionListener;

    /**
     * Only stores the arguments; views and fragments are built later in onCreate. highlightButton
     * styles only selectPosition values 0 to 3.
     */
    public BottomBodyPop(Activity context, int shoulder, int chest, int waist, int hip, int selectPosition,int gender) {
        super(context);
        this.mContext = context;
        this.shoulderWidth = shoulder;
        this.chestWidth = chest;
        this.waistWidth = waist;
        this.hipWidth = hip;
        this.position = selectPosition;
        this.gender = gender;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_body_po;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        viewPager = findViewById(R.id.viewPager);
        imageDelete = findViewById(R.id.image_delete);
        shoulderLayout = findViewById(R.id.shoulder_layout);
        shoulderText = findViewById(R.id.shoulder_text);
        shoulderImage = findViewById(R.id.shoulder_image);

        waistLayout = findViewById(R.id.waist_layout);
        waistText = findViewById(R.id.waist_text);
        waistImage = findViewById(R.id.waist_image);

        breastLayout = findViewById(R.id.breast_layout);
        breastText = findViewById(R.id.breast_text);
        breastImage = findViewById(R.id.breast_image);

        hipLayout = findViewById(R.id.hip_layout);
        hipText = findViewById(R.id.hip_text);
        hipImage = findViewById(R.id.hip_image);

        fragmentBottomBtn = findViewById(R.id.fragment_bottom_btn);


        // 创建 Fragment 集合并初始化
        fragmentList = new ArrayList<>();
        // List order fixes the page indexes: 0 shoulder, 1 chest, 2 waist, 3 hip. This matches the
        // tab click handlers below and the index switch in sendDataFromFragment.
        fragmentList.add(VerifyBodyOneFragment.newInstance(shoulderWidth,gender,this));
        fragmentList.add(VerifyBodyTwoFragment.newInstance(chestWidth,gender,this));
        fragmentList.add(VerifyBodyThreeFragment.newInstance(waistWidth,gender,this));
        fragmentList.add(VerifyBodyFourFragment.newInstance(hipWidth,gender,this));

        // With swiping off, page changes come only from setCurrentItem calls.
        viewPager.setUserInputEnabled(false); // 禁用滑动
        // The cast throws ClassCastException unless the popup's context is a FragmentActivity. The
        // adapter hands back the prebuilt fragments from the list instead of creating new ones.
        viewPager.setAdapter(new FragmentStateAdapter((FragmentActivity) getContext()) {
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        // 监听页面切换事件
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Fires for every setCurrentItem, including tab taps, so the listener and the tab
                // styling both follow the visible page.
                if (actionListener != null) {
                    actionListener.onFragmentSelected(position);
                }
                highlightButton(position);
            }
        });

        // highlightButton is also called directly, so the tabs are styled right away instead of
        // waiting for the page callback.
        viewPager.setCurrentItem(position);
        highlightButton(position);
        // 切换 Fragment
        shoulderLayout.setOnClickListener(v -> {
            viewPager.setCurrentItem(0, true);

        });

        // The breast tab opens page 1, the page built from chestWidth.
        breastLayout.setOnClickListener(v -> {
            viewPager.setCurrentItem(1, true);

        });

        waistLayout.setOnClickListener(v -> {
            viewPager.setCurrentItem(2, true);

        });

        hipLayout.setOnClickListener(v -> {
            viewPager.setCurrentItem(3, true);

        });

        imageDelete.setOnClickListener(view -> {
            dismiss();
        });
        // Styles the button from the constructor values before any edit arrives.
        setBottomBtn();
        fragmentBottomBtn.setOnClickListener(view -> {
            // A tap does nothing while any measurement is zero. With all four set, onBtn runs only
            // if a listener is registered.
            if (shoulderWidth  == 0|| chestWidth == 0||waistWidth == 0|| hipWidth == 0){

            }else if (actionListener != null) {
                actionListener.onBtn();
            }
        });
    }



    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 78% of screen height; for example, a 2000 px screen gives 1560 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.78f);
    }

    /**
     * 定义回调接口
     */
    public interface OnFragmentActionListener {
        void onFragmentSelected(int position); // 切换 Fragment 时回调
        void onDataFromFragment(int index, String value, boolean isEditing); // 接收 Fragment 数据
        /**
         * Called when the bottom button is tapped and all four measurements are non-zero.
         */
        void onBtn();
    }

    /**
     * 设置回调接口
     */
    public void setOnFragmentActionListener(OnFragmentActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * 供 Fragment 调用的接口方法
     */
    @Override
    public void sendDataFromFragment(int index, String data, boolean isEditing) {
        // When no listener is set, the update is dropped entirely, including the stored value and
        // the button restyle. The listener therefore has to be registered before the fragments
        // send data.
        if (actionListener != null) {
            // Integer.parseInt throws NumberFormatException on an empty or non-numeric string. An
            // index outside 0 to 3 stores nothing but is still forwarded.
            if (index == 0){
                shoulderWidth = Integer.parseInt(data);
            }else if (index == 1){
                chestWidth = Integer.parseInt(data);
            }else if (index == 2){
                waistWidth = Integer.parseInt(data);
            }else if (index == 3){
                hipWidth = Integer.parseInt(data);
            }
            // Restyles before forwarding. For example, when hip goes from 0 to 90 and the other
            // three are already set, the button switches to the active style.
            setBottomBtn();
            actionListener.onDataFromFragment(index, data, isEditing); // 将数据传递给监听者
        }
    }

    /**
     * Only the look changes here: grey text and the unselected background while any value is zero,
     * white text and the selected background once all four are set. The click guard in onCreate
     * enforces the same rule.
     */
    private void setBottomBtn() {
        if (shoulderWidth  == 0|| chestWidth == 0||waistWidth == 0|| hipWidth == 0){
            fragmentBottomBtn.setTextColor(Color.parseColor("#BABABA"));
            fragmentBottomBtn.setBackgroundResource(R.drawable.bg_body_base_info_bottom_no_select);
        }else {
            fragmentBottomBtn.setTextColor(Color.parseColor("#ffffff"));
            fragmentBottomBtn.setBackgroundResource(R.drawable.bg_body_base_info_bottom_select);
        }
    }


    /**
     * Shows the indicator image and white bold text for the tab of the given page, and sets the
     * other three tabs to hidden images and grey normal text. A position outside 0 to 3 leaves the
     * tabs as they are.
     */
    private void highlightButton(int position) {
        if (position == 0) {
            shoulderImage.setVisibility(VISIBLE);
            breastImage.setVisibility(GONE);
            waistImage.setVisibility(GONE);
            hipImage.setVisibility(GONE);


            hipText.setTextColor(Color.parseColor("#BCBCBC"));
            waistText.setTextColor(Color.parseColor("#BCBCBC"));
            breastText.setTextColor(Color.parseColor("#BCBCBC"));
            shoulderText.setTextColor(Color.parseColor("#ffffff"));

            shoulderText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 加粗
            breastText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 恢复普通
            waistText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 恢复普通
            hipText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 恢复普通

        } else if (position == 1) {
            shoulderImage.setVisibility(GONE);
            breastImage.setVisibility(VISIBLE);

            hipText.setTextColor(Color.parseColor("#BCBCBC"));
            waistText.setTextColor(Color.parseColor("#BCBCBC"));
            breastText.setTextColor(Color.parseColor("#ffffff"));
            shoulderText.setTextColor(Color.parseColor("#BCBCBC"));

            breastText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 加粗
            shoulderText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 恢复普通
            waistText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 恢复普通
            hipText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 恢复普通

            waistImage.setVisibility(GONE);
            hipImage.setVisibility(GONE);
        } else if (position == 2) {
            shoulderImage.setVisibility(GONE);
            breastImage.setVisibility(GONE);
            waistImage.setVisibility(VISIBLE);

            hipText.setTextColor(Color.parseColor("#BCBCBC"));
            waistText.setTextColor(Color.parseColor("#ffffff"));
            breastText.setTextColor(Color.parseColor("#BCBCBC"));
            shoulderText.setTextColor(Color.parseColor("#BCBCBC"));

            waistText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 加粗
            shoulderText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 恢复普通
            breastText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 恢复普通
            hipText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 恢复普通
            hipImage.setVisibility(GONE);
        } else if (position == 3) {
            shoulderImage.setVisibility(GONE);
            breastImage.setVisibility(GONE);
            waistImage.setVisibility(GONE);
            hipImage.setVisibility(VISIBLE);

            hipText.setTextColor(Color.parseColor("#ffffff"));
            waistText.setTextColor(Color.parseColor("#BCBCBC"));
            breastText.setTextColor(Color.parseColor("#BCBCBC"));
            shoulderText.setTextColor(Color.parseColor("#BCBCBC"));

            hipText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); // 加粗
            shoulderText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 恢复普通
            breastText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 恢复普通
            waistText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // 恢复普通
        }
    }
}
