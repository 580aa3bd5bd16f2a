/*
 * Shows a page with a status bar spacer, the title "我的福利", a divider under the title and a back
 * button that finishes the activity. loadDatas is empty, so the screen shows nothing beyond what
 * the layout itself holds.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import com.fenranex.mup004.R;
import com.fenranex.mup004.library.view.BaseActivity;

public class MyFuliActivity extends BaseActivity implements View.OnClickListener{

    Space space;
    ImageView back;
    TextView title;
    View lineSpace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfuli);
        // initUI has to run before addListeners, which attaches the click handler to the back view
        // found there.
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void loadDatas() {

    }

    @Override
    public void addListeners() {
        back.setOnClickListener(this);
    }

    @Override
    public void initUI() {
        space = findViewById(R.id.space);

        // Makes the spacer as tall as the status bar, using statusBarHeight from BaseActivity, so
        // the title bar sits below it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, statusBarHeight);

        space.setLayoutParams(layoutParams);

        back = findViewById(R.id.back);

        title = findViewById(R.id.title);
        title.setText("我的福利");

        lineSpace = findViewById(R.id.empty_space_title);
        lineSpace.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }

    }
}
