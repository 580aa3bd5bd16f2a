/*
 * Holds the filtered record list and the current index for one viewer type, pages further records
 * from MineRecordServiceApi, and fetches mask URLs from the clothing or hair endpoint. Every
 * change to the list, index, paging or loading flags goes through publish, which emits a new
 * RecordViewerState on the main thread. initialize must run before loadMore or loadMask, because
 * both return early while type is null.
 */
package com.fenranex.mine.record;

import BelvaRia.BelvaRia_2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.MineReportHomeBean;
import com.branetro.common.bean.MineReportListBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel shared by both record viewers: pages reports and loads mask urls.
 * Current/hasMore/loading/error are published as one state update, so a ViewPager callback
 * never observes those four values half-updated.
 */
public final class RecordPictureViewModel extends BaseViewModel {
    /**
     * This is both the page size requested and the count a page must reach to keep hasMore true.
     */
    private static final int PAGE_SIZE=10;
    private final CompositeDisposable disposables=new CompositeDisposable();
    private final MineRecordServiceApi api;
    private final String uid;
    private final String token;
    private final MutableLiveData<RecordViewerState> mutableState=new MutableLiveData<>();
    private final MutableLiveData<String> mutableMaskUrl=new MutableLiveData<>();
    private final List<MineReportListBean> items=new ArrayList<>();
    private RecordViewerType type;
    private int currentIndex;
    /**
     * It starts at 1, so the first loadMore asks for page 2.
     */
    private int currentPage=1;
    private boolean hasMore=true;
    private boolean loading;

    public RecordPictureViewModel(MineRecordServiceApi api,String uid,String token){
        super(false);
        this.api=api;this.uid=uid;this.token=token;
    }

    public RecordPictureViewModel(){
        // uid is the value of BelvaRia_2.encryptUID over the device info and UID; the device info
        // is also passed as the token.
        this(RetrofitUtil.getInstance().getApi(MineRecordServiceApi.class),
                String.valueOf(BelvaRia_2.encryptUID(UserMsgBean.getInstance().getBelvaRiaDeviceInfo(),UserMsgBean.getInstance().getUID())),
                UserMsgBean.getInstance().getBelvaRiaDeviceInfo());
    }

    public LiveData<RecordViewerState> state(){return mutableState;}
    public LiveData<String> maskUrl(){return mutableMaskUrl;}

    public void initialize(ArrayList<MineReportListBean> preloaded,int requestedIndex,RecordViewerType viewerType){
        type=viewerType==null?RecordViewerType.NORMAL:viewerType;
        // Find the tapped record again by id after filtering the list by type.
        int selectedId=preloaded==null||requestedIndex<0||requestedIndex>=preloaded.size()||preloaded.get(requestedIndex)==null
                ?-1:preloaded.get(requestedIndex).getId();
        items.clear();
        if(preloaded!=null)for(MineReportListBean item:preloaded){if(item!=null&&item.getType()==type.reportType)items.add(item);}
        currentIndex=0;
        // The tapped record is found again by id; a duplicate id selects the first match, and a
        // negative id leaves index 0. For example, [A type 4 id 7, B type 6 id 9, C type 4 id 11]
        // with index 2 and NORMAL gives items [A, C] and currentIndex 1.
        if(selectedId>=0)for(int i=0;i<items.size();i++){if(items.get(i).getId()==selectedId){currentIndex=i;break;}}
        publish(null);
    }

    public void updateCurrentIndex(int index){
        currentIndex=clamp(index);
        publish(null);
    }

    public void loadMore(){
        // At most one request runs at a time, none runs once the server reports no more pages, and
        // none runs before initialize.
        if(loading||!hasMore||type==null)return;
        loading=true;
        int nextPage=currentPage+1;
        // Publishing here shows loading=true before the request starts.
        publish(null);
        disposables.add(api.getReports(uid,token,PAGE_SIZE,nextPage,0,type.reportType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->onPage(response,nextPage),this::onError));
    }

    public void loadMask(String id){
        if(id==null||id.isEmpty()||type==null)return;
        // CLOTHING uses the clothing endpoint and NORMAL uses the hair endpoint; in both, the id
        // is appended to a fixed URL.
        Observable<BaseBean<Object>> request=type==RecordViewerType.CLOTHING
                ?api.getClothingMask("https://hair.example/WearStyleTransfer/Wear/"+id)
                :api.getHairMask("https://hair.example/HairStyleTransfer/HairStyle?id="+id);
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->{if(response!=null&&response.isSuccess())mutableMaskUrl.setValue(response.getData()==null?null:String.valueOf(response.getData()));},
                        throwable->mutableMaskUrl.setValue(null)));
    }

    private void onPage(BaseBean<MineReportHomeBean> response,int requestedPage){
        loading=false;
        MineReportHomeBean payload=response!=null&&response.isSuccess()?response.getData():null;
        List<MineReportListBean> page=payload==null?null:payload.getData();
        // An empty or failed page ends paging and publishes a message; currentPage does not
        // advance.
        if(page==null||page.isEmpty()){hasMore=false;publish("没有更多记录");return;}
        for(MineReportListBean item:page){if(item!=null&&item.getType()==type.reportType)items.add(item);}
        // hasMore is judged on the raw page size before filtering. For example, 10 records
        // returned with 6 matching add 6 items and keep hasMore true.
        currentPage=requestedPage;hasMore=page.size()>=PAGE_SIZE;
        publish(null);
    }
    /**
     * A null throwable gets a fixed message; otherwise the exception message is used, which may
     * itself be null.
     */
    private void onError(Throwable throwable){loading=false;publish(throwable==null?"网络请求失败":throwable.getMessage());}
    private int clamp(int index){return items.isEmpty()?0:Math.max(0,Math.min(index,items.size()-1));}
    /**
     * The live items list is passed in, and RecordViewerState copies it, so each snapshot stays
     * fixed as later pages are appended.
     */
    private void publish(String error){mutableState.setValue(new RecordViewerState(items,clamp(currentIndex),hasMore,loading,error));}
    /**
     * Clearing disposes pending requests, so no callback touches the LiveData after the ViewModel
     * ends.
     */
    @Override protected void onCleared(){disposables.clear();super.onCleared();}
}
