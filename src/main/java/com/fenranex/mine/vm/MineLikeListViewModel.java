/*
 * Loads one user's liked-post list in pages of ten and publishes each page through LiveData.
 * setParameter stores the target user and starts at page one, refresh restarts at page one, and
 * more advances the page and shows LOADING; all three end in getLikeList, whose callback routes
 * each page and then sets loadMoreStatus.
 */
package com.fenranex.mine.vm;

import BelvaRia.BelvaRia_2;

import androidx.lifecycle.MutableLiveData;

import com.fenranex.mine.MineServiceApi;
import com.branetro.common.activity.mvvm.BaseRefreshListBean;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.bean.MineDataNew4Bean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

import java.util.List;

public class MineLikeListViewModel extends BaseViewModel {

    public MutableLiveData<List<MineDataNew4Bean>> mMoreList = new MutableLiveData<>();
    public MutableLiveData<List<MineDataNew4Bean>> mRefreshList = new MutableLiveData<>();

    private int mPageSize = 10;
    private int mPageNum = 1;

    private String UID;

    public void setParameter(String uid){
        UID = uid;
        refresh();
    }
    public void refresh(){
        mPageNum = 1;
        getLikeList();
    }
    public void more(){
        mPageNum++;
        loadMoreStatus.setValue(LoadMoreStatus.LOADING);
        getLikeList();
    }

    private void getLikeList(){
        // A null or empty UID falls back to the logged-in user's id, narrowed to int, and a
        // non-numeric UID makes parseInt throw. The encrypted id below always comes from the
        // logged-in user, whatever userId is.
        int userId = UID != null && !UID.isEmpty() ? Integer.parseInt(UID) : (int) UserMsgBean.getInstance().getUID();
        String deviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String encryptedUid = BelvaRia_2.encryptUID(deviceInfo, UserMsgBean.getInstance().getUID());
        loadApi(RetrofitUtil.getInstance()
                        .getApi(MineServiceApi.class)
                        .getLikeList(encryptedUid, deviceInfo, userId, String.valueOf(mPageNum), String.valueOf(mPageSize), 1),
                message -> {
                    BaseRefreshListBean information = (BaseRefreshListBean) message;
                    if(information ==null){
                        return;
                    }
                    // Page one replaces mRefreshList, while later pages post only the new rows to
                    // mMoreList, so whoever observes mMoreList must append them.
                    if(mPageNum ==1){
                        mRefreshList.setValue(information.data);
                    }else {
                        mMoreList.setValue(information.data);
                    }
                    // Fewer than ten rows marks the last page: 7 rows give END, while a full page
                    // of 10 gives COMPLETED and lets another more() run.
                    loadMoreStatus.setValue(information.data.size()<10?LoadMoreStatus.END:LoadMoreStatus.COMPLETED);
                });
    }
}
