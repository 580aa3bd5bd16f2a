/*
 * Shows a swipeable stack of photo cards for one person, with a horizontally paged strip of
 * products underneath, and lets a signed-in user follow or like through bus events. onCreate reads
 * the bundle, then runs initUI, addListeners and loadDatas in that order. initUI needs the bound
 * views and productList, and loadDatas needs the two presenters that addListeners creates. Pages
 * of pictures come through one presenter and are appended to moduleBeautyGirlPicBeanList, which
 * the card adapter, the swipe callback and the response handlers share. Follow and like requests
 * go through the other presenter, whose callback reads the event and message fields set by
 * onMessageEvent.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.fenranex.mup004.customview.viewpager.ScrollOffsetTransformer;
import com.fenranex.mup004.event.ModuleBeautyGirlPersonBtnEvent;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.dao.home.ModuleBeautyGirlPersonPre;
import com.fenranex.mup004.presenter.dao.home.ModuleBeautyGirlPre;
import com.fenranex.mup004.presenter.impl.home.ModuleBeautyGirlPersonPreIml;
import com.fenranex.mup004.presenter.impl.home.ModuleBeautyGirlPreImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.DensityUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class ModuleBeautyGirlPersonActivity extends BaseActivity {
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

    /**
     * Holds at most the one bean swiped off most recently, so it can be put back when no more
     * pages exist or a load fails.
     */
    List<ModuleBeautyGirlPicBean> list = new ArrayList<>();
    ModuleBeautyGirlPicPersonAdapter moduleBeautyGirlPicPersonAdapter;
    ModuleBeautyGirlProductAdapter moduleBeautyGirlProductAdapter;
    List<ModuleBeautyGirlPicBean> moduleBeautyGirlPicBeanList;
    private final String TAG = "ModuleBeautyGirlPersonActivity";

    List<MakeupProductBean> productList;
    ScrollOffsetTransformer scrollOffsetTransformer;
    /**
     * One-based page counter. TotalPage starts from the bundle's pageAmount and is then replaced
     * by each response's pageCount.
     */
    int CurrentPage = 1;
    int TotalPage = 0;
    int id = 0;
    int position = 0;
    /**
     * Sent with every picture request, both the first load and each further page.
     */
    String pictureId = "";//初始的美妆id
    private String clickId = "";

    ModuleBeautyGirlPre moduleBeautyGirlPre;
    ModuleBeautyGirlPersonPre moduleBeautyGirlPersonPre;

    @Override
    public void addListeners() {
        moduleBeautyGirlPersonPre = new ModuleBeautyGirlPersonPreIml(this);
        moduleBeautyGirlPre = new ModuleBeautyGirlPreImpl(this);
    }

    @Override
    public void initUI() {
        tvTitle.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        scrollOffsetTransformer = new ScrollOffsetTransformer();
        vp.setPageTransformer(true, scrollOffsetTransformer);
        moduleBeautyGirlProductAdapter = new ModuleBeautyGirlProductAdapter(this);
        vp.setAdapter(moduleBeautyGirlProductAdapter);
        vp.setOffscreenPageLimit(1);
        int max = DensityUtil.dpToPx(this, 25);
        // A negative margin of 25dp lets neighbouring product pages overlap the current one. With
        // the offscreen limit of 1, one page on each side stays built.
        vp.setPageMargin(-max);
        ViewpagerIndicatorHelp.bind(pri, vp);
        moduleBeautyGirlPicBeanList = new ArrayList<>();
        // productList is null when the bundle or its productList entry is missing, and then
        // neither the adapter data nor the indicator count is set here.
        if (productList != null) {
            moduleBeautyGirlProductAdapter.setmData(productList);
            pri.setmTotalCount(productList.size(), this);
        }
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // For the last page, for example index 4 when the count is 5, the transformer gets
                // a 15dp offset. Every other page resets it to 0.
                if (position + 1 == moduleBeautyGirlProductAdapter.getCount()) {
                    int i = DensityUtil.dpToPx(ModuleBeautyGirlPersonActivity.this, 15);
                    scrollOffsetTransformer.isLastItem(true, i);
                } else {
                    int i = DensityUtil.dpToPx(ModuleBeautyGirlPersonActivity.this, 0);
                    scrollOffsetTransformer.isLastItem(false, i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        moduleBeautyGirlProductAdapter.setOnItemClickListener(new ModuleBeautyGirlProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MakeupProductBean info) {
                Intent intent = new Intent(ModuleBeautyGirlPersonActivity.this, ProductStoreRankProductDetailWebviewActiviy.class);
                // The detail screen receives a relative path carrying the product's ID as a query
                // parameter.
                intent.putExtra("param", "/web/product.html?product_id=" + info.getID());
                startActivity(intent);
            }
        });
        moduleBeautyGirlPicPersonAdapter = new ModuleBeautyGirlPicPersonAdapter(this);
        rvPic.setAdapter(moduleBeautyGirlPicPersonAdapter);
        rvPic.setItemAnimator(new DefaultItemAnimator());
        // The swipe callback is given the same list instance that the response handlers append to,
        // so both work on one shared collection.
        CardItemTouchHelperCallback cardCallback = new CardItemTouchHelperCallback(moduleBeautyGirlPicPersonAdapter, moduleBeautyGirlPicBeanList, this);
        ItemTouchHelper touchHelper = new ItemTouchHelper(cardCallback);
        final CardLayoutManager cardLayoutManager = new CardLayoutManager(rvPic, touchHelper);
        rvPic.setLayoutManager(cardLayoutManager);
        touchHelper.attachToRecyclerView(rvPic);
        cardCallback.setOnSwipedListener(new OnSwipeListener<ModuleBeautyGirlPicBean>() {

            @Override
            public void onSwiping(RecyclerView.ViewHolder viewHolder, float dX, int direction) {
                // Fades the card as it moves. A dX of 2.5 in either direction gives alpha 0.5, and
                // larger values push it lower still.
                viewHolder.itemView.setAlpha(1 - Math.abs(dX) * 0.2f);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, ModuleBeautyGirlPicBean o, int direction) {
                ModuleBeautyGirlPicPersonAdapter.ViewHolder myHolder = (ModuleBeautyGirlPicPersonAdapter.ViewHolder) viewHolder;
                // Restores full opacity because the holder's view may be reused for another card.
                // It then keeps only this bean in list.
                viewHolder.itemView.setAlpha(1f);
                list.clear();
                list.add(o);
            }

            @Override
            public void onSwipedClear() {
                // Pre-increment: with CurrentPage 1 and TotalPage 3 the counter becomes 2 and page
                // 2 is requested with the "true" flag. With TotalPage 1 it becomes 2 and fails the
                // test, and the counter stays advanced.
                if (++CurrentPage <= TotalPage) {
                    moduleBeautyGirlPre.getBeautyGirlPicList(id + "", CurrentPage + "", pictureId, "true");
                    llLoading.setVisibility(View.VISIBLE);
                    Animation translateAnimation = AnimationUtils.loadAnimation(ModuleBeautyGirlPersonActivity.this, R.anim.loading_more);
                    translateAnimation.setInterpolator(new LinearInterpolator());
                    progressIv.startAnimation(translateAnimation);
                } else {
                    ToastUtil.showToast("已经是最后一张了");
                    // After a 100 ms delay, the last swiped card is appended back to the shared
                    // list and the adapter is refreshed.
                    rvPic.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            moduleBeautyGirlPicBeanList.addAll(list);
                            moduleBeautyGirlPicPersonAdapter.setData(moduleBeautyGirlPicBeanList);
                            rvPic.getAdapter().notifyDataSetChanged();
                        }
                    }, 100);

                }
            }
        });
    }

    @Override
    public void loadDatas() {
        // The first page is requested with the "false" flag, before either response callback below
        // is set.
        moduleBeautyGirlPre.getBeautyGirlPicList(id + "", CurrentPage + "", pictureId, "false");
        NewLogUtils.getNewLogUtils().e(TAG, pictureId + "/");
        moduleBeautyGirlPersonPre.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object response, String whichApiCallback) throws JSONException {
                // Dispatches on the tag passed by the presenter, and any tag not listed here is
                // ignored.
                switch (whichApiCallback) {
                    case "fail":
                        ToastUtil.showToast("刷新失败,请稍后重试");
                        break;
                    case "ModuleBeautyGirlPersonAttention"://关注
                        if (likeMsg.equals("点赞成功")) {
                            CusToastUtil.getToast().ToastShow(ModuleBeautyGirlPersonActivity.this, R.mipmap.icon_zan_on, likeMsg, true);
                        } else {
                            CusToastUtil.getToast().ToastShow(ModuleBeautyGirlPersonActivity.this, R.mipmap.dispatch_select_icon, likeMsg, true);
                        }
                        // Both success branches hand the stored event, already toggled in
                        // onMessageEvent, to the card adapter so the card can show the new state.
                        moduleBeautyGirlPicPersonAdapter.setChangeData(moduleBeautyGirlPersonBtnEvent);
                        break;
                    case "ModuleBeautyGirlPersonLike"://点赞
                        CusToastUtil.success(ModuleBeautyGirlPersonActivity.this, R.mipmap.icon_soucang_on, attentionMsg);
                        moduleBeautyGirlPicPersonAdapter.setChangeData(moduleBeautyGirlPersonBtnEvent);
                        break;
                }
            }
        });
        moduleBeautyGirlPre.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object response, String whichApiCallback) throws JSONException {
                // Hides the loading row on every reply, success or failure. The null checks guard
                // against the bound fields having been cleared.
                if (llLoading != null && progressIv != null) {
                    llLoading.setVisibility(View.GONE);
                    progressIv.clearAnimation();
                }
                switch (whichApiCallback) {
                    case "ModuleBeautyGirlPic"://美妆小姐图片
                        HashMap<String, Object> result = (HashMap<String, Object>) response;
                        List<ModuleBeautyGirlPicBean> AddList = (List<ModuleBeautyGirlPicBean>) result.get("list");
                        // Empty pages are skipped, but TotalPage and the adapter data are updated
                        // either way. The (int) cast of pageCount requires an Integer under that
                        // key.
                        if (AddList.size() > 0)
                            moduleBeautyGirlPicBeanList.addAll(AddList);
                        TotalPage = (int) result.get("pageCount");
                        moduleBeautyGirlPicPersonAdapter.setData(moduleBeautyGirlPicBeanList);
                        break;
                    case "ModuleBeautyGirlPicMore"://加载更多图片
                        NewLogUtils.getNewLogUtils().e("ModuleBeautyGirlPicMore", whichApiCallback);
                        HashMap<String, Object> result1 = (HashMap<String, Object>) response;
                        List<ModuleBeautyGirlPicBean> AddList1 = (List<ModuleBeautyGirlPicBean>) result1.get("list");
                        if (AddList1.size() > 0)
                            moduleBeautyGirlPicBeanList.addAll(AddList1);
                        TotalPage = (int) result1.get("pageCount");
                        moduleBeautyGirlPicPersonAdapter.setData(moduleBeautyGirlPicBeanList);
                        break;
                    case "fail":
                        ToastUtil.showToast("刷新失败,请稍后重试");
                        // When a load fails and the stack is empty, the page counter is stepped
                        // back so the next empty stack requests the same page again. The last
                        // swiped card is also put back.
                        if (moduleBeautyGirlPicBeanList.isEmpty() && !list.isEmpty()) {
                            CurrentPage--;
                            moduleBeautyGirlPicBeanList.addAll(list);
                            moduleBeautyGirlPicPersonAdapter.setData(moduleBeautyGirlPicBeanList);
                        }
                        break;
                }
            }
        });
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_beauty_girl_person);
        Density.setOrientation(this, "width");
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarView(statusBarView).init();
        // Every bundle value is optional. Without the bundle, TotalPage, id and position stay 0,
        // pictureId keeps its initial value and productList stays null.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            productList = (List<MakeupProductBean>) bundle.getSerializable("productList");
            TotalPage = bundle.getInt("pageAmount");
            id = bundle.getInt("id");
            position = bundle.getInt("position");
            pictureId = bundle.getString("clickId");
        }
        initUI();
        addListeners();
        loadDatas();
    }

    @OnClick({R.id.tv_back})
    public void onViewClicked() {
        finishActivity();
    }

    @Override
    public void onBackPressed() {
        finishActivity();
        super.onBackPressed();
    }

    ModuleBeautyGirlPersonBtnEvent moduleBeautyGirlPersonBtnEvent;
    String likeMsg;
    String attentionMsg;

    /**
     * Delivered on the main thread, and only while the activity is registered between onStart and
     * onStop.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModuleBeautyGirlPersonBtnEvent result) {
        int code;
        result.getValue();
        // A UID of "-1", the default when none is stored, opens the login screen instead of
        // sending a request.
        String uid = (String) new SharedPreferencesUtil(this).get("UID", "-1");
        if (uid.equals("-1")) {
            Intent intent = new Intent(this, ModuleLoginActivity1.class);
            startActivity(intent);
        } else {
            // Saved so the response callback can pass it to the adapter. isFollow is flipped
            // before the reply arrives, so the adapter receives the new state.
            moduleBeautyGirlPersonBtnEvent = result;
            switch (result.getId()) {
                case 1://关注
                    // For id 1, isFollow 0 sends code 1 and isFollow 1 sends code 0, while any
                    // other value sends nothing. The code comes before the value here, the reverse
                    // of the onLikeYou call.
                    switch (result.getIsFollow()) {
                        case 0://未关注
                            likeMsg = "关注成功";
                            code = 1;
                            moduleBeautyGirlPersonPre.onAttentionHer(code + "", result.getValue());
                            result.setIsFollow(1);
                            break;
                        case 1://已关注
                            likeMsg = "取消成功";
                            code = 0;
                            moduleBeautyGirlPersonPre.onAttentionHer(code + "", result.getValue());
                            result.setIsFollow(0);
                            break;
                    }
                    break;
                case 2://点赞

                    // For id 2 the toggle is the same, but an unknown isFollow falls to default.
                    // That case sends code 1 without changing isFollow or attentionMsg, and the
                    // request is sent in every case.
                    switch (result.getIsFollow()) {
                        case 0://未点赞
                            attentionMsg = "点赞成功";
                            code = 1;
                            result.setIsFollow(1);
                            break;
                        case 1://已点赞
                            attentionMsg = "取消点赞";
                            code = 0;
                            result.setIsFollow(0);
                            break;
                        default:
                            code = 1;
                    }
                    moduleBeautyGirlPersonPre.onLikeYou(result.getValue(), code + "");
                    break;
            }
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits bus events to the time the
        // screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void finishActivity() {
        finish();
    }

}
