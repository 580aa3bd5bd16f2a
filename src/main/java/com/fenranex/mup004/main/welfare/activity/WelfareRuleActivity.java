/*
 * Lists prize rules fetched through the shared WelfareViewModel. initView reads the launch extras
 * and sets up the list, initData asks the view model for rules by type and id, and observe fills
 * the adapter whenever ruleBean emits a list. getRule depends on type and id, so the extras must
 * be read before initData runs.
 */
package com.fenranex.mup004.main.welfare.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.main.welfare.adapter.WelfareRuleAdapter;
import com.fenranex.welfare.viewmodel.WelfareViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;

/**
 * 奖品规则页面
 * 1.首页规则
 * 2.我的--奖品记录
 */
public class WelfareRuleActivity extends BaseViewModelActivity<WelfareViewModel> {

    /**
     * Launch type from the "type" extra, 0 when absent; the lottery page opens this screen with 1.
     */
    private int type;
    private WelfareRuleAdapter ruleAdapter;
    /**
     * Stays 0 unless type is 2, so getRule receives id 0 for every other type.
     */
    private int id;

    @Override
    protected void initView() {
        onShowBar(R.color.white,true);
        type = getIntent().getIntExtra("type", 0);
        if (type == 2) {//奖品记录传过来的id
            id = getIntent().getIntExtra("id", 0);
        }
        ImageView leftBack = findViewById(R.id.left_back);
        RelativeLayout leftBackLayout = findViewById(R.id.left_back_layout);
        leftBack.setOnClickListener(v -> {
            finish();
        });
        leftBackLayout.setOnClickListener(v -> {
            finish();
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ruleAdapter = new WelfareRuleAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(ruleAdapter);
    }

    @Override
    protected Class<WelfareViewModel> viewModelClass() {
        return WelfareViewModel.class;
    }

    @Override
    protected void initData() {
        mViewModel.getRule(type, id);
    }

    @Override
    protected void observe() {
        super.observe();
        mViewModel.ruleBean.observe(this, list -> {
            // A null emission is ignored, which leaves the previous rows in place.
            if (list == null) return;
            ruleAdapter.setNewData(list);
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_welfare_rule;
    }


}
