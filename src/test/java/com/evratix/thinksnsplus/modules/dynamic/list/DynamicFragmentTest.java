/*
 * Exercises the feed list fragment and provides helpers that other tests reuse. showFeed logs
 * alice in and hosts DynamicFragment in a blank activity until rows appear. pick taps a row's more
 * button and hands over to pickEntry, which clicks a menu entry by its text. The tests then
 * compare row texts through texts and the stub server's stored feeds through AppServer.state().
 * pickEntry reads the newest AlertDialog, so it has to follow the click that showed the menu.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.source.local.FeedTypeBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DynamicFragmentTest {

    /** Logs alice in and shows the feed as the training page's tab adds it. */
    public static RecyclerView showFeed(String type) throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before findViewById;
        // android.R.id.content is the activity's root container.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, DynamicFragment.newInstance(type, null, false)).commitNow();
        RecyclerView list = host.findViewById(R.id.swipe_target);
        // Rows arrive only after the fragment's request returns, so waiting for the first child
        // keeps callers from reading an empty list.
        AppServer.waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    /**
     * Collects, in display order, the text of the view with the given id in each attached row;
     * rows that are not laid out are not included.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Opens the dynamic's menu and picks the entry. */
    public static void pick(RecyclerView list, int row, String entry) {
        list.getChildAt(row).findViewById(R.id.iv_more).performClick();
        pickEntry(entry);
    }

    /** Picks the entry of the menu that is showing. */
    public static void pickEntry(String entry) {
        // Only the newest dialog Robolectric recorded is searched, and entries match by equals, so
        // an entry's adapter item has to be a string exactly equal to entry.
        ListView items = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (entry.equals(items.getItemAtPosition(i))) {
                shadowOf(items).performItemClick(i);
                return;
            }
        }
        // An entry that is absent fails the test by name rather than doing nothing.
        throw new AssertionError(entry + " is not in the menu");
    }

    @Test
    public void theFeedListsTheDynamicsNewestFirstAndALikeCounts() throws Exception {
        RecyclerView list = showFeed("new");
        // stubs/server/data.json: feeds 3 (alice's), 2 and 1
        assertEquals(List.of("英语角见。", "周末去徒步。", "今天读完了一本书。"), texts(list, R.id.tv_content));
        // Row order follows the feed ids 3, 2, 1, so alice's own dynamic is row 0.
        assertEquals(List.of("alice", "carol", "bob"), texts(list, R.id.tv_name));

        list.getChildAt(1).findViewById(R.id.tv_dynamic_like).performClick();
        // Row 1 is feed 2; the wait ends once its label shows one like, and the server then holds
        // exactly one id in that feed's liked_user_ids.
        AppServer.waitUntil(() -> texts(list, R.id.tv_dynamic_like).get(1).equals("赞 1"));

        assertEquals(List.of("赞 1", "赞 1", "赞 1"), texts(list, R.id.tv_dynamic_like));
        assertEquals(1, AppServer.state().find("feeds", 2).getAsJsonArray("liked_user_ids").size());
    }

    @Test
    public void theMenuCollectsAnotherOnesDynamicAndDeletesOnesOwn() throws Exception {
        RecyclerView list = showFeed("new");

        // Row 2 is bob's dynamic, so the menu offers collecting, and the collected marker turns
        // visible once the server confirms.
        pick(list, 2, "收藏");
        AppServer.waitUntil(() -> list.getChildAt(2).findViewById(R.id.tv_dynamic_collected).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.tv_dynamic_collected).getVisibility());

        // Row 0 is alice's own feed 3; deleting asks for confirmation, and the positive button
        // sends the delete, after which two rows remain and the server no longer has feed 3.
        pick(list, 0, "删除");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppServer.waitUntil(() -> list.getChildCount() == 2);

        assertEquals(List.of("周末去徒步。", "今天读完了一本书。"), texts(list, R.id.tv_content));
        assertNull(AppServer.state().find("feeds", 3));
    }

    @Test
    public void anAdministratorPutsADynamicIntoAFeedType() throws Exception {
        // User 1 is made an administrator on the server, and one feed type (id 1) is cached
        // locally before the feed loads, so the menu offers the category entry and the popup lists
        // that one type.
        AppServer.state().find("users", 1).addProperty("admin", true);
        SharePreferenceUtils.saveObject(RuntimeEnvironment.getApplication(), FeedTypeBeanGreenDaoImpl.SHAREPREFERENCE_TAG_FEED_TYPES,
                new Gson().fromJson("[{\"id\": 1, \"name\": \"学习\"}]", FeedTypeBean[].class));
        RecyclerView list = showFeed("new");

        pick(list, 1, "分类");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((CheckBox) ((ViewGroup) popup.findViewById(R.id.ll_categories)).getChildAt(0)).setChecked(true);
        popup.findViewById(R.id.tv_category_sure).performClick();
        AppServer.waitUntil(() -> AppServer.state().find("feeds", 2).has("category_ids"));

        assertEquals("[1]", AppServer.state().find("feeds", 2).get("category_ids").toString());
    }
}
