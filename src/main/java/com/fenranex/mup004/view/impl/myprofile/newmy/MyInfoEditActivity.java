/*
 * Edits the signed-in user's profile. The current profile is fetched through MyProfileFraPImpl and
 * comes back in getResponse, which fills the form. Sex, skin type and job are picked from one
 * bottom popup whose rows are rebuilt per category, and the birthday comes from a date picker. The
 * avatar is changed in PicActivity and picked up in onResume from the application singleton. Save
 * sends the form as a PUT with OkHttp and closes the screen only when the server reports success.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.OnKeyboardListener;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.myprofile.MyProfileFraPImpl;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.beauty.HtmlActivity;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.view.impl.myprofile.PicActivity;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyInfoEditActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    /**
     * The six item views are reassigned on each call to showPopupWindow, so they refer to the rows
     * of the most recently shown popup.
     */
    TextView title,oneItem,twoItem,threeItem,fourItem,fiveItem,sixItem,editFuzhi,editJob,editAge,editSex,save,editImg;
    EditText editNickname,editName,editEmail,
            editQianming;
    ImageView back;
    LinearLayout mainLayout;
    PopupWindow popupWindow;
    CircleImageView avater;
    /**
     * Set to true when onResume shows a newly uploaded avatar.
     */
    boolean imgChange=false;
    View testFuzhi;
    /**
     * Holds the category of the open popup ("性别", "肤质" or "职业"); the popup row clicks in onClick
     * use it to decide which field receives the chosen text.
     */
    String type;
    /**
     * Its GetUser result arrives in getResponse, because addListeners registers this activity as
     * the callback.
     */
    private MyProfileFraPImpl mProfileFraPre;
    Space space;
    /**
     * initUI must run before addListeners, because the presenter and views it creates are used
     * there, and both must run before loadDatas so that the GetUser response finds its callback
     * and views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinfoedit);
        initUI();
        addListeners();
        loadDatas();
        final LinearLayout main=findViewById(R.id.main_infoedit);
        // When the keyboard opens while the signature field has focus, the root layout scrolls up
        // by two thirds of the keyboard height so the field stays visible; any close scrolls back
        // to 0.
        com.gyf.immersionbar.ImmersionBar.with(this).setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                if(isPopup){
                if(editQianming.hasFocus()){
                    // Integer math divides first, so a 900 px keyboard gives 900/3*2 = 600 px, and
                    // an 899 px one gives 299*2 = 598.
                    main.scrollTo(0, keyboardHeight/3*2);
                }
                }else{
                    main.scrollTo(0, 0);
                }
            }
        });


    }

    /**
     * Runs again when the user returns from PicActivity, which is how a new avatar reaches this
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String img=MyApplication.getInstance().getUploadImg();
        if(!TextUtils.isEmpty(img)){
            imgChange=true;
            // The shared value is cleared right after reading, so the same upload is applied only
            // once and not on every later resume.
            MyApplication.getInstance().setUploadImg("");
            setGlide(img,avater);
        }
    }

    /**
     * DiskCacheStrategy.DATA caches the downloaded source bytes, and dontAnimate stops a fade when
     * the placeholder is replaced.
     */
    private void setGlide(String url, ImageView imageView) {
        Glide.with(this.getBaseContext()).load(url)
                .placeholder(R.drawable.avater).diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate().into(imageView);
    }

    @Override
    public void initUI() {
        space=(Space)findViewById(R.id.space);
        // Sizes the spacer to statusBarHeight, inherited from BaseActivity, so the content starts
        // below the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,statusBarHeight);
        space.setLayoutParams(layoutParams);
        mainLayout=(LinearLayout)findViewById(R.id.myinfoedit);
        back = (ImageView) findViewById(R.id.back);
        title=(TextView)findViewById(R.id.title);
        title.setText("个人资料");
        save=(TextView)findViewById(R.id.save_myinfoedit);
        avater=(CircleImageView) findViewById(R.id.img_myinfoedit);
        editImg=(TextView)findViewById(R.id.editImg_myinfoedit);
        editAge=(TextView)findViewById(R.id.editAge_myinfoedit);
        editSex=(TextView)findViewById(R.id.editSex_myinfoedit);
        testFuzhi=findViewById(R.id.testFuzhi_myinfoedit);
        editFuzhi=(TextView)findViewById(R.id.editFuzhi_myinfoedit);
        editJob=(TextView)findViewById(R.id.editJob_myinfoedit);
        editNickname=(EditText) findViewById(R.id.editNickname_myinfoedit);
        editName=(EditText) findViewById(R.id.editName_myinfoedit);
        editEmail=(EditText)findViewById(R.id.editEmail_myinfoedit);
        editQianming=(EditText)findViewById(R.id.editQianming_myinfoedit);
        mProfileFraPre= new MyProfileFraPImpl(this);
        // At this point the signature field holds only its layout text, because the server values
        // arrive later; getResponse repeats the cursor placement after filling it.
        if(getIntent().getIntExtra("fromFlag",0)==1){
            editQianming.setSelection(editQianming.getText().toString().length());
        }
    }

    @Override
    public void addListeners() {
        back.setOnClickListener(this);
        save.setOnClickListener(this);
        editImg.setOnClickListener(this);
        editAge.setOnClickListener(this);
        editSex.setOnClickListener(this);
        editFuzhi.setOnClickListener(this);
        testFuzhi.setOnClickListener(this);
        editJob.setOnClickListener(this);
        // Must be registered before loadDatas calls GetUser, or the profile response has no
        // listener.
        mProfileFraPre.setResponseCallback(this);
        editQianming.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only warns; the signature text over 30 characters is left in place, and the
                // warning repeats on every edit while the length stays above 30.
                if (editable.length() > 30) {
                    CusToastUtil.success(MyInfoEditActivity.this,R.drawable.error,"最多输入30个字");
                }
            }
        });
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts the nickname back to 10 characters, so pasting 12 keeps the first 10. The
                // setText call fires this watcher again, but the length is then 10 and it stops.
                if(s.length()>10){
                    editName.setText(s.subSequence(0,10));
                    editName.setSelection(10);
                    ToastUtil.showToast("亲，最多只能输入10个字");
                }
            }
        });
    }

    /**
     * Only starts the fetch; the form is filled when getResponse receives the "GetUser" tag.
     */
    @Override
    public void loadDatas() {
        mProfileFraPre.GetUser();
    }

    /**
     * One handler serves the page buttons and the rows of the popup built in showPopupWindow.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                // 隐藏软键盘
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                finishActivity();
                break;
            case R.id.editImg_myinfoedit:
                SystemUtil.hideKeyBoard(this);
                Intent intent=new Intent(this, PicActivity.class);
                intent.putExtra("imgType","UserAvatar");
                startActivity(intent);
                break;
            case R.id.editAge_myinfoedit:
                SystemUtil.hideKeyBoard(this);
            onYearMonthDayPicker();
                break;
            case R.id.editSex_myinfoedit:
                SystemUtil.hideKeyBoard(this);
                type="性别";
                showPopupWindow("性别");
                break;

            case R.id.editFuzhi_myinfoedit:
                SystemUtil.hideKeyBoard(this);
                type="肤质";
                showPopupWindow("肤质");
                break;

            case R.id.editJob_myinfoedit:
                SystemUtil.hideKeyBoard(this);
                type="职业";
                showPopupWindow("职业");
                break;

            // The row cases depend on type having been set by the button that opened the popup.
            // Any type that is neither sex nor skin type goes to the job field, and each case sets
            // the selected text color.
            case R.id.oneItem_pop:
                if(type.equals("性别")){
                    editSex.setText(oneItem.getText().toString());
                    editSex.setTextColor(Color.parseColor("#46464B"));
                }else if (type.equals("肤质")){
                    editFuzhi.setText(oneItem.getText().toString());
                    editFuzhi.setTextColor(Color.parseColor("#46464B"));
                }else{
                    editJob.setText(oneItem.getText().toString());
                    editJob.setTextColor(Color.parseColor("#46464B"));
                }
                popupWindow.dismiss();
                break;
            case R.id.twoItem_pop:
                if(type.equals("性别")){
                    editSex.setText(twoItem.getText().toString());
                    editSex.setTextColor(Color.parseColor("#46464B"));
                }else if (type.equals("肤质")){
                    editFuzhi.setText(twoItem.getText().toString());
                    editFuzhi.setTextColor(Color.parseColor("#46464B"));
                }else{
                    editJob.setText(twoItem.getText().toString());
                    editJob.setTextColor(Color.parseColor("#46464B"));
                }
                popupWindow.dismiss();
                break;
            case R.id.threeItem_pop:
                if(type.equals("性别")){
                    editSex.setText(threeItem.getText().toString());
                    editSex.setTextColor(Color.parseColor("#46464B"));
                }else if (type.equals("肤质")){
                    editFuzhi.setText(threeItem.getText().toString());
                    editFuzhi.setTextColor(Color.parseColor("#46464B"));
                }else{
                    editJob.setText(threeItem.getText().toString());
                    editJob.setTextColor(Color.parseColor("#46464B"));
                }
                popupWindow.dismiss();
                break;
            case R.id.fourItem_pop:
                if(type.equals("性别")){
                    editSex.setText(fourItem.getText().toString());
                    editSex.setTextColor(Color.parseColor("#46464B"));
                }else if (type.equals("肤质")){
                    editFuzhi.setText(fourItem.getText().toString());
                    editFuzhi.setTextColor(Color.parseColor("#46464B"));
                }else{
                    editJob.setText(fourItem.getText().toString());
                    editJob.setTextColor(Color.parseColor("#46464B"));
                }
                popupWindow.dismiss();
                break;
            case R.id.fiveItem_pop:
                if(type.equals("性别")){
                    editSex.setText(fiveItem.getText().toString());
                    editSex.setTextColor(Color.parseColor("#46464B"));
                }else if (type.equals("肤质")){
                    editFuzhi.setText(fiveItem.getText().toString());
                    editFuzhi.setTextColor(Color.parseColor("#46464B"));
                }else{
                    editJob.setText(fiveItem.getText().toString());
                    editJob.setTextColor(Color.parseColor("#46464B"));
                }
                popupWindow.dismiss();
                break;
            case R.id.sixItem_pop:
                if(type.equals("性别")){
                    editSex.setText(sixItem.getText().toString());
                    editSex.setTextColor(Color.parseColor("#46464B"));
                }else if (type.equals("肤质")){
                    editFuzhi.setText(sixItem.getText().toString());
                    editFuzhi.setTextColor(Color.parseColor("#46464B"));
                }else{
                    editJob.setText(sixItem.getText().toString());
                    editJob.setTextColor(Color.parseColor("#46464B"));
                }
                popupWindow.dismiss();
                break;
            // Closes the popup without changing any field.
            case R.id.cancle_pop:
                popupWindow.dismiss();
                break;

            case R.id.testFuzhi_myinfoedit:
                Intent intent1=new Intent(this, HtmlActivity.class);
                intent1.putExtra("Param","#/mycenter/mypersonaldata/skintestbefore");
                startActivity(intent1);
                break;
            // Builds the update from the current field text and posts it; the screen stays open
            // until the server answers.
            case R.id.save_myinfoedit:
                SystemUtil.hideKeyBoard(this);
                SharedPreferencesUtil preferencesUtil=new SharedPreferencesUtil(this);
                // Falls back to "-1" when no "UID" is stored.
                String userId= preferencesUtil.get("UID","-1").toString();
                int sex=0;
                // Only the exact text "男" is sent as 1; "女", the placeholder and empty text all
                // become 0.
                if(editSex.getText().toString().equals("男")){
                    sex=1;
                }
                // The nickname is the only required field; blank or whitespace-only text stops the
                // save before any request is built.
                if(TextUtils.isEmpty(editName.getText().toString().trim())){
                    com.fenranex.mup004.customview.ToastUtil.makeText(this,"请输入用户名");
                    return;
                }

                // The birthday, skin type and job are sent as the displayed text, so an unset
                // field sends whatever the view shows at that moment.
                FormBody requestBody = new FormBody.Builder().add("UserID",userId).add("NickName", editName.getText().toString()).add("BirthDay", editAge.getText().toString()).add("Sex",""+sex)
                        .add("SkinType", editFuzhi.getText().toString()).add("Occupy", editJob.getText().toString()).add("Signature", editQianming.getText().toString()).build();

                Request request = new Request.Builder().url(Constant_url.REGISTER).put(requestBody).build();

                // The shared OkHttp client from the home activity is used, and enqueue runs the
                // callbacks on an OkHttp worker thread rather than the UI thread.
                Call call = NativeHomeNewNewActivity.getClient().newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // The toasts in this callback are given the main-looper handler because
                        // they are raised from the OkHttp worker thread.
                        CusToastUtil.success(handler,MyInfoEditActivity.this,R.drawable.error,"修改失败");
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String result=response.body().string();
                        LogUtil.b_Log().d("个人信息2"+result);
                        try {
                            JSONObject rootObject=new JSONObject(result);
                            // "isSuccess" must be true. A "data" value of 1 selects the message
                            // about the +20 points for completing the profile, and any other or
                            // missing value gives the plain success message.
                            if(rootObject.getBoolean("isSuccess")){
                                if(rootObject.optInt("data")==1){
                                    CusToastUtil.success(handler,MyInfoEditActivity.this,R.drawable.success,"个人信息完善 +20积分");
                                }else{
                                    CusToastUtil.success(handler,MyInfoEditActivity.this,R.drawable.success,"修改成功");
                                }
                                // Only reached on success, so a failed save leaves the form open
                                // with the user's edits.
                                finishActivity();
                            }else{
                                CusToastUtil.success(handler,MyInfoEditActivity.this,R.drawable.error,"修改失败");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            CusToastUtil.success(handler,MyInfoEditActivity.this,R.drawable.error,"修改失败");
                        }
                    }
                });
                break;
                default:
                break;
        }
    }
    /**
     * 显示popUpWindow
     */
    private void showPopupWindow(String popType) {
        //加载布局
        View popView = LayoutInflater.from(this).inflate(R.layout.editinfo_pop, null);
        //设置title
        TextView title=(TextView)popView.findViewById(R.id.title_pop);
        // The popup layout is inflated on every call, and each row gets this activity as its click
        // listener so that selections reach onClick.
        title.setText(popType);
        //设置各item
        oneItem=(TextView)popView.findViewById(R.id.oneItem_pop);
        oneItem.setOnClickListener(this);
        twoItem=(TextView)popView.findViewById(R.id.twoItem_pop);
        twoItem.setOnClickListener(this);
        View v1=popView.findViewById(R.id.threeLine_pop);
        threeItem=(TextView)popView.findViewById(R.id.threeItem_pop);
        threeItem.setOnClickListener(this);
        View v2=popView.findViewById(R.id.fourLine_pop);
        fourItem=(TextView)popView.findViewById(R.id.fourItem_pop);
        fourItem.setOnClickListener(this);
        View v3=popView.findViewById(R.id.fiveLine_pop);
        fiveItem=(TextView)popView.findViewById(R.id.fiveItem_pop);
        fiveItem.setOnClickListener(this);
        View v4=popView.findViewById(R.id.sixLine_pop);
        sixItem=(TextView)popView.findViewById(R.id.sixItem_pop);
        sixItem.setOnClickListener(this);
        //设置cancle
        TextView cancle=(TextView)popView.findViewById(R.id.cancle_pop);
        cancle.setOnClickListener(this);
        // Sex uses two rows, so rows three to six and their divider lines are hidden.
        if(popType.equals("性别")){
            oneItem.setText("男");
            twoItem.setText("女");
            v1.setVisibility(View.GONE);
            threeItem.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            fourItem.setVisibility(View.GONE);
            v3.setVisibility(View.GONE);
            fiveItem.setVisibility(View.GONE);
            v4.setVisibility(View.GONE);
            sixItem.setVisibility(View.GONE);
        }else if (popType.equals("肤质")){
            oneItem.setText("干性");
            twoItem.setText("中性");
            threeItem.setText("油性");
            fourItem.setText("混合");
            fiveItem.setText("敏感");
            sixItem.setText("我不确定");
        }else {
            // The job list has five choices, so only the sixth row and its divider are hidden;
            // skin type uses all six rows.
            oneItem.setText("学生");
            twoItem.setText("白领");
            threeItem.setText("白富美");
            fourItem.setText("自由工作者");
            fiveItem.setText("苦逼没工作");

            v4.setVisibility(View.GONE);
            sixItem.setVisibility(View.GONE);
        }
        // Full width at the bottom of the main layout. Focusable lets the popup take touch and
        // back presses, and outside touches are not set to dismiss it, so it closes through a row
        // or cancel.
        popupWindow = new PopupWindow(popView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(mainLayout, Gravity.BOTTOM, 0,0);
    }
    /**
     * 返回键处理
     */
    private void finishActivity() {
        // Clears the application's chosen-makeup flag before closing, then plays the exit
        // animation after finish.
        MyApplication.getInstance().setChosen_MakeUp(false);
        finish();
        ActivityAnimation.activityExitAnim(this);
    }
    /**
     * The pattern requires a local part and domain that start and end with a letter or digit, and
     * a final label made only of letters and dots that starts and ends with a letter.
     */
    public boolean isEmail(String strEmail) {
        String strPattern = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if (TextUtils.isEmpty(strPattern)) {
            return false;
        } else {
            return strEmail.matches(strPattern);
        }
    }
    /**
     * Bound to the main looper so work passed to it from the network callback runs on the UI
     * thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 选择日期
     */
    public void onYearMonthDayPicker() {
        // The date picker's selection is accepted only if it is not later than the current time.
        new com.bigkoo.pickerview.builder.TimePickerBuilder(MyInfoEditActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {///选中事件回调
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                    // 进行转换
                    long datatime=System.currentTimeMillis();
                    // Formatting to whole seconds and parsing back drops the milliseconds before
                    // the comparison with the current time.
                    Date date2 = sdf.parse(sdf.format(date));
                    long timezhuan = date2.getTime();
                    // Picking tomorrow gives a time greater than now, so it shows the "date not
                    // valid" toast and keeps the old birthday.
                    if(timezhuan>datatime){
                        com.fenranex.mup004.customview.ToastUtil.makeText(MyInfoEditActivity.this,"所选日期不符");
                    }else{
                        // Only the date part, yyyy-MM-dd, is shown and later sent as BirthDay.
                        SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd"); //输入需要的格式
                        editAge.setText(sp.format(date));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                 }
        })
                .setSubmitColor(Color.parseColor("#FF4A83"))//确定按扭文字颜色
                .setSubCalSize(14)//取消按钮文字大小
                .setCancelColor(Color.parseColor("#3592FF"))//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FF656568"))//标题背景颜色 Night mode
                .setTitleSize(14)//标题文字大小
                .setTitleColor(Color.WHITE)//标题文字颜色
                .isCyclic(false)//是否循环滚动
                .build()
                .show();
    }

    /**
     * Fills the form from the profile map. Each key is applied only when present, so missing keys
     * leave the layout defaults.
     */
    @Override
    public void getResponse(Object object, String tag) throws JSONException {
        switch (tag){
            case "GetUser":
                 Map<String,String> map= (Map<String, String>) object;
                String avatar= map.get("Avatar");
                String nickname= map.get("NickName");
                if(map.containsKey("BirthDay")){
                    String birthDay= map.get("BirthDay");
                    editAge.setText(birthDay);
                }
                if(map.containsKey("Sex")){
                    String sex=map.get("Sex");
                    // Only "1" shows "男"; any other value, including an empty one, shows "女".
                    if(sex.equals("1")){
                        editSex.setText("男");
                    }else{
                        editSex.setText("女");
                    }
                    editSex.setTextColor(Color.parseColor("#46464B"));
                }
                if(map.containsKey("SkinType")){
                    String skinType=map.get("SkinType");
                    editFuzhi.setText(skinType);
                    editFuzhi.setTextColor(Color.parseColor("#46464B"));
                }
                if(map.containsKey("Occupy")){
                    String occupy=map.get("Occupy");
                    // An empty job keeps the placeholder hint in the lighter color instead of
                    // setting blank text.
                    if(StringUntil.isEmpty(occupy)){
                        editJob.setHint("选择你的职业");
                        editJob.setTextColor(Color.parseColor("#FFB3B4C4"));
                    }else{
                        editJob.setText(occupy);
                        editJob.setTextColor(Color.parseColor("#46464B"));
                    }
                }
                // The avatar and nickname are read without a containsKey check, so an absent key
                // passes null to Glide and to setText.
                setGlide(avatar,avater);
                editName.setText(nickname);
                // Also stores the nickname on the application singleton for other screens.
                MyApplication.getInstance().nickName = nickname;
                // The signature is read from the lowercase "signature" key and applied only when
                // it is not empty.
                if(map.containsKey("signature")){
                    String signature=map.get("signature");
                    if(!StringUntil.isEmpty(signature)){
                        editQianming.setText(signature);
                        editQianming.setTextColor(Color.parseColor("#46464B"));
                    }
                }
                // With fromFlag 1 the signature field gets focus and a cursor at its end;
                // otherwise the nickname field does.
                if(getIntent().getIntExtra("fromFlag",0)==1){
                    editQianming.requestFocus();
                    editQianming.setSelection(editQianming.getText().toString().length());
                }else{
                    editName.requestFocus();
                    editName.setSelection(editName.getText().toString().length());
                }
                break;
        }
    }

    /**
     * Hides the soft keyboard whenever the screen stops, including when PicActivity or the web
     * page opens on top.
     */
    @Override
    protected void onStop() {
        super.onStop();
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
