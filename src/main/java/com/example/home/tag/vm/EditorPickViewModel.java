/*
 * Loads the editor-picked posts for one tag page by page and sends like changes for them. setData
 * must run first, since it stores the tag id that every later getData call sends. getData fetches
 * pages of 10 on an IO thread and delivers them on the main thread to the base class's refresh
 * observer, using the page counter kept by BaseRefreshViewModel.
 */
package com.example.home.tag.vm;

import com.example.home.tag.TagServiceApi;
import com.example.home.tag.bean.TagPostListBean;
import com.branetro.common.activity.mvvm.AbsViewModel;
import com.branetro.common.activity.mvvm.BaseRefreshViewModel;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditorPickViewModel extends BaseRefreshViewModel<TagPostListBean> {

    private String tagId;

    public void setData(String tagId) {
        this.tagId = tagId;
        getData();
    }

    @Override
    protected void getData() {
        RetrofitUtil.getInstance()
                .getApi(TagServiceApi.class)
                .getEditorPickList(tagId, "" + UserMsgBean.getInstance().getUID(), page + "", "10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewCommonRefreshObserver());
    }


    /**
     * Sends "1" when isLike is false and "0" when it is true; the empty callback ignores the
     * reply, so local like state is not changed here.
     */
    public void updateLikeType(String forumId, boolean isLike) {
        loadApi(RetrofitUtil.getInstance().getApi(TagServiceApi.class)
                .updatePostLike(String.valueOf((!isLike ? 1 : 0)), "" + UserMsgBean.getInstance().getUID(), forumId, "4"), new AbsViewModel.NetworkCallBack() {
            @Override
            public void callback(Object message) {
            }
        });

    }
}
