/*
 * Lets the user write a post of up to 500 characters with attached images and publishes it in two
 * steps. The image grid is set to a lone "add" placeholder, and images picked elsewhere come back
 * through MyApplication's chosen-images slot and are appended in onResume. On send, the text is
 * checked and posted under the tag "晒一晒". Its result builds a value passed with the images to a
 * second post under "晒一晒图". A failure at either step, or success of the second, goes through the
 * Handler, which dismisses the progress HUD and shows a toast.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.MyshowAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.home.WelfarePre;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import okhttp3.FormBody;

/** 发布晒一晒 */
public class MyshowActivity extends BaseActivity implements View.OnClickListener, NewWelfareIView {


    RelativeLayout etLayout;
    View space;
    ImageView back;
    LinearLayout hideLayout;
    RecyclerView rv;
    EditText et;
    TextView send;
    TextView count;
    ImageView hide;

    MyshowAdapter adapter;
    GridLayoutManager layoutManage;
    SharedPreferencesUtil sp;
    String uid;//获取UID值
    WelfarePre welfarePre;
    KProgressHUD hud;
    String KeyNo;

    /**
     * Built with the no-argument constructor while the activity is created, so its messages are
     * handled on the main thread: what 0 is failure and 1 is success.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    hud.dismiss();
                    CusToastUtil.success(MyshowActivity.this, R.drawable.error, "发布失败");
                    break;
                case 1:
                    hud.dismiss();
                    // After success the text is cleared and the grid is reset to the lone "add"
                    // tile, ready for a new post.
                    et.setText("");
                    ArrayList<String> list = new ArrayList<>();
                    list.add("add");
                    adapter.setNewData(list);
                    CusToastUtil.success(MyshowActivity.this, R.drawable.success, "发布成功");
                    break;
            }
        }
    };

    @Override
    public void fetchDataFail(String tag) {
        // Any failure from either the text or the image step shows the same publish-failed toast.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void fetchDataSuccess(String tag, Object ret) {
        if (tag.equals("晒一晒")) {
            // The text post's result is expected to be a String. It is prefixed with "Comment" and
            // sent along with the image upload.
            String url = "Comment" + (String) ret;
            // 得到有效的数据源
            ArrayList<String> mlist = new ArrayList<>(adapter.mList);
            // "add" is the placeholder item for the add tile. It is taken out of a copy of the
            // adapter's list so it is not uploaded as an image.
            if (mlist.contains("add")) {
                mlist.remove("add");
            }
            // Only the image step's success, handled below, reports the post as published.
            welfarePre.postImg(Constant_url.UploadAvatar, "晒一晒图", mlist, url);
        } else if (tag.equals("晒一晒图")) {
            handler.sendEmptyMessage(1);
        }
    }

    /** 获取控件*/
    @Override
    public void initUI() {
        // The spinner is shown when sending starts and dismissed by the Handler in both outcomes.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        etLayout = (RelativeLayout) findViewById(R.id.etLayout_myshow);
        space = findViewById(R.id.space_myshow);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        this.space.setLayoutParams(params);
        back = (ImageView) findViewById(R.id.back_myshow);
        rv = (RecyclerView) findViewById(R.id.rv_myshow);
        et = (EditText) findViewById(R.id.et_myshow);
        send = (TextView) findViewById(R.id.send_myshow);
        hideLayout = (LinearLayout) findViewById(R.id.hideLayout);
        count = (TextView) findViewById(R.id.count_myshow);
        hide = (ImageView) findViewById(R.id.hide_myshow);

        adapter = new MyshowAdapter(MyshowActivity.this);
        // The grid has four columns.
        layoutManage = new GridLayoutManager(MyshowActivity.this, 4);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(layoutManage);
        rv.setAdapter(adapter);

        welfarePre = new WelfarePre(this);
    }

    /** 添加监听*/
    @Override
    public void addListeners() {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length, e.g. "12/500". Over 500 characters, or
                // with emoji, only a toast is shown and the text is left as typed; send repeats
                // these checks.
                MyshowActivity.this.count.setText(s.length() + "/500");
                if (s.length() > 500) {
                    ToastUtil.makeText(MyshowActivity.this, "最多支持500个字");
                } else if (SystemUtil.hasEmoji(MyshowActivity.this.et.getText().toString())) {
                    ToastUtil.makeText(MyshowActivity.this, "暂不支持表情");
                }
            }
        });

        ImmersionBar.with(this).setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                // While the keyboard is open the send button is hidden and the hide-keyboard
                // layout shown, and the reverse when it closes.
                if (isPopup) {
                    hideLayout.setVisibility(View.VISIBLE);
                    send.setVisibility(View.GONE);
                } else {
                    send.setVisibility(View.VISIBLE);
                    hideLayout.setVisibility(View.GONE);
                }
            }
        });

        back.setOnClickListener(this);
        send.setOnClickListener(this);
        hide.setOnClickListener(this);

        etLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //重新弹起软键盘
                InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Returning false lets the touch continue to other handlers after the keyboard is
                // forced up.
                m.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                return false;
            }
        });
    }

    /** 加载数据*/
    @Override
    public void loadDatas() {
        //获取相应的KeyNO值
        KeyNo = getIntent().getStringExtra("KeyNo");
        // The grid starts with only the "add" placeholder.
        ArrayList<String> list = new ArrayList<>();
        list.add("add");
        adapter.setNewData(list);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_myshow:
                this.finish();
                break;
            case R.id.hide_myshow:
                SystemUtil.hideKeyBoard(MyshowActivity.this);
                break;
            case R.id.send_myshow:
                // Only ASCII spaces are removed, so text of spaces alone is rejected but tabs or
                // newlines still count as content.
                String trim = et.getText().toString().replace(" ", "");
                if (et.getText().length() == 0 || trim.length()==0) {
                    CusToastUtil.success(MyshowActivity.this, R.drawable.error, "请输入内容");
                } else if (et.getText().length() > 500) {
                    CusToastUtil.success(MyshowActivity.this, R.drawable.error, "输入的内容过长");
                } else if (SystemUtil.hasEmoji(et.getText().toString())) {
                    CusToastUtil.success(MyshowActivity.this, R.drawable.error, "暂不支持表情");
                } else if (adapter.getItemCount() - 1 == 0) {
                    CusToastUtil.success(MyshowActivity.this, R.drawable.error, "请添加图片");
                } else if (adapter.getItemCount() > 4) {
                    CusToastUtil.success(MyshowActivity.this, R.drawable.error, "最多添加9张图片");
                } else {
                    //上传文本相关的
                    hud.show();
                    String url = MyApplication.getDomain() + "/Comment/Api/Comment";
                    // The form carries the stored UID, the KeyNo from the intent, a fixed comment
                    // type and the text; the presenter answers through fetchDataSuccess or
                    // fetchDataFail with the tag "晒一晒".
                    FormBody body = new FormBody.Builder()
                            .add("UID", uid)
                            .add("KeyNO", KeyNo)
                            .add("CommentTypeID", "54")
                            .add("Comment", et.getText().toString())
                            .build();
                    welfarePre.postData(url, "晒一晒", body);
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = new SharedPreferencesUtil(MyshowActivity.this);
        uid = sp.get("UID", "-1").toString();
        // "-1" is the default when no UID is stored; the login screen opens but this activity is
        // still built beneath it.
        if (uid.equals("-1")) {
            MyApplication.getInstance().setWebLogin(true);
            Intent intent = new Intent(MyshowActivity.this, ModuleLoginActivity1.class);
            intent.putExtra("Product2Login", true);
            startActivity(intent);
        }
        setContentView(R.layout.activity_myshow);

        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read so a UID saved while this screen was in the background is used by the next send.
        uid = sp.get("UID", "-1").toString();
        ArrayList<String> chosenImages = (ArrayList<String>) MyApplication.getInstance().getChosenImages();
        if (chosenImages != null) {
            adapter.setMoreData(chosenImages);
        }
        // The slot is emptied after use so the same selection is not appended again on the next
        // resume.
        MyApplication.getInstance().setChosenImages(null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the keyboard whenever the screen leaves view.
        SystemUtil.hideKeyBoard(this);
    }





}
