/*
 * Holds typed references to the fourteen views of the nav_header_main layout, so callers can reach
 * them without repeated lookups. inflate builds the view tree from the layout and hands it to
 * bind. bind can also be called on a tree inflated elsewhere. It resolves every child by id and
 * calls the private constructor only after all of them are found, so a finished binding never
 * holds a null view. All fields are final once it is built.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Root LinearLayout of the layout, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutMenu;

  @NonNull
  public final TextView addreMenu;

  @NonNull
  public final TextView caogaoCountMenu;

  @NonNull
  public final RelativeLayout caogaoLayoutMenu;

  @NonNull
  public final TextView caogaoMenu;

  @NonNull
  public final TextView fankuiMenu;

  @NonNull
  public final TextView fuliMenu;

  @NonNull
  public final TextView infoMenu;

  @NonNull
  public final TextView jifenMenu;

  @NonNull
  public final TextView messCountMenu;

  @NonNull
  public final RelativeLayout messLayoutMenu;

  @NonNull
  public final TextView messMenu;

  @NonNull
  public final TextView settingMenu;

  /**
   * Bound as a plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View spaceMenu;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutMenu,
      @NonNull TextView addreMenu, @NonNull TextView caogaoCountMenu,
      @NonNull RelativeLayout caogaoLayoutMenu, @NonNull TextView caogaoMenu,
      @NonNull TextView fankuiMenu, @NonNull TextView fuliMenu, @NonNull TextView infoMenu,
      @NonNull TextView jifenMenu, @NonNull TextView messCountMenu,
      @NonNull RelativeLayout messLayoutMenu, @NonNull TextView messMenu,
      @NonNull TextView settingMenu, @NonNull View spaceMenu) {
    this.rootView = rootView;
    this.aboutMenu = aboutMenu;
    this.addreMenu = addreMenu;
    this.caogaoCountMenu = caogaoCountMenu;
    this.caogaoLayoutMenu = caogaoLayoutMenu;
    this.caogaoMenu = caogaoMenu;
    this.fankuiMenu = fankuiMenu;
    this.fuliMenu = fuliMenu;
    this.infoMenu = infoMenu;
    this.jifenMenu = jifenMenu;
    this.messCountMenu = messCountMenu;
    this.messLayoutMenu = messLayoutMenu;
    this.messMenu = messMenu;
    this.settingMenu = settingMenu;
    this.spaceMenu = spaceMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so bind receives the inflated root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run in the declared order and stop at the first miss. For example, if about_menu is
    // found but addre_menu is not, id holds R.id.addre_menu when the block is left, and none of
    // the twelve later views are looked up.
    missingId: {
      id = R.id.about_menu;
      TextView aboutMenu = ViewBindings.findChildViewById(rootView, id);
      if (aboutMenu == null) {
        break missingId;
      }

      id = R.id.addre_menu;
      TextView addreMenu = ViewBindings.findChildViewById(rootView, id);
      if (addreMenu == null) {
        break missingId;
      }

      id = R.id.caogaoCount_menu;
      TextView caogaoCountMenu = ViewBindings.findChildViewById(rootView, id);
      if (caogaoCountMenu == null) {
        break missingId;
      }

      id = R.id.caogaoLayout_menu;
      RelativeLayout caogaoLayoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (caogaoLayoutMenu == null) {
        break missingId;
      }

      id = R.id.caogao_menu;
      TextView caogaoMenu = ViewBindings.findChildViewById(rootView, id);
      if (caogaoMenu == null) {
        break missingId;
      }

      id = R.id.fankui_menu;
      TextView fankuiMenu = ViewBindings.findChildViewById(rootView, id);
      if (fankuiMenu == null) {
        break missingId;
      }

      id = R.id.fuli_menu;
      TextView fuliMenu = ViewBindings.findChildViewById(rootView, id);
      if (fuliMenu == null) {
        break missingId;
      }

      id = R.id.info_menu;
      TextView infoMenu = ViewBindings.findChildViewById(rootView, id);
      if (infoMenu == null) {
        break missingId;
      }

      id = R.id.jifen_menu;
      TextView jifenMenu = ViewBindings.findChildViewById(rootView, id);
      if (jifenMenu == null) {
        break missingId;
      }

      id = R.id.messCount_menu;
      TextView messCountMenu = ViewBindings.findChildViewById(rootView, id);
      if (messCountMenu == null) {
        break missingId;
      }

      id = R.id.messLayout_menu;
      RelativeLayout messLayoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (messLayoutMenu == null) {
        break missingId;
      }

      id = R.id.mess_menu;
      TextView messMenu = ViewBindings.findChildViewById(rootView, id);
      if (messMenu == null) {
        break missingId;
      }

      id = R.id.setting_menu;
      TextView settingMenu = ViewBindings.findChildViewById(rootView, id);
      if (settingMenu == null) {
        break missingId;
      }

      id = R.id.space_menu;
      View spaceMenu = ViewBindings.findChildViewById(rootView, id);
      if (spaceMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new NavHeaderMainBinding((LinearLayout) rootView, aboutMenu, addreMenu,
          caogaoCountMenu, caogaoLayoutMenu, caogaoMenu, fankuiMenu, fuliMenu, infoMenu, jifenMenu,
          messCountMenu, messLayoutMenu, messMenu, settingMenu, spaceMenu);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the
    // exception names the view that the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
