/*
 * Opens a photo-picking screen only after camera and storage permissions are granted, then hosts
 * PostSelectImageFragment in it with this activity as the fragment's listener. startAct is the
 * entry point: it can first wipe the shared PostDataBean, then requests permissions, and starts
 * the activity from the granted callback.
 */
package com.fenranex.post.send.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.fenranex.post.R;
import com.fenranex.post.send.PostAbsActivity;
import com.fenranex.post.send.fragment.PostSelectImageFragment;
import com.fenranex.post.send.listener.PostSelectImageFragmentListener;
import com.branetro.common.util.PermissionInterceptor;
import com.example.home.vm.PostViewModel;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.ToastUtil;

import java.util.List;

public class SelectPhotoActivity extends PostAbsActivity<PostViewModel> implements PostSelectImageFragmentListener {


    @Override
    protected void initView() {
        onShowBar(R.color.black, false);
    }

    /**
     * With isClear true the shared post data is cleared before the permission request, so the
     * clear happens even if permission is later refused.
     */
    public static void startAct(Context mContext, boolean isClear) {
        if (isClear)
            PostDataBean.getInstance().clearData();

        act(mContext);

    }


    private static void act(Context mContext) {
        XXPermissions.with(mContext)
                .permission(Permission.CAMERA)//照相机
                .permission(Permission.Group.STORAGE)//文件
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    // The activity starts only when every requested permission was granted; a
                    // partial grant starts nothing.
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent intent = new Intent(mContext, SelectPhotoActivity.class);
                            mContext.startActivity(intent);
                        }
                    }

                    // Shows the warning and opens the settings page on any denial, whether or not
                    // it is permanent.
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.toastWarning("被永久拒绝授权，请手动授予权限");
                        XXPermissions.startPermissionActivity(mContext, permissions);
                    }
                });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_select_photo;
    }

    @Override
    protected Class<PostViewModel> viewModelClass() {
        return PostViewModel.class;
    }

    @Override
    protected void initData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        // Created with false and added, not replaced, into select_photo_layout; the listener is
        // set before commit so the fragment has it once attached.
        PostSelectImageFragment postSelectImageFragment = PostSelectImageFragment.newInstance(false);
        postSelectImageFragment.setPostSelectImageFragmentListener(this);
        beginTransaction.add(R.id.select_photo_layout,postSelectImageFragment);
        beginTransaction.commit();
    }

    /**
     * Part of the listener contract; this screen ignores it.
     */
    @Override
    public void isShowFileSelectView(boolean isShow) {

    }
}
