/*
 * Renders the interview card. isForViewType claims beans whose recommendCut equals INTERVIEW, and
 * convert binds the bean's title, like count and content, plus up to three entries from its elites
 * list. Each entry fills one fixed row with a label, a title and a Glide-loaded image. Before any
 * binding, the three images get a common height computed from the screen width. The rows are then
 * shown or hidden to match the list size and filled by index.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evratix.baseproject.widget.imageview.RoundImageView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.mainv2.AllListBean;
import com.evratix.thinksnsplus.modules.home.mainv2.all.HomePageType;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * @describe 面试经验提EA分享
 */

public class AllInterviewItem implements ItemViewDelegate<AllListBean> {


    @Override
    public int getItemViewLayoutId() {
        return R.layout.common_all_interview_item;
    }

    @Override
    public boolean isForViewType(AllListBean item, int position) {
        return item.getRecommendCut() == HomePageType.INTERVIEW.getType();
    }

    @Override
    public void convert(ViewHolder holder, AllListBean allListBean, AllListBean allListBean2, int position, int itemcount) {
        TextView tvTitle = holder.getView(R.id.tvTitle);
        TextView tvNum = holder.getView(R.id.tvNum);
        TextView tvContent = holder.getView(R.id.tvContent);

        TextView label1 = holder.getView(R.id.label1);
        TextView tvDesOne = holder.getView(R.id.tvDesOne);
        LinearLayout llContainerOne = holder.getView(R.id.ll_container_one);

        TextView label2 = holder.getView(R.id.label2);
        TextView tvDesTwo = holder.getView(R.id.tvDesTwo);
        LinearLayout llContainerTwo = holder.getView(R.id.ll_container_two);

        TextView label3 = holder.getView(R.id.label3);
        TextView tvDesThree = holder.getView(R.id.tvDesThree);
        LinearLayout llContainerThree = holder.getView(R.id.ll_container_three);

        RoundImageView ivImageOne = holder.getView(R.id.ivImageOne);
        RoundImageView ivImageTwo = holder.getView(R.id.ivImageTwo);
        RoundImageView ivImageThree = holder.getView(R.id.ivImageThree);
        LinearLayout llContainer = holder.getView(com.rileyedu.app.R.id.ll_container);


        // This is twice the normal spacing dimension, in pixels. It is subtracted from the screen
        // width and then subtracted again from each third of it.
        int totalPadding = ivImageOne.getContext().getResources().getDimensionPixelOffset(R.dimen.spacing_normal) * 2;
        int screenwidth = DeviceUtils.getScreenWidth(ivImageOne.getContext());
        // Integer division happens before the float multiply. With a 1080 px screen and 16 px
        // spacing, totalPadding is 32, (1080 - 32) / 3 gives 349, 349 - 32 gives 317, and 1.2f *
        // 317 = 380.4, which truncates to 380 px.
        int dpToPxInt = (int) (1.2f * ((screenwidth - totalPadding) / 3 - totalPadding));
        // Only the height is written into each image's existing layout params, so the width stays
        // as the layout defines it and all three images share one height.
        ivImageOne.getLayoutParams().height = dpToPxInt;
        ivImageTwo.getLayoutParams().height = dpToPxInt;
        ivImageThree.getLayoutParams().height = dpToPxInt;


        tvTitle.setText(allListBean.getRecommendTitle() == null ? "" : allListBean.getRecommendTitle());
        // The like count is joined to a fixed suffix, so 7 shows as 7 followed by that suffix.
        tvNum.setText(allListBean.getAgree() + "人点赞过");
        tvContent.setText(allListBean.getRecommendContent() == null ? "" : allListBean.getRecommendContent());

        List<AllListBean.ElitesBean> elites = allListBean.getElites();
        // A null or empty elites list hides all three rows in the else branch.
        if (elites != null && elites.size() > 0) {
            if (elites.size() == 1) {
                llContainerOne.setVisibility(View.VISIBLE);
                llContainerTwo.setVisibility(View.GONE);
                llContainerThree.setVisibility(View.GONE);
            } else if (elites.size() == 2) {
                llContainerOne.setVisibility(View.VISIBLE);
                llContainerTwo.setVisibility(View.VISIBLE);
                llContainerThree.setVisibility(View.GONE);

            } else {
                // Three or more elites show every row. The loop binds only indices 0 to 2, so any
                // further entries are not displayed.
                llContainerOne.setVisibility(View.VISIBLE);
                llContainerTwo.setVisibility(View.VISIBLE);
                llContainerThree.setVisibility(View.VISIBLE);
            }

            // Visibility is already fixed above, so this loop only writes data into the rows that
            // are shown. Hidden rows are left as an earlier bind wrote them.
            for (int i = 0; i < elites.size(); i++) {
                AllListBean.ElitesBean elitesBean = elites.get(i);
                // All three rows here use the app icon as both placeholder and error image while
                // the elite image loads.
                if (i == 0) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(ivImageOne.getContext())
                            .load(elitesBean.getImg())
                            .placeholder(R.mipmap.icon))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.icon))
                            .into(ivImageOne);

                    // Null labels and titles become empty text, so a recycled row never keeps an
                    // earlier bean's values.
                    label1.setText(elitesBean.getLabel() == null ? "" : elitesBean.getLabel());
                    tvDesOne.setText(elitesBean.getTitle() == null ? "" : elitesBean.getTitle());

                } else if (i == 1) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(ivImageTwo.getContext())
                            .load(elitesBean.getImg())
                            .placeholder(R.mipmap.icon))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.icon))
                            .into(ivImageTwo);

                    label2.setText(elitesBean.getLabel() == null ? "" : elitesBean.getLabel());
                    tvDesTwo.setText(elitesBean.getTitle() == null ? "" : elitesBean.getTitle());
                } else if (i == 2) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(ivImageThree.getContext())
                            .load(elitesBean.getImg())
                            .placeholder(R.mipmap.icon))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.icon))
                            .into(ivImageThree);

                    label3.setText(elitesBean.getLabel() == null ? "" : elitesBean.getLabel());
                    tvDesThree.setText(elitesBean.getTitle() == null ? "" : elitesBean.getTitle());
                }
            }

        } else {
            // Hiding every row when elites are absent keeps a recycled card from showing another
            // bean's entries.
            llContainerOne.setVisibility(View.GONE);
            llContainerTwo.setVisibility(View.GONE);
            llContainerThree.setVisibility(View.GONE);
        }
    }
}
