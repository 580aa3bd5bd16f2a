/*
 * Shows one question from a list passed in its arguments, with the options in a RecyclerView
 * driven by MyQuestionAdapter. A tap stores the chosen position on the question bean and plays a
 * short press animation on the tapped row. It then slides and fades the page down and calls
 * onNextQuestion on the host QualitySkinQuestionActivity. When the fragment is opened going
 * forward, the title and rows animate in, and when returning from a later question they are shown
 * in place.
 */
package com.zaldevia.skinquality;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevia.skinquality.adapter.MyQuestionAdapter;
import com.zaldevia.skinquality.bean.QuestionDataBean;

import java.util.ArrayList;
import java.util.List;

public class QuestionFragment extends Fragment {
    private int questionIndex;
    private QuestionDataBean question;
    private TextView tvQuestion;
    private RecyclerView recyclerView;
    private int selectedIndex = -1; // 记录选择的位置
    /**
     * Allows one selection per fragment instance. It is never reset, so later taps are ignored.
     */
    private boolean clicked = false;
    private MyQuestionAdapter adapter;
    private boolean isBackFromNext = false; // 是否从下一个题返回

    /**
     * The list must be an ArrayList of Parcelable beans for the cast and the bundle to work. The
     * whole list travels with each fragment, and index picks the question.
     */
    public static QuestionFragment newInstance(int index, List<QuestionDataBean> questions, boolean isBackFromNext) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putParcelableArrayList("questions", (ArrayList<? extends Parcelable>) questions);
        args.putBoolean("isBack", isBackFromNext);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            questionIndex = getArguments().getInt("index");
            List<QuestionDataBean> questions = getArguments().getParcelableArrayList("questions");
            // index must lie within the list, or get throws.
            question = questions.get(questionIndex);
            isBackFromNext = getArguments().getBoolean("isBack", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        tvQuestion = view.findViewById(R.id.tv_question);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The title uses a 1-based number, so index 0 shows "Q1：" followed by the question text.
        tvQuestion.setText("Q" + (questionIndex + 1) + "：" + question.getText());
        // A selection already saved on the bean is passed to the adapter, so a revisited question
        // starts with its earlier choice.
        selectedIndex = question.selectedIndex;
        adapter = new MyQuestionAdapter(question.getOptions(), selectedIndex, (itemView, holder, position) -> {
            if (clicked) {
                return;
            }
            clicked = true;
            selectedIndex = position;
            // The choice is recorded on the bean and pushed to the adapter before the animation
            // starts.
            question.selectedIndex = selectedIndex;
            adapter.setSelectedIndex(selectedIndex);

            AnimatorSet animatorSet = new AnimatorSet();
            // Three 100 ms steps take the row's horizontal scale from 1 to 0.9, then to 1.05, then
            // back to 1, for 300 ms in all. The later two animators give only an end value, so
            // each starts from the current scale.
            ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(itemView, "scaleX", 1f, 0.9f);
            ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(itemView, "scaleX", 1.05f);
            ObjectAnimator scaleNormalX = ObjectAnimator.ofFloat(itemView, "scaleX", 1f);
            animatorSet.playSequentially(
                    scaleDownX.setDuration(100),
                    scaleUpX.setDuration(100),
                    scaleNormalX.setDuration(100)
            );
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.start();
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The view is gone if the fragment was removed during the animation. The cast
                    // requires the host to be QualitySkinQuestionActivity.
                    if (getView() == null) {
                        return;
                    }
                    playExitAnimation(() -> ((QualitySkinQuestionActivity) getActivity()).onNextQuestion());
                }
            });
        });

        recyclerView.setAdapter(adapter);

        // 只有正向进入时才播放动画，回来时保持当前状态
        if (!isBackFromNext) {
            // Posting waits until the list has laid out its rows, so playEnterAnimation finds
            // children to animate. The title is reset and animated here, then again when the post
            // runs.
            recyclerView.post(this::playEnterAnimation);
            tvQuestion.setAlpha(0f);
            tvQuestion.setTranslationY(100f);
            tvQuestion.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(350)
                    .start();
        } else {
            // Returning shows both views at their final position and full opacity, with no
            // animation.
            recyclerView.setAlpha(1f);
            recyclerView.setTranslationY(0f);
            tvQuestion.setAlpha(1f);
            tvQuestion.setTranslationY(0f);
        }

        return view;
    }

    private void playEnterAnimation() {
        TextView tvQuestion = getView().findViewById(R.id.tv_question);
        tvQuestion.setAlpha(0f);
        tvQuestion.setTranslationY(100f);

        tvQuestion.animate()
                .alpha(1f)
                .translationY(0f)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(350)
                .start();

        // Only attached rows animate, each starting 80 ms after the previous one: the first at 100
        // ms, the second at 180 and the third at 260.
        int delay = 100;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            child.setAlpha(0f);
            child.setTranslationY(100);

            child.animate()
                    .alpha(1f)
                    .translationY(0)
                    .setInterpolator(new DecelerateInterpolator())
                    .setStartDelay(delay)
                    .setDuration(350)
                    .start();

            delay += 80;
        }
    }

    /**
     * The title and the list drop by a full screen height and fade out together over 400 ms while
     * speeding up. endAction runs only if the view still exists when the animation ends.
     */
    private void playExitAnimation(Runnable endAction) {
        TextView tvQuestion = getView().findViewById(R.id.tv_question);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        AnimatorSet set = new AnimatorSet();

        ObjectAnimator recyclerAnim = ObjectAnimator.ofFloat(recyclerView, "translationY", 0f, screenHeight);
        ObjectAnimator alphaRecycler = ObjectAnimator.ofFloat(recyclerView, "alpha", 1f, 0f);

        ObjectAnimator tvAnim = ObjectAnimator.ofFloat(tvQuestion, "translationY", 0f, screenHeight);
        ObjectAnimator alphaTv = ObjectAnimator.ofFloat(tvQuestion, "alpha", 1f, 0f);

        set.playTogether(recyclerAnim, alphaRecycler, tvAnim, alphaTv);
        set.setDuration(400);
        set.setInterpolator(new AccelerateInterpolator());

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endAction != null && getView() != null) {
                    endAction.run();
                }
            }
        });

        set.start();
    }
}
