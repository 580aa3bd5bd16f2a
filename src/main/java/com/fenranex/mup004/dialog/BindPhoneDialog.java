/*
 * Lets the user bind a mobile number. The user enters the number, requests a verification code
 * through the registration presenter, then submits number and code. Results arrive later through
 * getResponse, keyed by a tag string. A code response starts a countdown on the get-code button,
 * and dismiss cancels it. A successful bind saves the number in shared preferences and closes the
 * dialog. The IsBounded path first reports a user operation and closes only when that operation is
 * confirmed.
 */
package com.fenranex.mup004.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.branetro.common.base.BaseDialog;
import com.fenranex.mup004.presenter.dao.beauty.BeautyFraPre;
import com.fenranex.mup004.presenter.dao.home.RegisterActPre;
import com.fenranex.mup004.presenter.impl.beauty.BeautyFraPImpl;
import com.fenranex.mup004.presenter.impl.home.RegisterActPImpl;
import com.fenranex.mup004.util.network.HttpJudgeUtil;
import com.fenranex.mup004.view.customview.CountTimer1;
import com.fenranex.mup004.view.impl.beauty.HtmlActivity;
import com.branetro.common.util.SharedPreferencesUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 更换手机号码的功能
 *
 */
@Deprecated
public class BindPhoneDialog extends BaseDialog implements View.OnClickListener,ResponseCallback {
    private Context context;
    //页面控件
    private Button btn_BindPhone, btn_GetCode;
    private EditText edit_InputPhone, edit_InputCode;
    private ImageButton cancleDialog;
    private ImageView clearCode, clearPhone;
    private TextView text_NotPhone, text_SettingPhone, btn_bind;
    private boolean codeRequestSuccess;//是否请求到验证码

    //数据参数
    private String country = "86";
    /**
     * A new timer is created on each PHONE_CODE response. dismiss cancels it and clears the field.
     */
    private CountTimer1 countDownTimer;
    private int totalTime = 60;
    private RegisterActPre registerActPre;
    private LoadingDialog dialog_loading;
    private String tag;
    private boolean changeBtnRequestCode = true;
    private BeautyFraPre mBeautyFraPre;
    /**
     * When true, onCreate removes the title and makes the window a transparent, full-screen
     * overlay.
     */
    boolean isStytle = false;
    /**
     * Set only when a code is requested, as the trimmed field text. The success branches save this
     * value, not the text in the field at bind time.
     */
    private String phone;
    private boolean checkPhoneBind;

    public BindPhoneDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }


    public BindPhoneDialog(Context context, int theme, TextView tvSettingPhone, TextView btnBind) {
        super(context, theme);
        init(context);
        this.text_SettingPhone = tvSettingPhone;
        this.btn_bind = btnBind;
    }
    public BindPhoneDialog(Context context, boolean isStytle) {
        super(context);
        this.isStytle = isStytle;
        init(context);

    }

    /**
     * Every constructor calls this. addListeners later registers the dialog as the response
     * callback of both presenters.
     */
    private void init(Context c) {
        this.context = c;
        registerActPre = new RegisterActPImpl(context);
        mBeautyFraPre = new BeautyFraPImpl(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bindphone);
        if (isStytle) {
            // The platform title divider is looked up by resource name and made transparent only
            // if found.
            int divierId = context.getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = this.findViewById(divierId);
            if (divider != null) {
                divider.setBackgroundColor(Color.TRANSPARENT);
            }
            View titlebar = this.findViewById(android.R.id.title);
            titlebar.setVisibility(View.GONE);
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            int color = Color.TRANSPARENT;

            Drawable d = new ColorDrawable(color);
            window.setBackgroundDrawable(d);

            // -1 is MATCH_PARENT, so the window fills both dimensions.
            window.setLayout(-1, -1);
        }
        initUI();
        addListeners();
    }

    @Override
    public void initUI() {
        edit_InputPhone = (EditText) findViewById(R.id.edit_input_phone);
        edit_InputCode = (EditText) findViewById(R.id.edit_input_code);
        btn_GetCode = (Button) findViewById(R.id.btn_request_code);
        btn_BindPhone = (Button) findViewById(R.id.btn_bind_phone);
        clearCode = (ImageView) findViewById(R.id.clear_code);
        clearPhone = (ImageView) findViewById(R.id.clear_phone);
        text_NotPhone = (TextView) findViewById(R.id.text_notphone);
        cancleDialog = (ImageButton) findViewById(R.id.imagebutton_back);
        // Shown when a bind is submitted and dismissed when the BIND_PHONE response arrives.
        dialog_loading = new LoadingDialog(getContext(), true);
    }

    @Override
    public void addListeners() {
        btn_BindPhone.setOnClickListener(this);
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
    public void onClick(View v) {
        // Every button, including cancel and the clear icons, does nothing except show the offline
        // toast when no network is detected.
        if (HttpJudgeUtil.isNetworkConnected(context)) {
            switch (v.getId()) {
                // 请求手机验证码
                case R.id.btn_request_code:
                    new SharedPreferencesUtil(getContext());
                    phone = edit_InputPhone.getText().toString().trim();
                    // Only an 11-digit number starting with 1 sends a code request. Anything else
                    // shows the inline error instead.
                    if (isPhone(phone)) {
                        text_NotPhone.setVisibility(View.GONE);
                        registerActPre.getPhoneCode(phone);
                    } else {
                        text_NotPhone.setVisibility(View.VISIBLE);
                    }
                    break;
                // 点击绑定手机
                case R.id.btn_bind_phone:
                    // This check does not return. With both fields empty, the phone check below
                    // also toasts and then returns.
                    if (edit_InputPhone.getText().length() == 0 && edit_InputCode.getText().length() == 0) {
                        Toast.makeText(getContext(), "请填写手机号和验证码", Toast.LENGTH_SHORT).show();
                    }
                    if (edit_InputPhone.getText().length() == 0) {
                        Toast.makeText(getContext(), "请确认正确的手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (edit_InputCode.getText().length() == 0) {
                        Toast.makeText(getContext(), "请确认正确的验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    dialog_loading.show();
                    // 绑定手机号
                    SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(getContext());
                    // An absent key yields the default "UID", which does not equal "-1", so that
                    // default string is sent as the user id. A stored "-1" sends an empty id.
                    if (sharedPreferencesUtil.get("UID", "UID").toString().equals("-1")) {
                        registerActPre.bindPhone(edit_InputPhone.getText().toString(), edit_InputCode.getText().toString(), "", "");

                    } else {
                        registerActPre.bindPhone(edit_InputPhone.getText().toString(), edit_InputCode.getText().toString(), sharedPreferencesUtil.get("UID", "UID").toString(), "");
                    }
                    break;
                // 取消dialog
                case R.id.imagebutton_back:
                    this.cancel();
                    break;
                case R.id.clear_code:
                    edit_InputCode.setText("");
                    break;

                case R.id.clear_phone:
                    edit_InputPhone.setText("");
                    break;
            }
        } else {
            ToastUtil.makeText(context, "网络开小差，请稍后再试");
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
            // The bind button becomes clickable once the trimmed code reaches 4 characters: "123"
            // disables it and "1234" enables it. Emptying the field only hides the clear icon and
            // leaves clickability as last set.
            if (edit_InputCode.getText().toString().trim().length() > 0) {
                clearCode.setVisibility(View.VISIBLE);
                if (edit_InputCode.getText().toString().trim().length() >= 4) {
                    btn_BindPhone.setClickable(true);
                } else {
                    btn_BindPhone.setClickable(false);
                }
            } else {
                clearCode.setVisibility(View.INVISIBLE);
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
            // Emptying the phone field also hides the invalid-number message.
            if (edit_InputPhone.getText().toString().trim().length() > 0) {
                clearPhone.setVisibility(View.VISIBLE);
            } else {
                clearPhone.setVisibility(View.INVISIBLE);
                text_NotPhone.setVisibility(View.INVISIBLE);

            }
        }
    };

    private boolean isPhone(String phone) {
        // Matches exactly 11 digits beginning with 1, so "12345678901" passes. "+8612345678901"
        // and a 10-digit number fail.
        Pattern p = Pattern.compile("^(1)\\d{10}$");
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    /**
     * 消除弹出框
     */
    @Override
    public void dismiss() {
        // Stops the countdown so it does not keep ticking against the closed dialog's button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismiss();
    }

    /**
     * dialog接收返回的数据
     */
    @Override
    public void getResponse(Object response, String tag) {

        // Every tag except PHONE_CODE casts response to a boolean, so those presenters must
        // deliver a Boolean.
        switch (tag) {
            case "PHONE_CODE":
                // 开始获取验证码CD计时
                countDownTimer = new CountTimer1(60000, 1000, getContext(), btn_GetCode);
                countDownTimer.start();
                break;
            case "CanBounded":
                boolean onlyNumber = (boolean) response;
                checkPhoneBind = onlyNumber;
                // A true result means the number is free and nothing is shown. Otherwise the user
                // is asked to choose another number.
                if (checkPhoneBind) break;

                ToastUtil.makeText(context,"手机被绑定，请换手机号码！");
                break;

            case "BIND_PHONE":
                // The loading dialog is closed before the result is checked, so it closes on
                // failure too.
                dialog_loading.dismiss();
                boolean canBind = (boolean) response;
                if (canBind) {
                    SharedPreferencesUtil preferencesUtil = new SharedPreferencesUtil(context);
                    preferencesUtil.put("BoundMobile", phone);
                    // Besides the bound number, a successful bind marks the user as logged in.
                    preferencesUtil.put("IsLogIn", true);
                    ToastUtil.makeText(context, "手机绑定成功！");
                    cancel();

                } else {
                    ToastUtil.makeText(context,"手机绑定失败！");
                }
                break;
            case "IsBounded":
                boolean isBound = (boolean) response;
                if (isBound){
                    // The dialog stays open here. It closes only when the UserOperation response
                    // confirms, which also refreshes the static HtmlActivity instance.
                    mBeautyFraPre.userOperation("11","BoundMobile",true);
                    SharedPreferencesUtil preferencesUtil = new SharedPreferencesUtil(context);
                    preferencesUtil.put("BoundMobile", phone);
                    ToastUtil.makeText(context,"手机绑定成功！");
                }else {
                    ToastUtil.makeText(context,"手机绑定失败！");
                }
                break;

            case "UserOperation":
                boolean validate = (boolean) response;
                if (validate){
                    HtmlActivity.activity.refresh();
                    cancel();
                }
        }
    }
}
