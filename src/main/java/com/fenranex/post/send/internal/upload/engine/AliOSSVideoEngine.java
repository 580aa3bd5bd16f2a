/*
 * Uploads a video file to the configured storage bucket asynchronously, reporting progress,
 * success and failure through a registered AliOSSVideoEngineCallBack. load builds the request,
 * attaches a progress listener and starts the upload; every event reads the callback field at the
 * moment it fires, and a null callback means the event is dropped.
 */
package com.fenranex.post.send.internal.upload.engine;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.branetro.common.AppConfig;
import com.branetro.common.net.OSSClientUtil;

public class AliOSSVideoEngine {

    /**
     * The storage client comes from the shared OSSClientUtil instance.
     */
    private final OSSClient client = OSSClientUtil.getInstance().getOss();

    private AliOSSVideoEngineCallBack mCallback;

    public void load(String fileName, String file) {
        // A null key or path returns early, so no callback ever fires for that call.
        if (fileName == null) {
            return;
        }
        if (file == null) {
            return;
        }
        PutObjectRequest request = new PutObjectRequest(AppConfig.OSS_BucketName, fileName, file);

        request.setProgressCallback((request1, currentSize, totalSize) -> {

            //阿里云视频上传进度监听
            int progress = (int) (currentSize / (totalSize / 98));

            if (mCallback != null) {
                mCallback.onAliOSSSchedule(progress);
            }
        });


        // Completion arrives on the storage SDK's callback thread, not on the caller's thread.
        client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (mCallback != null) {
                    mCallback.onAliOSSSuccess();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A client exception covers local failures such as network errors, and its message
                // goes into the failure text.
                if (clientException != null) {
                    //本地异常如网络异常等

                    if (mCallback != null) {
                        mCallback.onAliOSSFailed("上传失败,ClientException:" + clientException.getMessage());
                    }
                }
                if (serviceException != null) {
                    //服务异常
                    if (mCallback != null) {
                        // The client message may be null here, in which case the text reads
                        // "ClientException:null".
                        String clientMessage = clientException != null ? clientException.getMessage() : null;
                        mCallback.onAliOSSFailed("上传失败,ClientException:" + clientMessage + ",ServiceException:" + serviceException.getMessage());
                    }
                }
            }
        });
    }


    /**
     * The callback may be set before or after load, since every event reads mCallback when it
     * fires.
     */
    public void setCallback(AliOSSVideoEngineCallBack callback) {
        this.mCallback = callback;
    }
}
