package com.fenranex.mine.message.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.fenranex.mine.message.MineMessageServiceApi;
import com.fenranex.mine.message.bean.MessageFansNewBean;
import com.branetro.common.activity.mvvm.AbsViewModel;
import com.branetro.common.activity.mvvm.BaseRefreshViewModel;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.base.AbsObserver;
import com.branetro.common.base.BaseBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 粉丝通知 fans
 */
public class MessageFansViewModel extends BaseRefreshViewModel<MessageFansNewBean> {
    private static final String TAG = "MessageFansVM";
    /** 未读 */
    public static final int TYPE_UNREAD = 0;
    /** 已读 */
    public static final int TYPE_READ = 1;

    public MutableLiveData<List<MessageFansNewBean>> dataLists = new MutableLiveData<>();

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
    private static List<MessageFansNewBean> unwrapRows(BaseBean<List<MessageFansNewBean>> baseBean) {
        if (baseBean == null) {
            return null;
        }
        List<MessageFansNewBean> row = baseBean.getData();
        if (row != null) {
            return row;
        }
        return baseBean.peekData();
    }

    /**
     * 将已读分页数据合并进当前列表（未读空拉已读后首页需 clear）。
     */
    private void applyReadBatch(List<MessageFansNewBean> messageFansNewBeans) {
        List<MessageFansNewBean> data = dataLists.getValue();
        if (data == null) {
            data = new ArrayList<>();
        }
        if (page == 1 && replaceListOnNextReadPage1) {
            data.clear();
            replaceListOnNextReadPage1 = false;
        }
        data.addAll(messageFansNewBeans);
        LoadMoreStatus loadMoreStatus = messageFansNewBeans.size() < 10 ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED;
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
        mAPI.getFansList(uid, token, type, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseBean<List<MessageFansNewBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<MessageFansNewBean>> baseBean) {
                        List<MessageFansNewBean> messageFansNewBeans = unwrapRows(baseBean);
                        if (messageFansNewBeans == null || messageFansNewBeans.isEmpty()) {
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
                            applyReadBatch(messageFansNewBeans);
                            return;
                        }

                        if (page == 1) {
                            if (messageFansNewBeans.size() < 10) {
                                loadMoreStatus.setValue(LoadMoreStatus.ERROR);
                                refreshStatus.setValue(false);
                                dataLists.setValue(messageFansNewBeans);
                                --page;
                            } else {
                                loadMoreStatus.setValue(LoadMoreStatus.COMPLETED);
                                refreshStatus.setValue(false);
                                dataLists.setValue(messageFansNewBeans);
                            }

                        } else {
                            List<MessageFansNewBean> list = dataLists.getValue();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            if (messageFansNewBeans.size() < 10) {
                                --page;
                                loadMoreStatus.setValue(LoadMoreStatus.ERROR);
                                list.addAll(messageFansNewBeans);
                                refreshStatus.setValue(false);
                                dataLists.setValue(list);
                            } else {
                                loadMoreStatus.setValue(LoadMoreStatus.COMPLETED);
                                list.addAll(messageFansNewBeans);
                                refreshStatus.setValue(false);
                                dataLists.setValue(list);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getFansList failed type=" + type + " page=" + page, e);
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

    /**
     * 关注接口
     *
     * @param uid        用户id
     * @param token      登录的token
     * @param targetId   用户id
     * @param followType 操作类型，1关注
     */
    public void onFollowState(String uid, String token, long targetId, int followType) {
        RetrofitUtil.getInstance().getApi().onFollowNew(uid, token, (int) targetId, followType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsObserver<Integer>() {
                    @Override
                    public void onSuccess(boolean success, Integer integer, int code) {
                        if (success) {
                            if (followType == 1) {
                                ToastUtil.toastSuccess("关注成功");
                            }
                        } else {
                            ToastUtil.toastWarning(integer + "");
                        }
                    }

                    @Override
                    public void onError(boolean success, int code) {
                    }
                });
    }

    /** 清除未读消息 */
    public void deleteMessageNum(String uid, String token) {
        loadApi(mAPI.deleteMessageNum(uid, token, 1), new AbsViewModel.NetworkCallBack() {
            @Override
            public void callback(Object object) {
                /** 未读清空 */
                EventBus.getDefault().post(new MessageEvent(MessageEvent.NOTICE_MESSENG_CLEAN, 0));
            }
        });
    }
}
