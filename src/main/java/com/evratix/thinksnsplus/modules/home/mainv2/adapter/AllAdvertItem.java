/*
 * Renders an advertising card in the homepage mixed list. The card shows an image, title, content
 * and view count, and a tap routes through AllFragment.startActivityType with the item's ext type,
 * ext value and recommend type. isForViewType picks items whose recommendCut equals the
 * advertising type, and getItemViewLayoutId gives the card layout the adapter inflates for them.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evratix.baseproject.widget.imageview.RoundImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.mainv2.AllListBean;
import com.evratix.thinksnsplus.modules.home.mainv2.all.AllFragment;
import com.evratix.thinksnsplus.modules.home.mainv2.all.HomePageType;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class AllAdvertItem implements ItemViewDelegate<AllListBean> {

    @Override
    public void convert(ViewHolder holder, AllListBean data, AllListBean lastData, int position, int itemCount) {
        RoundImageView ivImage = (RoundImageView) holder.getView(R.id.ivImage);
        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        TextView tvContent = (TextView) holder.getView(R.id.tvContent);
        TextView tvNum = (TextView) holder.getView(R.id.tvNum);
        ImageView btnDelete = (ImageView) holder.getView(R.id.btnDelete);
        LinearLayout llContainer = holder.getView(com.rileyedu.app.R.id.ll_container);
        // Glide shows the app icon while loading and when the load fails, and caches both the
        // source and the transformed image on disk.
        Glide.with(ivImage.getContext()).load(data.getRecommendImg())
                .placeholder(R.mipmap.icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.icon)
                .into(ivImage);
        // A null title or content becomes an empty string, so a recycled view does not keep older
        // text.
        tvTitle.setText(data.getRecommendTitle() == null ? "" : data.getRecommendTitle());
        tvContent.setText(data.getRecommendContent() == null ? "" : data.getRecommendContent());
        // The count is the reading value followed by a fixed suffix; for example, 12 gives
        // "12人浏览过".
        tvNum.setText(data.getReading() + "人浏览过");
        // The tap parses recommendExtType as an int at click time. A non-numeric or null value
        // makes the tap do nothing.
        llContainer.setOnClickListener(v ->
                AllFragment.startActivityType(llContainer.getContext(),
                        data.getRecommendExtType(),data.getRecommendExt(),data.getRecommendType()));
    }

    @Override
    public boolean isForViewType(AllListBean item, int position) {
        // Picks this delegate by matching the item's recommendCut against the advertising type
        // value.
        return item.getRecommendCut() == HomePageType.ADVERTISING.getType();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.common_all_advert_item;
    }

}
