/*
 * Shows a centered popup with the post-rule hint layout. The popup library calls getImplLayoutId
 * for its content and onCreate once it is inflated, and tapping the layout's root view closes the
 * popup.
 */
package com.fenranex.post.component;

import android.content.Context;

import com.fenranex.post.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PostRuleHintGuideComponent extends CenterPopupView {

    public PostRuleHintGuideComponent(Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.guide_post_rule_hint_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.guide_post_rule_hint_layout).setOnClickListener(v -> dismiss());
    }
}
