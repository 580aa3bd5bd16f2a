/*
 * Builds a bottom navigation bar with four tab buttons and a central animated post button, and
 * reports every selection to a single listener. A tab click calls changeBt with a zero-based
 * position, which is the tab's type constant minus one. changeBt restyles all four tabs and
 * notifies the listener with the one-based type constant. The post button plays a looping
 * 201-frame animation loaded from assets. It reports MAIN_POST_TYPE on click and 25 on long press,
 * and does not change any tab styling. setListener must be called before any click or changeBt
 * call, because each notification reads the listener field directly with no null check.
 */
package com.fenranex.mup004.main.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branetro.common.util.HandlerUtil;
import com.fenranex.mup004.R;

import java.io.InputStream;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * 首页底部按钮面板
 */
public class MainBottomTabPanel extends FrameLayout {

    /**
     * Kept so getImgFromAssets can reach the asset manager after init returns.
     */
    private Context mContext;

    private LinearLayout homeBtn;
    private LinearLayout goodsBtn;
    private LinearLayout welfareBtn;
    private LinearLayout mineBtn;

    private ImageView homeIv;
    private TextView homeTv;
    private ImageView goodsIv;
    private TextView goodsTv;
    private ImageView welfareIv;
    private TextView welfareTv;
    private ImageView mineIv;
    private TextView mineTv;

    private FAImageView postBtn;

    /**
     * Codes sent to the listener. Tabs pass code minus one to changeBt, so home (1) becomes
     * position 0 and mine (5) becomes position 3. The post code (3) has no tab position.
     */
    public static final int MAIN_HOME_TYPE = 1;
    public static final int MAIN_GOODS_TYPE = 2;
    public static final int MAIN_POST_TYPE = 3;
    public static final int MAIN_WELFARE_TYPE = 4;
    public static final int MAIN_MINE_TYPE = 5;

    public MainBottomTabPanel(Context context) {
        super(context);

        init(context);
    }

    public MainBottomTabPanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public MainBottomTabPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Shared by all three constructors.
     */
    private void init(Context context) {
        this.mContext = context;

        // Inflating with this view as root attaches the layout's children, which lets the
        // findViewById calls below resolve them.
        LayoutInflater.from(context).inflate(R.layout.view_main_bottom_tab, this);

        homeBtn = (LinearLayout) findViewById(R.id.view_main_bottom_home);
        homeIv = (ImageView) findViewById(R.id.view_main_bottom_home_iv);
        homeTv = (TextView) findViewById(R.id.view_main_bottom_home_tv);
        // MAIN_HOME_TYPE 1 minus 1 gives position 0, which is the home branch in changeBt.
        homeBtn.setOnClickListener((v)->{
            changeBt(MAIN_HOME_TYPE-1);
        });

        goodsBtn = (LinearLayout) findViewById(R.id.view_main_bottom_goods);
        goodsIv = (ImageView) findViewById(R.id.view_main_bottom_goods_iv);
        goodsTv = (TextView) findViewById(R.id.view_main_bottom_goods_tv);
        goodsBtn.setOnClickListener((v)->{
            changeBt(MAIN_GOODS_TYPE-1);
        });

        postBtn = (FAImageView) findViewById(R.id.view_main_bottom_tab_post);
        // Goes straight to the listener, so the four tab styles stay as they are.
        postBtn.setOnClickListener((v)->{
            listener.onListener(MAIN_POST_TYPE);
        });
        postBtn.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Sends 25, a code outside the five type constants. Returning false leaves the
                // long press unconsumed, so on release the click listener can also fire and send
                // MAIN_POST_TYPE.
                listener.onListener(25);
                return false;
            }
        });

        welfareBtn = (LinearLayout) findViewById(R.id.view_main_vottom_welfare);
        welfareIv = (ImageView) findViewById(R.id.view_main_vottom_welfare_iv);
        welfareTv = (TextView) findViewById(R.id.view_main_vottom_welfare_tv);
        welfareBtn.setOnClickListener((v)->{
            changeBt(MAIN_WELFARE_TYPE-1);
        });

        mineBtn = (LinearLayout) findViewById(R.id.view_main_vottom_mine);
        mineIv = (ImageView) findViewById(R.id.view_main_vottom_mine_iv);
        mineTv = (TextView) findViewById(R.id.view_main_vottom_mine_tv);
        mineBtn.setOnClickListener((v)->{
            changeBt(MAIN_MINE_TYPE-1);
        });

        // A 41 ms interval gives about 24 frames per second.
        postBtn.setInterval(41);
        postBtn.setLoop(true);
        // Decodes gif_0.png through gif_200.png synchronously on the constructing thread, and
        // every bitmap stays held for the animation. A file that fails to load adds a null frame.
        for (int i = 0; i < 201; i++) {
            Bitmap asset = getImgFromAssets("gif_"+i+".png");
            postBtn.addImageFrame(asset);
        }
        // Started only after all 201 frames have been added.
        postBtn.startAnimation();
    }

    /**
     * 加载asset文件夹下的图片,返回Bitmap
     * @param fileName 图片的名字
     * @return 图片,加载失败时为null
     */
    private Bitmap getImgFromAssets(String fileName) {
        // Any failure to open or decode is printed and the method returns null. The finally block
        // hands the stream to closeStream whether or not opening succeeded.
        AssetManager assetManager=mContext.getAssets();
        InputStream is = null;
        Bitmap bitmap=null;
        try {
            is=assetManager.open(fileName);
            bitmap= BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            HandlerUtil.closeStream(is);
        }
        return bitmap;
    }

    /**
     * 改变按钮样式
     * @param pos 按钮位置
     */
    public void changeBt(int pos) {
        // Each of the four blocks checks pos on its own, so positions 0 to 3 highlight exactly one
        // tab and grey the rest. Any other value greys all four and calls no listener. The
        // listener fires again even if the tab was already selected. Home pops its text, while the
        // other tabs pop their icons.
        if (pos == 0) {
            homeIv.setImageResource(R.mipmap.main_home_icon_has);
            homeTv.setTextColor(Color.parseColor("#EC383F"));
            startAnimator(homeTv);
            listener.onListener(MAIN_HOME_TYPE);
        } else {
            homeIv.setImageResource(R.mipmap.main_home_icon_not);
            homeTv.setTextColor(Color.parseColor("#999999"));
        }
        if (pos == 1) {
            goodsIv.setImageResource(R.mipmap.main_goods_icon_has);
            goodsTv.setTextColor(Color.parseColor("#EC383F"));
            startAnimator(goodsIv);
            listener.onListener(MAIN_GOODS_TYPE);
        } else {
            goodsIv.setImageResource(R.mipmap.main_goods_icon_not);
            goodsTv.setTextColor(Color.parseColor("#999999"));
        }
        if (pos == 2) {
            welfareIv.setImageResource(R.mipmap.main_welfare_icon_has);
            welfareTv.setTextColor(Color.parseColor("#EC383F"));
            // Here the listener is notified before the pop animation starts, the reverse of the
            // home and goods blocks.
            listener.onListener(MAIN_WELFARE_TYPE);
            startAnimator(welfareIv);
        } else {
            welfareIv.setImageResource(R.mipmap.main_welfare_icon_not);
            welfareTv.setTextColor(Color.parseColor("#999999"));
        }
        if (pos == 3) {
            mineIv.setImageResource(R.mipmap.main_mine_icon_has);
            mineTv.setTextColor(Color.parseColor("#EC383F"));
            listener.onListener(MAIN_MINE_TYPE);
            startAnimator(mineIv);
        } else {
            mineIv.setImageResource(R.mipmap.main_mine_icon_not);
            mineTv.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Scales the view from 80% to full size on both axes over 300 ms, using two separate animators
     * started back to back.
     */
    public void startAnimator(View view) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f);
        animatorX.setDuration(300);
        animatorX.start();
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f);
        animatorY.setDuration(300);
        animatorY.start();
    }

    public MainBottomTagListener listener;

    public void setListener(MainBottomTagListener listener) {
        this.listener = listener;
    }

    /**
     * Receives one of the type codes above, or 25 from a long press on the post button.
     */
    public interface MainBottomTagListener {
        void onListener(int pos);
    }
}
