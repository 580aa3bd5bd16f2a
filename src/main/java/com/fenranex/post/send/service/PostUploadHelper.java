/*
 * Prepares post media and uploads it to the OSS bucket named by AppConfig.OSS_BucketName,
 * reporting each outcome through listener callbacks instead of return values. getCorp turns a
 * local image path into cropped image bytes with CropUtil and BitmapUtil, and the caller then
 * passes those bytes with an object key to uploadImageAliService. Videos go straight from their
 * file URI to uploadVideoAliService, which also reports upload progress. Results use the status
 * codes declared at the top, and TYPE_SUCCESS is the only public one, so callers compare against
 * it. The OSS client comes from the shared OSSClientUtil instance at construction.
 */
package com.fenranex.post.send.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fenranex.post.send.listener.UpdatePostServiceCorpListener;
import com.fenranex.post.send.listener.UpdatePostServiceUploadAliListener;
import com.fenranex.post.send.listener.UpdatePostServiceUploadAliVideoListener;
import com.fenranex.post.util.CropUtil;
import com.branetro.common.AppConfig;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.net.OSSClientUtil;
import com.branetro.common.util.BitmapUtil;

public class PostUploadHelper {

    /**
     * UpdatePostService compares the type passed to its upload callbacks against this value; the
     * other codes only mark failures.
     */
    public static final int TYPE_SUCCESS = 200;
    private static final int TYPE_ERROR = 500;
    private static final int TYPE_CLIENT_ERROR = 502;
    private static final int TYPE_SERVICE_ERROR = 501;
    private static final int TYPE_FAILURE = 503;
    private static final String TAG = "PostUploadHelper";
    /**
     * Outcome of the blocking put in uploadImageAliService; it is reset to TYPE_ERROR at the start
     * of each call.
     */
    private int type = TYPE_ERROR;
    private OSSClient mAliService;

    public PostUploadHelper() {
        mAliService = OSSClientUtil.getInstance().getOss();
    }


    /**
     * When listener is non-null, each path ends in exactly one onCropCallback: the bytes on
     * success, or null when both uri1 and uri are empty, cropping yields no bitmap, or conversion
     * yields no bytes. It runs synchronously on the caller's thread.
     */
    public void getCorp(Context context, final PostDataBean.MediaData object, final UpdatePostServiceCorpListener listener) {

        String path;

        // uri1 takes priority, and uri is only the fallback when uri1 is null or empty.
        if (!TextUtils.isEmpty(object.uri1)) {
            path = object.uri1;
        } else {
            path = object.uri;
        }

        if (TextUtils.isEmpty(path)) {
            if (listener != null) {
                listener.onCropCallback(null, object);
            }
            return;
        }

        final Bitmap bitmap = CropUtil.getInstance().postCrop(path);

        if (bitmap == null) {
            if (listener != null) {
                listener.onCropCallback(null, object);
            }
            return;
        }

        byte[] bs = BitmapUtil.getInstance().bitmapToBytes(bitmap);

        if (bs != null) {
            if (listener != null) {
                listener.onCropCallback(bs, object);
            }
        } else {
            if (listener != null) {
                listener.onCropCallback(null, object);
            }
        }

    }


    /**
     * 上传图片
     *
     * @param name     名称
     * @param bs       byte[] 格式图片
     * @param callBack 监听接口 by {@link UpdatePostServiceUploadAliListener}
     */
    public void uploadImageAliService(String name, byte[] bs, final UpdatePostServiceUploadAliListener callBack) {

        type = TYPE_ERROR;
        final PutObjectRequest put = new PutObjectRequest(AppConfig.OSS_BucketName, name, bs);

        // The request is first sent with a blocking putObject, whose client or service exception
        // only sets type. It is then sent again with asyncPutObject, and only that callback
        // decides what the listener hears.
        try {
            mAliService.putObject(put);
        } catch (ClientException e) {
            e.printStackTrace();

            type = TYPE_CLIENT_ERROR;

        } catch (ServiceException e) {
            type = TYPE_SERVICE_ERROR;

            e.printStackTrace();
        }

        mAliService.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                // 上传成功回调
                if (callBack != null) {
                    callBack.onUploadCallback(TYPE_SUCCESS, "", "");
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 上传失败回调，409 表示对象已存在，按成功处理

                if (callBack != null) {
                    if (serviceException != null && serviceException.getStatusCode() == 409) {
                        callBack.onUploadCallback(TYPE_SUCCESS, "", "");
                    } else {
                        // Failure details pass through String.valueOf, so an absent exception
                        // arrives as the text "null" and not as a null reference.
                        callBack.onUploadCallback(TYPE_ERROR, String.valueOf(clientException), String.valueOf(serviceException));
                    }
                }
            }
        });

    }

    public interface AliServiceCallBack {
        void callback(int type);
    }

    //关于视频的上传
    public void uploadVideoAliService(String name, String uri, final UpdatePostServiceUploadAliVideoListener
            callBack) {

        // Uploads from the file URI instead of from bytes, and every failure, a 409 included, is
        // reported as TYPE_FAILURE.
        final PutObjectRequest put = new PutObjectRequest(AppConfig.OSS_BucketName, name, uri);

        //听事件回调
        put.setProgressCallback((request, currentSize, totalSize) -> {

            // Scales the bytes sent to 0-90, dividing totalSize by 90 first; for example,
            // totalSize 9000 and currentSize 4500 give 4500 / (9000 / 90) = 45.
            long curr = currentSize / (totalSize / 90);

            //获取进度 (0-90)
            callBack.onUploadVideoCallback((int) curr);
        });

        mAliService.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                // 上传成功回调
                if (callBack != null) {
                    callBack.onUploadVideoResultCallback(TYPE_SUCCESS);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 上传失败回调

                if (callBack != null) {
                    callBack.onUploadVideoResultCallback(TYPE_FAILURE);

                }
            }
        });


    }

    /**
     * Only writes a debug log, and each failure path in UpdatePostService calls it.
     */
    public void savePost() {
        Log.d("PostDataBean---", "保存草稿 用于异常情况  postCrashPosition==-1");
    }
}
