/*
 * The constructor requests the topic groups at once through loadApi and publishes them into title
 * only when the list is non-empty. notifyData stores the chosen group and calls refresh, which
 * leads to getData. getData asks the server for that group's topics and hands the response to the
 * base class's refresh observer.
 */
package com.fenranex.post.vm;

import androidx.lifecycle.MutableLiveData;

import com.branetro.common.activity.mvvm.BaseRefreshViewModel;
import com.branetro.common.bean.post.TopicListBean;
import com.branetro.common.bean.post.TopicTitleBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Topics for a post: the topic groups (title) and the topics of the chosen group.
 */
public class TopicViewModel extends BaseRefreshViewModel<TopicListBean> {

    public MutableLiveData<TopicTitleBean> title = new MutableLiveData<>();

    private int cateId;

    public TopicViewModel() {
        // The result is cast to TopicTitleBean. A missing or empty list leaves title unset, so its
        // observers are not called.
        loadApi(RetrofitUtil.getInstance().getApi().onTopicTitle(), value -> {
            TopicTitleBean bean = (TopicTitleBean) value;
            if (bean != null && bean.data != null && !bean.data.isEmpty()) {
                title.setValue(bean);
            }
        });
    }

    /** Shows the topics of group cateId. */
    public void notifyData(int cateId) {
        this.cateId = cateId;
        refresh();
    }

    @Override
    protected void getData() {
        // cateId is 0 until notifyData sets a group. In that case no request is made, and
        // refreshStatus is set to false so the refresh ends.
        if (cateId == 0) {
            refreshStatus.setValue(false);
            return;
        }
        // Asks for page 1 with 100 topics of the group in one call, whatever page the base class
        // holds.
        RetrofitUtil.getInstance().getApi()
                .onTopicTitle(1, 100, cateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewCommonRefreshObserver());
    }
}
