/*
 * Shows one points-redemption campaign, identified by mTag, and a paged two-column grid of related
 * posts beneath it. The presenter sends each reply to getResponse with a method key. "AppCampaign"
 * fills the header and picks a layout by time type. It may then open a pending address popup, and
 * it always requests the current page of posts. "InfosByCampaignIDs" fills that grid.
 * "AppCampaignPost" and "AppRewardCampaign" report a redemption and an address submission; a
 * successful submission posts a HuiFuSucessEvent, which makes a visible instance reload the
 * campaign. The uid ("-1" when signed out) and the campaign tag are kept in shared preferences so
 * they can be read again after other screens return.
 */
package com.fenranex.mup004.adapter.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.ChoiceBean;
import com.fenranex.mup004.databinding.FragmentJifenBinding;
import com.fenranex.mup004.event.HuiFuSucessEvent;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.presenter.impl.home.ModuleHomeChoicePImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.home.dispatch.DispatchHomeActivity;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.fenranex.mup004.view.impl.myprofile.MyAddress;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPre;
import com.fenranex.mup004.view.impl.welfare.ScoreGoActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Implementing ResponseCallbackNew lets the presenter deliver every reply to getResponse(String,
 * String). Implementing OnClickListener makes this one fragment the handler for all five views
 * wired in addListeners.
 */
@SuppressLint("ValidFragment")
public class JiFenFragment extends SimpleImmersionFragment implements ResponseCallbackNew, View.OnClickListener {

    /**
     * Inflated only while null, so a recreated view reuses the same binding. Every UI method
     * reaches its views through it.
     */
    FragmentJifenBinding binding;

    /**
     * Created in onCreateView, or earlier in setUserVisibleHint if that call comes first. It holds
     * "UID", "isSwitch", "mTag", "CampaignID" and the balance under key "0".
     */
    SharedPreferencesUtil sp;

    /**
     * Paging state for the related-posts grid. CamIDTotalPage is overwritten by each non-empty
     * "InfosByCampaignIDs" response. CamIDCurPage grows in onLoadMore and is reset to 1 in onResume.
     */
    private int CamIDTotalPage = 1;
    private int CamIDCurPage = 1;

    //活动奖励
    private RecImgAdapter1 imgAdapter;

    /**
     * Buffer for the page of posts just received. The grid adapter is built over this list in
     * initUI, and each InfosByCampaignIDs reply clears it before refilling.
     */
    List<ChoiceBean> listData;
    FullyStaggeredGridLayoutManager manager_choice;
    ModuleChoiceHomeAdapter2 moduleMakeupCameraFullAdaper;
    /**
     * Created in loadDatas. Its callback reacts only to the "ModuleHomeChoiceBimpl_onLikeIt"
     * reply.
     */
    private ModuleHomeChoicePImpl moduleHomeChoiceP;

    /**
     * Starts empty and becomes the "UID" preference, with default "-1", in onCreateView and again
     * on every onResume. The like listener and the redeem button both test for "-1".
     */
    private String uid = "";
    private String imageUrl = "";
    private String title = "";
    private String  CampaignKeyNO="";
    /**
     * ProductKeyNo and ProductID come from the campaign reply and are used to build the product
     * detail intent for rel_img.
     */
    private String  ProductKeyNo="";
    private String  ProductID="";


    /**
     * Copy of the "isSwitch" preference, read back at the end of setVisType.
     */
    boolean isSwitch = false;

    /**
     * Kept as a field so the select and cancel listeners and the AppRewardCampaign reply can
     * dismiss the popup.
     */
    private PopupWindow popupWindow;

    private ArrayList<String> dex = new ArrayList<>();

    /**
     * Set to the last isVisibleToUser value, so true means the fragment is on screen. It gates the
     * campaign reloads in onResume and onMessageEvent.
     */
    boolean hiddend = false;
    /**
     * Campaign identifier passed to every presenter call. It is mirrored into the "mTag"
     * preference while visible and may be replaced from it in onResume.
     */
    private String mTag;
    private NewWelfareFragmentPre newWelfareFragmentPre;
    /**
     * Product of the latest campaign reply. showPopupWindow and the saifuli_btn click read it.
     */
    private Campaign.DataBeanX.DataBean.CampaignBean.ProductJsonBean productJsonBean;

    /**
     * Takes the campaign tag. The no-argument constructor leaves mTag null until onResume copies
     * it back from preferences.
     */
    @SuppressLint("ValidFragment")
    public JiFenFragment(String tag) {
        this.mTag = tag;
        LogUtil.b_Log().d("积分兑换：有参");
    }

    public JiFenFragment() {
        LogUtil.b_Log().d("积分兑换：无参");
    }

    /**
     * Routes each click to onClick by view id. The switch listener stores its state under
     * "isSwitch", and setVisType reads that key back to restore the switch.
     */
    private void addListeners() {
        binding.saifuliBtn.setOnClickListener(this);
        binding.duihuanBtn.setOnClickListener(this);
        binding.bottomAddressText.setOnClickListener(this);
        binding.getJifen.setOnClickListener(this);
        binding.relImg.setOnClickListener(this);

        binding.timeSwitchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sp.put("isSwitch", true);
                } else {
                    sp.put("isSwitch", false);
                }
            }
        });
    }

    /**
     * Builds two lists: a vertical list of prize winners fed by imgAdapter, and a two-column
     * staggered grid of related posts with load-more paging.
     */
    private void initUI() {

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.nameHuojiangRec.setLayoutManager(layoutManager1);
        imgAdapter = new RecImgAdapter1(getActivity());
        binding.nameHuojiangRec.setAdapter(imgAdapter);
        binding.nameHuojiangRec.setNestedScrollingEnabled(true);


        listData = new ArrayList<>();

        // GAP_HANDLING_NONE tells the staggered manager not to move items between columns to fill
        // gaps once they are placed.
        manager_choice = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager_choice.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.fuliRec.setLayoutManager(manager_choice);
        binding.fuliRec.setItemAnimator(new DefaultItemAnimator());
        moduleMakeupCameraFullAdaper = new ModuleChoiceHomeAdapter2(getActivity(), listData);
        binding.fuliRec.setAdapter(moduleMakeupCameraFullAdaper);
        binding.fuliRecRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page check runs on a new thread. Example with CamIDTotalPage 3: the first
                // pull requests page 2, the second requests page 3, and the third only ends the
                // load-more indicator because 3 < 3 fails.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (CamIDCurPage < CamIDTotalPage) {
                            ++CamIDCurPage;
                            // Requests five posts per page. The reply comes back to getResponse as
                            // "InfosByCampaignIDs".
                            newWelfareFragmentPre.getInfosByCampaignIDs(mTag, "InfosByCampaignIDs", CamIDCurPage + "", "5");
                        } else {
                            binding.fuliRecRefresh.finishLoadMore();
                        }

                    }
                }).start();

            }

        });
        // A signed-out user is sent to login. Otherwise the post id and its type, as a string, go
        // to onLikeIt, whose result arrives in the callback set in loadDatas.
        moduleMakeupCameraFullAdaper.setOnImglikeClickListner(new ModuleChoiceHomeAdapter2.OnImglikeClickListner() {
            @Override
            public void onClick(String id, int type) {
                if (uid.equals("-1")) {
                    Intent intent = new Intent(getActivity(), ModuleLoginActivity1.class);
                    startActivity(intent);
                } else {
                    moduleHomeChoiceP.onLikeIt(id, type + "");
                }
            }
        });
    }


    //加载数据
    private void loadDatas() {
        // Passing this fragment as the callback routes the campaign presenter's replies to
        // getResponse. The first request, for mTag and uid, is sent at once.
        newWelfareFragmentPre = new NewWelfareFragmentPImpl(getActivity(), this);
        newWelfareFragmentPre.getAppCampaign(mTag, uid);

        moduleHomeChoiceP = new ModuleHomeChoicePImpl(getActivity());
        // Only a true onLikeIt result refreshes the grid's like state and shows the toast. A false
        // result is ignored.
        moduleHomeChoiceP.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object o, String method) throws JSONException {
                if ("ModuleHomeChoiceBimpl_onLikeIt".equals(method)) {
                    if ((boolean) o) {
                        moduleMakeupCameraFullAdaper.setLikeFresh();
                        CusToastUtil.getToast().ToastShow(getContext(), R.mipmap.dispatch_select_icon, "     操作成功     ");

                    }
                }
            }
        });
    }



    /**
     * Switches the layout by the campaign's time type. Type 1 shows the deadline, the winners and
     * the posts. Type 2 hides those sections and shows the date row. Type 3 also hides the
     * progress, avatars and counts and shows the reminder switch. Any other value skips all three
     * branches, so only the touch blocker and the switch sync run.
     */
    private void setVisType(int type) {
        binding.progressLine.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the user cannot drag the progress bar.
                return true;
            }
        });
        if (type == 1) {
            binding.timeVerb.setVisibility(View.VISIBLE);
            binding.timeAcTxt.setVisibility(View.GONE);
            binding.timeSwitchBtn.setVisibility(View.GONE);
            binding.alphaView.setAlpha(0.52f);
            binding.alphaText.setAlpha(0.0f);
            binding.huojiangRel.setVisibility(View.VISIBLE);
            binding.fuliRel.setVisibility(View.VISIBLE);
            binding.bottomAddress.setVisibility(View.INVISIBLE);
            binding.getJifen.setVisibility(View.GONE);
        } else if (type == 2) {
            binding.getJifen.setVisibility(View.GONE);
            binding.timeVerb.setVisibility(View.GONE);
            binding.timeAcTxt.setVisibility(View.GONE);
            binding.timeSwitchBtn.setVisibility(View.GONE);
            binding.alphaView.setAlpha(0.0f);
            binding.alphaText.setAlpha(0.0f);
            binding.dateLin.setVisibility(View.VISIBLE);
            binding.huojiangRel.setVisibility(View.GONE);
            binding.fuliRel.setVisibility(View.GONE);
            binding.bottomAddress.setVisibility(View.INVISIBLE);

        } else if (type == 3) {
            binding.timeVerb.setVisibility(View.VISIBLE);
            binding.timeAcTxt.setVisibility(View.VISIBLE);
            // Type 3 is the only type that shows the reminder label and switch.
            binding.timeAcTxt.setText("上线提醒：");
            binding.timeSwitchBtn.setVisibility(View.VISIBLE);
            binding.alphaView.setAlpha(0.0f);
            binding.alphaText.setAlpha(0.0f);
            binding.dateLin.setVisibility(View.VISIBLE);
            binding.huojiangRel.setVisibility(View.GONE);
            binding.fuliRel.setVisibility(View.GONE);
            binding.duihuanJinduLayout.setVisibility(View.GONE);
            binding.progressLine.setVisibility(View.GONE);
            binding.circleImageView1.setVisibility(View.GONE);
            binding.circleImageView2.setVisibility(View.GONE);
            binding.circleImageView3.setVisibility(View.GONE);
            binding.gong.setVisibility(View.GONE);
            binding.iconMore.setVisibility(View.GONE);
            binding.peopleNumVerb.setVisibility(View.GONE);
            binding.peopleNumVerb1.setVisibility(View.GONE);
            binding.peopleNumVerb2.setVisibility(View.GONE);
            binding.nums.setVisibility(View.GONE);
            binding.bottomAddress.setVisibility(View.INVISIBLE);
        }

        // Restores the persisted switch state. If the listener from addListeners is already
        // attached, setChecked makes it write the same value back.
        isSwitch= (boolean)sp.get("isSwitch", false);
        if (isSwitch) {
            binding.timeSwitchBtn.setChecked(true);
        } else {
            binding.timeSwitchBtn.setChecked(false);
        }
    }

    /**
     * Opens a bottom address confirmation only while the application holds a chosen address map.
     * The map is cleared at once, so one chosen address opens the popup only once.
     */
    private void showPopupWindow() {
        final Map map = MyApplication.getInstance().getActAddress();
        if(map==null){
            return;
        }
        MyApplication.getInstance().setActAddress(null);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.jifen_address_dialog, null);
        TextView detail = (TextView) contentView.findViewById(R.id.address_detail);
        TextView user = (TextView) contentView.findViewById(R.id.name_phone);
        TextView title = (TextView) contentView.findViewById(R.id.title);
        TextView price = (TextView) contentView.findViewById(R.id.price);
        TextView select = (TextView) contentView.findViewById(R.id.select);
        TextView commit = (TextView) contentView.findViewById(R.id.commit);
        ImageView cancle = (ImageView) contentView.findViewById(R.id.cancle);
        ImageView img = (ImageView) contentView.findViewById(R.id.img_verb_small);
        // Reads the map keys AddressNickName, AddressMobile, AddressProvince, AddressCity,
        // AddressArea, AddressDetail and ID as strings.
        user.setText((String) map.get("AddressNickName")+" "+(String) map.get("AddressMobile"));
        String street = (String) map.get("AddressProvince");
        String city = (String) map.get("AddressCity");
        final String id = (String) map.get("ID");
        // When province and city are the same string, only the city is printed. For example,
        // province X and city X give X + area + detail rather than X + X + area + detail.
        if (street.equals(city)) {
            detail.setText(city + (String) map.get("AddressArea") + (String) map.get("AddressDetail"));
        } else {
            detail.setText(street + city + (String) map.get("AddressArea") + (String) map.get("AddressDetail"));
        }
        // Reads productJsonBean, which the AppCampaign branch assigns before it calls this method.
        title.setText(productJsonBean.getProductCName());
        // Copies redPoint's current text and puts a minus sign in front of it.
        price.setText("-"+binding.redPoint.getText().toString());
        GlideUtil.loadPicOSS(productJsonBean.getImage(),img,getActivity());
        // Closes the popup and reopens the address picker in "sel_addr" mode. A new pick can open
        // the popup again through onResume.
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getActivity(), MyAddress.class);
                intent.putExtra("type", "sel_addr");
                startActivity(intent);
            }
        });
        // Sends the chosen address ID with mTag. The reply is handled in getResponse as
        // "AppRewardCampaign".
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newWelfareFragmentPre.getAppRewardCampaign(mTag,id);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Dims the host window to 0.4 alpha while the popup is shown. The dismiss listener below
        // sets it back to 1.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.4f;
        window.setAttributes(params);
        //设置触摸外围是否隐藏当前window窗体
        popupWindow.setOutsideTouchable(false);
        //设置当前window窗体是否可以获取焦点
        popupWindow.setFocusable(false);
        //显示在底部
        popupWindow.showAtLocation(binding.con, Gravity.BOTTOM, 0, 0);
        // Cancel, select and a successful submission all dismiss the popup, so each of them passes
        // through this listener and restores full window alpha.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = getActivity().getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1f;
                window.setAttributes(params);
            }
        });
    }


    /**
     * Handles replies by the method key the presenter passes. Keys not listed here are ignored.
     */
    @Override
    public void getResponse(String results, String method) throws JSONException {

        // Defaults to one page. It changes only when a non-empty posts reply supplies TotalPage.
        Integer TotalPage = 1;
        switch (method) {
            case "AppCampaign":
                // Ends any pull-to-refresh that started this reload.
                binding.fuliRecRefresh.finishRefresh();
                Campaign campaign = GsonUtil.GsonToBean(results, Campaign.class);
                binding.setBean(campaign.getData().getData().getCampaign());
                Campaign.DataBeanX.DataBean.CampaignBean bean = campaign.getData().getData().getCampaign();
                // Stored before showPopupWindow runs, because the popup reads the product name and
                // image from it.
                productJsonBean = campaign.getData().getData().getCampaign().getProductJson();
                showPopupWindow();
                Campaign.DataBeanX.DataBean.MysettingBean mysetting = campaign.getData().getData().getMysetting();
                // TimeType chooses both the layout in setVisType and the branch below.
                int Type = bean.getTimeType();
                imageUrl = bean.getImage();
                title = bean.getTitle();
                CampaignKeyNO=bean.getCamKeyNo();
                ProductKeyNo=bean.getProductJson().getKeyNO();
                ProductID=bean.getProductJson().getID()+"";
                setVisType(Type);
                binding.titleTag.setText(bean.getRewardCount() + "个名额");

                binding.redPoint.setText(bean.getPoint() + "积分");
                binding.textJifen.setText("所需积分：" + bean.getPoint());
                binding.peopleNumVerb1.setText(bean.getAppJoinCount() + "");

                // The balance is read from the preference stored under key "0". The button label
                // shows the earn-points text when the cost exceeds it, and the confirm text
                // otherwise, which onClick compares literally.
                int yue = Integer.parseInt(sp.get("0", "0").toString());
                // Example: a cost of 500 against a balance of 300 shows the earn-points label. A
                // cost of 300 against 300 shows the confirm label, because an equal balance counts
                // as enough.
                if (bean.getPoint() > yue) {
                    binding.duihuanBtn.setText("积分不足\n去挣积分");
                } else {
                    binding.duihuanBtn.setText("确认兑换");
                }

                // The more icon appears only when there are more than two avatar URLs. For
                // example, three URLs show it and two hide it.
                if (bean.getUserImageUrls().size() > 2) {
                    binding.iconMore.setVisibility(View.VISIBLE);
                } else {
                    binding.iconMore.setVisibility(View.GONE);
                }

                // Draws a line through the old price text.
                binding.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

                GlideUtil.loadPicOSS(bean.getProductJson().getImage(), binding.imgVerb, getActivity());
                GlideUtil.loadPicOSS(bean.getProductJson().getImage(), binding.imgVerbSmall, getActivity());

                //参考价
                binding.oldPriceSmall.setText("参考价：¥" + bean.getProductJson().getPrice());

                //活动进度
                binding.progressLine.setMax(bean.getRewardCount());
                binding.progressLine.setProgress(bean.getAppJoinCount());

                //活动奖励主
                imgAdapter.setData(campaign.getData().getData().getPrizeUser());

                campaign.getData().getData().getComments();
                // The winners section is hidden when there are no prize users. Otherwise it keeps
                // the visibility setVisType gave it.
                if (campaign.getData().getData().getPrizeUser().size() <= 0) {
                    binding.huojiangRel.setVisibility(View.GONE);
                }
                campaign.getData().getData().getPrizeUser().size();
                binding.duihuanTime.setText("兑完为止");

                // Type 1 shows a deadline, the first three avatars, the join count and the slot
                // count.
                if (Type == 1) {
                    binding.timeVerb.setText("截止时间：" + bean.getCamEndTime());

                    // Loads avatars in order. When the list is shorter than three, List.get throws
                    // and the empty catch stops further loading, so two URLs fill only the first
                    // two circles.
                    try {
                        GlideUtil.loadPicOSS(bean.getUserImageUrls().get(0), binding.circleImageView1, getActivity());
                        GlideUtil.loadPicOSS(bean.getUserImageUrls().get(1), binding.circleImageView2, getActivity());
                        GlideUtil.loadPicOSS(bean.getUserImageUrls().get(2), binding.circleImageView3, getActivity());
                    } catch (Exception e) {
                    }

                    //进度
                    binding.peopleNumVerb1.setText(bean.getAppJoinCount() + "");
                    binding.nums.setText(bean.getRewardCount() + "份");

                    // The bottom bar follows the mysetting flags. IsComment at 1 or more hides
                    // saifuli. A joined, winning, uncommitted user sees the address prompt. A
                    // winning, committed user sees saifuli. A joined non-winner sees the points
                    // bar, and a user who has not joined has saifuli hidden.
                    if (mysetting.getIsComment() >= 1) {
                        binding.saifuli.setVisibility(View.GONE);
                    } else {
                        if (mysetting.getIsJoin() == 1) {
                            if (mysetting.getIsWin() == 1 && mysetting.getIsCommit() == 0) {//填寫地址
                                binding.bottomJifen.setVisibility(View.GONE);
                                binding.bottomAddressText.setText("恭喜你兑换成功！确认收货地址");
                                binding.bottomAddress.setVisibility(View.VISIBLE);
                            } else if (mysetting.getIsWin() == 1 && mysetting.getIsCommit() == 1) {
                                binding.bottomJifen.setVisibility(View.GONE);
                                binding.saifuli.setVisibility(View.VISIBLE);
                            } else {//中奖失败
                                binding.bottomJifen.setVisibility(View.VISIBLE);
                            }
                        } else {//未参与
                            binding.saifuli.setVisibility(View.GONE);
                        }
                    }

                } else if (Type == 2) {

                    try {
                        GlideUtil.loadPicOSS(bean.getUserImageUrls().get(0), binding.circleImageView1, getActivity());
                        GlideUtil.loadPicOSS(bean.getUserImageUrls().get(1), binding.circleImageView2, getActivity());
                        GlideUtil.loadPicOSS(bean.getUserImageUrls().get(2), binding.circleImageView3, getActivity());
                    } catch (Exception e) {
                    }
                    binding.peopleNumVerb1.setText(bean.getAppJoinCount() + "");
                    binding.nums.setText(bean.getRewardCount() + "份");

                    // Same flags as type 1, with two differences. A user who has not joined sees
                    // the points bar here. A joined user who did not win keeps whatever visibility
                    // was set earlier.
                    if (mysetting.getIsComment() >= 1) {
                        binding.saifuli.setVisibility(View.GONE);
                        binding.bottomAddress.setVisibility(View.INVISIBLE);
                        binding.bottomJifen.setVisibility(View.GONE);
                    } else {
                        if (mysetting.getIsJoin() == 1) {
                            if (mysetting.getIsWin() == 1 && mysetting.getIsCommit() == 0) {
                                binding.bottomJifen.setVisibility(View.GONE);
                                binding.bottomAddressText.setText("恭喜你兑换成功！确认收货地址");
                                binding.bottomAddress.setVisibility(View.VISIBLE);
                            } else if (mysetting.getIsWin() == 1 && mysetting.getIsCommit() == 1) {
                                binding.bottomJifen.setVisibility(View.GONE);
                                binding.bottomAddress.setVisibility(View.INVISIBLE);
                                binding.saifuli.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.bottomJifen.setVisibility(View.VISIBLE);
                        }
                    }
                    // Assumes the end time has the month at characters 5–6, the day at 8–9, and
                    // ends with hh:mm:ss. Cutting the last eight characters and dropping the final
                    // three leaves hh:mm; for a 19-character value that is characters 11 to 15.
                    binding.endTime.setText("参与截止时间："+bean.getCamEndTime().substring(5, 7) + "月" + bean.getCamEndTime().substring(8, 10) + "日 "+bean.getCamEndTime().substring(bean.getCamEndTime().length()-8, bean.getCamEndTime().length()-3));

                } else if (Type == 3) {
                    // Type 3 shows only the start time. setVisType has already hidden the progress
                    // and the counts.
                    binding.timeVerb.setText("上线时间：" + bean.getCamStartTime());
                }

                // Every campaign reply requests the current page of related posts, so the grid
                // loads after the header.
                newWelfareFragmentPre.getInfosByCampaignIDs(mTag, "InfosByCampaignIDs", CamIDCurPage + "", "5");
                break;

            // On success, shows a toast, swaps the points bar for the address bar and reloads the
            // campaign so the mysetting flags are fresh. On failure, shows the server's errmsg.
            case "AppCampaignPost":
                List<String> list = new ArrayList<>();
                JSONObject jsonObject = JSON.parseObject(results);
                boolean success = jsonObject.getBooleanValue("isSuccess");
                if (success) {
                    CusToastUtil.success(getActivity(), R.drawable.success, "兑换成功");
                    binding.bottomJifen.setVisibility(View.GONE);
                    binding.bottomAddress.setVisibility(View.VISIBLE);
                    newWelfareFragmentPre.getAppCampaign(mTag, uid);
                }else{
                    String erro=jsonObject.getString("errmsg");
                    CusToastUtil.success(getActivity(),0, erro);
                }

                break;

            // Related posts reply. It ends both the refresh and load-more indicators before
            // parsing.
            case "InfosByCampaignIDs":
                binding.fuliRecRefresh.finishRefresh();
                binding.fuliRecRefresh.finishLoadMore();
                // Clearing first means listData holds only this page. The adapter call at the end
                // decides whether it replaces or follows the earlier items.
                listData.clear();
                try {

                    JSONObject object = JSON.parseObject(results);

                    LogUtil.b_Log().e("InfosByCampaignIDs" + results.toString());
                    // Posts are read from data[0].InfoData.
                    JSONArray array = object.getJSONArray("data").getJSONObject(0).getJSONArray("InfoData");
                    // An empty page hides the section only on page 1. The return skips the adapter
                    // call, so items already shown stay.
                    if (array.size() > 0) {
                        binding.fuliRel.setVisibility(View.VISIBLE);
                        // Overwrites the page count that onLoadMore compares against.
                        TotalPage = object.getJSONArray("data").getJSONObject(0).getIntValue("TotalPage");
                        CamIDTotalPage = TotalPage;
                        for (int i = 0; i < array.size(); i++) {
                            ChoiceBean fbean;

                            JSONObject jdata = array.getJSONObject(i);
                            fbean = new ChoiceBean();
                            fbean.setUserUID(jdata.getString("CreatorID"));
                            fbean.setID(jdata.getString("ID"));
                            fbean.setKeyNo(jdata.getString("KeyNo"));
                            fbean.setZan(jdata.getIntValue("IsLike"));
                            fbean.setLikeCount(jdata.getString("LikeCount"));
                            // Missing image width or height is stored as 0.
                            if (jdata.containsKey("InfoImgWidth")) {
                                fbean.setImgUrlW(jdata.getIntValue("InfoImgWidth"));
                            } else {
                                fbean.setImgUrlW(0);
                            }
                            if (jdata.containsKey("InfoImgHeight")) {
                                fbean.setImgUrlH(jdata.getIntValue("InfoImgHeight"));
                            } else {
                                fbean.setImgUrlH(0);
                            }
                            fbean.setTitle(jdata.getString("Title"));
                            fbean.setInfoType(jdata.getString("Type"));
                            fbean.setImgUrl(jdata.getString("NewInfoImg"));

                            // UserJson holds a nested JSON string, parsed separately with
                            // org.json. A missing Avatar or CreatorName key makes getString throw
                            // JSONException.
                            org.json.JSONObject jUser = new org.json.JSONObject(jdata.getString("UserJson"));
                            fbean.setAvatarUrl(jUser.getString("Avatar"));
                            fbean.setCreatorName(jUser.getString("CreatorName"));
                            listData.add(fbean);
                        }
                    } else {
                        if (CamIDCurPage == 1) {
                            binding.fuliRel.setVisibility(View.GONE);
                        }
                        return;
                    }

                } catch (Exception e) {
                    // Any parse failure is only logged. Posts added before the failure still reach
                    // the adapter below.
                    e.printStackTrace();
                    LogUtil.b_Log().d("s一场s" + e);
                }
                // Page 1 goes to setDataFresh and every later page to setData.
                if (CamIDCurPage == 1) {
                    moduleMakeupCameraFullAdaper.setDataFresh(listData);
                } else {
                    moduleMakeupCameraFullAdaper.setData(listData);
                }
                break;

            // On success, closes the address popup, shows a toast and posts
            // HuiFuSucessEvent(true). onMessageEvent here and any other subscriber receive that
            // event.
            case "AppRewardCampaign":
                JSONObject reply= JSON.parseObject(results);
                boolean suc=reply.getBooleanValue("isSuccess");
                if (suc){
                    if(popupWindow!=null) {
                        popupWindow.dismiss();
                    }
                    CusToastUtil.success(getActivity(),R.drawable.success,"提交成功");
                    EventBus.getDefault().post(new HuiFuSucessEvent(true));
                }else {
                    CusToastUtil.success(getActivity(),R.drawable.error,"提交失败");
                }

                break;

        }
    }

    /**
     * Left empty. The status bar is configured in onCreateView instead.
     */
    @Override
    public void initImmersionBar() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DataBindingUtil inflates with a null parent, so the root's layout params come from the
        // fragment container when the view is attached.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jifen, null, false);
        }

        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(false)
                .init();

        // The preferences must exist before the uid is read. initUI and loadDatas also depend on
        // them through the switch and the uid.
        sp = new SharedPreferencesUtil(getActivity());
        uid = sp.get("UID", "-1").toString();
        // Paired with unregister in onDestroyView, so events are received only while the view
        // exists.
        EventBus.getDefault().register(this);

        // initUI creates the adapters that loadDatas' replies fill. addListeners attaches the
        // click handlers last.
        initUI();
        loadDatas();
        addListeners();


        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ASYNC delivery runs this off the main thread. sticky = true also delivers the latest
     * sticky-posted event of this type at registration.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC, sticky = true)
    public void onMessageEvent(HuiFuSucessEvent event) {
        if (event.isSucess()) {
            if (hiddend) {
                // Reloads only while visible. It then posts a false event, which this handler
                // ignores, so the reload is not repeated.
                newWelfareFragmentPre.getAppCampaign(mTag, uid);

                EventBus.getDefault().post(new HuiFuSucessEvent(false));

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reread on every resume, so returning from login updates the signed-out check.
        uid = sp.get("UID", "-1").toString();
        // Every resume refetches page 1 of the related posts and resets the page counter.
        CamIDCurPage = 1;
        newWelfareFragmentPre.getInfosByCampaignIDs(mTag, "InfosByCampaignIDs", "1", "5");
        // A pending address and a visible fragment together trigger a reload. mTag is restored
        // from the preference written in setUserVisibleHint, and the AppCampaign reply then opens
        // the address popup.
        if ((MyApplication.getInstance().getActAddress() !=null)&&hiddend){
            mTag=sp.get("mTag", "0").toString();
            newWelfareFragmentPre.getAppCampaign(mTag, uid);
        }
    }

    /**
     * This can run before onCreateView, so sp may still be null and is created here. Only the
     * visible instance writes its tag to "mTag".
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        hiddend = isVisibleToUser;
        if (isVisibleToUser) {
            if (sp == null) {
                sp = new SharedPreferencesUtil(getActivity());
                sp.put("mTag", mTag);
            } else {
                sp.put("mTag", mTag);
            }
        }
    }

    /**
     * duihuan_btn sends signed-out users to login with the Product2Login flag. For signed-in users
     * it compares the label set in the AppCampaign branch: the confirm label posts the redemption,
     * and any other label opens ScoreGoActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.duihuan_btn:
                if (uid.equals("-1")) {
                    MyApplication.getInstance().setWebLogin(true);
                    Intent intent = new Intent(getActivity(), ModuleLoginActivity1.class);
                    intent.putExtra("Product2Login", true);
                    startActivity(intent);
                }else{
                    String txt=binding.duihuanBtn.getText().toString();
                    if(txt.equals("确认兑换")){
                        newWelfareFragmentPre.getAppCampaignPost(mTag,uid);
                    }else{
                        Intent intent=new Intent(getActivity(), ScoreGoActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.bottom_address_text:
                Intent intent3 = new Intent(getActivity(), MyAddress.class);
                intent3.putExtra("type", "sel_addr");
                startActivity(intent3);
                break;
            case R.id.get_jifen:
                Intent intent4 = new Intent(getActivity(), ScoreGoActivity.class);
                startActivity(intent4);
                break;
            case R.id.rel_img:
                // Builds the product page path from the key and id taken from the campaign reply,
                // with try_makeup set to -1.
                Intent i=new Intent(getActivity(), ProductStoreRankProductDetailWebviewActiviy.class);
                i.putExtra("productNo",ProductKeyNo);
                i.putExtra("product_id",ProductID);
                i.putExtra("param","/web/product.html?product_no="+ProductKeyNo+"&product_id="+ProductID+"&try_makeup=-1");
                startActivity(i);
                break;
            // Saves the campaign id and builds a nested JSON of the product with its brand names.
            // It converts that JSON to a Map, stores the Map on the application and opens
            // DispatchHomeActivity with showAnim.
            case R.id.saifuli_btn:

                sp.put("CampaignID", mTag + "");
                Map<String, Object> showProductMap = new HashMap<>();
                JSONObject json = new JSONObject();
                JSONObject productJson = new JSONObject();
                JSONObject brandJson = new JSONObject();
                brandJson.put("CName", productJsonBean.getBrandCName());
                brandJson.put("EName", productJsonBean.getBrandEName());
                productJson.put("brand", brandJson);
                productJson.put("ProductCName", productJsonBean.getProductCName());
                productJson.put("productEname", productJsonBean.getProductEName());
                productJson.put("ID", productJsonBean.getID());
                productJson.put("Img", productJsonBean.getImage());
                productJson.put("price", productJsonBean.getPrice());
                productJson.put("ProductNO", productJsonBean.getKeyNO());
                productJson.put("score", productJsonBean.getAverage());
                json.put("url", productJson);
                LogUtil.b_Log().e("1111productjson::" + json.toString());

                try {
                    org.json.JSONObject productConfigResults = null;

                    // Round-trips through org.json so the "url" object can be checked before Gson
                    // turns it into a Map. If the check fails or parsing throws, the empty HashMap
                    // is stored instead.
                    productConfigResults = new org.json.JSONObject(json.toString());
                    // Requires a "url" key whose object is non-empty and whose text is not "null".
                    if (productConfigResults.has("url") && productConfigResults.getJSONObject("url") != null &&
                            productConfigResults.getJSONObject("url").length() != 0 && !"null".equals(productConfigResults.get("url").toString()))
                        showProductMap = GsonUtil.fromJson(productConfigResults.getString("url"), new TypeToken<Map<String, Object>>() {
                        });


                } catch (JSONException e) {
                    LogUtil.b_Log().d("e::" + e.getMessage());
                    e.printStackTrace();
                }
                MyApplication.getInstance().setShowProductMap(showProductMap);

                Intent intent = new Intent(getActivity(), DispatchHomeActivity.class);
                intent.putExtra("showAnim", true);
                startActivity(intent);
                break;

        }
    }
}
