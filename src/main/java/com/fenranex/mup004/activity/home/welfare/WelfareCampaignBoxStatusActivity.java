/*
 * Shows the delivery status of a welfare item: a card with image, name and struck-through price,
 * the express company and tracking number when one exists, and the delivery address. Intent extras
 * pick the data source. With type 1, initUI fills every view at once from extras; with type 2,
 * initData requests the detail from WelfareViewModel, and the observer fills the same views when
 * detailHomeBean arrives. category and id are kept for the card tap, which opens a points-exchange
 * or new-box screen, and expressNo is kept for the copy button.
 */
package com.fenranex.mup004.activity.home.welfare;

import BelvaRia.BelvaRia_2;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.main.welfare.activity.WelfareNewBoxActivity;
import com.fenranex.mup004.main.welfare.activity.WelfarePointsExchangeActivity;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.welfare.viewmodel.WelfareViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.ToastUtil;

public class WelfareCampaignBoxStatusActivity extends BaseViewModelActivity<WelfareViewModel> {
    TextView cStatusStatusText;
    TextView cStatusStatusDescribe;
    RelativeLayout cStatusCampaignDataLayout;
    RoundImageView cStatusCampaignDataImg;
    TextView cStatusCampaignDataName;
    TextView cStatusCampaignDataPrice;
    TextView cStatusCampaignDataPriceText;
    LinearLayout cStatusExpressLayout;
    TextView cStatusExpressCompany;
    TextView cStatusExpressCode;
    TextView cStatusExpressCopyText;
    View cStatusExpressView;
    LinearLayout cStatusAddressLayout;
    TextView cStatusAddressName;
    TextView cStatusAddressPhone;
    TextView cStatusAddressDetail;
    ImageView cStatusTitleServiceImg;
    LinearLayout cStatusTotalLayout;
    View cStatusView;
    /**
     * All three ints default to 0 when the extra is missing. With type 0, neither initUI nor
     * initData fills the card, address or status views.
     */
    private int type; // 1:直接获取  2：福利获取
    private int category; // 0:蜜点商城  1:福利新手盒
    private int id; // 对应 category 的ID  -- 0:蜜点商城  1:福利新手盒
    /**
     * Set from the intent in the type 1 path or from the observed bean in the type 2 path, and
     * read by the copy button.
     */
    private String expressNo;
    private String company;
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        ImmersionBar.with(this).statusBarView(cStatusView).init();
        // The card image gets 8 dp corners, converted to pixels for the current screen density.
        cStatusCampaignDataImg.setCorners(ScreenUtil.dip2px(this,8.0F));
        type = getIntent().getIntExtra("type",0);
        category = getIntent().getIntExtra("category",0);
        id = getIntent().getIntExtra("id",0);
        if(type == 1){
            String address = getIntent().getStringExtra("address");
            String phone = getIntent().getStringExtra("phone");
            String image = getIntent().getStringExtra("image");
            String title = getIntent().getStringExtra("title");
            String price = getIntent().getStringExtra("price");
            String nickName = getIntent().getStringExtra("nickName");
            expressNo = getIntent().getStringExtra("expressNo");
            // company is read only when a tracking number exists, since the express row that would
            // show it is hidden otherwise.
            if(!TextUtils.isEmpty(expressNo)){
                company = getIntent().getStringExtra("company");
            }

            GlideUtil.setGlide(this,image,cStatusCampaignDataImg);
            cStatusCampaignDataPrice.setText(price);
            cStatusCampaignDataName.setText(title);
            cStatusCampaignDataPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            cStatusCampaignDataPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // A non-empty tracking number decides the whole state: the express row and divider are
            // shown with the shipped texts, otherwise both are hidden with the pending texts. The
            // address rows are filled either way.
            if(!TextUtils.isEmpty(expressNo)){
                cStatusExpressLayout.setVisibility(View.VISIBLE);
                cStatusExpressView.setVisibility(View.VISIBLE);
                cStatusExpressCompany.setText(company);
                cStatusExpressCode.setText(expressNo);
                cStatusStatusText.setText("已发货");
                cStatusStatusDescribe.setText("收货后记得发帖说说感受哦～");
                cStatusAddressDetail.setText(address);
                cStatusAddressPhone.setText(phone);
                cStatusAddressName.setText(nickName);
            }else{
                cStatusExpressView.setVisibility(View.GONE);
                cStatusExpressLayout.setVisibility(View.GONE);
                cStatusStatusText.setText("待发货");
                cStatusStatusDescribe.setText("福利将在10个工作日内寄出，请等待");
                cStatusAddressDetail.setText(address);
                cStatusAddressPhone.setText(phone);
                cStatusAddressName.setText(nickName);
            }
        }
    }

    /**
     * type is set in initUI, so this relies on initView having run first. With type 1 no request
     * is made, because the extras already hold the data.
     */
    @Override
    protected void initData() {
        addListeners();
        if(type == 2){
            loadDatas();
        }
    }
    @Override
    protected void observe() {
        super.observe();
        // Each emission redraws the same views as the type 1 path, and a null bean leaves whatever
        // is shown unchanged.
        mViewModel.detailHomeBeanMutableLiveData.observe(this, detailHomeBean -> {
            if(detailHomeBean == null){
                return;
            }
            GlideUtil.setGlide(this,detailHomeBean.getImageUrl(),cStatusCampaignDataImg);
            cStatusCampaignDataPrice.setText(detailHomeBean.getPrice());
            cStatusCampaignDataName.setText(detailHomeBean.getTitle());
            cStatusCampaignDataPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            cStatusCampaignDataPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            if(!TextUtils.isEmpty(detailHomeBean.getExpressNo())){
                // keep the number for the copy button
                expressNo = detailHomeBean.getExpressNo();
                cStatusExpressLayout.setVisibility(View.VISIBLE);
                cStatusExpressView.setVisibility(View.VISIBLE);
                cStatusExpressCompany.setText(detailHomeBean.getDeliveryCompany());
                cStatusExpressCode.setText(detailHomeBean.getExpressNo());
                cStatusStatusText.setText("已发货");
                cStatusStatusDescribe.setText("收货后记得发帖说说感受哦～");
                cStatusAddressDetail.setText(detailHomeBean.getAddress());
                cStatusAddressPhone.setText(detailHomeBean.getAddressMobile());
                cStatusAddressName.setText(detailHomeBean.getNickName());
            }else{
                cStatusExpressView.setVisibility(View.GONE);
                cStatusExpressLayout.setVisibility(View.GONE);
                cStatusStatusText.setText("待发货");
                cStatusStatusDescribe.setText("福利将在10个工作日内寄出，请等待");
                cStatusAddressDetail.setText(detailHomeBean.getAddress());
                cStatusAddressPhone.setText(detailHomeBean.getAddressMobile());
                cStatusAddressName.setText(detailHomeBean.getNickName());
            }
        });
    }
    private void addListeners() {
        // Example: category 1 with id 7 opens WelfareNewBoxActivity with boxId 7, and category 0
        // sends id as campaignId. Any other category ignores the tap.
        cStatusCampaignDataLayout.setOnClickListener(v -> {
            // 福利点击跳转
            if(category == 0){
                Intent intent = new Intent(this,WelfarePointsExchangeActivity.class);
                intent.putExtra("campaignId",id);
                startActivity(intent);
            }else if(category == 1){
                Intent intent = new Intent(this,WelfareNewBoxActivity.class);
                intent.putExtra("boxId",id);
                startActivity(intent);
            }
        });
        // Copies expressNo as last set by initUI or the observer, and the success toast follows
        // without any check.
        cStatusExpressCopyText.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(expressNo);
            ToastUtil.toastSuccess("复制成功");
        });
    }

    /**
     * Reads device info and UID from the UserMsgBean singleton and passes them through
     * BelvaRia_2.encryptUID. The resulting string is sent to getCampaignDetail along with the
     * device info, id and category.
     */
    private void loadDatas() {
        String mDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String belvaRiaStr = BelvaRia_2.encryptUID(mDeviceInfo, UserMsgBean.getInstance().getUID());
        mViewModel.getCampaignDetail(belvaRiaStr, mDeviceInfo,id,category);
    }


    @Override
    protected Class<WelfareViewModel> viewModelClass() {
        return WelfareViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_welfare_campaign_box_status;
    }
    /**
     * Called directly by the generated binder's listeners for the back and service icons, so it
     * must stay non-private. Back closes this screen, and service opens the help center route
     * through ARouter with a help page param.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.campaign_status_title_back_img:
                finish();
                break;
            case R.id.campaign_status_title_service_img:
                ARouter.getInstance().build("/mine/HelpCenterWebViewActivity").withString("param","/web/help.html").navigation();
                break;
            default:
                break;
        }
    }
}
