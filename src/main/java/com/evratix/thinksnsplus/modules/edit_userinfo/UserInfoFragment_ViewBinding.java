/*
 * Attaches the fragment's views and click handling to a layout tree. The constructor looks up each
 * required view by id, stores the typed view in the fragment's fields, and routes clicks on four
 * container views to the fragment's single onClick. unbind undoes this by clearing those fields
 * and listeners, and can run only once per binding.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wcy.overscroll.OverScrollLayout;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class UserInfoFragment_ViewBinding<T extends UserInfoFragment> implements Unbinder {
  protected T target;

  /**
   * The four clickable containers are kept here only so unbind can detach their listeners.
   */
  private View cityContainerView;

  private View changeHeadContainerView;

  private View sexContainerView;

  private View tagContainerView;

  @UiThread
  public UserInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type, with the
    // quoted field name in the message.
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    // The city container is both a field and a click target, so it is found once untyped, then
    // cast for the field and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.ll_city_container, "field 'mLlCityContainer' and method 'onClick'");
    target.mLlCityContainer = Utils.castView(view, R.id.ll_city_container, "field 'mLlCityContainer'", LinearLayout.class);
    cityContainerView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has accepted, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtUserIntroduce = Utils.findRequiredViewAsType(source, R.id.et_user_introduce, "field 'mEtUserIntroduce'", UserInfoInroduceInputView.class);
    target.mDvViewGroup = Utils.findRequiredViewAsType(source, com.rileyedu.app.R.id.overscroll, "field 'mDvViewGroup'", OverScrollLayout.class);
    target.mFlTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mFlTags'", TagFlowLayout.class);
    target.mTvTagHint = Utils.findRequiredViewAsType(source, R.id.tv_tag_hint, "field 'mTvTagHint'", TextView.class);
    target.mTvGoCertification = Utils.findRequiredViewAsType(source, R.id.tv_go_certification, "field 'mTvGoCertification'", TextView.class);
    target.mBtManageAddress = Utils.findRequiredViewAsType(source, R.id.bt_manage_address, "field 'mBtManageAddress'", CombinationButton.class);
    // Unlike the city container, the avatar, sex and tag containers are click targets only and get
    // no fragment field; onClick must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.rl_change_head_container, "method 'onClick'");
    changeHeadContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex_container, "method 'onClick'");
    sexContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tag_container, "method 'onClick'");
    tagContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvHeadIcon = null;
    target.mEtUserName = null;
    target.mTvSex = null;
    target.mTvCity = null;
    target.mLlCityContainer = null;
    target.mEtUserIntroduce = null;
    target.mDvViewGroup = null;
    target.mFlTags = null;
    target.mTvTagHint = null;
    target.mTvGoCertification = null;
    target.mBtManageAddress = null;

    // Detaching the listeners drops the anonymous handlers, which hold the fragment, so these
    // views no longer reference it.
    cityContainerView.setOnClickListener(null);
    cityContainerView = null;
    changeHeadContainerView.setOnClickListener(null);
    changeHeadContainerView = null;
    sexContainerView.setOnClickListener(null);
    sexContainerView = null;
    tagContainerView.setOnClickListener(null);
    tagContainerView = null;

    this.target = null;
  }
}
