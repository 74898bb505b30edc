/*
 * Wires a ChatInfoFragment's view fields from an inflated layout and later tears them down. The
 * constructor looks up each required view and stores it into the target's field. For each
 * clickable view it also keeps a private reference and installs a debouncing listener. unbind
 * nulls the target's fields, detaches those listeners through the kept references and then drops
 * the target. Each binding supports exactly one unbind, and a second call throws.
 */
package com.evratix.thinksnsplus.modules.chat.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rileyedu.app.R;
import com.evratix.baseproject.widget.EmptyView;
import com.evratix.baseproject.widget.UserAvatarView;

/**
 * Binds the fragment's views by id onto its fields, and routes every clickable view here to the
 * single target.onClick(v), so onClick must tell the views apart by id. iv_user_portrait,
 * tv_user_name and ll_container resolve against the imported R; every other id uses
 * com.evratix.thinksnsplus.R.
 */
public class ChatInfoFragment_ViewBinding<T extends ChatInfoFragment> implements Unbinder {
  /**
   * Set to null at the end of unbind, and that null is the flag unbind checks to reject a second
   * call.
   */
  protected T target;

  /**
   * These private View fields hold the clickable views only so that unbind can still reach them to
   * remove their listeners after the target's own fields have been nulled.
   */
  private View userPortraitView;

  private View addUserView;

  private View toAllMembersView;

  private View managerView;

  private View clearMessageView;

  private View deleteGroupView;

  private View groupPortraitView;

  private View groupNameView;

  @UiThread
  public ChatInfoFragment_ViewBinding(final T target, View source) {
    // target is stored before any lookup so unbind can reach it. The listeners below capture the
    // final constructor parameter instead, so each keeps the fragment reachable until it is
    // removed.
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has another class, so a layout mismatch fails here during binding rather than later
    // inside the fragment.
    view = Utils.findRequiredView(source, R.id.iv_user_portrait, "field 'mIvUserPortrait' and method 'onClick'");
    target.mIvUserPortrait = Utils.castView(view, R.id.iv_user_portrait, "field 'mIvUserPortrait'", UserAvatarView.class);
    userPortraitView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread has run its re-enable post, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step.
    // No private reference is kept for them because there is no listener to remove later.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvGroupHeader = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_group_header, "field 'mTvGroupHeader'", TextView.class);
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.iv_add_user, "field 'mIvAddUser' and method 'onClick'");
    target.mIvAddUser = Utils.castView(view, com.evratix.thinksnsplus.R.id.iv_add_user, "field 'mIvAddUser'", ImageView.class);
    addUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlSingle = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_single, "field 'mLlSingle'", LinearLayout.class);
    target.mRvMemberList = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rv_member_list, "field 'mRvMemberList'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.tv_to_all_members, "field 'mTvToAllMembers' and method 'onClick'");
    target.mTvToAllMembers = Utils.castView(view, com.evratix.thinksnsplus.R.id.tv_to_all_members, "field 'mTvToAllMembers'", TextView.class);
    toAllMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlGroup = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_group, "field 'mLlGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_manager, "field 'mLlManager' and method 'onClick'");
    target.mLlManager = Utils.castView(view, com.evratix.thinksnsplus.R.id.ll_manager, "field 'mLlManager'", LinearLayout.class);
    managerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.tv_clear_message, "field 'mTvClearMessage' and method 'onClick'");
    target.mTvClearMessage = Utils.castView(view, com.evratix.thinksnsplus.R.id.tv_clear_message, "field 'mTvClearMessage'", TextView.class);
    clearMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.tv_delete_group, "field 'mTvDeleteGroup' and method 'onClick'");
    target.mTvDeleteGroup = Utils.castView(view, com.evratix.thinksnsplus.R.id.tv_delete_group, "field 'mTvDeleteGroup'", TextView.class);
    deleteGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvGroupPortrait = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_group_portrait, "field 'mIvGroupPortrait'", ImageView.class);
    target.mTvGroupName = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
    target.mScBlockMessage = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.sc_block_message, "field 'mScBlockMessage'", SwitchCompat.class);
    // This field and the line and arrow fields below are bound as plain View, so no type is
    // checked for them.
    target.mLlContainer = Utils.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.mEmptyView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.emptyView, "field 'mEmptyView'", EmptyView.class);
    target.mRlBlockMessage = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_block_message, "field 'mRlBlockMessage'", RelativeLayout.class);
    target.mVLineFindMember = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.v_line_find_member, "field 'mVLineFindMember'");
    target.mIvGropIconArrow = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.iv_grop_icon_arrow, "field 'mIvGropIconArrow'");
    target.mIvGropNameArrow = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.iv_grop_name_arrow, "field 'mIvGropNameArrow'");
    // The group portrait and group name rows are bound only for their clicks. The target has no
    // field for either, so onClick can recognise them solely by their ids.
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_group_portrait, "method 'onClick'");
    groupPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.ll_group_name, "method 'onClick'");
    groupNameView = view;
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
    // A second unbind throws because the first one cleared this.target as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the fragment's references to the old views, so any later access
    // in the fragment sees null instead of a stale view.
    target.mIvUserPortrait = null;
    target.mTvUserName = null;
    target.mTvGroupHeader = null;
    target.mIvAddUser = null;
    target.mLlSingle = null;
    target.mRvMemberList = null;
    target.mTvToAllMembers = null;
    target.mLlGroup = null;
    target.mLlManager = null;
    target.mTvClearMessage = null;
    target.mTvDeleteGroup = null;
    target.mIvGroupPortrait = null;
    target.mTvGroupName = null;
    target.mScBlockMessage = null;
    target.mLlContainer = null;
    target.mEmptyView = null;
    target.mRlBlockMessage = null;
    target.mVLineFindMember = null;
    target.mIvGropIconArrow = null;
    target.mIvGropNameArrow = null;

    // Listeners are removed through the saved references because the target fields are already
    // null and the two rows never had fields. Removing each listener also ends that view's hold on
    // the fragment.
    userPortraitView.setOnClickListener(null);
    userPortraitView = null;
    addUserView.setOnClickListener(null);
    addUserView = null;
    toAllMembersView.setOnClickListener(null);
    toAllMembersView = null;
    managerView.setOnClickListener(null);
    managerView = null;
    clearMessageView.setOnClickListener(null);
    clearMessageView = null;
    deleteGroupView.setOnClickListener(null);
    deleteGroupView = null;
    groupPortraitView.setOnClickListener(null);
    groupPortraitView = null;
    groupNameView.setOnClickListener(null);
    groupNameView = null;

    // Cleared last so the guard at the top of unbind only trips once every field and listener has
    // been released.
    this.target = null;
  }
}
