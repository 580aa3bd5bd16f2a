/*
 * Shows the rule rows of the lucky draw or an exchange in a centred popup with a close button. The
 * caller hands the rule list to the constructor, and onCreate fills a vertical list from it once
 * the popup's layout is built. The list is fixed at creation, so new rules need a new dialog.
 */
package com.fenranex.welfare.home.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.welfare.R;
import com.fenranex.welfare.bean.WelfareRuleChildBean;
import com.fenranex.welfare.home.adapter.WelfareRuleAdapter;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>抽奖/兑换规则弹框</p>
 * The rules of the lucky draw or of an exchange (getRule), one row per rule; null rules (the request
 * has not answered yet) show an empty list.
 */
public class WelfareLuckyDialog extends CenterPopupView {

    /**
     * Set once in the constructor and read only in onCreate, so the rows reflect the list as it
     * was when the popup was built.
     */
    private final List<WelfareRuleChildBean.WelfareRuleChildTreeBean> ruleData;

    public WelfareLuckyDialog(Context context, List<WelfareRuleChildBean.WelfareRuleChildTreeBean> ruleData) {
        super(context);
        this.ruleData = ruleData;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.dialog_rule_recycler);
        ImageView close = findViewById(R.id.dialog_close);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        WelfareRuleAdapter adapter = new WelfareRuleAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // A copy goes to the adapter, so its edits never reach the caller's list; null becomes an
        // empty list instead of a crash.
        adapter.setNewData(ruleData == null ? new ArrayList<>() : new ArrayList<>(ruleData));
        // Dismissing is the only action; tapping a rule row does nothing here.
        close.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_welfare_lucky;
    }
}
