/*
 * Drives the welfare screens: each public method sends one request through a Retrofit service,
 * subscribes on the IO scheduler, observes on the Android main thread and writes the parsed result
 * into a public MutableLiveData field that views observe. Because results arrive on the main
 * thread, every publish here uses setValue rather than postValue. Most transport failures show up
 * only as a toast of the exception text. Some state is shared between methods: signReturnData is
 * written by two sign-data calls, isBoxBuy and toastMessage by both box draws, and three plain
 * lists grow with each page loaded. The payment calls take an out_trade_no string that the caller
 * supplies, separately from createRewardsOrder.
 */
package com.fenranex.welfare.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fenranex.welfare.bean.AdressNewBean;
import com.fenranex.welfare.bean.WelfareAliPayBean;
import com.fenranex.welfare.bean.WelfareChildBean;
import com.fenranex.welfare.bean.WelfareExchangeChildBean;
import com.fenranex.welfare.bean.WelfareExchangeDetailBean;
import com.fenranex.welfare.bean.WelfareExchangeDetailHomeBean;
import com.fenranex.welfare.bean.WelfareExchangeHomeBean;
import com.fenranex.welfare.bean.WelfareHomeBean;
import com.fenranex.welfare.bean.WelfareHomeBoxBean;
import com.fenranex.welfare.bean.WelfareHomeChildBean;
import com.fenranex.welfare.bean.WelfareHomeTopBean;
import com.fenranex.welfare.bean.WelfareLotteryBean;
import com.fenranex.welfare.bean.WelfareLotteryCountBean;
import com.fenranex.welfare.bean.WelfareMallHomeBean;
import com.fenranex.welfare.bean.WelfarePointsHomeBean;
import com.fenranex.welfare.bean.WelfareProductCountBean;
import com.fenranex.welfare.bean.WelfareRewardsOrderBean;
import com.fenranex.welfare.bean.WelfareRuleChildBean;
import com.fenranex.welfare.bean.WelfareRuleHomeBean;
import com.fenranex.welfare.bean.WelfareSignInDetailBean;
import com.fenranex.welfare.bean.WelfareSignResultDataBean;
import com.fenranex.welfare.bean.WelfareSignReturnHomeData;
import com.fenranex.welfare.bean.WelfareTaskBean;
import com.fenranex.welfare.bean.WelfareTaskCollectBean;
import com.fenranex.welfare.bean.WelfareTaskCommonBean;
import com.fenranex.welfare.bean.WelfareWeekChildBean;
import com.fenranex.welfare.bean.WelfareWxPayBean;
import com.fenranex.welfare.officer.AddressBean;
import com.fenranex.welfare.officer.RankInfoServiceApi;
import com.fenranex.welfare.service.WelfareServiceApi;
import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.base.BaseObserver;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Among the calls in this class, only loadApi, used by getAddress, comes from BaseViewModel; every
 * other request is subscribed directly here.
 */
public class WelfareViewModel extends BaseViewModel {

    WelfareWxPayBean data111;

/**
 * Written by both getSignData and getSignDataNew, so an observer gets the latest response from
 * either call without knowing which one produced it.
 */
public MutableLiveData<WelfareSignReturnHomeData> signReturnData = new MutableLiveData<>();
    /**
     * Filled by getAddress with whatever the base loadApi callback hands over, cast to
     * AddressBean.
     */
    public  MutableLiveData<AddressBean> mAddressBean=new MutableLiveData<>();
    /**
     * True when a draw response carries the inner string "成功". False only for an inner object with
     * success false and a non-empty message, and by then toastMessage already holds that message
     * when observers are notified.
     */
    public  MutableLiveData<Boolean> isBoxBuy=new MutableLiveData<>();
    /**
     * Set by getExchangeIntegral: true when the inner data equals "成功", false when success is
     * false with a non-empty message, either at the top level or inside data.data.
     */
    public  MutableLiveData<Boolean> isIntegralExchange=new MutableLiveData<>();

    /**
     * Receives an order only when the response reports success and carries non-null data; failures
     * show a toast instead and leave this unchanged.
     */
    public MutableLiveData<WelfareRewardsOrderBean> rewardsOrderLiveData = new MutableLiveData<>();
    /**
     * Set only when the WeChat pay response has non-null data and either reports success or has
     * code 200.
     */
    public MutableLiveData<WelfareWxPayBean> rewardsWxPayLiveData = new MutableLiveData<>();
    /**
     * Carries the Alipay body string. It is published only when that string is non-null and
     * non-empty and the response reports success.
     */
    public MutableLiveData<String> rewardsAliPayLiveData = new MutableLiveData<>();


    /**
     * Filled by getMallData with the inner data of the mall response and replaced on every call.
     */
    public MutableLiveData<WelfareChildBean> mallBeanMutableLiveData = new MutableLiveData<>();


    public MutableLiveData<WelfareHomeBoxBean> boxBeanMutableLiveData = new MutableLiveData<>();


    /**
     * Holds only the latest page from getIntegralDetail; earlier pages are replaced, not merged.
     */
    public MutableLiveData<WelfareExchangeChildBean> exchangeHomeBeanMutableLiveData = new MutableLiveData<>();


    /**
     * Filled by getCampaignDetail from the findMyRecordNew endpoint, one page at a time with no
     * merging.
     */
    public MutableLiveData<WelfareExchangeDetailBean> detailHomeBeanMutableLiveData = new MutableLiveData<>();


    /**
     * Updated by getDataMore only when the returned list is non-null, so a null list leaves the
     * previous page visible to observers.
     */
    public MutableLiveData<List<WelfareWeekChildBean>> weekChildBeanMutableLiveData = new MutableLiveData<>();


    public MutableLiveData<WelfareSignInDetailBean> signInDetailBean = new MutableLiveData<>();


    /**
     * The ruleTree list taken from the nested data object that getRule returns.
     */
    public MutableLiveData<List<WelfareRuleChildBean.WelfareRuleChildTreeBean>> ruleBean = new MutableLiveData<>();


    /**
     * A merged list built by getTaskData, with daily tasks first and then new-register tasks.
     */
    public MutableLiveData<List<WelfareTaskCommonBean>> taskCommonBean = new MutableLiveData<>();





    /**
     * Set by setActivityRemind: true for the inner data "成功", false for an explicit failure with a
     * non-empty message; any other shape leaves it unchanged.
     */
    public MutableLiveData<Boolean> startRemindStatus = new MutableLiveData<>();
    /**
     * Message text shared between calls. The box draw methods store the server message here before
     * publishing false to isBoxBuy, and createRewardsOrder stores its chosen failure text here.
     * The value stays until another failure overwrites it.
     */
    public  String toastMessage="";

    /**
     * Filled by getWelfareHomeData with the inner data object of the home response.
     */
    public MutableLiveData<WelfareHomeChildBean> welfareBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Latest page from getDataMoreNew when dataType is 0; the running total lives in oneAllData.
     */
    public MutableLiveData<List<WelfareHomeTopBean>> welfareCampaignBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Latest page from getDataMoreNew for any dataType other than 0; the running total lives in
     * twoAllData.
     */
    public MutableLiveData<List<WelfareHomeTopBean>> welfareBoxBeanMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> signStatus = new MutableLiveData<>();
    /**
     * Carries the top-level response message from getSignInDataNew, whatever outcome the server
     * reports in it.
     */
    public MutableLiveData<String> signStatusNew = new MutableLiveData<>();


    /**
     * True when collectTaskReward gets code 200 and false for any other code; transport errors
     * show a toast and leave it unchanged.
     */
    public MutableLiveData<Boolean> collectStatus = new MutableLiveData<>();

    /**
     * Set by getLotteryData, and only with non-null data.
     */
    public MutableLiveData<WelfareLotteryBean> lotteryBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Only ever set to true, by bindAddress when the nested response code is 200, so observers
     * never receive false from this class.
     */
    public MutableLiveData<Boolean> rewardCollectStatus = new MutableLiveData<>();


    /**
     * Latest page from getBoxMore; the running total lives in boxDetailMoreData.
     */
    public  MutableLiveData<List<WelfareHomeTopBean>> boxMoreeanMutableLiveData = new MutableLiveData<>();
    /**
     * Filled by getDetail with the points response data.
     */
    public  MutableLiveData<WelfarePointsHomeBean> boxNewBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Filled by getProductCount with the response data for the requested id.
     */
    public MutableLiveData<WelfareProductCountBean> productCountMutableLiveData = new MutableLiveData<>();

    /**
     * Latest page from getBoxDetailsDataMore; unlike the other paged loaders, this one accumulates
     * nothing.
     */
    public MutableLiveData<List<WelfareHomeTopBean>> welfareBoxDetailMutableLiveData = new MutableLiveData<>();


    /**
     * Holds the inner child object that getLotteryCount unwraps from the lottery count response.
     */
    public MutableLiveData<WelfareLotteryCountBean.WelfareLotteryCountChildBean> lotteryCountBean = new MutableLiveData<>();

    /**
     * Grows with every non-null page that getBoxMore receives. This class only appends to it, so
     * reloading the same page adds its items again unless a caller clears the list first.
     */
    public List<WelfareHomeTopBean> boxDetailMoreData= new ArrayList<>();

    /**
     * Running total of getDataMoreNew pages with a non-zero dataType. This class only appends to
     * it, so a caller restarting from the first page has to clear it.
     */
    public  List<WelfareHomeTopBean> twoAllData =new ArrayList<>();
    /**
     * Running total of getDataMoreNew pages with dataType 0. For example, three pages of 10 items
     * leave 30 entries here, while welfareCampaignBeanMutableLiveData holds only the last 10.
     */
    public  List<WelfareHomeTopBean> oneAllData =new ArrayList<>();

    /**
     * Published by getUserInfo on success; failures leave it unchanged and show no toast.
     */
    public MutableLiveData<UserInfoBean> userInfo=new MutableLiveData<>();


    /**
     * Created once per view model from the shared RetrofitUtil instance. Every request uses it
     * except getAddress and getUserInfo, which fetch their own service.
     */
    private final WelfareServiceApi mApi = RetrofitUtil.getInstance().getApi(WelfareServiceApi.class);

    /**
     * 兔币商城
     * @param uid
     * @param token
     *
     */
    public void getMallData( String token, String uid) {
        // Forwards token before uid, in the same order as this method's own parameters, then
        // publishes the inner data of the mall response.
        mApi.getMallData(  token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareMallHomeBean>>() {
                    // Each anonymous observer keeps its latest unwrapped result in a field like
                    // this one. The field is only a local holder; views read the LiveData.
                    WelfareChildBean data;
                    // None of these observers stores its Disposable, so nothing in this class
                    // cancels a request once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareMallHomeBean> bean) {
                        // bean.getData() is dereferenced directly, so this path needs the outer
                        // data object to be present before the inner data can be read.
                        data = bean.getData().data;
                        mallBeanMutableLiveData.setValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Retrofit transport and parsing failures arrive here. The raw exception
                        // text is shown to the user, and the LiveData keeps its previous value.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 兔币Exchange
     * @param uid
     * @param token
     * @param page
     *
     */
    public void getIntegralDetail(String uid, String token,int page) {
        // The service receives token first and uid second, the reverse of this method's parameter
        // order, so callers must pass uid and then token here.
        mApi.getIntegralDetail(token, uid, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareExchangeHomeBean>>() {
                    WelfareExchangeChildBean data;
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareExchangeHomeBean> bean) {
                        data = bean.getData().data;
                        exchangeHomeBeanMutableLiveData.setValue(data);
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
     * exchangeIntegral
     * @param uid
     * @param token
     * @param exchangeId
     * @param count
     *
     */
    public void getExchangeIntegral(String uid, String token, String exchangeId, int count) {
        // The raw JsonElement is inspected by hand because the outcome may sit in a top-level
        // success flag or in data.data, which can be either an object or a string.
        mApi.getExchangeIntegral(uid, token, exchangeId, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonElement>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(JsonElement response) {
                        try {
                            JsonObject json = response.getAsJsonObject();

                            // A response without a success key is treated as malformed and only
                            // shows a toast. When success is true, the outcome is read from
                            // data.data instead.
                            if (json.has("success")) {
                                if (!json.get("success").getAsBoolean()) {
                                    if (json.has("message")) {
                                        String msg = json.get("message").getAsString();
                                        if (msg != null && !msg.isEmpty()) {
                                            // A top-level failure publishes false without showing
                                            // the message, whereas the nested failure below shows
                                            // it in a toast first.
                                            isIntegralExchange.setValue(false);

                                        } else {
                                            ToastUtil.toastWarning("操作失败");
                                        }
                                    } else {
                                        ToastUtil.toastWarning("操作失败");
                                    }
                                } else if (json.has("data")) {
                                    // Reached only when success is true. If data or data.data is
                                    // missing, nothing is published and no toast appears.
                                    JsonObject data = json.getAsJsonObject("data");
                                    if (data.has("data")) {
                                        JsonElement inner = data.get("data");

                                        if (inner.isJsonObject()) {
                                            JsonObject innerData = inner.getAsJsonObject();

                                            // A nested success false without a message key, or a
                                            // nested success that is true, publishes nothing.
                                            if (innerData.has("success") && !innerData.get("success").getAsBoolean()) {
                                                if (innerData.has("message")) {
                                                    String msg = innerData.get("message").getAsString();
                                                    if (msg != null && !msg.isEmpty()) {
                                                        ToastUtil.toastWarning(msg);
                                                        isIntegralExchange.setValue(false);
                                                    } else {
                                                        ToastUtil.toastWarning("操作失败");
                                                    }
                                                }
                                            }
                                        } else {
                                            // A non-object inner value is read as a string. Only
                                            // the exact text "成功" publishes true; any other text
                                            // is ignored.
                                            String innerMsg = inner.getAsString();
                                            if (innerMsg.equals("成功")) {
                                                isIntegralExchange.setValue(true);
                                            }
                                        }
                                    }
                                }
                            } else {
                                ToastUtil.toastWarning("Unexpected response format");
                            }
                        } catch (Exception e) {
                            // Gson type errors, such as a response that is not a JSON object, land
                            // here and show a generic toast instead of escaping the observer.
                            e.printStackTrace();
                            ToastUtil.toastWarning("Error processing response");
                        }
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
     * drawBox
     * @param uid
     * @param token
     * @param boxId
     * @param count
     *
     */
    public void getDrawBox(String uid, String token, String boxId, int count) {
        // Shares its parsing and its two output fields with getDrawBoxNew; the two methods differ
        // only in the service endpoint they call.
        mApi.getDrawBox(uid, token, boxId, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonElement>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(JsonElement response) {
                        try {
                            JsonObject json = response.getAsJsonObject();
                            // Trace: {"data":{"data":"成功"}} publishes true.
                            // {"data":{"data":{"success":false,"message":"m"}}} stores m in
                            // toastMessage and publishes false. A missing or non-object outer data
                            // only shows a format warning.
                            if (json.has("data")) {
                                JsonElement data = json.get("data");
                                if (data.isJsonObject()) {
                                    JsonObject dataObj = data.getAsJsonObject();
                                    if (dataObj.has("data")) {
                                        JsonElement innerData = dataObj.get("data");
                                        // An inner object with success true, or any primitive
                                        // other than "成功", falls through every branch and
                                        // publishes nothing.
                                        if (innerData.isJsonPrimitive() && innerData.getAsString().equals("成功")) {
                                            isBoxBuy.setValue(true);
                                        } else if (innerData.isJsonObject()) {
                                            JsonObject innerDataObj = innerData.getAsJsonObject();
                                            if (innerDataObj.has("success") &&
                                                    !innerDataObj.get("success").getAsBoolean() &&
                                                    innerDataObj.has("message")) {
                                                String msg = innerDataObj.get("message").getAsString();
                                                if (msg != null && !msg.isEmpty()) {
                                                    // The message is stored before setValue because
                                                    // LiveData notifies active observers synchronously
                                                    // on the main thread, and those observers read
                                                    // toastMessage to explain the false result.
                                                    toastMessage = msg;
                                                    isBoxBuy.setValue(false);
                                                } else {
                                                    ToastUtil.toastWarning("操作失败");
                                                }
                                            }
                                        }
                                    } else {
                                        ToastUtil.toastWarning("Unexpected data format");
                                    }
                                } else {
                                    ToastUtil.toastWarning("Unexpected data format");
                                }
                            } else {
                                ToastUtil.toastWarning("Unexpected response format");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.toastWarning("Error processing response");
                        }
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
     * getCampaignDetail
     * @param uid
     * @param token
     * @param count
     *
     */
    public void getCampaignDetail(String uid, String token, int page,int count) {
        // Calls the findMyRecordNew endpoint with page and count and publishes the inner data
        // object.
        mApi.findMyRecordNew(uid, token, page,count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareExchangeDetailHomeBean>>() {
                    WelfareExchangeDetailBean data;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfareExchangeDetailHomeBean> bean) {
                        data = bean.getData().data;
                        detailHomeBeanMutableLiveData.setValue(data);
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
     * getBlindBox
     * @param uid
     * @param token
     * @param id
     *
     */
    public void getBlindBox(String uid, String token, String id) {
        mApi.getBlindBox(uid, token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareHomeBoxBean>>() {
                    WelfareHomeBoxBean data;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfareHomeBoxBean> bean) {
                        // The box bean is the response data itself, with no further unwrapping.
                        data = bean.getData();
                        boxBeanMutableLiveData.setValue(data);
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
     * getRule
     * @param evetType
     *
     */
    public void getRule(int evetType,int rewardType) {
        // evetType and rewardType are passed through unchanged; the result is the ruleTree list
        // two levels inside the response.
        mApi.getRule(evetType,rewardType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareRuleHomeBean>>() {
                    List<WelfareRuleChildBean.WelfareRuleChildTreeBean> data;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfareRuleHomeBean> bean) {
                        data = bean.getData().data.ruleTree;
                        ruleBean.setValue(data);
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
     * getDataMore
     * @param uid
     * @param token
     * @param rewardType
     * @param states
     * @param page
     *
     */
    public void getDataMore(String uid, String token,int rewardType,int states,int page) {
        // Publishes one page of week items. Pages are not merged, so each call replaces what
        // observers see.
        mApi.getDataMore(uid, token, rewardType,states,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<WelfareWeekChildBean>>() {
                    List<WelfareWeekChildBean> data;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListBean<WelfareWeekChildBean> bean) {
                        data = bean.data.data;
                        // A null list is skipped and the previous value stays in place; an empty
                        // list is still published.
                        if(data!=null){
                            weekChildBeanMutableLiveData.setValue(data);
                        }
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
     * getAddress
     *
     *
     */
    public  void getAddress(){
        // Uses a separate RankInfoServiceApi and the base loadApi helper instead of mApi, so
        // success and failure handling for this call follow loadApi.
        RankInfoServiceApi api = RetrofitUtil
                .getInstance()
                .getApi(RankInfoServiceApi.class);
        // The current user id is read from UserMsgBean and turned into a string by concatenation;
        // the two "1" arguments are sent as given.
        loadApi(api.getAddress(UserMsgBean.getInstance().getUID()+"", "1","1"), response -> {
            // The callback value is cast directly, so a response of any other type throws
            // ClassCastException here.
            AddressBean data = (AddressBean) response;
            mAddressBean.setValue(data);

        });
    }
    /**
     * bindAddress
     *
     *
     */
    public  void bindAddress(String addressDetail, String addressProvince, String addressCity, String addressArea, String addressMobile, String addressNickName,String addreaddID,int uid){
        // The form keys, including addreaddID, are sent exactly as spelled, so the server receives
        // those names.
        HashMap<String,Object> map=new HashMap<>();
        map.put("addressDetail",addressDetail);
        map.put("addressProvince",addressProvince);
        map.put("addressCity",addressCity);
        map.put("addressArea",addressArea);
        map.put("addressMobile",addressMobile);
        map.put("addressNickName",addressNickName);
        map.put("addreaddID",addreaddID);
        // The map and uid go through the getLotteryRecord endpoint. Success is judged by the code
        // inside the nested BaseBean, not by the outer one.
        mApi.getLotteryRecord(map,uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<BaseBean>>() {
                    BaseBean data;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<BaseBean> bean) {
                        data = bean.getData();
                        // A null nested bean, or any code other than 200, publishes nothing and
                        // shows no toast.
                        if(data!=null){
                            int code = data.getCode();
                            if(code == 200){
                                rewardCollectStatus.setValue(true);
                            }
                        }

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
     * Parses the raw JSON with the same nested data.data rules as the box draw calls, but
     * publishes to startRemindStatus and never touches toastMessage.
     */
    public void setActivityRemind(String uid, String token, int id,int resource,int type) {
        mApi.setRemind(uid, token , id, resource,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonElement>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonElement response) {
                        try {
                            // Same outcome table as getDrawBox: an inner "成功" gives true, an inner
                            // success false with a non-empty message gives false, and format
                            // problems show a warning toast.
                            JsonObject json = response.getAsJsonObject();
                            if (json.has("data")) {
                                JsonElement data = json.get("data");
                                if (data.isJsonObject()) {
                                    JsonObject dataObj = data.getAsJsonObject();
                                    if (dataObj.has("data")) {
                                        JsonElement innerData = dataObj.get("data");
                                        if (innerData.isJsonPrimitive() && innerData.getAsString().equals("成功")) {
                                            // Success case where data is a primitive string "成功"
                                            startRemindStatus.setValue(true);
                                        } else if (innerData.isJsonObject()) {
                                            JsonObject innerDataObj = innerData.getAsJsonObject();
                                            if (innerDataObj.has("success") &&
                                                    !innerDataObj.get("success").getAsBoolean() &&
                                                    innerDataObj.has("message")) {
                                                String msg = innerDataObj.get("message").getAsString();
                                                if (msg != null && !msg.isEmpty()) {
                                                    // The server message is dropped here, so observers
                                                    // learn only that the reminder failed.
                                                    startRemindStatus.setValue(false);
                                                } else {
                                                    ToastUtil.toastWarning("操作失败");
                                                }
                                            }
                                        }
                                    } else {
                                        ToastUtil.toastWarning("Unexpected data format");
                                    }
                                } else {
                                    ToastUtil.toastWarning("Unexpected data format");
                                }
                            } else {
                                ToastUtil.toastWarning("Unexpected response format");
                            }
                        } catch (Exception e) {
                            // malformed responses are silently ignored
                        }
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
     * todaySign
     * @param uid
     * @param token
     *
     */
    public void todaySign(String uid, String token) {
        // The response type is left as Object, so whatever the converter produces is shown
        // verbatim through its toString; nothing is published.
        mApi.todaySign(uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object bean) {
                        ToastUtil.toastWarning(bean.toString());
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
     * getSignData
     * @param uid
     * @param token
     *
     */
    public void getSignData(String uid, String token) {
        mApi.getSignData(uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareSignReturnHomeData>>() {
                    WelfareSignReturnHomeData data;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfareSignReturnHomeData> bean) {
                        // Publishes the whole response data, possibly null, to signReturnData.
                        data = bean.getData();

                        signReturnData.setValue(data);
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


    public void getSignDataNew(String uid, String token,boolean flag) {
        // Requests the same endpoint and publishes to the same field as getSignData.
        mApi.getSignData(uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareSignReturnHomeData>>() {
                    WelfareSignReturnHomeData data;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfareSignReturnHomeData> bean) {
                        data = bean.getData();
                        signReturnData.setValue(data);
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
     *
     * @param uid
     * @param token

     *
     */
    public void getTaskData(String uid, String token) {
        // The literal 3 is sent as the service's third argument on every call.
        mApi.getTaskData(uid, token, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareTaskBean>>() {
                    WelfareTaskBean data;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfareTaskBean> bean) {
                        data = bean.getData();
                        // Builds a fresh list on each response, with daily tasks first and then
                        // new-register tasks; a null or empty group is skipped. For example, 2
                        // daily tasks and 1 new-register task give observers 3 items in that
                        // order.
                        List<WelfareTaskCommonBean> commonBeans=new ArrayList<>();
                        commonBeans.clear();
                        if(data.getDailyTasks() !=null && data.getDailyTasks().size() != 0){
                            for (int i = 0; i < data.getDailyTasks().size(); i++) {
                                commonBeans.add(data.getDailyTasks().get(i));
                            }
                        }
                        if(data.getNewResisterTasks() !=null && data.getNewResisterTasks().size() != 0){
                            for (int i = 0; i < data.getNewResisterTasks().size(); i++) {
                                commonBeans.add(data.getNewResisterTasks().get(i));
                            }
                        }
                        taskCommonBean.setValue(commonBeans);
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
     * collectTaskReward
     * @param uid
     * @param token

     *
     */
    public void collectTaskReward(String uid, String token, int taskId) {
        // The form keys uid, deviceToken and taskID are the names the service receives; taskId is
        // boxed as an Integer in the map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("deviceToken", token);
        map.put("taskID", taskId);
        mApi.collectTaskReward(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareTaskCollectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareTaskCollectBean> bean) {
                        // The outer response code alone decides the result; the collected bean is
                        // not read.
                        int code = bean.getCode();
                        if(code == 200){
                            collectStatus.setValue(true);
                        }else {
                            collectStatus.setValue(false);
                        }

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
     * HomeMall
     * @param uid
     * @param token

     *
     */
    public void getWelfareHomeData(String uid, String token) {
        // Passes uid, token and the constant 2 to getMallDataNew, then unwraps two data levels to
        // reach the home child bean.
        mApi.getMallDataNew(  uid, token,2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareHomeBean>>() {
                    WelfareHomeChildBean data;
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareHomeBean> bean) {
                        data = bean.getData().getData();
                        welfareBeanMutableLiveData.setValue(data);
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
     * getDataMoreNew
     * @param uid
     * @param token
     * @param dataType
     * @param states
     * @param page
     *
     */
    public void getDataMoreNew(String uid, String token,int dataType,int states,int page) {
        // The constant 2 is appended after page on every call. dataType picks both the target
        // LiveData and the accumulating list.
        mApi.getDataMoreNew(uid, token, dataType,states,page,2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<WelfareHomeTopBean>>() {
                    List<WelfareHomeTopBean> data;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListBean<WelfareHomeTopBean> bean) {
                        data = bean.data.data;
                        if(data!=null){
                            // dataType 0 feeds the campaign stream and oneAllData; every other
                            // value, negatives included, feeds the box stream and twoAllData. Each
                            // page is published first and appended afterwards, so an observer
                            // reacting to the page still sees a total without it.
                            if(dataType==0){
                                welfareCampaignBeanMutableLiveData.setValue(data);
                                for (int i = 0; i < data.size(); i++) {
                                    oneAllData.add(data.get(i));
                                }
                            }else {
                                welfareBoxBeanMutableLiveData.setValue(data);
                                for (int i = 0; i < data.size(); i++) {
                                    twoAllData.add(data.get(i));
                                }
                            }
                        }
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
     * getBoxDetailsDataMore
     * @param uid
     * @param token

     *
     */
    public void getBoxDetailsDataMore(String uid, String token,int page,int pageSize,int sort) {
        // The constant 1 is sent ahead of page, pageSize and sort. Results replace the previous
        // page with no accumulation.
        mApi.getBoxDataMoreNew(uid, token, 1,page,pageSize,sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<WelfareHomeTopBean>>() {
                    List<WelfareHomeTopBean> data;
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseListBean<WelfareHomeTopBean> bean) {
                        data = bean.data.data;
                        if(data!=null){
                            welfareBoxDetailMutableLiveData.setValue(data);
                        }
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
     * 转盘抽奖
     * @param token
     * @param uid
     *
     */
    public void getLotteryData( String token, String uid) {
        // This method takes token and then uid, but forwards uid and then token to the service.
        mApi.getLotteryData( uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareLotteryBean>>() {
                    WelfareLotteryBean data;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfareLotteryBean> bean) {
                        data = bean.getData();
                        // A missing data object shows a retry toast instead of publishing null.
                        if(data!=null){
                            lotteryBeanMutableLiveData.setValue(data);
                        }else {
                            ToastUtil.toastWarning("请求失败，请稍后再试");
                        }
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
     * 转盘次数
     * @param token
     * @param uid

     *
     */
    public void getLotteryCount( String token, String uid) {
        // Forwards token and uid in the order received, then unwraps the inner child bean from the
        // response data.
        mApi.getLotteryCount( token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareLotteryCountBean>>() {
                    WelfareLotteryCountBean.WelfareLotteryCountChildBean data;
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfareLotteryCountBean> bean) {
                        data = bean.getData().getData();
                        lotteryCountBean.setValue(data);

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
     *
     * @param uid

     *
     */
    public void getSignInDataNew(String uid, final String token) {
        // Publishes the top-level response message to signStatusNew.
        mApi.getSignInNew(uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareSignResultDataBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfareSignResultDataBean> bean) {
                        bean.getData().getRewardText();
                        String message = bean.getMessage();
                        signStatusNew.setValue(message);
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
     * 签到详情
     * @param uid

     *
     */
    public void getSignInDetail(String uid, final String token) {
        // Publishes the sign-in detail data as received.
        mApi.getSignInDetail(uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareSignInDetailBean>>() {
                    WelfareSignInDetailBean data;
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareSignInDetailBean> bean) {
                        data = bean.getData();
                        signInDetailBean.setValue(data);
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
     * getDetail
     * @param uid

     *
     */
    public void getDetail(String uid, final String token, int id) {
        // Calls getIntegralDetailNew with the item id and publishes the points data to
        // boxNewBeanMutableLiveData.
        mApi.getIntegralDetailNew(uid, token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfarePointsHomeBean>>() {
                    WelfarePointsHomeBean data;
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfarePointsHomeBean> bean) {
                        data = bean.getData();
                        boxNewBeanMutableLiveData.setValue(data);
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
     * getProductCount
     *
     *
     *
     */
    public void getProductCount(int id) {
        // Needs only the product id and sends no user credentials.
        mApi.getProductCount(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareProductCountBean>>() {
                    WelfareProductCountBean data;
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareProductCountBean> bean) {
                        data = bean.getData();
                        productCountMutableLiveData.setValue(data);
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
     * getBoxMore
     * @param uid

     *
     */
    public void getBoxMore(String uid, final String token, int page,int pageSize,int sort) {
        // The constant 1 is appended after sort. Each non-null page is published and then appended
        // to boxDetailMoreData.
        mApi.getBoxDataMore(uid, token, page,pageSize,sort,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<WelfareHomeTopBean>>() {
                    List<WelfareHomeTopBean> data;
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseListBean<WelfareHomeTopBean> bean) {
                        data = bean.data.data;
                        if(data!=null){
                            boxMoreeanMutableLiveData.setValue(data);
                            // Because appending follows setValue, an observer reacting to the new
                            // page sees boxDetailMoreData without that page; read the total later
                            // or combine it with the published page.
                            for (int i = 0; i < data.size(); i++) {
                                boxDetailMoreData.add(data.get(i));
                            }

                        }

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
     *
     * @param uid
     * @param token

     *
     */
    public void getDrawBoxNew(String uid, String token, String boxId, int count) {
        // Parses exactly as getDrawBox does but calls the getDrawBoxNew endpoint. Both report
        // through isBoxBuy and toastMessage, so observers cannot tell which call answered.
        mApi.getDrawBoxNew(uid, token, boxId, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonElement>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonElement response) {
                        try {
                            JsonObject json = response.getAsJsonObject();
                            if (json.has("data")) {
                                JsonElement data = json.get("data");
                                if (data.isJsonObject()) {
                                    JsonObject dataObj = data.getAsJsonObject();
                                    if (dataObj.has("data")) {
                                        JsonElement innerData = dataObj.get("data");
                                        if (innerData.isJsonPrimitive() && innerData.getAsString().equals("成功")) {
                                            // Success case where data is a primitive string "成功"
                                            isBoxBuy.setValue(true);
                                        } else if (innerData.isJsonObject()) {
                                            JsonObject innerDataObj = innerData.getAsJsonObject();
                                            if (innerDataObj.has("success") &&
                                                    !innerDataObj.get("success").getAsBoolean() &&
                                                    innerDataObj.has("message")) {
                                                String msg = innerDataObj.get("message").getAsString();
                                                if (msg != null && !msg.isEmpty()) {
                                                    // As in getDrawBox, the text has to be in place
                                                    // before setValue notifies observers.
                                                    toastMessage = msg;
                                                    isBoxBuy.setValue(false);
                                                } else {
                                                    ToastUtil.toastWarning("操作失败");
                                                }
                                            }
                                        }
                                    } else {
                                        ToastUtil.toastWarning("Unexpected data format");
                                    }
                                } else {
                                    ToastUtil.toastWarning("Unexpected data format");
                                }
                            } else {
                                ToastUtil.toastWarning("Unexpected response format");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.toastWarning("Error processing response");
                        }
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
     * 兑换品-创建订单（邮寄）
     */
    public void createRewardsOrder(String uid, String token, String addressId, int count) {
        // addressId holds a JSON address object, not a bare id; Gson parses it into AdressNewBean
        // before anything is sent.
        AdressNewBean addressBean;
        try {
            // Malformed JSON throws and ends the call here with a parse toast; input that Gson
            // maps to null is caught by the check below.
            addressBean = new Gson().fromJson(addressId, AdressNewBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toastWarning("地址信息解析失败");
            return;
        }
        if (addressBean == null) {
            ToastUtil.toastWarning("地址信息不能为空");
            return;
        }

        java.util.HashMap<String, okhttp3.RequestBody> params = new java.util.HashMap<>();
        // The campaign_id part is filled from count through String.valueOf; for a count of 3 the
        // part body is "3".
        params.put("campaign_id", okhttp3.RequestBody.create(null, String.valueOf(count)));
        // Each text part is created with a null media type. Every null value, whether uid, token
        // or an address field, is sent as an empty string instead.
        params.put("crypt_uid", okhttp3.RequestBody.create(null, uid == null ? "" : uid));
        params.put("token", okhttp3.RequestBody.create(null, token == null ? "" : token));
        params.put("shipping_recipient", okhttp3.RequestBody.create(null, addressBean.getAddressNickName() == null ? "" : addressBean.getAddressNickName()));
        params.put("shipping_mobile", okhttp3.RequestBody.create(null, addressBean.getAddressMobile() == null ? "" : addressBean.getAddressMobile()));
        params.put("shipping_address_province", okhttp3.RequestBody.create(null, addressBean.getAddressProvince() == null ? "" : addressBean.getAddressProvince()));
        params.put("shipping_address_city", okhttp3.RequestBody.create(null, addressBean.getAddressCity() == null ? "" : addressBean.getAddressCity()));
        params.put("shipping_address_area", okhttp3.RequestBody.create(null, addressBean.getAddressArea() == null ? "" : addressBean.getAddressArea()));
        params.put("shipping_address_detail", okhttp3.RequestBody.create(null, addressBean.getAddressDetail() == null ? "" : addressBean.getAddressDetail()));

        mApi.createRewardsOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareRewardsOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareRewardsOrderBean> bean) {
                        // An order is published only when isSuccess is true and peekData returns a
                        // non-null bean.
                        WelfareRewardsOrderBean data = bean.peekData();
                        if (bean.isSuccess() && data != null) {
                            rewardsOrderLiveData.setValue(data);
                        } else {
                            // Failure text falls back in three steps: the message field, then
                            // getErrorMessage, then "下单失败". For example, a null message with an
                            // empty error message shows "下单失败". The chosen text is also left in
                            // toastMessage.
                            toastMessage = bean.message;
                            if (toastMessage == null || toastMessage.isEmpty()) {
                                toastMessage = bean.getErrorMessage();
                            }
                            if (toastMessage == null || toastMessage.isEmpty()) {
                                toastMessage = "下单失败";
                            }
                            ToastUtil.toastWarning(toastMessage);
                        }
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
     * 微信支付
     */
    public void rewardsWechatPay(String outTradeNo) {
        java.util.HashMap<String, okhttp3.RequestBody> params = new java.util.HashMap<>();
        // out_trade_no is the only part sent, and a null value becomes an empty string.
        params.put("out_trade_no", okhttp3.RequestBody.create(null, outTradeNo == null ? "" : outTradeNo));

        mApi.rewardsWechatPay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareWxPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareWxPayBean> bean) {
                        WelfareWxPayBean data = bean.peekData();
                        // Accepts either isSuccess or a raw code of 200, a looser test than the
                        // order and Alipay calls use, but still requires non-null data.
                        if ((bean.isSuccess() || bean.getCode() == 200) && data != null) {
                            rewardsWxPayLiveData.setValue(data);
                        } else {
                            ToastUtil.toastWarning("发起支付失败，请稍后再试");
                        }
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
     * 支付宝支付
     */
    public void rewardsAlipay(String outTradeNo) {
        java.util.HashMap<String, okhttp3.RequestBody> params = new java.util.HashMap<>();
        // Sends the same single-part request as rewardsWechatPay, but to the Alipay endpoint.
        params.put("out_trade_no", okhttp3.RequestBody.create(null, outTradeNo == null ? "" : outTradeNo));

        mApi.rewardsAlipay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareAliPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareAliPayBean> bean) {
                        WelfareAliPayBean data = bean.peekData();
                        // All four checks must pass, so a successful response with a null or empty
                        // body is reported as a failure to start payment.
                        if (bean.isSuccess() && data != null && data.body != null && !data.body.isEmpty()) {
                            rewardsAliPayLiveData.setValue(data.body);
                        } else {
                            ToastUtil.toastWarning("发起支付失败，请稍后再试");
                        }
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
     * 个人信息
     * @param query_uid
     * @param deviceToken
     * @param chanel
     *
     */
    public  void getUserInfo(String query_uid,String deviceToken,String chanel){
        HashMap<String, Object> map = new HashMap<>();
        if (query_uid != null && query_uid.length() > 0) {

            map.put("UUID", "" + UserMsgBean.getInstance().getUID());
            map.put("UID", query_uid);
        } else {
            map.put("UID", "" + UserMsgBean.getInstance().getUID());
        }


        // A null or empty query_uid becomes "0" before parsing. Any other non-numeric text makes
        // Integer.parseInt throw NumberFormatException before the request is sent.
        if (query_uid == null || query_uid.equals("")) {
            query_uid = "0";
        }
        int uid=Integer.parseInt(query_uid);
        // Uses RetrofitUtil's default service and the shared BaseObserver, so the success and
        // error callbacks follow that class's contract, not the plain Observer pattern used above.
        RetrofitUtil.getInstance().getApi().onGetUserInfoNew(deviceToken,chanel,uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(boolean fromCache, UserInfoBean bean) {
                        // Each successful result replaces userInfo, whether fromCache is true or
                        // false.
                        userInfo.setValue(bean);



                    }

                    // Errors are ignored here: no toast is shown and userInfo keeps its old value.
                    @Override
                    public void onError(boolean fromCache) {
                    }
                });
    }
}
