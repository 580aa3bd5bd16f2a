/*
 * Drives a follow feed screen: getData fetches a page of posts from followed accounts, and
 * FollowListRefreshObserverNew picks one of three paths depending on whether the user follows
 * anyone and whether those accounts have posts. On a first-page refresh with posts, synData holds
 * the posts until the recommended-accounts request from onRecommendedList also reaches it, then
 * inserts a block built from that list and publishes dataList. When there are no followed posts,
 * it falls back to a paged recommended-post list or a one-page maybe-follow list. In every path,
 * onFollowListNew fills followTopDataList with a strip of users. Results reach the UI through
 * LiveData fields, and the paths share page, postSize, flagFollowAndPost and the static
 * HomeRecommendData.itemType, which is set to 1, 2 or 3 per path.
 */
package com.example.home.follow.vm;

import BelvaRia.BelvaRia_2;

import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.example.home.HomeServiceApi;
import com.example.home.follow.bean.FollowListBean;
import com.example.home.follow.bean.InfoDataBean;
import com.example.home.hot.bean.HomeMaybeFollowListBean;
import com.example.home.hot.bean.HomeRecommendData;
import com.example.home.vm.BaseFollowListObserver;
import com.google.gson.Gson;
import com.branetro.common.activity.mvvm.BaseRefreshViewModel;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.base.BaseListObserver;
import com.branetro.common.base.BaseObserver;
import com.branetro.common.base.BaseStringBean;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class FollowRefreshViewModel extends BaseRefreshViewModel<HomeRecommendData> {
    /**
     * Copy of page taken by getData, or 2 when onFollowListNew gets a non-empty KeyNO.
     */
    public int mPage;
    /**
     * Keys are running list positions and values are item ids as strings; setAliData fills it and
     * a first-page refresh clears it.
     */
    public SparseArray mSparseArray = new SparseArray();//列表位置与id
    public MutableLiveData<List<UserInfoBean>> followTopDataList = new MutableLiveData<>();//关注人
    /**
     * On load-more this carries only the newly received page, while those items are also appended
     * in place to the list held by dataList.
     */
    public MutableLiveData<List<HomeRecommendData>> setDataList = new MutableLiveData<>();//加载更多的数据
    /**
     * 1 after a successful call with OperateVal 0, 2 after one with OperateVal 1, 3 on error.
     */
    public MutableLiveData<Integer> followType = new MutableLiveData<>();    //关注请求结果
    /**
     * First-page posts held by synData until the recommended block arrives; synData inserts header
     * items into this same list.
     */
    private List<HomeRecommendData> followListBeans;
    public MutableLiveData<Boolean> isRead = new MutableLiveData<>();    //红点
    /**
     * Recommended-post list built up across pages in getFollowAndInfoFalse and recreated on page
     * 1.
     */
    private FollowListBean<List<HomeRecommendData>> followListPage;
    /**
     * Once 1, later followed-post responses are dropped and routed to getFollowAndInfoFalse;
     * nothing in this class sets it back to 0.
     */
    public int flagFollowAndPost = 0;//1：已改为显示推荐列表
    /**
     * synData sets this and isRecommendedList, publishes when both are true, then resets all three
     * flags.
     */
    private boolean isFollowList = false;
    private boolean isRecommendedList = false;
    private boolean isRecommendedFollow = false;
    /**
     * getData fills this and belvaRiaUId, and onFollowListNew and getFollowFalseAndInfoFalse send
     * them too, so getData must run before those calls.
     */
    private String belvaRiaDeviceInfo;
    private String belvaRiaUId;
    /**
     * Size of the last non-null followed-post page, read by getFollowAndInfoFalse to stop paging
     * early.
     */
    private int postSize;


    @Override
    protected void getData() {
        mPage = page;
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // The encoded user id takes the device string as input, so the device info is read first.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());

        // Requests the current page with a page size of "10"; the response is dispatched to the
        // observer's onError or one of its three path callbacks.
        RetrofitUtil.getInstance()
                .getApi(HomeServiceApi.class)
                .onHomeFollowListNew(
                        belvaRiaUId,
                        belvaRiaDeviceInfo,
                        -1,
                        page + "",
                        "10",
                        0)
                .subscribeOn(Schedulers.io())//UI线程在主线程，执行网络请求在io线程
                .observeOn(AndroidSchedulers.mainThread())//网络请求完调用主线程来更新
                .subscribe(new FollowListRefreshObserverNew());
    }

    /**
     * 推荐关注
     */
    public void onRecommendedList() {
        // Asks for 12 recommended users.
        RetrofitUtil.getInstance()
                .getApi()
                .onHomeFollowRecommended(
                        UserMsgBean.getInstance().getUID() + "",
                        0 + "",
                        "12",
                        1 + "")
                .subscribeOn(Schedulers.io())//UI线程在主线程，执行网络请求在io线程
                .observeOn(AndroidSchedulers.mainThread())//网络请求完调用主线程来更新
                .subscribe(new BaseListObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(boolean isCacheData, List<UserInfoBean> result
                            , long totalCount, long total) {
                        // The list goes into synData's second slot, which produces the type-153
                        // block.
                        synData(null, result, null);

                    }


                    @Override
                    public void onError(boolean isCacheData, String errorTip) {
                        // An empty list still goes to synData, so the block is built and the merge
                        // can finish even when this request fails.
                        synData(null, new ArrayList<>(), null);
                    }


                });


    }


    /**
     * 关注+推荐
     */
    public void onFollowListNew(String KeyNO, String UID, int type) {
        // A non-empty KeyNO forces mPage to 2; otherwise mPage follows page.
        if (!KeyNO.equals("")) {
            mPage = 2;
        } else {
            mPage = page;
        }
        // An empty UID falls back to the current user; the value must be numeric because of
        // Integer.parseInt below.
        if (UID.equals("")) {
            UID = UserMsgBean.getInstance().getUID() + "";
        }
        RetrofitUtil.getInstance()
                .getApi()
                .onHomeFollowRecommended3(
                        belvaRiaUId,
                        belvaRiaDeviceInfo,
                        1,
                        page,
                        10,
                        Integer.parseInt(UID)
                )
                .subscribeOn(Schedulers.io())//UI线程在主线程，执行网络请求在io线程
                .observeOn(AndroidSchedulers.mainThread())//网络请求完调用主线程来更新
                .subscribe(new BaseListObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(boolean isCacheData, List<UserInfoBean> result
                            , long totalCount, long total) {
                        // Type 1 appends a placeholder marked isMore at the end, e.g. 5 users
                        // become 6 entries with the placeholder last; type 0 and 2 leave the list
                        // as returned.
                        if (type == 1) {
                            UserInfoBean userInfoBean = new UserInfoBean();
                            userInfoBean.isMore = true;
                            result.add(result.size(), userInfoBean);
                        }
                        followTopDataList.setValue(result);
                    }

                    @Override
                    public void onError(boolean isCacheData, String errorTip) {
                        // An empty list is published on error so observers get a value for the
                        // strip.
                        List<UserInfoBean> result = new ArrayList<>();
                        followTopDataList.setValue(result);
                    }

                });
    }


    /***
     * 聚合页点赞
     *
     */
    public void onLikeAndCollection(HashMap<String, Object> hashMap) {
        // The Id entry must hold an Integer for this cast to unbox.
        int KeyNO = (int) hashMap.get("Id");
        // TypeID is compared as the String "4" (like) or "6" (favourite); any other value sends no
        // request.
        if (hashMap != null && hashMap.get("TypeID").equals("4")) {//点赞
            RetrofitUtil.getInstance()
                    .getApi()
                    .onPostFabulousNew(KeyNO, (int) UserMsgBean.getInstance().getUID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseStringBean>() {
                        // The success response is ignored; only failures are logged.
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseStringBean bean) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // For HTTP errors the server's error body is read and logged before
                            // the stack trace.
                            if (e instanceof HttpException) {
                                ResponseBody body = ((HttpException) e).response().errorBody();
                                try {
                                    Log.e("HTTP-500", body.string());
                                } catch (Exception ioe) {
                                    ioe.printStackTrace();
                                }
                            }
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else if (hashMap != null && hashMap.get("TypeID").equals("6")) {//收藏
            RetrofitUtil.getInstance()
                    .getApi()
                    .onPostFavor(KeyNO, (int) UserMsgBean.getInstance().getUID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseStringBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseStringBean bean) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e instanceof HttpException) {
                                ResponseBody body = ((HttpException) e).response().errorBody();
                                try {
                                    Log.e("HTTP-500", body.string());
                                } catch (Exception ioe) {
                                    ioe.printStackTrace();
                                }
                            }
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 关注
     */
    public void onFollow(String BelvaRiaUId, String BelvaRiaDeviceInfo, String KeyNO, int OperateVal) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("UID", UserMsgBean.getInstance().getUID() + "");
        map.put("KeyNO", KeyNO);
        map.put("OperateVal", OperateVal);
        map.put("TypeID", 7);
        // KeyNO must be numeric for Integer.parseInt.
        RetrofitUtil.getInstance()
                .getApi()
                .onFollowNew(BelvaRiaUId, BelvaRiaDeviceInfo, Integer.parseInt(KeyNO), OperateVal)
                .subscribeOn(Schedulers.io())//UI线程在主线程，执行网络请求在io线程
                .observeOn(AndroidSchedulers.mainThread())//网络请求完调用主线程来更新
                .subscribe(new BaseObserver<Integer>() {

                    @Override
                    public void onSuccess(boolean isCacheData, Integer result) {
                        // followType gets 1 for OperateVal 0 and 2 for OperateVal 1 (with a
                        // toast); any other OperateVal publishes nothing on success.
                        if (OperateVal == 0) {
                            followType.setValue(1);
                        } else if (OperateVal == 1) {
                            ToastUtil.toastSuccess("关注成功");
                            followType.setValue(2);
                        }
                    }

                    @Override
                    public void onError(boolean isCacheData) {
                        followType.setValue(3);
                    }


                });
    }

    /**
     * 请求关注推荐列表
     */
    public void getFollowAndInfoFalse() {
        // Stops paging without a request when page is 2 and the followed-post page held between 1
        // and 9 items, e.g. postSize 7 gives END; postSize 0 still loads.
        if (postSize < 10 && postSize != 0 && page == 2) {
            refreshStatus.setValue(false);
            loadMoreStatus.setValue(LoadMoreStatus.END);
        } else {
            // Requests the recommended-post list for the current page with size "10".
            loadApi(RetrofitUtil.getInstance()
                    .getApi(HomeServiceApi.class)
                    .onHomeFollowRecommendList(UserMsgBean.getInstance().getUID() + "", page + "", "10", "0"), o -> {
                FollowListBean<List<HomeRecommendData>> listFollowListBean = (FollowListBean<List<HomeRecommendData>>) o;
                // Switches the item layout mode to 2 and sets flagFollowAndPost so later
                // followed-post responses come back here.
                HomeRecommendData.itemType = 2;
                flagFollowAndPost = 1;
                // Page 1 starts a fresh accumulated list and puts a type-17 header item at index 0
                // of the response before copying it.
                if (page == 1) {
                    followListPage = new FollowListBean<>();
                    followListPage.data = new ArrayList<>();
                    HomeRecommendData homeRecommendData = new HomeRecommendData();
                    homeRecommendData.setType(17);
                    listFollowListBean.Data.add(0, homeRecommendData);

                    followListPage.data.addAll(listFollowListBean.Data);
                    dataList.setValue(followListPage.data);
                } else {
                    // Later pages append to the accumulated list and republish all of it; fewer
                    // than 10 new items ends paging, e.g. 10 gives COMPLETED and 4 gives END.
                    followListPage.data.addAll(listFollowListBean.Data);
                    dataList.setValue(followListPage.data);
                    loadMoreStatus.setValue(listFollowListBean.Data.size() < 10 ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                }
                refreshStatus.setValue(false);
            });
        }
    }

    /**
     * 请求可能关注的人列表
     */

    public void getFollowFalseAndInfoFalse() {
        // This list is only loaded on the first page; any later page ends paging at once.
        if (page < 2) {
            loadApi(RetrofitUtil.getInstance()
                    .getApi(HomeServiceApi.class)
                    .onHomeFollowRecommendListNew(belvaRiaUId, belvaRiaDeviceInfo, "280", "1"), o -> {
                HomeMaybeFollowListBean homeMaybeFollowListBean = (HomeMaybeFollowListBean) o;
                List<HomeMaybeFollowListBean.HomeMaybeFollowBean> maybeFollowBeans = homeMaybeFollowListBean.data;
                // Switches the item layout mode to 3.
                HomeRecommendData.itemType = 3;
                List<HomeRecommendData> homeMaybeFollowList = new ArrayList<>();
                // Each maybe-follow entry becomes one HomeRecommendData, with numeric counts
                // copied as strings; a null data list gives no entries.
                for (int i = 0; maybeFollowBeans != null && i < maybeFollowBeans.size(); i++) {
                    HomeRecommendData homeRecommendData = new HomeRecommendData();
                    homeRecommendData.setCreatorID(maybeFollowBeans.get(i).userId + "");
                    homeRecommendData.setRecommendLogo(maybeFollowBeans.get(i).userInfo.avatar);
                    homeRecommendData.setRecommendName(maybeFollowBeans.get(i).userInfo.nickName);
                    homeRecommendData.setFollow(maybeFollowBeans.get(i).userInfo.isFollow);
                    homeRecommendData.setInfoCount(maybeFollowBeans.get(i).userInfo.postCount + "");
                    homeRecommendData.setFansCount(maybeFollowBeans.get(i).userInfo.followCount + "");

                    List<InfoDataBean> infoData = new ArrayList<>();
                    // Each article becomes an InfoDataBean attached to its user.
                    for (int j = 0; j < maybeFollowBeans.get(i).articles.size(); j++) {
                        InfoDataBean infoDataBean = new InfoDataBean();
                        infoDataBean.id = maybeFollowBeans.get(i).articles.get(j).id;
                        infoDataBean.title = maybeFollowBeans.get(i).articles.get(j).title;
                        infoDataBean.type = maybeFollowBeans.get(i).articles.get(j).type;
                        infoDataBean.keyNo = maybeFollowBeans.get(i).articles.get(j).keyNo;
                        infoDataBean.videoUrl = maybeFollowBeans.get(i).articles.get(j).videoUrl;
                        // Articles of type 2 take their image URLs from infoImg, and all others
                        // from imageUrls.
                        if(maybeFollowBeans.get(i).articles.get(j).type==2){
                            infoDataBean.imageUrls = maybeFollowBeans.get(i).articles.get(j).infoImg.ImageUrl;
                        }else {
                            infoDataBean.imageUrls = maybeFollowBeans.get(i).articles.get(j).imageUrls;
                        }
                        infoData.add(infoDataBean);
                    }
                    homeRecommendData.setInfoData(infoData);
                    homeMaybeFollowList.add(homeRecommendData);

                }
                // A non-empty result gets a type-17 header at index 0, e.g. 3 users give 4 items;
                // an empty or null result publishes an empty list.
                if (homeMaybeFollowListBean.data != null && homeMaybeFollowListBean.data.size() > 0) {
                    HomeRecommendData homeRecommendData = new HomeRecommendData();
                    homeRecommendData.setType(17);
                    homeMaybeFollowList.add(0, homeRecommendData);
                    dataList.setValue(homeMaybeFollowList);
                } else {
                    dataList.setValue(new ArrayList<>());
                }
                refreshStatus.setValue(false);
            });
        } else {
            refreshStatus.setValue(false);
            loadMoreStatus.setValue(LoadMoreStatus.END);
        }
    }

    public void getReadHotRed() {
        // Sends the request; the success handler does nothing with the result.
        loadApi(RetrofitUtil.getInstance()
                .getApi(HomeServiceApi.class)
                .getReadHotRed(0, UserMsgBean.getInstance().getUID() + ""), o -> {
        });
    }

    //空数据更多推荐
    public void onClearRecommendedData() {
        // Both handlers are empty; passing an error Consumer keeps RxJava from routing a failure
        // to its global error handler.
        RetrofitUtil.getInstance()
                .getApi()
                .onEmptyRecommendedData(UserMsgBean.getInstance().getUID() + "")
                .subscribeOn(Schedulers.io())//UI线程在主线程，执行网络请求在io线程
                .observeOn(AndroidSchedulers.mainThread())//网络请求完调用主线程来更新
                .subscribe(new Consumer<BaseStringBean>() {
                    @Override
                    public void accept(BaseStringBean baseStringBean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }


    /**
     * 数据整理
     */
    public void synData(List<HomeRecommendData> followListBeans, List<UserInfoBean> isFollowListBeans, List<UserInfoBean> isRecommendedListBeans) {
        // Only a non-empty post list is stored and counts toward the merge; a null or empty one
        // leaves the earlier stored list in place.
        if (followListBeans != null && followListBeans.size() > 0) {
            isFollowList = true;
            this.followListBeans = followListBeans;
        }
        // A non-null list, even an empty one, builds the type-153 block; each user becomes an
        // entry with customType 2.
        if (isFollowListBeans != null) {
            HomeRecommendData homeRecommendData = new HomeRecommendData();
            if (isFollowListBeans.size() == 0) {
                homeRecommendData.recommendedOntBeans = new ArrayList<>();
            } else {
                for (int i = 0; i < isFollowListBeans.size(); i++) {
                    HomeRecommendData.CustomRecommendedOntBean customRecommendedOntBean = new HomeRecommendData.CustomRecommendedOntBean();
                    customRecommendedOntBean.recommendedCustomName = isFollowListBeans.get(i).getNickName();
                    customRecommendedOntBean.recommendedCustomIsFollow = isFollowListBeans.get(i).isIsFollow();
                    customRecommendedOntBean.recommendedCustomUID = isFollowListBeans.get(i).getUID() + "";
                    customRecommendedOntBean.recommendedCustomLogo = isFollowListBeans.get(i).getAvatar();
                    customRecommendedOntBean.recommendedCustomIsProbation = isFollowListBeans.get(i).IsProbation;
                    customRecommendedOntBean.customType = 2;
                    homeRecommendData.recommendedOntBeans.add(i, customRecommendedOntBean);
                }
            }

            // The block goes just after the first post either way: [A, B] becomes [A, 153, B], and
            // [136, A, B] becomes [136, A, 153, B].
            homeRecommendData.setType(153);//推荐关注，放在列表首项之后
            if (this.followListBeans.get(0).getType() == 136) {
                this.followListBeans.add(2, homeRecommendData);
            } else {
                this.followListBeans.add(1, homeRecommendData);
            }
            isRecommendedList = true;
        }
        // The third argument builds a type-136 block of customType 1 entries plus a trailing
        // "more" entry, e.g. 3 users give 4 entries; it is inserted at index 0.
        if (isRecommendedListBeans != null && isRecommendedListBeans.size() > 0) {
            HomeRecommendData homeRecommendData = new HomeRecommendData();
            for (int i = 0; i < isRecommendedListBeans.size(); i++) {
                HomeRecommendData.CustomRecommendedOntBean customRecommendedOntBean = new HomeRecommendData.CustomRecommendedOntBean();
                customRecommendedOntBean.recommendedCustomName = isRecommendedListBeans.get(i).getNickName();
                customRecommendedOntBean.recommendedCustomIsFollow = isRecommendedListBeans.get(i).isIsFollow();
                customRecommendedOntBean.recommendedCustomUID = isRecommendedListBeans.get(i).getUID() + "";
                customRecommendedOntBean.recommendedCustomLogo = isRecommendedListBeans.get(i).getAvatar();
                customRecommendedOntBean.recommendedCustomIsProbation = isRecommendedListBeans.get(i).IsProbation;
                customRecommendedOntBean.customType = 1;
                homeRecommendData.recommendedTwoBeans.add(i, customRecommendedOntBean);
            }
            HomeRecommendData.CustomRecommendedOntBean customRecommendedOntBean = new HomeRecommendData.CustomRecommendedOntBean();
            customRecommendedOntBean.recommendedCustomLogo = "more";
            customRecommendedOntBean.customType = 1;
            homeRecommendData.recommendedTwoBeans.add(customRecommendedOntBean);

            homeRecommendData.setType(136);//放在列表最前
            this.followListBeans.add(0, homeRecommendData);
            isRecommendedFollow = true;
        } else if (isRecommendedListBeans != null && isRecommendedListBeans.size() == 0) {
            HomeRecommendData homeRecommendData = new HomeRecommendData();
            HomeRecommendData.CustomRecommendedOntBean customRecommendedOntBean = new HomeRecommendData.CustomRecommendedOntBean();
            customRecommendedOntBean.recommendedCustomLogo = "more";
            customRecommendedOntBean.customType = 1;
            homeRecommendData.recommendedTwoBeans.add(customRecommendedOntBean);

            homeRecommendData.setType(136);//放在列表最前
            this.followListBeans.add(0, homeRecommendData);
            isRecommendedFollow = true;
        }
        // Publishes once both the posts and the recommended block are present, then clears the
        // flags so the next refresh must collect both again.
        if (isFollowList && isRecommendedList) {
            setAliData(this.followListBeans);
            dataList.setValue(this.followListBeans);
            refreshStatus.setValue(false);
            isRecommendedList = false;
            isFollowList = false;
            isRecommendedFollow = false;
        }
    }

    /**
     * 按位置记录列表项id
     */
    public void setAliData(List<HomeRecommendData> homeRecommendDataList) {
        // New keys continue from the current size, e.g. size 10 plus 10 items gives keys 10 to 19.
        int packageSize = mSparseArray.size();
        for (int i = 0; i < homeRecommendDataList.size(); i++) {
            mSparseArray.put(packageSize + i, homeRecommendDataList.get(i).getId() + "");
        }
    }

    /**
     * Gson builds the list from the given Type, so the caller's T must match that Type.
     */
    public static <T> List<T> GsonToList(String gsonString, Type type) {
        //根据字符串使用泛型返回属性明确的列表
        return new Gson().fromJson(gsonString, type);
    }

    /**
     * Handles the followed-post response from getData; BaseFollowListObserver decides which
     * callback runs.
     */
    public class FollowListRefreshObserverNew extends BaseFollowListObserver<List<HomeRecommendData>> {

        @Override
        public void onError() {
            // Page 1 stops the refresh indicator and later pages mark load-more as failed; in both
            // cases the recommended-post list is loaded as a fallback.
            if (page == 1) {
                refreshStatus.setValue(false);
            } else {
                loadMoreStatus.setValue(LoadMoreStatus.ERROR);
            }
            getFollowAndInfoFalse();
        }

        @Override
        public void onFollowTrueAndInfoTrue(List<HomeRecommendData> data) {
            // A null page ends both refresh and paging.
            if (data == null) {
                loadMoreStatus.setValue(LoadMoreStatus.END);
                refreshStatus.setValue(false);
            } else {
                // After switching to recommended mode, the received posts are discarded and the
                // recommended list is paged instead.
                if (flagFollowAndPost == 1) {
                    data.clear();
                    getFollowAndInfoFalse();

                } else {
                    // Stored before branching so getFollowAndInfoFalse can detect a short
                    // followed-post page.
                    postSize = data.size();
                    HomeRecommendData.itemType = 1;
                    if (page == 1) {//下拉刷新
                        // The strip request (with its "more" placeholder) and the recommended
                        // request start first; synData then stores the posts, and dataList is
                        // published only when the recommended response reaches synData.
                        onFollowListNew("", "", 1);
                        onRecommendedList();
                        synData(data, null, null);
                        // Cleared after the posts are stored, so positions recorded when the
                        // merged list is published start at 0.
                        mSparseArray.clear();
                        loadMoreStatus.setValue(data.size() < 10 ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                    } else {//加载更多
                        // New items are appended in place to the current list without setValue on
                        // dataList; observers learn of them through setDataList, which carries
                        // only this page.
                        List<HomeRecommendData> oldData = dataList.getValue();
                        if (oldData == null) oldData = new ArrayList<>();
                        oldData.addAll(data);
                        setDataList.setValue(data);
                        setAliData(data);
                        loadMoreStatus.setValue(data.size() < 10 ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                    }
                }
            }
        }

        @Override
        public void onFollowTrueAndInfoFalse() {
            // The user follows accounts that have no posts: load the recommended-post list and a
            // strip without the "more" placeholder.
            getFollowAndInfoFalse();
            onFollowListNew("", "", 2);
        }

        @Override
        public void onFollowFalseAndInfoFalse() {
            // The user follows no one: load the maybe-follow list and a strip of type 0.
            getFollowFalseAndInfoFalse();
            onFollowListNew("", "", 0);
        }
    }

}
