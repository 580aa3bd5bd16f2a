/*
 * Points screen that shows the user's point total, avatar and a list of entries. The data comes
 * from NewWelfareFragmentPImpl.getAppPoints, whose result arrives through getResponse under the
 * request name "AppPoints". Login state is the UID stored in SharedPreferences, where "-1" means
 * no user. Without a UID the login screen is started, yet the layout is still built and a load is
 * still started. onResume reloads whenever a UID exists, and closes the screen if the user comes
 * back still logged out. Scrolling fades the top bar in.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.widget.CircleImageView;

import org.json.JSONException;

/**
 * 积分去活动
 */
public class ScoreGoActivity extends BaseActivity implements View.OnClickListener, ResponseCallbackNew {

    View toTop;
    /**
     * Used by the toTop tap handling: 0 means no tap is recorded; otherwise it holds the time of
     * the first tap of a pair.
     */
    private long exitTime = 0;               //退出时间
    RecyclerView rel;
    Space space;
    ImageView back;
    TextView title;
    NewWelfareFragmentPre newWelfareFragmentPre;
    CircleImageView jifen_img;
    TextView jifen_point;
    Score score;
    NestedScrollView nestedScrollView;
    RelativeLayout titleLayout;
    FrameLayout top;
    TextView txt_jifen;
    private TextView btn_jifen;
    ScoreGoAdapter scoreGoAdapter;
    SharedPreferencesUtil sp;
    String uid;
    /**
     * Marks that the first onResume, the one right after onCreate, has passed; only later resumes
     * may finish the screen.
     */
    boolean resumedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = new SharedPreferencesUtil(this);
        uid = sp.get("UID", "-1").toString();

        if (uid.equals("-1")) {
            // Sets the application's web-login flag and passes Product2Login=true to the login
            // screen. onCreate carries on building this screen afterwards.
            MyApplication.getInstance().setWebLogin(true);
            Intent intent = new Intent(this, ModuleLoginActivity1.class);
            intent.putExtra("Product2Login", true);
            startActivity(intent);
        }
        setContentView(R.layout.activity_score_go);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void initUI() {
        top = findViewById(R.id.top);
        txt_jifen = findViewById(R.id.txt_jifen);
        rel = findViewById(R.id.rel);
        space = findViewById(R.id.space_status_bar);
        // Sizes the spacer to statusBarHeight, which is inherited from BaseActivity, so the
        // content starts below the status bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(layoutParams);
        back = findViewById(R.id.backIv);
        title = findViewById(R.id.title);
        nestedScrollView = findViewById(R.id.nestScroll);
        titleLayout = findViewById(R.id.titleLayout);
        jifen_img = findViewById(R.id.jifen_img);
        jifen_point = findViewById(R.id.jifen_point);
        title.setText("");
        toTop = findViewById(R.id.toTop);
        toTop.setVisibility(View.VISIBLE);
        btn_jifen = findViewById(R.id.btn_jifen);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);//垂直显示
        rel.setLayoutManager(layoutManager);

        scoreGoAdapter = new ScoreGoAdapter(this);
        rel.setAdapter(scoreGoAdapter);
        // Turning off nested scrolling makes the list move with the NestedScrollView and its
        // header instead of scrolling on its own.
        rel.setNestedScrollingEnabled(false);
    }

    @Override
    public void addListeners() {
        back.setOnClickListener(this);
        btn_jifen.setOnClickListener(this);
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // Alpha is the vertical scroll offset divided by the title bar height. A 200 px
                // bar scrolled 100 px gives 0.5, and at zero scroll the top bar and the points
                // label are fully transparent.
                float alpha = (float) i1 / (float) titleLayout.getHeight();
                top.setAlpha(alpha);
                txt_jifen.setAlpha(alpha);
            }
        });
    }

    @Override
    public void loadDatas() {
        // The presenter is rebuilt on every load, with this activity passed as the response
        // callback.
        newWelfareFragmentPre = new NewWelfareFragmentPImpl(this, this);
        newWelfareFragmentPre.getAppPoints();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toTop://显示顶部
                // Pairs taps within 3000 ms. The first tap records the time, a second tap inside
                // the window resets it to 0, and a later tap starts a new window.
                if (0 == exitTime) { // 如果是双击的第一次，记录双击的时间
                    exitTime = System.currentTimeMillis();
                } else {
                    if ((System.currentTimeMillis() - exitTime) > 3000) {
                        exitTime = System.currentTimeMillis();
                    } else {

                        exitTime = 0;
                    }
                }
                break;
            case R.id.backIv:
            // The back arrow and the points button both simply close the screen.
            case R.id.btn_jifen:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("onResume: ", "-------");
        uid = sp.get("UID", "-1").toString();
        // With a logged-in user, the first start requests points twice: once from onCreate and
        // once here. A later resume still without a UID, for example after returning from the
        // login screen, finishes the screen.
        if (!uid.equals("-1")) {
            loadDatas();
        } else if (resumedOnce) {
            finish();
        }
        resumedOnce = true;
    }

    @Override
    public void getResponse(String data, String requestName) throws JSONException {
        switch (requestName) {
            case "AppPoints":
                Log.e("AppPoints: ", data);
                Score score = GsonUtil.GsonToBean(data, Score.class);
                // If any level is missing, the screen is left unchanged.
                if (score == null || score.getData() == null || score.getData().getUser() == null) {
                    break;
                }
                // Point is an int, so the empty-string prefix turns it into text; passing the int
                // itself to setText would make it be read as a resource id.
                jifen_point.setText("" + score.getData().getUser().getPoint());
                GlideUtil.loadPicOSS(score.getData().getUser().getImage(), jifen_img, this);
                scoreGoAdapter.setData(score.getData().getData());
                break;

        }
    }


}
