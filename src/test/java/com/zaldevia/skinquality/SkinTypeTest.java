/*
 * Drives the skin-type flow end to end under Robolectric, with each test starting from the uid
 * that AiTools.start returns in setUp and ending with AiTools.finish. The main test goes from the
 * home tile to the shooting screen, puts the selfie where the shooting screen would hand it on,
 * and answers four questions. It then checks the report the server stored and the report id each
 * web page receives, both from the loading screen and from the mine tab's card. The other two
 * tests open the question screen directly: one checks back navigation while an answer is still
 * animating, the other checks that the report still opens when the server's reply comes after the
 * loading delay. The helpers find the current question's option list and collect the home tab
 * titles by walking the view tree.
 */
package com.zaldevia.skinquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.ShadowARouterClassUtils;
import com.fenranex.mup004.ShadowEmptyViewAnimator;
import com.fenranex.mup004.application.MyApplication;
import com.zaldevia.AiTools;
import com.zaldevia.skinquality.utils.BitmapIntentHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.server.User;

/** The skin-type test from its home tile: the selfie, the questionnaire from the server answered one question at a time, the report from both, and the mine tab's report card opening it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = {ShadowARouterClassUtils.class, ShadowEmptyViewAnimator.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkinTypeTest {

    // Set in setUp and read back through AiTools.server().user(uid), so each test looks only at
    // reports made for this run's user.
    private long uid;

    @Before
    public void setUp() {
        // The returned id is the key the checks use later to find this run's reports on the
        // server.
        uid = AiTools.start("13855550005");
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, even a failing one, so AiTools.start is always paired
        // with a finish.
        AiTools.finish();
    }

    @Test
    public void answersTheQuestionsAndGetsTheSkinTypeReport() {
        QualitySkinHomeActivity home = AiTools.fromTile(com.fenranex.mup004.R.id.home_n_v_body_four, QualitySkinHomeActivity.class);
        AiTools.shows(home, R.id.back_left_image_layout, R.id.measure_skin_start);
        home.findViewById(R.id.measure_skin_start).performClick();
        // The start button's click must launch the shooting screen; follow returns that activity
        // so its views can be checked.
        QualitySkinShootingActivity shooting = AiTools.follow(home, QualitySkinShootingActivity.class);
        AiTools.shows(shooting, R.id.btn_take_picture, R.id.back_left_image_layout);
        // The shot goes on only with a face crop box (setCropImage), which the face-detector
        // stand-in never finds, and Robolectric's camera gives no frames: the questions get the
        // selfie as setCropImage hands it on (BitmapIntentHelper) and its intent.
        BitmapIntentHelper.put(AiTools.selfie(300, 400, Color.rgb(230, 190, 170)));
        QualitySkinQuestionActivity questions = AiTools.open(QualitySkinQuestionActivity.class,
                new android.content.Intent(shooting, QualitySkinQuestionActivity.class));
        // The "q/4" text in this view is how the loop tells which question is on screen.
        TextView progress = questions.findViewById(R.id.tv_progress);
        // Four passes, one per question. On the first pass, step is "1/4", and tv_progress must
        // show exactly that text.
        for (int q = 1; q <= 4; q++) {
            String step = q + "/4";
            // The tap below uses adapter position 1, and findViewHolderForAdapterPosition returns
            // null until that row is bound, so the wait requires at least two rows. options is
            // called repeatedly because it returns null until the fragment's view exists.
            AiTools.waitFor("question " + step, () -> step.contentEquals(progress.getText()) && options(questions) != null
                    && options(questions).getChildCount() >= 2);
            RecyclerView list = options(questions);
            AiTools.shows(questions, R.id.tv_progress, R.id.tv_question, R.id.item_answer, R.id.item_body_layout);
            list.findViewHolderForAdapterPosition(1).itemView.performClick(); // the second answer: comfortable, a little shine, small pores, sometimes red
            // After the fourth answer the screen moves on to loading rather than to another
            // question, so waiting for the text to change there would time out.
            if (q < 4) {
                // Waiting for the counter to leave step keeps the next pass from matching the old
                // question while its answer is still being handled.
                AiTools.waitFor("the next question", () -> !step.contentEquals(progress.getText()));
            }
        }
        QualitySkinLoadingActivity loading = AiTools.follow(questions, QualitySkinLoadingActivity.class);
        // Each of the four answers reaches the loading screen as one entry in the
        // "selectedOptions" list.
        assertEquals(4, loading.getIntent().getParcelableArrayListExtra("selectedOptions").size());
        AiTools.shows(loading, R.id.image);
        QualitySkinWebViewActivity report = AiTools.follow(loading, QualitySkinWebViewActivity.class);
        // The first report stored for this uid is the one these answers produced.
        User.Report skin = AiTools.server().user(uid).reports.get(0);
        assertEquals(3, skin.type);
        assertEquals("中性肌肤", skin.data.get("skinType"));
        // getIntExtra falls back to 0, so a missing extra fails this check unless the report id is
        // itself 0.
        assertEquals(skin.id, report.getIntent().getIntExtra("reportId", 0));

        // the mine tab's report cards open it again
        tabTitles(AiTools.home().getWindow().getDecorView(), new java.util.ArrayList<>()).get(3).performClick(); // the fourth tab, mine
        RecyclerView cards = AiTools.home().findViewById(com.fenranex.mine.R.id.recycler_view_card);
        // The cards fill only after their data arrives; exactly one card means exactly the one
        // report made above.
        AiTools.waitFor("the report card", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1);
        // The list is measured and laid out at 1080 × 600 by hand because RecyclerView binds its
        // rows only during layout, and position 0 would otherwise have no view holder.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 600);
        // The click goes to item_content inside the card, not to the card's root view.
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(com.fenranex.mine.R.id.item_content).performClick();
        QualitySkinWebViewActivity again = AiTools.follow(AiTools.home(), QualitySkinWebViewActivity.class);
        // The same id shows that the card reopens the report made above rather than a new one.
        assertEquals(skin.id, again.getIntent().getIntExtra("reportId", 0));
    }

    @Test
    public void goesBackWhileAnAnswerStillBounces() {
        // Opened with a bare intent and no selfie; this test stops before the loading screen.
        QualitySkinQuestionActivity questions = AiTools.open(QualitySkinQuestionActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), QualitySkinQuestionActivity.class));
        TextView progress = questions.findViewById(R.id.tv_progress);
        for (int q = 1; q <= 2; q++) {
            String step = q + "/4";
            // The question text must start with "Q1", then "Q2", so the wait proves that the
            // question itself changed and not only the counter.
            String title = "Q" + q;
            // tv_question is looked up through the list's parent, so it is read from the fragment
            // now on screen.
            AiTools.waitFor("question " + step, () -> step.contentEquals(progress.getText()) && options(questions) != null
                    && options(questions).getChildCount() >= 2 && ((TextView) ((View) options(questions).getParent())
                    .findViewById(R.id.tv_question)).getText().toString().startsWith(title));
            // No wait follows the second tap, so the back press below lands while that answer's
            // animation is still running.
            options(questions).findViewHolderForAdapterPosition(1).itemView.performClick();
        }
        // the second answer was just tapped: back goes to the first question before its bounce ends
        questions.onBackPressed();
        // Running two seconds of the main looper's delayed tasks lets any step still queued by the
        // animation fire. If it moved the screen on anyway, the counter would no longer read
        // "1/4".
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("1/4", progress.getText().toString());
    }

    @Test
    public void opensTheReportWhenTheAnswerComesAfterTheTwoSeconds() {
        // This test reaches the report, so it needs the selfie that the question and loading
        // screens pass on.
        BitmapIntentHelper.put(AiTools.selfie(300, 400, Color.rgb(230, 190, 170)));
        QualitySkinQuestionActivity questions = AiTools.open(QualitySkinQuestionActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), QualitySkinQuestionActivity.class));
        TextView progress = questions.findViewById(R.id.tv_progress);
        // The wait at the top of each pass looks for the new counter, so no separate wait follows
        // each tap.
        for (int q = 1; q <= 4; q++) {
            String step = q + "/4";
            AiTools.waitFor("question " + step, () -> step.contentEquals(progress.getText()) && options(questions) != null
                    && options(questions).getChildCount() >= 2);
            options(questions).findViewHolderForAdapterPosition(1).itemView.performClick();
        }
        QualitySkinLoadingActivity loading;
        // While the test holds the server object's monitor, a reply that synchronizes on it cannot
        // be made. StartDriver.run(2000) lets the loading screen's two seconds pass first, so the
        // reply arrives late.
        synchronized (AiTools.server()) { // the server answers only after the loading's two seconds
            loading = AiTools.follow(questions, QualitySkinLoadingActivity.class);
            com.fenranex.mup004.StartDriver.run(2000);
        }
        // Once the lock is released the reply goes through, and the loading screen must still open
        // the report.
        QualitySkinWebViewActivity report = AiTools.follow(loading, QualitySkinWebViewActivity.class);
        assertEquals(AiTools.server().user(uid).reports.get(0).id, report.getIntent().getIntExtra("reportId", 0));
    }

    /** The home's tab titles, in order. */
    private static java.util.List<View> tabTitles(View view, java.util.List<View> titles) {
        // The search is depth-first, taking children in index order, so titles come out in
        // view-tree order. Title views are added without searching inside them.
        if (view instanceof net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView) {
            titles.add(view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                tabTitles(((android.view.ViewGroup) view).getChildAt(i), titles);
            }
        }
        // The list passed in is filled in place; the top-level call returns it with every title
        // found.
        return titles;
    }

    // Returns null while the question fragment or its view does not exist yet, which the callers'
    // waits treat as not ready. Once the view exists, a missing recyclerView fails the test at
    // once.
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
