/*
 * Shows one makeup product's colours in a horizontal list and trades selections with other screens
 * over EventBus. The fragment registers in onStart and unregisters in onStop. Every handler
 * returns at once unless setUserVisibleHint last reported the fragment visible. A data event
 * replaces the product, fills the adapter with its colours and posts a selection of colour 0. A
 * position event forwards a selection to the adapter, and a tap posts the tapped position with the
 * current product.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.MobuleMakeupProductBean;
import com.fenranex.mup004.customview.recyclerView.RecyclerViewNoBugLinearLayoutManager;
import com.fenranex.mup004.decorator.UniversalItemDecoration;
import com.fenranex.mup004.event.ModuleCameraClassPositionBean;
import com.fenranex.mup004.event.ModuleCameraClassSelectPositionBean;
import com.fenranex.mup004.event.ModuleMakeupCameraProductionClassDataEvent;
import com.fenranex.mup004.event.ModuleMakeupCameraProductionClassFlagEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ModuleFragmentMakeupCameraProductionClassViewOne extends Fragment {
    @Bind(R.id.rv_makeup_full)
    RecyclerView rvMakeupFull;

    private View mMainView;
    ModuleMakeupCameraSingleProductionClassAdapter moduleMakeupCameraFullAdaper;

    /**
     * Static, so the ID from the latest accepted flag event is shared by every instance of this
     * fragment; it stays -1 until one arrives.
     */
    static int ID = -1;
    int typeFlag = -1;
    UniversalItemDecoration universalItemDecoration;
    private MobuleMakeupProductBean data;
    /**
     * Set only by setUserVisibleHint; while it is false, all three event handlers drop their
     * events.
     */
    boolean isVisibleToUser = false;

    private void initUI() {
        LinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMakeupFull.setLayoutManager(linearLayoutManager);
        moduleMakeupCameraFullAdaper = new ModuleMakeupCameraSingleProductionClassAdapter(getActivity());
        // Gives the first item 10 dp on the left and every item 2 dp right, top and bottom, drawn
        // transparent. It is attached only once a data event brings at least one colour.
        universalItemDecoration = new UniversalItemDecoration() {
            @Override
            public Decoration getItemOffsets(int position) {
                ColorDecoration decoration = new ColorDecoration();
                if (position == 0) {
                    decoration.left = com.qmuiteam.qmui.util.QMUIDisplayHelper.dpToPx(10);
                }
                decoration.right = com.qmuiteam.qmui.util.QMUIDisplayHelper.dpToPx(2);
                decoration.top = com.qmuiteam.qmui.util.QMUIDisplayHelper.dpToPx(2);
                decoration.bottom = com.qmuiteam.qmui.util.QMUIDisplayHelper.dpToPx(2);
                decoration.decorationColor = Color.TRANSPARENT;
                return decoration;
            }
        };
        rvMakeupFull.setAdapter(moduleMakeupCameraFullAdaper);
        // The click posts the current data field, which stays null until a visible data event has
        // arrived.
        moduleMakeupCameraFullAdaper.setOnItemClick(new ModuleMakeupCameraSingleProductionClassAdapter.onItemClick() {
            @Override
            public void onClick(int position) {
                //刷新 点击的颜色产品
                EventBus.getDefault().post(new ModuleCameraClassSelectPositionBean(position,
                        ModuleFragmentMakeupCameraProductionClassViewOne.this.data));
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassPositon(ModuleCameraClassPositionBean classPositonBean) {
        if (!isVisibleToUser) {
            return;
        }
        moduleMakeupCameraFullAdaper.setClassPosition(classPositonBean.getPosition(), classPositonBean.getSelectPosition(), classPositonBean.getData(), classPositonBean.getID());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation and reused, but binding and initUI
        // still run each time, replacing the adapter and decoration objects.
        if (mMainView == null) {
            mMainView = getActivity().getLayoutInflater().inflate(R.layout.module_fragment_makeup_class_full_layout_, null, false);
        }
        ButterKnife.bind(this, mMainView);
        initUI();
        return mMainView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets rvMakeupFull to null, and mMainView keeps the old view for the next
        // onCreateView.
        ButterKnife.unbind(this);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onGetData(ModuleMakeupCameraProductionClassDataEvent moduleMakeupCameraProductionEvent) {

        if (!isVisibleToUser) {
            return;
        }

        {
            String ss = "ID==" + ID;
            // Creates and attaches an adapter only when none exists yet.
            if (moduleMakeupCameraFullAdaper == null) {
                moduleMakeupCameraFullAdaper = new ModuleMakeupCameraSingleProductionClassAdapter(getActivity());
                rvMakeupFull.setAdapter(moduleMakeupCameraFullAdaper);
            }
            data = moduleMakeupCameraProductionEvent.getData();
            moduleMakeupCameraFullAdaper.setData(moduleMakeupCameraProductionEvent.getData().getProductColors(), moduleMakeupCameraProductionEvent.getID());

            //将默认的第一项传过去
            if (moduleMakeupCameraProductionEvent.getData().getProductColors().size() > 0) {
                EventBus.getDefault().post(new ModuleCameraClassSelectPositionBean(0, data));
                //还没有分割线时才添加
                if (rvMakeupFull.getItemDecorationCount() == 0) {
                    // After the view is reused the old decoration is already counted, so this
                    // newer decoration object is not added.
                    rvMakeupFull.addItemDecoration(universalItemDecoration);
                }
            }

        }


    }

    /**
     * Being sticky, it receives the latest posted flag event of this type right after
     * registration, but that event is still dropped while the fragment is not visible.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModuleMakeupCameraProductionClassFlagEvent moduleMakeupCameraProductionEvent) {
        if (!isVisibleToUser) {
            return;
        }

        ID = moduleMakeupCameraProductionEvent.getId();
        typeFlag = moduleMakeupCameraProductionEvent.getTypeFlag();
        String ss = "ID==" + ID + "    moduleMakeupCameraProductionEvent.getId()=  " + moduleMakeupCameraProductionEvent.getId();


    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers here and unregisters in onStop, so handlers only run between start and stop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }
}
