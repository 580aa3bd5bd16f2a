package com.fenranex.post.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.BaseApplication;
import com.example.home.CommunitySupport;
import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.post.R;
import com.branetro.common.entity.post.PostDataBean;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.post.EditPostActivity;
import com.fenranex.post.send.activity.ProductChildContentsListActivity;
import com.fenranex.post.send.activity.ProductListActivity;
import com.fenranex.post.send.fragment.ProductListFragment;
import com.fenranex.post.send.fragment.ProductChildContentsDefaultPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tagging a product in the post editor: the categories and their brands come from the server, a
 * brand's products show followed by the panel for adding a product that isn't listed, and the one
 * picked is tagged in the post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class TagProductListTest {

    @org.junit.Before
    public void setUp() {
        CommunitySupport.freshServer();
    }

    @org.junit.After
    public void tearDown() {
        CommunitySupport.closeAll();
    }

    @Test
    public void tagsABrandsProductInThePostEditor() {
        CommunitySupport.signIn("13722270021");
        EditPostActivity edit = PickPicturesTest.openEditorWithAPicture();

        StartDriver.click(edit.findViewById(R.id.edit_post_product_bar_layout));
        ProductListActivity categories = CommunitySupport.follow(edit, ProductListActivity.class);
        ProductListFragment picker = CommunitySupport.find(categories.getSupportFragmentManager(), ProductListFragment.class);
        RecyclerView brands = picker.getView().findViewById(R.id.listview);
        // the first category (口红) is chosen; its brand is listed
        CommunitySupport.waitFor("the category's brands", () -> brands.getAdapter() != null
                && !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) brands.getAdapter()).getData().isEmpty());
        assertEquals("B100", ((com.branetro.common.bean.post.ProductChildListBean)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) brands.getAdapter()).getData().get(0)).brandno);
        StartDriver.assertShows(CommunitySupport.row(brands, 0).findViewById(R.id.item_produce_list_child_name));
        StartDriver.assertShows(categories.findViewById(R.id.search_activity_product_list));
        StartDriver.click(CommunitySupport.row(brands, 0));
        ProductChildContentsListActivity brand = CommunitySupport.follow(categories, ProductChildContentsListActivity.class);

        RecyclerView list = find(brand.getWindow().getDecorView(), RecyclerView.class);
        CommunitySupport.waitFor("the brand's products", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        assertEquals("丝绒哑光口红", ((TextView) CommunitySupport.row(list, 0).findViewById(R.id.post_list_name)).getText().toString());
        assertEquals("水润唇釉", ((TextView) CommunitySupport.row(list, 1).findViewById(R.id.post_list_name)).getText().toString());
        // after the products, the panel for adding one that isn't listed
        assertTrue(find(CommunitySupport.row(list, 2), ProductChildContentsDefaultPanel.class) != null);
        StartDriver.assertShows(CommunitySupport.row(list, 0).findViewById(R.id.post_list_name));
        StartDriver.assertShows(CommunitySupport.row(list, 2).findViewById(R.id.product_container));

        StartDriver.click(CommunitySupport.row(list, 1));
        CommunitySupport.follow(brand, EditPostActivity.class);
        assertEquals(1, PostDataBean.getInstance().productList.size());
        assertEquals(3002, PostDataBean.getInstance().productList.get(0).ID);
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
