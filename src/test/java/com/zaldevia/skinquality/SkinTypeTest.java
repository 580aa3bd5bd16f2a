package com.zaldevia.skinquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.BaseApplication;
import com.zaldevia.AiTools;
import com.zaldevia.skinquality.utils.BitmapIntentHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.server.User;

/** The skin-type test: the questionnaire from the server answered one question at a time, then the selfie and answers give the report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkinTypeTest {

    @Test
    public void answersTheQuestionsAndGetsTheSkinTypeReport() {
        long uid = AiTools.signIn("13855550005");
        // the shooting screen keeps the selfie for the next screens
        BitmapIntentHelper.put(AiTools.selfie(300, 400, Color.rgb(230, 190, 170)));

        QualitySkinQuestionActivity questions = Robolectric.buildActivity(QualitySkinQuestionActivity.class).setup().get();
        TextView progress = questions.findViewById(R.id.tv_progress);
        for (int q = 1; q <= 4; q++) {
            String step = q + "/4";
            AiTools.waitFor("question " + step, () -> step.contentEquals(progress.getText()) && options(questions) != null
                    && options(questions).getChildCount() >= 2);
            RecyclerView list = options(questions);
            list.findViewHolderForAdapterPosition(1).itemView.performClick(); // the second answer: comfortable, a little shine, small pores, sometimes red
            if (q < 4) {
                AiTools.waitFor("the next question", () -> !step.contentEquals(progress.getText()));
            }
        }
        AiTools.waitFor("the loading screen", () -> shadowOf(questions).peekNextStartedActivity() != null);
        Intent answers = shadowOf(questions).getNextStartedActivity();
        assertEquals(QualitySkinLoadingActivity.class.getName(), answers.getComponent().getClassName());
        assertEquals(4, answers.getParcelableArrayListExtra("selectedOptions").size());

        QualitySkinLoadingActivity loading = Robolectric.buildActivity(QualitySkinLoadingActivity.class, answers).setup().get();
        AiTools.waitFor("the report page", () -> shadowOf(loading).peekNextStartedActivity() != null);
        Intent report = shadowOf(loading).getNextStartedActivity();
        assertEquals(QualitySkinWebViewActivity.class.getName(), report.getComponent().getClassName());
        User.Report skin = AiTools.server().user(uid).reports.get(0);
        assertEquals(3, skin.type);
        assertEquals("中性肌肤", skin.data.get("skinType"));
        assertEquals(skin.id, report.getIntExtra("reportId", 0));
    }

    private static RecyclerView options(QualitySkinQuestionActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null || fragment.getView() == null) {
            return null;
        }
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        assertNotNull(list);
        return list;
    }
}
