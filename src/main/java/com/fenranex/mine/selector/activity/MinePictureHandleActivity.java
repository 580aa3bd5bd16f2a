/*
 * Receives a list of picked image paths and a state string, and passes both to its view manager
 * when data is initialised. It also handles results from the crop screen. A result with request
 * code 3 swaps one picture for the returned path, and any other successful result closes this
 * screen as well.
 */
package com.fenranex.mine.selector.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenranex.mine.selector.view.MineContentViewManager;
import com.fenranex.mine.selector.view.MineViewModel;
import com.branetro.common.activity.CommonViewModelActivity;

import java.util.ArrayList;

public class MinePictureHandleActivity extends CommonViewModelActivity<MineViewModel, MineContentViewManager> {

    /**
     * The caller's key becomes the request code, so the caller's own onActivityResult receives
     * this screen's result under that same number.
     */
    public static void startActivity(Activity activity, ArrayList<String> urlPath,int key,String state) {
        Intent intent = new Intent(activity, MinePictureHandleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("KEY", urlPath);
        bundle.putString("intent", state);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, key);
    }

    @Override
    protected Class<MineContentViewManager> initViewPanel() {
        return MineContentViewManager.class;
    }

    @Override
    protected Class<MineViewModel> initViewModel() {
        return MineViewModel.class;
    }

    @Override
    protected void initData(Bundle bundle) {
        ArrayList<String> selected = bundle.getStringArrayList("KEY");
        mViewManager.mState =bundle.getString("intent");
        mViewManager.setPictureList(selected);
    }

    @Override
    protected void initObserver(MineViewModel viewModel) {
        viewModel.on();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 is the code MineCropActivity starts with, and the replacement path is
        // read from the "key" extra. With a null intent the replacement is skipped and the
        // RESULT_OK check below decides instead.
        if (requestCode == 3 && data != null) {
            String key = data.getStringExtra("key");
            mViewManager.replacePicture(key);
        } else if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
