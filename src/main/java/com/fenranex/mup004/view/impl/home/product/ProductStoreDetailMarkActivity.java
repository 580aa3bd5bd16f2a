/*
 * Screen for writing a product review, a reply to a comment, or a welfare-campaign comment, chosen
 * by intent extras. onCreate binds the views and then runs three steps in order. initUI reads the
 * extras, hides widgets and picks the picture and emoticon pages for the pager. addListeners
 * builds the emoticon key list and the progress dialog. loadDatas creates the welfare presenter
 * and the response callbacks. Sending checks the text and calls a presenter on a new thread; the
 * callbacks show the result, post an EventBus event and finish the activity. EventBus
 * subscriptions feed emoticon picks and selected product keys back while the activity is started.
 */
package com.fenranex.mup004.view.impl.home.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.legacy.widget.Space;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.fitting.VpClassFragmentAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.Show_Bean;
import com.fenranex.mup004.customview.ratingbar.CustomAnimRatingBar;
import com.branetro.common.widget.NoSlideViewpager;
import com.fenranex.mup004.event.HuiFuSucessEvent;
import com.fenranex.mup004.event.RemarkFlagEventBean;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.dao.home.ModuleProductStoreFragmentPre;
import com.fenranex.mup004.presenter.impl.home.ModuleProductStoreFragmentPImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.branetro.common.util.EmoticonList;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.SoftKeyBoardListener;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.view.impl.beauty.BeautySearchActivity;
import com.fenranex.mup004.view.impl.home.show.ShowAlbumActivity;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPre;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductStoreDetailMarkActivity extends BaseActivity {
    private static final String TAG = "ProductStoreDetailMarkA";
    /**
     * Created in addListeners. It is shown only for non-rating sends and dismissed in each
     * response callback.
     */
    KProgressHUD kProgressHUD;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.iv_go_buy)
    ImageView ivGoBuy;
    @Bind(R.id.iv_no_buy)
    ImageView ivNoBuy;
    @Bind(R.id.et_message)
    EditText etMessage;
    @Bind(R.id.rb_star)
    CustomAnimRatingBar rbStar;
    @Bind(R.id.tv_marked_name)
    TextView tvMarkedName;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.iv_pic_flag)
    ImageView ivPicFlag;
    @Bind(R.id.iv_face_flag)
    ImageView ivFaceFlag;
    @Bind(R.id.tv_line)
    TextView tvLine;
    @Bind(R.id .viewPage)
    NoSlideViewpager viewPage;
    /**
     * 0 means neither purchase icon is selected, 1 means the go-buy icon and 2 the no-buy icon.
     * onSelectPic keeps the two icons exclusive, and the value is sent as text with a mark.
     */
    int buyFlag = 0;
    /**
     * Holds twice the star value as text, for example "7.0" for 3.5 stars. The initial "0" is one
     * character long, so the length test at send time rejects it until a star is chosen.
     */
    String score = "0";
    String productNo;
    String category_id;
    /**
     * "1" selects reply mode. initUI replaces a missing extra with "0", so the equals calls later
     * in the class run on a non-null value.
     */
    String replayFlag = "0";
    String content = "";
    @Bind(R.id.space)
    Space space;
    @Bind(R.id.ll_pic)
    LinearLayout ll_pic;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    List<String> faceStrList;
    ModuleProductStoreFragmentPre moduleProductStoreFragmentPre;
    @Bind(R.id.cl_bg)
    ConstraintLayout clBg;
    @Bind(R.id.iv_product_flag)
    ImageView ivProductFlag;
    /**
     * "1" sends every comment through the welfare presenter with CampaignKeyNO and CommentID,
     * whatever the other flags are.
     */
    String fulitag = "0";
    String replayFlagTag = "0";
    String CommentID = "";
    String CampaignKeyNO = "";
    String parentID;
    String parentName = "";
    int type = 0;
    /**
     * Read from the same "type" extra as type, but it defaults to -1 instead of 0, so -1 means the
     * extra was absent. At send time, 1 selects the two welfare-comment paths that use productNo.
     */
    int typeDispath=-1;
    SharedPreferencesUtil sp;
    NewWelfareFragmentPre newWelfareFragmentPre;
    /**
     * Comma-terminated list of selected product keys that onGetProductName builds, for example
     * "A,B,".
     */
    String productKeyNo = "";
    /**
     * Static, so the two-second window in checkDoubleClick is shared by every instance of this
     * activity in the process.
     */
    private static long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //显示软键盘并调整布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setContentView(R.layout.activity_product_store_detail_mark);
        //退出动画
        WindowManager.LayoutParams windowManager = getWindow().getAttributes();
        windowManager.windowAnimations = R.style.enterandentrance;
        getWindow().setAttributes(windowManager);
        // Must run before initUI, which reads and changes the bound fields.
        ButterKnife.bind(this);
        // Supplies the stored UID sent with welfare comments; "-1" is sent when none is stored.
        sp = new SharedPreferencesUtil(this);
        // initUI wires the send button, whose handler uses kProgressHUD from addListeners and
        // newWelfareFragmentPre from loadDatas. Both are created before onCreate returns, so no
        // click can reach them while they are still null.
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void addListeners() {
        // The list is reused if it already exists. Keys are appended in the iteration order of
        // EMOTICONS1, and onShowFace treats the Integer it receives as a position in this order.
        if (faceStrList == null) {
            faceStrList = new ArrayList<>();
        }
        for (Map.Entry<String, ?> entry : EmoticonList.EMOTICONS1.entrySet()) {
            faceStrList.add(entry.getKey());
        }
        // Cancellable, so the user can dismiss the spinner while a send is still running on its
        // background thread.
        kProgressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在发送中")

                .setCancellable(true).setAnimationSpeed(2)
                .setDimAmount(0.5f) ;
    }

    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor view exists, so in that case
        // nothing is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void initUI() {
        // The presenter is created here so that loadDatas, which runs later, can attach its
        // response callback.
        moduleProductStoreFragmentPre = new ModuleProductStoreFragmentPImpl(this);
        productNo = getIntent().getStringExtra("productNo");
        category_id = getIntent().getStringExtra("category_id");
        replayFlag = getIntent().getStringExtra("flag");
        parentID = getIntent().getStringExtra("ParentID");
        typeDispath = getIntent().getIntExtra("type",-1);
        parentName = getIntent().getStringExtra("parentName");
        fulitag = getIntent().getStringExtra("fulishe");
        // type and typeDispath read the same extra; only the defaults differ.
        type = getIntent().getIntExtra("type", 0);
        replayFlagTag = getIntent().getStringExtra("replayFlagTag");
        CommentID = getIntent().getStringExtra("CommentID");
        CampaignKeyNO = getIntent().getStringExtra("CampaignKeyNO");
        // Each missing string extra becomes "0" so the equals checks below and in the send handler
        // can run.
        if (fulitag == null) {
            fulitag = "0";
        }
        if (replayFlag == null) {
            replayFlag = "0";
        }
        if (productNo == null) {
            productNo = "0";
        }
        if (category_id == null) {
            category_id = "0";
        }
        if (parentID == null) {
            parentID = "0";
        }
        if (replayFlagTag == null) {
            replayFlagTag = "0";
        }
        // The pager holds the picture page first, when there is one, and the emoticon page after
        // it. ivPicFlag and ivFaceFlag switch to these positions.
        ArrayList<Fragment> fragments = new ArrayList<>();
        // type 1 hides the rating, purchase and both panel icons, and adds no page, so the pager
        // gets an empty list.
        if (type == 1) {
            ll_pic.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
            rbStar.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            ivGoBuy.setVisibility(View.GONE);
            ivNoBuy.setVisibility(View.GONE);
            ivPicFlag.setVisibility(View.GONE);
            ivFaceFlag.setVisibility(View.GONE);
        } else if (replayFlag.equals("1")) {
            //回复
            tv1.setVisibility(View.GONE);
            rbStar.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            ivGoBuy.setVisibility(View.GONE);
            ivNoBuy.setVisibility(View.GONE);
            ivPicFlag.setVisibility(View.GONE);
            // In reply mode the emoticon page is the only page, at index 0. This is why ivFaceFlag
            // switches to page 0 when replayFlag is "1".
            fragments.add(new ProductStoreAppraiseSelectFaceFragment());
        } else if (fulitag.equals("1") && replayFlagTag.equals("0")) {
            //福利 没回复
            tv1.setVisibility(View.GONE);
            rbStar.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            ivGoBuy.setVisibility(View.GONE);
            ivNoBuy.setVisibility(View.GONE);
            ivPicFlag.setVisibility(View.VISIBLE);
            // Welfare comment that is not a reply: picture page at index 0, emoticon page at index
            // 1.
            fragments.add(new ProductStoreAppraiseSelectPicFragment());
            fragments.add(new ProductStoreAppraiseSelectFaceFragment());
        } else if (fulitag.equals("1") && replayFlagTag.equals("1")) {
            //福利 回复
            tv1.setVisibility(View.GONE);
            rbStar.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            ivGoBuy.setVisibility(View.GONE);
            ivNoBuy.setVisibility(View.GONE);
            ivPicFlag.setVisibility(View.GONE);
            // Welfare reply: emoticon page only. The rating bar stays visible only in the last
            // branch below.
            fragments.add(new ProductStoreAppraiseSelectFaceFragment());
        } else if (typeDispath == 1) {
            tv1.setVisibility(View.GONE);
            rbStar.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            ivGoBuy.setVisibility(View.GONE);
            ivNoBuy.setVisibility(View.GONE);
            ivPicFlag.setVisibility(View.VISIBLE);
            // Also shows the product-tag icon, which opens brand search while the picture page is
            // current.
            ivProductFlag.setVisibility(View.VISIBLE);
            fragments.add(new ProductStoreAppraiseSelectPicFragment());
            fragments.add(new ProductStoreAppraiseSelectFaceFragment());
        } else {
            //正常状态
            fragments.add(new ProductStoreAppraiseSelectPicFragment());
            // Default review layout: rating, purchase icons, picture page at 0 and emoticon page
            // at 1.
            fragments.add(new ProductStoreAppraiseSelectFaceFragment());
        }
        // When a parent name is given, the hint names the person being replied to.
        if (!StringUntil.isEmpty(parentName)) {
            etMessage.setHint(" 回复" + parentName + ":");
        }
        // While the keyboard is up, the panel pager is hidden. The first time it appears,
        // onShowView sizes the pager to the keyboard's height, so the panel shown again on hide
        // fills the same space.
        SoftKeyBoardListener.setListener(ProductStoreDetailMarkActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                onShowView(height);
                onViewPageShow(false);
            }

            @Override
            public void keyBoardHide(int height) {
                onViewPageShow(true);
            }
        });
        VpClassFragmentAdapter vpClassFragmentAdapter = new VpClassFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPage.setAdapter(vpClassFragmentAdapter);
        viewPage.setCurrentItem(0);
        rbStar.setmOnStarChangeListener(new CustomAnimRatingBar.onStarChangedListener() {
            @Override
            public void onStarChange(CustomAnimRatingBar ratingBar, float v) {
                // Score is the star value doubled, so 2.5 stars stores "5.0" and zero stars "0.0".
                score = v * 2 + "";
                // The cast truncates, so 4.5 stars shows the label for 4. Values above 5 match no
                // case and leave the label unchanged.
                switch ((int) v) {
                    case 0:
                        tvMarkedName.setText("");
                        break;
                    case 1:
                        tvMarkedName.setText("超级烂");
                        break;
                    case 2:
                        tvMarkedName.setText("不太喜欢");
                        break;
                    case 3:
                        tvMarkedName.setText("一般般");
                        break;
                    case 4:
                        tvMarkedName.setText("还不错");
                        break;
                    case 5:
                        tvMarkedName.setText("超赞");
                        break;

                }


            }
        });
        ivPicFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                // On the picture page this opens the album with up to 4 images. On any other page
                // it only returns to page 0.
                if (viewPage.getCurrentItem() == 0) {
                    Intent intent1 = new Intent(ProductStoreDetailMarkActivity.this, ShowAlbumActivity.class);
                    intent1.putExtra("type", "myshow");
                    intent1.putExtra("canCount", 4);
                    intent1.putExtra("ProductAppraise", "ProductAppraise");
                    startActivity(intent1);
                } else {
                    viewPage.setCurrentItem(0);

                }
            }
        });
        ivFaceFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                // The index follows the page layout chosen in initUI: in reply mode the emoticon
                // page is at 0, otherwise at 1.
                if (replayFlag.equals("1")) {
                    viewPage.setCurrentItem(0);
                } else {
                    viewPage.setCurrentItem(1);
                }

            }
        });
        ivGoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectPic(1);
            }
        });
        ivNoBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectPic(2);
            }
        });
        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text made only of spaces counts as empty, so the button stays disabled at half
                // opacity.
                if (TextUtils.isEmpty(etMessage.getText().toString().trim())) {
                    tvSend.setAlpha(0.5f);
                    tvSend.setEnabled(false);
                } else {
                    tvSend.setAlpha(1f);
                    tvSend.setEnabled(true);
                }
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重复点击事件
                if (checkDoubleClick()) {
                    // A click within two seconds of the last accepted one is dropped before any
                    // checks.
                    return;
                }
                // Stored in a field because the background threads and the response callbacks both
                // read it.
                content = etMessage.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                // The limit applies to the trimmed text, so 300 characters pass and 301 are
                // rejected.
                if (content.length() > 300) {
                    ToastUtil.showToast("请把字数控制再三百字之内");
                    return;
                }

                // Every send except the plain rating path shows the spinner. The rating path can
                // still stop at the validation toast without any network call.
                if (!replayFlag.equals("0") || typeDispath != -1) {
                    kProgressHUD.show();
                }

                //福利社
                if (fulitag.equals("1")) {
                    // Presenter calls run on a new thread; their results come back through the
                    // callbacks set in loadDatas.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                LogUtil.b_Log().d("String");
                                newWelfareFragmentPre.getWebAppComment(CampaignKeyNO, content, sp.get("UID", "-1").toString(), CommentID, null, type);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                        }
                    }).start();

                    //正常情况
                } else {
                    // Plain review: the only path that sends the rating score.
                    if (replayFlag.equals("0") && typeDispath==-1) {
                        // "0" fails the length test and "0.0" the value test, while "2.0" (one
                        // star) passes. content is never empty here, because empty text already
                        // returned above.
                        if (score.length() > 2 && content.length() > 0&&Double.valueOf(score)>0) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        moduleProductStoreFragmentPre.onSendMark(null, category_id, productNo, score, buyFlag + "", etMessage.getText().toString(), parentID, replayFlag);
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }).start();
                        } else {
                            // A missing rating only shows this toast, and the activity stays open.
                            CusToastUtil.success(ProductStoreDetailMarkActivity.this, R.drawable.error, "亲，进行评分和评价");
                        }
                        //回复评论的功能
                    } else if (replayFlag.equals("1") && typeDispath==1){
                        // Reply sent to the welfare presenter with parentID as the parent and no
                        // product keys.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    newWelfareFragmentPre.getWebAppComment(productNo,content,sp.get("UID","-1").toString(),parentID,null,null);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } else if (replayFlag.equals("0") && typeDispath==1) {

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String tempKeyNo=null;
                                    // Drops the trailing comma, so "A,B," becomes "A,B". With no
                                    // selection the key list is sent as null.
                                    if (productKeyNo.length()>0){
                                        tempKeyNo=productKeyNo.substring(0,productKeyNo.length()-1);
                                    }

                                    newWelfareFragmentPre.getWebAppComment(productNo,content,sp.get("UID","-1").toString(),"",null,tempKeyNo);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();

                    }else {
                        // Any other pair of replayFlag and typeDispath, such as a reply with
                        // typeDispath -1, sends through onSendMark with a fixed score of "10.0".
                        if (content.length() > 0) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        moduleProductStoreFragmentPre.onSendMark(null, category_id, productNo, "10.0", buyFlag + "", etMessage.getText().toString(), parentID, replayFlag);
                                    } catch (UnsupportedEncodingException e) {
                                        e.printStackTrace();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            }).start();
                        } else {
                            CusToastUtil.success(ProductStoreDetailMarkActivity.this, R.drawable.error, "亲，请填写内容");
                        }
                    }
                }
            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The listener makes the background consume taps, so they do nothing.
        clBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        ivProductFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput();
                // On the picture page this opens brand search and sets the application's feelings
                // flag. On any other page it returns to page 0.
                if (viewPage.getCurrentItem() == 0) {
                    Intent intent1 = new Intent(ProductStoreDetailMarkActivity.this, BeautySearchActivity.class);
                    MyApplication.getInstance().setFeelings(true);
                    intent1.putExtra("Param", "#/allbrands");
                    startActivity(intent1);
                } else {
                    viewPage.setCurrentItem(0);

                }
            }
        });
    }

    @Override
    public void loadDatas() {
        // Created here, after initUI has wired the send handler, which uses it. Its callback
        // handles the two welfare comment flags.
        newWelfareFragmentPre = new NewWelfareFragmentPImpl(this, new ResponseCallbackNew() {
            @Override
            public void getResponse(String str, String flag) throws JSONException {
                switch (flag){
                    case "TYYWebAppComment":
                        LogUtil.b_Log().d("TYYWebAppComment: "+str);
                        // Clears the application's chosen images on both success and failure, so
                        // the next screen starts with none.
                        MyApplication.getInstance().setChosenImages(new ArrayList<>());
                        if (kProgressHUD.isShowing()) {
                            kProgressHUD.dismiss();
                        }
                        JSONObject object=new JSONObject(str);
                        boolean b=object.getBoolean("isSuccess");
                        // optInt gives 0 when "data" is missing, so only an explicit 2 shows the
                        // message with the points bonus.
                        int pointType = object.optInt("data");
                        if (b){
                            if (pointType==2){
                                CusToastUtil.success(ProductStoreDetailMarkActivity.this, R.drawable.success,"评论成功 +100积分");
                                EventBus.getDefault().post(new RemarkFlagEventBean(replayFlag,"remark_true",content));
                            }else {
                                CusToastUtil.success(ProductStoreDetailMarkActivity.this, R.drawable.success,"评论成功");
                                EventBus.getDefault().post(new RemarkFlagEventBean(replayFlag,"remark_true",content));
                            }
                        }else {
                            CusToastUtil.success(ProductStoreDetailMarkActivity.this, R.drawable.error,"评论失败");
                            // Failure is posted as a plain String, which also reaches this
                            // activity's own onRefreshUi while it is registered.
                            EventBus.getDefault().post("remark_false");
                        }
                        // The activity closes whatever the result was.
                        finish();
                        break;
                    case "WebAppComment":
                        if (kProgressHUD.isShowing()) {
                            kProgressHUD.dismiss();
                        }
                        MyApplication.getInstance().setChosenImages(new ArrayList<>());
                        JSONObject jsonObject=new JSONObject(str);
                        boolean isSuccess= jsonObject.getBoolean("isSuccess");
                        if (isSuccess){
                            CusToastUtil.success(ProductStoreDetailMarkActivity.this, R.drawable.success,"评论成功");
                            // Posted sticky, so a subscriber that registers after this activity
                            // closes still receives the event.
                            EventBus.getDefault().postSticky(new HuiFuSucessEvent(true));
                        }else {
                            CusToastUtil.success(ProductStoreDetailMarkActivity.this, R.drawable.error,"评论失败");
                        }
                        finish();
                        break;
                    default:
                        break;
                }

            }
        });
        // The cast below requires the presenter to pass a Boolean for the "onSendMark" flag.
        moduleProductStoreFragmentPre.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object o, String flag) throws JSONException {
                switch (flag) {
                    case "onSendMark":
                        if (kProgressHUD.isShowing()) {
                            kProgressHUD.dismiss();
                        }
                        if ((Boolean) o) {
                            CusToastUtil.success(ProductStoreDetailMarkActivity.this, R.drawable.success, "评论成功");
                            EventBus.getDefault().post(new RemarkFlagEventBean(replayFlag,"remark_true",content));

                        } else {
                            CusToastUtil.success(ProductStoreDetailMarkActivity.this, R.drawable.error, "评论失败");
                            EventBus.getDefault().post("remark_false");
                        }
                        finish();
                        break;
                }
            }
        });
    }


    public void onViewPageShow(boolean isShow) {
        // The null check covers calls from the keyboard listener that arrive after the views have
        // been unbound.
        if (viewPage != null) {
            if (isShow) {
                viewPage.setVisibility(View.VISIBLE);
            } else {
                viewPage.setVisibility(View.GONE);
            }
        }

    }


    public void onShowView(int height) {
        // Only a pager whose height is still below 1 pixel is resized, so the keyboard height is
        // applied once.
        if (viewPage != null && viewPage.getHeight() < 1) {
            ViewGroup.LayoutParams layoutParams = viewPage.getLayoutParams();
            layoutParams.height = height;
            viewPage.setLayoutParams(layoutParams);
        }

    }

    /**
     * Toggles the two purchase icons. For example, with buyFlag 2, flag 1 selects go-buy, resets
     * the no-buy image and sets buyFlag to 1. Pressing the selected icon again returns buyFlag to
     * 0.
     */
    private void onSelectPic(int flag) {
        switch (flag) {
            case 1:
                if (buyFlag == 1) {
                    ivGoBuy.setImageResource(R.mipmap.module_dialog_product_remake_go_buy_presse);
                    buyFlag = 0;
                } else if (buyFlag == 0) {
                    ivGoBuy.setImageResource(R.mipmap.module_dialog_product_remake_go_buy_pressed);
                    buyFlag = 1;
                } else if (buyFlag == 2) {
                    ivGoBuy.setImageResource(R.mipmap.module_dialog_product_remake_go_buy_pressed);
                    ivNoBuy.setImageResource(R.mipmap.module_dialog_product_remake_no_buy_presse);
                    buyFlag = 1;
                }

                break;
            case 2:
                if (buyFlag == 1) {
                    ivNoBuy.setImageResource(R.mipmap.module_dialog_product_remake_no_buy_pressed);
                    ivGoBuy.setImageResource(R.mipmap.module_dialog_product_remake_go_buy_presse);
                    buyFlag = 2;
                } else if (buyFlag == 0) {
                    ivNoBuy.setImageResource(R.mipmap.module_dialog_product_remake_no_buy_pressed);
                    buyFlag = 2;
                } else if (buyFlag == 2) {
                    ivNoBuy.setImageResource(R.mipmap.module_dialog_product_remake_no_buy_presse);
                    buyFlag = 0;
                }
                break;

        }
    }

    /**
     * Example: a click at 10000 ms is accepted. One at 11500 ms is rejected, because 10000 >=
     * 9500. One at 12001 ms is accepted and becomes the new last time. Rejected clicks do not move
     * the window.
     */
    public static boolean checkDoubleClick() {
        long time = System.currentTimeMillis();
        if (lastClickTime >= (time - 2000)) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetProductName(Show_Bean show_bean) {
       // Keys are appended with a comma after each one, so repeated events add the same key again.
       productKeyNo=productKeyNo+show_bean.getKeyNo()+",";
        LogUtil.b_Log().d("选择的产品idsss:" +productKeyNo);
    }

    /**
     * Receives every String posted on the default bus, including "show" from onResume and
     * "remark_false".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUi(String str) {
        LogUtil.b_Log().d("选择的产品id:s" +str);
    }

    //显示表情
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowFace(Integer str) {

        // The Integer is a position in faceStrList, so it must be below the number of EMOTICONS1
        // keys.
        SpannableString ss = new SpannableString(faceStrList.get(Integer.valueOf(str)));
       etMessage.append(ss);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard when the screen is left, for example while the album or search
        // activity is open.
        hideInput();

    }

    @Override
    protected void onResume() {
        MyApplication.getInstance().setShowAnim(false);
        super.onResume();
        // Registration happens in onStart, so this activity also receives its own "show" event.
        EventBus.getDefault().post("show");
        // Focus goes back to the message box each time the screen resumes.
        etMessage.requestFocus();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared image selection even when the activity closes without sending.
        MyApplication.getInstance().setChosenImages(new ArrayList<>());
    }

    @Override
    protected void onStart() {
        MyApplication.getInstance().setShowAnim(false);
        super.onStart();
        // Registered only between onStart and onStop, so emoticon and product events sent while
        // the screen is stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
