/*
 * Downloads a URL to a local file path with OkHttp and reports the outcome through a listener. The
 * request is enqueued, so the method returns at once. The body is then streamed to disk on an
 * OkHttp worker thread, where the listener methods also run. A caller that updates views must
 * switch to the main thread itself.
 */
package com.branetro.common.net;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadFileUtils {

    private static final String TAG = "DownloadFileUtils";

    /**
     * A null listener is allowed; every call site checks for it before use.
     */
    public interface DownloadFileUtilsListener{

        void onSuccess();

        void onFailure();
    }

    /**
     * A fresh OkHttpClient is built on each call, and fileName is used as a full file path.
     */
    public static void downloadPicture(Context context, String url, String fileName, DownloadFileUtilsListener listener) {
        //获取请求对象
        Request request = new Request.Builder().url(url).build();
        //获取Call对象
        Call call = new OkHttpClient().newCall(request);
        //加入队列
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: " + e.getMessage());
                if (listener != null){
                    listener.onFailure();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                //储存下载文件的目录
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    // Statuses outside 200 to 299 are reported as failures without creating the
                    // file.
                    if (!response.isSuccessful()) {
                        Log.d(TAG, "onResponse: " + response.code());
                        if (listener != null){
                            listener.onFailure();
                        }
                        return;
                    }
                    // The path is taken as given. Its parent directory must already exist, or
                    // FileOutputStream throws and the listener's onFailure is called.
                    File file = new File(fileName);
                    is = response.body().byteStream();
                    fos = new FileOutputStream(file);


                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();

                    // onSuccess runs after the flush but before the finally block closes the
                    // stream.
                    if (listener != null){
                        listener.onSuccess();
                    }

                    Log.d(TAG, "onResponse: ");
                } catch (IOException e) {
                    Log.d(TAG, "图片IO异常:" + e.getMessage());
                    if (listener != null){
                        listener.onFailure();
                    }
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException ignored) {
                    }
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException ignored) {
                    }
                    // Closing the response releases its connection. It runs on every path,
                    // including the early return.
                    response.close();
                }
            }
        });
    }
}
