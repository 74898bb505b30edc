/*
 * Drives the exam screen, whose category list selects pages of papers held as child fragments of a
 * container fragment. Every activity opened through start is recorded and taken through pause,
 * stop and destroy after each test, so its timers and event bus subscriptions do not reach later
 * tests. Free papers go through the introduction (jump type 2) to ExamDetailActivity, a VIP opens
 * a members' paper and sees its questions, and an unpaid paper places an order and hands over to
 * the WeChat result screen, which closes at once.
 */
package com.evratix.thinksnsplus.modules.v4.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.v4.bean.ExamListBean;
import com.evratix.thinksnsplus.modules.v4.exam.detail.ExamDetailActivity;
import com.evratix.thinksnsplus.modules.v4.introduce.EvaluationIntroduceActivity;
import com.evratix.thinksnsplus.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExamActivityTest {

    /**
     * JUnit creates a new instance for each test, so this list only holds the screens of the
     * running test.
     */
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Set up, and destroyed after the test (its clock stops, its presenters leave the event bus). */
    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        // Activities built directly with Robolectric, such as the login screen, are not recorded
        // here and are never destroyed.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Lifecycle order matters: pause must come before stop, and stop before destroy.
            controller.pause().stop().destroy();
        }
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The exam screen with its categories and the first category's papers shown (stubs/server/data.json). */
    private ExamActivity open() throws Exception {
        return open("alice", "alice123");
    }

    private ExamActivity open(String account, String password) throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), account, password));
        ExamActivity activity = start(ExamActivity.class, null);
        ListView categories = activity.findViewById(R.id.listView_examClassify);
        // Waits for both category rows and for the first page's papers before returning.
        AppServer.waitUntil(() -> categories.getChildCount() == 2 && papers(activity, 0).getChildCount() > 0);
        return activity;
    }

    private static RecyclerView papers(ExamActivity activity, int page) {
        Fragment container = activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        List<Fragment> pages = container.getChildFragmentManager().getFragments();
        View view = pages.size() > page ? pages.get(page).getView() : null;
        // Gives an empty, detached list while the page or its view is missing, so a poll reads 0
        // rows instead of failing on null.
        return view == null ? new RecyclerView(activity) : view.findViewById(R.id.swipe_target);
    }

    @Test
    public void categoriesEachShowTheirPapers() throws Exception {
        ExamActivity activity = open();
        ListView categories = activity.findViewById(R.id.listView_examClassify);
        assertEquals("心理咨询师", text(categories.getChildAt(0), R.id.tv_title));
        RecyclerView first = papers(activity, 0);
        // Category 1 holds two papers: the free one, taken by one person, and one at 9.9元.
        assertEquals(2, first.getChildCount());
        assertEquals("基础心理学模拟卷", text(first.getChildAt(0), R.id.tv_title));
        assertEquals("免费", text(first.getChildAt(0), R.id.tv_money));
        assertEquals("1人做过该卷", text(first.getChildAt(0), R.id.tv_tag));
        assertEquals("9.9元", text(first.getChildAt(1), R.id.tv_money));

        // Tapping the second category switches the pager; that page's papers load afterwards.
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_fragment)).getCurrentItem());
        AppServer.waitUntil(() -> papers(activity, 1).getChildCount() > 0);
        assertEquals("教育学会员卷", text(papers(activity, 1).getChildAt(0), R.id.tv_title));
    }

    @Test
    public void aFreePaperOpensItsIntroductionAndThenThePaper() throws Exception {
        ExamActivity activity = open();
        // The click goes to the row's card container, not to the row itself.
        papers(activity, 0).getChildAt(0).findViewById(R.id.ll_user_card_container).performClick();

        Intent intro = shadowOf(activity).getNextStartedActivity();
        assertEquals(EvaluationIntroduceActivity.class.getName(), intro.getComponent().getClassName());
        // Jump type 2 is expected; the default 0 shows up if the extra is missing.
        assertEquals(2, intro.getIntExtra(EvaluationIntroduceActivity.INTENT_KEY_JUMP_TYPE, 0));
        EvaluationIntroduceActivity screen = start(EvaluationIntroduceActivity.class, intro);
        screen.findViewById(R.id.btn_start).performClick();
        Intent paper = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExamDetailActivity.class.getName(), paper.getComponent().getClassName());
        ExamListBean bean = paper.getParcelableExtra(ExamDetailActivity.ACTIVITY_EXAM_TEST_PAPERS_JUAN_KEY);
        // The paper passed on is the one tapped, id 1.
        assertEquals(1, bean.getId());
    }

    @Test
    public void aVipOpensAMembersPaperAndGetsItsQuestions() throws Exception {
        // bob is the account that can open the members' paper in category 2.
        ExamActivity activity = open("bob", "bob123");
        ListView categories = activity.findViewById(R.id.listView_examClassify);
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        AppServer.waitUntil(() -> papers(activity, 1).getChildCount() > 0);
        papers(activity, 1).getChildAt(0).findViewById(R.id.ll_user_card_container).performClick();

        EvaluationIntroduceActivity screen = start(EvaluationIntroduceActivity.class, shadowOf(activity).getNextStartedActivity());
        screen.findViewById(R.id.btn_start).performClick();
        ExamDetailActivity paper = start(ExamDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        View root = paper.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container).getView();
        // The bottom bar is empty until the questions arrive; this paper has one single-choice
        // question.
        AppServer.waitUntil(() -> !text(root, R.id.tv_bottom).isEmpty());
        assertEquals("单选题 1道", text(root, R.id.tv_bottom));
    }

    @Test
    public void anUnpaidPaperAsksWeChatToPayAndStaysClosed() throws Exception {
        ExamActivity activity = open();
        // Row 1 is the priced paper, title_id 2.
        papers(activity, 0).getChildAt(1).findViewById(R.id.ll_user_card_container).performClick();
        AppServer.waitUntil(() -> !AppServer.state().table("answerOrders").isEmpty());

        JsonObject order = AppServer.state().table("answerOrders").get(0);
        assertEquals(2, order.get("title_id").getAsInt());
        assertEquals("unpaid", order.get("status").getAsString());
        // WeChat's answer opens the WeChat result screen, not the paper; it closes, and only the ordering page (not
        // the other category's) shows the result.
        AppServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent answer = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // The WeChat result screen finishes during setup, and after idling the ordering page shows
        // the failure popup.
        assertTrue(start(WXPayEntryActivity.class, answer).isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("支付失败", text(popup.getContentView(), R.id.tv_pay_result_tip));
        // The failed answer leaves the order unpaid on the server.
        assertEquals("unpaid", AppServer.state().table("answerOrders").get(0).get("status").getAsString());
    }
}
