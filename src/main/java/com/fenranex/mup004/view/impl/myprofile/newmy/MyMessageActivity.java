/*
 * Shows the stored user's messages as a vertical list that loads one page at a time. onCreate
 * builds the views, attaches listeners and requests the current page. The result comes back
 * through fetchDataSuccess or fetchDataFail, which post code 0 (empty), 1 (data) or 2 (failure) to
 * the handler. The handler then switches between the list and the empty layout and fills the
 * adapter. Scrolling down to the last row raises currentPage and sets isMore, so the next result
 * is appended to the list instead of replacing it.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.adapter.myprofile.newmy.MyMessageAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.myprofile.MyMessPre;
import com.fenranex.mup004.util.Constant_url;

import java.util.List;
import java.util.Map;

public class MyMessageActivity extends BaseActivity implements View.OnClickListener, AboutMyIView {

    ImageView back;
    RecyclerView rv;
    LinearLayout emptylayout;
    Space space;
    /**
     * Page to request next; the scroll listener raises it and a failed load lowers it again.
     */
    int currentPage = 1;
    TextView title;
    MyMessageAdapter adapter;
    View lineSpace, toTop;
    ImageView emptyIv;
    TextView emptyTv;
    int totalPage = 1;
    /**
     * Tells the handler whether to append (true) or replace (false); the scroll listener sets it
     * before each later page.
     */
    boolean isMore = false;
    MyMessPre myMessPre;
    private long exitTime = 0;

    /**
     * Results are posted here from the fetch callbacks, so these view updates run on the thread
     * this Handler was bound to when the activity was constructed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // A list that still holds data is left visible; only an adapter with at most
                    // one item falls back to the empty layout.
                    if (adapter != null && adapter.getItemCount() <= 1) {
                        emptylayout.setVisibility(View.VISIBLE);
                        rv.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    emptylayout.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                    List news = (List) msg.obj;
                    if (isMore)
                        adapter.setMoreData(news);
                    else adapter.setNewData(news);
                    break;
                case 2:
                    // Rolls back the page the scroll listener advanced to, so the same page is
                    // asked for again. For example, page 3 fails, currentPage drops to 2, and the
                    // next scroll to the bottom requests 3 again.
                    if (currentPage > 1) currentPage--;
                    if (adapter != null && adapter.getItemCount() <= 1) {
                        emptylayout.setVisibility(View.VISIBLE);
                        emptyIv.setImageResource(R.drawable.load_fail);
                        emptyTv.setText("糟糕！加载失败了");
                        rv.setVisibility(View.GONE);
                    } else {
                        // Data is already on screen, so the failure is shown as a toast and the
                        // loading footer is hidden.
                        adapter.setFooterVisibility(false);
                        ToastUtil.makeText(MyMessageActivity.this, "获取数据失败！");
                    }
                    break;
            }
        }
    };

    private void finishActivity() {
        // Clears the application-wide chosen flag before the activity closes.
        MyApplication.getInstance().setChosen_MakeUp(false);
        finish();
        ActivityAnimation.activityExitAnim(this);
    }

    @Override
    public void initUI() {

        toTop = findViewById(R.id.toTop);
        toTop.setVisibility(View.VISIBLE);
        space = findViewById(R.id.space_about);
        // The spacer height is statusBarHeight, from the base activity, so the title bar sits
        // below the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(layoutParams);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        title.setText("我的消息");
        lineSpace = findViewById(R.id.empty_space_title);
        lineSpace.setVisibility(View.VISIBLE);
        emptylayout = findViewById(R.id.emptylayout_mymenulayout);
        emptyIv = findViewById(R.id.emptyIv_mymenulayout);
        emptyTv = findViewById(R.id.emptyTv_mymenulayout);

        emptyIv.setImageResource(R.drawable.empty_mess);
        emptyTv.setText("暂时没有收到任何消息～");
        rv = findViewById(R.id.rv_mymenulayout);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(manager);
        ((DefaultItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new MyMessageAdapter(this);
        rv.setAdapter(adapter);
        // The presenter is created last; loadDatas uses it, so initUI must run before any load.
        myMessPre = new MyMessPre(MyMessageActivity.this);
    }

    @Override
    public void addListeners() {
        back.setOnClickListener(this);
        toTop.setOnClickListener(this);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // A new scroll listener, not the list, decides when the next page is fetched;
                // loading happens only on IDLE.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个可见的itemPosition
                    int lastItemPosition = manager.findLastVisibleItemPosition();
                    int itemCount = manager.getItemCount();//总条目数

                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastItemPosition == (itemCount - 1) && isSlidingToLast) {
                        // Example: totalPage 3 and currentPage 2 raise the page to 3 and load it;
                        // at 3 of 3 only the no-more toast appears.
                        if (currentPage < totalPage) {
                            isMore = true;
                            currentPage++;
                            adapter.setFooterVisibility(true);
                            loadDatas();
                        } else {
                            ToastUtil.makeText(MyMessageActivity.this, "暂无更多数据！");
                            adapter.setFooterVisibility(false);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy holds only the last movement, so a swipe that ends moving upward at the
                // bottom does not load a page.
                if (dy > 0) {
                    //大于0表示正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initUI looks up views, and listeners need the views initUI
        // finds, so this order is required.
        setContentView(R.layout.activity_aboutmy_menulayout);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void loadDatas() {
        // With no stored UID the request is sent with "-1".
        String UID = new SharedPreferencesUtil(this).get("UID", "-1").toString();
        // Page size is fixed at 10. For page 2 and no stored UID the query is
        // "?CurrentPage=2&PageSize=10&UID=-1".
        String url = Constant_url.MessBody + "?CurrentPage=" + currentPage + "&PageSize=10&UID=" + UID;
        myMessPre.getData(url);
        // changeStatus runs on every load, later pages included, not only on the first.
        myMessPre.changeStatus(UID);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finishActivity();
                break;
            case R.id.toTop:
                // a second tap within 3 seconds scrolls back to the top
                if (0 == exitTime) {
                    exitTime = System.currentTimeMillis();

                } else if ((System.currentTimeMillis() - exitTime) > 3000) {
                    exitTime = System.currentTimeMillis();

                } else {
                    // Resetting to 0 after scrolling makes the next tap count as a first tap
                    // again.
                    exitTime = 0;
                    rv.scrollToPosition(0);
                }
                break;
        }
    }

    @Override
    public void fetchDataSuccess(Object data) {
        Map dataMap = (Map) data;
        // Going through toString accepts either a number or a string for TotalPage. A missing
        // TotalPage throws here, before anything is posted.
        totalPage = Integer.parseInt(dataMap.get("TotalPage").toString());
        List datas = (List) dataMap.get("datas");
        // A null or empty page is reported as code 0, so the handler decides whether to show the
        // empty layout.
        if (datas != null && datas.size() != 0) {
            Message message = handler.obtainMessage();
            message.what = 1;
            message.obj = datas;
            message.sendToTarget();
        } else {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void fetchDataFail() {
        handler.sendEmptyMessage(2);
    }

}
