/*
 * Lets a new user pick recommended accounts to follow before moving on to the home screen.
 * onCreate binds the views, registers with EventBus, builds the adapter and creates the presenter,
 * and only then requests recommendations, so the presenter exists before loadDatas uses it.
 * Replies arrive in getResponse, which parses them, marks every user followed and hands the list
 * to the adapter. The select-all label and per-item ClickNewUseKolEvent events keep followCount
 * and the labels in step. The follow button sends the chosen UIDs as one comma-separated string
 * and then opens the home screen.
 */
package com.fenranex.mup004.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.adapter.home.NewUserAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.welfare.BaseDataBean;
import com.fenranex.mup004.bean.home.RecommendBean;
import com.fenranex.mup004.bean.home.RecommendetailBean;
import com.fenranex.mup004.event.ClickNewUseKolEvent;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.util.BCusToastUtils;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.view.impl.home.RecommendImp.NewUserKolPre;
import com.fenranex.mup004.view.impl.home.RecommendImp.NewUserKolmpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class NewUserKolActivity extends BaseActivity implements ResponseCallbackNew {


    /**
     * These view fields are filled by the view binder during ButterKnife.bind in onCreate, stay
     * null until then, and are cleared again on unbind.
     */
    View statusBarView;
    RecyclerView rcUser;
    TextView tvNext;
    TextView tvTotalSelect;
    TextView tvFollowCount;
    private NewUserAdapter newUserAdapter;
    private NewUserKolPre newUserKolPre;

    private List<RecommendetailBean> mList = new ArrayList<>();
    /**
     * Starts at 10 and is set to the number of loaded users on load, because every loaded user is
     * marked followed. The count is kept between 0 and mList.size() by updateFollowCountStatus.
     */
    private int followCount = 10;
    /**
     * Becomes true after the select-all button or any item event; while it is false, the follow
     * button sends every loaded UID instead of reading the adapter's selection.
     */
    private boolean isClickAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newuser_kol_layout);
        ButterKnife.bind(this);
        // ImmersionBar uses statusBarView, so this call must come after ButterKnife.bind, which
        // assigns it.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarView(statusBarView)
                .init();
        // Registering here and unregistering in onDestroy means updateFollowCountStatus receives
        // item events only while the activity exists.
        EventBus.getDefault().register(this);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void initUI() {
        newUserAdapter=new NewUserAdapter(this);
        rcUser.setLayoutManager(new LinearLayoutManager(this));
        rcUser.setAdapter(newUserAdapter);
    }


    @Override
    public void addListeners() {
        // The presenter is built with this activity, which implements ResponseCallbackNew and
        // receives replies in getResponse.
        newUserKolPre = new NewUserKolmpl(NewUserKolActivity.this, this);
    }


    /**
     * 将选中的id传递到interface那去，用户关注别人的接口
     */
    private void detailIds(List<RecommendetailBean> dataList) {
        // Example: followed UIDs 4 and 9 with 6 unfollowed build "4,9,", and the trailing comma is
        // cut to give "4,9"; with nobody followed the builder stays empty and no follow request is
        // sent.
        StringBuilder sTringBuilder = new StringBuilder();
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isFollow()){
                    sTringBuilder.append(dataList.get(i).getUID()).append(",");
                }
            }
        }
        String newUsetIds = "";
        if (!sTringBuilder.toString().equals("")) {
            if (sTringBuilder.toString().endsWith(",")) {
                newUsetIds = sTringBuilder.toString().substring(0, sTringBuilder.toString().length() - 1);
                NewLogUtils.getNewLogUtils().e("newUsetIds", newUsetIds);
            }
            newUserKolPre.clickFollows(newUsetIds);

        }
    }

    /**
     * 全选状态的时候，获取所有的ids
     */
    private String detaiAllIds(List<RecommendetailBean> mList) {
        // Joins every UID regardless of follow state, putting a comma after each but the last:
        // UIDs 4, 6 and 9 give "4,6,9"; a null or empty list gives "".
        if (mList != null&&mList.size()>0) {
            StringBuilder cStringBuilder = new StringBuilder();
            for (int i=0;i< mList.size();i++) {
                if (i==mList.size()-1){
                    cStringBuilder.append(mList.get(i).getUID());
                }else{
                    cStringBuilder.append(mList.get(i).getUID()).append(",");
                }
            }
            NewLogUtils.getNewLogUtils().e("newUsetallIds", cStringBuilder.toString());
            return cStringBuilder.toString();
        }
        return "";
    }


    /**
     * 获取推荐用户列表
     */
    @Override
    public void loadDatas() {
        newUserKolPre.getRecommendKoL("0","10",1);
    }

    @Override
    public void getResponse(String responseString, String interface_Name) throws JSONException {
        // Only replies tagged "newUserKol" are handled; other interface names are ignored.
        switch (interface_Name) {
            case "newUserKol":
                try {
                    Gson gson = new GsonBuilder().create();
                    BaseDataBean<RecommendBean> mainBean = gson.fromJson(responseString, new TypeToken<BaseDataBean<RecommendBean>>() {
                    }.getType());
                    // The parsed list replaces mList, and because setAllListStatus flips the same
                    // bean objects, both mList and the adapter's copy show every user followed.
                    mList = mainBean.getData().getData();
                    List<RecommendetailBean> dataAll=setAllListStatus(mList,true);
                    newUserAdapter.setAllselect(dataAll);
                    followCount=mList.size();

                }catch (Exception e){
                    CusToastUtil.fail(this,"网络有问题");
                }
                break;
            default:
                break;
        }
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                Log.d("info","hjw_skhj1====================");
                startActivity(new Intent(this, NativeHomeNewNewActivity.class));
                finish();
                break;
            case R.id.tv_total_select:
                isClickAll=true;
                // The current label decides the direction: "全选" selects everyone and sets the
                // count to the list size, while any other label clears every follow and the count.
                if (tvTotalSelect.getText().equals("全选")){
                    tvTotalSelect.setText("取消全选");
                    tvFollowCount.setText("关注" + mList.size() + "人");
                    followCount=mList.size();
                    List<RecommendetailBean> dataAll=setAllListStatus(mList,true);
                    newUserAdapter.setAllselect(dataAll);
                }else{
                    followCount=0;
                    tvTotalSelect.setText("全选");
                    tvFollowCount.setText("关注0人");
                    List<RecommendetailBean> dataAll=setAllListStatus(mList,false);
                    newUserAdapter.setAllselect(dataAll);
                }
                break;
                case R.id.tv_follow_count:
                if (isClickAll){
                    // After any selection change, the adapter's list is filtered by follow state;
                    // otherwise nothing has changed since load, so every UID is sent as it is.
                    detailIds(newUserAdapter.getIdsList());
                }else {
                    NewLogUtils.getNewLogUtils().e("----------" , detaiAllIds(mList));
                    newUserKolPre.clickFollows(detaiAllIds(mList));
                    BCusToastUtils.success(getApplicationContext(), "选中了的人id"+detaiAllIds(mList));
                }

                Intent intent=new Intent(NewUserKolActivity.this,NativeHomeNewNewActivity.class);
                intent.putExtra("isShowAdvertising",true);
                startActivity(intent);
                finishActivity();
                break;
            default:
                break;
        }
    }

    private List<RecommendetailBean> setAllListStatus(List<RecommendetailBean> mList,boolean isAll){
        // Copies the references into a new list, so the adapter gets a distinct list object, while
        // setFollow changes the same beans that mList holds.
        List<RecommendetailBean> dataAll=new ArrayList<>();
        dataAll.addAll(mList);
        for (int i=0;i<dataAll.size();i++) {
            dataAll.get(i).setFollow(isAll);
        }
        return dataAll;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFollowCountStatus(ClickNewUseKolEvent clickNewUseKolEvent) {
        // Each event moves the count by one within 0..mList.size(). Reaching that size switches the
        // label to "取消全选", and any deselection switches it back to "全选".
        isClickAll=true;
        if(clickNewUseKolEvent.isClick()){
            followCount=followCount+1;
            if (followCount>=mList.size()){
                followCount=mList.size();
                tvTotalSelect.setText("取消全选");
            }

        }else{
            tvTotalSelect.setText("全选");
            followCount=followCount-1;
            if (followCount<=0){
                followCount=0;
            }
        }
        String  str = "关注" + followCount+"人";
        tvFollowCount.setText(str);
    }

    /**
     * Besides finishing, it plays the exit animation and clears the application's show-animation
     * and QQ login flags.
     */
    private void finishActivity(){
        finish();
        ActivityAnimation.activityExitAnim(this);
        MyApplication.getInstance().setShowAnim(false);
        MyApplication.getInstance().setLogin_QQ(false);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, and finishActivity then runs the exit
        // animation and clears the flags.
        super.onBackPressed();
        finishActivity();
    }
}
