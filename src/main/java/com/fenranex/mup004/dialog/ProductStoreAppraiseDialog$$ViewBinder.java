/*
 * Connects nine fields of ProductStoreAppraiseDialog to the views in the fragment's inflated
 * layout and clears them again on unbind. No click listeners are set here: the dialog adds them
 * itself in initUI after binding, which is why every description names a field only. Each lookup
 * is required, so a layout without one of these ids makes bind throw.
 */
package com.fenranex.mup004.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.TextEditTextView;
import com.fenranex.mup004.customview.ratingbar.CustomAnimRatingBar;

public class ProductStoreAppraiseDialog$$ViewBinder<T extends ProductStoreAppraiseDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_go_buy, "field 'ivGoBuy'");
    target.ivGoBuy = finder.castView(view, R.id.iv_go_buy, "field 'ivGoBuy'");
    view = finder.findRequiredView(source, R.id.iv_no_buy, "field 'ivNoBuy'");
    target.ivNoBuy = finder.castView(view, R.id.iv_no_buy, "field 'ivNoBuy'");
    view = finder.findRequiredView(source, R.id.et_message, "field 'etMessage'");
    target.etMessage = finder.castView(view, R.id.et_message, "field 'etMessage'");
    // castView throws if the view under rb_star is not a CustomAnimRatingBar, and likewise for
    // etMessage and TextEditTextView.
    view = finder.findRequiredView(source, R.id.rb_star, "field 'rbStar'");
    target.rbStar = finder.castView(view, R.id.rb_star, "field 'rbStar'");
    view = finder.findRequiredView(source, R.id.tv_marked_name, "field 'tvMarkedName'");
    target.tvMarkedName = finder.castView(view, R.id.tv_marked_name, "field 'tvMarkedName'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
    view = finder.findRequiredView(source, R.id.iv_pic_flag, "field 'ivPicFlag'");
    target.ivPicFlag = finder.castView(view, R.id.iv_pic_flag, "field 'ivPicFlag'");
    view = finder.findRequiredView(source, R.id.iv_face_flag, "field 'ivFaceFlag'");
    target.ivFaceFlag = finder.castView(view, R.id.iv_face_flag, "field 'ivFaceFlag'");
    // The dialog also looks this pager up again through findViewById before it uses it.
    view = finder.findRequiredView(source, R.id.view_page, "field 'viewPage'");
    target.viewPage = finder.castView(view, R.id.view_page, "field 'viewPage'");
  }

  @Override
  public void unbind(T target) {
    // Runs from the dialog's onDestroyView; after that, any listener that reads these fields sees
    // null.
    target.ivGoBuy = null;
    target.ivNoBuy = null;
    target.etMessage = null;
    target.rbStar = null;
    target.tvMarkedName = null;
    target.tvSend = null;
    target.ivPicFlag = null;
    target.ivFaceFlag = null;
    target.viewPage = null;
  }
}
