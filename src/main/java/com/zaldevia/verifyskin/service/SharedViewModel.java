/*
 * Turns a JSON string into a TryColorChildBean and publishes it through one LiveData, so anyone
 * observing getSharedData sees the latest parsed value.
 */
package com.zaldevia.verifyskin.service;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.zaldevia.verifyskin.bean.TryColorChildBean;

public class SharedViewModel extends ViewModel {

    private final MutableLiveData<TryColorChildBean> sharedData = new MutableLiveData<>();

    // Fragment 调用方法并传递数据
    public void fetchData(String data) {

        Gson gson=new Gson();
        TryColorChildBean tryColorChildBean=gson.fromJson(data,TryColorChildBean.class);


        // setValue must be called on the main thread, and a null string parses to null, which
        // observers then receive.
        sharedData.setValue(tryColorChildBean);
    }

    // 获取 LiveData，供其他 Fragment 观察数据变化
    public LiveData<TryColorChildBean> getSharedData() {
        return sharedData;
    }
}
