/*
 * Renders the new-article card. isForViewType claims beans whose recommendCut equals
 * RECOMMEND_BOOK, and convert loads the bean's recommend image into a rounded view with Glide and
 * fills in its title, content and read count. Every field is rewritten on each bind, so a recycled
 * card shows only the current bean's data.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evratix.baseproject.widget.imageview.RoundImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.mainv2.AllListBean;
import com.evratix.thinksnsplus.modules.home.mainv2.all.HomePageType;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @describe 最新图文
 */

public class AllNewArticleItem implements ItemViewDelegate<AllListBean> {


    @Override
    public int getItemViewLayoutId() {
        return R.layout.common_all_new_article_item;
    }

    @Override
    public boolean isForViewType(AllListBean item, int position) {
        // This card is keyed to RECOMMEND_BOOK. A bean with any other recommendCut value is not
        // drawn by this delegate.
        return item.getRecommendCut() == HomePageType.RECOMMEND_BOOK.getType();
    }

    @Override
    public void convert(ViewHolder holder, AllListBean allListBean, AllListBean allListBean2, int position, int itemcount) {
        // The image request caches all data on disk and shows the app icon both while it loads and
        // when it fails.
        RoundImageView ivImage = holder.getView(R.id.ivImage);
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvContent = holder.getView(R.id.tvContent);
        TextView tvNum = holder.getView(R.id.tvNum);
        LinearLayout llContainer = holder.getView(com.rileyedu.app.R.id.ll_container);
        ((RequestBuilder) ((RequestBuilder) Glide.with(ivImage.getContext())
                .load(allListBean.getRecommendImg())
                .placeholder(R.mipmap.icon))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.icon))
                .into(ivImage);
        tvTitle.setText(allListBean.getRecommendTitle() == null ? "" : allListBean.getRecommendTitle());
        tvContent.setText(allListBean.getRecommendContent() == null ? "" : allListBean.getRecommendContent());
        // The reading count is joined to a fixed suffix, so a reading of 40 shows as 40 followed
        // by that suffix.
        tvNum.setText(allListBean.getReading() + "人阅读过");
    }
}
