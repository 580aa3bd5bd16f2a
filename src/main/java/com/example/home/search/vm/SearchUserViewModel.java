/*
 * Searches users for a keyword and sends follow or unfollow requests. setKey stores the key and
 * refreshes, and getData requests ten users per page for the current user on an IO thread, handing
 * results to the base class's NewCommonRefreshObserver. updateFollow passes its request to loadApi
 * with a callback that reports refusals through mShield.
 */
package com.example.home.search.vm;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.home.search.SearchServiceAPI;
import com.example.home.search.bean.SearchUserBean;
import com.branetro.common.activity.mvvm.BaseRefreshViewModel;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchUserViewModel extends BaseRefreshViewModel<SearchUserBean> {

    private final SearchServiceAPI mAPI;
    public String key;
    private int mPage = 1;
    /**
     * Holds the list position whose follow request came back with null data.
     */
    public MutableLiveData<Integer> mShield = new MutableLiveData<>();

    public SearchUserViewModel() {
        mAPI = RetrofitUtil.getInstance().getApi(SearchServiceAPI.class);
    }

    public void setKey(String key) {
        this.key = key;
        refresh();
    }

    @Override
    protected void getData() {
        if (TextUtils.isEmpty(key)) return;
        mAPI.getUserInfoList(key, "10", page +"", UserMsgBean.getInstance().getUID() +"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewCommonRefreshObserver());
    }

    // 关注、取关用户
    public void updateFollow(String followedUid,String uid,String followType,int id,int pos) {
        // followType must be a decimal integer string, otherwise Integer.parseInt throws before
        // any request is built.
        loadApi(RetrofitUtil.getInstance().getApi().onFollowNew(
                followedUid, uid, Integer.parseInt(followType),id),
                data -> {
                    // Null data is taken as the other user's settings blocking the action, and the
                    // toast says so.
                    if (data == null) {
                        mShield.setValue(pos);
                        ToastUtil.toastWarning("由于用户设置，你无法对用户操作!");
                    }
                }
        );
    }
}
