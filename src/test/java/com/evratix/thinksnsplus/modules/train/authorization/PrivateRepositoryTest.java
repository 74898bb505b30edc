/*
 * Checks the search of goods or knowledge by SN code, and the push of a buy link to a user found
 * by phone, after a login. search types the code, taps the search view and waits until either the
 * owner name or the snack text is filled, so a hit and a server error both end the wait. After a
 * request, the tests read the newest row of the authorizations or buyLinks table. When the server
 * refuses, they check that the table's size has not changed.
 */
package com.evratix.thinksnsplus.modules.train.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.train.authorization.buy.PushToStudentActivity;
import com.evratix.thinksnsplus.modules.train.authorization.search.SearchGoodsOrKnowledgeActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrivateRepositoryTest {

    @Before
    public void logIn() throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
    }

    /**
     * Reads a TextView's text anywhere in the activity; throws ClassCastException if the id names
     * another kind of view.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Activity search(String sn) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(SearchGoodsOrKnowledgeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.fragment_info_search_edittext)).setText(sn);
        // The click on fragment_info_search_cancle starts the search for the code just entered.
        activity.findViewById(R.id.fragment_info_search_cancle).performClick();
        // Either text becoming non-empty ends the wait: the owner name on a hit, the snack message
        // on a failure.
        AppServer.waitUntil(() -> !text(activity, R.id.tv_owner_name).isEmpty() || !text(activity, R.id.tv_ts_snack).isEmpty());
        return activity;
    }

    @Test
    public void searchingAnSnShowsTheOwnerAndTheApplicationReachesThem() throws Exception {
        Activity activity = search("SN-3003");
        // stubs/server/data.json: goods 3 (SN-3003) is bob's.
        assertEquals("bob", text(activity, R.id.tv_owner_name));
        assertEquals("上海市 上海市 浦东新区", text(activity, R.id.tv_address));

        activity.findViewById(R.id.btn_request_authorized).performClick();
        // The container turning visible marks that the application was accepted.
        View done = activity.findViewById(R.id.ll_authorized_container);
        AppServer.waitUntil(() -> done.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, done.getVisibility());
        List<JsonObject> rows = AppServer.state().table("authorizations");
        // The newest application is taken as the table's last row. It must link entity 3,
        // applicant 1 and owner 2 with status 1, the status a fresh application has before it is
        // granted (2) or refused (3).
        JsonObject asked = rows.get(rows.size() - 1);
        assertEquals(3, asked.get("entity_id").getAsInt());
        assertEquals(1, asked.get("applicant_id").getAsInt());
        assertEquals(2, asked.get("owner_id").getAsInt());
        assertEquals(1, asked.get("status").getAsInt());

        done.performClick();
        // Tapping the confirmation closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void knowledgeIsFoundByItsSnAsGoodsAre() throws Exception {
        Activity activity = search("SN-5003");
        // stubs/server/data.json: knowledge 3 (SN-5003) is bob's.
        assertEquals("bob", text(activity, R.id.tv_owner_name));
        activity.findViewById(R.id.btn_request_authorized).performClick();
        AppServer.waitUntil(() -> activity.findViewById(R.id.ll_authorized_container).getVisibility() == View.VISIBLE);
        List<JsonObject> rows = AppServer.state().table("authorizations");
        // The flow is the same as for goods; only the type field tells the two apart, and for
        // knowledge it must be 2.
        assertEquals(2, rows.get(rows.size() - 1).get("type").getAsInt());
        assertEquals(3, rows.get(rows.size() - 1).get("entity_id").getAsInt());
    }

    @Test
    public void goodsWithoutPhotosAreFoundAndTheApplyButtonWorks() throws Exception {
        // stubs/server/data.json: goods 2 (SN-2001) has no photos; it is alice's own.
        Activity activity = search("SN-2001");
        assertEquals("alice", text(activity, R.id.tv_owner_name));
        // The snack starts empty, so any text after the tap comes from the apply request, which
        // refuses an application for one's own goods.
        assertEquals("", text(activity, R.id.tv_ts_snack));
        activity.findViewById(R.id.btn_request_authorized).performClick();
        AppServer.waitUntil(() -> !text(activity, R.id.tv_ts_snack).isEmpty());
        assertEquals("不能申请自己的授权", text(activity, R.id.tv_ts_snack));
    }

    @Test
    public void anUnknownSnShowsTheServersMessage() throws Exception {
        Activity activity = search("SN-9999");
        assertEquals("没有找到该SN码的商品或知识", text(activity, R.id.tv_ts_snack));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_authorized_container).getVisibility());
    }

    @Test
    public void applyingTwiceForTheSameGoodsIsRefused() throws Exception {
        // Goods 1 (SN-1001) was granted to alice already.
        Activity activity = search("SN-1001");
        // Counted before the click, so the check below shows the refused duplicate added no row.
        int before = AppServer.state().table("authorizations").size();
        activity.findViewById(R.id.btn_request_authorized).performClick();
        AppServer.waitUntil(() -> text(activity, R.id.tv_ts_snack).equals("已申请过该授权"));
        assertEquals("已申请过该授权", text(activity, R.id.tv_ts_snack));
        assertEquals(before, AppServer.state().table("authorizations").size());
    }

    /**
     * Opens the push screen with the content type and the entity id as extras; the id is stored as
     * a long.
     */
    private static Activity pushScreen(int type, long entityId) {
        Intent intent = new Intent();
        intent.putExtra(PushToStudentActivity.TYPE_PUSH_GOODS, type);
        intent.putExtra(PushToStudentActivity.ENTITY_ID_PUSH_GOODS, entityId);
        return Robolectric.buildActivity(PushToStudentActivity.class, intent).setup().get();
    }

    @Test
    public void aBuyLinkIsPushedToTheUserFoundByPhone() throws Exception {
        Activity activity = pushScreen(1, 2L);
        ((EditText) activity.findViewById(R.id.search_phone_push_buy)).setText("13800000003");
        // The phone number is looked up on the server, and the found user's name fills tv_name.
        activity.findViewById(R.id.btn_search_push_buy).performClick();
        AppServer.waitUntil(() -> !text(activity, R.id.tv_name).isEmpty());
        assertEquals("carol", text(activity, R.id.tv_name));

        activity.findViewById(R.id.btn_push_with_he).performClick();
        View done = activity.findViewById(R.id.include_push_to_he_buy_success);
        AppServer.waitUntil(() -> done.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, done.getVisibility());
        List<JsonObject> links = AppServer.state().table("buyLinks");
        JsonObject link = links.get(links.size() - 1);
        // The link must go to user 3 for entity 2, with company_id 1.
        assertEquals(3, link.get("user_id").getAsInt());
        assertEquals(2, link.get("entity_id").getAsInt());
        assertEquals(1, link.get("company_id").getAsInt());
    }

    @Test
    public void aBadPhoneSearchesNoOne() throws Exception {
        Activity activity = pushScreen(1, 2L);
        ((EditText) activity.findViewById(R.id.search_phone_push_buy)).setText("12345");
        // "12345" has only five digits, so the screen answers with the phone hint toast and no
        // user is shown.
        activity.findViewById(R.id.btn_search_push_buy).performClick();
        // The toast is read through ShadowToast; the wait ends once any toast has been shown.
        AppServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.phone_number_toast_hint), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.tv_name));
    }

    @Test
    public void goodsNotOwnedNorGrantedCannotBePushed() throws Exception {
        // Goods 3 is bob's and was never granted to alice.
        Activity activity = pushScreen(1, 3L);
        ((EditText) activity.findViewById(R.id.search_phone_push_buy)).setText("13800000003");
        activity.findViewById(R.id.btn_search_push_buy).performClick();
        // The phone search itself still succeeds here; only the push is refused.
        AppServer.waitUntil(() -> !text(activity, R.id.tv_name).isEmpty());
        // Counted after the search and before the push, so only the push is measured.
        int before = AppServer.state().table("buyLinks").size();
        activity.findViewById(R.id.btn_push_with_he).performClick();
        AppServer.waitUntil(() -> text(activity, R.id.tv_ts_snack).equals("没有该内容的授权"));
        assertEquals(before, AppServer.state().table("buyLinks").size());
        // The success panel must stay hidden when the push is refused.
        assertEquals(View.GONE, activity.findViewById(R.id.include_push_to_he_buy_success).getVisibility());
    }
}
