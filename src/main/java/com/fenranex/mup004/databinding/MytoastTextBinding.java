/*
 * Gives typed access to a text-only toast layout: a RelativeLayout root with a single TextView
 * inside it. inflate builds the layout and passes its root to bind, which returns an instance or
 * throws if that TextView is absent.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class MytoastTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mytoastTv;

  private MytoastTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView mytoastTv) {
    this.rootView = rootView;
    this.mytoastTv = mytoastTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MytoastTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MytoastTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mytoast_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MytoastTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.mytoastTv;
      // This is the only lookup, so on a miss the thrown message names mytoastTv.
      TextView mytoastTv = ViewBindings.findChildViewById(rootView, id);
      if (mytoastTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new MytoastTextBinding((RelativeLayout) rootView, mytoastTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
