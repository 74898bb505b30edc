/*
 * Exercises the evaluations screen under Robolectric: each test first logs a user in through the
 * real login screen, then opens the screen with a role extra or through the mine tab's entries,
 * and taps paper rows by title. What follows depends on the paper: a free paper opens its
 * introduction, a members' paper refuses a non-member with a toast, a priced paper places an
 * unpaid order whose WeChat answer ends in a result popup, and the teacher entry lists who
 * answered. Server data is read and seeded through AppServer.state(), and because the lists fill
 * asynchronously, every check on them waits through AppServer.waitUntil first. The static helpers
 * text and fromMine are also imported by the detail test in the same package.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.data.beans.WXPayResult;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.v4.evaluation.detail.EvaluationDetailActivity;
import com.evratix.thinksnsplus.modules.v4.introduce.EvaluationIntroduceActivity;
import com.evratix.thinksnsplus.modules.v4.teacher.TeacherActivity;
import com.evratix.thinksnsplus.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

/**
 * The evaluations screen as the user's centre opens it (the role in the extra), on the papers of
 * stubs/server/data.json: category 1 (free 情绪自评, priced 压力测评, members' 会员专享心理测评), category 2 (the
 * professional 教师专业测评).
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationActivityTest {

    /**
     * Finds the view by id under root and reads its text; the cast fails if that id is not a
     * TextView, and the call fails if no view under root has that id.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Logs in with the password built from the user name ("alice" gives "alice123"), so every
     * account this helper uses must follow that pattern; the assertion fails the test at once if
     * login returns null.
     */
    static EvaluationActivity open(String user, String role) throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), user, user + "123"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluationActivity.class);
        intent.putExtra(EvaluationActivity.INTENT_TYPE, role);
        return open(intent);
    }

    /** What the entry of the mine tab (home's fifth tab) starts, for the user logged in. */
    static Intent fromMine(String user, int entry) throws Exception {
        // The mine tab's entries depend on who is logged in, so login comes before the home screen
        // is built.
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), user, user + "123"));
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_mine).performClick();
        // Idling the main looper after the tab click runs the work the click posted, so the entry
        // tapped next responds.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.findViewById(entry).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Returns null if the entry started nothing; the intent is consumed, so a second read
        // would not see it again.
        return shadowOf(home).getNextStartedActivity();
    }

    static EvaluationActivity open(Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume before the lists are
        // inspected.
        EvaluationActivity activity = Robolectric.buildActivity(EvaluationActivity.class, intent).setup().get();
        ListView categories = activity.findViewById(R.id.listView_examClassify);
        // Waits for both the category list and the first page's list, so any caller may use
        // page(activity, 0) without a null check.
        AppServer.waitUntil(() -> categories.getAdapter().getCount() > 0 && page(activity, 0) != null);
        return activity;
    }

    /** The list of the category page shown at position. */
    static RecyclerView page(Activity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.vp_fragment);
        // Returns null until the pager holds more children than position, which is the case while
        // an unselected category page is not yet built; callers poll on this.
        View page = pager.getChildCount() > position ? pager.getChildAt(position) : null;
        return page == null ? null : page.findViewById(R.id.swipe_target);
    }

    /** Idles until the category page lists its papers, then taps the row of the one named. */
    static void tap(Activity activity, int position, String name) throws Exception {
        // Waits until the page exists and has rows, so the search below never runs on an empty
        // list.
        AppServer.waitUntil(() -> page(activity, position) != null && page(activity, position).getChildCount() > 0);
        RecyclerView list = page(activity, position);
        list.measure(0, 0);
        // A forced measure and a layout over a 1000 by 4000 area make the list bind its rows, so
        // every paper sits among its children before the titles are compared.
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Titles must match exactly; the first matching row is clicked, and the looper is
            // idled so the toast or started activity the click causes is ready to check.
            if (name.equals(text(list.getChildAt(i), com.rileyedu.app.R.id.tv_title))) {
                list.getChildAt(i).performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the test instead of returning silently when no row carries the title.
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void categoriesDriveThePagesOfPapers() throws Exception {
        EvaluationActivity activity = open("alice", "1");
        // Role "1" titles the toolbar 心理测评.
        assertEquals("心理测评", text(activity.getWindow().getDecorView(), R.id.tv_toolbar_center));
        ListView categories = activity.findViewById(R.id.listView_examClassify);
        assertEquals(2, categories.getAdapter().getCount());
        // Category 1 holds three papers; the second row, 压力测评, shows the price 9.9元.
        AppServer.waitUntil(() -> page(activity, 0).getChildCount() == 3);
        assertEquals("9.9元", text(page(activity, 0).getChildAt(1), R.id.tv_money));

        // Tapping the second category moves the pager to page 1; that page's list may not exist
        // yet, hence the null check in the wait below.
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_fragment)).getCurrentItem());
        AppServer.waitUntil(() -> page(activity, 1) != null && page(activity, 1).getChildCount() == 1);
        assertEquals("教师专业测评", text(page(activity, 1).getChildAt(0), com.rileyedu.app.R.id.tv_title));
    }

    @Test
    public void aFreePaperOpensItsIntroAndStartLeadsToTheQuestions() throws Exception {
        EvaluationActivity activity = open("alice", "1");
        tap(activity, 0, "情绪自评");
        // The free paper starts the introduction directly; no order is placed.
        Intent intro = shadowOf(activity).getNextStartedActivity();
        assertEquals(EvaluationIntroduceActivity.class.getName(), intro.getComponent().getClassName());

        EvaluationIntroduceActivity screen = Robolectric.buildActivity(EvaluationIntroduceActivity.class, intro).setup().get();
        View root = screen.getWindow().getDecorView();
        assertEquals("心理测评·情绪与压力", text(root, R.id.tv_center_title));
        assertEquals("了解最近一周的情绪与睡眠。", text(root, R.id.tv_description));
        // The count of people who took the paper reads 0 here.
        assertEquals("0人做过该试卷", text(root, R.id.tv_finish_personal));
        // The recommended papers (情绪自评, 压力测评) are listed under it.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.listView_commend)).getAdapter().getItemCount());

        screen.findViewById(R.id.btn_start).performClick();
        // Start passes the paper on to the question screen as a parcelable extra under the detail
        // screen's key.
        Intent start = shadowOf(screen).getNextStartedActivity();
        assertEquals(EvaluationDetailActivity.class.getName(), start.getComponent().getClassName());
        assertNotNull(start.getExtras().getParcelable(EvaluationDetailActivity.ACTIVITY_EXAM_TEST_PAPERS_JUAN_KEY));
    }

    @Test
    public void aMembersPaperTellsANonMemberToBecomeOne() throws Exception {
        EvaluationActivity activity = open("alice", "1");
        tap(activity, 0, "会员专享心理测评");
        assertEquals("会员专享,请先到个人中心充值", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the non-member is taken nowhere.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aPricedPaperIsOrderedAndAnUnpaidResultSaysPaymentFailed() throws Exception {
        EvaluationActivity activity = open("alice", "1");
        tap(activity, 0, "压力测评");
        // The tap first creates the order on the server; the wait covers the request's round trip.
        AppServer.waitUntil(() -> !AppServer.state().table("answerOrders").isEmpty());
        JsonObject order = AppServer.state().table("answerOrders").get(0);
        // Type 1 marks an evaluation order, and title_id 2 is 压力测评.
        assertEquals(1, order.get("type").getAsInt());
        assertEquals(2, order.get("title_id").getAsLong());
        assertEquals("unpaid", order.get("status").getAsString());

        // WeChat answers that the user backed out, opening the app's WeChat result screen: the popup offers to go on,
        // which says the payment failed.
        AppServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent answer = shadowOf(activity).getNextStartedActivity();
        // The WeChat result screen finishes as soon as it is set up; the popup then appears on the
        // evaluations screen after the looper is idled.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get().isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("支付失败", text(popup.getContentView(), R.id.tv_pay_result_tip));
        // Tapping the popup's first action with a failed payment only toasts the failure again.
        popup.getContentView().findViewById(R.id.tv_pay_result_one).performClick();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // Paying again (a row takes one tap a second), and this time WeChat answers paid: the popup now says so.
        Thread.sleep(1000);
        tap(activity, 0, "压力测评");
        AppServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(WXPayEntryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A code of 0 posted under the pay result tag turns the popup to success, where the
        // earlier backed-out answer gave failure.
        EventBus.getDefault().post(new WXPayResult(0), "event_wx_pay_result");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("支付成功", text(popup.getContentView(), R.id.tv_pay_result_tip));
    }

    @Test
    public void anOrderTheServerRefusesLeavesThePageOutOfLaterPayResults() throws Exception {
        EvaluationActivity activity = open("alice", "1");
        // The list is shown at the old price before the server's price is changed.
        AppServer.waitUntil(() -> page(activity, 0).getChildCount() == 3);
        // The price went up after the list was shown, so the order at the old price is refused.
        AppServer.state().find("evaluationTitles", 2).addProperty("pay_money", 19.9);
        tap(activity, 0, "压力测评");
        View root = ((ViewPager) activity.findViewById(R.id.vp_fragment)).getChildAt(0);
        // The refusal appears in the page's snack bar, which belongs to the category page rather
        // than the activity, so the page root is searched.
        AppServer.waitUntil(() -> "金额不对".equals(text(root, R.id.tv_ts_snack)));
        assertEquals("金额不对", text(root, R.id.tv_ts_snack));
        assertTrue(AppServer.state().table("answerOrders").isEmpty());

        // A pay result that another category page's payment brings back is not this page's to show.
        EventBus.getDefault().post(new WXPayResult(-2), "event_wx_pay_result");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // No popup at all is expected: the refused order left this page with nothing to show a
        // result for.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** A paid answers order of the user for the paper (type 1 an evaluation, 2 an exam). */
    public static void paidOrder(long userId, int type, long titleId) {
        JsonObject order = new JsonObject();
        order.addProperty("user_id", userId);
        order.addProperty("type", type);
        order.addProperty("title_id", titleId);
        order.addProperty("status", "paid");
        AppServer.state().insert("answerOrders", order);
    }

    @Test
    public void aRecommendedPaperTappedOnTheIntroOpensItsOwnIntro() throws Exception {
        // alice has paid for 压力测评, so its recommended row opens its introduction.
        paidOrder(1, 1, 2);
        EvaluationActivity activity = open("alice", "1");
        tap(activity, 0, "情绪自评");
        // The introduction is built from the intent the tap on 情绪自评 started.
        EvaluationIntroduceActivity screen = Robolectric.buildActivity(EvaluationIntroduceActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView recommended = screen.findViewById(R.id.listView_commend);
        recommended.measure(0, 0);
        // The recommended list needs the same forced layout as the category pages before its rows
        // can be read.
        recommended.layout(0, 0, 1000, 4000);
        // Row 1 of the recommendations is 压力测评, the paper seeded as paid.
        assertEquals("压力测评", text(recommended.getChildAt(1), com.rileyedu.app.R.id.tv_title));
        recommended.getChildAt(1).performClick();

        // Because that paper is paid, its row opens another introduction instead of placing an
        // order.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EvaluationIntroduceActivity.class.getName(), next.getComponent().getClassName());
        EvaluationIntroduceActivity again = Robolectric.buildActivity(EvaluationIntroduceActivity.class, next).setup().get();
        assertEquals("压力测评", text(again.getWindow().getDecorView(), R.id.tv_juan_name));
        assertEquals("工作与生活中的压力水平。", text(again.getWindow().getDecorView(), R.id.tv_description));
    }

    @Test
    public void aTeacherSeesWhoAnsweredAProfessionalPaper() throws Exception {
        // The teacher's entry on the mine tab opens the same screen, titled 用户答题记录 this time.
        EvaluationActivity activity = open(fromMine("alice", R.id.btn_psychological_consultation_teacher));
        assertEquals("用户答题记录", text(activity.getWindow().getDecorView(), R.id.tv_toolbar_center));
        ListView categories = activity.findViewById(R.id.listView_examClassify);
        categories.performItemClick(categories.getChildAt(1), 1, 1);
        tap(activity, 1, "教师专业测评");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherActivity.class.getName(), intent.getComponent().getClassName());
        // Title id 4 is the professional paper; -1 as the default tells a missing extra apart.
        assertEquals(4, intent.getIntExtra(TeacherActivity.INTENT_KEY_TITLE_ID, -1));

        TeacherActivity teacher = Robolectric.buildActivity(TeacherActivity.class, intent).setup().get();
        // The answers list loads asynchronously; its first row names bob as the answerer.
        AppServer.waitUntil(() -> ((RecyclerView) teacher.findViewById(R.id.swipe_target)).getChildCount() > 0);
        View row = ((RecyclerView) teacher.findViewById(R.id.swipe_target)).getChildAt(0);
        assertEquals("答题者: bob", text(row, R.id.tv_username));
        assertEquals("专业题库", text(row, R.id.tv_money));
    }
}
