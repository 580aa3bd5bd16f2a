/*
 * Shows past campaigns of the type given in the intent's "type" extra, one page at a time.
 * onCreate reads the stored UID and opens a login screen if it is "-1". It then calls initUI,
 * addListeners and loadDatas in that order, because listeners need the views and loading needs the
 * prefs helper. The presenter returns each page through getResponse under the tag given in the
 * request: "WebCampaignsNew" replaces the list and "WebCampaignsMore" appends to it. The fields
 * curpage, totalpage and isMore decide when the scroll listener asks for the next page. onResume
 * reloads from page 1 once a login has finished.
 */
package com.fenranex.mup004.adapter.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPre;

import org.json.JSONException;

@SuppressLint("Registered")
public class WangqiActivity extends BaseActivity implements View.OnClickListener, ResponseCallbackNew {

    RecyclerView rv;
    WangqiAdapter adapter;
    /**
     * True while a next-page request is pending. It blocks another request until the
     * "WebCampaignsMore" response clears it.
     */
    boolean isMore = false;
    /**
     * curpage is the 1-based page to request, sent as a string. totalpage starts at 1, so no next
     * page is requested before the first response sets it.
     */
    int curpage = 1, totalpage = 1;
    NewWelfareFragmentPre newWelfareFragmentPre;
    Space space;
    LinearLayout emptyLayout;
    ImageView back;
    TextView title;
    View toTop;
    /**
     * Time of the first of two toTop taps, or 0 when no tap is pending.
     */
    private long exitTime = 0;
    String uid;
    /**
     * Lets onResume skip the resume that directly follows onCreate.
     */
    private boolean resumedOnce = false;
    SharedPreferencesUtil sp;
    /**
     * initUI overwrites this default with the intent's "type" extra.
     */
    String type = "1";

    @Override
    public void addListeners() {
        back.setOnClickListener(this);
        toTop.setOnClickListener(this);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Holds the direction of the most recent scroll step, so the idle check only pages
            // after a downward scroll.
            boolean isSlidingToLast = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the list moved toward its end.
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Load the next page once scrolling down stops at the last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1 && isSlidingToLast && !isMore) {
                    // For example, with totalpage 3 and curpage 1 this requests page 2. Once
                    // curpage is 3, it only hides the footer.
                    if (curpage < totalpage) {
                        isMore = true;
                        curpage++;
                        adapter.setFooterVisibility(true);
                        // The "WebCampaignsMore" tag sends the response to the append branch of
                        // getResponse.
                        newWelfareFragmentPre.getWebCampaigns(type, curpage + "", "WebCampaignsMore");
                    } else {
                        adapter.setFooterVisibility(false);
                    }
                }
            }
        });
    }

    @Override
    public void getResponse(String result, String responseType) throws JSONException {
        // The tag is the third argument given to getWebCampaigns.
        switch (responseType) {
            case "WebCampaignsNew":
                Wangqi dataNew = GsonUtil.GsonToBean(result, Wangqi.class);
                // This replaces the adapter's list and takes the page count from this response
                // alone.
                adapter.setNewData(dataNew.getData().getData());
                totalpage = dataNew.getData().getTotalPage();
                // An empty first page swaps the list for the empty-state layout.
                if (dataNew.getData().getData().size() > 0) {
                    rv.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    rv.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                break;
            case "WebCampaignsMore":
                // Cleared before parsing so that the next scroll to the end can request another
                // page.
                isMore = false;
                Wangqi dataMore = GsonUtil.GsonToBean(result, Wangqi.class);
                adapter.setMoreData(dataMore.getData().getData());
                break;
        }
    }

    @Override
    public void initUI() {
        type = getIntent().getStringExtra("type");
        emptyLayout = (LinearLayout) findViewById(R.id.emptyLayout_mycanyu);
        space = (Space) findViewById(R.id.wangqi_space);
        // Sets the spacer's height to statusBarHeight so the header sits below the status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(params);
        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        title.setText("往期查看");
        toTop = findViewById(R.id.toTop);
        toTop.setVisibility(View.VISIBLE);
        rv = (RecyclerView) findViewById(R.id.rv_canyu);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        adapter = new WangqiAdapter(this);
        rv.setAdapter(adapter);
    }

    @Override
    public void loadDatas() {
        // Read again because onResume also calls this method after a login.
        uid = sp.get("UID", "-1").toString();
        // Builds the presenter with this activity as the response callback, anew on every call.
        this.newWelfareFragmentPre = new NewWelfareFragmentPImpl(this, this);
        // Both callers reach this with curpage at 1, so the response always goes to the replacing
        // branch.
        newWelfareFragmentPre.getWebCampaigns(type, curpage + "", "WebCampaignsNew");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.toTop:
                // A second tap within 3 seconds scrolls back to the top
                if (0 == exitTime) {
                    exitTime = System.currentTimeMillis();
                } else {
                    // For example, taps at 0 ms and 2500 ms scroll to the top. Taps at 0 ms and
                    // 4000 ms make the second tap the new first tap.
                    if (System.currentTimeMillis() - exitTime > 3000) {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before the UID check and before loadDatas, which also reads it.
        sp = new SharedPreferencesUtil(this);
        uid = sp.get("UID", "-1").toString();
        // Opening login does not stop this activity: the UI is built and page 1 is still
        // requested.
        if (uid.equals("-1")) {
            MyApplication.getInstance().setWebLogin(true);
            Intent intent = new Intent(this, ModuleLoginActivity1.class);
            intent.putExtra("Product2Login", true);
            startActivity(intent);
        }
        setContentView(R.layout.activity_wangqi);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only if the user was logged out at creation or the last check, and not on the first
        // resume that follows onCreate. After login it reloads from page 1; if still logged out it closes.
        if (uid.equals("-1") && resumedOnce) {
            uid = sp.get("UID", "-1").toString();
            if (!uid.equals("-1")) {
                // Resetting paging makes the new response replace the list rather than append to
                // it.
                curpage = 1;
                isMore = false;
                loadDatas();
            } else {
                finish();
            }
        }
        resumedOnce = true;
    }
}
