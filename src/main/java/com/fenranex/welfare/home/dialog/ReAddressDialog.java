/*
 * Shows one shipping address in a bottom dialog and, on confirm, hands it to the host screen named
 * by activityFlag. The first address shown is the AdressBean passed to the constructor, provided
 * isData is true. EventBus events can then replace it: AddressEvent fills the province, city,
 * village and content fields, and NoMsgEvent overwrites the bean itself from a map. The dialog
 * registers with EventBus in initUI, which onCreate calls, and unregisters in onStop, so events
 * only reach it between those two points. Confirm goes ahead only once addressId is non-empty;
 * toActivity then picks the route and cancel closes the dialog.
 */
package com.fenranex.welfare.home.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenranex.welfare.R;
import com.fenranex.welfare.bean.AdressBean;
import com.fenranex.welfare.bean.AdressNewBean;
import com.fenranex.welfare.officer.SubmitAddressDialogListener;
import com.branetro.common.base.BaseDialog;
import com.branetro.common.bean.WelfareAddressHolder;
import com.branetro.common.bean.WelfareAddressListener;
import com.branetro.common.event.AddressEvent;
import com.branetro.common.event.NoMsgEvent;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom dialog showing the shipping address. The address comes from the bean passed in (addressBean)
 * or from EventBus events. The confirm button hands the chosen address to the host.
 */
public class ReAddressDialog extends BaseDialog {
    ImageView close;
    TextView tvRemarkAdr;
    TextView remarkAddressName;
    TextView remarkAddressTelephone;
    TextView remarkAddress;
    private Context mContext;
    LinearLayout llRemarkDefault;
    LinearLayout llRemarkAdr;
    private String name = "";
    private int flag = 1;
    /**
     * An empty string means no address is known; setData, getCityInfo and getAdressInfo fill it,
     * and the confirm button checks it.
     */
    private String addressId = "";
    private SubmitAddressDialogListener listener;
    private WelfareAddressListener addressListener;
    /**
     * provinceText, cityText, villageText and addressContent are only filled by getCityInfo; when
     * addressBean is null, a non-empty provinceText is how toActivity, getAddress and
     * getAddressNew tell that an event address has arrived.
     */
    private String provinceText = "";
    private String cityText = "";
    private String villageText = "";
    private String addressContent = "";
    private AddressEvent addressEventInfo;
    /**
     * Host screen name; setData calls equals on it, so it must not be null, and toActivity
     * switches on it to choose the delivery route.
     */
    private String activityFlag;
    private boolean isData;
    private AdressBean addressBean;


    SharedPreferencesUtil mSP;
    /**
     * 构造函数
     */
    public ReAddressDialog(Context context, AdressBean addressBean, boolean isData,String activityFlag) {
        super(context, R.style.Dialog_No_Title);
        this.mContext = context;
        this.addressBean = addressBean;
        // With isData false, setData shows the empty prompt even if a bean was passed, but
        // toActivity, getAddress and getAddressNew still read that bean.
        this.isData = isData;
        this.activityFlag = activityFlag;
    }

    /**
     * Leaves addressBean null, so an address can only arrive through an AddressEvent.
     */
    public ReAddressDialog(Context context,  boolean isData,String activityFlag) {
        super(context, R.style.Dialog_No_Title);
        this.mContext = context;
        this.isData = isData;
        this.activityFlag = activityFlag;
    }

    @Override
    public void initUI() {
        // 注册EventBus
        EventBus.getDefault().register(this);
        // The dialog sits at the bottom at full width, and the window background is transparent so
        // only the layout's own background shows.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        //根据是否更改过地址来设置默认地址信息
        setData(addressBean, isData);
    }

    private void setData(AdressBean bean, boolean isData) {
        // The two exchange screens get the exchange style on the confirm button; every other flag
        // keeps the layout's default.
        if(activityFlag.equals("WelfareIntegralExchangeActivity")
                ||activityFlag.equals("WelfarePointsExchangeActivity")){
            tvRemarkAdr.setBackgroundResource(R.drawable.bg_welfare_exchange_btn);
        }
        // The address row is shown only when isData is true and a bean exists; every other case
        // shows the default prompt row.
        if (isData) {
            if (bean != null) {
                llRemarkDefault.setVisibility(View.GONE);
                llRemarkAdr.setVisibility(View.VISIBLE);
                remarkAddressName.setText(bean.getAddressNickName());
                remarkAddressTelephone.setText(bean.getAddressMobile());
                remarkAddress.setText(bean.getAddressProvince()+bean.getAddressCity()+bean.getAddressArea()+bean.getAddressDetail());
                // Any int ID becomes non-empty text, so even ID 0 gives "0" and lets confirm go
                // ahead.
                addressId = bean.getID()+"";
            } else {
                llRemarkDefault.setVisibility(View.VISIBLE);
                llRemarkAdr.setVisibility(View.GONE);
            }
        } else {
            llRemarkDefault.setVisibility(View.VISIBLE);
            llRemarkAdr.setVisibility(View.GONE);
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before initUI runs, because setData writes to them straight
        // away.
        setContentView(R.layout.remark_address);
        close = (ImageView) findViewById(R.id.close);
        remarkAddressName = (TextView) findViewById(R.id.remark_address_name);
        remarkAddressTelephone = (TextView) findViewById(R.id.remark_address_telephone);
        remarkAddress = (TextView) findViewById(R.id.remark_address);
        tvRemarkAdr = (TextView) findViewById(R.id.tv_remark_adr);
        llRemarkDefault = (LinearLayout) findViewById(R.id.ll_remark_default);
        llRemarkAdr = (LinearLayout) findViewById(R.id.ll_remark_adr);

        // One listener serves all four views and routes each click by view id through
        // onClickInternal.
        View.OnClickListener clickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInternal(v);
            }
        };

        close.setOnClickListener(clickListener);
        llRemarkAdr.setOnClickListener(clickListener);
        tvRemarkAdr.setOnClickListener(clickListener);
        llRemarkDefault.setOnClickListener(clickListener);
        initUI();

        addListeners();
        mSP=new SharedPreferencesUtil(mContext);
    }

    @Override
    public void  addListeners() {

    }

    /**
     * Close cancels the dialog, the two address rows ignore clicks, and confirm warns by toast
     * while addressId is empty. Otherwise it delivers the address and then cancels, which in turn
     * reaches onStop and unregisters from EventBus.
     */
    public void onClickInternal(View view) {
        if (view.getId() == R.id.close) {
            cancel();
        } else if (view.getId() == R.id.ll_remark_adr) {
        } else if (view.getId() == R.id.ll_remark_default) {
        } else if (view.getId() == R.id.tv_remark_adr) {
            if (addressId.equals("")) {
                ToastUtil.toastWarning("亲,你还没有添加收货地址");
            } else {
                toActivity(activityFlag);
                cancel();
            }
        }
    }

    /**
     * A null map with isData true changes nothing; a null map with isData false resets the dialog
     * to the prompt and clears WelfareAddressHolder. A full map shows the address and stores it in
     * the holder.
     */
    private void setAreaData(Map<String, String> map, boolean isData) {
        if (map == null) {
            if (isData) {

            } else {
                llRemarkDefault.setVisibility(View.VISIBLE);
                llRemarkAdr.setVisibility(View.GONE);
                remarkAddressName.setText("请选择收货地址");
                remarkAddressTelephone.setText("");
                WelfareAddressHolder.clear();
                flag = 1;
            }
            return;
        }
        String province = map.get("AddressProvince");
        String city = map.get("AddressCity");
        String area;
        // A province equal to its city is written once: province "X", city "X", area "Y" and
        // detail "Z" show as "XYZ", while province "P" with city "C" gives "PCYZ".
        if (province.equals(city)) {
            area = city + map.get("AddressArea") + map.get("AddressDetail");
        } else {
            area = province + city + map.get("AddressArea") + map.get("AddressDetail");
        }
        remarkAddress.setText(area);
        remarkAddressName.setText(map.get("AddressNickName"));
        remarkAddressTelephone.setText(map.get("AddressMobile"));
        llRemarkDefault.setVisibility(View.GONE);
        llRemarkAdr.setVisibility(View.VISIBLE);
        // getBean parses "ID" with Integer.parseInt, which throws NumberFormatException if the map
        // lacks it or holds text that is not a number.
        WelfareAddressHolder.set(getBean(map, null));
    }

    /**
     * Opens the address entry screen (mup004's AddressContentActivity, by name as this package
     * cannot see it); with the flag "ReAddressDialog" it posts the saved address as an AddressEvent.
     */
    public void startContentAddressActivity(Context context) {
        // The target is named by a string, so if that class is renamed or missing, the mistake
        // only shows at run time as ActivityNotFoundException.
        context.startActivity(new android.content.Intent().setClassName(context, "com.fenranex.mup004.adapter.home.welfare.AddressContentActivity")
                .putExtra("name", "").putExtra("flag", "ReAddressDialog"));
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the method may update views
     * directly. It fills addressId and the four text fields but leaves addressBean untouched, so
     * when a bean exists toActivity still sends the bean's fields. The shown text joins all four
     * parts without the province-equals-city collapse used in setAreaData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCityInfo(AddressEvent addressEventInfo) {
        Log.e("ReAddressDialog", "省份信息是:   " + addressEventInfo.getProvince());
        Log.e("ReAddressDialog", "城市信息是:   " + addressEventInfo.getCity());
        Log.e("ReAddressDialog", "乡村信息是:   " + addressEventInfo.getVillage());
        Log.e("ReAddressDialog", "收件人姓名:   " + addressEventInfo.getName());
        Log.e("ReAddressDialog", "收件人手机号:   " + addressEventInfo.getTelephone());
        Log.e("ReAddressDialog", "详细地址:   " + addressEventInfo.getContent());
        Log.e("ReAddressDialog", "地址id:   " + addressEventInfo.getAdrId());
        addressId = addressEventInfo.getAdrId();
        provinceText = addressEventInfo.getProvince();
        cityText = addressEventInfo.getCity();
        villageText = addressEventInfo.getVillage();
        addressContent = addressEventInfo.getContent();
        llRemarkDefault.setVisibility(View.GONE);
        llRemarkAdr.setVisibility(View.VISIBLE);
        remarkAddressName.setText(addressEventInfo.getName());
        remarkAddressTelephone.setText(addressEventInfo.getTelephone());
        remarkAddress.setText(addressEventInfo.getProvince() + addressEventInfo.getCity() + addressEventInfo.getVillage() + addressEventInfo.getContent());
        this.addressEventInfo = addressEventInfo;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAdressInfo(NoMsgEvent event) {
        // Without a bean passed to the constructor, this event is ignored completely.
        if(addressBean == null) return;
        if (event.getDataListSize() == 0) {
            setAreaData(null, false);
            return;
        }
        // These setters change the same AdressBean object the caller passed in, so the caller sees
        // the new values too.
        addressBean.setAddressArea(event.getData().get("AddressArea"));
        addressBean.setAddressCity(event.getData().get("AddressCity"));
        addressBean.setAddressDetail(event.getData().get("AddressDetail"));
        addressBean.setAddressMobile(event.getData().get("AddressMobile"));
        addressBean.setAddressProvince(event.getData().get("AddressProvince"));
        addressBean.setAddressNickName(event.getData().get("AddressNickName"));
        addressBean.setCreateTime(event.getData().get("CreateTime"));
        // Integer.valueOf throws NumberFormatException if "ID" or "UID" is missing or is not a
        // number.
        addressBean.setID(Integer.valueOf(event.getData().get("ID")));
        addressBean.setUID(Integer.valueOf(event.getData().get("UID")));
        addressId = String.valueOf( addressBean.getID());
        if (event.getDataListSize() == 0) {
            setAreaData(null, false);
        } else {
            setAreaData(event.getData(), true);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancel();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Undoes the register call made in initUI; after this, address events no longer reach the
        // dialog.
        EventBus.getDefault().unregister(this);

    }

    /**
     * The map takes priority over the event; if both are null, the result is a fresh AdressBean
     * with no fields set. Both branches parse the ID with Integer.parseInt, so a missing or
     * non-numeric id throws.
     */
    public AdressBean getBean(Map<String, String> data, AddressEvent addressEventInfo) {
        AdressBean adressBean = new AdressBean();
        if (data != null) {
            adressBean.setAddressNickName(data.get("AddressNickName"));
            adressBean.setAddressMobile(data.get("AddressMobile"));
            adressBean.setID(Integer.parseInt(data.get("ID")));
            adressBean.setAddressCity(data.get("AddressCity"));
            adressBean.setAddressProvince(data.get("AddressProvince"));
            adressBean.setAddressArea(data.get("AddressArea"));
            adressBean.setAddressDetail(data.get("AddressDetail"));
        } else if (addressEventInfo != null) {
            adressBean.setAddressNickName(addressEventInfo.getName());
            adressBean.setAddressMobile(addressEventInfo.getTelephone());
            adressBean.setAddressProvince(addressEventInfo.getProvince());
            adressBean.setAddressCity(addressEventInfo.getCity());
            adressBean.setAddressArea(addressEventInfo.getVillage());
            adressBean.setAddressDetail(addressEventInfo.getContent());
            adressBean.setID(Integer.parseInt(addressEventInfo.getAdrId()));
        }
        return adressBean;
    }

    /**
     * "WelfareHomeFragment" hands the address fields to the WelfareAddressListener set on the
     * dialog (without a bean, nothing is sent until a province has arrived); the exchange and box
     * screens get it through AddressResultListener, as JSON or as its id. Any other flag does nothing.
     */
    private void toActivity(String activityFlag) {
        switch (activityFlag) {
            case "WelfareHomeFragment": {
                if (addressBean == null) {
                    if (!TextUtils.isEmpty(provinceText)) {
                        if (addressListener != null) {
                            // The argument order is detail, province, city, area, phone, name, id,
                            // and the bean branch below passes them in the same order, so keep the
                            // two calls in step.
                            addressListener.getAddressInfo(addressContent, provinceText, cityText, villageText, remarkAddressTelephone.getText().toString(), remarkAddressName.getText().toString(), addressId);
                        }
                    }
                } else {
                    if (addressListener != null) {
                        addressListener.getAddressInfo(addressBean.getAddressDetail(), addressBean.getAddressProvince(), addressBean.getAddressCity(), addressBean.getAddressArea(), addressBean.getAddressMobile(), addressBean.getAddressNickName(), String.valueOf( addressBean.getID()));
                    }
                }
            }
            break;
            case "WelfarePointsExchangeActivity":
            case "WelfareNewBoxActivity":
                // Delivery only happens when the Context given to the constructor implements
                // AddressResultListener; if it does not, nothing is sent, yet onClickInternal
                // still closes the dialog.
                if (mContext instanceof AddressResultListener) {
                    ((AddressResultListener) mContext).getAddressInfo(getAddressNew());
                }
                break;
            case "WelfareBoxActivity":
            case "WelfareIntegralExchangeActivity":
                // These screens receive only the id string, which onClickInternal has already
                // checked is non-empty.
                if (mContext instanceof AddressResultListener) {
                    ((AddressResultListener) mContext).getAddressInfo(addressId);
                }
                break;
        }
    }

    /**
     * Returns JSON of addressBean when present. Otherwise it builds the JSON from the event fields and
     * the shown name and phone. Returns an empty string when no province is known.
     */
    public String getAddress() {
        if (addressBean == null) {
            if (!TextUtils.isEmpty(provinceText)) {
                AdressBean bean = new AdressBean();
                bean.setAddressProvince(provinceText);
                bean.setAddressCity(cityText);
                bean.setAddressArea(villageText);
                bean.setAddressDetail(addressContent);
                bean.setAddressMobile(remarkAddressTelephone.getText().toString());
                bean.setAddressNickName(remarkAddressName.getText().toString());
                return new Gson().toJson(bean);
            } else {
                return "";
            }
        } else {
            return new Gson().toJson(addressBean);
        }
    }

    /**
     * Chooses its source the same way getAddress does, but fills an AdressNewBean and also sets
     * the ID.
     */
    public String getAddressNew() {
        if (addressBean == null) {
            if (!TextUtils.isEmpty(provinceText)) {
                AdressNewBean bean = new AdressNewBean();
                bean.setAddressProvince(provinceText);
                bean.setAddressCity(cityText);
                bean.setAddressArea(villageText);
                bean.setAddressDetail(addressContent);
                bean.setAddressMobile(remarkAddressTelephone.getText().toString());
                bean.setAddressNickName(remarkAddressName.getText().toString());
                // Integer.parseInt throws NumberFormatException if the event supplied an id that
                // is not numeric.
                bean.setID(Integer.parseInt(addressId));
                return new Gson().toJson(bean);
            } else {
                return "";
            }
        } else {
            AdressNewBean bean = new AdressNewBean();
            bean.setAddressProvince(addressBean.getAddressProvince());
            bean.setAddressCity(addressBean.getAddressCity());
            bean.setAddressArea(addressBean.getAddressArea());
            bean.setAddressDetail(addressBean.getAddressDetail());
            bean.setAddressMobile(addressBean.getAddressMobile());
            bean.setAddressNickName(addressBean.getAddressNickName());
            bean.setID(addressBean.getID());
            return new Gson().toJson(bean);
        }
    }

    public void setListener(SubmitAddressDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Must be set before confirm for the "WelfareHomeFragment" route; without it, that route
     * delivers nothing.
     */
    public void setAddressListener(WelfareAddressListener addressListener) {
        this.addressListener = addressListener;
    }
}
