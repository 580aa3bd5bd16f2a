/*
 * Lets the user pick a cover frame in ShortVideoSelectCover, saves that frame as an image file and
 * stores its path in the shared post data before closing. main builds a loading popup that the
 * user cannot dismiss. CODE_POST_COVER_LOADING events carrying "true" or "false" show or hide it.
 */
package com.fenranex.post.send.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.fenranex.post.R;
import com.fenranex.post.popup.CoverSelectHandleLoading;
import com.fenranex.post.view.ShortVideoSelectCover;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.FileUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class CoverSelectorActivity extends AbsActivity {

    private ShortVideoSelectCover mUGCKitVideoCut;
    private BasePopupView loading;
    /**
     * Set to true when a "false" event hides the popup and reset to false on each resume; while it
     * is true, a "true" event does not show the popup.
     */
    private boolean isShowLoading=false;

    @Override
    protected void main(Bundle savedInstanceState) {
        // Back presses and taps outside cannot close it, so only a "false" event dismisses it.
        loading = new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new CoverSelectHandleLoading(mContext));
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShowLoading=false;
    }

    @Override
    protected void initView() {
        onShowBar(R.color.white, true);
        mUGCKitVideoCut = findViewById(R.id.video_cutter_layout);
        mUGCKitVideoCut.setOnGetSampleImageListener(new ShortVideoSelectCover.OnGetSampleImageListener() {
            @Override
            public void start() {
            }

            @Override
            public void complete(Bitmap bitmap) {
                // The screen closes only if the bitmap was saved; otherwise it stays open and the
                // stored cover is unchanged.
                String coverPath = FileUtil.getInstance().createImagePath("temporary/post");
                if (BitmapUtil.getInstance().saveBitmap(coverPath, bitmap)) {
                    PostDataBean.getInstance().setVideoCoverImg(coverPath);
                    finish();
                }
            }

            @Override
            public void back() {
                finish();
            }

            @Override
            public void next() {
                // Requests the frame from the cover view; the bitmap comes back through complete.
                mUGCKitVideoCut.getCover();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_cover_selector;
    }

    public static void startAct(Context context) {
        Intent intent = new Intent(context, CoverSelectorActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void dealEvent(MessageEvent event) {
        super.dealEvent(event);
        if (event.getCode() == MessageEvent.CODE_POST_COVER_LOADING) {
            // The payload is cast to String; any value other than "true" or "false" is ignored.
            String s = (String) event.getObject();
            if (s.equals("true")){
                Log.d(TAG, "dealEvent: show");
                if(isShowLoading){
                    return;
                }
                loading.show();
                isShowLoading=false;
            }else if(s.equals("false")){
                loading.dismiss();
                isShowLoading=true;
                Log.d(TAG, "dealEvent: false");
            }
        }

    }
}
