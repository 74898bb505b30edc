/*
 * Drives the home page's recommendation feed (AllFragment) under Robolectric, against AppServer,
 * whose tables the tests can read and edit. The helpers pick a tab and wait for its first page,
 * scroll rows into view, and simulate the upward drag that loads the next page. Each test opens
 * home through MotifyMainFragmentTest.openHome and then checks item counts, paging, category
 * filtering, which screen each row or button starts, and the layout each row kind (recommendCut)
 * gets. Started screens are read from the activity's shadow, and every read removes one recorded
 * start, so each click is checked against the intent it produced.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.base.adapter.TableFragmentStatePagerAdapter;
import com.evratix.thinksnsplus.data.beans.mainv2.AllListBean;
import com.evratix.thinksnsplus.modules.home.mainv2.MotifyMainFragmentTest;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AllFragmentTest {

    /** The feed of the home page's tab, once it shows the server's first page. */
    static AllFragment feed(Activity activity, int tab) throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        ((TabLayout) activity.findViewById(R.id.tabBar)).getTabAt(tab).select();
        AllFragment fragment = (AllFragment) ((TableFragmentStatePagerAdapter) pager.getAdapter()).getItem(tab);
        // Both conditions are needed because the helpers below read rows from the view; a tab
        // whose server page is empty never satisfies this wait.
        AppServer.waitUntil(() -> fragment.getView() != null && !fragment.getListDatas().isEmpty());
        return fragment;
    }

    private static RecyclerView list(AllFragment fragment) {
        // Needs the fragment's view, which feed has already waited for; swipe_target is the id of
        // its RecyclerView.
        return fragment.getView().findViewById(R.id.swipe_target);
    }

    /** The row of the item at the position, scrolled into view. */
    static View row(AllFragment fragment, int position) {
        RecyclerView list = list(fragment);
        list.scrollToPosition(position);
        // Idling the main looper runs the layout pass that the scroll requested; without it the
        // holder lookup below still sees the old layout, returns null for an off-screen position,
        // and the dereference throws.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The position is an adapter position, so it indexes getListDatas directly; a negative or
        // out-of-range position gives no holder and a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls to the end of the list and drags on, as a user does to load more; waits for the answer. */
    static void loadMore(AllFragment fragment) throws InterruptedException {
        int before = fragment.getListDatas().size();
        // Scrolling the last item into view (index size − 1, e.g. 14 for a 15-item first page)
        // puts the list at its end, so the drag below pulls past the end instead of scrolling; the
        // list must not be empty.
        row(fragment, before - 1);
        dragPastTheEnd(fragment.getView().findViewById(R.id.refreshlayout));
    }

    /** Drags the refresh layout up past its list's end, as a user does to load more; waits for the answer. */
    public static void dragPastTheEnd(View refresh) throws InterruptedException {
        // All events share the down time t so they form one gesture; event times run from t to t +
        // 500.
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // The gesture starts at mid-width, 10 px above the layout's bottom edge; a 1080 × 1600
        // layout, for example, starts at (540, 1590).
        float y = refresh.getHeight() - 10;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, each 40 px higher and 40 ms later than the one before (d = 40, 80, …, 400),
        // drag upwards by 400 px in total; from y = 1590 the last move lands at 1190.
        for (int d = 40; d <= 400; d += 40) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + d, MotionEvent.ACTION_MOVE, x, y - d, 0));
        }
        // The up event ends the gesture at the last move's point, 100 ms after that move.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, y - 400, 0));
        ViewGroup layout = (ViewGroup) refresh;
        // The wait ends once no direct child of the layout is a visible ProgressBar; nested
        // progress bars are not examined, and a layout with no ProgressBar child passes at once.
        AppServer.waitUntil(() -> {
            for (int i = 0; i < layout.getChildCount(); i++) {
                if (layout.getChildAt(i) instanceof ProgressBar && layout.getChildAt(i).getVisibility() == View.VISIBLE) {
                    return false;
                }
            }
            return true;
        });
    }

    private static String opened(Activity activity) {
        // getNextStartedActivity removes the recorded start it returns, so each call sees a new
        // intent; when none is left it returns null and getComponent throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static int indexOf(List<AllListBean> items, String title) {
        for (int i = 0; i < items.size(); i++) {
            // Returns the first item whose recommend title equals the given one; calling equals on
            // the argument keeps items with a null title from throwing.
            if (title.equals(items.get(i).getRecommendTitle())) {
                return i;
            }
        }
        // Throwing instead of returning -1 makes a missing title fail with its name, not later
        // with a bad position.
        throw new AssertionError("no item " + title);
    }

    @Test
    public void showsTheServersItems() throws Exception {
        AllFragment all = feed(MotifyMainFragmentTest.openHome(), 0);
        // The server's first page gives tab 0 fifteen items.
        assertEquals(15, all.getListDatas().size());
        assertEquals("本周新课", ((TextView) row(all, 0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void loadMoreGetsTheSecondPage() throws Exception {
        AllFragment all = feed(MotifyMainFragmentTest.openHome(), 0);
        loadMore(all);
        assertEquals(2, all.getPage());
        // The second page's 7 records less the one of the good students, which the feed leaves out.
        assertEquals(21, all.getListDatas().size());
        // Index 20 is the last item, so the second page's records are appended after the first
        // page's 15.
        assertEquals("入门第一课", all.getListDatas().get(20).getRecommendTitle());
    }

    @Test
    public void switchingCategoryShowsThatCategory() throws Exception {
        // Tab index 2 is the category whose items all carry recommend type "2"; the loop checks
        // that filter on each of its 3 items.
        AllFragment exams = feed(MotifyMainFragmentTest.openHome(), 2);
        assertEquals(3, exams.getListDatas().size());
        for (AllListBean item : exams.getListDatas()) {
            assertEquals("2", item.getRecommendType());
        }
    }

    @Test
    public void tappingItemsOpensTheirDetails() throws Exception {
        Activity activity = MotifyMainFragmentTest.openHome();
        AllFragment all = feed(activity, 0);
        // Each pair maps an item title to the activity its row's container starts; the title is
        // also the assertion message, so a failure names the item.
        String[][] itemsAndScreens = {
                {"亲子阅读", InfoDetailActivity.class.getName()},
                {"本周新课", KownledgeDetailActivity.class.getName()},
                {"好物推荐：学习套装", GoodsDetailActivity.class.getName()},
                {"学习平台使用指南", CustomWEBActivity.class.getName()},
                {"学员圈子", CircleDetailActivity.class.getName()},
                {"话题：你怎样安排学习时间", QATopicDetailActivity.class.getName()}};
        for (String[] itemAndScreen : itemsAndScreens) {
            // Rows are found by title rather than by position, so the order of the feed does not
            // matter; the click goes to ll_container, not to the row itself.
            row(all, indexOf(all.getListDatas(), itemAndScreen[0])).findViewById(R.id.ll_container).performClick();
            assertEquals(itemAndScreen[0], itemAndScreen[1], opened(activity));
        }
    }

    @Test
    public void tappingAnAvatarOpensThePersonalCentre() throws Exception {
        Activity activity = MotifyMainFragmentTest.openHome();
        AllFragment all = feed(activity, 0);
        // ivHeader in the same row opens PersonalCenterActivity rather than the detail screen that
        // ll_container starts.
        row(all, indexOf(all.getListDatas(), "本周新课")).findViewById(R.id.ivHeader).performClick();
        assertEquals(PersonalCenterActivity.class.getName(), opened(activity));
    }

    @Test
    public void wantToJoinAnActivityOpensAChatWithItsOrganiser() throws Exception {
        Activity activity = MotifyMainFragmentTest.openHome();
        AllFragment all = feed(activity, 0);
        // Loads the second page first, which is where the loop below expects the event of user 2
        // to be.
        loadMore(all);
        int bobs = -1;
        for (int i = 0; i < all.getListDatas().size(); i++) {
            AllListBean.EventsBean event = all.getListDatas().get(i).getEvents();
            // bobs stays -1 when no item's event has user id 2, and row(-1) then fails; the loop
            // does not stop at a match, so with several matches the last one wins.
            if (event != null && event.getUserId() == 2) {
                bobs = i;
            }
        }
        row(all, bobs).findViewById(R.id.tv_activities_join).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat receives the organiser's id as a string extra under KEY_USER_ID, here "2".
        assertEquals("2", chat.getStringExtra(ChatActivity.KEY_USER_ID));
    }

    @Test
    public void loadingPastTheLastPageKeepsTheListAndItsPage() throws Exception {
        AllFragment all = feed(MotifyMainFragmentTest.openHome(), 0);
        loadMore(all);
        // The second loadMore finds nothing more, so page stays 2 and all 21 items stay.
        loadMore(all);
        assertEquals(2, all.getPage());
        assertEquals(21, all.getListDatas().size());
        // Removing recommends 1 and 2 from the server changes what the refresh returns; the wait
        // for exactly 15 items shows the first page arrived again.
        AppServer.state().table("recommends").removeIf(r -> r.get("id").getAsLong() == 1);
        AppServer.state().table("recommends").removeIf(r -> r.get("id").getAsLong() == 2);
        all.startRefrsh();
        AppServer.waitUntil(() -> all.getListDatas().size() == 15);
        // startRefrsh reloads from the first page, so page drops back to 1.
        assertEquals(1, all.getPage());
        loadMore(all);
        // 19 is the earlier 21 less the two removed records.
        assertEquals(19, all.getListDatas().size());
    }

    @Test
    public void eachRowTypeIsShownByItsOwnRow() throws Exception {
        AllFragment all = feed(MotifyMainFragmentTest.openHome(), 0);
        loadMore(all);
        // The view only the row of each kind (recommendCut) has.
        int[] rowViews = {R.id.tvTitleOne, R.id.tvLabelOne, R.id.btnDelete, R.id.tvTimeOne, R.id.tv_activities_join, 0,
                R.id.label1, R.id.ivImage};
        for (int i = 0; i < all.getListDatas().size(); i++) {
            AllListBean item = all.getListDatas().get(i);
            // Each row is scrolled into view before it is checked, because the RecyclerView keeps
            // views only for positions on screen.
            View row = row(all, i);
            assertNotNull("row " + i, row.findViewById(rowViews[item.getRecommendCut()]));
            if (item.getRecommendCut() == 7) {
                // Cut 7 rows must not carry the btnDelete that cut 2 rows have.
                assertNull(row.findViewById(R.id.btnDelete));
            }
            if (item.getRecommendCut() >= 6) {
                // Rows of cut 6 and 7 also show the item's title in tvTitle.
                assertEquals(item.getRecommendTitle(), ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
            }
        }
    }
}
