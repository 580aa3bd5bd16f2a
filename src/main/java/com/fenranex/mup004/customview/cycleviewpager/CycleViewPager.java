/*
 * A Fragment showing a banner of ImageViews in a BaseViewPager, with a row of dots over it.
 * Settings and data may arrive before or after the view exists. Each setter stores its value and
 * applies it at once only when binding is set, and onViewCreated builds the pager from the stored
 * data. show() wires the adapter, page listener, start page and dots. onPageSelected keeps
 * currentPosition and the dots in step, onPageScrollStateChanged does the cycle jumps, and the
 * wheel runnable on the main-thread handler advances the page.
 */
package com.fenranex.mup004.customview.cycleviewpager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mup004.R;
import com.fenranex.mup004.databinding.ViewCycleViewpagerContetBinding;
import com.fenranex.mup004.databinding.ViewCycleViewpagerIndicatorBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pictures with a row of dots. The caller hands the picture views and their ADInfo
 * (infos[0] is a placeholder, the pictures' own start at 1). With cycle on, the views come padded
 * with the last picture in front and the first behind (C,A,B,C,A), and the pager jumps from a pad
 * to the picture it copies, so the pictures go round; with wheel on it turns every time
 * milliseconds. A tap tells the listener which picture's ADInfo was tapped.
 */
public class CycleViewPager extends Fragment implements ViewPager.OnPageChangeListener {

    public interface ImageCycleViewListener {
        void onImageClick(ADInfo info, int position, View imageView);
    }

    private ViewCycleViewpagerContetBinding binding;
    private final List<ImageView> views = new ArrayList<>();
    private final List<ADInfo> infos = new ArrayList<>();
    private ImageView[] indicators = new ImageView[0];
    private ImageCycleViewListener listener;
    private boolean isCycle;
    private boolean isWheel;
    private boolean indicatorShown = true;
    private boolean indicatorCenter;
    private boolean noMargin;
    private int time = 5000;
    private int currentPosition;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The runnable reposts itself each time it runs, so while posted it keeps ticking even when it
     * does nothing. Only removeCallbacks in setWheel or onDestroyView stops it.
     */
    private final Runnable wheel = new Runnable() {
        @Override
        public void run() {
            if (binding != null && isWheel && views.size() > 1) {
                // Steps to the next page, wrapping from the last page to page 0. In cycle mode, a
                // step onto a pad page is then turned into a jump by onPageScrollStateChanged.
                binding.viewPager.setCurrentItem((currentPosition + 1) % views.size(), true);
            }
            handler.postDelayed(this, time);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ViewCycleViewpagerContetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data set before the view existed is shown now, and setWheel restarts the timer that
        // onDestroyView removed.
        if (!views.isEmpty()) {
            show();
        }
        setWheel(isWheel);
    }

    @Override
    public void onDestroyView() {
        // The wheel is removed and binding dropped. The setters and the runnable check binding, so
        // calls after this only store their values.
        handler.removeCallbacks(wheel);
        binding = null;
        super.onDestroyView();
    }

    public void setCycle(boolean cycle) {
        isCycle = cycle;
    }

    public void setWheel(boolean wheel) {
        isWheel = wheel;
        // Removing first keeps exactly one wheel pending, however often setWheel or setTime is
        // called.
        handler.removeCallbacks(this.wheel);
        if (wheel) {
            handler.postDelayed(this.wheel, time);
        }
    }

    public void setTime(int time) {
        this.time = time;
        // Reposts the wheel so the new interval counts from now.
        setWheel(isWheel);
    }

    /** Hides the dots (a banner of one picture). */
    public void setIndicatorVisibility() {
        indicatorShown = false;
        if (binding != null) {
            binding.layoutViewpagerIndicator.setVisibility(View.GONE);
        }
    }

    public void setIndicatorCenter() {
        indicatorCenter = true;
        if (binding != null) {
            placeIndicator();
        }
    }

    /** The dots sit close together, without the space between them. */
    public void setNoMargin() {
        noMargin = true;
        if (binding != null) {
            showIndicators();
        }
    }

    public void setData(List<ImageView> views, List<ADInfo> infos, ImageCycleViewListener listener) {
        // The views and infos are copied into the fragment's own lists, so later adds or removes
        // on the caller's lists do not reach the banner.
        this.views.clear();
        this.views.addAll(views);
        this.infos.clear();
        this.infos.addAll(infos);
        this.listener = listener;
        if (binding != null) {
            show();
        }
    }

    /** The picture a page shows, counted from 0. */
    private int realIndex(int page) {
        // With cycle on, page 1 is picture 0, and the pads give -1 and n for n pictures. Without
        // cycle, pages and pictures match.
        return isCycle ? page - 1 : page;
    }

    private void show() {
        for (int i = 0; i < views.size(); i++) {
            final ImageView view = views.get(i);
            view.setOnClickListener(v -> {
                // ADInfo positions start at 1 because infos[0] is a placeholder. In C,A,B,C,A,
                // page 1 shows A, so realIndex is 0 and the tap reports infos[1]. A tap on a pad
                // gives 0 or n + 1, which the range check drops. The index comes from
                // currentPosition, not from the tapped view.
                int info = realIndex(currentPosition) + 1;
                if (listener != null && info >= 1 && info < infos.size()) {
                    listener.onImageClick(infos.get(info), info, v);
                }
            });
        }
        // With a single view, a finger cannot turn the pager.
        binding.viewPager.setScrollable(views.size() > 1);
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = views.get(position);
                // The same ImageView objects are reused across adapters. A view still attached to
                // an old parent must be detached first, since addView refuses a view that already
                // has a parent.
                if (page.getParent() != null) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Removing before adding keeps a repeated show() from registering the listener twice.
        binding.viewPager.removeOnPageChangeListener(this);
        binding.viewPager.addOnPageChangeListener(this);
        // In cycle mode the pager starts on page 1, the first real picture, not on the pad in
        // front of it.
        currentPosition = isCycle && views.size() > 1 ? 1 : 0;
        binding.viewPager.setCurrentItem(currentPosition, false);
        binding.layoutViewpagerIndicator.setVisibility(indicatorShown ? View.VISIBLE : View.GONE);
        showIndicators();
        placeIndicator();
    }

    private void showIndicators() {
        LinearLayout row = binding.layoutViewpagerIndicator;
        row.removeAllViews();
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Pads get no dot, so five cycle views give three dots.
        int count = isCycle ? Math.max(0, views.size() - 2) : views.size();
        // Each dot gets 4 dp on each side, unless setNoMargin asked for none.
        int margin = noMargin ? 0 : (int) (4 * getResources().getDisplayMetrics().density);
        indicators = new ImageView[count];
        for (int i = 0; i < count; i++) {
            ViewCycleViewpagerIndicatorBinding dot = ViewCycleViewpagerIndicatorBinding.inflate(getLayoutInflater(), row, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = margin;
            params.rightMargin = margin;
            row.addView(dot.getRoot(), params);
            indicators[i] = dot.imageBannerIndicator;
        }
        markIndicator();
    }

    private void placeIndicator() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dots sit at the bottom, either centred or at the end; bringToFront draws the row above
        // the pager.
        params.gravity = Gravity.BOTTOM | (indicatorCenter ? Gravity.CENTER_HORIZONTAL : Gravity.END);
        binding.layoutViewpagerIndicator.setLayoutParams(params);
        binding.layoutViewpagerIndicator.bringToFront();
    }

    private void markIndicator() {
        // On a pad page no dot matches, since realIndex is then -1 or equal to the dot count. A
        // dot is selected again after the jump to the real page.
        int selected = realIndex(currentPosition);
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setBackgroundResource(i == selected ? R.drawable.bg_point_view_select : R.drawable.bg_point_view_normal);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The non-animated jumps also pass through here, so currentPosition follows the page on
        // screen.
        currentPosition = position;
        markIndicator();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Jumps wait for the idle state so an animated move onto a pad finishes before the silent
        // swap. With two or fewer views there is no pair of pads to jump between.
        if (state == ViewPager.SCROLL_STATE_IDLE && isCycle && views.size() > 2 && binding != null) {
            // a pad page gives way to the picture it copies
            if (currentPosition == 0) {
                // In C,A,B,C,A (size 5), the front pad (page 0) gives way to page 3, the real C.
                // The back pad (page 4) gives way to page 1, the real A.
                binding.viewPager.setCurrentItem(views.size() - 2, false);
            } else if (currentPosition == views.size() - 1) {
                binding.viewPager.setCurrentItem(1, false);
            }
        }
    }
}
