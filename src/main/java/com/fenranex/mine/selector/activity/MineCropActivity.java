/*
 * Shows one image for cropping. A caller launches it through startActivity with a single path,
 * which travels in the intent extras under "KEY". When the screen initialises its data, that path
 * is handed to the view manager. It observes nothing from its view model.
 */
package com.fenranex.mine.selector.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenranex.mine.selector.view.MineCropViewManager;
import com.fenranex.mine.selector.view.MineCropViewModel;
import com.branetro.common.activity.CommonViewModelActivity;

public class MineCropActivity extends CommonViewModelActivity<MineCropViewModel, MineCropViewManager> {

    /**
     * Starts for a result with request code 3, which is the number MinePictureHandleActivity
     * checks to recognise a returned crop.
     */
    public static void startActivity(Activity activity, String urlPath) {
        Intent intent = new Intent(activity, MineCropActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY", urlPath);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 3);
    }

    @Override
    protected Class<MineCropViewManager> initViewPanel() {
        return MineCropViewManager.class;
    }

    @Override
    protected Class<MineCropViewModel> initViewModel() {
        return MineCropViewModel.class;
    }

    @Override
    protected void initData(Bundle bundle) {
        String urlPath = bundle.getString("KEY");
        mViewManager.setImages(this,urlPath);
    }

    @Override
    protected void initObserver(MineCropViewModel viewModel) {
    }

}
