package com.zaldevia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.util.PhotoTransitBean;
import com.example.home.FakeMediaStore;
import com.fenranex.mup004.StartDriver;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.post.send.activity.SelectPhotoActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import standin.server.ServerState;
import standin.server.StandInServer;

/**
 * Helpers of the AI tools tests: a logged-in user on the home screen (StartDriver's start), the
 * tool's screens the app opens from a home tile, picking a picture in the album, a selfie, waiting.
 */
public final class AiTools {

    private static NativeHomeNewNewActivity home;
    /** The screens that follow and open started, to find the one that an album pick comes back to. */
    private static final java.util.List<ActivityController<? extends Activity>> SCREENS = new java.util.ArrayList<>();

    /** The tap guards of the tools (a static time of the last tap, which each test's clock would meet again). */
    private static final String[] TAP_GUARDS = {"com.zaldevia.maccoidphoto.utils.ViewUtils", "com.zaldevia.verifyface.utils.ViewUtils",
            "com.zaldevia.verifyskin.utils.ViewUtils", "com.zaldevia.skinquality.ViewUtils", "com.zaldevia.verifybody.utils.ViewUtils",
            "com.zaldevia.cartoon.utils.ViewUtils"};

    private AiTools() {
    }

    public static ServerState server() {
        return StandInServer.shared().state();
    }

    /**
     * For @Before: a fresh server and process, the phone logged in as a returning user
     * (StartDriver.loggedIn), with camera and storage allowed (the tools ask for them first);
     * returns the user's id.
     */
    public static long start(String phone) {
        StartDriver.fresh();
        try {
            for (String guard : TAP_GUARDS) {
                java.lang.reflect.Field last = Class.forName(guard).getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, -1_000_000L);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        PhotoTransitBean.getInstance().setImagePath("");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartDriver.loggedIn(phone);
        return server().userByPhone(phone).uid;
    }

    /** For @After: lets the last requests land, then destroys every screen the test opened. */
    public static void finish() {
        StartDriver.closeAll();
        home = null;
        SCREENS.clear();
    }

    /** The home screen (StartDriver.openHome), its tile tapped, and the tool's screen that the tile opens. */
    public static <T extends Activity> T fromTile(int tile, Class<T> tool) {
        ActivityController<NativeHomeNewNewActivity> opened = StartDriver.openHome();
        StartDriver.open(opened);
        home = opened.get();
        StartDriver.click(home.findViewById(tile));
        return follow(home, tool);
    }

    /** The home screen that fromTile opened. */
    public static NativeHomeNewNewActivity home() {
        return home;
    }

    /** The screen that the given one starts (StartDriver.follow), kept to be destroyed after the test. */
    public static <T extends Activity> T follow(Activity from, Class<T> to) {
        ActivityController<T> next = StartDriver.follow(from, to);
        StartDriver.open(next);
        SCREENS.add(next);
        return next.get();
    }

    /** A screen started with the intent that a step the test can't run (the camera's) would start it with. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> next = Robolectric.buildActivity(screen, intent).setup();
        StartDriver.open(next);
        SCREENS.add(next);
        return next.get();
    }

    /**
     * The album: the device holds this one picture; tapping the album button opens the app's
     * picker (SelectPhotoActivity), where the picture is picked; the picker closes and the screen
     * comes back to the front (onResume), where the tools take the picked path.
     */
    public static void pickFromAlbum(Activity screen, View albumButton, Bitmap picture) {
        FakeMediaStore.install();
        FakeMediaStore.addPicture("Camera", "picked.jpg", jpegBytes(picture));
        StartDriver.click(albumButton);
        SelectPhotoActivity album = follow(screen, SelectPhotoActivity.class);
        RecyclerView grid = album.findViewById(com.fenranex.post.R.id.SendPost_SelectPic_List);
        waitFor("the album's picture", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        StartDriver.click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(com.fenranex.post.R.id.check_view));
        assertTrue("the album stays open", album.isFinishing());
        for (ActivityController<? extends Activity> opened : SCREENS) {
            if (opened.get() == screen) {
                opened.pause().resume();
            }
        }
    }

    /** The shown view with this id anywhere on the screen's window (pop-ups included). */
    public static View shown(Activity activity, int id) {
        View found = findShown(activity, id);
        assertNotNull("nothing shown with id " + id, found);
        return found;
    }

    /** Fails unless each view with these ids shows on the screen's window (StartDriver.assertShows), once it is laid out. */
    public static void shows(Activity screen, int... ids) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : ids) {
            View view = screen.getWindow().getDecorView().findViewById(id);
            assertNotNull("no view with id " + id, view);
            StartDriver.assertShows(view);
        }
    }

    /** The shown view with this id on the screen's window, or null. */
    public static View findShown(Activity activity, int id) {
        return find(activity.getWindow().getDecorView(), id);
    }

    private static View find(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = find(((ViewGroup) root).getChildAt(i), id);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /** Whether a VipBuyDialog pop-up (the VIP offer) shows on the screen's window. */
    public static boolean vipOffered(Activity activity) {
        return popupShown(activity, com.branetro.common.dialog.VipBuyDialog.class);
    }

    /** Whether a pop-up of this type shows on the screen's window. */
    public static boolean popupShown(Activity activity, Class<? extends com.lxj.xpopup.core.BasePopupView> type) {
        return popupShown(activity.getWindow().getDecorView(), type);
    }

    private static boolean popupShown(View view, Class<? extends com.lxj.xpopup.core.BasePopupView> type) {
        if (type.isInstance(view) && ((com.lxj.xpopup.core.BasePopupView) view).isShow()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (popupShown(((ViewGroup) view).getChildAt(i), type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A selfie-like picture, w x h: a box of the colour skin (an eighth in from each edge) on a grey ground. */
    public static Bitmap selfie(int w, int h, int skin) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(200, 200, 200));
        Paint paint = new Paint();
        paint.setColor(skin);
        canvas.drawRect(w / 8f, h / 8f, w * 7 / 8f, h * 7 / 8f, paint);
        return bitmap;
    }

    /** The picture that the stand-in serves at this address, decoded. */
    public static Bitmap served(String url) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            byte[] bytes = in.readAllBytes();
            Bitmap picture = android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            assertNotNull("no picture at " + url, picture);
            return picture;
        } catch (IOException e) {
            throw new AssertionError(url, e);
        }
    }

    /** Fails unless the colour is the expected one, each channel within 12 (JPEG's and scaling's losses). */
    public static void assertColour(int expected, int actual) {
        boolean near = Math.abs(Color.red(expected) - Color.red(actual)) <= 12 && Math.abs(Color.green(expected) - Color.green(actual)) <= 12
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 12;
        assertTrue(String.format("expected #%06X, got #%08X", expected & 0xffffff, actual), near);
    }

    public static byte[] jpegBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The picture as the camera screens upload a shot: one part "img" holding the JPEG. */
    public static MultipartBody.Part shot(Bitmap bitmap) {
        return MultipartBody.Part.createFormData("img", "shot.jpg", RequestBody.create(MediaType.parse("*/*"), jpegBytes(bitmap)));
    }

    /** The picture written as a JPEG file. */
    public static String jpeg(File dir, String name, Bitmap bitmap) {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file.getAbsolutePath();
    }

    /** Runs the main looper (and the app's clock, 50 ms a round) until the condition holds (the requests run on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Runs the main looper until the condition holds without moving the app's clock (for screens that go on when their time is up). */
    public static void settle(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Whether the server received a request to this path (any case, without the leading slash). */
    public static boolean received(String path) {
        for (ServerState.Received r : server().received()) {
            if (r.path.replaceAll("^/+", "").equalsIgnoreCase(path)) {
                return true;
            }
        }
        return false;
    }
}
