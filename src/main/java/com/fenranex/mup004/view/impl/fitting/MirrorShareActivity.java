/*
 * Shows a finished makeup try-on, either a watermarked photo (Type_MakeUp "0") or a recorded video
 * ("1"), and offers sharing through ShareDialogEX, saving to the gallery and posting through the
 * presenters. Every button goes through ShareClick, and every reply from the two presenters comes
 * back to shareResponse, keyed by its tag. Posting or sharing a video is a chain of steps: a
 * create request returns an ID, splitUpload cuts the file into chunks, and each
 * "UploadEffectMakeups" reply sends the next chunk until the last one is acknowledged. The media
 * paths and the video URL live on MyApplication and are shared with the rest of the app. NotSave
 * deletes the temporary photo or video on leaving unless the user tapped save.
 */
package com.fenranex.mup004.view.impl.fitting;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.branetro.common.util.HandlerUtil;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.customview.WaterMaskUtil;
import com.fenranex.mup004.customview.other.RoundProgressView;
import com.fenranex.mup004.dialog.ShareDialogEX;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.FileUtil;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.fitting.MakeupActPImpl;
import com.fenranex.mup004.presenter.impl.fitting.PhotoWallActPImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.FileSplitter;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.SingleMediaScanner;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.entity.mime.content.ByteArrayBody;
import org.json.JSONException;

public class MirrorShareActivity extends BaseActivity {


    ConstraintLayout clBg;
    LinearLayout btn_back;
    private VideoView videoView;
    private ImageView imgVideo;
    private FrameLayout layout_show;
    private FrameLayout layout_round;
    private ImageView img_save;
    private LinearLayout layout_share;
    private LinearLayout layout_save;
    private LinearLayout layout_meida;
    private ShareDialogEX dialog_share;
    private ImageView ivShare;
    ImageView ivShareSelf;
    private RoundProgressView roundProgress;
    private ImageView showVideo;
    /**
     * Page name reported to MobclickAgent for page start and end, and used as the event id of the
     * time-on-page value sent in onPause.
     */
    private final String mPageName = "美妆魔镜分享页";

    private long time_Begin;
    private MakeupActPImpl mMakeupActPre;
    private PhotoWallActPImpl mPhotoWallActpre;
    /**
     * Number of chunks the video was split into; set by splitUpload and compared with upDateIndex
     * to decide when the last chunk is sent.
     */
    private int blockNum;
    Drawable drawable;
    private final int TYPE_PHOTO = 0;
    private final int TYPE_VIDEO = 1;
    private final int TYPE_SHARE = 0;
    private final int TYPE_MEIDA = 1;
    /**
     * Chunks of the video file in order; entry i is sent as chunk number i + 1.
     */
    private ArrayList<ByteArrayBody> video_bytes;
    /**
     * Entry ID returned by the video create request; every chunk is uploaded under the key
     * "PhotoWall" plus this ID.
     */
    int ID;
    /**
     * Read from SharedPreferences on each resume; "-1" is the default when no UID is stored and
     * sends the post button to the login screen.
     */
    String uid;
    /**
     * Set by the first tap on save; while it is false, NotSave deletes the temporary photo or
     * video when the page is left.
     */
    private boolean toSave = false;
    private String tryMakeupID;
    KProgressHUD hud;
    /**
     * One-based number of the chunk in flight; reset to 1 when an upload finishes or fails, so the
     * next attempt starts from the first chunk.
     */
    private int upDateIndex = 1;
    /**
     * Random name generated once per upload in splitUpload and sent with every chunk of that
     * upload.
     */
    private String fileName;
    private String type_makeUp;
    /**
     * Remembers which button started a video upload, TYPE_SHARE or TYPE_MEIDA, so the finished
     * upload either opens the share dialog or reports the post; stays -1 until one of them is
     * tapped.
     */
    private int VideotoShare = -1;
    boolean isBofang = false;
    /**
     * Set after a successful post and checked before a create request is sent, so a second tap
     * does not post again.
     */
    private boolean isShareBeauty = false;

    //初始化界面
    @Override
    public void initUI() {
        // The spinner is shown while a create request is pending and dismissed from shareResponse
        // when its reply arrives.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        mPhotoWallActpre = new PhotoWallActPImpl(this);
        mMakeupActPre = new MakeupActPImpl(this);
        clBg = findViewById(R.id.cl_bg);
        btn_back = findViewById(R.id.btn_back_mirror_share);
        layout_show = findViewById(R.id.layout_show_mirror_share);
        videoView = findViewById(R.id.video_mirror_share);
        imgVideo = findViewById(R.id.imgVideo);
        ivShare = findViewById(R.id.iv_share);
        ivShareSelf = findViewById(R.id.iv_action_self);
        layout_share = findViewById(R.id.layout_share_mirror_share);
        layout_save = findViewById(R.id.layout_save_mirror_share);
        img_save = findViewById(R.id.img_save_mirror_share);
        layout_meida = findViewById(R.id.layout_meida_mirror_share);
        layout_round = findViewById(R.id.layout_roundProgressView);
        roundProgress = findViewById(R.id.roundProgressView);
        dialog_share = new ShareDialogEX(this, R.style.NormalDialog, "上妆", true);
        showVideo = findViewById(R.id.showVideo);
    }

    //添加监听
    @Override
    public void addListeners() {
        //分享,保存,媒体,返回
        layout_share.setOnClickListener(new ShareClick());
        layout_save.setOnClickListener(new ShareClick());
        layout_meida.setOnClickListener(new ShareClick());
        btn_back.setOnClickListener(new ShareClick());
        // Both presenters report to the same shareResponse type; the tag of each reply tells the
        // requests apart.
        dialog_share.setCallBack(new shareCallBack());
        mPhotoWallActpre.setResponseCallback(new shareResponse());
        mMakeupActPre.setResponseCallback(new shareResponse());
        videoView.setOnCompletionListener(new ShareCompletion());
        // Play button over the poster frame: it swaps the frame image for the VideoView and starts
        // playback.
        showVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideo.setVisibility(View.GONE);
                imgVideo.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                bofangvideo();
            }
        });
    }

    /**
     * Plays the local recording whose path is kept on MyApplication, the same file that is saved,
     * uploaded or deleted.
     */
    public void bofangvideo() {
        videoView.setVideoPath(MyApplication.getInstance().getMakeUp_video());
        videoView.start();

    }

    //初始化数据
    @Override
    public void loadDatas() {
        //接收测试美妆的情况
        type_makeUp = getIntent().getStringExtra("Type_MakeUp");
        tryMakeupID = MyApplication.getInstance().getTryMakeupId();
        //视频时隐藏发布按钮
        if (type_makeUp.equals("1")) {
            layout_meida.setVisibility(View.GONE);
        } else {
            layout_meida.setVisibility(View.VISIBLE);
        }

        // Height is the screen width divided by 0.75, which gives a 3:4 portrait box; on a
        // 1080-pixel-wide screen the preview is 1440 pixels tall.
        layout_show.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (BaseActivity.mScreenWidth / 0.75)));
        File externalStorage = Environment.getExternalStorageDirectory();
        String savePath = null;
        // Only the photo case prepares anything here; the video's poster frame is loaded in
        // onResume instead.
        switch (type_makeUp) {
            case "0":
                //添加水印
                waterMask();
                //保存的路径
                savePath = externalStorage.getPath() + MyApplication.getInstance().getMakeUp_pic() + ".jpg";
                LogUtil.b_Log().d("路径：" + savePath);
                // The VideoView doubles as the photo frame: the watermarked image becomes its
                // background, and the same path is handed to the share dialog.
                videoView.setBackground(Drawable.createFromPath(savePath));
                dialog_share.setShareContent(this, type_makeUp, savePath, tryMakeupID);
                break;
        }
    }

    /**
     * After playback ends the view is resumed, and for videos the play button comes back; isBofang
     * records that the clip has played once.
     */
    private class ShareCompletion implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mp) {
            videoView.resume();
            if (type_makeUp.equals("1")) {
                showVideo.setVisibility(View.VISIBLE);
                isBofang = true;
            }
        }
    }

    /**
     * One instance is created for each button; the view ID picks the action.
     */
    private class ShareClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_back_mirror_share:
                    finishActivity();
                    break;
                case R.id.layout_share_mirror_share:
                    switch (type_makeUp) {
                        case "0":
                            showShareDialog();

                            break;
                        case "1":
                            LogUtil.b_Log().d("11111share_videoUrl::" + MyApplication.getInstance().getMakeUp_videoUrl());
                            // An empty video URL sends the tap through the create-and-upload chain
                            // with TYPE_SHARE recorded, so the dialog opens once the last chunk is
                            // acknowledged; a non-empty URL opens the dialog at once.
                            if (TextUtils.isEmpty(MyApplication.getInstance().getMakeUp_videoUrl().toString())) {
                                VideotoShare = TYPE_SHARE;
                                hud.show();
                                mMakeupActPre.creatMakeupEffectWall_video(tryMakeupID + "", SystemUtil.getPackageCode(MirrorShareActivity.this) + "");
                            } else {
                                showShareDialog();
                            }
                            break;
                    }

                    break;
                case R.id.layout_save_mirror_share:
                    // Saving works only once: the first tap flips the icon and shows a toast, and
                    // later taps only show a toast. For a photo nothing more is written, because
                    // waterMask already stored and scanned the file; keeping toSave true is what
                    // stops NotSave from deleting it.
                    if (!toSave) {
                        toSave = true;
                        img_save.setImageResource(R.mipmap.module_yse_select);
                        ToastUtil.makeText(MirrorShareActivity.this, "保存成功", 11, 100, 40, Gravity.CENTER);
                        if (type_makeUp.equals("1")) {
                            // 将视频插入媒体库
                            ContentResolver localContentResolver = getContentResolver();
                            File file = new File(MyApplication.getInstance().getMakeUp_video());
                            ContentValues localContentValues = getVideoContentValues(MirrorShareActivity.this, file, System.currentTimeMillis());
                            Uri localUri = localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);
                            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri));
                        }

                    } else {
                        ToastUtil.makeText(MirrorShareActivity.this, "已保存成功", 11, 100, 40, Gravity.CENTER);
                    }
                    break;
                case R.id.layout_meida_mirror_share:
                    // uid is set in onResume. When it is "-1", the login screen is opened with
                    // Product2Login and the web-login flag set, and no post is attempted.
                    if (uid.equals("-1")) {
                        MyApplication.getInstance().setWebLogin(true);
                        Intent intent = new Intent(MirrorShareActivity.this, ModuleLoginActivity1.class);
                        intent.putExtra("Product2Login", true);
                        startActivity(intent);
                    } else {

                        switch (type_makeUp) {
                            case "0":
                                // Photo posting clears the delete-file flag on MyApplication
                                // before the create request, and isShareBeauty blocks a repeat
                                // post; the reply arrives tagged "creatMakeupEffectWalls".
                                MyApplication.getInstance().setDeleteFile(false);
                                if (!isShareBeauty) {
                                    hud.show();
                                    mPhotoWallActpre.creatMakeupEffectWall_pic(tryMakeupID + "", SystemUtil.getPackageCode(MirrorShareActivity.this) + "");
                                }
                                break;
                            case "1":
                                LogUtil.b_Log().d("111111share_美哒::" + MyApplication.getInstance().getMakeUp_videoUrl());
                                // Video posting mirrors the share path with TYPE_MEIDA recorded,
                                // so the success toast appears once the last chunk is
                                // acknowledged.
                                if (TextUtils.isEmpty(MyApplication.getInstance().getMakeUp_videoUrl().toString())) {
                                    VideotoShare = TYPE_MEIDA;
                                    if (!isShareBeauty) {
                                        hud.show();
                                        mMakeupActPre.creatMakeupEffectWall_video(tryMakeupID + "", SystemUtil.getPackageCode(MirrorShareActivity.this) + "");
                                    }
                                } else {
                                    // When a URL is already set, no request is sent on this
                                    // branch; after one second the spinner is dismissed, success
                                    // is shown and isShareBeauty is set.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            hud.dismiss();
                                            CusToastUtil.getToast().ToastShow(MirrorShareActivity.this, R.drawable.success, "已分享到美哒");
                                            isShareBeauty = true;
                                        }
                                    }, 1000);
                                }
                                break;
                        }


                    }
                    break;
            }
        }
    }

    /**
     * Receives events from the share dialog. "dismiss" restores the buttons hidden by
     * showShareDialog, keeps the post button hidden for video, and for video puts the poster frame
     * and play button back in place of the player.
     */
    private class shareCallBack implements ShareDialogEX.ShareActivityCallBack {
        @Override
        public void onComplete(String data) {
            switch (data) {
                case "dismiss":
                    layout_share.setVisibility(View.VISIBLE);
                    layout_save.setVisibility(View.VISIBLE);
                    if (type_makeUp.equals("1")) {
                        layout_meida.setVisibility(View.GONE);
                    } else {
                        layout_meida.setVisibility(View.VISIBLE);
                    }
                    btn_back.setVisibility(View.VISIBLE);
                    switch (type_makeUp) {
                        case "0":
                            break;
                        case "1":
                            videoView.setVisibility(View.GONE);
                            imgVideo.setVisibility(View.VISIBLE);
                            showVideo.setVisibility(View.VISIBLE);
                            videoView.resume();
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Single handler for every presenter reply, routed by tag. The object's type depends on the
     * tag: an Integer ID for the video create reply and a Boolean for the post and chunk replies.
     */
    private class shareResponse implements ResponseCallback {
        @Override
        public void getResponse(Object object, String tag) throws JSONException {
            switch (tag) {
                //视频
                case "creatMakeupEffectWall_video":
                    // The create reply only yields the entry ID; the upload itself starts in
                    // splitUpload.
                    ID = (Integer) object;
                    hud.dismiss();
                    splitUpload(ID);
                    break;
                //照片
                case "creatMakeupEffectWalls":
                    hud.dismiss();
                    // The post button is re-enabled first, and only disabled again, with the self
                    // icon dimmed, when the reply reports the photo as posted.
                    layout_meida.setEnabled(true);
                    boolean posted = (boolean) object;
                    if (posted) {
                        CusToastUtil.getToast().ToastShow(MirrorShareActivity.this, R.drawable.success, "发布美哒成功");
                        isShareBeauty = true;
                        layout_meida.setEnabled(false);
                        ivShareSelf.setAlpha(0.5f);
                    }
                    break;
                case "UploadEffectMakeupsFail":
                    // A failed chunk ends the chain; resetting the index means a new attempt sends
                    // chunk 1 again.
                    upDateIndex = 1;
                    //进度条隐藏
                    layout_round.setVisibility(View.GONE);
                    roundProgress.setVisibility(View.GONE);
                    ToastUtil.makeText(MirrorShareActivity.this, "网络开小差，请稍后再试！");
                    break;
                case "createFail":
                    hud.dismiss();
                    layout_meida.setEnabled(true);
                    CusToastUtil.getToast().ToastShow(MirrorShareActivity.this, R.drawable.error, "上传失败，请稍后再试");
                    break;
                case "UploadEffectMakeups":
                    // A false reply moves on to the next chunk; true ends the chain.
                    boolean uploadFinished = (boolean) object;
                    if (!uploadFinished) {
                        upDateIndex++;
                        LogUtil.b_Log().i("upDateIndex::" + upDateIndex + " blockNum::" + blockNum);
                        long nanostart2 = System.nanoTime();
                        // Example with blockNum 3: splitUpload sends chunk 1 at 33 percent. The
                        // first false reply raises the index to 2, shows 66 percent and sends
                        // video_bytes[1] flagged as not last. The second raises it to 3, which
                        // equals blockNum, so video_bytes[2] goes with the last flag, and the
                        // final true reply lands in the else branch.
                        if (upDateIndex == blockNum) {
                            mMakeupActPre.UploadEffectMakeups("PhotoWall" + ID, fileName, blockNum + "", upDateIndex + "", tryMakeupID, true, video_bytes.get(blockNum - 1));
                        } else {
                            setRoundProgress(upDateIndex, blockNum);
                            mMakeupActPre.UploadEffectMakeups("PhotoWall" + ID, fileName, blockNum + "", upDateIndex + "", tryMakeupID, false, video_bytes.get(upDateIndex - 1));
                        }
                        long nanoend2 = System.nanoTime();
                        String m2 = "up : " + upDateIndex + "--" + (nanoend2 - nanostart2) / 1000000 + "ms";
                    } else {
                        // Equal values make setRoundProgress reset the ring to 0 after 100, and
                        // the index is reset to 1 before the panel is hidden. The share content
                        // then switches to the video URL, and VideotoShare decides between opening
                        // the dialog and reporting the post.
                        setRoundProgress(blockNum, blockNum);
                        upDateIndex = 1;
                        layout_round.setVisibility(View.GONE);
                        roundProgress.setVisibility(View.GONE);
                        dialog_share.setShareContent(MirrorShareActivity.this, type_makeUp, MyApplication.getInstance().getMakeUp_videoUrl(), tryMakeupID);
                        switch (VideotoShare) {
                            case TYPE_SHARE:
                                showShareDialog();
                                break;
                            case TYPE_MEIDA:
                                CusToastUtil.getToast().ToastShow(MirrorShareActivity.this, R.drawable.success, "发布美哒成功");
                                isShareBeauty = true;
                                layout_meida.setEnabled(false);
                                ivShareSelf.setAlpha(0.5f);
                                break;
                        }

                    }
                    break;
            }
        }
    }

    /**
     * Back goes through finishActivity so the exit animation runs and unsaved files are removed.
     */
    @Override
    public void onBackPressed() {
        NotSave();
        finishActivity();

    }

    /**
     * Stops playback and removes unsaved files before finishing, then plays the exit transition.
     */
    private void finishActivity() {
        NotSave();
        finish();
        ActivityAnimation.activityExitAnim(MirrorShareActivity.this);
    }

    /**
     * Deletes the temporary result unless toSave is set. For a photo that is external storage plus
     * the MyApplication photo name plus ".jpg"; for a video it is its stored path. The VideoView
     * is stopped before any file is deleted. This runs from back, finishActivity and onDestroy.
     */
    private void NotSave() {
        videoView.stopPlayback();
        File externalStorage = Environment.getExternalStorageDirectory();
        String share_pic_Path = null;
        String share_video_Path = null;
        switch (type_makeUp) {
            case "0":
                if (!toSave) {
                    share_pic_Path = externalStorage.getPath() + MyApplication.getInstance().getMakeUp_pic() + ".jpg";
                    LogUtil.b_Log().d("111111share_pic_Path::" + share_pic_Path);
                    FileUtil.getInstance().deleteFile(share_pic_Path);
                }
                break;
            case "1":
                if (!toSave) {
                    share_video_Path = MyApplication.getInstance().getMakeUp_video();
                    LogUtil.b_Log().d("111111share_video_Path::" + share_video_Path);
                    FileUtil.getInstance().deleteFile(share_video_Path);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the QQ share screen are handed to the Tencent SDK so its share handling
        // runs; no listener is passed here.
        Tencent.createInstance("YOUR_QQ_APP_ID", this);
        Tencent.onActivityResultData(requestCode, resultCode, data, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Density is set before super.onCreate. The three setup steps must run in this order:
        // listeners need the views from initUI, and loadDatas uses layout_meida and dialog_share.
        Density.setOrientation(this, "width");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mirror_share_new);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NotSave();
        // Clearing the photo name and video URL on MyApplication means the next result starts with
        // an empty URL, which sends share and post through a fresh upload.
        MyApplication.getInstance().setMakeUp_pic("");
        MyApplication.getInstance().setMakeUp_videoUrl("");
    }


    /**
     * Reads the photo named by MyApplication, draws the watermark over it with WaterMaskUtil and
     * writes the result back to the same path, deleting the old file first, then notifies the
     * media scanner. Errors are only printed.
     */
    private void waterMask() {
        File externalStorage = Environment.getExternalStorageDirectory();
        String pic_path = externalStorage.getPath() + MyApplication.getInstance().getMakeUp_pic() + ".jpg";
        Bitmap bitmap_share = BitmapFactory.decodeFile(new File(pic_path).getAbsolutePath());
        Bitmap bitmap_watermask = BitmapFactory.decodeResource(getResources(), R.drawable.watermask);
        Bitmap bitmap2 = WaterMaskUtil.createMakeUpBitmap(bitmap_share, bitmap_watermask);

        String save_pic_path;
        save_pic_path = externalStorage.getPath() + MyApplication.getInstance().getMakeUp_pic() + ".jpg";
        File file = new File(save_pic_path);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap2.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            new SingleMediaScanner(getBaseContext(), file); // 通知相册刷新
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed again here, so it is released even when compress or flush
            // throws.
            HandlerUtil.closeStream(out);
        }
    }

    //构造插入MediaStore的视频信息
    public static ContentValues getVideoContentValues(Context paramContext, File paramFile, long paramLong) {
        // Column values for a MediaStore video row: the file name as title and display name, the
        // MP4 MIME type, the one given timestamp for all three date columns, plus the absolute
        // path and the size in bytes.
        ContentValues localContentValues = new ContentValues();
        localContentValues.put("title", paramFile.getName());
        localContentValues.put("_display_name", paramFile.getName());
        localContentValues.put("mime_type", "video/mp4");
        localContentValues.put("datetaken", paramLong);
        localContentValues.put("date_modified", paramLong);
        localContentValues.put("date_added", paramLong);
        localContentValues.put("_data", paramFile.getAbsolutePath());
        localContentValues.put("_size", paramFile.length());
        return localContentValues;

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        // Time on page in milliseconds since onResume, reported as the event value; the int cast
        // holds for stays under about 24.8 days (2147483647 ms).
        int duration = (int) (System.currentTimeMillis() - time_Begin);
        MobclickAgent.onEventValue(this, mPageName, new HashMap<>(), duration);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a login finished on ModuleLoginActivity1 takes effect when
        // the user comes back.
        uid = new SharedPreferencesUtil(this).get("UID", "-1").toString();
        //视频时隐藏发布按钮
        if (type_makeUp.equals("1")) {
            layout_meida.setVisibility(View.GONE);
        } else {
            layout_meida.setVisibility(View.VISIBLE);
        }
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(MirrorShareActivity.this);
        time_Begin = System.currentTimeMillis();
        switch (type_makeUp) {
            case "1":
                try {
                    // After a 500 ms delay the video is decoded for a poster frame. getFrameAtTime
                    // takes microseconds, so 3000 asks for the frame closest to 3 ms. The frame
                    // replaces the player until the play button is tapped.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                            mmr.setDataSource(new File(MyApplication.getInstance().getMakeUp_video()).getAbsolutePath());
                            Bitmap bitmap = mmr.getFrameAtTime(3000, MediaMetadataRetriever.OPTION_CLOSEST);
                            try {
                                mmr.release();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            imgVideo.setImageBitmap(bitmap);
                            imgVideo.setVisibility(View.VISIBLE);
                            showVideo.setVisibility(View.VISIBLE);
                            videoView.setVisibility(View.GONE);
                        }
                    }, 500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Any share dialog still open when the page resumes is closed.
        if (dialog_share != null) {

            dialog_share.dismiss();
        }
    }

    //保存上传视频进度条
    private void setRoundProgress(int value, int total) {
        // Shows the ring and sets it to value/total as a truncated percentage: 1 of 3 gives 33,
        // and 2 of 4 gives 50. When value equals total, the ring is set to 0 right after 100,
        // ready for the next upload.
        layout_round.setVisibility(View.VISIBLE);
        roundProgress.setVisibility(View.VISIBLE);
        float f = (float) value / (float) total * 100;
        roundProgress.setCurrentProgress((int) f);
        if (value == total) {
            roundProgress.setCurrentProgress(0);
        }
    }

    /**
     * Hides every action button while the dialog is up; shareCallBack restores them on "dismiss".
     */
    private void showShareDialog() {
        layout_share.setVisibility(View.GONE);
        layout_save.setVisibility(View.GONE);
        layout_meida.setVisibility(View.GONE);
        btn_back.setVisibility(View.GONE);
        dialog_share.show();
    }

    /**
     * Reads the whole video into memory as FileSplitter chunks, picks a random file name and sends
     * chunk 1, flagged as last when there is only one chunk; the "UploadEffectMakeups" replies
     * drive the rest. Any exception hides the ring and shows the failure toast. With zero chunks,
     * get(0) throws and lands in the same catch.
     */
    private void splitUpload(int id) {
        ToastUtil.makeText(this, "视频上传中");
        try {
            String mPath = MyApplication.getInstance().getMakeUp_video();
            FileSplitter fs = new FileSplitter(mPath);
            blockNum = fs.getblockNumber();
            video_bytes = new ArrayList<>();

            for (int i = 0; i < blockNum; i++) {
                ByteArrayBody content = fs.getContent(i);
                video_bytes.add(content);
            }
            fileName = FileUtil.randomFileName();
            long nanostart = System.nanoTime();
            setRoundProgress(1, blockNum);
            if (blockNum > 1) {
                mMakeupActPre.UploadEffectMakeups("PhotoWall" + id, fileName, blockNum + "", upDateIndex + "", tryMakeupID, false, video_bytes.get(0));
            } else {
                mMakeupActPre.UploadEffectMakeups("PhotoWall" + id, fileName, blockNum + "", upDateIndex + "", tryMakeupID, true, video_bytes.get(0));
            }
            String m2 = "up : " + 0 + (+(System.nanoTime() - nanostart) / 1000000) + "ms";

        } catch (Exception e) {
            e.printStackTrace();
            layout_round.setVisibility(View.GONE);
            roundProgress.setVisibility(View.GONE);
            CusToastUtil.getToast().ToastShow(this, R.drawable.error, "上传失败，请稍后再试");
        }
    }
}
