/*
 * Bare test screen that only shows the activity_test_activity1 layout.
 */
package com.fenranex.mup004.view.impl.home;

import android.app.Activity;
import android.os.Bundle;

import com.fenranex.mup004.R;

public class TestActivity1Activity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_activity1);
    }
}
