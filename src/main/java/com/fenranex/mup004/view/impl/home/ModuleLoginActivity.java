/*
 * Shows a login screen whose list is set moving as soon as the activity is created. onCreate
 * applies width-based density before super.onCreate, sets the layout and binds views, then runs
 * initUI, addListeners and loadDatas. Clicks on the four login ids reach onViewClicked through the
 * generated binder.
 */
package com.fenranex.mup004.view.impl.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.SplashAdapter;
import com.fenranex.login.adapter.ScrollLinearLayoutManager;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.Density;

public class ModuleLoginActivity extends BaseActivity {
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.ll_phone_login)
    LinearLayout llPhoneLogin;
    @Bind(R.id.btn_login_wx)
    LinearLayout llWeixinLogin;
    @Bind(R.id.btn_login_qq)
    ImageView imgQq;
    @Bind(R.id.btn_login_wb)
    ImageView imgWeibo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and setContentView, so the scaling is already in place
        // when the layout is inflated.
        Density.setOrientation(this,"width");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_login);
        ButterKnife.bind(this);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void initUI() {
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false)
                .init();
        // The layout manager is set before the scroll call below, because a RecyclerView without a
        // layout manager cannot smooth-scroll.
        mRecyclerView.setAdapter(new SplashAdapter(this));
        mRecyclerView.setLayoutManager(new ScrollLinearLayoutManager(this));
        // Targets position 1073741823 (Integer.MAX_VALUE / 2); the ScrollLinearLayoutManager set
        // above performs the scroll.
        mRecyclerView.smoothScrollToPosition(Integer.MAX_VALUE / 2);
    }



    @Override
    public void addListeners() {

    }

    @Override
    public void loadDatas() {

    }

    /**
     * Click target for the four ids in the annotation, reached through the binder's debounced
     * listeners.
     */
    @OnClick({R.id.btn_login_qq, R.id.btn_login_wx, R.id.btn_login_wb, R.id.ll_phone_login})
    public void onViewClicked(View view) {
        view.getId();
    }
}
