/*
 * Shows makeup classes in a horizontal list and forwards taps to two listeners. initView takes the
 * class list from makeupAllData and shares it with the adapter. A class tap remembers its
 * position, scrolls, and reports the class with its style id; a child tap marks that remembered
 * class as having a chosen child or not, redraws, and reports the chosen child effect.
 */
package com.fenranex.armakeup.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.fenranex.armakeup.adapter.MakeupSingleClassAdapter;
import com.fenranex.armakeup.bean.MakeupAllDataBean;
import com.fenranex.armakeup.bean.MakeupSingleClassBean;
import com.fenranex.armakeup.bean.MakeupSingleEffectBean;
import com.fenranex.zaldeviaGraphicFramework.R;

import java.util.ArrayList;
import java.util.List;

public class MakeupSingleFragment extends Fragment {

    private View view;
    private RecyclerView recyclerView;
    private MakeupSingleClassAdapter fatherAdapter;
    private List<MakeupSingleClassBean> fatherBeanList;
    private OnMakeupSingleClassClickListener mListener;
    private OnMakeupSingleEffectClickListener makeupSingleEffectClickListener;
    MakeupAllDataBean makeupAllData;

    public interface OnMakeupSingleClassClickListener {
        void onMakeupSingleClassClickListener(MakeupSingleClassBean itemBean, boolean hasStyle, int styleId, int position);
    }

    public void setOnMakeupSingleClickListener(OnMakeupSingleClassClickListener listener) {
        this.mListener = listener;
    }

    public interface OnMakeupSingleEffectClickListener {
        void onMakeupSingleEffectClickListener(MakeupSingleEffectBean itemBean, int position);
    }

    public void setOnMakeupSingleEffectClickListener(OnMakeupSingleEffectClickListener listener) {
        this.makeupSingleEffectClickListener = listener;
    }

    public MakeupSingleFragment(MakeupAllDataBean makeupAllData) {
        this.makeupAllData = makeupAllData;
    }

    public MakeupSingleFragment() {
        this(new MakeupAllDataBean());
        // Gives the default MakeupAllDataBean an empty class list so initView has a non-null list
        // to pass to the adapter.
        makeupAllData.setFatherBeanList(new ArrayList<>());
    }

    /**
     * Needs onCreateView to have run; it resets the adapter's selection through setSelectPosition
     * and redraws from the shared class list.
     */
    public void updateData(List<MakeupSingleClassBean> fatherBeans) {
        fatherAdapter.setSelectPosition();
        fatherAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = getActivity().getLayoutInflater().inflate(R.layout.fragment_makeup_single, null, false);
        //处理数据
        initView();
        return view;
    }

    private void initView() {
        recyclerView = view.findViewById(R.id.firstLevelRecyclerView);
        //水平布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        // Same list object the adapter holds, so edits to makeupAllData's list show after a
        // notify.
        fatherBeanList = makeupAllData.getFatherBeanList();
        //创建父类适配器
        fatherAdapter = new MakeupSingleClassAdapter(getActivity(), fatherBeanList);
        recyclerView.setAdapter(fatherAdapter);

        //父类适配器点击事件
        fatherAdapter.setOnItemClickListener(new MakeupSingleClassAdapter.OnItemClickListener() {
            // Shared by both callbacks: a child tap acts on the class from the last class tap, or
            // index 0 before any.
            private int mPosition;

            @Override
            public void onItemClick(View view, int finalMPosition) {
                mPosition = finalMPosition;
                if (finalMPosition != 0) {
                    // Position 0 is already at the start; others scroll to 80 pixels from the left
                    // edge.
                    layoutManager.scrollToPositionWithOffset(finalMPosition, 80);
                }
                // A class with a style passes its own id as styleId; one without passes 0.
                // mListener is not null-checked, so it must be set before a tap.
                if (fatherBeanList.get(finalMPosition).isHasStyle()) {
                    mListener.onMakeupSingleClassClickListener(fatherBeanList.get(finalMPosition), true, fatherBeanList.get(finalMPosition).getId(), finalMPosition);
                } else {
                    mListener.onMakeupSingleClassClickListener(fatherBeanList.get(finalMPosition), false, 0, finalMPosition);
                }
            }

            @Override
            public void onItemChildClick(View view, int finalChildPosition, boolean isNoStyle) {
                // Child 0 clears the class's child-selected flag and any other child sets it; for
                // example child 3 sets it to true.
                if (finalChildPosition != 0) {
                    fatherBeanList.get(mPosition).setSelectChild(true);
                } else {
                    fatherBeanList.get(mPosition).setSelectChild(false);
                }
                fatherAdapter.notifyDataSetChanged();
                // Not null-checked; finalChildPosition indexes the child list of the remembered
                // class.
                makeupSingleEffectClickListener.onMakeupSingleEffectClickListener(fatherBeanList.get(mPosition).getChildBeanList().get(finalChildPosition), finalChildPosition);

            }
        });

    }
}
