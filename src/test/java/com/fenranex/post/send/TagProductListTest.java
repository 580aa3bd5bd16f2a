package com.fenranex.post.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.BaseApplication;
import com.example.home.CommunitySupport;
import com.fenranex.post.R;
import com.fenranex.post.send.activity.ProductChildContentsListActivity;
import com.fenranex.post.send.fragment.ProductChildContentsDefaultPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tagging a product: a brand's products of a category show from the server, followed by the
 * panel for adding a product that isn't listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TagProductListTest {

    @Test
    public void showsTheBrandsProductsThenTheAddPanel() {
        CommunitySupport.freshServer();
        CommunitySupport.signIn("13722270021");
        android.content.Intent intent = new android.content.Intent(BaseApplication.getInstance(), ProductChildContentsListActivity.class)
                .putExtra("title", "口红").putExtra("id", 3).putExtra("brandno", "B100");
        ProductChildContentsListActivity activity = Robolectric.buildActivity(ProductChildContentsListActivity.class, intent).setup().get();
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        CommunitySupport.waitFor("the brand's products", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals("丝绒哑光口红", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.post_list_name)).getText().toString());
        assertEquals("水润唇釉", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.post_list_name)).getText().toString());
        assertTrue(find(list.findViewHolderForAdapterPosition(2).itemView, ProductChildContentsDefaultPanel.class) != null);
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
