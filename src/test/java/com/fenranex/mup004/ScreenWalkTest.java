/*
 * Walks the app's way in on a 360 by 740 dp phone by dispatching touch events at the middle of
 * views: privacy consent, guide, phone login with the code the server records, accounts to follow,
 * then each home tab. Before each tap, touch asserts that the point reaches the view. look walks a
 * window's view tree through check, which notes a fault in the shared faults map when a control,
 * text or picture has no size, lies off the screen, misses a tap at its middle, is covered, or has
 * text near its background colour. On each tab, visit taps every control, looks at what it opens,
 * then undoes it. The test fails at the end with all faults gathered.
 */
package com.fenranex.mup004;

import static com.fenranex.mup004.StartDriver.follow;
import static com.fenranex.mup004.StartDriver.latestDialog;
import static com.fenranex.mup004.StartDriver.name;
import static com.fenranex.mup004.StartDriver.open;
import static com.fenranex.mup004.StartDriver.run;
import static com.fenranex.mup004.StartDriver.runUntil;
import static com.fenranex.mup004.StartDriver.type;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mup004.activity.home.NewUserKolActivity;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.view.impl.home.GuideActivity;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.home.WelcomeActivity;
import com.fenranex.mup004.view.impl.myprofile.BindPhoneActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;


import standin.server.StandInServer;

/**
 * The way in on a phone of 360 by 740 dp, by touch from the first screen: on each screen and dialog
 * it passes, every control and text that shows must have a size, lie on the screen, and a tap at its
 * middle must reach it (not a view lying over it). Each screen's views are printed with their place
 * and size, and drawn into walk/ of the build folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h740dp-xhdpi",
        shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    // The login number; the code typed later is read back from the server's SMS record for this
    // same number.
    private static final String PHONE = "13800007777";

    // Keyed by the fault's message and valued by screen plus message; the linked map keeps the
    // report in the order the faults were first seen.
    private final java.util.Map<String, String> faults = new java.util.LinkedHashMap<>();
    // Number put in front of each screenshot name so files sort in walk order: the guide is
    // walk/1-guide.png, the login walk/2-login.png, the phone login walk/3-phone-login.png.
    private int screens;

    @After
    public void tearDown() {
        StartDriver.closeAll();
    }

    @Test
    public void everyControlOnTheWayInShowsAndTakesATouch() throws Exception {
        StandInServer server = StandInServer.shared();
        // Reset before the app starts, so the code looked up later is one sent during this run.
        server.reset();
        StartDriver.newProcess();
        // Granted before any screen opens, so permission checks along the way find them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        WelcomeActivity welcome = open(Robolectric.buildActivity(WelcomeActivity.class).setup());
        // The consent is checked as a window of its own, through its decor view, since it is not
        // part of the activity's view tree.
        android.app.Dialog consent = latestDialog();
        look("privacy", consent.getWindow().getDecorView());
        touch(consent.findViewById(R.id.agree_btn));
        run(3000);

        GuideActivity guide = open(follow(welcome, GuideActivity.class));
        look("guide", guide);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        // Jumps to the last page without smooth scrolling; the tap below then goes to the pager's
        // last child.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        run(100);
        touch(pager.getChildAt(pager.getChildCount() - 1));

        ModuleLoginActivity1 login = open(follow(guide, ModuleLoginActivity1.class));
        look("login", login);
        touch(login.findViewById(R.id.btn_agreenment));
        touch(login.findViewById(R.id.ll_phone_login));
        BindPhoneActivity phone = open(follow(login, BindPhoneActivity.class));
        look("phone login", phone);
        type(phone, R.id.edit_input_phone, PHONE);
        touch(phone.findViewById(R.id.btn_request_code));
        // Waits on the server's record rather than a fixed time, since the code only exists once
        // the request has reached the server.
        runUntil("the code to be sent", () -> server.state().sms().lastCode(PHONE) != null);
        type(phone, R.id.edit_input_code, server.state().sms().lastCode(PHONE));
        touch(phone.findViewById(R.id.btn_bind_phone));

        NewUserKolActivity kol = open(follow(phone, NewUserKolActivity.class));
        run(2000);
        look("accounts to follow", kol);
        touch(kol.findViewById(R.id.tv_next));
        // Publishes a post before the home opens, so there is one when it loads.
        com.example.home.CommunitySupport.publish("第一篇帖子", "日常妆", "first.jpg");
        NativeHomeNewNewActivity home = open(follow(kol, NativeHomeNewNewActivity.class));
        // Six seconds for the home's requests and pop-ups to arrive before the dialogs are
        // collected.
        run(6000);
        // the home's pop-ups, each closed by its own button
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            // Dialogs shown earlier and since closed are skipped by the isShowing check.
            if (shown.isShowing()) {
                look("pop-up", shown.getWindow().getDecorView());
                // touch asserts on null, so a pop-up with no button whose id name holds dismiss,
                // close or cancel fails the test here.
                touch(closer(shown.getWindow().getDecorView()));
            }
        }
        // The tabs are the children of the group two levels below the indicator; each child is one
        // tab, tapped in index order.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) ((ViewGroup) home.findViewById(R.id.home_indicator)).getChildAt(0)).getChildAt(0);
        ViewPager pages = home.findViewById(R.id.view_pager);
        for (int tab = 0; tab < tabs.getChildCount(); tab++) {
            touch(tabs.getChildAt(tab));
            StartDriver.quiet();
            run(1000);
            look("home tab " + tab, home);
            // each control of the tab's page, and what it opens: those of its lists first, as the others switch the lists
            View page = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem()).getView();
            // Collected once, before any tap; visit skips a control that no longer shows.
            List<View> controls = controls(page, new ArrayList<>());
            // A control is visited in exactly one of the two passes, depending on inList.
            for (boolean inList : new boolean[]{true, false}) {
                for (View control : controls) {
                    if (inList == inList(control)) {
                        visit("tab " + tab + " " + name(control), home, control);
                    }
                }
            }
            // The centre button is visited only once, while the second tab, index 1, shows.
            if (tab == 1) {
                visit("the centre button", home, home.findViewById(R.id.home_send_post_image));
            }
        }
        // The message counts and lists every fault as screen plus what, so one failing run reports
        // them all.
        assertTrue(faults.size() + " faults:\n" + String.join("\n", faults.values()), faults.isEmpty());
    }

    /** The pop-up's button that closes it (by its id's name), or null. */
    private static View closer(View view) {
        // A hidden view and everything under it is skipped, so a button in a hidden branch is
        // never chosen.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matched on the resource entry name of the id: for example, a clickable view with an id
        // named btn_close matches.
        if (view.isClickable() && view.getId() != View.NO_ID && view.getResources().getResourceEntryName(view.getId()).matches(".*(dismiss|close|cancel).*")) {
            return view;
        }
        // Depth first in child order, so the first match in drawing order wins, not the topmost
        // view.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = closer(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The clickable views of the page that show, one of each id. */
    private static List<View> controls(View view, List<View> found) {
        Rect seen = new Rect();
        // A view with no visible part on the screen is left out, with its whole subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(seen)) {
            return found;
        }
        // Only the first clickable view of each id is kept; for example, list rows built from one
        // item layout give one control per id, so each kind of row control is tapped once.
        if (view.isClickable() && view.getId() != View.NO_ID) {
            for (View other : found) {
                if (other.getId() == view.getId()) {
                    return found;
                }
            }
            found.add(view);
        }
        // Children are walked under a clickable view too, so a clickable row and the buttons
        // inside it are both kept.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                controls(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Taps the view and looks at the screen or dialog that the tap opens, then goes back. */
    private void visit(String what, Activity from, View view) throws Exception {
        Rect seen = new Rect();
        // Controls were gathered before earlier taps; one that is hidden or scrolled out since
        // then is skipped.
        if (!view.isShown() || !view.getGlobalVisibleRect(seen)) {
            return;
        }
        // Drains starts queued by earlier steps, so the read after the tap sees only what this tap
        // started.
        while (shadowOf(from.getApplication()).getNextStartedActivity() != null) {
            // only what this tap opens counts
        }
        // Saved so that a dialog which was already the latest before the tap is not taken for one
        // the tap opened.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        ViewGroup content = from.findViewById(android.R.id.content);
        // Child count of the content frame before the tap; any children beyond it afterwards are
        // layers the tap added.
        int layers = content.getChildCount();
        touch(view);
        Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The cases are tried as activity, dialog, layer, same screen, so a tap that starts an
        // activity is handled as one even if it also shows a dialog.
        if (next != null) {
            ComponentName component = next.getComponent();
            if (component == null) {
                // An intent without a component is resolved to the activity the package manager
                // picks for it.
                ResolveInfo target = from.getPackageManager().resolveActivity(next, 0);
                component = target == null ? null : new ComponentName(target.activityInfo.packageName, target.activityInfo.name);
            }
            // A target outside the app's package, or one that cannot be resolved, is only printed,
            // as it cannot be built here.
            if (component == null || !component.getPackageName().equals(from.getPackageName())) {
                System.out.println(what + " opens " + next);
                return;
            }
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(component.getClassName()).asSubclass(Activity.class), next.setComponent(component)).setup();
            run(2000);
            look(what, screen.get());
            // Each lifecycle step runs on its own, so a screen that finished itself during setup
            // does not stop the remaining steps or the walk.
            for (Runnable step : new Runnable[]{screen::pause, screen::stop, screen::destroy}) {
                try {
                    step.run();
                } catch (RuntimeException alreadyThere) {
                    // the screen finished itself
                }
            }
        } else if (dialog != null && dialog != before && dialog.isShowing()) {
            look(what, dialog.getWindow().getDecorView());
            // Dismissed after looking, so the next control starts from the tab.
            dialog.dismiss();
        } else if (content.getChildCount() > layers) {
            // a panel laid over the screen's content (a bottom sheet of the app's own): looked at, then taken away
            for (int i = layers; i < content.getChildCount(); i++) {
                look(what, from.getWindow().getDecorView(), content.getChildAt(i));
            }
            // Removes only the added children, leaving the content with its count from before the
            // tap.
            content.removeViews(layers, content.getChildCount() - layers);
        } else {
            // the same screen, changed by the tap (a page, a tab, a state)
            look(what, from);
        }
        run(500);
    }

    /** Taps the middle of the view's part on the screen, as a finger does, after checking that the tap reaches it. */
    private void touch(View view) throws InterruptedException {
        assertTrue("nothing to tap", view != null);
        View root = view.getRootView();
        Rect seen = new Rect();
        // The point is the centre of the visible part, not of the whole view, so a half-scrolled
        // view is tapped where it shows: a visible rect of 0,100 to 360,160 gives a tap at
        // 180,130.
        assertTrue(name(view) + " is not on the screen", view.getGlobalVisibleRect(seen));
        View reached = reachedBy(root, seen.exactCenterX(), seen.exactCenterY());
        // The tap counts as reaching the view if it lands on the view itself, on a view inside it,
        // or on one of its parents; path lists the views from the one reached up to the root.
        assertTrue("a tap on " + name(view) + " at " + seen + " reaches " + path(reached), reached != null && (reached == view || within(reached, view) || within(view, reached)));
        // a user's taps are more than half a second apart: BaseActivity drops a press sooner after the last (by the wall clock)
        Thread.sleep(600);
        // Both events share one down time; the lift's event time is 50 ms later, matching the
        // run(50) between them.
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0);
        // Dispatched at the root, so the events go through the same hit testing as a finger,
        // including any view lying on top.
        root.dispatchTouchEvent(press);
        run(50);
        MotionEvent lift = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY(), 0);
        root.dispatchTouchEvent(lift);
        // Both events are handed back to the pool once dispatched.
        press.recycle();
        lift.recycle();
        run(1000);
    }

    // Checks the window's views, then draws the activity into walk/ with the next number and the
    // name's spaces turned into dashes.
    private void look(String screen, Activity activity) throws Exception {
        look(screen, activity.getWindow().getDecorView());
        StartDriver.screenshot(activity, "walk/" + (++screens) + "-" + screen.replace(' ', '-') + ".png");
    }

    /** Prints the screen's views with place and size, and notes each control or text that is 0 px, off the screen or covered. */
    private void look(String screen, View root) {
        look(screen, root, root);
    }

    /** As above for the views from the given one down (a layer over the screen), in the window of the root. */
    private void look(String screen, View root, View from) {
        StringBuilder tree = new StringBuilder("=== " + screen + " ===\n");
        // check appends to the tree and notes faults as it goes; the tree is printed once it is
        // complete.
        check(screen, root, from, 0, tree);
        System.out.println(tree);
    }

    // Walks the views parent first and children in index order; depth indents each printed line by
    // two spaces per level.
    private void check(String screen, View root, View view, int depth, StringBuilder tree) {
        // Hidden views and their subtrees are neither printed nor checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Places and sizes are printed in dp: at xhdpi the density is 2, so a view at 100,240 px
        // of 720x96 px prints as @50,120 360x48.
        float dp = view.getResources().getDisplayMetrics().density;
        tree.append("  ".repeat(depth)).append(name(view)).append(String.format(" @%d,%d %dx%d",
                Math.round(at[0] / dp), Math.round(at[1] / dp), Math.round(view.getWidth() / dp), Math.round(view.getHeight() / dp)));
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (text) {
            tree.append(" \"").append(((TextView) view).getText()).append('"');
        }
        tree.append('\n');
        // Clickable views count as controls, except the root and a group whose parent is not a
        // view group.
        boolean control = view.isClickable() && view != root && !(view instanceof ViewGroup && !(view.getParent() instanceof ViewGroup));
        boolean picture = view instanceof ImageView && ((ImageView) view).getDrawable() != null && view.getId() != View.NO_ID;
        if (control || text || picture) {
            String what = name(view);
            Rect seen = new Rect();
            boolean shown = view.getGlobalVisibleRect(seen);
            // Only the first failing check of this chain is noted; a view with no size is not
            // checked further in it.
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                fault(screen, what + " is 0 px (" + view.getWidth() + "x" + view.getHeight() + ")");
            } else if (!scrolls(view) && (!shown || seen.width() * 2 < view.getWidth() && seen.height() * 2 < view.getHeight()
                    || at[0] + view.getWidth() > root.getWidth() + 2 || at[1] + view.getHeight() > root.getHeight() + 2 || at[0] < -2 || at[1] < -2)) {
                fault(screen, what + " is off the screen at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight());
            } else if (shown && control) {
                // The same hit test that touch uses, at the same point.
                View reached = reachedBy(root, seen.exactCenterX(), seen.exactCenterY());
                if (reached == null || reached != view && !within(reached, view) && !within(view, reached)) {
                    fault(screen, what + ": a tap at its middle reaches " + name(reached));
                }
            } else if (shown && text) {
                // Text that is not a control is checked instead for something drawn over its
                // centre.
                View top = drawnOnTop(root, seen.exactCenterX(), seen.exactCenterY(), view);
                if (top != null) {
                    fault(screen, what + " is covered by " + name(top));
                }
            }
            // The colour check follows whichever check came first; when background gives null, it
            // is skipped.
            Integer under = background(root, view);
            if (shown && text && under != null && near(((TextView) view).getCurrentTextColor(), under)) {
                fault(screen, what + " is in the colour of its background");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                check(screen, root, group.getChildAt(i), depth + 1, tree);
            }
        }
    }

    /** Notes a fault once, on the first screen where it shows. */
    private void fault(String screen, String what) {
        // Keyed by the message alone, so the same message seen on a later screen is dropped and
        // the first screen is kept.
        faults.putIfAbsent(what, screen + ": " + what);
    }

    private static boolean inList(View view) {
        // Checks every ancestor, so a control anywhere under a RecyclerView or AbsListView goes in
        // the first pass.
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof RecyclerView || p instanceof AbsListView) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view lies in a list, pager or scrolling view, where it may be scrolled to. */
    private static boolean scrolls(View view) {
        // Checks every ancestor; one scrolling container anywhere above exempts the view from the
        // off-screen check.
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView || p instanceof AbsListView
                    || p instanceof RecyclerView || p instanceof ViewPager || p instanceof androidx.viewpager2.widget.ViewPager2
                    || p instanceof android.webkit.WebView || p instanceof com.scwang.smart.refresh.layout.api.RefreshLayout) {
                return true;
            }
        }
        return false;
    }

    /**
     * The colour under the view's text: its own background, else the last thing drawn before it at its
     * middle (views draw in order, a parent before its children), when that is one colour; else null.
     */
    private static Integer background(View root, View view) {
        Rect seen = new Rect();
        // The centre of the visible part is the point drawnBefore tests.
        view.getGlobalVisibleRect(seen);
        android.graphics.drawable.Drawable[] under = {null};
        drawnBefore(root, view, seen.exactCenterX(), seen.exactCenterY(), under);
        // The view's own background wins over anything drawn under it.
        android.graphics.drawable.Drawable back = view.getBackground() != null ? view.getBackground() : under[0];
        if (back == null) {
            // When nothing was painted at the point, the colour is taken as opaque white.
            return 0xFFFFFFFF;
        }
        if (back instanceof ColorDrawable) {
            return ((ColorDrawable) back).getColor();
        }
        // A gradient counts only when it has a colour list, and then its default colour is used;
        // any other drawable gives null.
        if (back instanceof android.graphics.drawable.GradientDrawable && ((android.graphics.drawable.GradientDrawable) back).getColor() != null) {
            return ((android.graphics.drawable.GradientDrawable) back).getColor().getDefaultColor();
        }
        return null;
    }

    /** Walks the views in drawing order up to the given one, keeping the last drawable painted at the point. */
    private static boolean drawnBefore(View view, View stop, float x, float y, android.graphics.drawable.Drawable[] last) {
        // Returning true ends the whole walk, so nothing drawn after the text view counts.
        if (view == stop) {
            return true;
        }
        // A branch that does not cover the point is skipped.
        if (view.getVisibility() != View.VISIBLE || !contains(view, x, y)) {
            return false;
        }
        android.graphics.drawable.Drawable back = view.getBackground();
        // A colour background with alpha under 255 is not kept, since what lies beneath shows
        // through it; any other background replaces the last one.
        if (back != null && !(back instanceof ColorDrawable && ((ColorDrawable) back).getAlpha() < 255)) {
            last[0] = back;
        }
        // An image's content draws over its own background, so it replaces it.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            last[0] = ((ImageView) view).getDrawable();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (drawnBefore(group.getChildAt(i), stop, x, y, last)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean near(int a, int b) {
        int d = 0;
        // Sums the absolute differences of the three low bytes and ignores alpha: 0xFF2A2A2A
        // against 0xFF202020 differs by 10 three times, 30, which is near; 0xFF303030 against
        // 0xFF202020 gives 48, which is not.
        for (int shift = 0; shift < 24; shift += 8) {
            d += Math.abs((a >> shift & 0xFF) - (b >> shift & 0xFF));
        }
        return d < 48;
    }

    /** The view a tap at the point goes to: the topmost clickable one, as touches are handed down. */
    private static View reachedBy(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE || !contains(view, x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children from last to first, since later children draw on top and are offered the
            // touch first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View reached = reachedBy(group.getChildAt(i), x, y);
                if (reached != null) {
                    return reached;
                }
            }
        }
        // A view that takes neither click nor long click returns null, so the search falls back to
        // its parent.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** A view drawn over the given one at the point (not its own parent or child), with something to draw. */
    private static View drawnOnTop(View view, float x, float y, View under) {
        // Reaching the text view itself ends the search in that branch, so it is never reported as
        // covering itself.
        if (view == under || view.getVisibility() != View.VISIBLE || !contains(view, x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                View top = drawnOnTop(child, x, y, under);
                if (top != null) {
                    return top;
                }
                // Children before the one holding the text draw beneath it, so the search stops
                // there.
                if (within(under, child)) {
                    return null;
                }
            }
        }
        // An ancestor of the text draws beneath it, so it is never reported.
        if (within(under, view)) {
            return null;
        }
        // A view draws when it has a background other than a fully transparent colour, an image,
        // or text; the view's alpha must also be above 0.
        boolean draws = view.getBackground() != null && !(view.getBackground() instanceof ColorDrawable && ((ColorDrawable) view.getBackground()).getAlpha() == 0)
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof TextView && ((TextView) view).getText().length() > 0;
        return draws && view.getAlpha() > 0 ? view : null;
    }

    private static boolean contains(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates, with left and top inclusive and right and bottom exclusive, so a
        // point on a shared edge belongs to one view only.
        return x >= at[0] && y >= at[1] && x < at[0] + view.getWidth() && y < at[1] + view.getHeight();
    }

    private static boolean within(View inner, View outer) {
        // True when outer is inner itself or one of its ancestors; the walk stops at the first
        // parent that is not a view.
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    private static String path(View view) {
        StringBuilder out = new StringBuilder();
        // Each view from the given one up to the root, as name @x,y in px, joined by " < "; empty
        // for null.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            out.append(name(v)).append(" @").append(at[0]).append(',').append(at[1]).append(" < ");
        }
        return out.toString();
    }
}
