package com.fenranex.mup004.main.vm;

import com.fenranex.mup004.main.NativeHomeApi;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

public class CustomViewModel extends BaseViewModel {

    public void getCustomNotShow(String status) {
        // The current UID is sent as a string along with status; the response is ignored.
        loadApi(RetrofitUtil.getInstance().getApi(NativeHomeApi.class).getCustomNotShow("" + UserMsgBean.getInstance().getUID(),status),(o)->{

        });
    }
}
