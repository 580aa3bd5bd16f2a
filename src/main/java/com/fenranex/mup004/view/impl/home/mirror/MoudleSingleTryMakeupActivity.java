/*
 * Shows makeup categories as tabs over a ViewPager and opens the product makeup screen when a
 * product id arrives over EventBus. initUI creates the presenter first, because addListeners uses
 * it to request the category list and receive it. The response builds the tab titles and pager
 * adapter, links the tabs to the pager, and then narrows each tab to its text width once layout
 * has run. The selected page index and the category list are shared with the event handler, which
 * uses them to pick the category. A static 500 ms filter drops rapid touch-downs.
 */
package com.fenranex.mup004.view.impl.home.mirror;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.ModuleAdaperSingalProductViewpager;
import com.fenranex.mup004.bean.fitting.ModuleMakeupCameraClassBean;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.dao.fitting.ModuleMakeupCameraPre;
import com.fenranex.mup004.presenter.impl.fitting.ModuleMakeupCameraPreImpl;
import com.fenranex.mup004.util.DensityUtil;
import com.fenranex.mup004.util.PermissionUtils;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.ProductMakeupActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

public class MoudleSingleTryMakeupActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tl_title)
    TabLayout tlTitle;
    @Bind(R.id.vp_recyle)
    ViewPager vpRecyle;
    @Bind(R.id.status_bar_view)
    View statusBarView;
    // 防止重复点击
    private static long lastClickTime;
    List<ModuleMakeupCameraClassBean> listClassBean;
    /**
     * Index of the selected page. It starts at 0 to match the pager's first page and is read when
     * a product event arrives.
     */
    int position1 = 0;
    /**
     * Parallel to listClassBean: tabTitle[i] is the name of listClassBean.get(i).
     */
    String[] tabTitle;
    ModuleAdaperSingalProductViewpager moduleAdaperSingalProductViewpager;
    ModuleMakeupCameraPre moduleMakeupCameraPre;

    /**
     * A press counts only if more than 500 ms have passed since the last accepted one. For
     * example, last = 2000 rejects a press at 2300 and accepts one at 2600. Rejected presses leave
     * the timestamp unchanged.
     */
    public static boolean checkDoubleClick() {
        long time = System.currentTimeMillis();
        if (lastClickTime < (time - 500)) {
            lastClickTime = time;
            return false;
        }
        return true;
    }

    //分发事件时候，进行拦截
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. Consuming it stops the new gesture from starting, and other
        // events pass through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (checkDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void initUI() {
        moduleMakeupCameraPre = new ModuleMakeupCameraPreImpl(this);
        tvTitle.setText("单品试妆");
    }

    @Override
    public void loadDatas() {
    }

    @Override
    public void addListeners() {
        vpRecyle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                position1 = position;
                String positionText = "" + position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        moduleMakeupCameraPre.getMakeupClassDataList();

        moduleMakeupCameraPre.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object o, String tag) throws JSONException {
                switch (tag) {
                    case "getMakeupClassDataList":
                        // The cast is unchecked and assumes the presenter delivers a List of
                        // category beans under this tag.
                        listClassBean = (List<ModuleMakeupCameraClassBean>) o;
                        tabTitle = new String[listClassBean.size()];
                        for (int i = 0; i < listClassBean.size(); i++) {
                            tabTitle[i] = listClassBean.get(i).getName();
                        }
                        for (String tab : tabTitle) {
                            tlTitle.addTab(tlTitle.newTab().setText(tab));
                        }
                        moduleAdaperSingalProductViewpager = new ModuleAdaperSingalProductViewpager(getSupportFragmentManager(), tabTitle, listClassBean);
                        vpRecyle.setAdapter(moduleAdaperSingalProductViewpager);
                        // setupWithViewPager recreates the tabs from the adapter, so the tabs
                        // added just above are replaced.
                        tlTitle.setupWithViewPager(vpRecyle);

                        // The titles are applied again by index because the rebuilt tabs take
                        // their text from the adapter.
                        for (int i = 0; i < tabTitle.length; i++) {
                            tlTitle.getTabAt(i).setText(tabTitle[i]);
                        }
                        // Sizing is done only after the final tabs exist.
                        setIndicatorWidth(tlTitle);
                        break;
                    case "fail":
                        ToastUtil.showToast("刷新失败,请稍后重试");
                        break;
                }
            }
        });

    }

    /**
     * Posting defers the work until after the TabLayout has laid out its tabs, so the text views
     * have real widths. Each tab then gets zero padding, a width equal to its text and 15 dp
     * margins on both sides. For example, a 120 px label at 3x density gets 45 px margins, so the
     * tab takes 210 px in all.
     */
    public void setIndicatorWidth(final TabLayout tabLayout) {
        //在tabLayout布局完成后调整每个tab的宽度和左右间距
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    //适当的offset（当然也可以不要）
                    int dp15 = DensityUtil.dpToPx(tabLayout.getContext(), 15);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        // Reads the tab view's private mTextView (or textView in the material tab
                        // view) by reflection. If neither field exists, NoSuchFieldException is
                        // caught and sizing stops at that tab, leaving the remaining tabs as they were.
                        Field textViewField;
                        try {
                            textViewField = tabView.getClass().getDeclaredField("mTextView");
                        } catch (NoSuchFieldException e) {
                            textViewField = tabView.getClass().getDeclaredField("textView");
                        }
                        textViewField.setAccessible(true);

                        TextView mTextView = (TextView) textViewField.get(tabView);

                        // Padding is cleared so that the tab's width equals its text width with
                        // nothing added.
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度，tab宽度与文字宽度一致
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            // measure(0, 0) passes UNSPECIFIED specs, which gives the text's
                            // natural width when it has not been laid out yet.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = dp15;
                        params.rightMargin = dp15;
                        // Margins are applied through LinearLayout params because each tab is a
                        // child of the LinearLayout strip.
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moudle_single_try_makeup);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarView(statusBarView).init();
        initUI();
        // loadDatas is empty here. The data request happens in addListeners, which must follow
        // initUI because it uses the presenter.
        loadDatas();
        addListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means product events are delivered
        // only while the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_back})
    public void onViewClicked() {
        finishActivity();
    }

    /**
     * Runs on the main thread. The posted string is split on literal dots, and the second segment
     * is the product id, so "cat.42" gives "42". The category and title come from the selected
     * page, which requires the category list to have loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String id) {
        String[] split = id.split("\\.");
        // Without camera access, only a toast is shown and no screen opens.
        if (!PermissionUtils.isCameraCanUse()) {
            ToastUtil.showToast("请开启相机权限");
            return;
        } else {
            Intent intent = new Intent(MoudleSingleTryMakeupActivity.this, ProductMakeupActivity.class);
            Bundle mv2_bundle_intent = new Bundle();
            // An empty brand number marks this as a single-product try-on, not one launched from a
            // brand.
            mv2_bundle_intent.putString("brandNo", "");
            mv2_bundle_intent.putString("CategoryID", "" + listClassBean.get(position1).getID());
            mv2_bundle_intent.putString("name", tabTitle[position1]);
            mv2_bundle_intent.putString("productID", split[1]);
            intent.putExtra("MV2_B", mv2_bundle_intent);
            startActivity(intent);
        }

    }

    /**
     * Unlike the brand list screen, leaving here runs no exit animation.
     */
    private void finishActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // finishActivity is called before the default back handling.
        finishActivity();
        super.onBackPressed();
    }
}
