/*
 * The dialog fragment is bound to LoadPostResViewModel, but all of its work happens in initData,
 * which reads the PostDataBean singleton. All task callbacks share the num counter. error forwards
 * to success(null), so both outcomes advance the same count. The dialog compares num against the
 * pathList size read at the moment each callback runs.
 */
package com.fenranex.post.dialog;

import android.view.Gravity;
import android.view.ViewGroup;

import com.fenranex.post.R;
import com.fenranex.post.internal.loadr.LoadBitmapTask;
import com.fenranex.post.vm.LoadPostResViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelDialogFragment;
import com.branetro.common.entity.post.PostDataBean;

/**
 * Centered loading dialog that cannot be cancelled. It starts one LoadBitmapTask per media entry
 * in the shared PostDataBean and closes itself once every task has succeeded or failed.
 */
public class LoadPostResDialog extends BaseViewModelDialogFragment<LoadPostResViewModel> {
    @Override
    protected void initView() {

    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_load_loading;
    }

    /**
     * Counts finished loads, successful or failed. start leaves it untouched.
     */
    int num;

    @Override
    protected void initData() {
        PostDataBean instance = PostDataBean.getInstance();
        for (PostDataBean.MediaData data : instance.pathList) {
            LoadBitmapTask task = new LoadBitmapTask(data, new LoadBitmapTask.LoadBitmapTaskListener() {
                @Override
                public void start() {

                }

                @Override
                public void success(String path) {
                    // With three media entries, two successes and one error bring num to 3, which
                    // matches pathList.size(). Only that third callback dismisses the dialog, and
                    // the path argument is never read.
                    num++;
                    if (instance.pathList.size() == num) {
                        dismiss();
                    }
                }

                @Override
                public void error() {
                    // A failed load counts the same as a successful one, so the dialog can still
                    // reach its dismiss size and close even though it cannot be cancelled.
                    success(null);
                }
            });
            task.start();
        }
    }

    @Override
    protected int initStyle() {
        return R.style.CenterAnim;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected Class<LoadPostResViewModel> viewModelClass() {
        return LoadPostResViewModel.class;
    }
}
