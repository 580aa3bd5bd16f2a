/*
 * Scratch screen for PostSQLFunction storage: at start it shows an image whose source is the value
 * stored under a fixed key, and two buttons look up or insert a fixed key-value pair and log the
 * outcome.
 */
package com.example.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.sqlite.PostSQLFunction;

public class MainActivity1 extends AbsActivity implements View.OnClickListener {

    @Override
    protected int initLayout() {
        return R.layout.activity_main1;
    }

    @Override
    protected void initView() {
        findViewById(R.id.insert_mains).setOnClickListener(this);
        findViewById(R.id.query_mains).setOnClickListener(this);

        ImageView imageView = (ImageView) findViewById(R.id.img_main);
        String imageSource = PostSQLFunction.getInstance().query("AAA");
        Glide.with(this).load(imageSource).into(imageView);
    }

    @Override
    protected void main(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {

        // The two checks are separate ifs, but a view has one id, so each click runs at most one
        // branch.
        if (v.getId() == R.id.query_mains) {
            String result = PostSQLFunction.getInstance().query("中");
            Log.d(TAG, "query: " + result);
        }

        if (v.getId() == R.id.insert_mains) {
            // The boolean from insert is only logged; nothing else reacts to a failed insert.
            boolean inserted = PostSQLFunction.getInstance().insert("中", "大小多少");
            Log.d(TAG, "insert: " + inserted);
        }

    }
}
