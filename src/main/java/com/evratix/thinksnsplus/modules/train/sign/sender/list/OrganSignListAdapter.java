/*
 * Binds each StudentBean row of the sign list: avatar, name, phone and sign time go into the row
 * views, and a throttled tap on the cancel button asks the presenter to unsign that row's user.
 * The presenter reaches the adapter only through the constructor, so it must already be set when
 * the list fragment creates the adapter.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.list;

import android.content.Context;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.train.sign.sender.bean.StudentListBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class OrganSignListAdapter extends CommonAdapter<StudentListBean.StudentBean> {

    private int pageType;
    private SignContract.Presenter mPresenter;

    public OrganSignListAdapter(Context context, int layoutId, List<StudentListBean.StudentBean> datas, int pageType, SignContract.Presenter mPresenter) {
        super(context, layoutId, datas);
        this.pageType = pageType;
        this.mPresenter = mPresenter;
    }

    @Override
    protected void convert(ViewHolder holder, StudentListBean.StudentBean bean, int position) {
        setItemData(holder, bean, position);
    }

    /**
     * A null bean leaves the recycled row's views as they were last bound.
     */
    private void setItemData(ViewHolder holder, StudentListBean.StudentBean data, int position) {
        if (data == null) {
            return;
        }
        UserAvatarView headPic = (UserAvatarView) holder.getView(R.id.iv_headpic);
        // The avatar loader takes a UserInfoBean, so a throwaway one is built carrying only this
        // row's avatar.
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setAvatar(data.getAvatar());
        ImageUtils.loadCircleUserHeadPicWithBorder(userInfoBean, headPic);
        ((TextView) holder.getView(com.rileyedu.app.R.id.tv_name)).setText(data.getName());
        ((TextView) holder.getView(R.id.tv_phone_num)).setText(data.getPhone());
        ((TextView) holder.getView(R.id.tv_sign_time_num)).setText(data.getSigned_at());
        // throttleFirst drops further taps within one second of the first, so a double tap sends a
        // single unsign request. A new subscription is made on each bind, using the data captured
        // by that binding.
        RxView.clicks(holder.getView(R.id.btn_organ_cancle_sign))
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    mPresenter.unSignWithHim(data.getUser_id());

                });
    }

    private void toUserCenter(Context context, UserInfoBean userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
    }

}
