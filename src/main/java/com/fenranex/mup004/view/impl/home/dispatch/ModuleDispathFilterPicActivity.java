/*
 * Shows the chosen pictures as a swipeable pager with a strip of blend filters below it, then
 * saves each picture with its blend and opens the slide contents screen. Pictures come from a
 * sticky EventBus list delivered once onStart registers, or from a single path in the launch
 * intent. Each picture becomes a bean with a default blend already rendered. Swiping sets
 * selectPosition and the title, and tapping a filter re-renders the selected bean. The next button
 * saves on a worker thread and appends the file paths to the application-wide show-images list.
 */
package com.fenranex.mup004.view.impl.home.dispatch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.dispath.ModuleDispathFliterPicAdapter;
import com.fenranex.mup004.adapter.home.dispath.ModuleDispathFliterSelectedPicAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.ModuleDispathFilterPicBean;
import com.fenranex.mup004.bean.home.SelectPicBean;
import com.fenranex.mup004.decorator.UniversalItemDecoration;
import com.fenranex.mup004.library.view.ActivityManager;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.graphic.BitmapUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.Foundation.GPUImageSmallFoundationBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageImage;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ModuleDispathFilterPicActivity extends BaseActivity {
    @Bind(R.id.btn_back_pic)
    ImageView btnBackPic;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.space_showalb)
    View spaceShowalb;
    @Bind(R.id.rv_bottom_pic)
    RecyclerView rvBottomPic;
    @Bind(R.id.rv_img)
    RecyclerView rvImg;
    private KProgressHUD hud;
    GLSurfaceView img;
    /**
     * Adapter for the top pager; it holds the beans passed to setNewData and returns them through
     * getPicArray when the pictures are saved.
     */
    ModuleDispathFliterSelectedPicAdapter moduleDispathFliterSelectedPicAdapter;
    /**
     * Index of the page that last settled in rvImg; the filter-tap handler changes the bean at
     * this index, and it starts at the first page.
     */
    int selectPosition = 0;
    /**
     * One bean per picture on screen, created on first use by initUI or onReceiveData and handed
     * whole to the pager adapter.
     */
    List<ModuleDispathFilterPicBean> imgPath;
    /**
     * Full-screen loading overlay built once in initUI and shown by the next button; progress is
     * its spinning image, whose animation onPause clears when it dismisses the overlay.
     */
    PopupWindow popupWindow;
    ImageView progress;
    /**
     * Launch mode read from the intent: 1 means one picture loaded from the path in picPath; any
     * other value leaves the pictures to the sticky event.
     */
    int picFlag = -1;
    String picPath = "";
    /**
     * On a message whose what is 1, this does the same saving work as the next button but on the
     * main thread. It renders each bean at its stored opacity, saves the result, collects the
     * paths, appends them to the shared show-images list and opens the slide contents screen.
     */
    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                List<ModuleDispathFilterPicBean> moduleDispathFilterPicBeenList = moduleDispathFliterSelectedPicAdapter.getPicArray();
                for (int i = 0; i < moduleDispathFilterPicBeenList.size(); i++) {
                    int filterRous = moduleDispathFilterPicBeenList.get(i).getFilterRous();
                    int seekBarProgress = moduleDispathFilterPicBeenList.get(i).getSeekBarProgress();
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), filterRous);
                    GPUImageSmallFoundationBlendFilter foundationFilter = new GPUImageSmallFoundationBlendFilter(true);
                    // The filter is rebuilt from the stored resource and slider value, so a
                    // progress of 50 gives an opacity of 0.5.
                    foundationFilter.setOpacity(seekBarProgress / 100f);
                    foundationFilter.setBitmap(bitmap);
                    Bitmap blendRenderer = getBitmapWithFilterApplied(ModuleDispathFilterPicActivity.this, moduleDispathFilterPicBeenList.get(i).getBitmap(), foundationFilter);
                    if (blendRenderer != null) {
                        String path = BitmapUtil.bitmap2MeiDeNi(blendRenderer, false, ModuleDispathFilterPicActivity.this);
                        if (path == null) {
                            continue;
                        }
                        // The name returned by the save is appended to the app's external files
                        // directory with a .png suffix, so a returned /p1 becomes <files
                        // dir>/p1.png.
                        String imgPath = getExternalFilesDir(null).getAbsolutePath() + path + ".png";
                        imagAimsPath.add(imgPath);
                        LogUtil.b_Log().d("图片地址：" + imgPath);
                    }
                }
                Intent intent = new Intent(ModuleDispathFilterPicActivity.this, ModuleDispathSlideContentsActivity.class);
                List<String> list = MyApplication.getInstance().getShowImages();
                if (list == null) {
                    list = new ArrayList<>();
                }
                int length = list.size();
                // Inserting at the old size keeps earlier images first: three stored paths plus
                // two new ones give five, with the new ones at indexes 3 and 4.
                list.addAll(length, imagAimsPath);
                MyApplication.getInstance().setShowImages(list);
                startActivity(intent);
            }
        }
    };

    /**
     * Builds the loading overlay without showing it. The overlay is not focusable and ignores
     * outside touches, and its image starts spinning here with a linear interpolator so the
     * rotation speed stays even.
     */
    private void showPopupWindow() {
        // 设置布局文件
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_loading, null);
        progress = (ImageView) popView.findViewById(R.id.iv_loading);
        Animation loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_more);
        LinearInterpolator lin = new LinearInterpolator();
        loadingAnimation.setInterpolator(lin);
        progress.startAnimation(loadingAnimation);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
    }

    @Override
    public void initUI() {
        showPopupWindow();
        btnBackPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // The shared show-images list is cleared only when no slide contents screen is
                // open, so going back to an open one keeps the paths already appended.
                if (!ActivityManager.getAppInstance().isExistActivity(ModuleDispathSlideContentsActivity.class)) {
                    MyApplication.getInstance().setShowImages(null);
                }
            }
        });
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
        tvNext.setBackgroundResource(R.drawable.module_beauty_girl_bg_circular);
        ModuleDispathFliterPicAdapter moduleDispathFliterPicAdapter = new ModuleDispathFliterPicAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Every filter item gets 15dp above it and 10dp to its right; position 0 also gets 15dp on
        // its left, and position 9 gets 15dp instead of 10dp on its right.
        rvBottomPic.addItemDecoration(new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                if (position == 0) {
                    decoration.left = QMUIDisplayHelper.dpToPx(15);
                } else {
                    decoration.left = 0;
                }
                if (position == 9) {
                    decoration.right = QMUIDisplayHelper.dpToPx(15);
                } else {
                    decoration.right = QMUIDisplayHelper.dpToPx(10);
                }
                decoration.top = QMUIDisplayHelper.dpToPx(15);
                decoration.decorationColor = Color.TRANSPARENT;
                return decoration;
            }
        });
        rvBottomPic.setLayoutManager(linearLayoutManager);
        rvBottomPic.setAdapter(moduleDispathFliterPicAdapter);
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager(this);
        linearLayoutManage.setOrientation(LinearLayoutManager.HORIZONTAL);
        moduleDispathFliterSelectedPicAdapter = new ModuleDispathFliterSelectedPicAdapter(this);
        // The snap helper makes each swipe settle on one whole page, and the scroll listener
        // depends on that when it asks for a completely visible item.
        new PagerSnapHelper().attachToRecyclerView(rvImg);
        rvImg.setLayoutManager(linearLayoutManage);
        rvImg.setAdapter(moduleDispathFliterSelectedPicAdapter);
        // Without an item animator, onRefreshItem swaps the page content without a change
        // animation.
        rvImg.setItemAnimator(null);
        rvImg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }

                if (layoutManager instanceof LinearLayoutManager) {
                    // This is -1 while no page is fully visible, which makes position 0 and skips
                    // the update; an index of 2 with five pictures sets the title to 3/5.
                    int index = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
                    LogUtil.b_Log().i("第一个：" + index);
                    int position = index + 1;
                    if (position == 0) {
                        return;
                    } else {
                        selectPosition = index;
                        tvTitle.setText(position + "/" + imgPath.size());
                        //滑动到对应的位置滤镜
                        int filterIndext = imgPath.get(selectPosition).getIndexFilter();
                        moduleDispathFliterPicAdapter.setSelectedIndex(filterIndext);
                        rvBottomPic.scrollToPosition(filterIndext);
                        moduleDispathFliterSelectedPicAdapter.setSelectPosition(selectPosition);
                    }
                } else {
                    return;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        moduleDispathFliterPicAdapter.setItemOnClickListener(new ModuleDispathFliterPicAdapter.OnClickListener() {
            @Override
            public void onClick(int filterRous, int idextFilter) {//点击底部的滤镜
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), filterRous);
                GPUImageSmallFoundationBlendFilter foundationFilter = new GPUImageSmallFoundationBlendFilter(true);
                // The preview uses full opacity while the stored progress is 50; saving rebuilds
                // the filter from that progress, which gives an opacity of 0.5.
                foundationFilter.setOpacity(1f);
                foundationFilter.setBitmap(bitmap);
                imgPath.get(selectPosition).setBbFilter(foundationFilter);
                imgPath.get(selectPosition).setIndexFilter(idextFilter);
                imgPath.get(selectPosition).setSeekBarProgress(50);
                imgPath.get(selectPosition).setFilterRous(filterRous);
                // The rendered bitmap is kept on the bean, and the same filter goes to the pager
                // adapter so that only the selected page is redrawn.
                imgPath.get(selectPosition).setSaveBitmap(getBitmapWithFilterApplied(ModuleDispathFilterPicActivity.this, imgPath.get(selectPosition).getBitmap(), foundationFilter));
                moduleDispathFliterSelectedPicAdapter.onRefreshItem(selectPosition, foundationFilter);
            }
        });
        // This runs before any sticky event arrives, because EventBus registers only in onStart,
        // so imgPath is still null here and the title reads 1/1.
        if (picFlag == 1) {
            if (imgPath == null) {
                imgPath = new ArrayList<>();
            }
            Bitmap bitmap = BitmapUtil.getPicBitmap(picPath);
            ModuleDispathFilterPicBean moduleDispathFilterPicBean = new ModuleDispathFilterPicBean();
            moduleDispathFilterPicBean.setBitmap(bitmap);
            // Each new picture starts with the f10000 blend at opacity 1 and a stored progress of
            // 50, as in onReceiveData.
            Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.f10000);
            GPUImageSmallFoundationBlendFilter foundationFilter1 = new GPUImageSmallFoundationBlendFilter(true);
            foundationFilter1.setOpacity(1f);
            foundationFilter1.setBitmap(bitmap1);
            Bitmap bitmapF = getBitmapWithFilterApplied(ModuleDispathFilterPicActivity.this, bitmap, foundationFilter1);
            moduleDispathFilterPicBean.setBbFilter(foundationFilter1);
            moduleDispathFilterPicBean.setSaveBitmap(bitmapF);
            moduleDispathFilterPicBean.setSeekBarProgress(50);
            moduleDispathFilterPicBean.setFilterRous(R.mipmap.f10000);
            imgPath.add(moduleDispathFilterPicBean);
            moduleDispathFliterSelectedPicAdapter.setNewData(imgPath);
            tvTitle.setText("1" + "/" + imgPath.size());
        }
    }

    /**
     * File paths of the saved pictures; the worker thread creates the list on first use and only
     * ever adds to it.
     */
    List<String> imagAimsPath;

    @Override
    public void addListeners() {
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click rejected by checkDoubleClick1 returns before the overlay is shown.
                if (checkDoubleClick1()) {//防止快速点击
                    LogUtil.b_Log().d("数据处理");
                    return;
                }
                popupWindow.showAtLocation(rvImg, Gravity.CENTER, 0, 0);
                // index counts accepted clicks, and only the first one starts the saving thread,
                // so later accepted clicks only show the overlay again.
                index++;
                LogUtil.b_Log().d("次数计算：" + index);
                if (index == 1) {
                    // Decoding, blending and saving every picture happen off the main thread, so
                    // the main thread stays free while the overlay spins.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (imagAimsPath == null) {
                                imagAimsPath = new ArrayList<>();
                            }
                            List<ModuleDispathFilterPicBean> moduleDispathFilterPicBeenList = moduleDispathFliterSelectedPicAdapter.getPicArray();
                            for (int i = 0; i < moduleDispathFilterPicBeenList.size(); i++) {
                                int filterRous = moduleDispathFilterPicBeenList.get(i).getFilterRous();
                                int seekBarProgress = moduleDispathFilterPicBeenList.get(i).getSeekBarProgress();
                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), filterRous);
                                GPUImageSmallFoundationBlendFilter foundationFilter = new GPUImageSmallFoundationBlendFilter(true);
                                // The stored progress sets the blend strength; the default 50
                                // gives 0.5.
                                foundationFilter.setOpacity(seekBarProgress / 100f);
                                foundationFilter.setBitmap(bitmap);
                                Bitmap blendRenderer = getBitmapWithFilterApplied(ModuleDispathFilterPicActivity.this, moduleDispathFilterPicBeenList.get(i).getBitmap(), foundationFilter);
                                // A picture whose blend returns null, or that cannot be saved, is
                                // skipped, so fewer paths than pictures may be added.
                                if (blendRenderer != null) {
                                    String path = BitmapUtil.bitmap2MeiDeNi(blendRenderer, false, ModuleDispathFilterPicActivity.this);
                                    if (path == null) {
                                        continue;
                                    }
                                    String imgPath = getExternalFilesDir(null).getAbsolutePath() + path + ".png";
                                    imagAimsPath.add(imgPath);
                                    LogUtil.b_Log().d("图片地址：" + imgPath);
                                }
                            }
                            Intent intent = new Intent(ModuleDispathFilterPicActivity.this, ModuleDispathSlideContentsActivity.class);
                            List<String> list = MyApplication.getInstance().getShowImages();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            int length = list.size();
                            list.addAll(length, imagAimsPath);
                            MyApplication.getInstance().setShowImages(list);
                            // The slide contents screen opens only after every picture has been
                            // processed; this activity then finishes in onPause.
                            startActivity(intent);
                        }
                    }).start();
                }
            }
        });
    }

    @Override
    public void loadDatas() {

    }

    /**
     * Accepted next-button clicks. Nothing resets this count, so one instance of the screen starts
     * the saving thread once.
     */
    int index = 0;

    /**
     * Returns false and records the time when more than 5000 ms have passed since the last
     * accepted click; otherwise it returns true. lastClickTime starts at 0, so the first click is
     * accepted; a click 3000 ms after it is rejected and one at 6000 ms is accepted.
     */
    public boolean checkDoubleClick1() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > 5 * 1000) {
            flag = false;
            lastClickTime = currentTime;
        }
        return flag;
    }

    private long lastClickTime;

    /**
     * Scales the picture to the screen width and then renders it through a GPUImageImage set to
     * the given filter. With a 540-pixel-wide picture on a 1080-pixel screen, sx is 2, so the copy
     * is 1080 wide and twice as tall. bitmap must be non-null with a non-zero width.
     */
    public Bitmap getBitmapWithFilterApplied(Context context, Bitmap bitmap, GPUImageFilter gpuImageFilter) {
        GPUImageImage gpuimage = new GPUImageImage(context);
        gpuimage.setFilter(gpuImageFilter);
        Matrix matrix = new Matrix();
        float sx = ((float) ScreenUtil.getScreenWidth(context) / bitmap.getWidth());
        // scale to screen width and flip vertically
        matrix.setScale(sx, -sx);
        Bitmap bitmapT = bitmap;
        // With filter set to true, the scaled pixels are smoothed; only the new copy is scaled and
        // flipped, and the source bitmap keeps its pixels.
        bitmapT = Bitmap.createBitmap(bitmapT, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return gpuimage.getBitmapWithFilterApplied(bitmapT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            progress.clearAnimation();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Same rule as the back button: the shared list survives only while a slide contents
        // screen is open.
        if (!ActivityManager.getAppInstance().isExistActivity(ModuleDispathSlideContentsActivity.class)) {
            MyApplication.getInstance().setShowImages(null);
        }
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String str) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveData(ArrayList<SelectPicBean> bean) {
        if (imgPath == null) {
            imgPath = new ArrayList<>();
        }
        for (int i = 0; i < bean.size(); i++) {
            ModuleDispathFilterPicBean moduleDispathFilterPicBean = new ModuleDispathFilterPicBean();
            moduleDispathFilterPicBean.setBitmap(bean.get(i).getBitmap());
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.f10000);
            GPUImageSmallFoundationBlendFilter foundationFilter = new GPUImageSmallFoundationBlendFilter(true);
            foundationFilter.setOpacity(1f);
            foundationFilter.setBitmap(bitmap);
            Bitmap bitmapF = getBitmapWithFilterApplied(ModuleDispathFilterPicActivity.this, bean.get(i).getBitmap(), foundationFilter);
            moduleDispathFilterPicBean.setBbFilter(foundationFilter);
            moduleDispathFilterPicBean.setSaveBitmap(bitmapF);
            moduleDispathFilterPicBean.setSeekBarProgress(50);
            moduleDispathFilterPicBean.setFilterRous(R.mipmap.f10000);
            imgPath.add(moduleDispathFilterPicBean);
        }
        moduleDispathFliterSelectedPicAdapter.setNewData(imgPath);
        // The count here is the size of imgPath, which includes any picture added from picFlag.
        tvTitle.setText("1" + "/" + imgPath.size());
        // The sticky list is removed afterwards so that the next onStart does not deliver it again
        // and append the same pictures twice.
        List selectPicBeanList = EventBus.getDefault().getStickyEvent(bean.getClass());
        if (selectPicBeanList != null) {
            EventBus.getDefault().removeStickyEvent(selectPicBeanList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        //设置布局内容
        setContentView(R.layout.activity_module_dispath_filter_pic);
        ButterKnife.bind(this);
        // Read before initUI, which branches on picFlag and loads picPath; -1 means the intent
        // carried no flag.
        picFlag = getIntent().getIntExtra("picFlag", -1);
        picPath = getIntent().getStringExtra("pic");
        // ImmersionBar uses spaceShowalb as the status bar view, with dark status bar text and a
        // black navigation bar; onStart applies the same settings again.
        ImmersionBar.with(this)
                .reset()
                .statusBarView(spaceShowalb)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        initUI();
        addListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        ImmersionBar.with(this)
                .reset()
                .statusBarView(spaceShowalb)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        // Registering here delivers any pending sticky picture list, and onStop unregisters, so
        // events arrive only while the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        if (hud != null) {
            hud.dismiss();
        }
    }
}
