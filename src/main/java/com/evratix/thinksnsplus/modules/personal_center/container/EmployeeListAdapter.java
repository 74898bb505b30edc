/*
 * Binds each Employees entry to a list row. It copies the id and the nested user's name, avatar
 * and intro into a new UserInfoBean, and loads a rounded, bordered avatar into iv_head_icon. It
 * also attaches a click handler to the whole row that opens that user's personal center page. The
 * bean is built from scratch on every bind, so the click opens the page with only those four
 * values filled in.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.content.Context;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.personal_center.container.bean.Employees;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class EmployeeListAdapter extends CommonAdapter<Employees> {


  private PersonalCenterContainerContract.Presenter mPresenter;

  public EmployeeListAdapter(Context context, int layoutId, List<Employees> datas,PersonalCenterContainerContract.Presenter mPresenter) {
    super(context, layoutId, datas);
    this.mPresenter = mPresenter;
  }

  @Override
  protected void convert(ViewHolder holder, Employees employees, int position) {
    setItemData(holder, employees, position);
  }

  private void setItemData(ViewHolder holder, Employees employees, int position) {
      // A null entry returns before any view is touched, so a recycled row keeps whatever it
      // showed and did before.
      if (employees==null){
        return;
      }
      UserAvatarView imageView = holder.getView(R.id.iv_head_icon);
      UserInfoBean userInfoBean = new UserInfoBean();
      // The id is cast to long, and getUser() must be non-null, or the name, avatar and intro
      // lines throw.
      userInfoBean.setUser_id((long)employees.getUser_id());
      userInfoBean.setName(employees.getUser().getName());
      userInfoBean.setAvatar(employees.getUser().getAvatar());
      userInfoBean.setIntro(employees.getUser().getIntro());
      ImageUtils.loadRoundedUserHeadPicWithBorder(userInfoBean,imageView,true);
      // open the employee's page, ignoring repeated taps within one second
      RxView.clicks(holder.getConvertView()).throttleFirst(1, TimeUnit.SECONDS)
              .subscribe(o -> {
                   toUserCenter(getContext(), userInfoBean);
              });
  }

  /**
   * getContext() from the adapter supplies the Context, so the page is started from the context
   * the adapter was created with.
   */
  private void toUserCenter(Context context, UserInfoBean userInfoBean) {
    PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
  }
}
