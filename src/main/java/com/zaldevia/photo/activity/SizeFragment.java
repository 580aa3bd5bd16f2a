/*
 * Shows the ID-photo sizes of one category in a paged list, with pages supplied by
 * IdPhotoHomeViewModel. Pull-to-refresh is off, and load-more requests the next page. Because the
 * view model is scoped to the activity, events for other categories also arrive here, so each
 * PhotoQueryEvent is applied only when its categoryId matches. A page of fewer than 10 items ends
 * the list. Tapping an item requests camera and storage permissions, stores the item in
 * IdPhotoDataBean and, once all are granted, opens ShootingPictureActivity.
 */
package com.zaldevia.photo.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.photo.R;
import com.zaldevia.photo.adapter.SizeAdapter;
import com.zaldevia.photo.bean.PhotoQueryListBean;
import com.zaldevia.photo.util.IdPhotoDataBean;
import com.zaldevia.photo.viewmodel.IdPhotoHomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SizeFragment extends Fragment {
    private static final String ARG_TITLE = "title";
    private static final String ARG_CATEGORY_ID = "categoryId";
    private String title;
    private int categoryId;
    private RecyclerView rv_content;
    private SizeAdapter sizeAdapter;
    private final List<PhotoQueryListBean> items = new ArrayList<>();
    private IdPhotoHomeViewModel viewModel;
    /**
     * Page to request next. It is reset to 2 when page 1 arrives as a replace event and grows by
     * one for each non-empty appended page.
     */
    private int nextLoadPage = 2;
    private PhotoQueryListBean photoQueryListBean;
    private SmartRefreshLayout refreshLayout;
    /**
     * Size of the last page received, 0 before any event. A value from 1 to 9 means the list is
     * complete.
     */
    private int lastPageSize;
    /**
     * Debounces item taps for 1500 ms.
     */
    private boolean isClicked = false;

    /**
     * Title and category id travel in the arguments bundle, so they are restored with the
     * fragment; onCreate reads them back.
     */
    public static SizeFragment newInstance(String title, int categoryId) {
        SizeFragment fragment = new SizeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_CATEGORY_ID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            categoryId = getArguments().getInt(ARG_CATEGORY_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_size, container, false);
        refreshLayout = view.findViewById(R.id.refresh_size_fragment);
        rv_content = view.findViewById(R.id.rv_content);
        refreshLayout.setEnableRefresh(false);
        setupRecyclerView();
        setupLoadMore();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to requireActivity, so the view model and its photoQueryEvent are shared with the
        // host activity. The view lifecycle owner removes the observer when the view is destroyed.
        viewModel = new ViewModelProvider(requireActivity()).get(IdPhotoHomeViewModel.class);
        viewModel.photoQueryEvent.observe(getViewLifecycleOwner(), this::onPhotoQueryEvent);
    }

    private void setupLoadMore() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                if (viewModel == null) {
                    refreshLayout.finishLoadMore(0);
                    return;
                }
                // No page received yet and nothing shown, so the spinner stops without a request.
                // By contrast, lastPageSize 0 with items shown still requests, 7 ends with no more
                // data, and 10 requests page nextLoadPage.
                if (lastPageSize == 0 && sizeAdapter.getItemCount() == 0) {
                    refreshLayout.finishLoadMore(0);
                    return;
                }
                if (lastPageSize > 0 && lastPageSize < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // The append flag marks the reply as an extra page, so onPhotoQueryEvent appends
                // it instead of replacing the list.
                viewModel.getPhotoQuery(categoryId, nextLoadPage, true);
            }
        });
    }

    private void onPhotoQueryEvent(IdPhotoHomeViewModel.PhotoQueryEvent event) {
        if (event == null) {
            return;
        }
        // A failure stops this fragment's spinner only when it belongs to this category; failures
        // for other categories are ignored.
        if (!event.success) {
            if (event.categoryId == categoryId) {
                refreshLayout.finishLoadMore(false);
            }
            return;
        }
        if (event.categoryId != categoryId) {
            return;
        }
        // Trace: a replace event of 10 items sets nextLoadPage to 2 and keeps load-more open. An
        // appended page of 7 then adds them, moves nextLoadPage to 3 and closes the list with no
        // more data. An empty appended page does not advance the page and also closes the list.
        lastPageSize = event.list.size();
        if (event.append) {
            if (!event.list.isEmpty()) {
                sizeAdapter.appendData(event.list);
                nextLoadPage++;
            }
            if (lastPageSize < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        } else {
            sizeAdapter.replaceData(event.list);
            nextLoadPage = 2;
            lastPageSize = event.list.size();
            if (lastPageSize < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }


    private void setupRecyclerView() {
        rv_content.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_content.setHasFixedSize(true);
        rv_content.setItemViewCacheSize(30);
        rv_content.setDrawingCacheEnabled(true);
        rv_content.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        sizeAdapter = new SizeAdapter(items);

        sizeAdapter.setOnItemClickListener((position, item) -> onSizeItemClick(item));
        rv_content.setAdapter(sizeAdapter);
    }

    private void onSizeItemClick(PhotoQueryListBean item) {
        if (isClicked) {
            return;
        }
        isClicked = true;
        photoQueryListBean = item;
        XXPermissions.setCheckMode(false);
        XXPermissions.with(requireActivity())
                // 相机及存储权限
                .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Opens the shooting screen only when every requested permission was
                        // granted; a partial grant shows a warning instead.
                        if (all) {
                            Intent intent = new Intent(requireActivity(), ShootingPictureActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial that is not permanent does nothing, so the user can tap again
                        // once the debounce clears.
                        if (never) {
                            ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(requireActivity(), permissions);
                        }
                    }
                });

        // ShootingPictureActivity reads this selection in setupUI. It is stored whatever the
        // permission outcome turns out to be.
        IdPhotoDataBean.getInstance().setPhotoQueryListBean(photoQueryListBean);
        // Resets the debounce 1500 ms after the tap, regardless of the permission result.
        requireView().postDelayed(() -> isClicked = false, 1500);

    }

}
