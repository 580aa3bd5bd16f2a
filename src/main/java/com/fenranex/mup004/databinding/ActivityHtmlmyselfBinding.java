/*
 * Binds the activity_htmlmyself layout to typed fields. inflate builds a tree whose root must be a
 * LinearLayout and passes it to bind, which finds four required children by id in order and builds
 * the binding only if all of them exist. No public field aliases the root here, so it is reached
 * only through getRoot. The WebView is the platform android.webkit class.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class ActivityHtmlmyselfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackHtmlmyself;

  /**
   * Found by id below the root, so it is a separate view from the LinearLayout root that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout mainHtmlmyself;

  @NonNull
  public final TextView spaceHtmlmyself;

  /**
   * The platform android.webkit.WebView; a view of an unrelated class under web_htmlmyself makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final WebView webHtmlmyself;

  /**
   * Private, so an instance exists only after bind has found all four children.
   */
  private ActivityHtmlmyselfBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBackHtmlmyself, @NonNull RelativeLayout mainHtmlmyself,
      @NonNull TextView spaceHtmlmyself, @NonNull WebView webHtmlmyself) {
    this.rootView = rootView;
    this.btnBackHtmlmyself = btnBackHtmlmyself;
    this.mainHtmlmyself = mainHtmlmyself;
    this.spaceHtmlmyself = spaceHtmlmyself;
    this.webHtmlmyself = webHtmlmyself;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlmyselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlmyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root rather than the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_htmlmyself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlmyselfBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_back_htmlmyself;
      ImageView btnBackHtmlmyself = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHtmlmyself == null) {
        break missingId;
      }

      // First-missing wins: if btn_back_htmlmyself exists but main_htmlmyself does not, id is
      // R.id.main_htmlmyself at the break and the last two lookups never run.
      id = R.id.main_htmlmyself;
      RelativeLayout mainHtmlmyself = ViewBindings.findChildViewById(rootView, id);
      if (mainHtmlmyself == null) {
        break missingId;
      }

      id = R.id.space_htmlmyself;
      TextView spaceHtmlmyself = ViewBindings.findChildViewById(rootView, id);
      if (spaceHtmlmyself == null) {
        break missingId;
      }

      id = R.id.web_htmlmyself;
      WebView webHtmlmyself = ViewBindings.findChildViewById(rootView, id);
      if (webHtmlmyself == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root that is not a LinearLayout
      // surfaces as ClassCastException only once every child has been found.
      return new ActivityHtmlmyselfBinding((LinearLayout) rootView, btnBackHtmlmyself,
          mainHtmlmyself, spaceHtmlmyself, webHtmlmyself);
    }
    // getResourceName gives the package:type/entry name of the id that broke out; the failure is
    // thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
