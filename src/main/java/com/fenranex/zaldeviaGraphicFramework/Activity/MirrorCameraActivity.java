/*
 * Shows a camera preview through native mirror processing, with pinch-to-zoom, an optional blur
 * and a mask shape. The simple camera source is created on the first onResume; when it reports its
 * texture, MirrorFactory is initialized with the view's native handle and size and given the
 * stored mask bitmap. Pinch gestures anywhere on the activity update a zoom factor that is sent to
 * MirrorFactory for both axes.
 */
package com.fenranex.zaldeviaGraphicFramework.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.app.AppCompatActivity;

import com.fenranex.zaldeviaGraphicFramework.Filters.MirrorFactory;
import com.fenranex.zaldeviaGraphicFramework.GPUImage;
import com.fenranex.zaldeviaGraphicFramework.GPUImageSimpleSourceCamera;
import com.fenranex.zaldeviaGraphicFramework.GPUImageView;
import com.fenranex.zaldeviaGraphicFramework.R;

public class MirrorCameraActivity extends AppCompatActivity {
    private boolean isInitied;
    private GPUImageView filteredView;
    private GPUImageSimpleSourceCamera sourceCamera;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Zoom accumulated across pinch gestures, kept between 1 and 6 by ScaleListener.
     */
    private float scaleFactor = 1.0f;
    private float scale = 1.0f;
    private Bitmap previewShapeBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mirror_camera);
        initUI();
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
    }

    private void initUI() {
        filteredView = (GPUImageView) findViewById(R.id.mirrorCameraView);
        filteredView.setFillMode(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isInitied) {
            initCamera();
            sourceCamera.onResume();
            isInitied = true;
        } else {
            sourceCamera.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sourceCamera != null) {
            sourceCamera.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (sourceCamera != null) {
            sourceCamera.destroy();
        }
        MirrorFactory.Destroy(false);
        GPUImage.getInstance().destroy();
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        // Consumes every touch so the detector sees whole gesture sequences.
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // 获取缩放因子并更新缩放系数
            scaleFactor *= detector.getScaleFactor();
            // 限制缩放范围
            scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 10.0f));
            // Narrows the earlier 0.1 to 10 clamp to 1 to 6, so zooming never goes below the
            // original size; for example 5 × 1.5 = 7.5 is cut to 6, and 0.8 is raised to 1.
            if (scaleFactor < 1.0) {
                scaleFactor = 1.0f;
            } else if (scaleFactor > 6) {
                scaleFactor = 6f;
            }
            // The same factor on both axes keeps the zoom uniform.
            MirrorFactory.SetScale(scaleFactor, scaleFactor);
            return true;
        }
    }

    /**
     * Only stores the mask; MirrorFactory receives it when the source's native callback runs.
     */
    public void setPreviewShape(Bitmap bitmap) {
        this.previewShapeBitmap = bitmap;
    }

    /**
     * Pushes the mask to MirrorFactory right away on the calling thread, not through
     * GPUImage.runOnDraw.
     */
    public void changePreviewShape(Bitmap bitmap){
        this.previewShapeBitmap = bitmap;
        MirrorFactory.SetMaksTextureData(previewShapeBitmap);
    }

    private void initCamera() {
        sourceCamera = new GPUImageSimpleSourceCamera(MirrorCameraActivity.this);
        sourceCamera.setGPUImageSourceCameraNativeCallback(new GPUImageSimpleSourceCamera.GPUImageSourceCameraNativeCallback() {
            @Override
            public long finished(long textureId) {
                // The view's width and height are read when the source reports its texture, and
                // Init's result is returned to the source.
                long ret = MirrorFactory.Init(textureId, filteredView.getNativeClassID(), filteredView.getWidth(), filteredView.getHeight());
                MirrorFactory.SetMaksTextureData(previewShapeBitmap);
                return ret;
            }
        });
        GPUImage.getInstance().setSource(sourceCamera);
    }

    public void enableBlur() {
        MirrorFactory.EnableBlur();
    }

    public void disableBlur() {
        MirrorFactory.DisableBlur();
    }


}
