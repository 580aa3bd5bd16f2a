package com.fenranex.mup004.kt;

import android.content.Intent;
import android.text.TextUtils;

import com.fenranex.post.video.activity.VideoViewActivity;

/**
 * The video post page as the older screens open it: by Intent with the extras "ID" (post id),
 * "CreatorID", "Tag" (topic id), "TypeID" and "isWelf" ("true" opens the comments once). It is the
 * post module's video page; only those extras are read into its own fields before it loads.
 */
public class VideoActivity extends VideoViewActivity {

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (TextUtils.isEmpty(id_2)) {
            id_2 = intent.getStringExtra("ID");
        }
        if (intent.getStringExtra("CreatorID") != null) {
            creatorID = intent.getStringExtra("CreatorID");
        }
        if (intent.getStringExtra("Tag") != null) {
            mTagId = intent.getStringExtra("Tag");
        }
        if (intent.getStringExtra("TypeID") != null) {
            mTypeId = intent.getStringExtra("TypeID");
        }
        if ("true".equals(intent.getStringExtra("isWelf"))) {
            IS_COMMENT_DIALOG = true;
            intent.removeExtra("isWelf");
        }
        super.initData();
    }
}
