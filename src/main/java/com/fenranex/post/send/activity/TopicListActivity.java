/*
 * Shows a TopicListFragment in the container, with a back button that closes the screen.
 */
package com.fenranex.post.send.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenranex.post.R;
import com.fenranex.post.send.fragment.TopicListFragment;
import com.branetro.common.activity.base.AbsActivity;

public class TopicListActivity extends AbsActivity {

    @Override
    protected void main(@Nullable Bundle savedInstanceState) {
        // This runs in main, so the fragment is added once the activity's main setup begins.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.activity_topic_list_container, new TopicListFragment());
        transaction.commit();
    }

    @Override
    protected void initView() {
        findViewById(R.id.activity_topic_list_back).setOnClickListener(view -> finish());
        onShowBar(R.color.color_1A1A1F, false);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_topic_list;
    }

    public static void startTopicListActivity(Context context){
        Intent intent = new Intent(context, TopicListActivity.class);
        context.startActivity(intent);
    }

}
