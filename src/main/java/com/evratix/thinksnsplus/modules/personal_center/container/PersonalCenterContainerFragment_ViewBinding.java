/*
 * Connects the fragment's view fields to the inflated layout. The constructor looks up each id in
 * the source view and assigns it to the matching fragment field. unbind() sets every one of those
 * fields back to null and drops the fragment reference. Most fields come in pairs, one plain and
 * one with an Organ suffix, bound to ids without and with an _organ suffix, so both sets of views
 * must exist in the same layout.
 */
package com.evratix.thinksnsplus.modules.personal_center.container;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.MineCircleView;

public class PersonalCenterContainerFragment_ViewBinding<T extends PersonalCenterContainerFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind(). Its being null is what marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread because it reads the view hierarchy. Every id looked up below is
   * required: if one is missing from the source layout, the lookup throws and the fragment cannot
   * be bound.
   */
  @UiThread
  public PersonalCenterContainerFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts to the given class, so changing a widget's type in the
    // layout without changing it here fails at bind time.
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
    target.mIvHeadIconOrgan = Utils.findRequiredViewAsType(source, R.id.iv_head_icon_organ, "field 'mIvHeadIconOrgan'", UserAvatarView.class);
    // This id comes from a different R class than the default one, so that resource must still
    // resolve to a view inside the same inflated layout.
    target.tv_user_name = Utils.findRequiredViewAsType(source, com.rileyedu.app.R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_nameOrgan = Utils.findRequiredViewAsType(source, R.id.tv_user_name_organ, "field 'tv_user_nameOrgan'", TextView.class);
    target.mTvUserIntro = Utils.findRequiredViewAsType(source, R.id.tv_user_intro, "field 'mTvUserIntro'", TextView.class);
    target.mTvUserIntroOrgan = Utils.findRequiredViewAsType(source, R.id.tv_user_intro_organ, "field 'mTvUserIntroOrgan'", TextView.class);
    // Container lookups without a type are assigned as plain View, so only View methods are
    // available on these fields.
    target.mLlDynamicCountContainer = Utils.findRequiredView(source, R.id.ll_dynamic_count_container, "field 'mLlDynamicCountContainer'");
    target.mLlDynamicCountContainerOrgan = Utils.findRequiredView(source, R.id.ll_dynamic_count_container_organ, "field 'mLlDynamicCountContainerOrgan'");
    target.mTvDynamicCount = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_count, "field 'mTvDynamicCount'", TextView.class);
    target.mTvDynamicCountOrgan = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_count_organ, "field 'mTvDynamicCountOrgan'", TextView.class);
    target.mMineCircleView = Utils.findRequiredViewAsType(source, R.id.mine_mcv_view, "field 'mMineCircleView'", MineCircleView.class);
    target.mMineCircleViewOrgan = Utils.findRequiredViewAsType(source, R.id.mine_mcv_view_organ, "field 'mMineCircleViewOrgan'", MineCircleView.class);
    // The chat button has no Organ twin; only the plain layout section is bound for it.
    target.mBtChat = Utils.findRequiredViewAsType(source, R.id.bt_chat_personal, "field 'mBtChat'", TextView.class);
    target.mBtFollow = Utils.findRequiredViewAsType(source, R.id.bt_follow, "field 'mBtFollow'", TextView.class);
    target.mBtFollowOrgan = Utils.findRequiredViewAsType(source, R.id.bt_follow_organ, "field 'mBtFollowOrgan'", TextView.class);
    // This field is filled from the btn_bottom_share id, not from a follow id, so code using it
    // acts on that view.
    target.mBtn_bottom_FollowOrgan = Utils.findRequiredViewAsType(source, R.id.btn_bottom_share, "field 'mBtn_bottom_FollowOrgan'", TextView.class);
    // Like the share button above, this bottom follow button is bound once, with no Organ twin.
    target.mBtn_bottom_follow = Utils.findRequiredViewAsType(source, R.id.btn_bottom_follow, "field 'mBtn_bottom_follow'", TextView.class);
    target.mTvUserCircleCount = Utils.findRequiredViewAsType(source, R.id.tv_circle_count, "field 'mTvUserCircleCount'", TextView.class);
    target.mTvUserCircleCountOrgan = Utils.findRequiredViewAsType(source, R.id.tv_circle_count_organ, "field 'mTvUserCircleCountOrgan'", TextView.class);
    target.mLlChatContainer = Utils.findRequiredView(source, R.id.ll_chat_container, "field 'mLlChatContainer'");
    target.mLlineView = Utils.findRequiredView(source, R.id.ll_line, "field 'mLlineView'");
    target.mLlineViewOrgan = Utils.findRequiredView(source, R.id.ll_line_organ, "field 'mLlineViewOrgan'");
    // llBottomVerified holds the bottom layout whose id ends in _organ, even though the field name
    // carries no Organ suffix.
    target.llBottomVerified = Utils.findRequiredViewAsType(source, R.id.ll_personal_center_bottom_organ, "field 'llBottomVerified'", LinearLayout.class);
    target.mTvCertify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'mTvCertify'", TextView.class);
    target.mTvCertifyOrgan = Utils.findRequiredViewAsType(source, R.id.tv_verify_organ, "field 'mTvCertifyOrgan'", TextView.class);
    target.mIvCertify = Utils.findRequiredViewAsType(source, R.id.iv_verify_icon, "field 'mIvCertify'", ImageView.class);
    target.mIvCertifyOrgan = Utils.findRequiredViewAsType(source, R.id.iv_verify_icon_organ, "field 'mIvCertifyOrgan'", ImageView.class);
    target.mTvAddres = Utils.findRequiredViewAsType(source, com.rileyedu.app.R.id.tv_address, "field 'mTvAddres'", TextView.class);
    target.mTvAddresOrgan = Utils.findRequiredViewAsType(source, R.id.tv_address_organ, "field 'mTvAddresOrgan'", TextView.class);
    // tvPhone is bound only once, so only one phone field exists for both sections.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.mLlCertify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'mLlCertify'", LinearLayout.class);
    target.mLlCertifyOrgan = Utils.findRequiredViewAsType(source, R.id.ll_verify_organ, "field 'mLlCertifyOrgan'", LinearLayout.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    // The Organ address container is cast to RelativeLayout while the plain one is a LinearLayout,
    // so each field type must match its own view in the layout.
    target.mLlAddressOrgan = Utils.findRequiredViewAsType(source, R.id.ll_address_organ, "field 'mLlAddressOrgan'", RelativeLayout.class);
    // The fl_deleted lookup uses the external R class and is kept as a plain View.
    target.mFlDeleted = Utils.findRequiredView(source, com.rileyedu.app.R.id.fl_deleted, "field 'mFlDeleted'");
    target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, com.rileyedu.app.R.id.tv_name, "field 'mTvToolbarCenter'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, com.rileyedu.app.R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, com.rileyedu.app.R.id.iv_share, "field 'mIvShare'", ImageView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, com.rileyedu.app.R.id.iv_more, "field 'mIvMore'", ImageView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, com.rileyedu.app.R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    // The toolbar container is resolved through yet another package's R class; its id must still
    // be present in this layout.
    target.mRlToolbar = Utils.findRequiredView(source, com.zycx.video.R.id.rl_toolbar, "field 'mRlToolbar'");
    target.mVLineToolbar = Utils.findRequiredView(source, com.rileyedu.app.R.id.v_line_toolbar, "field 'mVLineToolbar'");
    target.mLlUserTags = Utils.findRequiredViewAsType(source, R.id.ll_user_tags, "field 'mLlUserTags'", LinearLayout.class);
    target.mLlUserTagsOrgan = Utils.findRequiredViewAsType(source, R.id.ll_user_tags_organ, "field 'mLlUserTagsOrgan'", LinearLayout.class);
    // These last three views exist only once, with no plain/Organ pair, and all use the default R
    // class.
    target.mBtnLookMore = Utils.findRequiredViewAsType(source, R.id.btn_look_more, "field 'mBtnLookMore'", TextView.class);
    target.mIvBgOrganCenter = Utils.findRequiredViewAsType(source, R.id.iv_bg_organ_center, "field 'mIvBgOrganCenter'", ImageView.class);
    target.mTv_bg_organ_upload = Utils.findRequiredViewAsType(source, R.id.tv_bg_organ_upload, "field 'mTv_bg_organ_upload'", TextView.class);
  }

  /**
   * Subclasses that override unbind() must call this version, which clears every field assigned in
   * the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local lets the null check guard a second call: unbinding twice
    // throws IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbinding, the fragment's view fields are null, so any code that touches them later
    // gets a NullPointerException rather than a stale view.
    target.mIvHeadIcon = null;
    target.mIvHeadIconOrgan = null;
    target.tv_user_name = null;
    target.tv_user_nameOrgan = null;
    target.mTvUserIntro = null;
    target.mTvUserIntroOrgan = null;
    target.mLlDynamicCountContainer = null;
    target.mLlDynamicCountContainerOrgan = null;
    target.mTvDynamicCount = null;
    target.mTvDynamicCountOrgan = null;
    target.mMineCircleView = null;
    target.mMineCircleViewOrgan = null;
    target.mBtChat = null;
    target.mBtFollow = null;
    target.mBtFollowOrgan = null;
    target.mBtn_bottom_FollowOrgan = null;
    target.mBtn_bottom_follow = null;
    target.mTvUserCircleCount = null;
    target.mTvUserCircleCountOrgan = null;
    target.mLlChatContainer = null;
    target.mLlineView = null;
    target.mLlineViewOrgan = null;
    target.llBottomVerified = null;
    target.mTvCertify = null;
    target.mTvCertifyOrgan = null;
    target.mIvCertify = null;
    target.mIvCertifyOrgan = null;
    target.mTvAddres = null;
    target.mTvAddresOrgan = null;
    target.tvPhone = null;
    target.mLlCertify = null;
    target.mLlCertifyOrgan = null;
    target.mLlAddress = null;
    target.mLlAddressOrgan = null;
    target.mFlDeleted = null;
    target.mIvRefresh = null;
    target.mTvToolbarCenter = null;
    target.mIvBack = null;
    target.mIvShare = null;
    target.mIvMore = null;
    target.mAppBarLayout = null;
    target.mRlToolbar = null;
    target.mVLineToolbar = null;
    target.mLlUserTags = null;
    target.mLlUserTagsOrgan = null;
    target.mBtnLookMore = null;
    target.mIvBgOrganCenter = null;
    target.mTv_bg_organ_upload = null;

    // The reference is cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
