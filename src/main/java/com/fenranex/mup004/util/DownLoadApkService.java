/*
 * A started, unbound Service that downloads the URL in the apk_url extra with OkHttp and saves the
 * body as fenranex.apk in the external storage root. onCreate first prepares a VersionChecker
 * folder, on external storage when it is mounted and otherwise under the app's files directory.
 * Each start that carries a URL enqueues one asynchronous call. The body is then written on
 * OkHttp's callback thread, and the resulting file path is logged.
 */
package com.fenranex.mup004.util;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadApkService extends Service {
    private final int NotificationID = 65536;

    private NotificationManager mNotificationManager = null;
    private NotificationCompat.Builder builder;
    private String APK_dir = "";

    public DownLoadApkService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initAPKDir();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("onStartCommand");
        // The super call below returns START_STICKY on current target versions, so the system may
        // restart the service with a null intent. That case, like a missing extra, starts no
        // download.
        String apkUrl = intent == null ? null : intent.getStringExtra("apk_url");
        if (apkUrl != null) {
            downloadAPK(apkUrl);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Chooses external storage when it is mounted, otherwise the app's private files directory,
     * and creates the VersionChecker folder there if needed.
     */
    private void initAPKDir() {
        if (isHasSdcard()) {
            APK_dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/VersionChecker/";
        } else {
            APK_dir = getApplicationContext().getFilesDir().getAbsolutePath() + "/VersionChecker/";
        }
        File file = new File(APK_dir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * True only when the state is exactly MEDIA_MOUNTED, so a read-only mount counts as absent.
     */
    private boolean isHasSdcard() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else return false;
    }


    /**
     * The request is sent asynchronously. A successful body is written to fenranex.apk at the
     * external storage root. Failed calls and non-2xx responses produce no file.
     */
    private void downloadAPK(String apkUrl) {
        // Request
        Request request = new Request.Builder().url(apkUrl).build();
        Call call = null;
        // The client is built by reflection through its public no-argument constructor. A
        // reflection exception is printed, and the method returns without downloading.
        try {
            // OkHttpClient
            OkHttpClient okHttpClient = OkHttpClient.class.newInstance();
            okHttpClient.newCall(request);
            okHttpClient = OkHttpClient.class.newInstance();
            call = okHttpClient.newCall(request);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // enqueue runs the callbacks on OkHttp's worker threads, which lets onResponse do blocking
        // file I/O.
        call.enqueue(new Callback() {


            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                if (response.isSuccessful()) {
                    InputStream is = response.body().byteStream();
                    response.body().contentLength();
                    // The file name is fixed, so each download overwrites the previous one.
                    File file1 = new File(Environment.getExternalStorageDirectory(), "fenranex.apk");

                    FileOutputStream fos = new FileOutputStream(file1);
                    // The inner finally closes the file even if reading the body throws. The outer
                    // finally closes the response in every case, non-2xx included.
                    try {
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    } finally {
                    // 下载完成
                    fos.close();
                    }
                    is.close();
                    NewLogUtils.getNewLogUtils().e("dowmLoad", "文件路径：" + file1.getAbsolutePath());
                }
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Divides as doubles and formats with two decimals, for example 512 out of 2048 gives
     * "25.00%".
     */
    private String getPercent(int num1, int num2) {
        double doublenum1 = num1 * 1.0;
        double doublenum2 = num2 * 1.0;
        //返回格式化百分比，可修改——例：###,###.00%，表示保留两位小数
        String pattern = "0.00%";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        //按顺序，doublenum1为分子，doublenum2为分母
        return decimalFormat.format(doublenum1 / doublenum2);
    }

    //获取应用程序的名称
    private String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and can only be started.
        return null;
    }
}
