/*
 * Builds and sends a create-post request to the server, reporting the result to a
 * ServiceEngineCallBack. Callers chain setters from Builder and then call start, which rejects
 * missing uid, title, type or json by throwing, encrypts the user id and sends a parameter map.
 * The response is handled on the main thread; on success the returned info id is saved to
 * preferences. Several values set through the builder, such as productScore, tags and productId,
 * are stored in fields but are not put into the request map.
 */
package com.fenranex.post.send.internal.upload.engine;

import BelvaRia.BelvaRia_2;

import android.text.TextUtils;
import android.util.Log;

import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.post.UploadPostSuccessBean;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.LoggingUtil;
import com.branetro.common.util.SpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public final class ServiceEngine {

    private static final String TAG = "VideoUpload";

    /**
     * Optional callback; with none set, results are dropped silently.
     */
    private ServiceEngineCallBack mCallBack;

    private String uid = "";
    private String title = "";
    private String json = "";
    private String productScore = "";
    /**
     * Sent as IsFixTag: 1 when isFixTag(true) was called, else 0.
     */
    private int isTagPost = 0;
    private String relateTagJson = "";
    private String productId = "";
    private String tags = "";
    private String uids = "";

    /**
     * Stays 0 until isVideo is called, and start refuses 0; isVideo(true) gives 2, false gives 1.
     */
    private int type;


    /**
     * Each call returns a fresh engine whose fields start empty.
     */
    public static ServiceEngine Builder() {
        return new ServiceEngine();
    }


    public ServiceEngine setUID(String uid) {
        this.uid = uid;
        return this;
    }

    public ServiceEngine setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 视频默认是 2
     *
     * @param isVideo 是否为视频, 1图片, 2视频
     * @return self
     */
    public ServiceEngine isVideo(boolean isVideo) {
        if (isVideo) {
            type = 2;
        } else {
            type = 1;
        }
        return this;
    }

    public ServiceEngine setJson(String json) {
        this.json = json;
        return this;
    }

    public ServiceEngine setProductScore(String productScore) {
        // Empty or null input keeps the previous value; the same rule holds for setRelateTagJson,
        // setTags and setAtUID.
        if (!TextUtils.isEmpty(productScore)) {
            this.productScore = productScore;
        }
        return this;
    }

    public ServiceEngine isFixTag(boolean isFixTag) {
        if (isFixTag) {
            isTagPost = 1;
        } else {
            isTagPost = 0;
        }
        return this;
    }

    public ServiceEngine setRelateTagJson(String relateTagJson) {
        if (!TextUtils.isEmpty(relateTagJson)) {
            this.relateTagJson = relateTagJson;
        }
        return this;
    }

    public ServiceEngine setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public ServiceEngine setTags(String tags) {
        if (!TextUtils.isEmpty(tags)) {
            this.tags = tags;
        }
        return this;
    }

    public ServiceEngine setAtUID(String uids) {
        if (!TextUtils.isEmpty(uids)) {
            this.uids = uids;
        }
        return this;
    }

    public ServiceEngine initCallback(ServiceEngineCallBack callBack) {
        this.mCallBack = callBack;
        return this;
    }

    public void start() {
        // These checks throw before any network call, so the callback never fires for a request
        // missing uid, title, type or json.
        if (TextUtils.isEmpty(uid)) {
            throw new NullPointerException("帖子UID不能为空");
        }
        if (TextUtils.isEmpty(title)) {
            throw new NullPointerException("帖子标题不能为空");
        }
        if (type == 0) {
            throw new NullPointerException("未选择视频类型");
        }
        if (TextUtils.isEmpty(this.json)) {
            throw new NullPointerException("json不能为空");
        }

        LoggingUtil.getInstance().buried("准备上传服务端");

        String tokenValue = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // The UID sent is the value returned by BelvaRia_2.encryptUID for the device info and the
        // user's UID, not the raw id; the device info itself goes out as Token.
        String encodeIdString = BelvaRia_2.encryptUID(tokenValue, UserMsgBean.getInstance().getUID());
        Map<String, Object> params = new HashMap<>();
        params.put("UID", encodeIdString);
        params.put("Token", tokenValue);
        params.put("Title", title);
        params.put("Type", type);
        params.put("Json", json);
        params.put("IsFixTag", isTagPost);

        if (!TextUtils.isEmpty(uids)) {
            // Drops the last character, which is expected to be the trailing comma from the
            // caller; "12,34," becomes "12,34".
            String UidAll = uids.substring(0, uids.length() - 1);
            params.put("InfoAtUsers", UidAll);
        }

        // 日志中不输出Token
        Map<String, Object> logParams = new HashMap<>(params);
        // The log copy omits Token, and the same copy is appended to the failure message in
        // onError.
        logParams.remove("Token");

        Log.d(TAG, "start: " + logParams.toString());

        // The request runs on the IO scheduler and results arrive on the Android main thread, so
        // callbacks may touch the UI.
        RetrofitUtil.getInstance().getApi()
                .onUploadPostNew(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UploadPostSuccessBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<UploadPostSuccessBean> upPostSuccessBeanBaseBean) {
                        // A response not marked successful goes to onRepeat.
                        if (!upPostSuccessBeanBaseBean.isSuccess()) {
                            if (mCallBack != null) {
                                mCallBack.onRepeat();
                            }
                        } else {
                            if (mCallBack != null) {
                                // The callback gets the response's pop text as its success toast.
                                mCallBack.onSuccess(upPostSuccessBeanBaseBean.getData().pop);
                            }


                            if (type == 2) {
                                // Video posts also record the new info id under "_VideoID"; every
                                // successful post records it under "SHARE_INFO_ID".
                                SpUtils.getInstance().setStringValue("_VideoID", upPostSuccessBeanBaseBean.getData().infoID);
                            }

                            SpUtils.getInstance().setStringValue("SHARE_INFO_ID", upPostSuccessBeanBaseBean.getData().infoID);

                            // When the shared post came from a draft, the only action here is a
                            // debug log.
                            if (PostDataBean.getInstance().draftPosition != -1) {
                                Log.d("Test-=------", "删除草稿箱333 service ");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mCallBack != null) {
                            // Network and parse errors are passed on with the request parameters
                            // minus Token.
                            mCallBack.onFailed("服务端错误：" + e.getMessage() + ",参数：" + logParams.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
