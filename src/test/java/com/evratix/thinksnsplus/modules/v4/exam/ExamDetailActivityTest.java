/*
 * Drives the exam paper screen end to end under Robolectric. Each test logs alice in, opens
 * ExamDetailActivity with a paper built from JSON, and waits for AppServer to fill in the
 * questions. It then taps options on the question pages held by the container fragment and hands
 * in through the answer card dialog. Finally it checks the report screen that gets started, or the
 * refusal, along with the server's examRecords table. Activities opened through start are kept in
 * opened so that closeScreens tears them down after every test; the login screen in openPaper is
 * not kept there.
 */
package com.evratix.thinksnsplus.modules.v4.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.v4.bean.ExamListBean;
import com.evratix.thinksnsplus.modules.v4.evaluation.EvaluationActivityTest;
import com.evratix.thinksnsplus.modules.v4.exam.detail.ExamDetailActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExamDetailActivityTest {

    /**
     * Controllers in the order start created them; closeScreens walks this list after each test.
     */
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Set up, and destroyed after the test (its clock stops, its presenters leave the event bus). */
    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Steps each screen back down from resumed through pause and stop before destroy, in
            // the order a device would.
            controller.pause().stop().destroy();
        }
    }

    /**
     * Throws if the id is missing under view or names something that is not a TextView.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The paper screen as the intro screen opens it, for paper 1 of stubs/server/data.json (2 single, 1 multiple,
     * 1 judge question, 5 points), once its questions are shown.
     */
    ExamDetailActivity openPaper(int id) throws Exception {
        // Login comes first; the assertion ends the test at once if login returns null.
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        // Only the id changes between papers; the report image path follows it, so id 2 gives
        // "exam/2_report.png".
        ExamListBean paper = new Gson().fromJson("{\"id\":" + id + ",\"category_id\":1,\"name\":\"基础心理学模拟卷\",\"report_image\":\"exam/" + id + "_report.png\"}", ExamListBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamDetailActivity.class);
        Bundle bundle = new Bundle();
        // ExamListBean travels as a Parcelable under the key the activity itself publishes.
        bundle.putParcelable(ExamDetailActivity.ACTIVITY_EXAM_TEST_PAPERS_JUAN_KEY, paper);
        intent.putExtras(bundle);
        return start(ExamDetailActivity.class, intent);
    }

    private static Fragment container(ExamDetailActivity activity) {
        // The fragment in fl_fragment_container owns the summary, index and button views, and its
        // child fragment manager holds one page per question.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    /** Taps option i of the question page (its radio group or check boxes). */
    private static void choose(Fragment page, int... options) {
        // Single and judge options live in ll_layout_answer, and multiple-choice boxes in
        // ll_layout_checkbox, which is used only when the first group has no children.
        ViewGroup group = page.getView().findViewById(R.id.ll_layout_answer);
        if (group.getChildCount() == 0) {
            group = page.getView().findViewById(R.id.ll_layout_checkbox);
        }
        // Indexes are clicked in the order given, so (2, 0) ticks C before A; a repeated index is
        // clicked twice.
        for (int option : options) {
            group.getChildAt(option).performClick();
        }
    }

    /**
     * Expects to be on the last page, where btn_next_sub opens the answer card instead of moving
     * on. The card lists single-choice questions 1 and 2 whether or not they were answered.
     */
    private static void handIn(View root) {
        root.findViewById(R.id.btn_next_sub).performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("单选题  1  2", text(card.getWindow().getDecorView(), R.id.tv_answer_card_single));
        card.findViewById(R.id.btn_answer_card_submit).performClick();
    }

    @Test
    public void answeringEveryQuestionAndHandingInShowsTheMarkedReport() throws Exception {
        ExamDetailActivity activity = openPaper(1);
        View root = container(activity).getView();
        // An empty summary means the questions have not arrived yet.
        AppServer.waitUntil(() -> !text(root, R.id.tv_bottom).isEmpty());
        assertEquals("单选题 2道 , 多选题 1道 , 判断题 1道", text(root, R.id.tv_bottom));
        assertEquals("1/4", text(root, R.id.tv_current_index));

        // Pages come back in question order, so index 0 is question 1 and index 3 is question 4.
        List<Fragment> pages = container(activity).getChildFragmentManager().getFragments();
        assertEquals("1. (单选) 感觉是对事物哪方面的反映？", text(pages.get(0).getView(), R.id.tv_subject_title));
        choose(pages.get(0), 0);      // A: right
        choose(pages.get(1), 0);      // A: wrong (B)
        choose(pages.get(2), 2, 0);   // C then A: right (A,C)
        choose(pages.get(3), 0);      // 正确: right
        // Three taps move from 1/4 to 4/4, after which the same button reads 提交 and hands in.
        for (int i = 0; i < 3; i++) {
            root.findViewById(R.id.btn_next_sub).performClick();
        }
        assertEquals("4/4", text(root, R.id.tv_current_index));
        assertEquals("提交", text(root, R.id.btn_next_sub));
        handIn(root);

        // The report starts only after the hand-in reaches the server, so the test polls for the
        // intent.
        AppServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamReportActivity.class.getName(), report.getComponent().getClassName());
        ExamReportActivity screen = start(ExamReportActivity.class, report);
        // 4 of 5 points: question 2 is the only wrong answer, so it costs exactly 1 point.
        assertEquals("4分", text(screen.getWindow().getDecorView(), R.id.tv_all_average));
        assertEquals("总分: 5分", text(screen.getWindow().getDecorView(), R.id.tv_beat_user));
        assertEquals("正确答案:1.A  2.B  3.A,C  4.正确", text(screen.getWindow().getDecorView(), R.id.tv_answer_card));
        GridView card = screen.findViewById(R.id.listView);
        assertEquals(4, card.getAdapter().getCount());
        // One Boolean per question, true for a right answer; item 1 is the wrong question 2.
        assertTrue((Boolean) card.getAdapter().getItem(0));
        assertFalse((Boolean) card.getAdapter().getItem(1));
        // The hand-in is kept: alice now has two records of paper 1.
        assertEquals(2, AppServer.state().table("examRecords").size());

        // "返回" closes the paper and the report.
        screen.findViewById(R.id.btn_back_home).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void handingInWithAQuestionUnansweredIsRefused() throws Exception {
        ExamDetailActivity activity = openPaper(1);
        View root = container(activity).getView();
        AppServer.waitUntil(() -> !text(root, R.id.tv_bottom).isEmpty());
        List<Fragment> pages = container(activity).getChildFragmentManager().getFragments();
        choose(pages.get(0), 0);
        choose(pages.get(2), 0);
        choose(pages.get(3), 1);
        ((android.support.v4.view.ViewPager) root.findViewById(R.id.vp_fragment)).setCurrentItem(3);
        // Jumping straight to the last page makes the button open the card without tapping through
        // the pages.
        handIn(root);

        assertEquals("单选题有未作答的题，请检查", ShadowToast.getTextOfLatestToast());
        // No report is started and the table keeps its single seeded record, so the refused
        // hand-in stores nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, AppServer.state().table("examRecords").size());
    }

    @Test
    public void aPricedPaperNotPaidForShowsNoQuestions() throws Exception {
        ExamDetailActivity activity = openPaper(2);
        View root = container(activity).getView();
        // A condition that never holds makes waitUntil use its whole wait, so the paper's reply
        // has time to arrive before the empty state is checked.
        AppServer.waitUntil(() -> false);
        assertEquals("", text(root, R.id.tv_bottom));
        // No child fragments means no question page was built.
        assertEquals(0, container(activity).getChildFragmentManager().getFragments().size());
    }

    @Test
    public void aBoughtPaperWithoutMultipleChoiceSeparatesSingleFromJudgeInItsSummary() throws Exception {
        // alice has bought paper 2 (1 single, 1 judge question).
        EvaluationActivityTest.paidOrder(1, 2, 2);
        ExamDetailActivity activity = openPaper(2);
        View root = container(activity).getView();
        AppServer.waitUntil(() -> !text(root, R.id.tv_bottom).isEmpty());
        // Without a multiple-choice part, that segment and its separator are dropped, leaving
        // single and judge joined by " , ".
        assertEquals("单选题 1道 , 判断题 1道", text(root, R.id.tv_bottom));
        assertEquals("1/2", text(root, R.id.tv_current_index));
    }

    @Test
    public void theBackKeyAsksBeforeLeavingThePaper() throws Exception {
        ExamDetailActivity activity = openPaper(1);
        // 4 is the back key code; onKeyDown consumes it and asks first instead of finishing.
        assertTrue(activity.onKeyDown(4, null));
        assertFalse(activity.isFinishing());
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog's button posted, which is what finishes the activity.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
