/*
 * Shows the picture saved under the app's picture path and lets the user either upload it or back
 * out. onCreate wires up the views, the presenter and its callback, then decodes the image from
 * external storage. Confirm checks that the file exists, shows a loading dialog and asks the
 * presenter to upload it with the app's upload type. The result returns through getResponse under
 * the action "UploadImg"; on success the url is stored on the application object, and the picture
 * screen, the camera screen and this screen are all finished.
 */
package com.fenranex.mup004.view.impl.myprofile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.dialog.LoadingDialog;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.myprofile.MyProfileFraPImpl;
import com.fenranex.mup004.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Map;

import org.json.JSONException;

public class Camera_ConfirmActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    private ImageView imageView;
    private TextView btn_close, btn_confirm;
    private MyProfileFraPImpl myProfileFraPre;
    private LoadingDialog dialog_progress;
    private final String mPageName = "确认图片页";

    @Override
    public void addListeners() {
        myProfileFraPre.setResponseCallback(this);
        btn_close.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);

    }

    @Override
    public void getResponse(Object object, String action) throws JSONException {
        switch (action) {

            case "UploadImg": {
                if (dialog_progress != null) {
                    dialog_progress.dismiss();
                    dialog_progress = null;
                }
                @SuppressWarnings("unchecked")
                Map<String, Object> map1 = (Map<String, Object>) object;
                // The result map must carry a Boolean under isSuccess; if the key is missing,
                // unboxing fails with a NullPointerException.
                boolean isSuccess = (boolean) map1.get("isSuccess");
                if (isSuccess) {
                    String url = (String) map1.get("url");
                    MyApplication.getInstance().setUploadImg(url);
                    // Closes the earlier picture and camera screens through their static activity
                    // fields before this one, so none of the three stays on the back stack.
                    PicActivity.activity.finish();

                    CameraActivity.activity.finish();
                    finishActivity();
                } else {
                    // canClick is reset after a failure, so confirm can be tapped again.
                    canClick = true;
                    ToastUtil.makeText(Camera_ConfirmActivity.this, "上传未成功，请再试一次");
                }
                break;
            }
        }
    }

    @Override
    public void initUI() {
        myProfileFraPre = new MyProfileFraPImpl(this);
        imageView = (ImageView) findViewById(R.id.image_activity_confirm);
        btn_close = (TextView) findViewById(R.id.btn_close_confirm);
        btn_confirm = (TextView) findViewById(R.id.btn_confirm);
        dialog_progress = new LoadingDialog(this, R.style.StatuSDialog);
    }

    @Override
    public void loadDatas() {
        // Builds the same path that onClick uploads: the external storage root, then the app's
        // picPath, then ".png". decodeFile returns null when the file cannot be read, which leaves
        // the ImageView empty.
        String path = Environment.getExternalStorageDirectory().getPath() + MyApplication.getInstance().picPath + ".png";
        File file = new File(path);
        Bitmap bitmaps = BitmapFactory.decodeFile(file.getAbsolutePath());
        imageView.setImageBitmap(bitmaps);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);

    }

    private void finishActivity() {
        Camera_ConfirmActivity.this.finish();
        ActivityAnimation.activityExitAnim(Camera_ConfirmActivity.this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close_confirm:
                finishActivity();
                break;
            case R.id.btn_confirm:
                // canClick is set to false before the upload, so repeated taps while the request
                // runs start only one upload; getResponse on failure and onResume set it back to
                // true.
                if (canClick) {
                    canClick = !canClick;
                    LogUtil.b_Log().d("111111camera_confirm::");
                    String path = Environment.getExternalStorageDirectory().getPath() + MyApplication.getInstance().picPath + ".png";
                    String type = MyApplication.getInstance().getUploadType();
                    if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                        if (dialog_progress == null) {
                            dialog_progress = new LoadingDialog(Camera_ConfirmActivity.this, R.style.StatuSDialog);
                        }
                        dialog_progress.show();
                        myProfileFraPre.UploadImg(path, type);
                    } else {
                        ToastUtil.makeText(Camera_ConfirmActivity.this, "照片不存在，请再拍一次");
                    }
                }
                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView. initUI must run before
        // addListeners and loadDatas, because those use the presenter, buttons and image view that
        // initUI creates.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_confirm);
        initUI();
        setStatusBar();
        addListeners();
        loadDatas();

    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables confirm each time the screen comes back to the foreground, and plays the
        // enter animation only when the application flag asks for it, clearing the flag so the
        // animation runs once.
        canClick = true;
        if (MyApplication.getInstance().isShowAnim()) {
            ActivityAnimation.activityEnterAnim(this);
            MyApplication.getInstance().setShowAnim(false);
        }
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);

    }

    private boolean canClick = true;

    private void setStatusBar() {
    }
}
