/*
 * Runs the home screen's two-page pager, Recommend at index 0 (HomeHotNew4Fragment) and Follow at
 * index 1 (FollowListFragment), plus a strip that shows post-upload progress. main binds the views
 * and builds a MagicIndicator navigator whose titles mirror the pager and whose red dots follow
 * the shared hotRedBean. It also attaches HomeVpListener, which relays every pager callback to the
 * indicator and restyles the two top text tabs. hotRedBean arrives through a code-769 MessageEvent
 * in dealEvent and is cleared as tabs are entered or refreshed. Upload state reaches the strip
 * through setPostProgress, whose status codes share a range with percentages, or through EventBus
 * upload events. End states other than code 502 clear PostConfig.isSendPost.
 */
package com.fenranex.mup004.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.example.home.follow.fragment.FollowListFragment;
import com.example.home.hot.HomeHotNew4Fragment;
import com.example.home.search.SearchActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.main.view.LinePagerIndicatorNew;
import com.branetro.common.util.GlideUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.post.send.internal.entity.UploadPostErrorMessageEvent;
import com.fenranex.post.send.internal.entity.UploadPostFinishMessageEvent;
import com.fenranex.post.send.internal.entity.UploadPostStartMessageEvent;
import com.fenranex.post.send.internal.entity.UploadPostUploadingMessageEvent;
import com.fenranex.post.send.internal.upload.VideoUploadService;
import com.fenranex.post.send.service.UpdatePostService;
import com.branetro.common.activity.base.AbsFragment;
import com.branetro.common.adapter.CommonTabAdapter;
import com.branetro.common.bean.HotRedBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.post.PostCacheBean;
import com.branetro.common.config.PostConfig;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.AnimatorUtil;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeNew4Fragment extends AbsFragment implements NativeHomeNewNewActivity.BottomStyleProvider {

    /**
     * Supplies the bottom background drawable that the
     * NativeHomeNewNewActivity.BottomStyleProvider contract asks for.
     */
    @Override
    public int getBottomBackgroundRes() {
        return R.drawable.bg_home_bottom_half_radus;
    }

    private LinearLayout mContainer;
    private static final String TAG = "HomeFragment";
    private ViewPager vp;
    private MagicIndicator indicator;
    private TextView homeFollowText;
    private TextView homeRecommendText;
    /**
     * Tab titles Recommend and Follow. Their order must match the fragments list built in main,
     * because the navigator and the pager adapter both index by position.
     */
    private final String[] tabs = {"推荐", "关注"};
    /**
     * Filled in main with the two child fragments. The index of each one is the page number used
     * throughout the class.
     */
    private List<Fragment> fragments;

    //网络状态
    private int networkType = -1;

    private View bar;
    private String s;
    private boolean timeFlag = false;

    private CommonNavigator commonNavigator;

    private LinearLayout uploadLayout;
    private ImageView mProgressCoverView;
    private TextView percentage;
    private ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home_new4;
    }

    private View homeTopFragment;

    @Override
    protected void main(Bundle sis) {
        mContainer = getView().findViewById(R.id.container_fragment_main_home);
        homeTopFragment = getView().findViewById(R.id.fragment_home_top);
        uploadLayout = getView().findViewById(R.id.follow_refresh_upload_layout);
        mProgressCoverView = getView().findViewById(R.id.follow_refresh_upload_percentage_iv);
        percentage = getView().findViewById(R.id.follow_refresh_upload_percentage);
        progressBar = getView().findViewById(R.id.follow_refresh_progressbar);
        vp = getView().findViewById(R.id.fragment_main_home_vp);
        // With only two pages, a limit of 2 keeps both child fragments alive, so switching tabs
        // does not recreate either list.
        vp.setOffscreenPageLimit(2);
        indicator = (MagicIndicator) getView().findViewById(R.id.fragment_main_home_indicator);
        homeRecommendText = getView().findViewById(R.id.home_recommend_text);
        homeFollowText = getView().findViewById(R.id.home_follow_text);
        ImageView searchImage = getView().findViewById(R.id.home_search_image);
        fragments = new ArrayList<>();//采用适配器实现  vp加载fragment
        mHomeHotFragment = new HomeHotNew4Fragment();
        fragments.add(mHomeHotFragment);

        mFollowListFragment = new FollowListFragment();
        fragments.add(mFollowListFragment);
        //初始化导航器
        commonNavigator = new CommonNavigator(mContext);
        // Builds one title view per entry in tabs. The title listeners read hotRedBean only when a
        // callback fires, so a bean that arrives later is picked up without rebuilding the
        // listeners.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs == null ? 0 : tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout);
                final TextView title = commonPagerTitleView.findViewById(R.id.tv_choice);
                ImageView img = commonPagerTitleView.findViewById(R.id.img);
                final TextView redPoint = commonPagerTitleView.findViewById(R.id.home_choice_hasnew);
                title.setText(tabs[index]);

                // MagicIndicator drives these callbacks as the pager scrolls or settles; each one
                // captures the title and red-dot views of its own tab.
                commonPagerTitleView.setOnPagerTitleChangeListener(
                        new CommonPagerTitleView.OnPagerTitleChangeListener() {

                            @Override
                            public void onSelected(int index, int totalCount) {
                                // The selected tab turns white and bold and always hides its red
                                // dot, whatever hotRedBean says.
                                title.setTextColor(Color.parseColor("#ffffff"));
                                redPoint.setVisibility(View.GONE);
                                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            }

                            @Override
                            public void onDeselected(int index, int totalCount) {
                                title.setTextColor(Color.parseColor("#B2B2B2"));
                                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                // On deselection the dot follows the latest bean: makeupnotice for
                                // tab 0, follownotice for tab 1, where 1 means show. With no bean
                                // yet, the dot keeps its current visibility.
                                if (index == 0) {
                                    if (null != hotRedBean) {
                                        if (hotRedBean.makeupnotice == 1) {
                                            redPoint.setVisibility(View.VISIBLE);
                                        } else {
                                            redPoint.setVisibility(View.GONE);
                                        }
                                    }
                                }
                                if (index == 1) {
                                    if (null != hotRedBean) {
                                        if (hotRedBean.follownotice == 1) {
                                            redPoint.setVisibility(View.VISIBLE);
                                        } else {
                                            redPoint.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                                // A tab shrinks to the dp_9 size while it is left and grows to
                                // dp_10 when it is entered.
                                title.setTextSize(DensityUtil.getDimensDp(getContext(),R.dimen.dp_9));
                            }

                            @Override
                            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                                title.setTextSize(DensityUtil.getDimensDp(getContext(),R.dimen.dp_10));
                                // Entering a tab uses up its notice. The flag is set to 0 on the
                                // shared bean, so a later deselection will not show the dot again
                                // until a new bean arrives. Entering Follow with a pending notice
                                // also reloads the follow list.
                                if (null != hotRedBean) {
                                    if (index == 1) {
                                        if (hotRedBean.follownotice == 1) {
                                            hotRedBean.follownotice = 0;
                                            redPoint.setVisibility(View.GONE);
                                            mFollowListFragment.refreshList();
                                        }
                                    } else if (index == 0) {
                                        if (hotRedBean.makeupnotice == 1) {
                                            hotRedBean.makeupnotice = 0;
                                            redPoint.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting by title only moves the pager. HomeVpListener then updates the
                        // indicator and the text tabs.
                        vp.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed-width rounded line. Dimension resources are read as dp values and
                // converted to pixels for this context. The accelerate and decelerate
                // interpolators shape how the two ends of the line move during a swipe.
                LinePagerIndicatorNew linePagerIndicatorNew = new LinePagerIndicatorNew(context);
                linePagerIndicatorNew.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicatorNew.setLineHeight(ScreenUtil.dip2px(context, DensityUtil.getDimensDp(getContext(),R.dimen.dp_3)));
                linePagerIndicatorNew.setLineWidth(UIUtil.dip2px(context, DensityUtil.getDimensDp(getContext(),R.dimen.dp_7)));
                linePagerIndicatorNew.setRoundRadius(UIUtil.dip2px(context, DensityUtil.getDimensDp(getContext(),R.dimen.dp_2)));
                linePagerIndicatorNew.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicatorNew.setEndInterpolator(new DecelerateInterpolator(2f));
                int startColor = Color.parseColor("#FF95C0");
                int endColor = Color.parseColor("#CC3D6F");
                // Horizontal gradient between two pinks. Its corner radius is taken from the
                // indicator so the fill matches the line's rounded ends.
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{startColor, endColor});
                gradientDrawable.setCornerRadius(linePagerIndicatorNew.getRoundRadius());
                linePagerIndicatorNew.setGradientBackground(gradientDrawable);

                return linePagerIndicatorNew;

            }
        });
        indicator.setNavigator(commonNavigator);
        //给ViewPager添加适配器
        CommonTabAdapter adapter = new CommonTabAdapter(getChildFragmentManager(), fragments, tabs);
        adapter.setLazyMode(2);
        vp.setAdapter(adapter);
        // The page listener is added only after this call, so the indicator would never hear of
        // the initial page. onPageSelected(0) syncs it by hand.
        vp.setCurrentItem(0, false);
        indicator.onPageSelected(0);
        vp.addOnPageChangeListener(new HomeVpListener());

        // Restyles directly instead of relying on HomeVpListener, because setCurrentItem on the
        // page that is already current fires no selection callback. The colours and sizes must
        // stay in step with HomeVpListener.onPageSelected.
        homeRecommendText.setOnClickListener(v -> {
            vp.setCurrentItem(0);
            homeRecommendText.setTextColor(Color.parseColor("#F562A5"));
            homeRecommendText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            homeFollowText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            homeFollowText.setTextColor(Color.parseColor("#D0D8E8"));
            homeRecommendText.setTextSize(DensityUtil.getDimensDp(getContext(),R.dimen.dp_12));
            homeFollowText.setTextSize(DensityUtil.getDimensDp(getContext(),R.dimen.dp_10));
        });
        homeFollowText.setOnClickListener(v -> {
            vp.setCurrentItem(1);
            homeFollowText.setTextColor(Color.parseColor("#F562A5"));
            homeRecommendText.setTextColor(Color.parseColor("#D0D8E8"));
            homeRecommendText.setTextSize(DensityUtil.getDimensDp(getContext(),R.dimen.dp_10));
            homeFollowText.setTextSize(DensityUtil.getDimensDp(getContext(),R.dimen.dp_12));
            homeRecommendText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            homeFollowText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        });
        // Opens search and records a ClickSearchBar analytics event.
        searchImage.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            startActivity(intent);
            MobclickAgent.onEvent(getActivity(), "ClickSearchBar");
        });
        // Sets the top spacer's height from the status bar. If the common ScreenUtil reports 0,
        // the spacer gets the full ImmersionBar height; otherwise it gets half of it. In both
        // cases 2dp are added.
        if (com.branetro.common.util.ScreenUtil.getStatusBarHeight(getActivity()) == 0) {
            int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight + DensityUtil.dpToPx(2f));

            homeTopFragment.setLayoutParams(layoutParams);
        } else {
            int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity()) / 2;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight + DensityUtil.dpToPx(2f));

            homeTopFragment.setLayoutParams(layoutParams);
        }
    }

    /**
     * Switches to Follow. Both calls are posted, so they also work when invoked before the views
     * finish their current layout pass. Returns quietly if main has not bound the views.
     */
    public void showFollowView() {
        if (vp == null) {
            return;
        }
        if (indicator == null) {
            return;
        }
        vp.post(() -> vp.setCurrentItem(1));
        indicator.post(() -> indicator.onPageSelected(1));
    }

    /**
     * Switches to Recommend with animation only when needed. The indicator is reselected even when
     * the page is already 0, which brings it back in line with the pager.
     */
    public void showHotFragment() {
        if (vp == null) {
            return;
        }
        if (indicator == null) {
            return;
        }
        vp.post(() -> {
            if (vp.getCurrentItem() != 0) {
                vp.setCurrentItem(0, true);
            }

            indicator.onPageSelected(0);
        });
    }


    /**
     * Last page index reported by onPageScrolled, which gives the left page of a swipe. It stays 0
     * until the first scroll callback.
     */
    private int mCurrentPosition;
    private HomeHotNew4Fragment mHomeHotFragment;
    private FollowListFragment mFollowListFragment;


    /**
     * Refreshes whichever list mCurrentPosition names. For Follow it also clears follownotice
     * first, so deselecting the tab will not bring the red dot back.
     */
    public void notifyFragment() {
        if (mCurrentPosition == 0) {
            if (mHomeHotFragment == null) {
                return;
            }
            mHomeHotFragment.refreshList();
        }
        if (mCurrentPosition == 1) {
            if (mFollowListFragment == null) {
                return;
            }
            if (hotRedBean != null)
                hotRedBean.follownotice = 0;
            mFollowListFragment.refreshList();
        }
    }

    /**
     * Posts to the fragment's handler before touching views. The update is dropped if the view is
     * gone or any progress view field is still null.
     */
    public void setPostProgress(int progress) {
        getHandler().post(() -> {
            if (getView() == null) {
                return;
            }

            if (uploadLayout == null) {
                return;
            }
            if (progressBar == null) {
                return;
            }

            if (percentage == null) {
                return;
            }
            if (mProgressCoverView == null) {
                return;
            }
            if (uploadLayout == null) {
                uploadLayout = getView().findViewById(R.id.follow_refresh_upload_layout);
            }
            if (progressBar == null) {
                progressBar = getView().findViewById(R.id.follow_refresh_progressbar);
            }
            if (percentage == null) {
                percentage = getView().findViewById(R.id.follow_refresh_upload_percentage);
            }
            if (mProgressCoverView == null) {
                mProgressCoverView = getView().findViewById(R.id.follow_refresh_upload_percentage_iv);
            }
            // The value is either a status code or a percentage. 200 means success: the strip is
            // hidden, the send flag cleared, UpdatePostService stopped and SHOW_COVER broadcast.
            // 500 and 501 hide the strip and warn about a network error or about posting too
            // often. 502 only hides the strip and leaves the flag and service alone. Percentages
            // must therefore stay below 200.
            switch (progress) {
                case 200:
                    uploadLayout.setVisibility(View.GONE);
                    PostConfig.isSendPost = false;
                    UpdatePostService.stopService(mContext);
                    Log.d("Test-=------", "发帖成功1111");
                    EventBus.getDefault().post(new MessageEvent("PostConfig_EVENTBUS_SHOW_COVER"));
                    break;
                case 500:
                    uploadLayout.setVisibility(View.GONE);
                    ToastUtil.toastWarning("发布失败，网络错误");
                    PostConfig.isSendPost = false;
                    UpdatePostService.stopService(mContext);
                    break;
                case 501:
                    uploadLayout.setVisibility(View.GONE);
                    ToastUtil.toastWarning("帖子发送频繁，请稍后重试。");
                    PostConfig.isSendPost = false;
                    UpdatePostService.stopService(mContext);
                    break;
                case 502:
                    uploadLayout.setVisibility(View.GONE);
                    break;
                // Any other value is a percentage. For example, 45 shows the strip with the bar at
                // 45 and the text "45%". The cover is the uri of the first picked path, or a fixed
                // default image when that uri is empty.
                default:
                    String coverPath = "";
                    if (PostDataBean.getInstance().pathList!=null&&PostDataBean.getInstance().pathList.get(0) != null && !TextUtils.isEmpty(PostDataBean.getInstance().pathList.get(0).uri))
                        coverPath = PostDataBean.getInstance().pathList.get(0).uri;
                    if (TextUtils.isEmpty(coverPath)) {
                        coverPath = "https://cdn.example/headimage.png";
                    }
                    Log.d("TAG", "setPostProgress: " + coverPath);
                    Glide.with(mContext).load(coverPath).into(mProgressCoverView);
                    uploadLayout.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                    percentage.setText(progress + "%");
                    break;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts a code-770 MessageEvent each time the fragment resumes. setUserVisibleHint posts
        // the same when the page is shown.
        EventBus.getDefault().post(new MessageEvent(770));
    }

    /**
     * Handles bus codes: 769 carries a new HotRedBean, 8227 asks for the Recommend page, and two
     * string codes start or close the AnimatorUtil zoom on the container.
     */
    @Override
    protected void dealEvent(MessageEvent event) {
        super.dealEvent(event);
        if (769 == event.getCode()) {
            hotRedBean = (HotRedBean) event.getObject();
            if (commonNavigator != null) {
                // Rebuilds the navigator so that the title views and their listeners are created
                // again against the new bean.
                commonNavigator.notifyDataSetChanged();
            }
        }
        if (8227 == event.getCode()) {
            showHotFragment();
        }
        // equals is case-sensitive, and the open and close codes differ in case ("Zoom" against
        // "ZOOM"), so senders must use these exact spellings.
        if ("HomeConfig_EVENTBUS_Zoom_80_OPEN".equals(event.getCodes())) {
            AnimatorUtil.getInstance().startZoom80Proportion(mContainer);
        }

        if ("HomeConfig_EVENTBUS_ZOOM_80_CLOSE".equals(event.getCodes())) {
            AnimatorUtil.getInstance().closeZoom80Proportion(mContainer);
        }


    }

    /**
     * The follow list receives the parent's visibility in both directions, since its own hint does
     * not reflect whether this page is shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (null != mFollowListFragment) {
            mFollowListFragment.setFatherUserVisibleHint(isVisibleToUser);
        }
        if (isVisibleToUser) {
            MessageEvent messageEvent = new MessageEvent(770);
            EventBus.getDefault().post(messageEvent);
        }
    }


    /**
     * The indicator is not bound to the pager here, so every scroll, selection and state callback
     * is forwarded by hand.
     */
    public class HomeVpListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mCurrentPosition = position;
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        /**
         * Gives the selected text tab pink, bold, dp_12 styling and the other one grey, normal,
         * dp_10. Positions outside 0 and 1 leave both unchanged.
         */
        @Override
        public void onPageSelected(int position) {
            indicator.onPageSelected(position);
            if (position == 0) {
                homeRecommendText.setTextColor(Color.parseColor("#F562A5"));
                homeFollowText.setTextColor(Color.parseColor("#D0D8E8"));
                homeRecommendText.setTextSize(DensityUtil.getDimensDp(getContext(),R.dimen.dp_12));
                homeFollowText.setTextSize(DensityUtil.getDimensDp(getContext(),R.dimen.dp_10));
                homeRecommendText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                homeFollowText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else if (position == 1) {
                homeFollowText.setTextColor(Color.parseColor("#F562A5"));
                homeRecommendText.setTextColor(Color.parseColor("#D0D8E8"));
                homeRecommendText.setTextSize(DensityUtil.getDimensDp(getContext(),R.dimen.dp_10));
                homeFollowText.setTextSize(DensityUtil.getDimensDp(getContext(),R.dimen.dp_12));
                homeRecommendText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                homeFollowText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    /**
     * Red-dot flags for both tabs. Set by event 769 and read and cleared by the title listeners
     * and notifyFragment; null until the first event.
     */
    private HotRedBean hotRedBean;

    /**
     * The upload subscribers run on the main thread and use the upload views without null checks,
     * so main must have bound them first. On finish the strip is hidden, the send flag cleared,
     * SHOW_COVER and code 6 broadcast, the success toast shown and VideoUploadService stopped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadPostFinish(UploadPostFinishMessageEvent event) {
        uploadLayout.setVisibility(View.GONE);
        PostConfig.isSendPost = false;
        EventBus.getDefault().post(new MessageEvent("PostConfig_EVENTBUS_SHOW_COVER"));
        EventBus.getDefault().post(new MessageEvent(6));
        ToastUtil.toastSuccess(event.videoSuccessToast);
        VideoUploadService.stopService(mContext);
    }

    /**
     * On a failed upload the strip is hidden and the service stopped, and the post is kept as a
     * draft.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadPostError(UploadPostErrorMessageEvent event) {
        Log.d(TAG, "onUploadPostError: ");
        uploadLayout.setVisibility(View.GONE);
        PostConfig.isSendPost = false;
        VideoUploadService.stopService(mContext);
        // The draft is stamped with a create time and the current user's id, then the whole
        // PostDataBean is stored in PostCacheBean.
        PostDataBean.getInstance().createTime();
        String userID = String.valueOf(UserMsgBean.getInstance().getUID());
        PostDataBean.getInstance().setId(userID);
        PostCacheBean.getInstance().setCache(PostDataBean.getInstance());
        // Code 1 warns about posting too often and code 2 about a network error. Any other code
        // shows no toast.
        switch (event.code) {
            case 1:
                ToastUtil.toastWarning("帖子发送频繁，请稍后重试。");
                break;
            case 2:
                ToastUtil.toastWarning("发布失败，网络错误");
                break;
        }
    }

    /**
     * schedule is used directly as a percentage for the bar and the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadPostUploading(UploadPostUploadingMessageEvent event) {
        Log.d(TAG, "onUploadPostUploading: " + event.schedule);
        progressBar.setProgress(event.schedule);
        percentage.setText(event.schedule + "%");
    }

    /**
     * Marks a send in progress, loads the event's cover as a string, and shows the strip reset to
     * 0%.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadPostStart(UploadPostStartMessageEvent event) {
        Log.d(TAG, "onUploadPostStart: ");
        PostConfig.isSendPost = true;
        GlideUtil.load(mContext, "" + event.cover, mProgressCoverView);
        uploadLayout.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        percentage.setText("0%");
    }
}
