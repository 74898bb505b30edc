/*
 * Seeds two answers to question 7 into the server's feeds table, logs a user in and opens
 * QADetailActivity for question 7. It collects one list per child page: index 0 holds the hot
 * answers and index 1 the new ones. The asker test adopts an answer and then reopens the screen to
 * see the mark come back from the server. The answerer test deletes its own answer from both lists
 * and from the server.
 */
package com.evratix.thinksnsplus.modules.qa.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragmentTest;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QADetailActivityTest {

    /** Question 7, asked by alice: bob's answer (liked, so hot) and carol's, newer. */
    private static List<RecyclerView> open(String user) throws Exception {
        // Feed 40 is bob's answer, liked by user 3. Feed 41 is carol's and has no likes.
        // question_user_id 1 makes alice the asker.
        AppServer.state().table("feeds").add(new JsonParser().parse("{\"id\": 40, \"user_id\": 2, \"feed_mark\": 4001, \"question_id\": 7, "
                + "\"question_user_id\": 1, \"feed_content\": \"先列清单\", \"liked_user_ids\": [3], \"collected_user_ids\": []}").getAsJsonObject());
        AppServer.state().table("feeds").add(new JsonParser().parse("{\"id\": 41, \"user_id\": 3, \"feed_mark\": 4101, \"question_id\": 7, "
                + "\"question_user_id\": 1, \"feed_content\": \"早点睡\", \"liked_user_ids\": [], \"collected_user_ids\": []}").getAsJsonObject());
        // The login result is not asserted here. The waits below fail to be met if the screen
        // cannot load.
        LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), user, user + "123");
        List<RecyclerView> lists = show();
        // Only the liked answer is hot, so the hot list has one row. The new list holds both
        // answers, with 41 before 40.
        AppServer.waitUntil(() -> lists.get(0).getChildCount() == 1 && lists.get(1).getChildCount() == 2);
        return lists;
    }

    /** The question's hot and new answers as a new screen shows them. */
    private static List<RecyclerView> show() {
        AppCompatActivity activity = Robolectric.buildActivity(QADetailActivity.class,
                new Intent().putExtra(QADetailContainerFragment.BUNDLE_QA_ID, 7L)).setup().get();
        // The lists are collected in the order of the child fragment manager, and the tests treat
        // index 0 as hot and index 1 as new.
        Fragment container = activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        List<RecyclerView> lists = new ArrayList<>();
        for (Fragment page : container.getChildFragmentManager().getFragments()) {
            lists.add(page.getView().findViewById(R.id.swipe_target));
        }
        return lists;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void theAskerSeesTheHotAndNewAnswersAndAdoptsOne() throws Exception {
        List<RecyclerView> lists = open("alice");
        assertEquals("先列清单", text(lists.get(0), 0, R.id.tv_content));
        assertEquals("早点睡", text(lists.get(1), 0, R.id.tv_content));
        assertEquals("先列清单", text(lists.get(1), 1, R.id.tv_content));

        // Row 1 of the new list is bob's answer 40, and the asker adopts it from its menu.
        DynamicFragmentTest.pick(lists.get(1), 1, "采纳");
        AppServer.waitUntil(() -> lists.get(1).getChildAt(1).findViewById(R.id.tv_dynamic_adopted).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, lists.get(1).getChildAt(1).findViewById(R.id.tv_dynamic_adopted).getVisibility());
        // Adoption is written to the server row, not only to the view.
        assertTrue(AppServer.state().find("feeds", 40).get("adoption").getAsBoolean());

        // Opened again, the answers come from the server: the adopted one is marked.
        List<RecyclerView> again = show();
        AppServer.waitUntil(() -> again.get(0).getChildCount() == 1
                && again.get(0).getChildAt(0).findViewById(R.id.tv_dynamic_adopted).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, again.get(0).getChildAt(0).findViewById(R.id.tv_dynamic_adopted).getVisibility());
    }

    @Test
    public void anAnswererDeletesTheirOwnAnswer() throws Exception {
        List<RecyclerView> lists = open("bob");
        // bob picks delete on his own answer, at row 1 of the new list. Confirming the dialog's
        // positive button performs it.
        DynamicFragmentTest.pick(lists.get(1), 1, "删除");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The deleted answer was the only hot one, so the hot list empties while the new list
        // keeps carol's answer.
        AppServer.waitUntil(() -> lists.get(1).getChildCount() == 1 && lists.get(0).getChildCount() == 0);

        assertEquals("早点睡", text(lists.get(1), 0, R.id.tv_content));
        // The row is gone from the server as well.
        assertNull(AppServer.state().find("feeds", 40));
    }
}
