/*
 * Follows alice from the home screen's mine tab to her exam record list and on to the report of
 * her record. Screens are opened through start and recorded in opened, and closeScreens destroys
 * them after the test. The assertions rely on the seeded record of paper 1.
 */
package com.evratix.thinksnsplus.modules.v4.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.v4.exam.record.ExamRecordListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExamRecordListActivityTest {

    /**
     * Controllers from start, in creation order, for closeScreens to tear down.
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
            controller.pause().stop().destroy();
        }
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theMineTabsExamRecordsOpenEachReport() throws Exception {
        // Only the login screen stays outside opened; the assertion stops the test if login
        // returns null.
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        // The mine tab's exam records entry.
        android.app.Activity home = start(HomeActivity.class, null);
        home.findViewById(R.id.ll_mine).performClick();
        // Lets the tab switch finish so the mine page and its btn_exam_record exist.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.findViewById(R.id.btn_exam_record).performClick();
        // Robolectric only records the intent, so the list screen is started by hand with it.
        Intent records = shadowOf(home).getNextStartedActivity();
        assertEquals(ExamRecordListActivity.class.getName(), records.getComponent().getClassName());
        ExamRecordListActivity activity = start(ExamRecordListActivity.class, records);
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // Rows appear once the record request comes back.
        AppServer.waitUntil(() -> list.getChildCount() > 0);

        // alice's record of paper 1 (stubs/server/data.json, examRecords): 3 of 5 points.
        View row = list.getChildAt(0);
        assertEquals("基础心理学模拟卷", text(row, R.id.tv_title));
        assertEquals("1人做过该试卷", text(row, R.id.tv_tag));
        // Each row's button opens the report for that record rather than a new attempt.
        row.findViewById(R.id.btn_start_exam).performClick();

        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamReportActivity.class.getName(), report.getComponent().getClassName());
        ExamReportActivity screen = start(ExamReportActivity.class, report);
        View page = screen.getWindow().getDecorView();
        assertEquals("基础心理学模拟卷", text(page, R.id.tv_exam_name));
        // The stored score of 3 is shown here, not the 4 a fresh hand-in of paper 1 earns.
        assertEquals("3分", text(page, R.id.tv_all_average));
        assertEquals("正确答案:1.A  2.B  3.A,C  4.正确", text(page, R.id.tv_answer_card));
    }
}
