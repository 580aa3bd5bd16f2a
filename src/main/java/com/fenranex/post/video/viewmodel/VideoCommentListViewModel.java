/*
 * Loads a post's top-level comments page by page, fetches one page of replies under a comment on
 * request, and sends a comment like or unlike. setData stores the post ID, credentials, the
 * comment to navigate to and a dialog bundle, then calls getData at once, so it must run before
 * any other fetch. Top-level results go into the base class through success, mTotal and the status
 * LiveData, while reply pages go out through mPostChildComments.
 */
package com.fenranex.post.video.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenranex.post.info.bean.PostInfoChildCommentListBean;
import com.fenranex.post.info.bean.PostInfoChildContainerCommentListBean;
import com.fenranex.post.info.bean.PostInfoCommentListBean;
import com.fenranex.post.video.VideoConfig;
import com.fenranex.post.video.dialog.VideoCommentListDialogBundle;
import com.branetro.common.activity.mvvm.BaseRefreshViewModel;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoCommentListViewModel extends BaseRefreshViewModel<PostInfoChildCommentListBean> {

    /**
     * Page size for every top-level comment request; reply pages use a fixed 6.
     */
    public static final int PAGE_SIZE = 10;

    public static final int FIRST_PAGE = 1;
    /**
     * Never null once setData has run, because a missing bundle is replaced with an empty one.
     */
    public VideoCommentListDialogBundle mBundle;

    /**
     * Each value carries one reply page plus the list position of its parent comment, so the
     * observer knows which item to expand.
     */
    public MutableLiveData<PostInfoChildContainerCommentListBean> mPostChildComments = new MutableLiveData<>();


    private final VideoViewServiceApi mApi;
    private String mInfoId;
    private String uid;
    private String token;
    /**
     * Sent as NavCommentID with every top-level page request.
     */
    private int mCommentId;

    public VideoCommentListViewModel() {
        mApi = RetrofitUtil.getInstance().getApi(VideoViewServiceApi.class);
    }


    public void setData(String infoId, VideoCommentListDialogBundle bundle, String uid, String token, int commentId) {
        this.mInfoId = infoId;
        this.uid = uid;
        this.token = token;
        this.mCommentId = commentId;
        if (bundle == null) {
            mBundle = new VideoCommentListDialogBundle();
        } else
            mBundle = bundle;
        getData();
    }

    @Override
    protected void getData() {
        // With no bundle, or with the first, second and third IDs all zero, the shared
        // VideoConfig.commentId is reset to 0; && binds tighter than ||, so the zero test applies
        // only when a bundle exists.
        if (mBundle == null || (0 == mBundle.getSecondId()) && (0 == mBundle.getThirdId()) && (0 == mBundle.getFirstId())) {
            VideoConfig.commentId = 0;
        }

        // page comes from the base class; the request runs on the IO scheduler and its results are
        // handled on the main thread.
        mApi.getCommentList(uid,
                token,
                mInfoId,
                mCommentId, page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseBean<PostInfoCommentListBean>>() {
                    @Override
                    public void onNext(BaseBean<PostInfoCommentListBean> bean) {
                        // A null body or a null payload ends paging without reporting an error,
                        // while a failed response goes through error; each path clears the
                        // refreshing flag.
                        if (bean == null) {
                            loadMoreStatus.postValue(LoadMoreStatus.END);
                            refreshStatus.postValue(false);
                            return;
                        } else if (!bean.isSuccess()) {
                            error(bean.getErrorMessage());
                            refreshStatus.postValue(false);
                            return;
                        }
                        PostInfoCommentListBean listBean = bean.peekData();
                        if (listBean == null) {
                            loadMoreStatus.postValue(LoadMoreStatus.END);
                            refreshStatus.postValue(false);
                            return;
                        }
                        // A missing list becomes an empty one, so success always receives a list.
                        List<PostInfoChildCommentListBean> data = listBean.data != null ? listBean.data : new ArrayList<>();
                        success(data);
                        String totalCount = listBean.totalCount;
                        // When the server sends no total, the size of this page is used: a page of
                        // 7 comments gives a total of "7".
                        if (TextUtils.isEmpty(totalCount)) {
                            totalCount = String.valueOf(data.size());
                        }
                        mTotal.postValue(totalCount);
                        refreshStatus.postValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null throwable still reports an error, with an empty message, and
                        // marks paging as failed.
                        error(e != null ? e.getMessage() : "");
                        loadMoreStatus.postValue(LoadMoreStatus.ERROR);
                        refreshStatus.postValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getChildCommentList(String unicode, String token, String commentId, int position, int currentPage, String IgnoreId) {

        // commentId must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise; the reply page size is fixed at 6.
        loadApi(mApi.getChildCommentList(unicode, token, Integer.parseInt(commentId), IgnoreId, currentPage, 6), o -> {
            List<PostInfoChildCommentListBean> serviceList = (List<PostInfoChildCommentListBean>) o;
            PostInfoChildContainerCommentListBean childAdapterBean = new PostInfoChildContainerCommentListBean();
            // A null server list becomes empty, so observers never see null Data.
            childAdapterBean.Data = serviceList == null ? new ArrayList<>() : serviceList;
            childAdapterBean.mCurrentPosition = position;
            mPostChildComments.setValue(childAdapterBean);
        });
    }

    public void updateCommentLike(boolean isLike, String commentId) {
        // Like is sent as "1" and unlike as "0", keyed as "Comment" plus the ID (for example
        // "Comment42") with type "3". The UID comes from the UserMsgBean singleton, not the stored
        // uid, and the result is ignored.
        String operateVal = isLike ? "1" : "0";
        loadApi(mApi.updatePostLike(operateVal, UserMsgBean.getInstance().getUID() + "", "Comment" + commentId, "3"), o -> {

        });
    }

}
