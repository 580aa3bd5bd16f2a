/*
 * Questionnaire screen: it loads the question list once from the server, then shows one
 * QuestionFragment at a time in fragment_container with a "current/total" counter. currentIndex is
 * the question on screen, and moving forward or back replaces the fragment and updates the
 * counter. Moving forward from the last question collects each question's selectedIndex into a
 * list of options and passes it to the loading screen. Pressing back on the first question leaves
 * the activity.
 */
package com.zaldevia.skinquality;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.branetro.common.activity.base.BaseActivity;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.skinquality.bean.QuestionChildDataBean;
import com.zaldevia.skinquality.bean.QuestionDataBean;
import com.zaldevia.skinquality.service.QualityServiceAPI;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class QualitySkinQuestionActivity extends BaseActivity {
    private TextView tvProgress;
    private RelativeLayout backLeftLayout;
    /**
     * Zero-based position of the question on screen; the progress text shows this value plus one.
     */
    private int currentIndex = 0;

    /**
     * Null until the server answers. Every selectedIndex in it is reset to -1 when the first
     * fragment loads.
     */
    private List<QuestionDataBean> questionDataBean;
    private Disposable disposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_skin_question);
        onShowBar(R.color.color_111, false);

        tvProgress = findViewById(R.id.tv_progress);
        backLeftLayout = findViewById(R.id.back_left_image_layout);
        backLeftLayout.setOnClickListener(v -> onBackPressed());

        setData();
    }

    /**
     * Clears earlier answers and sets currentIndex to 0 whatever position is given. A position
     * outside the list changes nothing else. For example, position 0 of 5 questions shows "1/5".
     */
    public void loadFragment(int position) {
        // 重置所有选中的选项
        resetAllSelectedIndex();
        // 重置当前索引
        currentIndex = 0;
        if (position >= 0 && position < questionDataBean.size()) {
            tvProgress.setText((position + 1) + "/" + questionDataBean.size());
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out);
            transaction.replace(R.id.fragment_container, QuestionFragment.newInstance(position, questionDataBean,false));
            transaction.commit();
        }
    }

    public void onNextQuestion() {
        // With 5 questions, the fragment advances while currentIndex is 0 to 3. At 4 the answers
        // go on to the loading screen and this activity finishes.
        if (currentIndex < questionDataBean.size() - 1) {
            QuestionFragment fragment = QuestionFragment.newInstance(++currentIndex, questionDataBean,false);
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out)
                    .replace(R.id.fragment_container, fragment)
                    .commit();
            tvProgress.setText((currentIndex + 1) + "/" + questionDataBean.size());
        } else {
            Intent intent = new Intent(QualitySkinQuestionActivity.this, QualitySkinLoadingActivity.class);
            // Copied into an ArrayList because putParcelableArrayListExtra takes that type.
            intent.putParcelableArrayListExtra("selectedOptions", new ArrayList<>(getSelectedOptions()));
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (currentIndex > 0) {
            currentIndex--;
            // Going back passes true as the last argument where forward steps pass false, and uses
            // the reverse animations.
            QuestionFragment fragment = QuestionFragment.newInstance(currentIndex, questionDataBean, true);
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.slide_out_bottom)
                    .replace(R.id.fragment_container, fragment)
                    .commit();
            tvProgress.setText((currentIndex + 1) + "/" + questionDataBean.size());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the request keeps onNext from building fragments after the activity is gone.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void setData() {
        RetrofitUtil.getInstance().getApi(QualityServiceAPI.class).getQuestionData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseListBean<QuestionDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseListBean<QuestionDataBean> bean) {
                        // The question list sits two levels down in the response, at
                        // bean.data.data.
                        questionDataBean = bean.data.data;
                        loadFragment(currentIndex);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.toastWarning(t.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns exactly one entry per question, in list order, so entry i belongs to question i. For
     * example, selectedIndex 1 picks the second option, and -1 gives null.
     */
    private List<QuestionChildDataBean> getSelectedOptions() {
        List<QuestionChildDataBean> selectedOptions = new ArrayList<>();
        for (QuestionDataBean question : questionDataBean) {
            int selectedIndex = question.selectedIndex;
            if (selectedIndex >= 0 && selectedIndex < question.getOptions().size()) {
                // 如果索引在有效范围内，将选中的选项添加到结果列表中
                selectedOptions.add(question.getOptions().get(selectedIndex));
            } else {
                // 如果没有选中任何选项或者索引无效，可以添加一个空的占位元素，或者根据需求处理
                // 在这里仍然将一个空的占位元素添加到结果列表中
                selectedOptions.add(null);
            }
        }
        return selectedOptions;
    }

    //重置SelectedIndex
    private void resetAllSelectedIndex() {
        // The null check covers a call made before the list arrives.
        if (questionDataBean != null) {
            for (QuestionDataBean question : questionDataBean) {
                question.setSelectedIndex(-1);
            }
        }
    }
}
