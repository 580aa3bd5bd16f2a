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
final class StartDriver {

    private StartDriver() {
    }

    /** Runs the main looper for the given time of the app's clock. */
    static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (answers come from other threads), at most 20 s. */
    static void runUntil(String what, BooleanSupplier condition) {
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
    static Intent startedBy(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    /** Waits until the activity starts the given activity, then starts it as the system would. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> to) {
        runUntil(from.getClass().getSimpleName() + " to open " + to.getSimpleName(), () -> {
            Intent intent = startedBy(from);
            return intent != null && intent.getComponent() != null
                    && intent.getComponent().getClassName().equals(to.getName());
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(to, intent).setup();
    }

    static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is showing", dialog);
        return dialog;
    }

    static void click(View view) {
        assertNotNull("nothing to tap", view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        TextView field = activity.findViewById(id);
        assertNotNull("no field " + id, field);
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible views of the screen, one a line, indented by depth, with their ids and texts. */
    static String viewTree(View root) {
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
        out.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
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

    /** Draws the screen (Robolectric's native graphics) into a PNG in the build folder. */
    static File screenshot(Activity activity, String name) throws IOException {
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
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
