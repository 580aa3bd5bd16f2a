/*
 * Lets the user pick up to five tags, starting from the tags and IDs already held in the
 * application singleton. loadDatas asks the home presenter for the tag list. The "GetInfoTags"
 * response marks tags whose ID is already chosen and binds them to the flow view. Tapping a tag
 * toggles it in the two parallel lists chosenTags and chosenIDs, and the confirm button writes
 * both back to the singleton and closes the screen.
 */
package com.fenranex.mup004.view.impl.home.show;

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
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.home.HomeActPImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ShowLabelActivity extends BaseActivity implements ResponseCallback,View.OnClickListener{
    /**
     * Chosen tag IDs as decimal strings, kept in step with chosenTags. They are used to preselect
     * tags and to enforce the limit on confirm.
     */
    private List<String> chosenIDs ;
    /**
     * Chosen tag labels, in the " # " plus tag-text form built on click.
     */
    private List<String> chosenTags;
    private final String mPageName = "心得标签页";
    private HomeActPImpl homeActPre;
    private TextView btn_confirm;
    private ImageView btn_back;
    private FlowView flowLayout;
    private TagListView tagView;
    View space;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Density.setOrientation(this, "width");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_label);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void initUI() {
        // Turns off the swipe-back gesture of BaseActivity's layout.
        getSwipeBackLayout().setEnableGesture(false);
        space = findViewById(R.id.space_showlab);
        //状态栏高度占位
        LinearLayout.LayoutParams statusBarParamsl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BaseActivity.statusBarHeight);
        space.setLayoutParams(statusBarParamsl);
        homeActPre = new HomeActPImpl(this);
        flowLayout = findViewById(R.id.flow_show_label);
        btn_back = findViewById(R.id.back_show_tag);
        btn_confirm = findViewById(R.id.confirm_show_tag);
        btn_confirm.setTextColor(Color.parseColor("#D2D2DC"));
        chosenTags = new ArrayList<>();
        chosenIDs  = new ArrayList<>();
        // Starts from the selection saved in the application singleton. A null from either getter
        // falls back to an empty list, so the later size and contains calls work.
        chosenTags = MyApplication.getInstance().getShowTags();
        chosenIDs = MyApplication.getInstance().getShowTagIDs();
        if(chosenTags==null){
            chosenTags = new ArrayList<>();
        }
        if(chosenIDs==null){
            chosenIDs = new ArrayList<>();
        }

    }

    @Override
    public void loadDatas() {
       // The result arrives in getResponse. onCreate calls addListeners before this, so the
       // callback is already registered.
       homeActPre.getInfoTags();
    }

    @Override
    public void addListeners() {
        homeActPre.setResponseCallback(this);
        btn_back.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishActivity();
    }

    public void finishActivity(){
        finish();
        ActivityAnimation.activityExitAnim(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_show_tag:
                finishActivity();
                break;
            case R.id.confirm_show_tag:
                // The limit is checked on IDs: six or more are rejected, and five pass.
                if(chosenIDs.size()>5){
                    ToastUtil.makeText(this,"最多选择五个标签");
                }else {
                    // An empty selection is rejected and nothing is saved. Otherwise both lists go
                    // back to the singleton together.
                    if (chosenTags.size() != 0) {
                        MyApplication.getInstance().setShowTags(chosenTags);
                        MyApplication.getInstance().setShowTagIDs(chosenIDs);
                        finishActivity();
                    } else {
                        ToastUtil.makeText(this, "请选择标签");
                    }
                }
                break;
        }
    }

    @Override
    public void getResponse(Object object, String type) throws JSONException {
        switch (type){
            case "GetInfoTags":
                LogUtil.b_Log().e(object);
                List<ShowTagBean> tagList = (List<ShowTagBean>) object;
                TagAdapter adapter = new TagAdapter(this);
                // Marks a tag selected when its numeric ID equals a saved ID string after
                // Integer.valueOf; for example, "12" matches a tag with ID 12.
                for(int x=0;x<chosenIDs.size();x++){
                    for(int i=0;i<tagList.size();i++){
                        if(Integer.valueOf(chosenIDs.get(x))==tagList.get(i).getID()){
                           tagList.get(i).setSelecte(true);
                        }
                    }
                }
                adapter.setData(tagList,false);
                flowLayout.setAdapter(adapter);
                //点击
                adapter.setOnItemClickListener(new TagAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        TextView textView = view.findViewById(R.id.tv_tag);
                        // The label must be built in the same form as stored labels, or contains
                        // will not recognise an earlier selection.
                        String tag = " # "+tagList.get(position).getTag();
                        int TagID = tagList.get(position).getID();
                        // Tapping a chosen tag removes it from both lists and restores the grey
                        // style. Tapping an unchosen tag adds it to both lists and shows the
                        // chosen style.
                        if(chosenTags.contains(tag)){
                            textView.setBackgroundResource(R.drawable.label_show_bg);
                            textView.setTextColor(Color.parseColor("#D2D2DC"));
                            for(int x = 0;x<chosenTags.size();x++){
                                if(tag.equals(chosenTags.get(x))){
                                    chosenTags.remove(tag);
                                }
                                chosenIDs.remove(""+TagID);
                            }
                        }else {
                            textView.setBackgroundResource(R.drawable.label_show_bg_chosen);
                            textView.setTextColor(getResources().getColor(R.color.pink));
                            chosenTags.add(tag);
                            chosenIDs.add(""+TagID);
                        }
                        // The confirm text turns pink when anything is chosen and grey when
                        // nothing is. The warning shows once five or more tags are chosen (from
                        // the fifth tap on), though confirm only refuses more than five.
                        if(chosenTags.size()!=0){
                            btn_confirm.setTextColor(getResources().getColor(R.color.pink));
                            if(chosenTags.size()>4){
                                CusToastUtil.getToast().ToastShow(ShowLabelActivity.this, R.drawable.error,"最多选择五个标签");
                            }
                        }else {
                            btn_confirm.setTextColor(Color.parseColor("#D2D2DC"));
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
    }
}
