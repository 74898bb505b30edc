package com.evratix.thinksnsplus.modules.search.history;

import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

/**
 * Search history: the keywords searched before in one search mode, newest first.
 */
public interface SearchHistoryContract {

    interface View extends IBaseView<Presenter> {
        void showHistory(List<String> keywords);
    }

    interface Presenter {
        /**
         * Shows the keywords kept for this mode.
         */
        void getSearchHistory(int mode);
    }
}
