/*
 * Walks the area picker as the goods-address flow uses it. It starts AreaListActivity with an
 * empty GoodsAddressBean and builds each next level from the intent that picking an area starts.
 * At the county level, picking only selects, and the toolbar button then opens
 * AddGoodsAddressActivity. The address it carries must hold province, city, county and postcode.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AreaListActivityTest {

    /** Waits for the level's areas and picks the one named; the next level's screen, if one opens. */
    private static Intent pick(Activity level, String name) throws InterruptedException {
        RecyclerView list = level.findViewById(R.id.swipe_target);
        // Only rows already attached as children are searched, so a name further down an
        // unscrolled list is reported as not listed.
        AppServer.waitUntil(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
                // This is null when the pick started nothing, as at the county level, where
                // picking only selects.
                return shadowOf(level).getNextStartedActivity();
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void pickingAProvinceCityAndCountyFillsTheAddress() throws Exception {
        // The cast picks the Parcelable overload of putExtra.
        Intent start = new Intent().putExtra("bundle_goods_address", (android.os.Parcelable) new GoodsAddressBean());
        Activity provinces = Robolectric.buildActivity(AreaListActivity.class, start).setup().get();
        // Each level is a new AreaListActivity built from the previous pick's intent, which
        // carries the address filled in so far.
        Activity cities = Robolectric.buildActivity(AreaListActivity.class, pick(provinces, "广东省")).setup().get();
        Activity counties = Robolectric.buildActivity(AreaListActivity.class, pick(cities, "深圳市")).setup().get();
        assertEquals(2, ((RecyclerView) counties.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
        // The confirm button stays disabled until a county has been picked.
        assertTrue(!counties.findViewById(R.id.tv_toolbar_right).isEnabled());
        pick(counties, "南山区");
        counties.findViewById(R.id.tv_toolbar_right).performClick();

        Intent add = shadowOf(counties).getNextStartedActivity();
        assertEquals(AddGoodsAddressActivity.class.getName(), add.getComponent().getClassName());
        // The bean passed on to AddGoodsAddressActivity carries all three picked names plus the
        // county's postcode from the server data.
        GoodsAddressBean address = add.getParcelableExtra("bundle_goods_address");
        assertEquals("广东省 深圳市 南山区 440305",
                address.getProvince() + " " + address.getCity() + " " + address.getCounty() + " " + address.getPostcode());
    }
}
