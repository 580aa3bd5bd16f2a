/*
 * Shows the paged list of users returned by the users request and lets the viewer follow or
 * unfollow them through AttentioniAdapter. onCreate reads the stored UID and opens the login
 * screen when none is stored, then builds the views, wires listeners and requests page 1.
 * Responses arrive in getResponse keyed by tag: "UsersNew" replaces the list and records the page
 * count, and "UsersMore" appends a page. Scrolling downward to the end asks for the next page, and
 * isMore blocks a second request until the pending one answers.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.branetro.common.util.SharedPreferencesUtil;

import org.json.JSONException;

public class AttentionActivity extends BaseActivity implements View.OnClickListener, ResponseCallbackNew {

    ImageView back;
    TextView title;
    View toTop;
    LinearLayout emptyLayout;
    RecyclerView rv;
    AttentioniAdapter adapter;
    SharedPreferencesUtil sp;
    /**
     * True while a "UsersMore" request is outstanding; set by the scroll listener and cleared only
     * in the UsersMore branch of getResponse.
     */
    boolean isMore = false;
    /**
     * Page number last requested, starting at 1; sent as text, so page 2 goes out as "2".
     */
    int curpage = 1;
    String uid;
    boolean resumedOnce = false;
    /**
     * Starts at 1 so that no further page is asked for before the first response sets the real
     * count.
     */
    int totalpage = 1;
    NewWelfareFragmentPre newWelfareFragmentPre;
    Space space;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = new SharedPreferencesUtil(this);
        uid = sp.get("UID","-1").toString();
        if(uid.equals("-1")){
            MyApplication.getInstance().setWebLogin(true);
            Intent intent = new Intent(this, ModuleLoginActivity1.class);
            intent.putExtra("Product2Login",true);
            startActivity(intent);
        }
        setContentView(R.layout.activity_attention);
        // initUI must run before addListeners and loadDatas, since both use the views and adapter
        // it creates; loadDatas in turn creates the presenter that the scroll listener calls.
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Acts only while no UID was known. If a UID is found now, paging restarts from page 1. If
        // there is still none on a later resume, the screen closes.
        if (uid.equals("-1")) {
            uid = sp.get("UID", "-1").toString();
            if (!uid.equals("-1")) {
                curpage = 1;
                isMore = false;
                loadDatas();
            }else if (resumedOnce){
                finish();
            }
        }
        // Set after the check, so the resume that directly follows onCreate never closes the
        // screen; only a later return without a UID does.
        resumedOnce = true;

    }

    @Override
    public void initUI() {
        type=getIntent().getStringExtra("type");
        emptyLayout=findViewById(R.id.emptyLayout_mycanyu);
        space = findViewById(R.id.space_status_bar);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                 statusBarHeight);

        space.setLayoutParams(lp);
        back = findViewById(R.id.backIv);
        title = findViewById(R.id.title);
        title.setText("");
        toTop = findViewById(R.id.toTop);
        toTop.setVisibility(View.VISIBLE);
        rv = findViewById(R.id.rv_canyu);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        adapter = new AttentioniAdapter(this);
        rv.setAdapter(adapter);
    }

    @Override
    public void addListeners() {

        back.setOnClickListener(this);
        toTop.setOnClickListener(this);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();

                // Requests more only when scrolling has stopped on the last adapter position,
                // which is the footer row, after a downward drag, and while no page load is
                // pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() == (layoutManager.getItemCount() - 1)
                        && isSlidingToLast && !isMore) {
                    // With totalpage 3 and curpage 2, curpage becomes 3 and page "3" is requested;
                    // at curpage 3 the footer is hidden instead.
                    if (curpage < totalpage) {
                        isMore = true;
                        curpage += 1;
                        adapter.setFooterVisibility(true);
                        newWelfareFragmentPre.getUsers(curpage + "", "UsersMore");
                    } else {
                        adapter.setFooterVisibility(false);

                    }
                }
            }

            // Direction of the last onScrolled call: true only for dy above zero, so an upward or
            // zero move clears it.
            boolean isSlidingToLast = false;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
    }

    @Override
    public void loadDatas() {
        // Re-reads the UID on each call, so a reload from onResume uses the newly stored value.
        uid = sp.get("UID", "-1").toString();
        // A new presenter per call, with this activity as both context and response callback;
        // getResponse receives its results.
        newWelfareFragmentPre = new NewWelfareFragmentPImpl(this, this);
        newWelfareFragmentPre.getUsers(curpage + "", "UsersNew");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.toTop:
                // Jump to top needs two taps within 3000 ms: a tap at 0 starts the window, one at
                // 1200 ms scrolls and resets exitTime to 0, and one at 4000 ms only starts a new
                // window.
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

    private long exitTime = 0;
    String type="1";

    Attention attention;

    @Override
    public void getResponse(String response, String tag) throws JSONException {
        switch (tag) {
            case "UsersNew": {
                Log.e("UsersNew: ", response);
                Attention attention = GsonUtil.GsonToBean(response, Attention.class);
                // The adapter keeps this list and extends it on later pages, so totalpage and the
                // empty view follow this first page only.
                adapter.setNewData(attention.getData().getData());
                totalpage = attention.getData().getTotalPage();
                if (attention.getData().getData().size()>0){
                    rv.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }else{
                    rv.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            case "UsersMore": {
                isMore = false;
                Log.e("UsersMore: ", response);
                Attention attention = GsonUtil.GsonToBean(response, Attention.class);
                // Appends to the list given in the UsersNew branch, so a UsersMore response must
                // come after one.
                adapter.setMoreData(attention.getData().getData());
                break;
            }
        }
    }
}
