package com.evratix.thinksnsplus.modules.shop.goods.detail;

import android.os.Bundle;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;

/**
 * The comments of a goods: the dynamics its buyers sent on it (a feed of type "goods_comment" of the goods
 * BUNDLE_SOURCE_ID). The base of the knowledge comments and the Q&A answers, which give their own type and source.
 */
public class GoodsCommentDynamicFragment extends DynamicFragment {

    public static final String BUNDLE_SOURCE_ID = "bundle_application_source_id";

    public static GoodsCommentDynamicFragment newInstance(long goodsId, OnCommentClickListener l) {
        GoodsCommentDynamicFragment fragment = new GoodsCommentDynamicFragment();
        fragment.setOnCommentClickListener(l);
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_DYNAMIC_TYPE, "goods_comment");
        bundle.putLong(BUNDLE_SOURCE_ID, goodsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Long getSourceId() {
        return getArguments().getLong(BUNDLE_SOURCE_ID);
    }

    /**
     * The list a dynamic's detail is opened from.
     */
    public String detailPageFrom() {
        return "from_goods_detial";
    }

    public boolean isNeedShowKownTag() {
        return true;
    }

    public boolean isNeedShowQATitle() {
        return false;
    }

    /**
     * Whether the dynamic (an answer) may be adopted from this list.
     */
    public boolean isNeedQADopt(DynamicDetailBean dynamicBean) {
        return false;
    }

    /**
     * A dynamic put into the list at position is shown there.
     */
    public void showNewDynamic(int position, boolean isForward) {
        refreshData();
        mRvList.scrollToPosition(position);
    }
}
