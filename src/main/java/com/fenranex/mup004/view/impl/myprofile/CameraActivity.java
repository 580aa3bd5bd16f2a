/*
 * Runs a full-screen camera screen. The preview is drawn through GPUImage onto a GLSurfaceView
 * that feeds a CameraLoader, and buttons go back, switch cameras or start a capture. onCreate
 * wires the views and listeners and schedules a delayed reveal animation. onResume, onPause and
 * onDestroy pass the lifecycle on to the loader and reset state. The flags canSwitch and canClick
 * block repeated taps until an animation ends or the screen resumes.
 */
package com.fenranex.mup004.view.impl.myprofile;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.customview.camera.CameraHelper;
import com.fenranex.mup004.customview.camera.CameraLoader;
import com.fenranex.mup004.customview.other.CircleProgressBar;
import com.fenranex.mup004.library.storage.FileUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.PermissionUtils;
import com.branetro.common.widget.CircleImageView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * 实现拍照
 *
 */
@SuppressWarnings("deprecation")
public class CameraActivity extends BaseActivity implements View.OnClickListener{
	// 拍照界面
	private ImageView btn_back;
	private ImageView btn_switch;
	private TextView shadow_switch;
	private ImageView btn_takephoto;
	private CircleProgressBar takePhoto_loading;
	//上妆动画
	ImageView base_anim;
	CircleImageView img_anim;
	/**
	 * Page name sent to Umeng analytics, starting in onResume and ending in onPause.
	 */
	private final String mPageName = "拍照页面";
    /**
     * Static reference set to the latest instance in onCreate and not cleared anywhere in this
     * class.
     */
    public static Activity activity;
	
	/**
	 * Created in initUI and set to null in onDestroy; the lifecycle methods call it without null
	 * checks, so they rely on running between those two points.
	 */
	private CameraLoader mCamera;
	private CameraHelper mCameraHelper;
	private GLSurfaceView cameraView;

	// 是否可以切换摄像头
	private boolean canSwitch = true;
	// 是否可以拍照
	private boolean canClick = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// requestWindowFeature above must run before setContentView, or Android throws. initUI
		// must run before addListeners, because the listeners are attached to the views it finds.
		setContentView(R.layout.activity_camera);
        activity=this;
		initUI();
		setStatusBar();
		addListeners();
		loadDatas();
		//动画
		cameraAnim();
	}

    @Override
	public void initUI() {
		btn_back = (ImageView) findViewById(R.id.imgBtn_camera_back);
		btn_switch = (ImageView) findViewById(R.id.imgBtn_camera_switch);
		shadow_switch = (TextView) findViewById(R.id.shadow_switch_camera);
		btn_takephoto = (ImageView) findViewById(R.id.imgBtn_camera_takephoto);
		takePhoto_loading = (CircleProgressBar) findViewById(R.id.progressBar_takephoto_camera);
		
		base_anim = (ImageView) findViewById(R.id.base_makeup);
		img_anim = (CircleImageView) findViewById(R.id.img_makeup);
		
		cameraView = (GLSurfaceView) findViewById(R.id.surfaceView_camera);
		mCameraHelper = new CameraHelper(this);
		mCameraHelper.getCameraDisplayOrientation(this, 0);
		GPUImage gpuImage = new GPUImage(this);
		gpuImage.setGLSurfaceView(cameraView);
		// CameraLoader is built with both the helper and the GPUImage bound to cameraView, so it
		// depends on the two set-up calls just above.
		mCamera = new CameraLoader(this, mCameraHelper, gpuImage);
	}

	@Override
	public void addListeners() {
		btn_back.setOnClickListener(this);
		btn_switch.setOnClickListener(this);
		btn_takephoto.setOnClickListener(this);
	}

	@Override
	public void loadDatas() {
		
	}

    @Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imgBtn_camera_back:
			finishActivity();
			break;
		case R.id.imgBtn_camera_switch:
			//判断是否可以切换
			if (canSwitch) {
				// Cleared at once so that taps during the fade are ignored; the inner animator's
				// onAnimationEnd in swithCamera sets it back to true.
				canSwitch = !canSwitch;
				swithCamera();
			}
			break;
		case R.id.imgBtn_camera_takephoto:
			//判断按钮，与Loading
			if (canClick) {
				// Stays false until onResume sets it back, so only one capture can start each time
				// the screen is resumed.
				canClick = !canClick;
				
				//自动对焦
				if (mCamera.mCameraInstance.getParameters().getFocusMode().equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
					takePicture();
				} else {
					mCamera.mCameraInstance.autoFocus(new Camera.AutoFocusCallback() {
						@Override
						public void onAutoFocus(boolean success, Camera camera) {
							takePicture();
						}
					});
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Shows the loading ring and builds a timestamped name under the MeiDeNi folder of external
	 * storage. The path stored on MyApplication leaves out both the storage root and the .png
	 * extension.
	 */
	private void takePicture(){
		takePhoto_loading.setVisibility(View.VISIBLE);
		File path = Environment.getExternalStorageDirectory();
		long currentTimeMillis = System.currentTimeMillis();
		Date date = new Date(currentTimeMillis);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The pattern yyyy-MM-dd HH:mm:ss becomes yyyy-MM-dd_HHmmss: the space turns into an
		// underscore and the colons are dropped, so the name has no spaces or colons.
		String datatime = format.format(date).replace(" ", "_").replace(":", "");
		FileUtil.getInstance().makeDir();
		String fileName = path.getPath() + "/MeiDeNi/MeiDeNi_PIC_"+ datatime + ".png";

		MyApplication.getInstance().setPicPath("/MeiDeNi/MeiDeNi_PIC_" + datatime);
	}

	
	/**
	 * Fades the shadow overlay in over 500 ms and switches the camera once it is fully opaque. It
	 * then fades the overlay out over 2000 ms and only after that allows switching again.
	 */
	private void swithCamera(){
		ObjectAnimator oa = ObjectAnimator.ofFloat(shadow_switch, "alpha", new float[]{0,1});
		oa.setDuration(500);
		oa.addListener(new Animator.AnimatorListener() {
			
			@Override
			public void onAnimationStart(Animator arg0) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animator arg0) {
				
			}
			
			@Override
			public void onAnimationEnd(Animator arg0) {
				mCamera.switchCamera();
				
				ObjectAnimator oa = ObjectAnimator.ofFloat(shadow_switch, "alpha", new float[]{1,0});
				oa.setDuration(2000);
				oa.addListener(new Animator.AnimatorListener() {
					
					@Override
					public void onAnimationStart(Animator arg0) {
						
					}
					
					@Override
					public void onAnimationRepeat(Animator arg0) {
						
					}
					
					@Override
					public void onAnimationEnd(Animator arg0) {
						canSwitch = true;
						
					}
					
					@Override
					public void onAnimationCancel(Animator arg0) {
						
					}
				});
				oa.start();
			}
			
			@Override
			public void onAnimationCancel(Animator arg0) {
				
			}
		});
		oa.start();
	}
	
	/**
	 * 上妆动画
	 */
	private void cameraAnim(){
		LogUtil.b_Log().d("111111camera_isCamera::" + PermissionUtils.isCameraCanUse());
		// With camera access, the overlay base_anim is hidden after 2000 ms by a circular reveal
		// whose radius shrinks from mScreenHeight to 0. The centre sits at mid-width, 14/15 of the
		// way down; on a 1080x1920 screen that gives centre (540, 1792) and a radius going from
		// 1920 to 0. Without access, the system settings open and a toast asks for the permission.
		if (PermissionUtils.isCameraCanUse()) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					Animator animator1 = ViewAnimationUtils.createCircularReveal(base_anim,
							mScreenWidth / 2, mScreenHeight * 14 / 15, mScreenHeight, 0);
					animator1.setDuration(1000);
					animator1.addListener(new Animator.AnimatorListener() {

						@Override
						public void onAnimationStart(Animator arg0) {
						}

						@Override
						public void onAnimationRepeat(Animator arg0) {
						}

						@Override
						public void onAnimationEnd(Animator arg0) {
							// The reveal ends at a zero radius; GONE keeps the view hidden and out
							// of the layout afterwards.
							base_anim.setVisibility(View.GONE);
						}

						@Override
						public void onAnimationCancel(Animator arg0) {

						}
					});
					animator1.start();
				}
			},2000);
		} else {
			toSystem();
			ToastUtil.makeText(this, "请开启相机权限");
		}
	}

	private void toSystem(){
		// ACTION_SETTINGS opens the main settings page, not the permission page of this app.
		Intent intent = new Intent(Settings.ACTION_SETTINGS);
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mCamera.onResume();
		// Re-arms the shutter that onClick disabled, so a new capture can start after returning to
		// this screen.
		canClick = true;
		//入场扩散
		if (MyApplication.getInstance().isShowAnim()) {
			// The flag is cleared right after, so the enter animation plays once each time the
			// flag is set.
			ActivityAnimation.activityEnterAnim(this);
			MyApplication.getInstance().setShowAnim(false);
		}
		MobclickAgent.onPageStart(mPageName);
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		mCamera.onPause();
		MobclickAgent.onPageEnd(mPageName);
		MobclickAgent.onPause(this);
		// Hides the ring so that a capture started before pausing does not leave it showing.
		if (takePhoto_loading.getVisibility() == View.VISIBLE) {
			takePhoto_loading.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The camera is released here rather than in onPause; mCamera is then nulled, so nothing
		// may use it after this point.
		mCamera.releaseCamera();
		mCamera = null;
		System.gc();
	}

	private void setStatusBar() {
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key finishes with the exit animation, but the event is still passed to the
		// superclass and its result is returned.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishActivity();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	private void finishActivity(){
		finish();
		ActivityAnimation.activityExitAnim(this);
	}
	
}
