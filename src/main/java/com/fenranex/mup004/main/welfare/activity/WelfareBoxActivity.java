/*
 * Shows a blind box that is bought with points and walks the user from browsing its products to a
 * draw request. initData reads the box id, computes the encrypted user id and device info, and
 * starts three loads: address, box contents and VIP status. Their results come back through the
 * observers set in observe() and the Rx callbacks, and they fill shared fields:
 * lotteryBoxProducts, boxDataBean, userIsVip, isDefaultAddress and beanList. mPosition tracks the
 * product shown in the detail area and is shared by list taps and the arrow buttons. A buy tap
 * sends non-VIP users to the VIP purchase popup. VIP users with enough points go to the address
 * dialog, and getAddressInfo then sends the draw request, whose result arrives on isBoxBuy.
 */
package com.fenranex.mup004.main.welfare.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import BelvaRia.BelvaRia_2;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.welfare.adapter.WelfareBoxGiftAdapter;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.welfare.bean.AdressBean;
import com.fenranex.welfare.bean.WelfareBoxChildBean;
import com.fenranex.welfare.bean.WelfareHomeBoxBean;
import com.fenranex.welfare.home.dialog.AddressResultListener;
import com.fenranex.welfare.home.dialog.ReAddressDialog;
import com.fenranex.welfare.home.dialog.WelfareCollectDialog;
import com.fenranex.welfare.officer.AddressBean;
import com.fenranex.welfare.viewmodel.WelfareViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.bean.VipProductBean;
import com.branetro.common.dialog.VipBuyDialog;
import com.branetro.common.dialog.VipBuySuccessDialog;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.zaldevia.cartoon.service.CartoonService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 福利盲盒
 */

@Route(path = "/zaldevia/WelfareBoxActivity")
public class WelfareBoxActivity extends BaseViewModelActivity<WelfareViewModel> implements View.OnClickListener, AddressResultListener {
    /**
     * Buy button. It is disabled with the normal image after any draw result, and also when the
     * box is not open.
     */
    private ImageView welfareBoxBuy;
    private RecyclerView recyclerView;
    private WelfareBoxGiftAdapter welfareBoxGiftAdapter;
    /**
     * Products of the loaded box. This stays null until boxBeanMutableLiveData delivers data, and
     * the arrow and item handlers index into it.
     */
    private List<WelfareBoxChildBean.WelfareBoxProducts> lotteryBoxProducts;
    /**
     * Last box response, kept for the buy handler. While it or its data is null, buy taps do
     * nothing.
     */
    private WelfareHomeBoxBean boxDataBean;
    private ImageView welfareProductImage;
    private TextView welfareBoxText;    //商品名称
    private TextView welfarePriceText;    //商品价格
    private ImageView welfareBoxLeft;
    private ImageView welfareBoxRight;
    /**
     * Index of the product shown in the detail area. It starts at 0, which matches the first
     * product that the box observer displays.
     */
    private int mPosition;

    /**
     * Device info and the matching encrypted uid are set once in initData and sent with both the
     * box request and the draw request.
     */
    private String belvaRiaDeviceInfo;
    private String belvaRiaUId;
    /**
     * Stays false until getUserVipData's onNext runs, so a buy tap before that response opens the
     * VIP popup.
     */
    private boolean userIsVip;
    /**
     * Both lists are filled only when the user is not VIP, and only for VipBuyDialog. They can
     * still be null if their requests have not finished.
     */
    private List<VipProductBean> vipProductList;
    private List<VipProductBean> vipProductListName;
    private int boxId;
    /**
     * Fallback box id, used when the intent carries no "boxId" or carries 0.
     */
    public int boxIdA;
    /**
     * Set by the address observer: true once an address with data has arrived, false when the data
     * is null.
     */
    private boolean isDefaultAddress = false;
    ReAddressDialog reAddressDialog;
    /**
     * Addresses copied from the address observer, which appends one on every emission with data.
     * setDialog only reads index 0.
     */
    private List<AdressBean> beanList = new ArrayList<>();
    /**
     * Message 1 shows the current reAddressDialog. setDialog sends it with a 500 ms delay after it
     * starts the address activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    showDialog(reAddressDialog);
                    break;
            }
        }
    };

    @Override
    protected Class<WelfareViewModel> viewModelClass() {
        return WelfareViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_welfare_box;
    }

    @Override
    protected void initView() {
        // Makes the status bar transparent, lets the layout draw behind it, and asks for dark
        // status icons.
        getWindow().setStatusBarColor(getColor(R.color.transparent));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.transparent));

        recyclerView = findViewById(R.id.recyclerView);
        ImageView welfareBoxIntro = findViewById(R.id.welfare_box_intro);
        RelativeLayout leftBack = findViewById(R.id.left_back);

        welfareBoxIntro.setOnClickListener(this);
        welfareBoxBuy = findViewById(R.id.welfare_product_buy);
        welfareBoxBuy.setOnClickListener(this);
        welfareBoxText = findViewById(R.id.welfare_box_text);
        welfareProductImage = findViewById(R.id.welfare_box_product_image);
        welfarePriceText = findViewById(R.id.welfare_product_price);
        welfareBoxLeft = findViewById(R.id.welfare_box_left);
        welfareBoxRight = findViewById(R.id.welfare_box_right);
        leftBack.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        // getIntExtra returns the default 0 when the extra is missing, so 0 is treated as "no id
        // given".
        boxId = getIntent().getIntExtra("boxId", 0);
        if (boxId == 0) {
            boxId = boxIdA;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Products scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        welfareBoxGiftAdapter = new WelfareBoxGiftAdapter(this);
        recyclerView.setAdapter(welfareBoxGiftAdapter);

        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());

        welfareBoxGiftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap moves mPosition, so the arrows then step on from the tapped product.
                mPosition = position;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        welfareBoxText.setText(lotteryBoxProducts.get(mPosition).getName());
                        welfarePriceText.setText(lotteryBoxProducts.get(mPosition).getPrice() + "");
                        GlideUtil.load(WelfareBoxActivity.this, lotteryBoxProducts.get(mPosition).getImageUrl(), welfareProductImage);
                    }
                });

            }
        });


        welfareBoxLeft.setOnClickListener(view -> {
            // Left stops at the first product: at index 0 the tap does nothing.
            if (mPosition != 0) {
                mPosition--;
                welfareBoxText.setText(lotteryBoxProducts.get(mPosition).getName());
                welfarePriceText.setText(lotteryBoxProducts.get(mPosition).getPrice() + "");
                GlideUtil.load(WelfareBoxActivity.this, lotteryBoxProducts.get(mPosition).getImageUrl(), welfareProductImage);
            }
        });

        welfareBoxRight.setOnClickListener(view -> {
            // Right stops at the last index. With 3 products, a tap at index 2 is ignored.
            if (mPosition != lotteryBoxProducts.size() - 1) {
                mPosition++;
                welfareBoxText.setText(lotteryBoxProducts.get(mPosition).getName());
                welfarePriceText.setText(lotteryBoxProducts.get(mPosition).getPrice() + "");
                GlideUtil.load(WelfareBoxActivity.this, lotteryBoxProducts.get(mPosition).getImageUrl(), welfareProductImage);
            }
        });

        // Both results come back through observers registered in observe(). The VIP status is
        // loaded on its own by getUserVipData.
        mViewModel.getAddress();
        mViewModel.getBlindBox(belvaRiaUId, belvaRiaDeviceInfo, String.valueOf(boxId));

        getUserVipData();
    }

    @Override
    protected void observe() {
        super.observe();
        // Result of the draw request. On either outcome the button is reset to the normal image
        // and disabled, so only one attempt is possible per screen.
        mViewModel.isBoxBuy.observe(this, isBuy -> {
            if (isBuy) {
                new XPopup.Builder(this).asCustom(new WelfareCollectDialog(this, "购买成功")).show();
                welfareBoxBuy.setImageResource(R.mipmap.icon_welfare_box_bottom_normal_btn);
                welfareBoxBuy.setEnabled(false);
            } else {
                // Only the exact box-ended message gets its own warning. Any other failure is
                // reported as already joined.
                if (mViewModel.toastMessage.equals("盲盒已结束!")) {
                    ToastUtil.toastWarning("盲盒已结束!");
                } else {
                    ToastUtil.toastWarning("已参加过!");
                }
                welfareBoxBuy.setImageResource(R.mipmap.icon_welfare_box_bottom_normal_btn);
                welfareBoxBuy.setEnabled(false);
            }
        });
        mViewModel.boxBeanMutableLiveData.observe(this, boxBeanData -> {
            // The response is stored before the null check, so a null response clears the old one
            // and buy taps are ignored after that.
            this.boxDataBean = boxBeanData;
            if (boxBeanData == null) return;
            lotteryBoxProducts  = boxBeanData.data.getLotteryBoxProducts();
            welfareBoxGiftAdapter.setNewData(lotteryBoxProducts);
            // The detail area starts on the first product, which matches mPosition's starting
            // value of 0.
            WelfareBoxChildBean.WelfareBoxProducts welfareBoxProducts = lotteryBoxProducts.get(0);
            welfareBoxText.setText(welfareBoxProducts.getName());
            welfarePriceText.setText(welfareBoxProducts.getPrice() + "");
            // A box that is not open keeps the buy button disabled from the start.
            if (!boxBeanData.data.isBox()) {
                welfareBoxBuy.setImageResource(R.mipmap.icon_welfare_box_bottom_normal_btn);
                welfareBoxBuy.setEnabled(false);
            }
            GlideUtil.load(this, welfareBoxProducts.getImageUrl(), welfareProductImage);


        });

        mViewModel.mAddressBean.observe(this, new Observer<AddressBean>() {
            @Override
            public void onChanged(AddressBean addressBean) {
                // Non-null data means a saved address exists. Its fields are copied into an
                // AdressBean, the type that ReAddressDialog and MyApplication take.
                if (addressBean.getData() != null) {
                    AddressBean.BeanData data = addressBean.getData();

                    AdressBean bean = new AdressBean();
                    isDefaultAddress = true;
                    bean.setAddressArea(data.AddressArea);
                    bean.setAddressCity(data.AddressCity);
                    bean.setAddressDetail(data.AddressDetail);
                    bean.setAddressMobile(data.AddressMobile);
                    bean.setAddressProvince(data.AddressProvince);
                    bean.setAddressNickName(data.AddressNickName);
                    bean.setCreateTime(data.CreateTime);
                    bean.setID(data.ID);
                    bean.setUID(data.UID);
                    beanList.add(bean);
                } else {
                    isDefaultAddress = false;

                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.welfare_box_intro:
                // Opens the rule screen with type 2 and this box's id.
                Intent intent = new Intent(this, WelfareRuleActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("id", boxId);
                startActivity(intent);
                break;
            case R.id.welfare_product_buy:
                // Any user who is not VIP gets the purchase popup, whatever their points.
                if (!userIsVip) {
                    setPayDialog();
                } else {
                    // Taps before the box data has arrived are ignored.
                    if (boxDataBean == null||boxDataBean.data==null) return;
                    if (boxDataBean.data.isBox()) {
                        // Points arrive as strings, so they are parsed and subtracted. For
                        // example, 120 - 100 = 20 ≥ 0 opens the address dialog, 80 - 100 = -20
                        // shows the warning, and equal points pass.
                        if (Integer.parseInt(boxDataBean.data.getUserPoints()) - Integer.parseInt(boxDataBean.data.getNeedPoints()) >= 0) {
                            setDialog();
                        } else {
                            ToastUtil.toastWarning("您的积分不足~");
                        }


                    }

                }
                break;
            case R.id.left_back:
                finish();
                break;
        }
    }
    /**
     * Picks how to build the address dialog: prefilled when a saved address is known, empty
     * otherwise.
     */
    private void setDialog() {
        if (!isDefaultAddress) {
            // Without a saved address, an empty dialog starts the address-entry activity, and the
            // dialog is shown 500 ms later through handler message 1.
            reAddressDialog = new ReAddressDialog(mContext,  false,"WelfareBoxActivity");
            reAddressDialog.startContentAddressActivity(this);
            handler.sendEmptyMessageDelayed(1, 500);
        } else {

            if (beanList.size() > 0) {
                // The first saved address prefills the dialog and is also stored on the
                // application instance.
                reAddressDialog = new ReAddressDialog(mContext, beanList.get(0), true,"WelfareBoxActivity");
                MyApplication.getInstance().setAddressInfo(beanList.get(0));

            } else {

                // The flag is set but no address has been collected yet, so the dialog falls back
                // to empty.
                reAddressDialog = new ReAddressDialog(mContext,  false,"WelfareBoxActivity");
            }
            showDialog(reAddressDialog);
        }
    }

    /**
     * Receives the chosen address id and sends the draw request with the uid, device info and box
     * id. The outcome arrives on isBoxBuy.
     */
    public void getAddressInfo(String addressId) {
        mViewModel.getDrawBox(belvaRiaUId, belvaRiaDeviceInfo, addressId,boxId);

    }
    /** 获取会员商品列表 */
    private void getVipProductList(){
        // Same request as getVipProductListName except for the second argument, "0" here and "1"
        // there. Errors show the exception text as a warning.
        RetrofitUtil.getInstance().getApi()
                .getVipProductList(1,"0",1,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<BaseListBean<VipProductBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListBean<VipProductBean> bean) {
                // Stored for setPayDialog only. A later tap reads whatever has arrived by then.
                vipProductList = bean.data.data;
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

    /** 获取会员商品名称列表 */
    private void getVipProductListName(){
        // Same request with "1" as the second argument. The result goes to vipProductListName.
        RetrofitUtil.getInstance().getApi()
                .getVipProductList(1,"1",1,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<BaseListBean<VipProductBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListBean<VipProductBean> bean) {
                vipProductListName = bean.data.data;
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

    /** 获取用户 会员状态 */
    private void getUserVipData() {
        // Computes the uid pair again rather than reading the fields, so it gives the same values
        // when setPayDialog calls it after a purchase.
        String deviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String uid = BelvaRia_2.encryptUID(deviceInfo, UserMsgBean.getInstance().getUID());
        RetrofitUtil.getInstance().getApi(CartoonService.class).getUserVipData(uid, deviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<BaseBean<UserVipData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseBean<UserVipData> bean) {
                UserVipData user = bean.getData();
                // When the user is not VIP, both product lists are requested so they can be ready
                // for the purchase popup.
                userIsVip = user.vip;
                if (!userIsVip){
                    getVipProductList();
                    getVipProductListName();
                }

            }

            @Override
            public void onError(Throwable e) {
                // On failure userIsVip keeps its previous value, which is false the first time.
                ToastUtil.toastWarning(e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /** 设置buy pop */
    private void setPayDialog() {

        // The popup gets both product lists, the user's nickname and avatar, and a callback that
        // receives the purchase result.
        VipBuyDialog vipBuyDialog = new VipBuyDialog(this, vipProductList,vipProductListName, UserMsgBean.getInstance().getNickName(), UserMsgBean.getInstance().getAvatar(), aBoolean -> {
            // After a purchase, a success popup is shown and the VIP status is reloaded, so the
            // next buy tap takes the points path.
            if (aBoolean) {

                VipBuySuccessDialog successDialog = new VipBuySuccessDialog(this);
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .asCustom(successDialog)
                        .show();
                getUserVipData();
            }

        });
        new XPopup.Builder(this)
                .asCustom(vipBuyDialog)
                .show();
    }
    /**
     * Called directly by setDialog, and also by the handler after the 500 ms delay.
     */
    public void showDialog(ReAddressDialog reAddressDialog) {
        reAddressDialog.show();
    }
}
