/*
 * Hosts a media picker screen: a two-page pager holding a picture fragment and a video fragment,
 * under a bottom bar of three tabs (album, video, photo). onCreate binds the views, reads the
 * launch type and runs initUI, which builds the pages and hooks two fragment callbacks: one hides
 * or shows the bar, the other keeps isShoot in step with shooting. Tab taps and the back key check
 * isShoot; while it is set they open a confirm sheet instead of switching. A confirmed choice goes
 * out as a string EventBus event.
 */
package com.fenranex.mup004.view.impl.home.dispatch;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.VpFragmentAdapter;
import com.fenranex.mup004.customview.other.NoScrollViewPager;
import com.fenranex.mup004.dialog.IosSheetDialog;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.Density;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ModuleDispathActivity extends BaseActivity {

    @Bind(R.id.view_title_status)
    View viewTitleStatus;
    @Bind(R.id.view_page)
    NoScrollViewPager viewPage;
    @Bind(R.id.tv_pic)
    TextView tvPic;
    @Bind(R.id.tv_pic_dom)
    TextView tvPicDom;
    @Bind(R.id.rl_select_pic)
    LinearLayout rlSelectPic;
    @Bind(R.id.tv_video)
    TextView tvVideo;
    @Bind(R.id.tv_video_dom)
    TextView tvVideoDom;
    @Bind(R.id.rl_select_video)
    LinearLayout rlSelectVideo;
    @Bind(R.id.tv_new_pic)
    TextView tvNewPic;
    @Bind(R.id.tv_new_pic_dom)
    TextView tvNewPicDom;
    @Bind(R.id.rl_select_new_pic)
    LinearLayout rlSelectNewPic;

    /**
     * Page order fixes the indices used below: 0 is the picture fragment, and 1 is the video
     * fragment, which serves both the video tab and the photo tab.
     */
    List<Fragment> fragmentList;
    /**
     * Launch mode from the intent extra "type". It stays -1 when the extra is absent, and only the
     * value 1 changes behaviour, by hiding the whole tab bar in initUI.
     */
    private int type = -1;


    //判断逻辑：视频拍摄时判断
    boolean isShoot = false;//是否处于拍摄照片或视频中

    /**
     * 确认退出拍摄提示框
     */
    private void onShowDeleteMenu(final int flag) {
        // flag decides what a confirmed exit does: 1 returns to the album tab and page 0, 2 posts
        // "back", and 3 posts "stop" without switching tabs. Cancelling or tapping outside only
        // closes the sheet and leaves isShoot set. After a confirm, isShoot is cleared for every
        // flag, including values that match no case.
        new IosSheetDialog(ModuleDispathActivity.this).builder().setCancelable(true).setCancelOutside(true)
                .setCancelTvMsg("取消").setCancelTvColor(Color.parseColor("#FF0076FF")).setCancelTvSize(11)
                .setLineColor(Color.parseColor("#E1E1E1")).setLineHeight(1).setItemHeight(38)
                .setCancelHeight(33)
                .addSheetItem("尚未完成拍摄，确认退出？", Color.parseColor("#FE3824"), 11,
                        new IosSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                switch (flag) {
                                    case 1:
                                        onShowTag(1);
                                        viewPage.setCurrentItem(0);
                                        break;
                                    case 2:
                                        EventBus.getDefault().post("back");
                                        break;
                                    case 3:
                                        EventBus.getDefault().post("stop");
                                        break;
                                }
                                isShoot = false;
                            }
                        }).show();
    }

    @SuppressLint("ResourceAsColor")
    private void onShowTag(int index) {
        // Restyles the bar so that one tab, chosen by index (1 album, 2 video, 3 photo), is bold
        // and dark with its marker view shown, while the other two are grey and plain with their
        // markers hidden. An index outside 1..3 leaves the styling as it was but still resets the
        // labels.
        TextPaint textpaint1 = tvPic.getPaint();
        TextPaint textpaint2 = tvVideo.getPaint();
        TextPaint textpaint3 = tvNewPic.getPaint();
        switch (index) {
            case 1:

                tvPicDom.setVisibility(View.VISIBLE);
                textpaint1.setFakeBoldText(true);
                textpaint2.setFakeBoldText(false);
                tvVideoDom.setVisibility(View.INVISIBLE);
                textpaint3.setFakeBoldText(false);
                tvNewPicDom.setVisibility(View.INVISIBLE);

                tvPic.setTextColor(Color.parseColor("#46464B"));
                tvVideo.setTextColor(Color.parseColor("#8E8D99"));
                tvNewPic.setTextColor(Color.parseColor("#8E8D99"));
                break;
            case 2:
                tvPicDom.setVisibility(View.INVISIBLE);
                textpaint1.setFakeBoldText(false);
                textpaint2.setFakeBoldText(true);
                tvVideoDom.setVisibility(View.VISIBLE);
                textpaint3.setFakeBoldText(false);
                tvNewPicDom.setVisibility(View.INVISIBLE);

                tvPic.setTextColor(Color.parseColor("#8E8D99"));
                tvVideo.setTextColor(Color.parseColor("#46464B"));
                tvNewPic.setTextColor(Color.parseColor("#8E8D99"));
                break;
            case 3:
                tvPicDom.setVisibility(View.INVISIBLE);
                textpaint1.setFakeBoldText(false);
                textpaint2.setFakeBoldText(false);
                tvVideoDom.setVisibility(View.INVISIBLE);
                textpaint3.setFakeBoldText(true);
                tvNewPicDom.setVisibility(View.VISIBLE);

                tvPic.setTextColor(Color.parseColor("#8E8D99"));
                tvVideo.setTextColor(Color.parseColor("#8E8D99"));
                tvNewPic.setTextColor(Color.parseColor("#46464B"));
                break;
        }

        // The labels are rewritten on every call, so from the first tab switch on they show these
        // texts whatever the layout set.
        tvPic.setText("相册");
        tvVideo.setText("拍视频");
        tvNewPic.setText("拍照");
    }

    @Override
    public void initUI() {

        //默认加粗
        tvPic.getPaint().setFakeBoldText(true);
        // Relies on ButterKnife.bind having run first, because every view field used here is null
        // before that.
        fragmentList = new ArrayList<>();
        final ModuleDispathSelectPicFragment moduleDispathSelectPicImpl = new ModuleDispathSelectPicFragment();
        final ModuleDispathSelectVidoFament moduleDispathSelectVidoImpl = new ModuleDispathSelectVidoFament();
        fragmentList.add(moduleDispathSelectPicImpl);
        fragmentList.add(moduleDispathSelectVidoImpl);

        //设置适配器
        VpFragmentAdapter vpFragmentAdapter = new VpFragmentAdapter(getSupportFragmentManager(),fragmentList);

        viewPage.setAdapter(vpFragmentAdapter);

        viewPage.setCurrentItem(0);
        viewPage.setScroll(false);
        // The picture fragment sends true to hide the whole bar and false to show it again. A
        // false callback therefore also undoes the type == 1 hiding below.
        moduleDispathSelectPicImpl.onShowView(new ModuleDispathSelectPicFragment.setShowView() {
            @Override
            public void onClick(boolean flag) {
                //隐藏底部导航栏
                if (flag){
                    rlSelectPic.setVisibility(View.GONE);
                    rlSelectVideo.setVisibility(View.GONE);
                    rlSelectNewPic.setVisibility(View.GONE);
                }else {
                    rlSelectPic.setVisibility(View.VISIBLE);
                    rlSelectVideo.setVisibility(View.VISIBLE);
                    rlSelectNewPic.setVisibility(View.VISIBLE);
                }

            }
        });

        // The video fragment's flag is inverted into isShoot: a callback with false marks shooting
        // as in progress, and true clears it.
        moduleDispathSelectVidoImpl.onClickStartShootStateChangeLinstner(new ModuleDispathSelectVidoFament.onClickStartShoot() {
            @Override
            public void setFlag(boolean flag) {
                //当点击拍摄或停止拍摄时，setFlag回调flag状态
                isShoot = !flag;
            }
        });

        // Checked once at startup. type already holds the intent value here because onCreate reads
        // the extra before it calls initUI.
        if (type == 1) {
            rlSelectPic.setVisibility(View.GONE);
            rlSelectVideo.setVisibility(View.GONE);
            rlSelectNewPic.setVisibility(View.GONE);
        }

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void loadDatas() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Density.setOrientation(this, "width");

        setContentView(R.layout.activity_module_dispath);
        // Must come after setContentView, which supplies the views being looked up, and before
        // initUI, which uses them.
        ButterKnife.bind(this);

        type = getIntent().getIntExtra("type", -1);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            // While shooting, back only opens the confirm sheet and keeps the screen. Confirming
            // posts "back", on which the video fragment finishes the screen and clears the shared
            // images if ModuleDispathSlideContentsActivity is not in the stack.
            if (isShoot){
                onShowDeleteMenu(2);
                return true;
            }
        }

        // Any other key, and back while not shooting, goes to the inherited handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick({R.id.rl_select_pic, R.id.rl_select_video, R.id.rl_select_new_pic})
    public void onViewClicked(View view) {
        // While isShoot is set, album and photo taps open the confirm sheet with flags 1 and 3
        // instead of switching. When it is clear, each tab restyles the bar and selects its page.
        switch (view.getId()) {
            case R.id.rl_select_pic:
                if(!isShoot) {
                    onShowTag(1);
                    viewPage.setCurrentItem(0);
                }else
                    onShowDeleteMenu(1);
                break;
            case R.id.rl_select_new_pic:

                if (!isShoot) {
                    // The photo tab shares page 1 with the video tab. In this code, the "pic"
                    // event posted after the switch, against "video" below, is what tells the two
                    // tabs apart for that page.
                    viewPage.setCurrentItem(1);
                    EventBus.getDefault().post("pic");
                    onShowTag(3);
                } else {
                    //显示取消拍摄提示框
                    onShowDeleteMenu(3);
                }
                break;
            case R.id.rl_select_video:
                //若正在拍摄中，点击拍摄图标时，无用
                if(!isShoot) {
                    onShowTag(2);
                    viewPage.setCurrentItem(1);
                    EventBus.getDefault().post("video");
                }
                break;
        }
    }
}
