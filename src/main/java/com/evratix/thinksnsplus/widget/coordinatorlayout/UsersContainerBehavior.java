package com.evratix.thinksnsplus.widget.coordinatorlayout;

/**
 * The scroll behaviour of a user list page: the page hears from it as below.
 */
public class UsersContainerBehavior {

    public interface onRefreshChangeListener {

        void stopRefresh();

        /**
         * A pull down asks the shown list to reload.
         */
        void doRefresh();

        /**
         * The title bar fades as the page scrolls: point 0 to 1 with the colours to use.
         */
        void alphaChange(float point, int titleColor, int bgColor, int titleIconColor);
    }
}
