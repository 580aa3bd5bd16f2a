package com.fenranex.mup004.main.vm;

import com.fenranex.mup004.main.NativeHomeApi;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.schedulers.Schedulers;

public class CustomViewModel extends BaseViewModel {

    public void getCustomNotShow(String status) {
        // The current UID is sent as a string along with status; the response is ignored.
        // The dialog closes on the same click and clears this view model, so the request is not
        // tied to it (loadApi would dispose it before it is sent).
        RetrofitUtil.getInstance().getApi(NativeHomeApi.class).getCustomNotShow("" + UserMsgBean.getInstance().getUID(),status)
                .subscribeOn(Schedulers.io())
                .subscribe(o -> {
                }, Throwable::printStackTrace);
    }
}
