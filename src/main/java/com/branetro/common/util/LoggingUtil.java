/*
 * Sends tracking events to the backend through one lazily created instance. buried passes the UID
 * from UserMsgBean, converted to a string, and a code to the RetrofitUtil API. The request runs on
 * the IO scheduler and delivers on the Android main thread.
 */
package com.branetro.common.util;

import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/*
  采集处理工具类
 */
public class LoggingUtil {
    public static LoggingUtil loggingUtil = null;

    /**
     * 单例
     *
     * @return
     */
    public static LoggingUtil getInstance() {
        // The outer check skips locking once the instance exists, and the inner check stops two
        // threads that both passed it from each creating one.
        if (loggingUtil == null) {
            synchronized (FileUtil.class) {
                if (loggingUtil == null) {
                    loggingUtil = new LoggingUtil();
                }
            }
        }
        return loggingUtil;
    }

    private LoggingUtil() {

    }

    public void buried(String gardenCode) {
        RetrofitUtil.getInstance().getApi().buried(UserMsgBean.getInstance().getUID() + "", gardenCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
