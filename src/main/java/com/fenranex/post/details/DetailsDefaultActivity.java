/*
 * Shows a fixed layout, passes white to the base class's onShowBar, and finishes when the layout's
 * dismiss view is tapped; it reads no intent data and keeps no state.
 */
package com.fenranex.post.details;

import android.os.Bundle;

import com.fenranex.post.R;
import com.branetro.common.activity.base.AbsActivity;

public class DetailsDefaultActivity extends AbsActivity {

    @Override
    protected void initView() {
        onShowBar(R.color.white, true);

        findViewById(R.id.dismiss_details_default_layout).setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void main(Bundle savedInstanceState) {

    }

    @Override
    protected int initLayout() {
        return R.layout.details_default_layout;
    }
}
