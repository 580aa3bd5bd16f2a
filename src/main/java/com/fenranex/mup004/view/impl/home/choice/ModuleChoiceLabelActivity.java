/*
 * Screen that lists every tag and opens a tag's page when the user taps it. onCreate runs initUI,
 * addListeners and loadDatas in that order. The presenter is created in initUI, its callback is
 * registered in addListeners and only then does loadDatas request the tags. The reply comes back
 * through getResponse, which fills a flow layout with a TagAdapter. The resume and pause hooks
 * report page views and time spent to Umeng analytics.
 */
package com.fenranex.mup004.view.impl.home.choice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.adapter.home.TagAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.ShowTagBean;
import com.branetro.common.widget.FlowView;
import com.fenranex.mup004.customview.TagListView.TagListView;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.post.info.ModuleNewTagActivity;
import com.fenranex.mup004.presenter.impl.home.HomeActPImpl;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ModuleChoiceLabelActivity extends BaseActivity implements ResponseCallback, View.OnClickListener {


    //标签展示
    private FlowView flowLayout;
    private TagListView tagView;
    private ImageView btn_back;
    private TextView btn_confirm;

    private HomeActPImpl homeActPre;

    private List<String> chosenTags;
    private List<String> chosenIDs;
    View space;

    private final String mPageName = "心得标签页";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_show_label);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void initUI() {

        space = findViewById(R.id.space_showlab);
        // Sizes the spacer to the inherited statusBarHeight so the content starts below the status
        // bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            statusBarHeight);
        space.setLayoutParams(layoutParams);


        homeActPre = new HomeActPImpl(this);
        flowLayout = (FlowView) findViewById(R.id.flow_show_label);
        btn_back = (ImageView) findViewById(R.id.back_show_tag);
        btn_confirm = (TextView) findViewById(R.id.confirm_show_tag);
        // The confirm button starts in a grey text colour.
        btn_confirm.setTextColor(Color.parseColor("#8E8D99"));

        chosenTags = new ArrayList<>();
        chosenIDs = new ArrayList<>();
    }

    @Override
    public void addListeners() {
        // Must follow initUI, because homeActPre is created there.
        homeActPre.setResponseCallback(this);
        btn_back.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
    }

    @Override
    public void loadDatas() {
        //加载所有标签
        homeActPre.getInfoTags();
    }

    @Override
    public void onClick(View view) {
        // Only the back button has a handler; clicks on confirm match no case and do nothing.
        switch (view.getId()) {
            case R.id.back_show_tag:
                finishActivity();
                break;
        }
    }

    @Override
    public void getResponse(Object Bean, String action) throws JSONException {
        // Replies are dispatched by action name; any action other than "GetInfoTags" is ignored.
        switch (action) {
            case "GetInfoTags":
                // For this action the presenter's result is a list of ShowTagBean, cast without a
                // check.
                List<ShowTagBean> tagList = (List<ShowTagBean>) Bean;
                TagAdapter tagAdapter = new TagAdapter(this);
                tagAdapter.setData(tagList, false);
                flowLayout.setAdapter(tagAdapter);
                tagAdapter.setOnItemClickListener(new TagAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        TextView tv_tag = (TextView) view.findViewById(R.id.tv_tag);

                        // The tag name is given a " # " prefix, so tag "Travel" becomes " #
                        // Travel"; the numeric ID goes in the "tag_ID" extra.
                        String tagName=" # "+tagList.get(position).getTag();
                        int tagID=tagList.get(position).getID();
                        // Sets the application-wide animation flag before the tag page is started.
                        MyApplication.getInstance().setShowAnim(true);
                        Intent intent=new Intent(ModuleChoiceLabelActivity.this, ModuleNewTagActivity.class);
                        intent.putExtra("tag_ID",tagID);
                        intent.putExtra("tagName",tagName);
                        startActivity(intent);

                    }
                });
                break;

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart and onPageEnd are paired under the same page name for manual page tracking.
        MobclickAgent.onPageStart(mPageName);  //手动统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs finishActivity after the default back handling so the exit animation is applied.
        finishActivity();
    }

    //关闭当前窗口
    public void finishActivity() {
        finish();
        // Called after finish() so that the exit transition is the one shown when this screen
        // closes.
        ActivityAnimation.activityExitAnim(this);
    }

}
