/*
 * Binds the layout_juege_next_month layout: a LinearLayout root plus twelve required child views,
 * namely a CircleImageView, three ImageViews, two RoundImageViews and six TextViews. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each id in turn and either
 * constructs the binding or throws, naming the first missing id. The field llJudgeNextTotal is not
 * looked up at all; it is the root itself.
 */
package com.fenranex.mup004.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;

/**
 * Each field below except llJudgeNextTotal is found by id under the root.
 */
public final class LayoutJuegeNextMonthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as CircleImageView, so bind accepts only that class or its subclasses under
     * img_civilian_question; a plain ImageView there would fail the implicit cast.
     */
    @NonNull
    public final CircleImageView imgCivilianQuestion;

    @NonNull
    public final ImageView imgJudgeDeleteOne;

    @NonNull
    public final ImageView imgJudgeDeleteSe;

    @NonNull
    public final ImageView imgRightTie;

    @NonNull
    public final RoundImageView judgeImgShowOne;

    @NonNull
    public final RoundImageView judgeImgShowTwo;

    /**
     * Refers to the same object as rootView and getRoot, so changes made through either name
     * affect one view.
     */
    @NonNull
    public final LinearLayout llJudgeNextTotal;

    @NonNull
    public final TextView tvJudgeNextD;

    @NonNull
    public final TextView tvJudgeNextE;

    @NonNull
    public final TextView tvJudgeToTopicOne;

    @NonNull
    public final TextView tvJudgeToTopicTwo;

    @NonNull
    public final TextView tvJudgeTopicName;

    @NonNull
    public final TextView tvJudgeTopicNameSe;

    /**
     * Only bind calls this, passing the root twice: once as rootView and once as llJudgeNextTotal.
     */
    private LayoutJuegeNextMonthBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView imgCivilianQuestion, @NonNull ImageView imgJudgeDeleteOne,
            @NonNull ImageView imgJudgeDeleteSe, @NonNull ImageView imgRightTie,
            @NonNull RoundImageView judgeImgShowOne, @NonNull RoundImageView judgeImgShowTwo,
            @NonNull LinearLayout llJudgeNextTotal, @NonNull TextView tvJudgeNextD,
            @NonNull TextView tvJudgeNextE, @NonNull TextView tvJudgeToTopicOne,
            @NonNull TextView tvJudgeToTopicTwo, @NonNull TextView tvJudgeTopicName,
            @NonNull TextView tvJudgeTopicNameSe) {
        this.rootView = rootView;
        this.imgCivilianQuestion = imgCivilianQuestion;
        this.imgJudgeDeleteOne = imgJudgeDeleteOne;
        this.imgJudgeDeleteSe = imgJudgeDeleteSe;
        this.imgRightTie = imgRightTie;
        this.judgeImgShowOne = judgeImgShowOne;
        this.judgeImgShowTwo = judgeImgShowTwo;
        this.llJudgeNextTotal = llJudgeNextTotal;
        this.tvJudgeNextD = tvJudgeNextD;
        this.tvJudgeNextE = tvJudgeNextE;
        this.tvJudgeToTopicOne = tvJudgeToTopicOne;
        this.tvJudgeToTopicTwo = tvJudgeToTopicTwo;
        this.tvJudgeTopicName = tvJudgeTopicName;
        this.tvJudgeTopicNameSe = tvJudgeTopicNameSe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutJuegeNextMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutJuegeNextMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when a parent is given; parent only supplies
        // layout params here, and the add, if any, follows.
        View root = inflater.inflate(R.layout.layout_juege_next_month, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutJuegeNextMonthBinding bind(@NonNull View rootView) {
        // Holds the most recently tried id so the error path can name it.
        int id;
        missingId: {
            id = R.id.img_civilian_question;
            CircleImageView imgCivilianQuestion = ViewBindings.findChildViewById(rootView, id);
            if (imgCivilianQuestion == null) {
                break missingId;
            }

            // The two delete views are plain ImageView, so any ImageView subclass under these ids
            // is accepted.
            id = R.id.img_judge_delete_one;
            ImageView imgJudgeDeleteOne = ViewBindings.findChildViewById(rootView, id);
            if (imgJudgeDeleteOne == null) {
                break missingId;
            }

            id = R.id.img_judge_delete_se;
            ImageView imgJudgeDeleteSe = ViewBindings.findChildViewById(rootView, id);
            if (imgJudgeDeleteSe == null) {
                break missingId;
            }

            id = R.id.img_right_tie;
            ImageView imgRightTie = ViewBindings.findChildViewById(rootView, id);
            if (imgRightTie == null) {
                break missingId;
            }

            id = R.id.judge_img_show_one;
            RoundImageView judgeImgShowOne = ViewBindings.findChildViewById(rootView, id);
            if (judgeImgShowOne == null) {
                break missingId;
            }

            id = R.id.judge_img_show_two;
            RoundImageView judgeImgShowTwo = ViewBindings.findChildViewById(rootView, id);
            if (judgeImgShowTwo == null) {
                break missingId;
            }

            // No lookup or null check here: this field is the root itself, which is always
            // present; the cast throws ClassCastException if the root is not a LinearLayout, and
            // it happens before the TextView lookups below.
            LinearLayout llJudgeNextTotal = (LinearLayout) rootView;

            // The six TextViews are checked in field-name order; if tv_judge_next_e and
            // tv_judge_topic_name are both missing, the error names tv_judge_next_e.
            id = R.id.tv_judge_next_d;
            TextView tvJudgeNextD = ViewBindings.findChildViewById(rootView, id);
            if (tvJudgeNextD == null) {
                break missingId;
            }

            id = R.id.tv_judge_next_e;
            TextView tvJudgeNextE = ViewBindings.findChildViewById(rootView, id);
            if (tvJudgeNextE == null) {
                break missingId;
            }

            id = R.id.tv_judge_to_topic_one;
            TextView tvJudgeToTopicOne = ViewBindings.findChildViewById(rootView, id);
            if (tvJudgeToTopicOne == null) {
                break missingId;
            }

            id = R.id.tv_judge_to_topic_two;
            TextView tvJudgeToTopicTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvJudgeToTopicTwo == null) {
                break missingId;
            }

            id = R.id.tv_judge_topic_name;
            TextView tvJudgeTopicName = ViewBindings.findChildViewById(rootView, id);
            if (tvJudgeTopicName == null) {
                break missingId;
            }

            id = R.id.tv_judge_topic_name_se;
            TextView tvJudgeTopicNameSe = ViewBindings.findChildViewById(rootView, id);
            if (tvJudgeTopicNameSe == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded.
            return new LayoutJuegeNextMonthBinding((LinearLayout) rootView, imgCivilianQuestion,
                    imgJudgeDeleteOne, imgJudgeDeleteSe, imgRightTie, judgeImgShowOne, judgeImgShowTwo,
                    llJudgeNextTotal, tvJudgeNextD, tvJudgeNextE, tvJudgeToTopicOne, tvJudgeToTopicTwo,
                    tvJudgeTopicName, tvJudgeTopicNameSe);
        }
        // Resolves the failing int id to its package:type/entry name so the message is readable;
        // the resulting NullPointerException propagates out of inflate too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
