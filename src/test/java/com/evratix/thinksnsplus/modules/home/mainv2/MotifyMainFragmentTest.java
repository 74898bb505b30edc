/*
 * Tests HomeActivity's home page against the stub server: category tabs, the top banner, ten
 * shortcut tiles and the search box. openHome logs alice in and builds the home screen from the
 * login's intent. It then waits until the tab bar has more than one tab, which shows that server
 * categories have arrived. A test may change AppServer.state() before openHome, to shape the first
 * load, or after it, to test refreshing. nextStarted takes the newest started intent, and pullDown
 * feeds a drag gesture to the refresh layout.
 */
package com.evratix.thinksnsplus.modules.home.mainv2;

import static org.junit.Assert.assertEquals;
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
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.activities.container.ActivitiesActivity;
import com.evratix.thinksnsplus.modules.circle.main.CircleActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.video.DynamicVideoListActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.mine.invite.InvitePicActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.list.QATopicListActivity;
import com.evratix.thinksnsplus.modules.infomation.container.InfoActivity;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.qa.main.QAMainActivity;
import com.evratix.thinksnsplus.modules.rank.user.UserRankActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MotifyMainFragmentTest {

    /** Logs in and returns the home screen it opens, once its home page shows the server's categories. */
    public static Activity openHome() throws InterruptedException {
        // login returns the intent the login screen started, and for alice that has to be
        // HomeActivity.
        Intent home = LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabBar);
        // With four tabs once loaded, and "全部" at position 0, waiting for more than one tab means
        // server categories have been added.
        AppServer.waitUntil(() -> tabs.getTabCount() > 1);
        return activity;
    }

    private static String tabTitle(Activity activity, int position) {
        TabLayout tabs = activity.findViewById(R.id.tabBar);
        // Tabs carry a custom view whose tvTitle holds the title; reading getText works only while
        // the tab at that position has that custom view.
        return ((TextView) tabs.getTabAt(position).getCustomView().findViewById(R.id.tvTitle)).getText().toString();
    }

    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Pulls the view down by a finger's drag. */
    private static void pullDown(View view) {
        // The gesture goes down at y = 10, moves in ten 40-pixel steps to y = 410 between t + 40
        // and t + 400 ms, and lifts at t + 500 ms, a 400-pixel drag at the view's horizontal
        // centre.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 400; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, 10 + y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, 410, 0));
    }

    @Test
    public void showsTheServersBannerAndCategories() throws Exception {
        Activity activity = openHome();
        TabLayout tabs = activity.findViewById(R.id.tabBar);
        // Four tabs: "全部" followed by the server's three categories in order.
        assertEquals(4, tabs.getTabCount());
        assertEquals("全部", tabTitle(activity, 0));
        assertEquals("职业培训", tabTitle(activity, 1));
        assertEquals("考试认证", tabTitle(activity, 2));
        assertEquals("亲子教育", tabTitle(activity, 3));
        View banner = activity.findViewById(R.id.banner_home_top);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner's first child is a ViewPager whose adapter holds three pages, one for each
        // server banner.
        assertEquals(3, ((ViewPager) ((ViewGroup) banner).getChildAt(0)).getAdapter().getCount());
    }

    @Test
    public void pullToRefreshShowsTheServersChange() throws Exception {
        Activity activity = openHome();
        JsonObject type = new JsonObject();
        type.addProperty("recommendTypeName", "职场英语");
        // The new type is inserted after the page has loaded, so only a refresh can show it, as a
        // fifth tab at the end.
        AppServer.state().insert("recommendTypes", type);
        pullDown(activity.findViewById(R.id.refreshlayout));
        TabLayout tabs = activity.findViewById(R.id.tabBar);
        AppServer.waitUntil(() -> tabs.getTabCount() == 5);
        assertEquals(5, tabs.getTabCount());
        assertEquals("职场英语", tabTitle(activity, 4));
    }

    @Test
    public void withNoBannerThePageStillShows() throws Exception {
        // Clearing the banners before openHome makes the first load have none; the banner hides
        // while the tabs and the ten tiles still appear.
        AppServer.state().table("banners").clear();
        Activity activity = openHome();
        assertEquals(View.GONE, activity.findViewById(R.id.banner_home_top).getVisibility());
        assertEquals(4, ((TabLayout) activity.findViewById(R.id.tabBar)).getTabCount());
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.rv_home_top_classify)).getChildCount());
    }

    @Test
    public void searchBoxOpensSearch() throws Exception {
        Activity activity = openHome();
        activity.findViewById(R.id.tv_home_top_search).performClick();
        assertEquals(SearchContainerActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void eachShortcutTileOpensItsScreen() throws Exception {
        Activity activity = openHome();
        // The array order is the tiles' order, 0 to 9, and each started intent is taken before the
        // next click.
        Class<?>[] screens = {CircleActivity.class, InfoActivity.class, KownledgeContainerActivity.class,
                QATopicListActivity.class, DynamicVideoListActivity.class, QAMainActivity.class, GoodsHomeActivity.class,
                InvitePicActivity.class, UserRankActivity.class, ActivitiesActivity.class};
        RecyclerView tiles = activity.findViewById(R.id.rv_home_top_classify);
        for (int i = 0; i < screens.length; i++) {
            tiles.getChildAt(i).performClick();
            assertEquals(screens[i].getName(), nextStarted(activity));
        }
    }

    @Test
    public void tappingABannerOpensItsDetail() throws Exception {
        Activity activity = openHome();
        ViewPager pages = (ViewPager) ((ViewGroup) activity.findViewById(R.id.banner_home_top)).getChildAt(0);
        // Tapping the first banner page starts CustomWEBActivity with that banner's link under
        // KEY_URL.
        pages.getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomWEBActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/page/welcome.html", web.getStringExtra(CustomWEBActivity.KEY_URL));
    }
}
