/*
 * Shows an editing screen for either the nickname or the personal bio, chosen by the "type" extra,
 * and hosts ModifyMessageFragment to do the editing. The header submit button starts disabled, and
 * dealEvent turns it on or off when event-bus MessageEvents arrive. Tapping the button asks the
 * fragment to submit through onModifyMsg. The back arrow is hidden, so the text action that
 * finishes the activity is the only way out in the header.
 */
package com.fenranex.mine.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenranex.mine.R;
import com.fenranex.mine.fragment.ModifyMessageFragment;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.eventbus.MessageEvent;

public class ModifyMessageActivity extends AbsActivity {

    /**
     * Kept so dealEvent can recolour the button later; initView casts the button's background, so
     * that background must be a GradientDrawable or initView throws ClassCastException.
     */
    private GradientDrawable ivActionBackground;
    private ModifyMessageFragment modifyMessageFragment;
    private TextView ivAction;
    private TextView title;

    @Override
    protected int initLayout() {
        return R.layout.activity_message_modify;
    }

    @Override
    protected void main(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        onShowBar(R.color.color_1A1A1F,false);

        //返回键
        findViewById(R.id.iv_head_back).setVisibility(View.GONE);
        //退出键
        TextView tvHeadAction = findViewById(R.id.tv_head_action);
        tvHeadAction.setVisibility(View.VISIBLE);
        // Finishes directly, without calling onModifyMsg on the fragment.
        tvHeadAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModifyMessageActivity.this.finish();
            }
        });

        ivAction = (TextView) findViewById(R.id.iv_head_action);
        ivActionBackground = (GradientDrawable) ivAction.getBackground();
        ivActionBackground.setColor(Color.parseColor("#26262E"));
        // Stays disabled until dealEvent receives code 3 or 4, so an untouched form cannot be
        // submitted from the header.
        ivAction.setEnabled(false);
        ivAction.setVisibility(View.VISIBLE);

        title = (TextView) findViewById(R.id.tv_head_title1);

        ivAction.setOnClickListener(this::ivActionClick);

        // A "type" of "1" builds the fragment in mode 1 under the nickname title, and "2" builds
        // it in mode 2 under the bio title; any other value adds no fragment and sets no title.
        String type = getIntent().getExtras().getString("type");
        if (type != null && type.equals("1")) {
            title.setText("修改昵称");
            modifyMessageFragment = new ModifyMessageFragment(1);
            addFragment(modifyMessageFragment);
        } else if (type != null && type.equals("2")) {
            title.setText("修改个人简介");
            modifyMessageFragment = new ModifyMessageFragment(2);
            addFragment(modifyMessageFragment);
        }
    }

    private void ivActionClick(View view) {
        modifyMessageFragment.onModifyMsg();
    }

    @Override
    protected void dealEvent(MessageEvent event) {
        super.dealEvent(event);
        // Codes 3 or 4 apply the enabled colours and make the button clickable; code 9 reaches the
        // second branch and restores the disabled colours that initView set.
        if (event.getCode() == 3 || event.getCode() == 4) {
            ivActionBackground.setColor(Color.parseColor("#CC3D6F"));
            ivAction.setTextColor(Color.parseColor("#ffffff"));
            ivAction.setEnabled(true);
        } else if (event.getCode() == 3 || event.getCode() == 9) {
            ivActionBackground.setColor(Color.parseColor("#26262E"));
            ivAction.setTextColor(Color.parseColor("#666666"));
            ivAction.setEnabled(false);
        }
    }

    private void addFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container1, fragment);
        ft.commit();
    }

}
