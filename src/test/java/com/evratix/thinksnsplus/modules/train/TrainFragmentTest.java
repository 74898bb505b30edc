package com.evratix.thinksnsplus.modules.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.source.local.FeedTypeBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrainFragmentTest {

    /** Logs the user in and opens the find tab of the home shell: the training page. */
    static TrainFragment openFindTab(String account, String password) throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), account, password));
        FragmentActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.ll_find).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity.getSupportFragmentManager().getFragments());
    }

    private static TrainFragment find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof TrainFragment) {
                return (TrainFragment) fragment;
            }
            TrainFragment inner = find(fragment.getChildFragmentManager().getFragments());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The pager of the feed tabs (below the app bar). */
    static ViewPager feedPager(TrainFragment train) {
        return (ViewPager) ((ViewGroup) train.getView().findViewById(R.id.al_appbar).getParent()).getChildAt(1);
    }

    /** The dynamics the shown feed page lists once it has them. */
    private static List<String> shownFeed(TrainFragment train, int count) throws Exception {
        ViewPager pager = feedPager(train);
        View page = ((TSViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        RecyclerView list = page.findViewById(R.id.swipe_target);
        AppServer.waitUntil(() -> list.getChildCount() == count);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return texts;
    }

    @Test
    public void theFeedTabsListTheServersFeedsAndOpenOnTheFirstFeedType() throws Exception {
        // The device keeps two feed types from an earlier run.
        SharePreferenceUtils.saveObject(RuntimeEnvironment.getApplication(), FeedTypeBeanGreenDaoImpl.SHAREPREFERENCE_TAG_FEED_TYPES,
                new Gson().fromJson("[{\"id\":1,\"name\":\"读书\"},{\"id\":2,\"name\":\"运动\"}]", FeedTypeBean[].class));
        TrainFragment train = openFindTab("bob", "bob123");
        ViewPager pager = feedPager(train);

        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
        assertEquals(List.of("英语角见。", "今天读完了一本书。"), shownFeed(train, 2));
        pager.setCurrentItem(1);
        assertEquals(List.of("今天读完了一本书。"), shownFeed(train, 1));
    }
}
