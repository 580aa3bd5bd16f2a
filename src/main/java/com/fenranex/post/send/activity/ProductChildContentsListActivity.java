/*
 * Hosts ProductChildContentsListFragment inside the shared container activity. The title, id and
 * brand number come from the extras that startAct puts in. The header line is shown, the title
 * style is changed and the right side of the header is left empty.
 */
package com.fenranex.post.send.activity;

import android.content.Context;
import android.content.Intent;

import com.fenranex.post.send.fragment.ProductChildContentsListFragment;
import com.branetro.common.activity.CommonContainerActivity;
import com.branetro.common.activity.base.AbsFragment;

public class ProductChildContentsListActivity extends CommonContainerActivity {


    @Override
    public String getHeadTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected int initLayout() {
        return super.initLayout();
    }

    @Override
    public AbsFragment getFragment() {
        // A missing id falls back to 0; a missing brandno passes null to the fragment.
        int p_id = getIntent().getIntExtra("id", 0);
        String brandno = getIntent().getStringExtra("brandno");
        return new ProductChildContentsListFragment(p_id, brandno);
    }


    /**
     * position becomes the header title, not an index.
     */
    public static void startAct(Context context, String position, int id, String brandno) {
        Intent intent = new Intent(context, ProductChildContentsListActivity.class);
        intent.putExtra("title", position);
        intent.putExtra("id", id);
        intent.putExtra("brandno", brandno);
        context.startActivity(intent);
    }
    @Override
    public void setHeadRight() {

    }

    @Override
    protected boolean isShowLineView() {
        return true;
    }
    @Override
    protected boolean isChangeTitleStyle() {
        return true;
    }
}
