/*
 * Extends the shared camera screen by inflating its own controls into the common container, then
 * sends a photo from either the shutter or the album through one face check. A shutter photo is
 * cached to a file and the camera is stopped before the check; an album photo arrives through the
 * shared PhotoTransitBean when this screen resumes. checkFace either shows the error dialog, whose
 * listener restarts the camera, or forwards the cached path plus the four reference extras it
 * received and finishes.
 */
package com.zaldevia.imitate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.branetro.common.action.HandlerAction;
import com.branetro.common.util.PhotoTransitBean;
import com.fenranex.post.send.activity.SelectPhotoActivity;
import com.fenranex.zaldeviaGraphicFramework.Activity.CommonCameraActivity;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceImageTool;
import com.lxj.xpopup.XPopup;
import com.zaldevia.imitate.dialog.ImitateErrorHintDialog;
import com.zaldevia.imitate.util.ImageManager;

/**
 * The makeup-transfer camera: the user's own face, taken here or picked from the album, must show
 * one face; then ImitateIngActivity transfers the reference look (the paths that
 * ImitateMakeupFetchActivity passes on) onto it. A photo without a usable face shows the error
 * dialog and the camera starts again.
 */
public class ImitateCameraNewActivity extends CommonCameraActivity implements HandlerAction {

    /**
     * Cache-file path of the photo under check; it is set just before checkFace, so the next
     * screen gets the same image that passed.
     */
    private String bitmapPath;
    /**
     * Guards the shutter against repeated taps while a capture is pending.
     */
    private boolean isClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout commonCameraContainer = findViewById(com.fenranex.zaldeviaGraphicFramework.R.id.commonCameraContainer);
        View v = LayoutInflater.from(this).inflate(R.layout.activity_imitate_camera_new, null);
        commonCameraContainer.addView(v);
        // FaceImageTool is set up here, before any photo can reach the faceDetect call in
        // checkFace.
        FaceImageTool.getInstance().init(this);

        RelativeLayout backLayout = v.findViewById(R.id.imitate_back_image_layout);
        ImageView btnAlbum = v.findViewById(R.id.btn_album);
        ImageView btnTurn = v.findViewById(R.id.btn_turn);
        ImageView btnTakePicture = v.findViewById(R.id.btn_take_picture);

        backLayout.setOnClickListener(view -> finish());
        btnAlbum.setOnClickListener(view -> SelectPhotoActivity.startAct(this, true));
        btnTurn.setOnClickListener(view -> flipCamera());
        btnTakePicture.setOnClickListener(view -> {
            // one photo a press: further taps within 1500 ms are dropped
            if (!isClicked) {
                isClicked = true;
                // The callback's work is posted to the UI thread, because it stops the camera,
                // shows a dialog or starts a screen.
                takePhoto(bitmap -> runOnUiThread(() -> {
                    bitmapPath = ImageManager.saveBitmapToCache(this, bitmap);
                    // The camera is stopped before the check, so after a failed check the dialog's
                    // listener must start it again.
                    stopCamera();
                    checkFace(bitmap);
                }));
                // The flag resets 1500 ms after the tap, whether or not the capture has finished
                // by then.
                postDelayed(() -> isClicked = false, 1500);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // a photo picked in the album comes back through PhotoTransitBean
        String picked = PhotoTransitBean.getInstance().getImagePath();
        if (!TextUtils.isEmpty(picked)) {
            // The path is cleared at once, so a later resume does not check the same photo again.
            PhotoTransitBean.getInstance().setImagePath("");
            Bitmap bitmap = BitmapFactory.decodeFile(picked);
            // A file that does not decode is ignored with no message, and the camera stays as it
            // was.
            if (bitmap != null) {
                bitmapPath = ImageManager.saveBitmapToCache(this, bitmap);
                checkFace(bitmap);
            }
        }
    }

    private void checkFace(Bitmap bitmap) {
        com.fenranex.zaldeviaGraphicFramework.ai.FaceDetectResult detectResult = FaceImageTool.getInstance().faceDetect(bitmap);
        // A null result, no face, or several faces all fail the check; only a single detected face
        // goes on.
        if (detectResult == null || !detectResult.isHasFace() || detectResult.isHasMultiFace()) {
            ImitateErrorHintDialog errorHintDialog = new ImitateErrorHintDialog(this, "1");
            errorHintDialog.setListener(this::startCamera);
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asCustom(errorHintDialog).show();
            return;
        }
        Intent intent = new Intent(this, ImitateIngActivity.class);
        intent.putExtra("bitmap_path", bitmapPath);
        // The four reference extras are copied unchanged from this screen's own Intent; any that
        // is missing arrives as null.
        intent.putExtra("segMakeupImageFullPath", getIntent().getStringExtra("segMakeupImageFullPath"));
        intent.putExtra("makeupImageFullPath", getIntent().getStringExtra("makeupImageFullPath"));
        intent.putExtra("imitateImage", getIntent().getStringExtra("imitateImage"));
        intent.putExtra("imitateImageResult", getIntent().getStringExtra("imitateImageResult"));
        startActivity(intent);
        // Finishing takes this camera off the back stack, so backing out of ImitateIngActivity
        // does not return here.
        finish();
    }
}
