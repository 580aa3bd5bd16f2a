/*
 * Shows the user's point totals and a paged list of point records. onCreate checks the stored UID,
 * binds views, then runs initUI, addListeners and loadDatas in that order. loadDatas creates the
 * presenter and requests page 1 under the tag "AppPointsMyNew"; answers come back through
 * getResponse, chosen by tag. When the list is scrolled to its end, the scroll listener requests
 * the next page under "AppPointsMyMore" while currentPage is below totalPage, and isMore blocks a
 * second request until the first is answered.
 */
package com.fenranex.mup004.view.impl.welfare;

import com.fenranex.post.widget.CustomSnapHelper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.adapter.myprofile.newmy.JifenRecordAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;

import org.json.JSONException;

/** 我的积分 */
public class MyJifenNewActivity extends BaseActivity implements ResponseCallbackNew {


    /**
     * Reached through the binder's debouncing listener on the back view.
     */
    @OnClick(R.id.back)
    public void OnBackClick(View view){
        finishActivity();
    }
    /** 状态栏占位*/
    @Bind(2131298290)
    Space space;
    /** 顶部背景*/
    @Bind(R.id.bg_img)
    LinearLayout bgImg;
    @Bind(2131297984)
    RecyclerView recyclerView;
    @Bind(R.id.emptyLayout_about_jifen)
    LinearLayout emptyLayout ;
    @Bind(R.id.emptyIv_about_jifen)
    ImageView emptyIv;
    @Bind(R.id.emptyTv_about_jifen)
    TextView emptyTv;

    @Bind(R.id.jifen_nums_total)
    TextView jifen_nums_total;
    @Bind(R.id.jifen_nums_shouru)
    TextView jifen_nums_shouru;
    @Bind(R.id.jifen_nums_zhichu)
    TextView jifen_nums_zhichu;

    JifenRecordAdapter adapter;
    SharedPreferencesUtil sp;


    /**
     * isMore is true from issuing a next-page request until its response arrives; totalPage stays
     * 1 until the first response, so no paging is tried before then.
     */
    boolean isMore = false;       //是否加载更多
    int currentPage = 1;    //当前页码
    int totalPage = 1;


    /**
     * Resets the application's chosen-makeup flag before closing, then plays the exit animation.
     */
    private void finishActivity() {
        MyApplication.getInstance().setChosen_MakeUp(false);
        finish();
        ActivityAnimation.activityExitAnim(this);
    }

    /**获取控件*/
    @Override
    public void initUI() {

        emptyIv.setImageResource(R.drawable.empty_jifen);
        emptyTv.setText("还没有积分记录哦～");

        // The spacer takes the status bar height inherited from BaseActivity, so the content below
        // it starts under the status bar.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        this.space.setLayoutParams(params);

        ViewGroup.LayoutParams layoutParams = bgImg.getLayoutParams();
        // The header height follows the screen width, e.g. a 1080 px wide screen gives 1080 / 2.7
        // = 400 px.
        layoutParams.height = (int) (ScreenUtil.getScreenWidth(this)/2.7);
        bgImg.setLayoutParams(layoutParams);

        //布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        CustomSnapHelper snapHelper = new CustomSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // The adapter is created here and used by both the scroll listener and getResponse, so
        // initUI must run before them.
        adapter = new JifenRecordAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
    }

    /**添加监听*/
    @Override
    public void addListeners() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            // Holds the direction of the most recent scroll delta so that reaching the bottom only
            // pages when the user was moving down.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个可见的itemPosition
                    int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                    int itemCount = manager.getItemCount();
                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastVisibleItemPosition == (itemCount - 1) && isSlidingToLast && !isMore) {
                        //加载更多功能的代码
                        if (currentPage < totalPage) {
                            //更多数据
                            isMore = true;
                            // currentPage is raised before the request, so the page sent is the
                            // one being fetched.
                            currentPage = currentPage + 1;
                            adapter.setFooterVisibility(true);
                            // newWelfareFragmentPre is assigned in loadDatas, which onCreate runs
                            // right after addListeners, so it is set before any scroll event.
                            newWelfareFragmentPre.getAppPointsMy("AppPointsMyMore", "" + currentPage);
                        } else {
                            ToastUtil.makeText(getApplicationContext(), "暂无更多数据！");
                            adapter.setFooterVisibility(false);
                        }
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the list moved toward its end; zero counts as not downward.
                if (dy > 0) {
                    isSlidingToLast = true;

                } else {
                    isSlidingToLast = false;
                }
            }
        });
    }

    /**加载数据*/
    @Override
    public void loadDatas() {

        // The presenter gets this activity as its callback, so results arrive in getResponse.
        newWelfareFragmentPre = new NewWelfareFragmentPImpl(this, this);
        newWelfareFragmentPre.getAppPointsMy("AppPointsMyNew", "" + currentPage);

    }

    NewWelfareFragmentPre newWelfareFragmentPre;
    String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp=new SharedPreferencesUtil(this);
        uid = sp.get("UID","-1").toString();
        // "-1" is the default when no UID is stored; the login screen is started but this activity
        // still goes on building and stays under it.
        if(uid.equals("-1")){
            MyApplication.getInstance().setWebLogin(true);
            Intent intent = new Intent(this,ModuleLoginActivity1.class);
            intent.putExtra("Product2Login",true);
            startActivity(intent);
        }
        setContentView(R.layout.activity_my_jifen_new);
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.black).init();
        // Binding must follow setContentView, because the binder finds the views in the content
        // just set.
        ButterKnife.bind(this);

        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void getResponse(String result, String notice_tag) throws JSONException {
        switch (notice_tag){
            case "AppPointsMyNew"://首次加载数据
                // The first page sets totalPage, the three summary numbers and the list. The empty
                // layout is shown only when the list is present and empty, and nothing here hides
                // it again.
                MyJiFen jiFen = GsonUtil.GsonToBean(result, MyJiFen.class);
                totalPage = jiFen.getData().getTotalPage();
                jifen_nums_total.setText(jiFen.getData().getMyRecord().getTotal()+"");
                jifen_nums_shouru.setText(jiFen.getData().getMyRecord().getIncome()+"");
                jifen_nums_zhichu.setText(jiFen.getData().getMyRecord().getExpend()+"");
                adapter.setNewData(jiFen.getData().getData());
                if(jiFen.getData().getData()!=null){
                    if(jiFen.getData().getData().size()<=0){
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case "AppPointsMyMore"://更多数据
                // Cleared before parsing so the next bottom hit may request another page.
                isMore = false;
                MyJiFen jiFen2 = GsonUtil.GsonToBean(result, MyJiFen.class);
                adapter.setMoreData(jiFen2.getData().getData());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the binder's unbind, which nulls the bound view fields.
        ButterKnife.unbind(this);
    }


}
