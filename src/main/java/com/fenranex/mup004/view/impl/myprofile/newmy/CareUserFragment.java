/*
 * Shows the followed-users list, with an empty-state panel that suggests users in a horizontal
 * strip. onCreateView inflates the shared fragment_about_mycare layout once and caches it. initUI
 * creates both RecyclerViews and their adapters. addListeners then wires the change button, scroll
 * tracking and the item-click callback, and loadDatas fills in the empty-state texts and two fixed
 * suggestion entries. addListeners must follow initUI, because it calls into the adapter that
 * initUI creates.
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
import com.fenranex.mup004.adapter.myprofile.newmy.MyCareUserAdapter;
import com.fenranex.mup004.adapter.myprofile.newmy.MyCareUserEmptyAdapter;

import java.util.ArrayList;
import java.util.List;

public class CareUserFragment extends Fragment implements View.OnClickListener
{
    MyCareUserAdapter adapter;
    MyCareUserEmptyAdapter emptyAdapter;
    RecyclerView rv_body;
    RecyclerView rv_empty;
    LinearLayout empty;
    TextView tv_empty;
    TextView caiTv;
    LinearLayout caiLayout;
    Button change;
    View mMainView;

    private void addListeners()
    {
        // Clicks on the change button go to this fragment's onClick.
        change.setOnClickListener(this);
        rv_body.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            // True after a downward scroll step (dy > 0), false for an upward or zero step.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                // The cast assumes rv_body keeps the LinearLayoutManager set in initUI.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    // 获取最后一个可见的ItemPosition
                    manager.findLastVisibleItemPosition();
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
        // Item clicks from MyCareUserAdapter are delivered to AdapteClick.onCareClick with the
        // position and title.
        adapter.setOnItemClickListener(new AdapteClick());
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
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_body.setLayoutManager(manager);
        adapter = new MyCareUserAdapter(getActivity());
        rv_body.setAdapter(adapter);

        LinearLayoutManager emptyManager = new LinearLayoutManager(getActivity());
        // Horizontal, so suggested users are laid out side by side, unlike the vertical suggestion
        // list in CareHuatiFragment.
        emptyManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_empty.setLayoutManager(emptyManager);
        emptyAdapter = new MyCareUserEmptyAdapter(getActivity());
        rv_empty.setAdapter(emptyAdapter);
    }

    private void loadDatas()
    {
        tv_empty.setText("您还没有关注任何人哦～");
        caiTv.setText("猜你喜欢");
        // Only the suggestion adapter receives these two entries; the followed-users adapter gets
        // no data here.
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
        // the view is requested again.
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

    @Override
    public void onClick(View v)
    {
        // Receives the change button's clicks; the switch has no case for any id.
        switch (v.getId())
        {

        }
    }

    /**
     * Receives care clicks from MyCareUserAdapter, with the clicked position and the item's title.
     */
    private class AdapteClick implements MyCareUserAdapter.OnRVItemClickListener
    {
        @Override
        public void onCareClick(int position, String title)
        {
        }
    }
}
