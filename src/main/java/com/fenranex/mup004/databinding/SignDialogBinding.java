/*
 * Holds typed references to the views of the sign_dialog layout, so callers reach them through
 * fields instead of doing their own lookups. An instance comes either from inflate, which builds
 * the tree from R.layout.sign_dialog and hands its root on, or from bind, when a tree already
 * exists. bind looks up each child by id in a fixed order, stops at the first one it cannot find
 * and throws with that id's resource name. So an instance only exists when every reference it
 * holds was found. All fields are final and set once by the private constructor, so an instance
 * points at the same views for its whole lifetime, and each inflate call yields a new tree and a
 * new instance.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;

/**
 * Meets the ViewBinding contract by returning, from getRoot, the view that bind received, narrowed
 * to RelativeLayout. Every other public field is final, so callers can read the references but
 * cannot reassign them.
 */
public final class SignDialogBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same object that was passed to bind,
   * cast to RelativeLayout, so a layout whose top element has another type fails at that cast in
   * bind rather than here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the id spelled in snake case from its name; for
   * example, dialogBottomBtn comes from R.id.dialog_bottom_btn. The declared type is the type the
   * lookup result is assigned to in bind.
   */
  @NonNull
  public final TextView dialogBottomBtn;

  /**
   * An ImageView, so image-specific calls need no cast; the lookup in bind fails with a
   * ClassCastException if dialog_close is some other kind of view.
   */
  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogContinuousText;

  @NonNull
  public final TextView dialogSingHintText;

  @NonNull
  public final ImageView dialogSingViewBg;

  /**
   * The dialog_* fields are looked up first in bind, ahead of every sign_* and sing_* id, so a
   * missing dialog_* view is reported before any other.
   */
  @NonNull
  public final TextView dialogTitleIntegralPoint;

  @NonNull
  public final TextView dialogTitleIntegralText;

  /**
   * The sign_* fields form ten groups, one per number word from one to ten. Each group has a
   * RelativeLayout, a point View and a plain View. bind reads them in alphabetical order of their
   * ids, not in numeric order, so eight comes first and two comes last.
   */
  @NonNull
  public final RelativeLayout signEightLayout;

  @NonNull
  public final View signEightPointView;

  @NonNull
  public final View signEightView;

  /**
   * Same three-part shape as the eight group. Nothing in this class links the three members of a
   * group beyond their ids.
   */
  @NonNull
  public final RelativeLayout signFiveLayout;

  @NonNull
  public final View signFivePointView;

  @NonNull
  public final View signFiveView;

  @NonNull
  public final RelativeLayout signFourLayout;

  @NonNull
  public final View signFourPointView;

  @NonNull
  public final View signFourView;

  @NonNull
  public final RelativeLayout signNineLayout;

  @NonNull
  public final View signNinePointView;

  @NonNull
  public final View signNineView;

  @NonNull
  public final RelativeLayout signOneLayout;

  @NonNull
  public final View signOnePointView;

  @NonNull
  public final View signOneView;

  /**
   * The only sign_* view outside the ten numbered groups. It is typed as plain View, so only View
   * methods are reachable without a cast.
   */
  @NonNull
  public final View signProgressView;

  @NonNull
  public final RelativeLayout signSevenLayout;

  @NonNull
  public final View signSevenPointView;

  @NonNull
  public final View signSevenView;

  @NonNull
  public final RelativeLayout signSixLayout;

  @NonNull
  public final View signSixPointView;

  @NonNull
  public final View signSixView;

  /**
   * The ten group is read after the six group and before the three group in bind, following the
   * alphabetical order of the ids.
   */
  @NonNull
  public final RelativeLayout signTenLayout;

  @NonNull
  public final View signTenPointView;

  @NonNull
  public final View signTenView;

  @NonNull
  public final RelativeLayout signThreeLayout;

  @NonNull
  public final View signThreePointView;

  @NonNull
  public final View signThreeView;

  @NonNull
  public final RelativeLayout signTwoLayout;

  @NonNull
  public final View signTwoPointView;

  @NonNull
  public final View signTwoView;

  /**
   * The sing_* fields form a second set of ten groups with the same number words. Each has a hint
   * TextView, an ImageView and a point TextView. bind looks them up only after every sign_* id has
   * been found.
   */
  @NonNull
  public final TextView singEightHint;

  @NonNull
  public final ImageView singEightImage;

  @NonNull
  public final TextView singEightPoint;

  @NonNull
  public final TextView singFiveHint;

  @NonNull
  public final ImageView singFiveImage;

  @NonNull
  public final TextView singFivePoint;

  @NonNull
  public final TextView singFourHint;

  @NonNull
  public final ImageView singFourImage;

  @NonNull
  public final TextView singFourPoint;

  @NonNull
  public final TextView singNineHint;

  @NonNull
  public final ImageView singNineImage;

  @NonNull
  public final TextView singNinePoint;

  @NonNull
  public final TextView singOneHint;

  @NonNull
  public final ImageView singOneImage;

  @NonNull
  public final TextView singOnePoint;

  @NonNull
  public final TextView singSevenHint;

  @NonNull
  public final ImageView singSevenImage;

  @NonNull
  public final TextView singSevenPoint;

  @NonNull
  public final TextView singSixHint;

  @NonNull
  public final ImageView singSixImage;

  @NonNull
  public final TextView singSixPoint;

  /**
   * As with the sign_* set, the order in bind is alphabetical by id, so sing_ten_* comes between
   * sing_six_* and sing_three_*.
   */
  @NonNull
  public final TextView singTenHint;

  @NonNull
  public final ImageView singTenImage;

  @NonNull
  public final TextView singTenPoint;

  @NonNull
  public final TextView singThreeHint;

  @NonNull
  public final ImageView singThreeImage;

  @NonNull
  public final TextView singThreePoint;

  @NonNull
  public final TextView singTwoHint;

  /**
   * Along with its two neighbours, the last of the sing_* lookups; only switch_view is searched
   * after the sing_two group.
   */
  @NonNull
  public final ImageView singTwoImage;

  @NonNull
  public final TextView singTwoPoint;

  /**
   * Typed as android.widget.Switch. This is the final id bind checks, so a missing switch_view is
   * reported only when every earlier lookup has succeeded.
   */
  @NonNull
  public final Switch switchView;

  /**
   * Private, so instances come only from bind, which has already rejected null for each argument.
   * The constructor does no checks of its own and stores each of its 70 arguments in the field of
   * the same name.
   */
  private SignDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogBottomBtn,
      @NonNull ImageView dialogClose, @NonNull TextView dialogContinuousText,
      @NonNull TextView dialogSingHintText, @NonNull ImageView dialogSingViewBg,
      @NonNull TextView dialogTitleIntegralPoint, @NonNull TextView dialogTitleIntegralText,
      @NonNull RelativeLayout signEightLayout, @NonNull View signEightPointView,
      @NonNull View signEightView, @NonNull RelativeLayout signFiveLayout,
      @NonNull View signFivePointView, @NonNull View signFiveView,
      @NonNull RelativeLayout signFourLayout, @NonNull View signFourPointView,
      @NonNull View signFourView, @NonNull RelativeLayout signNineLayout,
      @NonNull View signNinePointView, @NonNull View signNineView,
      @NonNull RelativeLayout signOneLayout, @NonNull View signOnePointView,
      @NonNull View signOneView, @NonNull View signProgressView,
      @NonNull RelativeLayout signSevenLayout, @NonNull View signSevenPointView,
      @NonNull View signSevenView, @NonNull RelativeLayout signSixLayout,
      @NonNull View signSixPointView, @NonNull View signSixView,
      @NonNull RelativeLayout signTenLayout, @NonNull View signTenPointView,
      @NonNull View signTenView, @NonNull RelativeLayout signThreeLayout,
      @NonNull View signThreePointView, @NonNull View signThreeView,
      @NonNull RelativeLayout signTwoLayout, @NonNull View signTwoPointView,
      @NonNull View signTwoView, @NonNull TextView singEightHint,
      @NonNull ImageView singEightImage, @NonNull TextView singEightPoint,
      @NonNull TextView singFiveHint, @NonNull ImageView singFiveImage,
      @NonNull TextView singFivePoint, @NonNull TextView singFourHint,
      @NonNull ImageView singFourImage, @NonNull TextView singFourPoint,
      @NonNull TextView singNineHint, @NonNull ImageView singNineImage,
      @NonNull TextView singNinePoint, @NonNull TextView singOneHint,
      @NonNull ImageView singOneImage, @NonNull TextView singOnePoint,
      @NonNull TextView singSevenHint, @NonNull ImageView singSevenImage,
      @NonNull TextView singSevenPoint, @NonNull TextView singSixHint,
      @NonNull ImageView singSixImage, @NonNull TextView singSixPoint,
      @NonNull TextView singTenHint, @NonNull ImageView singTenImage,
      @NonNull TextView singTenPoint, @NonNull TextView singThreeHint,
      @NonNull ImageView singThreeImage, @NonNull TextView singThreePoint,
      @NonNull TextView singTwoHint, @NonNull ImageView singTwoImage,
      @NonNull TextView singTwoPoint, @NonNull Switch switchView) {
    // The order of these assignments does not matter: every field is final and nothing reads them
    // before the constructor returns.
    this.rootView = rootView;
    this.dialogBottomBtn = dialogBottomBtn;
    this.dialogClose = dialogClose;
    this.dialogContinuousText = dialogContinuousText;
    this.dialogSingHintText = dialogSingHintText;
    this.dialogSingViewBg = dialogSingViewBg;
    this.dialogTitleIntegralPoint = dialogTitleIntegralPoint;
    this.dialogTitleIntegralText = dialogTitleIntegralText;
    this.signEightLayout = signEightLayout;
    this.signEightPointView = signEightPointView;
    this.signEightView = signEightView;
    this.signFiveLayout = signFiveLayout;
    this.signFivePointView = signFivePointView;
    this.signFiveView = signFiveView;
    this.signFourLayout = signFourLayout;
    this.signFourPointView = signFourPointView;
    this.signFourView = signFourView;
    this.signNineLayout = signNineLayout;
    this.signNinePointView = signNinePointView;
    this.signNineView = signNineView;
    this.signOneLayout = signOneLayout;
    this.signOnePointView = signOnePointView;
    this.signOneView = signOneView;
    this.signProgressView = signProgressView;
    this.signSevenLayout = signSevenLayout;
    this.signSevenPointView = signSevenPointView;
    this.signSevenView = signSevenView;
    this.signSixLayout = signSixLayout;
    this.signSixPointView = signSixPointView;
    this.signSixView = signSixView;
    this.signTenLayout = signTenLayout;
    this.signTenPointView = signTenPointView;
    this.signTenView = signTenView;
    this.signThreeLayout = signThreeLayout;
    this.signThreePointView = signThreePointView;
    this.signThreeView = signThreeView;
    this.signTwoLayout = signTwoLayout;
    this.signTwoPointView = signTwoPointView;
    this.signTwoView = signTwoView;
    this.singEightHint = singEightHint;
    this.singEightImage = singEightImage;
    this.singEightPoint = singEightPoint;
    this.singFiveHint = singFiveHint;
    this.singFiveImage = singFiveImage;
    this.singFivePoint = singFivePoint;
    this.singFourHint = singFourHint;
    this.singFourImage = singFourImage;
    this.singFourPoint = singFourPoint;
    this.singNineHint = singNineHint;
    this.singNineImage = singNineImage;
    this.singNinePoint = singNinePoint;
    this.singOneHint = singOneHint;
    this.singOneImage = singOneImage;
    this.singOnePoint = singOnePoint;
    this.singSevenHint = singSevenHint;
    this.singSevenImage = singSevenImage;
    this.singSevenPoint = singSevenPoint;
    this.singSixHint = singSixHint;
    this.singSixImage = singSixImage;
    this.singSixPoint = singSixPoint;
    this.singTenHint = singTenHint;
    this.singTenImage = singTenImage;
    this.singTenPoint = singTenPoint;
    this.singThreeHint = singThreeHint;
    this.singThreeImage = singThreeImage;
    this.singThreePoint = singThreePoint;
    this.singTwoHint = singTwoHint;
    this.singTwoImage = singTwoImage;
    this.singTwoPoint = singTwoPoint;
    this.switchView = switchView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object on every call; it does not re-inflate or re-find anything.
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container and is not attached, so the caller must place it in a view hierarchy itself.
   */
  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that the inflate-then-bind path exists in one place only.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView. Passing true with a null parent ends in a NullPointerException before bind
   * runs.
   */
  @NonNull
  public static SignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here. A non-null parent is then used only to
    // build layout params for the root, and the attaching is done below with addView. That way
    // bind always receives the layout root itself, not the parent that LayoutInflater returns when
    // it attaches.
    View root = inflater.inflate(R.layout.sign_dialog, parent, false);
    // Attaching happens before bind, so if a required view is missing, the root is already a child
    // of parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checking happens in bind; inflate adds nothing to it.
    return bind(root);
  }

  /**
   * Works on a tree from any source, not only one made by inflate. rootView must be a
   * RelativeLayout that contains every looked-up id. The lookups run before the cast, so when both
   * conditions fail the caller sees the NullPointerException for the missing id, not a
   * ClassCastException.
   */
  @NonNull
  public static SignDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // missingId labels a plain block, not a loop. Each failed lookup breaks out of it straight to
    // the error code that follows, and the return at its end is the only way to skip that code.
    missingId: {
      // Lookups follow the alphabetical order of the id names: dialog_*, then sign_*, then sing_*,
      // then switch_view. When several ids are missing, only the first one in that order is
      // reported.
      id = R.id.dialog_bottom_btn;
      // findChildViewById searches the descendants of rootView, and its generic result is assigned
      // to TextView. A view with this id but another class therefore fails here with a
      // ClassCastException, not with a null.
      TextView dialogBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomBtn == null) {
        // Leaves the block with id still set to R.id.dialog_bottom_btn, which is what the error
        // message then names.
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_continuous_text;
      TextView dialogContinuousText = ViewBindings.findChildViewById(rootView, id);
      if (dialogContinuousText == null) {
        break missingId;
      }

      id = R.id.dialog_sing_hint_text;
      TextView dialogSingHintText = ViewBindings.findChildViewById(rootView, id);
      if (dialogSingHintText == null) {
        break missingId;
      }

      // Typed as ImageView, matching the dialogSingViewBg field, so the layout must declare
      // dialog_sing_view_bg as an ImageView or a subclass of it.
      id = R.id.dialog_sing_view_bg;
      ImageView dialogSingViewBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogSingViewBg == null) {
        break missingId;
      }

      id = R.id.dialog_title_integral_point;
      TextView dialogTitleIntegralPoint = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleIntegralPoint == null) {
        break missingId;
      }

      id = R.id.dialog_title_integral_text;
      TextView dialogTitleIntegralText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleIntegralText == null) {
        break missingId;
      }

      // From here on, the ten numbered sign_* groups are read as layout, point view, view, with
      // sign_progress_view placed alphabetically between the one group and the seven group.
      id = R.id.sign_eight_layout;
      RelativeLayout signEightLayout = ViewBindings.findChildViewById(rootView, id);
      if (signEightLayout == null) {
        break missingId;
      }

      // Lookups typed as plain View cannot fail on type, since every view is a View; only a
      // missing id stops them.
      id = R.id.sign_eight_point_view;
      View signEightPointView = ViewBindings.findChildViewById(rootView, id);
      if (signEightPointView == null) {
        break missingId;
      }

      id = R.id.sign_eight_view;
      View signEightView = ViewBindings.findChildViewById(rootView, id);
      if (signEightView == null) {
        break missingId;
      }

      id = R.id.sign_five_layout;
      RelativeLayout signFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (signFiveLayout == null) {
        break missingId;
      }

      id = R.id.sign_five_point_view;
      View signFivePointView = ViewBindings.findChildViewById(rootView, id);
      if (signFivePointView == null) {
        break missingId;
      }

      id = R.id.sign_five_view;
      View signFiveView = ViewBindings.findChildViewById(rootView, id);
      if (signFiveView == null) {
        break missingId;
      }

      id = R.id.sign_four_layout;
      RelativeLayout signFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (signFourLayout == null) {
        break missingId;
      }

      id = R.id.sign_four_point_view;
      View signFourPointView = ViewBindings.findChildViewById(rootView, id);
      if (signFourPointView == null) {
        break missingId;
      }

      id = R.id.sign_four_view;
      View signFourView = ViewBindings.findChildViewById(rootView, id);
      if (signFourView == null) {
        break missingId;
      }

      id = R.id.sign_nine_layout;
      RelativeLayout signNineLayout = ViewBindings.findChildViewById(rootView, id);
      if (signNineLayout == null) {
        break missingId;
      }

      id = R.id.sign_nine_point_view;
      View signNinePointView = ViewBindings.findChildViewById(rootView, id);
      if (signNinePointView == null) {
        break missingId;
      }

      id = R.id.sign_nine_view;
      View signNineView = ViewBindings.findChildViewById(rootView, id);
      if (signNineView == null) {
        break missingId;
      }

      id = R.id.sign_one_layout;
      RelativeLayout signOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (signOneLayout == null) {
        break missingId;
      }

      id = R.id.sign_one_point_view;
      View signOnePointView = ViewBindings.findChildViewById(rootView, id);
      if (signOnePointView == null) {
        break missingId;
      }

      id = R.id.sign_one_view;
      View signOneView = ViewBindings.findChildViewById(rootView, id);
      if (signOneView == null) {
        break missingId;
      }

      // Checked for null like the rest: a layout without sign_progress_view is rejected even if
      // every numbered group around it was found.
      id = R.id.sign_progress_view;
      View signProgressView = ViewBindings.findChildViewById(rootView, id);
      if (signProgressView == null) {
        break missingId;
      }

      id = R.id.sign_seven_layout;
      RelativeLayout signSevenLayout = ViewBindings.findChildViewById(rootView, id);
      if (signSevenLayout == null) {
        break missingId;
      }

      id = R.id.sign_seven_point_view;
      View signSevenPointView = ViewBindings.findChildViewById(rootView, id);
      if (signSevenPointView == null) {
        break missingId;
      }

      id = R.id.sign_seven_view;
      View signSevenView = ViewBindings.findChildViewById(rootView, id);
      if (signSevenView == null) {
        break missingId;
      }

      id = R.id.sign_six_layout;
      RelativeLayout signSixLayout = ViewBindings.findChildViewById(rootView, id);
      if (signSixLayout == null) {
        break missingId;
      }

      id = R.id.sign_six_point_view;
      View signSixPointView = ViewBindings.findChildViewById(rootView, id);
      if (signSixPointView == null) {
        break missingId;
      }

      id = R.id.sign_six_view;
      View signSixView = ViewBindings.findChildViewById(rootView, id);
      if (signSixView == null) {
        break missingId;
      }

      // The ten group sits between six and three here, so a layout missing both sign_ten_layout
      // and sign_three_layout reports sign_ten_layout.
      id = R.id.sign_ten_layout;
      RelativeLayout signTenLayout = ViewBindings.findChildViewById(rootView, id);
      if (signTenLayout == null) {
        break missingId;
      }

      id = R.id.sign_ten_point_view;
      View signTenPointView = ViewBindings.findChildViewById(rootView, id);
      if (signTenPointView == null) {
        break missingId;
      }

      id = R.id.sign_ten_view;
      View signTenView = ViewBindings.findChildViewById(rootView, id);
      if (signTenView == null) {
        break missingId;
      }

      id = R.id.sign_three_layout;
      RelativeLayout signThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (signThreeLayout == null) {
        break missingId;
      }

      id = R.id.sign_three_point_view;
      View signThreePointView = ViewBindings.findChildViewById(rootView, id);
      if (signThreePointView == null) {
        break missingId;
      }

      id = R.id.sign_three_view;
      View signThreeView = ViewBindings.findChildViewById(rootView, id);
      if (signThreeView == null) {
        break missingId;
      }

      id = R.id.sign_two_layout;
      RelativeLayout signTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (signTwoLayout == null) {
        break missingId;
      }

      id = R.id.sign_two_point_view;
      View signTwoPointView = ViewBindings.findChildViewById(rootView, id);
      if (signTwoPointView == null) {
        break missingId;
      }

      id = R.id.sign_two_view;
      View signTwoView = ViewBindings.findChildViewById(rootView, id);
      if (signTwoView == null) {
        break missingId;
      }

      // sing_* lookups start only after every sign_* id has been found, so a layout missing one id
      // from each set reports the sign_* one.
      id = R.id.sing_eight_hint;
      TextView singEightHint = ViewBindings.findChildViewById(rootView, id);
      if (singEightHint == null) {
        break missingId;
      }

      id = R.id.sing_eight_image;
      ImageView singEightImage = ViewBindings.findChildViewById(rootView, id);
      if (singEightImage == null) {
        break missingId;
      }

      id = R.id.sing_eight_point;
      TextView singEightPoint = ViewBindings.findChildViewById(rootView, id);
      if (singEightPoint == null) {
        break missingId;
      }

      id = R.id.sing_five_hint;
      TextView singFiveHint = ViewBindings.findChildViewById(rootView, id);
      if (singFiveHint == null) {
        break missingId;
      }

      id = R.id.sing_five_image;
      ImageView singFiveImage = ViewBindings.findChildViewById(rootView, id);
      if (singFiveImage == null) {
        break missingId;
      }

      id = R.id.sing_five_point;
      TextView singFivePoint = ViewBindings.findChildViewById(rootView, id);
      if (singFivePoint == null) {
        break missingId;
      }

      id = R.id.sing_four_hint;
      TextView singFourHint = ViewBindings.findChildViewById(rootView, id);
      if (singFourHint == null) {
        break missingId;
      }

      id = R.id.sing_four_image;
      ImageView singFourImage = ViewBindings.findChildViewById(rootView, id);
      if (singFourImage == null) {
        break missingId;
      }

      id = R.id.sing_four_point;
      TextView singFourPoint = ViewBindings.findChildViewById(rootView, id);
      if (singFourPoint == null) {
        break missingId;
      }

      id = R.id.sing_nine_hint;
      TextView singNineHint = ViewBindings.findChildViewById(rootView, id);
      if (singNineHint == null) {
        break missingId;
      }

      id = R.id.sing_nine_image;
      ImageView singNineImage = ViewBindings.findChildViewById(rootView, id);
      if (singNineImage == null) {
        break missingId;
      }

      id = R.id.sing_nine_point;
      TextView singNinePoint = ViewBindings.findChildViewById(rootView, id);
      if (singNinePoint == null) {
        break missingId;
      }

      id = R.id.sing_one_hint;
      TextView singOneHint = ViewBindings.findChildViewById(rootView, id);
      if (singOneHint == null) {
        break missingId;
      }

      id = R.id.sing_one_image;
      ImageView singOneImage = ViewBindings.findChildViewById(rootView, id);
      if (singOneImage == null) {
        break missingId;
      }

      id = R.id.sing_one_point;
      TextView singOnePoint = ViewBindings.findChildViewById(rootView, id);
      if (singOnePoint == null) {
        break missingId;
      }

      id = R.id.sing_seven_hint;
      TextView singSevenHint = ViewBindings.findChildViewById(rootView, id);
      if (singSevenHint == null) {
        break missingId;
      }

      id = R.id.sing_seven_image;
      ImageView singSevenImage = ViewBindings.findChildViewById(rootView, id);
      if (singSevenImage == null) {
        break missingId;
      }

      id = R.id.sing_seven_point;
      TextView singSevenPoint = ViewBindings.findChildViewById(rootView, id);
      if (singSevenPoint == null) {
        break missingId;
      }

      id = R.id.sing_six_hint;
      TextView singSixHint = ViewBindings.findChildViewById(rootView, id);
      if (singSixHint == null) {
        break missingId;
      }

      id = R.id.sing_six_image;
      ImageView singSixImage = ViewBindings.findChildViewById(rootView, id);
      if (singSixImage == null) {
        break missingId;
      }

      id = R.id.sing_six_point;
      TextView singSixPoint = ViewBindings.findChildViewById(rootView, id);
      if (singSixPoint == null) {
        break missingId;
      }

      id = R.id.sing_ten_hint;
      TextView singTenHint = ViewBindings.findChildViewById(rootView, id);
      if (singTenHint == null) {
        break missingId;
      }

      id = R.id.sing_ten_image;
      ImageView singTenImage = ViewBindings.findChildViewById(rootView, id);
      if (singTenImage == null) {
        break missingId;
      }

      // Like every lookup here, a failure only sets the reported id and breaks; none of the views
      // found so far are kept or used.
      id = R.id.sing_ten_point;
      TextView singTenPoint = ViewBindings.findChildViewById(rootView, id);
      if (singTenPoint == null) {
        break missingId;
      }

      id = R.id.sing_three_hint;
      TextView singThreeHint = ViewBindings.findChildViewById(rootView, id);
      if (singThreeHint == null) {
        break missingId;
      }

      id = R.id.sing_three_image;
      ImageView singThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (singThreeImage == null) {
        break missingId;
      }

      id = R.id.sing_three_point;
      TextView singThreePoint = ViewBindings.findChildViewById(rootView, id);
      if (singThreePoint == null) {
        break missingId;
      }

      id = R.id.sing_two_hint;
      TextView singTwoHint = ViewBindings.findChildViewById(rootView, id);
      if (singTwoHint == null) {
        break missingId;
      }

      id = R.id.sing_two_image;
      ImageView singTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (singTwoImage == null) {
        break missingId;
      }

      // Last of the sing_* lookups; the switch_view check below is the only one left after it.
      id = R.id.sing_two_point;
      TextView singTwoPoint = ViewBindings.findChildViewById(rootView, id);
      if (singTwoPoint == null) {
        break missingId;
      }

      // Final lookup. If it succeeds, no break has been taken and control reaches the return
      // below.
      id = R.id.switch_view;
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // The first use of rootView's concrete type. A root of another class throws a
      // ClassCastException here, after all 69 child lookups have passed. The argument order must
      // match the constructor's parameter list, since several neighbouring parameters share a type
      // and a swap would still compile.
      return new SignDialogBinding((RelativeLayout) rootView, dialogBottomBtn, dialogClose,
          dialogContinuousText, dialogSingHintText, dialogSingViewBg, dialogTitleIntegralPoint,
          dialogTitleIntegralText, signEightLayout, signEightPointView, signEightView,
          signFiveLayout, signFivePointView, signFiveView, signFourLayout, signFourPointView,
          signFourView, signNineLayout, signNinePointView, signNineView, signOneLayout,
          signOnePointView, signOneView, signProgressView, signSevenLayout, signSevenPointView,
          signSevenView, signSixLayout, signSixPointView, signSixView, signTenLayout,
          signTenPointView, signTenView, signThreeLayout, signThreePointView, signThreeView,
          signTwoLayout, signTwoPointView, signTwoView, singEightHint, singEightImage,
          singEightPoint, singFiveHint, singFiveImage, singFivePoint, singFourHint, singFourImage,
          singFourPoint, singNineHint, singNineImage, singNinePoint, singOneHint, singOneImage,
          singOnePoint, singSevenHint, singSevenImage, singSevenPoint, singSixHint, singSixImage,
          singSixPoint, singTenHint, singTenImage, singTenPoint, singThreeHint, singThreeImage,
          singThreePoint, singTwoHint, singTwoImage, singTwoPoint, switchView);
    }
    // Reached only through a break, with id holding the last id tried, which is the missing one.
    // getResourceName turns it into the package:type/entry form, so a missing dialog_close yields
    // a name ending in id/dialog_close.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing id. Callers that want to handle a layout that
    // does not match this binding must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
