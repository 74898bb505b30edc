/*
 * Binds each Company_list entry to one RecyclerView row, showing the organization's avatar, name
 * and update time. The CommonAdapter base calls convert for every visible position, and convert
 * hands off to setItemData. The presenter given to the constructor is only stored in a field.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist;

import android.content.Context;
import android.widget.TextView;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.bean.Company_list;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AuthorizedOrganAdapter extends CommonAdapter<Company_list> {
    private AuthorizedOrganListContract.Presenter mPresenter;

    public AuthorizedOrganAdapter(Context context, int layoutId, List<Company_list> viewDatas, AuthorizedOrganListContract.Presenter presenter) {
        super(context, layoutId, viewDatas);
        this.mPresenter = presenter;
    }

    @Override
    protected void convert(ViewHolder holder, Company_list company_list, int position) {
        setItemData(holder, company_list, position);
    }

    /**
     * A null item returns at once and leaves the row as it was. The avatar goes through a new
     * UserInfoBean that carries only the avatar, because that bean is what the image helper is
     * given.
     */
    private void setItemData(ViewHolder holder, Company_list company_list, int position) {
        if (null == company_list) {
            return;
        }

        UserAvatarView view = holder.getView(R.id.iv_headpic);
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setAvatar(company_list.getAvatar());
        ImageUtils.loadRoundedUserHeadPicWithBorder(userInfoBean,view,R.color.btn_gray_normal);
        // The shape is set after the load call, with shape argument 0 and a corner radius equal to
        // the spacing_small_3dp dimension converted to pixels.
        view.getIvAvatar().setShape(0,mContext.getResources().getDimensionPixelOffset(R.dimen.spacing_small_3dp));
        ((TextView) holder.getView(com.rileyedu.app.R.id.tv_name)).setText(company_list.getName());
        ((TextView) holder.getView(R.id.tv_authorized_time)).setText(company_list.getUpdated_at());

    }

    private void toUserCenter(Context context, UserInfoBean userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
    }

}
