package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.common.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The searched keywords kept on the device, per search mode, newest first.
 */
public class SearchHistoryBeanGreenDaoImpl {

    public static final String SHAREPREFERENCE_TAG_SEARCH_HISTORY = "search_history_";

    private final Application mContext;

    @Inject
    public SearchHistoryBeanGreenDaoImpl(Application context) {
        mContext = context;
    }

    /**
     * Keeps the keyword as the newest of its mode (once).
     */
    @SuppressWarnings("unchecked")
    public void saveHistoryByMode(String keyword, int mode) {
        String key = SHAREPREFERENCE_TAG_SEARCH_HISTORY + mode;
        List<String> history = (List<String>) SharePreferenceUtils.getObject(mContext, key);
        if (history == null) {
            history = new ArrayList<>();
        }
        history.remove(keyword);
        history.add(0, keyword);
        SharePreferenceUtils.saveObject(mContext, key, history);
    }

    /**
     * The keywords kept for the mode, newest first.
     */
    @SuppressWarnings("unchecked")
    public List<String> getHistoryByMode(int mode) {
        List<String> history = (List<String>) SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_TAG_SEARCH_HISTORY + mode);
        return history == null ? new ArrayList<>() : history;
    }
}
