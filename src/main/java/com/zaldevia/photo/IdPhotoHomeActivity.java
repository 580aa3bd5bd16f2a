/*
 * Shows ID-photo categories in a four-column grid above a paged list of the selected category's
 * photo specs, and opens the shooting screen when a spec is tapped. initData wires the listeners
 * and calls getPageListByName; the category observer selects the first category, fills the grid
 * and requests page 1 of its specs. The spec observer appends each page to both
 * queryListBeanListNew and the body adapter, so a tapped position indexes either one. Load-more
 * asks for the next page until a page returns fewer than 10 items. onResume forwards an image path
 * left in the PhotoTransitBean singleton to the checking screen.
 */
package com.zaldevia.photo;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.branetro.common.BaseApplication;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.base.BaseListObserver;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.util.PhotoTransitBean;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.photo.activity.PhotoCheckingNewActivity;
import com.zaldevia.photo.activity.ShootingPictureActivity;
import com.zaldevia.photo.adapter.IdPhotoHomeBodyAdapter;
import com.zaldevia.photo.adapter.IdPhotoHomeTitleAdapter;
import com.zaldevia.photo.bean.IdPhoneHomeBean;
import com.zaldevia.photo.bean.PhotoColorBean;
import com.zaldevia.photo.bean.PhotoQueryListBean;
import com.zaldevia.photo.dialog.PhotoDirectorPopup;
import com.zaldevia.photo.service.IdPhoneHomeServiceApi;
import com.zaldevia.photo.util.IdPhotoDataBean;
import com.zaldevia.photo.viewmodel.IdPhotoHomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The view model supplies the category list and spec pages through LiveData, which observe()
 * subscribes to.
 */
public class IdPhotoHomeActivity extends BaseViewModelActivity<IdPhotoHomeViewModel> {
    private RelativeLayout backTitle;
    private TextView photoHomeTitle;
    private RecyclerView recyclerViewTitleIdHome;
    private RecyclerView recyclerViewBodyIdHome;
    private SmartRefreshLayout smartRefreshIdHome;
    IdPhotoHomeTitleAdapter titleAdapter;
    IdPhotoHomeBodyAdapter bodyAdapter;
    private String picturePath;
    /**
     * Holds only the most recent page from the view model, and stays null until the first page
     * arrives; load-more uses its size to decide whether more pages exist.
     */
    private List<PhotoQueryListBean> queryListBeanList;
    /**
     * Accumulates every page of the current category in the same order as the body adapter's data,
     * and is cleared when the category changes.
     */
    private List<PhotoQueryListBean> queryListBeanListNew = new ArrayList<>();
    /**
     * Its data.data list backs the category grid; the title-click and load-more handlers read it,
     * so they depend on the category observer having run first.
     */
    private BaseListBean<IdPhoneHomeBean> idPhoneHomeBeanListBean;
    private PhotoDirectorPopup popupView;
    /**
     * Index of the selected category. It starts at 0, matching the first category the observer
     * selects, and load-more uses it to stay in the same category.
     */
    private int mPosition;
    private PhotoQueryListBean photoQueryListBean;
    private List<PhotoColorBean> colorBeans;
    /**
     * One-based page of the current category: reset to 1 on a category change and raised by one
     * for each load-more request.
     */
    private int pageIndex = 1;
    private boolean isRefresh = false;
    private int totalPage = 0;
    private List<PhotoColorBean> newBeanArrayList = new ArrayList<>();
    /**
     * Blocks repeated taps on a spec: set on the first tap, then cleared 1500 ms later by a
     * delayed runnable, so taps in between are ignored.
     */
    private boolean isClicked = false;

    @Override
    protected int initLayout() {
        return R.layout.activity_id_photo_home;
    }

    @Override
    protected void initView() {
        onShowBar(R.color.black,false);
        backTitle = findViewById(R.id.back_title_layout);
        photoHomeTitle = findViewById(R.id.id_photo_home_title);
        recyclerViewTitleIdHome = findViewById(R.id.recycler_view_title_id_home);
        recyclerViewBodyIdHome = findViewById(R.id.recycler_view_body_id_home);
        smartRefreshIdHome = findViewById(R.id.refresh_id_home);
        // Pull-to-refresh is off; only load-more at the bottom of the list is used.
        smartRefreshIdHome.setEnableRefresh(false);

    }

    @Override
    protected Class<IdPhotoHomeViewModel> viewModelClass() {
        return IdPhotoHomeViewModel.class;
    }

    @Override
    protected void initData() {
        titleAdapter = new IdPhotoHomeTitleAdapter(this);
        recyclerViewTitleIdHome.setHasFixedSize(true);
        recyclerViewTitleIdHome.setLayoutManager(new GridLayoutManager(this,4,GridLayoutManager.VERTICAL,false));
        recyclerViewTitleIdHome.setAdapter(titleAdapter);

        bodyAdapter = new IdPhotoHomeBodyAdapter();
        recyclerViewBodyIdHome.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewBodyIdHome.setAdapter(bodyAdapter);

        //item监听
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The page index, the accumulated list and the adapter are reset before the
                // request so that page 1 of the new category does not append after the old items.
                // setNoMoreData(false) re-enables load-more if the previous category reached its
                // end.
                mPosition = position;
                pageIndex = 1;
                queryListBeanListNew.clear();
                bodyAdapter.getData().clear();
                bodyAdapter.notifyDataSetChanged();
                smartRefreshIdHome.setNoMoreData(false);
                // Every flag is cleared before the tapped one is set, so exactly one category is
                // highlighted after notifyDataSetChanged.
                for (int i = 0; i < idPhoneHomeBeanListBean.data.data.size(); i++) {
                    idPhoneHomeBeanListBean.data.data.get(i).setSelect(false);
                }
                idPhoneHomeBeanListBean.data.data.get(mPosition).setSelect(true);
                photoHomeTitle.setText(idPhoneHomeBeanListBean.data.data.get(position).getCategoryName());
                mViewModel.getPhotoQuery(idPhoneHomeBeanListBean.data.data.get(position).getId(), pageIndex, false, true);
                titleAdapter.notifyDataSetChanged();
            }
        });

        bodyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (!isClicked){
                    isClicked = true;
                    // The position comes from the body adapter, whose order matches
                    // queryListBeanListNew.
                    photoQueryListBean = (PhotoQueryListBean) queryListBeanListNew.get(position);
                    XXPermissions.setCheckMode(false);
                    XXPermissions.with(IdPhotoHomeActivity.this)
                            .permission(Permission.CAMERA,
                                    Permission.READ_EXTERNAL_STORAGE,
                                    Permission.WRITE_EXTERNAL_STORAGE)
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                        // all is false when only some of the three permissions
                                        // were granted; the shooting screen opens only when all
                                        // three are.
                                        if (all) {
                                            Intent intent = new Intent(IdPhotoHomeActivity.this, ShootingPictureActivity.class);
                                            intent.putExtra("name", ((PhotoQueryListBean) queryListBeanListNew.get(position)).getName());
                                            startActivity(intent);
                                        } else {
                                            ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                                        }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // Only a permanent denial gets a response: a warning, then the
                                    // system permission page for the denied permissions. An
                                    // ordinary denial does nothing.
                                    if (never) {
                                        ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                                        XXPermissions.startPermissionActivity(IdPhotoHomeActivity.this, permissions);
                                    }
                                }
                            });
                    // The spec is stored in the shared singleton without waiting for the
                    // permission callback, so it is set whether or not the shooting screen opens.
                    IdPhotoDataBean.getInstance().setPhotoQueryListBean(photoQueryListBean);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isClicked = false;
                        }
                    },1500);
                }

            }
        });
        smartRefreshIdHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (queryListBeanList == null) return;
                // A page with fewer than 10 items counts as the last one. For example, 7 items
                // sets no-more-data, while exactly 10 sends another request, and if that request
                // returns an empty page, the next load-more stops.
                if (queryListBeanList.size() < 10) {
                    // The loading footer closes after a 1000 ms delay.
                    smartRefreshIdHome.finishLoadMore(1000);
                    smartRefreshIdHome.setNoMoreData(true);
                } else {
                    // The index is raised before the request; the observer appends the page when
                    // it arrives.
                    pageIndex += 1;
                    mViewModel.getPhotoQuery(idPhoneHomeBeanListBean.data.data.get(mPosition).getId(),
                            pageIndex, false,false);
                }
            }
        });
        backTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts the chain: once the categories arrive, their observer requests the first page.
        mViewModel.getPageListByName();

    }

    @Override
    protected void observe() {
        super.observe();
        mViewModel.queryListBeanList.observe(this, new Observer<List<PhotoQueryListBean>>() {
            @Override
            public void onChanged(List<PhotoQueryListBean> photoQueryListBeans) {
                // A null result appends nothing but still ends the load-more animation, so the
                // footer does not stay in its loading state.
                if (photoQueryListBeans != null) {
                    queryListBeanList = photoQueryListBeans;
                    // The page is added to both the list and the adapter so that their positions
                    // stay aligned for the click handler.
                    queryListBeanListNew.addAll(queryListBeanList);
                    bodyAdapter.addData(queryListBeanList);
                }
                smartRefreshIdHome.finishLoadMore();
            }
        });
        mViewModel.idPhoneHomeBeanListBean.observe(this, new Observer<BaseListBean<IdPhoneHomeBean>>() {
            @Override
            public void onChanged(BaseListBean<IdPhoneHomeBean> idPhoneHomeBeanBaseListBean) {
                idPhoneHomeBeanListBean = idPhoneHomeBeanBaseListBean;
                // Index 0 requires the list to hold at least one category. Page 1 is then
                // requested for that category, which matches mPosition's starting value of 0.
                idPhoneHomeBeanListBean.data.data.get(0).setSelect(true);
                titleAdapter.addData(idPhoneHomeBeanListBean.data.data);
                mViewModel.getPhotoQuery(idPhoneHomeBeanListBean.data.data.get(0).getId(), 1, false, false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the app-wide flag is off while the popup is showing, the popup is dismissed.
        // Otherwise the flag is reset to false, so a later resume dismisses it.
        if (popupView != null) {
            if (!BaseApplication.getInstance().isShowIdPhotoPop() && popupView.isShow()) {
                popupView.dismiss();
            } else {
                BaseApplication.getInstance().setShowIdPhotoPop(false);
            }
        }
//图片路径由全局变量保存，跳转后清空，防止重复跳转
        if (!TextUtils.isEmpty(PhotoTransitBean.getInstance().getImagePath())) {
            // Any screen that sets this path before this activity resumes triggers the forward to
            // the checking screen.
            String pathStr = PhotoTransitBean.getInstance().getImagePath();
            Intent intent = new Intent(IdPhotoHomeActivity.this, PhotoCheckingNewActivity.class);
            intent.putExtra("imagePath", pathStr);
            intent.putExtra("isAlbum", 1);
            startActivity(intent);

            PhotoTransitBean.getInstance().setImagePath("");
        }
    }

    //获取颜色数据
    private void getColorData(PhotoQueryListBean beanData) {
        // Fetches the full color list and keeps the colors whose ids appear in the spec's
        // comma-separated color field, in that field's order. For example, "3,1" against ids 1, 2
        // and 3 keeps the bean with id 3, then the one with id 1. It then requests the permissions
        // and opens the shooting screen.
        RetrofitUtil.getInstance().getApi(IdPhoneHomeServiceApi.class)
                .getColorData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListObserver<PhotoColorBean>() {
                    @Override
                    public void onSuccess(boolean empty, List<PhotoColorBean> dataList, long totalCount, long totalPage) {
                        // Cleared first so that repeated calls do not pile up colors from earlier
                        // specs.
                        newBeanArrayList.clear();
                        // Each piece goes through Integer.parseInt, so a blank or non-numeric
                        // piece throws NumberFormatException inside the callback.
                        String[] bnArray = beanData.getColor().split(",");
                        for (int i = 0; i < bnArray.length; i++) {
                            for (int j = 0; j < dataList.size(); j++) {
                                if (Integer.parseInt(bnArray[i]) == dataList.get(j).getId()) {
                                    newBeanArrayList.add(dataList.get(j));
                                }
                            }

                        }
                        XXPermissions.setCheckMode(false);
                        XXPermissions.with(IdPhotoHomeActivity.this)
                                .permission(Permission.CAMERA,
                                        Permission.READ_EXTERNAL_STORAGE,
                                        Permission.WRITE_EXTERNAL_STORAGE)
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            Intent intent = new Intent(IdPhotoHomeActivity.this, ShootingPictureActivity.class);
                                            // Stores the spec from the field set by the last tap,
                                            // not the method's argument.
                                            IdPhotoDataBean.getInstance().setPhotoQueryListBean(photoQueryListBean);
                                            startActivity(intent);
                                        } else {
                                            ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                                        }
                                    }

                                    @Override
                                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                                        if (never) {
                                            ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                                            XXPermissions.startPermissionActivity(IdPhotoHomeActivity.this, permissions);
                                        }
                                    }
                                });

                    }

                    @Override
                    public void onError(boolean empty, String errorMsg) {
                        // On failure only a warning is shown; no permission request or navigation
                        // follows.
                        ToastUtil.toastWarning("获取证件照颜色数据失败，请稍后再试");
                    }
                });
    }
}
