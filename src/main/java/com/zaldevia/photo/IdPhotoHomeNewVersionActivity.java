/*
 * Shows the photo home screen: a back button, three top banner images, a horizontal tab strip and
 * a ViewPager with one page per category. initData binds the views and wires the clicks. It then
 * requests a color list for the shared banner helper and asks the view model for the category
 * list. When that list arrives, observe fills the categoryIds array. It also binds the helper,
 * builds the tabs and pager, and fetches pages for the shown and next category. Each page change
 * keeps the tab highlight, the requests and the next-page preview padding in step, all keyed by
 * the pager position as an index into categoryIds.
 */
package com.zaldevia.photo;

import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.base.BaseListObserver;
import com.branetro.common.net.RetrofitUtil;
import com.zaldevia.photo.adapter.MyPagerAdapter;
import com.zaldevia.photo.adapter.TabAdapter;
import com.zaldevia.photo.bean.IdPhoneHomeBean;
import com.zaldevia.photo.bean.PhotoColorBean;
import com.zaldevia.photo.service.IdPhoneHomeServiceApi;
import com.zaldevia.photo.util.IdPhotoTopBannerSpecHelper;
import com.zaldevia.photo.viewmodel.IdPhotoHomeViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class IdPhotoHomeNewVersionActivity extends BaseViewModelActivity<IdPhotoHomeViewModel> {

    /**
     * Fractions of the pager width; at 1080 px the preview strip is round(194.4) = 194 px and the
     * gap round(21.6) = 22 px.
     */
    private static final float GALLERY_PEEK_RATIO = 0.18f;
    private static final float GALLERY_GAP_RATIO = 0.02f;

    private ImageView btn_back;
    private RecyclerView rv_tabs;
    private ViewPager vp_mine_fragment;
    private TabAdapter tabAdapter;
    private ImageView imageOne;
    private ImageView imageTwo;
    private ImageView imageThree;
    /**
     * Category ids in the same order as tabs and pager pages; null until the first non-empty list
     * arrives, which every position-based method checks first.
     */
    private int[] categoryIds;
    private int currentTabPosition = 0;
    /**
     * One helper shared by the color request, the banner clicks and the list observer, so whatever
     * each binds is visible to the others.
     */
    private final IdPhotoTopBannerSpecHelper topBannerSpecHelper = new IdPhotoTopBannerSpecHelper();

    @Override
    protected int initLayout() {
        return R.layout.activity_id_photo_new_version_home;
    }

    @Override
    protected void initView() {
        onShowBar(R.color.color_1A1A1F, false);
    }

    @Override
    protected Class<IdPhotoHomeViewModel> viewModelClass() {
        return IdPhotoHomeViewModel.class;
    }

    /**
     * Views must be found before setupTopBannerClicks runs, since it sets listeners on the banner
     * images directly.
     */
    @Override
    protected void initData() {
        btn_back = findViewById(R.id.btn_back);
        imageOne = findViewById(R.id.image_one);
        imageTwo = findViewById(R.id.image_two);
        imageThree = findViewById(R.id.image_three);
        rv_tabs = findViewById(R.id.rv_tabs);
        vp_mine_fragment = findViewById(R.id.vp_mine_fragment);

        btn_back.setOnClickListener(v -> finish());
        setupTopBannerClicks();
        loadIdCardWhiteColor();
        mViewModel.getPageListByName();
    }

    private void loadIdCardWhiteColor() {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the helper is updated; on error nothing is bound.
        RetrofitUtil.getInstance()
                .getApi(IdPhoneHomeServiceApi.class)
                .getColorData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListObserver<PhotoColorBean>() {
                    @Override
                    public void onSuccess(boolean fromCache, List<PhotoColorBean> list, long totalElements, long totalPages) {
                        topBannerSpecHelper.bindWhiteColor(list);
                    }

                    @Override
                    public void onError(boolean fromCache, String errMessage) {
                    }
                });
    }

    /**
     * The first two banners also refresh the common category list before passing their index on;
     * the third only passes its index.
     */
    private void setupTopBannerClicks() {
        imageOne.setOnClickListener(v -> {
            loadCommonCategoryForTopBanner();
            topBannerSpecHelper.onTopBannerClick(this, 0);
        });
        imageTwo.setOnClickListener(v -> {
            loadCommonCategoryForTopBanner();
            topBannerSpecHelper.onTopBannerClick(this, 1);
        });
        imageThree.setOnClickListener(v -> topBannerSpecHelper.onTopBannerClick(this, 2));
    }

    private void loadCommonCategoryForTopBanner() {
        int commonCategoryId = topBannerSpecHelper.getCommonCategoryId();
        // A negative id is treated as unavailable, so no query is sent.
        if (commonCategoryId < 0) {
            return;
        }
        mViewModel.getPhotoQuery(commonCategoryId, 1, false, false);
    }

    @Override
    protected void observe() {
        super.observe();
        // This event also carries results for the tab pages, so only a successful, non-appended
        // result whose category matches the common one reaches the helper.
        mViewModel.photoQueryEvent.observe(this, event -> {
            if (event == null || !event.success || event.append) {
                return;
            }
            if (event.categoryId != topBannerSpecHelper.getCommonCategoryId()) {
                return;
            }
            topBannerSpecHelper.applyCommonCategoryList(event.list);
        });
        mViewModel.idPhoneHomeBeanListBean.observe(this, new Observer<BaseListBean<IdPhoneHomeBean>>() {
            @Override
            public void onChanged(BaseListBean<IdPhoneHomeBean> listBean) {
                // A missing or empty list leaves the current tabs and pager as they are.
                if (listBean == null || listBean.data == null || listBean.data.data == null || listBean.data.data.isEmpty()) {
                    return;
                }
                List<IdPhoneHomeBean> list = listBean.data.data;
                List<String> categoryNames = new ArrayList<>();
                List<String> categoryUrls = new ArrayList<>();
                // Rebuilt on each emission; three items give ids at indexes 0 to 2, matching tabs
                // and pages 0 to 2.
                categoryIds = new int[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    IdPhoneHomeBean item = list.get(i);
                    categoryNames.add(item.getCategoryName());
                    categoryUrls.add(item.getUrl());
                    categoryIds[i] = item.getId();
                }
                // The helper gets the categories first so that the common category id can be
                // looked up by the request that follows.
                topBannerSpecHelper.bindCategories(list);
                loadCommonCategoryForTopBanner();

                setupHorizontalTabRecyclerView(categoryNames, categoryUrls);
                setupViewPager(categoryNames);
            }
        });
    }

    private void setupHorizontalTabRecyclerView(List<String> categoryNames, List<String> categoryUrls) {
        rv_tabs.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rv_tabs.setHasFixedSize(true);
        // A tab tap only moves the pager; the pager's page listener then updates the highlight, so
        // selection always flows through the pager.
        tabAdapter = new TabAdapter(categoryNames, categoryUrls, position -> {
            vp_mine_fragment.setCurrentItem(position, true);
        });
        rv_tabs.setAdapter(tabAdapter);
        updateTabSelection(0);
    }

    private void updateTabSelection(int itemView) {
        currentTabPosition = itemView;
        if (tabAdapter != null) {
            tabAdapter.setSelectedPosition(currentTabPosition);
        }

    }

    private void requestCategoryPage(int position) {
        // Positions outside the id array are ignored, including any page change before ids exist.
        if (categoryIds == null || position < 0 || position >= categoryIds.length) {
            return;
        }
        mViewModel.getPhotoQuery(categoryIds[position], 1);
    }

    private void prefetchNextCategoryIfAny(int position) {
        if (categoryIds == null) {
            return;
        }
        int next = position + 1;
        // On the last tab there is no next category, so nothing is prefetched.
        if (next < categoryIds.length) {
            mViewModel.getPhotoQuery(categoryIds[next], 1);
        }
    }

    private void setupViewPager(List<String> categoryNames) {
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), categoryNames, categoryIds);
        vp_mine_fragment.setAdapter(pagerAdapter);
        // Capped at 5 retained pages on each side; 8 categories give 5, 3 categories give 3.
        vp_mine_fragment.setOffscreenPageLimit(Math.min(categoryNames.size(), 5));
        // The list observer can fire again, and clearing first keeps a second listener from
        // doubling every request.
        vp_mine_fragment.clearOnPageChangeListeners();
        vp_mine_fragment.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
                rv_tabs.smoothScrollToPosition(position);
                requestCategoryPage(position);
                prefetchNextCategoryIfAny(position);
                updateGalleryPeekForPosition(position);
            }
        });
        // Runs the same steps for the page shown right after the adapter is set, which no
        // selection change has reported yet.
        int pos = vp_mine_fragment.getCurrentItem();
        requestCategoryPage(pos);
        prefetchNextCategoryIfAny(pos);
        updateGalleryPeekForPosition(pos);
    }

    /**
     * 用 ViewPager 右侧内边距露出下一页的预览条，最后一页只保留页间距。
     */
    private void updateGalleryPeekForPosition(int position) {
        if (vp_mine_fragment == null || categoryIds == null) {
            return;
        }
        // Posted so the width is read after layout; a width of 0 means the pager is not measured
        // yet and the step is skipped.
        vp_mine_fragment.post(() -> {
            if (vp_mine_fragment == null || categoryIds == null) {
                return;
            }
            int w = vp_mine_fragment.getWidth();
            if (w <= 0) {
                return;
            }
            // Without these, the next page would be clipped away inside the right padding instead
            // of showing as a preview.
            vp_mine_fragment.setClipToPadding(false);
            vp_mine_fragment.setClipChildren(false);
            int pageMargin = Math.round(w * GALLERY_GAP_RATIO);
            int peek = Math.round(w * GALLERY_PEEK_RATIO);
            // At 1080 px with 4 tabs, position 1 gives padding 22 left and 216 right, while
            // position 3 gives 22 on both sides.
            boolean lastTab = position >= 0 && position == categoryIds.length - 1;
            int rightPeek = lastTab ? pageMargin : (pageMargin + peek);
            vp_mine_fragment.setPadding(pageMargin, 0, rightPeek, 0);
            vp_mine_fragment.setPageMargin(pageMargin);
        });
    }
}
