/*
 * Shows one campaign's review task. It requests the campaign using the id from the launching
 * Intent, then fills in the product, evaluation time, request text and delivery address from the
 * reply. For each platform id 2, 3 or 4 that the reply lists, it shows an input section made of a
 * link field and a horizontal image list. Picked images arrive through MyApplication's shared
 * image list and flag, which onResume reads, while deletions and deselections arrive as EventBus
 * events that edit the same three lists. The status button checks that every visible section has a
 * link, packs the sections into ConfirmBean objects, posts them as a sticky RemarkDaiEvent and
 * opens DispatchHomeActivity.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.welfare.BaseDataBean;
import com.fenranex.mup004.bean.welfare.ConfirmBean;
import com.fenranex.mup004.bean.welfare.PlateFormBean;
import com.fenranex.mup004.bean.welfare.ProductJson;
import com.fenranex.mup004.bean.welfare.RemarkBean;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.dialog.LoadingDialogUntil;
import com.fenranex.mup004.event.CfClickEvent;
import com.fenranex.mup004.event.DeletePicEvent;
import com.fenranex.mup004.event.RemarkDaiEvent;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.ActivityManager;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.customview.CustomNoDialog;
import com.fenranex.mup004.view.customview.CustonIosDialogView;
import com.fenranex.mup004.view.impl.home.dispatch.DispatchHomeActivity;
import com.fenranex.mup004.view.impl.home.dispatch.OperationPicActivity;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

/**
 * Also acts as the ResponseCallbackNew for NewWelfareFragmentPImpl, so replies to network requests
 * come back through getResponse.
 */
public class RemarkNeedActivity extends BaseActivity implements ResponseCallbackNew {

    /**
     * Replaced in loadDatas by the stored "UID" value, or by "-1" when nothing is stored.
     */
    private String uid = "";
    /**
     * Created in loadDatas, not here. getProduct writes "CampaignID" through it, which works
     * because a reply can only arrive after loadDatas has sent the request.
     */
    SharedPreferencesUtil sp;
    private final String TAG = "RemarkNeedActivity";
    @Bind(R.id.status_bar_view)
    View statusBarView;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ll_remark_top_title)
    LinearLayout llRemarkTopTitle;
    @Bind(R.id.tv_remark_status)
    TextView tvRemarkStatus;
    @Bind(R.id.tv_time_end)
    TextView tvTimeEnd;
    @Bind(R.id.tv_remark_description)
    TextView tvRemarkDescription;
    @Bind(R.id.tv_remark_request)
    TextView tvRemarkRequest;
    @Bind(R.id.tv_remark_title_hong)
    TextView tvRemarkTitleHong;
    @Bind(R.id.cr_remark_content_hong)
    CircleImageView crRemarkContentHong;
    @Bind(R.id.tv_content_item_hong)
    EditText tvContentItemHong;
    @Bind(R.id.ed_remark_hong)
    EditText edRemarkHong;
    @Bind(R.id.tv_count_remark_hong)
    TextView tvCountRemarkHong;
    @Bind(R.id.ll_hong)
    LinearLayout llHong;
    @Bind(R.id.tv_remark_title_wei)
    TextView tvRemarkTitleWei;
    @Bind(R.id.cr_remark_content_wei)
    CircleImageView crRemarkContentWei;
    @Bind(R.id.tv_content_item_wei)
    EditText tvContentItemWei;
    @Bind(R.id.ed_remark_wei)
    EditText edRemarkWei;
    @Bind(R.id.tv_count_remark_wei)
    TextView tvCountRemarkWei;
    @Bind(R.id.ll_wei)
    LinearLayout llWei;
    @Bind(R.id.tv_remark_title_dou)
    TextView tvRemarkTitleDou;
    @Bind(R.id.cr_remark_content_dou)
    CircleImageView crRemarkContentDou;
    @Bind(R.id.tv_content_item_dou)
    EditText tvContentItemDou;
    @Bind(R.id.ed_remark_dou)
    EditText edRemarkDou;
    @Bind(R.id.tv_count_remark_dou)
    TextView tvCountRemarkDou;
    @Bind(R.id.ll_dou)
    LinearLayout llDou;
    @Bind(R.id.remark_address_name)
    TextView remarkAddressName;
    @Bind(R.id.remark_address_telephone)
    TextView remarkAddressTelephone;
    @Bind(R.id.remark_address)
    TextView remarkAddress;
    @Bind(R.id.ll_remark_adr)
    LinearLayout llRemarkAdr;
    @Bind(R.id.img_remark_card)
    RoundImageView imgRemarkCard;
    @Bind(R.id.tv_confirm_title)
    TextView tvConfirmTitle;
    @Bind(R.id.tv_confirm_price)
    TextView tvConfirmPrice;
    @Bind(R.id.btn_remark_status)
    Button btnRemarkStatus;
    @Bind(R.id.ll_remark_status_need)
    LinearLayout llRemarkStatus;
    @Bind(R.id.rc_need_hong)
    RecyclerView rcNeedHong;
    @Bind(R.id.rc_need_wei)
    RecyclerView rcNeedWei;
    @Bind(R.id.rc_need_dou)
    RecyclerView rcNeedDou;
    @Bind(R.id.ll_remark_need)
    LinearLayout llRemarkNeed;
    @Bind(R.id.tv_remark_plate)
    TextView tvRemarkPlate;
    @Bind(R.id.ve_above_address)
    View veAboveAddress;
    /**
     * One adapter per platform section. They are created in initUI, but setdata attaches each one
     * to its RecyclerView only when the reply lists that platform.
     */
    private CfImageAdapter cfImageAdapter;
    private CwImageAdapter cwImageAdapter;
    private CdImageAdapter cdImageAdapter;
    private Context context;
    /**
     * Mirror the three link EditTexts through the watchers set up in addListeners. judgeEmpty and
     * colletData read these strings, not the views.
     */
    private String textHongUrl = "", textWeiUrl = "", textDouUrl = "";
    private int flagIsWhat = 0;
    /**
     * Image paths per section. Rows are appended in onResume, removed by deletePic, and the lists
     * themselves are passed into the ConfirmBeans and the RemarkDaiEvent.
     */
    private List<String> imgHongList = new ArrayList<>();
    private List<String> imgWeiList = new ArrayList<>();
    private List<String> imgDouList = new ArrayList<>();
    /**
     * Per-section reset flags. onResume replaces a list instead of appending only when its flag
     * equals 1; the event handlers here set the flags to 0.
     */
    private int resetHong = -1, resetWei = -1, resetDou = -1;
    /**
     * The latest batch of picked image paths, taken from MyApplication in onResume. It is never
     * null after the first onResume.
     */
    List<String> imgPath;
    /**
     * Filled only by colletData, which runs at most once because of firstStick, so entries are not
     * duplicated on later button presses.
     */
    private List<ConfirmBean> confirmBeanList = new ArrayList<>();
    /**
     * Created in initCoponent, which onCreate runs before loadDatas. This is why loadDatas can
     * show it right after sending the request.
     */
    private LoadingDialogUntil loadingDialogUntil;
    CustonIosDialogView custonIosDialogView;
    CustomNoDialog customNoDialog;
    /**
     * Sends the campaign request. It is built in addListeners, which must run before loadDatas
     * calls getAppCampaign on it.
     */
    private NewWelfareFragmentPImpl welfareFragmentP;
    /**
     * Campaign id from the Intent extra "id". It is copied into every ConfirmBean and the
     * RemarkDaiEvent.
     */
    private String id = "";

    /**
     * Registers for EventBus before any event can target this activity. The matching unregister
     * runs in onBackPressed and onDestroy.
     */
    @Override
    public void addListeners() {
        EventBus.getDefault().register(this);
        welfareFragmentP = new NewWelfareFragmentPImpl(this, this);

        // Each watcher copies the whole field text after every edit, so the String field always
        // equals the EditText contents. Clearing the field gives "", which judgeEmpty rejects.
        tvContentItemDou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textDouUrl = s.toString();
            }
        });
        tvContentItemWei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textWeiUrl = s.toString();
            }
        });
        tvContentItemHong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textHongUrl = s.toString();
            }
        });
    }

    /**
     * Runs on the main thread. When an image is deselected, it sets the matching section's reset
     * flag to 0; a chosen event leaves the flags unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cfClickStuff(CfClickEvent event) {
        // Flags other than "hong", "wei" and "dou" fall through every branch and change nothing.
        if (!event.isChoose()) {
            if (event.getFlag().equals("hong")) {
                resetHong = 0;
            } else if (event.getFlag().equals("wei")) {
                resetWei = 0;
            } else if (event.getFlag().equals("dou")) {
                resetDou = 0;
            }
        }
    }

    /**
     * Removes one image from the section named by the flag. Flags use the "img" prefix here
     * ("imgHong", "imgWei", "imgDou"), unlike CfClickEvent's flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deletePic(DeletePicEvent event) {
        // Any deletion sets all three reset flags to 0, whichever section it came from.
        try {
            resetHong = 0;
            resetWei = 0;
            resetDou = 0;
            if (event.getFlag().equals("imgHong")) {
                if (imgPath != null) {
                    imgPath.size();
                }
                if (imgHongList != null) {
                    if (imgHongList.size() > 0) {
                        // event.getPosition() is taken as an int, so this is List.remove(int
                        // index). For example, list [a, b, c] with position 1 becomes [a, c]. A
                        // position outside the list throws IndexOutOfBoundsException, which the
                        // catch below logs.
                        imgHongList.remove(event.getPosition());
                    }
                }
            } else if (event.getFlag().equals("imgWei")) {
                if (imgPath != null) {
                    imgPath.size();
                }
                if (imgWeiList != null) {
                    if (imgWeiList.size() > 0) {
                        imgWeiList.remove(event.getPosition());
                    }
                }
            } else if (event.getFlag().equals("imgDou")) {
                if (imgPath != null) {
                    imgPath.size();
                }
                if (imgDouList != null) {
                    if (imgDouList.size() > 0) {
                        imgDouList.remove(event.getPosition());
                    }
                }
            }
        } catch (Exception e) {
            NewLogUtils.getNewLogUtils().e(TAG, "删除图片异常:     " + e.getMessage());
        }

    }


    /**
     * Single entry point for network replies. The loading dialog is closed first, so any reply
     * ends the loading state, even one this method does not handle.
     */
    @Override
    public void getResponse(String response, String requestCode) throws JSONException {
        // The hidden content is shown again only when the dialog was still on screen. If loadDatas
        // never showed the dialog, llRemarkNeed keeps whatever visibility it already had.
        if (loadingDialogUntil != null && loadingDialogUntil.isShowing()) {
            loadingDialogUntil.dismiss();
            llRemarkNeed.setVisibility(View.VISIBLE);
        }
        // Routes by requestCode. c keeps the sentinel value unless the hash and an exact equals
        // both match "AppCampaign", so a hash collision with another code still falls through to
        // no case.
        char c = 65535;
        switch (requestCode.hashCode()) {
            case -2019109327:
                if (requestCode.equals("AppCampaign")) {
                    c = 0;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                NewLogUtils.getNewLogUtils().e(TAG, response);
                try {
                    // Parses the reply into the generic wrapper using a TypeToken, so the
                    // RemarkBean type argument survives at run time. Any parse or null-access
                    // failure, including inside setdata or getProduct, lands in the catch below
                    // and is only logged.
                    BaseDataBean<RemarkBean> remarkBeanBaseDataBean = (BaseDataBean<RemarkBean>) GsonUtil.GsonTypeToBean(response, new TypeToken<BaseDataBean<RemarkBean>>() {
                    }.getType());
                    // setdata runs before getProduct, so the screen is already filled even if
                    // building the product map then throws.
                    if (remarkBeanBaseDataBean.isSuccess()) {
                        setdata(remarkBeanBaseDataBean);
                        getProduct(remarkBeanBaseDataBean);

                    } else {
                        NewLogUtils.getNewLogUtils().e(TAG, remarkBeanBaseDataBean.getErrmsg());
                    }
                } catch (Exception e) {
                    NewLogUtils.getNewLogUtils().e(TAG, "json解析异常:      " + e.getMessage());
                }
                break;
        }
    }

    /**
     * Builds a flat product description and stores it in MyApplication as a Map. The steps: build
     * a fastjson object wrapped under "url", turn it into text, read it back with org.json, take
     * the "url" object, and convert that to a Map with Gson.
     */
    private void getProduct(BaseDataBean<RemarkBean> remarkBeanBaseDataBean) {
        ProductJson productJson = remarkBeanBaseDataBean.getData().getData().getCampaign().getProductJson();

        //商品详情
        Map<String, Object> cdMap = new HashMap<>();
        // Keys are written with mixed casing ("ProductCName" vs "productEname", "ID" vs "price").
        // Code reading the shared map depends on these exact key strings.
        JSONObject cdJsonObject = new JSONObject();
        JSONObject cdBrand = new JSONObject();
        cdBrand.put("CName", productJson.getBrandCName());
        cdBrand.put("EName", productJson.getBrandEName());
        cdJsonObject.put("brand", cdBrand);
        cdJsonObject.put("ProductCName", productJson.getProductCName());
        cdJsonObject.put("productEname", productJson.getProductEName());
        // ID and score are converted to numbers before storing, so they are serialized as JSON
        // numbers, not strings. Gson then reads numbers in Map<String, Object> as Double, so an ID
        // of 12 comes back as 12.0.
        cdJsonObject.put("ID", Integer.valueOf(productJson.getID()));
        cdJsonObject.put("Img", productJson.getImage());
        cdJsonObject.put("price", productJson.getPrice());
        cdJsonObject.put("ProductNO", productJson.getKeyNO());
        cdJsonObject.put("score", Double.valueOf(productJson.getAverage()));
        JSONObject cdurlObject = new JSONObject();
        cdurlObject.put("url", cdJsonObject);
        LogUtil.b_Log().e("productjson::" + cdurlObject.toString());
        try {
            // If this parse or the "url" lookup fails, cdMap stays the empty HashMap made above.
            // The empty map is still stored below.
            org.json.JSONObject object = new org.json.JSONObject(cdurlObject.toString());
            if (object.has("url") && object.getJSONObject("url") != null && object.getJSONObject("url").length() != 0) {
                if (!"null".equals(object.get("url").toString())) {
                    String string = object.getString("url");
                    cdMap = GsonUtil.fromJson(string, new TypeToken<Map<String, Object>>() {
                    });
                }
            }
        } catch (JSONException e) {
            LogUtil.b_Log().d("e::" + e.getMessage());
            e.printStackTrace();
        }

        // Stores the campaign id as a string; prefixing "" turns a numeric id of 57 into "57".
        sp.put("CampaignID", "" + remarkBeanBaseDataBean.getData().getData().getCampaign().getID());

        // Shared through the application object, so the map outlives this activity. Other screens
        // read the product of the most recently loaded campaign from here.
        MyApplication.getInstance().setShowProductMap(cdMap);
    }

    /**
     * Runs right after ButterKnife.bind, so the bound views exist. It sets up the layouts and
     * adapters before any reply can arrive.
     */
    @Override
    public void initUI() {
        // ScreenUtil.dip2px turns 3dp into pixels for the current screen density before it is used
        // as the corner radius.
        imgRemarkCard.setCorners(ScreenUtil.dip2px(this, 3));
        // ORing in the strike-through flag keeps the existing paint flags, such as anti-aliasing,
        // while crossing out the displayed price.
        tvConfirmPrice.setPaintFlags(tvConfirmPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        rcNeedHong.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcNeedWei.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcNeedDou.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Each adapter receives this activity as its Context; their image lists start empty until
        // onResume calls setData.
        cfImageAdapter = new CfImageAdapter(this);
        cwImageAdapter = new CwImageAdapter(this);
        cdImageAdapter = new CdImageAdapter(this);

    }

    /**
     * The last step of onCreate. The request is sent only when a non-empty id came with the
     * Intent; otherwise nothing loads and no dialog appears.
     */
    @Override
    public void loadDatas() {
        sp = new SharedPreferencesUtil(this);
        uid = sp.get("UID", "-1").toString();
        id = getIntent().getStringExtra("id");
        if (id != null && !id.equals("")) {
            welfareFragmentP.getAppCampaign("" + id, uid);
            //设置加载
            if (loadingDialogUntil != null) {
                loadingDialogUntil.show();
                llRemarkNeed.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * super.onBackPressed runs first to start finishing the activity. The shared image state is
     * then reset so the next screen does not pick up this screen's selection.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        MyApplication.getInstance().setFlagToActivity("");
        MyApplication.getInstance().setImageSize(0);
        MyApplication.getInstance().setShowImages(null);
        // onDestroy repeats this unregister and the sticky cleanup when the activity is destroyed.
        EventBus.getDefault().unregister(this);
        // Removes every sticky event on the default bus, including the RemarkDaiEvent posted from
        // this screen.
        EventBus.getDefault().removeAllStickyEvents();
    }


    /**
     * The ButterKnife annotation lists the same three ids that the binder wires with debounced
     * listeners.
     */
    @OnClick({R.id.btn_remark_status, R.id.back, R.id.tv_remark_description})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_remark_status:
                // judgeEmpty shows its own toast and returns true on the first visible section
                // with an empty link, so nothing below runs in that case.
                if (!judgeEmpty()) {
                    if (dataPlateFormExist) {
                        getNextStep();
                    } else {
                        // Path with no platform sections: it goes straight to DispatchHomeActivity
                        // without the confirmation dialog. The shared image state is cleared first
                        // so that screen starts without a pending selection.
                        Intent intent = new Intent(context, DispatchHomeActivity.class);
                        MyApplication.getInstance().setFlagToActivity("");
                        MyApplication.getInstance().setImageSize(0);
                        MyApplication.getInstance().setShowImages(null);
                        // Only the first press collects and posts the sticky event. Later presses
                        // just reopen DispatchHomeActivity, which can still read the event posted
                        // earlier.
                        if (firstStick == 0) {
                            colletData();
                            EventBus.getDefault().postSticky(new RemarkDaiEvent(confirmBeanList, imgHongList, imgWeiList, imgDouList, id));

                        }
                        MyApplication.getInstance().setNeedRemark(true);
                        startActivity(intent);

                        // Set after startActivity, so a second tap counts as a repeat even when it
                        // comes back through getNextStep.
                        firstStick = 1;
                    }
                }
                break;
            case R.id.back:

                onBackPressed();
                break;
            // A new dialog is created on every tap, so isShowing is false here and show is called
            // each time.
            case R.id.tv_remark_description:
                customNoDialog = new CustomNoDialog(this);
                if (!customNoDialog.isShowing()) {
                    customNoDialog.show();
                }
                break;
        }
    }

    /**
     * 收集所有数据
     */
    private void colletData() {
        // Adds one ConfirmBean per visible section, in the order hong (code "2"), dou ("4"), wei
        // ("3"). These codes match the plateformid values that setdata uses to show each section.
        // The image lists go in by reference, so later changes to a list also change what the bean
        // holds.
        if (llHong.getVisibility() == View.VISIBLE) {
            NewLogUtils.getNewLogUtils().e("confirmList", "添加小红书图片    " + imgHongList.size());
            ConfirmBean confirmBean = new ConfirmBean("2", textHongUrl, imgHongList, "", "", id);
            confirmBeanList.add(confirmBean);
        }
        if (llDou.getVisibility() == View.VISIBLE) {
            ConfirmBean confirmBean = new ConfirmBean("4", textDouUrl, imgDouList, "", "", id);
            confirmBeanList.add(confirmBean);
            NewLogUtils.getNewLogUtils().e("confirmList", "添加抖音图片    " + imgDouList.size());
        }
        if (llWei.getVisibility() == View.VISIBLE) {
            ConfirmBean confirmBean = new ConfirmBean("3", textWeiUrl, imgWeiList, "", "", id);
            confirmBeanList.add(confirmBean);
            NewLogUtils.getNewLogUtils().e("confirmList", "添加微博图片    " + imgWeiList.size());
        }

        NewLogUtils.getNewLogUtils().e("confirmList", "图片数组大小是     " + imgHongList.size() + "/" + imgWeiList.size() + "/" + imgDouList.size());
        NewLogUtils.getNewLogUtils().e("confirmList", "数据数组大小是     " + confirmBeanList.size());


    }

    /**
     * 0 until the first successful hand-off to DispatchHomeActivity, then 1 for the rest of this
     * activity's life.
     */
    private int firstStick = 0;

    /**
     * Used when the campaign lists platforms. It shows a warning dialog first, and only the
     * dialog's exit button carries out the same hand-off as the no-platform branch in onClick.
     */
    public void getNextStep() {

        // Show is called before the text and style setters, so the setters change a dialog that is
        // already visible.
        custonIosDialogView = new CustonIosDialogView(this);
        custonIosDialogView.show();
        custonIosDialogView.setTv("请确认您填写的其他平台的测评\n链接是否正确，点击后不可修改");
        custonIosDialogView.setTvSize(10);
        custonIosDialogView.setTvStyle(1);
        custonIosDialogView.setMarginTop(16);
        custonIosDialogView.setBtnText("");
        // The confirm handler repeats the hand-off in onClick: clear the shared image state, post
        // the sticky event once, mark the need-remark flag, start the next screen, then dismiss
        // and set firstStick.
        custonIosDialogView.setOnExitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DispatchHomeActivity.class);
                MyApplication.getInstance().setFlagToActivity("");
                MyApplication.getInstance().setImageSize(0);
                MyApplication.getInstance().setShowImages(null);
                if (firstStick == 0) {
                    colletData();
                    EventBus.getDefault().postSticky(new RemarkDaiEvent(confirmBeanList, imgHongList, imgWeiList, imgDouList, id));

                }
                MyApplication.getInstance().setNeedRemark(true);
                startActivity(intent);
                custonIosDialogView.dismiss();
                firstStick = 1;
            }
        });

        //点击取消回编辑页面
        custonIosDialogView.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                custonIosDialogView.dismiss();

            }
        });
    }

    /**
     * Set by setdata. true means the reply listed at least one platform, which sends the status
     * button through the confirmation dialog.
     */
    private boolean dataPlateFormExist = false;

    /**
     * Copies product, request text, evaluation time and address from the reply into the views. It
     * also reveals the platform sections that the reply lists.
     */
    private void setdata(BaseDataBean<RemarkBean> remarkBeanBaseDataBean) {
        tvConfirmPrice.setText("商品价 ￥" + remarkBeanBaseDataBean.getData().getData().getCampaign().getProductJson().getPrice());
        GlideUtil.loadPicOSS(remarkBeanBaseDataBean.getData().getData().getCampaign().getProductJson().getImage(), imgRemarkCard, this);
        tvConfirmTitle.setText(remarkBeanBaseDataBean.getData().getData().getCampaign().getProductJson().getBrandCName() + remarkBeanBaseDataBean.getData().getData().getCampaign().getProductJson().getProductCName());
        tvRemarkRequest.setText(remarkBeanBaseDataBean.getData().getData().getCampaign().getPushContent());
        tvTimeEnd.setText("发布截至: " + remarkBeanBaseDataBean.getData().getData().getCampaign().getEvaluationTime());
        remarkAddressName.setText(remarkBeanBaseDataBean.getData().getData().getAddress().getAddressNickName());
        remarkAddressTelephone.setText(remarkBeanBaseDataBean.getData().getData().getAddress().getAddressMobile());
        remarkAddress.setText(remarkBeanBaseDataBean.getData().getData().getAddress().getAddressProvince() + remarkBeanBaseDataBean.getData().getData().getAddress().getAddressCity() + remarkBeanBaseDataBean.getData().getData().getAddress().getAddressArea());
        // A null list and an empty list are handled the same way: no platform header and no
        // separator above the address.
        if (remarkBeanBaseDataBean.getData().getData().getPlatform() != null) {
            if (remarkBeanBaseDataBean.getData().getData().getPlatform().size() != 0) {
                tvRemarkPlate.setVisibility(View.VISIBLE);
                // Each entry shows one section and attaches its adapter. Ids other than 2, 3 and 4
                // are skipped. For example, platforms [2, 4] show llHong and llDou, while llWei
                // keeps its layout visibility.
                for (int i = 0; i < remarkBeanBaseDataBean.getData().getData().getPlatform().size(); i++) {
                    if (((PlateFormBean) remarkBeanBaseDataBean.getData().getData().getPlatform().get(i)).getPlateformid() == 2) {
                        llHong.setVisibility(View.VISIBLE);
                        rcNeedHong.setAdapter(cfImageAdapter);
                    } else if (((PlateFormBean) remarkBeanBaseDataBean.getData().getData().getPlatform().get(i)).getPlateformid() == 3) {
                        llWei.setVisibility(View.VISIBLE);
                        rcNeedWei.setAdapter(cwImageAdapter);
                    } else if (((PlateFormBean) remarkBeanBaseDataBean.getData().getData().getPlatform().get(i)).getPlateformid() == 4) {
                        llDou.setVisibility(View.VISIBLE);
                        rcNeedDou.setAdapter(cdImageAdapter);
                    }
                }
                // Set to true once the list is non-empty, even if none of its ids is 2, 3 or 4.
                dataPlateFormExist = true;
            } else {
                dataPlateFormExist = false;
                tvRemarkPlate.setVisibility(View.GONE);
                veAboveAddress.setVisibility(View.GONE);
            }
        } else {
            dataPlateFormExist = false;
            tvRemarkPlate.setVisibility(View.GONE);
            veAboveAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when a visible section has an empty link; sections are checked in the order
     * hong, wei, dou. For example, with hong and dou visible and only the dou link empty, a toast
     * appears and the result is true. With no visible section it returns false.
     */
    private boolean judgeEmpty() {
        if (llHong.getVisibility() == View.VISIBLE && TextUtils.isEmpty(textHongUrl)) {
            CusToastUtil.fail(this, "请填写完整测评链接");
            return true;
        }
        if (llWei.getVisibility() == View.VISIBLE && TextUtils.isEmpty(textWeiUrl)) {
            CusToastUtil.fail(this, "请填写完整测评链接");
            return true;
        }
        if (llDou.getVisibility() == View.VISIBLE && TextUtils.isEmpty(textDouUrl)) {
            CusToastUtil.fail(this, "请填写完整测评链接");
            return true;
        }
        return false;
    }

    private void setImgLoad() {
    }


    /**
     * The order of steps matters: views are bound before initUI uses them, listeners and the
     * presenter are created before loadDatas sends the request, and the loading dialog exists
     * before loadDatas tries to show it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_remark_layout);
        // Binding must come before ImmersionBar reads statusBarView; before that call the field is
        // still null.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarView(statusBarView).init();
        context = this;
        initUI();
        addListeners();
        initCoponent();
        loadDatas();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().setFlagToActivity("");
        MyApplication.getInstance().setImageSize(0);
        MyApplication.getInstance().setShowImages(null);
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * 初始化控件
     */
    private void initCoponent() {
        // Created with "true" and a loading message; loadDatas shows it and getResponse dismisses
        // it.
        loadingDialogUntil = new LoadingDialogUntil(this, true, "加载中");
    }

    /**
     * Picks up images chosen on another screen. It reads the shared list and flag from
     * MyApplication, then merges the paths into the section named by the flag.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The shared list is taken and then cleared at once, so a later resume with no new pick
        // adds nothing. A null list becomes an empty one so addAll below is safe.
        imgPath = MyApplication.getInstance().getShowImages();
        MyApplication.getInstance().setShowImages(null);
        if (imgPath == null) {
            imgPath = new ArrayList<>();
        }
        // The flag names which adapter started the picker; only the matching section is updated. A
        // flag that names an adapter also closes any open DispatchHomeActivity.
        if (MyApplication.getInstance().getFlagToActivity().equals("CfImageAdapter")) {
            if (ActivityManager.getAppInstance().isExistActivity(DispatchHomeActivity.class)) {
                ActivityManager.getAppInstance().finishActivity(DispatchHomeActivity.class);
            }
            if (imgHongList != null) {
                // A reset flag equal to 1 replaces the list with the new batch; any other value
                // appends. For example, two existing paths plus one new pick gives three paths.
                if (resetHong == 1) {
                    imgHongList.clear();
                    imgHongList.addAll(imgPath);

                } else {
                    imgHongList.addAll(imgPath);
                }
                // The adapter receives the same list object that colletData later packs into the
                // ConfirmBean.
                cfImageAdapter.setData(imgHongList);
                // The total count is published to MyApplication, apparently so the picker can take
                // it into account next time; onBackPressed and onDestroy reset it to 0.
                MyApplication.getInstance().setImageSize(imgHongList.size());
                NewLogUtils.getNewLogUtils().e(TAG, "小红书图片选择" + imgPath.size());
            }
        }
        if (MyApplication.getInstance().getFlagToActivity().equals("CwImageAdapter")) {
            if (ActivityManager.getAppInstance().isExistActivity(DispatchHomeActivity.class)) {
                ActivityManager.getAppInstance().finishActivity(DispatchHomeActivity.class);
            }
            if (imgWeiList != null) {
                if (resetWei == 1) {
                    imgWeiList.clear();
                    imgWeiList.addAll(imgPath);
                } else {
                    imgWeiList.addAll(imgPath);
                }
                MyApplication.getInstance().setImageSize(imgWeiList.size());
                NewLogUtils.getNewLogUtils().e(TAG, "微博图片选择" + imgPath.size());
                cwImageAdapter.setData(imgWeiList);
            }
        }
        if (MyApplication.getInstance().getFlagToActivity().equals("CdImageAdapter")) {
            if (ActivityManager.getAppInstance().isExistActivity(DispatchHomeActivity.class)) {
                ActivityManager.getAppInstance().finishActivity(DispatchHomeActivity.class);
            }
            if (imgDouList != null) {
                if (resetDou == 1) {
                    imgDouList.clear();
                    imgDouList.addAll(imgPath);
                } else {
                    imgDouList.addAll(imgPath);
                }
                MyApplication.getInstance().setImageSize(imgDouList.size());
                NewLogUtils.getNewLogUtils().e(TAG, "抖音图片选择" + imgPath.size());
                cdImageAdapter.setData(imgDouList);
            }
        }

    }
}
