/*
 * Shows the about-us screen: a fixed title, the app's version name, and rows that open agreement
 * pages, the WeChat info screen or the Weibo profile. onCreate inflates the layout, lets
 * ButterKnife fill the four @Bind fields, then runs initUI, addListeners and loadDatas in that
 * order, because each step reads fields the step before it set. The back, weixin and weibo rows go
 * through the activity's own onClick switch. The two agreement links and the two bound rows get
 * their own anonymous listeners.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.beauty.HtmlActivity;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Filled by AboutUsActivity$$ViewBinder during ButterKnife.bind and nulled by its unbind; they
     * are null until bind runs.
     */
    @Bind(R.id.weixin_mei_de_ni)
    RelativeLayout weixinMeiDeNi;
    @Bind(R.id.tv_service)
    TextView tvService;
    @Bind(R.id.tv_intimity)
    TextView tvIntimity;
    @Bind(R.id.about_us_intimity)
    RelativeLayout aboutUsIntimity;
    /**
     * Looked up by hand in initUI, so they stay null until initUI has run; addListeners and
     * loadDatas depend on that.
     */
    ImageView back;
    TextView title;
    View lineSpace;
    RelativeLayout weixin;
    RelativeLayout weibo;
    TextView version;
    Space space;

    /**
     * Clears the application-wide chosen-makeup flag before finishing, then applies the shared
     * exit animation to this activity.
     */
    private void finishActivity()
    {
        MyApplication.getInstance().setChosen_MakeUp(false);
        finish();
        ActivityAnimation.activityExitAnim(this);
    }

    @Override
    public void addListeners()
    {
        back.setOnClickListener(this);
        weixin.setOnClickListener(this);
        weibo.setOnClickListener(this);
    }

    @Override
    public void initUI()
    {
        space = (Space) findViewById(R.id.space_title);
        // Gives the title spacer full width and a height equal to BaseActivity.statusBarHeight.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BaseActivity.statusBarHeight);
        space.setLayoutParams(layoutParams1);
        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        title.setText("关于我们");
        lineSpace =  findViewById(R.id.empty_space_title);
        lineSpace.setVisibility(View.VISIBLE);
        version = (TextView) findViewById(R.id.version_aboutus);
        weixin = (RelativeLayout) findViewById(R.id.weixin_aboutus);
        weibo = (RelativeLayout) findViewById(R.id.weibo_aboutus);
        //给下划线
        tvIntimity.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //抗锯齿
        tvIntimity.getPaint().setAntiAlias(true);
        //给下划线
        tvService.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //抗锯齿
        tvService.getPaint().setAntiAlias(true);
        // Opens HtmlActivity with a route in the Param extra; tvService and aboutUsIntimity both
        // send the same myagreement route, while this link sends a different one.
        tvIntimity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AboutUsActivity.this, HtmlActivity.class);
                intent.putExtra("Param","#/zaldeviaAgreement");
                startActivity(intent);
            }
        });
        tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AboutUsActivity.this, HtmlActivity.class);
                intent.putExtra("Param","#/mycenter/myagreement");
                startActivity(intent);
            }
        });
        // Passes flag "2", which makes AboutWeixinActivity swap in the official-account image and
        // title; the weixin row in onClick sends no flag, so that screen keeps its defaults.
        weixinMeiDeNi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AboutUsActivity.this, AboutWeixinActivity.class);
                intent.putExtra("flag","2");
                startActivity(intent);
            }
        });

        aboutUsIntimity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AboutUsActivity.this, HtmlActivity.class);
                intent.putExtra("Param","#/mycenter/myagreement");
                startActivity(intent);
            }
        });

    }

    @Override
    public void loadDatas()
    {
        // The label is a fixed prefix followed by the version name SystemUtil reports for this
        // app.
        String versionName = SystemUtil.getVersionName(this);
        version.setText("美的你 " + versionName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        // Must follow setContentView so the bound ids exist, and must come before initUI, which
        // dereferences tvIntimity, tvService and the other bound fields.
        ButterKnife.bind(this);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.back:
                finishActivity();
                break;
            case R.id.weibo_aboutus:
                // Weibo is launched only when SystemUtil reports its package as installed;
                // otherwise a toast is shown, so no activity start is attempted that could not
                // resolve.
                if(SystemUtil.isInstall(AboutUsActivity.this,"com.sina.weibo")){ // 去新浪微博主页
                    Intent intent = new Intent();
                    // 包名 + 类名
                    ComponentName componentName = new ComponentName("com.sina.weibo", "com.sina.weibo.page.ProfileInfoActivity");
                    // Targets the Weibo profile activity by explicit package and class name and
                    // passes a fixed uid extra; FLAG_ACTIVITY_NEW_TASK starts it in a task of its
                    // own.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(componentName);
                    intent.putExtra("uid", "1000000001");
                    startActivity(intent);
                }else{
                    ToastUtil.makeText(AboutUsActivity.this,"您未安装微博");
                }
                break;
            case R.id.weixin_aboutus:
              startActivity(new Intent(this, AboutWeixinActivity.class));
                break;
        }
    }
}
