package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The first page of each feed kept on the device (JSON in SharedPreferences), shown before the server answers.
 */
public class DynamicDataSource {

    private static final String SHAREPREFERENCE_TAG_DYNAMIC = "dynamic_list_";

    private final Application mContext;

    @Inject
    public DynamicDataSource(Application context) {
        mContext = context;
    }

    /**
     * The feed's kept first page, empty when none is kept.
     */
    public List<DynamicDetailBean> getDynamicList(String type) {
        DynamicDetailBean[] kept = (DynamicDetailBean[]) SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_TAG_DYNAMIC + type);
        return kept == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(kept));
    }

    public void saveDynamicList(String type, List<DynamicDetailBean> data) {
        SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_TAG_DYNAMIC + type, data.toArray(new DynamicDetailBean[0]));
    }
}
