/*
 * Drives a video post from start to finish: it uploads the post's video and cover image to object
 * storage, then submits the post to the server and reports every stage through the event bus. load
 * starts the video upload with this object as callback; a successful upload calls onAliOSSSuccess,
 * which builds a ServiceEngine request with this object as its callback too. The server outcome
 * then arrives in onSuccess, onFailed or onRepeat, and each posts a finish or error event.
 * Progress from the video upload is forwarded as uploading events.
 */
package com.fenranex.post.send.internal.upload;

import android.text.TextUtils;
import android.util.Log;

import com.fenranex.post.send.internal.entity.UploadPostErrorMessageEvent;
import com.fenranex.post.send.internal.entity.UploadPostFinishMessageEvent;
import com.fenranex.post.send.internal.entity.UploadPostUploadingMessageEvent;
import com.fenranex.post.send.internal.upload.engine.AliOSSImageEngine;
import com.fenranex.post.send.internal.upload.engine.AliOSSVideoEngine;
import com.fenranex.post.send.internal.upload.engine.AliOSSVideoEngineCallBack;
import com.fenranex.post.send.internal.upload.engine.ServiceEngine;
import com.fenranex.post.send.internal.upload.engine.ServiceEngineCallBack;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.config.PostConfig;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.LoggingUtil;
import com.branetro.common.util.SpUtils;
import com.branetro.common.util.TimeUtils;

import org.greenrobot.eventbus.EventBus;

public class VideoUpload implements AliOSSVideoEngineCallBack, ServiceEngineCallBack {

    private static final String TAG = "VideoUpload";
    /**
     * Local path of the cover image, filled in by load.
     */
    private String mCover;
    /**
     * Post being sent; it stays null when the constructor got null, and the private getters treat
     * that as an empty post.
     */
    public PostDataBean mData;

    /**
     * With null data nothing is stored, so each getter returns "" and load starts neither upload.
     */
    public VideoUpload(PostDataBean data) {
        if (data == null) {
            return;
        }
        this.mData = data;
    }

    /**
     * The video upload runs asynchronously, while the cover upload below runs on the calling
     * thread before load returns.
     */
    public void load() {
        String videoPath = getVideoPath();
        String videoName = getVideoName();

        //阿里云视频上传路径
        String objectKey = "Article/Mobile/" + TimeUtils.getCurrentData() + "/" + videoName;
        // A post with no video entry in pathList gives an empty path, so no video upload starts
        // and no callbacks from it follow.
        if (!TextUtils.isEmpty(videoPath) && !TextUtils.isEmpty(objectKey)) {
            AliOSSVideoEngine aliOSSVideoEngine = new AliOSSVideoEngine();
            aliOSSVideoEngine.load(objectKey, videoPath);
            // mCallback is read when each engine event fires, so callbacks set right after load
            // still receive progress and completion.
            aliOSSVideoEngine.setCallback(this);
        }

        //视频封面
        mCover = getVideoCover();
        // The cover name is the storage key used for the cover, taken from the same non-video
        // entry as mCover.
        String videoCoverName = getVideoCoverName();
        if (!TextUtils.isEmpty(mCover) && !TextUtils.isEmpty(videoCoverName)) {
            AliOSSImageEngine engine = new AliOSSImageEngine();
            // The cover upload reports nothing back here; the post proceeds on the video upload's
            // result alone.
            engine.load(videoCoverName, mCover);
        }
    }

    /**
     * 整个过程成功
     *
     * @param toast 成功提示
     */
    @Override
    public void onSuccess(String toast) {
        LoggingUtil.getInstance().buried("onSuccess:");
        // The sending flag is cleared only on success; the failure and repeat paths leave it as
        // is.
        PostConfig.isSendPost = false;
        EventBus.getDefault().post(new UploadPostFinishMessageEvent(toast));

    }

    @Override
    public void onFailed(String error) {
        LoggingUtil.getInstance().buried("onFailed:" + error);
        // Server or network errors from ServiceEngine become an ERROR event, the same code used
        // for storage failures.
        EventBus.getDefault().post(new UploadPostErrorMessageEvent(UploadPostErrorMessageEvent.ERROR));
    }

    @Override
    public void onRepeat() {
        // A response the server marks unsuccessful is reported as FREQUENTLY rather than ERROR.
        EventBus.getDefault().post(new UploadPostErrorMessageEvent(UploadPostErrorMessageEvent.FREQUENTLY));

    }

    @Override
    public void onAliOSSSuccess() {
        Log.d(TAG, "onAliOSSSuccess: ");
        LoggingUtil.getInstance().buried("阿里云上传成功");
        // Builds the mentioned-user list with a trailing comma; users with UIDs 12 and 34 give
        // "12,34,", which ServiceEngine trims to "12,34" before sending.
        String UidAll = "";
        if (this.mData.AtUsers != null) {
            for (int index = 0; index < this.mData.AtUsers.size(); index++) {
                UidAll += this.mData.AtUsers.get(index).UID + ",";
            }
        }
        // The post is submitted only after the video is in storage; isFixTag is the inverse of
        // getIsStartTopic, and the product id comes from the stored "isCampainId" preference.
        ServiceEngine.Builder()
                .initCallback(this)
                .setUID("" + UserMsgBean.getInstance().getUID())
                .setTitle("" + mData.title)
                .setJson(mData.getGson())
                .setProductScore(mData.getProductGson())
                .isVideo(true)
                .isFixTag(!mData.getIsStartTopic())
                .setRelateTagJson(mData.getRelateTagJson())
                .setProductId(SpUtils.getInstance().getString("isCampainId"))
                .setTags(mData.getTopic())
                .setAtUID(UidAll)
                .start();
    }

    @Override
    public void onAliOSSFailed(String error) {
        // A storage failure skips the server request entirely and is surfaced as an ERROR event.
        Log.d(TAG, "onAliOSSFailed: " + error);
        LoggingUtil.getInstance().buried("阿里云上传失败：" + error);
        EventBus.getDefault().post(new UploadPostErrorMessageEvent(UploadPostErrorMessageEvent.ERROR));
    }

    @Override
    public void onAliOSSSchedule(int schedule) {
        //上传进度
        EventBus.getDefault().post(new UploadPostUploadingMessageEvent(schedule));
    }

    /**
     * 获取视频路径 MediaData
     *
     * @return Video Path
     */
    private String getVideoPath() {
        // Returns the uri of the first video entry with a non-empty uri; for pathList [image
        // a.jpg, video v.mp4] this gives v.mp4's uri.
        if (this.mData == null) {
            return "";
        }
        if (this.mData.pathList != null && this.mData.pathList.size() > 0) {
            for (int index = 0; index < this.mData.pathList.size(); index++) {
                PostDataBean.MediaData bean = this.mData.pathList.get(index);
                if (bean != null && !TextUtils.isEmpty(bean.uri) && bean.isVideo) {
                    return bean.uri;
                }
            }
        }
        return "";
    }

    /**
     * Same scan as getVideoPath but for the first non-video entry, which serves as the cover.
     */
    private String getVideoCover() {
        if (this.mData == null) {
            return "";
        }
        if (this.mData.pathList != null && this.mData.pathList.size() > 0) {
            for (int index = 0; index < this.mData.pathList.size(); index++) {
                PostDataBean.MediaData bean = this.mData.pathList.get(index);
                if (bean != null && !TextUtils.isEmpty(bean.uri) && !bean.isVideo) {
                    return bean.uri;
                }
            }
        }
        return "";
    }

    /**
     * Uses the same test as getVideoCover, so the cover name and cover path always come from one
     * entry.
     */
    private String getVideoCoverName() {
        if (this.mData == null) {
            return "";
        }
        if (this.mData.pathList != null && this.mData.pathList.size() > 0) {
            for (int index = 0; index < this.mData.pathList.size(); index++) {
                PostDataBean.MediaData bean = this.mData.pathList.get(index);
                if (bean != null && !TextUtils.isEmpty(bean.uri) && !bean.isVideo) {
                    return bean.name;
                }
            }
        }
        return "";
    }

    /**
     * Uses the same test as getVideoPath, so the storage key's file name belongs to the uploaded
     * video.
     */
    private String getVideoName() {
        if (this.mData == null) {
            return "";
        }
        if (this.mData.pathList != null && this.mData.pathList.size() > 0) {
            for (int index = 0; index < this.mData.pathList.size(); index++) {
                PostDataBean.MediaData bean = this.mData.pathList.get(index);
                if (bean != null && !TextUtils.isEmpty(bean.uri) && bean.isVideo) {
                    return bean.name;
                }
            }
        }
        return "";
    }

}
