/*
 * Shows a poster's name and round avatar, read from the string extras userName and userAvatar, and
 * finishes when the dismiss view is tapped. Tapping the avatar routes through ARouter to
 * /mine/details and passes the userId extra under the key UID. All wiring happens once in
 * initView, and main does nothing.
 */
package com.fenranex.post.details;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenranex.post.R;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.util.GlideUtil;

public class PostDeleteActivity extends AbsActivity {

    @Override
    protected int initLayout() {
        return R.layout.activity_post_delete;
    }

    @Override
    protected void initView() {
        onShowBar(R.color.white, true);
        String userName = getIntent().getStringExtra("userName");
        String userAvatar = getIntent().getStringExtra("userAvatar");
        String userId = getIntent().getStringExtra("userId");
        TextView name = (TextView) findViewById(R.id.name_info_post_title_panel);
        ImageView logo = (ImageView) findViewById(R.id.logo_info_post_title_panel);
        findViewById(R.id.dismiss_details_default_layout).setOnClickListener(v -> {
            finish();
        });
        GlideUtil.loadRoundAvatar(this, userAvatar, logo);
        name.setText(userName);
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // userId is captured when the view is built, so whatever the extra held, including
                // null, is passed on as it is.
                ARouter.getInstance().build("/mine/details")
                        .withString("UID", userId).navigation();
            }
        });
    }

    @Override
    protected void main(Bundle savedInstanceState) {

    }
}
