/*
 * A registration screen that collects a username and password, checks them as they are typed, and
 * submits them through a presenter. Two text watchers keep the flags canLogin_userName and
 * canLogin_password and the error rows up to date. registerFunction, reached from the register
 * button or the keyboard's done action, checks those flags and the character rules before calling
 * RegisterActPImpl.registerUser with a loading dialog shown. The presenter answers through
 * getResponse, which on a true result opens RegisterEditActivity and closes this screen and the
 * landing screen. Pausing wipes both fields and flags.
 */
package com.fenranex.mup004.view.impl.home.register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.legacy.widget.Space;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.NetworkConnected;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.dialog.LoadingDialog;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.home.RegisterActPImpl;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Pattern;

import org.json.JSONException;

@Deprecated
public class RegisterActivity extends BaseActivity implements View.OnClickListener, ResponseCallback, TextView.OnEditorActionListener {

    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy only while it
     * still points at this instance, so a newer instance's reference survives an older one's
     * destruction.
     */
    public static Activity RegisterActivity_2;
    private ImageView btn_back;
    private TextView btn_next;
    /**
     * Static, so it holds the dialog of whichever instance ran initUI last; it is shown before a
     * register request and dismissed when the UserLogin response arrives.
     */
    public static LoadingDialog dialog_loading;
    private RegisterActPImpl registerActPre;
    private EditText editText_user, editText_pass;
    private TextView textView_userErr, textView_passErr;
    private LinearLayout linear_user_error, linear_pass_error;
    Space space;
    private TextView empty;
    /**
     * Passed to both the analytics page start in onResume and the page end in onPause; the two
     * calls pair up by this same string.
     */
    private final String mPageName = "注册页面";

    private int textlength;

    private boolean isVerified = false;
    /**
     * Set only by the text watchers and cleared by showErr; registerFunction submits only when
     * both are true.
     */
    private boolean canLogin_userName = false;
    private boolean canLogin_password = false;

    /**
     * Attached to both fields but acts only when the username field gains focus: it hides the
     * username error and clears the password, which also runs PassTextChanged on an empty text.
     */
    private View.OnFocusChangeListener UserFocusChanged = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(final View v, final boolean hasFocus) {
            if (v.getId() == R.id.editText_username && hasFocus) {
                linear_user_error.setVisibility(View.INVISIBLE);
                editText_pass.setText("");
            }
        }
    };

    private TextWatcher PassTextChanged = new TextWatcher() {

        private CharSequence temp;

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            // Keeps the latest text so afterTextChanged can measure its length; it holds the same
            // content as s there.
            temp = s;
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Password checks run only when a username is present; with an empty username the
            // password flag keeps its previous value.
            if (editText_user.getText().length() > 0) {
                textlength = temp.length();
                // Only warns about a leading or trailing space without touching the flag, and the
                // length check below can hide the warning again: " abc12" has 6 characters, passes
                // the length check and hides the error row.
                if ((s.length() > 0) && (" ".equals(s.toString().substring(0, 1)) || " ".equals(s.toString().substring(s.length() - 1)))) {
                    textView_passErr.setText("密码首位和末位不能含有空格");
                    linear_pass_error.setVisibility(View.VISIBLE);
                }
                // The password is judged only while the username has 20 characters or fewer; a
                // longer name forces the flag false. Lengths 6 to 8 inclusive pass, while 5 or 9
                // characters show the length error and return before the log line.
                if (isUserName(editText_user.getText().toString())) {
                    if ((temp.length() < 6) || (temp.length() > 8)) {
                        textView_passErr.setText("请输入6~8位密码");
                        linear_pass_error.setVisibility(View.VISIBLE);
                        canLogin_password = false;
                        return;
                    } else {
                        canLogin_password = true;
                        linear_pass_error.setVisibility(View.INVISIBLE);
                    }
                } else canLogin_password = false;
                LogUtil.b_Log().d("11111register_canLogin_password::" + canLogin_password);

            }
        }
    };

    private TextWatcher UserNameTextChanged = new TextWatcher() {

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            //修改用户名时恢复用户名输入框的字体
            editText_user.setTypeface(Typeface.DEFAULT);
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Hidden first and shown again only by a branch below, so a valid name clears any
            // stale message.
            linear_user_error.setVisibility(View.INVISIBLE);
            LogUtil.b_Log().d("11111register_UserName::" + s.toString());
            LogUtil.b_Log().d("register_isUserName::" + isUserName(s.toString()));
            if (TextUtils.isEmpty(s.toString())) {
                textView_userErr.setText("请输入用户名");
                linear_user_error.setVisibility(View.VISIBLE);
                canLogin_userName = false;
            } else if (!isUserName(s.toString()))
            {
                textView_userErr.setText("用户名过长，请修改");
                linear_user_error.setVisibility(View.VISIBLE);
                canLogin_userName = false;
            } else {
                // A space only produces a warning; the name still counts as valid here, and
                // checkAccountMark rejects it at submit time.
                if (s.toString().contains(" ")) {
                    textView_userErr.setText("用户名请勿输入空格");
                    linear_user_error.setVisibility(View.VISIBLE);
                }
                // Always true in this branch, because the two checks above have already ruled out
                // empty and over-long names.
                if ((!TextUtils.isEmpty(s.toString())
                        && isUserName(s.toString())
                )) {
                    canLogin_userName = true;
                } else {
                    canLogin_userName = false;
                }

            }
        }
    };
    /**
     * Matches text made entirely of characters in the CJK Unified Ideographs range U+4E00 to
     * U+9FA5, with at least one character.
     */
    public final String REGEX_ZH = "^[\\u4e00-\\u9fa5]+$"; // 中文

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        RegisterActivity_2 = this;
        // initUI must run before addListeners, which attaches listeners to the views and the
        // presenter created there.
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void initUI() {
        // The spacer takes the status bar height from the base class, so the content starts below
        // the status bar.
        space = (Space) findViewById(R.id.space);
        ViewGroup.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(params);
        registerActPre = new RegisterActPImpl(this);

        btn_back = (ImageView) findViewById(R.id.btn_back);
        linear_user_error = (LinearLayout) findViewById(R.id.linearlayout_hide_errorn_name);
        linear_pass_error = (LinearLayout) findViewById(R.id.linearlayout_hide_error_pass);

        textView_userErr = (TextView) findViewById(R.id.textView_error_name);
        textView_passErr = (TextView) findViewById(R.id.textview_error_pass);

        btn_next = (TextView) findViewById(R.id.btn_login);
        // Reuses the landing layout: the login button is relabelled for registration, and the
        // register and third-party sections are hidden below.
        btn_next.setText("注册");
        editText_user = (EditText) findViewById(R.id.editText_username);
        editText_pass = (EditText) findViewById(R.id.editText_password);
        dialog_loading = new LoadingDialog(this, R.style.NormalDialog);

        LinearLayout LinearLayout_register = (LinearLayout) findViewById(R.id.layout_register);
        LinearLayout_register.setVisibility(View.GONE);

        TextView text_third = (TextView) findViewById(R.id.text_third);
        RelativeLayout layout_third = (RelativeLayout) findViewById(R.id.layout_third);
        layout_third.setVisibility(View.GONE);


        // INVISIBLE rather than GONE keeps the rows' space in the layout, so the form does not
        // shift when an error appears.
        linear_user_error.setVisibility(View.INVISIBLE);
        linear_pass_error.setVisibility(View.INVISIBLE);

        editText_user.setHint("用户名（中英文和数字）");
        editText_pass.setHint("密码（6~8位字母／符号／数字）");

        empty = (TextView) findViewById(R.id.emptybt);
    }

    @Override
    public void addListeners() {
        // The presenter reports back to this activity through getResponse.
        registerActPre.setResponseCallback(RegisterActivity.this);
        btn_next.setOnClickListener(this);
        btn_back.setOnClickListener(this);

        editText_user.setOnFocusChangeListener(UserFocusChanged);
        editText_pass.setOnFocusChangeListener(UserFocusChanged);

        editText_user.addTextChangedListener(UserNameTextChanged);
        editText_pass.addTextChangedListener(PassTextChanged);

        editText_user.setOnEditorActionListener(this);
        editText_pass.setOnEditorActionListener(this);
        editText_pass.setOnEditorActionListener(this);

        empty.setOnClickListener(this);
    }

    @Override
    public void loadDatas() {

    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.btn_login:
                // With no network, no request is sent and the form stays as it is.
                if (!NetworkConnected.isConnected(RegisterActivity.this)) {
                    ToastUtil.makeText(RegisterActivity.this, "网络开小差，请稍后再试");
                    return;
                }
                registerFunction();
                break;
            case R.id.emptybt:
                // A tap on the empty area only dismisses the soft keyboard.
                SystemUtil.hideKeyBoard(RegisterActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    public void getResponse(final Object result, final String methodName) throws JSONException {
        // Only a UserLogin callback is handled; other method names fall through and are ignored.
        switch (methodName) {
            case "UserLogin": {
                // Dismissed before the result is checked, so a false result leaves the user on the
                // form with the dialog gone.
                if (dialog_loading != null) {
                    dialog_loading.dismiss();
                }
                LogUtil.b_Log().d("111111user_result::" + result);
                // On success this screen and ModuleLoginActivity1.LandingActivity are both closed,
                // leaving RegisterEditActivity on top.
                if ((boolean) result) {
                    startActivity(new Intent(this, RegisterEditActivity.class));
                    finish();
                    ModuleLoginActivity1.LandingActivity.finish();
                }
                break;
            }
        }
    }

    //	   验证用户名
    public boolean isUserName(final String userName) {
        // Only length is tested: 20 characters or fewer passes, including an empty string, and 21
        // fails.
        if (userName.length() <= 20) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 校验用户名：只能包含字母、中文、数字
     */
    public boolean checkAccountMark(String userMark) {
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$");
        // Allows only ASCII letters, digits and the CJK range, with at least one character; "ab 1"
        // fails on the space and "ab_1" fails on the underscore.
        return Pattern.matches("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$", userMark);
    }

    public boolean
    isMatch(final String regex, final CharSequence input) {
        // Null or empty input returns false before any matching, so isZh("") is false.
        return (null != input) && (input.length() > 0) && Pattern.matches(regex, input);
    }

    public boolean isZh(final CharSequence input) {
        return isMatch(REGEX_ZH, input);
    }

    private void registerFunction() {
        // Checks run in order: empty name, empty password, the watcher flags, then the character
        // rules. Each failure shows its own toast and sends nothing.
        if (editText_user.getText().length() == 0) {
            Toast.makeText(RegisterActivity.this, "请填写用户名", Toast.LENGTH_SHORT).show();
        } else if (editText_pass.getText().length() == 0) {
            Toast.makeText(RegisterActivity.this, "请填写密码", Toast.LENGTH_SHORT).show();
        } else {
            SystemUtil.hideKeyBoard(RegisterActivity.this);
            if ((canLogin_userName && canLogin_password)) {
                final String userName = editText_user.getText().toString();
                final String psw = editText_pass.getText().toString();
                if (checkAccountMark(userName)) {
                    // A password is rejected only when every character is in the CJK range; a
                    // password that mixes letters with such characters passes.
                    if (!isZh(psw)) {
                        dialog_loading.show();
                        // The username goes in as both the first and the fourth argument; the
                        // other fields are null or empty strings.
                        registerActPre.registerUser(userName, psw, null, userName, "", "", "", "", "", "");
                    } else {
                        Toast.makeText(RegisterActivity.this, "请输入正确的密码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(RegisterActivity.this, "请输入正确的用户名", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(RegisterActivity.this, "请确认用户名和密码", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // On the done action the event is consumed even when the flags block submission; any other
        // action returns false, so default handling goes on.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            LogUtil.b_Log().d("register_isConnected::" + NetworkConnected.isConnected(RegisterActivity.this));
            LogUtil.b_Log().d("111111user_canLogin_userName::" + canLogin_userName);
            LogUtil.b_Log().d("111111user_canLogin_password::" + canLogin_password);
            if (canLogin_userName && canLogin_password) {
                if (!NetworkConnected.isConnected(RegisterActivity.this)) {
                    ToastUtil.makeText(RegisterActivity.this, "网络开小差，请稍后再试");
                } else {
                    registerFunction();
                }
            }
            return true;
        }
        return false;
    }

    private void showErr() {
        final String user_error = textView_userErr.getText().toString();
        final String pass_error = textView_passErr.getText().toString();
        // Called from onPause, so every return to this screen starts from an empty form.
        canLogin_userName = false;
        canLogin_password = false;
        final int userErr = linear_user_error.getVisibility();
        final int passErr = linear_pass_error.getVisibility();
        // Clearing the username runs its watcher, which shows the empty-name error; clearing the
        // password does nothing, because the username is now empty. The rows are hidden
        // afterwards, and that order is needed to remove the error the watcher has just shown.
        editText_user.setText("");
        editText_pass.setText("");
        linear_user_error.setVisibility(View.INVISIBLE);
        linear_pass_error.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page and session started in onResume, under the same page name.
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(RegisterActivity.this);
        showErr();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The enter animation plays only when the app-wide flag is set, and the flag is reset so
        // later resumes do not replay it.
        if (MyApplication.getInstance().isShowAnim()) {
            ActivityAnimation.activityEnterAnim(RegisterActivity.this);
            MyApplication.getInstance().setShowAnim(false);
        }
//友盟
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(RegisterActivity.this);
    }

    @Override
    public void onBackPressed() {
        // Back goes through finishActivity, so it plays the same exit animation as the back
        // button.
        finishActivity();
    }

    @Override
    protected void onDestroy() {
        if (RegisterActivity_2 == this) {
            RegisterActivity_2 = null;
        }
        super.onDestroy();
    }

    private void finishActivity() {
        // The exit animation is applied right after finish, and the app-wide animation flag is
        // cleared so the next resumed screen does not play an enter animation.
        this.finish();
        ActivityAnimation.activityExitAnim(RegisterActivity.this);
        MyApplication.getInstance().setShowAnim(false);
    }
}
