/*
 * Checks KownledgeContainerActivity: its category tab strip and the course list of its first tab,
 * both filled from the server. One test checks the tab names, the course order with the pinned
 * course first, and that tapping a course opens KownledgeDetailActivity carrying that course. The
 * other searches through the tab bar's dialog and expects the list narrowed to the matching title.
 */
package com.evratix.thinksnsplus.modules.kownledge.container;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KownledgeContainerActivityTest {

    @Test
    public void showsThePublishedCoursesPinnedFirstUnderTheCategoryTabsAndOpensOne() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(KownledgeContainerActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.ll_tabs);
        Fragment pager = activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // The list belongs to the first child fragment of the fragment in fl_fragment_container.
        RecyclerView all = pager.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.swipe_target);
        // The tabs and the list load separately, so the wait covers both; texts(tabs, 0) reads
        // each tab as a TextView itself.
        AppServer.waitUntil(() -> all.getChildCount() == 3 && texts(tabs, 0).size() == 3);

        // stubs/server/data.json: the categories, and the published courses (the pinned one first, then newest).
        assertEquals(List.of("全部", "职场", "语言"), texts(tabs, 0));
        assertEquals(List.of("英语口语入门", "时间管理", "沟通技巧精讲"), texts(all, R.id.tv_kown_title));

        all.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(KownledgeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first row is the pinned course, id 2, which reaches the detail as a parcelable.
        assertEquals(Long.valueOf(2), ((KownledgeBean) detail.getParcelableExtra(KownledgeDetailActivity.BUNDLE_KOWNLEDGE)).getId());
    }

    @Test
    public void theTabBarsSearchFindsTheShownTabsCoursesByTheirTitle() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(KownledgeContainerActivity.class).setup().get();
        Fragment pager = activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        RecyclerView all = pager.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.swipe_target);
        AppServer.waitUntil(() -> all.getChildCount() == 3);

        activity.findViewById(R.id.tv_tab_right).performClick();
        // The search dialog is the most recent AlertDialog; its custom view is the EditText that
        // takes the query.
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        ((android.widget.EditText) org.robolectric.Shadows.shadowOf(dialog).getView()).setText("时间");
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Only one course title contains the query, so the list shrinks to a single row.
        AppServer.waitUntil(() -> all.getChildCount() == 1);
        assertEquals(List.of("时间管理"), texts(all, R.id.tv_kown_title));
    }

    /** The texts of the children (or of their views of that id). */
    private static List<String> texts(ViewGroup group, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            // An id of 0 means each child is itself a TextView; otherwise the view of that id is
            // looked up in each child. Children are read in on-screen order, so for a RecyclerView
            // only the attached rows count.
            TextView text = id == 0 ? (TextView) group.getChildAt(i) : group.getChildAt(i).findViewById(id);
            texts.add(text.getText().toString());
        }
        return texts;
    }
}
