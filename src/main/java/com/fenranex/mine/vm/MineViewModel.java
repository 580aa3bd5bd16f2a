/*
 * Backs the own and other-user profile screens. Most public methods fire one Retrofit request on
 * the io scheduler, handle the result on the Android main thread and post it to one of the public
 * MutableLiveData fields the screen observes. The methods keep no request state of their own. They
 * affect each other only through the LiveData fields, through isData inherited from BaseViewModel,
 * and through the MineConfig and MineStorage singletons that mineUserInfo fills. Several requests
 * build a token with BelvaRia_2 from the device info string and the logged-in UID. Depending on
 * the method, a failure posts a fallback value, posts the isNetWork flag to isData, or only shows
 * a toast.
 */
package com.fenranex.mine.vm;

import BelvaRia.BelvaRia_2;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.fenranex.mine.MineConfig;
import com.fenranex.mine.MineStorage;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.AbsObserver;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.base.BaseListObserver;
import com.branetro.common.base.BaseObserver;
import com.branetro.common.base.BaseStringBean;
import com.branetro.common.bean.FindNewResultBean;
import com.branetro.common.bean.ListBean;
import com.branetro.common.bean.MineFollowListBean;
import com.branetro.common.bean.MineIntegralBean;
import com.branetro.common.bean.MineReportHomeBean;
import com.branetro.common.bean.MineReportListBean;
import com.branetro.common.bean.UnreadMessageBean;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineViewModel extends BaseViewModel {
    /**
     * Tag for the debug logs that trace which ViewModel instance and userInfo LiveData receive
     * each response and whether observers are attached.
     */
    private static final String TAG_LD = "MineUserInfoLD";
    public MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();
    public MutableLiveData<UserVipData> userVip = new MutableLiveData<>();
    public MutableLiveData<MineIntegralBean> integral = new MutableLiveData<>();
    /**
     * Follow result codes: onFollow posts 1 after following, 2 or 4 after unfollowing (4 when
     * showFind is 1), and 3 when the server answers code 1001; onFollows also posts 3 here.
     */
    public MutableLiveData<Integer> followType = new MutableLiveData<>();
    /**
     * Posted only by onFollows: 1 after following, 2 after unfollowing.
     */
    public MutableLiveData<Integer> followTypes = new MutableLiveData<>();
    // 红点数据：详细的统计
    public MutableLiveData<UnreadMessageBean> unreadMsg = new MutableLiveData<>();
    // 红点数据：总的消息数量
    public MutableLiveData<Integer> integers = new MutableLiveData<>();
    // 别人页面的推荐数据
    public MutableLiveData<List<MineFollowListBean>> followRecommend = new MutableLiveData<>();
    public MutableLiveData<List<MineReportListBean>> reportList = new MutableLiveData<>();
    // 我的发现数据
    public MutableLiveData<List<FindNewResultBean>> findNewResultBean = new MutableLiveData<>();

    // 删除发现结果状态状态
    public MutableLiveData<Boolean> isDeleteSuccess = new MutableLiveData<>();
    //我的页刷新
    public void mineRefresh(String openId, String newToken, String jmlinkDeviceId) {
        // Only the user-info request is asynchronous; integers is set right away, before that
        // response arrives.
        mineUserInfo(openId, newToken, jmlinkDeviceId);
        //获取未读消息数量
        integers.setValue(1);
    }
    /**
     * 请求用户vip会员信息
     *
     * @param toKen 用户id
     */
    public void getUserVipData(String toKen, String openId) {
        BelvaRia_2.decryptUID(openId, toKen);
        // A null getData() is posted as is; on error userVip keeps its last value and only the
        // exception text is toasted.
        RetrofitUtil.getInstance().getApi().getUserVipData(toKen, openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserVipData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<UserVipData> userVipDataBaseBean) {

                        UserVipData info = userVipDataBaseBean.getData();
                        userVip.setValue(info);

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 用户信息
     */
    public void mineUserInfo(String openId, String newToken, String jmlinkDeviceId) {
        Map<String, String> hashMap = new HashMap<>();
        // openId must not be null; an empty string selects the logged-in user, whose numeric UID
        // is turned into a string so both cases share one map entry.
        if (openId.equals("")) {
            //查询自己的信息
            hashMap.put("TargetUID", UserMsgBean.getInstance().getUID() + "");
        } else {
            //查询别人的信息
            hashMap.put("TargetUID", openId);
        }
        Log.d(TAG_LD, "mineUserInfo req vmHash=" + System.identityHashCode(this)
                + " userInfoLdHash=" + System.identityHashCode(userInfo)
                + " TargetUID=" + hashMap.get("TargetUID")
                + " observers=" + userInfo.hasObservers()
                + " activeObservers=" + userInfo.hasActiveObservers());
        // TargetUID must parse as an int, or Integer.parseInt throws before the request starts.
        RetrofitUtil.getInstance().getApi().onGetUserInfoNew(newToken, jmlinkDeviceId, Integer.parseInt(hashMap.get("TargetUID")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(boolean isNetWork, UserInfoBean userInfoBean) {
                        Log.d(TAG_LD, "onSuccess BEFORE setValue vmHash=" + System.identityHashCode(MineViewModel.this)
                                + " userInfoLdHash=" + System.identityHashCode(userInfo)
                                + " bean=" + (userInfoBean == null ? "null" : userInfoBean.getUID())
                                + " observers=" + userInfo.hasObservers()
                                + " activeObservers=" + userInfo.hasActiveObservers());
                        // setValue runs before the null check, so observers also receive a null
                        // bean; the global config and storage are updated only for a non-null one.
                        userInfo.setValue(userInfoBean);
                        Log.d(TAG_LD, "onSuccess AFTER setValue observers=" + userInfo.hasObservers()
                                + " activeObservers=" + userInfo.hasActiveObservers());
                        if (userInfoBean == null) {
                            return;
                        }
                        MineConfig.CURRENT_USER_MINE_IS_SHIELD = userInfoBean.getIsShield(); // 屏蔽
                        MineStorage.getInstance().setUserFansNum(String.valueOf(userInfoBean.fans)); // 粉丝
                        // Likes shown are saves plus likes, e.g. SaveCount 3 and LikeCount 5 store
                        // "8".
                        int likeNum = userInfoBean.SaveCount + userInfoBean.LikeCount;
                        MineStorage.getInstance().setUserFabulousNum(likeNum + ""); // 点赞
                        MineStorage.getInstance().setDesc(userInfoBean.Signature); // 签名
                    }

                    @Override
                    public void onError(boolean isNetWork) {
                        Log.w(TAG_LD, "onError(Boolean) observers=" + userInfo.hasObservers()
                                + " activeObservers=" + userInfo.hasActiveObservers());
                        // Errors post null, so observers handle a failed request and a null
                        // response the same way.
                        userInfo.setValue(null);
                    }
                });
    }



    //我的积分
    public void onPerson() {
        // Always queries the logged-in user; a failure only posts the isNetWork flag to isData and
        // leaves integral unchanged.
        RetrofitUtil.getInstance().getApi().onPerson(UserMsgBean.getInstance().getUID() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MineIntegralBean>() {
                    @Override
                    public void onSuccess(boolean isNetWork, MineIntegralBean mineIntegralBean) {

                        integral.setValue(mineIntegralBean);
                    }

                    @Override
                    public void onError(boolean isNetWork) {
                        isData.setValue(isNetWork);
                    }
                });
    }

    //关注
    public void onFollow(String appToken, String openid, String TargetUID, int val, int showFind) {
        HashMap<String, Object> hashMap = new HashMap<>();
        //关注人的uid
        hashMap.put("UID", UserMsgBean.getInstance().getUID() + "");
        //查询人的uid
        hashMap.put("KeyNO", TargetUID);
        //0关注  1取消关注
        hashMap.put("OperateVal", val);
        //7代表关注
        hashMap.put("TypeID", 7);
        // Per the map comments, val 0 follows and 1 unfollows; TargetUID must parse as an int.
        RetrofitUtil.getInstance().getApi().onFollowNew(appToken, openid, Integer.parseInt(TargetUID), val)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsObserver<Integer>() {
                    @Override
                    public void onSuccess(boolean isNetWork, Integer data, int code) {
                        // A val other than 0 or 1 posts nothing, and showFind only matters when
                        // unfollowing.
                        if (val == 0) {
                            followType.setValue(1);
                        } else if (val == 1) {
                            if (showFind == 1) {
                                followType.setValue(4);
                            } else {
                                followType.setValue(2);
                            }

                        }
                    }

                    @Override
                    public void onError(boolean isNetWork, int code) {
                        // Only code 1001 is reported, with a toast and value 3; other errors leave
                        // followType unchanged.
                        if (code == 1001) {
                            ToastUtil.toastWarning("由于用户设置，你无法对用户进行操作！");
                            followType.setValue(3);
                        }
                    }
                });
    }
    //关注
    public void onFollows(String appToken, String openid, String TargetUID, int val) {
        HashMap<String, Object> hashMap = new HashMap<>();
        //关注人的uid
        hashMap.put("UID", UserMsgBean.getInstance().getUID() + "");
        //查询人的uid
        hashMap.put("KeyNO", TargetUID);
        //0关注  1取消关注
        hashMap.put("OperateVal", val);
        //7代表关注
        hashMap.put("TypeID", 7);
        RetrofitUtil.getInstance().getApi().onFollowNew(appToken, openid, Integer.parseInt(TargetUID), val)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsObserver<Integer>() {
                    @Override
                    public void onSuccess(boolean isNetWork, Integer data, int code) {
                        // Same request as onFollow, but results go to followTypes and there is no
                        // showFind variant.
                        if (val == 0) {
                            followTypes.setValue(1);
                        } else if (val == 1) {
                            followTypes.setValue(2);

                        }
                    }

                    @Override
                    public void onError(boolean isNetWork, int code) {
                        if (code == 1001) {
                            ToastUtil.toastWarning("由于用户设置，你无法对用户进行操作！");
                            followType.setValue(3);
                        }
                    }
                });
    }

    //推荐关注列表
    public void onFollowList() {
        // Requests recommendations for the logged-in user, with UID as a number, IsInfo as 0 and
        // PageSize as the string "12".
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UID", UserMsgBean.getInstance().getUID());
        hashMap.put("IsInfo", 0);
        hashMap.put("PageSize", "12");
        RetrofitUtil.getInstance().getApi().onFollowList(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListObserver<MineFollowListBean>() {
                    @Override
                    public void onSuccess(boolean isNetWork, List<MineFollowListBean> mineFollowListBeans, long total, long pageNum) {
                        // The total and page number passed to onSuccess are ignored; only the list
                        // is posted.
                        followRecommend.setValue(mineFollowListBeans);
                    }

                    @Override
                    public void onError(boolean isNetWork, String message) {
                        isData.setValue(isNetWork);
                    }
                });
    }


    public void onUnreadMessage() {
    }


    /**
     * 清空推荐数据
     */
    public void onClearRecommendedData() {
        // Both the result and any error are discarded, so callers get no LiveData signal either
        // way.
        RetrofitUtil.getInstance().getApi().onEmptyRecommendedData(UserMsgBean.getInstance().getUID() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
     * 获取我的报告数据
     */
    public void getRecordData() {
        long UID = UserMsgBean.getInstance().getUID();
        String UID_encode = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String token = BelvaRia_2.encryptUID(UID_encode, UID);
        // The token comes from the device info and the logged-in UID; the remaining arguments are
        // fixed constants.
        RetrofitUtil.getInstance().getApi().getReportDataNew(token, UID_encode, 10, 1, 0, "4,6")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MineReportHomeBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }
                    @Override
                    public void onSuccess(boolean isNetWork, MineReportHomeBean mineReportHomeBean) {
                        // A null bean and a bean with null data both post null, so observers have
                        // a single empty case to handle.
                        if (mineReportHomeBean == null) {
                            reportList.setValue(null);
                            return;
                        }
                        if (mineReportHomeBean.getData() != null) {
                            reportList.setValue(mineReportHomeBean.getData());
                        } else {
                            reportList.setValue(null);
                        }
                    }
                    @Override
                    public void onError(boolean isNetWork) {
                        isData.setValue(isNetWork);
                    }
                });
    }
    /**
     * 获取我的发现数据
     */
    public void getFindReportNewResult() {
        long UID = UserMsgBean.getInstance().getUID();
        String UID_encode = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String token = BelvaRia_2.encryptUID(UID_encode, UID);

        RetrofitUtil.getInstance().getApi().getFindNewResult(token,UID_encode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<FindNewResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListBean<FindNewResultBean> findNewResultBeanBaseListBean) {
                        ListBean<FindNewResultBean> info = findNewResultBeanBaseListBean.data;
                        // An empty list is posted as null, so observers see null both for a
                        // missing body and for an empty result.
                        if (info != null && info.data.size() > 0) {
                            List<FindNewResultBean> findNewResultBeans = info.data;
                            findNewResultBean.setValue(findNewResultBeans);
                        } else {
                            findNewResultBean.setValue(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only show a toast; findNewResultBean keeps its previous value.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 删除我的发现结果
     */
    public void deleteRecord(int ID) {
        // Only isDeleteSuccess is updated; a network error just toasts and posts nothing, so
        // observers waiting on it get no value.
        RetrofitUtil.getInstance().getApi().deleteReport(ID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<Object> objectBaseBean) {
                        // The value is true only when success() holds and the code is 200.
                        if(objectBaseBean.success()){
                            if(objectBaseBean.getCode()==200){
                                isDeleteSuccess.setValue(true);
                            }
                            else {
                                isDeleteSuccess.setValue(false);
                            }
                        } else {
                            isDeleteSuccess.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
