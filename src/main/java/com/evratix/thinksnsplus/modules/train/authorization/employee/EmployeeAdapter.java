/*
 * Binds each Employees item to a user card showing avatar, name, intro and a follow button styled
 * by the follow relation. A tap on the button reports the bound position to the
 * FollowClickLisenler. A tap anywhere on the card opens the user's personal center. Both click
 * streams pass at most one event per second.
 */
package com.evratix.thinksnsplus.modules.train.authorization.employee;

import android.content.Context;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.textview.CustomEmojiTextView;
import com.evratix.common.utils.SkinUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.personal_center.container.bean.Employees;
import com.evratix.thinksnsplus.modules.users.container.list.UserCardAdapter;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class EmployeeAdapter extends CommonAdapter<Employees> {
    /**
     * Called on every follow-button tap without a null check, so it must be non-null whenever a
     * row with a user is bound.
     */
    UserCardAdapter.FollowClickLisenler mFollowClickLisenler;

    public EmployeeAdapter(Context context, int layoutId, List<Employees> datas,UserCardAdapter.FollowClickLisenler followClickLisenler) {
        super(context, layoutId, datas);
        mFollowClickLisenler=followClickLisenler;
    }

    @Override
    protected void convert(ViewHolder holder, Employees data, int position) {
            // Null items leave the recycled row showing whatever it held before.
            if (data==null)return;

            // Without a user, nothing is bound, not even the click handlers.
            if(data.getUser()!=null) {
                ImageUtils.loadCircleUserHeadPic(
                        data.getUser(),
                        holder.getView(R.id.iv_card_head));
                ((CustomEmojiTextView) holder.getView(R.id.tv_card_name)).setText(data.getUser().getName());
                ((CustomEmojiTextView) holder.getView(R.id.tv_card_intro)).setText(data.getUser().getIntro());

                CustomEmojiTextView userFollowView = holder.getView(R.id.iv_card_user_follow);
            // The current user's id is compared with the item's own user id, not the nested
            // user's. On a match the button is hidden, so no one is offered a follow button on
            // themselves.
            if(AppApplication.getCurrentUser().getUser_id()==data.getUser_id()){
                userFollowView.setVisibility(View.GONE);
            }else {
                userFollowView.setVisibility(View.VISIBLE);
            }
                // isFollowing (the viewer follows them) picks a followed style. isFollower then only chooses mutual or
                // one-way text, and both use the same background and colour.
                if (data!=null&&data.getUser()!=null&&data.getUser().isFollowing()) {
                    if (data!=null&&data.getUser()!=null&&data.getUser().isFollower()) {
                        userFollowView.setBackgroundResource(R.drawable.shape_button_user_followed_stroke);
                        userFollowView.setText(R.string.followed_eachother);
                        userFollowView.setTextColor(SkinUtils.getColor(R.color.colorW4));
                    } else {
                        userFollowView.setBackgroundResource(R.drawable.shape_button_user_followed_stroke);
                        userFollowView.setText(R.string.followed);
                        userFollowView.setTextColor(SkinUtils.getColor(R.color.colorW4));
                    }
                } else {
                    userFollowView.setBackgroundResource(R.drawable.shape_button_user_follow_stroke);
                    userFollowView.setText(R.string.add_follow);
                    userFollowView.setTextColor(SkinUtils.getColor(R.color.colorW1));
                }
                // throttleFirst keeps the first tap and drops the rest for one second. Taps at 0
                // ms and 300 ms give one callback, and a tap at 1100 ms gives another. The
                // position passed is the one captured when this row was bound.
                RxView.clicks(userFollowView).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(aVoid -> {
                            mFollowClickLisenler.onFollowClicked(userFollowView, position);
                        });
                // Opens the personal center for this item's user, with the same one-second
                // throttle as the follow button.
                RxView.clicks(holder.getConvertView()).throttleFirst(1,TimeUnit.SECONDS).subscribe(aVoid -> {
                    PersonalCenterFragment.startToPersonalCenter(mContext,data.getUser());
        });
            }
    }
}
