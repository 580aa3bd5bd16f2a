/*
 * Confirmation screen where the user enters a profile link and a picture for each required social
 * platform, writes a remark, picks a shipping address and submits. onCreate binds the views, fills
 * the header from the launching Intent, marks the platforms from the "plateform" extra as
 * required, and asks the presenter for previously saved links. getResponse receives the
 * presenter's replies and dispatches on the request name. A picture is picked on another screen:
 * onClick flags the target slot, continueAct opens MineSelectPicActivity, and onResume reads the
 * result back from PostDataBean's shared list. Submitting runs tv_confirm, judgeEmpty, setDialog
 * (address dialog), getAdressInfo (confirmation), colletData and two presenter calls, then moves
 * to BJoinOfMineActivity once the homepage commit succeeds.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mine.selector.activity.MineSelectPicActivity;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity.home.welfare.BJoinOfMineActivity;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.welfare.BaseDataBean;
import com.fenranex.mup004.bean.welfare.ConfirmBean;
import com.fenranex.mup004.bean.welfare.RemarkAdressBean;
import com.fenranex.mup004.bean.welfare.RemarkLinkBaseBean;
import com.fenranex.mup004.bean.welfare.RemarkLinkBean;
import com.fenranex.mup004.bean.welfare.SeAdresBean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.dialog.LoadingDialogUntil;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.BCusToastUtils;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.PermissionUtils;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.customview.CustonIosDialogViewNew;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;
import com.fenranex.welfare.bean.AdressBean;
import com.fenranex.welfare.home.dialog.ReAddressDialog;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.ClickUtils;
import com.branetro.common.util.SoftKeyBoardListenerUtils;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

//确认页
public class ConfirmSeDetailActivity extends BaseActivity implements ResponseCallbackNew {

    /**
     * These view fields have no access modifier so the ViewBinder in this package can assign them.
     * They are null until ButterKnife.bind runs in onCreate.
     */
    View statusBarView;
    ImageView back;
    TextView title;
    LinearLayout llRemarkTopTitle;
    RoundImageView imgRemarkCard;
    TextView tvConfirmTitle;
    TextView tvConfirmPrice;
    TextView tvPlateformMei;
    ImageView imgPlateformMei;
    TextView tvPlateformHong;
    ImageView imgPlateformHong;
    TextView tvPlateformWei;
    ImageView imgPlateformWei;
    TextView tvPlateformDou;
    ImageView imgPlateformDou;
    TextView tvRemarkTitleHong;
    CircleImageView crRemarkContentHong;
    EditText edContentItemHong;
    RoundedImageView rivProductImageHong;
    ImageView ivPicDelHong;
    EditText edRemarkHong;
    TextView tvCountRemarkHong;
    TextView tvRemarkTitleWei;
    CircleImageView crRemarkContentWei;
    EditText edContentItemWei;
    RoundedImageView rivProductImageWei;
    ImageView ivPicDelWei;
    EditText edRemarkWei;
    TextView tvCountRemarkWei;
    TextView tvRemarkTitleDou;
    CircleImageView crRemarkContentDou;
    EditText edContentItemDou;
    RoundedImageView rivProductImageDou;
    ImageView ivPicDelDou;
    EditText edRemarkDou;
    TextView tvCountRemarkDou;
    LinearLayout llHong;
    LinearLayout llWei;
    LinearLayout llDou;
    TextView tvConfirm;
    RelativeLayout rlHong;
    RelativeLayout rlWei;
    RelativeLayout rlDou;
    EditText edRemarkTo;
    TextView tvCountRemarkTo;
    TextView tvConfirmPriceBtm;
    TextView tvRemakrNeedHong;
    TextView tvRemakrNeedWei;
    TextView tvRemakrNeedDou;
    LinearLayout llHongSe;
    LinearLayout llWeiSe;
    LinearLayout llDouSe;
    RelativeLayout bottomLayout;

    private LoadingDialogUntil loading;
    NewWelfareFragmentPImpl welfareFragmentP;
    private Context mContext;
    /**
     * The FLAG_* values serve as platform type codes ("2", "3", "4" in the plateform extra, and
     * getType() in setLinkUrl). They are also the Handler message codes that start getImageFie for
     * that platform.
     */
    private final int FLAG_HONG = 2;
    private final int FLAG_WEI = 3;
    private final int FLAG_DOU = 4;
    /**
     * Snapshot of PostDataBean's image list, taken in onResume. setImgLoad uses only its first
     * entry.
     */
    private List<String> imgPath;
    /**
     * The TextWatchers keep these strings in step with the link EditTexts, and setLinkUrl also
     * writes them. judgeEmpty and colletData read these strings, not the EditTexts.
     */
    private String textHongUrl = "";//小红书链接
    private String textWeiUrl = "";
    private String textDouUrl = "";

    /**
     * Ids of the saved homepage records from the saved-links reply. They are 0 when nothing is
     * saved and are sent as text in each ConfirmBean.
     */
    private int typeHongId = 0;//小红书链接id
    private int typeWeiId = 0;
    private int typeDouId = 0;

    /**
     * Saved picture for a platform. setLinkUrl first stores the server URL here, and getImageFie
     * replaces it with the downloaded file path. It is cleared when the user picks or deletes a
     * picture, or when the download fails. colletData uses it ahead of img* whenever it is
     * non-empty.
     */
    private String isLinkImgHong = "";//外链 小红书图片
    private String isLinkImgWei = "";
    private String textHongDes = "";//小红书描述
    private String textWeiDes = "";
    private String textDouDes = "";//抖音描述
    /**
     * true while that platform's input block is shown. onClick flips it only for platforms not
     * marked required.
     */
    private boolean btnflaghong = false;//平台显示标识
    private boolean btnflagwei = false;
    private boolean btnflagdou = false;


    /**
     * Set to "true" just before the picker opens from that platform's slot, so setImgLoad knows
     * which slot the picked image belongs to. setImgLoad sets it back to "false" once handled.
     */
    private String flag_hong = "";
    private String flag_wei = "";
    private String flag_dou = "";
    private final String TAG = "PlateContentAdapter";

    /**
     * "true" while the slot holds a picture, either picked or saved. After a cancelled pick,
     * setImgLoad uses it to keep the delete icon visible.
     */
    private String flag_is_hong = "false";
    private String flag_is_wei = "false";
    private String flag_is_dou = "false";

    private List<String> plateList;
    /**
     * Single-entry picture lists per platform, rebuilt by colletData. The same list objects are
     * held by the ConfirmBeans and passed to getPersonnaHomePage.
     */
    private List<String> imageHongList = new ArrayList<>();
    private List<String> imageWeiList = new ArrayList<>();
    private List<String> imageDouList = new ArrayList<>();

    /**
     * Local path of a picture picked in this session. colletData uses it only when the matching
     * isLinkImg* is empty.
     */
    private String imghong = "";
    private String imgdou = "";
    private String imgwei = "";

    private List<String> imageList = new ArrayList<>();
    private List<ConfirmBean> confirmBeanList = new ArrayList<>();

    /**
     * The item id and uid from the launching Intent; id goes into every ConfirmBean and both
     * commit requests.
     */
    private String id = "";
    private String uid = "";

    private String isLinkImgDou = "";
    ReAddressDialog reAddressDialog;
    /**
     * true when the address reply reported at least one address; beanList then holds only the
     * first of them.
     */
    private boolean isDefaultAdress = false;
    private List<AdressBean> beanList = new ArrayList<>();
    CustonIosDialogViewNew custonIosDialogView;
    /**
     * Each is set to "true" when its commit succeeds. jusgeDataSucess checks only imgResponseData.
     */
    private String imgResponseData = "";
    private String adrResponseData = "";

    private List<Bitmap> bitmapList = new ArrayList<>();

    /**
     * Handler created on the main thread, so its messages run there. Message 1 shows the address
     * dialog; setDialog posts it 500 ms after starting the address screen. Messages 2, 3 and 4
     * equal FLAG_HONG, FLAG_WEI and FLAG_DOU and start a download of that platform's saved
     * picture.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    showDialog(reAddressDialog);
                    break;
                case 2:
                    getImageFie(mContext, isLinkImgHong, FLAG_HONG);
                    break;
                case 3:
                    getImageFie(mContext, isLinkImgWei, FLAG_WEI);
                    break;
                case 4:
                    getImageFie(mContext, isLinkImgDou, FLAG_DOU);
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_se);
        // bind must come after setContentView because it looks views up in the inflated layout.
        // Every later step uses the bound fields.
        ButterKnife.bind(this);
        //设置沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarView(statusBarView)
                .init();
        // initUI has to run before loadDatas, because it creates the presenter and the loading
        // dialog that loadDatas uses.
        initUI();
        addListeners();
        loadDatas();
        // Registers for getAdressBeanEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initUI() {
        mContext=this;
        // Clears the shared flag that setDialog reads, so each new visit starts on the path
        // without a preset address.
        MyApplication.getInstance().setFlagReaClick("");
        loading = new LoadingDialogUntil(this,true,"加载中");
        tvConfirmPrice.setPaintFlags(tvConfirmPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中间横线
        tvConfirmPriceBtm.setPaintFlags(tvConfirmPriceBtm.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中间横线
        if(getIntent()!=null){
            imgRemarkCard.setCorners(ScreenUtil.dip2px(mContext,3));
            // Intent extras used here: imgUrl, name and seName joined for the title, price shown
            // in both price views, plateform as a list of type codes, id and uid.
            GlideUtil.loadPicOSS(getIntent().getStringExtra("imgUrl"),imgRemarkCard,this);
            tvConfirmTitle.setText(getIntent().getStringExtra("name") + getIntent().getStringExtra("seName"));
            tvConfirmPrice.setText(getIntent().getStringExtra("price"));
            tvConfirmPriceBtm.setText(getIntent().getStringExtra("price"));
            plateList = getIntent().getStringArrayListExtra("plateform");
            id = getIntent().getStringExtra("id");
            uid=getIntent().getStringExtra("uid");
        }

        // Without a plateform extra the list falls back to "1". No case in setPlateVisible matches
        // "1", so no platform is marked required.
        if(plateList==null){
            plateList=new ArrayList<>();
            plateList.add("1");
        }
        for (int i = 0; i < plateList.size(); i++) {
            setPlateVisible(plateList.get(i));
        }

        // Created after the views are set up; loadDatas, onResume and getAdressInfo all use it.
        welfareFragmentP = new NewWelfareFragmentPImpl(this, this);
    }

    /**
     * Marks one platform as required. It adds the (必选) suffix to the label, applies the selected
     * style, shows the platform's row and input blocks, and sets btnflag* to true. onClick checks
     * that label text and ignores toggles on required platforms. Unknown codes are ignored.
     * Example: plateform ["2","4"] makes Hong and Dou required and leaves Wei as it is in the
     * layout.
     */
    private void setPlateVisible(String type) {
        NewLogUtils.getNewLogUtils().e(TAG, "type :" + type);

        switch(type) {
            case "2": {
                btnflaghong = true;
                tvPlateformHong.setText("小红书(必选)");
                tvRemakrNeedHong.setVisibility(View.VISIBLE);
                tvPlateformHong.setBackground(getResources().getDrawable(R.drawable.remark_apply));
                tvPlateformHong.setTextColor(mContext.getResources().getColor(R.color.white));
                imgPlateformHong.setImageResource(R.mipmap.remark_press);
                rlHong.setVisibility(View.VISIBLE);
                rlHong.setMinimumWidth(ScreenUtil.dip2px(mContext, 105));
                tvPlateformHong.setVisibility(View.VISIBLE);
                imgPlateformHong.setVisibility(View.VISIBLE);

                llHong.setVisibility(View.VISIBLE);
                llHongSe.setVisibility(View.VISIBLE);
            }
            break;

            case "3": {
                btnflagwei = true;
                tvPlateformWei.setText("微博(必选)");
                tvRemakrNeedWei.setVisibility(View.VISIBLE);
                tvPlateformWei.setBackground(getResources().getDrawable(R.drawable.remark_apply));
                tvPlateformWei.setTextColor(mContext.getResources().getColor(R.color.white));
                imgPlateformWei.setImageResource(R.mipmap.remark_press);
                rlWei.setVisibility(View.VISIBLE);
                rlWei.setMinimumWidth(ScreenUtil.dip2px(mContext, 68));
                tvPlateformWei.setVisibility(View.VISIBLE);
                imgPlateformWei.setVisibility(View.VISIBLE);
                llWei.setVisibility(View.VISIBLE);
                llWeiSe.setVisibility(View.VISIBLE);
            }
            break;

             case "4" : {
                btnflagdou = true;
                tvPlateformDou.setText("抖音(必选)");
                tvRemakrNeedDou.setVisibility(View.VISIBLE);
                tvPlateformDou.setBackground(getResources().getDrawable(R.drawable.remark_apply));
                tvPlateformDou.setTextColor(mContext.getResources().getColor(R.color.white));
                imgPlateformDou.setImageResource(R.mipmap.remark_press);
                rlDou.setVisibility(View.VISIBLE);
                rlDou.setMinimumWidth(ScreenUtil.dip2px(mContext, 68));
                tvPlateformDou.setVisibility(View.VISIBLE);
                imgPlateformDou.setVisibility(View.VISIBLE);
                llDou.setVisibility(View.VISIBLE);
                llDouSe.setVisibility(View.VISIBLE);
            }
             break;
        }
    }



    @Override
    public void addListeners() {
        // Each watcher copies its link field into its text*Url string after every edit, including
        // the setText calls in setLinkUrl.
        edContentItemDou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                textDouUrl = editable.toString();
            }
        });

        edContentItemWei.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                textWeiUrl = editable.toString();
            }
        });

        edContentItemHong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                textHongUrl = editable.toString();
            }
        });

        edRemarkTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows how many characters remain out of 100. For example, 30 typed characters
                // shows 70.
                tvCountRemarkTo.setText((100 - editable.toString().length())+"");
            }

        });

        // Hides the bottom submit bar while the soft keyboard is open and shows it again when the
        // keyboard closes.
        SoftKeyBoardListenerUtils softKeyBoardListenerUtils = new SoftKeyBoardListenerUtils( this);
        softKeyBoardListenerUtils.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListenerUtils.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                bottomLayout.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                bottomLayout.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Single click handler for the views the ViewBinder wires, dispatched on view id. Ids without
     * a case are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_plateform_hong:
            case R.id.img_plateform_hong:
                // Required platforms carry 必选 in their label, set by setPlateVisible, so clicks on
                // them return at once.
                if(tvPlateformHong.getText().toString().contains("必选")){
                    return;
                }
                // Toggling off hides llHong, which drops this platform from judgeEmpty and
                // colletData. The link text and picture values stay in their fields, so toggling
                // back on shows them again.
                if(tvPlateformHong.getVisibility()==View.VISIBLE){
                    if (btnflaghong) {
                        tvPlateformHong.setBackground(getResources().getDrawable(R.drawable.remark_apply_unpress));
                        imgPlateformHong.setImageResource(R.mipmap.remark_unpress);
                        tvPlateformHong.setTextColor(mContext.getResources().getColor(R.color.remark_unpress_tv_color));
                        llHong.setVisibility(View.GONE);
                        btnflaghong = false;
                        flag_is_hong = "false";
                    } else {
                        tvPlateformHong.setBackground(getResources().getDrawable(R.drawable.remark_apply));
                        tvPlateformHong.setTextColor(mContext.getResources().getColor(R.color.white));
                        imgPlateformHong.setImageResource(R.mipmap.remark_press);
                        llHong.setVisibility(View.VISIBLE);
                        btnflaghong = true;
                    }
                }

                break;
            case R.id.tv_plateform_wei:
            case R.id.img_plateform_wei:
                if(tvPlateformWei.getText().toString().contains("必选")){
                    return;
                }
                if(tvPlateformWei.getVisibility()==View.VISIBLE){
                    if (btnflagwei) {
                        tvPlateformWei.setTextColor(mContext.getResources().getColor(R.color.remark_unpress_tv_color));
                        tvPlateformWei.setBackground(getResources().getDrawable(R.drawable.remark_apply_unpress));
                        imgPlateformWei.setImageResource(R.mipmap.remark_unpress);
                        llWei.setVisibility(View.GONE);
                        flag_is_wei = "false";
                        btnflagwei = false;
                    } else {
                        tvPlateformWei.setBackground(getResources().getDrawable(R.drawable.remark_apply));
                        tvPlateformWei.setTextColor(mContext.getResources().getColor(R.color.white));
                        imgPlateformWei.setImageResource(R.mipmap.remark_press);
                        llWei.setVisibility(View.VISIBLE);
                        btnflagwei = true;
                    }
                }

                break;
            case R.id.tv_plateform_dou:
            case R.id.img_plateform_dou:
                if(tvPlateformDou.getText().toString().contains("必选")){
                    return;
                }
                if(tvPlateformDou.getVisibility()==View.VISIBLE){
                    if (btnflagdou) {
                        tvPlateformDou.setBackground(getResources().getDrawable(R.drawable.remark_apply_unpress));
                        tvPlateformDou.setTextColor(mContext.getResources().getColor(R.color.remark_unpress_tv_color));
                        imgPlateformDou.setImageResource(R.mipmap.remark_unpress);
                        llDou.setVisibility(View.GONE);
                        btnflagdou = false;
                        flag_is_dou = "false";
                    } else {
                        tvPlateformDou.setBackground(getResources().getDrawable(R.drawable.remark_apply));
                        tvPlateformDou.setTextColor(mContext.getResources().getColor(R.color.white));
                        imgPlateformDou.setImageResource(R.mipmap.remark_press);
                        llDou.setVisibility(View.VISIBLE);
                        btnflagdou = true;
                    }
                }

                break;
            // Deleting a picture resets the shared picker state (image count and PostDataBean
            // list) and both picture sources for this platform. colletData then sends an empty
            // string as this platform's picture.
            case R.id.iv_pic_del_hong:
                MyApplication.getInstance().setImageSize(0);
                PostDataBean.getInstance().clearData();
                rivProductImageHong.setImageDrawable(getResources().getDrawable(R.mipmap.moudle_product_store_remark_add_pic));
                flag_is_hong = "false";
                imghong = "";
                isHasHongImage=false;
                isLinkImgHong="";
                ivPicDelHong.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_pic_del_wei:
                MyApplication.getInstance().setImageSize(0);
                PostDataBean.getInstance().clearData();
                rivProductImageWei.setImageDrawable(getResources().getDrawable(R.mipmap.moudle_product_store_remark_add_pic));
                flag_is_wei = "false";
                imgwei = "";
                isHasWeiImage=false;
                isLinkImgWei="";
                ivPicDelWei.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_pic_del_dou:
                PostDataBean.getInstance().clearData();
                rivProductImageDou.setImageDrawable(getResources().getDrawable(R.mipmap.moudle_product_store_remark_add_pic));
                MyApplication.getInstance().setImageSize(0);
                flag_is_dou = "false";
                imgdou = "";
                isHasDouImage=false;
                isLinkImgDou="";
                ivPicDelDou.setVisibility(View.INVISIBLE);
                break;

            // Marks this slot as the picker target, and clears PostDataBean first so an earlier
            // selection is not read as the new one. When the activity resumes, setImgLoad puts the
            // result into whichever slot has flag_* set to "true".
            case R.id.riv_product_image_hong:
                rivProductImageHong.setCornerRadius(10);
                flag_hong = "true";
                PostDataBean.getInstance().clearData();
                permissionData();

                break;
            case R.id.riv_product_image_wei:
                rivProductImageWei.setCornerRadius(10);
                flag_wei = "true";
                PostDataBean.getInstance().clearData();
                permissionData();

                break;
            case R.id.riv_product_image_dou:
                rivProductImageDou.setCornerRadius(10);
                flag_dou = "true";
                PostDataBean.getInstance().clearData();
                permissionData();
                break;
            // The fast-click guard runs first. setDialog is reached only when every visible link
            // field is filled.
            case R.id.tv_confirm:
                if (ClickUtils.isFastClick(R.id.tv_confirm)) {
                    return;
                } else {
                    if(!judgeEmpty()){
                        setDialog();
                    }
                }
                break;
        }
    }

    /**
     * Requests read and write storage permissions through PermissionUtils, tagged with request
     * code 0 and this activity's name.
     */
    private void permissionData() {
        PermissionUtils.getInstance().checkPermission(this,0,"ConfirmSeDetailActivity",
                Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void loadDatas() {
        bitmapList.clear();
        welfareFragmentP.getPersonalHomepages();
        if(loading!=null){
            loading.show();
        }
    }

    /**
     * Chooses how the address dialog opens. A non-empty FlagReaClick (cleared by initUI,
     * onDestroy, onBackPressed and the confirm dialog's cancel) opens it with the address stored
     * app-wide. Otherwise, with no saved address, the address screen starts and handler message 1
     * shows the dialog 500 ms later. With a saved address, the first one is stored app-wide and
     * shown at once.
     */
    private void setDialog() {

        if(MyApplication.getInstance().getFlagReaClick().equals("")){
            if(!isDefaultAdress){
                reAddressDialog = new ReAddressDialog(mContext,false,"ConfirmSeDetailActivity");
                ((ReAddressDialog) reAddressDialog).startContentAddressActivity(this);
                handler.sendEmptyMessageDelayed(1, 500);
            }else{
                if(beanList.size()>0){
                    reAddressDialog = new ReAddressDialog(mContext, beanList.get(0),true,"ConfirmSeDetailActivity");
                    MyApplication.getInstance().setAddressInfo(beanList.get(0));
                }else{
                    NewLogUtils.getNewLogUtils().e(TAG,"BEANLIST    数组大小为"+"0");
                    reAddressDialog = new ReAddressDialog(mContext,false,"ConfirmSeDetailActivity");
                }
                showDialog(reAddressDialog);
            }
        }else{
            reAddressDialog = new ReAddressDialog(mContext, MyApplication.getInstance().getAddressInfo(),true,"ConfirmSeDetailActivity");
            showDialog(reAddressDialog);
        }

    }

    /**
     * 展示 dialog
     *
     * @param reAddressDialog
     */
    public void showDialog(ReAddressDialog reAddressDialog) {
        reAddressDialog.show();
    }

    /**
     * 判断非空
     */
    private boolean judgeEmpty() {
        if (llHong.getVisibility() == View.VISIBLE && TextUtils.isEmpty(textHongUrl)) {
            ToastUtil.toastWarning("请填写个人主页链接");
            return true;
        }
        if (llWei.getVisibility() == View.VISIBLE && TextUtils.isEmpty(textWeiUrl)) {
            ToastUtil.toastWarning("请填写个人主页链接");
            return true;
        }
        if (llDou.getVisibility() == View.VISIBLE && TextUtils.isEmpty(textDouUrl)) {
            ToastUtil.toastWarning("请填写个人主页链接");
            return true;
        }
        return false;
    }


    private boolean isHasHongImage = false;
    private boolean isHasWeiImage = false;
    private boolean isHasDouImage = false;

    @Override
    protected void onResume() {
        // Also runs when returning from the picker or the address screen. It reads the picked
        // images, asks the presenter for the address list, and applies any picked picture. If
        // MyApplication's flagSaveAddress is "false", an open address dialog is closed.
        super.onResume();
        imgPath = PostDataBean.getInstance().getOnlyImageList();
        welfareFragmentP.getAddressInfo();
        setImgLoad();
        if(MyApplication.getInstance().flagSaveAddress.equals("false")){
            if(reAddressDialog!=null){
                if(reAddressDialog.isShowing()){
                    reAddressDialog.dismiss();
                }
            }
        }
    }

    /**
     * For each slot whose flag_* is "true", it either applies imgPath[0] or, if nothing was
     * picked, restores the delete icon from isHas* and flag_is_*. Applying records the path in
     * img*, marks the slot filled and clears the saved link picture so the picked one takes its
     * place. Example: tap the Wei slot and pick /a.jpg; imgwei becomes "/a.jpg" and isLinkImgWei
     * becomes "". All three blocks read the same imgPath, so each pick expects only one slot to be
     * flagged.
     */
    private void setImgLoad() {
        if (flag_hong.equals("true")) {
            if (imgPath == null || imgPath.size() == 0) {
                NewLogUtils.getNewLogUtils().e("ConfirmLog","小红书图片设置错误或者用户取消选择     ");
                flag_hong = "false";
                if(isHasHongImage){
                    ivPicDelHong.setVisibility(View.VISIBLE);
                }else {
                    ivPicDelHong.setVisibility(View.INVISIBLE);
                }
                if(flag_is_hong.equals("true")){
                    ivPicDelHong.setVisibility(View.VISIBLE);
                }

            } else {
                GlideUtil.loadPicSorc111(imgPath.get(0), rivProductImageHong,this);
                flag_hong = "false";
                flag_is_hong = "true";
                imghong = imgPath.get(0);
                isLinkImgHong="";//选择了图片后  需要把外链剔除掉
                ivPicDelHong.setVisibility(View.VISIBLE);
            }
        }
        if (flag_wei.equals("true")) {
            if (imgPath == null || imgPath.size() == 0) {
                flag_wei = "false";
                NewLogUtils.getNewLogUtils().e("ConfirmLog","微博图片设置错误或者用户取消选择     ");
                if( isHasWeiImage){
                    ivPicDelWei.setVisibility(View.VISIBLE);
                }else {
                    ivPicDelWei.setVisibility(View.INVISIBLE);
                }
                if(flag_is_wei.equals("true")){
                    ivPicDelWei.setVisibility(View.VISIBLE);
                }

            } else {
                GlideUtil.loadPicSorc111(imgPath.get(0), rivProductImageWei,this);
                flag_wei = "false";
                flag_is_wei = "true";
                imgwei = imgPath.get(0);
                isLinkImgWei="";//选择了图片后    需要把外链剔除掉
                ivPicDelWei.setVisibility(View.VISIBLE);
            }
        }
        if (flag_dou.equals("true")) {
            if (imgPath == null || imgPath.size() == 0) {
                flag_dou = "false";
                NewLogUtils.getNewLogUtils().e("ConfirmLog","抖音图片设置错误或者用户取消选择     ");
                if( isHasDouImage){
                    ivPicDelDou.setVisibility(View.VISIBLE);
                }else {
                    ivPicDelDou.setVisibility(View.INVISIBLE);
                }
                if(flag_is_dou.equals("true")){
                    ivPicDelDou.setVisibility(View.VISIBLE);
                }
            } else {
                GlideUtil.loadPicSorc111(imgPath.get(0), rivProductImageDou,this);
                imgdou = imgPath.get(0);
                flag_dou = "false";
                flag_is_dou = "true";
                isLinkImgDou="";//选择了图片后   需要把外链剔除掉
                ivPicDelDou.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Moves to BJoinOfMineActivity with type "toast" and finishes this screen once the homepage
     * commit has succeeded. A successful address commit alone does not trigger this.
     */
    private void jusgeDataSucess() {
        if(imgResponseData.equals("true")){
            Intent intent = new Intent(ConfirmSeDetailActivity.this, BJoinOfMineActivity.class);
            intent.putExtra("type", "toast");
            startActivity(intent);
            finish();
        }
    }
    /**
     * Shows the message and closes the screen through onBackPressed, which also resets the shared
     * MyApplication flags.
     */
    private void dataFailure(String msg){
        CusToastUtil.failMsgString(this, msg.toString());
        try{
            onBackPressed();
        }catch (Exception e){}

    }


    @Override
    public void getResponse(String jsonResult, String requestName) throws JSONException {
        if(loading!=null){
            loading.dismiss();
        }
        if(custonIosDialogView!=null){
            if(custonIosDialogView.isShowing()){
                custonIosDialogView.dismiss();
            }
        }
     switch (requestName){
         case "CommitAdress" :
             NewLogUtils.getNewLogUtils().e(requestName,jsonResult);
             try{
                 // If parsing fails here, only a toast is shown and the screen stays open.
                 if(GsonUtil.GsonToBean(jsonResult, BaseDataBean.class).isSuccess()){
                     adrResponseData="true";
                     jusgeDataSucess();
                 }else {
                     dataFailure("地址提交返回失败");
                 }
             }catch (Exception e){
                 NewLogUtils.getNewLogUtils().e(requestName,"json解析异常    "+e.getMessage());
                 BCusToastUtils.fail(mContext,"json解析异常了  "+e.getMessage());

             }
             break;
         case "AppPersonnaHomePage" :
             NewLogUtils.getNewLogUtils().e(requestName,jsonResult);
             // Unlike the address commit, a parse error here also closes the screen through
             // dataFailure.
             try{
                 if (GsonUtil.GsonToBean(jsonResult, BaseDataBean.class).isSuccess()){
                     imgResponseData="true";
                     jusgeDataSucess();
                 }
                 else {
                     NewLogUtils.getNewLogUtils().e(requestName,jsonResult);
                     dataFailure("个人提交信息返回失败");
                 }

             }catch (Exception e){
                 dataFailure(e.getMessage());
                 NewLogUtils.getNewLogUtils().e(requestName,"json解析异常    "+e.getMessage());
             }
             break;

         case "AppAddressInfo" :
             try{
                 // beanList is cleared before parsing. A failed parse therefore leaves the list
                 // empty while isDefaultAdress keeps its previous value.
                 beanList.clear();
                 BaseDataBean<SeAdresBean> baseDataBean = GsonUtil.GsonTypeToBean(jsonResult, new TypeToken<BaseDataBean<SeAdresBean>>() {}.getType());
                 // Only the first address is copied. A nonzero total with an empty data list
                 // throws and ends in the catch below.
                 if(baseDataBean.getData().getTotalNum()!=0){
                     //有地址
                     isDefaultAdress=true;
                     AdressBean bean = new AdressBean();
                     bean.setAddressArea(baseDataBean.getData().getData().get(0).getAddressArea());
                     bean.setAddressCity(baseDataBean.getData().getData().get(0).getAddressCity());
                     bean.setAddressDetail(baseDataBean.getData().getData().get(0).getAddressDetail());
                     bean.setAddressMobile(baseDataBean.getData().getData().get(0).getAddressMobile());
                     bean.setAddressNickName(baseDataBean.getData().getData().get(0).getAddressNickName());
                     bean.setAddressProvince(baseDataBean.getData().getData().get(0).getAddressProvince());
                     bean.setID(baseDataBean.getData().getData().get(0).getID());
                     bean.setUID(baseDataBean.getData().getData().get(0).getUID());
                     beanList.add(bean);
                 }else{
                     isDefaultAdress=false;
                 }
             }catch (Exception e){
                 CusToastUtil.fail(mContext, "网络有问题请重试");
                 NewLogUtils.getNewLogUtils().e(requestName,"json解析异常    "+e.getMessage());
             }
             break;
         case "AppPersonalHomepagesInfo" :
             try{
                 //个人主页信息
                 BaseDataBean<RemarkLinkBaseBean> baseDataBean = GsonUtil.GsonTypeToBean(jsonResult, new TypeToken<BaseDataBean<RemarkLinkBaseBean>>() {}.getType());
                 // With no saved homepages, the ids reset to 0 and the method returns before
                 // tvConfirm is enabled. With saved homepages, or after a parse error, the button
                 // is enabled.
                 if(baseDataBean.getData().getData().size()>0){
                     setLinkUrl(baseDataBean.getData().getData(),baseDataBean.getData().getRemarks());
                 }else{
                     typeHongId=0;
                     typeDouId=0;
                     typeWeiId=0;
                     return;
                 }
             }catch (Exception e){
                 BCusToastUtils.fail(mContext,"json解析异常了  "+e.getMessage());
             }
             tvConfirm.setEnabled(true);
             break;
     }

    }

    /**
     * Fills the form from saved homepages: the remark text, then each record's link, id and
     * picture by type (2, 3 or 4). A non-empty picture URL is stored in isLinkImg*, loaded into
     * the slot, and queued on the handler so getImageFie can replace it with a local file path. An
     * empty URL clears the slot. Other types are skipped. getImage() must not return null, since
     * equals is called on it.
     */
    private void setLinkUrl(List<RemarkLinkBean> data,String remarks) throws Exception {
        edRemarkTo.setText(remarks);
        //设置ID、设置链接地址
        for(int i=0;i<data.size();i++){
            switch (data.get(i).getType()){
                case 2 :
                    //小红书信息
                    textHongUrl=data.get(i).getUrl();
                    edContentItemHong.setText(textHongUrl);
                    rivProductImageHong.setCornerRadius(10);
                    if(data.get(i).getImage().equals("")){
                        ivPicDelHong.setVisibility(View.INVISIBLE);
                        isLinkImgHong="";
                        isHasHongImage=false;
                        flag_is_hong="false";
                    }else{
                        isLinkImgHong=data.get(i).getImage();
                        // sendEmptyMessage only queues the message. The download starts after this
                        // call returns and reads isLinkImgHong as it stands at that point.
                        handler.sendEmptyMessage(FLAG_HONG);
                        flag_is_hong="true";
                        ivPicDelHong.setVisibility(View.VISIBLE);
                        isHasHongImage=true;
                    }
                    GlideUtil.loadPicSorc1(data.get(i).getImage(),rivProductImageHong,mContext);
                    typeHongId=data.get(i).getId();
                    break;
                case 3 :
                    textWeiUrl=data.get(i).getUrl();
                    edContentItemWei.setText(textWeiUrl);
                    typeWeiId=data.get(i).getId();
                    rivProductImageWei.setCornerRadius(10);
                    if(data.get(i).getImage().equals("")){
                        ivPicDelWei.setVisibility(View.INVISIBLE);
                        isLinkImgWei="";
                        isHasWeiImage=false;
                        flag_is_wei="false";
                    }else{
                        ivPicDelWei.setVisibility(View.VISIBLE);
                        isLinkImgWei=data.get(i).getImage();
                        handler.sendEmptyMessage(FLAG_WEI);
                        flag_is_wei="true";
                        isHasWeiImage=true;
                    }

                    GlideUtil.loadPicSorc1(data.get(i).getImage(),rivProductImageWei,mContext);
                    break;
                case 4 :
                    textDouUrl=data.get(i).getUrl();
                    edContentItemDou.setText(textDouUrl);
                    typeDouId=data.get(i).getId();
                    rivProductImageDou.setCornerRadius(10);
                    if(data.get(i).getImage().equals("")){
                        ivPicDelDou.setVisibility(View.INVISIBLE);
                        isHasDouImage=false;
                        flag_is_dou="false";
                        isLinkImgDou="";
                    }else{
                        ivPicDelDou.setVisibility(View.VISIBLE);
                        flag_is_dou="true";
                        isHasDouImage=true;
                        isLinkImgDou=data.get(i).getImage();
                        handler.sendEmptyMessage(FLAG_DOU);
                    }
                    GlideUtil.loadPicSorc1(data.get(i).getImage(),rivProductImageDou,mContext);
                    break;
            }
        }
    }

    /**
     * 提交地址
     * @param addressId
     */
    public void getAdressInfo(String addressId) {
        custonIosDialogView = new CustonIosDialogViewNew(this);
        custonIosDialogView.show();
        custonIosDialogView.setOnExitListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提交地址单个接口
                //提交图片、链接集合数据
                custonIosDialogView.dismiss();
                // colletData has to run before getPersonnaHomePage, because it rebuilds the lists
                // passed to that call.
                colletData();
                welfareFragmentP.commitAdreesInfo(id, addressId);
                welfareFragmentP.getPersonnaHomePage(confirmBeanList, imageHongList, imageWeiList, imageDouList, addressId, id, MyApplication.getInstance().getAddressInfo(),edRemarkTo.getText().toString().trim());
                if(loading!=null&&!loading.isShowing()){
                    loading.show();
                }
            }
        });
        custonIosDialogView.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //左侧的按钮
                MyApplication.getInstance().setFlagReaClick("");
                custonIosDialogView.dismiss();
            }
        });
    }

    /**
     * Rebuilds confirmBeanList with one ConfirmBean per visible platform, in Hong, Dou, Wei order.
     * Each picture list gets exactly one entry: the saved link picture (or its downloaded path)
     * when set, otherwise the picked path, which may be empty. Example: Hong visible,
     * isLinkImgHong "", imghong "/p.jpg", textHongUrl "u" and typeHongId 12 give
     * ConfirmBean("2","u",["/p.jpg"],"","12",id).
     */
    private void colletData() {
        confirmBeanList.clear();
        imageHongList.clear();
        imageDouList.clear();
        imageWeiList.clear();
        if (llHong.getVisibility() == View.VISIBLE) {
            if(isLinkImgHong.equals("")){
                imageHongList.add(imghong);
                NewLogUtils.getNewLogUtils().e("confirmList","添加小红书图片    "+imghong);
            }else{
                imageHongList.add(isLinkImgHong);
                NewLogUtils.getNewLogUtils().e("confirmList","添加小红书图片1    "+isLinkImgHong);
            }
            ConfirmBean hongbean = new ConfirmBean("2",textHongUrl,imageHongList,"",typeHongId+"",id);
            confirmBeanList.add(hongbean);
        }
        if (llDou.getVisibility() == View.VISIBLE) {
            if(isLinkImgDou.equals("")){
                imageDouList.add(imgdou);
                NewLogUtils.getNewLogUtils().e("confirmList","添加抖音图片    "+imgdou);
            }else{
                imageDouList.add(isLinkImgDou);
                NewLogUtils.getNewLogUtils().e("confirmList","添加抖音图片1    "+isLinkImgDou);
            }

            ConfirmBean doubean = new ConfirmBean("4",textDouUrl,imageDouList,"",typeDouId+"",id);
            confirmBeanList.add(doubean);
        }
        if (llWei.getVisibility() == View.VISIBLE) {
            if(isLinkImgWei.equals("")){
                imageWeiList.add(imgwei);
                NewLogUtils.getNewLogUtils().e("confirmList","添加微博图片    "+imgwei);
            }else{
                imageWeiList.add(isLinkImgWei);
                NewLogUtils.getNewLogUtils().e("confirmList","添加微博图片1    "+isLinkImgWei);
            }
            ConfirmBean weibean = new ConfirmBean("3",textWeiUrl,imageWeiList,"",typeWeiId+"",id);
            confirmBeanList.add(weibean);
        }
        NewLogUtils.getNewLogUtils().e("confirmList","图片数组大小是     "+imageDouList.size()+"/"+imageWeiList.size()+"/"+imageHongList.size());
        NewLogUtils.getNewLogUtils().e("confirmList","数据数组大小是     "+confirmBeanList.size());
    }

    @Override
    protected void onDestroy() {
        // Clears the shared MyApplication state used by the picker and address flow. The EventBus
        // unregistration matches the registration in onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MyApplication.getInstance().setFlagReaClick("");
        MyApplication.getInstance().setFlagToActivity("");
        MyApplication.getInstance().setImageSize(0);
        MyApplication.getInstance().setShowImages(null);
    }

    @Override
    public void onBackPressed() {
        // Runs after super, so the activity is already finishing. Both the back button and
        // dataFailure pass through here and reset the same shared flags as onDestroy.
        super.onBackPressed();
        MyApplication.getInstance().setFlagToActivity("");
        MyApplication.getInstance().setFlagReaClick("");
        MyApplication.getInstance().setImageSize(0);
        MyApplication.getInstance().setShowImages(null);
    }


    /**
     * 获取网络图片
     * @param context
     * @param url
     * @param flag_type  2 小红书  3 微博  其他 抖音
     * @return
     */
   public  String getImageFie(Context context, String url, int flag_type){
        String[] urlPath = {new String("")};

        Glide.with(context)
                .downloadOnly()
                .load(url)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        BCusToastUtils.fail(context,"图片下载失败");
                        if(flag_type == FLAG_HONG){
                            isLinkImgHong = "";
                        }else if(flag_type == FLAG_WEI){
                            isLinkImgWei = "";
                        }else {
                            isLinkImgDou = "";
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        Log.e("GlideUtilImage", resource.getAbsolutePath());
                        urlPath[0] = resource.getAbsolutePath();
                        if(flag_type == FLAG_HONG){
                            if(url.equals(isLinkImgHong)) isLinkImgHong = resource.getAbsolutePath();
                        }else if(flag_type == FLAG_WEI){
                            if(url.equals(isLinkImgWei)) isLinkImgWei = resource.getAbsolutePath();
                        }else {
                            if(url.equals(isLinkImgDou)) isLinkImgDou = resource.getAbsolutePath();
                        }
                        return false;
                    }
                }).preload();
        return urlPath[0];
    }

    /**
     * Opens MineSelectPicActivity with the tag "confirmSeDetail". onResume reads the chosen image
     * from PostDataBean.
     */
    public void continueAct() {
        MineSelectPicActivity.startActivity(this,1,1,false,"confirmSeDetail");
    }

    public void finishThisAct() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAdressBeanEvent(RemarkAdressBean bean){
        if(bean!=null){
            AdressBean bean2 = new AdressBean();
            bean2.setAddressNickName(bean.getAddressNickName());
            bean2.setAddressMobile(bean.getAddressMobile());
            bean2.setAddressProvince(bean.getAddressProvince());
            bean2.setAddressCity(bean.getAddressCity());
            bean2.setAddressArea(bean.getAddressArea());
            bean2.setAddressDetail(bean.getAddressDetail());
            reAddressDialog = new ReAddressDialog(mContext, bean2,true,"ConfirmSeDetailActivity");
            showDialog(reAddressDialog);
        }
    }

}
