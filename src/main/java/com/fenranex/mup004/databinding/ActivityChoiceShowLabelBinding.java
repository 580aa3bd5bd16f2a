/*
 * Holds typed references to the four named views of the activity_choice_show_label layout, whose
 * root is a LinearLayout. Both inflate methods inflate that layout and hand its root to bind. bind
 * looks up back_show_tag, confirm_show_tag, flow_show_label and space_showlab in that order, and
 * it throws, naming the first absent id, before any binding exists.
 */
package com.fenranex.mup004.databinding;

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

import com.fenranex.mup004.R;
import com.branetro.common.widget.FlowView;

public final class ActivityChoiceShowLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backShowTag;

  @NonNull
  public final TextView confirmShowTag;

  @NonNull
  public final FlowView flowShowLabel;

  /**
   * Typed as plain View, so bind only requires the id to exist, not any particular view class.
   */
  @NonNull
  public final View spaceShowlab;

  private ActivityChoiceShowLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backShowTag, @NonNull TextView confirmShowTag,
      @NonNull FlowView flowShowLabel, @NonNull View spaceShowlab) {
    this.rootView = rootView;
    this.backShowTag = backShowTag;
    this.confirmShowTag = confirmShowTag;
    this.flowShowLabel = flowShowLabel;
    this.spaceShowlab = spaceShowlab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceShowLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceShowLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater never attaches; a true attachToParent
    // adds the root by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choice_show_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceShowLabelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.back_show_tag;
      ImageView backShowTag = ViewBindings.findChildViewById(rootView, id);
      if (backShowTag == null) {
        break missingId;
      }

      id = R.id.confirm_show_tag;
      TextView confirmShowTag = ViewBindings.findChildViewById(rootView, id);
      if (confirmShowTag == null) {
        break missingId;
      }

      id = R.id.flow_show_label;
      FlowView flowShowLabel = ViewBindings.findChildViewById(rootView, id);
      if (flowShowLabel == null) {
        break missingId;
      }

      id = R.id.space_showlab;
      View spaceShowlab = ViewBindings.findChildViewById(rootView, id);
      if (spaceShowlab == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups pass, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new ActivityChoiceShowLabelBinding((LinearLayout) rootView, backShowTag,
          confirmShowTag, flowShowLabel, spaceShowlab);
    }
    // id still holds the failed lookup; for example, it is confirm_show_tag when back_show_tag was
    // found but the confirm view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
