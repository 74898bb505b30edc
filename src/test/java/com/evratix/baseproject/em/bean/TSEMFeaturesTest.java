/*
 * Robolectric test that writes a TSEMFeatures with an id, title and price into a Parcel and reads
 * it back through CREATOR. It checks that the set fields return unchanged and that unset ones come
 * back null or false rather than as zeros.
 */
package com.evratix.baseproject.em.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TSEMFeaturesTest {

    @Test
    public void goodsMessageSurvivesParcelWithItsNullsKept() {
        TSEMFeatures features = new TSEMFeatures();
        features.setId(7);
        features.getData().setTitle("goods");
        features.getData().setPrice(260);

        Parcel parcel = Parcel.obtain();
        features.writeToParcel(parcel, 0);
        // Rewinds to the start, without which reading would begin after the written data.
        parcel.setDataPosition(0);
        TSEMFeatures read = TSEMFeatures.CREATOR.createFromParcel(parcel);
        // Recycled only after reading, since the creator reads from this parcel.
        parcel.recycle();

        // The type is never set here, so this checks the value a new instance carries through the
        // parcel.
        assertEquals(TSEMFeatures.TYPE_GOODS, read.getType());
        assertEquals(7, read.getId());
        assertEquals("goods", read.getData().getTitle());
        assertEquals(Integer.valueOf(260), read.getData().getPrice());
        // Points and send were never set; reading null rather than 0 shows that the nullable
        // fields survive the round trip.
        assertNull(read.getData().getPoints());
        assertNull(read.getData().getSend());
        assertTrue(!read.getData().getVideo());
        assertNull(read.getActivity());
    }
}
