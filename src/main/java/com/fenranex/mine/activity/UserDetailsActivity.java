/*
 * Opens a user's profile by hosting MineFragment in mode 2 for a resolved user id. The id comes
 * from three sources, the later ones taking priority: the ARouter "UID" extra, then the "UserUID"
 * extra if that is empty, then the "mineUserId" deep-link query parameter if it is non-empty. All
 * of this runs in main; initView and initData do nothing.
 */
package com.fenranex.mine.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenranex.mine.R;
import com.fenranex.mine.fragment.MineFragment;
import com.fenranex.mine.vm.MineViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;

@Route(path = "/mine/details")
public class UserDetailsActivity extends BaseViewModelActivity<MineViewModel> {
    public String UID;

    @Override
    protected Class<MineViewModel> viewModelClass() {
        return MineViewModel.class;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_user_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void main(Bundle bundle) {
        onNotShowBar();
        // Injection must come before the checks below, because it is what fills UID from the "UID"
        // extra.
        ARouter.getInstance().inject(this);
        // The "UserUID" fallback is used only when injection left UID null or empty; if that extra
        // is also missing, UID becomes null.
        if (UID == null || UID.length() == 0) {
            UID = getIntent().getStringExtra("UserUID");
        }
        Uri uri = getIntent().getData();
        if (uri != null) {
            //App 的 deeplink
            String mineUserId = uri.getQueryParameter("mineUserId");
            // An empty parameter keeps the earlier id: with "UID" = "a" and mineUserId = "b", UID
            // ends as "b", while an empty mineUserId leaves "a".
            if (!TextUtils.isEmpty(mineUserId)) {
                UID = mineUserId;
            }
        }
        MineFragment mineFragment = new MineFragment();
        // Mode 2 plus the resolved UID are set before the fragment is attached, so they are in
        // place when its lifecycle begins.
        mineFragment.setMineFragment(2, UID);
        addFragment(mineFragment);
    }

    private void addFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(com.branetro.common.R.id.container, fragment);
        ft.commit();
    }

}
