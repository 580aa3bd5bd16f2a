package com.fenranex.mup004.customview;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's short messages. One toast at a time: a new one replaces the one still showing.
 */
public class ToastUtil {

    private static Toast toast;

    public static void makeText(Context context, String text) {
        cancel();
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * A toast drawn as text of the given size (sp) in a box of the given size (dp), at the given
     * gravity of the screen.
     */
    public static void makeText(Context context, String text, int textSize, int width, int height, int gravity) {
        cancel();
        Context app = context.getApplicationContext();
        float density = app.getResources().getDisplayMetrics().density;
        TextView view = new TextView(app);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        view.setGravity(android.view.Gravity.CENTER);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(0xCC000000);
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (width * density), (int) (height * density)));
        view.setMinimumWidth((int) (width * density));
        view.setMinimumHeight((int) (height * density));
        toast = new Toast(app);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
