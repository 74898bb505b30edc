/*
 * Tests of the shop home screen. openShop opens the app home, taps a tile in the top classify row,
 * builds the shop from the started intent, and waits for goods rows to show. goodsTitles reads the
 * titles of the rows currently attached. The test checks the goods order, the category strip,
 * filtering by one category, and that tapping a goods row starts the detail for that goods.
 */
package com.evratix.thinksnsplus.modules.shop.goods.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.home.mainv2.MotifyMainFragmentTest;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsHomeActivityTest {

    /** The home page's shop tile opens the shop; the shop shows once its goods are in. */
    static Activity openShop() throws InterruptedException {
        Activity home = MotifyMainFragmentTest.openHome();
        ((RecyclerView) home.findViewById(R.id.rv_home_top_classify)).getChildAt(6).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        Activity shop = Robolectric.buildActivity(GoodsHomeActivity.class, intent).setup().get();
        // Returning only after titles show lets callers assert on the goods without a wait of
        // their own.
        AppServer.waitUntil(() -> goodsTitles(shop).size() > 0);
        return shop;
    }

    /** The goods rows shown under the header, top down. */
    static List<String> goodsTitles(Activity shop) {
        RecyclerView list = shop.findViewById(R.id.swipe_target);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_goods_title);
            // Rows without a title view are skipped, so indices in the returned list can differ
            // from child positions in the RecyclerView.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void showsTheCategoriesAndGoodsAndOpensOne() throws Exception {
        Activity shop = openShop();
        // stubs/server/data.json: goods 4 pinned, then 5, 3, 2, 1 by update time; categories by sort after "推荐".
        assertEquals(List.of("笔记本三件套", "管理学基础", "沟通技巧实体书"), goodsTitles(shop).subList(0, 3));
        RecyclerView classify = shop.findViewById(R.id.rv_goods_home_classify);
        AppServer.waitUntil(() -> classify.getChildCount() == 3);
        assertEquals(3, classify.getChildCount());
        assertEquals("图书", ((TextView) classify.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        classify.getChildAt(1).performClick();
        // Choosing the second category narrows the list to its two goods.
        AppServer.waitUntil(() -> goodsTitles(shop).size() == 2);
        assertEquals(List.of("管理学基础", "沟通技巧实体书"), goodsTitles(shop));

        RecyclerView list = shop.findViewById(R.id.swipe_target);
        // Child 2 is goods 3: with two titles and three children, child 0 carries no title, so the
        // titled rows sit at children 1 and 2.
        list.getChildAt(2).performClick();
        Intent detail = shadowOf(shop).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail receives the tapped goods as a Serializable GoodsBean under BUNDLE_GOODS.
        assertEquals(3L, (long) ((GoodsBean) detail.getSerializableExtra(GoodsDetailActivity.BUNDLE_GOODS)).getId());
    }
}
