package com.fenranex.post.vm;

import com.branetro.common.activity.mvvm.BaseRefreshViewModel;
import com.branetro.common.bean.post.ProductChildContentsListBean;
import com.branetro.common.net.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The products of one brand in one category, page by page.
 */
public class ProductChildContentsListViewModel extends BaseRefreshViewModel<ProductChildContentsListBean> {

    private int categoryId;
    private String brandNo;

    /** The category and brand whose products the list shows; loads the first page. */
    public void setData(int categoryId, String brandNo) {
        this.categoryId = categoryId;
        this.brandNo = brandNo;
        refresh();
    }

    @Override
    protected void getData() {
        RetrofitUtil.getInstance().getApi()
                .onProductChildContentsList(categoryId, page, PAGE_SIZE, brandNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewCommonRefreshObserver());
    }
}
