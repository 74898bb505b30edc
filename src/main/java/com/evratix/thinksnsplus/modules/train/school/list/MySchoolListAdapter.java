/*
 * Binds each Employees entry to a list item. It copies the entry's id, name, avatar and bio into a
 * new UserInfoBean, loads a rounded avatar with a border from that bean, and makes the whole item
 * open that user's personal center when tapped.
 */
package com.evratix.thinksnsplus.modules.train.school.list;

import android.content.Context;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.train.school.bean.Employees;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MySchoolListAdapter extends CommonAdapter<Employees> {

    private MySchoolListContract.Presenter mPresenter;

    public MySchoolListAdapter(Context context, int layoutId, List<Employees> datas, MySchoolListContract.Presenter presenter) {
        super(context, layoutId, datas);
        mPresenter = presenter;
    }

    @Override
    protected void convert(ViewHolder holder, final Employees myFollowFansBean, int position) {
        setItemData(holder, myFollowFansBean, position);
    }

    /**
     * 设置item数据
     *
     * @param holder
     * @param myFollowFansBeans
     * @param position
     */
    private void setItemData(ViewHolder holder, final Employees myFollowFansBeans, int position) {
        // A null entry returns early, so its recycled item keeps whatever it showed for an earlier
        // position.
        if (myFollowFansBeans == null) {
            return;
        }
        UserAvatarView iv_avatar = holder.getView(R.id.iv_head_icon);
        final UserInfoBean userInfoBean = new UserInfoBean();
        // The id is cast to long because UserInfoBean keys users by a long id.
        userInfoBean.setUser_id((long) myFollowFansBeans.getId());
        userInfoBean.setName(myFollowFansBeans.getName());
        userInfoBean.setAvatar(myFollowFansBeans.getAvatar());
        userInfoBean.setIntro(myFollowFansBeans.getBio());
        // 头像
        ImageUtils.loadRoundedUserHeadPicWithBorder(userInfoBean, iv_avatar, true);
        // Throttles clicks on the item's root view so only the first tap in each one-second window
        // navigates: taps at 0 ms and 400 ms give one navigation, and a tap at 1100 ms gives
        // another. Each bind subscribes again on the same view.
        RxView.clicks(holder.getConvertView())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> toUserCenter(getContext(), userInfoBean));
    }

    private void toUserCenter(Context context, UserInfoBean userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
    }


}
