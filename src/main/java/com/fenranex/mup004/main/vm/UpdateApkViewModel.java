/*
 * Downloads a file over HTTP into a local file and reports each stage to a listener. Callers set
 * the listener and call setData before loadApk. loadApk calls onStart and then queues the request
 * with this object as the OkHttp callback, so onResponse or onFailure runs later on an OkHttp
 * thread. Every later listener call is posted through HandlerUtil.post. The byte counters and
 * progress fields are written while the download runs and are read inside those posted runnables.
 */
package com.fenranex.mup004.main.vm;

import android.content.Context;
import android.util.Log;

import com.example.home.update.UpdateApkViewModelListener;
import com.example.home.util.FileWrapper;
import com.hjq.http.EasyUtils;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.engine.net.exception.NullBodyException;
import com.branetro.common.util.HandlerUtil;
import com.branetro.common.util.SpUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpdateApkViewModel extends BaseViewModel implements Callback{
    private static final String TAG = "UpdateApkViewModel";
    public  UpdateApkViewModelListener listener;
    public void setListener(UpdateApkViewModelListener listener) {
        this.listener = listener;
    }

    private String URI = "";
    private FileWrapper mFile;
    private Context mContext;

    /** 下载到的字节 */
    long mDownloadByte;
    /** 文件总字节 */
    long mTotalByte;
    /** 当前进度 */
    private int mDownloadProgress;

    /**
     * Must run before loadApk, which reads the stored URL and the wrapped file.
     */
    public void setData(Context context,String mUrl,File file) {
        this.URI = mUrl;
        this.mContext =context;
        mFile=new FileWrapper(file);
    }
    /**
     * Returns as soon as the call is queued. onStart fires synchronously on the caller's thread,
     * and each of the three timeouts is 10 seconds.
     */
    public void loadApk() {
        String token = SpUtils.getInstance().getString("VERSION_41317_TOKEN");
        listener.onStart(mFile);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时
                .readTimeout(10, TimeUnit.SECONDS)//设置读取超时
                .writeTimeout(10, TimeUnit.SECONDS)//设置写入超时
                .build();

        Request request = new Request.Builder().addHeader("ZaldeviaToken", token).url(URI).build();
        Call call = client.newCall(request);
        call.enqueue(this);
    }

    /**
     * onResponse also calls this for HTTP errors and stream errors, so every failure ends with
     * onError followed by onEnd.
     */
    @Override
    public void onFailure(final Call call, final IOException e) {
        Log.d(TAG, "onFailure: "+e.getMessage());
        HandlerUtil.post(() -> {
            listener.onError(mFile,e);
            listener.onEnd(mFile);
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.d(TAG, "onResponse: ");
        File fileDir = mFile.getParentFile();
        if (fileDir != null) {
            FileWrapper.createFolder(fileDir);
        }

        ResponseBody body = response.body();
        // A non-2xx status closes the response and is sent to onFailure with a message such as
        // "HTTP 404".
        if (!response.isSuccessful()) {
            response.close();
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        if (body == null) {
            new NullBodyException("The response body is empty");
        }
        // OkHttp reports -1 when the length is unknown. Clamping it to 0 also turns off the
        // size-match shortcut below.
        mTotalByte = body.contentLength();
        if (mTotalByte < 0) {
            mTotalByte = 0;
        }
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // An existing file whose size equals the advertised length is reported complete
            // without downloading. For example, a 2048-byte file with Content-Length 2048 is kept
            // as it is.
            if (mFile.isFile() && mTotalByte > 0 && mFile.length() == mTotalByte) {
                HandlerUtil.post(() -> {
                    listener.onComplete(mFile);
                    listener.onEnd(mFile);
                });
                return;
            }
            mDownloadByte = 0;
            byte[] bytes = new byte[8192];
            int read;
            inputStream = body.byteStream();
            outputStream = mFile.openOutputStream();
            Log.d(TAG, "onResponse: OutputStream");
            // Each read returns up to 8192 bytes, and one runnable is posted per chunk. A runnable
            // reads the shared counters when it runs, so it can see a higher count than when it
            // was posted.
            while ((read = inputStream.read(bytes)) != -1) {
                mDownloadByte += read;
                outputStream.write(bytes, 0, read);

                HandlerUtil.post(() -> {
                    // 进行通知
                    listener.onByte(mFile, mTotalByte, mDownloadByte);

                    int progress = EasyUtils.getProgressProgress(mTotalByte, mDownloadByte);
                    // onProgress fires only when the computed value changes. onByte fires for
                    // every chunk.
                    if (progress != mDownloadProgress) {
                        mDownloadProgress = progress;
                        listener.onProgress(mFile, mDownloadProgress);
                    }
                });
            }

            HandlerUtil.closeStream(inputStream);
            HandlerUtil.closeStream(outputStream);

            HandlerUtil.post(() -> {
                listener.onComplete(mFile);
                listener.onEnd(mFile);
            });
        }  catch (IOException e) {
            e.printStackTrace();
            onFailure(call, e);
            Log.d(TAG, "onResponse:IOException "+e.getMessage());
        } catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "onResponse:Exception "+e.getMessage());
            onFailure(call, new IOException(e));
        } finally {
            // These calls run on every path, including the early return for an already complete
            // file.
            HandlerUtil.closeStream(inputStream);
            HandlerUtil.closeStream(outputStream);
            body.close();
        }

    }
}
