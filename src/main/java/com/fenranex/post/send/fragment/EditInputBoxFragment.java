/*
 * Shows a seven-column grid driven by EditInputBoxAdapter, built from two values passed through
 * the fragment arguments. getInstance stores the values, initView finds the list and sets its grid
 * layout, and initData reads the arguments back and attaches the adapter. initView must therefore
 * run before initData uses mList.
 */
package com.fenranex.post.send.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.post.R;
import com.fenranex.post.send.adapter.EditInputBoxAdapter;
import com.fenranex.post.send.vm.EditInputBoxViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;

public class EditInputBoxFragment extends BaseViewModelFragment<EditInputBoxViewModel> {

    private RecyclerView mList;

    /**
     * The sex value is stored under the key "data"; a null Integer throws when it is unboxed for
     * putInt.
     */
    public static EditInputBoxFragment getInstance(Integer sex, int height) {
        EditInputBoxFragment fragment = new EditInputBoxFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("data", sex);
        bundle.putInt("height", height);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected Class<EditInputBoxViewModel> viewModelClass() {
        return EditInputBoxViewModel.class;
    }

    @Override
    protected void initData() {
        // These keys must match those written in getInstance. A fragment created another way has
        // no arguments and fails here.
        int data = getArguments().getInt("data");
        int height = getArguments().getInt("height");
        Log.d(TAG, "initData: " + height);

        EditInputBoxAdapter adapter = new EditInputBoxAdapter(data, height);
        mList.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        mList = getView().findViewById(R.id.list_edit_input_box_fragment);
        mList.setLayoutManager(new GridLayoutManager(getContext(), 7));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_input_box_fragment;
    }

}
