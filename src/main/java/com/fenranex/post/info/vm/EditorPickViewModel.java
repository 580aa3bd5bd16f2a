/*
 * Fetches one editor's detail record by id through a Retrofit service and exposes it as LiveData
 * for a screen to observe. The request runs on the IO scheduler, and its result comes back on the
 * main thread, where the LiveData is set.
 */
package com.fenranex.post.info.vm;

import androidx.lifecycle.MutableLiveData;

import com.fenranex.post.info.tag.EditorPickServiceApi;
import com.fenranex.post.info.tag.bean.EditorPickDetailBean;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.BaseObserver;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditorPickViewModel extends BaseViewModel {

    public MutableLiveData<EditorPickDetailBean> mEditorInfo;

    private final EditorPickServiceApi mAPI;

    public EditorPickViewModel() {
        mEditorInfo = new MutableLiveData<>();
        mAPI = RetrofitUtil.getInstance().getApi(EditorPickServiceApi.class);
    }


    public void getEditorInfo(String editorId) {
        // setValue is only valid on the main thread, which observeOn(mainThread) provides. A
        // failure leaves mEditorInfo unchanged and passes the observer's flag to the inherited
        // isData.
        mAPI.getEditDetail(editorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EditorPickDetailBean>() {
                    @Override
                    public void onSuccess(boolean b, EditorPickDetailBean bean) {
                        mEditorInfo.setValue(bean);
                    }

                    @Override
                    public void onError(boolean b) {
                        isData.setValue(b);
                    }
                });

    }
}
