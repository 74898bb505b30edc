/*
 * Checks two cases for LocationActivity. With the fine location permission, it shows the device's
 * last known GPS fix and returns that fix as its result when tapped. Without the permission, it
 * shows only the no-location view. The permission and the fix are set on the shadows before the
 * activity is built, because the activity reads them during setup.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

    @Test
    public void theDevicesLocationIsShownAndPickedForTheCaller() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9042);
        here.setLongitude(116.4074);
        // The fix has to be on the shadow LocationManager before setup; set afterwards, the
        // activity would not pick it up.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        Activity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        TextView current = activity.findViewById(R.id.tv_current_location);
        // The fix is shown as "latitude, longitude" with the values as set, so 39.9042 and
        // 116.4074 give "39.9042, 116.4074".
        assertEquals("39.9042, 116.4074", current.getText().toString());

        current.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The same text comes back to the caller under LocationFragment.BUNDLE_LOCATION, with
        // RESULT_OK.
        assertEquals("39.9042, 116.4074", shadowOf(activity).getResultIntent().getStringExtra(LocationFragment.BUNDLE_LOCATION));
    }

    @Test
    public void withoutLeaveToKnowWhereTheDeviceIsThereIsNoLocation() {
        // No permission is granted in this test, so the activity cannot read a location.
        Activity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_nolocation).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_current_location).getVisibility());
    }
}
