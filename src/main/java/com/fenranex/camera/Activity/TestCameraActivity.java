/*
 * Test screen that drives CameraImpl from three buttons. It creates and initializes CameraImpl on
 * the first onResume with the layout's GLSurfaceView, stops and resumes the camera with the
 * activity lifecycle, and releases it on destroy. Each finished recording is passed on for saving
 * to the album.
 */
package com.fenranex.camera.Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fenranex.camera.impl.CameraImpl;
import com.fenranex.camera.utils.FileUtils;
import com.fenranex.maccoandroidgraphiclib.R;

public class TestCameraActivity extends Activity implements View.OnClickListener, CameraImpl.MediaRecorderListener {
    private GLSurfaceView cameraSurfaceView;
    private CameraImpl cameraImpl;
    private boolean isRecording = false;
    private Button testRecordBtn;
    private Button testSwitchBtn;
    /**
     * Ensures CameraImpl is created and initialized only once; later onResume calls just resume
     * it.
     */
    private boolean isCameraInited = false;
    private Button testTakePhotoBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_camera);
        initUI();
    }

    private void initUI() {
        testRecordBtn = findViewById(R.id.testRecordBtn);
        testRecordBtn.setOnClickListener(this);
        testSwitchBtn = findViewById(R.id.testSwitchBtn);
        testSwitchBtn.setOnClickListener(this);
        testTakePhotoBtn = findViewById(R.id.testTakePhotoBtn);
        testTakePhotoBtn.setOnClickListener(this);

        cameraSurfaceView = findViewById(R.id.cameraSurfaceView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first pass creates the camera here rather than in onCreate, so onPause and onDestroy
        // rely on a resume having run before them.
        if (!isCameraInited) {
            cameraImpl = new CameraImpl();
            cameraImpl.Init(this, cameraSurfaceView);
            cameraImpl.SetMediaRecorderListener(this);
            isCameraInited = true;
        } else {
            cameraImpl.ResumeCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraImpl.StopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cameraImpl.Release();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.testRecordBtn) {
            // The flag flips first, so the label and RecordVideo both get the new state: true
            // starts recording and false stops it.
            isRecording = !isRecording;
            if (isRecording) {
                testRecordBtn.setText("Stop Record");
            } else {
                testRecordBtn.setText("Start Record");
            }
            cameraImpl.RecordVideo(isRecording);
        } else if (id == R.id.testSwitchBtn) {
            cameraImpl.switchCamera();
        } else if (id == R.id.testTakePhotoBtn) {
            // The photo callback is empty, so the captured bitmap is discarded.
            cameraImpl.TakePhoto(new ZaldeviaCameraActivity.TakePhotoCallback() {
                @Override
                public void afterTakePhoto(Bitmap bitmap) {

                }
            });
        }
    }

    @Override
    public void FinishRecord(String videoPath) {
        // Called through MediaRecorderListener when a recording finishes; the file at videoPath is
        // handed to FileUtils.saveMp4ToAlbum with the label test.
        FileUtils.saveMp4ToAlbum(this, videoPath, "test");
    }
}
