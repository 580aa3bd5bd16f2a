package com.fenranex.mup004.view.impl.home.dispatch;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.ModuleAlbumNameListAdapter;
import com.fenranex.mup004.adapter.home.dispath.DispatchHomeShowPicAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.databinding.SelectPicFragmentBinding;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.view.impl.home.dispatch.vm.ClickHelp;
import com.fenranex.mup004.view.impl.home.dispatch.vm.SelectPicViewModel;

import java.util.ArrayList;

/**
 * The start of a new post: the album picker (SelectPicViewModel). The title switches between the
 * albums; pictures are chosen by number (ClickHelp.selectPic), counting on after the pictures the
 * post already has (MyApplication's imageSize); "next" opens the picture editor, or the video
 * screen for a video.
 */
public class DispatchHomeActivity extends BaseActivity {

    private SelectPicFragmentBinding binding;
    private SelectPicViewModel viewModel;
    private final ClickHelp clickHelp = new ClickHelp();
    private DispatchHomeShowPicAdapter picAdapter;
    private ModuleAlbumNameListAdapter albumAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.select_pic_fragment);
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(SelectPicViewModel.class);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void initUI() {
        picAdapter = new DispatchHomeShowPicAdapter(this, clickHelp);
        binding.rvShowPic.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvShowPic.setAdapter(picAdapter);
        albumAdapter = new ModuleAlbumNameListAdapter(new ArrayList<>(), this);
        binding.rvAlbumList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAlbumList.setAdapter(albumAdapter);
        // the adapters are in place before the lists are bound to them
        binding.setClickHelp(clickHelp);
        binding.setViewModel(viewModel);
    }

    @Override
    public void addListeners() {
        picAdapter.setOnSelectPicListener((path, num, isAdd) ->
                viewModel.onAimData(path, num, isAdd, MyApplication.getInstance().getFlagToActivity()));
        albumAdapter.setItemOnClickListner(position -> viewModel.onSelectAlbum(position));
    }

    @Override
    public void loadDatas() {
        viewModel.getAlbumList().observe(this, list ->
                albumAdapter.setData(list == null ? new ArrayList<>() : new ArrayList<>(list)));
        viewModel.getSelectNum().observe(this, num -> {
            picAdapter.setSelectNum(num);
            albumAdapter.setSelectNum(num);
        });
        viewModel.getFailMsg().observe(this, exists -> {
            if (!exists) {
                CusToastUtil.getToast().failMsg(this, "图片已不存在");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // a chosen picture may have been deleted meanwhile
        viewModel.onCheckIsExist();
    }
}
