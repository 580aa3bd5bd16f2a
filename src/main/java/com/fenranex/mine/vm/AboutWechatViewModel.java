/*
 * Loads the WeChat image value from the mine service and exposes it through mWechatImg; on failure
 * the base observer's handling runs first, then a warning toast is shown.
 */
package com.fenranex.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.fenranex.mine.MineServiceApi;
import com.fenranex.mine.bean.WechatBean;
import com.branetro.common.activity.CommonViewModel;
import com.branetro.common.base.BaseBean;
import com.branetro.common.net.SimpleObserver;
import com.branetro.common.util.ToastUtil;

public class AboutWechatViewModel extends CommonViewModel {

    public MutableLiveData<String> mWechatImg = new MutableLiveData<>();

    public void loadWechat() {
        toSubscribe(getServiceApi(MineServiceApi.class).getWechat(), new SimpleObserver<WechatBean>() {
            @Override
            public void onNext(BaseBean<WechatBean> response) {
                super.onNext(response);
                // Appending "" turns the value into a String, so a null WechatImage is posted as
                // the text "null".
                mWechatImg.setValue(response.getData().WechatImage+"");
            }

            @Override
            public void onFailure(int statusCode, String message) {
                super.onFailure(statusCode, message);
                ToastUtil.toastWarning("加载错误，稍后重试");
            }


        });
    }

}
