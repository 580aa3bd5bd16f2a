/*
 * Shows the activity_module_dispath_word layout; onCreate sets it as content and then calls
 * initUI, addListeners and loadDatas, each of which does nothing.
 */
package com.fenranex.mup004.view.impl.home.dispatch;

import android.os.Bundle;

import com.fenranex.mup004.R;
import com.fenranex.mup004.library.view.BaseActivity;

public class ModuleDispathWordActivity extends BaseActivity {
    @Override
    public void initUI() {
        
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void loadDatas() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_dispath_word);
        initUI();
        addListeners();
        loadDatas();
    }
}
