/*
 * Checks the tabs of the private repository screen, opened with no extras after a login. tab moves
 * the pager to a page, takes that page's fragment from the adapter and waits until its
 * swipe_target list has the expected row count. tapPopupItem clicks a menu entry by its text in
 * the latest popup. The tests read row texts per tab, or check which activity and extras a row or
 * button starts, using getNextStartedActivity.
 */
package com.evratix.thinksnsplus.modules.train.authorization;

import static com.evratix.thinksnsplus.modules.train.authorization.AuthorizationListsTest.row;
import static com.evratix.thinksnsplus.modules.train.authorization.AuthorizationListsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.train.authorization.buy.PushToStudentActivity;
import com.evratix.thinksnsplus.modules.train.authorization.search.SearchGoodsOrKnowledgeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivateLibActivityTest {

    /**
     * Set again by open before each test.
     */
    private Activity activity;

    @Before
    public void open() throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        // As the personal centre opens it: no extras.
        activity = Robolectric.buildActivity(PrivateLibActivity.class, new Intent()).setup().get();
    }

    /** The tab's list once it has answered with the number of rows. */
    private RecyclerView tab(int index, int rows) throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.vp_fragment);
        // Selecting the page first lets the pager build its fragment; the fragment's view stays
        // null until then, so the wait checks it before reading the list.
        pager.setCurrentItem(index);
        Fragment fragment = ((TSViewPagerAdapter) pager.getAdapter()).getItem(index);
        // Waiting for an exact count, rather than a non-empty list, lets tabs that should be empty
        // be checked the same way.
        AppServer.waitUntil(() -> fragment.getView() != null
                && ((RecyclerView) fragment.getView().findViewById(R.id.swipe_target)).getAdapter().getItemCount() == rows);
        return fragment.getView().findViewById(R.id.swipe_target);
    }

    private void tapPopupItem(String label) {
        // Every entry whose text equals the label is clicked; if none matches, nothing is clicked
        // and the test's later checks fail.
        ViewGroup items = (ViewGroup) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals(label)) {
                items.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void eachTabListsItsPartOfThePrivateRepository() throws Exception {
        // stubs/server/data.json, for alice: her goods 2; her knowledge 2 and 4; bob's goods 1 granted to her;
        // no knowledge granted to her; carol, granted her knowledge 2.
        assertEquals("办公文具套装", text(row(tab(0, 1), 0), R.id.tv_goods_title));
        assertEquals(2, tab(1, 2).getAdapter().getItemCount());
        assertEquals("商务礼盒", text(row(tab(2, 1), 0), R.id.tv_goods_title));
        assertEquals(0, tab(3, 0).getAdapter().getItemCount());
        assertEquals("carol", text(row(tab(4, 1), 0), R.id.tv_name));
    }

    @Test
    public void goodsPricesShowInYuan() throws Exception {
        // stubs/server/data.json keeps prices in cents: her goods 2 at 5000, bob's goods 1 granted to her at 10000.
        assertEquals("50.0", text(row(tab(0, 1), 0), R.id.tv_goods_price));
        assertEquals("100.0", text(row(tab(2, 1), 0), R.id.tv_goods_price));
    }

    @Test
    public void ownGoodsOpenThePushOfTheirBuyLink() throws Exception {
        row(tab(0, 1), 0).performClick();
        // The label is matched literally, so the app's popup entry must carry exactly this text.
        tapPopupItem("推送购买链接");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PushToStudentActivity.class.getName(), next.getComponent().getClassName());
        // Type 1 marks goods. The entity id is read back as a Serializable, so it must be a Long
        // to equal 2L.
        assertEquals(1, next.getIntExtra(PushToStudentActivity.TYPE_PUSH_GOODS, 0));
        assertEquals(2L, next.getSerializableExtra(PushToStudentActivity.ENTITY_ID_PUSH_GOODS));
    }

    @Test
    public void anAuthorizedOrganisationOpensWhatItWasGranted() throws Exception {
        row(tab(4, 1), 0).performClick();
        tapPopupItem(activity.getString(R.string.look_authorized_content));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthorizedContentActivity.class.getName(), next.getComponent().getClassName());
        // Organisation 3's id must travel as a long extra; the default 0 would show it missing.
        assertEquals(3L, next.getLongExtra(AuthorizedContentActivity.APPLICANT_ID, 0));
    }

    @Test
    public void theApplyButtonOpensTheSnSearch() {
        // The started intent is read right after the click, with no wait.
        activity.findViewById(R.id.btn_request_authorized).performClick();
        assertEquals(SearchGoodsOrKnowledgeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
