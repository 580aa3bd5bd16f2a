/*
 * Shows custom-view toasts in several styles, each built from a layout resource inflated with the
 * application context held in BaseApplication. Every method follows the same steps: it cancels and
 * drops the previous toast in the shared mToast field so only the latest message is visible,
 * inflates a fresh layout, sets the text and the icon's visibility or image, then builds a new
 * Toast with gravity, duration and view and shows it. The variants differ only in layout, icon
 * handling, gravity and duration. toastWarningBottom is the only one that anchors to the bottom
 * and uses the short duration. mToast is separate from ToastHelper's toast, so cancelling one
 * leaves the other alone.
 */
package com.branetro.common.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.branetro.common.BaseApplication;
import com.branetro.common.R;

public class ToastUtil {
	/**
	 * Holds the toast currently shown by any method here. It is null only before the first toast.
	 */
	private static Toast mToast;
    //文本样式
    public static final void toast(String tips) {
        // Cancelling first keeps a quick series of calls from stacking messages; only the last one
        // stays.
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        // Uses BaseApplication.context rather than a caller's context, so that field must be set
        // before any toast is shown.
        LayoutInflater inflate = (LayoutInflater) BaseApplication.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v_toast = inflate.inflate(R.layout.view_toast_layout, null);
        TextView toast_text = (TextView) v_toast.findViewById(R.id.toast_text);
        View toast_inco = v_toast.findViewById(R.id.toast_inco);
        // The icon is hidden, so this style shows text only.
        toast_inco.setVisibility(View.GONE);
        toast_text.setText(tips);

        mToast = new Toast(BaseApplication.context);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.setView(v_toast);
        mToast.show();
    }

    //文本样式
    public static final void toastNormal(String tips) {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        LayoutInflater inflate = (LayoutInflater) BaseApplication.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Same text-only handling as toast, but with a different layout.
        View v_toast = inflate.inflate(R.layout.view_toast_normal_layout, null);
        TextView toast_text = (TextView) v_toast.findViewById(R.id.toast_text);
        View toast_inco = v_toast.findViewById(R.id.toast_inco);
        toast_inco.setVisibility(View.GONE);
        toast_text.setText(tips);

        mToast = new Toast(BaseApplication.context);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.setView(v_toast);
        mToast.show();
    }

    /**
     * Shows the link layout exactly as inflated, with no text or icon set.
     */
    public static final void toastLink() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        LayoutInflater inflate = (LayoutInflater) BaseApplication.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v_toast = inflate.inflate(R.layout.view_toast_link_layout, null);

        mToast = new Toast(BaseApplication.context);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_LONG);
        mToast.setView(v_toast);
        mToast.show();
    }

	//成功 带小标
	public static final void toastSuccess(String tips) {
		if (mToast != null) {
			mToast.cancel();
			mToast = null;
		}
		LayoutInflater inflate = (LayoutInflater) BaseApplication.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v_toast = inflate.inflate(R.layout.view_toast_layout, null);
		View toast_inco = v_toast.findViewById(R.id.toast_inco);
		// The icon is made visible with whatever image the layout already defines.
		toast_inco.setVisibility(View.VISIBLE);
		TextView toast_text = (TextView) v_toast.findViewById(R.id.toast_text);
		toast_text.setText(tips);

		mToast = new Toast(BaseApplication.context);
		mToast.setGravity(Gravity.CENTER, 0, 0);
		mToast.setDuration(Toast.LENGTH_LONG);
		mToast.setView(v_toast);
		mToast.show();
	}

	//警告 带小标
	public static final void toastWarning(String tips) {
		if (mToast != null) {
			mToast.cancel();
			mToast = null;
		}
		LayoutInflater inflate = (LayoutInflater) BaseApplication.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v_toast = inflate.inflate(R.layout.view_toast_layout, null);
		ImageView toast_inco = (ImageView) v_toast.findViewById(R.id.toast_inco);
		toast_inco.setVisibility(View.VISIBLE);
		// Replaces the layout's default icon with the warning image.
		toast_inco.setImageResource(R.mipmap.toastwarning);
		TextView toast_text = (TextView) v_toast.findViewById(R.id.toast_text);
		toast_text.setText(tips);

		mToast = new Toast(BaseApplication.context);
		mToast.setGravity(Gravity.CENTER, 0, 0);
		mToast.setDuration(Toast.LENGTH_LONG);
		mToast.setView(v_toast);
		mToast.show();
	}

    //警告 屏幕正下方 dp_140 处显示
    public static final void toastWarningBottom(String tips,Context context) {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
        // Inflation still uses the application context; the caller's context is used only to
        // compute the offset.
        LayoutInflater inflate = (LayoutInflater) BaseApplication.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v_toast = inflate.inflate(R.layout.view_toast_bottom_layout, null);
        TextView toast_text = (TextView) v_toast.findViewById(R.id.toast_text);
        toast_text.setText(tips);

        mToast = new Toast(BaseApplication.context);
        // The dp_140 dimension is read in dp and converted to pixels for this device, then used as
        // the distance up from the bottom edge.
        int pixel = DensityUtil.dpToPx(context, DensityUtil.getDimensDp(context, R.dimen.dp_140));
        mToast.setGravity(Gravity.BOTTOM, 0, pixel);
        // Uses the short duration, unlike every other method here, which uses the long one.
        mToast.setDuration(Toast.LENGTH_SHORT);
        mToast.setView(v_toast);
        mToast.show();
    }
	//有小标
	public static final void toastIcon(String tips, int icon) {
		if (mToast != null) {
			mToast.cancel();
			mToast = null;
		}
		LayoutInflater inflate = (LayoutInflater) BaseApplication.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v_toast = inflate.inflate(R.layout.view_toast_layout, null);
		ImageView toast_inco = (ImageView) v_toast.findViewById(R.id.toast_inco);
		toast_inco.setVisibility(View.VISIBLE);
		// The icon is any drawable resource id supplied by the caller.
		toast_inco.setImageResource(icon);
		TextView toast_text = (TextView) v_toast.findViewById(R.id.toast_text);
		toast_text.setText(tips);

		mToast = new Toast(BaseApplication.context);
		mToast.setGravity(Gravity.CENTER, 0, 0);
		mToast.setDuration(Toast.LENGTH_LONG);
		mToast.setView(v_toast);
		mToast.show();
	}
	//无小标
	public static final void toastNoIcon(String tips, int icon) {
		if (mToast != null) {
			mToast.cancel();
			mToast = null;
		}
		LayoutInflater inflate = (LayoutInflater) BaseApplication.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v_toast = inflate.inflate(R.layout.view_toast_no_icon, null);
		ImageView toast_inco = (ImageView) v_toast.findViewById(R.id.toast_inco);
		// The icon stays hidden; the image passed in is applied to that hidden view, so only the
		// text shows.
		toast_inco.setVisibility(View.GONE);
		toast_inco.setImageResource(icon);
		TextView toast_text = (TextView) v_toast.findViewById(R.id.toast_text);
		toast_text.setText(tips);

		mToast = new Toast(BaseApplication.context);
		mToast.setGravity(Gravity.CENTER, 0, 0);
		mToast.setDuration(Toast.LENGTH_LONG);
		mToast.setView(v_toast);
		mToast.show();
	}

	//无小标
	public static final void toastNoIconNew(String tips, int icon) {
		if (mToast != null) {
			mToast.cancel();
			mToast = null;
		}
		LayoutInflater inflate = (LayoutInflater) BaseApplication.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Same handling as toastNoIcon, but with the alternative layout.
		View v_toast = inflate.inflate(R.layout.view_toast_no_icon_new, null);
		ImageView toast_inco = (ImageView) v_toast.findViewById(R.id.toast_inco);
		toast_inco.setVisibility(View.GONE);
		toast_inco.setImageResource(icon);
		TextView toast_text = (TextView) v_toast.findViewById(R.id.toast_text);
		toast_text.setText(tips);

		mToast = new Toast(BaseApplication.context);
		mToast.setGravity(Gravity.CENTER, 0, 0);
		mToast.setDuration(Toast.LENGTH_LONG);
		mToast.setView(v_toast);
		mToast.show();
	}
}
