/*
 * Runs a two-panel product search backed by SearchViewModel. A linkage panel suggests keywords as
 * the user types, and a product panel lists results with pull-to-refresh and paged loading. Panel
 * callbacks go into the view model: getFatherList for suggestions, setText for a chosen keyword,
 * and refresh and loadMore for paging. observe routes each LiveData result back to the panel that
 * owns it. Only one panel is visible at a time: choosing a keyword shows the product panel, and
 * going back shows the linkage panel.
 */
package com.fenranex.post.search;

import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fenranex.post.R;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;

public class ProductSearchActivity extends BaseViewModelActivity<SearchViewModel>
        implements
            SearchLinkageListPanel.SearchLinkageListListener,
            SearchProductListPanel.SearchProductListListener,
            SwipeRefreshLayout.OnRefreshListener,
            OnLoadMoreListener {

    /**
     * Shows the suggestion input and list. It is visible whenever the product panel is hidden.
     */
    private SearchLinkageListPanel mLinkagePanel;

    private SearchProductListPanel mProductPanel;

    @Override
    protected void initView() {
        onShowBar(R.color.color_1A1A1F, false);

        mLinkagePanel = findViewById(R.id.linkage_panel_product_search_activity);
        mLinkagePanel.setListener(this);

        mProductPanel = findViewById(R.id.product_list_search_panel);
        mProductPanel.setListener(this);
        // The activity registers itself for both gestures, so pull-to-refresh and load-more become
        // view-model calls through onRefresh and onLoadMore.
        mProductPanel.getRefreshLayout().setOnRefreshListener(this);
        mProductPanel.getAdapter().getLoadMoreModule().setOnLoadMoreListener(this);

    }

    @Override
    protected int initLayout() {
        return R.layout.search_product_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected Class<SearchViewModel> viewModelClass() {
        return SearchViewModel.class;
    }

    /**
     * 三级列表搜索
     * */
    @Override
    public void onInput(String content) {
        // Empty input clears the suggestions instead of querying, so erasing the text never
        // requests suggestions for an empty keyword.
        if(TextUtils.isEmpty(content)) {
            if(mLinkagePanel != null) {
                mLinkagePanel.clearAdapterData();
            }
            return;
        }
        mViewModel.getFatherList(content);
    }

    @Override
    public void onCancel() {
        finish();
    }

    /**
     * 三级列表点击
     * */
    @Override
    public void onClickListItem(String content) {
        // Switches panels first, then sets the keyword on the view model and copies it into both
        // panels' inputs. Writing it into the linkage panel fires that panel's text watcher, which
        // calls onInput and so also requests suggestions for the same keyword.
        showProductPanel();
        mViewModel.setText(content);
        mProductPanel.setTextContent(content);
        mLinkagePanel.setTextContent(content);
    }

    @Override
    public void onClickSearch(String content) {
        // Takes the same steps as a list tap, but starts from the keyboard's search action with
        // whatever text was typed. That text reaches setText unchecked, even when it is empty.
        showProductPanel();
        mViewModel.setText(content);
        mProductPanel.setTextContent(content);
        mLinkagePanel.setTextContent(content);
    }

    @Override
    protected void observe() {
        super.observe();

        // 监听三级列表数据
        mViewModel.fatherList.observe(this, list -> {
            if(mLinkagePanel != null){
                mLinkagePanel.setAdapterData(list);
            }
        });

        // 监听商品列表数据
        mViewModel.dataList.observe(this, list -> {
            if(mProductPanel != null) {
                // An empty page adds the panel's footer view and a non-empty one removes it. The
                // adapter's whole list is then replaced, not appended to.
                if(list.size() == 0) {
                    mProductPanel.setFootView();
                } else {
                    mProductPanel.setRemoveView();
                }
                mProductPanel.getAdapter().setList(list);
            }
        });

        // 监听下拉刷新
        mViewModel.refreshStatus.observe(this, refresh -> {
            if(mProductPanel != null){
                // The spinner follows the view model's flag both ways, so a finished refresh must
                // post false to stop it.
                mProductPanel.getRefreshLayout().setRefreshing(refresh);
            }
        });

        // 监听加载更多
        mViewModel.loadMoreStatus.observe(this, status -> {
            // Only LOADING, COMPLETED, END and ERROR change the load-more module here.
            switch (status) {
                case LOADING:
                    mProductPanel.getAdapter().getLoadMoreModule().loadMoreToLoading();
                    break;
                case COMPLETED:
                    mProductPanel.getAdapter().getLoadMoreModule().loadMoreComplete();
                    break;
                case END:
                    mProductPanel.getAdapter().getLoadMoreModule().loadMoreEnd();
                    break;
                case ERROR:
                    mProductPanel.getAdapter().getLoadMoreModule().loadMoreFail();
                    break;
            }
        });
    }

    private void showLinkagePanel() {
        // The two show methods always set opposite visibilities, so exactly one panel is shown
        // after either call.
        mProductPanel.setVisibility(View.GONE);
        mLinkagePanel.setVisibility(View.VISIBLE);
    }

    private void showProductPanel() {
        mProductPanel.setVisibility(View.VISIBLE);
        mLinkagePanel.setVisibility(View.GONE);
    }

    @Override
    public void onBack() {
        showLinkagePanel();
    }

    @Override
    public void onClickSearchContainer() {
        showLinkagePanel();
        // Tapping the product panel's search box returns to the linkage panel and focuses its
        // input so typing can continue there.
        mLinkagePanel.setTextFocusable();
    }

    @Override
    public void onRefresh() {
        // Forwarded unchanged. Progress comes back through refreshStatus, and for load-more
        // through loadMoreStatus, in observe.
        mViewModel.refresh();
    }

    @Override
    public void onLoadMore() {
        mViewModel.loadMore();
    }
}
