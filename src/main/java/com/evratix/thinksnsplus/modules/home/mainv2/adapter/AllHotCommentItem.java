/*
 * Renders the hot-comment card. isForViewType claims beans whose recommendCut equals HOT_EVALUATE,
 * and convert binds up to three comments from the bean's comments list to three fixed rows. Each
 * row shows an avatar, a name, a like count, a formatted creation time and the body text. A tap on
 * a row's avatar or name opens the commenter's personal center through startCenterPerson. A tap on
 * the body passes the comment's recommend ext fields to AllFragment.startActivityType; on the
 * third row, the whole row takes that tap instead of the body.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evratix.baseproject.widget.imageview.SquareRoundImageView;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.mainv2.AllListBean;
import com.evratix.thinksnsplus.modules.home.mainv2.all.AllFragment;
import com.evratix.thinksnsplus.modules.home.mainv2.all.HomePageType;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AllHotCommentItem implements ItemViewDelegate<AllListBean> {


    @Override
    public int getItemViewLayoutId() {
        return R.layout.common_all_hot_comment_item;
    }

    @Override
    public boolean isForViewType(AllListBean item, int position) {
        // Only an exact match on the HOT_EVALUATE type value selects this layout for a bean.
        return item.getRecommendCut() == HomePageType.HOT_EVALUATE.getType();
    }


    /**
     * Installs a click listener that builds a UserInfoBean from the given name and id at tap time
     * and hands it to PersonalCenterFragment.startToPersonalCenter. Each bind replaces the view's
     * previous listener, so a tap always uses the name and id from the latest bind.
     */
    private void startCenterPerson(View view, Context context, String userName, int targetUser) {
        // Only exceptions thrown while setting the listener fall into this try; an exception
        // thrown inside the lambda happens later, at tap time.
        try {
            view.setOnClickListener(v -> {
                UserInfoBean userInfoBean = new UserInfoBean();
                userInfoBean.setName(userName);
                // The int id is widened to long to fit setUser_id, and every int value converts
                // without loss.
                userInfoBean.setUser_id((long) targetUser);
                PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void convert(ViewHolder holder, AllListBean allListBean, AllListBean allListBean2, int position, int itemcount) {
        SquareRoundImageView ivHeaderOne = holder.getView(R.id.ivHeaderOne);
        TextView tvNameOne = holder.getView(R.id.tvNameOne);
        TextView tvNumOne = holder.getView(R.id.tvNumOne);
        TextView tvTimeOne = holder.getView(R.id.tvTimeOne);
        LinearLayout llContainerOne = holder.getView(R.id.ll_container_one);
        TextView tvContentOne = holder.getView(R.id.tvContentOne);
        SquareRoundImageView ivHeaderTwo = holder.getView(R.id.ivHeaderTwo);
        TextView tvNameTwo = holder.getView(R.id.tvNameTwo);
        TextView tvNumTwo = holder.getView(R.id.tvNumTwo);
        TextView tvTimeTwo = holder.getView(R.id.tvTimeTwo);
        LinearLayout llContainerTwo = holder.getView(R.id.ll_container_two);
        TextView tvContentTwo = holder.getView(R.id.tvContentTwo);
        SquareRoundImageView ivHeaderThree = holder.getView(R.id.ivHeaderThree);
        TextView tvNameThree = holder.getView(R.id.tvNameThree);
        TextView tvNumThree = holder.getView(R.id.tvNumThree);
        TextView tvTimeThree = holder.getView(R.id.tvTimeThree);
        LinearLayout llContainerThree = holder.getView(R.id.ll_container_three);
        TextView tvContentThree = holder.getView(R.id.tvContentThree);
        // Only this view's context is used, as the context that startCenterPerson receives for
        // every row.
        LinearLayout llContainer = holder.getView(com.rileyedu.app.R.id.ll_container);

        List<AllListBean.CommentsBean> comments = allListBean.getComments();
        // A null or empty comment list hides all three rows in the else branch.
        if (comments != null && comments.size() > 0) {
            // All rows are made visible first and then trimmed by size. For example, two comments
            // leave rows one and two shown, and three or more comments leave all three shown.
            llContainerOne.setVisibility(View.VISIBLE);
            llContainerTwo.setVisibility(View.VISIBLE);
            llContainerThree.setVisibility(View.VISIBLE);
            if (comments.size() == 1) {
                llContainerTwo.setVisibility(View.GONE);
                llContainerThree.setVisibility(View.GONE);
            } else if (comments.size() == 2) {
                llContainerThree.setVisibility(View.GONE);
            }

            // Comments past the third are read but match no index branch, so only the first three
            // are ever displayed.
            for (int i = 0; i < comments.size(); i++) {
                AllListBean.CommentsBean commentsBean = comments.get(i);
                // A null comment is skipped: its row keeps the visibility set above, and its views
                // and listeners are not rewritten on this bind.
                if (commentsBean != null) {
                    if (i == 0) {
                        ((RequestBuilder) ((RequestBuilder) Glide.with(ivHeaderOne.getContext())
                                .load(commentsBean.getAvatar())
                                .placeholder(R.mipmap.icon))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.mipmap.icon))
                                .into(ivHeaderOne);
                        tvNameOne.setText(commentsBean.getName() == null ? "" : commentsBean.getName());

                        // The like count is concatenated with a fixed suffix, so 3 likes show as 3
                        // followed by that suffix.
                        tvNumOne.setText(commentsBean.getLike() + "人点赞过");
                        // A null creation time shows as empty text. Otherwise the time is passed
                        // to TimeUtils.formatDate for display.
                        tvTimeOne.setText(commentsBean.getCreatedAt() == null ? "" : TimeUtils.formatDate(commentsBean.getCreatedAt()));
                        tvContentOne.setText(commentsBean.getBody() == null ? "" : commentsBean.getBody());
                        // The type is parsed only when the body is clicked. A recommendExtType
                        // that is null or not a number makes the tap do nothing.
                        tvContentOne.setOnClickListener(v -> {
                            String type = commentsBean.getRecommendExtType();
                            // The ext type, the ext value and the commentable type are read from
                            // the captured comment when the tap happens and are passed to
                            // startActivityType unchanged.
                            AllFragment.startActivityType(llContainerOne.getContext(), type, commentsBean.getRecommendExt(), commentsBean.getCommentableType());
                        });
                        // The avatar and the name each get their own listener, and both open the
                        // same user's personal center.
                        startCenterPerson(ivHeaderOne, llContainer.getContext(), commentsBean.getName(), commentsBean.getTargetUser());
                        startCenterPerson(tvNameOne, llContainer.getContext(), commentsBean.getName(), commentsBean.getTargetUser());
                    } else if (i == 1) {
                        ((RequestBuilder) ((RequestBuilder) Glide.with(ivHeaderTwo.getContext())
                                .load(commentsBean.getAvatar())
                                .placeholder(R.mipmap.icon))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.mipmap.icon))
                                .into(ivHeaderTwo);
                        tvNameTwo.setText(commentsBean.getName() == null ? "" : commentsBean.getName());

                        tvNumTwo.setText(commentsBean.getLike() + "人点赞过");
                        tvTimeTwo.setText(commentsBean.getCreatedAt() == null ? "" : TimeUtils.formatDate(commentsBean.getCreatedAt()));
                        tvContentTwo.setText(commentsBean.getBody() == null ? "" : commentsBean.getBody());
                        // Row two repeats row one's binding with its own views and the second
                        // comment.
                        tvContentTwo.setOnClickListener(v -> {
                            String type = commentsBean.getRecommendExtType();

                            AllFragment.startActivityType(llContainerOne.getContext(), type, commentsBean.getRecommendExt(), commentsBean.getCommentableType());
                        });
                        startCenterPerson(ivHeaderTwo, llContainer.getContext(), commentsBean.getName(), commentsBean.getTargetUser());
                        startCenterPerson(tvNameTwo, llContainer.getContext(), commentsBean.getName(), commentsBean.getTargetUser());
                    } else if (i == 2) {
                        ((RequestBuilder) ((RequestBuilder) Glide.with(ivHeaderThree.getContext())
                                .load(commentsBean.getAvatar())
                                .placeholder(R.drawable.shape_button_corner_solid_gray_pressed))
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.drawable.shape_button_corner_solid_gray_pressed))
                                .into(ivHeaderThree);
                        tvNameThree.setText(commentsBean.getName() == null ? "" : commentsBean.getName());

                        tvNumThree.setText(commentsBean.getLike() + "人点赞过");
                        tvTimeThree.setText(commentsBean.getCreatedAt() == null ? "" : TimeUtils.formatDate(commentsBean.getCreatedAt()));
                        tvContentThree.setText(commentsBean.getBody() == null ? "" : commentsBean.getBody());
                        // In row three, the body action sits on the whole row container rather
                        // than on the content text. A tap anywhere in the row that no child
                        // consumes triggers it, while the avatar and name keep the listeners set
                        // just below.
                        llContainerThree.setOnClickListener(v -> {
                            String type = commentsBean.getRecommendExtType();

                            AllFragment.startActivityType(llContainerOne.getContext(), type, commentsBean.getRecommendExt(), commentsBean.getCommentableType());
                        });
                        startCenterPerson(ivHeaderThree, llContainer.getContext(), commentsBean.getName(), commentsBean.getTargetUser());
                        startCenterPerson(tvNameThree, llContainer.getContext(), commentsBean.getName(), commentsBean.getTargetUser());
                    }
                }
            }
        } else {
            // Hiding every row for an empty list keeps a recycled card from showing another bean's
            // comments.
            llContainerOne.setVisibility(View.GONE);
            llContainerTwo.setVisibility(View.GONE);
            llContainerThree.setVisibility(View.GONE);
        }
    }
}
