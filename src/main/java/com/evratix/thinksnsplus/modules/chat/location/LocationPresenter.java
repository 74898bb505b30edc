package com.evratix.thinksnsplus.modules.chat.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Where the device is: its last known place from the device's location service (GPS, else the network).
 */
public class LocationPresenter extends AppBasePresenter<LocationContract.View> implements LocationContract.Presenter {

    @Inject
    public LocationPresenter(LocationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getCurrentLocation() {
        Location location = null;
        try {
            LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            // not allowed to know where the device is: no location
        }
        if (location == null) {
            mRootView.showNoLocation();
        } else {
            mRootView.showCurrentLocation(String.format(Locale.US, mContext.getString(R.string.location_format),
                    location.getLatitude(), location.getLongitude()));
        }
    }
}
