/*
 * Binds the views of the activity_my_jfactivity layout to typed fields so callers can reach them
 * without doing their own lookups. Either inflate method inflates that layout and hands its root
 * to bind. bind searches the tree for every required ID in a fixed order, then either builds an
 * instance through the private constructor or throws an exception naming the first ID it could not
 * find. The resulting object holds only final references into the view tree owned by whoever holds
 * the root, and it keeps no other state.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public final class ActivityMyJfactivityBinding implements ViewBinding {
  /**
   * The inflated layout root; bind passes the same object for rootLayout, so the two fields always
   * refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like each other public view field, this is set once in the constructor from a lookup that bind
   * has already checked for null, so it is non-null on any instance. The binding only holds the
   * reference; the view lives as long as the tree it came from.
   */
  @NonNull
  public final ImageView backLeft;

  @NonNull
  public final ImageView emptyIvAboutJifen;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RelativeLayout emptyLayoutMycanyu;

  @NonNull
  public final TextView emptyTvAboutJifen;

  @NonNull
  public final HorizontalScrollView hsvCanyuTabs;

  @NonNull
  public final ImageView imgEmptyT;

  @NonNull
  public final TextView integralToday;

  @NonNull
  public final TextView integralTotal;

  @NonNull
  public final ImageView ivExpireArrow;

  @NonNull
  public final RelativeLayout jifenLayout;

  @NonNull
  public final RelativeLayout jointLayout;

  @NonNull
  public final LinearLayout llCanyuTabs;

  @NonNull
  public final LinearLayout llExpireDetail;

  @NonNull
  public final LinearLayout llExpireHeader;

  @NonNull
  public final LinearLayout llExpireTips;

  @NonNull
  public final LinearLayout llExpiredDetailContainer;

  @NonNull
  public final LinearLayout llExpiringDetailContainer;

  /**
   * A second RecyclerView, found by its own ID and independent of rvCanyu; nothing in this class
   * ties either one to an adapter or to one of the refresh layouts.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView rightRule;

  /**
   * Not found by ID: bind fills it by casting the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvCanyu;

  /**
   * One of two SmartRefreshLayout fields; this one and welfMorSfl come from separate IDs, and the
   * binding does not relate them to each other.
   */
  @NonNull
  public final SmartRefreshLayout srlJifen;

  /**
   * The five tab TextViews are each looked up separately; any click or selection handling for them
   * lives outside this class.
   */
  @NonNull
  public final TextView tabAll;

  @NonNull
  public final TextView tabPending;

  @NonNull
  public final TextView tabRefund;

  @NonNull
  public final TextView tabShipped;

  @NonNull
  public final TextView tabUnpaid;

  @NonNull
  public final LinearLayout titleBodyLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView titleLeftBackImage;

  @NonNull
  public final TextView titleLeftText;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final TextView titleTextOne;

  @NonNull
  public final TextView tvExpireArrow;

  @NonNull
  public final TextView tvExpiredCount;

  @NonNull
  public final TextView tvExpiredDetail;

  @NonNull
  public final TextView tvExpiringCount;

  @NonNull
  public final TextView tvExpiringDetail;

  @NonNull
  public final TextView tvJifenTitleDetail;

  /**
   * Declared as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final SmartRefreshLayout welfMorSfl;

  /**
   * Typed with the library's footer class; if the view with this ID were of another class, the
   * assignment in bind would fail with a ClassCastException, which the null check there does not
   * catch.
   */
  @NonNull
  public final ClassicsFooter welfMoreFooter;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument unchanged and
   * does no checks of its own, relying on bind having already rejected nulls.
   */
  private ActivityMyJfactivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backLeft,
      @NonNull ImageView emptyIvAboutJifen, @NonNull LinearLayout emptyLayout,
      @NonNull RelativeLayout emptyLayoutMycanyu, @NonNull TextView emptyTvAboutJifen,
      @NonNull HorizontalScrollView hsvCanyuTabs, @NonNull ImageView imgEmptyT,
      @NonNull TextView integralToday, @NonNull TextView integralTotal,
      @NonNull ImageView ivExpireArrow, @NonNull RelativeLayout jifenLayout,
      @NonNull RelativeLayout jointLayout, @NonNull LinearLayout llCanyuTabs,
      @NonNull LinearLayout llExpireDetail, @NonNull LinearLayout llExpireHeader,
      @NonNull LinearLayout llExpireTips, @NonNull LinearLayout llExpiredDetailContainer,
      @NonNull LinearLayout llExpiringDetailContainer, @NonNull RecyclerView recyclerview,
      @NonNull ImageView rightRule, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView rvCanyu, @NonNull SmartRefreshLayout srlJifen, @NonNull TextView tabAll,
      @NonNull TextView tabPending, @NonNull TextView tabRefund, @NonNull TextView tabShipped,
      @NonNull TextView tabUnpaid, @NonNull LinearLayout titleBodyLayout,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView titleLeftBackImage,
      @NonNull TextView titleLeftText, @NonNull TextView titleRightText,
      @NonNull TextView titleTextOne, @NonNull TextView tvExpireArrow,
      @NonNull TextView tvExpiredCount, @NonNull TextView tvExpiredDetail,
      @NonNull TextView tvExpiringCount, @NonNull TextView tvExpiringDetail,
      @NonNull TextView tvJifenTitleDetail, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull View viewStatus, @NonNull SmartRefreshLayout welfMorSfl,
      @NonNull ClassicsFooter welfMoreFooter) {
    this.rootView = rootView;
    this.backLeft = backLeft;
    this.emptyIvAboutJifen = emptyIvAboutJifen;
    this.emptyLayout = emptyLayout;
    this.emptyLayoutMycanyu = emptyLayoutMycanyu;
    this.emptyTvAboutJifen = emptyTvAboutJifen;
    this.hsvCanyuTabs = hsvCanyuTabs;
    this.imgEmptyT = imgEmptyT;
    this.integralToday = integralToday;
    this.integralTotal = integralTotal;
    this.ivExpireArrow = ivExpireArrow;
    this.jifenLayout = jifenLayout;
    this.jointLayout = jointLayout;
    this.llCanyuTabs = llCanyuTabs;
    this.llExpireDetail = llExpireDetail;
    this.llExpireHeader = llExpireHeader;
    this.llExpireTips = llExpireTips;
    this.llExpiredDetailContainer = llExpiredDetailContainer;
    this.llExpiringDetailContainer = llExpiringDetailContainer;
    this.recyclerview = recyclerview;
    this.rightRule = rightRule;
    this.rootLayout = rootLayout;
    this.rvCanyu = rvCanyu;
    this.srlJifen = srlJifen;
    this.tabAll = tabAll;
    this.tabPending = tabPending;
    this.tabRefund = tabRefund;
    this.tabShipped = tabShipped;
    this.tabUnpaid = tabUnpaid;
    this.titleBodyLayout = titleBodyLayout;
    this.titleLayout = titleLayout;
    this.titleLeftBackImage = titleLeftBackImage;
    this.titleLeftText = titleLeftText;
    this.titleRightText = titleRightText;
    this.titleTextOne = titleTextOne;
    this.tvExpireArrow = tvExpireArrow;
    this.tvExpiredCount = tvExpiredCount;
    this.tvExpiredDetail = tvExpiredDetail;
    this.tvExpiringCount = tvExpiringCount;
    this.tvExpiringDetail = tvExpiringDetail;
    this.tvJifenTitleDetail = tvJifenTitleDetail;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewStatus = viewStatus;
    this.welfMorSfl = welfMorSfl;
    this.welfMoreFooter = welfMoreFooter;
  }

  /**
   * Returns the same RelativeLayout that inflate produced or that was passed to bind, so repeated
   * calls yield one object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from a container and the caller must place it somewhere itself, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityMyJfactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyJfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so LayoutInflater returns the layout's
    // own root rather than the parent; a given parent still supplies layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.activity_my_jfactivity, parent, false);
    // Attaching is done by hand afterwards; with attachToParent true the parent must be non-null,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves every child from the new root at once, so a missing ID shows up here as an
    // exception rather than at first use.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere from the same layout; the root must be a RelativeLayout,
   * since it is cast both for rootView and for rootLayout.
   */
  @NonNull
  public static ActivityMyJfactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first and breaks out of this labelled block on null, so the
    // code after the block knows which view was absent. Only the first missing ID in this order is
    // reported, even if several are missing. For example, if back_left exists but
    // emptyIv_about_jifen does not, id still holds the second ID when the break happens.
    missingId: {
      id = R.id.back_left;
      // findChildViewById returns null when no child of the root or descendant of one matches, and
      // also when the root is not a ViewGroup, in which case this first lookup already fails; the
      // result is cast to the declared type at this assignment.
      ImageView backLeft = ViewBindings.findChildViewById(rootView, id);
      if (backLeft == null) {
        break missingId;
      }

      id = R.id.emptyIv_about_jifen;
      ImageView emptyIvAboutJifen = ViewBindings.findChildViewById(rootView, id);
      if (emptyIvAboutJifen == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout_mycanyu;
      RelativeLayout emptyLayoutMycanyu = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutMycanyu == null) {
        break missingId;
      }

      id = R.id.emptyTv_about_jifen;
      TextView emptyTvAboutJifen = ViewBindings.findChildViewById(rootView, id);
      if (emptyTvAboutJifen == null) {
        break missingId;
      }

      id = R.id.hsv_canyu_tabs;
      HorizontalScrollView hsvCanyuTabs = ViewBindings.findChildViewById(rootView, id);
      if (hsvCanyuTabs == null) {
        break missingId;
      }

      id = R.id.img_empty_t;
      ImageView imgEmptyT = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyT == null) {
        break missingId;
      }

      id = R.id.integral_today;
      TextView integralToday = ViewBindings.findChildViewById(rootView, id);
      if (integralToday == null) {
        break missingId;
      }

      id = R.id.integral_total;
      TextView integralTotal = ViewBindings.findChildViewById(rootView, id);
      if (integralTotal == null) {
        break missingId;
      }

      id = R.id.iv_expire_arrow;
      ImageView ivExpireArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpireArrow == null) {
        break missingId;
      }

      id = R.id.jifen_layout;
      RelativeLayout jifenLayout = ViewBindings.findChildViewById(rootView, id);
      if (jifenLayout == null) {
        break missingId;
      }

      id = R.id.joint_layout;
      RelativeLayout jointLayout = ViewBindings.findChildViewById(rootView, id);
      if (jointLayout == null) {
        break missingId;
      }

      id = R.id.ll_canyu_tabs;
      LinearLayout llCanyuTabs = ViewBindings.findChildViewById(rootView, id);
      if (llCanyuTabs == null) {
        break missingId;
      }

      id = R.id.ll_expire_detail;
      LinearLayout llExpireDetail = ViewBindings.findChildViewById(rootView, id);
      if (llExpireDetail == null) {
        break missingId;
      }

      id = R.id.ll_expire_header;
      LinearLayout llExpireHeader = ViewBindings.findChildViewById(rootView, id);
      if (llExpireHeader == null) {
        break missingId;
      }

      id = R.id.ll_expire_tips;
      LinearLayout llExpireTips = ViewBindings.findChildViewById(rootView, id);
      if (llExpireTips == null) {
        break missingId;
      }

      id = R.id.ll_expired_detail_container;
      LinearLayout llExpiredDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llExpiredDetailContainer == null) {
        break missingId;
      }

      id = R.id.ll_expiring_detail_container;
      LinearLayout llExpiringDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llExpiringDetailContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.right_rule;
      ImageView rightRule = ViewBindings.findChildViewById(rootView, id);
      if (rightRule == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below the root and never matches the root
      // itself, so the root is cast directly and reused as rootLayout. A ViewGroup root of any
      // other class passes the earlier lookups and then throws a ClassCastException at this line.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rv_canyu;
      RecyclerView rvCanyu = ViewBindings.findChildViewById(rootView, id);
      if (rvCanyu == null) {
        break missingId;
      }

      id = R.id.srl_jifen;
      SmartRefreshLayout srlJifen = ViewBindings.findChildViewById(rootView, id);
      if (srlJifen == null) {
        break missingId;
      }

      id = R.id.tab_all;
      TextView tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tab_pending;
      TextView tabPending = ViewBindings.findChildViewById(rootView, id);
      if (tabPending == null) {
        break missingId;
      }

      id = R.id.tab_refund;
      TextView tabRefund = ViewBindings.findChildViewById(rootView, id);
      if (tabRefund == null) {
        break missingId;
      }

      id = R.id.tab_shipped;
      TextView tabShipped = ViewBindings.findChildViewById(rootView, id);
      if (tabShipped == null) {
        break missingId;
      }

      id = R.id.tab_unpaid;
      TextView tabUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (tabUnpaid == null) {
        break missingId;
      }

      id = R.id.title_body_layout;
      LinearLayout titleBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBodyLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_left_back_image;
      ImageView titleLeftBackImage = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftBackImage == null) {
        break missingId;
      }

      id = R.id.title_left_text;
      TextView titleLeftText = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftText == null) {
        break missingId;
      }

      id = R.id.title_right_text;
      TextView titleRightText = ViewBindings.findChildViewById(rootView, id);
      if (titleRightText == null) {
        break missingId;
      }

      id = R.id.title_text_one;
      TextView titleTextOne = ViewBindings.findChildViewById(rootView, id);
      if (titleTextOne == null) {
        break missingId;
      }

      id = R.id.tv_expire_arrow;
      TextView tvExpireArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireArrow == null) {
        break missingId;
      }

      id = R.id.tv_expired_count;
      TextView tvExpiredCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredCount == null) {
        break missingId;
      }

      id = R.id.tv_expired_detail;
      TextView tvExpiredDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDetail == null) {
        break missingId;
      }

      id = R.id.tv_expiring_count;
      TextView tvExpiringCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiringCount == null) {
        break missingId;
      }

      id = R.id.tv_expiring_detail;
      TextView tvExpiringDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiringDetail == null) {
        break missingId;
      }

      id = R.id.tv_jifen_title_detail;
      TextView tvJifenTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenTitleDetail == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The footer is found by ID anywhere below the root; this lookup does not require it to sit
      // inside either refresh layout.
      id = R.id.welf_mor_sfl;
      SmartRefreshLayout welfMorSfl = ViewBindings.findChildViewById(rootView, id);
      if (welfMorSfl == null) {
        break missingId;
      }

      id = R.id.welf_more_footer;
      ClassicsFooter welfMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (welfMoreFooter == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments are positional and many share a type,
      // so a reordering here would still compile while binding views to the wrong fields; the
      // order must match the constructor's parameter list.
      return new ActivityMyJfactivityBinding((RelativeLayout) rootView, backLeft,
          emptyIvAboutJifen, emptyLayout, emptyLayoutMycanyu, emptyTvAboutJifen, hsvCanyuTabs,
          imgEmptyT, integralToday, integralTotal, ivExpireArrow, jifenLayout, jointLayout,
          llCanyuTabs, llExpireDetail, llExpireHeader, llExpireTips, llExpiredDetailContainer,
          llExpiringDetailContainer, recyclerview, rightRule, rootLayout, rvCanyu, srlJifen, tabAll,
          tabPending, tabRefund, tabShipped, tabUnpaid, titleBodyLayout, titleLayout,
          titleLeftBackImage, titleLeftText, titleRightText, titleTextOne, tvExpireArrow,
          tvExpiredCount, tvExpiredDetail, tvExpiringCount, tvExpiringDetail, tvJifenTitleDetail,
          viewLine, viewLine2, viewStatus, welfMorSfl, welfMoreFooter);
    }
    // Reached only through a break, so id holds the ID that failed; getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying that name, and no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
