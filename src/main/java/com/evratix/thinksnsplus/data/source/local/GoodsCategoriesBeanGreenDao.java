/*
 * Keeps goods categories as one GoodsCategoriesBean array under a single SharePreferenceUtils key.
 * getMultiDataFromCache reads that array back as a list. saveMultiData appends to what is kept and
 * writes the whole array again. clearTable overwrites the key with null.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;

import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The goods categories kept on the device.
 */
public class GoodsCategoriesBeanGreenDao {

    protected final Application mContext;

    @Inject
    public GoodsCategoriesBeanGreenDao(Application context) {
        mContext = context;
    }

    public static final String SHAREPREFERENCE_TAG_GOODS_CATEGORIES = "goods_categories";

    /**
     * The kept categories, empty when none are kept.
     */
    public List<GoodsCategoriesBean> getMultiDataFromCache() {
        GoodsCategoriesBean[] categories = (GoodsCategoriesBean[]) SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_TAG_GOODS_CATEGORIES);
        // The array is copied into a new ArrayList because Arrays.asList returns a fixed-size
        // view, and saveMultiData calls addAll on the result.
        return categories == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(categories));
    }

    public void clearTable() {
        SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_TAG_GOODS_CATEGORIES, null);
    }

    /**
     * Keeps the categories along with those kept already.
     */
    public void saveMultiData(List<GoodsCategoriesBean> data) {
        List<GoodsCategoriesBean> all = getMultiDataFromCache();
        // New items go after the kept ones, with no duplicate check. If [A, B] is kept, saving [B,
        // C] stores [A, B, B, C].
        all.addAll(data);
        // The list is written as an array so that the GoodsCategoriesBean[] cast on read matches
        // what was stored.
        SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_TAG_GOODS_CATEGORIES, all.toArray(new GoodsCategoriesBean[0]));
    }
}
