/*
 * Shows a swipeable card stack of photos fetched page by page, with a pager of products tied to
 * the card on top. onCreate binds the views and starts the spinner, then runs initUI, addListeners
 * and loadDatas, which requests the current page and routes every presenter reply through one
 * callback keyed by a string tag. Each page rebuilds the card layout and swipe handling. Each
 * swipe reloads the products from the new top card. Emptying the stack fetches the next page, or
 * on the last page puts the last card back. Follow and like taps arrive as bus events, need a
 * stored UID, and reach the adapter once the reply comes.
 */
package com.fenranex.mup004.view.impl.home.mirror;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.ModuleBeautyGirlPicPersonAdapter;
import com.fenranex.mup004.adapter.home.ModuleBeautyGirlProductAdapter;
import com.fenranex.mup004.bean.fitting.MakeupProductBean;
import com.fenranex.mup004.bean.home.ModuleBeautyGirlPicBean;
import com.fenranex.mup004.customview.cardSwipeLayout.CardItemTouchHelperCallback;
import com.fenranex.mup004.customview.cardSwipeLayout.CardLayoutManager;
import com.fenranex.mup004.customview.cardSwipeLayout.OnSwipeListener;
import com.fenranex.mup004.customview.indicator.PageRedIndicator;
import com.fenranex.mup004.customview.indicator.ViewpagerIndicatorHelp;
import com.fenranex.mup004.event.ModuleBeautyGirlPersonBtnEvent;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.dao.home.ModuleBeautyGirlPersonPre;
import com.fenranex.mup004.presenter.impl.home.ModuleBeautyGirlPersonPreIml;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.DensityUtil;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class ModuleBeautyGirlMorePersonActivity extends BaseActivity {

    private static final String TAG = "ModuleBeautyGirlMorePer";
    @Bind(R.id.status_bar_view)
    View statusBarView;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.rv_pic)
    RecyclerView rvPic;
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.pri)
    PageRedIndicator pri;
    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.progressIv)
    ImageView progressIv;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    //点赞美妆倒图数据
    List<ModuleBeautyGirlPicBean> moduleBeautyGirlPicBeanList;
    ModuleBeautyGirlPicPersonAdapter moduleBeautyGirlPicPersonAdapter;
    ModuleBeautyGirlPersonPre moduleBeautyGirlPersonPre;
    ModuleBeautyGirlProductAdapter moduleBeautyGirlProductAdapter;
    List<MakeupProductBean> productList;
    /**
     * Event of the last follow or like tap, kept so the reply can pass it to the card adapter.
     */
    ModuleBeautyGirlPersonBtnEvent moduleBeautyGirlPersonBtnEvent;
    /**
     * Texts shown when a like or follow reply arrives; set in onMessageEvent before each request.
     */
    String likeMsg, attentionMsg;
    /**
     * Holds at most one card, the head of the page list after the latest swipe, so it can be put
     * back once the last page runs out.
     */
    List<ModuleBeautyGirlPicBean> list = new ArrayList<>();
    /**
     * True between onStop and the next onResume; page replies that arrive then are dropped.
     */
    private boolean isActivityStop;
    /**
     * Swipe helper attached to rvPic, kept so the next page can detach it before attaching its
     * own.
     */
    private ItemTouchHelper cardTouchHelper;
    /**
     * 1-based page numbers, overwritten by each page reply.
     */
    int CurrentPage = 1;
    int TotalPage = 0;

    @Override
    public void addListeners() {
        // Must run before loadDatas, which calls the presenter straight away.
        moduleBeautyGirlPersonPre = new ModuleBeautyGirlPersonPreIml(this);
    }

    @Override
    public void initUI() {
        // The product adapter starts empty and is replaced once page data arrives; rvPic gets no
        // layout manager until onShowUi.
        tvTitle.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        moduleBeautyGirlProductAdapter = new ModuleBeautyGirlProductAdapter(ModuleBeautyGirlMorePersonActivity.this);
        vp.setAdapter(moduleBeautyGirlProductAdapter);
        // 15 dp turned into pixels is used as the gap between product pages.
        int dpToPx = DensityUtil.dpToPx(ModuleBeautyGirlMorePersonActivity.this, 15);
        vp.setPageMargin(dpToPx);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected page index is stored in the pager's tag.
                vp.setTag(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if(state == ViewPager.SCROLL_STATE_IDLE){

                    int currentItem = vp.getCurrentItem();
                    int count = vp.getAdapter().getCount();
                }
            }
        });
        // Ties the red indicator to the pager; its page count is set again whenever product data
        // changes.
        ViewpagerIndicatorHelp.bind(pri, vp);
        moduleBeautyGirlProductAdapter.setOnItemClickListener(new ModuleBeautyGirlProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MakeupProductBean makeupProductBean) {

                Intent intent = new Intent(ModuleBeautyGirlMorePersonActivity.this, ProductStoreRankProductDetailWebviewActiviy.class);
                // The product id is appended to a web path, e.g. ID 42 gives
                // "/web/product.html?product_id=42".
                intent.putExtra("param", "/web/product.html?product_id=" + makeupProductBean.getID());
                startActivity(intent);
            }
        });
        //点赞美妆倒图适配器
        moduleBeautyGirlPicPersonAdapter = new ModuleBeautyGirlPicPersonAdapter(this);
        rvPic.setAdapter(moduleBeautyGirlPicPersonAdapter);
        rvPic.setItemAnimator(new DefaultItemAnimator());

    }

    @Override
    public void loadDatas() {
        // Requests the page in CurrentPage, 1 on first load; replies come back through the
        // callback below under the tag "getPageInfo".
        moduleBeautyGirlPersonPre.getPageInfo(CurrentPage + "");
        moduleBeautyGirlPersonPre.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object response, String str) throws JSONException {
                // Every reply, failures included, hides the loading overlay and stops the spinner;
                // the null check covers views already cleared by unbinding.
                if (llLoading != null && progressIv != null) {
                    llLoading.setVisibility(View.GONE);
                    progressIv.clearAnimation();
                }
                switch (str) {
                    // Two toasts are shown here; the icon of the second depends on whether likeMsg
                    // equals the success text set in onMessageEvent.
                    case "ModuleBeautyGirlPersonLike":
                        CusToastUtil.success(ModuleBeautyGirlMorePersonActivity.this,R.mipmap.icon_soucang_on,likeMsg);
                        if (!"点赞成功".equals(likeMsg)) {
                            CusToastUtil.getToast().ToastShow(ModuleBeautyGirlMorePersonActivity.this, R.mipmap.dispatch_select_icon, likeMsg, true);
                        } else {
                            CusToastUtil.getToast().ToastShow(ModuleBeautyGirlMorePersonActivity.this, R.mipmap.icon_zan_on, likeMsg, true);
                        }
                        // Hands the stored event to the card adapter so the tapped card reflects
                        // the toggled state.
                        moduleBeautyGirlPicPersonAdapter.setChangeData(moduleBeautyGirlPersonBtnEvent);
                        break;
                    case "fail":
                        ToastUtil.showToast("刷新失败,请稍后重试");
                        break;
                    case "ModuleBeautyGirlPersonAttention":
                        CusToastUtil.getToast().ToastShow(ModuleBeautyGirlMorePersonActivity.this, R.mipmap.dispatch_select_icon, attentionMsg, true);
                        moduleBeautyGirlPicPersonAdapter.setChangeData(moduleBeautyGirlPersonBtnEvent);
                        break;
                    case "getPageInfo":
                        // Once stopped, the reply is ignored after the overlay is hidden, so
                        // nothing else on screen changes.
                        if (isActivityStop) {
                            return;
                        }
                        // The reply is a map with the card list and both page numbers; the casts
                        // unbox TotalPage and CurrentPage, so both must be present as Integer
                        // values.
                        Map<String, Object> map = (Map<String, Object>) response;
                        moduleBeautyGirlPicBeanList = (List<ModuleBeautyGirlPicBean>) map.get("PhotoWallBeans");
                        TotalPage = (int) map.get("TotalPage");
                        CurrentPage = (int) map.get("CurrentPage");
                        // Only a non-empty page replaces the cards and rebuilds the swipe setup;
                        // an empty page leaves productList as it was, so the pager below is
                        // rebuilt from the earlier products.
                        if (moduleBeautyGirlPicBeanList != null && moduleBeautyGirlPicBeanList.size() > 0) {
                            // Products come from the JSON string of the first card, the one on top
                            // of the stack.
                            productList = GsonUtil.GsonToList(moduleBeautyGirlPicBeanList.get(0).getProductjson(),
                                    new TypeToken<List<MakeupProductBean>>() {
                                    }.getType());
                            moduleBeautyGirlPicPersonAdapter.setData(moduleBeautyGirlPicBeanList);
                            try {
                                onShowUi();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (InstantiationException e) {
                                e.printStackTrace();
                            }
                        }
                        if (productList != null) {
                            pri.setmTotalCount(productList.size(), ModuleBeautyGirlMorePersonActivity.this);
                            if (moduleBeautyGirlProductAdapter != null) {
                                moduleBeautyGirlProductAdapter = null;
                            }
                            // A new adapter is built rather than updating the old one, so the
                            // pager starts again from its first product.
                            moduleBeautyGirlProductAdapter = new ModuleBeautyGirlProductAdapter(ModuleBeautyGirlMorePersonActivity.this);
                            moduleBeautyGirlProductAdapter.setmData(productList);
                            vp.setAdapter(moduleBeautyGirlProductAdapter);
                            pri.setmTotalCount(productList.size(), ModuleBeautyGirlMorePersonActivity.this);
                        }
                        break;
                    default:
                        break;
                }

            }

            // Builds a fresh swipe callback, touch helper and card layout manager for the list
            // just loaded.
            private void onShowUi() throws IllegalAccessException, InstantiationException {
                CardItemTouchHelperCallback cardCallback = new CardItemTouchHelperCallback(moduleBeautyGirlPicPersonAdapter, moduleBeautyGirlPicBeanList);
                ItemTouchHelper touchHelper = new ItemTouchHelper(cardCallback);
                CardLayoutManager cardLayoutManager = new CardLayoutManager(rvPic, touchHelper);

                rvPic.setLayoutManager(cardLayoutManager);
                // Detaches the previous page's helper first, so only one helper handles swipes on
                // rvPic.
                if (cardTouchHelper != null) {
                    cardTouchHelper.attachToRecyclerView(null);
                }
                cardTouchHelper = touchHelper;
                touchHelper.attachToRecyclerView(rvPic);


                //                设置Item滑动回调
                cardCallback.setOnSwipedListener(new OnSwipeListener<ModuleBeautyGirlPicBean>() {
                    @Override
                    public void onSwipedClear() {
                        // Advances the page before the comparison: with CurrentPage 2 and
                        // TotalPage 3 it becomes 3 and page 3 is requested; the next time the
                        // stack empties it becomes 4, which exceeds 3, so the else branch runs.
                        if(++CurrentPage<=TotalPage){
                            moduleBeautyGirlPersonPre.getPageInfo(CurrentPage + "");
                            // Shows the overlay and spinner again; the next reply hides them.
                            llLoading.setVisibility(View.VISIBLE);
                            Animation rotateAnimation = AnimationUtils.loadAnimation(ModuleBeautyGirlMorePersonActivity.this, R.anim.loading_more);
                            LinearInterpolator interpolator = new LinearInterpolator();
                            rotateAnimation.setInterpolator(interpolator);
                            progressIv.startAnimation(rotateAnimation);
                        }else{
                            ToastUtil.showToast("已经是最后一张了");
                            // After 100 ms the held card is appended to the page list and the
                            // adapter is refreshed.
                            rvPic.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    moduleBeautyGirlPicBeanList.addAll(list);
                                    moduleBeautyGirlPicPersonAdapter.setData(moduleBeautyGirlPicBeanList);
                                    rvPic.getAdapter().notifyDataSetChanged();
                                }
                            },100);
                        }
                    }

                    @Override
                    public void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
                        // Fades the card as it is dragged: ratio 0 keeps alpha 1, ratio 0.5 gives
                        // 0.9 and a full ratio of ±1 gives 0.8.
                        viewHolder.itemView.setAlpha(1 - Math.abs(ratio) * 0.2f);
                    }

                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder, ModuleBeautyGirlPicBean dataBean, int direction) {
                        // Restores full opacity on the swiped card's view.
                        viewHolder.itemView.setAlpha(1f);
                        //如果当前图片上的产品有过滑动的就清理掉list
                        list.clear();
                        // Stops when the page list is empty, which leaves the held list empty.
                        if(moduleBeautyGirlPicBeanList.size()==0){
                            return;
                        }
                        list.add(moduleBeautyGirlPicBeanList.get(0));
                        //滑动图片更换产品
                        List<MakeupProductBean> list = GsonUtil.GsonToList(moduleBeautyGirlPicBeanList.get(0).getProductjson(),
                                new TypeToken<List<MakeupProductBean>>() {
                                }.getType());
                        if(list!=null){
                            if (moduleBeautyGirlProductAdapter != null) {
                                moduleBeautyGirlProductAdapter = null;
                            }
                            // A fresh adapter is set before its data, then the indicator count is
                            // matched to the new product total.
                            moduleBeautyGirlProductAdapter = new ModuleBeautyGirlProductAdapter(ModuleBeautyGirlMorePersonActivity.this);
                            vp.setAdapter(moduleBeautyGirlProductAdapter);
                            moduleBeautyGirlProductAdapter.setmData(list);
                            pri.setmTotalCount(list.size(), ModuleBeautyGirlMorePersonActivity.this);
                        }

                    }
                });

            }
        });
    }

    /**
     * Shared by the back press and the back view's click handler.
     */
    private void finishActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        finishActivity();
        super.onBackPressed();
    }

    //固定布局大小
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Density.setOrientation(this, "width");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_beauty_girl_more_person);
        // Views must be bound here, because the status bar setup, the spinner and initUI all use
        // them.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarView(statusBarView).init();
        // Shows the spinner right away; the first reply in loadDatas hides it.
        Animation rotateAnimation = AnimationUtils.loadAnimation(ModuleBeautyGirlMorePersonActivity.this, R.anim.loading_more);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
        progressIv.startAnimation(rotateAnimation);
        // The order matters: initUI needs the bound views, and loadDatas needs the presenter that
        // addListeners creates.
        initUI();
        addListeners();
        loadDatas();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModuleBeautyGirlPersonBtnEvent moduleBeautyGirlPersonBtnEvent) {//在ui线程执行
        moduleBeautyGirlPersonBtnEvent.getValue();
        //先判断用户是否登录
        SharedPreferencesUtil sp = new SharedPreferencesUtil(this);
        // A UID of "-1", the default when none is stored, means no user is logged in; the tap then
        // opens login and sends nothing.
        String UID = (String) sp.get("UID", "-1");
        if (UID.equals("-1")) {
            Intent intent = new Intent(this, ModuleLoginActivity1.class);
            startActivity(intent);
            return;
        }
        this.moduleBeautyGirlPersonBtnEvent = moduleBeautyGirlPersonBtnEvent;
        // Id 1 toggles following and id 2 toggles a like; the event's follow flag holds the
        // current state and is flipped here, before the reply arrives.
        switch (moduleBeautyGirlPersonBtnEvent.getId()) {
            //关注
            case 1:
                // A follow flag other than 0 or 1 sends no request, though the event is still
                // stored.
                switch (moduleBeautyGirlPersonBtnEvent.getIsFollow()) {
                    case 0:
                        attentionMsg = "关注成功";
                        // A current state of 0 sends "1" to follow; a state of 1 sends "0" to
                        // unfollow.
                        moduleBeautyGirlPersonPre.onAttentionHer("1", moduleBeautyGirlPersonBtnEvent.getValue());
                        moduleBeautyGirlPersonBtnEvent.setIsFollow(1);
                        break;
                    case 1:
                        attentionMsg = "取消成功";
                        moduleBeautyGirlPersonPre.onAttentionHer("0", moduleBeautyGirlPersonBtnEvent.getValue());
                        moduleBeautyGirlPersonBtnEvent.setIsFollow(0);
                        break;
                }

                break;
            //点赞
            case 2:
                int like;
                switch (moduleBeautyGirlPersonBtnEvent.getIsFollow()) {
                    // State 0 sends like "1" and state 1 sends "0"; any other state sends "1" and
                    // leaves the flag and likeMsg as they were.
                    case 0:
                        like = 1;
                        moduleBeautyGirlPersonBtnEvent.setIsFollow(1);
                        likeMsg = "点赞成功";
                        break;
                    case 1:
                        like = 0;
                        moduleBeautyGirlPersonBtnEvent.setIsFollow(0);
                        likeMsg = "取消点赞";
                        break;
                    default:
                        like = 1;
                        break;
                }
                moduleBeautyGirlPersonPre.onLikeYou(moduleBeautyGirlPersonBtnEvent.getValue(), like + "");
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityStop = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering from onStart to onStop means button events are handled only while the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Set after unregistering, so page replies that arrive until the next onResume are
        // dropped.
        isActivityStop = true;
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finishActivity();
    }
}
