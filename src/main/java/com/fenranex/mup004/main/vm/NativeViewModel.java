package com.fenranex.mup004.main.vm;

import BelvaRia.BelvaRia_2;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.example.home.HomeServiceApi;
import com.example.home.hot.bean.HomeRecommendData;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.HomeBannerBean;
import com.fenranex.mup004.bean.HomeIconMenus;
import com.fenranex.mup004.bean.ReportMessageBean;
import com.fenranex.mup004.main.bean.DialogTipsBean;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.bean.BaseRefreshBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.HotRedBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.AppInfoUtil;
import com.branetro.common.util.AppVersionUtil;
import com.branetro.common.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NativeViewModel extends MainViewModel{

    public MutableLiveData<DialogTipsBean> tipsData = new MutableLiveData<>();
    public MutableLiveData<Integer> recordCount = new MutableLiveData<>();
    public MutableLiveData<List<HomeRecommendData>> recommendData = new MutableLiveData<>();

    /**
     * Whether there are unread replies (Comment/Api/Notices): the answer goes to the community tab
     * as event 769, which redraws its tab titles' red dots.
     */
    public void getIsHotRed() {
        loadApi(RetrofitUtil.getInstance().getApi().getIsHotRed(UserMsgBean.getInstance().getUID() + ""),
                response -> EventBus.getDefault().post(new MessageEvent(769, (HotRedBean) response)));
    }

    /**
     * Called on every resume of the home. What it started is named nowhere in the code that
     * survives (see the README), so it starts nothing.
     */
    public void startOnRank() {
    }

    public void loadTipsDialog(boolean isShow, int type) {
        loadApi(api.getTipsDialog(UserMsgBean.getInstance().getUID()), response -> {
            DialogTipsBean data = (DialogTipsBean) response;
            MyApplication.getInstance().ProdStatus = data.Probation.ProdStatus;
            MyApplication.getInstance().InfoType = data.Probation.InfoType;
            UserMsgBean.getInstance().setProdStatus(data.getState(), data.getProdInfoType());
            if (!isShow){
                data.setDialogType(4);
            }
            if (type == -1) tipsData.setValue(data);
        });
    }

    public void collectUserInfo(Context context){
        HashMap<String, String> info = new HashMap<>();
        info.put("UID", UserMsgBean.getInstance().getUID()+"");
        info.put("AppVersion", AppInfoUtil.getInstance().getVersionName(context));
        info.put("MobileType", Build.MODEL);
        info.put("SystemVersion", AppVersionUtil.getInstance().getNameFromVersion(Build.VERSION.SDK_INT));
        info.put("Platform", "2");
        info.put("AndroidCode", ""+AppInfoUtil.getInstance().getVersionCode(context));
        loadApi(api.collectUserInfo(info), response -> {});
    }

    public void getReadCount(){
        String deviceId = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String token = BelvaRia_2.encryptUID(deviceId, UserMsgBean.getInstance().getUID() );
        api.getUnreadCount(token,deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ReportMessageBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ReportMessageBean> Bean) {
                        ReportMessageBean data = Bean.getData();
                        data.getDataTotal();
                        int count = data.getData();
                        recordCount.setValue(count);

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

    public MutableLiveData<List<HomeBannerBean>> homeBannerBeanMutableLiveData = new MutableLiveData<>();

    public void getHomeBanner(){
        api.getBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<HomeBannerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListBean<HomeBannerBean> bean) {
                        List<HomeBannerBean> data = bean.data.data;
                        homeBannerBeanMutableLiveData.setValue(data);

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

    public MutableLiveData<List<HomeIconMenus>> homeListIconFlag = new MutableLiveData<>();
    public void getHomeIconFlag(){
        api.getHomeMenus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<HomeIconMenus>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListBean<HomeIconMenus> bean) {
                        bean.data.data.size();
                        homeListIconFlag.setValue(bean.data.data);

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

    public void loadRecommend(){
        String deviceId = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String token = BelvaRia_2.encryptUID(deviceId, UserMsgBean.getInstance().getUID() );
        RetrofitUtil.getInstance().getApi(HomeServiceApi.class)
                .todayRecommend(token,deviceId,1,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRefreshBean<HomeRecommendData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseRefreshBean<HomeRecommendData> bean) {
                        recommendData.setValue(bean.data.data);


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
