/*
 * Shows makeup categories in a horizontal list and forwards taps to two listeners. A tap on a
 * category remembers its position, scrolls it near the left edge and reports the category; a long
 * press then reports an effect of that remembered category by index. updateData clears every
 * selection and expansion and recomputes each effect's slider value before redrawing.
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

import com.fenranex.armakeup.adapter.MakeupFatherAdapter;
import com.fenranex.armakeup.bean.MakeupWholeListBean;
import com.fenranex.zaldeviaGraphicFramework.R;

import java.util.ArrayList;
import java.util.List;

public class MakeupFragment extends Fragment {
    private View view;
    private MakeupFatherAdapter adapter;
    private OnMakeupClickListener mListener;
    private onMakeupFatherClickListener mFatherListener;
    /**
     * Supplied by the caller and shared with the adapter, so changes made here appear after a
     * notify.
     */
    List<MakeupWholeListBean> wholeListBeans;

    /**
     * Needs onCreateView to have run, since the adapter is created there; each category's effect
     * list must be non-null and each wholeAlpha set. A wholeAlpha of 0.35 gives a progressBar of
     * 35.
     */
    public void updateData() {
        for (int i = 0; i < wholeListBeans.size(); i++) {
            wholeListBeans.get(i).setSelect(false);
            wholeListBeans.get(i).setExpanded(false);
            for (int j = 0; j < wholeListBeans.get(i).getAppMakeupEffectData().size(); j++) {
                wholeListBeans.get(i).getAppMakeupEffectData().get(j).setSelect(false);
                float alphaProgress = wholeListBeans.get(i).getAppMakeupEffectData().get(j).getWholeAlpha();
                wholeListBeans.get(i).getAppMakeupEffectData().get(j).progressBar = Math.round(alphaProgress * 100);
            }

        }
        adapter.notifyDataSetChanged();
    }

    public interface onMakeupFatherClickListener {
        void onMakeupFatherClickListener(MakeupWholeListBean wholeListBean, int position);
    }

    public void setOnMakeupFatherClickListener(onMakeupFatherClickListener listener) {
        this.mFatherListener = listener;
    }


    public interface OnMakeupClickListener {
        void onMakeupClickListener(MakeupWholeListBean.AppMakeupEffectDataBean appMakeupEffectDataBean, int finalMPosition, int mPosition);
    }

    public void setOnMakeupClickListener(OnMakeupClickListener listener) {
        this.mListener = listener;
    }

    public MakeupFragment() {
        // The no-argument form starts with an empty category list.
        this(new ArrayList<>());
    }

    public MakeupFragment(List<MakeupWholeListBean> wholeListBeans) {
        this.wholeListBeans = wholeListBeans;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = getActivity().getLayoutInflater().inflate(R.layout.fragment_makeup, null, false);
        //处理数据
        initView();
        return view;
    }

    private void initView() {
        //一级类别
        RecyclerView recyclerView = view.findViewById(R.id.firstLevelRecyclerView);
        //水平布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // The cast holds for the default animator; turning off change animations makes
        // notifyDataSetChanged redraw items without a cross-fade.
        animator.setSupportsChangeAnimations(false);
        adapter = new MakeupFatherAdapter(getActivity(), wholeListBeans);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MakeupFatherAdapter.OnItemClickListener() {
            // Shared by both callbacks: the long press uses the category from the last tap, or
            // index 0 before any tap.
            private int mPosition;

            @Override
            public void onItemClick(View view, int position) {
                mPosition = position;

                if (position != 0) {
                    // Position 0 is already at the start; other positions scroll so the item sits
                    // 80 pixels from the left edge.
                    layoutManager.scrollToPositionWithOffset(position, 80);
                }

                // This listener is not null-checked, so setOnMakeupFatherClickListener must be
                // called before the first tap.
                mFatherListener.onMakeupFatherClickListener(wholeListBeans.get(mPosition), mPosition);
            }
            @Override
            public void onItemLongLongClick(View view, int position) {
                // Here position indexes the effects of the remembered category, not the category
                // list.
                MakeupWholeListBean.AppMakeupEffectDataBean appMakeupEffectDataBean = wholeListBeans.get(mPosition).getAppMakeupEffectData().get(position);
                if (mListener != null) {
                    mListener.onMakeupClickListener(appMakeupEffectDataBean, mPosition, position);

                }
            }
        });


    }


}
