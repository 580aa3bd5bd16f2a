package com.fenranex.mine.message.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.fenranex.mine.message.MineMessageServiceApi;
import com.fenranex.mine.message.bean.LikeAndCollectionListBean;
import com.fenranex.mine.message.bean.LikeAndCollectionListNewBean;
import com.branetro.common.activity.mvvm.AbsViewModel;
import com.branetro.common.activity.mvvm.BaseRefreshViewModel;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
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
 * 获取点赞收藏通知列表信息 like and collect
 */
public class MessageLikeAndCollectionViewModel extends BaseRefreshViewModel<LikeAndCollectionListNewBean> {
    private static final String TAG = "LikeCollectMsgVM";
    /** 未读 */
    public static final int TYPE_UNREAD = 0;
    /** 已读 */
    public static final int TYPE_READ = 1;

    public MutableLiveData<List<LikeAndCollectionListNewBean>> dataLists = new MutableLiveData<>();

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
    private static List<LikeAndCollectionListNewBean> unwrapRows(BaseBean<List<LikeAndCollectionListNewBean>> baseBean) {
        if (baseBean == null) {
            return null;
        }
        List<LikeAndCollectionListNewBean> row = baseBean.getData();
        if (row != null) {
            return row;
        }
        return baseBean.peekData();
    }

    /**
     * 列表数据接口，pageSize 固定为 10
     */
    @Override
    protected void getData() {
        mAPI.getLikeAndCollectListNew(uid, token, type, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseBean<List<LikeAndCollectionListNewBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<LikeAndCollectionListNewBean>> listBaseBean) {
                        List<LikeAndCollectionListNewBean> likeAndCollectionListNewBeans = unwrapRows(listBaseBean);
                        if (likeAndCollectionListNewBeans == null || likeAndCollectionListNewBeans.isEmpty()) {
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
                            applyReadBatch(likeAndCollectionListNewBeans);
                            return;
                        }

                        if (page == 1) {
                            if (likeAndCollectionListNewBeans.size() < 10) {
                                loadMoreStatus.setValue(LoadMoreStatus.ERROR);
                                refreshStatus.setValue(false);
                                dataLists.setValue(likeAndCollectionListNewBeans);
                                --page;
                            } else {
                                loadMoreStatus.setValue(LoadMoreStatus.COMPLETED);
                                refreshStatus.setValue(false);
                                dataLists.setValue(likeAndCollectionListNewBeans);
                            }

                        } else {
                            List<LikeAndCollectionListNewBean> list = dataLists.getValue();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            if (likeAndCollectionListNewBeans.size() < 10) {
                                --page;
                                loadMoreStatus.setValue(LoadMoreStatus.ERROR);
                                list.addAll(likeAndCollectionListNewBeans);
                                refreshStatus.setValue(false);
                                dataLists.setValue(list);
                            } else {
                                loadMoreStatus.setValue(LoadMoreStatus.COMPLETED);
                                list.addAll(likeAndCollectionListNewBeans);
                                refreshStatus.setValue(false);
                                dataLists.setValue(list);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getLikeAndCollectListNew failed type=" + type + " page=" + page, e);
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

    /** 将已读分页数据合并进当前列表 */
    private void applyReadBatch(List<LikeAndCollectionListNewBean> likeAndCollectionListNewBeans) {
        List<LikeAndCollectionListNewBean> data = dataLists.getValue();
        if (data == null) {
            data = new ArrayList<>();
        }
        if (page == 1 && replaceListOnNextReadPage1) {
            data.clear();
            replaceListOnNextReadPage1 = false;
        }
        data.addAll(likeAndCollectionListNewBeans);
        LoadMoreStatus loadMoreStatus = likeAndCollectionListNewBeans.size() < 10 ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED;
        this.loadMoreStatus.setValue(loadMoreStatus);
        refreshStatus.setValue(false);
        dataLists.setValue(data);
    }

    /** 未读空：第一页立刻请求已读；翻页无更多未读时置 ERROR */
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

    /** 清除未读消息，0：点赞收藏类型 */
    public void deleteMessageNum(String uid, String token) {
        loadApi(mAPI.deleteMessageNum(uid, token, 0), new AbsViewModel.NetworkCallBack() {
            @Override
            public void callback(Object object) {
                /** 未读清空 */
                EventBus.getDefault().post(new MessageEvent(MessageEvent.NOTICE_MESSENG_CLEAN, 0));
            }
        });
    }
}
