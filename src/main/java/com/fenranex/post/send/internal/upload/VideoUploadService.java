/*
 * Runs a video post upload in the background as a started Android service that clients cannot bind
 * to. Creating the service spawns a thread that reads the shared PostDataBean instance and calls
 * VideoUpload.load.
 */
package com.fenranex.post.send.internal.upload;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.branetro.common.entity.post.PostDataBean;

public class VideoUploadService extends Service {

    public static void startService(Context context) {
        Intent intent = new Intent(context, VideoUploadService.class);
        context.startService(intent);
    }

    public static void stopService(Context context) {
        Intent intent = new Intent(context, VideoUploadService.class);
        context.stopService(intent);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The work starts in onCreate, so calling startService while the service already exists
        // does not start a second upload.
        new Thread(() -> {
            PostDataBean mData = PostDataBean.getInstance();
            new VideoUpload(mData).load();
        }).start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
