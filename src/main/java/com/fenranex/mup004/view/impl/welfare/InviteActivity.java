/*
 * Shows the user's invite record and lets them share an invite link. onCreate checks the stored
 * UID and opens the login screen when it is "-1". It then lays out the screen, wires the listeners
 * and calls loadDatas, which builds the share link from BelvaRia_2 values and asks
 * NewWelfareFragmentPImpl for the points detail. The reply comes back through getResponse, which
 * fills the list and the two counters. The invite button shows the share panel; each share choice
 * posts a MessageEvent on EventBus and hides the panel a second later, and onResume reloads once a
 * login has produced a UID.
 */
package com.fenranex.mup004.view.impl.welfare;

import BelvaRia.BelvaRia_2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.HandlerUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.widget.ShareMessage;
import com.branetro.common.widget.ShareViewDarkPanel;
import com.branetro.common.widget.ShareViewPanelListener;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Invite screen: shows how many users were invited and the points earned, and opens a share panel
 * whose link carries the BelvaRia values.
 */
public class InviteActivity extends BaseActivity implements View.OnClickListener, ResponseCallbackNew {
    /**
     * Created once in onCreate and reused by onResume and loadDatas, so every UID check in this
     * class reads the same preference store.
     */
    SharedPreferencesUtil sp;
    String uid;
    ImageView back;
    TextView title;
    private TextView btn_invite;
    private ImageView img, img_none;
    private ScrollView scrollView;
    private TextView nums, jifens;
    NewWelfareFragmentPre newWelfareFragmentPre;
    private RecyclerView recyclerView;
    RecImgAdapter2 adapter;
    Space space;
    private String belvaRiaDeviceInfo;
    private String belvaRiaUId;
    /**
     * Set by onPause and never cleared. onResume uses it to tell the first resume after onCreate
     * (still false) from a later return, such as coming back from the login screen (true).
     */
    private boolean paused;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = new SharedPreferencesUtil(this);
        // The default "-1" doubles as the not-logged-in marker that is checked here and again in
        // onResume.
        uid = sp.get("UID", "-1").toString();
        // Without a UID the login screen is started on top, but creation still goes on below it,
        // so the layout is built and loadDatas runs once either way.
        if (uid.equals("-1")) {

            MyApplication.getInstance().setWebLogin(true);
            Intent intent = new Intent(this, ModuleLoginActivity1.class);
            intent.putExtra("Product2Login", true);
            startActivity(intent);
        }
        setContentView(R.layout.activity_invite_new);
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        // initUI has to run before addListeners and loadDatas, because both use mShareView and
        // mMessage, which are only created there.
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This applies only when there was no UID at creation. Once login returns, the UID is read
        // again. If it is still "-1" after returning from login, login was left and the screen closes.
        if (uid.equals("-1")) {
            uid = sp.get("UID", "-1").toString();
            if (!uid.equals("-1")) {
                isMore = false;
                curpage = 1;
                loadDatas();
            } else if (paused) {
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }


    @Override
    public void initUI() {
        space = (Space) findViewById(R.id.space_status_bar);
        // Sizes the placeholder to the inherited statusBarHeight, so the content starts below the
        // status bar area.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(lp);
        scrollView = (ScrollView) findViewById(R.id.scr);
        back = (ImageView) findViewById(R.id.backIv);
        title = (TextView) findViewById(R.id.tv_title);
        title.setText("邀请新用户注册");
        nums = findViewById(R.id.nums);
        jifens = findViewById(R.id.jifens);
        recyclerView = findViewById(R.id.recyclerView);
        btn_invite = findViewById(R.id.btn_invite);
        img = findViewById(R.id.img);
        img_none = findViewById(R.id.img_none);
        mShareView = findViewById(R.id.share_dialog);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecImgAdapter2(this);
        recyclerView.setAdapter(adapter);

        // mMessage is shared by every share callback and by loadDatas, which fills in its path.
        // The fields set here are not changed anywhere else in this class.
        mMessage = new ShareMessage();
        mMessage.from = "invite";
        mMessage.currentTag = "NativeHomeActivity";
        mMessage.content = "邀请新用户注册，积分送不停，快来一起玩吧";
        mMessage.title = "邀请新用户注册，积分送不停，快来一起玩吧";
        mMessage.image = "https://static.app.example/Web/app_logo.png";
        mMessage.keyNo = "123";
        mMessage.isShareH5 = true;
        mShareView.setListener(mMessage);
    }

    @Override
    public void addListeners() {
        scrollView.setOnClickListener(v -> {
            if (mShareView.getVisibility() == View.VISIBLE) {
                mShareView.setVisibility(View.GONE);
            }
        });
        back.setOnClickListener(this);
        btn_invite.setOnClickListener(this);
        // Each share target posts mMessage to EventBus under its own tag and schedules runnable to
        // hide the panel 1000 ms later. The tag numbers do not follow declaration order: the QQ
        // callbacks use 3 and 4, WeiBo uses 5 and RedBook uses 6, and that mapping must be kept
        // when the list is edited.
        mShareView.setListener(new ShareViewPanelListener() {
            @Override
            public void onWeChat1() {
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_1", mMessage));
                HandlerUtil.postDelayed(runnable, 1000);
            }

            @Override
            public void onWeChat2() {
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_2", mMessage));
                HandlerUtil.postDelayed(runnable, 1000);
            }

            @Override
            public void onWeiBo() {
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_5", mMessage));
                HandlerUtil.postDelayed(runnable, 1000);
            }

            @Override
            public void onRedBook() {
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_6", mMessage));
                HandlerUtil.postDelayed(runnable, 1000);
            }

            @Override
            public void onQQ1() {
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_3", mMessage));
                HandlerUtil.postDelayed(runnable, 1000);
            }

            @Override
            public void onQQ2() {
                EventBus.getDefault().post(new MessageEvent("MessageEvent_SHARE_TYPE_4", mMessage));
                HandlerUtil.postDelayed(runnable, 1000);
            }
        });
    }

    @Override
    public void loadDatas() {
        uid = sp.get("UID", "-1").toString();
        // Both values come from UserMsgBean rather than from the uid field. The result of
        // BelvaRia_2.encryptUID is used both in the link and as the user argument of the request.
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        // The share link is built here, so after a login in onResume it carries the new UID.
        mMessage.path = "https://m.app.example/invite_new.html?deviceToken="
                + belvaRiaDeviceInfo + "&uid=" + belvaRiaUId;
        // A new presenter is made on every load. This activity is passed in both arguments, and
        // because it implements ResponseCallbackNew the reply arrives in getResponse.
        newWelfareFragmentPre = new NewWelfareFragmentPImpl(this, this);
        newWelfareFragmentPre.getAppPointsDetail(belvaRiaUId, belvaRiaDeviceInfo);
    }

    boolean isMore = false;
    int curpage = 1, totalpage = 1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_invite:
                mShareView.setVisibility(View.VISIBLE);
                break;
            // Back closes an open share panel first and finishes the screen only when the panel is
            // already hidden, matching onKeyDown.
            case R.id.backIv:
                if (mShareView.getVisibility() == View.VISIBLE) {
                    mShareView.setVisibility(View.GONE);
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void getResponse(String response, String tag) throws JSONException {
        // Replies are told apart by tag; any tag other than "AppPointsDetail" is ignored.
        switch (tag) {
            case "AppPointsDetail":
                InviteBean bean = GsonUtil.GsonToBean(response, InviteBean.class);
                if (bean.isSuccess()) {
                    List data = bean.getData();
                    adapter.addData(data);
                    // Both counters come from the list length. For example, 3 entries show "3"
                    // invited and 3 × 100 = "300" points.
                    nums.setText(bean.getData().size() + "");
                    jifens.setText((data.size() * 100) + "");
                    // An empty list hides the RecyclerView and shows the img_none placeholder
                    // instead, and both counters then read "0".
                    if (bean.getData().size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        img_none.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        img_none.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A failed reply is only printed to standard output; the list and the counters
                    // keep what they showed before.
                    System.out.println("Error: " + bean.getErrorMessage());
                }
                break;
        }
    }

    private ShareMessage mMessage;
    private ShareViewDarkPanel mShareView;
    /**
     * Shared by all six share callbacks. Each share schedules another run, and hiding a panel that
     * is already hidden changes nothing further.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mShareView.setVisibility(View.GONE);
        }
    };

    /**
     * Compresses to JPEG at quality 100 in memory. A null bitmap gives null, not an empty array.
     */
    public byte[] bitmap2Byte(Bitmap bm) {
        //Bitmap转换为字节输出流，再转化为byte字节
        if (bm == null)
            return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按返回键关闭弹窗
        if (keyCode == KeyEvent.KEYCODE_BACK && mShareView.getVisibility() == View.VISIBLE) {
            mShareView.setVisibility(View.GONE);
            return true;
        }
        // Any other key, or back while the panel is hidden, falls through to the inherited
        // handling.
        return super.onKeyDown(keyCode, event);
    }
}
