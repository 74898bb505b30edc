/*
 * Checks the user tabs of UsersActivity as alice. It first adds fifteen users with rising creation
 * dates so the newest tab fills a first page of fifteen, and clears followings so the follow count
 * starts at zero. The newest tab is opened and paged once to reach carol and bob, and then a
 * follow from the first recommended card is checked both on its label and in the AppServer
 * followings table.
 */
package com.evratix.thinksnsplus.modules.users.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.train.authorization.AuthorizationListsTest;
import com.evratix.thinksnsplus.modules.train.classmate.MyClassMateFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UsersActivityTest {

    /**
     * Collects the names in list order, so indexes match adapter positions.
     */
    private static List<String> names(MyClassMateFragment list) {
        List<String> names = new ArrayList<>();
        list.getListDatas().forEach(u -> names.add(u.getName()));
        return names;
    }

    /**
     * Text of the follow view on the card at position 0. The view is cast to TextView, and a null
     * holder throws a NullPointerException.
     */
    private static String followText(RecyclerView cards) {
        return ((TextView) cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_card_user_follow)).getText().toString();
    }

    /**
     * Casts the pager's adapter to FragmentStatePagerAdapter and its item to MyClassMateFragment.
     * Another type in either place throws ClassCastException.
     */
    private static MyClassMateFragment page(ViewPager pager, int position) {
        return (MyClassMateFragment) ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(position);
    }

    @Test
    public void theTabsListUsersLoadMoreAndFollowFromACard() throws Exception {
        // Emptying followings first makes the final count of 1 equal to the single follow made
        // here.
        AppServer.state().table("followings").clear();
        // Inserts users user4 to user18, fifteen rows whose created_at day equals i. %02d pads the
        // day, so 4 becomes 04.
        for (int i = 4; i <= 18; i++) {
            JsonObject user = new JsonObject();
            user.addProperty("name", "user" + i);
            user.addProperty("created_at", String.format("2026-02-%02d 00:00:00", i));
            AppServer.state().insert("users", user);
        }
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        UsersActivity activity = Robolectric.buildActivity(UsersActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_fragment);

        // The newest users: 15 on the first page, bob and carol after loading more.
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        MyClassMateFragment newest = page(pager, 3);
        AppServer.waitUntil(() -> newest.getListDatas().size() == 15);
        // user18 has the latest created_at, so it comes first when sorting newest first.
        assertEquals("user18", names(newest).get(0));
        AuthorizationListsTest.loadMore(newest.getView().findViewById(R.id.swipe_target));
        AppServer.waitUntil(() -> newest.getListDatas().size() == 17);
        // The second page holds the two older stub users, with carol before bob.
        assertEquals(List.of("carol", "bob"), names(newest).subList(15, 17));

        // Follow from a recommended card.
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cards = page(pager, 0).getView().findViewById(R.id.swipe_target);
        // The wait ends once at least one card is laid out, so the holder at position 0 exists.
        AppServer.waitUntil(() -> cards.getChildCount() > 0);
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_card_user_follow).performClick();
        AppServer.waitUntil(() -> "已关注".equals(followText(cards)));
        assertEquals("已关注", followText(cards));
        // One row shows that the click made exactly one follow.
        assertEquals(1, AppServer.state().table("followings").size());
    }
}
