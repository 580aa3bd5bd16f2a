/*
 * Lists the followers of the user whose id comes from MyApplication.getMyUID(), ten per page, and
 * lets the viewer follow or unfollow each one. loadDatas builds each request URL from the current
 * page and the login id read from preferences, and MyFensiPre fetches it. MyFensiPre reports back
 * through the MyFensiIView callbacks, which post a code to the handler so the views change on the
 * thread that created the activity. The codes are: 0 for no data, 1 for data, 2 for load failure,
 * 3 for a successful follow change and 4 for a failed one. onResume resets paging and reloads page
 * one, and scrolling to the last row while idle asks for the next page.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.annotation.SuppressLint;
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

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.myprofile.newmy.MyFensiAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.myprofile.FensiBean;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.myprofile.MyFensiPre;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.LogUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;
import java.util.Map;

public class MyFensiActivity extends BaseActivity implements View.OnClickListener, MyFensiIView, MyFensiAdapter.ItemClick{

    Space space;
    ImageView back;
    TextView title;
    View line;
    View toTop;
    View emptySpace;
    LinearLayout emptylayout;
    ImageView emptyIv;
    TextView emptyTv;
    RecyclerView rv;
    MyFensiAdapter adapter;

    MyFensiPre myFensiPre;

    KProgressHUD hud;

    /**
     * The login user id, read from preferences under "UID" with a default of "-1". It is sent as
     * LoginUID and as the acting user in isCare.
     */
    public static String uid;
    /**
     * The StaffID whose followers are listed.
     */
    public static  String otheruid;

    SharedPreferencesUtil sp;

    /**
     * When true, the next data result is appended rather than replacing the list. Only paging sets
     * it, and onResume clears it.
     */
    boolean isMore = false;
    /**
     * Guards against overlapping page requests. Only the paging path sets it, so the page-one load
     * from onResume runs with it false.
     */
    boolean isLoading = false;
    int CurrentPage = 1;
    /**
     * Updated from each result's TotalPage; paging stops once CurrentPage reaches it.
     */
    int totalPage = 1;
    /**
     * pos, optType and optbean hold the row whose follow state is being changed until the handler
     * receives code 3 or 4.
     */
    int pos = -1;
    String optType;
    FensiBean optbean;
    /**
     * Time of the first toTop tap, with 0 meaning no tap is pending.
     */
    private long exitTime = 0;

    boolean isSlidingToLast = false;

    /**
     * initUI has to come before addListeners, which attaches to views and the adapter created
     * there. uid and otheruid are set here, ahead of the first loadDatas call in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutmy_menulayout);

        initUI();
        addListeners();

        sp = new SharedPreferencesUtil(this);
        uid = sp.get("UID", "-1").toString();

        otheruid = MyApplication.getInstance().getMyUID();
    }

    @Override
    protected void onResume() {
        // Every return to this screen restarts from page one in replace mode, so the list is
        // rebuilt instead of appended to.
        super.onResume();
        isMore = false;
        isLoading = false;
        CurrentPage = 1;
        loadDatas();
    }

    @Override
    public void loadDatas() {
        // Example: with otheruid "12", page 2 and uid "5", the URL is Constant_url.fensi followed
        // by "?&StaffID=12&PageSize=10&CurrentPage=2&LoginUID=5".
        String url = Constant_url.fensi + "?&StaffID=" + otheruid +"&PageSize=" + 10 + "&CurrentPage=" + CurrentPage+"&LoginUID="+uid;
        LogUtil.b_Log().d("粉丝："+url);
        myFensiPre.getData(url);
    }

    @Override
    public void addListeners() {
        back.setOnClickListener(this);
        toTop.setOnClickListener(this);
        adapter.setItemClick(this);

        //RecyclerView加载更多
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 只有当RecyclerView滚动停止时才加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 最后一个可见Item的位置
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    // Item的总个数
                    int totalItemCount = layoutManager.getItemCount();
                    // A stop with the last item visible requests the next page while one remains
                    // and no load is in flight. CurrentPage is raised before loadDatas so the URL
                    // asks for the new page. With totalPage 3, two such idles fetch pages 2 and 3,
                    // and after that the footer is hidden.
                    if (lastVisibleItemPosition == totalItemCount - 1 && !isLoading) {
                        if (CurrentPage<totalPage) {
                            //还有下一页，就开始加载更多
                            isMore = true;
                            isLoading = true;
                            CurrentPage++;
                            adapter.setFooterVisibility(true);//显示加载更多
                            loadDatas();
                        }else{
                            adapter.setFooterVisibility(false);//无更多时效果
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(dy>0){
                    isSlidingToLast = true;
                }else{
                    isSlidingToLast = false;
                }
            }
        });
    }

    @Override
    public void initUI() {
        // This layout is shared with other list screens. Here it shows the toTop control and gives
        // the empty state a follower-specific image and text.
        toTop = findViewById(R.id.toTop);
        toTop.setVisibility(View.VISIBLE);
        line = findViewById(R.id.line);

        emptySpace = findViewById(R.id.empty_space_title);

        space = findViewById(R.id.space);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, statusBarHeight);

        space.setLayoutParams(layoutParams);

        back = findViewById(R.id.back);

        title = findViewById(R.id.title);
        title.setText("粉丝");

        emptylayout = findViewById(R.id.emptylayout_mymenulayout);
        emptyIv = findViewById(R.id.emptyIv_mymenulayout);
        emptyTv = findViewById(R.id.emptyTv_mymenulayout);
        //设置粉丝空页面
        emptyIv.setImageResource(R.drawable.empty_fensi);
        emptyTv.setText("伤心鸭，一个粉丝都木有～");

        rv = findViewById(R.id.rv_mymenulayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rv.setLayoutManager(layoutManager);

        // The adapter starts with no data. The handler treats an item count of at most one as
        // "nothing to show".
        adapter = new MyFensiAdapter(this);
        rv.setAdapter(adapter);

        myFensiPre = new MyFensiPre(this);

        // The spinner is shown while a follow change is in progress and is dismissed on code 3 or
        // 4.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            // Two taps within 3000 ms scroll to the top, and a slower second tap restarts the
            // window. For example, taps at 0 s and 2 s scroll up. Taps at 0 s and 4 s only restart
            // the timing from the 4 s tap.
            case R.id.toTop:
                if (0 == exitTime) { // 第一次点击
                    exitTime = System.currentTimeMillis();
                } else {
                    if ((System.currentTimeMillis() - exitTime) > 3000) {// 两次点击间隔大于3000毫秒，重新计时
                        exitTime = System.currentTimeMillis();
                    } else {// 否则回到顶部
                        exitTime = 0;
                        rv.scrollToPosition(0);
                    }
                }
                break;
        }

    }

    @Override
    public void fetchDataSuccess(Object obj) {
        Map<String,Object> map = (Map<String,Object>) obj;
        // The result map must contain TotalPage. It is parsed first, so the paging limit updates
        // even when the page is empty. An empty or missing "datas" list posts code 0; otherwise
        // the list travels as code 1's msg.obj.
        totalPage = Integer.parseInt(map.get("TotalPage").toString());
        List<FensiBean> datas = (List<FensiBean>) map.get("datas");
        if (datas == null || datas.size() == 0) {
            handler.sendEmptyMessage(0);
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = 1;
        msg.obj = datas;
        msg.sendToTarget();
    }

    @Override
    public void fetchDataFail() {
        handler.sendEmptyMessage(2);
    }

    @Override
    public void careDataSuccess() {
        handler.sendEmptyMessage(3);
    }

    @Override
    public void careDataFail() {
        handler.sendEmptyMessage(4);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Code 0: the empty layout replaces the list only when the adapter holds at most
                // one item. An empty later page therefore leaves the followers already shown in
                // place.
                case 0:
                    isLoading = false;
                    if (adapter != null && adapter.getItemCount() <= 1) {
                        emptylayout.setVisibility(View.VISIBLE);
                        emptySpace.setVisibility(View.VISIBLE);
                        line.setVisibility(View.GONE);
                        rv.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    isLoading = false;
                    // Code 1 always shows the list and hides the empty state before adding the
                    // rows.
                    emptylayout.setVisibility(View.GONE);
                    emptySpace.setVisibility(View.GONE);
                    line.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.VISIBLE);
                    List<FensiBean> datas = (List<FensiBean>) msg.obj;
                    // isMore decides append versus replace. It is set by paging and cleared when
                    // the list reloads on resume.
                    if (isMore) {
                        adapter.setMoreData(datas);
                    } else {
                        adapter.setNewData(datas);
                    }
                    break;
                // Code 2: a failed page request rolls CurrentPage back so the next idle scroll
                // retries that page. A failed page-one load leaves the page unchanged because
                // isLoading is false then. If nothing is shown, the empty layout switches to the
                // failure image and text. Otherwise the footer is hidden and a toast reports the
                // failure.
                case 2:
                    if (isLoading) {
                        CurrentPage--;
                    }
                    isLoading = false;
                    if (adapter != null && adapter.getItemCount() <= 1) {
                        emptylayout.setVisibility(View.VISIBLE);
                        emptySpace.setVisibility(View.VISIBLE);
                        line.setVisibility(View.GONE);
                        emptyIv.setImageResource(R.drawable.load_fail);
                        emptyTv.setText("糟糕！加载失败了");
                        rv.setVisibility(View.GONE);
                    }else{
                        adapter.setFooterVisibility(false);
                        ToastUtil.makeText(MyFensiActivity.this, "获取数据失败！");
                    }
                    break;
                case 3:
                    // Code 3: optType "0" is handled as an unfollow and anything else as a follow.
                    // The stored bean's flag is set to match, optType is flipped, and only row pos
                    // is redrawn.
                    if(optType.equals("0")){
                        optType="1";
                        optbean.setLoginFollow(false);
                        CusToastUtil.success(MyFensiActivity.this, R.drawable.success, "取关成功");
                    }else{
                        optType="0";
                        optbean.setLoginFollow(true);
                        CusToastUtil.success(MyFensiActivity.this, R.drawable.success, "关注成功");
                    }
                    adapter.notifyItemChanged(pos);
                    hud.dismiss();
                    break;
                case 4:
                    hud.dismiss();
                    // Code 4 leaves the bean unchanged and reports which operation failed, using
                    // the same meaning of "0".
                    if(optType.equals("0")){
                        CusToastUtil.success(MyFensiActivity.this, R.drawable.error, "取关失败");
                    }else{
                        CusToastUtil.success(MyFensiActivity.this, R.drawable.error, "关注失败");
                    }
                    break;
            }
        }
    };

    /**
     * Stores the row and operation for the handler, shows the spinner and sends the request with
     * the login uid as the actor.
     */
    @Override
    public void isCareClick(int pos, FensiBean bean, String userid, String optType) {
        this.pos = pos;
        this.optbean = bean;
        this.optType = optType;
        hud.show();
        String myFourmID = "7";//粉丝界面的ForumID为7
        myFensiPre.isCare(uid, myFourmID, userid, optType);
    }
}
