/*
 * Shows a brand's detail page: a header with images, names, origin and group, a follow toggle, two
 * horizontal product strips and a vertically paged product list. onCreate binds the views, initUI
 * sets up layouts and adapters, addListeners installs the refresh, scroll and click handlers, and
 * loadDatas creates the presenter, requests the detail and routes every response by its method
 * name. Scrolling fades the title bar in and, at the very bottom, requests the next page while
 * page is below pageAmount. Detail responses that arrive while paused are stored and drawn in
 * onResume through the isPause and uiPending flags.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenranex.mup004.R;
import com.fenranex.mup004.decorator.UniversalItemDecoration;
import com.fenranex.mup004.adapter.home.ModuleBrandDetailHotTopAdapter;
import com.fenranex.mup004.adapter.home.ModuleBrandDetailMarkTopAdapter;
import com.fenranex.mup004.adapter.home.ModuleBrandHotProductAdapter;
import com.fenranex.mup004.bean.home.ModuleBrandDetailNewProductBean;
import com.fenranex.mup004.bean.home.ModuleBrandDetailProductBean;
import com.fenranex.mup004.bean.home.ModuleBrandDetailProductHotBean;
import com.fenranex.mup004.bean.home.ModuleBrandDetailProductMarkBean;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.dao.home.ModuleBrandDetailPre;
import com.fenranex.mup004.presenter.impl.home.ModuleBrandDetailPreImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.branetro.common.widget.CircleImageView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Registered with ARouter under this path, and brandNo is marked for ARouter injection from the
 * "brandNo" extra.
 */
@Route(path = "/zaldevia/ModuleBrandDetailActivity")
public class ModuleBrandDetailActivity extends BaseActivity {

    @Bind(R.id.img_head)
    ImageView imgHead;
    @Bind(R.id.img_brand_icon1)
    ImageView imgBrandIcon1;
    @Bind(R.id.tv_brand_c_name)
    TextView tvBrandCName;
    @Bind(R.id.tv_brand_e_name)
    TextView tvBrandEName;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.img_attention)
    ImageView imgAttention;
    @Bind(R.id.rv_hot_product)
    RecyclerView rvHotProduct;
    @Bind(R.id.rv_mark_product)
    RecyclerView rvMarkProduct;
    @Bind(R.id.rv_all_product)
    RecyclerView rvAllProduct;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.img_brand_icon)
    CircleImageView imgBrandIcon;
    @Bind(R.id.tv_brand_name)
    TextView tvBrandName;
    @Bind(R.id.sw_fulishe)
    SwipeRefreshLayout swFulishe;
    @Bind(R.id.nestScroll)
    NestedScrollView nestScroll;
    @Bind(R.id.space_status_bar)
    Space spaceStatusBar;
    @Bind(R.id.img_title_attention)
    ImageView imgTitleAttention;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.img_lan)
    ImageView imgLan;
    @Bind(R.id.rl_pin)
    RelativeLayout rlPin;

    /**
     * Layout manager for the horizontal hot-product strip; the mark strip and the vertical list
     * build their own in initUI.
     */
    LinearLayoutManager managerH;
    /**
     * Brand id sent with every presenter request and also handed to the vertical list adapter in
     * initUI.
     */
    @Autowired
    public String brandNo;
    ModuleBrandDetailPre moduleBrandDetailPre;
    /**
     * Null until the first detail response. onChangeLike returns early while it is null, and
     * onRefreshUi assumes it is set.
     */
    ModuleBrandDetailProductBean moduleBrandDetailProductBean;
    /**
     * The three lists come from the detail response, and the two strip decorations read the hot
     * and mark lists to find the last position.
     */
    List<ModuleBrandDetailProductHotBean>  moduleBrandDetailProductHotBeans;

    List<ModuleBrandDetailProductMarkBean>  moduleBrandDetailProductMarkBeans;
    List<ModuleBrandDetailNewProductBean>  moduleBrandDetailNewProductBeans;
    /**
     * Last page of the vertical list loaded. It is reset to 1 after each detail load, so the
     * first bottom-scroll asks for page 2.
     */
    int page=1;
    /**
     * Total page count for the vertical list. It starts at 2 so that a bottom-scroll after a
     * detail load can ask for page 2 before any server count is known. Each list response replaces
     * it with its "pages" value.
     */
    int pageAmount=2;
    ModuleBrandHotProductAdapter moduleBrandHotProductAdapter;
    ModuleBrandDetailMarkTopAdapter moduleBrandDetailMarkTopAdapter;
    ModuleBrandDetailHotTopAdapter moduleBrandDetailHotTopAdapter;
    /**
     * Toast text chosen in onChangeLike and shown when the follow response comes back.
     */
    String msg="";
    /**
     * State requested by the last follow toggle; the follow response copies it into the bean and
     * picks the icons from it.
     */
    boolean likeTarget;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_module_brand_detail);
        // Views are bound first. initUI must precede loadDatas because the response handlers use
        // the adapters it creates. The handlers from addListeners only touch the presenter on
        // later user actions, after loadDatas has built it.
        ButterKnife.bind(this);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void initUI() {
        // Start state while loading: the rl_pin block is hidden and img_lan is shown. The success
        // responses swap them, and the fail cases swap them back.
        rlPin.setVisibility(View.GONE);
        imgLan.setVisibility(View.VISIBLE);
        // getStringExtra returns null when the "brandno" key is absent, and the result replaces
        // whatever brandNo held before.
        brandNo=getIntent().getStringExtra("brandno");
        llTitle.setBackgroundResource(R.color.color_transparent);
        imgTitleAttention.setVisibility(View.GONE);
        tvBrandName.setVisibility(View.GONE);
        imgBrandIcon.setVisibility(View.GONE);
        imgBack.setImageResource(R.mipmap.back_icon);

        RelativeLayout.LayoutParams imgHeadLayoutParams= (RelativeLayout.LayoutParams) imgHead.getLayoutParams();
        // The header fills the screen width and is 40% of it in height; for example, 1080 px wide
        // gives 432 px.
        imgHeadLayoutParams.width=ScreenUtil.getScreenWidth(this);
        imgHeadLayoutParams.height=(int)(ScreenUtil.getScreenWidth(this)*0.4);
        imgHead.setLayoutParams(imgHeadLayoutParams);
        managerH=new LinearLayoutManager(this);
        managerH.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHotProduct.setLayoutManager(managerH);
        moduleBrandHotProductAdapter = new ModuleBrandHotProductAdapter(this);
        rvHotProduct.setAdapter(moduleBrandHotProductAdapter);
        rvHotProduct.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                // Each strip item is offset 10 dp on the left and 8 dp on top with a transparent
                // fill.
                ColorDecoration decoration = new ColorDecoration();
                decoration.left = QMUIDisplayHelper.dpToPx(10);
                decoration.top = QMUIDisplayHelper.dpToPx(8);
                decoration.decorationColor = Color.TRANSPARENT;
                // only the last item gets a right margin
                if(moduleBrandDetailProductHotBeans!=null){
                    // The list field is assigned only by the detail response, so before that the
                    // right offset keeps whatever ColorDecoration starts with. With three items,
                    // position 2 gets 10 dp and positions 0 and 1 get 0.
                    if (position == moduleBrandDetailProductHotBeans.size() - 1) {
                        decoration.right = QMUIDisplayHelper.dpToPx(10);
                    } else {
                        decoration.right = QMUIDisplayHelper.dpToPx(0);
                    }
                }

                return decoration;
            }
        });

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMarkProduct.setLayoutManager(manager2);
        moduleBrandDetailMarkTopAdapter = new ModuleBrandDetailMarkTopAdapter(this);
        rvMarkProduct.setAdapter(moduleBrandDetailMarkTopAdapter);
        rvMarkProduct.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                decoration.left = QMUIDisplayHelper.dpToPx(10);
                decoration.top = QMUIDisplayHelper.dpToPx(8);
                decoration.decorationColor = Color.TRANSPARENT;
                // only the last item gets a right margin
                if(moduleBrandDetailProductMarkBeans!=null){
                    // Same offsets as the hot strip, measured against the mark list.
                    if (position == moduleBrandDetailProductMarkBeans.size() - 1) {
                        decoration.right = QMUIDisplayHelper.dpToPx(10);
                    } else {
                        decoration.right = QMUIDisplayHelper.dpToPx(0);
                    }
                }

                return decoration;
            }
        });

        moduleBrandDetailHotTopAdapter=new ModuleBrandDetailHotTopAdapter(this,"");
        // brandNo has already been read above, so the adapter gets the same value every request
        // uses.
        moduleBrandDetailHotTopAdapter.setBrandNo(brandNo);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAllProduct.setLayoutManager(linearLayoutManager);
        // With its own nested scrolling off, the list scrolls as part of the outer
        // NestedScrollView, which is why paging is detected from that view's scroll position
        // instead of the list's.
        rvAllProduct.setNestedScrollingEnabled(false);
        rvAllProduct.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvAllProduct.setAdapter(moduleBrandDetailHotTopAdapter);

        moduleBrandDetailHotTopAdapter.Set0nItemClickListener(new ModuleBrandDetailHotTopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ModuleBrandDetailNewProductBean moduleBrandDetailNewProductBean) {
            }
        });
        moduleBrandDetailMarkTopAdapter.Set0nItemClickListener(new ModuleBrandDetailMarkTopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ModuleBrandDetailProductMarkBean moduleBrandDetailProductMarkBean) {

            }
        });
        moduleBrandHotProductAdapter.Set0nItemClickListener(new ModuleBrandHotProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ModuleBrandDetailProductHotBean moduleBrandDetailProductHotBean) {

            }
        });

        swFulishe.setColorSchemeColors(Color.parseColor("#FF4A83"));
        swFulishe.setSize(SwipeRefreshLayout.DEFAULT);

        // Final title-bar state: white background with the icon, name and follow button shown, but
        // alpha 0 so the bar stays invisible until scrolling raises it. This overwrites the
        // transparent background and hidden views set at the top.
        llTitle.setAlpha(0);
        llTitle.setBackgroundResource(R.color.white);
        imgTitleAttention.setVisibility(View.VISIBLE);
        tvBrandName.setVisibility(View.VISIBLE);
        imgBrandIcon.setVisibility(View.VISIBLE);
        imgBack.setImageResource(R.mipmap.black_back);


    }

    @Override
    public void addListeners() {
        swFulishe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads only the detail, and its response resets page and
                // pageAmount.
                moduleBrandDetailPre.onBrandDetaile(brandNo);
            }
        });

        nestScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The fade distance is the header height plus half the overlapping icon's height,
                // using integer halving. For example, 432 + 100/2 = 482, so scrollY 241 gives
                // alpha 0.5 and the bar is fully opaque from 482 on.
                float height=(imgHead.getHeight()+imgBrandIcon1.getHeight()/2);
                float top=scrollY/height;
                LogUtil.b_Log().d("滑动的距离："+top+"   "+scrollY+"  "+height);
                llTitle.setAlpha(top);
                // True only at the very end of the scroll range, since content height minus
                // viewport height is the largest scrollY.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    //通知执行上拉加载
                    int nextPage=page+1;
                    // For example, page 1 with pageAmount 2 asks for page 2. Once page equals
                    // pageAmount, the footer hides and the end-of-list info row shows instead of a
                    // new request.
                    if(nextPage<=pageAmount){
                        moduleBrandDetailHotTopAdapter.setFooterVisibility(true);
                        moduleBrandDetailPre.onBrandProductList(nextPage,brandNo);
                    } else {
                        moduleBrandDetailHotTopAdapter.setFooterVisibility(false);
                        moduleBrandDetailHotTopAdapter.setShowInfo(true);
                    }
                }
            }
        });
        // The header and title-bar follow buttons both run the same toggle.
        imgAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeLike();
            }
        });
        imgTitleAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeLike();
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends the opposite of the current followed flag: "0" when followed and "1" when not. The
     * flag itself is not changed here; only the "onLikeBrand" response sets it.
     */
    private void onChangeLike(){
        if(moduleBrandDetailProductBean==null){
            return;
        }
        likeTarget=!moduleBrandDetailProductBean.isCollected();
        if(moduleBrandDetailProductBean.isCollected()){
            //申请取消关注
            moduleBrandDetailPre.onLikeBrand("brandCollection",moduleBrandDetailProductBean.getBrandno(),"0");
            msg="取消关注";
        } else {
            moduleBrandDetailPre.onLikeBrand("brandCollection",moduleBrandDetailProductBean.getBrandno(),"1");
            msg="关注成功";
        }
    }


    @Override
    public void loadDatas() {
        // Every response case below clears this spinner, including the failure ones.
        swFulishe.setRefreshing(true);
        moduleBrandDetailPre = new ModuleBrandDetailPreImpl(this);
        moduleBrandDetailPre.onBrandDetaile(brandNo);
        moduleBrandDetailPre.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object response, String method) throws JSONException {
                // Each response is dispatched by the method name the presenter passes. The three
                // success cases apply their changes after a 1000 ms delay, while "fail" and
                // "fail1" act at once.
                switch (method){
                    case "onBrandDetaile":
                        new Handler().postDelayed(() -> {
                            swFulishe.setRefreshing(false);
                            rlPin.setVisibility(View.VISIBLE);
                            imgLan.setVisibility(View.GONE);
                            Map<String,Object>  data= (Map<String, Object>) response;
                            // The response map must hold the bean and three lists under these
                            // keys. The casts are unchecked, so wrong element types only fail
                            // where the lists are later used.
                            moduleBrandDetailProductBean = (ModuleBrandDetailProductBean) data.get("ModuleBrandDetailProductBean");
                            moduleBrandDetailProductHotBeans=(List<ModuleBrandDetailProductHotBean>)data.get("ModuleBrandDetailProductHotBeanList");
                            moduleBrandDetailProductMarkBeans=(List<ModuleBrandDetailProductMarkBean>)data.get("ModuleBrandDetailProductMarkBeanList");
                            moduleBrandDetailNewProductBeans=(List<ModuleBrandDetailNewProductBean>)data.get("ModuleBrandDetailNewProductBeanList");
                            // While paused or stopped, the data is stored and drawn when onResume
                            // runs.
                            if(!isPause){
                                onRefreshUi();
                            } else {
                                uiPending=true;
                            }
                            page=1;
                            // pageAmount also returns to 2, discarding the count from earlier list
                            // responses.
                            pageAmount=2;
                        }, 1000);
                        break;
                    case "onLikeBrand":
                        new Handler().postDelayed(() -> {
                            swFulishe.setRefreshing(false);
                            rlPin.setVisibility(View.VISIBLE);
                            imgLan.setVisibility(View.GONE);
                            CusToastUtil.success(ModuleBrandDetailActivity.this, R.drawable.success, msg);
                            // The flag is set to the requested state, and the icons follow the same mapping
                            // as onRefreshUi: followed shows icon_follow_not, not followed shows
                            // icon_follow_has.
                            if(likeTarget){
                                moduleBrandDetailProductBean.setCollected(true);
                                imgAttention.setImageResource(R.mipmap.icon_follow_not);
                                imgTitleAttention.setImageResource(R.mipmap.icon_follow_not);
                            } else {
                                moduleBrandDetailProductBean.setCollected(false);
                                imgAttention.setImageResource(R.mipmap.icon_follow_has);
                                imgTitleAttention.setImageResource(R.mipmap.icon_follow_has);
                            }
                        }, 1000);
                        break;
                    case "onBrandProductList":
                        new Handler().postDelayed(() -> {
                            swFulishe.setRefreshing(false);
                            rlPin.setVisibility(View.VISIBLE);
                            imgLan.setVisibility(View.GONE);
                            Map<String,Object>  data= (Map<String, Object>) response;
                            List<ModuleBrandDetailNewProductBean>  data1=(List<ModuleBrandDetailNewProductBean>)data.get("ModuleBrandDetailNewProductBeanList");
                            moduleBrandDetailHotTopAdapter.setAddData(data1);
                            page++;
                            // Unboxes the "pages" entry, so the response must carry it as an
                            // Integer; a missing entry throws NullPointerException here.
                            pageAmount=(Integer)data.get("pages");
                            // The footer hides after every page; the info row shows only after
                            // the last.
                            moduleBrandDetailHotTopAdapter.setFooterVisibility(false);
                            // For example, after page 2 with pages 2 the info row shows. With
                            // pages 3 it stays hidden, and a later bottom-scroll asks for page 3.
                            moduleBrandDetailHotTopAdapter.setShowInfo(page>=pageAmount);
                        }, 1000);
                        break;
                    case "fail":
                        swFulishe.setRefreshing(false);
                        // Here the response is the message text, cast to String for the toast.
                        ToastUtil.showToast( (String) response);
                        rlPin.setVisibility(View.GONE);
                        imgLan.setVisibility(View.VISIBLE);
                        break;
                    case "fail1":
                        // Unlike "fail", no toast is shown here, and the list footer is closed
                        // with the end-of-list info row shown.
                        swFulishe.setRefreshing(false);
                        rlPin.setVisibility(View.GONE);
                        imgLan.setVisibility(View.VISIBLE);
                        moduleBrandDetailHotTopAdapter.setFooterVisibility(false);
                        moduleBrandDetailHotTopAdapter.setShowInfo(true);
                        break;
                }
            }
        });
    }

    /**
     * Draws the stored detail: header and icon images, names, origin and group, follow icons, and
     * the data for all three adapters. It reads moduleBrandDetailProductBean without a null check,
     * so it must only run after a detail response.
     */
    private void onRefreshUi(){
        GlideUtil.loadPicSorc(moduleBrandDetailProductBean.getBackGroundImg(),imgHead,this);
        com.branetro.common.util.GlideUtil.load(this, moduleBrandDetailProductBean.getImgUrl(), imgBrandIcon1);
        GlideUtil.loadPicSorc(moduleBrandDetailProductBean.getImgUrl(),imgBrandIcon,this);
        tvBrandCName.setText(moduleBrandDetailProductBean.getCname());
        tvBrandEName.setText(moduleBrandDetailProductBean.getEname());
        tvBrandName.setText(moduleBrandDetailProductBean.getCname());
        // Takes the first four characters of the founding time as the year, so "1990-05-01" gives
        // 1990. A value shorter than four characters throws StringIndexOutOfBoundsException.
        tvDescribe.setText(moduleBrandDetailProductBean.getOriginalplace()+"  |  "+moduleBrandDetailProductBean.getOriginatetime().substring(0,4)+"年成立");
        tvCompany.setText("所属集团："+moduleBrandDetailProductBean.getCompanygroup());
        if(!moduleBrandDetailProductBean.isCollected()){
            imgAttention.setImageResource(R.mipmap.icon_follow_has);
            imgTitleAttention.setImageResource(R.mipmap.icon_follow_has);
        } else {
            imgAttention.setImageResource(R.mipmap.icon_follow_not);
            imgTitleAttention.setImageResource(R.mipmap.icon_follow_not);
        }
        moduleBrandHotProductAdapter.addData(moduleBrandDetailProductHotBeans);
        moduleBrandDetailMarkTopAdapter.addData(moduleBrandDetailProductMarkBeans);
        moduleBrandDetailHotTopAdapter.addData(moduleBrandDetailNewProductBeans);

    }

    /**
     * Set by onPause and onStop and cleared by onResume; the detail handler reads it to decide
     * whether to draw now or defer.
     */
    boolean isPause=false;
    /**
     * Holds at most one deferred draw. A second detail response while paused only replaces the
     * stored fields, and onResume then draws the latest data once.
     */
    boolean uiPending=false;
    @Override
    protected void onPause() {
        super.onPause();
        isPause=true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isPause=true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause=false;
        if(uiPending){
            uiPending=false;
            onRefreshUi();
        }
    }
}
