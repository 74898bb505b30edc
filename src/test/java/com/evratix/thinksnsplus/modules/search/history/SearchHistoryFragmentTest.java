/*
 * Saves search keywords for two modes through the search-history DAO, then hosts
 * SearchHistoryFragment for mode 1 in a bare AppCompatActivity. It checks that the fragment lists
 * only mode 1's keywords, newest first and each once.
 */
package com.evratix.thinksnsplus.modules.search.history;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.local.SearchHistoryBeanGreenDaoImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryFragmentTest {

    @Test
    public void theKeywordsOfItsModeShowNewestFirstOnce() {
        // as the knowledge list keeps its searches
        SearchHistoryBeanGreenDaoImpl dao = new SearchHistoryBeanGreenDaoImpl(AppApplication.getInstance());
        // "time" is saved twice under mode 1, and its second save is the newest. "other mode" is
        // saved under mode 2, so the mode 1 list must leave it out.
        dao.saveHistoryByMode("time", 1);
        dao.saveHistoryByMode("focus", 1);
        dao.saveHistoryByMode("time", 1);
        dao.saveHistoryByMode("other mode", 2);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its list view can be found straight away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, SearchHistoryFragment.newInstance(1)).commitNow();
        LinearLayout list = host.findViewById(R.id.ll_search_history);

        // Two rows, "time" then "focus": the repeat is merged and moved to the front.
        assertEquals(2, list.getChildCount());
        assertEquals("time", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("focus", ((TextView) list.getChildAt(1)).getText().toString());
    }
}
