/*
 * Manages a follow list with its own paging, plus follow and unfollow requests and a
 * recommended-user list. refresh resets page to 1 and reloads, loadMore increments page first and
 * then loads, and getFollowListNew replaces or appends dataList depending on the page while
 * reporting progress through loadMoreStatus and refreshStatus. setUID should run before loading,
 * since the list request sends the stored uid and token.
 */
package com.fenranex.mine.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.base.AbsObserver;
import com.branetro.common.base.BaseListObserver;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 关注
 */
public class FollowViewModel extends BaseViewModel {

    public static final int FIRST_PAGE = 1;
    /**
     * Both the request size and the end-of-list test use this value.
     */
    public static final int PAGE_SIZE = 20;

    private static final String TAG = "FollowViewModel";
    /**
     * uid
     */
    private long uid;
    /**
     * loginUid
     */
    private long loginUid;
    /**
     * 当前页
     */
    protected int page = FIRST_PAGE;
    /**
     * 刷新状态：true：刷新 / false：刷新完成
     */
    public MutableLiveData<Boolean> refreshStatus = new MutableLiveData<>();
    /**
     * 加载状态
     */
    public MutableLiveData<LoadMoreStatus> loadMoreStatus = new MutableLiveData<>();
    /**
     * 获取到的数据
     */
    public MutableLiveData<List<UserInfoBean>> dataList = new MutableLiveData<>();
    /**
     * 关注状态
     */
    public MutableLiveData<Integer> followState = new MutableLiveData<>();
    /**
     * 推荐用户
     */
    public MutableLiveData<List<UserInfoBean>> userList = new MutableLiveData<>();


    /**
     * Token
     */
    private  String mBelvaRiaUid;
    private  String mBelvaRiaToken;

    public void setUID(String loginUid, String uid, String belvaRiaUid, String belvaRiaToken) {
        // Nothing is stored unless both ids are given, and Long.valueOf throws on non-numeric
        // text.
        if (loginUid != null && uid != null) {
            this.loginUid = Long.valueOf(loginUid);
            this.uid = Long.valueOf(uid);
            this.mBelvaRiaUid = belvaRiaUid;
            this.mBelvaRiaToken = belvaRiaToken;
        }
    }



    /**
     * 获取关注列表
     *
     * @param UID     用户ID，为空时取当前登录用户
     */
    public void getFollowListNew(String UidFrom, String UID) {
        // An empty or null UID falls back to the logged-in user's id; refresh always takes this
        // path.
        String uid;
        if (TextUtils.isEmpty(UID)) {
            uid =  UserMsgBean.getInstance().getUID() + "";
        } else {
            uid = UID;
        }


        // Integer.parseInt throws if the chosen id is not numeric; the third argument is 1 here,
        // while FansListViewModel passes 0.
        RetrofitUtil.getInstance().getApi().onHomeFollowRecommended3(mBelvaRiaUid, mBelvaRiaToken,1, page,  PAGE_SIZE,Integer.parseInt(uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(boolean isEmpty, List<UserInfoBean> data, long next, long totalPage) {
                        if (data == null) {
                            loadMoreStatus.setValue(LoadMoreStatus.ERROR);
                            refreshStatus.setValue(false);
                            return;
                        }

                        // There is no separate empty-page case: an empty first page still replaces
                        // dataList with the empty list and gives END, because 0 < 20.
                        if (page == FIRST_PAGE) {
                            dataList.setValue(data);
                            // E.g. 20 items give COMPLETED and allow another loadMore, while 13
                            // items give END.
                            loadMoreStatus.setValue(data.size() < PAGE_SIZE ?
                                    LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                            refreshStatus.setValue(false);
                        } else {
                            // Appends to the list already held; page 2 with 5 items after a full
                            // page 1 leaves 25 entries and END.
                            List<UserInfoBean> current = dataList.getValue();
                            if (current == null) {
                                current = new ArrayList<>();
                            }
                            current.addAll(data);
                            dataList.setValue(current);
                            loadMoreStatus.setValue(data.size() < PAGE_SIZE ?
                                    LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                        }
                    }

                    @Override
                    public void onError(boolean isNetError, String msg) {
                        // A failed first page shows ERROR and stops the refresh, while a failed
                        // later page only ends paging.
                        if (page == FIRST_PAGE) {
                            loadMoreStatus.setValue(LoadMoreStatus.ERROR);
                            refreshStatus.setValue(false);
                        } else {
                            loadMoreStatus.setValue(LoadMoreStatus.END);
                        }
                    }

                });


    }
    /**
     * onFollowState关注方法
     * @param keyNo 被关注者
     * @param operateVal 关注或取消
     */
    public void onFollowState(String  uid,String token,long keyNo, int operateVal) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("UID", UserMsgBean.getInstance().getUID() + "");
        map.put("KeyNO", keyNo);
        map.put("OperateVal", operateVal);
        map.put("TypeID", 7);
        // The request uses the given uid and token with keyNo cast to int, which keeps only its
        // low 32 bits.
        RetrofitUtil.getInstance().getApi().onFollowNew(uid, token,(int)keyNo,operateVal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsObserver<Integer>() {
                    @Override
                    public void onSuccess(boolean isEmpty, Integer data,  int dataType) {
                        // A non-empty response is shown as a warning toast of its value; an empty
                        // response shows the follow success toast only when operateVal is 1, and
                        // nothing otherwise.
                        if (!isEmpty) {
                            ToastUtil.toastWarning("" + data);
                            return;
                        }
                        if (operateVal==1) {
                            ToastUtil.toastSuccess("关注成功");
                        }
                    }

                    @Override
                    public void onError(boolean isNetError,  int dataType) {

                    }
                });
    }


    /**
     * 获取推荐用户
     *
     * @param TypeID 类型ID
     */
    public void getUserList(int TypeID) {

        // Asks for ten recommended users of the given type.
        RetrofitUtil.getInstance().getApi().onUserList(
                TypeID,
                10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(boolean isEmpty, List<UserInfoBean> data, long next, long totalPage) {

                        // Only a non-null, non-empty list is posted; otherwise userList keeps its
                        // old value.
                        if (data != null) {
                            if (data.size() > 0) {
                                userList.setValue(data);
                            }
                        }
                    }

                    @Override
                    public void onError(boolean isNetError, String msg) {

                    }

                });
    }


    /**
     * 刷新数据
     */
    public void refresh() {
        // refreshStatus is set to true before the request, and the first-page callbacks set it
        // back to false.
        refreshStatus.setValue(true);
        page = FIRST_PAGE;
        getFollowListNew("","");
    }

    public void loadMore(String UidFrom, String uid) {
        // page is advanced before the request so that the callbacks see the new page number.
        page += 1;
        getFollowListNew(UidFrom, uid);
    }

}
