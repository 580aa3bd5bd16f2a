/*
 * A screen where the user enters a phone number and an SMS code to bind the phone to the account.
 * Two text watchers gate the buttons: the code button only responds once the phone field holds at
 * least 11 characters, and the bind button is enabled once both fields are non-empty. Taps go
 * through onClick, which asks the register presenter for a code or submits the bind. Replies
 * arrive in getResponse keyed by API name; a code reply starts a 60-second countdown on the code
 * button, and a successful bind stores the phone and login flag, opens the new-user or home screen
 * and closes this screen and the login screen.
 */
package com.fenranex.mup004.view.impl.myprofile;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity.home.NewUserKolActivity;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.dialog.LoadingDialog;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.view.ActivityManager;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.main.bundle.NativeHomeActivityBundle;
import com.fenranex.mup004.presenter.dao.beauty.BeautyFraPre;
import com.fenranex.mup004.presenter.dao.home.RegisterActPre;
import com.fenranex.mup004.presenter.impl.beauty.BeautyFraPImpl;
import com.fenranex.mup004.presenter.impl.home.RegisterActPImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.network.HttpJudgeUtil;
import com.fenranex.mup004.view.customview.CountTimer;
import com.fenranex.mup004.view.impl.beauty.HtmlActivity;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.branetro.common.util.SharedPreferencesUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    private EditText edit_InputPhone;
    private EditText edit_InputCode;
    private TextView btn_GetCode;
    private Button btn_BindPhone;
    private ImageView clearPhone;
    private ImageView clearCode;
    private String country="86";
    private ImageButton cancleDialog;
    View space;
    private RegisterActPre registerActPre;
    private String phone;
    private int totalTime=60;
    private CountTimer countDownTimer;

    /**
     * Taken from the launching intent and forwarded as a string with the bind request; stays 0
     * when the intent carries no extras.
     */
    private int loginState;//登陆状态


    private LoadingDialog dialog_loading;
    private TextView text_NotPhone;

    private boolean checkPhoneBind;
    private TextView btn_bind;
    private TextView text_SettingPhone;
    private BeautyFraPre mBeautyFraPre;

    private boolean changeBtnRequestCode=true;
    private String tag;
    private boolean codeRequestSuccess;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindphone);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void initUI() {
        space=findViewById(R.id.space_bind);
        // Gives the spacer full width and the height held in statusBarHeight.
        LinearLayout.LayoutParams params = new LinearLayout
                .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(params);
        edit_InputPhone= (EditText)findViewById(R.id.edit_input_phone);
        edit_InputCode= (EditText)findViewById(R.id.edit_input_code);
        btn_GetCode= (TextView) findViewById(R.id.btn_request_code);
        btn_BindPhone= (Button) findViewById(R.id.btn_bind_phone);
        clearCode= (ImageView)findViewById(R.id.clear_code);
        clearPhone= (ImageView)findViewById(R.id.clear_phone);
        text_NotPhone= (TextView)findViewById(R.id.text_notphone);
        cancleDialog= (ImageButton)findViewById(R.id.imagebutton_back);
        dialog_loading =new LoadingDialog(this,true);
        // Both presenters are created here, so addListeners, which registers this screen as their
        // callback, must run after initUI.
        registerActPre=new RegisterActPImpl(this);
        mBeautyFraPre=new BeautyFraPImpl(this);
    }

    @Override
    public void addListeners() {
        btn_BindPhone.setOnClickListener(this);
        // This listener is replaced by null whenever the phone watcher sees fewer than 11
        // characters, and restored at 11 or more.
        btn_GetCode.setOnClickListener(this);
        edit_InputPhone.addTextChangedListener(watcherPhoneInput);
        edit_InputCode.addTextChangedListener(watcherCodeInput);
        clearPhone.setOnClickListener(this);
        clearCode.setOnClickListener(this);
        cancleDialog.setOnClickListener(this);
        registerActPre.setResponseCallback(this);
        mBeautyFraPre.setResponseCallback(this);
    }

    @Override
    public void loadDatas() {
        if(getIntent()!=null && getIntent().getExtras()!=null){
            // getInt returns 0 when the key is absent, the same as when there are no extras.
            loginState=getIntent().getExtras().getInt("loginState");

        }

    }

    TextWatcher watcherCodeInput = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clickable needs at least 4 trimmed characters, while enabled below only needs one,
            // so e.g. code "12" gives an enabled but unclickable button. Emptying the field does
            // not touch clickable; enabled turns false instead.
            if(edit_InputCode.getText().toString().trim().length()>0){
                clearCode.setVisibility(View.VISIBLE);
                if (edit_InputCode.getText().toString().trim().length()>=4){
                    btn_BindPhone.setClickable(true);
                }else {
                    btn_BindPhone.setClickable(false);
                }
            }else{
                clearCode.setVisibility(View.INVISIBLE);
            }
            // Untrimmed lengths are used here, so a field holding only spaces still counts as
            // filled.
            if (edit_InputPhone.getText().toString().length() > 0 && edit_InputCode.getText().toString().length() > 0) {
                btn_BindPhone.setEnabled(true);
                btn_BindPhone.setBackground(getDrawable(R.drawable.bg_login));
            } else {
                btn_BindPhone.setEnabled(false);
                btn_BindPhone.setBackground(getDrawable(R.drawable.bg_login_gray));
            }
        }
    };

    TextWatcher watcherPhoneInput = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear icon follows the trimmed text; the "not a phone" hint is only hidden,
            // never shown, in this watcher.
            if(edit_InputPhone.getText().toString().trim().length()>0){
                clearPhone.setVisibility(View.VISIBLE);
            }else{
                clearPhone.setVisibility(View.INVISIBLE);
                text_NotPhone.setVisibility(View.INVISIBLE);
            }
            if (edit_InputPhone.getText().toString().length() > 0 && edit_InputCode.getText().toString().length() > 0) {
                btn_BindPhone.setEnabled(true);
                btn_BindPhone.setBackground(getDrawable(R.drawable.bg_login));
            } else {
                btn_BindPhone.setEnabled(false);
                btn_BindPhone.setBackground(getDrawable(R.drawable.bg_login_gray));
            }
            // Only length is checked here; the real format check is isPhone, run when the code
            // button is tapped.
            if(edit_InputPhone.getText().toString().length() >= 11){
                btn_GetCode.setTextColor(getResources().getColor(R.color.code_blue));
                btn_GetCode.setOnClickListener(BindPhoneActivity.this);
            }else{
                btn_GetCode.setTextColor(getResources().getColor(R.color.code_gray1));
                btn_GetCode.setOnClickListener(null);
            }


        }
    };

    @Override
    public void onClick(View v) {
        // When offline, network actions are answered with a toast and nothing else. Back and the
        // clear buttons still work.
        if (HttpJudgeUtil.isNetworkConnected(this) || v.getId() == R.id.imagebutton_back
                || v.getId() == R.id.clear_phone || v.getId() == R.id.clear_code) {
        switch (v.getId()){
            case R.id.btn_request_code:
                SharedPreferencesUtil sp=new SharedPreferencesUtil(this);
                // The number kept in phone is reused by the IsBounded reply below.
                phone=edit_InputPhone.getText().toString().trim();
                boolean match= isPhone(phone);
                // Input that fails the pattern is ignored with no message.
                if(match){
                    registerActPre.getPhoneCode(phone);

                }
                break;
            case R.id.clear_phone:
                edit_InputPhone.setText("");
                break;
            case R.id.clear_code:
                edit_InputCode.setText("");
                break;
            case R.id.btn_bind_phone:
                if(edit_InputPhone.getText().length()==0 && edit_InputCode.getText().length()==0){
                    Toast.makeText(this, "请填写手机号和验证码", Toast.LENGTH_SHORT).show();
                }

                 // The bind is submitted with the raw field text; isPhone is not applied on this
                 // path.
                 if(edit_InputPhone.getText().length()==0){
                    Toast.makeText(this, "请确认正确的手机号", Toast.LENGTH_SHORT).show();
                }else if(edit_InputCode.getText().length()==0){
                    Toast.makeText(this, "请确认正确的验证码", Toast.LENGTH_SHORT).show();
                }else{
                    // Disabled until the reply arrives, so a second tap cannot send another
                    // request; the failure branch of BIND_PHONE turns it back on. Editing either
                    // field can also re-enable it through the watchers.
                    btn_BindPhone.setEnabled(false);
                    dialog_loading.show();
                    SharedPreferencesUtil sp1=new SharedPreferencesUtil(this);
                    // "-1" is the stored default when no user id exists, so an empty id is sent in
                    // that case.
                    if(sp1.get("UID","-1").toString().equals("-1")){
                        registerActPre.bindPhone(edit_InputPhone.getText().toString(),edit_InputCode.getText().toString(),"",loginState+"");
                    }else {
                        registerActPre.bindPhone(edit_InputPhone.getText().toString(),edit_InputCode.getText().toString(),sp1.get("UID","-1").toString(),loginState+"");
                    }

                }
                break;
            case R.id.imagebutton_back:
                finish();
                break;

        }
        }else {
            ToastUtil.makeText(this, "网络开小差，请稍后再试");
        }
    }
    private boolean isPhone(String phone){
        // Exactly 11 digits starting with 1: "13800000000" matches, while "1380000000" (10 digits)
        // and "23800000000" do not.
        Pattern p = Pattern.compile("^(1)\\d{10}$");
        Matcher m = p.matcher(phone);
        return m.matches();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates btn_GetCode after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void getResponse(Object response, String apiName) throws JSONException {
        // These names must match the API names the two presenters pass back.
        switch (apiName){
            //获取验证码
            case "PHONE_CODE":
                // 60000 ms total at 1000 ms ticks gives 60 updates on btn_GetCode before it
                // finishes.
                countDownTimer=new CountTimer(60000,1000,this,btn_GetCode);
                countDownTimer.start();
                break;
            //绑定手机号
            case "BIND_PHONE":
                dialog_loading.dismiss();
                NewLogUtils.getNewLogUtils().e("bindPhoneAcitivty","绑定手机:   "+response);
                // The presenter must deliver a Boolean for BIND_PHONE; any other type fails this
                // cast with an exception.
                if((boolean)response == true){
                    SharedPreferencesUtil sp=new  SharedPreferencesUtil(this);
                    sp.put("BoundMobile",edit_InputPhone.getText().toString()+"");
                    sp.put("IsLogIn",true);
                    CusToastUtil.success(this, R.drawable.success,"绑定成功");
                    MyApplication.getInstance().setShowAnim(true);
                    // isNewUser is stored as an int where 1 means new; a missing value reads as -1
                    // and goes to the home screen.
                    boolean isNewUserState = (int) sp.get("isNewUser", -1) == 1;
                    if (isNewUserState) {
                        startActivity(new Intent(BindPhoneActivity.this, NewUserKolActivity.class));
                    } else {
                        NativeHomeActivityBundle bundle = new NativeHomeActivityBundle();
                        bundle.isShowAdvertise = false;
                        NativeHomeNewNewActivity.startNativeHomeActivity(this, bundle);
                    }
                    // Closing both this screen and the login screen keeps Back from returning to
                    // the login flow after binding.
                    finish();
                    ActivityManager.getAppInstance().finishActivity(ModuleLoginActivity1.class);
                }else{
                    // The loading dialog is already dismissed above, so the user can correct input
                    // and tap again.
                    btn_BindPhone.setEnabled(true);
                }
                break;
            case "CanBounded":
                boolean canBind= (boolean) response;
                // When binding is not allowed, only a toast is shown; nothing else changes on
                // screen.
                checkPhoneBind=canBind;
                if(canBind){
                    //允许绑定
                }else{
                    //不允许绑定
                    ToastUtil.makeText(this,"手机被绑定，请换手机号码！");
                }
                break;
            case "UserOperation":
                boolean succeeded= (boolean) response;
                if (succeeded){
                    // Relies on the static HtmlActivity.activity reference being set while this
                    // screen is open.
                    HtmlActivity.activity.refresh();
                    finish();
                }
                break;
            case "IsBounded":
                boolean isBind= (boolean) response;
                if(isBind){
                    // Reports the bind through the beauty presenter; a reply tagged UserOperation
                    // then refreshes the web screen and closes this one.
                    mBeautyFraPre.userOperation("11","BoundMobile",true);
                    SharedPreferencesUtil sp=new SharedPreferencesUtil(this);
                    // Stores the number captured at the last code request, not the current field
                    // text.
                    sp.put("BoundMobile",phone);
                    ToastUtil.makeText(this,"手机绑定成功！");
                }else {
                    ToastUtil.makeText(this,"手机绑定失败！");
                }
        }
    }
}
