/*
 * Backs the welfare screens by sending Retrofit requests as RxJava streams and handing the results
 * to the UI through public MutableLiveData fields. All methods except getAddress, which goes
 * through the base class's loadApi, subscribe on the io scheduler and observe on the Android main
 * thread, so their onNext and onError run where LiveData.setValue is allowed. Most responses
 * arrive as typed BaseBean or BaseListBean wrappers that are unwrapped one or more levels before
 * posting. Box purchase, points exchange and reminder calls instead receive a raw JsonElement that
 * is walked by hand to choose between posting true, posting false or only toasting. Two of the
 * paged requests also append every page to plain lists that persist across calls, and many
 * failures surface only as toasts.
 */
package com.fenranex.mup004.main.welfare.vm;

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

import okhttp3.RequestBody;

/**
 * Credentials are not stored in the view model. Each request method takes crypt_uid and token as
 * arguments, or reads the uid from UserMsgBean, on every call. Results reach the UI only through
 * the public LiveData fields and the accumulated page lists below, so a screen must observe the
 * field that matches the method it calls.
 */
public class WelfareViewModel extends BaseViewModel {
    WelfareWxPayBean data111;
    /**
     * Written by both getSignData and getSignDataNew from the same endpoint, so an observer gets
     * whichever response is handled last and cannot tell which method produced it.
     */
    public MutableLiveData<WelfareSignReturnHomeData> signReturnData=new MutableLiveData<>();
    /**
     * Set by getAddress from the loadApi callback, after the callback result has been cast to
     * AddressBean.
     */
    public MutableLiveData<AddressBean> mAddressBean = new MutableLiveData<>();
    //盒子购买结果
    public MutableLiveData<Boolean> isBoxBuy=new MutableLiveData<>();
    //积分兑换结果
    public MutableLiveData<Boolean> isIntegralExchange=new MutableLiveData<>();
    /**
     * Set only when createRewardsOrder gets a successful envelope with a non-null payload. On
     * failure a toast is shown instead and this value keeps whatever it held before.
     */
    public MutableLiveData<WelfareRewardsOrderBean> rewardsOrderLiveData = new MutableLiveData<>();
    /**
     * Set by rewardsWechatPay with the whole pay payload. It is posted when either isSuccess is
     * true or the code is 200, as long as the payload is non-null.
     */
    public MutableLiveData<WelfareWxPayBean> rewardsWxPayLiveData = new MutableLiveData<>();
    /**
     * Set by rewardsAlipay with only the payload's body string, never the bean itself. A null or
     * empty body is never posted here.
     */
    public MutableLiveData<String> rewardsAliPayLiveData = new MutableLiveData<>();
    /**
     * Set by getMallData to the inner data bean of the mall response, two levels below the
     * BaseBean envelope.
     */
    public MutableLiveData<WelfareChildBean> mallBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Set by getBlindBox to the payload exactly as returned, with no inner unwrapping.
     */
    public MutableLiveData<WelfareHomeBoxBean> boxBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Set by getIntegralDetail to the data field of the exchange home bean.
     */
    public MutableLiveData<WelfareExchangeChildBean> exchangeHomeBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Set by getCampaignDetail to the data field of the detail home bean returned by
     * findMyRecordNew.
     */
    public MutableLiveData<WelfareExchangeDetailBean> detailHomeBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Set by getDataMore to the latest page only. Earlier pages are not kept here, so any merging
     * of pages has to happen in the observer.
     */
    public MutableLiveData<List<WelfareWeekChildBean>> weekChildBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Set by getSignInDetail to the payload as returned.
     */
    public MutableLiveData<WelfareSignInDetailBean> signInDetailBean = new MutableLiveData<>();
    /**
     * Set by getRule to the ruleTree list, three levels below the envelope.
     */
    public MutableLiveData<List<WelfareRuleChildBean.WelfareRuleChildTreeBean>> ruleBean = new MutableLiveData<>();
    /**
     * Set by getTaskData to one list holding the daily tasks first and then the new-register
     * tasks.
     */
    public MutableLiveData<List<WelfareTaskCommonBean>> taskCommonBean = new MutableLiveData<>();
    /**
     * Set by setActivityRemind. It becomes true when the nested data is the literal 成功, and false
     * when the server returns a nested failure object with a non-empty message.
     */
    public MutableLiveData<Boolean> startRemindStatus = new MutableLiveData<>();
    //提示信息
    public String toastMessage = "";
    //福利首页豆豆
    public MutableLiveData<WelfareHomeChildBean> welfareBeanMutableLiveData = new MutableLiveData<>();
    //福利首页活动
    public MutableLiveData<List<WelfareHomeTopBean>> welfareCampaignBeanMutableLiveData = new MutableLiveData<>();
    //福利首页BOX
    public MutableLiveData<List<WelfareHomeTopBean>> welfareBoxBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> signStatus = new MutableLiveData<>();
    //签到结果信息
    public MutableLiveData<String> signStatusNew = new MutableLiveData<>();
    //领取任务奖励结果
    public MutableLiveData<Boolean> collectStatus = new MutableLiveData<>();
    //转盘数据
    public MutableLiveData<WelfareLotteryBean> lotteryBeanMutableLiveData = new MutableLiveData<>();
    //转盘奖励绑定地址结果
    public MutableLiveData<Boolean> rewardCollectStatus = new MutableLiveData<>();
    //box列表数据数组
    public MutableLiveData<List<WelfareHomeTopBean>> boxMoreeanMutableLiveData = new MutableLiveData<>();
    //box列表new样式
    public MutableLiveData<WelfarePointsHomeBean> boxNewBeanMutableLiveData = new MutableLiveData<>();
    //商品数量
    public MutableLiveData<WelfareProductCountBean> productCountMutableLiveData = new MutableLiveData<>();
    //blind box 样式数组
    public MutableLiveData<List<WelfareHomeTopBean>> welfareBoxDetailMutableLiveData = new MutableLiveData<>();
    //大转盘次数
    public MutableLiveData<WelfareLotteryCountBean.WelfareLotteryCountChildBean> lotteryCountBean = new MutableLiveData<>();
    //box分页加载的全部数据
    public List<WelfareHomeTopBean> boxDetailMoreData = new ArrayList<>();
    //首页box分页加载的全部数据
    public List<WelfareHomeTopBean> twoAllData = new ArrayList<>();
    //首页活动分页加载的全部数据
    public List<WelfareHomeTopBean> oneAllData = new ArrayList<>();


    /**
     * Set by getUserInfo from its BaseObserver's onSuccess. Nothing in this class posts to it on
     * error.
     */
    public MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();
    /**
     * A single service instance, obtained once when the view model is built and shared by every
     * request method here. getAddress and getUserInfo are the exceptions: they fetch other APIs
     * from RetrofitUtil when they run.
     */
    private final WelfareServiceApi mApi = RetrofitUtil.getInstance().getApi(WelfareServiceApi.class);

    /**
     * Loads the mall page and unwraps it twice: BaseBean.getData() gives the mall home bean, and
     * that bean's data field is what gets posted to mallBeanMutableLiveData.
     */
    public void getMallData(String crypt_uid, String token) {
        mApi.getMallData(crypt_uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareMallHomeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfareMallHomeBean> responseListBaseBean) {
                        WelfareMallHomeBean mWelfareMallHomeBean = responseListBaseBean.getData();
                        WelfareChildBean mWelfareChildBean = mWelfareMallHomeBean.data;
                        mallBeanMutableLiveData.setValue(mWelfareChildBean);
                    }

                    // Transport and conversion failures arrive here on the main thread and are
                    // shown as the exception's toString. No LiveData is updated, so observers keep
                    // their previous value.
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
     * Loads the exchange detail for one rewardType and posts the inner child bean. The API is
     * called with token first and crypt_uid second, which is the reverse of this method's own
     * parameter order.
     */
    public void getIntegralDetail(String crypt_uid, String token, int rewardType) {
        mApi.getIntegralDetail(token, crypt_uid, rewardType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareExchangeHomeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfareExchangeHomeBean> responseListBaseBean) {
                        WelfareExchangeHomeBean mWelfareBeanBase = responseListBaseBean.getData();
                        WelfareExchangeChildBean mWelfareBean = mWelfareBeanBase.data;
                        exchangeHomeBeanMutableLiveData.setValue(mWelfareBean);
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
     * Requests a points exchange and interprets the raw JSON reply by hand. There are three
     * possible outcomes: isIntegralExchange becomes true, isIntegralExchange becomes false, or
     * only a toast is shown with no LiveData change.
     */
    public void getExchangeIntegral(String crypt_uid, String token, String id, int rewardType) {
        mApi.getExchangeIntegral(crypt_uid, token, id, rewardType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonElement>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonElement responseBody) {
                        try {
                            // getAsJsonObject throws if the body is not a JSON object. That
                            // exception, and any other thrown during the walk below, is caught at
                            // the end and shown as a generic processing-error toast.
                            JsonObject rootObject = responseBody.getAsJsonObject();

                            // The outer success flag chooses between the success walk and the
                            // failure branch. A body with no success key only produces a
                            // format-warning toast.
                            if (rootObject.has("success")) {
                                boolean rootIsSuccess = rootObject.get("success").getAsBoolean();


                                if (rootIsSuccess) {
                                    if (rootObject.has("data")) {
                                        // getAsJsonObject("data") throws when data is present but
                                        // is not an object, which sends control to the catch
                                        // block. A success body with no data key falls through
                                        // silently, with no toast and no LiveData change.
                                        JsonObject dataObject = rootObject.getAsJsonObject("data");
                                        // Check if the "data" object contains a "data" field
                                        if (dataObject.has("data")) {
                                            JsonElement dataField = dataObject.get("data");
                                            // A nested object means the server returned a result
                                            // object rather than a plain value. Only success false
                                            // together with a non-empty message is acted on. A
                                            // nested object with success true, or with no success
                                            // key, changes nothing.
                                            if(dataField.isJsonObject()){
                                                JsonObject jsonobject=dataField.getAsJsonObject();
                                                if(jsonobject.has("success")){
                                                    if(!jsonobject.get("success").getAsBoolean()){
                                                        if(jsonobject.has("message")){
                                                            // 获取 message 的值
                                                            String message = jsonobject.get("message").getAsString();
                                                            // Example: the nested object
                                                            // {"success":false,"message":"x"} toasts x and posts
                                                            // false. If the message is empty, the fallback 操作失败
                                                            // is toasted and nothing is posted.
                                                            if(message != null && !message.isEmpty()){
                                                                // 显示 message 的内容
                                                                ToastUtil.toastWarning(message);
                                                                isIntegralExchange.setValue(false);
                                                            }else{
                                                                // 如果 "message" 字段为空，显示默认错误消息
                                                                ToastUtil.toastWarning("操作失败");
                                                            }
                                                        }
                                                    }
                                                }
                                            }else{
                                                // A non-object nested value is read with
                                                // getAsString. Only an exact match with the literal
                                                // 成功 posts true, and any other string is ignored.
                                                // Example: {"success":true,"data":{"data":"成功"}}
                                                // posts true. Values that cannot be read as a string
                                                // throw into the catch block.
                                                String successMessage = dataField.getAsString();
                                                if(successMessage.equals("成功")){
                                                    isIntegralExchange.setValue(true);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // When the outer success is false, a non-empty message posts
                                    // false without showing that message to the user. A missing or
                                    // empty message only toasts the fallback and posts nothing.
                                    if (rootObject.has("message")) {
                                        String message = rootObject.get("message").getAsString();
                                        if (message != null && !message.isEmpty()) {
                                            isIntegralExchange.setValue(false);
                                        } else {
                                            ToastUtil.toastWarning("操作失败");
                                        }
                                    } else {
                                        ToastUtil.toastWarning("操作失败");
                                    }
                                }
                            } else {
                                // Handle case where 'success' field is not present
                                ToastUtil.toastWarning("Unexpected response format");
                            }
                        } catch (Exception e) {
                            // The stack trace is printed and a fixed warning toast is shown.
                            // isIntegralExchange is left unchanged.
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
     * Buys a box and walks the raw JSON reply. Unlike getExchangeIntegral, the outer success flag
     * is never read: only the shape and value of the inner data.data decide the result.
     * getDrawBoxNew repeats the same walk for the newer endpoint.
     */
    public void getDrawBox(String crypt_uid, String token, String id, int rewardType) {
        mApi.getDrawBox(crypt_uid, token, id, rewardType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonElement>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonElement responseBody) {
                        try {
                            JsonObject rootObject = responseBody.getAsJsonObject();

                            if (rootObject.has("data")) {
                                JsonElement dataField = rootObject.get("data");
                                // A data value that is not an object, such as a string or null,
                                // cannot carry the nested result. It gets a data-format toast and
                                // isBoxBuy is not touched.
                                if (dataField.isJsonObject()) {
                                    // If the data field is a valid JSON object
                                    JsonObject dataObject = dataField.getAsJsonObject();
                                    if (dataObject.has("data")) {
                                        JsonElement nestedDataField = dataObject.get("data");

                                        // Example: {"data":{"data":"成功"}} posts true. Any other
                                        // primitive, such as a different string or a number,
                                        // matches neither branch and leaves isBoxBuy unchanged
                                        // with no toast.
                                        if (nestedDataField.isJsonPrimitive() && nestedDataField.getAsString().equals("成功")) {
                                            isBoxBuy.setValue(true);
                                            // 如果 dataField 是一个 String 且值为 "成功"，则继续执行无错误的流程
                                        } else if (nestedDataField.isJsonObject()) {
                                            JsonObject nestedDataObject = nestedDataField.getAsJsonObject();

                                            // 检查 "success" 字段的值
                                            if (nestedDataObject.has("success") && !nestedDataObject.get("success").getAsBoolean()) {
                                                // 如果 "success" 字段的值是 false，获取并处理 "message" 字段
                                                if (nestedDataObject.has("message")) {
                                                    // 获取 message 的值
                                                    String message = nestedDataObject.get("message").getAsString();
                                                    // The message is stored in toastMessage before
                                                    // isBoxBuy is set to false because setValue notifies
                                                    // active observers synchronously. An observer that
                                                    // reads toastMessage when it sees false therefore
                                                    // gets this server message and not a stale one. No
                                                    // toast is shown here; showing the text is left to
                                                    // the observer.
                                                    if (message != null && !message.isEmpty()) {
                                                        // 保存 message 的内容
                                                        toastMessage = message;
                                                        isBoxBuy.setValue(false);
                                                    } else {
                                                        // 如果 "message" 字段为空，显示默认错误消息
                                                        ToastUtil.toastWarning("操作失败");
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Reached when the outer data object exists but has no
                                        // inner data field.
                                        ToastUtil.toastWarning("Unexpected data format");
                                    }
                                } else {
                                    // Handle any other unexpected data format
                                    ToastUtil.toastWarning("Unexpected data format");
                                }
                            } else {
                                // Handle missing 'data' field
                                ToastUtil.toastWarning("Unexpected response format");
                            }
                        } catch (Exception e) {
                            // Handle exceptions
                            e.printStackTrace();
                            ToastUtil.toastWarning("Error processing response");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Handle API call error
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                        // Called when the observable completes
                    }
                });
    }

    /**
     * Fetches the record detail for the given rewardType and typeId through findMyRecordNew. It
     * unwraps the envelope and then the detail home bean before posting.
     */
    public void getCampaignDetail(String crypt_uid, String token, int rewardType, int typeId) {
        mApi.findMyRecordNew(crypt_uid, token, rewardType, typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareExchangeDetailHomeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfareExchangeDetailHomeBean> responseListBaseBean) {
                        WelfareExchangeDetailHomeBean mWelfareBeanBase = responseListBaseBean.getData();
                        WelfareExchangeDetailBean mWelfareBean = mWelfareBeanBase.data;

                        detailHomeBeanMutableLiveData.setValue(mWelfareBean);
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
     * Loads one blind box by id and posts the payload directly, without the extra data level used
     * by the other detail calls.
     */
    public void getBlindBox(String crypt_uid, String token, String id) {
        mApi.getBlindBox(crypt_uid, token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareHomeBoxBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfareHomeBoxBean> responseListBaseBean) {
                        WelfareHomeBoxBean boxHomeBean = responseListBaseBean.getData();
                        boxBeanMutableLiveData.setValue(boxHomeBean);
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
     * Loads one page of rules using the page and limit values the caller passes. No credentials
     * are sent with this request.
     */
    public void getRule(int page, int limit) {
        mApi.getRule(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareRuleHomeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareRuleHomeBean> responseBody) {
                        WelfareRuleHomeBean mWelfareRuleBeanBase = responseBody.getData();
                        // Unwraps three levels: the envelope's payload, that payload's data, and
                        // then its ruleTree list, which is what the rule screen observes.
                        List<WelfareRuleChildBean.WelfareRuleChildTreeBean> mWelfareBean = mWelfareRuleBeanBase.data.ruleTree;
                        ruleBean.setValue(mWelfareBean);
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
     * Loads one page of a category's items. Only the list two levels inside the BaseListBean is
     * used.
     */
    public void getDataMore(String crypt_uid, String token, int categoryId, int pageNo, int pageSize) {
        mApi.getDataMore(crypt_uid, token, categoryId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<WelfareWeekChildBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseListBean<WelfareWeekChildBean> responseListBaseBean) {
                        List<WelfareWeekChildBean> mWelfareBeanBase = responseListBaseBean.data.data;
                        // A null list skips the update, so observers keep the previous page. An
                        // empty list is still posted, which lets the observer tell that the end of
                        // the data has been reached.
                        if (mWelfareBeanBase != null) {
                            weekChildBeanMutableLiveData.setValue(mWelfareBeanBase);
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
     * Uses the base class's loadApi instead of an inline subscription. The callback hands back an
     * Object that is cast to AddressBean, so if the call yields any other type the cast throws
     * ClassCastException. The user id is turned into a string by concatenation, and the two fixed
     * "1" arguments are sent unchanged.
     */
    public void getAddress() {
        loadApi(RetrofitUtil.getInstance().getApi(RankInfoServiceApi.class)
                .getAddress(UserMsgBean.getInstance().getUID() + "", "1", "1"), type -> {
            AddressBean mList = (AddressBean) type;

            mAddressBean.setValue(mList);
        });
    }

    /**
     * Attaches a shipping address to the reward identified by pid. The address fields travel in a
     * map, while pid is passed as a separate argument to getLotteryRecord.
     */
    public void bindAddress(
            String addressDetail,
            String addressProvince,
            String addressCity,
            String addressArea,
            String addressMobile,
            String addressNickName,
            String addreaddID,
            int pid)
    {
        // Keys are sent exactly as written here, including addreaddID, so the request only lines
        // up with the API while these strings stay unchanged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("addressDetail", addressDetail);
        map.put("addressProvince", addressProvince);
        map.put("addressCity", addressCity);
        map.put("addressArea", addressArea);
        map.put("addressMobile", addressMobile);
        map.put("addressNickName", addressNickName);
        //绑定地址
        map.put("addreaddID", addreaddID);
        mApi.getLotteryRecord(map, pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<BaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<BaseBean> responseBody) {
                        // Success requires a nested BaseBean whose own code is 200; the outer
                        // envelope's code is not checked. Any other reply posts nothing and shows
                        // no toast, so rewardCollectStatus only ever receives true from this
                        // method.
                        if (responseBody.getData() != null && responseBody.getData().getCode() == 200) {
                            rewardCollectStatus.setValue(true);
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
     * Turns an activity reminder on or off for proId, with reminderSet and status passed through
     * as given. The reply is walked the same way as a box purchase, but the result goes to
     * startRemindStatus.
     */
    public void setActivityRemind(String crypt_uid, String token, int proId, int reminderSet, int status) {
        //设置提醒
        mApi.setRemind(crypt_uid, token, proId, reminderSet, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonElement>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonElement responseBody) {
                        // Any exception thrown while walking the JSON is caught and dropped, with
                        // no toast and no LiveData value. In that case the screen sees no response
                        // at all.
                        try {
                            JsonObject rootObject = responseBody.getAsJsonObject();

                            if (rootObject.has("data")) {
                                JsonElement dataField = rootObject.get("data");
                                if (dataField.isJsonObject()) {
                                    // If the data field is a valid JSON object
                                    JsonObject dataObject = dataField.getAsJsonObject();
                                    if (dataObject.has("data")) {
                                        JsonElement nestedDataField = dataObject.get("data");

                                        // Example: {"data":{"data":"成功"}} posts true. Any other
                                        // primitive leaves startRemindStatus unchanged and shows
                                        // no toast.
                                        if (nestedDataField.isJsonPrimitive() && nestedDataField.getAsString().equals("成功")) {
                                            startRemindStatus.setValue(true);
                                            // 如果 dataField 是一个 String 且值为 "成功"，则继续执行无错误的流程
                                        } else if (nestedDataField.isJsonObject()) {
                                            JsonObject nestedDataObject = nestedDataField.getAsJsonObject();

                                            // 检查 "success" 字段的值
                                            if (nestedDataObject.has("success") && !nestedDataObject.get("success").getAsBoolean()) {
                                                // 如果 "success" 字段的值是 false，获取并处理 "message" 字段
                                                if (nestedDataObject.has("message")) {
                                                    // 获取 message 的值
                                                    String message = nestedDataObject.get("message").getAsString();
                                                    if (message != null && !message.isEmpty()) {
                                                        // Unlike the box purchase path, the server message
                                                        // is neither stored nor shown here; only false is
                                                        // posted.
                                                        startRemindStatus.setValue(false);
                                                    } else {
                                                        // 如果 "message" 字段为空，显示默认错误消息
                                                        ToastUtil.toastWarning("操作失败");
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Reached when the outer data object has no inner data
                                        // field. No LiveData is changed.
                                        ToastUtil.toastWarning("Unexpected data format");
                                    }
                                } else {
                                    ToastUtil.toastWarning("Unexpected data format");
                                }
                            } else {
                                // Handle missing 'data' field
                                ToastUtil.toastWarning("Unexpected response format");
                            }
                        } catch (Exception e) {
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
     * Performs today's sign-in and posts no LiveData. The response is shown as a warning toast
     * using its toString, so the toast text is whatever the converted response object prints.
     */
    public void todaySign(String crypt_uid, String token) {
        mApi.todaySign(crypt_uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object responseBody) {
                        ToastUtil.toastWarning(responseBody.toString());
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
     * Loads the sign-in summary and posts the payload to signReturnData without unwrapping it
     * further.
     */
    public void getSignData(String crypt_uid, String token) {
        mApi.getSignData(crypt_uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareSignReturnHomeData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareSignReturnHomeData> responseBody) {
                        WelfareSignReturnHomeData mWelfareBeanBase =responseBody.getData();
                        signReturnData.setValue(mWelfareBeanBase);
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
     * Sends the same request as getSignData and handles the reply the same way, posting to the
     * same signReturnData field.
     */
    public void getSignDataNew(String crypt_uid, String token, boolean isBackStage) {
        mApi.getSignData(crypt_uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareSignReturnHomeData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareSignReturnHomeData> responseBody) {
                        WelfareSignReturnHomeData mWelfareBeanBase =responseBody.getData();
                        signReturnData.setValue(mWelfareBeanBase);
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
     * Loads the task lists with a fixed third argument of 3 and flattens the daily and
     * new-register tasks into one list for the task screen.
     */
    public void getTaskData(String crypt_uid, String token) {
        mApi.getTaskData(crypt_uid, token, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareTaskBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareTaskBean> responseBody) {
                        WelfareTaskBean taskData = responseBody.getData();

                        // Example: two daily tasks and three new-register tasks produce a list of
                        // five. The daily tasks sit at indexes 0 and 1, and the new-register tasks
                        // at indexes 2 to 4.
                        List<WelfareTaskCommonBean> tasks=new ArrayList<>();
                        tasks.clear();
                        // Each source list is added only when it is non-null and non-empty. If
                        // both are skipped, an empty list is still posted rather than null.
                        if(taskData.getDailyTasks() != null && taskData.getDailyTasks().size() != 0){
                            for (int i = 0; i < taskData.getDailyTasks().size(); i++) {
                                tasks.add(taskData.getDailyTasks().get(i));
                            }
                        }
                        if(taskData.getNewResisterTasks() != null && taskData.getNewResisterTasks().size() != 0){
                            for (int i = 0; i < taskData.getNewResisterTasks().size(); i++) {
                                tasks.add(taskData.getNewResisterTasks().get(i));
                            }
                        }
                        //每日任务和新手任务全部加进去的数组
                        taskCommonBean.setValue(tasks);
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
     * Claims the reward for one task. campaignId is sent under the key taskID, and the crypt_uid
     * and token arguments go under uid and deviceToken.
     */
    public void collectTaskReward(String crypt_uid, String token, int campaignId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", crypt_uid);
        map.put("deviceToken", token);
        map.put("taskID", campaignId);
        //收集任务对应的奖励
        mApi.collectTaskReward(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareTaskCollectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareTaskCollectBean> responseBody) {
                        // Only the envelope code decides the result: 200 posts true and any other
                        // code posts false. The WelfareTaskCollectBean payload itself is never
                        // read.
                        if (responseBody.getCode() == 200) {
                            collectStatus.setValue(true);
                        } else {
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

    //福利首页请求数据，豆豆
    public void getWelfareHomeData(String crypt_uid, String token) {
        // Loads the welfare home summary through getMallDataNew with a fixed last argument of 2.
        // The inner bean from getData() is what gets posted.
        mApi.getMallDataNew(crypt_uid, token,2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareHomeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfareHomeBean> responseListBaseBean) {
                        WelfareHomeBean mWelfareMallHomeBean = responseListBaseBean.getData();
                        WelfareHomeChildBean mWelfareChildBean = mWelfareMallHomeBean.getData();
                        welfareBeanMutableLiveData.setValue(mWelfareChildBean);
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

    //分页加载更多  tag等于0：为活动  其他：为奖励box
    public void getDataMoreNew(String crypt_uid, String token, int tag, int count, int page_size) {
        // Loads one page of either activities or reward boxes. tag is passed to the API and also
        // chooses where the result goes; count and page_size are passed through, and a fixed
        // trailing 2 is added.
        mApi.getDataMoreNew(crypt_uid, token, tag, count, page_size,2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<WelfareHomeTopBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseListBean<WelfareHomeTopBean> welfareHomeTopBeanBaseListBean) {
                        List<WelfareHomeTopBean> bean = welfareHomeTopBeanBaseListBean.data.data;
                        if(bean !=null ){
                            // tag 0 routes the page to the activity LiveData and oneAllData. Any
                            // other tag routes it to the box LiveData and twoAllData.
                            if (tag==0){
                                welfareCampaignBeanMutableLiveData.setValue(bean);
                                // The LiveData carries only the latest page, while the list keeps
                                // every page received. Example: a first page of 10 and a second
                                // page of 5 post 5 items but leave oneAllData holding 15. Nothing
                                // in this class clears these lists, so a refresh from page one
                                // must clear them first or the items will repeat.
                                for (int i=0;i<bean.size();i++){
                                    oneAllData.add(bean.get(i));
                                }
                            }else{
                                welfareBoxBeanMutableLiveData.setValue(bean);
                                for (int i=0;i<bean.size();i++){
                                    twoAllData.add(bean.get(i));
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



    //转盘数据
    public void getLotteryData(String token, String crypt_uid) {
        // Loads the wheel configuration. The parameters are declared token first but are passed to
        // the API as crypt_uid then token, so callers must supply the token as the first argument.
        mApi.getLotteryData(crypt_uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareLotteryBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfareLotteryBean> responseListBaseBean) {
                        WelfareLotteryBean mWelfareLotteryBean = responseListBaseBean.getData();
                        // A null payload posts nothing and instead shows a retry toast, so
                        // lotteryBeanMutableLiveData never holds null from this method.
                        if (mWelfareLotteryBean != null) {
                            lotteryBeanMutableLiveData.setValue(mWelfareLotteryBean);
                        } else {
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

    //抽奖转盘的次数获取
    public void getLotteryCount(String crypt_uid, String token) {
        // Loads the remaining number of wheel spins. The inner child bean from getData() is what
        // gets posted to lotteryCountBean.
        mApi.getLotteryCount(crypt_uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareLotteryCountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfareLotteryCountBean> responseListBaseBean) {
                        WelfareLotteryCountBean mBean = responseListBaseBean.getData();
                        WelfareLotteryCountBean.WelfareLotteryCountChildBean mChild = mBean.getData();
                        lotteryCountBean.setValue(mChild);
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

    //签到请求new
    public void getSignInDataNew(String crypt_uid, String token) {
        // Runs the newer sign-in request. The value posted is the envelope's message text, not
        // anything taken from the payload.
        mApi.getSignInNew(crypt_uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareSignResultDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareSignResultDataBean> responseBody) {
                        WelfareSignResultDataBean mWelfareBean = responseBody.getData();
                        // The payload is dereferenced here, so the envelope's message is only
                        // posted when getData() returns a bean.
                        mWelfareBean.getRewardText();
                        String message = responseBody.getMessage();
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

    //签到详情的请求
    public void getSignInDetail(String crypt_uid, String token) {
        // Loads the sign-in detail and posts the payload as returned.
        mApi.getSignInDetail(crypt_uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareSignInDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareSignInDetailBean> responseBody) {
                        WelfareSignInDetailBean mWelfareBean = responseBody.getData();
                        signInDetailBean.setValue(mWelfareBean);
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

    //new Detail接口
    public void getDetail(String crypt_uid, String token, int rewardType) {
        // Loads the newer points and box detail for one rewardType and posts the payload to
        // boxNewBeanMutableLiveData.
        mApi.getIntegralDetailNew(crypt_uid, token, rewardType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfarePointsHomeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfarePointsHomeBean> responseListBaseBean) {
                        WelfarePointsHomeBean boxHomeBean = responseListBaseBean.getData();
                        boxNewBeanMutableLiveData.setValue(boxHomeBean);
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

    //获取库存数据
    public void getProductCount(int languageType) {
        // Loads stock counts for the given languageType. No credentials are sent, and the payload
        // is posted as returned.
        mApi.getProductCount(languageType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareProductCountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfareProductCountBean> welfareProductCountBeanBaseBean) {
                        WelfareProductCountBean mWelfareBean = welfareProductCountBeanBaseBean.getData();
                        productCountMutableLiveData.setValue(mWelfareBean);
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

    //分页加载更多box
    public void getBoxMore(String crypt_uid, String token, int count, int page_size, int isPrice) {
        // Loads one page of boxes, passing isPrice through and a fixed last argument of 1. Like
        // getDataMoreNew, it posts only the current page but appends every page to
        // boxDetailMoreData, which is never cleared in this class.
        mApi.getBoxDataMore(crypt_uid, token, count, page_size,isPrice,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<WelfareHomeTopBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseListBean<WelfareHomeTopBean> welfareHomeTopBeanBaseListBean) {
                        List<WelfareHomeTopBean> bean = welfareHomeTopBeanBaseListBean.data.data;
                        // A null list leaves both the LiveData and the accumulated list untouched.
                        if (bean!=null){
                            boxMoreeanMutableLiveData.setValue(bean);
                            for (int i=0;i<bean.size();i++){
                                boxDetailMoreData.add(bean.get(i));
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

    //Box Details分页加载更多
    public void getBoxDetailsDataMore(String crypt_uid, String token, int typeId, int pageNo, int pageSize) {
        // Loads one page of box details for typeId, with a fixed 1 placed before typeId. Unlike
        // the other paged box call, pages are not accumulated, so the observer gets each page on
        // its own.
        mApi.getBoxDataMoreNew(crypt_uid, token, 1, typeId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListBean<WelfareHomeTopBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseListBean<WelfareHomeTopBean> welfareHomeTopBeanBaseListBean) {
                        List<WelfareHomeTopBean> bean = welfareHomeTopBeanBaseListBean.data.data;
                        if(bean !=null ){
                            welfareBoxDetailMutableLiveData.setValue(bean);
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

    //new box购买
    public void getDrawBoxNew(String crypt_uid, String token, String boxId, int number) {
        // Buys number units of boxId. The reply is walked exactly like getDrawBox: the literal 成功
        // posts true, and a nested failure with a non-empty message sets toastMessage and then
        // posts false.
        mApi.getDrawBoxNew(crypt_uid, token, boxId, number)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonElement>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JsonElement responseBody) {
                        try {
                            JsonObject rootObject = responseBody.getAsJsonObject();

                            if (rootObject.has("data")) {
                                JsonElement dataField = rootObject.get("data");
                                if (dataField.isJsonObject()) {
                                    // If the data field is a valid JSON object
                                    JsonObject dataObject = dataField.getAsJsonObject();
                                    if (dataObject.has("data")) {
                                        JsonElement nestedDataField = dataObject.get("data");

                                        if (nestedDataField.isJsonPrimitive() && nestedDataField.getAsString().equals("成功")) {
                                            isBoxBuy.setValue(true);
                                            // 如果 dataField 是一个 String 且值为 "成功"，则继续执行无错误的流程
                                        } else if (nestedDataField.isJsonObject()) {
                                            JsonObject nestedDataObject = nestedDataField.getAsJsonObject();

                                            // 检查 "success" 字段的值
                                            if (nestedDataObject.has("success") && !nestedDataObject.get("success").getAsBoolean()) {
                                                // 如果 "success" 字段的值是 false，获取并处理 "message" 字段
                                                if (nestedDataObject.has("message")) {
                                                    // 获取 message 的值
                                                    String message = nestedDataObject.get("message").getAsString();
                                                    // Example: the nested object
                                                    // {"success":false,"message":"x"} stores x in
                                                    // toastMessage and then posts false. The order
                                                    // matters because setValue notifies observers
                                                    // immediately.
                                                    if (message != null && !message.isEmpty()) {
                                                        // 保存 message 的内容
                                                        toastMessage = message;
                                                        isBoxBuy.setValue(false);
                                                    } else {
                                                        // 如果 "message" 字段为空，显示默认错误消息
                                                        ToastUtil.toastWarning("操作失败");
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Reached when the outer data object has no inner data
                                        // field. isBoxBuy is not changed.
                                        ToastUtil.toastWarning("Unexpected data format");
                                    }

                                } else {
                                    // Handle any other unexpected data format
                                    ToastUtil.toastWarning("Unexpected data format");
                                }
                            } else {
                                // Handle missing 'data' field
                                ToastUtil.toastWarning("Unexpected response format");
                            }
                        } catch (Exception e) {
                            // Handle exceptions
                            e.printStackTrace();
                            ToastUtil.toastWarning("Error processing response");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Handle API call error
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                        // Called when the observable completes
                    }
                });
    }

    //创建兑换订单
    public void createRewardsOrder(String cryptUid, String token, String address, int orderType) {
        // Creates an exchange order from a JSON address string. Address problems are reported by
        // toast and stop the method before any request is sent.
        AdressNewBean addressBean;
        try {
            Gson gson = new Gson();
            // A malformed string throws here and returns early after a toast. Gson returns null
            // for a null or empty string, which the check below catches.
            addressBean = gson.fromJson(address, AdressNewBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toastWarning("地址信息解析失败");
            return;
        }

        if (addressBean == null) {
            ToastUtil.toastWarning("地址信息不能为空");
            return;
        }

        HashMap<String, RequestBody> map = new HashMap<>();
        // orderType is sent as campaign_id in decimal text, so 3 becomes the part "3".
        map.put("campaign_id", RequestBody.create(null, String.valueOf(orderType)));
        // Every part passes through a null check so RequestBody.create never receives null. A
        // missing value is sent as an empty part rather than being left out of the map.
        map.put("crypt_uid", RequestBody.create(null, cryptUid == null ? "" : cryptUid));
        map.put("token", RequestBody.create(null, token == null ? "" : token));
        map.put("shipping_recipient", RequestBody.create(null, addressBean.getAddressNickName() == null ? "" : addressBean.getAddressNickName()));
        map.put("shipping_mobile", RequestBody.create(null, addressBean.getAddressMobile() == null ? "" : addressBean.getAddressMobile()));
        map.put("shipping_address_province", RequestBody.create(null, addressBean.getAddressProvince() == null ? "" : addressBean.getAddressProvince()));
        map.put("shipping_address_city", RequestBody.create(null, addressBean.getAddressCity() == null ? "" : addressBean.getAddressCity()));
        map.put("shipping_address_area", RequestBody.create(null, addressBean.getAddressArea() == null ? "" : addressBean.getAddressArea()));
        map.put("shipping_address_detail", RequestBody.create(null, addressBean.getAddressDetail() == null ? "" : addressBean.getAddressDetail()));

        mApi.createRewardsOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareRewardsOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareRewardsOrderBean> baseBean) {
                        // peekData supplies the payload used for both the success check and the
                        // posted value.
                        WelfareRewardsOrderBean mWelfareBean = baseBean.peekData();
                        if (baseBean.isSuccess() && mWelfareBean != null){
                            rewardsOrderLiveData.setValue(mWelfareBean);
                        } else {
                            // The error text falls back in three steps: the envelope message, then
                            // getErrorMessage(), then the literal 下单失败. Example: an empty message
                            // and a null error message give 下单失败. The text is kept in toastMessage
                            // and also toasted here.
                            toastMessage = baseBean.message;
                            if (toastMessage == null || toastMessage.isEmpty()){
                                toastMessage = baseBean.getErrorMessage();
                            }
                            if (toastMessage == null || toastMessage.isEmpty()){
                                toastMessage = "下单失败";
                            }
                            ToastUtil.toastWarning(toastMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Handle API call error
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                        // Called when the observable completes
                    }
                });
    }

    //微信支付
    public void rewardsWechatPay(String orderNo) {

        // Requests pay parameters for the order number; a null order number is sent as an empty
        // part.
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("out_trade_no", RequestBody.create(null, orderNo == null ? "" : orderNo));

        mApi.rewardsWechatPay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareWxPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareWxPayBean> baseBean) {
                        WelfareWxPayBean mWelfareBean = baseBean.peekData();
                        // This endpoint is accepted when either isSuccess is true or the code is
                        // 200, but the payload must be non-null. Any other reply only shows the
                        // retry toast.
                        if ((baseBean.isSuccess() || baseBean.getCode() == 200) && mWelfareBean != null){
                            rewardsWxPayLiveData.setValue(mWelfareBean);
                        } else {
                            ToastUtil.toastWarning("发起支付失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Handle API call error
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                        // Called when the observable completes
                    }
                });
    }

    //支付宝支付
    public void rewardsAlipay(String orderNo) {

        // Requests a pay string for the order number; a null order number is sent as an empty
        // part.
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("out_trade_no", RequestBody.create(null, orderNo == null ? "" : orderNo));

        mApi.rewardsAlipay(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareAliPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareAliPayBean> baseBean) {
                        WelfareAliPayBean mWelfareBean = baseBean.peekData();
                        // The payload and its body must both be present and the body non-empty.
                        // Only that string is posted, because it is the one value the observer
                        // needs.
                        if (baseBean.isSuccess() && mWelfareBean != null && mWelfareBean.body != null && !mWelfareBean.body.isEmpty()){
                            rewardsAliPayLiveData.setValue(mWelfareBean.body);
                        } else {
                            ToastUtil.toastWarning("发起支付失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Handle API call error
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                        // Called when the observable completes
                    }
                });
    }


    /**
     * Loads user info for targetCryptUid, or for the current user when none is given. The request
     * carries the token and deviceToken together with the uid converted to an int.
     */
    public void getUserInfo(String targetCryptUid, String token, String deviceToken) {
        HashMap<String, String> map = new HashMap<>();
        if (targetCryptUid != null && targetCryptUid.length() > 0) {
            map.put("UUID", UserMsgBean.getInstance().getUID() + "");
            map.put("UID", targetCryptUid);
        } else {
            map.put("UID", UserMsgBean.getInstance().getUID() + "");
        }
        // A null or empty target becomes "0". Otherwise the target text is passed through
        // unchanged, for example "123" gives 123.
        String cryptUid = (targetCryptUid == null || targetCryptUid.equals("")) ? "0" : targetCryptUid;
        // Integer.parseInt throws NumberFormatException for non-numeric text such as "abc". That
        // happens inside this method, before any request is made.
        RetrofitUtil.getInstance().getApi().onGetUserInfoNew(token,deviceToken, Integer.parseInt(cryptUid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(boolean isEmpty, UserInfoBean data) {
                        userInfo.setValue(data);
                    }

                    // Errors show no toast and post nothing, so userInfo keeps its previous value.
                    @Override
                    public void onError(boolean isNetWorkError) {

                    }
                });
    }
}
