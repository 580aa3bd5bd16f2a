/*
 * Drives several paged profile lists (posts, liked posts, favourite posts, product favourites and
 * two report lists), plus one-off calls to like, delete a report and count a read. Each list has a
 * static page counter. A loadNMore method advances that counter, and a loadNMore1 method resets it
 * to 1, before issuing the request. Requests run on the io scheduler and deliver on the main
 * thread. There, page one replaces a LiveData list and later pages append to it, and a short page
 * sets END on the matching status stream. The three post lists share listData and loadMoreStatus.
 */
package com.fenranex.mine.vm;

import BelvaRia.BelvaRia_2;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListObserver;
import com.branetro.common.base.BaseObserver;
import com.branetro.common.base.BaseStringBean;
import com.branetro.common.bean.MineDataNew4Bean;
import com.branetro.common.bean.MineProductBean;
import com.branetro.common.bean.MineReportHomeBean;
import com.branetro.common.bean.MineReportListBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.post.PostCacheBean;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class MineListViewModel extends BaseViewModel {

    /**
     * Each counter is static, so it is shared by every instance of this view model. The mapping is
     * pageNum1 for getListData, 2 for onOperation1, 3 for onOperation2, 4 for onProductList, 5 for
     * getRecordData and 6 for getRecordData6. Callbacks read the counter when the response arrives
     * to choose between replacing and appending.
     */
    public static int pageNum1 = 1;
    public static int pageNum2 = 1;
    public static int pageNum3 = 1;
    public static int pageNum4 = 1;
    public static int pageNum5 = 1;
    public static int pageNum6 = 1;


    /**
     * reportList receives the type 4 reports and reportList6 the type 6 reports; each is replaced
     * on page one and appended to afterwards.
     */
    public MutableLiveData<List<MineReportListBean>> reportList = new MutableLiveData<>();
    public MutableLiveData<List<MineReportListBean>> reportList6 = new MutableLiveData<>();
    /**
     * getListData, onOperation1 and onOperation2 all write listData, so whichever of them responds
     * last decides what it holds.
     */
    public MutableLiveData<List<MineDataNew4Bean>> listData = new MutableLiveData<>();
    public MutableLiveData<List<MineDataNew4Bean>> likelistData = new MutableLiveData<>();

    public MutableLiveData<List<MineProductBean.DataBean>> productListData = new MutableLiveData<>();

    /**
     * This field carries the paging state of the three post lists, and onProductList's onStart
     * also sets it to LOADING.
     */
    public MutableLiveData<LoadMoreStatus> loadMoreStatus = new MutableLiveData<>();


    /**
     * Both report lists share this stream, so a type 4 and a type 6 request in flight together
     * overwrite each other's state.
     */
    public MutableLiveData<LoadMoreStatus> loadMoreStatusReport = new MutableLiveData<>();

    /**
     * Carries the outcome of onProductList: END on a short page, a null body or an error,
     * otherwise COMPLETED.
     */
    public MutableLiveData<LoadMoreStatus> loadMoreStatuss = new MutableLiveData<>();

    /**
     * Gets the server's success flag from deleteRecord, or false when the request fails.
     */
    public MutableLiveData<Boolean> isDeleteSuccess = new MutableLiveData<>();

    /**
     * Because pageNum1 is static, it continues from whatever an earlier instance left. A new list
     * should therefore start with load1More1, which resets it to 1.
     */
    public void load1More(String UID, String type) {
        pageNum1++;
        getListData(UID, type);
    }

    public void load1More1(String UID, String type) {
        pageNum1 = 1;
        getListData(UID, type);
    }

    public void load2More(String id) {
        pageNum2++;
        onOperation1(id);
    }
    public void load2More1(String id) {
        pageNum2 = 1;
        onOperation1(id);
    }
    public void load3More(String id) {
        pageNum3++;
        onOperation2(id);
    }
    public void load3More1(String id) {
        pageNum3 = 1;
        onOperation2(id);
    }
    public void load4More(String uid) {
        pageNum4++;
        onProductList(uid);
    }
    public void load4More1(String uid) {
        pageNum4 = 1;
        onProductList(uid);
    }

    public void load5More() {
        pageNum5++;
        getRecordData();
    }
    public void load5More1() {
        pageNum5 = 1;
        getRecordData();
    }
    public void load6More() {
        pageNum6++;
        getRecordData6();
    }
    public void load6More1() {
        pageNum6 = 1;
        getRecordData6();
    }

    /**
     * Fetches ten posts per page for the user whose numeric id is UID, which must parse as an int
     * or the call throws before any request. The encrypted id sent alongside always comes from the
     * logged-in user. type1 only matters when pageNum1 is 1.
     */
    public void getListData(String UID, String type1) {
        String deviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String encryptedUid = BelvaRia_2.encryptUID(deviceInfo, UserMsgBean.getInstance().getUID());
        RetrofitUtil.getInstance().getApi().onPost(encryptedUid, deviceInfo, Integer.parseInt(UID), pageNum1 + "", "" + 10, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListObserver<MineDataNew4Bean>() {

                    // Number of locally cached posts whose uId equals UID, reset to zero on each
                    // first-page response before counting.
                    private int sNum;

                    @Override
                        public void onSuccess(boolean isSuccess, List<MineDataNew4Bean> data, long pageNow, long pageTotal) {
                            //发送EventBus，获取个人分享帖子总数
                            EventBus.getDefault().post(new MessageEvent(MessageEvent.MINE_POSTS, pageNow));

                            // The event above is sent even when data is null. A null list then
                            // only ends paging and leaves listData untouched.
                            if (data == null) {
                                loadMoreStatus.setValue(LoadMoreStatus.END);
                                return;
                            }
                            // Page one replaces listData. When type1 is "1", a summary row built
                            // from the local post cache may be prepended.
                            if (pageNum1 == 1) {

                            if(type1.equals("1")) {
                                PostCacheBean instance = PostCacheBean.getInstance();
                                if (instance.getCache() != null && instance.getCache().size() > 0) {
                                    //统计本地缓存中属于该用户的帖子数，有则在列表顶部插入一项
                                    sNum = 0;
                                    for (int i = 0; i < instance.getCache().size(); i++) {
                                        // Each cache entry is cast to PostDataBean, and equals is
                                        // called on the cached uId, so the entry's type and a
                                        // non-null uId are required here.
                                        if (((PostDataBean) instance.getCache().get(i)).uId.equals(UID)) {
                                            sNum++;
                                        }
                                    }
                                    if (sNum == 0) {
                                        // postValue hands the list to the main thread
                                        // asynchronously, unlike the setValue used for later
                                        // pages, so observers see it only after this callback
                                        // returns.
                                        listData.postValue(data);
                                        loadMoreStatus.postValue(data.size() < 10 ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                                    } else {
                                        // The inserted row has type 3, one cached picture and the
                                        // count as text. For example, two matching cached posts
                                        // put a row reading "2" at index 0, above the server rows.
                                        data.add(0, new MineDataNew4Bean(3, instance.getOnePostPicture(), "" + sNum));
                                        listData.postValue(data);
                                        // The threshold is 11 because of the inserted row. Ten
                                        // server rows plus the summary make 11, giving COMPLETED,
                                        // while nine plus the summary make 10, giving END.
                                        loadMoreStatus.postValue(data.size() < 11 ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                                    }

                                } else {
                                    listData.postValue(data);
                                    loadMoreStatus.postValue(data.size() < 10 ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                                }
                            }else {
                                listData.postValue(data);
                                loadMoreStatus.postValue(data.size() < 10 ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                            }
                            } else {
                                // Later pages append to the current list in place and set it again
                                // so observers are notified. If nothing was loaded yet, a new list
                                // is started.
                                List<MineDataNew4Bean> value = listData.getValue();
                                if (value == null) {
                                    value = new ArrayList<>();
                                }
                                value.addAll(data);
                                listData.setValue(value);
                                loadMoreStatus.setValue(data.size() < 10 ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                            }

                        }

                        @Override
                        public void onError(boolean isSuccess, String msg) {
                            // A failure only updates the inherited isData flag; loadMoreStatus
                            // keeps its previous value.
                            MineListViewModel.this.isData.setValue(isSuccess);
                        }


                    });
    }

    /**
     * Removes the row at position id and does nothing when id is at or past the end. The list is
     * changed in place without setValue, so this call does not notify observers.
     */
    public void removeToOneselfPost(int id) {
        List<MineDataNew4Bean> value = listData.getValue();
        if (value != null) {
            if (value.size() > id)
                value.remove(id);
        }
    }

    /**
     * 产品收藏列表
     */
    public void onProductList(String UID) {
        // Product favourites page by 15 rather than 10. pageIndex is sent as an int, while
        // pageSize is sent as a string.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("key", "productCollection");
        hashMap.put("pageIndex", pageNum4);
        hashMap.put("pageSize", "" + 15);
        hashMap.put("uid", UID);
        RetrofitUtil.getInstance().getApi().onProductList(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MineProductBean>() {
                    // onStart runs on subscription, before the request, and marks loadMoreStatus
                    // as LOADING; the results and errors below are written to loadMoreStatuss
                    // instead.
                    @Override
                    protected void onStart() {
                        super.onStart();
                        loadMoreStatus.setValue(LoadMoreStatus.LOADING);
                    }

                    @Override
                    public void onSuccess(boolean isSuccess, MineProductBean informationListBeans) {

                        if (informationListBeans == null) {
                            loadMoreStatuss.setValue(LoadMoreStatus.END);
                            return;
                        }

                        // Page one replaces productListData and later pages append. Fewer than 15
                        // items ends paging, so 15 gives COMPLETED and 14 gives END.
                        if (pageNum4 == 1) {
                            productListData.setValue(informationListBeans.list);
                            loadMoreStatuss.setValue(informationListBeans.list.size() < 15 ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                        } else {
                            List<MineProductBean.DataBean> value = productListData.getValue();
                            if (value == null) {
                                value = new ArrayList<>();
                            }
                            value.addAll(informationListBeans.list);
                            productListData.setValue(value);
                            loadMoreStatuss.setValue(informationListBeans.list.size() < 15 ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                        }
                    }

                    @Override
                    public void onError(boolean isSuccess) {
                        // Any error ends paging for the product list.
                        loadMoreStatuss.setValue(LoadMoreStatus.END);
                    }
                });
    }

    /**
     * 点赞
     */
    public void onOperation1(String id) {
        String deviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String encryptedUid = BelvaRia_2.encryptUID(deviceInfo, UserMsgBean.getInstance().getUID());
        // Queries liked posts for the user whose numeric id is id, on pageNum2 with ten per page.
        // id must parse as an int.
        RetrofitUtil.getInstance().getApi().onPostLike(encryptedUid, deviceInfo,Integer.parseInt(id), pageNum2 + "", "" + 10, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListObserver<MineDataNew4Bean>() {


                    @Override
                    public void onSuccess(boolean isSuccess, List<MineDataNew4Bean> data, long pageNow, long pageTotal) {
                        // A null list ends paging without touching listData.
                        if (data == null) {
                            loadMoreStatus.setValue(LoadMoreStatus.END);
                            return;
                        }
                        // Page one replaces listData and later pages append. Fewer than ten rows
                        // marks the end: 10 rows give COMPLETED, 9 give END.
                        if (pageNum2 == 1) {
                            listData.setValue(data);
                            if (data.size() < 10) {
                                loadMoreStatus.setValue(LoadMoreStatus.END);
                            } else {
                                loadMoreStatus.setValue(LoadMoreStatus.COMPLETED);
                            }
                        } else {
                            List<MineDataNew4Bean> value = listData.getValue();
                            if (value == null) {
                                value = new ArrayList<>();
                            }
                            value.addAll(data);
                            listData.setValue(value);

                            if (data.size() < 10) {
                                loadMoreStatus.setValue(LoadMoreStatus.END);
                            } else {
                                loadMoreStatus.setValue(LoadMoreStatus.COMPLETED);
                            }
                        }

                    }

                    @Override
                    public void onError(boolean isSuccess, String msg) {

                    }


                });
    }

    /**
     * 报告列表（类型 4）
     */
    public void getRecordData() {
        // The only user identity sent is the encrypted id of the logged-in user. Page size 10 and
        // pageNum5 go as ints, and the last argument selects the report type.
        long uid = UserMsgBean.getInstance().getUID();
        String deviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String encryptedUid = BelvaRia_2.encryptUID(deviceInfo, uid);
        RetrofitUtil.getInstance().getApi().getReportData(encryptedUid, deviceInfo,10, pageNum5, 0, 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MineReportHomeBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // LOADING is set on the shared report status before the request starts.
                        loadMoreStatusReport.setValue(LoadMoreStatus.LOADING);
                    }

                    @Override
                    public void onSuccess(boolean isSuccess, MineReportHomeBean informationListBeans) {

                        if (informationListBeans == null) {
                            loadMoreStatusReport.setValue(LoadMoreStatus.END);
                            return;
                        }

                        // Page one replaces reportList and later pages append. Fewer than ten
                        // reports ends paging, so 4 reports give END.
                        if (pageNum5 == 1) {
                            List<MineReportListBean> data = informationListBeans.getData();
                            reportList.setValue(informationListBeans.getData());
                            loadMoreStatusReport.setValue(data.size() < 10 ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                        } else {
                            List<MineReportListBean> value = reportList.getValue();
                            if (value == null) {
                                value = new ArrayList<>();
                            }
                            value.addAll(informationListBeans.getData());
                            reportList.setValue(value);
                            loadMoreStatusReport.setValue(informationListBeans.getData().size() < 10 ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                        }
                    }

                    @Override
                    public void onError(boolean isSuccess) {
                        // Any error ends paging on the shared report status.
                        loadMoreStatusReport.setValue(LoadMoreStatus.END);
                    }
                });
    }

    /**
     * 报告列表（类型 6）
     */
    public void getRecordData6() {
        // Same as getRecordData, except that it passes type 6, uses pageNum6 and fills
        // reportList6; the status stream is the same one.
        long uid = UserMsgBean.getInstance().getUID();
        String deviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String encryptedUid = BelvaRia_2.encryptUID(deviceInfo, uid);
        RetrofitUtil.getInstance().getApi().getReportData(encryptedUid, deviceInfo,10, pageNum6, 0, 6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MineReportHomeBean>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        loadMoreStatusReport.setValue(LoadMoreStatus.LOADING);
                    }

                    @Override
                    public void onSuccess(boolean isSuccess, MineReportHomeBean informationListBeans) {

                        if (informationListBeans == null) {
                            loadMoreStatusReport.setValue(LoadMoreStatus.END);
                            return;
                        }

                        if (pageNum6 == 1) {
                            List<MineReportListBean> data = informationListBeans.getData();
                            reportList6.setValue(informationListBeans.getData());
                            loadMoreStatusReport.setValue(data.size() < 10 ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                        } else {
                            List<MineReportListBean> value = reportList6.getValue();
                            if (value == null) {
                                value = new ArrayList<>();
                            }
                            value.addAll(informationListBeans.getData());
                            reportList6.setValue(value);
                            loadMoreStatusReport.setValue(informationListBeans.getData().size() < 10 ? LoadMoreStatus.END : LoadMoreStatus.COMPLETED);
                        }
                    }

                    @Override
                    public void onError(boolean isSuccess) {
                        loadMoreStatusReport.setValue(LoadMoreStatus.END);
                    }
                });
    }


    /**
     * 收藏
     */
    public void onOperation2(String id) {
        String deviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String encryptedUid = BelvaRia_2.encryptUID(deviceInfo, UserMsgBean.getInstance().getUID());
        // Queries favourite posts on pageNum3 for the numeric user id, with the same arguments as
        // onOperation1. It fills listData and loadMoreStatus in the same way.
        RetrofitUtil.getInstance().getApi().onPostFavor(encryptedUid, deviceInfo, Integer.parseInt(id), pageNum3 + "", "" + 10, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListObserver<MineDataNew4Bean>() {


                    @Override
                    public void onSuccess(boolean isSuccess, List<MineDataNew4Bean> data, long pageNow, long pageTotal) {
                        // A null list ends paging without touching listData.
                        if (data == null) {
                            loadMoreStatus.setValue(LoadMoreStatus.END);
                            return;
                        }
                        // Page one replaces listData, later pages append, and fewer than ten rows
                        // sets END.
                        if (pageNum3 == 1) {
                            listData.setValue(data);
                            if (data.size() < 10) {
                                loadMoreStatus.setValue(LoadMoreStatus.END);
                            } else {
                                loadMoreStatus.setValue(LoadMoreStatus.COMPLETED);
                            }
                        } else {
                            List<MineDataNew4Bean> value = listData.getValue();
                            if (value == null) {
                                value = new ArrayList<>();
                            }
                            value.addAll(data);
                            listData.setValue(value);

                            if (data.size() < 10) {
                                loadMoreStatus.setValue(LoadMoreStatus.END);
                            } else {
                                loadMoreStatus.setValue(LoadMoreStatus.COMPLETED);
                            }
                        }

                    }

                    @Override
                    public void onError(boolean isSuccess, String msg) {

                    }


                });
    }

    /**
     * 点赞
     */
    public void postFabulous(int keyNo, int operateVal) {
        Map<String, Object> map = new HashMap<>();
        map.put("UID", UserMsgBean.getInstance().getUID());
        map.put("TypeID", "4");
        map.put("KeyNO", keyNo);
        map.put("OperateVal", operateVal);
        // Sends keyNo with the logged-in UID narrowed to int. A successful response is ignored,
        // and only failures produce output.
        RetrofitUtil.getInstance().getApi().onPostFabulousNew(keyNo, (int) UserMsgBean.getInstance().getUID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseStringBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseStringBean bean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // For any HTTP error, whatever its status code, the server's error body is
                        // read and logged under the tag HTTP-500. A failure while reading that
                        // body is caught and printed.
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            ResponseBody body = httpException.response().errorBody();
                            try {
                                Log.e("HTTP-500", body.string());
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 删除报告
     */
    public void deleteRecord(int id) {
        // Deletes report id. Observers of isDeleteSuccess get the server's flag on a response, or
        // false plus a warning toast when the request fails.
        RetrofitUtil.getInstance().getApi().deleteReport(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<Object>>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<Object> informationBean) {
                        isDeleteSuccess.setValue(informationBean.isSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                        isDeleteSuccess.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 报告列表更新阅读数
     */
    public void getUpdateCountRead(int id) {
        // The id travels in a one-entry map. A successful response is ignored, and failures only
        // show a warning toast.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitUtil.getInstance().getApi().updateCountRead(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<Object>>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<Object> informationBean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Every LoadMoreStatus named in this class, fields and values alike, is this nested enum. It
     * is a different type from com.branetro.common.activity.mvvm.LoadMoreStatus used by
     * MineLikeListViewModel.
     */
    public enum LoadMoreStatus {
        LOADING,
        COMPLETED,
        ERROR,
        /**
         * Every list sets END on a short page. The product and report lists also set END on any
         * error.
         */
        END
    }

}
