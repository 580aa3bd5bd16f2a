/*
 * Drives the post editor's product tagging end to end under Robolectric, starting from a fresh
 * server and closing everything afterwards. A signed-in user opens the editor with a picture, goes
 * from the product bar to the category list, into the product search and back, then into a brand's
 * products and its by-hand form, tags one product and finally opens the picture picker. Each step
 * follows the activity started by the previous click and waits for the list it needs before
 * asserting rows. The tag is checked in PostDataBean's shared product list and as a card in the
 * editor; find walks view trees depth first.
 */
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
import com.fenranex.post.search.ProductSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tagging a product in the post editor: the categories and their brands come from the server, the
 * search finds a product by name, a brand's products show followed by the panel for adding a
 * product that isn't listed (its form), and the one picked is tagged in the post, whose editor
 * shows its card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class TagProductListTest {

    // Runs before every test, so each test starts from a freshly reset server.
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
        // Signs in first, so every screen opened below runs under this account.
        CommunitySupport.signIn("13722270021");
        // Reuses PickPicturesTest's helper, so the editor already holds one picture; the picture
        // list is used again at the end of this test.
        EditPostActivity edit = PickPicturesTest.openEditorWithAPicture();

        // Tapping the product bar starts ProductListActivity, which follow then picks up as
        // started from the editor.
        StartDriver.click(edit.findViewById(R.id.edit_post_product_bar_layout));
        ProductListActivity categories = CommunitySupport.follow(edit, ProductListActivity.class);
        // The brand list lives in the ProductListFragment inside the category activity, so the
        // fragment is looked up in its fragment manager before its view is searched.
        ProductListFragment picker = CommunitySupport.find(categories.getSupportFragmentManager(), ProductListFragment.class);
        // The adapter can still be null when this runs, so the wait below checks for it before
        // casting to BaseQuickAdapter and reading its data.
        RecyclerView brands = picker.getView().findViewById(R.id.listview);
        // the first category (口红) is chosen; its brand is listed
        CommunitySupport.waitFor("the category's brands", () -> brands.getAdapter() != null
                && !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) brands.getAdapter()).getData().isEmpty());
        // The first data item is the first category's first brand; B100 is the brand number the
        // server returns for it.
        assertEquals("B100", ((com.branetro.common.bean.post.ProductChildListBean)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) brands.getAdapter()).getData().get(0)).brandno);
        // assertShows checks that the row's name view is actually shown, not just that the data
        // exists.
        StartDriver.assertShows(CommunitySupport.row(brands, 0).findViewById(R.id.item_produce_list_child_name));
        StartDriver.assertShows(categories.findViewById(R.id.search_activity_product_list));

        // the product search: a name suggested as one types, then the products found by it
        StartDriver.click(categories.findViewById(R.id.search_activity_product_list));
        // Followed from the category activity, because the search was started from there.
        ProductSearchActivity search = CommunitySupport.follow(categories, ProductSearchActivity.class);
        ((TextView) search.findViewById(R.id.et_search_linkage_list_panel)).setText("唇釉");
        // The suggestion list fills as the text changes, so the wait needs exactly one suggestion
        // for the typed name before its row is read.
        RecyclerView suggestions = search.findViewById(R.id.list_search_linkage_list_panel);
        CommunitySupport.waitFor("the suggestion", () -> suggestions.getAdapter().getItemCount() == 1);
        StartDriver.assertShows(CommunitySupport.row(suggestions, 0).findViewById(R.id.title_search_list_item));
        StartDriver.assertShows(search.findViewById(R.id.cancel_search_linkage_list_panel));
        // Tapping the suggestion runs the product search; its results go to a separate list in the
        // same activity.
        StartDriver.click(CommunitySupport.row(suggestions, 0));
        RecyclerView found = search.findViewById(R.id.list_search_product_list_panel);
        // Waits on the adapter's data, the products themselves, until exactly one product has been
        // found.
        CommunitySupport.waitFor("the product found", () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) found.getAdapter()).getData().size() == 1);
        View product = CommunitySupport.row(found, 0);
        assertEquals("水润唇釉", ((TextView) product.findViewById(R.id.name_search_list_item)).getText().toString());
        // The result row's logo, title, name and ranks must each be shown.
        for (int id : new int[]{R.id.logo_search_list_item, R.id.title_search_list_item, R.id.name_search_list_item, R.id.ranks_search_list_item}) {
            StartDriver.assertShows(product.findViewById(id));
        }
        StartDriver.assertShows(search.findViewById(R.id.back_search_product_list_panel));
        // Finishing the search returns to the category list, whose brand rows are still held in
        // brands.
        search.finish();
        // Tapping the brand row opens that brand's product list, again started from the categories
        // screen.
        StartDriver.click(CommunitySupport.row(brands, 0));
        ProductChildContentsListActivity brand = CommunitySupport.follow(categories, ProductChildContentsListActivity.class);

        // The first RecyclerView in the window's view tree is taken, found by the depth-first find
        // below.
        RecyclerView list = find(brand.getWindow().getDecorView(), RecyclerView.class);
        // At least three rows are needed: the two products plus the closing panel.
        CommunitySupport.waitFor("the brand's products", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        assertEquals("丝绒哑光口红", ((TextView) CommunitySupport.row(list, 0).findViewById(R.id.post_list_name)).getText().toString());
        assertEquals("水润唇釉", ((TextView) CommunitySupport.row(list, 1).findViewById(R.id.post_list_name)).getText().toString());
        // after the products, the panel for adding one that isn't listed
        assertTrue(find(CommunitySupport.row(list, 2), ProductChildContentsDefaultPanel.class) != null);
        StartDriver.assertShows(CommunitySupport.row(list, 0).findViewById(R.id.post_list_name));
        // The panel's product_container is the part whose click starts the by-hand form.
        StartDriver.assertShows(CommunitySupport.row(list, 2).findViewById(R.id.product_container));
        // the panel opens the form for adding a product by hand: its fields and "submit"
        StartDriver.click(CommunitySupport.row(list, 2).findViewById(R.id.product_container));
        // The form is started from the brand screen, so it is followed from there.
        com.fenranex.post.send.activity.ProductUserManualAddActivity byHand =
                CommunitySupport.follow(brand, com.fenranex.post.send.activity.ProductUserManualAddActivity.class);
        // The back button, submit button, picture, name, class row, brand and link must all be
        // shown.
        for (int id : new int[]{R.id.left_back, R.id.right_commit, R.id.product_pic, R.id.product_name, R.id.product_class_layout,
                R.id.product_brand, R.id.product_link}) {
            StartDriver.assertShows(byHand.findViewById(id));
        }
        // Finished so that the brand list is in front again for the tag.
        byHand.finish();

        // Tapping the second row picks the second product; the brand screen then brings up a post
        // editor, so the editor is followed from brand.
        StartDriver.click(CommunitySupport.row(list, 1));
        EditPostActivity tagged = CommunitySupport.follow(brand, EditPostActivity.class);
        // PostDataBean's single instance holds the post being written; exactly one product is
        // tagged, and its ID 3002 is the second row's product on the server.
        assertEquals(1, PostDataBean.getInstance().productList.size());
        assertEquals(3002, PostDataBean.getInstance().productList.get(0).ID);
        // the editor shows the tagged product's card
        StartDriver.run(300);
        // The StartDriver.run(300) above lets the card list lay out; until it has,
        // findViewHolderForAdapterPosition can return null here.
        View card = ((RecyclerView) tagged.findViewById(R.id.edit_post_product_select_list)).findViewHolderForAdapterPosition(0).itemView;
        // The card's logo, title, name and praise must each be shown.
        for (int id : new int[]{R.id.post_select_product_logo, R.id.post_select_list_title, R.id.post_select_list_name, R.id.post_select_product_list_praise}) {
            StartDriver.assertShows(card.findViewById(id));
        }

        // the last cell of the pictures adds more: the picker shows the device's pictures (its storage is mounted), the
        // album's name and "next"
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // The add cell is the last one, at item count minus one: with one picture and the add
        // cell, that is position 1.
        RecyclerView pictures = tagged.findViewById(R.id.editPost_picList);
        StartDriver.click(pictures.findViewHolderForAdapterPosition(pictures.getAdapter().getItemCount() - 1).itemView);
        com.fenranex.post.send.activity.SelectNewsPicActivity album =
                CommunitySupport.follow(tagged, com.fenranex.post.send.activity.SelectNewsPicActivity.class);
        RecyclerView grid = album.findViewById(R.id.SendPost_SelectPic_List);
        // At least one device picture is needed, which relies on external storage having been set
        // to mounted above.
        CommunitySupport.waitFor("the device's pictures", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 1);
        // Lets the grid lay out, so that a view holder exists for position 0.
        StartDriver.run(300);
        View cell = grid.findViewHolderForAdapterPosition(0).itemView;
        // The picture and its not-selected toggle must be shown, as well as the album's title and
        // the next button.
        StartDriver.assertShows(cell.findViewById(R.id.Item_SendPost_Pic_Logo));
        StartDriver.assertShows(cell.findViewById(R.id.Item_SendPost_pic_Select_Not_Btn));
        StartDriver.assertShows(album.findViewById(R.id.pic_head_title));
        StartDriver.assertShows(album.findViewById(R.id.SendPost_SelectPic_Next));
    }

    // Searches depth first in pre-order: v itself is returned if it is of the type; otherwise
    // children are searched in index order and the first match wins; null if none. For example,
    // from the decor view it returns the outermost RecyclerView that comes first in child order,
    // and on a row it finds the ProductChildContentsDefaultPanel.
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
