/*
 * Runs a post submission as a started Android service. onCreate reads the shared PostDataBean,
 * resets the counters and starts a worker thread whose run method feeds the media items to
 * PostUploadHelper. Images are cropped and then uploaded, while videos are uploaded from their
 * file, and the helper answers through the three listener interfaces this class implements. Each
 * successful upload increments mUpdateSize, and once it equals the item count, loadService submits
 * the post form through Retrofit. Progress and result codes go out on EventBus as MessageEvents,
 * and PostConfig.isSendPost is set true in onCreate and false after a successful new post or in
 * onDestroy.
 */
package com.fenranex.post.send.service;

import BelvaRia.BelvaRia_2;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.fenranex.post.send.listener.UpdatePostServiceCorpListener;
import com.fenranex.post.send.listener.UpdatePostServiceUploadAliListener;
import com.fenranex.post.send.listener.UpdatePostServiceUploadAliVideoListener;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.post.PostCacheBean;
import com.branetro.common.bean.post.UploadPostSuccessBean;
import com.branetro.common.bean.post.UploadPostSuccessOldBean;
import com.branetro.common.config.PostConfig;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.SpUtils;
import com.branetro.common.util.ToastUtil;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePostService extends Service implements Runnable, UpdatePostServiceCorpListener, UpdatePostServiceUploadAliListener, UpdatePostServiceUploadAliVideoListener {

    private static final String TAG = "UpdatePostService";
    /**
     * mCurrentNumber is the accumulated image progress, mUpdateSize counts uploads that reported
     * success, and mUpdateNumber is the progress step per image.
     */
    private int mCurrentNumber, mUpdateSize, mUpdateNumber;
    private PostDataBean mData;
    private Thread thread;
    private PostUploadHelper mPostUploadHelper;
    private int videoProgress;
    /**
     * 是否上传失败
     */
    private boolean mUploadPostIsError = false;

    /**
     * Last failure texts from onUploadCallback, kept so uploadBugly can include them in its
     * report.
     */
    private String clientException = "", serviceException = "";

    public static void startService(Context context) {
        context.startService(new Intent(context, UpdatePostService.class));
    }

    public static void stopService(Context context) {
        context.stopService(new Intent(context, UpdatePostService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: ");


        mPostUploadHelper = new PostUploadHelper();
        PostConfig.isSendPost = true;
        mData = PostDataBean.getInstance();

        // Splits 95 progress points by integer division; for example, 3 items give 31 each and end
        // at 93. pathList must not be empty, because a size of 0 throws ArithmeticException here.
        mUpdateNumber = 95 / mData.pathList.size();
        mCurrentNumber = 0;
        mUpdateSize = 0;
        videoProgress = 0;
        // Announces progress 0 before any upload starts.
        sendEventMessage(0);

        // onCreate runs on the main thread, so the crop and upload loop is moved to its own
        // thread.
        thread = new Thread(this);
        thread.start();
    }

    /**
     * 上传帖子的图片和视频
     */
    @Override
    public void run() {
        try {
            // Interruption is checked only here, before either loop starts.
            if (!Thread.currentThread().isInterrupted()) {
                if (!mData.isVideo) {
                    // 非视频帖
                    for (int i = 0; i < mData.pathList.size(); i++) {
                        // After a failed crop or upload sets the flag, the remaining images are
                        // skipped, while uploads already started still report back.
                        if (!mUploadPostIsError) {
                            mPostUploadHelper.getCorp(this, mData.pathList.get(i), this);
                        }

                    }
                } else {
                    for (int i = 0; i < mData.pathList.size(); i++) {
                        // In a video post, an item whose uri ends in .mp4 goes straight to the
                        // video upload under its existing name, and any other item is cropped and
                        // uploaded like an image; this loop does not check the error flag.
                        if (mData.pathList.get(i).uri.endsWith(".mp4")) {
                            mPostUploadHelper.uploadVideoAliService(mData.pathList.get(i).name, mData.pathList.get(i).uri, this);
                        } else {
                            mPostUploadHelper.getCorp(this, mData.pathList.get(i), this);

                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any exception from the loops is only logged, so no failure event is sent from here.
            Log.d(TAG, "run: xia");
        }


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the sending flag and drops the references to the data and the helper.
        PostConfig.isSendPost = false;
        mData = null;
        mPostUploadHelper = null;
        System.gc();
    }

    /**
     * True only for an existing post, meaning a non-empty tieInfoId, that is also a video.
     */
    private boolean isModifyPost() {
        return mData != null && !TextUtils.isEmpty(mData.tieInfoId) && mData.isVideo;
    }


    /**
     * Codes sent here are 0 at start, step values up to 95, 200 for success, 500 for a failed
     * upload or request, and 501 when the server answers without success. A 500 also interrupts
     * the worker thread.
     */
    public void sendEventMessage(int progress) {

        if (progress == 500) {
            thread.interrupt();
        }

        EventBus.getDefault().post(new MessageEvent("PostConfig_EVENTBUS_UPDATE_PROGRESS", progress));
    }

    @Override
    public void onCropCallback(byte[] bytes, PostDataBean.MediaData data) {
        if (bytes != null) {
            // Builds the object key Article/Mobile/android_<random UUID>/<original name> and
            // writes it back into the item's name, so the same item in mData.pathList keeps the
            // uploaded key afterwards.
            String name = "android_" + UUID.randomUUID().toString();
            data.name = "Article/Mobile/" + name + "/" + data.name;
            mPostUploadHelper.uploadImageAliService(data.name, bytes, this);

        } else {

            // A null crop marks the whole post as failed with event 500 and the error flag, and no
            // Bugly report is sent for this case.
            sendEventMessage(500);
            mUploadPostIsError = true;
            mPostUploadHelper.savePost();

        }
    }


    @Override
    public void onUploadCallback(int type, String clientException, String serviceException) {
        if (type == PostUploadHelper.TYPE_SUCCESS) {

            // 说明是视频帖

            if (mData.isVideo) {
                // Images of a video post always send a fixed progress of 5 instead of an
                // accumulated value.
                sendEventMessage(5);
                mUpdateSize++;
                // Completion is counted, not ordered: whichever upload finishes last calls
                // loadService when the count reaches the item count.
                if (mUpdateSize == mData.pathList.size()) {
                    loadService();
                }
            } else {
                // For example, with 4 images mUpdateNumber is 23, so the events go 23, 46, 69, 92.
                mCurrentNumber += mUpdateNumber;
                sendEventMessage(mCurrentNumber);

                mUpdateSize++;
                if (mUpdateSize == mData.pathList.size()) {
                    loadService();
                }
            }
        } else {
            // Keeps the failure texts for the Bugly report sent below with type 3.
            this.clientException = clientException;
            this.serviceException = serviceException;
            sendEventMessage(500);
            mUploadPostIsError = true;
            mPostUploadHelper.savePost();
            uploadBugly(3);

        }
    }

    /**
     * 上传异常
     */
    private void uploadBugly(int typeException) {
        // Reports a handled exception to Bugly whose message is a JSON snapshot of the counters,
        // the user id and the last exception texts. typeException is 1 for a failed new-post
        // request, 2 for a failed update and 3 for a failed image upload. A JSONException only
        // prints its stack trace.
        try {
            JSONObject object = new JSONObject();
            object.put("imageSize", mData.pathList.size());
            object.put("alreadyImgUpdateSize", mUpdateSize);
            object.put("mCurrentNumber", mCurrentNumber);
            object.put("userId", UserMsgBean.getInstance().getUID());
            object.put("type", typeException);
            object.put("ClientException", clientException);
            object.put("ServiceException", serviceException);
            CrashReport.postCatchedException(new Throwable(object.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUploadVideoResultCallback(int type) {
        // A video success only counts toward completion, because onUploadVideoCallback has already
        // moved the progress.
        if (type == PostUploadHelper.TYPE_SUCCESS) {
            mUpdateSize++;
            if (mUpdateSize == mData.pathList.size()) {
                loadService();
            }
        } else {

            // A video failure sends 500 and sets the error flag, without a Bugly report.
            sendEventMessage(500);
            mUploadPostIsError = true;
            mPostUploadHelper.savePost();
        }
    }

    @Override
    public void onUploadVideoCallback(int size) {
        // Forwards the 0-90 value computed in PostUploadHelper straight to EventBus.
        sendEventMessage(size);
    }

    /**
     * 提交帖子到服务器
     */
    private void loadService() {
        final Map<String, Object> map = new HashMap<>();
        // The device info string serves both as the Token and as the key for encrypting the UID,
        // and both values are stored back into mData before the map is built.
        final String tokenKey = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        final String uID = BelvaRia_2.encryptUID(tokenKey, UserMsgBean.getInstance().getUID());
        mData.uId = uID;
        mData.token = tokenKey;

        map.put("UID", mData.uId);
        map.put("Token", mData.token);
        map.put("Title", mData.title);
        map.put("Json", mData.getGson());
        Log.d("JsonTest-=------", mData.getGson() + "");
        // Type 2 marks a video post and 1 any other; IsFixTag is 1 when getIsStartTopic is false.
        map.put("Type", mData.isVideo ? 2 : 1);
        map.put("IsFixTag", !mData.getIsStartTopic() ? 1 : 0);

        // Tags is sent only when the topic is non-empty.
        if (!TextUtils.isEmpty(mData.getTopic())) {
            map.put("Tags", mData.getTopic());
        }

        // Clears the stored isCampainId before every submission.
        SpUtils.getInstance().putString("isCampainId", "");
        if (mData.AtUsers != null) {
            String trimString = "";
            for (int i = 0; i < mData.AtUsers.size(); i++) {
                // Joins the mentioned UIDs with commas and drops the trailing one; for example,
                // UIDs 12 and 34 give "12,34," and then "12,34". An empty list sends no
                // InfoAtUsers.
                trimString += mData.AtUsers.get(i).UID + ",";
            }
            if (!TextUtils.isEmpty(trimString)) {
                map.put("InfoAtUsers", trimString.substring(0, trimString.length() - 1));
            }
        }

        // An empty tieInfoId creates a new post. Otherwise the same map plus ID updates the
        // existing post through another endpoint with another response type.
        if (TextUtils.isEmpty(mData.tieInfoId)) {

            Log.d(TAG, "loadService: " + map.keySet());
            // The request runs on the IO scheduler, and its result is handled on the main thread.
            RetrofitUtil.getInstance().getApi().onUploadPostNew111(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<BaseBean<UploadPostSuccessOldBean>>() {
                        @Override
                        public void onNext(BaseBean<UploadPostSuccessOldBean> bean) {
                            if (bean.isSuccess()) {


                                // The cover URL is stored in the shared PostDataBean singleton,
                                // and the new info ID is saved in preferences under _VideoID or
                                // _InfoID and also under SHARE_INFO_ID.
                                String coverUrl = bean.getData().data.coverUrl;
                                PostDataBean.getInstance().pathListCover = coverUrl;

                                PostConfig.isSendPost = false;
                                ToastUtil.toastSuccess(bean.getData().data.pop + "");
                                if (mData.isVideo) {
                                    SpUtils.getInstance().setStringValue("_VideoID", bean.getData().data.infoID);
                                } else {
                                    SpUtils.getInstance().setStringValue("_InfoID", bean.getData().data.infoID);
                                }
                                SpUtils.getInstance().setStringValue("SHARE_INFO_ID", bean.getData().data.infoID);
                                sendEventMessage(200);

                                int draftPosition = PostDataBean.getInstance().draftPosition;

                                Log.d("Test-=------", "删除草稿箱1111");


                            } else {
                                // A response without success sends 501, while onError sends 500,
                                // and both report type 1.
                                mPostUploadHelper.savePost();
                                uploadBugly(1);
                                sendEventMessage(501);

                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            mPostUploadHelper.savePost();
                            sendEventMessage(500);
                            uploadBugly(1);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {

            map.put("ID", mData.tieInfoId);
            RetrofitUtil.getInstance().getApi().onUpdatePostNew(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<BaseBean<UploadPostSuccessBean>>() {
                        @Override
                        public void onNext(BaseBean<UploadPostSuccessBean> bean) {
                            if (bean.isSuccess()) {

                                if (mData.isVideo) {
                                    SpUtils.getInstance().setStringValue("_VideoID", bean.getData().infoID);
                                } else {
                                    SpUtils.getInstance().setStringValue("_InfoID", bean.getData().infoID);
                                }
                                SpUtils.getInstance().setStringValue("SHARE_INFO_ID", bean.getData().infoID);

                                sendEventMessage(200);
                                int draftPosition = PostDataBean.getInstance().draftPosition;

                                // -1 means no draft position is set; otherwise the draft at that
                                // position is removed, and only after a successful update.
                                if (draftPosition != -1) {
                                    Log.d("Test-=------", "删除草稿箱2222");
                                    PostCacheBean.getInstance().deleteCache(draftPosition);

                                }

                            } else {
                                uploadBugly(2);
                                mPostUploadHelper.savePost();
                                sendEventMessage(501);

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mPostUploadHelper.savePost();
                            sendEventMessage(500);
                            uploadBugly(2);


                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }


    /**
     * Returns true when s is null, empty or the literal text "null", and false for any other
     * value.
     */
    public static boolean isInputCorrect(String s) {
        if (s == null || s.equals("") || s.equals("null")) {
            return true;
        }
        return false;
    }


}
