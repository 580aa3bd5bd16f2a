/*
 * Binds the views of one rank row holder from its layout and releases them again. bind looks up
 * each of the thirteen views by id in the row view (one title image, three rounded product images,
 * six text views and three rank images) and stores it in the matching holder field. unbind sets
 * the same thirteen fields back to null. bind must run before the adapter reads any of these
 * fields; the holder's constructor starts it through ButterKnife.bind.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 品牌店-榜单
 */

public class ModuleProductStoreRankAdapter$ItemHolder$$ViewBinder<T extends ModuleProductStoreRankAdapter.ItemHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Looks up and assigns every field in one pass; the first id that is missing from the inflated
     * row stops binding with ButterKnife's error.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is not in the row view, and castView checks the view
        // type; the quoted field name is used only in those error messages.
        target.ivTitlePic = (ImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.iv_title_pic, "field 'ivTitlePic'"), R.id.iv_title_pic, "field 'ivTitlePic'");
        target.ivProductOne = (RoundedImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.iv_product_one, "field 'ivProductOne'"), R.id.iv_product_one, "field 'ivProductOne'");
        target.ivProductTwo = (RoundedImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.iv_product_two, "field 'ivProductTwo'"), R.id.iv_product_two, "field 'ivProductTwo'");
        target.ivProductThree = (RoundedImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.iv_product_three, "field 'ivProductThree'"), R.id.iv_product_three, "field 'ivProductThree'");
        target.tvProductNameOne = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_product_name_one, "field 'tvProductNameOne'"), R.id.tv_product_name_one, "field 'tvProductNameOne'");
        target.tvProductContentOne = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_product_content_one, "field 'tvProductContentOne'"), R.id.tv_product_content_one, "field 'tvProductContentOne'");
        target.tvProductNameTwo = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_product_name_two, "field 'tvProductNameTwo'"), R.id.tv_product_name_two, "field 'tvProductNameTwo'");
        target.tvProductContentTwo = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_product_content_two, "field 'tvProductContentTwo'"), R.id.tv_product_content_two, "field 'tvProductContentTwo'");
        target.tvProductNameThree = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_product_name_three, "field 'tvProductNameThree'"), R.id.tv_product_name_three, "field 'tvProductNameThree'");
        target.tvProductContentThree = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.tv_product_content_three, "field 'tvProductContentThree'"), R.id.tv_product_content_three, "field 'tvProductContentThree'");
        // The three rank image views are bound like the rest, although the adapter only ever
        // covers them with placeholders.
        target.ivRankOne = (ImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.iv_rank_one, "field 'ivRankOne'"), R.id.iv_rank_one, "field 'ivRankOne'");
        target.ivRankTwo = (ImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.iv_rank_two, "field 'ivRankTwo'"), R.id.iv_rank_two, "field 'ivRankTwo'");
        target.ivRankThree = (ImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.iv_rank_three, "field 'ivRankThree'"), R.id.iv_rank_three, "field 'ivRankThree'");
    }

    /**
     * Clears exactly the fields that bind set, so the holder no longer keeps the row's views
     * reachable after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.ivTitlePic = null;
        target.ivProductOne = null;
        target.ivProductTwo = null;
        target.ivProductThree = null;
        target.tvProductNameOne = null;
        target.tvProductContentOne = null;
        target.tvProductNameTwo = null;
        target.tvProductContentTwo = null;
        target.tvProductNameThree = null;
        target.tvProductContentThree = null;
        target.ivRankOne = null;
        target.ivRankTwo = null;
        target.ivRankThree = null;
    }
}
