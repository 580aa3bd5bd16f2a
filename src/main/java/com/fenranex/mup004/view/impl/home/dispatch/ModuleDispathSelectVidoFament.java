/*
 * A camera fragment that shows a filtered live preview and either records a video (mode 1) or
 * takes a photo (mode 2), with the mode picked by String events from EventBus. onCreateView binds
 * the views and then init builds the makeup model, GPUImage, movie writer and camera loader.
 * onResume rebuilds the camera or writer if they were released, installs a filter list that ends
 * with the movie writer, and resets the recording state. The capture button drives onRecordTime,
 * which flips timeThreadFlag between idle (true) and recording (false). The save callback either
 * opens the filter screen or deletes the file when isBack is set. onStop and the two back paths
 * stop the writer and release and null the camera, and onResume depends on that null to rebuild
 * it.
 */
package com.fenranex.mup004.view.impl.home.dispatch;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.post.util.PhotoButton;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.customview.camera.CameraHelper;
import com.fenranex.mup004.customview.camera.CameraLoader;
import com.fenranex.mup004.dialog.IosSheetDialog;
import com.fenranex.mup004.dialog.LoadingDialogUntil;
import com.fenranex.mup004.library.storage.FileUtil;
import com.fenranex.mup004.library.view.ActivityManager;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.DensityUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.PermissionUtils;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.view.impl.realtimebeauty.RealTimeMakeupModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.CallbackGpuImage;
import jp.co.cyberagent.android.gpuimage.CallbackGpuVideo;
import jp.co.cyberagent.android.gpuimage.Foundation.GPUImageSmallFoundationBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMovieWriter;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * It receives events only between onStart and onStop, and setFlag is its only subscriber.
 */
public class ModuleDispathSelectVidoFament  extends Fragment {

    private View mMainView;
    @Bind(R.id.space_showalb)
        View spaceShowalb;
    @Bind(R.id.surfaceView_mirror_mp)
        GLSurfaceView surfaceViewMirrorMp;
    @Bind(R.id.img_back)
        ImageView imgBack;
    @Bind(R.id.img_switch_mirror_mp)
        ImageView imgSwitchMirrorMp;
    @Bind(R.id.shadow_switch_mirror_mp)
        TextView shadowSwitchMirrorMp;
    @Bind(R.id.tv_tiem)
    TextView tvTiem;
    @Bind(R.id.ll_video)
    LinearLayout llVideo;
    @Bind(R.id.phoneButton)
    PhotoButton photoButton;
    @Bind(R.id.btn_takephoto_mirror_mp)
    TextView btnTakephotoMirrorMp;
    @Bind(R.id.tv_indict)
    TextView tvIndict;

    /**
     * Renders the camera preview into the GLSurfaceView and writes the photo file for takePicture.
     */
    private GPUImage mGPUImage;
    /**
     * Holds the current camera id and the display size that setViewSize and onResume write into
     * it.
     */
    private RealTimeMakeupModel mGmm;
    private CameraHelper mCameraHelper;
    /**
     * Set to null whenever it is released, and onResume builds a new one when it finds null.
     */
    private CameraLoader mCamera;
    /**
     * Also serves as the last entry of the filter list set in onResume, and every stop path calls
     * stopRecording on it.
     */
    private GPUImageMovieWriter mMovieWriter;
    /**
     * Seconds recorded so far, as reported by the button's timer; it is checked against 3.0 and
     * 60.0 and reset to 0 on resume and stop.
     */
    private double timeDouble=0.000;
    boolean timeFlag = true;        //avi计时器
    /**
     * true means idle and false means recording; the back button, setUserVisibleHint and the
     * "stop" event branch on it.
     */
    boolean timeThreadFlag = true;        //avi计时器

    /**
     * Stays -1 until a "video" or "pic" event arrives, and while it is -1 the capture button does
     * nothing.
     */
    int flag = -1;//判断是录像1还是拍照2
    /**
     * When true as a video save completes, the new file is deleted instead of opened; onResume
     * sets it back to false.
     */
    boolean isBack=false;
    /**
     * Shown by onStopRecord, and dismissed by the save callback or by onResume.
     */
    LoadingDialogUntil loadingDialogUntil;

    /**
     * Called once from onCreateView after binding, since every bound field is read here.
     */
    private void init() {
        // A full-width spacer as tall as the status bar.
        ConstraintLayout.LayoutParams layout = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BaseActivity.statusBarHeight);
        spaceShowalb.setLayoutParams(layout);

        mGmm = new RealTimeMakeupModel(getActivity());
        mGPUImage = new GPUImage(getActivity());
        // Must follow the creation of mGmm, because setViewSize writes the display size into it.
        this.setViewSize(surfaceViewMirrorMp);
        mGPUImage.setGmm(mGmm);
        loadingDialogUntil = new LoadingDialogUntil(getActivity(), true, "视频正在处理");

        // Runs when the recorded video has been written.
        mGPUImage.setCallbackGpuVideo(new CallbackGpuVideo() {
            @Override
            public void saveSucess() {
                loadingDialogUntil.dismiss();
                // On a normal stop it opens the filter screen and tags the intent with this
                // fragment's name, then tells the listener that shooting is idle again.
                if(!isBack) {
                    Intent intent = new Intent(getActivity(), ModuleDispathFilterVideoActivity.class);
                    intent.putExtra("flag", "ModuleDispathSelectVidoFament");
                    startActivity(intent);
                    if(onClickStartShoot!=null){
                    onClickStartShoot.setFlag(true);
                    }
                }else {
                    // On the leave paths it deletes the file whose path onStartVideo stored, if
                    // that path is not empty.
                    String video=MyApplication.getInstance().getMakeUp_video();
                    if(!StringUntil.isEmpty(video))
                    FileUtil.deleteSingleFiles(video);
                }
            }
            @Override
            public void showProgress(float uploadCount) {


            }
        });
        mMovieWriter=new GPUImageMovieWriter();
        mCameraHelper = new CameraHelper(getActivity());
        // Display orientation is computed for camera index 0 here, and onResume repeats this when
        // it rebuilds the camera.
        mCameraHelper.getCameraDisplayOrientation(getActivity(), 0);
        mCamera = new CameraLoader(getActivity(), mCameraHelper, mGPUImage);
        mGPUImage.setGLSurfaceView(surfaceViewMirrorMp);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When idle it finishes at once and clears the app-wide image list unless the
                // slide contents activity is still open; while recording it asks for confirmation
                // first.
                if(timeThreadFlag) {
                    getActivity().finish();
                    if(!ActivityManager.getAppInstance().isExistActivity(ModuleDispathSlideContentsActivity.class))
                        MyApplication.getInstance().setShowImages(null);
                }else {
                    onShowDeleteMenu();
                }
            }
        });

        imgSwitchMirrorMp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               swithCamera();
            }
        });

        btnTakephotoMirrorMp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 toggles recording, 2 takes a photo, and any other value, including the initial
                // -1, is ignored.
                switch (flag){
                    case  1:
                        onRecordTime( );
                        break;
                    case 2:
                        takePicture();
                        break;
                }
            }
        });
        photoButton.setOnProgressTouchListener(new PhotoButton.OnProgressTouchListener() {
                                                   @Override
                                                   public void onTimeLong(float time) {//时间变化
                                                       LogUtil.b_Log().d("时间显示的："+time);
                                                       // Keeps one decimal place, so for example 6.13 is
                                                       // shown as "6.1".
                                                       String timeLong= String.format("%.1f",time); //输出6.1
                                                       timeDouble=time;

                                                       // The view can be null here if unbind ran before the
                                                       // timer fired.
                                                       if (tvTiem != null)
                                                           tvTiem.setText(timeLong+" 中60.0");
                                                       // At 60 seconds or more it waits half a second and
                                                       // then stops the writer.
                                                       if(timeDouble>=60.0){
                                                           try {
                                                               Thread.sleep(500);
                                                           } catch (InterruptedException e) {
                                                               e.printStackTrace();
                                                           }
                                                           mMovieWriter.stopRecording();
                                                       }
                                                   }
                                                   @Override
                                                   public void onFinish() {//计时结束

                                                   }
                                                   @Override
                                                   public void onLongClick(PhotoButton photoButton) {

                                                   }
                                                   @Override
                                                   public void onLongClickUp(PhotoButton photoButton) {

                                                   }
                                                   @Override
                                                   public void onClick(PhotoButton photoButton) { //短按时间

                                                   }
                                               }
        );
    }

    /**
     * 录像
     */
    private void onRecordTime() {
        // The first press starts recording and marks the state busy. A later press stops only
        // above 3.0 seconds: at 2.9 a toast appears and recording goes on, while at 3.4 the writer
        // stops and the loading dialog opens. The flag stays false until onResume or a "stop"
        // event resets it.
        if(timeThreadFlag) {
            timeFlag=true;
            timeThreadFlag=false;
            onStartVideo();
        }else{
            if(timeDouble>3.0) {//少于3秒的话视频不合成返回
                timeFlag=false;
                onStopRecord();
            }else {
                CusToastUtil.getToast().failMsg(getActivity(),"最少录制3秒");
            }
        }
        // The listener gets false while recording and true while idle.
        if(onClickStartShoot!=null)
            onClickStartShoot.setFlag(timeThreadFlag);
    }

    /**
     * 提示
     */
    private void onShowDeleteMenu() {
        // 创建更多对话框
        IosSheetDialog menuDialog = new IosSheetDialog(getActivity())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setCancelTvMsg("取消")
                .setCancelTvColor(Color.parseColor("#FF0076FF")).setCancelTvSize(11)
                .setLineColor(Color.parseColor("#E1E1E1")).setLineHeight(1)
                .setItemHeight(33).setCancelHeight(33)
                .addSheetItem("尚未完成拍摄，确认退出？", Color.parseColor("#FE3824"), 11,new IosSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                                // isBack is set together with stopping the writer, so the save
                                // callback deletes the unfinished file. The camera is released and
                                // nulled before onStop runs, and onStop's null check then skips a
                                // second release.
                                mMovieWriter.stopRecording();
                                isBack=true;
                                photoButton.onStop();
                                timeFlag = false;
                                getActivity().finish();
                                mCamera.releaseCamera();
                                mCamera=null;
                                System.gc();
                                if(!ActivityManager.getAppInstance().isExistActivity(ModuleDispathSlideContentsActivity.class))
                                MyApplication.getInstance().setShowImages(null);
                    }
                });
        menuDialog.show();// 显示对话框
    }



    /**
     * Starts recording only when the recording permission check passes; otherwise it finishes the
     * activity and shows a toast.
     */
    private void onStartVideo() {
        boolean isCan= PermissionUtils.isRecCanUse();
        if(isCan) {
            LogUtil.b_Log().d("111111takephoto_开始录像::");
            File sdRoot = Environment.getExternalStorageDirectory();
            long LongTime = System.currentTimeMillis();
            Date d = new Date(LongTime);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = format.format(d);
            // The pattern "yyyy-MM-dd HH:mm:ss" becomes a name of the form "yyyy-MM-dd_HHmmss"
            // once the space turns into an underscore and the colons are removed.
            String simpleTime = time.replace(" ", "_").replace(":", "");
            FileUtil.getInstance().makeDir();
            String filePath = sdRoot.getPath() + "/MeiDeNi" + "/MeiDeNi_VID_" + simpleTime + ".mp4";
            // The path is stored app-wide so the save callback can delete it on the leave paths.
            MyApplication.getInstance().setMakeUp_video(filePath);
            // 960 by 1280 is 3:4 (960 × 4 / 3 = 1280), the same ratio setViewSize gives the
            // preview.
            mMovieWriter.startRecording(filePath, 960, 1280);
            // Starts the button's timer, which calls onTimeLong with the elapsed seconds.
            photoButton.start();
        }else {
            getActivity().finish();
            ToastUtil.makeText(getActivity(),"请开启录音权限");
        }
    }

    /**
     * Stops the writer and the timer, then shows the dialog until the save callback dismisses it.
     */
    private void onStopRecord() {

        mMovieWriter.stopRecording();
        photoButton.onStop();
        loadingDialogUntil.show();
    }

    /**
     * Fades the shadow overlay in over 200 ms, switches the camera when the fade ends, waits one
     * second, and then fades the overlay out over 200 ms.
     */
    private void swithCamera() {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(shadowSwitchMirrorMp, "alpha", 0, 1f);
        alpha.setDuration(200);
        alpha.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {
            }

            @Override
            public void onAnimationRepeat(Animator arg0) {
            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                mCamera.switchCamera();
                // Flips the shared camera id: 1 becomes 0, 0 becomes 1, and any other value
                // becomes 1.
                mGmm.mCurCamId = (mGmm.mCurCamId == 1) ? 0 : 1;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ObjectAnimator alpha = ObjectAnimator.ofFloat(shadowSwitchMirrorMp, "alpha", 1f, 0);
                alpha.setDuration(200);
                alpha.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator arg0) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator arg0) {
                    }

                    @Override
                    public void onAnimationEnd(Animator arg0) {

                    }

                    @Override
                    public void onAnimationCancel(Animator arg0) {
                    }
                });
                alpha.start();
            }

            @Override
            public void onAnimationCancel(Animator arg0) {
            }
        });
        alpha.start();
    }

    /**
     * Unlike a video, the photo goes to the app's external files directory, and its name comes
     * from the same timestamp pattern.
     */
    private void takePicture() {
        Environment.getExternalStorageDirectory();
        long LongTime = System.currentTimeMillis();
        Date d = new Date(LongTime);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = format.format(d);
        String simpleTime = time.replace(" ", "_").replace(":", "");
        FileUtil.getInstance().makeDir();
        final String fileName = getActivity().getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/MeiDeNi_PIC_" + simpleTime + ".jpg";
        LogUtil.b_Log().d("111111share_fileName::" + fileName);
        // The callback is set before takePicture so it is in place when the save finishes.
        mGPUImage.setCallbackGpuImage(new CallbackGpuImage() {
            @Override
            public void saveSucess() {
                LogUtil.b_Log().d("跳转页面");
                Intent intent = new Intent(getActivity(), OperationPicActivity.class);
                String [] list=new String[1];
                // The assignment inside the call puts the path into the one-element array and also
                // passes it as "pic".
                intent.putExtra("pic", list[0] = fileName);
                intent.putExtra("next_data",list);
                intent.putExtra("picFlag",1);
                startActivity(intent);
            }
        });
        mGPUImage.takePicture(fileName);
    }
    /**
     * Null until a listener is set, so every call on it is guarded.
     */
    onClickStartShoot onClickStartShoot;
    //生成对象set方法
    public void onClickStartShootStateChangeLinstner(onClickStartShoot onClickStartShoot){
        this.onClickStartShoot=onClickStartShoot;
    }

    /**
     * setFlag gets false while a recording runs and true once the fragment is idle again.
     */
    interface onClickStartShoot {
        public void setFlag(boolean flag);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, and the root is returned as the fragment's view.
        mMainView = getActivity().getLayoutInflater().inflate(R.layout.module_fragment_dipath_video_pic, null, false);
        // Views must be bound before init, which reads all of them.
        ButterKnife.bind(this, mMainView);
        init();
        return mMainView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.b_Log().e("照相机页面111："+isVisibleToUser);

        // Acts only when the page becomes visible while a recording is running: it stops the
        // writer and the timer, resets the label to "0.0" and marks the state idle.
        if(isVisibleToUser&&!timeThreadFlag){
            mMovieWriter.stopRecording();
            photoButton.onStop();
            timeFlag = false;
            timeDouble=0.0;
            tvTiem.setText( String.format("%.1f",timeDouble)+" 中60.0");
            timeThreadFlag=true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the camera only if onStop or a back path has not already done so.
        if(mCamera!=null)
            mCamera.releaseCamera();
        mCamera=null;
         System.gc();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field through the binder's unbind.
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.b_Log().d("照相机页面："+hidden);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops any recording and pauses the camera preview while the fragment is in the
        // background.
        if(mMovieWriter!=null)
            mMovieWriter.stopRecording();
        if(mCamera!=null)
            mCamera.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop leaves the camera null, so each return to the foreground builds a new loader on
        // the same GPUImage.
        if(mCamera==null) {
            mCameraHelper = new CameraHelper(getActivity());
            mCameraHelper.getCameraDisplayOrientation(getActivity(), 0);
            mCamera = new CameraLoader(getActivity(), mCameraHelper, mGPUImage);
        }
        if(mMovieWriter==null)
            mMovieWriter=new GPUImageMovieWriter();
        mCamera.onResume();
        // Uses the camera's dimensions once it is running again.
        mGmm.setDrawSize(mCamera.width, mCamera.height);
        // The blend filter, built from the lookup table bitmap at opacity 0.5, comes first in the
        // list, and the movie writer comes after it.
        List<GPUImageFilter> lisFilter=new ArrayList<>();
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.lookup_table);
        GPUImageSmallFoundationBlendFilter face_point_filter= new GPUImageSmallFoundationBlendFilter();
        face_point_filter.setOpacity(0.5f);
        face_point_filter.setBitmap(bitmap);
        lisFilter.add(face_point_filter);
        lisFilter.add(mMovieWriter);
        mGPUImage.setListFilter(lisFilter);

        // Each resume starts from idle: no recording, timer reset, and isBack false so the next
        // save opens the filter screen.
        timeFlag = false;
        mMovieWriter.stopRecording();
        timeThreadFlag=true;
        photoButton.onResumeA();
        timeDouble=0;
        isBack=false;
        tvTiem.setText( String.format("%.1f",timeDouble)+" 中60.0");
        // Closes any loading dialog left over from a save that was still running when the fragment
        // went away.
        if(loadingDialogUntil!=null)
        loadingDialogUntil.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Matched by unregister in onStop, so events arrive only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        mMovieWriter.stopRecording();
        // Setting isBack here means a save that finishes after leaving deletes its file instead of
        // opening the next screen.
        isBack=true;
        photoButton.onStop();
        timeFlag = false;
        // the camera may already have been released when leaving through the back menu
        if(mCamera!=null)
            mCamera.releaseCamera();
        // Leaving the field null is what makes onResume build a new camera.
        mCamera=null;
    }
    /**
     * Handles the "video", "pic", "stop" and "back" events. Each check is independent, and any
     * other string changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setFlag(String flag) {
        if(flag.equals("video")) {
            this.flag=1;
            // Video mode shows the recording controls and resets the label to 0.0.
            llVideo.setVisibility(View.VISIBLE);
            tvTiem.setVisibility(View.VISIBLE);
            tvIndict.setVisibility(View.VISIBLE);
            tvTiem.setText(String.format("%.1f",0.0)+" 中60.0");
        }
        if(flag.equals("pic")){
            this.flag=2;
            // Photo mode hides the timer and indicator; the video row's visibility is left as it
            // was.
            tvTiem.setVisibility(View.INVISIBLE);
            tvIndict.setVisibility(View.INVISIBLE);
        }
        // Acts only while a recording is running, and resets the state the same way
        // setUserVisibleHint does.
        if(flag.equals("stop")&&!timeThreadFlag) {
            timeFlag=false;
            mMovieWriter.stopRecording();
            timeThreadFlag=true;
            photoButton.onStop();
            timeDouble=0;
            tvTiem.setText( String.format("%.1f",timeDouble)+" 中60.0");
        }
        // Follows the same steps as the confirmed back menu, but releases the camera before
        // finishing the activity.
        if(flag.equals("back")) {
            mMovieWriter.stopRecording();
            isBack=true;
            photoButton.onStop();
            timeFlag = false;
            mCamera.releaseCamera();
            mCamera=null;
            System.gc();
            getActivity().finish();
            if(!ActivityManager.getAppInstance().isExistActivity(ModuleDispathSlideContentsActivity.class))
            MyApplication.getInstance().setShowImages(null);
        }
    }


    // sizes the preview view to the screen width with a 3:4 aspect ratio
    public void setViewSize(View view) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = metrics.widthPixels;
        // For a width of 1080 the height is 1440. Integer division truncates, so a width of 1081
        // gives 4324 / 3 = 1441.
        layoutParams.height = layoutParams.width * 4 / 3;

            mGmm.nDrawType = 0;
            layoutParams.topMargin = DensityUtil.dpToPx(getActivity(), 0);


        view.setLayoutParams(layoutParams);
        // The preview's final size is recorded in the shared model.
        mGmm.nshowWidth = layoutParams.width;
        mGmm.nshowHeight = layoutParams.height;
    }


}
