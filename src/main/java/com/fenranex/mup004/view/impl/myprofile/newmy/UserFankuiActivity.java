/*
 * Runs a feedback screen where the user types a message, can attach one image and posts both to
 * the feedback endpoint. Tapping the add or preview image opens PicActivity, and the chosen file's
 * path comes back through the shared MyApplication object, which onResume reads into picPath and
 * shows as a preview. Submitting checks the text, disables the button and sends a multipart form
 * through the shared OkHttp client. The network callbacks post their UI work to a main-thread
 * handler, and a successful reply clears the form and closes the screen.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.graphic.BitmapUtil;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.view.impl.myprofile.PicActivity;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 类描述：用户反馈类
 */
public class UserFankuiActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bound to the main looper because OkHttp runs enqueue callbacks on a background thread, and
     * views may only be changed on the main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    ImageView back,addpic,img;
    EditText et;
    RelativeLayout etLayout;
    String UploadImg = "";
    /**
     * Filled in initUI from SharedPreferences key "UID", falling back to "-1" when nothing is
     * stored, and sent as the UID form field.
     */
    String uid;
    /**
     * Stays empty until onResume copies a chosen path; updataData attaches the image only when
     * this path names an existing file, so an empty path sends text alone.
     */
    String picPath = "";

    TextView title,commit;
    View space;
    androidx.legacy.widget.Space spaceTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userfankui);
        initUI();
        addListeners();
        loadDatas();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void addListeners() {
        back.setOnClickListener(this);
        commit.setOnClickListener(this);
        addpic.setOnClickListener(this);
        img.setOnClickListener(this);
        // Returning false does not consume the touch, so views inside the layout, such as the
        // EditText, still receive it after the keyboard is toggled.
        etLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                return false;
            }
        });
    }

    @Override
    public void initUI() {
        etLayout  = (RelativeLayout)findViewById(R.id.etLayout_userfankui);

        space = findViewById(R.id.space_userfankui);
        // Gives the spacer the status bar's height so the page content starts below the status
        // bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BaseActivity.statusBarHeight);
        space.setLayoutParams(layoutParams);

        spaceTitle=(Space)findViewById(R.id.space_title);
        spaceTitle.setVisibility(View.GONE);

        back = (ImageView)findViewById(R.id.back);
        title = (TextView)findViewById(R.id.title);
        title.setText("意见反馈");
        et = (EditText)findViewById(R.id.et_userfankui);
        commit = (TextView)findViewById(R.id.commit_userfankui);
        addpic = (ImageView)findViewById(R.id.addpic_userfankui);
        img = (ImageView)findViewById(R.id.pic_userfankui);
        // 初始化UID
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(this);
        uid = sharedPreferencesUtil.get("UID", "-1").toString();
    }

    @Override
    public void loadDatas() {
    }


    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finishActivity();
                break;
            case R.id.commit_userfankui:
                // Only space characters are stripped before the emptiness check, so "   " becomes
                // "" and shows the prompt, while the text actually sent keeps its spaces.
                if(TextUtils.isEmpty(et.getText().toString().replace(" ",""))){
                    ToastUtil.makeText(this, "请填写反馈内容！");
                }else {

                    // Disabled so repeated taps cannot send duplicate requests; each callback path
                    // (failure, unsuccessful reply, bad JSON, success) turns it back on.
                    commit.setEnabled(false);
                    updataData();
                }
                break;
            case R.id.addpic_userfankui:
                goAddImg();
                break;
            // Tapping the preview opens the same picker, so a newly chosen image replaces the
            // current one.
            case R.id.pic_userfankui:
                goAddImg();
                break;
        }
    }
    //完成此页面
    private void finishActivity() {
        // Resets the application-wide makeup-chosen flag before closing; the exit animation is
        // applied right after finish().
        MyApplication.getInstance().setChosen_MakeUp(false);
        finish();
        ActivityAnimation.activityExitAnim(this);
    }

    /**
     * 添加图片
     */
    private void goAddImg(){
        Intent intent = new Intent(UserFankuiActivity.this, PicActivity.class);
        // The picker is started without waiting for a result; the chosen path is handed back
        // through MyApplication and collected in onResume.
        intent.putExtra("imgType", "FeedBack");
        startActivity(intent);
    }
    /**
     * 上传服务器
     */
    private void updataData(){
        MultipartBody requestBody;
        File file = new File(picPath);
        // Chooses between a form with the image part and a text-only form; both carry UID and
        // content.
        if (file.exists()) {
            MultipartBody.Builder requestBodyBuilder;
            LogUtil.b_Log().e("UserFankuiActivity:::文件存在");
            // 文件resBody
            MediaType fileType = MediaType.parse("application/octet-stream");
            RequestBody fileBody = RequestBody.create(fileType, file);
             requestBodyBuilder = new MultipartBody
                    .Builder()
                    // 生成boundary
                    .setType(MultipartBody.FORM)
                    // 用户ID
                    .addFormDataPart("UID", uid)
                    // 意见反馈信息
                    .addFormDataPart("content", et.getText().toString())
                    // 编辑好的图片
                    .addFormDataPart("file", "img.jpg", fileBody);

             requestBody = requestBodyBuilder.build();
        } else {
            LogUtil.b_Log().e("UserFankuiActivity:::文件不存在");
            // 上传信息requestBodyBuilder
            MultipartBody.Builder requestBodyBuilder = new MultipartBody
                    .Builder()
                    // 生成boundary
                    .setType(MultipartBody.FORM)
                    // 用户ID
                    .addFormDataPart("UID", uid)
                    .addFormDataPart("content", et.getText().toString());

            requestBody = requestBodyBuilder.build();


        }
        Request request = new Request.Builder()
                .url(Constant_url.FEEDBACK)
                .post(requestBody)
                .build();

        // Uses the client held by NativeHomeNewNewActivity; enqueue returns at once and the reply
        // arrives later in one of the callbacks below.
        NativeHomeNewNewActivity.getClient().newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // Network errors such as no connection or a timeout land here and only restore the
                // button and show a retry message.
                handler.post(new Runnable() {
                    public void run() {
                        commit.setEnabled(true);
                        ToastUtil.makeText(UserFankuiActivity.this, "请稍后再试！");
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept as a string for both logging and
                // parsing.
                String json = response.body().string();
                LogUtil.b_Log().d("意见反馈："+json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // getBoolean throws JSONException when "success" is missing or not a boolean,
                    // and that case is handled by the catch below like a failed submit.
                    if (jsonObject.getBoolean("success")) {
                        handler.post(new Runnable() {
                            public void run() {
                                commit.setEnabled(true);
                                CusToastUtil.success(UserFankuiActivity.this, R.drawable.success, "提交成功");
                                // Hides the preview, clears the text and closes the keyboard
                                // before the screen is finished.
                                img.setVisibility(View.GONE);
                                et.setText("");
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                                }
                                finishActivity();
                            }
                        });
                    } else {
                        // 提交失败时恢复按钮
                        handler.post(new Runnable() {
                            public void run() {
                                commit.setEnabled(true);
                                ToastUtil.makeText(UserFankuiActivity.this, "请稍后再试！");
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unparseable replies get the same retry message as a network failure, so the
                    // user can submit again.
                    handler.post(new Runnable() {
                        public void run() {
                            commit.setEnabled(true);
                            ToastUtil.makeText(UserFankuiActivity.this, "请稍后再试！");
                        }
                    });
                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();

        // 读取点击获取的图片地址
        String chosenPath = MyApplication.getInstance().picPath;
        if (!TextUtils.isEmpty(chosenPath)) {
            // Only a non-empty path replaces picPath, so returning without a pick keeps the
            // earlier image.
            picPath = chosenPath;
            // 清空Picpath
            MyApplication.getInstance().setPicPath("");
            // 生成bitmap
            Bitmap mBackPic = BitmapUtil.getPicBitmap(picPath);
            // 显示在ImageView上
            img.setImageBitmap(mBackPic);
            // The preview starts out hidden by this code's own success path, so it is made visible
            // each time a new image arrives.
            img.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Loads an image URL into the given view with Glide, showing no_banner until it loads, caching
     * the source data on disk, skipping the fade animation and fitting the image inside the view.
     */
    private void setGlide(String imageUrl, ImageView imageView) {
        //加载网络图片
        Glide.with(getBaseContext()).load(imageUrl).placeholder(R.drawable.no_banner).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().fitCenter().into(imageView);
    }
}
