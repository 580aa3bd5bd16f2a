/*
 * Shows the followed-topics list, with an empty-state panel that offers suggested topics. The view
 * is inflated once in onCreateView and cached in mMainView. initUI, addListeners and loadDatas run
 * only on that first call, in that order, because the later steps use views and adapters that
 * initUI sets. Two RecyclerViews in the fragment_about_mycare layout get their own adapters:
 * rv_body uses MyCareHuatiAdapter and rv_empty uses MyCareHuatiEmptyAdapter. loadDatas sets the
 * empty-state texts and gives the suggestion adapter two fixed entries; the body adapter gets no
 * data here.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.myprofile.newmy.MyCareHuatiAdapter;
import com.fenranex.mup004.adapter.myprofile.newmy.MyCareHuatiEmptyAdapter;

import java.util.ArrayList;
import java.util.List;

public class CareHuatiFragment extends Fragment implements View.OnClickListener
{
    MyCareHuatiAdapter adapter;
    MyCareHuatiEmptyAdapter emptyAdapter;
    RecyclerView rv_body;
    RecyclerView rv_empty;
    LinearLayout empty;
    LinearLayout caiLayout;
    TextView tv_empty;
    TextView caiTv;
    Button change;
    View mMainView;

    private void addListeners()
    {
        // Clicks on the change button are handled by this fragment's onClick.
        change.setOnClickListener(this);
        rv_body.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            // Tracks the direction of the latest scroll step: true after a downward delta (dy >
            // 0), false for an upward or zero delta, so dy = -12 sets it false.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                // The cast assumes rv_body keeps the LinearLayoutManager set in initUI; a
                // different manager type would throw ClassCastException here.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    // 获取最后一个可见的ItemPosition
                    manager.findLastVisibleItemPosition();
                    // Index of the last adapter item: 5 items give 4, and an empty list gives -1.
                    int lastIndex = manager.getItemCount() - 1;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0)
                    isSlidingToLast = true;
                else
                    isSlidingToLast = false;
            }
        });
    }

    private void initUI()
    {
        rv_body = (RecyclerView) mMainView.findViewById(R.id.rv_fragment_mycare);
        empty = (LinearLayout) mMainView.findViewById(R.id.empty_page_care);
        caiLayout = (LinearLayout) mMainView.findViewById(R.id.caiLayout_empty_mycare);
        tv_empty = (TextView) mMainView.findViewById(R.id.tv_empty_mycare);
        caiTv = (TextView) mMainView.findViewById(R.id.caiTv_empty_mycare);
        change = (Button) mMainView.findViewById(R.id.change_empty_mycare);
        rv_empty = (RecyclerView) mMainView.findViewById(R.id.rv_empty_mycare);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_body.setLayoutManager(manager);
        adapter = new MyCareHuatiAdapter(getActivity());
        rv_body.setAdapter(adapter);

        // The suggestion list scrolls vertically, unlike the horizontal suggestion strip in
        // CareUserFragment.
        LinearLayoutManager emptyManager = new LinearLayoutManager(getActivity());
        emptyManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_empty.setLayoutManager(emptyManager);
        emptyAdapter = new MyCareHuatiEmptyAdapter(getActivity());
        rv_empty.setAdapter(emptyAdapter);
    }

    private void loadDatas()
    {
        tv_empty.setText("您还没有关注任何话题哦～");
        caiTv.setText("猜你喜欢的话题");
        List<String> lt = new ArrayList<>();
        lt.add("1");
        lt.add("2");
        emptyAdapter.setNewData(lt);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Reusing the cached view means adapters and listeners are not created a second time when
        // the view is requested again, for example after the fragment returns from the back stack.
        if (mMainView == null)
        {
            // Inflates through the activity's inflater with no parent, so the inflater and
            // container passed in are not used.
            mMainView = getActivity().getLayoutInflater().inflate(R.layout.fragment_about_mycare, null, false);
            initUI();
            addListeners();
            loadDatas();
        }
        return mMainView;
    }

    /**
     * Receives the change button's clicks registered in addListeners; the switch has no case for
     * any id.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        }
    }
}
