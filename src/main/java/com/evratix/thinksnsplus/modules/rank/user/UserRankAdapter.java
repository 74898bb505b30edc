/*
 * Binds each UserRankBean into a recycled list row. CommonAdapter calls convert() for each
 * position, and convert() hands off to bindView(). bindView() fills in the rank, the user name,
 * the amount as a decimal string and a circular avatar. It also adds a click that opens the user's
 * personal center and shows or hides a verification badge.
 */
package com.evratix.thinksnsplus.modules.rank.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserRankBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.IconTextView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserRankAdapter extends CommonAdapter<UserRankBean> {


    /**
     * Package-private; the list fragment creates it over its own mListDatas, so the rows reflect
     * that shared list.
     */
    UserRankAdapter(Context context, int layoutId, List<UserRankBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, UserRankBean userRankBean, int position) {
        bindView(holder, userRankBean, position);
    }

    private void bindView(ViewHolder holder, UserRankBean userRankBean, int position) {
        holder.setText(R.id.tv_rank, userRankBean.getRank());
        holder.setText(com.rileyedu.app.R.id.tv_name, userRankBean.getUser().getName());
        // String.valueOf turns the numeric amount into text; a count of 1200 shows as "1200".
        holder.setText(R.id.tv_gold, String.valueOf(userRankBean.getAmount_count()));
        ImageUtils.loadCircleUserHeadPic(userRankBean.getUser(), (UserAvatarView) holder.getView(R.id.iv_head));

        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // quick double tap opens the personal center only once.
        com.jakewharton.rxbinding.view.RxView.clicks(holder.getConvertView()).
                throttleFirst(1, TimeUnit.SECONDS).
                subscribe(aVoid -> PersonalCenterFragment.startToPersonalCenter(holder.getConvertView().getContext(), userRankBean.getUser()));

        IconTextView iconCertifyText = (IconTextView) holder.getView(R.id.icon_certify_text);
        // The badge shows only for verified status 1. The slogan replaces the text only when it is
        // non-empty; otherwise the text is cleared so a recycled row keeps no earlier slogan.
        if (userRankBean.getUser().getVerified() != null && userRankBean.getUser().getVerified().getStatus() == 1) {
            iconCertifyText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(userRankBean.getUser().getVerified().getSlogan())) {
                iconCertifyText.setTextStr(userRankBean.getUser().getVerified().getSlogan());
            } else {
                iconCertifyText.setTextStr("");
            }
            // The icon is picked from the verification type through ImageUtils, independently of
            // whether a slogan exists.
            iconCertifyText.setIconRes(ImageUtils.getVerifyResourceIdForText(userRankBean.getUser().getVerified().getType()));
        } else {
            iconCertifyText.setVisibility(View.GONE);
        }
    }

}
