/*
 * Checks the comment list embedded in the goods detail screen. Two feeds are added to the stub
 * server, one tied to commodity 3 and one to commodity 1, and the detail for goods 3 is opened.
 * Only the matching feed may appear, with its text and its author's name. Tapping that row's
 * comment action must add a DynamicCommentFragment to the detail's fragment manager.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivityTest;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsCommentDynamicFragmentTest {

    @Test
    public void theGoodsDetailListsTheCommentsSentOnThatGoodsAndOpensOnesComments() throws Exception {
        AppServer.state().table("feeds").add(new JsonParser().parse("{\"id\": 20, \"user_id\": 3, \"commodity_id\": 3, "
                + "\"feed_content\": \"书很实用\", \"liked_user_ids\": [], \"collected_user_ids\": []}").getAsJsonObject());
        // Feed 21 belongs to commodity 1; the count of 1 asserted below shows it is filtered out.
        AppServer.state().table("feeds").add(new JsonParser().parse("{\"id\": 21, \"user_id\": 3, \"commodity_id\": 1, "
                + "\"feed_content\": \"礼盒不错\", \"liked_user_ids\": [], \"collected_user_ids\": []}").getAsJsonObject());
        Activity detail = GoodsDetailActivityTest.open(3L);
        // The comment list's swipe_target is looked up inside fl_goods_comments, since the detail
        // screen can hold more than one view with that id.
        RecyclerView list = detail.findViewById(R.id.fl_goods_comments).findViewById(R.id.swipe_target);
        AppServer.waitUntil(() -> list.getChildCount() > 0);

        assertEquals(1, list.getChildCount());
        assertEquals("书很实用", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("carol", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_dynamic_comment).performClick();
        // Running the main looper's queued work lets the fragment transaction commit before the
        // fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((AppCompatActivity) detail).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DynamicCommentFragment));
    }
}
