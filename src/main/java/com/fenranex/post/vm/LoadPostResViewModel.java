package com.fenranex.post.vm;

import com.branetro.common.activity.mvvm.BaseViewModel;

/**
 * View model of the dialog that fetches a draft's pictures to local files (LoadPostResDialog);
 * the dialog's LoadBitmapTasks do the work, so it holds nothing more than BaseViewModel.
 */
public class LoadPostResViewModel extends BaseViewModel {
}
