/*
 * Uploads a single file to the configured storage bucket under a given key and reports no result
 * to the caller. A blocking put runs on the calling thread and any error is only printed; an
 * asynchronous put of the same request follows, with empty completion callbacks.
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

public class AliOSSImageEngine {

    /**
     * The storage client comes from the shared OSSClientUtil instance.
     */
    private final OSSClient client = OSSClientUtil.getInstance().getOss();

    public void load(String fileName, String file) {
        // A null key or path makes load return without any upload.
        if (fileName == null) {
            return;
        }
        if (file == null) {
            return;
        }

        PutObjectRequest request = new PutObjectRequest(AppConfig.OSS_BucketName, fileName, file);
        try {
            // This put blocks the calling thread until it finishes; its client and service errors
            // are printed and never passed on.
            client.putObject(request);
        } catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            e.printStackTrace();
        }

        client.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
            }
        });

    }
}
