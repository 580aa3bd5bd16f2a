/*
 * Turns the my_user_share_posters layout into a typed holder for a poster view. inflate builds the
 * tree and bind looks up eight children by id: two images, five text views and a LinearLayout. All
 * of them are stored with the RelativeLayout root in final fields. Callers fill the public views
 * and use getRoot() to show the whole tree. Every child is required, so one missing id makes bind
 * throw rather than return a holder with null fields.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

public final class MyUserSharePostersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgIvPosters;

  @NonNull
  public final TextView descTvPosters;

  @NonNull
  public final TextView fansTvPosters;

  @NonNull
  public final TextView likeTvPosters;

  @NonNull
  public final ImageView logoIvPosters;

  @NonNull
  public final TextView nameTvPosters;

  @NonNull
  public final TextView postTvPosters;

  /**
   * Bound from the child whose layout id is task. Unlike the other poster fields, it is a
   * LinearLayout, so its children stay reachable through it.
   */
  @NonNull
  public final LinearLayout task;

  private MyUserSharePostersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIvPosters,
      @NonNull TextView descTvPosters, @NonNull TextView fansTvPosters,
      @NonNull TextView likeTvPosters, @NonNull ImageView logoIvPosters,
      @NonNull TextView nameTvPosters, @NonNull TextView postTvPosters,
      @NonNull LinearLayout task) {
    this.rootView = rootView;
    this.bgIvPosters = bgIvPosters;
    this.descTvPosters = descTvPosters;
    this.fansTvPosters = fansTvPosters;
    this.likeTvPosters = likeTvPosters;
    this.logoIvPosters = logoIvPosters;
    this.nameTvPosters = nameTvPosters;
    this.postTvPosters = postTvPosters;
    this.task = task;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyUserSharePostersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyUserSharePostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below and dereferences
    // parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.my_user_share_posters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyUserSharePostersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eight lookups run in a fixed order: bg, desc, fans, like, logo, name, post, task. Each
    // assigns id first. For example, if both like_tv_posters and name_tv_posters are absent, the
    // break at the like check reports only like_tv_posters.
    missingId: {
      id = R.id.bg_iv_posters;
      ImageView bgIvPosters = ViewBindings.findChildViewById(rootView, id);
      if (bgIvPosters == null) {
        break missingId;
      }

      id = R.id.desc_tv_posters;
      TextView descTvPosters = ViewBindings.findChildViewById(rootView, id);
      if (descTvPosters == null) {
        break missingId;
      }

      id = R.id.fans_tv_posters;
      TextView fansTvPosters = ViewBindings.findChildViewById(rootView, id);
      if (fansTvPosters == null) {
        break missingId;
      }

      id = R.id.like_tv_posters;
      TextView likeTvPosters = ViewBindings.findChildViewById(rootView, id);
      if (likeTvPosters == null) {
        break missingId;
      }

      id = R.id.logo_iv_posters;
      ImageView logoIvPosters = ViewBindings.findChildViewById(rootView, id);
      if (logoIvPosters == null) {
        break missingId;
      }

      id = R.id.name_tv_posters;
      TextView nameTvPosters = ViewBindings.findChildViewById(rootView, id);
      if (nameTvPosters == null) {
        break missingId;
      }

      id = R.id.post_tv_posters;
      TextView postTvPosters = ViewBindings.findChildViewById(rootView, id);
      if (postTvPosters == null) {
        break missingId;
      }

      id = R.id.task;
      // findChildViewById's result is cast to the declared type on assignment. If the task view
      // has another class, this line throws ClassCastException instead of taking the missing-view
      // path.
      LinearLayout task = ViewBindings.findChildViewById(rootView, id);
      if (task == null) {
        break missingId;
      }

      // The root is cast only after all eight children have been found. A RelativeLayout is
      // required, and any other root class throws ClassCastException here.
      return new MyUserSharePostersBinding((RelativeLayout) rootView, bgIvPosters, descTvPosters,
          fansTvPosters, likeTvPosters, logoIvPosters, nameTvPosters, postTvPosters, task);
    }
    // The message carries the full resource name of the id left in id, so it names the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
