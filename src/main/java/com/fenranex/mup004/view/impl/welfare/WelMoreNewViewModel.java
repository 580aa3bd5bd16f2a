/*
 * Loads a page of list data from getWelMoreData and publishes three things through LiveData: the
 * response, a false refresh flag and a load-more state. getSendStatus posts form fields through
 * onSetRemind and drops the reply.
 */
package com.fenranex.mup004.view.impl.welfare;

import androidx.lifecycle.MutableLiveData;

import com.fenranex.mup004.bean.welfare.NoticeMoreNewBean;
import com.fenranex.mup004.bean.welfare.PrevListBean;
import com.branetro.common.activity.mvvm.BaseRefreshViewModel;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.net.RetrofitUtil;

import java.util.HashMap;

public class WelMoreNewViewModel extends BaseRefreshViewModel<PrevListBean> {
    public MutableLiveData<NoticeMoreNewBean> beanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> mRefreshStatus = new MutableLiveData<>();
    public MutableLiveData<LoadMoreStatus> mLoadMoreStatus = new MutableLiveData<>();
    private final WelMoreServiceApi mAPI =
            RetrofitUtil.getInstance().getApi(WelMoreServiceApi.class);

    @Override
    protected void getData() {
        // The page size of 10 here must match the 10 checked below, or last-page detection breaks.
        loadApi(mAPI.getWelMoreData("PrevList", page + "", "10", mUserId, "1"), o -> {
            NoticeMoreNewBean bean = (NoticeMoreNewBean) o;
            beanMutableLiveData.setValue(bean);
            mRefreshStatus.setValue(false);
            // A page of 7 items gives END. Exactly 10 gives COMPLETED, so another page, possibly
            // empty, may follow. A null bean also gives COMPLETED.
            if (bean != null && bean.getPrevList().size() < 10)
                mLoadMoreStatus.setValue(LoadMoreStatus.END);
            else mLoadMoreStatus.setValue(LoadMoreStatus.COMPLETED);
        });
    }

    public void getSendStatus(String id, String pushTime, String pushContent, String infoType) {
        HashMap<String, Object> doPost = new HashMap<String, Object>();
        doPost.put("UID", mUserId);
        doPost.put("ID", id);
        doPost.put("SendType", "Android");
        doPost.put("pushContent", pushContent);
        doPost.put("pushTime", pushTime);
        doPost.put("InfoType", infoType);
        // The reply is ignored, so nothing reports whether the request succeeded.
        loadApi(mAPI.onSetRemind(doPost), o -> {
        });
    }
}
