/*
 * Renders the elite-student card in a multi-type RecyclerView list. isForViewType claims an
 * AllListBean whose recommendCut equals the ELITE_STUDENT type, and convert fills the layout. The
 * card shows the bean's like count and up to three entries from its nested collection, each with
 * an avatar, a name and recommend content. Three fixed row containers are first shown or hidden to
 * match the collection size, and then each of the first three entries is bound to its row by
 * index.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evratix.baseproject.widget.imageview.SquareRoundImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.mainv2.AllListBean;
import com.evratix.thinksnsplus.modules.home.mainv2.all.HomePageType;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * @describe 优秀学员
 */

public class AllGoodStudentsItem implements ItemViewDelegate<AllListBean> {


    @Override
    public int getItemViewLayoutId() {
        return R.layout.common_all_goods_students_item;
    }

    @Override
    public boolean isForViewType(AllListBean item, int position) {
        // Only an exact recommendCut match selects this delegate, so one bean drives exactly the
        // card type its cut value names.
        return item.getRecommendCut() == HomePageType.ELITE_STUDENT.getType();
    }

    @Override
    public void convert(ViewHolder holder, AllListBean allListBean, AllListBean allListBean2, int position, int itemcount) {
        TextView tvTitle = holder.getView(R.id.src_in);
        SquareRoundImageView ivHeaderOne = holder.getView(R.id.ivHeaderOne);
        TextView tvNameOne = holder.getView(R.id.tvNameOne);
        TextView tvContentOne = holder.getView(R.id.tvContentOne);
        LinearLayout llContainerOne = holder.getView(R.id.ll_container_one);
        SquareRoundImageView ivHeaderTwo = holder.getView(R.id.ivHeaderTwo);
        TextView tvNameTwo = holder.getView(R.id.tvNameTwo);
        TextView tvContentTwo = holder.getView(R.id.tvContentTwo);
        LinearLayout llContainerTwo = holder.getView(R.id.ll_container_two);
        SquareRoundImageView ivHeaderThree = holder.getView(R.id.ivHeaderThree);
        TextView tvNameThree = holder.getView(R.id.tvNameThree);
        TextView tvContentThree = holder.getView(R.id.tvContentThree);
        LinearLayout llContainerThree = holder.getView(R.id.ll_container_three);
        TextView tvNum = holder.getView(R.id.tvNum);


        // The like count is joined to a fixed text suffix by string concatenation, so an agree
        // value of 12 shows as 12 followed by that suffix.
        tvNum.setText(allListBean.getAgree() + "人点赞过");
        List<AllListBean> collection = allListBean.getCollection();
        // A null collection and an empty one are treated alike: the else branch hides all three
        // rows.
        if (collection != null && collection.size() > 0) {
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

            // Visibility is set above on every bind, before any data is written, because the
            // RecyclerView reuses this item view for other beans. Rows beyond the collection size
            // are not rewritten and stay hidden.
            for (int i = 0; i < collection.size(); i++) {
                AllListBean allListBean1 = collection.get(i);
                // Index 0, 1 and 2 map to rows one, two and three. The third row's image uses a
                // gray shape drawable as its placeholder and error image, while the first two rows
                // use the app icon.
                if (i == 0) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(ivHeaderOne.getContext())
                            .load(allListBean1.getRecommendImg())
                            .placeholder(R.mipmap.icon))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.icon))
                            .into(ivHeaderOne);
                    // Each text is set on every bind, even to an empty string for null fields, so
                    // a recycled row never keeps the previous bean's name or content.
                    tvNameOne.setText(allListBean1.getUserName() == null ? "" : allListBean1.getUserName());
                    tvContentOne.setText(allListBean1.getRecommendContent() == null ? "" : allListBean1.getRecommendContent());

                } else if (i == 1) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(ivHeaderTwo.getContext())
                            .load(allListBean1.getRecommendImg())
                            .placeholder(R.mipmap.icon))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.icon))
                            .into(ivHeaderTwo);
                    tvNameTwo.setText(allListBean1.getUserName() == null ? "" : allListBean1.getUserName());
                    tvContentTwo.setText(allListBean1.getRecommendContent() == null ? "" : allListBean1.getRecommendContent());
                } else if (i == 2) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(ivHeaderThree.getContext())
                            .load(allListBean1.getRecommendImg())
                            .placeholder(R.drawable.shape_button_corner_solid_gray_pressed))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.drawable.shape_button_corner_solid_gray_pressed))
                            .into(ivHeaderThree);
                    tvNameThree.setText(allListBean1.getUserName() == null ? "" : allListBean1.getUserName());
                    tvContentThree.setText(allListBean1.getRecommendContent() == null ? "" : allListBean1.getRecommendContent());
                }
            }
        } else {
            // Hiding all three rows when there is nothing to show keeps a recycled card from
            // showing an earlier bean's entries.
            llContainerOne.setVisibility(View.GONE);
            llContainerTwo.setVisibility(View.GONE);
            llContainerThree.setVisibility(View.GONE);
        }
    }
}
