/*
 * Wraps the more-recommend layout, which has a back icon, a title, a SwipeRefreshLayout and a
 * RecyclerView. inflate creates the view tree and bind looks up each child by id, throwing with
 * the resource name of the first one not found. Because bind casts the root, the layout's root has
 * to be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;

/**
 * 推荐列表页。
 */
public final class ActivityMoreRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backActivityMoreRecommend;

  @NonNull
  public final SwipeRefreshLayout refreshRvActivityMoreRecommend;

  @NonNull
  public final RecyclerView rvActivityMoreRecommend;

  @NonNull
  public final TextView titleActivityMoreRecommend;

  private ActivityMoreRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backActivityMoreRecommend,
      @NonNull SwipeRefreshLayout refreshRvActivityMoreRecommend,
      @NonNull RecyclerView rvActivityMoreRecommend,
      @NonNull TextView titleActivityMoreRecommend) {
    this.rootView = rootView;
    this.backActivityMoreRecommend = backActivityMoreRecommend;
    this.refreshRvActivityMoreRecommend = refreshRvActivityMoreRecommend;
    this.rvActivityMoreRecommend = rvActivityMoreRecommend;
    this.titleActivityMoreRecommend = titleActivityMoreRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A true attachToParent adds the view through
    // parent.addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order: back icon, refresh layout, list, then title. If several are
    // missing, id and the message name only the first of them.
    missingId: {
      id = R.id.back_activity_more_recommend;
      ImageView backActivityMoreRecommend = ViewBindings.findChildViewById(rootView, id);
      if (backActivityMoreRecommend == null) {
        break missingId;
      }

      id = R.id.refresh_rv_activity_more_recommend;
      // Found by its own id rather than through the list, so both the refresh layout and the
      // RecyclerView must exist in the layout for bind to succeed.
      SwipeRefreshLayout refreshRvActivityMoreRecommend = ViewBindings.findChildViewById(rootView, id);
      if (refreshRvActivityMoreRecommend == null) {
        break missingId;
      }

      id = R.id.rv_activity_more_recommend;
      RecyclerView rvActivityMoreRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityMoreRecommend == null) {
        break missingId;
      }

      id = R.id.title_activity_more_recommend;
      TextView titleActivityMoreRecommend = ViewBindings.findChildViewById(rootView, id);
      if (titleActivityMoreRecommend == null) {
        break missingId;
      }

      // Reached only when all four lookups return views. The root is then cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new ActivityMoreRecommendBinding((LinearLayout) rootView, backActivityMoreRecommend,
          refreshRvActivityMoreRecommend, rvActivityMoreRecommend, titleActivityMoreRecommend);
    }
    // Converts the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
