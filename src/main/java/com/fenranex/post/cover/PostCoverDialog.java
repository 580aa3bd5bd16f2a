/*
 * Full-screen dialog that pauses the follow-feed video, resets the crash flag and, when asked,
 * removes the published post from the draft cache. It then shows the first image as a share card
 * over a blurred copy, with a share panel whose links come from an id left in SpUtils. main runs
 * initView, initData and initListener in that order because the later steps use the views found
 * first. When the dialog closes, video playback resumes and a sticky send-success event is posted.
 */
package com.fenranex.post.cover;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.post.R;
import com.fenranex.post.cover.CoverView.CoverViewListener;
import com.branetro.common.activity.base.AbsDialogFragment;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.data.UrlData;
import com.branetro.common.bean.post.PostCacheBean;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.FastBlur;
import com.branetro.common.util.SpUtils;
import com.branetro.common.widget.ShareMessage;
import com.branetro.common.widget.ShareViewDarkPanel;

import org.greenrobot.eventbus.EventBus;

public class PostCoverDialog extends AbsDialogFragment implements CoverView.CoverViewListener {
    /**
     * Set by the two-argument constructor; when the no-argument constructor is used, main falls
     * back to getActivity.
     */
    Activity mActivity;

    private CoverView mCoverView;

    private ImageView blur, cancel;
    /**
     * Each side of the cover is divided by this before blurring, so a 1000x800 image becomes
     * 200x160 and the blur runs over far fewer pixels.
     */
    private int scaleRatio = 5; //可根据自己的需要设定图片压缩比
    private int blurRadius = 10; //模糊程度可根据自己需要设置
    private ShareViewDarkPanel mShareView;
    private String mAppPath, mSharePath;
    private LinearLayout bottomLayout;
    /**
     * When true, main deletes one entry from the draft cache.
     */
    boolean isSavePost;

    public PostCoverDialog() {
    }

    public PostCoverDialog(Activity mActivity, boolean isSavePost) {
        this.mActivity = mActivity;
        this.isSavePost = isSavePost;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.card_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    /**
     * Makes the window fill the screen with no decor padding and uses the bottom slide animation.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.BottomAnimStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(layoutParams);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        if (mActivity == null) {
            mActivity = getActivity();
        }
        // Pauses the follow-feed video; onDestroyView posts the matching start event.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.HOME_FOLLOW_VIDEO_STOP));

        Log.d("PostDataBean---" ,"发帖成功  postCrashPosition==-1");
        SpUtils.getInstance().putInt("postCrash", -1);//重置帖子崩溃的标记
        if (isSavePost) {
            Log.d("Test-=------", "删除草稿箱4444");
            // A draftPosition of -1 means the post did not come from a draft, so the entry cached
            // for it is taken to be the last one in the list.
            if (PostDataBean.getInstance().draftPosition != -1) {
                Log.d("Test-=------", "发布的是草稿箱的帖子，要根据角标删除");
                PostCacheBean.getInstance().deleteCache(PostDataBean.getInstance().draftPosition);
            } else {
                Log.d("Test-=------", "发布的是普通的帖子，删除最后一个即可");
                PostCacheBean.getInstance().deleteCache(PostCacheBean.getInstance().getCache().size() - 1);
            }
        }
        //添加沉浸顶部颜色和状态栏颜色
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        // initView must run first: initData uses mCoverView, blur, mShareView and bottomLayout,
        // and initListener uses cancel.
        initView();
        initData();
        initListener();
    }

    protected void initView() {
        LinearLayout linearLayout = findViewById(R.id.card_cover_container);
        bottomLayout = findViewById(R.id.dialog_post_cover_share_layout);

        LinearLayout bottomLayout2 = findViewById(R.id.bottom_layout);
        TextView share_title_hint = findViewById(R.id.share_title_hint);
        Typeface typeface = Typeface.createFromAsset(mActivity.getAssets(), "fonts/SourceHanSansTC-Medium.otf");
        share_title_hint.setTypeface(typeface);
        // The empty handler makes the bottom layout clickable, so taps on it are consumed there.
        bottomLayout2.setOnClickListener(v -> {

        });
        linearLayout.setOnClickListener(v -> {
            dismiss();
        });
        blur = findViewById(R.id.dialog_post_cover_blur);
        mCoverView = findViewById(R.id.cover_card_dialog);
        // The dialog receives the layout type that CoverView picks in setData.
        mCoverView.setListener(this);
        mShareView = findViewById(R.id.share_postCoverDialog);
        cancel = findViewById(R.id.dialog_post_cover_cancel);
    }

    protected void initData() {
        // 图片虚化
        try {
            // Uses uri1 of the first image when it is non-empty, otherwise uri. A portrait image
            // picks the TO_4_3 layout, and square or landscape picks TO_2_1.
            Bitmap bitmap = BitmapUtil.getInstance().getBitmap(!TextUtils.isEmpty(PostDataBean.getInstance().pathList.get(0).uri1) ? PostDataBean.getInstance().pathList.get(0).uri1 : PostDataBean.getInstance().pathList.get(0).uri);
            if (bitmap.getHeight() > bitmap.getWidth()) {
                mCoverView.init(CoverViewListener.TO_4_3);
            } else {
                mCoverView.init(CoverViewListener.TO_2_1);
            }
            // Passes the same image path together with the user's avatar, nickname and the post
            // text.
            mCoverView.setData(!TextUtils.isEmpty(PostDataBean.getInstance().pathList.get(0).uri1) ? PostDataBean.getInstance().pathList.get(0).uri1 : PostDataBean.getInstance().pathList.get(0).uri, UserMsgBean.getInstance().getAvatar(), UserMsgBean.getInstance().getNickName(), PostDataBean.getInstance().content + "");
            Bitmap overlay = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / scaleRatio, bitmap.getHeight() / scaleRatio, false); //压缩图片
            Bitmap blurBitmap = FastBlur.doBlur(overlay, blurRadius, true);
            blur.setImageBitmap(blurBitmap);
        } catch (Exception e) {
            // Any failure above, such as an empty or null image list, closes the dialog; the share
            // setup below still runs.
            dismiss();
        }

        // An info id left in SpUtils yields an applet path and a separate H5 path. Without one,
        // the stored video id yields a single H5 path used for both. Each key is removed after
        // reading so a later dialog does not reuse it.
        String id = SpUtils.getInstance().getString("_InfoID");
        if (!TextUtils.isEmpty(id)) {
            mAppPath = UrlData.getPostAppletsUrl(id);
            mSharePath = UrlData.getPostH5Url(id, UserMsgBean.getInstance().getUID() + "", UserMsgBean.getInstance().getAvatar(), UserMsgBean.getInstance().getNickName(), "1");
            SpUtils.getInstance().removeValue("_InfoID");
        } else {
            mAppPath = UrlData.getVideoPostH5Url(SpUtils.getInstance().getString("_VideoID"), UserMsgBean.getInstance().getUID() + "", UserMsgBean.getInstance().getAvatar(), UserMsgBean.getInstance().getNickName());
            mSharePath = mAppPath;
            SpUtils.getInstance().removeValue("_VideoID");
        }
        ShareMessage shareMessage = new ShareMessage();
        shareMessage.from = "postCover";
        shareMessage.currentTag = getActivity().getClass().getSimpleName();
        shareMessage.path = mSharePath;
        shareMessage.appPath = mAppPath;
        shareMessage.content = PostDataBean.getInstance().content;
        shareMessage.title = PostDataBean.getInstance().title;
        // The share image is pathListCover when the post has images, otherwise a fixed default
        // image.
        if (PostDataBean.getInstance().pathList != null && PostDataBean.getInstance().pathList.size() > 0) {
            shareMessage.image = PostDataBean.getInstance().pathListCover;
        } else {
            shareMessage.image = "https://files.example/headimage.png";
        }
        shareMessage.keyNo = "123";
        shareMessage.isShareH5 = true;
        mShareView.setListener(shareMessage);
        // Must follow initView because it measures and resizes bottomLayout.
        checkDeviceHasNavigationBar(getContext());
    }

    protected void initListener() {
        cancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SpUtils.getInstance().setStringValue("SHARE_INFO_ID", "");
        // The null check covers a dialog destroyed before initView ran.
        if (mCoverView != null) {
            mCoverView.clear();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The success event is sticky, so a subscriber that registers later still receives it; the
        // start event pairs with the stop posted in main.
        EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.POST_SEND_SUCCESS));
        EventBus.getDefault().post(new MessageEvent(MessageEvent.HOME_FOLLOW_VIDEO_START));
    }


    /**
     * 检测是否存在虚拟按键栏
     */
    public boolean checkDeviceHasNavigationBar(Context context) {
        // Detects a navigation bar by comparing the physical display height with the app area plus
        // the bar height. For example, 2214 + 126 <= 2340 counts as present.
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();
        //1、真实地高度
        Point realDisplay = new Point();
        d.getRealSize(realDisplay);
        //2、应用区的高度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        //3、虚拟键的高度
        int h = getNavigationBarHeight(context);

        // 当前存在底部状态栏时
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measures the panel without constraints to get its natural height before enlarging it.
        bottomLayout.measure(widthSpec, heightSpec);
        if (displayMetrics.heightPixels + h <= realDisplay.y) {
            // Grows the panel by the bar height and pads its bottom, and pads the blurred
            // background by the same amount, so the content sits above the navigation bar.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bottomLayout.getMeasuredHeight() + h);
            bottomLayout.setLayoutParams(layoutParams);
            bottomLayout.setPadding(0, 0, 0, h);
            blur.setPadding(0, 0, 0, h);
            return true;
        }

        return false;
    }

    public int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        Resources rs = context.getResources();
        // Looks up the platform's navigation_bar_height dimension by name; getIdentifier returns 0
        // when it is absent, and the height then stays 0.
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id != 0) {
            navigationBarHeight = rs.getDimensionPixelSize(id);
        }
        return navigationBarHeight;
    }

    /**
     * Receives the layout type chosen by CoverView.setData and takes no action on it.
     */
    @Override
    public void updateView(int type) {

    }
}
