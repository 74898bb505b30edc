/*
 * Checks OrganSignListActivity as alice: her signed students and course consultants, cancelling a
 * student signing, and searching by phone to send a new signing. The @Before method logs in and
 * starts the activity with alice's id under page_data, which all the tests share. Tabs are found
 * by page type inside the pager fragment, and results are checked against the AppServer signs
 * table through signed. The search tests type into the search field and press its button, which
 * replaces the pager with a search container. Invalid input leaves the pager in place.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.train.sign.sender.search.SearchForSignContainerFragment;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The organisation's signed people, started as the personal centre's "student sign" item starts it: the logged-in
 * user's id under page_data. alice (1) has carol (3) and bob (2) signed as students, and bob as her course
 * consultant (stubs/server/data.json, signs).
 */
@RunWith(RobolectricTestRunner.class)
public class OrganSignListActivityTest {

    /**
     * The activity is rebuilt before every test by openAsAlice.
     */
    private AppCompatActivity activity;

    @Before
    public void openAsAlice() throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        // The long extra 1L is alice's user id, the form the personal centre uses to start this
        // list.
        Intent intent = new Intent().putExtra("page_data", 1L);
        activity = Robolectric.buildActivity(OrganSignListActivity.class, intent).setup().get();
    }

    /**
     * Returns the child fragment with the given page type, or null if there is none. Each child is
     * cast to OrganSignListFragment, so a child of another type throws ClassCastException.
     */
    private OrganSignListFragment tab(int pageType) {
        Fragment pager = activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (((OrganSignListFragment) f).getPageType() == pageType) {
                return (OrganSignListFragment) f;
            }
        }
        return null;
    }

    /**
     * Idles the main looper so the tab's list is laid out, then returns the item view at the given
     * position.
     */
    private static View row(OrganSignListFragment tab, int position) {
        RecyclerView list = tab.getView().findViewById(R.id.swipe_target);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns true if any signs row matches the company, the user and the type. In these tests
     * type 1 is a student signing and type 2 a course-consultant signing.
     */
    private static boolean signed(long company, long user, int type) {
        for (JsonObject s : AppServer.state().table("signs")) {
            if (s.get("company_id").getAsLong() == company && s.get("user_id").getAsLong() == user
                    && s.get("type").getAsInt() == type) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void studentTabListsTheSignedStudentsAndCancelRemovesOne() throws Exception {
        OrganSignListFragment consultants = tab(OrganSignListFragment.PAGE_COURSE_CONSULTANT);
        OrganSignListFragment students = tab(OrganSignListFragment.PAGE_STUDENT);
        // Both tabs are waited on, because each tab loads on its own. alice has two students
        // (carol, bob) and one consultant (bob).
        AppServer.waitUntil(() -> students.getListDatas().size() == 2 && consultants.getListDatas().size() == 1);
        assertEquals(1, consultants.getListDatas().size());
        View carol = row(students, 0);
        assertEquals("carol", ((TextView) carol.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000003", ((TextView) carol.findViewById(R.id.tv_phone_num)).getText().toString());

        carol.findViewById(R.id.btn_organ_cancle_sign).performClick();
        // The test waits for the server row to go before polling the list. The list reload runs
        // later.
        AppServer.waitUntil(() -> !signed(1, 3, 1));
        // The list reloads half a second later.
        AppServer.waitUntil(() -> {
            // Each poll advances the paused looper clock by 100 ms, so the delayed reload can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return students.getListDatas().size() == 1;
        });
        // Only bob is left, showing that the right row was removed.
        assertEquals("bob", students.getListDatas().get(0).getName());
        assertTrue(!signed(1, 3, 1));
    }

    @Test
    public void cancellingAStudentLeavesTheirSigningAsConsultant() throws Exception {
        OrganSignListFragment students = tab(OrganSignListFragment.PAGE_STUDENT);
        AppServer.waitUntil(() -> students.getListDatas().size() == 2);
        View bob = row(students, 1);
        assertEquals("bob", ((TextView) bob.findViewById(R.id.tv_name)).getText().toString());
        bob.findViewById(R.id.btn_organ_cancle_sign).performClick();
        // After cancelling bob as a student, his type 1 row is gone but his type 2 consultant row
        // (1, 2, 2) remains.
        AppServer.waitUntil(() -> !signed(1, 2, 1));
        assertTrue(!signed(1, 2, 1));
        assertTrue(signed(1, 2, 2));
    }

    private void search(String phone) throws Exception {
        ((EditText) activity.findViewById(R.id.fragment_info_search_edittext)).setText(phone);
        // Pressing the button beside the search field submits the typed phone number. The wait
        // ends once the container slot holds SearchForSignContainerFragment.
        activity.findViewById(R.id.fragment_info_search_cancle).performClick();
        AppServer.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container)
                instanceof SearchForSignContainerFragment);
    }

    @Test
    public void searchByPhoneThenSignAsCourseConsultant() throws Exception {
        search("13800000003");
        shadowOf(Looper.getMainLooper()).idle();
        // The search result card shows carol as the user found for her phone number.
        assertEquals("carol", ((TextView) activity.findViewById(R.id.train_school_name)).getText().toString());
        assertEquals("电话：13800000003", ((TextView) activity.findViewById(R.id.tv_train_phone)).getText().toString());

        // Choosing the adviser option makes the signing type 2, which the signed(1, 3, 2) check
        // below relies on.
        activity.findViewById(R.id.rb_sign_adviser).performClick();
        activity.findViewById(R.id.btn_sign_he).performClick();
        View success = activity.findViewById(R.id.include_sign_send_success);
        // The success panel becomes visible after the server accepts the signing, so the table row
        // is checked only after this.
        AppServer.waitUntil(() -> success.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, success.getVisibility());
        assertTrue(signed(1, 3, 2));

        // The back button on the success panel finishes the activity.
        activity.findViewById(R.id.btn_sign_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signWithoutTypeIsRefusedAndNothingIsSent() throws Exception {
        search("13800000003");
        shadowOf(Looper.getMainLooper()).idle();
        // No signing type is chosen, so the click is turned down on the page itself.
        activity.findViewById(R.id.btn_sign_he).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment container = activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // The message is read from the search container's first child page, where tv_ts_snack
        // shows it.
        View page = container.getChildFragmentManager().getFragments().get(0).getView();
        assertEquals("请选择签约类型", ((TextView) page.findViewById(R.id.tv_ts_snack)).getText().toString());
        assertTrue(!signed(1, 3, 2));
    }

    @Test
    public void aWrongPhoneNumberIsNotSearched() throws Exception {
        ((EditText) activity.findViewById(R.id.fragment_info_search_edittext)).setText("12345");
        activity.findViewById(R.id.fragment_info_search_cancle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.phone_number_toast_hint), ShadowToast.getTextOfLatestToast());
        // The pager fragment is still in place, which shows that no search container replaced it.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container) instanceof OrganSignViewPagerFragment);
    }

    @Test
    public void anUnknownPhoneShowsTheServersAnswer() throws Exception {
        ((EditText) activity.findViewById(R.id.fragment_info_search_edittext)).setText("13900000000");
        activity.findViewById(R.id.fragment_info_search_cancle).performClick();
        TextView snack = activity.findViewById(R.id.tv_ts_snack);
        AppServer.waitUntil(() -> snack.getVisibility() == View.VISIBLE);
        assertEquals("用户不存在", snack.getText().toString());
    }
}
