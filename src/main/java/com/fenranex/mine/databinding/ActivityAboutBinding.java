/*
 * Wraps the about layout in typed view fields. inflate builds the view tree and then calls bind,
 * which finds four child views by id and stops at the first one missing. The root view must be a
 * LinearLayout, because bind casts it to one.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.branetro.common.widget.RoundImageView;

/**
 * 关于页。
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backAboutActivity;

  @NonNull
  public final TextView openWechatClientAboutActivity;

  @NonNull
  public final TextView titleAbout;

  @NonNull
  public final RoundImageView wechatImgActivityAbout;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backAboutActivity,
      @NonNull TextView openWechatClientAboutActivity, @NonNull TextView titleAbout,
      @NonNull RoundImageView wechatImgActivityAbout) {
    this.rootView = rootView;
    this.backAboutActivity = backAboutActivity;
    this.openWechatClientAboutActivity = openWechatClientAboutActivity;
    this.titleAbout = titleAbout;
    this.wechatImgActivityAbout = wechatImgActivityAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attaching is done by hand just below.
    // Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the null check. Breaking out of this labeled block therefore
    // leaves id holding the first missing view's id, which the error message then names.
    missingId: {
      id = R.id.back_about_activity;
      ImageView backAboutActivity = ViewBindings.findChildViewById(rootView, id);
      if (backAboutActivity == null) {
        break missingId;
      }

      id = R.id.open_wechat_client_about_activity;
      TextView openWechatClientAboutActivity = ViewBindings.findChildViewById(rootView, id);
      if (openWechatClientAboutActivity == null) {
        break missingId;
      }

      id = R.id.title_about;
      TextView titleAbout = ViewBindings.findChildViewById(rootView, id);
      if (titleAbout == null) {
        break missingId;
      }

      id = R.id.wechat_img_activity_about;
      RoundImageView wechatImgActivityAbout = ViewBindings.findChildViewById(rootView, id);
      if (wechatImgActivityAbout == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, backAboutActivity,
          openWechatClientAboutActivity, titleAbout, wechatImgActivityAbout);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
