/*
 * Three horizontal lists share one OperationPicVM built from the intent's paths: the large
 * snapping view, the thumbnail strip and the filter strip. The large view and the thumbnails
 * follow each other both ways: a thumbnail tap scrolls the large view, and when a scroll settles
 * the thumbnail index moves to the picture now fully in view. On "next", pictures with a filtered
 * bitmap are written as JPEG files in the app's external files folder, the rest keep their source
 * path, and the list is stored on MyApplication before this screen finishes.
 */
package com.fenranex.mup004.view.impl.home.dispatch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.dispath.DispatchOperationFilterPicAdapter;
import com.fenranex.mup004.adapter.home.dispath.DispatchOperationPicAdapter;
import com.fenranex.mup004.adapter.home.dispath.DispatchOperationPicContentAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.databinding.ActivityOperationPicBinding;
import com.fenranex.mup004.library.view.ActivityManager;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.view.impl.home.dispatch.vm.DispatchShowPicBean;
import com.fenranex.mup004.view.impl.home.dispatch.vm.OperationPicVM;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The picture editor between the picker and the post's text: it shows the chosen pictures
 * ("next_data", paths as the picker keeps them) large and small, and "next" hands them on as
 * files through MyApplication's showImages. Opened from the contents screen ("position" set) it
 * goes back there, which then takes the list in place of its own; otherwise it opens the contents
 * screen.
 */
public class OperationPicActivity extends BaseActivity {

    private ActivityOperationPicBinding binding;
    private OperationPicVM viewModel;
    private DispatchOperationPicContentAdapter showAdapter;
    private DispatchOperationPicAdapter picAdapter;
    private DispatchOperationFilterPicAdapter filterAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_operation_pic);
        // A missing extra becomes an empty array, so the view model always gets an array and
        // onNext later shows its toast instead of passing on nothing.
        String[] paths = getIntent().getStringArrayExtra("next_data");
        // Built here rather than through a ViewModelProvider, so each onCreate decodes every
        // picture again in the view model's init.
        viewModel = new OperationPicVM(paths == null ? new String[0] : paths);
        // Without a lifecycle owner, the layout's LiveData bindings would not update.
        binding.setLifecycleOwner(this);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void initUI() {
        showAdapter = new DispatchOperationPicContentAdapter(this);
        binding.rvImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvImg.setAdapter(showAdapter);
        // Snapping makes the large view settle on one whole picture, which the scroll listener
        // relies on to find a fully visible item.
        new PagerSnapHelper().attachToRecyclerView(binding.rvImg);
        picAdapter = new DispatchOperationPicAdapter(this);
        binding.rvDataShow.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvDataShow.setAdapter(picAdapter);
        filterAdapter = new DispatchOperationFilterPicAdapter(this);
        binding.rvBottomFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvBottomFilter.setAdapter(filterAdapter);
        // the adapters are in place before the lists are bound to them
        binding.setViewModel(viewModel);
        // Runs the layout's bindings now rather than at the next frame, so the item count checked
        // below reflects whatever they set.
        binding.executePendingBindings();
        // Position 0, the default, needs no scroll; a position past the last picture is ignored.
        // With three pictures, 2 shows the third one and 3 does nothing.
        int position = getIntent().getIntExtra("position", 0);
        if (position > 0 && position < showAdapter.getItemCount()) {
            binding.rvImg.scrollToPosition(position);
            picAdapter.setIndex(position);
        }
    }

    @Override
    public void addListeners() {
        binding.btnBackPic.setOnClickListener(v -> finish());
        binding.tvNext.setOnClickListener(this::onNext);
        picAdapter.setOnItemClickListener((item, position) -> {
            // The thumbnail mark and the large view move together, so both show the same picture.
            picAdapter.setIndex(position);
            binding.rvImg.scrollToPosition(position);
        });
        // Here a filter tap only moves the filter strip's index.
        filterAdapter.setOnItemClickListener((item, position) -> filterAdapter.setIndex(position));
        binding.rvImg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only acts once a scroll has stopped, so flings and snaps are not tracked frame
                // by frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    // findFirstCompletelyVisibleItemPosition gives -1 when no picture is fully in
                    // view; then the thumbnail mark stays where it was.
                    if (first >= 0) {
                        picAdapter.setIndex(first);
                    }
                }
            }
        });
    }

    @Override
    public void loadDatas() {
    }

    private void onNext(View view) {
        List<DispatchShowPicBean> pics = viewModel.getPicShowPic().getValue();
        // The view model drops paths it cannot decode, so this can be empty even when paths were
        // given.
        if (pics == null || pics.isEmpty()) {
            CusToastUtil.getToast().failMsg(this, "亲，至少选择一张照片");
            return;
        }
        List<String> files = new ArrayList<>();
        // The loop index goes into the file name, so pictures saved in the same millisecond still
        // get different files: pictures 0 and 2 at time T become ..._T_0.jpg and ..._T_2.jpg.
        for (int i = 0; i < pics.size(); i++) {
            DispatchShowPicBean pic = pics.get(i);
            // a picture with no filter goes on as the file it came from
            if (pic.getSaveBitmap() == null) {
                // This is the path as trimmed by the view model, without the trailing separator.
                files.add(pic.getImgSourcePath());
                continue;
            }
            File file = new File(getExternalFilesDir(null), "MeiDeNi_PIC_" + System.currentTimeMillis() + "_" + i + ".jpg");
            // try-with-resources closes the stream whether compress succeeds or an IOException is
            // thrown; 100 is the highest JPEG quality.
            try (FileOutputStream out = new FileOutputStream(file)) {
                pic.getSaveBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);
                files.add(file.getAbsolutePath());
            } catch (IOException e) {
                // On a failed save the screen stays open and showImages is not set.
                CusToastUtil.getToast().failMsg(this, "图片保存失败");
                return;
            }
        }
        // Stored before the contents screen is started or brought back, so it can read the list
        // when it shows.
        MyApplication.getInstance().setShowImages(files);
        // Only the presence of "position" counts, not its value: a "position" of 0 still means the
        // contents screen opened this one, and no new one is started.
        if (!getIntent().hasExtra("position")
                && !ActivityManager.getAppInstance().isExistActivity(ModuleDispathSlideContentsActivity.class)) {
            startActivity(new Intent(this, ModuleDispathSlideContentsActivity.class));
        }
        finish();
    }
}
