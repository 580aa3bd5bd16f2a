package com.fenranex.mup004;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives the app under Robolectric as a user would: starts the activity that the last screen
 * asked for, lets the main looper run (animations, answers of the stand-in server that arrive on
 * Volley's and RxJava's threads), taps views, and shows what is on the screen.
 */
public final class StartDriver {

    /** The screens a test opened through {@link #open}, closed by {@link #closeAll}. */
    private static final java.util.List<ActivityController<?>> OPENED = new java.util.ArrayList<>();

    private StartDriver() {
    }

    /** Before a test: the server's state reset and the statics of a new process (newProcess). */
    public static void fresh() {
        standin.server.StandInServer.shared().reset();
        newProcess();
        OPENED.clear();
    }

    /** Keeps the screen to be closed after the test (closeAll) and returns its activity. */
    public static <T extends Activity> T open(ActivityController<T> controller) {
        OPENED.add(controller);
        return controller.get();
    }

    /** The screen of that class that the test opened through {@link #open}, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> opened(Class<T> type) {
        for (ActivityController<?> controller : OPENED) {
            if (type.isInstance(controller.get())) {
                return (ActivityController<T>) controller;
            }
        }
        return null;
    }

    /**
     * After a test: lets its requests settle (quiet), then closes the screens it opened, the last
     * first (a screen left alive with ImmersionBar's keyboard listener breaks the next test's setup).
     * A screen the app finished, or the test paused or stopped, goes on from the step it reached.
     */
    public static void closeAll() {
        quiet();
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = OPENED.get(i);
            if (screen.get().isDestroyed()) {
                continue;
            }
            drawIfAsked(screen.get());
            for (Runnable step : new Runnable[]{screen::pause, screen::stop, screen::destroy}) {
                try {
                    step.run();
                } catch (RuntimeException | AssertionError alreadyThere) {
                    // that step had run already
                }
            }
        }
        OPENED.clear();
    }

    /**
     * Robolectric runs every test in one process, where a device starts the app in a new one: the
     * statics that outlive a test are set back to what a new process has. ARouter keeps the
     * Application it was started with (ARouter.init runs once), so a navigation without a context
     * would start its activity on an earlier test's Application; ClickUtils keeps the clock times
     * of its last click and its tags, and each test's clock starts again from zero, so a tap or a
     * dialog would count as repeated a moment after an earlier test's. The app's one Volley queue
     * is stopped and made again, so an earlier test's late answer reaches no screen of this one.
     */
    public static void newProcess() {
        try {
            java.lang.reflect.Field volley = com.fenranex.mup004.library.network.volley.VolleyHelper.class.getDeclaredField("instance");
            volley.setAccessible(true);
            Object helper = volley.get(null);
            if (helper != null) {
                java.lang.reflect.Field queue = helper.getClass().getDeclaredField("queue");
                queue.setAccessible(true);
                com.android.volley.RequestQueue requests = (com.android.volley.RequestQueue) queue.get(helper);
                requests.cancelAll(request -> true);
                requests.stop();
                volley.set(null, null);
            }
            for (String holder : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                    "com.alibaba.android.arouter.core.LogisticsCenter"}) {
                java.lang.reflect.Field context = Class.forName(holder).getDeclaredField("mContext");
                context.setAccessible(true);
                context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
            }
            java.lang.reflect.Field tags = com.branetro.common.util.ClickUtils.class.getDeclaredField("lastTagTimes");
            tags.setAccessible(true);
            ((java.util.Map<?, ?>) tags.get(null)).clear();
            java.lang.reflect.Field lastClick = com.branetro.common.util.ClickUtils.class.getDeclaredField("lastClickId");
            lastClick.setAccessible(true);
            lastClick.setInt(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the requests a test's screens still have under way reach the stand-in server before the
     * next test resets it (they would otherwise land on the next test's user, who has the same id):
     * runs the main looper until the server has had no request for half a second.
     */
    public static void quiet() {
        Object seen = null;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 500) {
            java.util.List<?> received = standin.server.StandInServer.shared().state().received();
            Object last = received.isEmpty() ? null : received.get(received.size() - 1);
            if (last != seen) {
                seen = last;
                quietSince = System.currentTimeMillis();
            }
            run(50);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the main looper for the given time of the app's clock. */
    public static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (answers come from other threads), at most 20 s. */
    public static void runUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The intent the activity started last, or null. */
    public static Intent startedBy(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    /** Waits until the activity starts the given activity, then starts it as the system would. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> to) {
        runUntil(from.getClass().getSimpleName() + " to open " + to.getSimpleName(), () -> {
            Intent intent = startedBy(from);
            return intent != null && intent.getComponent() != null
                    && intent.getComponent().getClassName().equals(to.getName());
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(to, intent).setup();
    }

    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is showing", dialog);
        return dialog;
    }

    /**
     * Writes what an adapter tells its list into told, one entry a call: "inserted 10+5",
     * "changed 0+2", "removed 0+1", "moved 10>15" or "all changed".
     */
    public static RecyclerView.AdapterDataObserver notices(java.util.List<String> told) {
        return new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told.add("all changed");
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                told.add("changed " + start + "+" + count);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                told.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                told.add("removed " + start + "+" + count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                told.add("moved " + from + ">" + to);
            }
        };
    }


    /** A phone with OpenGL ES 2 and a back (0) and a front (1) camera, which a camera preview needs. */
    public static void twoCameras() {
        android.content.pm.ConfigurationInfo gles2 = new android.content.pm.ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((android.app.ActivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        android.hardware.Camera.CameraInfo front = new android.hardware.Camera.CameraInfo();
        front.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(1, front);
    }

    public static void click(View view) {
        assertNotNull("nothing to tap", view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        TextView field = activity.findViewById(id);
        assertNotNull("no field " + id, field);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A returning user: the guide was shown and the full start ran (as MyApplication.onCreate does
     * on later launches), and the phone is logged in through the login code's own requests
     * (code, then UserCheckMobile), which store the session as the login screens do.
     */
    public static void loggedIn(String phone) {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        com.branetro.common.util.SpUtils.getInstance()
                .putSpFileNameData("com.fenranex.mup004_sp_post", "WelcomeGuide", true);
        com.fenranex.mup004.application.MyApplication.getInstance().init();
        standin.server.StandInServer server = standin.server.StandInServer.shared();
        boolean[] done = {false};
        com.fenranex.mup004.presenter.impl.home.RegisterActPImpl login =
                new com.fenranex.mup004.presenter.impl.home.RegisterActPImpl(context);
        login.setResponseCallback((response, tag) -> done[0] |= "BIND_PHONE".equals(tag) && Boolean.TRUE.equals(response));
        login.getPhoneCode(phone);
        runUntil("the code for " + phone, () -> server.state().sms().lastCode(phone) != null);
        login.bindPhone(phone, server.state().sms().lastCode(phone), "", "0");
        runUntil("the login of " + phone, () -> done[0]);
    }

    /** The home screen as the start opens it for a logged-in user, after its first requests came back. */
    public static ActivityController<com.fenranex.mup004.main.activity.NativeHomeNewNewActivity> openHome() {
        ActivityController<com.fenranex.mup004.main.activity.NativeHomeNewNewActivity> home =
                Robolectric.buildActivity(com.fenranex.mup004.main.activity.NativeHomeNewNewActivity.class).setup();
        run(3000);
        return home;
    }

    /** The visible views of the screen, one a line, indented by depth, with their ids and texts. */
    public static String viewTree(View root) {
        StringBuilder out = new StringBuilder();
        appendTree(root, 0, out);
        return out.toString();
    }

    private static void appendTree(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(name(view));
        if (view.getContentDescription() != null) {
            out.append(" [").append(view.getContentDescription()).append(']');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendTree(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    /** The view's class, its id's name and its text. */
    public static String name(View view) {
        if (view == null) {
            return "nothing";
        }
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException noName) {
                name += " #" + view.getId();
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            name += " \"" + ((TextView) view).getText() + "\"";
        }
        return name;
    }

    /** With -Dscreens=true, each screen still open at the end of a test is drawn into screens/ of the build folder. */
    private static int drawn;

    private static void drawIfAsked(Activity activity) {
        if (Boolean.getBoolean("screens")) {
            try {
                screenshot(activity, "screens/" + (++drawn) + "-" + activity.getClass().getSimpleName() + ".png");
            } catch (IOException | RuntimeException e) {
                System.out.println("could not draw " + activity + ": " + e);
            }
        }
    }

    /**
     * Fails unless the view shows on its screen: it and its parents visible, a size after layout,
     * and something drawn (a text, a picture, a background or views inside it).
     */
    public static void assertShows(View view) {
        assertNotNull("no view to show", view);
        String name;
        try {
            name = view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noId) {
            name = view.getClass().getSimpleName();
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            org.junit.Assert.assertEquals(name + " is hidden", View.VISIBLE, v.getVisibility());
        }
        org.junit.Assert.assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        boolean drawn = view.getBackground() != null
                || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null
                || view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0;
        org.junit.Assert.assertTrue(name + " draws nothing", drawn);
    }

    /** Draws the screen (Robolectric's native graphics) into a PNG in the build folder. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File dir = new File(System.getProperty("build.dir", "target"));
        dir.mkdirs();
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
