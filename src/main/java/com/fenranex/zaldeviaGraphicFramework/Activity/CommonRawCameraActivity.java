/*
 * Builds a full-screen camera preview in code: a GPUImageView with a bottom row of capture,
 * camera-switch and filter-toggle buttons. After camera permission is granted, a raw camera source
 * is created and registered with the GPUImage singleton, and three adjustment filters are created
 * and configured. The source's output goes either straight to the view or through brightness,
 * contrast and saturation filters, and this routing is rebuilt when the toggle changes or when a
 * polling loop started in onResume finds the native filter ready. Captured photos arrive as
 * encoded bytes, are decoded on the UI thread and saved as JPEG under the public Pictures
 * directory.
 */
package com.fenranex.zaldeviaGraphicFramework.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenranex.zaldeviaGraphicFramework.GPUImage;
import com.fenranex.zaldeviaGraphicFramework.GPUImageCommonSourceRawCamera;
import com.fenranex.zaldeviaGraphicFramework.GPUImageFilter;
import com.fenranex.zaldeviaGraphicFramework.GPUImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 相机预览Activity
 */
public class CommonRawCameraActivity extends AppCompatActivity {
    private static final String TAG = "CommonRawCameraActivity";
    /**
     * Distinct request codes let onRequestPermissionsResult tell the camera request from the
     * storage request.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 100;
    private static final int REQUEST_STORAGE_PERMISSION = 101;

    // 核心组件
    private GPUImageCommonSourceRawCamera rawCamera;  // GPUImageCommonSourceRawCamera 相机 Source
    private GPUImageView gpuImageView;
    
    // 滤镜
    private GPUImageFilter brightnessFilter;   // 亮度调整
    private GPUImageFilter contrastFilter;     // 对比度调整
    private GPUImageFilter saturationFilter;   // 饱和度调整
    /**
     * Chooses between the two routings in setupFilterChain; it starts false, so the first chain
     * built sends the camera straight to the view.
     */
    private boolean filtersEnabled = false;

    // UI 组件
    private Button btnCapture;
    private Button btnSwitchCamera;
    private Button btnToggleFilters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 创建UI
        createUI();
        
        // 检查权限
        checkPermissions();
    }

    /**
     * 创建UI
     */
    private void createUI() {
        // 根布局
        FrameLayout rootLayout = new FrameLayout(this);
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ));
        rootLayout.setBackgroundColor(0xFF000000);  // 黑色背景

        // GPUImageView（全屏）
        gpuImageView = new GPUImageView(this);
        gpuImageView.setLayoutParams(new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ));
        rootLayout.addView(gpuImageView);

        // 按钮布局
        LinearLayout buttonLayout = new LinearLayout(this);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setPadding(dpToPx(16), dpToPx(8), dpToPx(16), dpToPx(8));
        buttonLayout.setBackgroundColor(0x80000000);  // 半透明黑色
        
        // Full width, sized to its content and pinned to the bottom of the frame, so the bar
        // overlays the preview.
        FrameLayout.LayoutParams buttonLayoutParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        );
        buttonLayoutParams.gravity = Gravity.BOTTOM;
        buttonLayout.setLayoutParams(buttonLayoutParams);

        // 拍照按钮
        btnCapture = new Button(this);
        btnCapture.setText("Take Photo");
        // Width 0 with weight 1 makes the three buttons share the row's width equally.
        LinearLayout.LayoutParams btnParams1 = new LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1
        );
        btnCapture.setLayoutParams(btnParams1);
        btnCapture.setOnClickListener(v -> takePhoto());
        buttonLayout.addView(btnCapture);

        // 切换摄像头按钮
        btnSwitchCamera = new Button(this);
        btnSwitchCamera.setText("Switch");
        LinearLayout.LayoutParams btnParams2 = new LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1
        );
        btnSwitchCamera.setLayoutParams(btnParams2);
        btnSwitchCamera.setOnClickListener(v -> switchCamera());
        buttonLayout.addView(btnSwitchCamera);
        
        // 切换滤镜按钮
        btnToggleFilters = new Button(this);
        btnToggleFilters.setText("Filters: OFF");
        LinearLayout.LayoutParams btnParams3 = new LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1
        );
        btnToggleFilters.setLayoutParams(btnParams3);
        btnToggleFilters.setOnClickListener(v -> toggleFilters());
        buttonLayout.addView(btnToggleFilters);

        rootLayout.addView(buttonLayout);

        setContentView(rootLayout);
    }

    /**
     * dp 转 px
     */
    private int dpToPx(int dp) {
        // Scales by screen density and adds 0.5 so the int cast rounds to nearest; for example 8
        // dp at density 1.33 is 10.64, plus 0.5 is 11.14, giving 11 where plain truncation would
        // give 10.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 检查权限
     */
    private void checkPermissions() {
        // With permission already granted the camera starts now; otherwise initCamera waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) 
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, 
                new String[]{Manifest.permission.CAMERA}, 
                REQUEST_CAMERA_PERMISSION);
        } else {
            initCamera();
        }
    }

    /**
     * 初始化相机
     */
    private void initCamera() {
        // 创建相机 Source
        rawCamera = new GPUImageCommonSourceRawCamera(this, true);  // true = 前置
        
        // 创建滤镜
        brightnessFilter = GPUImageFilter.create("BrightnessFilter");
        contrastFilter = GPUImageFilter.create("ContrastFilter");
        saturationFilter = GPUImageFilter.create("SaturationFilter");
        
        // 设置滤镜参数
        brightnessFilter.setProperty("brightness", 0.1f);  // 稍微提亮
        contrastFilter.setProperty("contrast", 1.2f);      // 稍微增强对比度
        saturationFilter.setProperty("saturation", 1.1f);  // 稍微增强饱和度
        
        // 设置 Source 到 GPUImage
        GPUImage.getInstance().setSource(rawCamera);
        
        // 使用 runOnDraw 在 GL 线程中添加 target，确保 native filterId 已就绪
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                // A zero native ID means the native side is not ready yet; the target is then
                // attached by the retry loop that onResume starts.
                if (rawCamera.getNativeClassID() != 0) {
                    // Native filterId 已就绪，在 GL 线程中添加 target
                    rawCamera.addTarget(gpuImageView);
                    Log.i(TAG, "Target added successfully in GL thread");
                } else {
                    Log.w(TAG, "Native filter not ready, will retry in onResume");
                }
            }
        });
        
        Log.i(TAG, "Camera initialized successfully");
    }
    
    /**
     * 设置滤镜链
     */
    private void setupFilterChain() {
        // rawCamera stays null until camera permission is granted and initCamera runs.
        if (rawCamera == null) {
            return;
        }
        
        // 移除所有现有连接
        rawCamera.removeAllTargets();
        
        if (filtersEnabled) {
            // 启用滤镜链：Camera -> Brightness -> Contrast -> Saturation -> GPUImageView
            rawCamera.addTarget(brightnessFilter);
            brightnessFilter.addTarget(contrastFilter);
            contrastFilter.addTarget(saturationFilter);
            saturationFilter.addTarget(gpuImageView);
            
            if (btnToggleFilters != null) {
                btnToggleFilters.setText("Filters: ON");
            }
            Log.i(TAG, "Filter chain enabled");
        } else {
            // 禁用滤镜：Camera -> GPUImageView
            rawCamera.addTarget(gpuImageView);
            
            if (btnToggleFilters != null) {
                btnToggleFilters.setText("Filters: OFF");
            }
            Log.i(TAG, "Filter chain disabled");
        }
        
        // 请求重绘
        GPUImage.getInstance().requestRender();
    }
    
    /**
     * 切换滤镜开关
     */
    private void toggleFilters() {
        // Unlike setFiltersEnabled, this always rebuilds the chain, since the flag always changes.
        filtersEnabled = !filtersEnabled;
        setupFilterChain();
    }

    /**
     * 切换摄像头
     */
    private void switchCamera() {
        if (rawCamera != null) {
            rawCamera.switchCamera();
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // rawCamera is null while camera permission is still pending.
        if (rawCamera == null) {
            Toast.makeText(this, "Camera not ready", Toast.LENGTH_SHORT).show();
            return;
        }

        rawCamera.takePhoto(new GPUImageCommonSourceRawCamera.PhotoCallback() {
            @Override
            public void onPhotoTaken(byte[] imageData) {
                // Decoding and saving are posted to the UI thread because both paths show toasts.
                runOnUiThread(() -> {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                    // decodeByteArray yields null when the bytes aren't a decodable image, which
                    // is reported instead of saved.
                    if (bitmap != null) {
                        savePhoto(bitmap);
                    } else {
                        Toast.makeText(CommonRawCameraActivity.this, 
                            "Failed to decode photo", 
                            Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> {
                    Toast.makeText(CommonRawCameraActivity.this, 
                        "Photo error: " + error, 
                        Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "Photo capture error: " + error);
                });
            }
        });
    }

    /**
     * 保存照片到相册
     */
    private void savePhoto(Bitmap bitmap) {
        // 检查存储权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Without storage permission the decoded photo is dropped rather than kept; the user
            // has to take it again after granting, as the permission result toast says.
            ActivityCompat.requestPermissions(this, 
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 
                REQUEST_STORAGE_PERMISSION);
            return;
        }

        try {
            // 创建目录
            File dir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "ZaldeviaGraphic");
            // If the directory can't be created, opening the stream below throws an IOException,
            // which the catch reports.
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // 文件名
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                .format(new Date());
            // The name has one-second resolution, so two captures in the same second share a file
            // name and the later write replaces the earlier file.
            File file = new File(dir, "RAW_" + timestamp + ".jpg");

            // 保存为 JPEG
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // JPEG at quality 95 out of 100; the stream is closed by try-with-resources after
                // the flush.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos);
                fos.flush();
            }

            // 通知媒体库刷新
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // Tells the media scanner about the new file so it appears in the gallery.
            mediaScanIntent.setData(Uri.fromFile(file));
            sendBroadcast(mediaScanIntent);

            Log.i(TAG, "Photo saved to: " + file.getAbsolutePath());
            Toast.makeText(this, "Photo saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Log.e(TAG, "Failed to save photo", e);
            Toast.makeText(this, "Failed to save photo", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty result array is treated as a denial; without the camera the activity has
            // nothing to show and finishes.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initCamera();
            } else {
                Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // Granting storage does not replay the dropped photo; the toast asks the user to
            // capture again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，可以再次尝试拍照
                Toast.makeText(this, "Storage permission granted, try again", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Storage permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (rawCamera != null) {
            // rawCamera is null here when permission is still pending or after onDestroy.
            rawCamera.onResume();
        }
        
        // 延迟添加 target，确保 native filterId 已就绪
        gpuImageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                tryAddTarget();
            }
        }, 100);
    }
    
    /**
     * 尝试添加 target（确保 native filterId 已就绪）
     */
    private void tryAddTarget() {
        // Retries every 100 ms with no limit, including while rawCamera is still null, so the loop
        // keeps running until the camera exists and its native filter is ready.
        if (rawCamera != null && rawCamera.isNativeFilterReady()) {
            setupFilterChain();
            Log.i(TAG, "Target added successfully with native filter ID: " + rawCamera.getNativeFilterId());
        } else {
            Log.w(TAG, "Native filter not ready, will retry...");
            // 100ms 后重试
            gpuImageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tryAddTarget();
                }
            }, 100);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (rawCamera != null) {
            rawCamera.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the source and clears the field, then destroys the shared GPUImage singleton.
        super.onDestroy();
        if (rawCamera != null) {
            rawCamera.destroy();
            rawCamera = null;
        }
        GPUImage.getInstance().destroy();
    }

    /**
     * 设置是否使用前置摄像头
     */
    public void setFrontCamera(boolean isFront) {
        // Switches only when the current side differs, so asking for the side already in use does
        // nothing, as does any call before the camera exists.
        if (rawCamera != null && rawCamera.isFrontCamera() != isFront) {
            rawCamera.switchCamera();
        }
    }

    /**
     * 获取相机实例
     */
    public GPUImageCommonSourceRawCamera getRawCamera() {
        // Returns null before initCamera has run and after onDestroy.
        return rawCamera;
    }
    
    /**
     * 设置是否启用滤镜
     */
    public void setFiltersEnabled(boolean enabled) {
        // Rebuilds the chain only on an actual change, so repeated calls with the same value do
        // nothing.
        if (filtersEnabled != enabled) {
            filtersEnabled = enabled;
            setupFilterChain();
        }
    }
}
