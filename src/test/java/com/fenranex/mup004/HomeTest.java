/*
 * Robolectric tests drive the logged-in home screen against the StandInServer state. setUp resets
 * that state, starts a new process through StartDriver and logs one account in by phone, so each
 * test starts from the same account. A test opens the home with openHome, drives it with click,
 * run and runUntil, and then checks views, fragments, started intents, stored preferences and the
 * requests the server received, read through asked. Some tests change the server's user record
 * first, because the home reads it while it opens. findAll and find walk the view tree to reach
 * views that have no single id of their own, such as the tab titles and the renewal pop-up.
 */
package com.fenranex.mup004;

import static com.fenranex.mup004.StartDriver.click;
import static com.fenranex.mup004.StartDriver.follow;
import static com.fenranex.mup004.StartDriver.run;
import static com.fenranex.mup004.StartDriver.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.branetro.common.util.SharedPreferencesUtil;
import com.example.home.CommunitySupport;
import com.fenranex.mine.fragment.MineFragment;
import com.fenranex.welfare.home.WelfareHomeFragment;
import com.fenranex.mup004.main.HomeNew4Fragment;
import com.branetro.common.util.SpUtils;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.NVHomeFragment;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.main.bean.DialogTipsBean;
import com.fenranex.mup004.main.dialog.CustomDialog;
import com.fenranex.mup004.main.dialog.VipExpireDialog;
import com.fenranex.mup004.main.vm.NativeViewModel;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.post.ArSendPostActivity;
import com.fenranex.post.info.activity.PostInfoActivity;
import com.fenranex.post.send.activity.SendPostActivity;
import com.hjq.permissions.Permission;
import com.zaldevia.cartoon.CartoonShootingActivity;
import com.zaldevia.clothing.ClothingHomeActivity;
import com.zaldevia.hairvariable.VariableHairHomeActivity;
import com.zaldevia.imitate.ImitateMakeupHomeActivity;
import com.zaldevia.matting.HomeIntelligentMatting;
import com.zaldevia.photo.IdPhotoMainActivity;
import com.zaldevia.skinquality.QualitySkinHomeActivity;
import com.zaldevia.verifybody.VerifyBodyHomeActivity;
import com.zaldevia.verifyface.VerifyFaceHomeActivity;
import com.zaldevia.verifyskin.activity.VerifySkinHomeActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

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
import java.util.List;

import standin.server.ServerState;
import standin.server.StandInServer;
import standin.server.User;

/** The home of a logged-in user: its tabs and tiles, the composer, the badge, the pop-ups, the VIP renewal, the session check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class HomeTest {

    // The account setUp logs in, and the key used to read its server record back into user.
    private static final String PHONE = "13800006666";

    private StandInServer server;
    // The server's record of the logged-in account. Tests set reports, points or vipUntil on it
    // before openHome, so the home's first requests already see the change.
    private User user;

    @Before
    public void setUp() {
        server = StandInServer.shared();
        // The reset comes before a new process starts, so users, posts and received requests from
        // earlier tests cannot reach this test or the asked checks.
        server.reset();
        StartDriver.newProcess();
        StartDriver.loggedIn(PHONE);
        // This is read after loggedIn, which registers the account on the server.
        // anAccountTheServerNoLongerHasGoesBackToTheLogin removes it again with a second reset.
        user = server.state().userByPhone(PHONE);
    }

    @After
    public void tearDown() {
        StartDriver.closeAll();
    }

    // Each call builds and opens a new home. theServersCampaignPopupShows calls it twice to stand
    // for a second launch that sees what the first one sent.
    private NativeHomeNewNewActivity openHome() {
        ActivityController<NativeHomeNewNewActivity> home = StartDriver.openHome();
        StartDriver.open(home);
        return home.get();
    }

    /** Follows the screen the home opens (StartDriver.follow), to be closed after the test. */
    private <T extends Activity> T open(Activity from, Class<T> screen) {
        // follow turns the intent that from started for screen into a controller, and
        // StartDriver.open runs it, so the new screen really starts instead of only being
        // requested.
        ActivityController<T> controller = follow(from, screen);
        StartDriver.open(controller);
        return controller.get();
    }

    // Matches by the end of the path, so the host and any prefix of the received request are
    // ignored. It returns true if any request so far matched, including one sent by an earlier
    // home in the same test.
    private boolean asked(String path) {
        for (ServerState.Received received : server.state().received()) {
            if (received.path.endsWith(path)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theHomeOpensOnItsFirstTabWithTheServersMenus() {
        NativeHomeNewNewActivity home = openHome();
        ViewPager pages = home.findViewById(R.id.view_pager);
        // Four pages, the same four fragment classes that
        // eachTabShowsItsPageAndOnlyTheCommunityTheCentreButton checks one by one.
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());
        Fragment first = null;
        // The loop keeps the last NVHomeFragment among the attached fragments. first stays null if
        // there is none, which the assertion below reports.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            first = fragment instanceof NVHomeFragment ? fragment : first;
        }
        assertNotNull("NVHomeFragment is not showing", first);

        // every menu of the server is unflagged, so the tiles' flags (shown until then) go
        View tiles = first.getView();
        // Polls until all four flag images are GONE. A single check would run before the menu
        // response arrives and would still see the flags.
        runUntil("the home menus to hide the tiles' flags", () -> {
            for (int id : new int[]{R.id.home_n_v_bottom_two_flag_image, R.id.home_n_v_bottom_three_flag_image,
                    R.id.home_n_v_bottom_four_flag_image, R.id.home_n_v_bottom_five_flag_image}) {
                if (tiles.findViewById(id).getVisibility() != View.GONE) {
                    return false;
                }
            }
            return true;
        });
        for (int id : new int[]{R.id.mine_title_msg, R.id.home_n_v_body_one, R.id.home_n_v_bottom_two}) {
            StartDriver.assertShows(tiles.findViewById(id));
        }
        // each tab shows its icon, the selected one its word too
        for (CommonPagerTitleView tab : findAll(home.findViewById(R.id.home_indicator), CommonPagerTitleView.class)) {
            // Only the icon is checked for every tab. The word is checked once, through tv_choice,
            // because only the selected tab shows it.
            StartDriver.assertShows(tab.findViewById(R.id.iv_icon));
        }
        StartDriver.assertShows(home.findViewById(R.id.tv_choice));
        // the launch advertisement ran until 2026-02-24 only (checkImageVisible)
        assertEquals(View.GONE, home.findViewById(R.id.view_advertisement_rl).getVisibility());
        // the server's launch advertisement is kept for the launches to come (FETCHAPPGUIDE)
        runUntil("the launch advertisement kept", () -> com.fenranex.mup004.library.storage.SharedPreferenceUntil.getList(home, "FETCHAPPGUIDE") != null);
        // Entry 0 is the advertisement the server returned. Its end time is what leaves
        // view_advertisement_rl GONE above, while the entry is still stored.
        com.fenranex.mup004.bean.home.HomeBannerBean ad = (com.fenranex.mup004.bean.home.HomeBannerBean)
                com.fenranex.mup004.library.storage.SharedPreferenceUntil.getList(home, "FETCHAPPGUIDE").get(0);
        assertEquals("11", ad.getID());
        assertEquals("2026-02-23 23:59:59", ad.getEndtime());
        // The update check is requested while the home opens, without any tap.
        assertTrue(asked("CommonApi/Api/AppUpdate"));
    }

    @Test
    public void eachTileOpensItsToolAndTheCentreButtonTheComposer() {
        // NVHomeFragment.onClick: tile -> the screen it opens, and what its permission dialog asks for
        Object[][] tiles = {
                {R.id.home_n_v_body_one, VerifySkinHomeActivity.class},
                {R.id.home_n_v_body_two, VerifyFaceHomeActivity.class},
                {R.id.home_n_v_body_three, ArSendPostActivity.class, Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                {R.id.home_n_v_body_four, QualitySkinHomeActivity.class},
                {R.id.home_n_v_body_five, VerifyBodyHomeActivity.class},
                {R.id.home_n_v_body_six, VariableHairHomeActivity.class},
                {R.id.home_n_v_body_seven, ClothingHomeActivity.class},
                {R.id.home_n_v_bottom_two, HomeIntelligentMatting.class, Manifest.permission.CAMERA},
                {R.id.home_n_v_bottom_three, IdPhotoMainActivity.class},
                {R.id.home_n_v_bottom_four, ImitateMakeupHomeActivity.class},
                {R.id.home_n_v_bottom_five, CartoonShootingActivity.class, Manifest.permission.CAMERA},
        };
        NativeHomeNewNewActivity home = openHome();
        // Each row holds the tile id, then the screen class, then from index 2 the permissions to
        // grant before the tap. Granting them first lets the tile start its screen instead of
        // stopping at a permission request. Rows with only two entries grant nothing.
        for (Object[] tile : tiles) {
            // Drains intents left by the launch or by the previous tile, so follow in open sees
            // only what this tap started.
            while (shadowOf(home).getNextStartedActivity() != null) {
                // what the last screen opened is not this tile's
            }
            for (int i = 2; i < tile.length; i++) {
                shadowOf(home.getApplication()).grantPermissions((String) tile[i]);
            }
            click(home.findViewById((Integer) tile[0]));
            // asSubclass is needed because the array holds the class as Object. open then follows
            // and starts the screen, so the tool screen also has to get through its own onCreate.
            open(home, ((Class<?>) tile[1]).asSubclass(Activity.class));
        }

        // the composer opens once the camera, storage and microphone are allowed
        while (shadowOf(home).getNextStartedActivity() != null) {
            // as above
        }
        // The composer needs all four permissions. Granting fewer would leave the tap at a
        // permission request, as aToolTileAsksForTheCameraInLandscape shows for a tile.
        shadowOf(home.getApplication()).grantPermissions(Permission.CAMERA, Permission.RECORD_AUDIO,
                Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
        click(home.findViewById(R.id.home_send_post_image));
        open(home, SendPostActivity.class);
    }

    @Test
    @Config(qualifiers = "land")
    public void aToolTileAsksForTheCameraInLandscape() {
        NativeHomeNewNewActivity home = openHome();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // only the tap's request counts
        }
        // bottom_five needs the camera, which this test does not grant, unlike
        // eachTileOpensItsToolAndTheCentreButtonTheComposer.
        click(home.findViewById(R.id.home_n_v_bottom_five));
        // Gives the tap's posted work time to issue the permission request before the started
        // intent is read.
        run(500);
        Intent asked = shadowOf(home).getNextStartedActivity();
        assertNotNull("the camera was not asked for", asked);
        // The platform's permission-request action: the system was asked for the camera instead of
        // the cartoon screen being opened.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
    }

    @Test
    public void eachTabShowsItsPageAndOnlyTheCommunityTheCentreButton() {
        Class<?>[] pages = {NVHomeFragment.class, HomeNew4Fragment.class, WelfareHomeFragment.class, MineFragment.class};
        NativeHomeNewNewActivity home = openHome();
        ViewPager pager = home.findViewById(R.id.view_pager);
        List<CommonPagerTitleView> tabs = findAll(home.findViewById(R.id.home_indicator), CommonPagerTitleView.class);
        assertEquals(pages.length, tabs.size());
        // Goes from the last tab down to the first. The pager starts on page 0, so every click
        // moves it: 3, 2, 1, 0. Clicking tab 0 first would pass without any switch.
        for (int i = pages.length - 1; i >= 0; i--) {
            click(tabs.get(i));
            run(500);
            assertEquals(i, pager.getCurrentItem());
            // getItem(i) gives the fragment the adapter holds for page i. The next assertion
            // requires it to be resumed, attached under the pager and marked user-visible, so it
            // really is the page shown.
            Fragment shown = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertTrue(shown.getClass().getSimpleName(), pages[i].isInstance(shown));
            assertTrue(pages[i].getSimpleName() + " is not showing", shown.isResumed() && shown.getView() != null
                    && shown.getView().getParent() == pager && shown.getUserVisibleHint());
            // Checked in both directions: the centre button is VISIBLE on page 1
            // (HomeNew4Fragment) and not visible on pages 0, 2 and 3.
            assertEquals(i == 1, home.findViewById(R.id.home_send_post_image).getVisibility() == View.VISIBLE);
            if (i == 1) {
                StartDriver.assertShows(home.findViewById(R.id.home_send_post_image));
            }
        }
    }

    @Test
    public void todaysRecommendationShowsTheNewestPostsAndOpensOne() {
        // The post is published before the home opens, so the recommendation request already
        // returns it. Its id is what the deep link below must carry.
        long post = CommunitySupport.publish("今日推荐的妆容", "日常妆", "today.jpg");
        NativeHomeNewNewActivity home = openHome();
        ViewPager banner = home.findViewById(R.id.viewPager);
        // Waits for an adapter and at least one attached page. The extra 100 ms below lets the
        // pages bind their text before titles are read.
        runUntil("today's recommendation", () -> banner.getAdapter() != null && banner.getChildCount() > 0);
        run(100);
        View page = null;
        for (int i = 0; i < banner.getChildCount(); i++) {
            TextView title = banner.getChildAt(i).findViewById(R.id.recommend_text_one);
            // Keeps the banner page whose title is the published post's title. It stays null if no
            // attached page shows it.
            page = "今日推荐的妆容".contentEquals(title.getText()) ? banner.getChildAt(i) : page;
        }
        assertNotNull("the post is not recommended", page);
        for (int id : new int[]{R.id.recommend_image_one, R.id.recommend_text_one, R.id.recommend_image_one_head,
                R.id.recommend_text_one_name}) {
            StartDriver.assertShows(page.findViewById(id));
        }
        // Drains the intents from opening the home, so the next started intent is the one from
        // this tap.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // only the tap's intent counts
        }

        click(page.findViewById(R.id.item_one));
        Intent opened = shadowOf(home).getNextStartedActivity();
        // The tap starts an implicit intent carrying a deep link with the post id, not an explicit
        // one.
        assertEquals("scheme://zaldevia/postDetail?postId=" + post, opened.getDataString());
        // Resolving through the package manager checks that the manifest's intent filter sends
        // that link to PostInfoActivity.
        ResolveInfo target = home.getPackageManager().resolveActivity(opened, 0);
        assertEquals(PostInfoActivity.class.getName(), target.activityInfo.name);
    }

    @Test
    public void anUnreadReportShowsTheBadge() {
        // A report dated at the server's current time, added before the home opens so the home's
        // first report request counts it as unread.
        user.reports.add(new User.Report(1, 1, server.state().now()));
        NativeHomeNewNewActivity home = openHome();

        // Waits for the badge layout first. The image inside it is checked after another 100 ms,
        // once the layout has shown it.
        runUntil("the badge", () -> home.findViewById(R.id.home_report_layout_hint).getVisibility() == View.VISIBLE);
        run(100);
        StartDriver.assertShows(home.findViewById(R.id.home_report_image_hint));
    }

    @Test
    public void theServersCampaignPopupShows() {
        NativeHomeNewNewActivity home = openHome();
        // The campaign pop-up is a DialogFragment added under the tag CustomDialog, so it is
        // looked up by that tag.
        runUntil("the campaign pop-up", () -> home.getSupportFragmentManager().findFragmentByTag("CustomDialog") != null);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("CustomDialog") instanceof CustomDialog);
        Dialog campaign = ((CustomDialog) home.getSupportFragmentManager().findFragmentByTag("CustomDialog")).getDialog();
        for (int id : new int[]{R.id.cover_custom_dialog, R.id.no_show_custom_dialog, R.id.dismiss_custom_dialog}) {
            StartDriver.assertShows(campaign.findViewById(id));
        }

        // not to be shown again: the next launch offers the day's sign-in with the user's points
        click(campaign.findViewById(R.id.no_show_custom_dialog));
        // The tap counts only once the noShow request reaches the server, so this waits for that
        // request before the second launch.
        runUntil("the campaign hidden", () -> asked("ContentApi/banner/noShow"));
        // Points are set before the second home opens, so the sign-in pop-up shows them: 120
        // becomes "+120" followed by the fixed text in the assertion below.
        user.points = 120;
        NativeHomeNewNewActivity next = openHome();
        runUntil("the sign-in pop-up", () -> next.getSupportFragmentManager().findFragmentByTag("SignDialog") != null);
        // After noShow the second launch shows the sign-in pop-up in place of the campaign.
        assertNull(next.getSupportFragmentManager().findFragmentByTag("CustomDialog"));
        Dialog sign = ((androidx.fragment.app.DialogFragment) next.getSupportFragmentManager().findFragmentByTag("SignDialog")).getDialog();
        assertEquals("+120积分", ((TextView) sign.findViewById(R.id.point_sign_dialog)).getText().toString());
        for (int id : new int[]{R.id.point_sign_dialog, R.id.receive_sign_dialog, R.id.dismiss_sign_dialog}) {
            StartDriver.assertShows(sign.findViewById(id));
        }
    }

    @Test
    public void theCampaignPopupStaysThroughARotation() {
        NativeHomeNewNewActivity home = openHome();
        runUntil("the campaign pop-up", () -> home.getSupportFragmentManager().findFragmentByTag("CustomDialog") != null);
        // The campaign data the home's NativeViewModel holds, reused so the pop-up on the rotating
        // screen shows the server's campaign.
        DialogTipsBean campaign = new ViewModelProvider(home).get(NativeViewModel.class).tipsData.getValue();

        // the home's pop-up on a screen that rotates: the system makes the pop-up again with its empty constructor
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        StartDriver.open(screen);
        // Shown under the same tag as on the home, so it can be found by tag again after the
        // activity is recreated.
        new CustomDialog(screen.get(), campaign).show(screen.get().getSupportFragmentManager(), "CustomDialog");
        run(100);
        // recreate destroys the activity and builds a new one, whose fragment manager restores the
        // pop-up. screen.get() returns that new activity afterwards.
        screen.recreate();
        run(100);
        Dialog restored = ((CustomDialog) screen.get().getSupportFragmentManager().findFragmentByTag("CustomDialog")).getDialog();
        StartDriver.assertShows(restored.findViewById(R.id.cover_custom_dialog));
        click(restored.findViewById(R.id.no_show_custom_dialog));
        // The restored pop-up still sends noShow, so the campaign it was made with survived the
        // restore.
        runUntil("the campaign hidden", () -> asked("ContentApi/banner/noShow"));
    }

    @Test
    public void anExpiringVipIsOfferedTheRenewalWhichStaysUnpaid() {
        // Two days past the server's clock: 2 × 24 × 3600 × 1000 = 172,800,000 ms. The trailing L
        // makes the product long.
        user.vipUntil = server.state().now() + 2 * 24 * 3600 * 1000L;
        NativeHomeNewNewActivity home = openHome();
        // Polls vipDialog, which returns null until the dialog is found over the home or in a
        // shown dialog.
        runUntil("the VIP renewal dialog", () -> vipDialog(home) != null);
        VipExpireDialog dialog = vipDialog(home);
        for (int id : new int[]{R.id.dialog_expire_title, R.id.recyclerView, R.id.vip_agree_image, R.id.dialog_btn}) {
            StartDriver.assertShows(dialog.findViewById(id));
        }

        // Ticks the agreement first and then presses the button. The 2000 ms run gives any payment
        // request time to reach the server.
        click(dialog.findViewById(R.id.vip_agree_image));
        click(dialog.findViewById(R.id.dialog_btn));
        run(2000);
        // The server's expiry still equals the value set above, so pressing the button did not
        // extend the VIP.
        assertEquals(user.vipUntil, server.state().user(user.uid).vipUntil);
    }

    @Test
    public void aLostSessionGoesBackToTheLogin() {
        // An empty token under this key before the home opens is the lost session.
        SpUtils.getInstance().putString("VERSION_41317_TOKEN", "");
        NativeHomeNewNewActivity home = openHome();

        follow(home, ModuleLoginActivity1.class);
        // The default is true, so false shows that the app wrote IsLogIn as false, not that the
        // key is missing.
        assertFalse((boolean) new SharedPreferencesUtil(home).get("IsLogIn", true));
    }

    @Test
    public void anAccountTheServerNoLongerHasGoesBackToTheLogin() {
        // The second reset removes the account that setUp's loggedIn made on the server, while the
        // app's local login state is left as it was.
        server.reset();
        NativeHomeNewNewActivity home = openHome();

        // the session check (CheckIsUnionID) answers "0" for a user the server does not know
        follow(home, ModuleLoginActivity1.class);
        assertFalse((boolean) new SharedPreferencesUtil(home).get("IsLogIn", true));
    }

    /** The renewal pop-up, over the home's content or in a dialog's window. */
    private static VipExpireDialog vipDialog(NativeHomeNewNewActivity home) {
        // First searches the home's own window, then each dialog Robolectric recorded as shown,
        // and returns null if neither holds the pop-up.
        VipExpireDialog onHome = find(home.getWindow().getDecorView(), VipExpireDialog.class);
        if (onHome != null) {
            return onHome;
        }
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            VipExpireDialog dialog = find(shown.getWindow().getDecorView(), VipExpireDialog.class);
            if (dialog != null) {
                return dialog;
            }
        }
        return null;
    }

    // Depth-first and in child order, so tabs come back in layout order and list index i is tab i.
    // The children of a view that matches are not searched.
    private static <T extends View> List<T> findAll(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    // Returns the first match in depth-first order, or null. The root view itself is checked
    // first.
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
