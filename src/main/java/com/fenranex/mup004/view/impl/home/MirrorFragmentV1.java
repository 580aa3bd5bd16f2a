/*
 * Shows a single-column vertical list driven by Mirror_Adapter_v1, which is given only the
 * activity and no data list.
 */
package com.fenranex.mup004.view.impl.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.Mirror_Adapter_v1;
import com.fenranex.mup004.util.Density;

public class MirrorFragmentV1 extends Fragment {
    private View mMainView;

    private RecyclerView recyclerView = null;
    private Mirror_Adapter_v1 adapter = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Density.setOrientation(getActivity(), "width");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Density.setOrientation(getActivity(), "width");
        // Inflated and wired once; later calls return the cached view, so the layout manager and
        // adapter are set up a single time.
        if (mMainView == null) {
            // Inflated against container without attaching to it, so its layout params come from
            // that parent.
            mMainView = getActivity().getLayoutInflater().inflate(R.layout.fragment_mirror_v1, container, false);
            initUI();
            addListeners();
        }
        return mMainView;
    }

    private void initUI() {
        recyclerView = (RecyclerView) mMainView.findViewById(R.id.recycle_view);
    }

    private void addListeners() {
        //设置RecyclerView 的 --> LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        // Built from the activity alone, so any rows it shows come from inside the adapter.
        adapter = new Mirror_Adapter_v1(getActivity());

        //设置RecyclerView 的 --> Adapter
        recyclerView.setAdapter(adapter);

        // Asks for a full rebind right after the adapter is attached.
        adapter.notifyDataSetChanged();
    }
}
