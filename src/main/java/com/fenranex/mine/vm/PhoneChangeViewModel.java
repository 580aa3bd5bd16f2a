/*
 * Runs a change-of-phone flow in three steps: send an SMS code, verify it, then bind the new
 * number to the current user. Each step is an RxJava request whose result reaches LiveData on the
 * main thread. A successful send starts a 60 second CountDownTimer that writes the whole seconds
 * left to countDown once a second. countDown becomes 0 when the timer ends, when the send fails,
 * or when cancelCount stops it. Each verify or bind attempt writes true or false to isVerification
 * or isPhoneBind and shows a toast.
 */
package com.fenranex.mine.vm;

import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.BaseStringBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class PhoneChangeViewModel extends BaseViewModel {
    /**
     * 验证是否成功
     */
    public MutableLiveData<Boolean> isVerification = new MutableLiveData<>();
    /**
     * 倒计时
     */
    public MutableLiveData<Integer> countDown = new MutableLiveData<>();
    //绑定手机号判断
    public MutableLiveData<Boolean> isPhoneBind = new MutableLiveData<>();

    /**
     * Timer shared by startCountDown and cancelCount. It is null before the first countdown and
     * again after cancelCount.
     */
    private PhoneChangeViewModel.GetCodeCount mCount;

    public void getPhoneCode(String phone) {
        RetrofitUtil.getInstance().getApi().onPhoneCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseStringBean>() {
                    @Override
                    public void onNext(BaseStringBean baseStringBean) {
                        // Only the success flag is read. On failure countDown is forced to 0, so
                        // an observer sees no countdown running.
                        if (baseStringBean.success) {
                            ToastUtil.toastSuccess("验证码发送成功!");
                            //开始倒计时
                            startCountDown();
                        } else {
                            ToastUtil.toastSuccess("验证码发送失败!");
                            countDown.setValue(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse error only shows the exception text; countDown and
                        // any running timer stay as they are.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    public void verificationPhone(String phone, String phoneCode) {
        RetrofitUtil.getInstance().getApi().onPhoneVerification(phone, phoneCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseStringBean>() {
                    @Override
                    public void onNext(BaseStringBean baseStringBean) {
                        if (baseStringBean.success) {
                            ToastUtil.toastWarning("验证成功!");
                            isVerification.setValue(true);

                        } else {
                            // A null or empty errorMessage shows no toast, but isVerification is
                            // still set to false.
                            if (baseStringBean.errorMessage != null && baseStringBean.errorMessage.length() > 0) {
                                ToastUtil.toastWarning(baseStringBean.errorMessage);
                            }
                            isVerification.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged, shown as a toast, and isVerification becomes false.
                        Log.i("TAG1", e.getMessage() + "");
                        ToastUtil.toastWarning("验证失败，请稍后再试");
                        isVerification.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onPhoneBind(String phone, String code, String openId) {
        RetrofitUtil.getInstance().getApi()
                .onPhoneBind(phone, code, UserMsgBean.getInstance().getUID() + "", "1", openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseStringBean>() {
                    @Override
                    public void onNext(BaseStringBean baseStringBean) {
                        // This response is read through isSuccess and errmsg, not through the
                        // success and errorMessage fields the two calls above use.
                        if (baseStringBean.isSuccess) {
                            isPhoneBind.setValue(true);
                            // On success isPhoneBind is set first, then a MessageEvent with code
                            // 6987 goes to the default EventBus, then the toast is shown.
                            MessageEvent messageEvent = new MessageEvent(6987);
                            EventBus.getDefault().post(messageEvent);
                            ToastUtil.toastWarning("新手机号绑定成功!");
                        } else {
                            ToastUtil.toastWarning(baseStringBean.errmsg + "");
                            isPhoneBind.setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("TAG2", e.getMessage() + "");
                        ToastUtil.toastWarning("绑定失败，请稍后再试");
                        isPhoneBind.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void startCountDown() {
        // The timer is created once and then reused, so a second call while one exists restarts
        // the same 60000 ms timer with its 1000 ms interval instead of adding a second timer.
        if (mCount == null) {
            mCount = new PhoneChangeViewModel.GetCodeCount(60000, 1000);
        }
        mCount.start();
    }


    /**
     * 取消计时
     */
    public void cancelCount() {
        // countDown is zeroed before the timer is cancelled. Setting mCount to null makes the next
        // startCountDown build a new timer.
        countDown.setValue(0);
        if(mCount!=null){
            mCount.cancel();
            mCount = null;
        }
    }

    /**
     * Declared as a non-static inner class so that its callbacks can write the outer countDown. It
     * is created from startCountDown inside an Rx callback on the main thread.
     */
    class GetCodeCount extends CountDownTimer {
        public GetCodeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast binds before the division, so the long becomes an int and is then divided
            // by 1000 with truncation. For example, 59400 ms left gives 59, and 999 ms gives 0.
            countDown.setValue((int) millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            countDown.setValue(0);
        }
    }

}
