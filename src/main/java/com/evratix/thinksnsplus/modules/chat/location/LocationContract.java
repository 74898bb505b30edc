package com.evratix.thinksnsplus.modules.chat.location;

import com.evratix.common.mvp.i.IBaseView;

public interface LocationContract {

    interface View extends IBaseView<Presenter> {
        /**
         * Where the device is, as text.
         */
        void showCurrentLocation(String location);

        /**
         * The device's location can't be had.
         */
        void showNoLocation();
    }

    interface Presenter {
        /**
         * Asks the device where it is.
         */
        void getCurrentLocation();
    }
}
