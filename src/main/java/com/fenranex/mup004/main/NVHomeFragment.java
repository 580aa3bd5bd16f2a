/*
 * Home screen fragment. main binds the layout's feature tiles, bottom entries and banner pager,
 * and sends every tile click through the single onClick switch keyed on view ID. That switch opens
 * the matching feature activity, in some cases only after a network check, a fast-click debounce
 * or a runtime permission request. The host later pushes server data in through setData
 * (recommendation banner), setMessage (unread badge) and setIconMenu (bottom flag images). setData
 * and setIconMenu use views bound in main without null checks, so main must run first. setData and
 * its page listener share realPageCount and mIndicator to map the pager's large position back to a
 * real dot.
 */
package com.fenranex.mup004.main;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.home.hot.bean.HomeRecommendData;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.HomeBannerBean;
import com.fenranex.mup004.bean.HomeIconMenus;
import com.fenranex.mup004.customview.NetworkConnected;
import com.fenranex.mup004.main.adapter.HomeBannerAdapter;
import com.fenranex.mup004.post.ArSendPostActivity;
import com.fenranex.mup004.util.DotIndicatorView;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.activity.base.AbsFragment;
import com.branetro.common.util.ClickUtils;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.cartoon.CartoonShootingActivity;
import com.zaldevia.clothing.ClothingHomeActivity;
import com.zaldevia.hairvariable.VariableHairHomeActivity;
import com.zaldevia.imitate.ImitateMakeupHomeActivity;
import com.zaldevia.matting.HomeIntelligentMatting;
import com.zaldevia.photo.IdPhotoMainActivity;
import com.zaldevia.skinquality.QualitySkinHomeActivity;
import com.zaldevia.verifybody.VerifyBodyHomeActivity;
import com.zaldevia.verifyface.VerifyFaceHomeActivity;
import com.zaldevia.verifyskin.activity.VerifySkinHomeActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 默认主页
 */
public class NVHomeFragment extends AbsFragment implements View.OnClickListener {
    /**
     * setIconMenu shows or hides the flag images homeBodyTwoImage to homeBodyFiveImage.
     * homeBodyOne and homeBodySixNew are clickable tiles, and main makes homeBodyImage ignore
     * touches.
     */
    private ImageView homeBodyImage, homeBodyOne, homeBodySixNew, homeBodyTwoImage, homeBodyThreeImage, homeBodyFourImage, homeBodyFiveImage;
    private DotIndicatorView mIndicator;
    private ViewPager mViewPager;
    private HomeBannerAdapter mHomeBannerAdapter;
    private List<HomeBannerBean> mHomeBanner;
    private TextView messageText;
    private RelativeLayout messageLayout, titleRelayout, messageLayout1;
    private int currentItem = 0;
    private boolean isAutoPlay = true;
    /**
     * Number of real banner pages, set by setData as items / 2 rounded up. It stays 0 until data
     * arrives, which is why the page listener checks it before taking a modulo.
     */
    private int realPageCount = 0;

    @Override
    protected int getLayoutId() {
        // Layout that must contain every view ID looked up in main.
        return R.layout.fragment_n_v_home_new;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        messageLayout = (RelativeLayout) getView().findViewById(R.id.mine_title_msg_layout);
        messageText = (TextView) getView().findViewById(R.id.mine_title_time);
        titleRelayout = (RelativeLayout) getView().findViewById(R.id.title_layout);
        homeBodyOne = (ImageView) getView().findViewById(R.id.home_n_v_body_one);
        homeBodyOne.setOnClickListener(this);
        messageLayout1 = (RelativeLayout) getView().findViewById(R.id.home_message_layout);
        //底部图标上的标记图片
        homeBodyTwoImage = (ImageView) getView().findViewById(R.id.home_n_v_bottom_two_flag_image);
        homeBodyThreeImage = (ImageView) getView().findViewById(R.id.home_n_v_bottom_three_flag_image);
        homeBodyFourImage = (ImageView) getView().findViewById(R.id.home_n_v_bottom_four_flag_image);
        homeBodyFiveImage = (ImageView) getView().findViewById(R.id.home_n_v_bottom_five_flag_image);

        homeBodySixNew = (ImageView) getView().findViewById(R.id.home_n_v_body_six);

        homeBodyImage = (ImageView) getView().findViewById(R.id.home_body_image);
        mIndicator = (DotIndicatorView) getView().findViewById(R.id.circle_indicator);
        // The header image is disabled, loses its touch listener and is made non-clickable, so
        // taps on it trigger nothing.
        homeBodyImage.setEnabled(false);
        homeBodyImage.setOnTouchListener(null);
        homeBodyImage.setClickable(false);
        homeBodySixNew.setOnClickListener(this);
        homeBodyTwoImage.setOnClickListener(this);
        homeBodyThreeImage.setOnClickListener(this);
        homeBodyFourImage.setOnClickListener(this);
        homeBodyFiveImage.setOnClickListener(this);

        ((ImageView) getView().findViewById(R.id.home_n_v_body_two)).setOnClickListener(this);
        ((ImageView) getView().findViewById(R.id.home_n_v_body_three)).setOnClickListener(this);
        ((ImageView) getView().findViewById(R.id.home_n_v_body_four)).setOnClickListener(this);
        ((ImageView) getView().findViewById(R.id.home_n_v_body_seven)).setOnClickListener(this);
        ((ImageView) getView().findViewById(R.id.home_n_v_body_five)).setOnClickListener(this);
        ((LinearLayout) getView().findViewById(R.id.home_n_v_bottom_two)).setOnClickListener(this);//抠绘
        ((LinearLayout) getView().findViewById(R.id.home_n_v_bottom_three)).setOnClickListener(this);
        ((LinearLayout) getView().findViewById(R.id.home_n_v_bottom_four)).setOnClickListener(this);
        ((LinearLayout) getView().findViewById(R.id.home_n_v_bottom_five)).setOnClickListener(this);

        mViewPager = (ViewPager) getView().findViewById(R.id.viewPager);
        ScreenUtil.getStatusBarHeight(getActivity());
        messageLayout.setOnClickListener(view -> {
            // The debounce is keyed on this layout's ID, so a rapid double tap opens the
            // notification screen once. ARouter resolves the screen from the path string.
            if (ClickUtils.isFastClick(R.id.mine_title_msg_layout)) {
                return;
            }
            ARouter.getInstance().build("/mine/NotificationHomeActivity").navigation();
        });
    }

    @Override
    public void onClick(View v) {
        // IDs not listed here, such as the four bottom flag images that also register this
        // listener, do nothing. Guards differ per entry: body tiles two and three need a network
        // connection, several entries debounce through ClickUtils, and three entries request
        // permissions first.
        switch (v.getId()) {
            case R.id.home_n_v_body_five:
                Intent bodyIntent = new Intent(getActivity(), VerifyBodyHomeActivity.class);
                startActivity(bodyIntent);
                break;
            case R.id.home_n_v_body_four:
                MobclickAgent.onEvent(getActivity(), "skinType_click");
                Intent skinQualityIntent = new Intent(getActivity(), QualitySkinHomeActivity.class);
                startActivity(skinQualityIntent);
                break;
            case R.id.home_n_v_body_one:
                Intent skinColourIntent = new Intent(getActivity(), VerifySkinHomeActivity.class);
                startActivity(skinColourIntent);
                MobclickAgent.onEvent(getActivity(), "colorTest_click");
                break;
            case R.id.home_n_v_body_seven:
                Intent clothingIntent = new Intent(getActivity(), ClothingHomeActivity.class);
                startActivity(clothingIntent);
                MobclickAgent.onEvent(getActivity(), "clothingTest_click");
                break;
            case R.id.home_n_v_body_six:
                Intent hairIntent = new Intent(getActivity(), VariableHairHomeActivity.class);
                startActivity(hairIntent);
                break;
            case R.id.home_n_v_body_three:
                // The network check comes before the debounce, so an offline tap shows a toast and
                // never reaches isFastClick.
                if (!NetworkConnected.isConnected(getActivity())) {
                    com.fenranex.mup004.util.ToastUtil.showToast("请检查网络连接");
                    return;
                }
                if (ClickUtils.isFastClick(R.id.home_n_v_body_three)) {
                    return;
                }
                XXPermissions.setCheckMode(false);
                // Camera and storage read and write are requested in one batch. The AR post screen
                // opens only when the callback reports that all of them were granted.
                XXPermissions.with(this)
                        .permission(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the list was granted. The user
                                // then gets a warning and no screen opens.
                                if (all) {
                                    Intent intent = new Intent(getActivity(), ArSendPostActivity.class);
                                    intent.putExtra("type", "whole");//whole为整体
                                    startActivity(intent);
                                    MobclickAgent.onEvent(getActivity(), "arMakeup_click");
                                } else {
                                    ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // Only a permanent denial sends the user to the system permission
                                // settings for the denied list. An ordinary denial leaves this
                                // callback without doing anything.
                                if (never) {
                                    ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                                }
                            }
                        });
                break;
            case R.id.home_n_v_body_two:
                if (!NetworkConnected.isConnected(getActivity())) {
                    com.fenranex.mup004.util.ToastUtil.showToast("请检查网络连接");
                    return;
                }
                // This tile uses the same order of guards as tile three: network first, then
                // debounce.
                if (ClickUtils.isFastClick(R.id.home_n_v_body_two)) {
                    return;
                }
                Intent intent = new Intent(getActivity(), VerifyFaceHomeActivity.class);
                startActivity(intent);
                MobclickAgent.onEvent(getActivity(), "faceTest_click");
                break;
            case R.id.home_n_v_bottom_two:
                if (ClickUtils.isFastClick(R.id.home_n_v_bottom_two)) {
                    return;
                }
                XXPermissions.setCheckMode(false);
                // Matting asks only for the camera, so all here reflects that single permission.
                XXPermissions.with(this)
                        .permission(Manifest.permission.CAMERA)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    Intent intent = new Intent(getActivity(), HomeIntelligentMatting.class);
                                    startActivity(intent);
                                    MobclickAgent.onEvent(getActivity(), "matting_click");
                                } else {
                                    ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                                }
                            }
                        });
                break;
            case R.id.home_n_v_bottom_three:
                if (ClickUtils.isFastClick(R.id.home_n_v_bottom_three)) {
                    return;
                }
                // The ID photo entry is debounced but needs no permission or network check before
                // opening.
                Intent idPhotoIntent = new Intent(getActivity(), IdPhotoMainActivity.class);
                startActivity(idPhotoIntent);
                MobclickAgent.onEvent(getActivity(), "identificationPhoto_click");
                break;
            case R.id.home_n_v_bottom_four:
                // Unlike its neighbours, this entry has no debounce and no network or permission
                // check.
                Intent imitateIntent = new Intent(getActivity(), ImitateMakeupHomeActivity.class);
                startActivity(imitateIntent);
                MobclickAgent.onEvent(getActivity(), "transferMakeup_click");
                break;
            case R.id.home_n_v_bottom_five:
                if (ClickUtils.isFastClick(R.id.home_n_v_bottom_five)) {
                    return;
                }
                XXPermissions.setCheckMode(false);
                // Same camera-only flow as matting, leading to the cartoon shooting screen when
                // granted.
                XXPermissions.with(this)
                        .permission(Manifest.permission.CAMERA)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    Intent intent = new Intent(getActivity(), CartoonShootingActivity.class);
                                    startActivity(intent);
                                    MobclickAgent.onEvent(getActivity(), "aiCartoon_click");
                                } else {
                                    ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                                }
                            }
                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                                }
                            }
                        });
                break;

        }
    }

    /**
     * Each call builds a fresh adapter and replaces the pager's adapter, so the banner resets to
     * its start position. Null or empty input returns early and leaves any earlier banner
     * untouched.
     */
    public void setData(List<HomeRecommendData> recommendEntity) {
        if (recommendEntity == null || recommendEntity.isEmpty()) return;
        // 创建 Adapter
        mHomeBannerAdapter = new HomeBannerAdapter(getContext(), recommendEntity, dataDTO -> {
            // Types 0 and 1 both open a post detail. Type 2 opens a video detail with a publish
            // flag and cover image as extras. Any other type ignores the tap.
            if (dataDTO.getType() == 1 || dataDTO.getType() == 0) {
                // 跳转帖子
                String url = "scheme://zaldevia/postDetail?postId=" + dataDTO.getId();
                // An ACTION_VIEW intent with this custom-scheme URI goes to whichever activity
                // declares that scheme and path. The item ID is appended to the query as is.
                Intent deepLinkIntentLoad = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                getActivity().startActivity(deepLinkIntentLoad);
            } else if (dataDTO.getType() == 2) {
                // 跳转视频
                String url = "scheme://zaldevia/videoDetail?postId=" + dataDTO.getId();
                Intent deepLinkIntentLoad = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                deepLinkIntentLoad.putExtra("isPublish", "1");
                deepLinkIntentLoad.putExtra("mCoverImage", dataDTO.getInfoImg().ImageUrl);
                getActivity().startActivity(deepLinkIntentLoad);
            }
        });

        // 设置 Adapter 到 ViewPager
        mViewPager.setAdapter(mHomeBannerAdapter);

        // 计算真实页数（每两条数据为一页）
        realPageCount = (int) Math.ceil(recommendEntity.size() / 2.0);

        // 设置指示器
        DotIndicatorView mIndicator = NVHomeFragment.this.mIndicator;
        // The indicator field can be null if the dot view was not found.
        if (mIndicator != null) {
            mIndicator.setCount(realPageCount);
        }

        // 设置初始位置（设置到中间位置，实现无限循环）
        int initialPosition = Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2 % realPageCount);
        // false jumps straight to the position without a scroll animation.
        mViewPager.setCurrentItem(initialPosition, false);

        // 监听页面切换
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 更新指示器
                DotIndicatorView mIndicator = NVHomeFragment.this.mIndicator;
                // The listener reads realPageCount from the fragment, so it always uses the value
                // from the latest setData.
                if (mIndicator != null && realPageCount > 0) {
                    // Maps the large pager position back to a dot index. With 3 pages, 1073741823
                    // % 3 = 0 and the next position, 1073741824, gives 1.
                    int realPosition = position % realPageCount;
                    mIndicator.setSelectedIndex(realPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * unread is the count as text and must be non-null, because equals is called on it. Exactly
     * "0" hides the badge. Any other string shows it and displays the text verbatim, so "12"
     * appears as 12.
     */
    public void setMessage(String unread) {
        if (unread.equals("0")) {
            // The null check lets this run safely before main. messageText is bound in the same
            // pass, so the check covers it too.
            if (messageLayout1 != null) {
                messageLayout1.setVisibility(View.GONE);
            }
        } else {
            if (messageLayout1 != null) {
                if (messageLayout1.getVisibility() != View.VISIBLE) {
                    messageLayout1.setVisibility(View.VISIBLE);
                }
                messageText.setText(unread);
            }
        }
    }

    /**
     * The list position, not anything in the entry, decides which flag image an entry controls:
     * indices 1 to 4 map to flag images two to five. A flag of 1 shows that image and hides the
     * other three, while any other flag hides only its own image. Entries at index 0 or 6 with
     * flag 1 hide all four, and other indices are ignored. mHomeIcon must be non-null.
     */
    public void setIconMenu(List<HomeIconMenus> mHomeIcon) {
        // Later entries win, because a flag of 1 hides the rest: flags [0,1,0,1,0] show two at
        // index 1, then index 3 shows four and hides two, leaving only four visible.
        for (int i = 0; i < mHomeIcon.size(); i++) {
            HomeIconMenus mHomeMenu = mHomeIcon.get(i);
            switch (i) {
                case 0:
                    if (mHomeMenu.getFlag() == 1) {
                        homeBodyTwoImage.setVisibility(View.GONE);
                        homeBodyThreeImage.setVisibility(View.GONE);
                        homeBodyFourImage.setVisibility(View.GONE);
                        homeBodyFiveImage.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    if (mHomeMenu.getFlag() == 1) {
                        homeBodyTwoImage.setVisibility(View.VISIBLE);
                        homeBodyThreeImage.setVisibility(View.GONE);
                        homeBodyFourImage.setVisibility(View.GONE);
                        homeBodyFiveImage.setVisibility(View.GONE);
                    } else {
                        homeBodyTwoImage.setVisibility(View.GONE);
                    }
                    break;

                case 2:
                    if (mHomeMenu.getFlag() == 1) {
                        homeBodyThreeImage.setVisibility(View.VISIBLE);
                        homeBodyTwoImage.setVisibility(View.GONE);
                        homeBodyFourImage.setVisibility(View.GONE);
                        homeBodyFiveImage.setVisibility(View.GONE);
                    } else {
                        homeBodyThreeImage.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if (mHomeMenu.getFlag() == 1) {
                        homeBodyFourImage.setVisibility(View.VISIBLE);
                        homeBodyTwoImage.setVisibility(View.GONE);
                        homeBodyThreeImage.setVisibility(View.GONE);
                        homeBodyFiveImage.setVisibility(View.GONE);
                    } else {
                        homeBodyFourImage.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    if (mHomeMenu.getFlag() == 1) {
                        homeBodyFiveImage.setVisibility(View.VISIBLE);
                        homeBodyTwoImage.setVisibility(View.GONE);
                        homeBodyThreeImage.setVisibility(View.GONE);
                        homeBodyFourImage.setVisibility(View.GONE);
                    } else {
                        homeBodyFiveImage.setVisibility(View.GONE);
                    }
                    break;
                case 6:
                    if (mHomeMenu.getFlag() == 1) {
                        homeBodyTwoImage.setVisibility(View.GONE);
                        homeBodyThreeImage.setVisibility(View.GONE);
                        homeBodyFourImage.setVisibility(View.GONE);
                        homeBodyFiveImage.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }
    private android.graphics.Bitmap getImgFromAssets(String bitmapPath) {
        android.graphics.Bitmap bitmap = null;
        try {
            bitmap = android.graphics.BitmapFactory.decodeStream(mContext.getAssets().open(bitmapPath));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

}
