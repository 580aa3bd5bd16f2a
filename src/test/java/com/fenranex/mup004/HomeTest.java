package com.fenranex.mup004;

import static com.fenranex.mup004.StartDriver.click;
import static com.fenranex.mup004.StartDriver.follow;
import static com.fenranex.mup004.StartDriver.run;
import static com.fenranex.mup004.StartDriver.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.SpUtils;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.NVHomeFragment;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.main.dialog.CustomDialog;
import com.fenranex.mup004.main.dialog.VipExpireDialog;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.post.send.activity.SendPostActivity;
import com.hjq.permissions.Permission;
import com.zaldevia.skinquality.QualitySkinHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ServerState;
import standin.server.StandInServer;
import standin.server.User;

/** The home of a logged-in user: its tabs and tiles, the composer, the badge, the pop-ups, the VIP renewal, the session check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
public class HomeTest {

    private static final String PHONE = "13800006666";

    private StandInServer server;
    private User user;

    @Before
    public void setUp() {
        server = StandInServer.shared();
        server.reset();
        StartDriver.newProcess();
        StartDriver.loggedIn(PHONE);
        user = server.state().userByPhone(PHONE);
    }

    @After
    public void tearDown() {
        StartDriver.quiet();
    }

    private NativeHomeNewNewActivity openHome() {
        NativeHomeNewNewActivity home = Robolectric.buildActivity(NativeHomeNewNewActivity.class).setup().get();
        run(3000);
        return home;
    }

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
        assertEquals(4, pages.getAdapter().getCount());
        assertEquals(0, pages.getCurrentItem());
        Fragment first = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            first = fragment instanceof NVHomeFragment ? fragment : first;
        }
        assertNotNull("NVHomeFragment is not showing", first);

        // every menu of the server is unflagged, so the tiles' flags (shown until then) go
        View tiles = first.getView();
        runUntil("the home menus to hide the tiles' flags", () -> {
            for (int id : new int[]{R.id.home_n_v_bottom_two_flag_image, R.id.home_n_v_bottom_three_flag_image,
                    R.id.home_n_v_bottom_four_flag_image, R.id.home_n_v_bottom_five_flag_image}) {
                if (tiles.findViewById(id).getVisibility() != View.GONE) {
                    return false;
                }
            }
            return true;
        });
        // the launch advertisement ran until 2026-02-24 only (checkImageVisible)
        assertEquals(View.GONE, home.findViewById(R.id.view_advertisement_rl).getVisibility());
        assertTrue(asked("CommonApi/Api/AppUpdate"));
    }

    @Test
    public void aTileOpensItsToolAndTheCentreButtonTheComposer() {
        NativeHomeNewNewActivity home = openHome();
        click(home.findViewById(R.id.home_n_v_body_four));
        follow(home, QualitySkinHomeActivity.class);

        // the composer opens once the camera, storage and microphone are allowed
        shadowOf(home.getApplication()).grantPermissions(Permission.CAMERA, Permission.RECORD_AUDIO,
                Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
        click(home.findViewById(R.id.home_send_post_image));
        follow(home, SendPostActivity.class);
    }

    @Test
    public void anUnreadReportShowsTheBadge() {
        user.reports.add(new User.Report(1, 1, server.state().now()));
        NativeHomeNewNewActivity home = openHome();

        runUntil("the badge", () -> home.findViewById(R.id.home_report_layout_hint).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theServersCampaignPopupShows() {
        NativeHomeNewNewActivity home = openHome();
        runUntil("the campaign pop-up", () -> home.getSupportFragmentManager().findFragmentByTag("CustomDialog") != null);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("CustomDialog") instanceof CustomDialog);
    }

    @Test
    public void anExpiringVipIsOfferedTheRenewalWhichStaysUnpaid() {
        user.vipUntil = server.state().now() + 2 * 24 * 3600 * 1000L;
        NativeHomeNewNewActivity home = openHome();
        runUntil("the VIP renewal dialog", () -> vipDialog(home) != null);
        VipExpireDialog dialog = vipDialog(home);

        click(dialog.findViewById(R.id.vip_agree_image));
        click(dialog.findViewById(R.id.dialog_btn));
        run(2000);
        assertEquals(user.vipUntil, server.state().user(user.uid).vipUntil);
    }

    @Test
    public void aLostSessionGoesBackToTheLogin() {
        SpUtils.getInstance().putString("VERSION_41317_TOKEN", "");
        NativeHomeNewNewActivity home = openHome();

        follow(home, ModuleLoginActivity1.class);
        assertFalse((boolean) new SharedPreferencesUtil(home).get("IsLogIn", true));
    }

    @Test
    public void anAccountTheServerNoLongerHasGoesBackToTheLogin() {
        server.reset();
        NativeHomeNewNewActivity home = openHome();

        // the session check (CheckIsUnionID) answers "0" for a user the server does not know
        follow(home, ModuleLoginActivity1.class);
        assertFalse((boolean) new SharedPreferencesUtil(home).get("IsLogIn", true));
    }

    /** The renewal pop-up, over the home's content or in a dialog's window. */
    private static VipExpireDialog vipDialog(NativeHomeNewNewActivity home) {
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
