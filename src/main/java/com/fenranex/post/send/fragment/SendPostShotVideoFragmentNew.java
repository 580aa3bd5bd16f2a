/*
 * Shows a camera preview and, depending on the "type" argument, either takes a single photo or
 * records a video, then opens the matching beautify screen with the result. Both modes share one
 * start view: in video mode the first tap starts recording and the progress button, and a later
 * tap stops it once more than 3 seconds have passed. The button's time callback updates the time
 * label and also stops recording at 60. The camera is created on the first onResume, resumed on
 * later ones, stopped in onPause and released in onDestroy. The recorded file comes back through
 * FinishRecord. initData relies on videoStart and shotBtn, which initView binds.
 */
package com.fenranex.post.send.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenranex.camera.Activity.ZaldeviaCameraActivity;
import com.fenranex.camera.impl.CameraImpl;
import com.fenranex.post.R;
import com.fenranex.post.send.activity.BeautifyPicActivity;
import com.fenranex.post.send.activity.BeautifyVideoActivityNew;
import com.fenranex.post.util.FileUtil;
import com.fenranex.post.util.PhotoButton;
import com.example.home.vm.PostViewModel;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.config.PostConfig;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SendPostShotVideoFragmentNew extends BaseViewModelFragment<PostViewModel>  implements HandlerAction, CameraImpl.MediaRecorderListener {
    private ImageView reverseBtn;
    private GLSurfaceView surfaceView;
    private PhotoButton shotBtn;
    /**
     * Guards against a second shot: set once a photo is taken or a video is stopped, and cleared
     * only by initData and onResume.
     */
    private boolean isShotStart = false;
    public static final int CODE_FRAGMENT_PIC = 20582;
    public static final int CODE_FRAGMENT_VIDEO = 20633;
    private ImageView dismissBtn;
    private boolean multilateral = false;
    /**
     * The single shared instance handed out by getInstance, cleared in onDestroy.
     */
    private static SendPostShotVideoFragmentNew videoFragment;
    private boolean isCameraInited = false;
    private View videoStart;
    private CameraImpl cameraImpl;
    /**
     * True when the next video-mode tap should start recording, and false while a recording is
     * running.
     */
    private boolean shotFlag = true;
    private TextView timeTv;
    /**
     * Last elapsed time reported by shotBtn, compared with 3 when stopping by hand and with 60 for
     * the automatic stop.
     */
    private float times;
    private TextView mask;


    /**
     * Returns the same instance until it is destroyed, so its fields carry over between uses.
     */
    public static SendPostShotVideoFragmentNew getInstance(int type) {
        // The arguments are replaced on every call, so a reused instance switches mode to the
        // latest type.
        if (videoFragment == null) {
            videoFragment = new SendPostShotVideoFragmentNew();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    @Override
    protected Class<PostViewModel> viewModelClass() {
        return PostViewModel.class;
    }

    @Override
    protected void initData() {
        isShotStart = false;
        shotFlag = true;
        videoStart.setOnClickListener(view -> {
            // The mode is read from the arguments on each click, not cached.
            if (getArguments().getInt("type") == CODE_FRAGMENT_VIDEO) {
                if(shotFlag){
                    if (isShotStart) {
                        return;
                    }
                    shotFlag = false;
                    isShowShotBtn(false);
                    // Global flag in PostConfig marking that a recording is in progress.
                    PostConfig.mIsRecording = true;
                    long sysTime = System.currentTimeMillis();//获取系统时间
                    Date st= new Date(sysTime);
                    SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String dateString = formatter.format(st);
                    dateString=dateString.replace(" ", "_");
                    dateString=dateString.replace(":", "");
                    // Creates the folder under external storage if it does not exist yet.
                    String pic = Environment.getExternalStorageDirectory().getPath()+"/MeiDeNi";
                    File outputDir = new File(pic);
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();
                    }
                    // Starts recording, then starts the button's progress, which drives
                    // onTimeLong.
                    cameraImpl.RecordVideo(true);
                    shotBtn.start();
                }else{
                    // Stops only above 3, for example times 2.5 gives the warning and recording
                    // continues, while 3.4 stops it; exactly 3.0 is still refused.
                    if(times>3){
                        shotBtn.onStop();
                        // Further taps are ignored until onResume; the file is delivered later
                        // through FinishRecord.
                        isShotStart=true;
                        shotFlag=true;
                        isShowShotBtn(true);
                        cameraImpl.RecordVideo(false);
                    }else{
                        ToastUtil.toastWarning("最少录制3秒");
                    }
                }
            } else if (getArguments().getInt("type") == CODE_FRAGMENT_PIC) {
                if (isShotStart) {
                    return;
                }
                // Set before TakePhoto so a quick double tap takes only one photo.
                isShotStart = true;
                PostConfig.mIsPhotograph = true;
                cameraImpl.TakePhoto(new ZaldeviaCameraActivity.TakePhotoCallback() {
                    @Override
                    public void afterTakePhoto(Bitmap bitmap) {
                        shotBtn.onStop();
                        PostDataBean.getInstance().clearMediaData();
                        String SAVE_PIC_PATH =FileUtil.getInstance().getJPGPath();
                        com.branetro.common.util.FileUtil.getInstance().onSaveBitmap(bitmap, SAVE_PIC_PATH);
                        PostDataBean.getInstance().setPicList(SAVE_PIC_PATH, false);
                        BeautifyPicActivity.startAct(mContext);
                    }
                });
            }
        });
        shotBtn.setOnProgressTouchListener(new PhotoButton.OnProgressTouchListener() {
            @Override
            public void onClick(PhotoButton picturesButton) {

            }

            @Override
            public void onLongClick(PhotoButton picturesButton) {

            }

            @Override
            public void onLongClickUp(PhotoButton picturesButton) {

            }

            @Override
            public void onTimeLong(float time) {
               // Kept so the manual stop can check the minimum length.
               times=time;
               if(time<60){
                  if(!shotFlag){
                      // Shown with one decimal, for example 12.34 becomes "12.3", and only while
                      // recording.
                      String str=String.format("%.1f",time);
                      timeTv.setText(str);
                  }
               }
               // At 60 the recording stops and the button's animator set is paused, leaving the
               // same end state as a manual stop.
               if(time==60){
                   cameraImpl.RecordVideo(false);
                   shotBtn.set.pause();
                   shotBtn.clearAnimation();
                   isShotStart=true;
                   shotFlag=true;
                   isShowShotBtn(true);
               }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void initView() {
        dismissBtn = (ImageView) getView().findViewById(R.id.shot_video_dismiss);
        dismissBtn.setOnClickListener(view -> getActivity().onBackPressed());
        reverseBtn = (ImageView) getView().findViewById(R.id.send_post_shot_video_camera_btn);
        reverseBtn.setOnClickListener(view -> reverseCameraAnimator());
        videoStart = getView().findViewById(R.id.shot_video_start);
        surfaceView = (GLSurfaceView) getView().findViewById(R.id.send_post_surfaceView);
        // A 4:3 preview from the screen width, using integer division, so a width of 1080 gives
        // 360 * 4 = 1440 and 1081 also gives 1440.
        int surHeight = DensityUtil.getScreenWidth(mContext) / 3 * 4;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) surfaceView.getLayoutParams();
        params.height = surHeight;
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        surfaceView.setLayoutParams(params);
        mask = (TextView) getView().findViewById(R.id.send_post_surfaceView_mask);
        timeTv=(TextView)getView().findViewById(R.id.shot_video_time) ;
        // Shows the time container only in video mode.
        dealEvent(new MessageEvent(getArguments().getInt("type")));
        shotBtn = (PhotoButton) getView().findViewById(R.id.send_post_shot_video_btn);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shot_video_new;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets shot state and the time label each time the fragment becomes visible, so a new
        // shot can start after returning from the beautify screen.
        isShotStart = false;
        shotFlag=true;
        PostConfig.mIsPhotograph = false;
        shotBtn.onResumeA();
        timeTv.setText("0.0");
        times=0;
        // The first resume creates the camera and registers this fragment as recorder listener;
        // later resumes restart it, which relies on onPause having only stopped it.
        if (!isCameraInited) {
            cameraImpl = new CameraImpl();
            cameraImpl.Init(getActivity(), surfaceView);
            cameraImpl.SetMediaRecorderListener(this);
            isCameraInited = true;
        } else {
            cameraImpl.ResumeCamera();
        }
        isShowShotBtn(true);
    }

    public void reverseCameraAnimator() {
        // Fades the mask in over 200 ms, switches camera when that ends, holds the listener's
        // thread for 500 ms, then fades the mask out, so the switch happens under the mask.
        mask.setVisibility(View.VISIBLE);
        ObjectAnimator surAlpha = ObjectAnimator.ofFloat(mask, "alpha", 0f, 1f);
        surAlpha.setDuration(200);
        surAlpha.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                cameraImpl.switchCamera();
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ObjectAnimator surAlpha = ObjectAnimator.ofFloat(mask, "alpha", 1f, 0f);
                surAlpha.setDuration(200);
                surAlpha.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        surAlpha.start();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops the preview but keeps cameraImpl, which onResume resumes.
        cameraImpl.StopCamera();
    }

    @Override
    public void onStop() {
        super.onStop();
        shotBtn.onClear();
        shotBtn.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any running recording before release; clearing isCameraInited makes the next
        // onResume build a new CameraImpl.
        cameraImpl.RecordVideo(false);
        cameraImpl.Release();
        isCameraInited = false;
        // Cleared only if the static still points to this instance.
        if (videoFragment == this) {
            videoFragment = null;
        }
    }

    @Override
    protected void dealEvent(MessageEvent event) {
        super.dealEvent(event);
        // Codes other than the two mode codes leave the container unchanged.
        if (event.getCode() == CODE_FRAGMENT_PIC) {
            getView().findViewById(R.id.fragment_shot_video_time_container).setVisibility(View.INVISIBLE);
        } else if (event.getCode() == CODE_FRAGMENT_VIDEO) {
            getView().findViewById(R.id.fragment_shot_video_time_container).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示或隐藏切换镜头和关闭按钮
     */
    public void isShowShotBtn(boolean isShow){
        // Does nothing until both buttons are bound.
        if(reverseBtn!=null&&dismissBtn!=null){
            if (isShow) {
                reverseBtn.setVisibility(View.VISIBLE);
                dismissBtn.setVisibility(View.VISIBLE);
            } else {
                reverseBtn.setVisibility(View.GONE);
                dismissBtn.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void FinishRecord(final String filename) {
        // A null or empty filename is ignored; otherwise the video beautify screen opens and this
        // fragment's onStop runs 1000 ms later to reset the shot button.
        if (!TextUtils.isEmpty(filename)) {
            BeautifyVideoActivityNew.startBeautifyActivity(mContext, filename);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    onStop();
                }
            },1000);
        }
    }


}
