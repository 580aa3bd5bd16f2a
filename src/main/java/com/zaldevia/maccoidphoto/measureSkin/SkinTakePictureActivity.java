/*
 * Runs a front-camera capture screen with the android.hardware.Camera API, alongside a skeleton
 * overlay. The SurfaceView callback opens the camera and starts preview when the surface is
 * created, and releases it when the surface is destroyed. The shared camera field is therefore
 * non-null only between those two events, which is when the shutter can work. A shutter tap waits
 * for a successful autofocus, fixes the preview and picture sizes and takes a JPEG; the jpeg
 * callback rotates and mirrors it into bitmapPicture and swaps the shutter for retake and commit
 * controls. Commit re-encodes bitmapPicture as JPEG and hands the bytes to VerifyColorNewActivity.
 */
package com.zaldevia.maccoidphoto.measureSkin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldevia.maccoidphoto.R;
import com.branetro.common.action.HandlerAction;
import com.zaldevia.maccoidphoto.utils.NativeLib;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class SkinTakePictureActivity extends AppCompatActivity implements HandlerAction {
    private SurfaceView sfv_preview;


    private ImageView skinTakePicImage, skinSkeletonImage, backLeftImage, takePicture;

    private LinearLayout takePictureLayout;

    private TextView takePictureAgain, takePictureCommit;

    /**
     * Non-null only between surfaceCreated and surfaceDestroyed; the shutter handler relies on
     * that.
     */
    private Camera camera = null;
    /**
     * maskBitmap and outputBitmap are built in initView for the overlay; bitmapPicture holds the
     * last rotated and mirrored capture, and it is what commit sends on.
     */
    private Bitmap maskBitmap,bitmapPicture,outputBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin_take_picture);
        getWindow().setStatusBarColor(getColor(R.color.white));
        int options = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(options | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Overrides the white set above; this later call decides the final status bar colour.
        getWindow().setStatusBarColor(getColor(R.color.trans));

        // 页面的基本代码的获取
        initView();
    }

    private void initView() {
        sfv_preview = (SurfaceView) findViewById(R.id.sfv_preview);
        // Registering the callback here is what opens the camera, since startPreview runs only
        // from surfaceCreated.
        sfv_preview.getHolder().addCallback(cpHolderCallback);

        skinTakePicImage = findViewById(R.id.skin_take_pic_image);
        skinSkeletonImage = findViewById(R.id.skin_skeleton_image);
        backLeftImage = findViewById(R.id.back_left_image);
        takePicture = findViewById(R.id.btn_take_picture);
        takePictureLayout = findViewById(R.id.take_picture_layout);
        takePictureAgain = findViewById(R.id.take_picture_again);
        takePictureCommit = findViewById(R.id.take_picture_commit);
        maskBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.pic_skin_skeleton_photo_black);
        // Same size as the mask, and created before initData, which passes it to native code to
        // fill.
        outputBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);


        // Retake returns to the shutter state; setImageResource(0) clears the shown capture but
        // leaves bitmapPicture alone until the next shot overwrites it.
        takePictureAgain.setOnClickListener(view -> {
            takePicture.setVisibility(View.VISIBLE);
            takePictureLayout.setVisibility(View.GONE);
            skinTakePicImage.setImageResource(0);
        });
        // The commit control becomes visible only through setDataUi after a capture, so
        // bitmapPicture is already set when this runs.
        takePictureCommit.setOnClickListener(view -> {
            Intent intent = new Intent(SkinTakePictureActivity.this, VerifyColorNewActivity.class);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The image is saved as a JPEG at quality 80. The byte array travels in the intent
            // under the key "bitmap", and the receiver must read it with that same key.
            bitmapPicture.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            intent.putExtra("bitmap", baos.toByteArray());
            startActivity(intent);
            // The reset to the shutter state is scheduled 800 ms later through postDelayed rather
            // than done at once.
            postDelayed(()->{
                takePicture.setVisibility(View.VISIBLE);
                takePictureLayout.setVisibility(View.GONE);
                skinTakePicImage.setImageResource(0);
            }, 800);
        });

        backLeftImage.setOnClickListener(view -> {
            finish();
        });

        // The picture is taken only from the autofocus callback, so when focus fails (b false) a
        // tap captures nothing and the user has to tap again.
        takePicture.setOnClickListener(view -> camera.autoFocus(new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean b, Camera camera) {
              if(b){
                  try {
                      // 设置预览尺寸
                      Camera.Parameters parameters = camera.getParameters();
                      List<Camera.Size> prevSizes = parameters.getSupportedPreviewSizes();
                      int prevWidth = 0;
                      int prevHeight = 0;

                      // Picks a preview size: with several entries, the first one whose width and
                      // height are non-negative; with one entry, that one; with none, both stay 0.
                      if (prevSizes.size() > 1) {
                          for (Camera.Size prevSize : prevSizes) {
                              if (prevSize.width >= 0 && prevSize.height >= 0) {
                                  prevWidth = prevSize.width;
                                  prevHeight = prevSize.height;
                                  break;
                              }
                          }
                      } else if (prevSizes.size() == 1) {
                          Camera.Size prevSize = prevSizes.get(0);
                          prevWidth = prevSize.width;
                          prevHeight = prevSize.height;
                      }

                      parameters.setPreviewSize(prevWidth, prevHeight);
                      // The picture size is set equal to the chosen preview size when the camera
                      // supports that size as a picture size.
                      for (Camera.Size picSize : parameters.getSupportedPictureSizes()) {
                          // When no supported picture size matches, the camera keeps its current
                          // picture size.
                          if (picSize.width == prevWidth && picSize.height == prevHeight) {
                              parameters.setPictureSize(prevWidth, prevHeight);
                              break;
                          }
                      }
                      // The changed parameters take effect only once they are written back here,
                      // before takePicture.
                      camera.setParameters(parameters);
                      // 拍照并处理图片
                      camera.takePicture(null, null, jpeg);
                  } catch (Exception e) {
                      // 出错时重新应用当前参数
                      Camera.Parameters parameters = camera.getParameters();
                      // On any exception, including one from setParameters or takePicture, the
                      // current parameters are read and written back, and no picture is taken.
                      camera.setParameters(parameters);
                  }
              }
            }
        }));

       initData();
    }

    private void initData(){
        // The mask and the blank output bitmap go to native code with the colour string "#FFFFFF";
        // the filled output is then shown in skinSkeletonImage.
        NativeLib.nativeGetCoverImgWithColorsNew("#FFFFFF",maskBitmap,outputBitmap);
        skinSkeletonImage.setImageBitmap(outputBitmap);

    }

    private SurfaceHolder.Callback cpHolderCallback = new SurfaceHolder.Callback() {

        // Surface 创建时调用
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            startPreview();
        }

        // Surface 变化时调用
        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        }

        // Surface Destroy 时调用
        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Releasing here frees the camera whenever the surface goes away, and surfaceCreated
            // opens it again when the surface returns.
            stopPreview();
        }
    };


    private void setDataUi(Bitmap b) {
        // Shows the capture and swaps the shutter for the retake/commit row; the retake handler
        // undoes exactly these changes.
        skinTakePicImage.setVisibility(View.VISIBLE);
        skinTakePicImage.setImageBitmap(b);
        takePicture.setVisibility(View.GONE);
        takePictureLayout.setVisibility(View.VISIBLE);
    }

    Camera.PictureCallback jpeg = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                Matrix matrix = new Matrix();
                // The pivot comes from the preview size, but createBitmap below moves the rotated
                // result back to the origin, so only the angle counts. The -90° turn swaps the
                // dimensions: a 1280×720 JPEG becomes 720×1280.
                matrix.setRotate(-90, camera.getParameters().getPreviewSize().width / 2,
                        camera.getParameters().getPreviewSize().height / 2);
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length); //将byte类型转化为bitmap类型
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,  true); //创建图片，这里的matrix为上面的矩阵

                // The image is mirrored left–right after rotation, giving the same sense as the
                // front-camera preview, which Android shows mirrored.
                bitmapPicture = mirrorBitmap(rotatedBitmap, true);
                // takePicture leaves the preview stopped; restarting it here keeps the live view
                // running behind the retake/commit controls.
                camera.stopPreview();
                camera.startPreview();
                setDataUi(bitmapPicture);
            } catch (Exception e) {
                // A failed decode or rotation is only logged: the shutter stays visible and
                // bitmapPicture keeps its previous value.
                e.printStackTrace();
            }
        }
    };


    /**
     * 驱动引擎拍照时的摄像头旋转角度
     *
     * @param surfaceRotation 屏幕方向角度
     * @return 摄像头方向 取值为[0,90,180,270]
     **/
    private int getOrientation(int surfaceRotation) {
            CameraManager cameraManager = (CameraManager) SkinTakePictureActivity.this.getSystemService(Context.CAMERA_SERVICE);
            try {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(null);
                int sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                // Rounds to the nearest multiple of 90 for non-negative input: 30 gives 0, 100
                // gives 90 and 315 gives 360.
                surfaceRotation = ((surfaceRotation + 45) / 90) * 90;
                int result;
                // A sensor at 270 adds 270 and any other value adds 90. For example,
                // surfaceRotation 180 with sensor 270 gives (180+270)%360 = 90, and 315 with
                // sensor 90 gives (360+90)%360 = 90.
                switch (sensorOrientation) {
                    case 90:
                        result = (surfaceRotation + 90) % 360;
                        break;
                    case 270:
                        result = (surfaceRotation + 270) % 360;
                        break;
                    default:
                        result = (surfaceRotation + 90) % 360;
                        break;
                }
                return result;
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        // Reached only after a CameraAccessException, which yields 0.
        return 0;

    }

    /**
     * postRotate turns about the origin, but createBitmap shifts the result back into bounds, so
     * only the angle matters; 90 or 270 swaps width and height.
     */
    private Bitmap rotateBitmap(Bitmap src, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Scales by -1 on one axis about the bitmap centre and returns a new bitmap of the same size:
     * true flips left–right, false flips top–bottom.
     */
    public static Bitmap mirrorBitmap(Bitmap bitmap, boolean holizontalMirror) {
        Matrix m = new Matrix();
        if (holizontalMirror) {
            // 做水平镜像翻转
            m.postScale(-1, 1, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        } else {
            // 做垂直镜像翻转
            m.postScale(1, -1, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /**
     * Opens the camera whose id VerifyLuminanceActivity.findFrontCameraId returns and attaches it
     * to the SurfaceView holder.
     */
    private void startPreview() {
            // 打开摄像头，获取到Camera实例
        camera = Camera.open(VerifyLuminanceActivity.findFrontCameraId());
        try {
            // 设置用于预览Surface
            camera.setPreviewDisplay(sfv_preview.getHolder());
            // Only the on-screen preview is turned for portrait; the captured JPEG bytes keep the
            // sensor orientation and are rotated in the jpeg callback instead.
            camera.setDisplayOrientation(90);
            // 开启摄像头预览
            camera.startPreview();
        } catch (IOException e) {
            // An IOException is only logged; the camera stays open, and stopPreview still releases
            // it.
            e.printStackTrace();
        }
    }

    /**
     * The steps run in order: the preview stops, then the camera is released, then the field is
     * set to null so that it shows no camera is held.
     */
    private void stopPreview() {
        // 摄像头预览结束
        camera.stopPreview();
        //摄像头回收
        camera.release();
        camera = null;
    }

}
