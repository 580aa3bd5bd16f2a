/*
 * Shows a fixed screen titled 积分细则 with a back button that closes it. Its content comes only from
 * the layout, because loadDatas does nothing.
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

public class JifenxizeActivity extends BaseActivity implements View.OnClickListener{
    Space space;
    ImageView back;
    TextView title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifenxize);
        initUI();
        addListeners();
        loadDatas();


    }

    @Override
    public void initUI() {
        space = (Space)findViewById(R.id.space);

        // The Space is given the inherited statusBarHeight as its height, so the content begins
        // below the status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(params);



        back= (ImageView) findViewById(R.id.back);
        title= (TextView) findViewById(R.id.title);
        title.setText("积分细则");
    }

    @Override
    public void addListeners() {
        back.setOnClickListener(this);
    }

    @Override
    public void loadDatas() {

    }

    @Override
    public void onClick(View v) {
        // Only the back view is handled, and it finishes the activity.
        if (v.getId()==R.id.back){
            this.finish();
        }
    }
}
