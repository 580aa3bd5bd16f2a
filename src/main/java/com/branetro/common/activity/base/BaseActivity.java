/*
 * AbsActivity with empty hooks; initLayout returns 0, so no layout or keyboard listener is set.
 */
package com.branetro.common.activity.base;

import android.os.Bundle;

public abstract class BaseActivity extends AbsActivity {
    @Override
    protected int initLayout() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void main(Bundle savedInstanceState) {

    }
}
