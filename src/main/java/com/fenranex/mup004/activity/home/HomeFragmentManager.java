/*
 * Helps the home screen build banner carousels, handle banner and activity clicks, size the
 * carousel, drive the sticky header and slide an icon in and out. The constructor creates the
 * preferences wrapper and the presenter that the click handlers use to store the chosen activity
 * and report banner clicks. Results go out through callbacks: setCallBack receives the computed
 * carousel height. The load and tag-fitting callbacks are kept in static fields shared by every
 * instance, so the last setter call wins. Many methods also set flags on the MyApplication
 * singleton.
 */
package com.fenranex.mup004.activity.home;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.beauty.ImageCycleBean;
import com.fenranex.mup004.bean.myprofile.FetchPointActivityBean;
import com.fenranex.mup004.customview.cycleviewpager.ADInfo;
import com.fenranex.mup004.customview.cycleviewpager.CycleViewPager;
import com.fenranex.mup004.customview.cycleviewpager.ViewFactory;
import com.fenranex.mup004.customview.video.TextureVideoView;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.presenter.impl.home.HomeFraPImpl;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.fenranex.mup004.view.impl.welfare.Welfare_DetailActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import android.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragmentManager {

    private Context mContext;
    private boolean isExist;
    private SharedPreferencesUtil sp;
    private HomeFraPImpl homeFraPre;
    /**
     * Static, so shared by all instances; each setLoadCallBack call replaces it.
     */
    public static LoadCallBack mloadCallBack;
    public static TagFittingCallBack mTagFittingCallBack;

    private DisplayImageOptions options;
    private ImageLoader loader = ImageLoader.getInstance();
    /**
     * Set by wifi_check: true while the Wi-Fi network is connecting or connected.
     */
    private boolean isWifi;
    private final int BUFFERING = 0;
    private final int TOSTART = 1;
    private final int TOPAUSE = 2;
    private final int TOSTOP = 3;
    private final int PLAYING = 4;

    private ManagerCallBack callback;


    public HomeFragmentManager(Context context) {
        this.mContext = context;
        sp = new SharedPreferencesUtil(context);
        homeFraPre = new HomeFraPImpl(context);

    }


    /**
     * Shows the loading placeholder while loading, for empty URIs and on failure; caches in memory
     * and on disk and honours EXIF orientation.
     */
    private void initImageLoader() {
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.img_default_bg_loading)
                .showImageForEmptyUri(R.drawable.img_default_bg_loading)
                .showImageOnFail(R.drawable.img_default_bg_loading)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .build();
    }

    /**
     * Queries only the Wi-Fi network's state, so a mobile data connection counts as not Wi-Fi.
     */
    private void wifi_check(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        if (state == NetworkInfo.State.CONNECTING || state == NetworkInfo.State.CONNECTED) {
            isWifi = true;
        } else {
            isWifi = false;
        }
    }

    /**
     * Logs the analytics event, saves activityId in shared preferences under "ActivityId" and sets
     * the welfare and animation flags on MyApplication.
     */
    public void btn_action_onclick(ImageButton btn_action, String activityId, String name) {
        MobclickAgent.onEvent(mContext, "IndexClickActivity");
        MyApplication.getInstance().setIsLoadWelfareActivity(true);
        sp.put("ActivityId", activityId);
        MyApplication.getInstance().setShowAnim(true);
        MyApplication.getInstance().setIsWelfareFragment(true);
        MyApplication.getInstance().setIsLoadWelfareActivity(true);

    }

    /**
     * Requires a LinearLayoutManager. Bands of getY() for the item at position 1: strictly between
     * 0 and headerHeight hides the tab and nudges editText, ≤0 shows the tab, ≥headerHeight resets
     * editText.
     */
    public void setStikkyHeader(RecyclerView recyclerView, int scorllY,
                                View tab, TextView editText, int headerHeight) {
        // The cast throws ClassCastException unless the layout manager is a LinearLayoutManager;
        // vitem is null when position 1 is not laid out.
        View vitem = ((LinearLayoutManager) recyclerView
                .getLayoutManager()).findViewByPosition(1);
        if (vitem != null && vitem.getY() > 0
                && vitem.getY() < headerHeight) {
            editText.scrollBy(0, 1);
            tab.setVisibility(View.GONE);
            if (editText.getScrollY() < 0) {
                editText.scrollBy(0, -editText.getScrollY());
            }
            // scorllY is a parameter, so this assignment only feeds the check below within this
            // call.
            scorllY = 1;
        } else if (vitem != null && vitem.getY() <= 0) {
            tab.setVisibility(View.VISIBLE);
            recyclerView.setHorizontalScrollBarEnabled(true);
        } else if (vitem != null && vitem.getY() >= headerHeight) {
            editText.scrollTo(0, 0);
            tab.setVisibility(View.GONE);
        }
        // Example with headerHeight 200: an item at Y -10 with scorllY 1 first shows the tab, then
        // this scrolls editText until its scrollY is 200 and hides the tab again; at Y 50 the
        // first branch runs and this check is skipped because Y is not negative.
        if (vitem != null && scorllY > 0 && editText.getScrollY() !=
                headerHeight && vitem.getY() < 0) {
            editText.scrollBy(0, headerHeight - editText.getScrollY());
            tab.setVisibility(View.GONE);
        }
        // With position 1 off screen the tab stays visible.
        if (vitem == null) {
            LogUtil.b_Log().d("111111my_5555555555");
            tab.setVisibility(View.VISIBLE);
        }

    }

    public void getImageCycleHeight(String screenWidth) {
        try {
            // Scales from a 750-wide design: a stored screen width of 1080 gives ratio 1.44, so
            // 792 for "首页页面" and 518 (518.4 truncated) for any other value.
            float ratio = Float.parseFloat(MyApplication.getInstance().getScreenWidth()) / 750;
            int result;
            if (screenWidth.equals("首页页面")) {
                result = (int) (550 * ratio);

            } else {
                result = (int) (360 * ratio);
            }
            if (callback != null) {
                callback.completed(result);
            }

        } catch (Exception e) {

        }

    }

    public void takeBack_Anim(ImageView handOut_ic) {
        // With three values the animator reaches 300 px at half of the 200 ms and holds it for the
        // rest; handOut_Anim does the same toward 0.
        ObjectAnimator temporyObjectAnimator = ObjectAnimator.ofFloat(handOut_ic, "translationX", handOut_ic.getTranslationX(), 300, 300);
        temporyObjectAnimator.setDuration(200);
        temporyObjectAnimator.start();
    }

    public void handOut_Anim(ImageView handOut_ic) {
        ObjectAnimator temporyObjectAnimator = ObjectAnimator.ofFloat(handOut_ic, "translationX", handOut_ic.getTranslationX(), 0, 0);
        temporyObjectAnimator.setDuration(200);
        temporyObjectAnimator.start();

    }

    public interface LoadCallBack {
        void Completed(long time);
    }

    public interface TagFittingCallBack {
        void fittingCallBack();
    }

    public interface ManagerCallBack {
        void completed(int height);
    }


    public void setCallBack(ManagerCallBack callback) {
        this.callback = callback;
    }


    public void setLoadCallBack(LoadCallBack callBack) {
        mloadCallBack = callBack;
    }

    public void setTagFittingCallBack(TagFittingCallBack callBack) {
        mTagFittingCallBack = callBack;
    }


    public void setImageCycle(CycleViewPager mAdvCycleViewPager, List<ImageCycleBean> list) {
        List<ImageView> views = new ArrayList<>();
        List<ADInfo> infos = new ArrayList<>();
        // infos index 0 is a placeholder with ID "0", so banner k sits at infos index k+1.
        ADInfo info = new ADInfo();
        info.setID("0");
        infos.add(info);
        for (int i = 0; i < list.size(); i++) {
            ADInfo info1 = new ADInfo();
            LogUtil.b_Log().d("11111banner_id::" + i);
            LogUtil.b_Log().d("11111banner_img::" + list.get(i).getImageUrl());
            info1.setImageUrl(list.get(i).getImageUrl());
            infos.add(info1);
            LogUtil.b_Log().d("11111banner_info::" + infos.get(i).getImageUrl());
        }
        // Several banners get a copy of the last one in front and of the first one at the end for
        // cycling: for banners a, b, c the views are c, a, b, c, a while infos stays placeholder,
        // a, b, c.
        if (list.size() > 1) {
            views.add(ViewFactory.getImageView(mContext, infos.get(infos.size() - 1).getImageUrl()));
            for (int i = 1; i < infos.size(); i++) {
                views.add(ViewFactory.getImageView(mContext, infos.get(i).getImageUrl()));
            }
            views.add(ViewFactory.getImageView(mContext, infos.get(1).getImageUrl()));
            mAdvCycleViewPager.setCycle(true);
            mAdvCycleViewPager.setWheel(true);
        } else {
            // A single banner gets one view; infos.get(1) needs the list to hold at least one
            // entry.
            views.add(ViewFactory.getImageView(mContext, infos.get(1).getImageUrl()));
            mAdvCycleViewPager.setIndicatorVisibility();

        }
        mAdvCycleViewPager.setData(views, infos, new CycleViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(ADInfo info, int i, View view) {
                // Only the clicked position is recorded.
                MyApplication.getInstance().setCycleView_position(i);
            }
        });
        mAdvCycleViewPager.setTime(3000);
        mAdvCycleViewPager.setIndicatorCenter();


    }

    /**
     * Same layout as the other setImageCycle, but each entry also carries type, ID, web URL and
     * the ID again as relate ID, and a click opens the welfare detail.
     */
    public void setImageCycle(List<FetchPointActivityBean.BannerEntity> list, CycleViewPager mAdvCycleViewPager) {
        if (mAdvCycleViewPager != null) {
            mAdvCycleViewPager.setNoMargin();
        }
        List<ImageView> views = new ArrayList<>();
        List<ADInfo> infos = new ArrayList<>();
        ADInfo info = new ADInfo();
        info.setID("0");
        infos.add(info);
        for (int i = 0; i < list.size(); i++) {

            ADInfo info1 = new ADInfo();
            info1.setImageUrl(list.get(i).getPointBannerImageUrl());
            info1.setType(list.get(i).getType());
            info1.setID(list.get(i).getID());
            info1.setRelateID(list.get(i).getID());
            info1.setWebUrl(list.get(i).getWebUrl());
            infos.add(info1);

        }
        if (list.size() > 1) {
            views.add(ViewFactory.getImageView(mContext, infos.get(infos.size() - 1).getImageUrl()));
            for (int i = 1; i < infos.size(); i++) {
                views.add(ViewFactory.getImageView(mContext, infos.get(i).getImageUrl()));
            }
            views.add(ViewFactory.getImageView(mContext, infos.get(1).getImageUrl()));
            mAdvCycleViewPager.setCycle(true);
            mAdvCycleViewPager.setWheel(true);
        } else {
            views.add(ViewFactory.getImageView(mContext, infos.get(1).getImageUrl()));
            mAdvCycleViewPager.setIndicatorVisibility();

        }
        mAdvCycleViewPager.setData(views, infos, new CycleViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(ADInfo info, int i, View view) {
                MyApplication.getInstance().setCycleView_position(i);
                Intent intent = new Intent(mContext, Welfare_DetailActivity.class);
                // The clicked entry's ID goes to Welfare_DetailActivity as the "WelfareID" string
                // extra.
                intent.putExtra("WelfareID", String.valueOf(info.getID()));
                mContext.startActivity(intent);
            }
        });
        mAdvCycleViewPager.setTime(3000);
        mAdvCycleViewPager.setIndicatorCenter();


    }

    public void jump(ImageCycleBean info) {
        MobclickAgent.onEvent(mContext, "ClickIndexBannerImage");
        final String bannerId = info.getProductID();
        // getType must be numeric text or parseInt throws; only type 1 is handled, and other types
        // do nothing after the analytics event.
        int type = Integer.parseInt(info.getType());
        LogUtil.b_Log().d("111111beauty_type::" + type);
        if (type == 1) {
            // Reports the click through the presenter, opens the product web page with the product
            // ID in the query, then logs an analytics event with Type "product".
            homeFraPre.collectBannerData(type + "", bannerId);
            MyApplication.getInstance().setShowAnim(true);
            Intent intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
            intent.putExtra("param", "/web/product.html?product_id=" + info.getProductID());
            mContext.startActivity(intent);
            Map<String, String> maps = new HashMap<>();
            maps.put("Type", "product");
            maps.put("ID", info.getProductID());
            MobclickAgent.onEvent(mContext, "IndexClickBanner", maps);
        }

    }


    public void onStop_video(boolean status) {
        // Stops the context's video view only when status is true and the view is initialising,
        // preparing or playing; other states are left alone.
        if ((TextureVideoView.getVideoView(mContext).getState() == TextureVideoView.MediaState.INIT ||
                TextureVideoView.getVideoView(mContext).getState() == TextureVideoView.MediaState.PREPARING ||
                TextureVideoView.getVideoView(mContext).getState() == TextureVideoView.MediaState.PLAYING) && status) {
            TextureVideoView.getVideoView(mContext).stop();
        }
    }


}
