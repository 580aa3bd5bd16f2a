/*
 * Loads a tag's post list page by page with the caller's uid and token, and sends like changes for
 * posts. setData stores all four values and starts the first fetch, so it must come before any
 * refresh. Results reach the main thread through the base class's refresh observer, 10 posts per
 * page, with the page counter taken from BaseRefreshViewModel.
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

public class TagChoiseViewModel extends BaseRefreshViewModel<TagPostListBean> {

    private String tagId;
    private String infoId;
    private String uid;
    private String token;

    public void setData(String tagId, String infoId, String uid, String token) {
        this.tagId = tagId;
        this.infoId = infoId;
        this.uid = uid;
        this.token = token;
        getData();
    }

    @Override
    protected void getData() {
        RetrofitUtil.getInstance()
                .getApi(TagServiceApi.class)
                .getTagListNew(tagId, uid, token, page + "", "10", 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewCommonRefreshObserver());
    }

    /**
     * The like request takes the UID from UserMsgBean, not the uid given to setData; isLike false
     * sends "1" and true sends "0", and the empty callback ignores the reply.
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
