/*
 * Shows a four-page try-on pager with dot indicators, fetches colour data for a colour id, and
 * covers the screen with a looping frame animation while the work runs. initView starts the
 * overlay 300 ms after setup, sends the request, and wires the pager. The response's data string
 * goes to the activity-scoped SharedViewModel. main then processes a bitmap held by
 * BitmapIntentHelper on a TryColorProcessTask, and its success or failure ends the overlay through
 * stopImageAnimation. VisitTracker decides whether that ending shows a hint image for 2.7 s (first
 * visit) or just hides the overlay. onResume and onDestroy also end the loop or mark the visit as
 * seen.
 */
package com.zaldevia.verifyskin.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.AnimatorUtil;
import com.branetro.common.util.InterceptNoTouchRelativeLayout;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.util.VisitTracker;
import com.zaldevia.verifyskin.R;
import com.zaldevia.verifyskin.adapter.ViewPagerAdapter;
import com.zaldevia.verifyskin.bean.TryColorBean;
import com.zaldevia.verifyskin.service.SharedViewModel;
import com.zaldevia.verifyskin.service.VerifyServiceAPI;
import com.zaldevia.verifyskin.utils.BitmapIntentHelper;
import com.zaldevia.verifyskin.utils.TryColorProcessTask;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public class VerifySkinTryColorActivity extends AbsActivity {
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    /**
     * One dot per pager page, built by setupIndicators. setIndicator loops over this array, so it
     * must not run before setupIndicators.
     */
    private ImageView[] dots;

    private InterceptNoTouchRelativeLayout animationLayout;
    private FAImageView animationImage;
    private ImageView animationImageBg;
    private ImageView imageHint;
    private ImageView imageHintTwo;
    private SharedViewModel viewModel;
    private VisitTracker tracker;
    private boolean showAnimation;
    /**
     * Makes the first-visit hint in onPageSelected fire at most once per activity instance.
     */
    private boolean hasHandledFirstPage = false;
    /**
     * Kept from requestColorNew's onSubscribe so onDestroy can cancel a request still in flight.
     */
    private Disposable colorDisposable;

    @Override
    protected int initLayout() {
        return R.layout.activity_verify_skin_color;
    }

    @Override
    protected void initView() {
        onShowBar(com.branetro.common.R.color.color_FCF3D6, true);
        ImageView leftBack = findViewById(R.id.left_back);
        viewPager = findViewById(R.id.viewPager);
        indicatorLayout = findViewById(R.id.indicatorLayout);
        animationLayout = findViewById(R.id.animation_layout);
        animationImage = findViewById(R.id.animation_image);
        animationImageBg = findViewById(R.id.animation_image_bg);
        imageHint = findViewById(R.id.image_hint);
        imageHintTwo = findViewById(R.id.image_hint_two);
        animationLayout.setInterceptTouch(true);
        // Runs on the layout's message queue 300 ms later, so the 50 frames are loaded and the
        // overlay is shown only after initView has returned.
        animationLayout.postDelayed(()-> startImageAnimation() ,300);

        // Falls back to colour id 100 when the launching intent carries no "colorId" extra.
        int colorId = getIntent().getIntExtra("colorId", 100);
        showAnimation = getIntent().getBooleanExtra("show_animation", true);
        viewModel = new ViewModelProvider(this).get(SharedViewModel.class);
        tracker = new VisitTracker(this);
        // The response is not handed to the pager directly; it reaches the pages only through
        // viewModel.fetchData.
        requestColorNew(colorId);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Four dots are created, all unselected; setIndicator(0) then marks the first, matching
        // the pager's starting page.
        setupIndicators(4);
        setIndicator(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 不需要处理
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 不需要处理
            }

            @Override
            public void onPageSelected(int position) {
                setIndicator(position);
                // Only a first visit, only page 0 and only once: for example, swiping to page 1
                // and back to 0 shows the hint overlay (type 1) for 2.7 s and marks the visit
                // seen, so it never repeats.
                if (!hasHandledFirstPage && tracker.isFirstVisit() && position == 0) {
                    stopImageAnimation(1,0);
                    tracker.markNotFirstVisit();
                    hasHandledFirstPage = true;
                }
            }
        });

        leftBack.setOnClickListener(view -> finish());
    }

    /**
     * Same flow as requestColorNew but calls getFindColor and does not keep its Disposable, so
     * onDestroy cannot cancel it.
     */
    private void requestColor(int mColorId) {
        RetrofitUtil.getInstance().getApi(VerifyServiceAPI.class)
                .getFindColor(mColorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<TryColorBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<TryColorBean> listBaseBean) {
                        // Unwraps the envelope's payload and then its string; a null payload
                        // throws NullPointerException here before the view model is updated.
                        String data = listBaseBean.getData().getData();
                        viewModel.fetchData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the exception text is toasted; the view model keeps
                        // whatever it held.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches through getFindColorNew on the io scheduler and delivers on the main thread, so
     * viewModel.fetchData is always called on the UI thread.
     */
    private void requestColorNew(int mColorId) {
        RetrofitUtil.getInstance().getApi(VerifyServiceAPI.class)
                .getFindColorNew(mColorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<TryColorBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        colorDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<TryColorBean> listBaseBean) {
                        String data = listBaseBean.getData().getData();
                        viewModel.fetchData(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // 判断是否需要计算图片结果
        if (BitmapIntentHelper.hasBitmap()) {
            new TryColorProcessTask(this, BitmapIntentHelper.get(), new TryColorProcessTask.TryColorProcessCallback() {
                @Override
                public void onSuccess() {
                    // After 300 ms a returning user gets a plain hide (type 2); a first-time user
                    // gets the hint overlay and the visit is marked seen.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!tracker.isFirstVisit()) {
                                stopImageAnimation(2,0);
                            } else {
                                stopImageAnimation(1,0);
                                tracker.markNotFirstVisit();
                            }
                        }
                    }, 300);
                }

                @Override
                public void onError(Exception e) {
                    // Failure always takes the plain-hide path, so no hint is shown, and then
                    // toasts the exception text.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopImageAnimation(2,0);
                            ToastUtil.toastWarning(e.toString());
                        }
                    }, 300);
                }
            }).start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen while the loop still runs hides the overlay without the hint.
        if (animationImage.isAnimating()){
            stopImageAnimation(2,0);
        }
    }

    private void setupIndicators(int count) {
        dots = new ImageView[count];
        // Clearing first makes a repeat call replace the dots instead of appending more.
        indicatorLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            dots[i] = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the dot spacing varies with screen density.
            params.setMargins(12, 8, 12, 8);
            dots[i].setLayoutParams(params);
            dots[i].setBackgroundResource(R.drawable.bg_try_unselect);
            indicatorLayout.addView(dots[i]);
        }
    }

    private void setIndicator(int position) {
        // Exactly one dot is selected for a position from 0 to dots.length - 1; any other position
        // leaves all dots unselected.
        for (int i = 0; i < dots.length; i++) {
            if (i == position) {
                dots[i].setBackgroundResource(R.drawable.bg_try_select);
            } else {
                dots[i].setBackgroundResource(R.drawable.bg_try_unselect);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (colorDisposable != null) {
            colorDisposable.dispose();
        }
        // The visit is marked seen even if the hint never appeared, so the next launch takes the
        // plain-hide path.
        tracker.markNotFirstVisit();
    }


    private void startImageAnimation() {
        animationLayout.setVisibility(View.VISIBLE);
        animationImage.setInterval(40);//设置时间间隔
        animationImage.setLoop(true);//设置是否循环播放
        // Loads animation_1.png through animation_50.png from assets; at 40 ms per frame one loop
        // lasts 2 s.
        for (int i = 1; i <= 50; i++) {
            String imgName = "animation_" + i;
            Bitmap img = AnimatorUtil.getInstance().getImgFromAssets(imgName + ".png", this);
            animationImage.addImageFrame(img);
        }
        animationImage.startAnimation();
    }

    /**
     * Type 2 hides the whole overlay. Any other type keeps the layout visible but hides the frames
     * and their background, shows the hint when modeId is 0, and hides the layout after 2700 ms.
     */
    private void stopImageAnimation(int type,int modeId) {
        animationImage.stopAnimation();
        if (type == 2) {
            animationLayout.setVisibility(View.GONE);
        }else {
            if (modeId == 0) {
                imageHint.setVisibility(View.VISIBLE);
                imageHintTwo.setVisibility(View.GONE);
                Glide.with(this)
                        .load(R.drawable.icon_try_color_hint)
                        .into(imageHint);
            }
            animationLayout.setVisibility(View.VISIBLE);
            animationImage.setVisibility(View.GONE);
            animationImageBg.setVisibility(View.GONE);
            postDelayed(() -> {
                animationLayout.setVisibility(View.GONE);
            }, 2700);
        }
    }
}
