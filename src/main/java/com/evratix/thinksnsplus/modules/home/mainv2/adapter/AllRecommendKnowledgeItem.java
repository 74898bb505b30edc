/*
 * Binds one home-feed row that shows a collection of up to three recommended entries, each with an
 * image, title and summary, plus one like count for the whole collection. The adapter calls
 * isForViewType to hand this delegate rows marked as collection recommendations, then convert to
 * fill the layout. convert first sets how many of the three slots are visible from the collection
 * size. It then binds each entry to its slot by index and gives the slot a click listener that
 * passes the entry's target fields to AllFragment.startActivityType.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.adapter;

import android.view.View;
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

import java.util.List;

public class AllRecommendKnowledgeItem implements ItemViewDelegate<AllListBean> {
    @Override
    public int getItemViewLayoutId() {
        // convert looks up the three slot containers, their images, titles and contents, and tvNum
        // by id, so this layout has to define all of them.
        return R.layout.common_all_recommend_know_ledge_item;
    }

    @Override
    public boolean isForViewType(AllListBean item, int position) {

        // Claims only rows whose recommendCut equals the RECOMMEND_MORE code, 0; a row with cut 1
        // is not taken here.
        return item.getRecommendCut() == HomePageType.RECOMMEND_MORE.getType()
                ;
    }

    @Override
    public void convert(ViewHolder holder, AllListBean allListBean, AllListBean allListBean2, int position, int itemCounts) {
        LinearLayout llContainerOne = holder.getView(R.id.ll_container_one);
        LinearLayout llContainerTwo = holder.getView(R.id.ll_container_two);
        LinearLayout llContainerThree = holder.getView(R.id.ll_container_three);
        TextView tvNum = holder.getView(R.id.tvNum);
        //图片1
        RoundImageView ivImageOne = holder.getView(R.id.ivImageOne);
        TextView tvTitleOne = holder.getView(R.id.tvTitleOne);
        TextView tvContentOne = holder.getView(R.id.tvContentOne);
        RoundImageView ivImageTwo = holder.getView(R.id.ivImageTwo);
        TextView tvTitleTwo = holder.getView(R.id.tvTitleTwo);
        TextView tvContentTwo = holder.getView(R.id.tvContentTwo);
        RoundImageView ivImageThree = holder.getView(R.id.ivImageThree);
        TextView tvTitleThree = holder.getView(R.id.tvTitleThree);
        TextView tvContentThree = holder.getView(R.id.tvContentThree);
        // Shows the collection's agree count followed by a fixed text suffix, so a count of 12
        // yields "12" then that suffix; it is set even when the collection is empty.
        tvNum.setText(allListBean.getAgree() + "人点赞过");

        List<AllListBean> collection = allListBean.getCollection();
        // A null or empty collection goes to the else branch, which hides all three slots.
        if (collection != null && collection.size() > 0) {
            // Visible slots follow the size: one entry shows only slot one, two entries show slots
            // one and two, and three or more show all three.
            if (collection.size() == 1) {
                llContainerOne.setVisibility(View.VISIBLE);
                llContainerTwo.setVisibility(View.GONE);
                llContainerThree.setVisibility(View.GONE);
            } else if (collection.size() == 2) {
                llContainerOne.setVisibility(View.VISIBLE);
                llContainerTwo.setVisibility(View.VISIBLE);
                llContainerThree.setVisibility(View.GONE);
            } else {
                llContainerOne.setVisibility(View.VISIBLE);
                llContainerTwo.setVisibility(View.VISIBLE);
                llContainerThree.setVisibility(View.VISIBLE);
            }
            // Indexes 0, 1 and 2 fill slots one, two and three; with more than three entries the
            // later ones match no branch and are not shown.
            for (int index = 0; index < collection.size(); index++) {
                AllListBean collectionBean = collection.get(index);
                if (index == 0) {
                    // Slot one falls back to the R.mipmap.icon image while loading or on error,
                    // whereas slots two and three use a gray shape drawable.
                    Glide.with(ivImageOne.getContext())
                            .load(collectionBean.getRecommendImg())
                            .placeholder(R.mipmap.icon)       // 占位符
                            .diskCacheStrategy(DiskCacheStrategy.ALL)          // 全缓存
                            .error(R.mipmap.icon)      // 加载错误展位图
                            .into(ivImageOne);
                    // A null title or content is shown as empty text.
                    tvTitleOne.setText(collectionBean.getRecommendTitle() == null ? "" : collectionBean.getRecommendTitle());
                    tvContentOne.setText(collectionBean.getRecommendContent() == null ? "" : collectionBean.getRecommendContent());
                    // The lambda captures this entry, so each slot opens its own target:
                    // recommendExtType is passed as the type that picks the screen, recommendExt
                    // as ext, and recommendType as extType.
                    llContainerOne.setOnClickListener(v -> {
                        AllFragment.startActivityType(llContainerOne.getContext(), collectionBean.getRecommendExtType(),
                                collectionBean.getRecommendExt(), collectionBean.getRecommendType());
                    });
                } else if (index == 1) {
                    Glide.with(ivImageTwo.getContext())
                            .load(collectionBean.getRecommendImg())
                            .placeholder(R.drawable.shape_button_corner_solid_gray_pressed)       // 占位符
                            .diskCacheStrategy(DiskCacheStrategy.ALL)          // 全缓存
                            .error(R.drawable.shape_button_corner_solid_gray_pressed)        // error的图
                            .into(ivImageTwo);
                    tvTitleTwo.setText(collectionBean.getRecommendTitle() == null ? "" : collectionBean.getRecommendTitle());
                    tvContentTwo.setText(collectionBean.getRecommendContent() == null ? "" : collectionBean.getRecommendContent());
                    llContainerTwo.setOnClickListener(v -> {
                        // The context is taken from slot one's container, which belongs to the
                        // same row view.
                        AllFragment.startActivityType(llContainerOne.getContext(), collectionBean.getRecommendExtType(), collectionBean.getRecommendExt(), collectionBean.getRecommendType());
                    });
                } else if (index == 2) {
                    Glide.with(ivImageThree.getContext())
                            .load(collectionBean.getRecommendImg())
                            .placeholder(R.drawable.shape_button_corner_solid_gray_pressed)       // 占位符
                            .diskCacheStrategy(DiskCacheStrategy.ALL)          // 全缓存
                            .error(R.drawable.shape_button_corner_solid_gray_pressed)        // error的图
                            .into(ivImageThree);
                    tvTitleThree.setText(collectionBean.getRecommendTitle() == null ? "" : collectionBean.getRecommendTitle());
                    tvContentThree.setText(collectionBean.getRecommendContent() == null ? "" : collectionBean.getRecommendContent());
                    llContainerThree.setOnClickListener(v -> {
                        AllFragment.startActivityType(llContainerOne.getContext(), collectionBean.getRecommendExtType(), collectionBean.getRecommendExt(), collectionBean.getRecommendType());
                    });
                }
            }
        } else {
            // With nothing to show, all slots are hidden and no images or listeners are bound.
            llContainerOne.setVisibility(View.GONE);
            llContainerTwo.setVisibility(View.GONE);
            llContainerThree.setVisibility(View.GONE);
        }
    }
}
