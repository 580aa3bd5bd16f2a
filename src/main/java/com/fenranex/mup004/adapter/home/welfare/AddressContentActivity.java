/*
 * Collects a recipient's name, phone, province, city, district and street address, then submits
 * them through NewWelfareFragmentPImpl as a new address. On creation it requests the area library
 * and keeps the three region rows disabled until the "AreaLibrary" response fills jsonBean and
 * proData. Each region row opens a one-column picker whose chosen index is kept in currentP,
 * currentC or currentA, and whose selection resets the lower levels, so province comes before city
 * and city before district. Saving validates the fields in a fixed order, sends the request, and
 * on the "AddNewAddressInfo" response posts an EventBus event chosen by the "flag" extra, then
 * closes the screen.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.welfare.BaseDataBean;
import com.fenranex.mup004.bean.myprofile.JsonBean;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.customview.ToggleButton.ToggleButton;
import com.fenranex.mup004.customview.cityPicker.Cityinfo;
import com.fenranex.mup004.dialog.LoadingDialogUntil;
import com.branetro.common.event.AddressEvent;
import com.fenranex.mup004.event.CAddressEvent;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;
import com.branetro.common.util.ClickUtils;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.HandlerUtil;
import com.branetro.common.util.SoftKeyBoardListenerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressContentActivity extends BaseActivity implements ResponseCallbackNew {

    /**
     * Shown after a save request is sent. It is dismissed at the start of every getResponse call,
     * whatever the request.
     */
    private LoadingDialogUntil loadingDialogUntil;
    private String name = "";
    private NewWelfareFragmentPImpl newWelfareFragmentP;
    View spaceStatusBar;
    TextView title;
    EditText editNicknameMyinfoedit;
    EditText editEmailMyinfoedit;
    EditText edRemarkAddressTel;
    LinearLayout llRemarkProvince;
    LinearLayout llRemarkCity;
    LinearLayout llRemarkVillage;
    EditText edRemarkAdrContent;
    LinearLayout mainInfoedit;
    TextView tvRemarkAddressSave;
    LinearLayout myinfoedit;
    TextView tvRemarkProvince;
    TextView tvRemarkCity;
    TextView tvRemarkVillage;
    EditText edRemarkAddressName;
    ToggleButton setDefault;
    private int idForProvince = -1;//省份id
    private int idForCity = -1;//城市id
    private int idForVillage = -1;//区县id
    private String codeForP = "";//省份code
    private String codeForC = "";//城市code
    private String codeForV = "";//区县code
    private String toFlag = "";//标志从哪里来的
    /**
     * Holds "1" when the default toggle is on and "0" when it is off. It is sent as the last
     * argument of AddNewAddressInfo.
     */
    String Default = "0";
    /**
     * Province list parsed from the area library. Each element carries its city list, and each
     * city carries its district names.
     */
    ArrayList<JsonBean> jsonBean;
    /**
     * Indexes into jsonBean and its nested lists, set by the pickers. They stay -1 until a choice
     * is made.
     */
    int currentP = -1;
    int currentC = -1;
    int currentA = -1;
    /**
     * Province names appended in the same order as jsonBean, so a picker index on proData is also
     * a valid jsonBean index. It stays empty until the area library arrives.
     */
    List<String> proData;
    List<String> cityData;
    List<String> areaData;

    /**
     * setContentView must come before ButterKnife.bind, because the binder finds views in the
     * inflated layout. The bind must also come before ImmersionBar, which needs spaceStatusBar.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remark_confirm_address);
        ButterKnife.bind(this);
        //状态栏
        ImmersionBar.with(this)
                .statusBarView(spaceStatusBar)
                .init();
        initUI();
        addListeners();
        loadDatas();
    }

    @Override public void initUI() {
        // Either extra may be absent. StringUtils.isEmpty treats null as empty, so a missing name
        // falls through to the hint.
        name = getIntent().getStringExtra("name");
        toFlag = getIntent().getStringExtra("flag");
        loadingDialogUntil = new LoadingDialogUntil(this, true, "加载中");
        //输入框
        if (StringUtils.isEmpty(name)) {
            edRemarkAddressName.setHint("请输入收件人姓名");
        } else {
            edRemarkAddressName.setText(name);
        }
        title.setText("添加地址");
        // The region rows stay disabled until the area library response enables them, so no picker
        // opens before jsonBean exists.
        llRemarkProvince.setEnabled(false);
        llRemarkCity.setEnabled(false);
        llRemarkVillage.setEnabled(false);
        newWelfareFragmentP = new NewWelfareFragmentPImpl(this, this);
        // The list is created before the request so the response can append to it.
        proData = new ArrayList<>();
        newWelfareFragmentP.getAreaLib();
    }

    @Override public void addListeners() {
        setDefault.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override public void onToggle(boolean on) {
                if (on) {
                    Default = "1";
                } else {
                    Default = "0";
                }
            }
        });
        // The save text is hidden while the soft keyboard is showing and restored when it closes.
        new SoftKeyBoardListenerUtils(this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardListenerUtils.OnSoftKeyBoardChangeListener() {
            @Override public void keyBoardShow(int height) {
                tvRemarkAddressSave.setVisibility(View.GONE);
            }

            @Override public void keyBoardHide(int height) {
                tvRemarkAddressSave.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override public void loadDatas() {
    }

    /**
     * Receives every click wired by the view binder and dispatches on view ID.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The back path sets this application-wide flag to "false" and the save path sets
                // it to "true". The flag is set before validation, so it stays "true" even when a
                // check fails.
                MyApplication.getInstance().flagSaveAddress = "false";
                finish();
                break;
            case R.id.ll_remark_province://选择省
                    if (ClickUtils.isFastClick(R.id.ll_remark_province)) {
                        return;
                    }
                // If the province list is still empty, the area library is requested again and the
                // user is asked to retry, instead of opening an empty picker.
                if (proData.size() == 0) {
                    newWelfareFragmentP.getAreaLib();
                    ToastUtil.makeText(this, "请稍后再试");
                    return;
                }
                // The last argument 1 makes a province choice reset the city and district text to
                // their placeholders.
                initCustomOptionPicker(tvRemarkProvince, "省", proData, 1);
                break;
            case R.id.ll_remark_city://选择市
                if (ClickUtils.isFastClick(R.id.ll_remark_city)) {
                    return;
                }
                if (TextUtils.isEmpty(tvRemarkProvince.getText()) || tvRemarkProvince.getText().equals("请选择省会")) {
                    ToastUtil.makeText(this, "请先选择省会");
                    return;
                }
                // The city names are rebuilt from the currently chosen province on every click.
                // For example, with currentP = 2 the list holds the cities of the third province.
                cityData = new ArrayList<>();
                for (int j = 0; j < jsonBean.get(currentP).getCityList().size(); j++) {
                    String item = jsonBean.get(currentP).getCityList().get(j).getName();
                    cityData.add(item);
                }
                initCustomOptionPicker(tvRemarkCity, "市", cityData, 2);
                break;
            case R.id.ll_remark_village://选择区县
                if (ClickUtils.isFastClick(R.id.ll_remark_village)) return;
                if (TextUtils.isEmpty(tvRemarkProvince.getText()) || tvRemarkProvince.getText().equals("请选择省会")) {
                    ToastUtil.makeText(this, "请先选择省会");
                    return;
                } else if (TextUtils.isEmpty(tvRemarkCity.getText()) || tvRemarkCity.getText().equals("请选择城市")) {
                    ToastUtil.makeText(this, "请先选择城市");
                    return;
                }
                // currentC is recomputed by matching the displayed city name against the
                // province's cities. If no name matches, the previous currentC is kept.
                cityData = new ArrayList<>();
                for (int j = 0; j < jsonBean.get(currentP).getCityList().size(); j++) {
                    String item = jsonBean.get(currentP).getCityList().get(j).getName();
                    cityData.add(item);
                    if (item.equals(tvRemarkCity.getText().toString())) {
                        currentC = j;
                    }
                }
                // The districts come from city currentC. currentA is set only when the displayed
                // district text equals one of them.
                areaData = new ArrayList<>();
                for (int k = 0; k < jsonBean.get(currentP).getCityList().get(currentC).getArea().size(); k++) {
                    String item = jsonBean.get(currentP).getCityList().get(currentC).getArea().get(k);
                    areaData.add(item);
                    if (item.equals(tvRemarkVillage.getText().toString())) {
                        currentA = k;
                    }
                }
                // The last argument 0 means choosing a district resets no other field.
                initCustomOptionPicker(tvRemarkVillage, "区", areaData, 0);
                break;
            case R.id.tv_remark_address_save:
                MyApplication.getInstance().flagSaveAddress = "true";
                admit();
                break;
        }
    }

    //省市区确认
    private void admit() {
        // The checks run in order and only the first failure is reported. The phone format is
        // checked last. For example, "12345" fails the length check and "21234567890" fails the
        // leading-"1" check.
        if (StringUtils.isEmpty(edRemarkAddressName.getText().toString())) {
            CusToastUtil.failMsgString(this, "请输入收件人名称");
        } else if (StringUtils.isEmpty(edRemarkAddressTel.getText().toString())) {
            CusToastUtil.failMsgString(this, "请输入手机号");
        } else if (StringUtils.isEmpty(tvRemarkProvince.getText().toString()) || tvRemarkProvince.getText().toString().equals("请选择省份")) {
            CusToastUtil.failMsgString(this, "请选择省份");
        } else if (StringUtils.isEmpty(tvRemarkCity.getText().toString()) || tvRemarkCity.getText().toString().equals("请选择城市")) {
            CusToastUtil.failMsgString(this, "请选择城市");
        } else if (tvRemarkVillage.getText().toString().equals("请选择市区")) {
            CusToastUtil.failMsgString(this, "请选择市区");
        } else if (StringUtils.isEmpty(edRemarkAdrContent.getText().toString())) {
            CusToastUtil.failMsgString(this, "请输入详细地址");
        } else if (edRemarkAddressTel.getText().toString().length() < 11) {
            CusToastUtil.failMsgString(this, "请输入正确的手机号码");
        } else if (!edRemarkAddressTel.getText().toString().startsWith("1")) {
            CusToastUtil.failMsgString(this, "请输入正确的手机号码");
        } else {
            newWelfareFragmentP.AddNewAddressInfo(edRemarkAddressName.getText().toString(), edRemarkAddressTel.getText().toString(), edRemarkAdrContent.getText().toString(), tvRemarkProvince.getText().toString(), tvRemarkCity.getText().toString(), tvRemarkVillage.getText().toString(), Default);
            // The dialog is shown after the request is issued and is hidden when the response
            // arrives.
            if (loadingDialogUntil != null) {
                loadingDialogUntil.show();
            }
        }
    }


    /**
     * 解析城市JSON数据，保存到集合中,返回前面部分
     */
    public List<Cityinfo> getJSONParserResult(String jsonString, String jsonType) {
        // The input is parsed as a JSON object and its member named jsonType must itself be an
        // object. Each entry key becomes an id and each value a name. For example,
        // {"p":{"11":"A"}} with type "p" gives one Cityinfo with id "11" and name "A".
        List<Cityinfo> locationDate = new ArrayList<Cityinfo>();
        JsonElement jelement = new JsonParser().parse(jsonString);
        JsonObject jobject = jelement.getAsJsonObject();
        JsonObject object = jobject.getAsJsonObject(jsonType);
        Iterator<Map.Entry<String, JsonElement>> iter = object.entrySet().iterator();
        while (iter.hasNext()) {
            Cityinfo cityinfo = new Cityinfo();
            Map.Entry<String, JsonElement> entry = iter.next();
            cityinfo.setCity_name(entry.getValue().getAsString());
            cityinfo.setId(entry.getKey());
            locationDate.add(cityinfo);
        }
        return locationDate;
    }

    /**
     * Each entry value under jsonType must be an array of [name, id] pairs. For example,
     * {"c":{"11":[["B","1101"]]}} gives a map from "11" to a list holding name "B" and id "1101".
     */
    public HashMap<String, List<Cityinfo>> getJSONParserResultArray(String jsonString, String jsonType) {
        List<Cityinfo> cityList = new ArrayList<Cityinfo>();
        HashMap<String, List<Cityinfo>> cityPois = new HashMap<String, List<Cityinfo>>();
        JsonElement jelement = new JsonParser().parse(jsonString);
        JsonObject jobject = jelement.getAsJsonObject();
        JsonObject object = jobject.getAsJsonObject(jsonType);
        Iterator<Map.Entry<String, JsonElement>> iter = object.entrySet().iterator();
        while (iter.hasNext()) {
            // A fresh list is made for each entry, so every key maps to its own list.
            cityList = new ArrayList<Cityinfo>();
            Map.Entry<String, JsonElement> entry = iter.next();
            JsonArray jsonArray = entry.getValue().getAsJsonArray();
            for (int i = 0; i < jsonArray.size(); i++) {
                Cityinfo cityinfo = new Cityinfo();
                cityinfo.setCity_name(jsonArray.get(i).getAsJsonArray().get(0).getAsString());
                cityinfo.setId(jsonArray.get(i).getAsJsonArray().get(1).getAsString());
                cityList.add(cityinfo);
            }
            cityPois.put(entry.getKey(), cityList);
        }
        return cityPois;
    }


    /**
     * requestUrl is the request key. It selects which response shape to parse.
     */
    @Override public void getResponse(String data, String requestUrl) throws JSONException {
        if (loadingDialogUntil != null) {
            loadingDialogUntil.dismiss();
        }
        //本类用过的接口
        switch (requestUrl) {
            case "AreaLibrary":
                //省市区返回
                JSONObject jsonObject = new JSONObject(data);
                // getBoolean throws JSONException when a key is missing, so both flags must be
                // present. The data is accepted when either one is true.
                boolean isSuccess = jsonObject.getBoolean("isSuccess");
                boolean success = jsonObject.getBoolean("success");
                if (isSuccess || success) {
                    JSONObject d = jsonObject.getJSONObject("data");
                    // The province array is nested as data.data in the response.
                    jsonBean = parseDataArray(d.getJSONArray("data"));
                    for (int i = 0; i < jsonBean.size(); i++) {
                        proData.add(jsonBean.get(i).getName());
                    }
                    // Enabling the rows is posted through HandlerUtil rather than done inline in
                    // this callback.
                    HandlerUtil.post(() -> {
                        llRemarkProvince.setEnabled(true);
                        llRemarkCity.setEnabled(true);
                        llRemarkVillage.setEnabled(true);
                    });
                }
                return;
            case "AddNewAddressInfo":
                // The response is read as BaseDataBean<String>. Its data string becomes the last
                // argument of the posted event.
                BaseDataBean baseDataBean = (BaseDataBean) GsonUtil.GsonTypeToBean(data, new TypeToken<BaseDataBean<String>>() {
                }.getType());
                if (baseDataBean.isSuccess()) {
                    CusToastUtil.success(this, "保存成功");
                    // "ReAddressDialog" posts AddressEvent. The three other known flags post
                    // CAddressEvent with the same fields. Any other flag posts nothing.
                    if (toFlag.equals("ReAddressDialog")) {
                        EventBus.getDefault().post(new AddressEvent(tvRemarkProvince.getText().toString(), tvRemarkCity.getText().toString(), tvRemarkVillage.getText().toString(), edRemarkAddressName.getText().toString(), edRemarkAddressTel.getText().toString(), edRemarkAdrContent.getText().toString(), (String) baseDataBean.getData()));

                    } else if (toFlag.equals("JudgeStatusActivity")) {
                        EventBus.getDefault().post(new CAddressEvent(tvRemarkProvince.getText().toString(), tvRemarkCity.getText().toString(), tvRemarkVillage.getText().toString(), edRemarkAddressName.getText().toString(), edRemarkAddressTel.getText().toString(), edRemarkAdrContent.getText().toString(), (String) baseDataBean.getData()));
                    } else if (toFlag.equals("WelfareWeb")) {
                        EventBus.getDefault().post(new CAddressEvent(tvRemarkProvince.getText().toString(), tvRemarkCity.getText().toString(), tvRemarkVillage.getText().toString(), edRemarkAddressName.getText().toString(), edRemarkAddressTel.getText().toString(), edRemarkAdrContent.getText().toString(), (String) baseDataBean.getData()));
                    } else if (toFlag.equals("WelfareHome")) {
                        EventBus.getDefault().post(new CAddressEvent(tvRemarkProvince.getText().toString(), tvRemarkCity.getText().toString(), tvRemarkVillage.getText().toString(), edRemarkAddressName.getText().toString(), edRemarkAddressTel.getText().toString(), edRemarkAdrContent.getText().toString(), (String) baseDataBean.getData()));
                    }
                } else {
                    CusToastUtil.failMsgString(this, "保存失败");
                }
                // The screen closes after both success and failure.
                finish();
                break;
        }
    }

    /**
     * Each element is serialized back to text and read by Gson into a JsonBean. Any exception ends
     * the loop, and the elements parsed so far are returned.
     */
    public ArrayList<JsonBean> parseDataArray(JSONArray array) {
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.optJSONObject(i);
                JsonBean entity = gson.fromJson(jsonObject.toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * type picks which index field receives the selection, and isProvinceTx picks which
     * lower-level texts are reset.
     */
    private void initCustomOptionPicker(TextView et, String type, List<String> optionsItems, int isProvinceTx) {
        //条件选择器
        SystemUtil.hideKeyBoard(this);
        // The keyboard is hidden first so it does not cover the picker.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {


                if (type.equals("省")) {
                    // With one list, options1 is the row chosen in the single column.
                    currentP = options1;
                } else if (type.equals("市")) {
                    currentC = options1;
                } else if (type.equals("区")) {
                    currentA = options1;
                }
                // With an empty list there is no row to read, so the district text is cleared
                // instead.
                if (optionsItems.size() != 0) {
                    String categoryStr = optionsItems.get(options1).toString();
                    et.setText(categoryStr);
                    if (isProvinceTx == 1) {
                        tvRemarkCity.setText("请选择城市");
                        tvRemarkVillage.setText("请选择市区");
                    } else if (isProvinceTx == 2) {
                        tvRemarkVillage.setText("请选择市区");
                    }
                } else {
                    tvRemarkVillage.setText("");
                }
            }
        })
                .setSubmitColor(Color.parseColor("#FF4A83"))
                .setCancelColor(Color.parseColor("#FF4A83"))
                .setSubCalSize(DensityUtil.getDimensDp(this, R.dimen.dp_11))
                .setContentTextSize(DensityUtil.getDimensDp(this, R.dimen.dp_13))
                .isRestoreItem(true)
                .setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))//设置字体
                .setTitleBgColor(0xFFFFFFFF)
                .setOutSideCancelable(false)
                .build();

        // Passing a single list gives the picker one column.
        optionsPickerView.setPicker(optionsItems);
        optionsPickerView.show();
    }
}
