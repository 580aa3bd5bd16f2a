/*
 * Shows an info screen about WeChat, with a button that launches the WeChat app. initUI reads the
 * optional flag extra, finds the views and, for flag "2", replaces the image and title.
 * addListeners then wires the back and go buttons to onClick, so it must run after initUI.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AboutWeixinActivity extends BaseActivity implements View.OnClickListener
{
    View space;
    ImageView back;
    TextView gonext;
    ImageView img;
    TextView descrip,title;
    /**
     * Overwritten in initUI from the intent; null becomes "1", and any value other than "2" leaves
     * the layout's image and title unchanged.
     */
    String flag="1";
    @Override
    public void addListeners()
    {
        back.setOnClickListener(this);
        gonext.setOnClickListener(this);
    }

    @Override
    public void initUI()
    {
    flag=getIntent().getStringExtra("flag");
    if (flag==null)
    flag="1";

        space = findViewById(R.id.space_about);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BaseActivity.statusBarHeight);
        space.setLayoutParams(layoutParams1);
        back = (ImageView) findViewById(R.id.back_about);
        gonext = (TextView) findViewById(R.id.go_about);
        img = (ImageView) findViewById(R.id.img_about);
        descrip = (TextView) findViewById(R.id.descrip_about);
        title = (TextView) findViewById(R.id.title_about);
        if (flag.equals("2"))
        {
            img.setImageResource(R.drawable.weixingz);
            title.setText("美的你公众号");
        }
    }

    @Override
    public void loadDatas()
    {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // There is no ButterKnife binding here; every view is found by id in initUI.
        setContentView(R.layout.activity_about_wx);

        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.back_about:
                // Plain finish, without the exit animation that AboutUsActivity applies.
                this.finish();
                break;
            case R.id.go_about:
                // The SDK object is used only to ask whether WeChat is installed before the launch
                // intent is built.
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
                if(api.isWXAppInstalled())
                {
                    // Starts WeChat's launcher activity the way a home-screen tap would:
                    // ACTION_MAIN with CATEGORY_LAUNCHER, an explicit component, and NEW_TASK
                    // because the activity belongs to another app.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(componentName);
                    startActivity(intent);
                }
                else
                    ToastUtil.makeText(this,"微信未安装");
                break;
        }
    }
}
