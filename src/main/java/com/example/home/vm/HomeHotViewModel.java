/*
 * View model for the home hot feed. getData() loads a 50-item page of recommendations through the
 * base refresh observer, and loadRecommend() puts the first ten daily picks into recommendData.
 * The remaining methods send delete, follow, favour and like actions. Requests run on the io
 * scheduler and deliver on the main thread. Feed requests pass the device info from UserMsgBean,
 * along with a UID value produced from it by BelvaRia_2.encryptUID.
 */
package com.example.home.vm;

import BelvaRia.BelvaRia_2;

import androidx.lifecycle.MutableLiveData;

import com.example.home.HomeServiceApi;
import com.example.home.bean.AdvertisementBean;
import com.example.home.hot.bean.HomeRecommendData;
import com.branetro.common.activity.mvvm.AbsViewModel;
import com.branetro.common.activity.mvvm.BaseRefreshViewModel;
import com.branetro.common.base.BaseStringBean;
import com.branetro.common.bean.BaseRefreshBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

//主页热门页面的 ViewModel
public class HomeHotViewModel extends BaseRefreshViewModel<HomeRecommendData> {

    public MutableLiveData<List<HomeRecommendData>> refreshDataList = new MutableLiveData<>();

    public MutableLiveData<List<HomeRecommendData>> recommendData = new MutableLiveData<>();

    public MutableLiveData<AdvertisementBean> advertBean = new MutableLiveData<>();

    /**
     * Both fields are read once when the view model is built, so getData() keeps these values even
     * if the stored user changes later; loadRecommend() reads fresh ones on each call.
     */
    String belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
    String belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());

    @Override
    protected void getData() {
        // page comes from BaseRefreshViewModel, and CommonRefreshObserver there handles the
        // response.
        RetrofitUtil.getInstance().getApi(HomeServiceApi.class).homeRecommend(page, 50, this.belvaRiaUId, this.belvaRiaDeviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRefreshViewModel.CommonRefreshObserver());

    }

    public void deletePost(String postId, String token) {
        // The callback ignores the result, so a deletion changes nothing in this view model.
        loadApi(RetrofitUtil.getInstance().getApi(HomeServiceApi.class).deletePost("" + UserMsgBean.getInstance().getUID(), postId, token), new AbsViewModel.NetworkCallBack() {
            @Override
            public void callback(Object bean) {

            }
        });
    }

    //每日推荐
    public void loadRecommend() {


        String belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String md5 = BelvaRia_2.encryptUID(belvaRiaDeviceInfo
                , UserMsgBean.getInstance().getUID());


        // Always asks for page 1 with 10 items; the paging state in page is not used.
        RetrofitUtil.getInstance().getApi(HomeServiceApi.class).todayRecommend(md5, belvaRiaDeviceInfo, 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRefreshBean<HomeRecommendData>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRefreshBean<HomeRecommendData> bean) {
                        // bean.data.data is the list inside the refresh wrapper. setValue needs
                        // the main thread, which observeOn provides.
                        recommendData.setValue(bean.data.data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is shown only as a toast with the exception text;
                        // recommendData keeps its old value.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Follows (action 1) or unfollows (0) user toUid from a feed card; the card's flag has changed
     * already.
     */
    public void onFollow(String uid, String token, String toUid, int action) {
        // toUid must parse as an int. If it does not, Integer.parseInt throws
        // NumberFormatException before any request is made.
        loadApi(RetrofitUtil.getInstance().getApi().onFollowNew(uid, token, Integer.parseInt(toUid), action), bean -> {
        });
    }

    /**
     * Collects or uncollects post id (the server toggles it).
     */
    public void onCollection(int id) {
        RetrofitUtil.getInstance().getApi().onPostFavor(id, (int) UserMsgBean.getInstance().getUID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseStringBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription joins mDisposable, the base class's container of
                        // disposables.
                        mDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseStringBean bean) {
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
     * Likes (state 0: not liked yet) or unlikes (1) post id.
     */
    public void uploadLikeNew(int id, int state) {
        // State 0 maps to true (like) and any other value maps to false; for example, state 1
        // gives false.
        updateLikeState(String.valueOf(id), state == 0);
    }
}
