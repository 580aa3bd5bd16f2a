/*
 * Drives a post detail screen. It loads the post body, pages of top-level comments, child replies
 * for one comment, and pages of related posts, publishing each through its own LiveData, and it
 * sends like, favourite and follow updates. Most requests go through the inherited loadApi, whose
 * callback receives the parsed response; the like and favourite calls subscribe directly and only
 * log failures. loadMoreComment relies on the mInfoId and bean stored by an earlier getCommentList
 * call. loadMore relies on the tags and infoId stored by setRecommendsParameter.
 */
package com.fenranex.post.info.vm;

import BelvaRia.BelvaRia_2;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.fenranex.post.info.PostInfoServiceApi;
import com.fenranex.post.info.bean.PostInfoChildContainerCommentListBean;
import com.fenranex.post.info.bean.PostInfoCommentListBean;
import com.fenranex.post.info.bean.PostInfoRecommendListBean;
import com.fenranex.post.info.text.bean.PostTextInfoListBean;
import com.fenranex.post.info.text.bean.PostTextInfoNewBean;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.base.BaseStringBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class PostInfoViewModel extends BaseViewModel {

    /**
     * Pages are numbered from 1. PAGE_SIZE is sent with comment requests and is also the threshold
     * that ends recommendation paging.
     */
    public static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 10;
    private String infoId;
    private String tags;
    private int page = FIRST_PAGE;
    private int mCommentPage = FIRST_PAGE;
    public MutableLiveData<PostTextInfoNewBean> mPostTextInfoData;
    public MutableLiveData<PostInfoCommentListBean> mPostInfoComments;
    public MutableLiveData<PostInfoChildContainerCommentListBean> mPostChildComments;
    public MutableLiveData<PostInfoRecommendListBean> mPostInfoRecommends;
    /**
     * The paging state of the list being loaded (comments or recommendations).
     */
    public MutableLiveData<LoadMoreStatus> loadMoreStatus = new MutableLiveData<>();

    private final PostInfoServiceApi mApi;

    public PostInfoViewModel() {
        this.mPostTextInfoData = new MutableLiveData<>();
        this.mPostInfoComments = new MutableLiveData<>();
        this.mPostChildComments = new MutableLiveData<>();
        this.mPostInfoRecommends = new MutableLiveData<>();
        mApi = RetrofitUtil.getInstance().getApi(PostInfoServiceApi.class);
    }

    public void getPostInfoOld(String id) {
        loadApi(mApi.getPostTextInfo(id, UserMsgBean.getInstance().getUID() + "", "Array"), o -> {
            if (o == null) return;
            PostTextInfoListBean bean = (PostTextInfoListBean) o;
        });
    }

    public void getPostInfo(String id) {
        String belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // The token is built by BelvaRia_2.encryptUID from the stored device info and user id, and
        // both are sent. If id is not an integer, parseInt throws before any request is made.
        String token = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());

        loadApi(mApi.getPostTextInfoNew(Integer.parseInt(id), token, belvaRiaDeviceInfo), o -> {
            if (o == null) return;
            PostTextInfoListBean bean = (PostTextInfoListBean) o;
            if (bean == null)
                return;
            PostTextInfoNewBean data = bean.data;
            mPostTextInfoData.setValue(data);

        });
    }


    public void getCommentList(String mInfoId, String infoId,
                               String mUID, boolean isRenew, PostTextInfoNewBean bean) {
        // These values are kept so loadMoreComment can repeat the request. bean must not be null,
        // because its commentId is sent.
        this.mInfoId = mInfoId;
        this.bean1 = bean;//刷新加载需要
        // A renew restarts at page 1, and the callback then clears the accumulated list instead of
        // appending to it.
        if (isRenew) {
            mCommentPage = FIRST_PAGE;
        }

        loadMoreStatus.setValue(LoadMoreStatus.LOADING);
        loadApi(mApi.getCommentListNew(mInfoId, infoId, mUID, mCommentPage,
                PAGE_SIZE, bean.commentId), o -> {
            PostInfoCommentListBean bean1 = (PostInfoCommentListBean) o;

            // Each page is appended to the object already held in mPostInfoComments; the holder
            // and its list are created on first use. The lambda's bean1 is a local variable that
            // shadows the field of the same name.
            PostInfoCommentListBean data = mPostInfoComments.getValue();

            // A non-empty Requesttime replaces the stored time; an empty one keeps the previous
            // value.
            if (!TextUtils.isEmpty(bean1.Requesttime)) {
                time = bean1.Requesttime;
                Log.d("TAG", "getCommentList: " + bean1.Requesttime);
            }
                Log.d("TAG", "time: " + time);
            if (data == null) {
                data = new PostInfoCommentListBean();
            }

            if (data.data == null) {
                data.data = new ArrayList<>();
            }

            if (isRenew) {
                data.data.clear();
            }

            if (bean1.data != null)
                data.data.addAll(bean1.data);
            data.totalCount = bean1.totalCount;
            // More pages exist only while the server's page count exceeds the page just loaded.
            // With totalPageCount 3, pages 1 and 2 set isMore to true and page 3 sets it to false.
            if (bean1.totalPageCount > mCommentPage) {
                data.isMore = true;
            } else {
                data.isMore = false;
            }
            // When the post is not highlighting a comment, the static commentId on
            // PostInfoCommentListBean is reset to 0.
            if (bean.isNotHighlight) {
                PostInfoCommentListBean.commentId = 0;
            }
            mPostInfoComments.setValue(data);
        });


    }

    private String mInfoId;
    private PostTextInfoNewBean bean1;
    /**
     * Holds the most recent non-empty Requesttime from a comment response.
     */
    private String time;

    public void updatePostLike(String commendId) {
        int mInfoId = Integer.parseInt(commendId);
        // The user id is narrowed to int for the request, and the response body is ignored.
        int mUID = (int) UserMsgBean.getInstance().getUID();
        RetrofitUtil.getInstance().getApi().onPostFabulousNew(mInfoId, mUID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseStringBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseStringBean value) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // For HTTP errors, the server's error body is logged before the stack
                        // trace. Any failure while reading that body is caught separately.
                        if (e instanceof HttpException) {

                            ResponseBody body = ((HttpException) e).response().errorBody();

                            try {
                                String jsonString = body.string();
                                Log.e("HTTP-500", jsonString);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void updatePostStart(String commendId, boolean isStart) {
        int mInfoId = Integer.parseInt(commendId);
        int mUID = (int) UserMsgBean.getInstance().getUID();
        RetrofitUtil.getInstance().getApi().onPostFavor(mInfoId, mUID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseStringBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseStringBean value) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {

                            ResponseBody body = ((HttpException) e).response().errorBody();

                            try {
                                String jsonString = body.string();
                                Log.e("HTTP-500", jsonString);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stores the keywords and post id that getRecommendList sends, then fetches the current page.
     * loadMore returns early until infoId has been set here.
     */
    public void setRecommendsParameter(String keyString, String rid) {
        tags = keyString;
        infoId = rid;
        getRecommendList();
    }

    private void getRecommendList() {
        // Sends a fixed count of 10, the current page, the user id, FIRST_PAGE as a constant
        // fourth value, and then the stored tags and infoId.
        loadApi(mApi.getPostInfoList("" + 10, "" + page, "" +
                        UserMsgBean.getInstance().getUID(), "" + FIRST_PAGE, tags, infoId)
                , o -> {
                    PostInfoRecommendListBean bean = (PostInfoRecommendListBean) o;
                    // An empty or missing page sets END and leaves the accumulated list untouched.
                    if (bean == null || bean.Data == null || bean.Data.size() == 0) {
                        loadMoreStatus.setValue(LoadMoreStatus.END);
                        return;
                    }
                    PostInfoRecommendListBean data = mPostInfoRecommends.getValue();
                    if (data == null) {
                        data = new PostInfoRecommendListBean();
                    }
                    if (data.Data == null) {
                        data.Data = new ArrayList<>();
                    }
                    data.Data.addAll(bean.Data);
                    mPostInfoRecommends.setValue(data);
                    // A short page ends paging. A page of 7 items is fewer than PAGE_SIZE 10 and
                    // sets END, while a full page of 10 sets COMPLETED.
                    loadMoreStatus.setValue(bean.Data.size() < PAGE_SIZE ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                });
    }

    public void updateFollow(String followerUid, String belvaRiaId, String uid, boolean isFans) {
        // isFans is sent as 1 or 0, and uid must parse as an integer.
        loadApi(mApi.updateFollow(followerUid, belvaRiaId, Integer.parseInt(uid), isFans ? 1 : 0), o -> {
        });
    }

    public void updateCommentLike(String infoId, String userId, boolean isLike, String commentId) {
        String isLikeInt;
        // The flag is inverted for the server: isLike true sends 0, and false sends 1.
        if (isLike) {
            isLikeInt = "" + 0;
        } else {
            isLikeInt = "" + 1;
        }
        loadApi(mApi.updatePostLikeNew(infoId, userId, Integer.parseInt(commentId), Integer.parseInt(isLikeInt)), o -> {
        });
    }

    public void getChildCommentList(String commentId, int position, int indexPage, String userId) {
        String belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String token = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        // Child replies are fetched 6 per page for the given page index. A null result is
        // published as an empty list.
        loadApi(mApi.getChildCommentList(token, belvaRiaDeviceInfo, Integer.parseInt(commentId), userId, indexPage, 6), o -> {
            List data;
            if (o != null) {
                data = (List) o;
            } else {
                data = null;
            }

            PostInfoChildContainerCommentListBean bean = new PostInfoChildContainerCommentListBean();

            bean.Data = data == null ? new ArrayList<>() : data;
            // Carries the adapter position so the observer knows which comment the replies belong
            // to. Each call publishes a new bean instead of merging with earlier ones.
            bean.mCurrentPosition = position;
            mPostChildComments.setValue(bean);
        });
    }

    public void loadMore() {
        if (TextUtils.isEmpty(infoId)) return;

        loadMoreStatus.setValue(LoadMoreStatus.LOADING);
        // page advances before the fetch, so after an empty result it stays advanced and the
        // status is END.
        page++;
        getRecommendList();
    }

    public void loadMoreComment(String infoId, String mUID) {
        // The page advances before the request, which reuses the stored mInfoId and bean1 along
        // with the caller's infoId and mUID.
        mCommentPage++;
        getCommentList(mInfoId, infoId, mUID, false, bean1);
    }
}
