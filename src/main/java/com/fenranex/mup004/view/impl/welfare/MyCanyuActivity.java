/*
 * Lists the campaigns the user has joined, one page at a time. onCreate opens the login screen
 * when the stored UID is "-1", then builds the list, wires the listeners and calls loadDatas,
 * which requests page curpage with the tag "WebJoinCampaignNew". Replies return through
 * getResponse. A first-page reply sets totalpage and toggles the empty view. "WebJoinCampaignMore"
 * replies are requested by the scroll listener when the list is dragged down to its last item, and
 * they go to setMoreData. The scroll listener, loadDatas and getResponse share curpage and
 * totalpage.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.adapter.home.BcanYuAdapter;
import com.fenranex.mup004.adapter.home.MyCanyu_Adapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.branetro.common.bean.welf.BCanYu;
import com.branetro.common.util.SharedPreferencesUtil;

import org.json.JSONException;

public class MyCanyuActivity extends BaseActivity implements View.OnClickListener, ResponseCallbackNew {
    SharedPreferencesUtil sp;
    String uid;
    ImageView back;
    LinearLayout emptyLayout;
    TextView title;
    RecyclerView rv;
    BcanYuAdapter bcanYuAdapter;
    MyCanyu_Adapter adapter;
    NewWelfareFragmentPre newWelfareFragmentPre;
    Space space;
    View toTop;
    private int currentPage = 1;
    /**
     * Stays false until the first onResume after onCreate has run, so that resume neither
     * re-checks the UID nor closes the screen before login has shown.
     */
    private boolean resumedOnce = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sp = new SharedPreferencesUtil(this);
        uid = sp.get("UID", "-1").toString();
        if (uid.equals("-1")) {
            MyApplication.getInstance().setWebLogin(true);
            Intent intent = new Intent(this, ModuleLoginActivity1.class);
            intent.putExtra("Product2Login", true);
            startActivity(intent);
        }
        setContentView(R.layout.activity_mycanyu);

        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Trace: with no UID at creation, the first onResume only sets resumedOnce. Returning from
        // login with a UID restarts the list at page 1, and returning with none closes the screen
        // with the exit animation. Every later resume without a UID also closes it.
        if (uid.equals("-1") && resumedOnce) {
            uid = sp.get("UID", "-1").toString();
            if (!uid.equals("-1")) {
                isMore = false;
                curpage = 1;
                loadDatas();
            } else {
                finishActivity();
            }
        }
        resumedOnce = true;
    }

    @Override
    public void initUI() {
        // The null check comes first because getStringExtra returns null when the extra is absent;
        // only the value "toast" shows the success message.
        if (getIntent().getStringExtra("type") != null) {
            if (getIntent().getStringExtra("type").equals("toast")) {
                CusToastUtil.success(MyCanyuActivity.this, "申请成功");
            }
        }
        emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout_mycanyu);
        space = (Space) findViewById(R.id.space_status_bar);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(lp);
        back = (ImageView) findViewById(R.id.backIv);
        title = (TextView) findViewById(R.id.title);
        title.setText("我的参与");

        toTop = findViewById(R.id.toTop);
        // toTop is forced visible here, and onClick handles its taps as a double tap.
        toTop.setVisibility(View.VISIBLE);

        rv = (RecyclerView) findViewById(R.id.rv_canyu);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        bcanYuAdapter = new BcanYuAdapter(this);
        rv.setAdapter(bcanYuAdapter);
    }

    @Override
    public void addListeners() {
        back.setOnClickListener(this);
        toTop.setOnClickListener(this);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Keeps the direction of the last scroll step, because the idle state seen in
            // onScrollStateChanged carries no direction of its own.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个可见的itemPosition
                    int lastItemPosition = manager.findLastVisibleItemPosition();
                    int itemCount = manager.getItemCount();

                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastItemPosition == (itemCount - 1) && isSlidingToLast) {
                        //加载更多功能的代码
                        if (curpage < totalpage) {
                            // Example: with totalpage 3, reaching the bottom on page 1 asks for
                            // page 2. curpage is raised before the reply arrives, so once it
                            // reaches 3 the next bottom reach shows the no-more toast instead.
                            isMore = true;
                            curpage = curpage + 1;
                            // Uses the presenter made in loadDatas, which onCreate calls before
                            // any scrolling can happen.
                            newWelfareFragmentPre.getWebJoinCampaign("WebJoinCampaignMore", "" + curpage);
                        } else {
                            ToastUtil.makeText(MyCanyuActivity.this, "暂无更多数据！");

                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A dy of 0 also counts as not downward, so a stop after a purely horizontal move
                // or no move loads nothing.
                if (dy > 0) {
                    // 大于0表示正在向下滚动
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
    }

    @Override
    public void loadDatas() {
        // Requests page curpage, which is 1 both at creation and after onResume resets it. The
        // first-page tag makes the reply set totalpage.
        newWelfareFragmentPre = new NewWelfareFragmentPImpl(this, this);
        newWelfareFragmentPre.getWebJoinCampaign("WebJoinCampaignNew", "" + curpage);
    }

    boolean isMore = false;
    int curpage = 1, totalpage = 1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                finishActivity();
                break;
            case R.id.toTop:
                // An exitTime of 0 means no first tap is pending. Two taps within 3000 ms jump to
                // the top: taps at 0 s and 2 s scroll, while taps at 0 s and 4 s only make the
                // second tap the new first one.
                if (0 == exitTime) {
                    exitTime = System.currentTimeMillis();

                } else {
                    if ((System.currentTimeMillis() - exitTime) > 3000) {
                        exitTime = System.currentTimeMillis();

                    } else {
                        exitTime = 0;
                        rv.scrollToPosition(0);
                    }
                }
                break;
        }
    }

    @Override
    public void getResponse(String response, String tag) throws JSONException {
        switch (tag) {
            case "WebJoinCampaignNew":
                Log.e("WebJoinCampaignNew: ", response);
                BCanYu bean = GsonUtil.GsonToBean(response, BCanYu.class);
                // Only this first-page reply updates totalpage, which limits the next-page
                // requests made by the scroll listener.
                totalpage = bean.getData().getTotalpage();
                bcanYuAdapter.setNewData(bean.getData().getData());
                if (bean.getData().getData().size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                break;
            case "WebJoinCampaignMore":
                Log.e("WebJoinCampaignMore: ", response);
                BCanYu bean2 = GsonUtil.GsonToBean(response, BCanYu.class);
                // Later pages go to setMoreData without touching totalpage or the empty layout.
                bcanYuAdapter.setMoreData(bean2.getData().getData());
                break;
        }
    }

    private long exitTime = 0;

    private void finishActivity() {
        // The exit animation is started right after finish(); the back button and onResume both
        // close the screen through here.
        finish();
        ActivityAnimation.activityExitAnim(this);
    }
}
