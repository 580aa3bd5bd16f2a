package com.fenranex.mine.message.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.fenranex.mine.message.MineMessageServiceApi;
import com.fenranex.mine.message.bean.MessageCommentListNewBean;
import com.branetro.common.activity.mvvm.AbsViewModel;
import com.branetro.common.activity.mvvm.BaseRefreshViewModel;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.base.BaseBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论和回复通知 comments: the unread ones first, then the read ones, 10 a page.
 */
public class MessageCommentViewModel extends BaseRefreshViewModel<MessageCommentListNewBean> {
    private static final String TAG = "MessageCommentVM";
    /** 未读 */
    public static final int TYPE_UNREAD = 0;
    /** 已读 */
    public static final int TYPE_READ = 1;

    public MutableLiveData<List<MessageCommentListNewBean>> dataLists = new MutableLiveData<>();

    private String uid = "";
    private String token = "";
    private int type = TYPE_UNREAD;
    /** 未读空后自动拉已读时，下一次 page==1 的已读回包要 {@link List#clear()} 整表替换 */
    private boolean replaceListOnNextReadPage1;

    private final MineMessageServiceApi mAPI = RetrofitUtil.getInstance().getApi(MineMessageServiceApi.class);

    public void setData(String uid, String token, int type) {
        this.uid = uid;
        this.token = token;
        this.type = type;
    }

    @Override
    public void refresh() {
        replaceListOnNextReadPage1 = false;
        super.refresh();
    }

    /**
     * 取出列表数据；{@link BaseBean#getData()} 为空时改用 {@link BaseBean#peekData()}。
     */
    private static List<MessageCommentListNewBean> unwrapRows(BaseBean<List<MessageCommentListNewBean>> baseBean) {
        if (baseBean == null) {
            return null;
        }
        List<MessageCommentListNewBean> row = baseBean.getData();
        if (row != null) {
            return row;
        }
        return baseBean.peekData();
    }

    /**
     * 将已读分页数据合并进当前列表（未读空拉已读后首页需 clear）。
     */
    private void applyReadBatch(List<MessageCommentListNewBean> commentBeans) {
        List<MessageCommentListNewBean> data = dataLists.getValue();
        if (data == null) {
            data = new ArrayList<>();
        }
        if (page == 1 && replaceListOnNextReadPage1) {
            data.clear();
            replaceListOnNextReadPage1 = false;
        }
        data.addAll(commentBeans);
        LoadMoreStatus loadMoreStatus = commentBeans.size() < 10 ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED;
        this.loadMoreStatus.setValue(loadMoreStatus);
        refreshStatus.setValue(false);
        dataLists.setValue(data);
    }

    /**
     * 未读空：第一页立刻请求已读；翻页无更多未读时置 ERROR。
     */
    private void onUnreadEmpty() {
        if (page != 1) {
            loadMoreStatus.setValue(LoadMoreStatus.ERROR);
            refreshStatus.setValue(false);
            return;
        }
        type = TYPE_READ;
        replaceListOnNextReadPage1 = true;
        getData();
    }

    /**
     * 列表数据接口，pageSize 固定为 10
     */
    @Override
    protected void getData() {
        mAPI.getCommentList(uid, token, type, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseBean<List<MessageCommentListNewBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<MessageCommentListNewBean>> baseBean) {
                        List<MessageCommentListNewBean> commentBeans = unwrapRows(baseBean);
                        if (commentBeans == null || commentBeans.isEmpty()) {
                            if (type == TYPE_UNREAD) {
                                onUnreadEmpty();
                            } else {
                                loadMoreStatus.setValue(LoadMoreStatus.END);
                                refreshStatus.setValue(false);
                                replaceListOnNextReadPage1 = false;
                            }
                            return;
                        }

                        if (type == TYPE_READ) {
                            applyReadBatch(commentBeans);
                            return;
                        }

                        if (page == 1) {
                            if (commentBeans.size() < 10) {
                                loadMoreStatus.setValue(LoadMoreStatus.ERROR);
                                refreshStatus.setValue(false);
                                dataLists.setValue(commentBeans);
                                --page;
                            } else {
                                loadMoreStatus.setValue(LoadMoreStatus.COMPLETED);
                                refreshStatus.setValue(false);
                                dataLists.setValue(commentBeans);
                            }

                        } else {
                            List<MessageCommentListNewBean> list = dataLists.getValue();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            if (commentBeans.size() < 10) {
                                --page;
                                loadMoreStatus.setValue(LoadMoreStatus.ERROR);
                                list.addAll(commentBeans);
                                refreshStatus.setValue(false);
                                dataLists.setValue(list);
                            } else {
                                loadMoreStatus.setValue(LoadMoreStatus.COMPLETED);
                                list.addAll(commentBeans);
                                refreshStatus.setValue(false);
                                dataLists.setValue(list);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getCommentList failed type=" + type + " page=" + page, e);
                        replaceListOnNextReadPage1 = false;
                        if (page == 1) {
                            refreshStatus.setValue(false);
                        } else {
                            loadMoreStatus.setValue(LoadMoreStatus.ERROR);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** 清除未读消息，2：评论类型 */
    public void deleteMessageNum(String uid, String token) {
        loadApi(mAPI.deleteMessageNum(uid, token, 2), new AbsViewModel.NetworkCallBack() {
            @Override
            public void callback(Object object) {
                /** 未读清空 */
                EventBus.getDefault().post(new MessageEvent(MessageEvent.NOTICE_MESSENG_CLEAN, 0));
            }
        });
    }

    /**
     * 点赞 / 取消点赞 the post (Comment/Api/Operation, TypeID 4): like true likes it, false takes the
     * like back. The answer is not read; the screen has already changed its like mark.
     */
    public void updatePostLike(String postId, boolean like) {
        loadApi(mAPI.updatePostLike(like ? "1" : "0", String.valueOf(UserMsgBean.getInstance().getUID()), postId, "4"),
                new AbsViewModel.NetworkCallBack() {
                    @Override
                    public void callback(Object object) {
                    }
                });
    }
}
