/*
 * Shows one image full-width, loaded with Glide from the "path" extra. Its frame height and an
 * optional change-picture button depend on the "type" and "mState" extras. The change button
 * requests the storage permission group and, once every permission is granted, opens
 * PictrueListActivity and closes this screen. Tapping the image or the surrounding layout also
 * closes it. A static field exposes the live instance to other code.
 */
package com.fenranex.mine.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.fenranex.mine.R;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.picture.PictrueListActivity;
import com.branetro.common.picture.model.PictrueBundle;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;

import java.util.List;

public class ShowPicActivity extends AbsActivity {
    /**
     * Set in main() to the most recently created instance. Cleared in onDestroy() when it still points here.
     */
    public static ShowPicActivity showPicActivity;

    /**
     * Read from the "mState" extra; it is only consulted when type is "2", where "1" selects a
     * square frame.
     */
    public String mState;
    private String type;
    private ImageView inco;
    private TextView picText;
    private String path;
    private LinearLayout changeBg;
    @Override
    protected void main(Bundle bundle) {
        showPicActivity = this;
    }

    @Override
    protected void onDestroy() {
        // The identity check matters when a newer instance has already replaced the static field;
        // without it, destroying the older screen would clear the reference to the one still
        // showing.
        if (showPicActivity == this) {
            showPicActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        int screenWidth = DensityUtil.getScreenWidth(this);
        onNotShowBar();
        type = getIntent().getExtras().getString("type");
        path = getIntent().getExtras().getString("path");
        mState = getIntent().getExtras().getString("mState");
        changeBg = (LinearLayout)findViewById(R.id.change_bg);
        inco = (ImageView)findViewById(R.id.showpic_inco);
        picText = (TextView)findViewById(R.id.modify_pic);
        int itemWidth = getItemWidth(this);
        RelativeLayout.LayoutParams param;
        if(type!=null&&type.equals("1")){
            // Height is the screen width scaled to 4:3 with integer maths: at 1080 px, 1080/4 =
            // 270 and 270*3 = 810; at 1079 px, 1079/4 = 269 and 269*3 = 807, so the remainder is
            // dropped before multiplying.
            param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,itemWidth/4*3);
            param.addRule(RelativeLayout.CENTER_IN_PARENT);
            inco.setLayoutParams(param);
            changeBg.setVisibility(View.VISIBLE);
        }else if(type!=null&&type.equals("2")){

            // Type "2" is view-only: a square or 4:3 frame, with the change button hidden.
            if(mState.equals("1")){

                param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,screenWidth);
            }else{
                param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,itemWidth/4*3);
            }
            param.addRule(RelativeLayout.CENTER_IN_PARENT);
            inco.setLayoutParams(param);
            changeBg.setVisibility(View.GONE);
        }else if(type!=null&&type.equals("3")){
            //更换头像
            param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,screenWidth);
            param.addRule(RelativeLayout.CENTER_IN_PARENT);
            inco.setLayoutParams(param);
            changeBg.setVisibility(View.VISIBLE);
            picText.setText("更改头像");
        }

        // With no path the image view keeps whatever the layout shows; for any other type value
        // the layout's own sizes also stay in place.
        if(path!=null&&path.length()>0){
            GlideUtil.load(this, path,inco);
        }

        findViewById(R.id.modify_pic).setOnClickListener(view -> {
            XXPermissions.with(ShowPicActivity.this)
                    // 存储权限
                    .permission(Permission.Group.STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Only a full grant continues; a partial grant falls through and does
                            // nothing. Avatar mode (type "3") passes picker type 2 and every other
                            // mode passes 4, then this screen finishes so the picker takes its
                            // place.
                            if (all) {
                                PictrueBundle bundle = new PictrueBundle();
                                if (type != null && type.equals("3")) {
                                    bundle.type = 2;
                                } else {
                                    bundle.type = 4;
                                }
                                PictrueListActivity.start(ShowPicActivity.this, bundle);
                                ShowPicActivity.this.finish();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A denial that is not permanent does nothing, so the user can tap
                            // again; a permanent one shows a warning and opens the app's system
                            // permission settings.
                            if (never) {
                                ToastUtil.toastWarning("被永久拒绝授权，请手动授予存储权限");
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(ShowPicActivity.this, permissions);
                            }
                        }
                    });
        });
        // Both the image and the root layout close the screen, so a tap anywhere outside the
        // change button dismisses the preview.
        findViewById(R.id.showpic_inco).setOnClickListener(view -> ShowPicActivity.this.finish());
        findViewById(R.id.show_pic_layout).setOnClickListener(view -> ShowPicActivity.this.finish());
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_show_pic;
    }

    private int getItemWidth(Context context) {
        return DensityUtil.getScreenWidth(context);
    }
}
