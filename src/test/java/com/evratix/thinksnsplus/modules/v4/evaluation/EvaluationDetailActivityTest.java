/*
 * Answers paper 1 on EvaluationDetailActivity after logging alice in, building the paper from JSON
 * and passing it as a parcelable extra, as the introduction screen does. Each question is a child
 * fragment of the container fragment, and choose checks one radio option and idles the looper so
 * the screen's reaction runs. The tests check automatic moving on, the report by dimension after
 * handing in, refusal of an incomplete paper, a paper that fails to load, the records list reached
 * from the mine tab, and sharing limits.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation;

import static com.evratix.thinksnsplus.modules.v4.evaluation.EvaluationActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.v4.bean.EvaluationListBean;
import com.evratix.thinksnsplus.modules.v4.evaluation.detail.EvaluationDetailActivity;
import com.evratix.thinksnsplus.modules.v4.evaluation.record.EvaluationRecordListActivity;
import com.evratix.thinksnsplus.modules.v4.evaluation.report.EvaluationReportActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Answering paper 1 of stubs/server/data.json (情绪自评: two questions, dimensions 焦虑 and 睡眠, options A 0, B 1,
 * C 2 points) as the intro screen starts it, the report, and the records.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationDetailActivityTest {

    private static EvaluationDetailActivity openPaper() throws Exception {
        // An empty fields string yields the plain paper 1.
        return openPaper("");
    }

    /** Paper 1 with the list's fields given (JSON members). */
    private static EvaluationDetailActivity openPaper(String fields) throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        // The fields are spliced in before "id", so a non-empty string must end with a comma, for
        // example "\"user_role\":11,"; time_limit 600 is read as seconds and shows as 10:00.
        EvaluationListBean paper = new Gson().fromJson("{" + fields + "\"id\":1,\"category_id\":1,\"name\":\"情绪自评\",\"time_limit\":600}", EvaluationListBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluationDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EvaluationDetailActivity.ACTIVITY_EXAM_TEST_PAPERS_JUAN_KEY, paper);
        intent.putExtras(bundle);
        EvaluationDetailActivity activity = Robolectric.buildActivity(EvaluationDetailActivity.class, intent).setup().get();
        // Paper 1 has two questions, so two pages mean the paper has fully loaded.
        AppServer.waitUntil(() -> pages(activity).size() == 2);
        return activity;
    }

    private static List<Fragment> pages(EvaluationDetailActivity activity) {
        // Fails with a null pointer if the container fragment is not attached; the question pages
        // live in its child manager, not in the activity's.
        Fragment container = activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        return container.getChildFragmentManager().getFragments();
    }

    /** Picks option i (A, B, C) of the question page: its buttons sit between dividers. */
    private static void choose(Fragment page, int option) {
        RadioGroup group = page.getView().findViewById(R.id.ll_layout_answer);
        // Buttons alternate with dividers, so option i is child 2i: A is 0, B is 2, C is 4.
        group.check(group.getChildAt(option * 2).getId());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void answeringEveryQuestionShowsTheReportByDimension() throws Exception {
        EvaluationDetailActivity activity = openPaper();
        View root = activity.getWindow().getDecorView();
        assertEquals("1/2", text(root, R.id.tv_current_index));
        assertEquals("10:00", text(root, R.id.csv));
        assertEquals("1、  最近一周你感到紧张吗？", text(pages(activity).get(0).getView(), R.id.tv_subject_title));

        choose(pages(activity).get(0), 2);   // C: 经常, 2 points of 焦虑; goes on by itself
        // Choosing on the first page moved the pager to the second without a tap on next.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_fragment)).getCurrentItem());
        assertEquals("2/2", text(root, R.id.tv_current_index));
        // On the last question the bottom button reads 提交.
        assertEquals("提交", text(root, R.id.btn_last_sub));
        choose(pages(activity).get(1), 0);   // A: 从不, 0 points of 睡眠
        activity.findViewById(R.id.btn_last_sub).performClick();

        // Handing in waits for the server's reply before the report starts.
        AppServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(EvaluationReportActivity.class.getName(), report.getComponent().getClassName());
        EvaluationReportActivity screen = Robolectric.buildActivity(EvaluationReportActivity.class, report).setup().get();
        assertEquals("情绪自评", text(screen.getWindow().getDecorView(), R.id.tv_juan_name));
        LinearLayout rows = screen.findViewById(R.id.ll_weidu_layout);
        // One row per dimension plus a total row: 焦虑 2 plus 睡眠 0 gives 总分 2.
        assertEquals(3, rows.getChildCount());
        assertEquals("维度: 焦虑", cell(rows.getChildAt(0), 0));
        assertEquals("得分： 2", cell(rows.getChildAt(0), 1));
        assertEquals("维度: 睡眠", cell(rows.getChildAt(1), 0));
        assertEquals("总分: 2", cell(rows.getChildAt(2), 1));
        LinearLayout reports = screen.findViewById(R.id.ll_report_detail_layout);
        // Passing -1 reads the report child itself as the text view.
        assertEquals("焦虑偏高 : \n        近期较为紧张，建议适当放松。", cell(reports.getChildAt(0), -1));
        // The refused hand-in below leaves this table at 1, so a successful hand-in adds one
        // record.
        assertEquals(2, AppServer.state().table("evaluationRecords").size());

        // Back home closes the paper's screens together.
        screen.findViewById(R.id.btn_back_home).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(activity.isFinishing());
    }

    private static String cell(View view, int child) {
        // A negative child means the view itself; otherwise the child at that index of a
        // LinearLayout, whose cast fails on any other view type.
        View v = child < 0 ? view : ((LinearLayout) view).getChildAt(child);
        return ((android.widget.TextView) v).getText().toString();
    }

    @Test
    public void handingInWithAQuestionSkippedIsRefused() throws Exception {
        EvaluationDetailActivity activity = openPaper();
        ((ViewPager) activity.findViewById(R.id.vp_fragment)).setCurrentItem(1);
        choose(pages(activity).get(1), 1);
        activity.findViewById(R.id.btn_last_sub).performClick();
        AppServer.waitUntil(() -> "请完成所有题目".equals(text(activity.getWindow().getDecorView(), R.id.tv_ts_snack)));
        assertEquals("请完成所有题目", text(activity.getWindow().getDecorView(), R.id.tv_ts_snack));
        // Nothing opens and no record is added when the hand-in is refused.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, AppServer.state().table("evaluationRecords").size());
    }

    @Test
    public void tappingTheBottomButtonOfAPaperThatFailedToLoadDoesNothing() throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        // Paper 99 does not exist on the server and has no time_limit.
        EvaluationListBean paper = new Gson().fromJson("{\"id\":99,\"category_id\":1,\"name\":\"已下架测评\"}", EvaluationListBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluationDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EvaluationDetailActivity.ACTIVITY_EXAM_TEST_PAPERS_JUAN_KEY, paper);
        intent.putExtras(bundle);
        EvaluationDetailActivity activity = Robolectric.buildActivity(EvaluationDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        AppServer.waitUntil(() -> "测评不存在".equals(text(root, R.id.tv_ts_snack)));
        assertEquals("测评不存在", text(root, R.id.tv_ts_snack));

        activity.findViewById(R.id.btn_last_sub).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no questions loaded there are no pages, and the bottom button starts nothing.
        assertTrue(pages(activity).isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theRecordsListTheUsersPapersAndOpenTheirReports() throws Exception {
        // bob's record of the professional paper is listed under the 心理测评记录 title.
        Intent records = EvaluationActivityTest.fromMine("bob", R.id.btn_evaluation_record);
        assertEquals(EvaluationRecordListActivity.class.getName(), records.getComponent().getClassName());
        EvaluationRecordListActivity activity = Robolectric.buildActivity(EvaluationRecordListActivity.class, records).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        AppServer.waitUntil(() -> list.getChildCount() > 0);
        assertEquals("心理测评记录", text(activity.getWindow().getDecorView(), R.id.tv_toolbar_center));
        View row = list.getChildAt(0);
        assertEquals("教师专业测评", text(row, com.rileyedu.app.R.id.tv_title));
        assertEquals("分类 : 专业测评", text(row, R.id.tv_tag));

        // The row's button opens the saved report instead of a new attempt.
        row.findViewById(R.id.btn_start_exam).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        EvaluationReportActivity screen = Robolectric.buildActivity(EvaluationReportActivity.class, report).setup().get();
        LinearLayout rows = screen.findViewById(R.id.ll_weidu_layout);
        assertEquals("维度: 专业", cell(rows.getChildAt(0), 0));
        // One dimension row (专业) plus the total row.
        assertEquals("总分: 2", cell(rows.getChildAt(1), 1));
    }

    @Test
    public void sharingToWechatWithoutWechatFailsAndAProfessionalPaperKeepsToItsQuota() throws Exception {
        EvaluationDetailActivity activity = openPaper();
        // The share button shows a list dialog of platforms; 微信 comes first.
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        android.app.Dialog panel = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView platforms = ((android.app.AlertDialog) panel).getListView();
        assertEquals("微信", platforms.getAdapter().getItem(0));
        platforms.performItemClick(platforms.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // With no WeChat on the device, choosing it shows the failure text in the snack bar.
        assertEquals(activity.getString(R.string.share_fail), text(activity.getWindow().getDecorView(), R.id.tv_ts_snack));

        // With share_times already equal to times_limit (3 and 3), the share button only toasts
        // that the quota is used up.
        EvaluationDetailActivity shared = openPaper("\"user_role\":11,\"times_limit\":3,\"share_times\":3,");
        shared.findViewById(R.id.tv_toolbar_right).performClick();
        assertEquals("当前已分享3次,已达到最大可分享次数", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
