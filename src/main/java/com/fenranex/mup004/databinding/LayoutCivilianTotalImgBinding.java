/*
 * Holds direct references to the twenty-five child views of the layout_civilian_total_img layout,
 * so callers can reach them without repeated lookups. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up every required id under that root and throws if any is
 * absent. Only bind calls the private constructor, so an instance exists only with every field
 * set. The root is kept privately and returned by getRoot, and each call to inflate or bind yields
 * a new object over the views it was given.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;

/**
 * Fields fall into four sets of five RoundImageView (Delete, Dig, Img, Yes) and one set of five
 * plain View (vw), each set suffixed One, Se, Third, Fourth, Five; the vw set uses Three in place
 * of Third, so the names do not line up exactly across sets.
 */
public final class LayoutCivilianTotalImgBinding implements ViewBinding {
    /**
     * The inflated root, kept private and reached through getRoot; its type is LinearLayout
     * because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is final and set once by the constructor, so it keeps pointing at
     * the same view instance for the life of this binding, even if that view is later removed from
     * the tree.
     */
    @NonNull
    public final RoundImageView imgCivilianDeleteFive;

    @NonNull
    public final RoundImageView imgCivilianDeleteFourth;

    @NonNull
    public final RoundImageView imgCivilianDeleteOne;

    @NonNull
    public final RoundImageView imgCivilianDeleteSe;

    @NonNull
    public final RoundImageView imgCivilianDeleteThird;

    @NonNull
    public final RoundImageView imgCivilianDigFive;

    @NonNull
    public final RoundImageView imgCivilianDigFourth;

    @NonNull
    public final RoundImageView imgCivilianDigOne;

    @NonNull
    public final RoundImageView imgCivilianDigSe;

    @NonNull
    public final RoundImageView imgCivilianDigThird;

    @NonNull
    public final RoundImageView imgCivilianImgFive;

    @NonNull
    public final RoundImageView imgCivilianImgFourth;

    @NonNull
    public final RoundImageView imgCivilianImgOne;

    @NonNull
    public final RoundImageView imgCivilianImgSe;

    @NonNull
    public final RoundImageView imgCivilianImgThird;

    @NonNull
    public final RoundImageView imgCivilianYesFive;

    @NonNull
    public final RoundImageView imgCivilianYesFourth;

    @NonNull
    public final RoundImageView imgCivilianYesOne;

    @NonNull
    public final RoundImageView imgCivilianYesSe;

    @NonNull
    public final RoundImageView imgCivilianYesThird;

    /**
     * The vw set is typed as plain View, so only View methods are available on these without a
     * cast.
     */
    @NonNull
    public final View vwCivilianImgFive;

    @NonNull
    public final View vwCivilianImgFourth;

    @NonNull
    public final View vwCivilianImgOne;

    @NonNull
    public final View vwCivilianImgSe;

    @NonNull
    public final View vwCivilianImgThree;

    private LayoutCivilianTotalImgBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView imgCivilianDeleteFive,
            @NonNull RoundImageView imgCivilianDeleteFourth,
            @NonNull RoundImageView imgCivilianDeleteOne, @NonNull RoundImageView imgCivilianDeleteSe,
            @NonNull RoundImageView imgCivilianDeleteThird,
            @NonNull RoundImageView imgCivilianDigFive, @NonNull RoundImageView imgCivilianDigFourth,
            @NonNull RoundImageView imgCivilianDigOne, @NonNull RoundImageView imgCivilianDigSe,
            @NonNull RoundImageView imgCivilianDigThird,
            @NonNull RoundImageView imgCivilianImgFive, @NonNull RoundImageView imgCivilianImgFourth,
            @NonNull RoundImageView imgCivilianImgOne, @NonNull RoundImageView imgCivilianImgSe,
            @NonNull RoundImageView imgCivilianImgThird,
            @NonNull RoundImageView imgCivilianYesFive,
            @NonNull RoundImageView imgCivilianYesFourth, @NonNull RoundImageView imgCivilianYesOne,
            @NonNull RoundImageView imgCivilianYesSe, @NonNull RoundImageView imgCivilianYesThird,
            @NonNull View vwCivilianImgFive, @NonNull View vwCivilianImgFourth,
            @NonNull View vwCivilianImgOne, @NonNull View vwCivilianImgSe,
            @NonNull View vwCivilianImgThree) {
        this.rootView = rootView;
        this.imgCivilianDeleteFive = imgCivilianDeleteFive;
        this.imgCivilianDeleteFourth = imgCivilianDeleteFourth;
        this.imgCivilianDeleteOne = imgCivilianDeleteOne;
        this.imgCivilianDeleteSe = imgCivilianDeleteSe;
        this.imgCivilianDeleteThird = imgCivilianDeleteThird;
        this.imgCivilianDigFive = imgCivilianDigFive;
        this.imgCivilianDigFourth = imgCivilianDigFourth;
        this.imgCivilianDigOne = imgCivilianDigOne;
        this.imgCivilianDigSe = imgCivilianDigSe;
        this.imgCivilianDigThird = imgCivilianDigThird;
        this.imgCivilianImgFive = imgCivilianImgFive;
        this.imgCivilianImgFourth = imgCivilianImgFourth;
        this.imgCivilianImgOne = imgCivilianImgOne;
        this.imgCivilianImgSe = imgCivilianImgSe;
        this.imgCivilianImgThird = imgCivilianImgThird;
        this.imgCivilianYesFive = imgCivilianYesFive;
        this.imgCivilianYesFourth = imgCivilianYesFourth;
        this.imgCivilianYesOne = imgCivilianYesOne;
        this.imgCivilianYesSe = imgCivilianYesSe;
        this.imgCivilianYesThird = imgCivilianYesThird;
        this.vwCivilianImgFive = vwCivilianImgFive;
        this.vwCivilianImgFourth = vwCivilianImgFourth;
        this.vwCivilianImgOne = vwCivilianImgOne;
        this.vwCivilianImgSe = vwCivilianImgSe;
        this.vwCivilianImgThree = vwCivilianImgThree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no parent to build layout
     * params against, and the caller must attach the view itself.
     */
    @NonNull
    public static LayoutCivilianTotalImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
     * view.
     */
    @NonNull
    public static LayoutCivilianTotalImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater build layout params
        // for the root from parent without adding it yet, so the add below happens only after
        // inflation has finished.
        View root = inflater.inflate(R.layout.layout_civilian_total_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing id makes bind throw here, after the view may already have been added to
        // parent above.
        return bind(root);
    }

    /**
     * Works on any view holding this layout, whether freshly inflated or not, as long as the root
     * is a LinearLayout; otherwise the cast at the end throws ClassCastException.
     */
    @NonNull
    public static LayoutCivilianTotalImgBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup just failed.
        int id;
        // Each lookup either succeeds and falls through to the next or breaks out of this block to
        // the error path below, so the constructor runs only when all twenty-five views were
        // found.
        missingId: {
            id = R.id.img_civilian_delete_five;
            // findChildViewById searches rootView's tree for the id and yields null when none
            // matches; its generic result is narrowed to RoundImageView here, so a view of another
            // class under this id fails with ClassCastException.
            RoundImageView imgCivilianDeleteFive = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianDeleteFive == null) {
                break missingId;
            }

            id = R.id.img_civilian_delete_fourth;
            RoundImageView imgCivilianDeleteFourth = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianDeleteFourth == null) {
                break missingId;
            }

            id = R.id.img_civilian_delete_one;
            RoundImageView imgCivilianDeleteOne = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianDeleteOne == null) {
                break missingId;
            }

            id = R.id.img_civilian_delete_se;
            RoundImageView imgCivilianDeleteSe = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianDeleteSe == null) {
                break missingId;
            }

            id = R.id.img_civilian_delete_third;
            RoundImageView imgCivilianDeleteThird = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianDeleteThird == null) {
                break missingId;
            }

            id = R.id.img_civilian_dig_five;
            RoundImageView imgCivilianDigFive = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianDigFive == null) {
                break missingId;
            }

            id = R.id.img_civilian_dig_fourth;
            RoundImageView imgCivilianDigFourth = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianDigFourth == null) {
                break missingId;
            }

            // Lookups run in field-name order, so the error reports the first missing id in that
            // order: with img_civilian_dig_one and vw_civilian_img_se both absent, only
            // img_civilian_dig_one is named.
            id = R.id.img_civilian_dig_one;
            RoundImageView imgCivilianDigOne = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianDigOne == null) {
                break missingId;
            }

            id = R.id.img_civilian_dig_se;
            RoundImageView imgCivilianDigSe = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianDigSe == null) {
                break missingId;
            }

            id = R.id.img_civilian_dig_third;
            RoundImageView imgCivilianDigThird = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianDigThird == null) {
                break missingId;
            }

            id = R.id.img_civilian_img_five;
            RoundImageView imgCivilianImgFive = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianImgFive == null) {
                break missingId;
            }

            id = R.id.img_civilian_img_fourth;
            RoundImageView imgCivilianImgFourth = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianImgFourth == null) {
                break missingId;
            }

            id = R.id.img_civilian_img_one;
            RoundImageView imgCivilianImgOne = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianImgOne == null) {
                break missingId;
            }

            id = R.id.img_civilian_img_se;
            RoundImageView imgCivilianImgSe = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianImgSe == null) {
                break missingId;
            }

            id = R.id.img_civilian_img_third;
            RoundImageView imgCivilianImgThird = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianImgThird == null) {
                break missingId;
            }

            id = R.id.img_civilian_yes_five;
            RoundImageView imgCivilianYesFive = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianYesFive == null) {
                break missingId;
            }

            id = R.id.img_civilian_yes_fourth;
            RoundImageView imgCivilianYesFourth = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianYesFourth == null) {
                break missingId;
            }

            id = R.id.img_civilian_yes_one;
            RoundImageView imgCivilianYesOne = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianYesOne == null) {
                break missingId;
            }

            id = R.id.img_civilian_yes_se;
            RoundImageView imgCivilianYesSe = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianYesSe == null) {
                break missingId;
            }

            id = R.id.img_civilian_yes_third;
            RoundImageView imgCivilianYesThird = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianYesThird == null) {
                break missingId;
            }

            // The vw views need only be View, so any widget class under these ids is accepted.
            id = R.id.vw_civilian_img_five;
            View vwCivilianImgFive = ViewBindings.findChildViewById(rootView, id);
            if (vwCivilianImgFive == null) {
                break missingId;
            }

            id = R.id.vw_civilian_img_fourth;
            View vwCivilianImgFourth = ViewBindings.findChildViewById(rootView, id);
            if (vwCivilianImgFourth == null) {
                break missingId;
            }

            id = R.id.vw_civilian_img_one;
            View vwCivilianImgOne = ViewBindings.findChildViewById(rootView, id);
            if (vwCivilianImgOne == null) {
                break missingId;
            }

            id = R.id.vw_civilian_img_se;
            View vwCivilianImgSe = ViewBindings.findChildViewById(rootView, id);
            if (vwCivilianImgSe == null) {
                break missingId;
            }

            id = R.id.vw_civilian_img_three;
            View vwCivilianImgThree = ViewBindings.findChildViewById(rootView, id);
            if (vwCivilianImgThree == null) {
                break missingId;
            }

            // Reached only when every lookup found a view; the root is cast here, so a root of
            // another class is rejected only after all lookups pass.
            return new LayoutCivilianTotalImgBinding((LinearLayout) rootView, imgCivilianDeleteFive,
                    imgCivilianDeleteFourth, imgCivilianDeleteOne, imgCivilianDeleteSe,
                    imgCivilianDeleteThird, imgCivilianDigFive, imgCivilianDigFourth, imgCivilianDigOne,
                    imgCivilianDigSe, imgCivilianDigThird, imgCivilianImgFive, imgCivilianImgFourth,
                    imgCivilianImgOne, imgCivilianImgSe, imgCivilianImgThird, imgCivilianYesFive,
                    imgCivilianYesFourth, imgCivilianYesOne, imgCivilianYesSe, imgCivilianYesThird,
                    vwCivilianImgFive, vwCivilianImgFourth, vwCivilianImgOne, vwCivilianImgSe,
                    vwCivilianImgThree);
        }
        // getResourceName turns the int id into its full name in the form package:type/entry, for
        // example one ending in id/img_civilian_yes_se, so the message shows which entry lacks the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // Absence is reported with NullPointerException rather than by returning null, so callers
        // never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
