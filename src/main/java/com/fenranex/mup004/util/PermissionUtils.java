package com.fenranex.mup004.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks of what the system lets the app do: open the camera, post notifications.
 */
public class PermissionUtils {

    /**
     * Whether the camera can be opened now (permission granted and no other user): it is opened
     * and released at once.
     */
    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }

    /**
     * Whether the microphone can record now (permission granted and no other user): a recorder is
     * started and released at once.
     */
    public static boolean isRecCanUse() {
        int size = android.media.AudioRecord.getMinBufferSize(44100, android.media.AudioFormat.CHANNEL_IN_MONO,
                android.media.AudioFormat.ENCODING_PCM_16BIT);
        android.media.AudioRecord record = null;
        try {
            record = new android.media.AudioRecord(android.media.MediaRecorder.AudioSource.MIC, 44100,
                    android.media.AudioFormat.CHANNEL_IN_MONO, android.media.AudioFormat.ENCODING_PCM_16BIT, Math.max(size, 2048));
            record.startRecording();
            return record.getRecordingState() == android.media.AudioRecord.RECORDSTATE_RECORDING;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (record != null) {
                record.release();
            }
        }
    }

    /** Whether the user lets the app post notifications. */
    public static boolean getAppOps(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    private static final PermissionUtils INSTANCE = new PermissionUtils();

    public static PermissionUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the app holds all the permissions; the ones it lacks are asked for from the activity
     * under requestCode (the activity hears the answer in onRequestPermissionsResult). from names
     * the asking screen.
     */
    public boolean checkPermission(Context context, int requestCode, String from, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty() && context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), requestCode);
        }
        return missing.isEmpty();
    }
}
