/*
 * Puts ModuleProductStoreFragment on a bare FragmentActivity and follows the screens it opens,
 * with server data read through StartDriver. setUp resets state, runs the app's init, opens the
 * host and sets the static NativeHomeActivity.mViewpager. tearDown closes what StartDriver opened.
 * The helpers row, text and openStore lay a list out at a fixed width before reading a row, and
 * wait for the store's product count. Other tests build the product web page directly, call its
 * JavaScript bridge from a separate thread, recreate a screen holding ProductSearchFragment, and
 * check an adapter's insert notice.
 */
package com.fenranex.mup004.view.impl.home.product;

import static com.fenranex.mup004.StartDriver.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.adapter.home.ModuleProductStoreProductInfoAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.ModuleProductStoreProductBean;
import com.fenranex.mup004.customview.other.NoScrollViewPager;
import com.fenranex.mup004.event.SearchBeanEvent;
import com.fenranex.mup004.view.impl.home.NativeHomeActivity;
import com.fenranex.mup004.view.impl.home.ProductSearchFragment;
import com.fenranex.mup004.view.impl.home.dispatch.ModuleDisPathContentsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;


/**
 * The product store tab (ModuleProductStoreFragment) and the screens it opens: the categories,
 * quick-view products and rankings come from the server; a category opens its product list, a
 * ranking opens that ranking's page; a further page of quick-view products follows the first; a
 * product page asks before deleting the comment that its page names; the product search keeps its
 * purpose when the screen is recreated. Its
 * hosts (the old NativeHomeActivity, ChoiceFragment) are started by nothing in the running app,
 * so the tab is put on a plain activity here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ProductStoreTest {

    /**
     * The activity the store is added to and from which its screens are started. setUp makes a new
     * one for each test.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        StartDriver.fresh();
        // the app runs init once the user has agreed to the privacy terms
        MyApplication.getInstance().init();
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        StartDriver.open(controller);
        host = controller.get();
        // what the old home screen, the store's host, sets up before it shows the tab
        NativeHomeActivity.mViewpager = new NoScrollViewPager(host);
    }

    @After
    public void tearDown() {
        StartDriver.closeAll();
    }

    /**
     * Measures the list at 1080 wide and up to 4000 tall, then lays it out at its measured height
     * so rows exist, then asks for the view at position. The result is null if that position was
     * not laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * commitNow adds the store synchronously so its view exists at once. The test then waits until
     * the product count reads 5, a sign that the server's data has been bound.
     */
    private View openStore() {
        ModuleProductStoreFragment store = new ModuleProductStoreFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, store).commitNow();
        View root = store.getView();
        StartDriver.runUntil("the store's products", () -> "5".equals(((TextView) root.findViewById(R.id.tv_product_num)).getText().toString()));
        return root;
    }

    @Test
    public void listsCategoriesAndProductsFromTheServer() {
        View root = openStore();

        RecyclerView categories = root.findViewById(R.id.rv_category);
        // Three categories come back; the first and the last are checked by name.
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals("口红", text(row(categories, 0), R.id.tv_name));
        assertEquals("眼影", text(row(categories, 2), R.id.tv_name));
        RecyclerView products = root.findViewById(R.id.rv_product);
        assertEquals("丝绒哑光口红", text(row(products, 0), R.id.tv_name));
        assertShows(row(products, 0).findViewById(R.id.riv_product_image));
        assertShows(row(categories, 0).findViewById(R.id.tv_name));

        // a category opens the list of its products
        StartDriver.click(row(categories, 0));
        // The category tap starts ModuleProductionListActivity from host. follow builds that
        // screen and open drives it, after which its three products are awaited.
        ActivityController<ModuleProductionListActivity> list = StartDriver.follow(host, ModuleProductionListActivity.class);
        StartDriver.open(list);
        RecyclerView rows = list.get().findViewById(R.id.rv_list);
        StartDriver.runUntil("the category's products", () -> rows.getAdapter().getItemCount() == 3);
        assertEquals("丝绒哑光口红", text(row(rows, 0), R.id.tv_name));
        assertEquals("水润唇釉", text(row(rows, 1), R.id.tv_name));
        assertShows(row(rows, 0).findViewById(R.id.riv_product_image));
        assertShows(list.get().findViewById(R.id.tv_back));
    }

    @Test
    public void rankingsShowTheirTopProductsAndOpenTheirPage() {
        View root = openStore();

        RecyclerView ranks = root.findViewById(R.id.rv_rank);
        // Two rankings are listed. The first row shows its top two products by name and the first
        // one's picture.
        assertEquals(2, ranks.getAdapter().getItemCount());
        View first = row(ranks, 0);
        assertEquals("丝绒哑光口红", text(first, R.id.tv_product_content_one));
        assertEquals("水润唇釉", text(first, R.id.tv_product_content_two));
        assertShows(first.findViewById(R.id.iv_product_one));

        StartDriver.click(first);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(ProductStoreRankWebviewActiviy.class.getName(), opened.getComponent().getClassName());
        // The param extra must begin with the ranking page path for infoid=11, with more query
        // parameters after the "&". The assertion message prints the actual value on failure.
        assertTrue(opened.getStringExtra("param"), opened.getStringExtra("param").startsWith("/web/ranklist.html?infoid=11&"));
        // The ranking screen built from that same intent must show its web view.
        assertShows(Robolectric.buildActivity(ProductStoreRankWebviewActiviy.class, opened).setup().get().findViewById(R.id.web_view));
    }

    @Test
    public void aProductPageOpensOutsideLinksInTheBrowser() {
        Intent intent = new Intent(host, ProductStoreRankProductDetailWebviewActiviy.class).putExtra("param", "/web/product.html?product_id=42");
        ProductStoreRankProductDetailWebviewActiviy page = Robolectric.buildActivity(ProductStoreRankProductDetailWebviewActiviy.class, intent).setup().get();
        com.tencent.smtt.sdk.WebView web = page.findViewById(R.id.web_view);
        // Calls the page's web client directly with an outside link. It returns true, so the page
        // does not load the link itself, and the next started activity carries the link as its
        // data.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.com/news"));
        assertEquals("https://www.example.com/news", shadowOf(page).getNextStartedActivity().getDataString());
    }

    @Test
    public void aProductPageAsksBeforeDeletingTheCommentItsPageTapped() throws InterruptedException {
        Intent intent = new Intent(host, ProductStoreRankProductDetailWebviewActiviy.class).putExtra("param", "/web/product.html?product_id=42");
        ProductStoreRankProductDetailWebviewActiviy page = StartDriver.open(Robolectric.buildActivity(ProductStoreRankProductDetailWebviewActiviy.class, intent).setup());
        com.tencent.smtt.sdk.WebView web = page.findViewById(R.id.web_view);
        // The bridge object is read from the shadow of the underlying android.webkit.WebView,
        // under the name "bridge".
        ProductStoreRankProductDetailWebviewActiviy.JavaScriptBridge bridge = (ProductStoreRankProductDetailWebviewActiviy.JavaScriptBridge)
                shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("bridge");

        // the page calls its bridge on the WebView's own thread, which has no looper
        RuntimeException[] thrown = {null};
        Thread bridgeThread = new Thread(() -> {
            try {
                // Any RuntimeException from the bridge is caught and kept. One left to escape on
                // the worker thread would not fail the test.
                bridge.removeComment("{\"comment_id\":\"7\"}");
            } catch (RuntimeException e) {
                thrown[0] = e;
            }
        });
        bridgeThread.start();
        // join waits for the bridge call to end before the check.
        bridgeThread.join();
        assertNull(thrown[0]);
        // The sheet appears only once the main thread has run its pending work, so the test runs
        // until the latest dialog is showing.
        StartDriver.runUntil("the delete sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The sheet is the first child of the dialog's content frame, and the sheet's own first
        // child must be its delete-confirmation title.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) StartDriver.latestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("确认删除", ((TextView) sheet.getChildAt(0)).getText().toString());
    }

    @Test
    public void aProductSearchForTheComposerStillTagsTheProductAfterTheScreenIsRecreated() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        StartDriver.open(screen);
        // the search for the composer (flag 1): a product found goes onto the post, not to its page
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ProductSearchFragment("", 1), "products").commitNow();

        // a rotation, or the app's process coming back
        screen.recreate();
        // recreate replaces the activity, so the fragment is looked up again by its tag in the new
        // activity's manager.
        ProductSearchFragment restored = (ProductSearchFragment) screen.get().getSupportFragmentManager().findFragmentByTag("products");
        // Posts a search on the default EventBus, which the restored fragment answers by listing
        // the matching products.
        EventBus.getDefault().post(new SearchBeanEvent(true, "口红"));
        RecyclerView rows = restored.requireView().findViewById(R.id.product_rec);
        StartDriver.runUntil("the products found", () -> rows.getAdapter().getItemCount() > 0);
        StartDriver.click(row(rows, 0));
        // Flag 1 survived recreation, so tapping a result starts ModuleDisPathContentsActivity
        // rather than the product's own page.
        assertEquals(ModuleDisPathContentsActivity.class.getName(), StartDriver.startedBy(screen.get()).getComponent().getClassName());
    }

    @Test
    public void aFurtherPageOfProductsIsInsertedBeforeTheFooter() {
        List<String> told = new ArrayList<>();
        ModuleProductStoreProductInfoAdapter products = new ModuleProductStoreProductInfoAdapter(host);
        // Ten products are set before the observer is registered, so only the notice for the next
        // five is recorded.
        products.setNewData(new ArrayList<>(Collections.nCopies(10, new ModuleProductStoreProductBean())));
        products.registerAdapterDataObserver(StartDriver.notices(told));
        products.setAddData(Collections.nCopies(5, new ModuleProductStoreProductBean()));
        // The five arrive as one insertion at position 10, right after the ten and so ahead of a
        // footer at the end, instead of a full data change.
        assertEquals(Arrays.asList("inserted 10+5"), told);
    }
}
