/*
 * Shows the activity_jifen_rule layout and closes itself when the back layout is tapped. Nothing
 * is read from the saved state or the intent.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.fenranex.mup004.R;
import com.branetro.common.activity.base.AbsActivity;

public class jIFenRuleActivity extends AbsActivity {
    @Override
    protected void initView() {
        RelativeLayout left_back_layout = findViewById(R.id.left_back_layout);//返回
        left_back_layout.setOnClickListener(v -> {
            finish();
        });

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_jifen_rule;
    }

    @Override
    protected void main(Bundle savedInstanceState) {

    }

}
