/*
 * Loads a tag's list info for the current user and publishes the parsed response through
 * mTagListInfo. Both methods send the same request, keyed by the tag id and the user id stored in
 * UserMsgBean.
 */
package com.fenranex.post.info.vm;

import androidx.lifecycle.MutableLiveData;

import com.fenranex.post.info.tag.TagListServiceApi;
import com.fenranex.post.info.tag.bean.TagListInfoBean;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

public class TagListViewModel extends BaseViewModel {

    public MutableLiveData<TagListInfoBean> mTagListInfo;
    private final TagListServiceApi mAPI;

    public TagListViewModel() {
        mTagListInfo = new MutableLiveData<>();
        mAPI = RetrofitUtil.getInstance().getApi(TagListServiceApi.class);
    }


    public void getTagListInfo(String mTagInfoId) {
        loadApi(mAPI.getTagListInfo(mTagInfoId, UserMsgBean.getInstance().getUID() + ""), o -> {
            // The response is cast and set as is, so a null result is published to observers as
            // null.
            mTagListInfo.setValue((TagListInfoBean) o);
        });

    }


    public void getTagListInfoNew(String mTagInfoId, String mUID, String tags) {
        loadApi(mAPI.getTagListInfo(mTagInfoId, UserMsgBean.getInstance().getUID() + ""), o -> {
            mTagListInfo.setValue((TagListInfoBean) o);
        });
    }
}
