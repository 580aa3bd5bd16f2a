/*
 * Main-screen view model that issues network requests and publishes their results through LiveData
 * fields that the screen observes, such as the app version, update data, HTML config list and user
 * info. Requests that go through the base class's loadApi helper hand their result to a lambda.
 * The others subscribe directly on the io scheduler, deliver on the main thread and ignore their
 * Disposable, so clearing this view model does not cancel them. It also starts the post upload
 * service that matches the shared PostDataBean and deletes the current draft from PostCacheBean.
 */
package com.fenranex.mup004.main.vm;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.home.HomeServiceApi;
import com.example.home.bean.AdvertisementBean;
import com.example.home.update.UpdateBean;
import com.fenranex.mup004.bean.AppHtmlChildData;
import com.fenranex.mup004.bean.AppHtmlData;
import com.fenranex.mup004.main.NativeHomeApi;
import com.fenranex.post.send.internal.entity.UploadPostStartMessageEvent;
import com.fenranex.post.send.internal.upload.VideoUploadService;
import com.fenranex.post.send.service.UpdatePostService;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.BaseObserver;
import com.branetro.common.bean.AppVersionBean;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.post.ModuleDispathContentBean;
import com.branetro.common.bean.post.PostCacheBean;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.SpUtils;
import com.branetro.common.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MainViewModel extends BaseViewModel {
    private static final String TAG = "MainViewModel";
    public MainViewModelCallBack callBack;



    /**
     * Built once per instance and shared by loadAdvertisement and setOaid. The other requests
     * fetch an API from RetrofitUtil each time.
     */
    NativeHomeApi api = RetrofitUtil.getInstance().getApi(NativeHomeApi.class);
    public MutableLiveData<Integer> pros = new MutableLiveData<>();
    public MutableLiveData<ModuleDispathContentBean> beanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<List<AppHtmlChildData>> appHtmlData = new MutableLiveData<>();

    public MutableLiveData<AppVersionBean> appVersion = new MutableLiveData<>();

    public MutableLiveData<UpdateBean> updateData = new MutableLiveData<>();

    public MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();


    /**
     * Returns the first media uri in list order that is non-empty and does not end in ".mp4". For
     * example, [a.mp4, b.jpg] gives b.jpg. A null bean, an empty list or no match gives "". The
     * suffix test is case-sensitive.
     */
    private String getVideoCover(PostDataBean dataBean){
        if(dataBean==null){
            return "";
        }else {
            if(dataBean.pathList!=null&&dataBean.pathList.size()>0){
                for (int i=0;i<dataBean.pathList.size();i++){
                    PostDataBean.MediaData bean = dataBean.pathList.get(i);
                    if(bean!=null&& !TextUtils.isEmpty(bean.uri) && !bean.uri.endsWith(".mp4")){
                        return bean.uri;
                    }
                }
            }
        }
        return "";
    }

    //动态上传
    public void uploadPost(Context context){
        PostDataBean dataBean = PostDataBean.getInstance();
        // Video posts start VideoUploadService and post a start event carrying the cover image.
        // Other posts start UpdatePostService and post no event.
        if (dataBean.isVideo) {
            VideoUploadService.startService(context);
            EventBus.getDefault().post(new UploadPostStartMessageEvent(getVideoCover(dataBean)));
        }else {
            UpdatePostService.startService(context);
        }
    }

    public void getAppVersion(){
        RetrofitUtil.getInstance().getApi().getAppVersion().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<AppVersionBean>() {
                    @Override
                    public void onNext(AppVersionBean appVersionBean) {
                        // Errors are swallowed, so on failure appVersion keeps its previous value.
                        appVersion.setValue(appVersionBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void loadAdvertisement(Context context){
        // Paging and flag arguments are fixed. The result is cast to AdvertisementBean. A
        // non-empty image path passes the bean to its own resetUserInfo, and an empty one removes
        // the "AdvertisementBean" entry from SpUtils.
        loadApi(api.getAdvertisement(1,20,1,true, UserMsgBean.getInstance().getUID()), (o) -> {
            AdvertisementBean advertisementBean = (AdvertisementBean) o;
            if (!TextUtils.isEmpty(advertisementBean.getImagePath())) {
                advertisementBean.resetUserInfo(advertisementBean);
            }else{
                SpUtils.getInstance().removeValue("AdvertisementBean");
            }
        });
    }

    public void setOaid(String data) {
        Map<String, String> map = new HashMap<>();
        map.put("OaidMd5", data);
        // The key is the literal string 'Event', with the single quotes included.
        map.put("'Event'", "");
        map.put("transId", "");
        map.put("value", "");
        // The response is ignored.
        loadApi(api.setOaid(map), (o) -> {

        });
    }

    public void getHtmlData() {
        // Both arguments are fixed. On success only the child list from getData is published, and
        // on error the exception text is shown as a warning toast.
        RetrofitUtil.getInstance().getApi(NativeHomeApi.class).getHtmlData(3, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<AppHtmlData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppHtmlData htmlData) {
                        appHtmlData.setValue(htmlData.getData());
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

    //删除当前草稿
    public void deleteDraftData(){
        // The draft to delete is identified by the current post's draftPosition.
        int deleteId = PostDataBean.getInstance().draftPosition;
        PostCacheBean.getInstance().deleteCache(deleteId);
    }

    public void addJiFen(){
        // Sends the current UID, and the response is ignored.
        loadApi(RetrofitUtil.getInstance().getApi(HomeServiceApi.class)
                .onAddNum(UserMsgBean.getInstance().getUID()), (o) -> {

        });
    }

    public void loadApk(){
        RetrofitUtil.getInstance().getApi(HomeServiceApi.class).onUpdateApk()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpdateBean updateBean) {
                        // Errors below are swallowed, so updateData is only set on success.
                        updateData.setValue(updateBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getUserInfo(String Uid,String other,String otherValue){
        Map<String, String> map = new HashMap<>();

        if(Uid!=null&&Uid.length()>0) {
            map.put("UUID", "" + UserMsgBean.getInstance().getUID());
            map.put("UID", "" + Uid);
        }else {
            map.put("UID", "" + UserMsgBean.getInstance().getUID());
        }
        // An empty or null Uid becomes "0" so parseInt gets a number. A non-numeric Uid throws
        // NumberFormatException before any request is made.
        if (Uid == null || Uid.equals("")) {
            Uid = "0";
        }
        // other and otherValue pass through unchanged, and Uid "123" is sent as 123.
        RetrofitUtil.getInstance().getApi().onGetUserInfoNew(other, otherValue, Integer.parseInt(Uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(boolean isEmpty, UserInfoBean data) {
                        // isEmpty is not checked, so whatever data BaseObserver delivers is
                        // posted.
                        userInfo.setValue(data);
                    }

                    @Override
                    public void onError(boolean isNetwork) {

                    }
                });
    }

    public void setCallBack(MainViewModelCallBack callBack){
        this.callBack = callBack;
    }

    /**
     * Reports a position to whoever called setCallBack.
     */
    public interface MainViewModelCallBack{
        void onPostCallBack(int pos);
    }
}
