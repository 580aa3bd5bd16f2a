/*
 * Hosts three followed-item pages (CareUserFragment, CareHuatiFragment, CarePinpaiFragment) in a
 * pager under a matching row of tab headers. onCreate sets the status bar and inflates the layout,
 * initUI finds the views and builds the pager, and then listeners are attached. Tapping a header
 * moves the pager to that index. VPListener restyles the headers whenever the selected page
 * changes, so header state follows the pager rather than the taps.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.VpFragmentAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.other.NoScrollViewPager;
import com.fenranex.mup004.wxapi.StatusBarUtil;

import java.util.ArrayList;

public class MyCareActivity extends FragmentActivity implements View.OnClickListener {

    ImageView back;
    LinearLayout user;
    LinearLayout huati;
    LinearLayout pinpai;
    NoScrollViewPager viewPager;
    TextView userTv;
    TextView huatiTv;
    TextView pinpaiTv;
    TextView userSt;
    TextView huatiSv;
    TextView pinpaiSv;
    View space;

    /**
     * Order matters: addListeners dereferences the views found in initUI, so calling it first
     * would throw NullPointerException.
     */
    @Override
            protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        setContentView(R.layout.activity_mycare);
        initUI();
        addListeners();
        loadDatas();
    }

    public void loadDatas() {

    }

    /**
     * The add order fixes the page indices 0, 1 and 2 that onClick and VPListener both rely on, so
     * reordering this list means changing both switches.
     */
    private void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        CareUserFragment mFragment = new CareUserFragment();
        CareHuatiFragment hFragment = new CareHuatiFragment();
        CarePinpaiFragment pFragment = new CarePinpaiFragment();
        fragments.add(mFragment);
        fragments.add(hFragment);
        fragments.add(pFragment);
        VpFragmentAdapter adapter = new VpFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // This runs before addListeners, so VPListener never sees this initial selection, and page
        // 0's header look comes from the layout itself.
        viewPager.setCurrentItem(0);
    }

    private void setStatusBar() {
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setImmersiveStatusBar(this);
    }

    public void addListeners() {
        back.setOnClickListener(this);
        user.setOnClickListener(this);
        huati.setOnClickListener(this);
        pinpai.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new VPListener());
    }

    /**
     * Only onPageSelected acts. The chosen header gets bold text and a visible indicator, while
     * the other two return to normal weight with INVISIBLE indicators, which keep their space so
     * the row does not shift.
     */
    private class VPListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    userTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    huatiTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    pinpaiTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    userSt.setVisibility(View.VISIBLE);
                    huatiSv.setVisibility(View.INVISIBLE);
                    pinpaiSv.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    huatiTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    userTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    pinpaiTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    huatiSv.setVisibility(View.VISIBLE);
                    userSt.setVisibility(View.INVISIBLE);
                    pinpaiSv.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    pinpaiTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    huatiTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    userTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    pinpaiSv.setVisibility(View.VISIBLE);
                    huatiSv.setVisibility(View.INVISIBLE);
                    userSt.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    public void initUI() {
        space = findViewById(R.id.space_mycare);
        // On screens with a notch the spacer is shown to push content below the notch; otherwise
        // it is removed from the layout.
        if (MyApplication.getInstance().isHasNotchInScreen()) {
            space.setVisibility(View.VISIBLE);
        } else {
            space.setVisibility(View.GONE);
        }
        back = findViewById(R.id.back_mycare);
        user = findViewById(R.id.userLayout_mycare);
        huati = findViewById(R.id.huatiLayout_mycare);
        pinpai = findViewById(R.id.pinpaiLayout_mycare);
        userTv = findViewById(R.id.user_mycare);
        huatiTv = findViewById(R.id.huati_mycare);
        pinpaiTv = findViewById(R.id.pinpai_mycare);
        userSt = findViewById(R.id.user_selected_mycare);
        huatiSv = findViewById(R.id.huati_selected_mycare);
        pinpaiSv = findViewById(R.id.pinpai_selected_mycare);
        viewPager = findViewById(R.id.vp_mycare);
        // Called last because it needs viewPager to be found already.
        initViewPager();
    }

    /**
     * Header taps only change the pager's page, and restyling follows through VPListener when the
     * selection actually changes, so tapping the current tab does nothing visible.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_mycare:
                finish();
                break;
            case R.id.userLayout_mycare:
                viewPager.setCurrentItem(0);
                break;
            case R.id.huatiLayout_mycare:
                viewPager.setCurrentItem(1);
                break;
            case R.id.pinpaiLayout_mycare:
                viewPager.setCurrentItem(2);
                break;
        }
    }
}
