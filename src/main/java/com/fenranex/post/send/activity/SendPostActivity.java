/*
 * Runs the post-creation screen: a three-tab bar (album, shoot video, take photo) swaps a fragment
 * into one container. The static startAct overloads first write shared PostConfig state (tab
 * visibility, starting tab) and may clear the PostDataBean draft. They then request camera,
 * storage and audio permissions and launch the screen. initView wires the tab listener, and
 * initData then builds the tabs and loads the starting one. Tab switching is locked while
 * PostConfig.mIsRecording or mIsPhotograph is set, and onResume clears both flags.
 */
package com.fenranex.post.send.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.fenranex.post.R;
import com.fenranex.post.popup.TipsShotVideoPopup;
import com.fenranex.post.send.PostAbsActivity;
import com.fenranex.post.send.fragment.PostSelectImageFragment;
import com.fenranex.post.send.fragment.SendPostShotVideoFragmentNew;
import com.fenranex.post.send.listener.PostSelectImageFragmentListener;
import com.branetro.common.util.PermissionInterceptor;
import com.example.home.vm.PostViewModel;
import com.branetro.common.config.PostConfig;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendPostActivity extends PostAbsActivity<PostViewModel> implements PostSelectImageFragmentListener {

    private CommonTabLayout tab;

    /**
     * Order is significant: index 0 is album, 1 is shoot video and 2 is take photo, matching the
     * cases in select and the indices forced back in the tab listener.
     */
    private String[] tabs = {"相册","拍视频","拍照"};

    @Override
    protected Class<PostViewModel> viewModelClass() {
        return PostViewModel.class;
    }

    /**
     * Builds icon-less entries (icon resources 0) from tabs and uses the tab view assigned in
     * initView, so initView must already have run.
     */
    @Override
    protected void initData() {
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        for(String str : tabs){
            list.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return str;
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        tab.setTabData(list);
        // Highlights and loads the tab that startAct stored in PostConfig.mCurrentTab.
        tab.setCurrentTab(PostConfig.mCurrentTab);
        select(PostConfig.mCurrentTab);
    }

    @Override
    protected void initView() {
        onShowBar(R.color.black, false);
        // onBackPressed reads this flag; while it is true, back goes through the normal super
        // handling.
        PostViewModel.isStartHome = true;
        tab =  findViewById(R.id.send_post_tabs);
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A recording pins the bar to tab 1 and shows a warning, and a photo in progress
                // pins it to tab 2; only when neither flag is set is the tapped fragment loaded.
                if (PostConfig.mIsRecording) {
                    ToastUtil.toastWarning("正在录制");
                    tab.setCurrentTab(1);
                } else {
                    if (PostConfig.mIsPhotograph) {
                        tab.setCurrentTab(2);
                    } else {
                        select(position);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
                Log.d(TAG, "onTabReselect: "+position);
            }
        });
        // Each time the screen opens, the count of post images in the shared config restarts at 0.
        PostConfig.getInstance().setCurrentPostImgNumber(0);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_send_post;
    }


    /**
     * Clearing both flags here unlocks tab switching when the user returns to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        PostConfig.mIsRecording = false;
        PostConfig.mIsPhotograph = false;
        if (PostConfig.mIsShowTab) {
            tab.setVisibility(View.VISIBLE);
        } else {
            tab.setVisibility(View.GONE);
        }

        // On a camera tab, media captured earlier is dropped on every resume, while the album tab
        // keeps its selection.
        if(PostConfig.mCurrentTab == 1 || PostConfig.mCurrentTab == 2){
            PostDataBean.getInstance().clearMediaData();
        }
    }

    /**
     *
     * @param context
     * @param isTab 是否显示tab
     * @param isClear 是否清空数据
     * @param currentTab 选中tab
     */
    public static void startAct(Context context, boolean isTab, boolean isClear, int currentTab){
        // While a post is still sending, the call only shows a warning and returns, and no config
        // or draft data is changed.
        if(PostConfig.isSendPost){
            ToastUtil.toastWarning("有帖子正在发送");
            return;
        }
        PostConfig.mIsShowTab = isTab;
        PostConfig.mCurrentTab = currentTab;
        // With isClear false, the previous draft in PostDataBean survives into the new screen.
        if(isClear){
            PostDataBean.getInstance().clearData();
        }
        act(context);
    }

    /**
     *
     * @param context
     * @param isTab 是否显示tab
     * @param isClear 是否清空数据
     */
    public static void startAct(Context context, boolean isTab, boolean isClear){
        // Same guard as the other overload. This one opens the album tab (0).
        if(PostConfig.isSendPost){
            ToastUtil.toastWarning("有帖子正在发送");
            return;
        }
        PostConfig.mIsShowTab = isTab;
        PostConfig.mCurrentTab = 0;
        if(isClear){
            PostDataBean.getInstance().clearData();
        }
        act(context);
    }

    /**
     * Launches the activity only after the permission request completes; the PermissionInterceptor
     * wraps the request flow.
     */
    private static void act(Context context){
        XXPermissions.with(context)
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .permission(Permission.RECORD_AUDIO)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The screen opens only when every requested permission was granted; a
                        // partial grant opens nothing.
                        if (all) {
                            Intent intent = new Intent(context, SendPostActivity.class);
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Any denial shows the warning and opens the permission settings page for
                        // the denied list, whatever the never flag is.
                        ToastUtil.toastWarning("被永久拒绝授权，请手动授予权限");
                        XXPermissions.startPermissionActivity(context,permissions);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // During a recording, back shows the video tips popup and stays on the screen.
        if (PostConfig.mIsRecording) {
            new XPopup.Builder(mContext)
                    .asCustom(new TipsShotVideoPopup(mContext))
                    .show();
        } else {
            if(PostViewModel.isStartHome){
                super.onBackPressed();
            }else {
                finish();
            }
        }
    }

    @Override
    protected int statusBarColor() {
        return R.color.black;
    }

    /**
     * Replaces the container's fragment for the given tab index and records it in
     * PostConfig.mCurrentTab. Both camera tabs clear media data and pass the same code to the
     * fragment factory and to an EventBus MessageEvent. An index outside 0..2 commits an empty
     * transaction and leaves the fragment and mCurrentTab as they were.
     */
    public void select(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (index) {
            case 2:   //拍照
                PostConfig.mCurrentTab = 2;
                PostDataBean.getInstance().clearMediaData();
                transaction.replace(R.id.send_post_viewPagers, SendPostShotVideoFragmentNew.getInstance(20582));
                EventBus.getDefault().post(new MessageEvent(20582));
                break;
            case 1:   //拍视频
                PostConfig.mCurrentTab = 1;
                PostDataBean.getInstance().clearMediaData();
                transaction.replace(R.id.send_post_viewPagers, SendPostShotVideoFragmentNew.getInstance(20633));
                EventBus.getDefault().post(new MessageEvent(20633));
                break;
            case 0:   //相册
                PostConfig.mCurrentTab = 0;
                PostDataBean.getInstance().pathList.size();
                // Registering this activity lets the album fragment hide or show the tab bar
                // through isShowFileSelectView.
                PostSelectImageFragment fragment = PostSelectImageFragment.newInstance(true);
                fragment.setPostSelectImageFragmentListener(this);
                transaction.replace(R.id.send_post_viewPagers, fragment);
                break;
        }
        transaction.commit();
    }

    @Override
    public void isShowFileSelectView(boolean isShow) {
        if (isShow) {
            tab.setVisibility(View.GONE);
        } else {
            tab.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean statusBarDarkFont() {
        return false;
    }
}
