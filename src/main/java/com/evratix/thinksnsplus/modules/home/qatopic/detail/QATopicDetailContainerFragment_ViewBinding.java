/*
 * Binds the detail fragment's view fields to views in its inflated layout, and clears them again.
 * The constructor looks up each id with findRequiredView or findRequiredViewAsType, which throw
 * when an id is missing or its view has the wrong type, naming the quoted field in the error. Ids
 * come from two R classes, com.rileyedu.app.R and com.evratix.thinksnsplus.R, and the layout must
 * contain views for both sets. unbind nulls every field and then the target, so a second unbind
 * throws.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rileyedu.app.R;
import com.evratix.baseproject.widget.UserAvatarView;

public class QATopicDetailContainerFragment_ViewBinding<T extends QATopicDetailContainerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public QATopicDetailContainerFragment_ViewBinding(T target, View source) {
    // The target is stored first so unbind can reach it later; all twenty-one fields below are
    // then set in turn.
    this.target = target;

    target.mFlDeleted = Utils.findRequiredView(source, R.id.fl_deleted, "field 'mFlDeleted'");
    target.mShadowView = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.shadow_view, "field 'mShadowView'");
    target.mLlTabContaner = Utils.findRequiredView(source, R.id.ll_tab_contaner, "field 'mLlTabContaner'");
    // Typed lookups cast the found view to the given class, so a layout view of another class
    // fails here rather than later in the fragment.
    target.mIvQaTopicSenderAvatar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_qa_topic_sender_avatar, "field 'mIvQaTopicSenderAvatar'", UserAvatarView.class);
    target.mTvQaTopicSenderName = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_qa_topic_sender_name, "field 'mTvQaTopicSenderName'", TextView.class);
    target.mIvQaTopicSenderMore = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_qa_topic_sender_more, "field 'mIvQaTopicSenderMore'", ImageView.class);
    // The field mIvTopicBg is bound to the id view_behavior_scale, not to an id named after the
    // field.
    target.mIvTopicBg = Utils.findRequiredViewAsType(source, R.id.view_behavior_scale, "field 'mIvTopicBg'", ImageView.class);
    target.mTvLargeTitle = Utils.findRequiredViewAsType(source, R.id.tv_large_title, "field 'mTvLargeTitle'", TextView.class);
    target.mTvQaDes = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_qa_des, "field 'mTvQaDes'", TextView.class);
    target.mTvContentDiscuss = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_content_discuss, "field 'mTvContentDiscuss'", TextView.class);
    target.mTvQaJoinNum = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_qa_join_num, "field 'mTvQaJoinNum'", TextView.class);
    target.mTvTabNew = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_tab_new, "field 'mTvTabNew'", TextView.class);
    target.mTvTabHot = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_tab_hot, "field 'mTvTabHot'", TextView.class);
    target.mIvRefresh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
    target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvToolbarCenter'", TextView.class);
    // mTvToolbarLeft is an ImageView bound to iv_back, despite its name.
    target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mTvToolbarLeft'", ImageView.class);
    target.mTvDiscuss = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_discuss, "field 'mTvDiscuss'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mVToolbarLine = Utils.findRequiredView(source, R.id.v_toolbar_line, "field 'mVToolbarLine'");
    // mRlQaDetailCoanter is bound as a plain View to the id fl_cotainer.
    target.mRlQaDetailCoanter = Utils.findRequiredView(source, R.id.fl_cotainer, "field 'mRlQaDetailCoanter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks bindings that were already cleared, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlDeleted = null;
    target.mShadowView = null;
    target.mLlTabContaner = null;
    target.mIvQaTopicSenderAvatar = null;
    target.mTvQaTopicSenderName = null;
    target.mIvQaTopicSenderMore = null;
    target.mIvTopicBg = null;
    target.mTvLargeTitle = null;
    target.mTvQaDes = null;
    target.mTvContentDiscuss = null;
    target.mTvQaJoinNum = null;
    target.mTvTabNew = null;
    target.mTvTabHot = null;
    target.mIvRefresh = null;
    target.mTvToolbarCenter = null;
    target.mTvToolbarLeft = null;
    target.mTvDiscuss = null;
    target.mToolbar = null;
    target.mAppBarLayout = null;
    target.mVToolbarLine = null;
    target.mRlQaDetailCoanter = null;

    // The target is cleared last, after every field is nulled, which is what arms the guard above.
    this.target = null;
  }
}
