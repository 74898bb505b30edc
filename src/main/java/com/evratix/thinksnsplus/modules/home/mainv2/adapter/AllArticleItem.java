/*
 * Renders an article-style recommendation card in the homepage mixed list. convert fills the
 * title, content, reading count, author name and avatar, cover image and labels. It also sets a
 * tap on the card that routes by the item's ext type, and a tap on the avatar that opens the
 * author's personal center. The recommend label drives the first label and the tag view together,
 * while the second label names the content kind mapped from the ext type code. isForViewType
 * claims items whose recommendCut equals the single-recommend type.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evratix.baseproject.widget.imageview.SquareRoundImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.mainv2.AllListBean;
import com.evratix.thinksnsplus.modules.home.mainv2.all.AllFragment;
import com.evratix.thinksnsplus.modules.home.mainv2.all.HomePageType;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class AllArticleItem implements ItemViewDelegate<AllListBean> {

    /**
     * Maps codes "1" to "6" each to its own category name and any other string to the unknown
     * label; a null code throws a NullPointerException from the string switch.
     */
    private String getType(String data) {
        String type;
        switch (data) {
            case "1":
                type = "文章";
                break;
            case "2":
                type = "知识";
                break;
            case "3":
                type = "商品";
                break;
            case "4":
                type = "活动";
                break;
            case "5":
                type = "圈子";
                break;
            case "6":
                type = "话题";
                break;
            default:
                type = "未知";
        }
        return type;
    }

    /**
     * Builds a user bean holding only the name and id on each tap. The try block covers only
     * attaching the listener, so an exception thrown later during a tap is not caught here.
     */
    private void startCenterPerson(View view, Context context, String name, int id) {
        try {
            view.setOnClickListener(v -> {
                UserInfoBean userInfoBean = new UserInfoBean();
                userInfoBean.setName(name);
                // The int id is widened to long for the user bean.
                userInfoBean.setUser_id((long) id);
                PersonalCenterFragment.startToPersonalCenter(view.getContext(), userInfoBean);

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void convert(ViewHolder holder, AllListBean data, AllListBean lastData, int position, int itemCount) {
        TextView tvTitle = (TextView) holder.getView(R.id.tvTitle);
        TextView tvNum = (TextView) holder.getView(R.id.tvNum);
        TextView tvContent = (TextView) holder.getView(R.id.tvContent);
        TextView tvLabelOne = (TextView) holder.getView(R.id.tvLabelOne);
        TextView tvLabelTwo = (TextView) holder.getView(R.id.tvLabelTwo);
        SquareRoundImageView ivImage = (SquareRoundImageView) holder.getView(R.id.ivImage);
        SquareRoundImageView ivHeader = (SquareRoundImageView) holder.getView(R.id.ivHeader);
        TextView tvName = (TextView) holder.getView(R.id.tvName);
        TextView ivTag = (TextView) holder.getView(R.id.ivTag);
        LinearLayout llContainer = holder.getView(com.rileyedu.app.R.id.ll_container);
        tvTitle.setText(data.getRecommendTitle() == null ? "" : data.getRecommendTitle());
        tvContent.setText(data.getRecommendContent() == null ? "" : data.getRecommendContent());
        tvNum.setText(data.getReading() + "人阅读过");
        tvName.setText(data.getUserName() == null ? "" : data.getUserName());
        // A non-empty label shows both label views and an empty or null label hides both, so
        // recycled cards do not keep stale label text.
        if (!TextUtils.isEmpty(data.getRecommendLabel())) {
            tvLabelOne.setVisibility(View.VISIBLE);
            tvLabelOne.setText(data.getRecommendLabel());
            ivTag.setVisibility(View.VISIBLE);
            ivTag.setText("  " + data.getRecommendLabel());
        } else {
            tvLabelOne.setVisibility(View.GONE);
            ivTag.setVisibility(View.GONE);
        }
        // For example, ext type "3" shows the goods label and "7" shows the unknown label.
        tvLabelTwo.setText(getType(data.getRecommendExtType()));
        // Both images use the app icon as placeholder and error image, with full disk caching.
        Glide.with(ivImage.getContext()).load(data.getRecommendImg())
                .placeholder(R.mipmap.icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.icon)
                .into(ivImage);
        Glide.with(ivHeader.getContext()).load(data.getAvatar())
                .placeholder(R.mipmap.icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.icon)
                .into(ivHeader);
        // recommendExtType is parsed as an int when tapped. A non-numeric or null value makes the
        // tap do nothing.
        llContainer.setOnClickListener(v ->
                AllFragment.startActivityType(llContainer.getContext(),
                        data.getRecommendExtType(),data.getRecommendExt(),data.getRecommendType()));
        // The avatar tap uses the recommend user id and user name from the same item.
        startCenterPerson(ivHeader, ivHeader.getContext(), data.getUserName(), data.getRecommendUserId());
    }

    @Override
    public boolean isForViewType(AllListBean item, int position) {
        // Picks this delegate by matching the item's recommendCut against the single-recommend
        // type value.
        return item.getRecommendCut() == HomePageType.RECOMMEND_SINGLE.getType();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.common_all_article_item;
    }

}
