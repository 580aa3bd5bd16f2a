/*
 * Makes the title panel's listener call finish, so the panel closes the screen, and puts a new
 * WelfareMoreNewFragment into the welfare_more_activity container; main does nothing.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.fenranex.mup004.R;
import com.branetro.common.activity.base.AbsActivity;

public class WelfareMoreNewActivity extends AbsActivity {
    @Override
    protected void initView() {
        //设置浅色回退/电量/ 颜色 白
        onShowBar(R.color.white, true);
        ((WelfareMoreTitlePanel) findViewById(R.id.welfare_more_panel)).setListener(this::finish);
        // replace removes any fragment already in that container before adding the new one.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.welfare_more_activity, new WelfareMoreNewFragment());
        fragmentTransaction.commit();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_welfare_more_new111;
    }

    @Override
    protected void main(Bundle bundle) {
    }
}
