/*
 * Shows one evaluation campaign and drives the user through applying, reminders and sharing.
 * onCreate inflates and binds the layout, initUI hides the content, addListeners creates the
 * presenter, and loadDatas asks the presenter for the campaign whose ID came in the intent.
 * Replies arrive in getResponse, keyed by a method name. A campaign reply fills the product
 * fields, setdata's flag, the banner, the texts, the platform icons and the countdown; a reminder
 * reply rewrites the apply label. That label's text is the state startVarityOfActivity reads to
 * choose the next action, and the countdown's finish handler swaps the bottom bar for the ended
 * view.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.graphics.drawable.Drawable;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.welfare.BaseDataBean;
import com.fenranex.mup004.bean.welfare.NoticeBean;
import com.fenranex.mup004.bean.welfare.RemarkBean;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.dialog.BShareDialog;
import com.fenranex.mup004.dialog.NoticeDialog;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.SimpleDateUtil;
import com.fenranex.mup004.util.countdownview.OnCountDownTimerListener;
import com.fenranex.mup004.util.countdownview.RemarkTimeView;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.ProductMakeupActivity;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

/**
 * 测评活动主界面
 */
public class RemarkActivity extends BaseActivity implements ResponseCallbackNew {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_remark_stuff)
    TextView tvRemarkStuff;
    @Bind(R.id.tv_remark_try)
    TextView tvRemarkTry;
    @Bind(R.id.tv_remark_try_price)
    TextView tvRemarkTryPrice;
    @Bind(R.id.tv_remark_price_old)
    TextView tvRemarkPriceOld;
    @Bind(R.id.tv_remark_conut)
    TextView tvRemarkConut;
    @Bind(R.id.tv_remark_try_count)
    TextView tvRemarkTryCount;
    @Bind(R.id.img_remark_card)
    RoundImageView imgRemarkCard;
    @Bind(R.id.rl_remark_bk)
    RelativeLayout rlRemarkBk;
    @Bind(R.id.tv_remark_card_title)
    TextView tvRemarkCardTitle;
    @Bind(R.id.tv_remark_card_title_se)
    TextView tvRemarkCardTitleSe;
    @Bind(R.id.img_remark_star)
    ImageView imgRemarkStar;
    @Bind(R.id.img_remark_avtar_1)
    CircleImageView img1;
    @Bind(R.id.img_remark_avtar_2)
    CircleImageView img2;
    @Bind(R.id.img_remark_avtar_3)
    CircleImageView img3;
    @Bind(R.id.icon_more)
    CircleImageView iconMore;
    @Bind(R.id.tv_remark_party)
    TextView tvRemarkParty;
    @Bind(R.id.tv_remark_join_person)
    TextView tvRemarkJoinPerson;
    @Bind(R.id.tv_remark_right_content_first)
    TextView tvRemarkRightContentFirst;
    @Bind(R.id.tv_remark_right_content_se)
    TextView tvRemarkRightContentSe;
    @Bind(R.id.tv_remark_right_content_th)
    TextView tvRemarkRightContentTh;
    @Bind(R.id.tv_remark_right_content_fo)
    TextView tvRemarkRightContentFo;
    /**
     * setApplyText sets and starts this countdown and installs its finish handler; onBackPressed
     * cancels it.
     */
    @Bind(R.id.rt_remark_time)
    RemarkTimeView rtRemarkTime;
    @Bind(R.id.rl_apply)
    LinearLayout rlApply;
    /**
     * This view's text is the page's apply state: setApplyText and getResponse write one of four
     * labels, and startVarityOfActivity maps the label back to an action.
     */
    @Bind(R.id.tv_remark_apply)
    TextView tvRemarkApply;
    @Bind(R.id.img_remark_btn_share)
    ImageView imgRemarkBtnShare;
    @Bind(R.id.status_bar_view)
    View statusBarView;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_count_total)
    TextView tvCountTotal;
    @Bind(R.id.tv_brand_name)
    TextView tvBrandName;
    @Bind(R.id.rl_plateform)
    LinearLayout rlPlateform;
    @Bind(R.id.tv_remark_point)
    TextView tvRemarkPoint;
    @Bind(R.id.img_default)
    ImageView imgDefault;
    @Bind(R.id.ll_total)
    LinearLayout llTotal;
    @Bind(R.id.tv_remark_time)
    TextView tvRemarkTime;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.rl_remark_product)
    RelativeLayout rlRemarkProduct;
    @Bind(R.id.btn_remark_end)
    Button btnRemarkEnd;
    @Bind(R.id.ll_remark_view_bottom)
    RelativeLayout llRemarkView;
    @Bind(R.id.ll_already_end)
    LinearLayout llAlreadyEnd;
    @Bind(R.id.tv_remark_trymakeup)
    TextView tvRemarkTrymakeup;
    @Bind(R.id.rl_join_count)
    RelativeLayout rlJoinCount;
    @Bind(R.id.ll_remark_total)
    LinearLayout llRemarkTotal;

    @Bind(R.id.zero_view)
    View zeroView;

    @Bind(R.id.img_plateform_mei)
    ImageView imgPlateformMei;
    @Bind(R.id.img_plateform_dou)
    ImageView imgPlateformDou;
    @Bind(R.id.img_plateform_wei)
    ImageView imgPlateformWei;
    @Bind(R.id.img_plateform_hong)
    ImageView imgPlateformHong;
    @Bind(R.id.ll_remark_top_total)
    LinearLayout linearLayout;
    /**
     * Created in loadDatas to read the stored UID.
     */
    SharedPreferencesUtil sp;
    /**
     * Set in onCreate before initUI runs, because initUI and every later toast, Glide load and
     * intent use it; the share-result listeners read it from here too.
     */
    Context mContext;
    /**
     * Replaced in loadDatas by the stored UID, or "-1" when none is stored. It is sent with
     * campaign and reminder requests and passed to the follow-up screens.
     */
    private String uid = "";
    /**
     * Campaign id from the intent; loadDatas turns both a missing extra (-1) and 0 into 0. The
     * value goes into requests, extras and the share link.
     */
    private int id = -1;
    private final String TAG = RemarkActivity.class.getSimpleName();
    NewWelfareFragmentPImpl welfareFragmentP;
    /**
     * Campaign head image URLs; getResponse replaces this list before loadBanner, and
     * onPageSelected shows its size as the banner total.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Platform codes that showImgPlateform splits from the campaign's comma-separated string;
     * copies go to the apply and status screens.
     */
    private List<String> imgPlate = new ArrayList<>();
    private String productName;
    private String productSeName;
    private String productPrice;
    private String productEname;
    /**
     * Campaign title, used as the share title and in the share description; it stays empty until a
     * campaign reply succeeds.
     */
    private String shareTitle = "";
    String description = "";
    private String imgUrl;
    private String shareImgUrl = "";
    /**
     * Product category from the campaign reply; changeId maps it to a try-makeup category when the
     * try-makeup text is clicked.
     */
    private int productCategoryID = 0;
    /**
     * True only when setdata finds the evaluation step open for this user; the view-progress
     * action then opens RemarkNeedActivity instead of RemarkStatusActivity.
     */
    private boolean isNeedRemark = false;
    private String productNumber = "";
    private int productId = 0;
    /**
     * Set to true when the countdown finishes with no whole days left.
     */
    private boolean isOutTime = false;
    /** The whole days left once the timer's hours end; each takes one more day's countdown. */
    private int remainDays = 0;
    private String brandNo = "";
    BShareDialog bShareDialog;
    private BShareDialog shareDialog;


    /**
     * Creates the presenter, passing this activity for both arguments. It must run before
     * loadDatas, which calls the presenter. The banner click listener is empty, so taps on images
     * do nothing.
     */
    @Override
    public void addListeners() {
        welfareFragmentP = new NewWelfareFragmentPImpl(this, this);

        banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Banner positions are zero-based, so the first image shows as 1; with three images,
            // position 2 shows 3 of 3.
            @Override
            public void onPageSelected(int position) {
                tvCount.setText((position + 1) + "");
                tvCountTotal.setText(imgList.size() + "");

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The two containers are INVISIBLE, which keeps their space in the layout, until a successful
     * campaign reply makes them visible. The 3 dp corner is converted to pixels with mContext,
     * which onCreate sets before calling initUI.
     */
    @Override
    public void initUI() {
        isNeedRemark = false;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        //設置圆角
        imgRemarkCard.setCorners(ScreenUtil.dip2px(mContext, 3));
        llRemarkTotal.setVisibility(View.INVISIBLE);
        llTotal.setVisibility(View.INVISIBLE);
    }

    /**
     * A missing id and id 0 both end up as 0, so an intent without ID still requests campaign 0.
     * The id is stored on MyApplication before the request is sent, and the reply is handled in
     * getResponse.
     */
    @Override
    public void loadDatas() {

        sp = new SharedPreferencesUtil(this);
        uid = sp.get("UID", "-1").toString();
        id = getIntent().getIntExtra("ID", -1);
        if (id == 0 || id == -1) {
            id = 0;
        }
        MyApplication.getInstance().setRemarkCampaignId("" + id);
        welfareFragmentP.getAppCampaign("" + id, uid);
    }

    @OnClick({R.id.back, R.id.rl_remark_product, R.id.tv_remark_apply, R.id.tv_remark_trymakeup, R.id.img_remark_btn_share, R.id.btn_remark_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_remark_trymakeup:
                // changeId turns the product category into a try-makeup category, e.g. 8 becomes
                // 1. An unmatched category gives 99, for which onGetClassName returns null as the
                // name extra.
                int categoryID = changeId(productCategoryID);
                Intent tryMakeUpIntent = new Intent(mContext, ProductMakeupActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("brandNo", brandNo);
                bundle.putString("CategoryID", "" + categoryID);
                bundle.putString("name", onGetClassName(categoryID));
                bundle.putString("productID", "" + productId);
                // The try-makeup screen receives all four values inside one Bundle under the MV2_B
                // key, not as separate extras.
                tryMakeUpIntent.putExtra("MV2_B", bundle);
                startActivity(tryMakeUpIntent);
                break;
            case R.id.btn_remark_end:
                onBackPressed();
                break;
            case R.id.tv_remark_apply:
                startVarityOfActivity();
                break;
            case R.id.rl_remark_product:
                // Before a campaign reply arrives the product number is empty and the id is 0, so
                // the page opens with product_no= and product_id=0; try_makeup is always -1 in
                // this path.
                String product_no = productNumber;
                int product_id = productId;
                Intent intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                intent.putExtra("productNo", product_no);
                intent.putExtra("product_id", "" + product_id);
                String param = "/web/product.html?product_no=" + product_no + "&product_id=" + product_id + "&try_makeup=-1";
                intent.putExtra("param", param);
                mContext.startActivity(intent);
                break;
            case R.id.img_remark_btn_share:
                // The top container turns grey before the share dialog opens.
                linearLayout.setBackgroundColor(getResources().getColor(R.color.grey_bcakground));
                share();
                break;
        }
    }

    /**
     * Maps a try-makeup category from changeId to its display name: 1 lipstick, 2 blush, 3
     * eyebrows, 4 eyeshadow, 5 lashes, 6 eyeliner, 7 hair color, 8 colored contacts. Any other
     * value, including changeId's 99, returns null.
     */
    private String onGetClassName(int changeId) {
        String name = null;
        switch (changeId) {
            case 1:
                name = "口红";
                break;
            case 2:
                name = "腮红";
                break;
            case 3:
                name = "眉毛";
                break;
            case 4:
                name = "眼影";
                break;
            case 5:
                name = "睫毛";
                break;
            case 6:
                name = "眼线";
                break;
            case 7:
                name = "发色";
                break;
            case 8:
                name = "美瞳";
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * Builds the share text, shows a BShareDialog, shrinks the main content and wires one listener
     * per share target. The link carries the campaign id, so id 12 gives infoid=12. When
     * shareTitle is null or empty, the description falls back to a fixed promotional sentence;
     * otherwise it is the title plus a free-claim suffix.
     */
    private void share() {
        final String qqWebUrl = "https://h5.share.example/evaluation_share.html?infoid=" + id;
        description = shareTitle + " 戳我免费领取";
        if (shareTitle == null || shareTitle.equals("")) {
            description = "看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
        }
        if (description.equals("")) {
            description = "看我在【美的你】上发现了哪些好东西？一定要去看看哦！";
        }
        bShareDialog = new BShareDialog(this);
        bShareDialog.show();
        startAinimition(llRemarkTotal);
        //点击qq
        bShareDialog.setQQClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listeners read shareTitle, description and shareImgUrl at click time, so
                // they use the values in place when tapped. The first argument to shareQq is 1 for
                // the QQ entry and 2 for the Qzone entry.
                bShareDialog.shareQq(1, qqWebUrl, shareTitle,
                        description, qqWebUrl, shareImgUrl);

            }
        });
        //点击qq空间
        bShareDialog.setQzoneClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bShareDialog.shareQq(2, qqWebUrl, shareTitle,
                        description, qqWebUrl, shareImgUrl);
            }
        });
        //点击微信
        bShareDialog.setWeiXinClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // shareWx gets 1 from the weixin entry and 0 from the WeiP entry; both send the
                // same image, title, description and link.
                bShareDialog.shareWx(1, shareImgUrl, shareTitle, description, qqWebUrl);
            }
        });
        bShareDialog.setWeiPClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bShareDialog.shareWx(0, shareImgUrl, shareTitle, description, qqWebUrl);
            }
        });
        // 点击微博
        bShareDialog.setWeiBoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Weibo sharing receives only the image and description, not the link.
                bShareDialog.shareWeiBo(shareImgUrl, description);
            }
        });
    }

    /**
     * 视图缩小动画
     */
    private void startAinimition(View view) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.8f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.8f);
        set.play(scaleX).with(scaleY);
        set.setDuration(200).start();
    }

    /**
     * Cancels the countdown after leaving, so a pending finish does not restart timers or change
     * views of a closed page; the null check guards against an unbound field.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (rtRemarkTime != null) {
            rtRemarkTime.cancelDownTimer();
        }
    }

    private void closeAinimition(View view) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f);
        set.play(scaleX).with(scaleY);
        set.setDuration(200).start();
    }


    /**
     * Public entry that brings llRemarkTotal back from the 80% size set by share.
     */
    public void noticeCloseAnimition() {
        closeAinimition(llRemarkTotal);
    }


    /**
     * Works in two steps: the apply label is mapped to a state number, then the state picks an
     * action. A label outside the four known ones maps to -1 and does nothing, and state 3
     * (reminder already set) also does nothing.
     */
    private void startVarityOfActivity() {
        String status = tvRemarkApply.getText().toString();
        int satusInt = -1;
        switch (status) {
            case "立即申请":
                satusInt = 0;
                break;
            case "查看进度":
                satusInt = 1;
                break;
            case "活动提醒":
                satusInt = 2;
                break;
            case "已设置提醒":
                satusInt = 3;
                break;
            default:
                break;
        }
        switch (satusInt) {
            case 0:
                //跳转申请界面
                Intent applyIntent = new Intent(this, ConfirmSeDetailActivity.class);
                // imgPlate is copied into a new ArrayList because putStringArrayListExtra takes an
                // ArrayList. The price, names and image come from the latest campaign reply and
                // are null before one succeeds.
                applyIntent.putStringArrayListExtra("plateform", new ArrayList<>(imgPlate));
                applyIntent.putExtra("imgUrl", imgUrl);
                applyIntent.putExtra("price", productPrice);
                applyIntent.putExtra("name", productName);
                applyIntent.putExtra("seName", productSeName);
                applyIntent.putExtra("uid", uid);
                applyIntent.putExtra("id", id + "");
                applyIntent.putExtra("englishName", productEname);
                startActivity(applyIntent);
                break;
            case 1:
                // isNeedRemark, computed by setdata, decides whether viewing progress opens the
                // evaluation screen or the status screen.
                if (isNeedRemark) {
                    Intent intent = new Intent(this, RemarkNeedActivity.class);
                    intent.putExtra("uid", uid);
                    intent.putExtra("id", id + "");
                    startActivity(intent);
                } else {
                    Intent seIntent = new Intent(this, RemarkStatusActivity.class);
                    seIntent.putStringArrayListExtra("plateform", new ArrayList<>(imgPlate));
                    seIntent.putExtra("uid", uid);
                    seIntent.putExtra("id", id + "");
                    startActivity(seIntent);
                }
                break;
            case 2:
                //活动提醒
                judgePermission();
                break;
            case 3:
                //已设置提醒
                break;
            default:
                break;
        }
    }

    /**
     * Records on MyApplication whether notifications are enabled, then either requests a reminder
     * or shows an explaining dialog. The apply label is not changed here; it changes when
     * getResponse handles the AppSendMessage reply.
     */
    private void judgePermission() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(RemarkActivity.this);
        boolean isOpenPermission = manager.areNotificationsEnabled();
        MyApplication.getInstance().setNoticePermission(isOpenPermission);
        if (isOpenPermission) {
            welfareFragmentP.getAppSendMessage(uid, id + "");
        } else {
            //弹出dialog
            Dialog noticeDialog = new NoticeDialog(mContext, "活动开始会提醒你来参与的哦～");
            // Tapping outside the dialog does not close it.
            noticeDialog.setCanceledOnTouchOutside(false);
            noticeDialog.show();
        }
    }

    /**
     * Dispatches replies by method name and ignores any other name. The campaign branch runs
     * inside a try, so a parse error or missing nested object is logged and leaves the page as far
     * as it got.
     */
    @Override
    public void getResponse(String response, String method) throws JSONException {
        BaseDataBean dataBean = null;
        switch (method) {
            case "AppSendMessage":
                NoticeBean noticeBean = GsonUtil.GsonToBean(response, NoticeBean.class);
                NewLogUtils.getNewLogUtils().e("AppSendMessage", response);
                if (noticeBean.isSuccess()) {
                    // A data value of 0 keeps the reminder-offer label; any other value marks the
                    // reminder as set, which makes later clicks do nothing.
                    tvRemarkApply.setText(noticeBean.getData() == 0 ? "活动提醒" : "已设置提醒");
                } else {
                    CusToastUtil.success(mContext, 0, "网络有问题，请重试");
                }
                break;
            case "AppCampaign":
                NewLogUtils.getNewLogUtils().e(TAG, response);
                try {
                    // The TypeToken carries the generic RemarkBean type so Gson builds the nested
                    // data; the result is then cast to the raw BaseDataBean.
                    dataBean = (BaseDataBean) GsonUtil.GsonTypeToBean(response, new
                            TypeToken<BaseDataBean<RemarkBean>>() {
                            }.getType());
                    if (dataBean.isSuccess()) {
                        // The fields are copied before setdata, loadBanner and loadOtherData run,
                        // because loadOtherData reads productName and the click actions read the
                        // rest.
                        llTotal.setVisibility(View.VISIBLE);
                        llRemarkTotal.setVisibility(View.VISIBLE);
                        imgList = ((RemarkBean) dataBean.getData()).getData().getCampaign()
                                .getCampaignHeadImgArr();
                        imgUrl = ((RemarkBean) dataBean.getData()).getData().getCampaign().getProductJson()
                                .getImage();
                        shareTitle = ((RemarkBean) dataBean.getData()).getData().getCampaign().getTitle();
                        shareImgUrl = ((RemarkBean) dataBean.getData()).getData().getCampaign().getProductJson().getImage();
                        productName = ((RemarkBean) dataBean.getData()).getData().getCampaign().getProductJson()
                                .getBrandCName();
                        productSeName = ((RemarkBean) dataBean.getData()).getData().getCampaign().getProductJson()
                                .getProductCName();
                        productPrice = ((RemarkBean) dataBean.getData()).getData().getCampaign().getProductJson()
                                .getPrice();
                        productEname = ((RemarkBean) dataBean.getData()).getData().getCampaign().getProductJson()
                                .getBrandEName();
                        productNumber = ((RemarkBean) dataBean.getData()).getData().getCampaign().getProductJson()
                                .getKeyNO();
                        productId = ((RemarkBean) dataBean.getData()).getData().getCampaign().getProductJson()
                                .getID();
                        productCategoryID = ((RemarkBean) dataBean.getData()).getData()
                                .getCampaign().getProductJson().getCategoryID();
                        brandNo = ((RemarkBean) dataBean.getData()).getData()
                                .getCampaign().getProductJson().getBrandNO();
                        setdata(dataBean);
                        loadBanner(imgList);
                        loadOtherData(dataBean);
                    } else {
                        NewLogUtils.getNewLogUtils().e(TAG, dataBean.getErrmsg());
                    }
                } catch (Exception e) {
                    NewLogUtils.getNewLogUtils().e(TAG, "json解析异常:      " + e.getMessage());
                }
                break;
        }
    }

    /**
     * isNeedRemark becomes true only when all six conditions hold: push time has passed, isWin is
     * not 0, state is not 0, isReceipt is true, evaluation time is still ahead and isEvaluation is
     * false. Example: pushed an hour ago, evaluation deadline tomorrow, won, received and not yet
     * evaluated gives true. Nothing here sets it back to false; initUI starts it at false.
     */
    private void setdata(BaseDataBean<RemarkBean> dataBean) {
        if (SimpleDateUtil.convert2long(dataBean.getData().getData().getCampaign().getPushTime(), SimpleDateUtil.TIME_FORMAT) -
                SimpleDateUtil.curTimeMillis() <= 0
                && dataBean.getData().getData().getMysetting().getIsWin() != 0
                && dataBean.getData().getData().getCampaign().getState() != 0
                && dataBean.getData().getData().getMysetting().getIsReceipt()
                && SimpleDateUtil.convert2long(dataBean.getData().getData().getCampaign().getEvaluationTime(),
                SimpleDateUtil.TIME_FORMAT) -
                SimpleDateUtil.curTimeMillis() > 0
                && !dataBean.getData().getData().getMysetting().getIsEvaluation()) {
            isNeedRemark = true;
        }
    }


    /**
     * setApplyText runs before the avatars and platform icons, so the countdown is already started
     * if a later step throws.
     */
    private void loadOtherData(BaseDataBean<RemarkBean> dataBean) {
        if (dataBean == null) {
            return;
        }
        tvRemarkStuff.setText(dataBean.getData().getData().getCampaign().getTitle());
        tvBrandName.setText("品牌:  " + dataBean.getData().getData().getCampaign().getProductJson().getBrandCName());
        // OR-ing in the strike-through flag keeps the paint's existing flags.
        tvRemarkPriceOld.setPaintFlags(tvRemarkPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvRemarkPriceOld.setText("商品价 ￥" + dataBean.getData().getData().getCampaign().getProductJson().getPrice());
        tvRemarkConut.setText(dataBean.getData().getData().getCampaign().getRewardCount() + "");
        tvRemarkCardTitle.setText(productName);
        tvRemarkCardTitleSe.setText(dataBean.getData().getData().getCampaign().getProductJson().getProductCName());
        tvRemarkPoint.setText(dataBean.getData().getData().getCampaign().getProductJson().getAverage() + "");
        GlideUtil.loadPicOSS(dataBean.getData().getData().getCampaign().getProductJson().getImage(), imgRemarkCard, mContext);
        tvRemarkRightContentSe.setText(dataBean.getData().getData().getCampaign().getProductJson().getSpecification());
        tvRemarkJoinPerson.setText(dataBean.getData().getData().getCampaign().getJoinCount() + "");
        tvRemarkTrymakeup.setVisibility(dataBean.getData().getData().getCampaign().getProductJson().getTryMakeup() ? View.VISIBLE : View.INVISIBLE);
        //设置参与人数栏位的显示与隐藏
        rlJoinCount.setVisibility(dataBean.getData().getData().getCampaign().getJoinCount() <= 0 ? View.GONE : View.VISIBLE);
        //设置零占位的显示与隐藏
        zeroView.setVisibility(dataBean.getData().getData().getCampaign().getJoinCount() > 0 ? View.VISIBLE : View.GONE);
        setApplyText(dataBean);
        // Avatars follow the URL count: 0 hides all three, 1 shows img1, 2 shows img1 and img2,
        // and 3 or more show all. Only the first three URLs are loaded.
        img3.setVisibility(dataBean.getData().getData().getCampaign().getUserImageUrls().size() <= 2 ?
                View.INVISIBLE : View.VISIBLE);
        img2.setVisibility(dataBean.getData().getData().getCampaign().getUserImageUrls().size() <= 1 ? View.INVISIBLE
                : View.VISIBLE);
        img1.setVisibility(dataBean.getData().getData().getCampaign().getUserImageUrls().size() == 0 ? View.INVISIBLE
                : View.VISIBLE);

        for (int i = 0; i < dataBean.getData().getData().getCampaign().getUserImageUrls().size(); i++) {
            if (dataBean.getData().getData().getCampaign().getUserImageUrls().size() == 0) {
                img1.setVisibility(View.INVISIBLE);
                return;
            }
            switch (i) {
                case 0:
                    setGlide(dataBean.getData().getData().getCampaign().getUserImageUrls().get(i), img1);
                    break;
                case 1:
                    setGlide(dataBean.getData().getData().getCampaign().getUserImageUrls().get(i), img2);
                    break;
                case 2:
                    setGlide(dataBean.getData().getData().getCampaign().getUserImageUrls().get(i), img3);

                    break;
                default:
                    break;
            }
        }

        // Platform icons are set last, from the comma-separated platform string.
        showImgPlateform(dataBean.getData().getData().getCampaign().getPlatforms());

    }


    /**
     * Only turns icons on: code 1 shows imgPlateformMei, 2 imgPlateformHong, 3 imgPlateformWei and
     * 4 imgPlateformDou, and other codes are skipped, so "1,3" shows Mei and Wei. An empty string
     * hides the whole row instead.
     */
    private void showImgPlateform(String platforms) {
        if (platforms.equals("")) {
            rlPlateform.setVisibility(View.INVISIBLE);
            return;
        }
        // Clearing first keeps a repeated reply from stacking codes, since imgPlate is also passed
        // to later screens.
        imgPlate.clear();
        imgPlate.addAll(Arrays.asList(platforms.split(",")));

        // split drops trailing empty strings, so a string of only commas such as "," yields no
        // codes and falls back to showing imgPlateformMei.
        if (imgPlate.size() == 0) {
            imgPlateformMei.setVisibility(View.VISIBLE);
            return;
        }

        for (int i = 0; i < imgPlate.size(); i++) {
            int state = -1;
            switch (imgPlate.get(i)) {
                case "1":
                    state = 0;
                    break;
                case "2":
                    state = 1;
                    break;
                case "3":
                    state = 2;
                    break;
                case "4":
                    state = 3;
                    break;
                default:
                    break;
            }
            switch (state) {
                case 0:
                    imgPlateformMei.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    imgPlateformHong.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    imgPlateformWei.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    imgPlateformDou.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

    }


    /**
     * Each banner item is loaded by Glide with mContext. A null list becomes an empty one. With no
     * images, the counter is not made visible and the banner is not started; with images, it
     * auto-plays every 3500 ms.
     */
    private void loadBanner(List<String> list) {
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(mContext).load(path).into(imageView);
            }
        });
        // 设置banner样式
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        // 设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        // 设置图片集合
        if (list != null) {
            if (list.size() == 0) {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }
        banner.setImages(list);
        // 设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        // 设置自动轮播
        banner.isAutoPlay(true);
        // 设置轮播时间
        banner.setDelayTime(3500);
        // 有图片时显示计数并开始轮播
        if (list != null && list.size() != 0) {
            tvCount.setVisibility(View.VISIBLE);
            banner.start();
        }
    }

    /**
     * Chooses the label and target time from timeType. 2 is the application phase: it counts to
     * camEndTime and sets the label from isJoin. 3 is not started: it counts to camStartTime and
     * sets the label from isSend. Any other timeType leaves count at 0 and the label untouched,
     * and counts to camEndTime.
     */
    private void setApplyText(BaseDataBean<RemarkBean> dataBean) {
        long startTime;
        float count = 0;

        if (dataBean.getData().getData().getCampaign().getTimeType() == 2) {
            //申请开始
            tvState.setText("距申请截止还有: ");
            if (dataBean.getData().getData().getMysetting().getIsJoin() == 1) {
                //查看进度
                tvRemarkApply.setText("查看进度");
            } else {
                //立即申请
                tvRemarkApply.setText("立即申请");
            }
            startTime = SimpleDateUtil.convert2long(dataBean.getData().getData().getCampaign().getCamEndTime(),
                    SimpleDateUtil.TIME_FORMAT);
            long endTime = SimpleDateUtil.curTimeMillis();
            // The divisor is 86,400,000 ms per day computed in float, so count is the fractional
            // number of days left; 54 hours gives 2.25.
            count = (startTime - endTime) / ((float) 1000 * 60 * 60 * 24);
        } else if (dataBean.getData().getData().getCampaign().getTimeType() == 3) {
            //未开始
            tvState.setText("距开始还剩: ");
            tvRemarkApply.setText(dataBean.getData().getData().getMysetting().getIsSend() == 0 ? "活动提醒" :
                    "已设置提醒");
            startTime = SimpleDateUtil.convert2long(dataBean.getData().getData().getCampaign().getCamStartTime(),
                    SimpleDateUtil.TIME_FORMAT);
            long endTime = SimpleDateUtil.curTimeMillis();
            count = (startTime - endTime) / ((float) 1000 * 60 * 60 * 24);
        }

        long downTimer = 0;

        // Only more than one day splits into whole days and a remainder. 2.25 gives remainDays 2,
        // text 2天 and a timer of 0.25 × 86,400,000 = 21,600,000 ms (6 hours). Exactly 1.0 or less
        // takes the other branch.
        remainDays = count > 1 ? (int) Math.floor(count) : 0;
        if (count > 1) {
            tvRemarkTime.setText((int) Math.floor(count) + "天");
            float v = (float) (count - Math.floor(count));
            float timer = v * 1000 * 60 * 60 * 24;
            rtRemarkTime.setDownTime((long) timer);
        } else {
            //设置时分秒
            long endTimer = SimpleDateUtil.convert2long(dataBean.getData().getData().getCampaign().getTimeType() == 3
                            ? dataBean.getData().getData().getCampaign().getCamStartTime()
                            : dataBean.getData().getData().getCampaign().getCamEndTime(),
                    SimpleDateUtil.TIME_FORMAT);
            long curTimeMillis = SimpleDateUtil.curTimeMillis();
            // Within one day, the text is fixed at "00天" and the timer counts down directly to
            // getCamStartTime for timeType 3, otherwise to getCamEndTime.
            tvRemarkTime.setText("00" + "天");
            downTimer = endTimer - curTimeMillis;
            rtRemarkTime.setDownTime(downTimer);
        }

        try {
            // When the countdown ends with a whole day left, the text drops that day and the timer
            // counts it. Else the bottom bar is replaced by the ended view and btnRemarkEnd
            // appears. btnRemarkEnd only closes the page.
            rtRemarkTime.setDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onFinish() {
                    if (remainDays > 0) {
                        // Pre-decrement: with 2 days left the text becomes 1天 and a full 24-hour
                        // timer starts; with 1 left it becomes 00天, and the next finish reaches
                        // the ended view.
                        tvRemarkTime.setText(--remainDays == 0 ? "00天" : remainDays + "天");
                        rtRemarkTime.setDownTime(1000 * 60 * 60 * 24);
                        rtRemarkTime.startDownTimer();
                        return;
                    }
                    isOutTime = true;
                    btnRemarkEnd.setVisibility(View.VISIBLE);
                    llRemarkView.setVisibility(View.GONE);
                    llAlreadyEnd.setVisibility(View.VISIBLE);
                }
            });
        } catch (Exception e) {
            NewLogUtils.getNewLogUtils().e(TAG, "时间倒计时监听异常  " + e.getMessage());
        }
        rtRemarkTime.startDownTimer();
    }

    /**
     * Appends a resize query asking for a 300-wide image, shows loading_1 until it arrives, caches
     * the source data on disk and skips Glide's transition; the custom target only delegates to
     * DrawableImageViewTarget.
     */
    private void setGlide(String url, ImageView view) {
        Glide.with(mContext).load(url + "?x-oss-process=image/resize,w_300").placeholder(R.drawable.loading_1).diskCacheStrategy(DiskCacheStrategy
                .DATA).dontAnimate().into(
                new com.bumptech.glide.request.target.DrawableImageViewTarget(view) {

                    @Override
                    public void onResourceReady(Drawable resource,
                            Transition<? super Drawable> animation) {
                        super.onResourceReady(resource, animation);
                    }
                });
    }

    /**
     * Order matters: the layout must be set before ButterKnife.bind can find views, ImmersionBar
     * needs the bound statusBarView, mContext must be set before initUI, and addListeners must
     * create the presenter before loadDatas uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark_gift);
        ButterKnife.bind(this);
        //透明状态栏
        ImmersionBar.with(this).statusBarView(statusBarView).init();
        mContext = this;
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Passes every activity result to the Tencent SDK so it can finish its own requests; the
     * listener given here ignores all three outcomes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
            @Override
            public void onComplete(Object o) {

            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 产品类目id转换为试妆类目id
     */

    private int changeId(int productCategoryId) {
        // Mappings: 7, 8 and 9 become 1, 4 becomes 2, 10 becomes 3, 14 becomes 4, 12 becomes 5, 13
        // becomes 6, 26 becomes 7 and 25 becomes 8. Any other category returns 99, which
        // onGetClassName has no name for.
        int id = 99;
        switch (productCategoryId) {
            case 7:
            case 8:
            case 9:
                //口红
                id = 1;
                break;
            case 14:
                //眼影
                id = 4;
                break;
            case 4:
                //腮红
                id = 2;
                break;
            case 10:
                //眉毛
                id = 3;
                break;
            case 12:
                //睫毛
                id = 5;
                break;
            case 13:
                //眼线
                id = 6;
                break;
            case 25:
                //美瞳
                id = 8;
                break;
            case 26:
                //发色
                id = 7;
                break;
            default:
                break;
        }
        return id;
    }

}
