/*
 * Fills every view field of a comment row's ItemHolder from the inflated item_verb_fuli layout,
 * and clears them all again in unbind. bind runs one find-and-cast step per field:
 * findRequiredView locates the view by id, and castView converts it to the field's declared widget
 * type. The quoted field text is only used in error messages, for example when an id is absent
 * from the layout or a view has the wrong type. Each field set in bind is cleared in unbind, so
 * the lists must be kept in step when a field is added or removed.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.ratingbar.CustomAnimRatingBar;

public class VerbFuliAdapter$ItemHolder$$ViewBinder<T extends VerbFuliAdapter.ItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView fails if the view with this id is not an ImageView; for example, changing img_like
    // to a TextView in the layout would fail here when the holder is built.
    view = finder.findRequiredView(source, R.id.img_like, "field 'imgLike'");
    target.imgLike = (ImageView) finder.castView(view, R.id.img_like, "field 'imgLike'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = (TextView) finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_spread, "field 'tvSpread'");
    target.tvSpread = (TextView) finder.castView(view, R.id.tv_spread, "field 'tvSpread'");
    view = finder.findRequiredView(source, R.id.circle_image_user, "field 'circleImageUser'");
    target.circleImageUser = (ImageView) finder.castView(view, R.id.circle_image_user, "field 'circleImageUser'");
    view = finder.findRequiredView(source, R.id.item_probation_image, "field 'itemProbation'");
    target.itemProbation = (ImageView) finder.castView(view, R.id.item_probation_image, "field 'itemProbation'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = (TextView) finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.rb_star, "field 'rbStar'");
    target.rbStar = (CustomAnimRatingBar) finder.castView(view, R.id.rb_star, "field 'rbStar'");
    view = finder.findRequiredView(source, R.id.tv_remark_rank, "field 'tvRemarkRank'");
    target.tvRemarkRank = (TextView) finder.castView(view, R.id.tv_remark_rank, "field 'tvRemarkRank'");
    view = finder.findRequiredView(source, R.id.tv_like_num, "field 'tvLikeNum'");
    target.tvLikeNum = (TextView) finder.castView(view, R.id.tv_like_num, "field 'tvLikeNum'");
    view = finder.findRequiredView(source, R.id.huifu_rec, "field 'huifuRec'");
    target.huifuRec = (RecyclerView) finder.castView(view, R.id.huifu_rec, "field 'huifuRec'");
    view = finder.findRequiredView(source, R.id.huifu_zankai, "field 'huifuZankai'");
    target.huifuZankai = (TextView) finder.castView(view, R.id.huifu_zankai, "field 'huifuZankai'");
    view = finder.findRequiredView(source, R.id.rel, "field 'rel'");
    target.rel = (RecyclerView) finder.castView(view, R.id.rel, "field 'rel'");
    view = finder.findRequiredView(source, R.id.tv_name_creator, "field 'tv_name_creator'");
    target.tv_name_creator = (TextView) finder.castView(view, R.id.tv_name_creator, "field 'tv_name_creator'");
    // viewline is declared as a plain View, so no cast is needed and any widget type in the layout
    // satisfies this id.
    view = finder.findRequiredView(source, R.id.line, "field 'viewline'");
    target.viewline = view;
  }

  @Override
  public void unbind(T target) {
    // All fourteen fields set in bind are cleared here, so the holder no longer holds references
    // to the row's views after unbinding.
    target.imgLike = null;
    target.tvRemark = null;
    target.tvSpread = null;
    target.circleImageUser = null;
    target.itemProbation = null;
    target.tvUserName = null;
    target.rbStar = null;
    target.tvRemarkRank = null;
    target.tvLikeNum = null;
    target.huifuRec = null;
    target.huifuZankai = null;
    target.rel = null;
    target.tv_name_creator = null;
    target.viewline = null;
  }
}
