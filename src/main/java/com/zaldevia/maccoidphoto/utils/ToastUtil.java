/*
 * Shows custom toasts built from inflated layouts that hold a text view and an optional icon.
 * Every public method runs the same sequence: cancel and drop the toast in the shared static
 * field, inflate a fresh layout through the application context, set the icon's visibility and
 * image, set the text, then create, position and show a new Toast. Because all methods share that
 * one field, each call replaces whatever toast any of them showed before, so only the latest
 * message stays on screen.
 */
package com.zaldevia.maccoidphoto.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldevia.maccoidphoto.MyBaseApplication;
import com.zaldevia.maccoidphoto.R;

public class ToastUtil {
	
	/**
	 * The toast currently shown by any method here. It is null before the first call and between
	 * the cancel and the new Toast.
	 */
	private static Toast mToast;

	/**
	 * Shows a long, centered toast with the icon hidden, using the same layout as the icon
	 * variants below.
	 */
	public final static void toast(String text) {
		// Cancelling first removes a toast still on screen, so rapid calls do not queue up one
		// after another.
		if (mToast != null) {
			mToast.cancel();
			mToast = null;
		}

		LayoutInflater inflater = (LayoutInflater) MyBaseApplication
				.getInstance().myContext
				.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
		// A null parent means the root's layout attributes are not applied, so the inflated view
		// is used as it is.
		View layout = inflater.inflate(R.layout.view_toast_layout, null);

		TextView title = (TextView) layout.findViewById(R.id.toast_text);

		View img = layout.findViewById(R.id.toast_inco);
		img.setVisibility(View.GONE);

		title.setText(text);

		// Creating a Toast needs a thread with a Looper, so these methods are meant for the main
		// thread.
		mToast = new Toast(MyBaseApplication.getInstance().myContext);
		int xOffset = 0;
		int yOffset = 0;
		mToast.setGravity(Gravity.CENTER, xOffset, yOffset);
		mToast.setDuration(Toast.LENGTH_LONG);
		mToast.setView(layout);
		mToast.show();
	}

	/**
	 * Same as toast except that it inflates view_toast_normal_layout, which must also contain
	 * toast_text and toast_inco, since both are used without null checks.
	 */
	public final static void toastNormal(String text) {
		if (mToast != null) {

			mToast.cancel();
			mToast = null;
		}

		LayoutInflater inflater = (LayoutInflater) MyBaseApplication
				.getInstance().myContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater
				.inflate(R.layout.view_toast_normal_layout, null);

		TextView title = (TextView) layout.findViewById(R.id.toast_text);

		View img = layout.findViewById(R.id.toast_inco);
		img.setVisibility(View.GONE);

		title.setText(text);

		mToast = new Toast(MyBaseApplication.getInstance().myContext);
		int xOffset = 0;
		int yOffset = 0;
		mToast.setGravity(Gravity.CENTER, xOffset, yOffset);
		mToast.setDuration(Toast.LENGTH_LONG);
		mToast.setView(layout);
		mToast.show();
	}

    public final static void toastSuccess(String text) {
        if (mToast != null) {

            mToast.cancel();
            mToast = null;
        }

        LayoutInflater inflater = (LayoutInflater) MyBaseApplication
                .getInstance().myContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.view_toast_layout, null);


        View img = layout.findViewById(R.id.toast_inco);
        // The icon is made visible but no image is set, so it shows whatever the layout gives
        // toast_inco.
        img.setVisibility(View.VISIBLE);


        TextView title = (TextView) layout.findViewById(R.id.toast_text);
        title.setText(text);

        mToast = new Toast(MyBaseApplication.getInstance().myContext);
        int xOffset = 0;
        int yOffset = 0;
        mToast.setGravity(Gravity.CENTER, xOffset, yOffset);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.setView(layout);
        mToast.show();
    }
	public final static void toastWarning(String text) {
		if (mToast != null) {

			mToast.cancel();
			mToast = null;
		}

		LayoutInflater inflater = (LayoutInflater) MyBaseApplication
				.getInstance().myContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.view_toast_layout, null);


		// The cast requires toast_inco to be an ImageView, whereas toast and toastSuccess only
		// treat it as a View.
		ImageView img = (ImageView) layout.findViewById(R.id.toast_inco);
		img.setVisibility(View.VISIBLE);

	    img.setImageResource(R.drawable.toastwarning);

		TextView title = (TextView) layout.findViewById(R.id.toast_text);
		title.setText(text);

		mToast = new Toast(MyBaseApplication.getInstance().myContext);
		int xOffset = 0;
		int yOffset = 0;
		mToast.setGravity(Gravity.CENTER, xOffset, yOffset);
		mToast.setDuration(Toast.LENGTH_LONG);
		mToast.setView(layout);
		mToast.show();
	}


	/**
	 * Unlike the other methods, this one shows a short toast anchored near the top instead of
	 * centered.
	 */
	public final static void toastFaceCheckWarning(String text) {
		if (mToast != null) {

			mToast.cancel();
			mToast = null;
		}

		LayoutInflater inflater = (LayoutInflater) MyBaseApplication
				.getInstance().myContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.view_toast_layout, null);


		ImageView img = (ImageView) layout.findViewById(R.id.toast_inco);
		img.setVisibility(View.VISIBLE);

		img.setImageResource(R.mipmap.icon_id_photo_direct_hint_right);

		TextView title = (TextView) layout.findViewById(R.id.toast_text);
		title.setText(text);

		mToast = new Toast(MyBaseApplication.getInstance().myContext);
		// With top gravity, the y offset places the toast 140 pixels below the top edge.
		mToast.setGravity(Gravity.TOP, 0, 140);
		mToast.setDuration(Toast.LENGTH_SHORT);
		mToast.setView(layout);
		mToast.show();
	}

	/**
	 * Takes any drawable or mipmap resource id in resId and shows it in the icon view.
	 */
	public final static void toastIcon(String text,int resId) {
		if (mToast != null) {

			mToast.cancel();
			mToast = null;
		}

		LayoutInflater inflater = (LayoutInflater) MyBaseApplication
				.getInstance().myContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.view_toast_layout, null);


		ImageView img = (ImageView) layout.findViewById(R.id.toast_inco);
		img.setVisibility(View.VISIBLE);

		img.setImageResource(resId);

		TextView title = (TextView) layout.findViewById(R.id.toast_text);
		title.setText(text);

		mToast = new Toast(MyBaseApplication.getInstance().myContext);
		int xOffset = 0;
		int yOffset = 0;
		mToast.setGravity(Gravity.CENTER, xOffset, yOffset);
		mToast.setDuration(Toast.LENGTH_LONG);
		mToast.setView(layout);
		mToast.show();
	}


}
