/*
 * Shows one campaign page, chosen by mTag, together with a feed of posts linked to it.
 * onCreateView builds the lists and presenters, and the presenter answers through getResponse,
 * which switches on a tag string. The "AppCampaign" reply fills the header and picks one of four
 * layouts from the campaign's time type, then asks for feed page one. The "InfosByCampaignIDs"
 * reply fills a two-column grid. One bottom button changes its job with its label text: login,
 * address choice, joining or sharing. Shares and address submits come back through sticky EventBus
 * events that reload data, and shared preferences hold the user ID, the reminder switch and the
 * campaign ID to reload.
 */
package com.fenranex.mup004.adapter.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.ChoiceBean;
import com.fenranex.mup004.databinding.FragmentVerbBinding;
import com.fenranex.mup004.dialog.DrawImgDialog;
import com.fenranex.mup004.dialog.ShareDialogEX;
import com.fenranex.mup004.event.HuiFuSucessEvent;
import com.fenranex.mup004.event.ShareSucessEvent;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.presenter.impl.home.ModuleHomeChoicePImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.SimpleDateUtil;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.util.countdownview.OnCountDownTimerListener;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.home.dispatch.DispatchHomeActivity;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.fenranex.mup004.view.impl.myprofile.MyAddress;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPre;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

/**
 * Fragment for a single campaign, driven by ResponseCallbackNew replies and by one click handler
 * for every control wired in addListeners. The lint suppression covers the constructor that takes
 * a tag. When Android recreates a fragment it calls the no-argument constructor, so mTag is null
 * in that case.
 */
@SuppressLint("ValidFragment")
public class VerbFragment extends SimpleImmersionFragment implements ResponseCallbackNew, View.OnClickListener {


    /**
     * Campaign ID passed to every presenter call and compared with the saved reminder ID; the
     * HuiFuSucessEvent handler can replace it with the value saved in preferences.
     */
    private String mTag;
    SharedPreferencesUtil sp;
    FragmentVerbBinding binding;
    Campaign campaign;
    RecImgAdapter imgAdapter;
    RecImgAdapter1 imgAdapter1;
    ModuleChoiceHomeAdapter2 moduleMakeupCameraFullAdaper;
    PopupWindow popupWindow;
    NewWelfareFragmentPre newWelfareFragmentPre;
    /**
     * Holds only the rows parsed from the latest feed reply, because the InfosByCampaignIDs branch
     * clears it before parsing; the same instance is handed to the grid adapter in initUI.
     */
    List<ChoiceBean> listData;
    FullyStaggeredGridLayoutManager manager_choice;
    ModuleHomeChoicePImpl moduleHomeChoiceP;
    /**
     * Set from the "UID" preference in onCreateView and onResume; a missing entry gives "-1",
     * which the click handlers treat as not logged in.
     */
    String uid = "";
    /**
     * Cover, title and type string are copied from the AppCampaign reply and reused by the share
     * dialog, the mini program share and VerbDialog.
     */
    String imageUrl = "";
    String title = "";
    String mType = "";

    /**
     * Set in the AppCampaign branch; the product key and ID are used by the rel_img click to open
     * the product page.
     */
    String CampaignKeyNO = "";
    String ProductKeyNo = "";
    String ProductID = "";

    /**
     * Product of the current campaign, read by the address popup and the saifuli click, so both
     * need an AppCampaign reply to have arrived first.
     */
    Campaign.DataBeanX.DataBean.CampaignBean.ProductJsonBean productJsonBean;

    /**
     * Last value of the "isSwitch" preference as read by setVisType.
     */
    boolean isSwitch = false;
    /**
     * Feed paging state: the total comes from the server's TotalPage, and the current page is
     * reset to 1 by loadDatas, pull-to-refresh and onResume and raised by load-more.
     */
    int CamIDTotalPage = 1;
    int CamIDCurPage = 1;
    /**
     * Kept so that a dialog still on screen is dismissed before the next share click builds a new
     * one.
     */
    ShareDialogEX shareDialog = null;

    Handler handler = new Handler();
    /**
     * True while this fragment is the visible page, as set in setUserVisibleHint; both EventBus
     * handlers act only when it is true.
     */
    boolean hiddend = false;

    /**
     * Stores the campaign ID this page loads; every request in the class depends on it.
     */
    @SuppressLint("ValidFragment")
    public VerbFragment(String mTag) {
        this.mTag = mTag;
    }

    /**
     * No-argument form used when the framework recreates the fragment; mTag stays null here.
     */
    public VerbFragment() {
    }


    /**
     * Routes six controls to onClick in this class, which tells them apart by view ID; called last
     * in onCreateView, after binding is inflated.
     */
    private void addListeners() {
        binding.drawImgBtn.setOnClickListener(this);
        binding.bottomAddress.setOnClickListener(this);
        binding.saifuli.setOnClickListener(this);
        binding.relImg.setOnClickListener(this);
        binding.timeDownSwitchBtn.setOnClickListener(this);
        binding.timeSwitchBtn.setOnClickListener(this);


    }

    /**
     * Shares the campaign as a mini program card to a single chat. The path carries the campaign
     * id, the saved nickname (the guest default when none is saved), the avatar, uid and type as
     * query parameters. The request is built and sent only in onLoadingComplete, so a failed or
     * cancelled cover load sends nothing.
     */
    private void goWeinx(final String id, final String type, final String imageUri, final String title) {
        String nickName = sp.get("NickName", "游客").toString();
        String url = sp.get("Avatar", "").toString();
        final WXMiniProgramObject miniProgram = new WXMiniProgramObject();
        miniProgram.webpageUrl = " ";
        miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgram.userName = "YOUR_MINI_PROGRAM_ID";
        String path = "pages/tryout_invite/tryout_invite?id=" + id + "&nickname=" + nickName + "&avatar=" + url + "&uid=" + uid + "&type=" + type;

        miniProgram.path = path;


        ImageLoader.getInstance().loadImage(imageUri, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                WXMediaMessage msg = new WXMediaMessage(miniProgram);

                // Scales the loaded cover to 300 by 300 pixels before JPEG encoding, so the
                // thumbnail bytes come from the small copy, not the full-size bitmap.
                Bitmap bitmap = Bitmap.createScaledBitmap(loadedImage, 300, 300, true);

                msg.thumbData = bitmap2Byte(bitmap);
                msg.title = title;
                msg.description = "";

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "miniProgram";
                req.message = msg;
                // WXSceneSession sends the card to one chat, not to the timeline or favorites.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                // IWXAPI 是第三方app和微信通信的openapi接口
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
                api.sendReq(req);

            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });


    }

    /**
     * Gives recyclerViewImg a layout animation from bottom_in_anim; ORDER_NORMAL with a delay of 0
     * starts every child's animation at the same moment instead of staggering them.
     */
    private void initAinm() {
        Animation bottomIn;
        LayoutAnimationController bottomInController;
        bottomIn = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in_anim);
        bottomInController = new LayoutAnimationController(bottomIn);
        bottomInController.setOrder(LayoutAnimationController.ORDER_NORMAL);
        bottomInController.setDelay(0f);
        binding.recyclerViewImg.setLayoutAnimation(bottomInController);
    }

    /**
     * Creates three lists and their adapters before any reply can use them: the code list, the
     * winner list and a two-column staggered feed. Nested scrolling is off on each, so the parent
     * view does the scrolling. Also registers the refresh, load-more and like callbacks.
     */
    private void initUI() {
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerViewImg.setLayoutManager(layoutmanager);
        imgAdapter = new RecImgAdapter(getActivity(), binding.recyclerViewImg);
        binding.recyclerViewImg.setAdapter(imgAdapter);
        binding.recyclerViewImg.setNestedScrollingEnabled(false);
        initAinm();

        LinearLayoutManager layoutmanager1 = new LinearLayoutManager(getActivity());
        layoutmanager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.nameHuojiangRec.setLayoutManager(layoutmanager1);
        imgAdapter1 = new RecImgAdapter1(getActivity());
        binding.nameHuojiangRec.setAdapter(imgAdapter1);
        binding.nameHuojiangRec.setNestedScrollingEnabled(false);

        // Created here and shared with the grid adapter; getResponse clears and refills this same
        // list.
        listData = new ArrayList<>();

        // Two spans, matching the two-slot array read in the scroll listener. GAP_HANDLING_NONE
        // stops the manager from moving items between spans by itself; the listener below calls
        // invalidateSpanAssignments instead.
        manager_choice = new FullyStaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        manager_choice.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        // Item animations are off so that a refreshed page redraws without change animations.
        binding.fuliRec.setItemAnimator(null);
        binding.fuliRec.setLayoutManager(manager_choice);
        binding.fuliRec.setItemAnimator(null);
        moduleMakeupCameraFullAdaper = new ModuleChoiceHomeAdapter2(getActivity(), listData);
        binding.fuliRec.setAdapter(moduleMakeupCameraFullAdaper);
        binding.fuliRec.setNestedScrollingEnabled(false);

        binding.fuliRec.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 0 is SCROLL_STATE_IDLE: image requests resume when scrolling stops and pause
                // while the list is dragged or settling.
                if (newState == 0) {
                    Glide.with(getActivity()).resumeRequests();
                } else {
                    Glide.with(getActivity()).pauseRequests();
                }

                // One slot per span, each filled with the first fully visible position in that
                // span. When scrolling stops with item 1 first in either span, the list is near
                // the top and span assignments are recomputed so the columns line up again.
                int[] firstPositions = new int[2];
                manager_choice.findFirstCompletelyVisibleItemPositions(firstPositions);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (firstPositions[0] == 1 || firstPositions[1] == 1)) {
                    manager_choice.invalidateSpanAssignments();
                }
            }

        });

        // Pull-to-refresh goes through loadDatas, which rebuilds the presenters, resets paging and
        // reloads the campaign; the feed follows from that reply.
        binding.fuliRecRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogUtil.b_Log().d("刷新了数据111111");
                CamIDCurPage = 1;
                loadDatas();
            }
        });
        // Example: with CamIDTotalPage 3, two pulls request pages 2 and 3 with five items each; a
        // third pull only ends the loading indicator. In the other cases the reply handler ends
        // it.
        binding.fuliRecRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                LogUtil.b_Log().d("刷新了数据11111122222222222");
                if (CamIDCurPage < CamIDTotalPage) {
                    CamIDCurPage = 1 + CamIDCurPage;
                    newWelfareFragmentPre.getInfosByCampaignIDs(mTag, "InfosByCampaignIDs", CamIDCurPage + "", "5");

                } else {
                    binding.fuliRecRefresh.finishLoadMore();
                }
            }
        });
        // Like taps from the grid: a uid of "-1" opens login, otherwise the like goes to
        // moduleHomeChoiceP, whose callback set in loadDatas refreshes the like state.
        moduleMakeupCameraFullAdaper.setOnImglikeClickListner(new ModuleChoiceHomeAdapter2.OnImglikeClickListner() {
            @Override
            public void onClick(String ID, int TYPE) {
                if(uid.equals("-1")){
                    Intent intent = new Intent(getActivity(), ModuleLoginActivity1.class);
                    startActivity(intent);
                }else{
                    moduleHomeChoiceP.onLikeIt(ID, TYPE + "");
                }

            }
        });

    }

    /**
     * Creates fresh presenters on each call, at first load and on every pull-to-refresh, and asks
     * for the campaign. That reply lands in getResponse as "AppCampaign", which then requests feed
     * page CamIDCurPage, set back to 1 here.
     */
    private void loadDatas() {
        CamIDCurPage = 1;
        newWelfareFragmentPre = new NewWelfareFragmentPImpl(getActivity(), this);
        newWelfareFragmentPre.getAppCampaign(mTag, uid);
        moduleHomeChoiceP = new ModuleHomeChoicePImpl(getActivity());
        moduleHomeChoiceP.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object obj, String tag) throws JSONException {
                // The Boolean cast runs only when the tag matches, because && short-circuits; for
                // that tag obj must be a Boolean, and only true updates the grid and shows the
                // toast.
                if ("ModuleHomeChoiceBimpl_onLikeIt".equals(tag) && (Boolean) obj) {
                    moduleMakeupCameraFullAdaper.setLikeFresh();
                    CusToastUtil.getToast().ToastShow(getContext(), R.mipmap.dispatch_select_icon, "     操作成功     ");
                }


            }
        });


    }

    /**
     * Sets visibility for one of four campaign states from the time type. Type 1 shows the draw
     * time, the winners and a 0.52 dim overlay; type 2 shows the countdown, dateLin and printRel.
     * Type 3 shows the start-time reminder switch and hides the address and product rows. Type 4
     * shows the draw reminder switch with the dim overlay. Any other value changes no views, but
     * the switch states below are still set.
     */
    private void setVisType(int visType) {
        if (visType == 1) {
            binding.timeVerb.setVisibility(View.VISIBLE);
            binding.timeAcTxt.setVisibility(View.GONE);
            binding.timeSwitchBtn.setVisibility(View.GONE);
            binding.alphaView.setAlpha(0.52f);
            binding.alphaText.setAlpha(0f);
            binding.printRel.setVisibility(View.GONE);

            binding.dateLin.setVisibility(View.GONE);
            binding.huojiangRel.setVisibility(View.VISIBLE);
            binding.timeDownRel.setVisibility(View.GONE);
            binding.fuliRel.setVisibility(View.GONE);
        } else if (visType == 2) {
            binding.timeVerb.setVisibility(View.GONE);
            binding.timeAcTxt.setVisibility(View.GONE);
            binding.timeSwitchBtn.setVisibility(View.GONE);
            binding.alphaView.setAlpha(0f);
            binding.alphaText.setAlpha(0f);
            binding.printRel.setVisibility(View.VISIBLE);
            binding.dateLin.setVisibility(View.VISIBLE);
            binding.huojiangRel.setVisibility(View.GONE);

            binding.timeDownRel.setVisibility(View.VISIBLE);
            binding.fuliRel.setVisibility(View.GONE);
        } else if (visType == 3) {
            binding.timeDownRel.setVisibility(View.GONE);
            binding.timeVerb.setVisibility(View.VISIBLE);
            binding.timeAcTxt.setVisibility(View.VISIBLE);
            binding.timeAcTxt.setText("上线提醒：");
            binding.timeSwitchBtn.setVisibility(View.VISIBLE);
            binding.alphaView.setAlpha(0f);
            binding.alphaText.setAlpha(0f);
            binding.printRel.setVisibility(View.GONE);
            binding.dateLin.setVisibility(View.GONE);
            binding.huojiangRel.setVisibility(View.GONE);
            binding.fuliRel.setVisibility(View.GONE);
            binding.addressLayout.setVisibility(View.GONE);
            binding.addressLayout.setVisibility(View.GONE);
            binding.relImg1.setVisibility(View.GONE);
        } else if (visType == 4) {
            binding.timeDownRel.setVisibility(View.GONE);
            binding.timeVerb.setVisibility(View.VISIBLE);
            binding.timeAcTxt.setVisibility(View.VISIBLE);
            binding.timeAcTxt.setText("开奖提醒：");
            binding.timeSwitchBtn.setVisibility(View.VISIBLE);
            binding.alphaView.setAlpha(0.52f);
            binding.printRel.setVisibility(View.VISIBLE);
            binding.dateLin.setVisibility(View.GONE);
            binding.huojiangRel.setVisibility(View.GONE);

            binding.fuliRel.setVisibility(View.GONE);
            binding.addressLayout.setVisibility(View.GONE);
        }
        // Each switch is checked only when the saved flag is on and the saved ID equals this mTag.
        // For example, isSwitchID "12" checks them in the fragment with mTag "12" and unchecks
        // them in one with "13". One preference pair serves every campaign, so turning a reminder
        // on for another campaign unchecks it here.
        isSwitch = (boolean) sp.get("isSwitch", false);
        String page = sp.get("isSwitchID", "1").toString();

        if (isSwitch && page.equals(mTag)) {
            binding.timeDownSwitchBtn.setChecked(true);
        } else {
            binding.timeDownSwitchBtn.setChecked(false);
        }
        boolean isSwitch1 = (boolean) sp.get("isSwitch", false);
        String page1 = sp.get("isSwitchID", "1").toString();

        if (isSwitch1 && page1.equals(mTag)) {
            binding.timeSwitchBtn.setChecked(true);
        } else {
            binding.timeSwitchBtn.setChecked(false);
        }

    }

    /**
     * Shows the address confirmation once per pending address: the map on MyApplication is taken
     * and cleared before anything is drawn, so later resumes skip the popup until a new map is
     * set.
     */
    private void showPopupWindow() {
        Map<String, String> map = MyApplication.getInstance().getActAddress();
        if (map == null) {
            return;
        } else {
            MyApplication.getInstance().setActAddress(null);
        }


        View popupView = LayoutInflater.from(getActivity()).inflate(
                R.layout.verb_address_dialog, null);

        TextView address_detail = popupView.findViewById(R.id.address_detail);
        TextView name_phone = popupView.findViewById(R.id.name_phone);
        TextView title = popupView.findViewById(R.id.title);
        TextView price = popupView.findViewById(R.id.price);
        TextView select = popupView.findViewById(R.id.select);
        TextView commit = popupView.findViewById(R.id.commit);
        ImageView image_close = popupView.findViewById(R.id.image_close);
        ImageView gift_img = popupView.findViewById(R.id.gift_img);
        name_phone.setText(map.get("AddressNickName") + " " + map.get("AddressMobile"));
        String AddressProvince = map.get("AddressProvince");
        String AddressCity = map.get("AddressCity");
        final String id = map.get("ID");
        String AddressDetail = "";
        // When province and city are the same string, the province is left out; for example
        // province P, city P, area A and detail D give "PAD" rather than "PPAD". The map must
        // contain AddressProvince, since equals is called on it.
        if (AddressProvince.equals(AddressCity)) {
            AddressDetail = AddressCity + map.get("AddressArea") + map.get("AddressDetail");
        } else {
            AddressDetail = AddressProvince + AddressCity + map.get("AddressArea") + map.get("AddressDetail");
        }
        address_detail.setText(AddressDetail);
        // Name, price and image come from productJsonBean, which the AppCampaign reply sets; the
        // price is drawn struck through.
        title.setText(productJsonBean.getProductCName());
        price.setText(productJsonBean.getPrice());
        price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        GlideUtil.loadPicOSS(productJsonBean.getImage(),
                gift_img, getActivity());
        // Closes the popup and opens the address list in selection mode; if a new map is pending
        // on the next resume, showPopupWindow draws it again.
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent page = new Intent(getActivity(), MyAddress.class);
                page.putExtra("type", "sel_addr");
                startActivity(page);

            }
        });
        // Saves the campaign ID under "mTag" for the HuiFuSucessEvent handler and submits the
        // reward claim with the chosen address ID. The reply arrives as "AppRewardCampaign", where
        // success closes the popup.
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sp.put("mTag", campaign.getData().getData().getCampaign().getID());
                String log = "commitmTag: " + campaign.getData().getData().getCampaign().getID();
                newWelfareFragmentPre.getAppRewardCampaign(campaign.getData().getData().getCampaign().getID() + "", id);
            }
        });
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

            }
        });


        // Full width and content height, shown anchored to the bottom of binding.con.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);


        // Dims the whole activity window to alpha 0.4 while the popup is up.
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.4f;
        window.setAttributes(lp);

        // Neither an outside touch nor a focus change dismisses the popup. Only the close icon,
        // the select button, a successful submit or onDestroyView do, and the dismiss listener
        // then restores the window alpha dimmed above.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);

        // 设置好参数之后再show
        popupWindow.showAtLocation(binding.con, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // The activity window is read again at dismissal time, so the restore also runs
                // when onDestroyView closes the popup.
                Window window = getActivity()
                        .getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);

            }
        });

    }

    /**
     * Encodes to JPEG at quality 100 in memory and returns the bytes; a null bitmap gives null.
     * goWeinx uses the result as the card thumbnail.
     */
    public byte[] bitmap2Byte(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Single entry point for presenter replies, where "where" names the request. Each branch
     * parses its own JSON shape, and an unknown tag falls through the switch with no effect.
     */
    @Override
    public void getResponse(String response, String where) throws JSONException {
        switch (where) {
            case "AppCampaign":
                // The header data sits at getData().getData().getCampaign(); the bean is also
                // bound to the layout for its data-binding expressions.
                campaign = GsonUtil.GsonToBean(response, Campaign.class);
                binding.setBean(campaign.getData().getData().getCampaign());
                Campaign.DataBeanX.DataBean.CampaignBean bean = campaign.getData().getData().getCampaign();
                productJsonBean = campaign.getData().getData().getCampaign().getProductJson();
                Campaign.DataBeanX.DataBean.MysettingBean mysettingBean = campaign.getData().getData().getMysetting();
                int timeType = bean.getTimeType();

                imageUrl = bean.getImage();
                title = bean.getTitle();
                // Kept for sharing; mType is the campaign type number turned into a string.
                mType = bean.getCampaignType() + "";

                CampaignKeyNO = bean.getCamKeyNo();
                ProductKeyNo = bean.getProductJson().getKeyNO();
                ProductID = bean.getProductJson().getID() + "";

                // Visibility is set first, then the branch below fills texts for the same time
                // type and may override some of that visibility per user status.
                setVisType(timeType);

                binding.titleTag.setText(bean.getRewardCount() + "个名额");
                binding.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                GlideUtil.loadPicOSS(bean.getProductJson().getImage(),
                        binding.imgVerb, getActivity());
                binding.imgVerbSmall.setCornerRadius(10);
                GlideUtil.loadPicOSS(bean.getProductJson().getImage(), binding.imgVerbSmall, getActivity());
                // An empty or zero average shows the empty star and the no-score text; otherwise
                // the value is shown as received with the filled star. Double.valueOf needs a
                // numeric string here.
                String avegrate = bean.getProductJson().getAverage();
                if (StringUntil.isEmpty(avegrate)) {
                    binding.imgshow.setImageResource(R.mipmap.module_remark_star_presse1);
                    binding.oldPriceSmall.setText("暂无评分");
                } else if (Double.valueOf(avegrate) == 0) {
                    binding.imgshow.setImageResource(R.mipmap.module_remark_star_presse1);
                    binding.oldPriceSmall.setText("暂无评分");
                } else {
                    binding.oldPriceSmall.setText(bean.getProductJson().getAverage() + "");
                    binding.imgshow.setImageResource(R.mipmap.module_product_store_item_star);
                }

                binding.peopleNumVerb1.setText(bean.getAppJoinCount() + "");
                // The more icon appears only above two avatar URLs; for example 3 URLs show it and
                // 2 do not.
                if (bean.getUserImageUrls().size() > 2) {
                    binding.iconMore.setVisibility(View.VISIBLE);
                } else {
                    binding.iconMore.setVisibility(View.GONE);
                }

                List<Campaign.DataBeanX.DataBean.CodeBean> list = campaign.getData().getData().getCode();
                // A null or empty code list leaves the adapter's earlier rows in place.
                if (list != null && list.size() > 0) {
                    imgAdapter.setData(list);
                }
                // Type 1 (drawn): shows the draw time and the winners, and hides the winners block
                // when the winner list is empty.
                if (timeType == 1) {
                    campaign.getData().getData().getComments();
                    binding.timeVerb.setText("开奖时间：" + bean.getPushTime());
                    imgAdapter1.setData(campaign.getData().getData().getPrizeUser());
                    if (campaign.getData().getData().getPrizeUser().size() <= 0) {
                        binding.huojiangRel.setVisibility(View.GONE);
                    }
                    // Loads up to three avatars. With fewer URLs, get throws at the first missing
                    // index and the catch skips the rest; for example two URLs fill the first two
                    // views and leave the third unchanged.
                    try {
                        GlideUtil.loadPicOSS(bean.getUserImageUrls().get(0), binding.circleImageView1, getActivity());
                        GlideUtil.loadPicOSS(bean.getUserImageUrls().get(1), binding.circleImageView2, getActivity());
                        GlideUtil.loadPicOSS(bean.getUserImageUrls().get(2), binding.circleImageView3, getActivity());
                    } catch (Exception e) {

                    }

                    binding.peopleNumVerb1.setText(bean.getAppJoinCount() + "");

                    // User status: an IsComment of 1 or more hides bottomSaifuli. Otherwise, a
                    // winner with IsCommit 0 gets the address button with the confirm-address
                    // label, which onClick matches by text, and a winner who has committed sees
                    // bottomSaifuli. Non-winners get an overlay message chosen by IsJoin.
                    if (mysettingBean.getIsComment() >= 1) {
                        binding.bottomSaifuli.setVisibility(View.GONE);
                    } else {
                        if (mysettingBean.getIsWin() == 1) {
                            binding.addressLayout.setVisibility(View.GONE);
                            if (mysettingBean.getIsCommit() == 0) {
                                binding.bottomAddress.setText("恭喜你中奖了！确认收货地址");
                                binding.addressLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.addressLayout.setVisibility(View.GONE);
                                binding.bottomSaifuli.setVisibility(View.VISIBLE);
                            }

                        } else {
                            binding.addressLayout.setVisibility(View.GONE);
                            if (mysettingBean.getIsJoin() == 1) {
                                if (mysettingBean.getIsWin() == 1) {
                                    binding.alphaText.setAlpha(0f);
                                    binding.alphaText.setText("");
                                } else {
                                    binding.alphaText.setText("你与本期奖品擦肩而过");
                                    binding.alphaText.setAlpha(1f);
                                }
                            } else {
                                binding.alphaText.setText("你未参与此次活动");
                                binding.alphaText.setAlpha(1f);
                            }

                        }
                    }


                } else if (timeType == 2) {
                    try {
                        GlideUtil.loadPicOSS(bean.getUserImageUrls().get(0), binding.circleImageView1, getActivity());
                        GlideUtil.loadPicOSS(bean.getUserImageUrls().get(1), binding.circleImageView2, getActivity());
                        GlideUtil.loadPicOSS(bean.getUserImageUrls().get(2), binding.circleImageView3, getActivity());
                    } catch (Exception e) {
                    }
                    // Type 2 (open): counts down from the push time converted by SimpleDateUtil
                    // minus System.currentTimeMillis().
                    long second = SimpleDateUtil.convert2long(bean.getPushTime(), SimpleDateUtil.TIME_FORMAT) - System.currentTimeMillis();
                    binding.countDownTextView.setDownTime(second);
                    binding.countDownTextView.startDownTimer();
                    // When the timer ends it is only cancelled; the layout moves to another state
                    // only when the campaign is loaded again.
                    binding.countDownTextView.setDownTimerListener(new OnCountDownTimerListener() {
                        @Override
                        public void onFinish() {
                            binding.countDownTextView.cancelDownTimer();

                        }
                    });

                    // Cuts month, day and hour:minute out of the end time, for a value laid out as
                    // yyyy-MM-dd HH:mm:ss. Characters 5 to 7 are MM, 8 to 10 are dd, and length-8
                    // to length-3 drops the seconds from HH:mm:ss. A shorter string throws.
                    binding.endTime.setText("参与截止时间：" + bean.getCamEndTime().substring(5, 7) + "月"
                            + bean.getCamEndTime().substring(8, 10) + "日 "
                            + bean.getCamEndTime().substring(bean.getCamEndTime().length() - 8, bean.getCamEndTime().length() - 3)
                    );
                    // The address button shows in both cases; only its label differs, and onClick
                    // picks the action from that label: joined users get the share text, others
                    // the free-draw text.
                    if (mysettingBean.getIsJoin() >= 1) {
                        binding.bottomAddress.setText("分享获得更多抽奖码，增加中奖率");
                        binding.addressLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.addressLayout.setVisibility(View.VISIBLE);
                        binding.bottomAddress.setText("免费抽奖");
                    }


                } else if (timeType == 3) {
                    // Types 3 and 4 only set texts; type 4 tells joined and non-joined users apart
                    // through the overlay text.
                    binding.timeVerb.setText("上线时间：" + bean.getCamStartTime());
                } else if (timeType == 4) {
                    binding.timeVerb.setText("开奖时间：" + bean.getPushTime());
                    if (mysettingBean.getIsJoin() == 1) {
                        binding.alphaText.setAlpha(1f);
                        binding.alphaText.setText("你已参加，请等待开奖");
                    } else {
                        binding.alphaText.setAlpha(1f);
                        binding.alphaText.setText("你未参与此次活动");
                    }
                }
                // Every campaign reply requests the feed next: five items for page CamIDCurPage.
                newWelfareFragmentPre.getInfosByCampaignIDs(mTag, "InfosByCampaignIDs", CamIDCurPage + "", "5");
                break;
            // Both refresh indicators stop first, so they end whether parsing succeeds or not;
            // listData is cleared, so it holds only this reply's rows.
            case "InfosByCampaignIDs":
                binding.fuliRecRefresh.finishLoadMore();
                binding.fuliRecRefresh.finishRefresh();
                listData.clear();
                try {
                    JSONObject object = JSON.parseObject(response);
                    JSONArray array = object.getJSONArray("data").getJSONObject(0).getJSONArray("InfoData");
                    // An empty page returns before the adapter is touched. On page 1 it also hides
                    // the feed section; on later pages the earlier rows stay visible.
                    if (array.size() > 0) {
                        binding.fuliRel.setVisibility(View.VISIBLE);
                    } else {
                        if (CamIDCurPage == 1) {
                            binding.fuliRel.setVisibility(View.GONE);
                        }

                        return;
                    }
                    // Only a non-empty reply updates the total, so load-more compares against the
                    // last non-empty total.
                    CamIDTotalPage = object.getJSONArray("data").getJSONObject(0).getInteger("TotalPage");
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject ob = array.getJSONObject(i);
                        ChoiceBean bean1 = new ChoiceBean();
                        bean1.setUserUID(ob.getString("CreatorID"));
                        bean1.setID(ob.getString("ID"));
                        bean1.setKeyNo(ob.getString("KeyNo"));
                        bean1.setZan(ob.getInteger("IsLike"));
                        bean1.setLikeCount(ob.getString("LikeCount"));
                        // Missing image width or height becomes 0.
                        if (ob.containsKey("InfoImgWidth")) {
                            bean1.setImgUrlW(ob.getInteger("InfoImgWidth"));
                        } else {
                            bean1.setImgUrlW(0);
                        }
                        if (ob.containsKey("InfoImgHeight")) {
                            bean1.setImgUrlH(ob.getInteger("InfoImgHeight"));
                        } else {
                            bean1.setImgUrlH(0);
                        }
                        bean1.setTitle(ob.getString("Title"));
                        bean1.setInfoType(ob.getString("Type"));
                        bean1.setImgUrl(ob.getString("NewInfoImg"));

                        // Author data is a JSON string inside each item and is parsed separately
                        // with org.json. Any parse error jumps to the catch below, and rows added
                        // before it are still passed to the adapter.
                        org.json.JSONObject obUser = new org.json.JSONObject(ob.getString("UserJson"));
                        bean1.setAvatarUrl(obUser.getString("Avatar"));
                        bean1.setCreatorName(obUser.getString("CreatorName"));

                        listData.add(bean1);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Page 1 goes to setDataFresh and later pages go to setData, both with the list
                // just filled.
                if (CamIDCurPage == 1) {
                    moduleMakeupCameraFullAdaper.setDataFresh(listData);
                } else {
                    moduleMakeupCameraFullAdaper.setData(listData);
                }

                break;
            // Reply to getAppShare from the share event: a successful reply gives one new code
            // entry, appended to the code list; an unsuccessful one returns with no change.
            case "AppShare":
                try {
                    ArrayList<Campaign.DataBeanX.DataBean.CodeBean> list_code = new ArrayList<>();
                    JSONObject object = JSON.parseObject(response);
                    if (!object.getBooleanValue("isSuccess")) {
                        return;
                    }
                    JSONObject objectData = object.getJSONObject("data").getJSONObject("Data");
                    Campaign.DataBeanX.DataBean.CodeBean codeBean = new Campaign.DataBeanX.DataBean.CodeBean();
                    codeBean.setCode(objectData.getString("Code"));
                    codeBean.setNickName(objectData.getString("NickName"));
                    codeBean.setImage(objectData.getString("Image"));
                    codeBean.setType(objectData.getInteger("Type"));

                    list_code.add(codeBean);
                    imgAdapter.addData(list_code);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Nothing to do here; the free-draw click asks for the campaign again right after
            // posting, and that reply refreshes the page.
            case "AppCampaignPost":

                break;
            // Result of the address submit: success closes the popup, posts HuiFuSucessEvent(true)
            // and swaps the address button for bottomSaifuli; failure shows only a toast.
            case "AppRewardCampaign":
                String log = "AppRewardCampaign: "+response;
                JSONObject JData = JSON.parseObject(response);
                boolean isSucess = JData.getBooleanValue("isSuccess");
                if (isSucess) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    CusToastUtil.success(getActivity(), R.mipmap.dispatch_select_icon, "提交成功");
                    EventBus.getDefault().post(new HuiFuSucessEvent(true));
                    binding.addressLayout.setVisibility(View.GONE);
                    binding.bottomSaifuli.setVisibility(View.VISIBLE);
                } else {
                    CusToastUtil.success(getActivity(), R.mipmap.fail_falg, "提交失败");
                }
                break;
        }

    }

    /**
     * One handler for the controls in addListeners, told apart by view ID; the bottom_address case
     * runs on into the empty default, which does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Stores the campaign ID, then builds a product map for the next screen. A fastjson
            // object nested under "url" becomes text, is read back with org.json to check that
            // "url" exists and is not empty, and is turned into a Map by Gson. If that check or
            // parsing fails, the empty HashMap is passed on.
            case R.id.saifuli:
                sp.put("CampaignID",campaign.getData().getData().getCampaign().getID() + "");
                Map<String, Object> map = new HashMap<>();
                JSONObject jsonObject = new JSONObject();
                JSONObject subJSON = new JSONObject();
                JSONObject subSubJSON = new JSONObject();
                subSubJSON.put("CName", productJsonBean.getBrandCName());
                subSubJSON.put("EName", productJsonBean.getBrandEName());
                subJSON.put("brand", subSubJSON);
                subJSON.put("ProductCName", productJsonBean.getProductCName());
                subJSON.put("productEname", productJsonBean.getProductEName());


                subJSON.put("ID", productJsonBean.getID());
                subJSON.put("Img", productJsonBean.getImage());

                subJSON.put("price", productJsonBean.getPrice());
                subJSON.put("ProductNO", productJsonBean.getKeyNO());
                subJSON.put("score", productJsonBean.getAverage());
                jsonObject.put("url", subJSON);
                LogUtil.b_Log().e("productjson::" + jsonObject.toString());
                try {
                    org.json.JSONObject subJsonObject = new org.json.JSONObject(jsonObject.toString());
                    if (subJsonObject.has("url") && subJsonObject.getJSONObject("url") != null && subJsonObject.getJSONObject("url").length() != 0 && !"null".equals(subJsonObject.get("url").toString())) {
                        map = GsonUtil.fromJson(subJsonObject.getString("url"), new TypeToken<Map<String, Object>>() {
                        });
                    }
                } catch (JSONException e) {
                    LogUtil.b_Log().d("e::" + e.getMessage());
                    e.printStackTrace();
                }
                // The product map reaches the next screen through MyApplication, not through the
                // intent.
                MyApplication.getInstance().setShowProductMap(map);
                Intent intent = new Intent(getActivity(), DispatchHomeActivity.class);
                intent.putExtra("showAnim", true);
                startActivity(intent);
                break;
            // Opens the product web page, with the key number and ID both as extras and in the
            // query of param.
            case R.id.rel_img:

                Intent intent1 = new Intent(getActivity(), ProductStoreRankProductDetailWebviewActiviy.class);
                intent1.putExtra("productNo", ProductKeyNo);
                intent1.putExtra("product_id", ProductID);
                intent1.putExtra("param","/web/product.html?product_no=" + ProductKeyNo + "&product_id=" + ProductID + "&try_makeup=-1");
                startActivity(intent1);
                break;
            // The dialog stays open when the user touches outside it.
            case R.id.draw_img_btn:
                Dialog dialog = new DrawImgDialog(getContext());
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                break;
            // Checking either switch saves the flag and this campaign's ID; unchecking clears only
            // the flag and keeps the last ID. Both switches write the same keys, which setVisType
            // reads back.
            case R.id.time_down_switch_btn:
                if (binding.timeDownSwitchBtn.isChecked()) {
                    sp.put("isSwitch", true);
                    sp.put("isSwitchID", mTag);
                } else {
                    sp.put("isSwitch", false);
                }
                break;
            case R.id.time_switch_btn:
                if (binding.timeSwitchBtn.isChecked()) {
                    sp.put("isSwitch", true);
                    sp.put("isSwitchID", mTag);
                } else {
                    sp.put("isSwitch", false);
                }
                break;
            // Picks the action from the button's current label, set in getResponse. A uid of "-1"
            // goes to login first whatever the label, with the web-login flag and the
            // Product2Login extra set.
            case R.id.bottom_address:
                String strType = binding.bottomAddress.getText().toString();
                if(uid.equals("-1")){
                    MyApplication.getInstance().setWebLogin(true);
                    Intent intent2 = new Intent(getActivity(), ModuleLoginActivity1.class);
                    intent2.putExtra("Product2Login",true);
                    startActivity(intent2);
                }else if (strType.equals("恭喜你中奖了！确认收货地址")) {
                    Intent Intent = new Intent(getActivity(), MyAddress.class);
                    Intent.putExtra("type", "sel_addr");
                    startActivity(Intent);
                } else if (strType.equals("免费抽奖")) {
                    newWelfareFragmentPre.getAppCampaignPost(mTag, uid);
                    newWelfareFragmentPre.getAppCampaign(mTag, uid);
                } else if (strType.equals("分享获得更多抽奖码，增加中奖率")) {
                    // Opens the share dialog only when the code list has more than one row; with
                    // zero or one row VerbDialog is shown. Cover, type and title are placed on
                    // MyApplication for the share flow.
                    if (imgAdapter.getItemCount() > 1) {

                        String url = sp.get("Avatar", "").toString();
                        String Nickname = sp.get("NickName", "游客").toString();

                        MyApplication.getInstance().setFalgVideo(true);
                        MyApplication.getInstance().setCover(imageUrl);
                        MyApplication.getInstance().setType(mType);
                        MyApplication.getInstance().setTitle(title);
                        String shareUrl = "https://share.example/lottery_share.html?campaign_id=" + mTag + "&uid=" + uid + "&avatar=" + url;
                        // A dialog still showing is dismissed and dropped before the new one is
                        // built.
                        if (shareDialog != null) {
                            if (shareDialog.isShowing()) {
                                shareDialog.dismiss();
                                shareDialog = null;
                            }
                        }
                        shareDialog = new ShareDialogEX(getActivity(), "其他", false, false, "", false);
                        shareDialog.show();
                        shareDialog.setShareContent(getActivity(), new String[]{title}, shareUrl, imageUrl, "", "");
                        // The chat button of the dialog calls goWeinx with this campaign's ID,
                        // type, cover and title.
                        shareDialog.setonclickWeixLister(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NewLogUtils.getNewLogUtils().e("BruceVeer", "逗我呢");
                                goWeinx(mTag, mType, imageUrl, title);

                            }
                        });

                    } else {
                        new VerbDialog(getActivity(), mTag, imageUrl, title, mType).show();
                    }
                }
            default:
        }
    }

    /**
     * Left empty; the status bar is set in onCreateView instead.
     */
    @Override
    public void initImmersionBar() {

    }


    /**
     * Order matters: preferences open before uid is read, EventBus registration pairs with the
     * unregister in onDestroyView, initUI creates the adapters that getResponse fills, loadDatas
     * creates the presenter that onResume and the listeners use, and the listeners are attached
     * last.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the root view is returned below for the
        // fragment to attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verb, null, false);
        ImmersionBar.with(this).statusBarColor(R.color.black).statusBarDarkFont(false).init();
        sp = new SharedPreferencesUtil(getActivity());
        uid = sp.get("UID", "-1").toString();
        EventBus.getDefault().register(this);
        initUI();
        loadDatas();
        addListeners();
        return binding.getRoot();
    }

    /**
     * Undoes onCreateView: unregisters from EventBus, stops the countdown and closes a popup still
     * on screen, whose dismiss listener restores the window alpha.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (binding.countDownTextView != null) {
            binding.countDownTextView.cancelDownTimer();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }

    /**
     * Sticky, so a share success posted before registration is still delivered on register, and
     * ASYNC runs it on a background thread. Only the visible page asks for a share code; it then
     * posts a false event, which handlers receiving it skip.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.ASYNC)
    public void onMessageEvent(final ShareSucessEvent messageEvent) {
        if (messageEvent.isSucess() && hiddend) {
            newWelfareFragmentPre.getAppShare(uid, mTag);
            EventBus.getDefault().post(new ShareSucessEvent(false));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the first feed page on every resume and resets the page counter, then shows
        // the address popup if one is pending and this page is the one shown. This runs after
        // onCreateView, which created the presenter.
        uid = sp.get("UID", "-1").toString();
        CamIDCurPage = 1;
        newWelfareFragmentPre.getInfosByCampaignIDs(mTag, "InfosByCampaignIDs", "1", "5");

        if (getUserVisibleHint()) {
            showPopupWindow();
        }
    }

    /**
     * hiddend mirrors the visibility hint and is read by both event handlers.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        hiddend = isVisibleToUser;
    }

    /**
     * After a successful address submit, the visible page reloads the campaign saved under "mTag"
     * by the commit button, replacing this fragment's mTag, or "0" if nothing was saved.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.ASYNC)
    public void onMessageEvent(final HuiFuSucessEvent messageEvent) {
        if (messageEvent.isSucess() && hiddend) {
            mTag = sp.get("mTag", "0").toString();
            newWelfareFragmentPre.getAppCampaign(mTag, uid);

            EventBus.getDefault().post(new HuiFuSucessEvent(false));
        }
    }

}
