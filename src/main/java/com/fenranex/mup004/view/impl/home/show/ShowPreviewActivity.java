/*
 * Shows a read-only preview of a post draft. onCreate runs initUI, addListeners and loadDatas in
 * that order, so the views and the presenter exist before listeners attach and data loads.
 * loadDatas reads a JSON draft saved in shared preferences under the key showList. It fills a
 * horizontal tag list and a vertical content list, sets the title text and loads the cover image.
 * Meanwhile the presenter's GetUser request comes back through getResponse and fills the creator's
 * avatar and nickname, and onResume and onPause report the page to the analytics agent.
 */
package com.fenranex.mup004.view.impl.home.show;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.adapter.home.ShowAdapter;
import com.fenranex.mup004.adapter.home.ShowLabellAdapter;
import com.fenranex.mup004.bean.home.Show_Bean;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.myprofile.MyProfileFraPImpl;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowPreviewActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {

    private TextView titTv;
    private ImageView btn_back;
    /**
     * Page name given to both the analytics page start and page end calls, so the two calls carry
     * the same string.
     */
    private final String mPageName ="心得预览页";
    private RecyclerView recyclerview_label;
    private RecyclerView recyclerview_preview;
    private LinearLayoutManager manager_label;
    private LinearLayoutManager manager_show;
    private ShowAdapter showAdapter;
    private ImageView image;
    private TextView title;
    Space space;//顶部占位符(toolbar)
    CircleImageView avatarIv;
    private TextView creatorTv;
    /**
     * Presenter built in initUI; addListeners registers this activity as its response callback, so
     * GetUser results arrive in getResponse.
     */
    private MyProfileFraPImpl mProfileFraPre;

    /**
     * Loads an avatar into the given view, showing the default avatar drawable until the image
     * arrives; only the source data is kept in the disk cache, and the image appears without the
     * crossfade.
     */
    private void setGlide(String url, ImageView iv){
        Glide.with(getBaseContext())
                .load(url)
                .placeholder(R.drawable.avater)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(iv);
    }
    /**
     * Loads the cover into the image field, showing the loading drawable meanwhile; the target's
     * onResourceReady only calls the default behaviour, so the result matches loading into the
     * view directly.
     */
    private void setGlide(String url) {

        Glide.with(ShowPreviewActivity.this).load(url)
                .placeholder(R.drawable.default_loading)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(new DrawableImageViewTarget(image) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource,transition);
                    }
                });
    }
    @Override
    public void addListeners() {
        btn_back.setOnClickListener(this);
        mProfileFraPre.setResponseCallback(this);
    }

    /**
     * ActivityFinish
     */
    public void finishActivity() {
        finish();
        // Finishes first, then runs the shared exit animation helper on this activity.
        ActivityAnimation.activityExitAnim(this);
    }
    @Override
    public void getResponse(Object result, String requestName) throws JSONException {
        String method;

        method = requestName;

        switch (method) {
            case "GetUser":
                // The cast assumes the presenter delivers GetUser as a string-keyed map; NickName
                // and Avatar are then read as strings, and a value of another type throws
                // ClassCastException here.
                Map<String, Object> data= (Map<String, Object>) result;
                String nickName=(String) data.get("NickName");
                String url =(String) data.get("Avatar");
                setGlide(url,avatarIv);
                creatorTv.setText(nickName);
                break;

            default:
                break;
        }

    }

    @Override
    public void initUI() {
        // statusBarHeight is inherited from BaseActivity; giving the spacer that height keeps the
        // page content below the status bar.
        space = (Space) findViewById(R.id.space);
        //设置占位符高度
        LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(spaceParams);


        btn_back = (ImageView) findViewById(R.id.btn_back);
        titTv = (TextView) findViewById(R.id.title);
        titTv.setText("预览帖子");

        avatarIv =  findViewById(R.id.avatar_show_preview);
        creatorTv =  findViewById(R.id.creator_show_preview);
        image = findViewById(R.id.image_show_preview);
        title =  findViewById(R.id.title_show_preview);
        recyclerview_label =  findViewById(R.id.recyclerview_label_show_preview);
        recyclerview_preview = findViewById(R.id.recyclerview_show_preview);

        // Created in initUI so the presenter exists before addListeners sets its callback and
        // loadDatas calls GetUser.
        mProfileFraPre = new MyProfileFraPImpl(this);
    }

    @Override
    public void loadDatas() {
        // Starts the user request; its answer comes back through getResponse and is independent of
        // the list setup that follows.
        mProfileFraPre.GetUser();

        manager_label = new LinearLayoutManager(this);
        manager_label.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_label.setLayoutManager(manager_label);

        manager_show = new LinearLayoutManager(this);
        manager_show.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview_preview.setLayoutManager(manager_show);

        SharedPreferencesUtil mSharedPreferencesUtil = new SharedPreferencesUtil(this);
        // Defaults to an empty string when no draft is stored; new JSONObject then throws, and the
        // catch below leaves the title, cover and both lists unset.
        String jsonstr= (String) mSharedPreferencesUtil.get("showList","");
        try {
            // Expected shape: an object with string title and cover, a tags array of strings and a
            // data array of Show_Bean items; each key is read before any view is touched, so a
            // missing one stops the setup before anything is shown.
            JSONObject jsonObject=new JSONObject(jsonstr);
            String title=jsonObject.getString("title");
            String cover=jsonObject.getString("cover");
            JSONArray jsonArrayLabel=jsonObject.getJSONArray("tags");
            JSONArray jsonArrayData=jsonObject.getJSONArray("data");
            // Each array is turned back into text so GsonUtil can parse it with the TypeToken's
            // full generic list type.
            List<String> label= GsonUtil.<String>GsonToList(jsonArrayLabel.toString(),new TypeToken<List<String>>() {}.getType());
            List<Show_Bean> beanList=GsonUtil.<Show_Bean>GsonToList(jsonArrayData.toString(),new TypeToken<List<Show_Bean>>() {}.getType());

            ShowLabellAdapter adapter=new ShowLabellAdapter(ShowPreviewActivity.this,label,false);
            recyclerview_label.setAdapter(adapter);

            showAdapter=new ShowAdapter(ShowPreviewActivity.this,beanList,recyclerview_preview,true);
            recyclerview_preview.setAdapter(showAdapter);

            // this.title is the title view field; the local String named title shadows it inside
            // this block.
            this.title.setText(title);
            setGlide(cover);

        }catch (Exception e){
            // Any failure, whether JSON, Gson or adapter setup, is only written to the debug log;
            // the user sees no message.
            LogUtil.b_Log().d("e::"+e.getMessage());
        }
    }

    /**
     * 手机返回键
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishActivity();
    }

    /**
     * 监听事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The back button is the only view this activity registers for clicks, so its id is the
        // only case handled.
        switch (v.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The density setting runs before super.onCreate and setContentView, so it is in place
        // when the layout is inflated.
        Density.setOrientation(this,"width");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_preview);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page end is reported before the session pause, mirroring onResume where page start comes
        // before resume, so each visit is paired.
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
