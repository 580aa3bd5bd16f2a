/*
 * Shows a fixed list of six report reasons and a commit button that stays disabled until a reason
 * is tapped. Selecting a reason passes the position to ReportAdapter and enables the button.
 * Commit then shows a success toast and closes the screen without reading the selection. The back
 * control closes the screen directly.
 */
package com.fenranex.mup004.view.impl.myprofile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.myprofile.ReportAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.system.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity implements View.OnClickListener, ReportAdapter.OnRecyclerViewClickListener {
    View back;
    TextView commit;
    RecyclerView rv;
    List<String> data;
    ReportAdapter adapter;
    RelativeLayout mainLayout;
    TextView space;
    TextView spaceTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    public void initUI() {
        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);

        space = (TextView) findViewById(R.id.report_topSpace);
        // The top spacer appears only when the application reports a notch in the screen.
        if (MyApplication.getInstance().isHasNotchInScreen()) {
            space.setVisibility(View.VISIBLE);
        } else {
            space.setVisibility(View.GONE);
        }
        spaceTv = (TextView) findViewById(R.id.report_spaceTv);
        // A second spacer is shown for exactly one device name and hidden on all others.
        if (SystemUtil.getDeviceName().equals("PAFM00")) {
            spaceTv.setVisibility(View.VISIBLE);
        } else {
            spaceTv.setVisibility(View.GONE);
        }

        commit = (TextView) findViewById(R.id.reportCommit);
        back = findViewById(R.id.reportBack);
        rv = (RecyclerView) findViewById(R.id.reportRV);
    }

    @Override
    public void addListeners() {
        back.setOnClickListener(this);
        commit.setOnClickListener(this);
        // Commit starts disabled, so a tap before any reason is chosen does nothing until
        // onItemClick enables it.
        commit.setEnabled(false);
    }

    @Override
    public void loadDatas() {
        // Positions the adapter reports index this list, so the order matters; the last entry is
        // the catch-all "其他".
        data = new ArrayList<>();
        data.add("广告内容");
        data.add("内容抄袭");
        data.add("违法信息");
        data.add("涉黄信息");
        data.add("诈骗信息");
        data.add("其他");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new ReportAdapter(this, data);
        rv.setAdapter(adapter);
        // Item taps are routed to onItemClick below.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reportBack:
                this.finish();
                break;
            case R.id.reportCommit:
                showToastPop();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // The adapter keeps the selected position, and the button gets the given colour and is
        // enabled. Later taps only move the selection.
        adapter.setSelectPosition(position);
        commit.setBackgroundColor(Color.parseColor("#E14070"));
        commit.setEnabled(true);
    }

    /**
     * 显示吐司
     */
    private void showToastPop() {
        // Shows the success toast and then closes the screen; the chosen reason is not sent
        // anywhere in this method.
        CusToastUtil.getToast().ToastShow(this, R.drawable.success, "举报成功");
        finish();
    }

}
