/*
 * Shows the user's saved addresses in a paged list and lets them delete an address, set or clear
 * the default, add a new one, or pick one and leave. Loads are started by loadDatas, onResume and
 * the scroll listener, each asking MyAddressPre for a page. The presenter answers through the
 * MyAddressIView callbacks, which only post message codes to the handler, and the handler does all
 * adapter and view updates. isRefresh decides whether a page replaces or extends the list, and
 * delPosition holds the row that a pending delete or default change targets. On exit, when opened
 * with a remark extra, an address is stored on the application and posted over EventBus.
 */
package com.fenranex.mup004.view.impl.myprofile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.adapter.myprofile.MyAddressAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.branetro.common.event.NoMsgEvent;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.myprofile.MyAddressPre;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.NewLogUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户地址信息
 */

public class MyAddress extends BaseActivity implements MyAddressIView, View.OnClickListener, MyAddressAdapter.OnRecyclerViewClickListener {
    ImageView backIv;
    LinearLayout emptylayout;
    ImageView emptyIv;
    TextView emptyTv;
    RecyclerView rv;
    /**
     * List endpoint for page fetches; delete and default changes use the separate
     * "/Comment/Api/Address" path built inline.
     */
    String url = MyApplication.getDomain() + "/Comment/Api/Addresss";
    SharedPreferencesUtil sp;
    String uid;
    MyAddressAdapter adapter;
    /**
     * Both page fields are strings copied from the first map of the last non-empty fetch and
     * parsed only when scrolling to the end.
     */
    String totalPage;
    String currentPage;
    TextView newAddress;
    private boolean isRefresh = false;
    PopupWindow popupWindow;
    RelativeLayout mainLayout;
    TextView title;
    /**
     * Row index chosen in onItemClick and read later by the delete confirmation and the handler;
     * -1 means none chosen.
     */
    int delPosition = -1;
    MyAddressPre myAddressPre;
    // 一键到顶按钮
    View toTop;
    Space space;
    // 是否为选择地址模式
    boolean click = false;
    // 双击返回顶部
    private long exitTime = 0;

    // 带有 remark 参数时为 "true"
    private String isRemark = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Density.setOrientation(this, "width");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myaddress);
        String type = getIntent().getStringExtra("type");
        // Any non-null remark extra, even an empty one, turns remark mode on, while a missing
        // extra leaves it off.
        isRemark = getIntent().getStringExtra("remark");
        if (type != null && type.equals("sel_addr")) {
            click = true;
        } else {
            click = false;
        }
        if (isRemark == null) {
            isRemark = "";
        } else {
            isRemark = "true";
        }
        NewLogUtils.getNewLogUtils().e("MyAddress", isRemark+"////");
        // Views must exist before listeners are attached, and loadDatas creates the presenter that
        // the scroll listener and onResume rely on.
        initUI();
        addListeners();
        loadDatas();
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(android.os.Message msg) {
            // Codes: 0 empty fetch, 1 page data, 2 delete done, 3 delete failed, 4 default set, 5
            // default failed, 7 other success so reload, 9 fetch failed.
            switch (msg.what) {
                case 0:
                    // An item count of 0 or 1 is treated as no addresses and shows the empty
                    // layout instead of the list.
                    if (adapter != null && adapter.getItemCount() <= 1) {
                        emptylayout.setVisibility(View.VISIBLE);
                        rv.setVisibility(View.GONE);
                    } else {
                        emptylayout.setVisibility(View.GONE);
                        rv.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    List<Map<String, String>> infoList = (List<Map<String, String>>) msg.obj;
                    // True for a first-page load, so the list is replaced; false for a
                    // scroll-triggered page, so rows are appended.
                    if (isRefresh) {
                        adapter.setNewData(infoList);
                    } else {
                        adapter.addData(infoList);
                    }
                    if (adapter != null && adapter.getItemCount() <= 1) {
                        emptylayout.setVisibility(View.VISIBLE);
                        rv.setVisibility(View.GONE);
                    } else {
                        emptylayout.setVisibility(View.GONE);
                        rv.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    adapter.delItem(delPosition);
                    CusToastUtil.success(MyAddress.this, R.drawable.success, "删除成功");
                    if (adapter != null && adapter.getItemCount() <= 1) {
                        emptylayout.setVisibility(View.VISIBLE);
                        rv.setVisibility(View.GONE);
                    } else {
                        emptylayout.setVisibility(View.GONE);
                        rv.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    CusToastUtil.success(MyAddress.this, R.drawable.error, "删除失败");
                    break;
                case 4:
                    isRefresh = true;
                    // Marks the chosen row as default in the adapter directly, without fetching
                    // the list again.
                    adapter.setSelectPosition(delPosition);
                    CusToastUtil.success(MyAddress.this, R.drawable.success, "设置成功");
                    break;
                case 5:
                    CusToastUtil.success(MyAddress.this, R.drawable.error, "设置失败");
                    break;
                case 7:
                    isRefresh = true;
                    // Any success text other than the delete or default messages reloads the first
                    // page from scratch.
                    myAddressPre.getAddData(uid, url, "15", "1");
                    break;
                case 9:
                    // With nothing loaded the empty layout switches to a failure image and text;
                    // with rows already shown they stay, and only the footer is hidden and a toast
                    // shown.
                    if (adapter != null && adapter.getItemCount() <= 1) {
                        emptylayout.setVisibility(View.VISIBLE);
                        emptyIv.setImageResource(R.drawable.load_fail);
                        emptyTv.setText("糟糕！加载失败了");
                        rv.setVisibility(View.GONE);
                    } else {
                        adapter.setFooterVisibility(false);
                        ToastUtil.makeText(MyAddress.this, "获取数据失败！");
                    }
                    break;
                default:
                    break;

            }
        }
    };

    @SuppressLint("WrongConstant")
    @Override
    public void initUI() {
        sp = new SharedPreferencesUtil(this);
        // Without a stored UID the string "-1" is sent as the user id.
        uid = sp.get("UID", "-1").toString();
        toTop = findViewById(R.id.toTop);
        toTop.setVisibility(View.VISIBLE);
        emptyIv = (ImageView) findViewById(R.id.emptyIv_myaddress);
        emptyTv = (TextView) findViewById(R.id.emptyTv_myaddress);
        emptylayout = (LinearLayout) findViewById(R.id.emptylayout_myaddress);
        mainLayout = (RelativeLayout) findViewById(R.id.addressLayout);
        space = (Space) findViewById(R.id.spaceView);
        // Pads the top of the layout by the status bar height taken from BaseActivity.
        LinearLayout.LayoutParams mapshowLineParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, BaseActivity.statusBarHeight);
        space.setLayoutParams(mapshowLineParams);
        backIv = (ImageView) findViewById(R.id.back_im);
        title = (TextView) findViewById(R.id.title);
        title.setText("我的地址");
        rv = (RecyclerView) findViewById(R.id.recyclerview_myaddress);
        newAddress = (TextView) findViewById(R.id.newAddress);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(llm);
        adapter = new MyAddressAdapter(this);
        rv.setAdapter(adapter);
        // Row actions and row taps from the adapter come back through onItemClick with a text tag.
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void loadDatas() {
        isRefresh = true;
        // The presenter is created once and reused by every later request.
        if (myAddressPre == null) {
            myAddressPre = new MyAddressPre(this);
        }
        // Page "1" is requested with the fixed "15" argument; the same pair is used by the handler
        // and onResume for reloads.
        myAddressPre.getAddData(uid, url, "15", "1");
    }

    @Override
    public void addListeners() {
        backIv.setOnClickListener(this);
        toTop.setOnClickListener(this);
        newAddress.setOnClickListener(this);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Remembers whether the latest scroll moved downward, so merely settling at the bottom
            // does not load another page.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItem = manager.findLastVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();
                    // A next page is requested only when scrolling stops with the last item
                    // visible after a downward drag.
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                        isRefresh = false;
                        // The next page is computed before the bound check, e.g. page 3 of 3 gives
                        // 4 and triggers the "no data" toast. A successful fetch overwrites
                        // currentPage from the response.
                        String nextPage = (Integer.parseInt(currentPage) + 1) + "";
                        if (Integer.parseInt(nextPage) <= Integer.parseInt(totalPage)) {
                            adapter.setFooterVisibility(true);
                            myAddressPre.getAddData(uid, url, "15", nextPage);
                        } else {
                            adapter.setFooterVisibility(false);
                            Toast.makeText(MyAddress.this, "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Upward or zero movement clears the flag.
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
    }

    @Override
    public void fetchDataSuccess(List<Map<String, String>> addList) {
        // A null or empty list leaves the paging fields unchanged and only refreshes the empty
        // view.
        if (addList == null || addList.size() == 0) {
            handler.sendEmptyMessage(0);
        } else {
            // The paging counters are set here before the message is posted, so the scroll
            // listener sees the new values.
            totalPage = addList.get(0).get("TotalPage");
            currentPage = addList.get(0).get("CurrentPage");
            android.os.Message msg = handler.obtainMessage();
            msg.what = 1;
            msg.obj = addList;
            msg.sendToTarget();
        }

    }

    @Override
    public void fetchDataFail() {
        handler.sendEmptyMessage(9);
    }

    @Override
    public void deleteDataSuccess(String result) {
        // The presenter reports default changes through this same callback, so the result text
        // decides which handler code is sent.
        if(result.equals("删除成功")){
            handler.sendEmptyMessage(2);
        }else if(result.equals("设置成功")){
            handler.sendEmptyMessage(4);
        }else{
            handler.sendEmptyMessage(7);
        }
    }

    @Override
    public void deleteDataFail(String result) {
        if(result.equals("删除失败")){
            handler.sendEmptyMessage(3);
        }else if(result.equals("设置失败")){
            handler.sendEmptyMessage(5);
        }else{
            // Code 8 has no case in the handler and falls to its default branch, so nothing is
            // shown.
            handler.sendEmptyMessage(8);
        }
    }

    private void finishActivity() {
        // Runs on every exit path: back key, back icon, and row taps.
        MyApplication.getInstance().setChosen_MakeUp(false);
        if(isRemark.equals("true")) {
            // In remark mode an empty list posts a NoMsgEvent(0); otherwise the first row becomes
            // the active address and is posted.
            if (adapter != null && adapter.getItemCount() <= 1) {
                EventBus.getDefault().post(new NoMsgEvent(0));
            } else {
                Map<String, String> map = adapter.getItem(0);
                MyApplication.getInstance().setActAddress(map);
                EventBus.getDefault().post(new NoMsgEvent(map));
            }
        }

        finish();
        ActivityAnimation.activityExitAnim(this);
        isRefresh = false;
    }

    @Override
    public void onBackPressed() {
        // The system back handling runs first, then the shared exit steps including the event
        // post.
        super.onBackPressed();
        finishActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toTop:
                // Double tap to top: the first tap records the time, a tap within 3000 ms of it
                // scrolls to position 0 and resets, and a later tap restarts timing. Example: taps
                // at 0 and 2000 ms scroll; taps at 0 and 4000 ms only record the second.
                if (0 == exitTime) {
                    exitTime=System.currentTimeMillis();
                } else if ((System.currentTimeMillis() - exitTime) > 3000) {
                    exitTime = System.currentTimeMillis();
                } else {
                    exitTime = 0;
                    rv.scrollToPosition(0);
                }
                break;
            case R.id.back_im:
                finishActivity();
                break;
            case R.id.newAddress:
                Intent intent = new Intent(this, NewAddress.class);
                intent.putExtra("type", "新建");
                startActivity(intent);
                break;
            case R.id.cancle_delete:
                popupWindow.dismiss();
                break;
            case R.id.sure_delete:
                popupWindow.dismiss();
                // Rows can change while the popup is open, so the stored index is checked against
                // the current count before the row is read.
                if (delPosition < adapter.getItemCount()) {
                    Map<String, String> addres = adapter.getItem(delPosition);
                    // The row's "ID" value identifies the address; the outcome returns through
                    // deleteDataSuccess or deleteDataFail.
                    myAddressPre.deleteAddData(uid, MyApplication.getDomain() + "/Comment/Api/Address", addres.get("ID"));

                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onItemClick(int position, String tag) {
        // Stored for every tag, so the handler can act on this row when the delete or default
        // result arrives.
        delPosition = position;
        if (tag.equals("删除")) {
            showPopupWindow();
        } else if (tag.equals("设默认")) {
            Map<String, String> addres = adapter.getItem(position);
            // The last argument selects the action: 1 sets this address as default, 0 in the
            // branch below clears it.
            myAddressPre.setAddData(uid, MyApplication.getDomain() + "/Comment/Api/Address", addres.get("ID"), 1);
        } else if (tag.equals("取消默认")) {
            Map<String, String> addres = adapter.getItem(position);
            myAddressPre.setAddData(uid, MyApplication.getDomain() + "/Comment/Api/Address", addres.get("ID"), 0);
        } else if(tag.equals("item")){
            // In selection mode the tapped row becomes the active address.
            if (click) {
                Map<String, String> addres = adapter.getItem(position);
                MyApplication.getInstance().setActAddress(addres);
                if(isRemark.equals("true")){
                    EventBus.getDefault().post(new NoMsgEvent(addres));
                    // Clearing remark mode here stops finishActivity from posting row 0 as a
                    // second event.
                    isRemark = "";
                }
                finishActivity();
            }else{
                // Outside selection mode a tap only closes the screen, and in remark mode it first
                // posts the first row.
                if(adapter != null && adapter.getItemCount()>0) {
                    if(isRemark.equals("true")) {
                        Map<String, String> addres = adapter.getItem(0);
                        MyApplication.getInstance().setActAddress(addres);
                        EventBus.getDefault().post(new NoMsgEvent(addres));
                    }
                }
                finishActivity();
            }
        }
    }

    private void showPopupWindow() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.delete_dialog, null);
        TextView cancle = (TextView) contentView.findViewById(R.id.cancle_delete);
        TextView sure = (TextView) contentView.findViewById(R.id.sure_delete);
        sure.setOnClickListener(this);
        cancle.setOnClickListener(this);
        // A new popup wrapping its content (-2 is WRAP_CONTENT) is built on each delete request
        // and kept in the field so onClick can dismiss it.
        popupWindow = new PopupWindow(contentView, -2, -2);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dims the whole activity to 0.4 alpha while the popup is open; the dismiss listener
        // restores full alpha.
        lp.alpha = 0.4f;
        window.setAttributes(lp);
        // Touching outside the popup dismisses it, which also runs the alpha restore below.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(mainLayout, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The application-wide flag is cleared before reloading so the list is fetched again only
        // once per update; myAddressPre is already set because onCreate called loadDatas.
        if (MyApplication.getInstance().isAddressUpdate()) {
            MyApplication.getInstance().setAddressUpdate(false);
            // A stale row index would point into the old list, so it is reset before the reload
            // replaces the rows.
            delPosition = -1;
            isRefresh = true;
            myAddressPre.getAddData(uid, url, "15", "1");
        }
    }
}
