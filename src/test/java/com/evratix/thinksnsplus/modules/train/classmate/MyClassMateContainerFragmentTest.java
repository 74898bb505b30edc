/*
 * Checks the active-classmates page for a student: after logging in as carol, it hosts
 * MyClassMateContainerFragment in a bare FragmentActivity and picks the child page whose type is
 * the active-classmate type. It waits for that page to load and checks the list is bob followed by
 * placeholder entries up to six. It then follows bob from his card and checks that the AppServer
 * followings table gained the matching row. Last, it loads more and checks that the card now at
 * position 0 has its real-card views and sizes back.
 */
package com.evratix.thinksnsplus.modules.train.classmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.train.authorization.AuthorizationListsTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The "my classmates" page of the train tab (TrainFragment holds it as its second child page): carol and bob are
 * both alice's students (stubs/server/data.json, signs).
 */
@RunWith(RobolectricTestRunner.class)
public class MyClassMateContainerFragmentTest {

    @Test
    public void classmatesAreListedPaddedToSixAndCanBeFollowed() throws Exception {
        // Logging in first makes the fragment's later requests run as carol. assertNotNull stops
        // the test at once if login returns null.
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "carol", "carol123"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyClassMateContainerFragment container = MyClassMateContainerFragment.Companion.newInstance();
        // commitNow attaches the container synchronously, so its child fragment manager is filled
        // before the loop below. Idling the main looper then runs the work the fragments posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, container).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        MyClassMateFragment active = null;
        // Every child is cast to MyClassMateFragment, so a child of another type throws
        // ClassCastException. If several match, the last one wins. If none match, active stays
        // null and the wait below fails with a NullPointerException.
        for (Fragment f : container.getChildFragmentManager().getFragments()) {
            if (((MyClassMateFragment) f).getCurrentType() == MyClassMateFragment.USERS_TYPE_CLASS_MATE_ACITVE) {
                active = (MyClassMateFragment) f;
            }
        }
        // active is reassigned inside the loop, so it is not effectively final and a lambda cannot
        // capture it. This final copy is what the waitUntil lambdas read.
        MyClassMateFragment list = active;
        AppServer.waitUntil(() -> !list.getListDatas().isEmpty());

        // bob, then placeholder cards up to six.
        assertEquals(6, list.getListDatas().size());
        assertEquals("bob", list.getListDatas().get(0).getName());
        // A placeholder carries user_id -1. With one real classmate, indexes 1 to 5 hold the five
        // placeholders.
        assertEquals(-1L, (long) list.getListDatas().get(5).getUser_id());

        RecyclerView rows = list.getView().findViewById(R.id.swipe_target);
        // Idling lets the RecyclerView lay out and bind. Without it,
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle();
        View bob = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("bob", ((TextView) bob.findViewById(R.id.tv_card_name)).getText().toString());
        bob.findViewById(R.id.iv_card_user_follow).performClick();
        // The test waits on the model flag before reading server state, so the assertion on the
        // followings table below does not race the follow request.
        AppServer.waitUntil(() -> list.getListDatas().get(0).isFollowing());
        // Ids as in stubs/server/data.json: user 3 (carol) follows target 2 (bob).
        assertTrue(follows(3, 2));
        assertTrue(list.getListDatas().get(0).isFollowing());

        // Loading more redraws the cards, so bob's card may take a holder that drew a placeholder.
        AuthorizationListsTest.loadMore(rows);
        // More than six entries shows that the next page was appended after the padded first page.
        AppServer.waitUntil(() -> list.getListDatas().size() > 6);
        shadowOf(Looper.getMainLooper()).idle();
        View card = rows.findViewHolderForAdapterPosition(0).itemView;
        // If the holder kept the visibility or sizes it had while drawing a placeholder, these
        // four checks fail.
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_card_name).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.tv_card_intro).getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, card.getLayoutParams().height);
        assertEquals(ConvertUtils.dp2px(activity, 50f), card.findViewById(R.id.iv_card_head).getLayoutParams().height);
    }

    /**
     * Scans every followings row and returns true on the first one whose user_id and target_id
     * both match. It returns false when no row matches, including on an empty table.
     */
    private static boolean follows(long user, long target) {
        for (JsonObject f : AppServer.state().table("followings")) {
            if (f.get("user_id").getAsLong() == user && f.get("target_id").getAsLong() == target) {
                return true;
            }
        }
        return false;
    }
}
