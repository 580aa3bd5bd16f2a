/*
 * Lets the user create or edit a delivery address: recipient, phone, province, city and district
 * chosen from pickers, a detail line and a default flag. onCreate inflates the layout and then
 * runs initUI, addListeners and loadDatas in that order. loadDatas fills the fields from Intent
 * extras, loads the province tree from the province.json asset and creates the presenter. Each
 * picker choice stores an index in currentP, currentC or currentA, and the next level uses those
 * indices to find its options in jsonBean. Saving checks every field and passes them to
 * MyAddressPre.newAddData; the result callbacks post to the handler, which shows a toast and, on
 * success, closes the screen.
 */
package com.fenranex.mup004.view.impl.myprofile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.legacy.widget.Space;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.myprofile.JsonBean;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.customview.ToggleButton.ToggleButton;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.myprofile.MyAddressPre;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.system.SystemUtil;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * Acts as the view for MyAddressPre and as the one click listener for the back arrow, the save
 * button and all six province, city and district views.
 */
public class NewAddress extends BaseActivity implements View.OnClickListener, MyAddressIView {
    Space space;
    ImageView backIv;
    TextView title;
    View line;
    TextView saveAddress;
    EditText nickName;
    EditText phone;
    TextView province;
    TextView city;
    TextView area;
    EditText detail;
    ImageView shengIv;
    ImageView shiIv;
    ImageView quIv;
    //地址管理的p层
    MyAddressPre myAddressPre;
    /**
     * uid comes from shared preferences in initUI ("-1" when absent); id comes from the "id" extra
     * and is passed unchanged to newAddData.
     */
    String uid;
    String id;
    //网络请求的URL
    String url = MyApplication.getDomain() + "/Comment/Api/Address";
    //当前省市区的位置
    int currentP = -1;
    /**
     * Together with currentP these hold the picked indices into jsonBean, that province's city
     * list and that city's area list; -1 means nothing has been picked yet.
     */
    int currentC = -1;
    int currentA = -1;
    //设置是否为默认地址
    String Default = "0";
    /**
     * Found in onCreate before loadDatas runs, because loadDatas may switch it on.
     */
    ToggleButton toggleButton;

    /**
     * Read from the "type" extra; "修改" selects edit mode, which changes the title and toasts and
     * recomputes picker indices from the shown names; any other value is create mode.
     */
    String type;

    /**
     * jsonBean is the parsed province tree, and proData holds the province names in the same
     * order, so a province picker index is also a jsonBean index; cityData and areaData are
     * rebuilt on each city or district click.
     */
    ArrayList<JsonBean> jsonBean;
    List<String> cityData;
    List<String> areaData;
    List<String> proData;


    /**
     * Message 1 means the save succeeded and 2 that it failed. The no-argument Handler runs
     * handleMessage on the looper of the thread that creates the activity, so the toasts and
     * finish run there.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    MyApplication.getInstance().setAddressUpdate(true);
                    if (type.equals("修改")) {
                        Toast.makeText(NewAddress.this, "修改成功", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(NewAddress.this, "新建成功", Toast.LENGTH_SHORT).show();
                    }
                    //隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) NewAddress.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden through the decor view's window token before the
                    // activity closes.
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                    finishActivity();
                    break;
                case 2:
                    if (type.equals("修改")) {
                        Toast.makeText(NewAddress.this, "修改失败，请重试", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(NewAddress.this, "新建失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    break;
            }

        }
    };

    /**
     * 用于退出当前Activity时的界面处理
     */
    private void finishActivity() {
        // Releases the presenter before finish; the null check means a second call skips unBind.
        if (myAddressPre != null) {
            myAddressPre.unBind();
            myAddressPre = null;
        }
        finish();
    }

    @Override
    public void initUI() {
        SharedPreferencesUtil spUtil = new SharedPreferencesUtil(this);
        uid = spUtil.get("UID", "-1").toString();
        //通过statusBarHeight的值设置空间的大小
        space = (Space) findViewById(R.id.space);
        // The spacer's height is set to the inherited statusBarHeight, so the content below it
        // starts under the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        space.setLayoutParams(layoutParams);

        backIv = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        line = (View) findViewById(R.id.line);
        line.setVisibility(View.VISIBLE);

       saveAddress= (TextView) findViewById(R.id.saveAddress);
        nickName = (EditText) findViewById(R.id.shoujianren);
        phone = (EditText) findViewById(R.id.phoneNum);
        province = (TextView) findViewById(R.id.shengEt);
        city = (TextView) findViewById(R.id.shiEt);
        area = (TextView) findViewById(R.id.quEt);
        detail = (EditText) findViewById(R.id.addressEt);
        shengIv = (ImageView) findViewById(R.id.shengIv);
        shiIv = (ImageView) findViewById(R.id.shiIv);
        quIv = (ImageView) findViewById(R.id.quIv);

    }

    @Override
    public void addListeners() {
        // The arrow icon and the text of each level open the same picker, so both get this
        // listener.
        backIv.setOnClickListener(this);
        saveAddress.setOnClickListener(this);
        shengIv.setOnClickListener(this);
        shiIv.setOnClickListener(this);
        quIv.setOnClickListener(this);
        province.setOnClickListener(this);
        city.setOnClickListener(this);
        area.setOnClickListener(this);

    }

    @Override
    public void loadDatas() {
        // Any text extra that is absent or empty leaves the layout's own text in place.
        Intent intent = getIntent();
        String intentName = intent.getStringExtra("name");
        String intentNumber = intent.getStringExtra("number");
        String intentSheng = intent.getStringExtra("sheng");
        String intentshi = intent.getStringExtra("shi");
        String intentqu = intent.getStringExtra("qu");
        String intentDeatil = intent.getStringExtra("detail");
        id = intent.getStringExtra("id");
        // A "Default" extra of "1" switches the toggle on; any other non-null value is stored but
        // leaves the toggle as it is.
        if (intent.getStringExtra("Default") != null) {
            Default = intent.getStringExtra("Default");
            if (Default.equals("1")) {
                toggleButton.setToggleOn();
            }

        }
        type = intent.getStringExtra("type");
        if (type.equals("修改")) {
            title.setText("编辑地址");
        } else {
            title.setText("添加地址");
        }
        if (!TextUtils.isEmpty(intentName)) {
            nickName.setText(intentName);
        }
        if (!TextUtils.isEmpty(intentNumber)) {
            phone.setText(intentNumber);
        }
        if (!TextUtils.isEmpty(intentSheng)) {
            province.setText(intentSheng);
        }
        if (!TextUtils.isEmpty(intentshi)) {
            city.setText(intentshi);
        }
        if (!TextUtils.isEmpty(intentqu)) {
            area.setText(intentqu);
        }
        if (!TextUtils.isEmpty(intentDeatil)) {
            detail.setText(intentDeatil);
        }
        // proData[i] is jsonBean[i].getName(). If the asset cannot be read or parsed, both lists
        // end up empty.
        proData = new ArrayList<>();
        jsonBean = parseData(getJson(this, "province.json"));
        for (int i = 0; i < jsonBean.size(); i++) {
            proData.add(jsonBean.get(i).getName());
        }

        // The presenter is created only once per activity instance.
        if (myAddressPre == null) {
            myAddressPre = new MyAddressPre(this);
        }


    }

    @Override
    public void fetchDataSuccess(List<Map<String, String>> data) {

    }

    @Override
    public void fetchDataFail() {

    }

    /**
     * Only the exact message "新建成功" posts message 1; any other text is ignored.
     */
    @Override
    public void deleteDataSuccess(String msg) {
        if (msg.equals("新建成功")) {
            handler.sendEmptyMessage(1);
        }

    }

    @Override
    public void deleteDataFail(String msg) {
        // Only the exact message "新建失败" posts message 2.
        if (msg.equals("新建失败")) {
            handler.sendEmptyMessage(2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Density.setOrientation(this,"width");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newaddress);
        toggleButton = (ToggleButton) findViewById(R.id.setDefault);
        initUI();
        addListeners();
        loadDatas();
        // The listener is attached after loadDatas, so Default keeps the value read from the extra
        // until the user flips the toggle; after that it holds "1" or "0".
        toggleButton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on == true) {
                    Default = "1";
                } else {
                    Default = "0";
                }
            }
        });
        final LinearLayout main = (LinearLayout) findViewById(R.id.main);
        // Only the detail field scrolls the form, by half the keyboard height; for example, a 800
        // px keyboard scrolls main up 400 px, and closing the keyboard scrolls it back to 0.
        ImmersionBar.with(this).setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                if (isPopup) {
                    if (detail.hasFocus()) {
                        main.scrollTo(0, keyboardHeight / 2);
                    }
                } else {
                    main.scrollTo(0, 0);
                }
            }
        });

    }

    /**
     * Reads a text asset into one string. On an IOException it returns whatever was read before
     * the failure.
     */
    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
            String line;
            // Line breaks are dropped, which JSON tolerates between tokens.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                //隐藏键盘
                SystemUtil.hideKeyBoard(this);
                InputMethodManager inputMethodManager = (InputMethodManager) NewAddress.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                finishActivity();
                break;
            case R.id.shengIv:
                initCustomOptionPicker(province, "省", proData);
                break;
            case R.id.shengEt:
                initCustomOptionPicker(province, "省", proData);
                break;
            case R.id.shiIv:
                // A province is needed before cities can be listed; the placeholder text counts as
                // no choice.
                if (TextUtils.isEmpty(province.getText()) || province.getText().equals("请选择省会")) {
                    ToastUtil.makeText(this, "请先选择省份");
                } else {

                    // In edit mode the province may have come from the extras without any pick, so
                    // currentP is found by matching the shown name in proData. In create mode
                    // currentP is the last province pick.
                    if (type.equals("修改")) {
                        for (int i = 0; i < proData.size(); i++) {
                            String item = proData.get(i).toString();
                            if (item.equals(province.getText().toString())) {
                                currentP = i;
                                break;
                            }
                        }
                    }
                    //城市
                    cityData = new ArrayList<>();
                    // Lists the city names of province currentP in jsonBean order, so a city
                    // picker index equals a getCityList() index.
                    for (int i = 0; i < jsonBean.get(currentP).getCityList().size(); i++) {//遍历该省份的所有城市
                        String cityName = jsonBean.get(currentP).getCityList().get(i).getName();
                        cityData.add(cityName);//添加城市
                    }
                    initCustomOptionPicker(city, "市", cityData);
                }
                break;
            // Same flow as the city icon.
            case R.id.shiEt:
                if (TextUtils.isEmpty(province.getText()) || province.getText().equals("请选择省会")) {
                    ToastUtil.makeText(this, "请先选择省份");
                } else {

                    if (type.equals("修改")) {
                        for (int i = 0; i < proData.size(); i++) {
                            String item = proData.get(i).toString();
                            if (item.equals(province.getText().toString())) {
                                currentP = i;
                                break;
                            }
                        }
                    }
                    //城市
                    cityData = new ArrayList<>();
                    for (int i = 0; i < jsonBean.get(currentP).getCityList().size(); i++) {//遍历该省份的所有城市
                        String cityName = jsonBean.get(currentP).getCityList().get(i).getName();
                        cityData.add(cityName);//添加城市
                    }
                    initCustomOptionPicker(city, "市", cityData);
                }

                break;

            // The district list needs both province and city. In edit mode both indices are
            // recomputed from the shown names; otherwise the last picker choices are used.
            case R.id.quIv:
                if (TextUtils.isEmpty(province.getText()) || province.getText().equals("请选择省会")) {
                    ToastUtil.makeText(this, "请先选择省份");
                } else {
                    if (TextUtils.isEmpty(city.getText()) || city.getText().equals("请选择城市")) {
                        ToastUtil.makeText(this, "请先选择城市");
                    } else {

                        if (type.equals("修改")) {
                            for (int i = 0; i < proData.size(); i++) {
                                String item = proData.get(i).toString();
                                if (item.equals(province.getText().toString())) {
                                    currentP = i;
                                    break;
                                }
                            }
                            //城市
                            cityData = new ArrayList<>();
                            for (int i = 0; i < jsonBean.get(currentP).getCityList().size(); i++) {//遍历该省份的所有城市
                                String cityName = jsonBean.get(currentP).getCityList().get(i).getName();
                                cityData.add(cityName);//添加城市

                                // The loop has no break, so if a name appears more than once, the
                                // last match sets currentC; for example, a city name found at
                                // index 2 sets currentC to 2.
                                if (cityName.equals(city.getText().toString())) {
                                    currentC = i;
                                }
                            }
                        }
                        // currentC is still -1 when no city was picked and no name matched. The
                        // break leaves the switch before currentC is used as an index.
                        if (currentC < 0) {
                            ToastUtil.makeText(this, "请先选择城市");
                            break;
                        }
                        //该城市的所有地区列表
                        areaData = jsonBean.get(currentP).getCityList().get(currentC).getArea();
                        // The city's own area list is passed straight to the picker, so currentA
                        // indexes that list.
                        initCustomOptionPicker(area, "区", areaData);
                    }
                }
                break;
            // Same flow as the district icon.
            case R.id.quEt:
                if (TextUtils.isEmpty(province.getText()) || province.getText().equals("请选择省会")) {
                    ToastUtil.makeText(this, "请先选择省份");
                } else {
                    if (TextUtils.isEmpty(city.getText()) || city.getText().equals("请选择城市")) {
                        ToastUtil.makeText(this, "请先选择城市");
                    } else {

                        if (type.equals("修改")) {
                            for (int i = 0; i < proData.size(); i++) {
                                String item = proData.get(i).toString();
                                if (item.equals(province.getText().toString())) {
                                    currentP = i;
                                    break;
                                }

                            }
                            //城市
                            cityData = new ArrayList<>();
                            for (int i = 0; i < jsonBean.get(currentP).getCityList().size(); i++) {//遍历该省份的所有城市
                                String cityName = jsonBean.get(currentP).getCityList().get(i).getName();
                                cityData.add(cityName);//添加城市

                                if (cityName.equals(city.getText().toString())) {
                                    currentC = i;
                                }
                            }
                        }
                        if (currentC < 0) {
                            ToastUtil.makeText(this, "请先选择城市");
                            break;
                        }
                        //该城市的所有地区列表
                        areaData = jsonBean.get(currentP).getCityList().get(currentC).getArea();
                        initCustomOptionPicker(area, "区", areaData);
                    }
                }
                break;
            case R.id.saveAddress:
                String saveName = nickName.getText().toString();
                String saveNumber = phone.getText().toString();
                String saveSheng = province.getText().toString();
                String saveShi = city.getText().toString();
                String saveQu = area.getText().toString();
                String saveDetail = detail.getText().toString();
                // Checks run in the order they appear on the form (recipient, phone, province,
                // city, district, detail), and only the first failure is shown.
                if (TextUtils.isEmpty(saveName)) {
                    ToastUtil.makeText(this, "请输入收件人");
                } else {
                    if (TextUtils.isEmpty(saveNumber)) {
                        CusToastUtil.failMsgString(this, "请输入11位手机号");
                    } else {
                        // The number must match isPhone; an empty number and a malformed one get
                        // the same message.
                        if (isPhone(saveNumber)) {
                            if (TextUtils.isEmpty(saveSheng) || saveSheng.equals("请选择省会")) {
                                ToastUtil.makeText(this, "请选择省份");
                            } else {
                                if (TextUtils.isEmpty(saveShi) || saveShi.equals("请选择城市")) {
                                    ToastUtil.makeText(this, "请选择城市");
                                } else {
                                    //选择省份后地区会被重置为"请选择市区"
                                    if (TextUtils.isEmpty(saveQu) || saveQu.equals("请选择地区") || saveQu.equals("请选择市区")) {
                                        ToastUtil.makeText(this, "请选择地区");
                                    } else {
                                        // The detail field's placeholder text is treated as empty.
                                        if (TextUtils.isEmpty(saveDetail) || saveDetail.equals("请输入详细地址")) {
                                            ToastUtil.makeText(this, "请输入详细地址");
                                        } else {
                                            // All checks have passed. Default is "1" or "0" from
                                            // the toggle, and id is the extra as received.
                                            myAddressPre.newAddData(uid, url, id, saveName, saveNumber, saveSheng, saveShi, saveQu, saveDetail, Default);
                                        }
                                    }

                                }

                            }

                        } else {
                            CusToastUtil.failMsgString(this, "请输入11位手机号");
                        }


                    }
                }

                break;
        }
    }

    /**
     * 地址选择器
     * @param addressTextView 地址显示的文本框
     * @param type 选择的级别（省、市、区）
     * @param optionsItems 地址选项
     */
    private void initCustomOptionPicker(final TextView addressTextView, final String type, final List<String> optionsItems) {
        // Hides the keyboard so it does not cover the picker.
        SystemUtil.hideKeyBoard(this);
        com.bigkoo.pickerview.view.OptionsPickerView pvNoLinkOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //只使用第一级的选中位置
                if (type.equals("省")) {
                    // For example, picking the third province gives options1 = 2, so currentP
                    // becomes 2.
                    currentP = options1;
                } else if (type.equals("市")) {
                    currentC = options1;
                } else if (type.equals("区")) {
                    currentA = options1;
                }
                // options1 indexes optionsItems, the same list handed to setPicker below.
                String selectedItem = optionsItems.get(options1).toString();
                addressTextView.setText(selectedItem);
                // Picking a province resets the city and district text to placeholders, and
                // picking a city resets the district, so a lower level never shows a name from a
                // different parent.
                if (type.equals("省")) {
                    city.setText("请选择城市");
                    area.setText("请选择市区");
                } else if (type.equals("市")) {
                    area.setText("请选择市区");
                }
            }
        }).setSubmitColor(Color.parseColor("#FF4A83"))
                .setCancelColor(Color.parseColor("#FF4A83"))
                .setTitleColor(Color.WHITE)
                .setOutSideCancelable(false)
                .build();
        // Only one level of options is shown; the second and third indices in the callback are
        // ignored.
        pvNoLinkOptions.setPicker(optionsItems);
        pvNoLinkOptions.show();
    }

    /**
     * Parses the JSON array into JsonBean objects. Any exception ends parsing, and the entries
     * already parsed are kept.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each element is written back to JSON text and mapped by Gson.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * For example, "12345678901" matches (a 1 followed by ten digits), while "2345678901" and
     * "1234567890" do not.
     */
    private boolean isPhone(String phone) {
        //以1开头的11位数字
        String regex = "^(1)\\d{10}$";
        //Pattern类相当于把我们写的正则表达式给编译了
        Pattern p = Pattern.compile(regex);
        //用手机号创建Matcher
        Matcher m = p.matcher(phone);
        //整个字符串是否匹配
        return m.matches();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only drops the reference; unBind is called only by finishActivity.
        myAddressPre = null;
    }
}
