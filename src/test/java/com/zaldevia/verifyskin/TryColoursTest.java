/*
 * From a shot colour report, both tests call the report page's JavaScript bridge to open the
 * try-colour screen for the autumn type (2), then wait for its lipstick list to fill with four
 * colours. The first test clicks the first lipstick and reads pixels of the tinted photo; the
 * second rebuilds the screen and counts the answers its shared model delivers. setUp and tearDown
 * bracket every test with AiTools.start and AiTools.finish. lipsticks() finds the list among the
 * pager's built pages and gives null until that page exists, which is why each wait checks for
 * null.
 */
package com.zaldevia.verifyskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.tencent.smtt.sdk.WebView;
import com.zaldevia.AiTools;
import com.zaldevia.verifyskin.activity.VerifySkinTryColorActivity;
import com.zaldevia.verifyskin.activity.VerifySkinWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** From the colour report, "try colours" of a season: the four pages of colours, a lipstick tried on the photo. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TryColoursTest {

    @Before
    public void setUp() {
        // Paired with AiTools.finish in tearDown, so every test runs between one start and one
        // finish.
        AiTools.start("13855550002");
    }

    @After
    public void tearDown() {
        AiTools.finish();
    }

    @Test
    public void triesTheAutumnLipsticksOnThePhoto() throws Exception {
        // The report is made from a skin colour of rgb(190, 140, 110), the value read back at (60,
        // 60) on the tinted photo.
        VerifySkinWebViewActivity page = SkinColourTest.report(SkinColourTest.shootingScreen(), Color.rgb(190, 140, 110));

        // the page's "try colours" button for the autumn type (2)
        WebView web = page.findViewById(R.id.web_view);
        // The bridge is reached through Robolectric's shadow of the platform WebView returned by
        // getView(), and is called by reflection because its class is not named here.
        Object bridge = shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("bridge");
        // The 2 passed here comes back as the "colorId" extra of the screen this opens, checked
        // two lines below.
        bridge.getClass().getMethod("tryColors", int.class).invoke(bridge, 2);
        VerifySkinTryColorActivity screen = AiTools.follow(page, VerifySkinTryColorActivity.class);
        assertEquals(2, screen.getIntent().getIntExtra("colorId", -1));
        ViewPager pager = screen.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        // Index 2 is the third of the four pages, the lipstick page that lipsticks() looks for.
        pager.setCurrentItem(2);
        // The list only reaches four items once the colours have come back, so later steps never
        // see an empty adapter.
        AiTools.waitFor("the lipsticks", () -> {
            RecyclerView list = lipsticks(pager);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 4;
        });
        // Checked after the wait, so this request had been made by the time the list held its four
        // lipsticks.
        assertTrue(AiTools.received("ZaldeviaAIBusiness/MakeupResultNew/FindMakeup_new"));

        RecyclerView list = lipsticks(pager);
        // The photo and the title are siblings of the list in the same page, so they are found
        // through the list's parent.
        android.widget.ImageView photo = ((android.view.View) list.getParent()).findViewById(R.id.item_picture);
        AiTools.waitFor("the photo prepared for the colours", () -> photo.getDrawable() != null);
        // The list is given a size and laid out by hand; findViewHolderForAdapterPosition finds
        // only items that have been laid out, and would give null for position 0 without this.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 300);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TextView title = ((android.view.View) list.getParent()).findViewById(R.id.try_color_title);
        assertEquals("砖红", title.getText().toString());
        AiTools.shows(screen, R.id.left_back, R.id.indicatorLayout);
        com.fenranex.mup004.StartDriver.assertShows(title);
        com.fenranex.mup004.StartDriver.assertShows(photo);
        // the colour (#B5473A, at 0.6) laid on the lips, below the middle of the selfie's face (skin at 15..105 x 20..140)
        android.graphics.Bitmap tried = ((android.graphics.drawable.BitmapDrawable) photo.getDrawable()).getBitmap();
        // 0.6 of #B5473A (181, 71, 58) over 0.4 of the skin (190, 140, 110) gives 184.6, 98.6 and
        // 78.8, so rgb(185, 99, 79); x = 60 is the middle of 15..105 and y = 112 lies below the
        // face's middle (80).
        AiTools.assertColour(Color.rgb(185, 99, 79), tried.getPixel(60, 112));
        // A point away from the lips keeps the skin colour unchanged.
        AiTools.assertColour(Color.rgb(190, 140, 110), tried.getPixel(60, 60));
    }

    @Test
    public void turningThePhoneKeepsOneSwatchPerLipstick() throws Exception {
        VerifySkinWebViewActivity page = SkinColourTest.report(SkinColourTest.shootingScreen(), Color.rgb(190, 140, 110));
        WebView web = page.findViewById(R.id.web_view);
        Object bridge = shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("bridge");
        bridge.getClass().getMethod("tryColors", int.class).invoke(bridge, 2);
        VerifySkinTryColorActivity screen = AiTools.follow(page, VerifySkinTryColorActivity.class);
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(2);
        AiTools.waitFor("the lipsticks", () -> {
            RecyclerView list = lipsticks(screen.findViewById(R.id.viewPager));
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 4;
        });

        // a rotation builds the screen again, which asks for the colours once more: the page gets
        // the colours kept in the screen's model, then the new answer
        com.zaldevia.verifyskin.service.SharedViewModel colours =
                new androidx.lifecycle.ViewModelProvider(screen).get(com.zaldevia.verifyskin.service.SharedViewModel.class);
        // A one-element array, so the observer lambda can change the count.
        int[] answers = {0};
        // observeForever is tied to no lifecycle, so this observer keeps counting across the
        // rebuild; it is handed the value already held at once, which is the first answer.
        colours.getSharedData().observeForever(bean -> answers[0]++);
        // The model got through ViewModelProvider(screen) is the one the rebuilt screen gets back,
        // so the observer above sees the new screen's request.
        VerifySkinTryColorActivity turned = com.fenranex.mup004.StartDriver.opened(VerifySkinTryColorActivity.class).recreate().get();
        // The count reaches 2 only when the rebuilt screen's request has answered.
        AiTools.waitFor("the colours again", () -> answers[0] == 2);
        ViewPager pager = turned.findViewById(R.id.viewPager);
        // The selected page (the lipsticks) is kept through the rebuild.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(4, lipsticks(pager).getAdapter().getItemCount());
    }

    /** The colour list of the lipstick page (the third page). */
    private static RecyclerView lipsticks(ViewPager pager) {
        // Only pages the pager has already built are children, so this gives null before the
        // lipstick page exists.
        for (int i = 0; i < pager.getChildCount(); i++) {
            android.view.View page = pager.getChildAt(i);
            RecyclerView list = page.findViewById(R.id.recycler_view);
            TextView title = page.findViewById(R.id.try_color_title);
            // Pages are told apart by adapter type, since other pages may also hold a
            // recycler_view and a title.
            if (list != null && title != null && list.getAdapter() instanceof com.zaldevia.verifyskin.adapter.TryColorThreeAdapter) {
                return list;
            }
        }
        return null;
    }

}
