/*
 * Provides a panel that inflates a fixed layout and opens ProductUserManualAddActivity when its
 * product container is tapped. ProductChildContentsListFragment attaches it as its list footer.
 */
package com.fenranex.post.send.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenranex.post.R;
import com.fenranex.post.send.activity.ProductUserManualAddActivity;
import com.branetro.common.util.ClickUtils;

public class ProductChildContentsDefaultPanel extends FrameLayout {
    public ProductChildContentsDefaultPanel(@NonNull Context context) {
        super(context);
        init();
    }

    public ProductChildContentsDefaultPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductChildContentsDefaultPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates with this panel as the parent, so the layout's views become its children. The click
     * listener can only be set after inflation, because product_container exists only from then
     * on.
     */
    private void init() {
        final Context ctx = getContext();
        LayoutInflater.from(ctx).inflate(R.layout.item_child_contents_default, this);
        final RelativeLayout relRoot = findViewById(R.id.product_container);
        relRoot.setOnClickListener(v -> {
            // Keyed on the container id, so rapid repeat taps are dropped instead of launching the
            // activity twice.
            if (ClickUtils.isFastClick(R.id.product_container)) {
                return;
            }
            final Intent intent = new Intent(getContext(), ProductUserManualAddActivity.class);
            getContext().startActivity(intent);
        });
    }
}
