/*
 * Binds the fragment_account_setting layout, which has a LinearLayout root, to six required
 * children: four BindItemPanel views, a RelativeLayout and a ClearCachePanel. inflate builds the
 * tree and passes it to bind, which finds each child by id in the order the fields are declared.
 * If any child is absent, bind throws NullPointerException naming that child's id. Otherwise it
 * builds the instance through the private constructor, so each public final field refers to a view
 * that was found.
 */
package com.fenranex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mine.R;
import com.fenranex.mine.setup.view.BindItemPanel;
import com.fenranex.mine.setup.view.ClearCachePanel;

public final class FragmentAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BindItemPanel asPhone;

  @NonNull
  public final BindItemPanel asQq;

  @NonNull
  public final BindItemPanel asWechat;

  @NonNull
  public final BindItemPanel asWeibo;

  @NonNull
  public final RelativeLayout cancellationFragmentAccountSetting;

  @NonNull
  public final ClearCachePanel clearCachePanelAccountSetting;

  /**
   * Called only from bind after all six lookups have succeeded, so none of these references is
   * null once the object exists.
   */
  private FragmentAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull BindItemPanel asPhone, @NonNull BindItemPanel asQq, @NonNull BindItemPanel asWechat,
      @NonNull BindItemPanel asWeibo,
      @NonNull RelativeLayout cancellationFragmentAccountSetting,
      @NonNull ClearCachePanel clearCachePanelAccountSetting) {
    this.rootView = rootView;
    this.asPhone = asPhone;
    this.asQq = asQq;
    this.asWechat = asWechat;
    this.asWeibo = asWeibo;
    this.cancellationFragmentAccountSetting = cancellationFragmentAccountSetting;
    this.clearCachePanelAccountSetting = clearCachePanelAccountSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params, and
    // the addView below attaches it when requested. A true attachToParent with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves the missing view's id behind. For
    // example, if the four BindItemPanel lookups succeed but cancellation_fragment_account_setting
    // is absent, the message names that id, and clear_cache_panel_account_setting is never
    // searched.
    missingId: {
      id = R.id.as_phone;
      BindItemPanel asPhone = ViewBindings.findChildViewById(rootView, id);
      if (asPhone == null) {
        break missingId;
      }

      id = R.id.as_qq;
      BindItemPanel asQq = ViewBindings.findChildViewById(rootView, id);
      if (asQq == null) {
        break missingId;
      }

      id = R.id.as_wechat;
      BindItemPanel asWechat = ViewBindings.findChildViewById(rootView, id);
      if (asWechat == null) {
        break missingId;
      }

      id = R.id.as_weibo;
      BindItemPanel asWeibo = ViewBindings.findChildViewById(rootView, id);
      if (asWeibo == null) {
        break missingId;
      }

      id = R.id.cancellation_fragment_account_setting;
      RelativeLayout cancellationFragmentAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFragmentAccountSetting == null) {
        break missingId;
      }

      id = R.id.clear_cache_panel_account_setting;
      // The generic lookup is cast to ClearCachePanel on assignment. A view with this id of
      // another class throws ClassCastException, not the missing-id error.
      ClearCachePanel clearCachePanelAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (clearCachePanelAccountSetting == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child was found.
      return new FragmentAccountSettingBinding((LinearLayout) rootView, asPhone, asQq, asWechat,
          asWeibo, cancellationFragmentAccountSetting, clearCachePanelAccountSetting);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the failure names
    // the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
