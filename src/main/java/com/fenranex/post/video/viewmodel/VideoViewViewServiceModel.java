/*
 * Requests pages of the video feed and posts the results to LiveData and to listener.
 * setVideoInfoData stores the opened video's ids, turning nulls into defaults, and starts
 * loadData(true); later calls to loadData(false) fetch the next page number. mRequesting lets only
 * one page request run at a time, mPage advances only after a successful response, and
 * mIsFirstLoad marks the first page so that listener can publish its first video. The collect and
 * like calls go through send, which shows a toast only on a network error.
 */
package com.fenranex.post.video.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseStringBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.fenranex.post.video.bean.VideoBean;
import com.fenranex.post.video.bean.VideoInfoDataBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server side of the video feed: pages of videos around the one opened (Info/Api/InfoIDList,
 * VideoViewServiceApi.PageSize at a time), and the like, collect and follow actions on them.
 * listener receives each page; mVideoBean the first video; mLoading is true while a page loads.
 */
public abstract class VideoViewViewServiceModel extends BaseViewModel {

    public MutableLiveData<VideoInfoDataBean> mVideoBean = new MutableLiveData<>();
    /**
     * This is set true when a request starts and false on a failed response or an error; on
     * success this class leaves it as is.
     */
    public MutableLiveData<Boolean> mLoading = new MutableLiveData<>();

    /** True while the page being handed to listener is the first one. */
    protected boolean mIsFirstLoad = true;

    private String mCreatorId = "";
    private String mInfoId = "";
    private String mIsPublish = "0";
    private String mTagId = "";
    private String mTypeId = "";
    /**
     * This is the 1-based number of the next page to request.
     */
    private int mPage = 1;
    /**
     * This flag blocks overlapping page requests until the current one answers.
     */
    private boolean mRequesting;

    /** The video opened, and what the feed around it is (an author's, a topic's, a type's). */
    public void setVideoInfoData(String creatorId, String infoId, String isPublish, String tagId, String typeId) {
        mCreatorId = creatorId == null ? "" : creatorId;
        mInfoId = infoId == null ? "" : infoId;
        // A null or empty isPublish falls back to "0", while the other ids fall back to "".
        mIsPublish = TextUtils.isEmpty(isPublish) ? "0" : isPublish;
        mTagId = tagId == null ? "" : tagId;
        mTypeId = typeId == null ? "" : typeId;
        loadData(true);
    }

    /** Loads the first page (isFirst) or the next one. */
    protected void loadData(boolean isFirst) {
        // A call made while a request runs is dropped, including loadData(true), so a refresh
        // asked for during a next-page load is lost.
        if (mRequesting) {
            return;
        }
        if (isFirst) {
            mPage = 1;
            mIsFirstLoad = true;
        }
        mRequesting = true;
        mLoading.setValue(true);
        // The user ID is turned into a string once, and the same value goes out as both the
        // operating user and the user.
        String uid = UserMsgBean.getInstance().getUID() + "";
        Map<String, Object> param = new HashMap<>();
        param.put(VideoViewServiceApi.mOperateUID, uid);
        param.put(VideoViewServiceApi.mUid, uid);
        param.put(VideoViewServiceApi.mInfoId, mInfoId);
        param.put(VideoViewServiceApi.mOtherId, mCreatorId);
        param.put(VideoViewServiceApi.mTypeID, mTypeId);
        param.put(VideoViewServiceApi.mTagId, mTagId);
        param.put(VideoViewServiceApi.mIsPublish, mIsPublish);
        param.put(VideoViewServiceApi.mPageSize, VideoViewServiceApi.PageSize);
        param.put(VideoViewServiceApi.mPageNum, mPage);
        mDisposable.add(RetrofitUtil.getInstance().getApi(VideoViewServiceApi.class).getVideoInfo(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseBean<VideoBean>>() {
                    @Override
                    public void onNext(BaseBean<VideoBean> response) {
                        mRequesting = false;
                        // On failure the page number stays, and with mRequesting already cleared a
                        // later call retries that same page.
                        if (response == null || !response.isSuccess()) {
                            mLoading.setValue(false);
                            if (response != null && !TextUtils.isEmpty(response.getErrorMessage())) {
                                toastStr.setValue(response.getErrorMessage());
                            }
                            return;
                        }
                        VideoBean bean = response.getData();
                        // Null data is treated as an empty page, so isEnd comes out true.
                        List<VideoInfoDataBean> list = bean == null ? new ArrayList<>() : bean.getInfoData();
                        // A page shorter than PageSize ends the feed; a full page does not, even
                        // if nothing follows, and then the next request returns fewer items.
                        boolean isEnd = list.size() < VideoViewServiceApi.PageSize;
                        // The page number moves on before listener runs, so a loadData(false) made
                        // from inside listener asks for the following page.
                        mPage++;
                        listener(list, isEnd);
                        // This is cleared only after listener, so listener and its overrides still
                        // see true while handling the first page.
                        mIsFirstLoad = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRequesting = false;
                        mLoading.setValue(false);
                        toastStr.setValue("网络连接失败，请检查网络设置");
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /** A page of videos arrived; isEnd when it is the last. */
    public void listener(List<VideoInfoDataBean> list, boolean isEnd) {
        // The first video is published only from the first page, and only if that page is not
        // empty.
        if (mIsFirstLoad && !list.isEmpty()) {
            mVideoBean.setValue(list.get(0));
        }
    }

    /** Collects (type 1) or uncollects (0) video id. */
    protected void updateFabulousType(String id, int type) {
        // id must be numeric, because parseInt throws NumberFormatException before any request is
        // made; the user ID is cast to int.
        send(RetrofitUtil.getInstance().getApi().onPostFavor(Integer.parseInt(id),
                (int) UserMsgBean.getInstance().getUID()));
    }

    /** Likes (type 1) or unlikes (0) video id. */
    protected void updateLikeType(String id, int type) {
        send(RetrofitUtil.getInstance().getApi().onPostFabulousNew(Integer.parseInt(id),
                (int) UserMsgBean.getInstance().getUID()));
    }

    /** Follows (action 1) or unfollows (0) the author creatorId. */
    protected void updateFollowType(String uid, String token, String creatorId, int action) {
        // creatorId must be numeric as well, because parseInt throws before loadApi is reached.
        loadApi(RetrofitUtil.getInstance().getApi(VideoViewServiceApi.class)
                .onFollowNew(uid, token, Integer.parseInt(creatorId), action), value -> {
        });
    }

    private void send(Observable<BaseStringBean> request) {
        mDisposable.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseStringBean>() {
                    @Override
                    public void onNext(BaseStringBean bean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The response body is ignored, so only a failed network call reaches the
                        // user.
                        toastStr.setValue("网络连接失败，请检查网络设置");
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }
}
