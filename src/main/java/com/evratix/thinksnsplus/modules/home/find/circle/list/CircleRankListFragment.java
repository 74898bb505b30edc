package com.evratix.thinksnsplus.modules.home.find.circle.list;

/**
 * The circle rank list. It holds only the listener through which a rank list tells its pager how its
 * first load went.
 */
public class CircleRankListFragment {

    public interface onDataLoadedListener {

        void onDataLoaded();

        void onDataLoadedFail(String message, int code);

        void onDataLoadedException(Throwable throwable);
    }
}
