package com.fenranex.post.vm;

import androidx.lifecycle.MutableLiveData;

import com.branetro.common.activity.mvvm.BaseRefreshViewModel;
import com.branetro.common.base.BaseListNewBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.post.ProductChildListBean;
import com.branetro.common.bean.post.ProductFatherListBean;
import com.branetro.common.net.RetrofitUtil;
import com.fenranex.post.send.entity.ProductViewBundle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Product tagging: the product categories (fatherBean), the brands of the chosen category as a
 * paged list, and a product the user adds by hand (mLoading tells that the server took it).
 */
public class ProductViewModel extends BaseRefreshViewModel<ProductChildListBean> {

    public MutableLiveData<List<ProductFatherListBean>> fatherBean = new MutableLiveData<>();
    public MutableLiveData<Boolean> mLoading = new MutableLiveData<>();

    private int id;

    /** The category whose brands the list shows; reloads the list from its first page. */
    public void setId(int id) {
        this.id = id;
        refresh();
    }

    @Override
    protected void getData() {
        RetrofitUtil.getInstance().getApi()
                .onProductContentsList(id, page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewCommonRefreshObserver());
    }

    public void getFatherList() {
        mDisposable.add(RetrofitUtil.getInstance().getApi()
                .onProductContentsFatherList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseListNewBean<ProductFatherListBean>>() {
                    @Override
                    public void onNext(BaseListNewBean<ProductFatherListBean> bean) {
                        if (bean != null && bean.success && bean.data != null && !bean.data.isEmpty()) {
                            fatherBean.setValue(bean.data);
                        } else if (bean != null && bean.errmsg != null) {
                            toastStr.setValue(bean.errmsg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toastStr.setValue("网络连接失败，请检查网络设置");
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /** Sends a product the user entered by hand (name, brand, category, link, picture). */
    public void addProduct(ProductViewBundle bundle) {
        bundle.uid = UserMsgBean.getInstance().getUID() + "";
        loadApi(RetrofitUtil.getInstance().getApi().addProduct(bundle.getMap(), bundle.getList()),
                value -> mLoading.setValue(true));
    }
}
