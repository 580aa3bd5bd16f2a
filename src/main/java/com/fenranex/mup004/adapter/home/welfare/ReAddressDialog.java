/*
 * A bottom-anchored dialog lets the user pick a delivery address and then hands that address's id
 * to the activity that opened it. It starts from an optional address bean and shows either a
 * prompt row or an address card. It updates itself from two EventBus events, one for an address
 * just created and one for an address list result. Each update also stores the address in the
 * application singleton. The confirm text passes the current id to a method on the host activity,
 * which is chosen by the activityFlag string and reached by casting mContext.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.JudgeStatusActivity;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.welfare.bean.AdressBean;
import com.fenranex.mup004.event.AddressEvent;
import com.branetro.common.event.NoMsgEvent;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.branetro.common.base.BaseDialog;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.view.impl.myprofile.MyAddress;

import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ReAddressDialog extends BaseDialog {

    @Bind(R.id.close)
    ImageView close;
    @Bind(R.id.remark_address_name)
    TextView  remarkAddressName;
    @Bind(R.id.remark_address_telephone)
    TextView  remarkAddressTelephone;
    @Bind(R.id.remark_address)
    TextView  remarkAddress;
    @Bind(R.id.tv_remark_adr)
    TextView  tvRemarkAdr;

    @Bind(R.id.ll_remark_default)
    LinearLayout llRemarkDefault;
    @Bind(R.id.ll_remark_adr)
    LinearLayout llRemarkAdr;

    SharedPreferencesUtil sp;

    /**
     * Initial address, given only by the four-argument constructor; it also serves as the fallback
     * id source when confirming after a selection.
     */
    private AdressBean  bean;
    private String      name      = "";
    /**
     * True when the caller expects an address to exist; setData shows the address card only if
     * this is true and bean is non-null.
     */
    private boolean isData = false;
    /**
     * 1 means confirm sends addressId and needs it to be non-empty; 0 means confirm prefers the
     * address stored in the application singleton and otherwise falls back to bean's id.
     */
    private int flag = 1;   //默认创建地址，或选择地址
    /**
     * Empty string means no address has been chosen yet; it is filled from bean, the list event or
     * the creation event, and cleared when the list comes back empty.
     */
    private String      addressId = "";
    private AddressEvent addressEventInfo;
    /**
     * Name of the host activity type; toActivity casts mContext to that type, so the dialog must
     * be created with that activity as its context.
     */
    private String activityFlag = "";

    private Context mContext;

    /**
     * This form leaves bean null, isData false and activityFlag empty, so the prompt row is shown
     * and confirming matches no case in toActivity.
     */
    public ReAddressDialog(Context context, String name) {
        super(context, R.style.Dialog_No_Title);
        this.mContext = context;
        this.name = name;
    }

    public ReAddressDialog(Context context, boolean isData,String activityFlag) {
        super(context, R.style.Dialog_No_Title);
        this.mContext = context;
        this.isData = isData;
        this.activityFlag = activityFlag;
    }

    public ReAddressDialog(Context context, AdressBean bean, boolean isData,String activityFlag) {
        super(context, R.style.Dialog_No_Title);
        this.mContext = context;
        this.bean = bean; this.isData = isData;
        this.activityFlag = activityFlag;
    }



    @Override
    public void addListeners() {
    }

    @Override
    public void initUI() {
        // Registered here and unregistered in onStop, so events only reach the dialog while it is
        // showing.
        EventBus.getDefault().register(this);
        Window window = getWindow();
        // A transparent background with full width and wrap height makes the dialog sit as a strip
        // along the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        // Runs after ButterKnife.bind in onCreate, so the row and text views it toggles are
        // already assigned.
        setData(bean,isData);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        cancel();
    }


    //选择默认和根据id获取地址
    private void setData(AdressBean bean,boolean hasData) {
        // Exactly one of the two rows is visible after each branch: the card when there is data
        // and a bean, the prompt row otherwise.
        if (hasData) {
            if (bean !=null){
                llRemarkDefault.setVisibility(View.GONE);
                llRemarkAdr.setVisibility(View.VISIBLE);
                remarkAddressName.setText(bean.getAddressNickName());
                remarkAddressTelephone.setText(bean.getAddressMobile());
                // Parts are joined without separators, for example province "P", city "C", area
                // "A" and detail "D" give "PCAD".
                remarkAddress.setText(bean.getAddressProvince() + bean.getAddressCity() + bean.getAddressArea() + bean.getAddressDetail());
                addressId = bean.getID() + "";
            } else {
                llRemarkDefault.setVisibility(View.VISIBLE);
                llRemarkAdr.setVisibility(View.GONE);
            }
        } else {
            llRemarkDefault.setVisibility(View.VISIBLE);
            llRemarkAdr.setVisibility(View.GONE);

        }
    }

    /**
     * Shows an address given as a string map with keys such as AddressProvince, AddressCity and
     * ID, or resets the dialog when the map is null and hasData is false.
     */
    private void setAreaData(Map<String, String> map,boolean hasData) {
        if (map != null){
            String AddressProvince = map.get("AddressProvince");
            String AddressCity = map.get("AddressCity");

            String address ="";
            // Avoids repeating a name when province and city are the same, so "C", "C", "A", "D"
            // shows as "CAD" rather than "CCAD".
            if (AddressProvince.equals(AddressCity)){
                address = AddressCity +  map.get("AddressArea") + map.get("AddressDetail");
            }else {
                address = AddressProvince + AddressCity + map.get("AddressArea") + map.get("AddressDetail");
            }

            NewLogUtils.getNewLogUtils().e("ReAddressDialog","省份信息是:   /"+AddressProvince);
            NewLogUtils.getNewLogUtils().e("ReAddressDialog","城市信息是:   /"+AddressCity);
            remarkAddress.setText(address);
            remarkAddressName.setText(map.get("AddressNickName"));
            remarkAddressTelephone.setText(map.get("AddressMobile"));
            // getBean parses map's ID with Integer.parseInt, so an ID that is not numeric throws
            // here before addressId is set.
            MyApplication.getInstance().setAddressInfo(getBean(map,null));
            addressId = map.get("ID");
            MyApplication.getInstance().setFlagReaClick("true");
        } else {
            // getAdressInfo passes null only together with false, so in this dialog that call
            // always takes this reset branch.
            if (!hasData){
                llRemarkDefault.setVisibility(View.VISIBLE);
                llRemarkAdr.setVisibility(View.GONE);
                remarkAddressName.setText("请选择收货地址");
                remarkAddressTelephone.setText("");
                MyApplication.getInstance().setAddressInfo(null);
                addressId = "";
                // Returning to 1 makes a later confirm check addressId, which is now empty, so it
                // shows the toast instead of calling the host.
                flag = 1;
            }


        }
    }

    /**
     * Receives a newly created address on the main thread, shows it on the card and stores it as
     * the current address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCityInfo(AddressEvent info) {
        NewLogUtils.getNewLogUtils().e("ReAddressDialog","省份信息是:   "+info.getProvince());
        NewLogUtils.getNewLogUtils().e("ReAddressDialog","城市信息是:   "+info.getCity());
        NewLogUtils.getNewLogUtils().e("ReAddressDialog","乡村信息是:   "+info.getVillage());
        NewLogUtils.getNewLogUtils().e("ReAddressDialog","收件人姓名:   "+info.getName());
        NewLogUtils.getNewLogUtils().e("ReAddressDialog","收件人手机号:   "+info.getTelephone());
        NewLogUtils.getNewLogUtils().e("ReAddressDialog","详细地址:   "+info.getContent());
        NewLogUtils.getNewLogUtils().e("ReAddressDialog","地址id:   "+info.getAdrId());
        // Stored as given; getBean then parses the same value as an int for the application
        // singleton.
        addressId = info.getAdrId();
        llRemarkDefault.setVisibility(View.GONE);
        llRemarkAdr.setVisibility(View.VISIBLE);
        remarkAddressName.setText(info.getName());
        remarkAddressTelephone.setText(info.getTelephone());
        remarkAddress.setText(info.getProvince() + info.getCity() + info.getVillage()+info.getContent());
        MyApplication.getInstance().setAddressInfo(getBean(null,info));
        MyApplication.getInstance().setFlagReaClick("true");

    }

    /**
     * Receives an address list result: a size of zero clears the selection; otherwise the event's
     * single data map is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAdressInfo(NoMsgEvent noMsgEvent) {
        if (noMsgEvent.getDataListSize() == 0) {
            setAreaData(null,false);
        } else {
            Map<String, String> map = noMsgEvent.getData();
            setAreaData(map,true);
        }
    }

    /**
     * Builds an address bean from whichever source is non-null, map first; with both null the info
     * branch throws a NullPointerException.
     */
    public AdressBean getBean(Map<String, String> map,AddressEvent info) {
        AdressBean bean = new AdressBean();
        if (map != null) {
            bean.setAddressNickName(map.get("AddressNickName"));
            bean.setAddressMobile(map.get("AddressMobile"));
            bean.setID(Integer.parseInt(map.get("ID")));
            bean.setAddressCity(map.get("AddressCity"));
            bean.setAddressProvince(map.get("AddressProvince"));
            bean.setAddressArea(map.get("AddressArea"));
            bean.setAddressDetail(map.get("AddressDetail"));
        } else {
            bean.setAddressNickName(info.getName());
            bean.setAddressMobile(info.getTelephone());
            bean.setID(Integer.parseInt(info.getAdrId()));
            bean.setAddressCity(info.getCity());
            bean.setAddressProvince(info.getProvince());
            // The event's village and content correspond to the bean's area and detail, matching
            // how getCityInfo builds the displayed text.
            bean.setAddressArea(info.getVillage());
            bean.setAddressDetail(info.getContent());
        }

        return bean;
    }

    @OnClick({R.id.close, R.id.tv_remark_adr, R.id.ll_remark_adr, R.id.ll_remark_default})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                cancel();
                break;
            case R.id.ll_remark_default:
                // Opens the address creation screen and tags the request with this dialog's name;
                // the new address comes back through getCityInfo.
                Intent intent = new Intent(mContext, AddressContentActivity.class);
                intent.putExtra("name", "");
                intent.putExtra("flag","ReAddressDialog");
                mContext.startActivity(intent);
                flag = 1;
                break;
            case R.id.ll_remark_adr:
                // Opens the address list in selection mode; flag becomes 0 only when a bean
                // exists, so the bean.getID() fallback in toActivity always has a bean.
                Intent intent1 = new Intent(mContext, MyAddress.class);
                intent1.putExtra("type", "sel_addr");
                intent1.putExtra("remark", "true");
                if (bean !=null){
                    flag = 0;
                }
                mContext.startActivity(intent1);
                break;
            case R.id.tv_remark_adr:

                // The dialog is closed even when toActivity only shows the missing-address toast.
                toActivity(activityFlag);
                cancel();
                break;
            default:

                break;

        }
    }
    
    /**
     * Dispatches the chosen id to the host; an activityFlag matching neither case does nothing.
     */
    private void toActivity(String className) {
        switch (className) {
            case "ConfirmSeDetailActivity":
                if (flag == 0){//选择地址
                    // Reads the address selected in the list screen and then clears it from the
                    // application singleton, so it is used at most once.
                    Map<String, String> map = MyApplication.getInstance().getActAddress();
                    if (map != null){
                        MyApplication.getInstance().setActAddress(null);
                        String adrId = map.get("ID");
                        NewLogUtils.getNewLogUtils().e("ReAddressDialog","地址的id:   "+adrId);
                        ((ConfirmSeDetailActivity) mContext).getAdressInfo(adrId);
                    } else {
                        ((ConfirmSeDetailActivity) mContext).getAdressInfo(bean.getID() + "");
                    }
                    MyApplication.getInstance().setFlagReaClick("true");
                } else if (flag == 1){ //创建地址
                    // With no address yet, the click flag in the application is reset to empty
                    // instead of "true".
                    if (addressId.equals("")) {
                        CusToastUtil.fail(mContext, "亲,你还没有添加收货地址");
                        MyApplication.getInstance().setFlagReaClick("");
                    } else {
                        ((ConfirmSeDetailActivity) mContext).getAdressInfo(addressId);
                        MyApplication.getInstance().setFlagReaClick("true");
                    }
                }
                break;
            // Same as the case above, but the id goes to commitAdressGift on the other host type.
            case "JudgeStatusActivity":
                if (flag == 0){//选择地址
                    Map<String, String> map = MyApplication.getInstance().getActAddress();
                    if (map != null){
                        MyApplication.getInstance().setActAddress(null);
                        String adrId = map.get("ID");
                        NewLogUtils.getNewLogUtils().e("ReAddressDialog","地址的id:   "+adrId);
                        ((JudgeStatusActivity) mContext).commitAdressGift(adrId);
                        MyApplication.getInstance().setFlagReaClick("true");
                    } else {
                        ((JudgeStatusActivity) mContext).commitAdressGift(bean.getID() + "");
                        MyApplication.getInstance().setFlagReaClick("true");
                    }
                } else if (flag == 1){ //创建地址
                    if (addressId.equals("")) {
                        CusToastUtil.fail(mContext, "亲,你还没有添加收货地址");
                        MyApplication.getInstance().setFlagReaClick("");
                    } else {
                        ((JudgeStatusActivity) mContext).commitAdressGift(addressId);
                        MyApplication.getInstance().setFlagReaClick("true");
                    }
                }
        }

    }

    /**
     * setContentView must come before ButterKnife.bind, and bind before initUI, because initUI and
     * setData use the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remark_address);
        ButterKnife.bind(this);
        initUI();
        addListeners();
        sp = new SharedPreferencesUtil(mContext);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the registration in initUI so the singleton bus keeps no reference to the
        // closed dialog.
        EventBus.getDefault().unregister(this);
    }
}
