/*
 * Shows the followed-brands list in the shared fragment_about_mycare layout, without the
 * suggestion section. onCreateView inflates and sets up the view once and caches it in mMainView.
 * initUI finds the views and attaches MyCarePinpaiAdapter, addListeners adds a scroll listener,
 * and loadDatas fills the list. Unlike the topic and user fragments, this one uses a single
 * RecyclerView and adapter and wires no change button.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.myprofile.newmy.MyCarePinpaiAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarePinpaiFragment extends Fragment implements View.OnClickListener
{
    MyCarePinpaiAdapter adapter;
    RecyclerView rv_body;
    LinearLayout empty;
    LinearLayout caiLayout;
    TextView tv_empty;
    View mMainView;

    private void addListeners()
    {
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
    }

    private void initUI()
    {
        rv_body = (RecyclerView) mMainView.findViewById(R.id.rv_fragment_mycare);
        empty = (LinearLayout) mMainView.findViewById(R.id.empty_page_care);
        caiLayout = (LinearLayout) mMainView.findViewById(R.id.caiLayout_empty_mycare);
        // Hides the suggestion section of the shared layout, because this fragment never sets it
        // up.
        caiLayout.setVisibility(View.GONE);
        tv_empty = (TextView) mMainView.findViewById(R.id.tv_empty_mycare);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_body.setLayoutManager(manager);
        adapter = new MyCarePinpaiAdapter(getActivity());
        rv_body.setAdapter(adapter);
    }

    private void loadDatas()
    {
        // Set even though the empty panel is hidden a few lines below, so this text shows only if
        // that panel is made visible again.
        tv_empty.setText("您还没有关注任何品牌哦～");
        List<String> lt = new ArrayList<>();
        lt.add("1");
        lt.add("2");
        // The two fixed entries go straight into the body adapter, so the list is shown rather
        // than the empty panel.
        adapter.setNewData(lt);
        // Visibility is set explicitly, whatever the layout's defaults: the empty panel is gone
        // and rv_body is visible.
        empty.setVisibility(View.GONE);
        rv_body.setVisibility(View.VISIBLE);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Setup runs only on the first call; later calls return the cached view unchanged.
        if (mMainView == null)
        {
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
        switch (v.getId())
        {
        }
    }
}
