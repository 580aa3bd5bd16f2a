/*
 * Shows one tag's header and two pages of its posts, and lets the user follow or unfollow the tag.
 * onCreate binds the views, reads the tag id from the intent, builds both fragments, wires the
 * listeners and then asks HomeActPImpl for the header. The header arrives in getResponse under
 * "GetNTag" and sets opt to "0" when the tag is already followed and to "1" when it is not.
 * Tapping the follow icon combines opt with the UID read in onResume, then calls
 * MyFensiPre.isCare. That call's success or failure is posted to the handler, which flips the icon
 * and opt. The title bar shows the tag name once the header has collapsed by three quarters, and a
 * quick double tap on it scrolls the current page back to the top.
 */
package com.fenranex.mup004.view.impl.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.VpFragmentAdapter;
import com.fenranex.mup004.customview.other.NoScrollViewPager;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.presenter.impl.home.HomeActPImpl;
import com.fenranex.mup004.presenter.impl.myprofile.MyFensiPre;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyFensiIView;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

import org.json.JSONException;

public class NewTagActivity extends FragmentActivity implements View.OnClickListener, ResponseCallback,MyFensiIView {

    /**
     * Static, so it is shared by every instance of this activity; it is set in initUI before the
     * fragments are built, and loadDatas and the follow requests read it.
     */
    static int tagID;
    LinearLayout mainLayout;
    Space space;
    ImageView back;
    TextView name,count;
    ImageView care;
    TextView descrip;
    LinearLayout choiseLayout;
    LinearLayout newLayout;
    TextView choise;
    TextView lastnew;
    TextView choiseSt;
    TextView newSt;
    NoScrollViewPager viewPager;
    HomeActPImpl homeActPre;
    LinearLayout headLayout;
    AppBarLayout appBar;
    TextView title;
    TextView goback;
    /**
     * Time of the first tap of a double tap on goback; 0 means no tap is pending.
     */
    long exitTime = 0;
    MyFensiPre myFensiPre;
    /**
     * opt is null until the header response arrives, so follow taps do nothing before then; it is
     * also the operation value passed to isCare, so "0" sends an unfollow and "1" a follow.
     */
    String loginUID,opt;
    KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        setContentView(R.layout.activity_newtag);
        // Order matters: addListeners attaches to views found in initUI, and loadDatas runs last
        // so the response callback is registered before the request goes out.
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new TagChoiseFragment(tagID));
        fragments.add(new TagNewFragment(tagID));

        VpFragmentAdapter adapter = new VpFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // VPListener is only added later in addListeners, so this first selection does not go
        // through onPageSelected.
        viewPager.setCurrentItem(0);
    }

    public void initUI() {
        mainLayout = (LinearLayout) findViewById(R.id.main_newtag);
        space = (Space) findViewById(R.id.space_newtag);

        //动态改变statusbar高度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NativeHomeActivity.statusBarHeight);
        // The spacer gets the status bar height kept statically by NativeHomeActivity, which
        // pushes the content below the status bar.
        space.setLayoutParams(params);

        back = (ImageView) findViewById(R.id.back_newtag);
        name = (TextView) findViewById(R.id.name_newtag);
        count = (TextView) findViewById(R.id.count_newtag);
        care = (ImageView) findViewById(R.id.care_newtag);
        descrip = (TextView) findViewById(R.id.descrip_newtag);
        choiseLayout = (LinearLayout) findViewById(R.id.choiseLayout_newtag);
        choise = (TextView) findViewById(R.id.choise_newtag);
        choiseSt = (TextView) findViewById(R.id.choise_selected_newtag);
        newLayout = (LinearLayout) findViewById(R.id.newLayout_newtag);
        lastnew = (TextView) findViewById(R.id.newTv_newtag);
        newSt = (TextView) findViewById(R.id.new_selected_newtag);
        viewPager = (NoScrollViewPager) findViewById(R.id.vp_newtag);
        homeActPre = new HomeActPImpl(this);
        // Must be read before initViewPager, which passes it to both fragments; it is -1 when the
        // intent has no "tag_ID" extra.
        tagID = getIntent().getIntExtra("tag_ID",-1);
        initViewPager();
        headLayout = (LinearLayout) findViewById(R.id.headLayout_newtag);
        appBar = (AppBarLayout) findViewById(R.id.appbar_newtag);
        title = (TextView) findViewById(R.id.title_newtag);
        goback = (TextView) findViewById(R.id.goback_newtag);

        myFensiPre = new MyFensiPre(this);

        //加载中动画
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    }

    public void addListeners() {
        back.setOnClickListener(this);
        care.setOnClickListener(this);
        choiseLayout.setOnClickListener(this);
        newLayout.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new VPListener());
        homeActPre.setResponseCallback(this);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when fully expanded and grows negative as the bar collapses;
                // with integer division a 400 px header gives 400/4*3 = 300, so the title appears
                // once i <= -300.
                if (i <= -headLayout.getHeight()/4*3){
                    title.setText(name.getText().toString());
                }else {
                    title.setText("");

                }
            }
        });
        goback.setOnClickListener(this);
    }

    public void loadDatas() {
        homeActPre.getNewTag(tagID);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_newtag:
                finish();
                break;
            case R.id.choiseLayout_newtag:
                viewPager.setCurrentItem(0);
                break;
            case R.id.newLayout_newtag:
                viewPager.setCurrentItem(1);
                break;
            case R.id.goback_newtag:
                // A first tap only records the time, and a tap more than 3000 ms after it starts
                // over. A second tap within 3000 ms clears the timer and scrolls to the top.
                // Example: taps at 1000 and 2500 ms scroll, while taps at 1000 and 5000 ms only
                // restart the timer.
                if (0 == exitTime) {
                    exitTime = System.currentTimeMillis();
                }else if (System.currentTimeMillis() - exitTime > 3000) {
                    exitTime = System.currentTimeMillis();
                } else {
                    exitTime = 0;
                    CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams())
                            .getBehavior();
                    if (behavior instanceof AppBarLayout.Behavior) {
                        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                        int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                        if (topAndBottomOffset != 0) {
                            // Setting the behavior offset back to 0 fully expands the collapsed
                            // header.
                            appBarLayoutBehavior.setTopAndBottomOffset(0);
                        }
                    }
                    // Each fragment keeps its list in a static field, so the static toTop of the
                    // visible page's class scrolls that page's list.
                    int item = viewPager.getCurrentItem();
                    switch (item) {
                        case 0:
                            TagChoiseFragment.toTop();
                            break;
                        case 1:
                            TagNewFragment.toTop();
                            break;
                    }
                }
                break;
            case R.id.care_newtag:
                // loginUID is the "UID" preference read in onResume, which defaults to "-1" when
                // it is not stored; in that case the login screen opens instead.
                if (loginUID.equals("-1")){
                    startActivity(new Intent(this, ModuleLoginActivity1.class));
                }else if (opt != null) {
                    // An already followed tag asks for confirmation in a popup before unfollowing,
                    // while following is sent straight away.
                    if (opt.equals("0")){
                        showPopupWindow();
                    }else {
                        hud.show();
                        //关注或取关标签
                        myFensiPre.isCare(loginUID, "17", String.valueOf(tagID), opt);
                    }
                }
                break;
            // These two ids belong to the popup's buttons, which also use this activity as their
            // click listener.
            case R.id.cancle_pop_care:
                popupWindow.dismiss();
                break;
            // Confirming sends the unfollow with opt still "0"; the dismiss listener undims the
            // window.
            case R.id.sure_pop_care:
                popupWindow.dismiss();
                hud.show();
                //关注或取关标签
                myFensiPre.isCare(loginUID, "17", String.valueOf(tagID), opt);
                break;
        }
    }

    @Override
    public void getResponse(Object data, String tag) throws JSONException {
        switch (tag){
            case "GetNTag":
                // Boolean.parseBoolean is true only for "true", ignoring case, so a missing or
                // other value counts as not followed.
                ArrayMap<String,String> map = (ArrayMap<String,String>) data;
                name.setText(map.get("title"));
                count.setText(map.get("count")+"篇帖子");
                String replace = (map.get("description"));
                descrip.setText(replace);
                boolean isFollow = Boolean.parseBoolean(map.get("IsFollow"));
                if (isFollow){
                    care.setImageResource(R.mipmap.module_attentioned);
                    opt = "0";
                }else {
                    care.setImageResource(R.mipmap.module_add_attention);
                    opt = "1";
                }
                break;
            case "tagfail":
                break;
        }
    }

    /**
     * Restyles the two tab labels on each page change: the selected one turns bold and pink and
     * shows its indicator, and the other turns normal and grey and hides its indicator.
     */
    private class VPListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            switch (position){
                case 0:
                    choise.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    lastnew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    choise.setTextColor(Color.parseColor("#FF4983"));
                    lastnew.setTextColor(Color.parseColor("#B3B4C4"));
                    choiseSt.setVisibility(View.VISIBLE);
                    newSt.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    lastnew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    choise.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    lastnew.setTextColor(Color.parseColor("#FF4983"));
                    choise.setTextColor(Color.parseColor("#B3B4C4"));
                    newSt.setVisibility(View.VISIBLE);
                    choiseSt.setVisibility(View.INVISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a UID saved while the login screen was open is picked up on
        // return.
        loginUID = new SharedPreferencesUtil(this).get("UID", "-1").toString();
    }

    @Override
    public void fetchDataSuccess(Object data) {

    }

    @Override
    public void fetchDataFail() {

    }

    /**
     * Holds the current confirmation popup so the button cases in onClick can dismiss it.
     */
    PopupWindow popupWindow;

    private void showPopupWindow() {
        //设置PopupWindow的View
        View view = LayoutInflater.from(this).inflate(R.layout.pop_care, null);
        TextView cancle = (TextView) view.findViewById(R.id.cancle_pop_care);
        TextView sure = (TextView) view.findViewById(R.id.sure_pop_care);
        sure.setOnClickListener(this);
        cancle.setOnClickListener(this);
        popupWindow  = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final Window window = getWindow();
        WindowManager.LayoutParams a= window.getAttributes();
        // Dims the whole activity window to 40% opacity while the popup is shown; onDismiss
        // restores it.
        a.alpha=0.4f;
        window.setAttributes(a);
        //设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(false);
        //设置PopupWindow是否能响应点击事件
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0,0);
        // Both cancel and confirm dismiss the popup, so this listener undims the window on either
        // path.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams a= window.getAttributes();
                a.alpha=1f;
                window.setAttributes(a);
            }
        });
    }

    @Override
    public void careDataSuccess() {
        // The handler was created on the thread that built the activity, so posting to it moves
        // the icon and toast updates onto the main thread.
        handler.sendEmptyMessage(0);

    }

    @Override
    public void careDataFail() {
        handler.sendEmptyMessage(1);

    }

    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    // opt still holds the operation that was just sent: after a successful
                    // unfollow ("0") the icon switches to the add icon and opt becomes "1", and
                    // after a successful follow the reverse happens.
                    if (opt.equals("0")){
                        CusToastUtil.success(NewTagActivity.this, R.drawable.success,"取关成功");
                        care.setImageResource(R.mipmap.module_add_attention);
                        opt = "1";
                    }else {
                        CusToastUtil.success(NewTagActivity.this, R.drawable.success,"关注成功");
                        care.setImageResource(R.mipmap.module_attentioned);
                        opt = "0";
                    }
                    hud.dismiss();
                    break;
                case 1:
                    // On failure opt and the icon are left unchanged; opt only chooses the error
                    // message.
                    if (opt.equals("0")){
                        CusToastUtil.success(NewTagActivity.this, R.drawable.error,"取关失败");
                    }else {
                        CusToastUtil.success(NewTagActivity.this, R.drawable.error,"关注失败");
                    }
                    hud.dismiss();
                    break;
            }
        }
    };
}
