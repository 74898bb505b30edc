/*
 * Binds a MineFragment to its inflated layout: the constructor finds each view by id inside the
 * source view, stores the typed view in the fragment's fields, and routes clicks on fourteen views
 * to the fragment's single onClick(View). Click handlers are DebouncingOnClickListener, so a
 * second tap that lands before the first has been handled is ignored. Every clickable view is also
 * kept in a private field, because unbind must detach those listeners, including from views the
 * fragment holds no field for. unbind may run once; afterwards the fragment's view fields are null
 * and the binding no longer references the fragment.
 */
package com.evratix.thinksnsplus.modules.home.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.BadgeView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.IconTextView;
import com.evratix.thinksnsplus.widget.MineCircleView;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Clickable views kept only so unbind can clear their listeners; where the fragment also has a
   * field, it points to this same view object.
   */
  private View viewBtWallet;

  private View viewBtMineIntegration;

  private View viewBtnExamRecord;

  private View viewBtnEvaluationRecord;

  private View viewBtnTeacher;

  private View viewTvVipLookMore;

  /**
   * These eight clickable views have no matching fragment field, so these references are the only
   * way unbind can reach them.
   */
  private View viewRlUserinfoContainer;

  private View viewLlFansContainer;

  private View viewLlFollowContainer;

  private View viewBtDraftBox;

  private View viewBtSetting;

  private View viewBtAttenedCircle;

  private View viewBtMinePaied;

  private View viewBtMineQa;

  /**
   * Must run on the UI thread; every lookup is required, so a missing id or a view of the wrong
   * class throws IllegalStateException naming the field, and fields bound before that point stay
   * set.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; the quoted description is used only in the error message.
    target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", UserAvatarView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, com.rileyedu.app.R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvVerifyName = Utils.findRequiredViewAsType(source, R.id.tv_verify_name, "field 'mTvVerifyName'", IconTextView.class);
    target.mTvUserSignature = Utils.findRequiredViewAsType(source, R.id.tv_user_signature, "field 'mTvUserSignature'", TextView.class);
    target.mTvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'mTvFansCount'", TextView.class);
    target.mTvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'mTvFollowCount'", TextView.class);
    target.mTvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'mTvInviteCount'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, remembered
    // for unbind, then given its listener; the description names both uses so a failure tells
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.bt_wallet, "field 'mBtWallet' and method 'onClick'");
    target.mBtWallet = Utils.castView(view, R.id.bt_wallet, "field 'mBtWallet'", CombinationButton.class);
    viewBtWallet = view;
    // All listeners forward to the same onClick, so the id of v is the only thing telling which
    // view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mine_integration, "field 'btMineIntegration' and method 'onClick'");
    target.btMineIntegration = Utils.castView(view, R.id.bt_mine_integration, "field 'btMineIntegration'", CombinationButton.class);
    viewBtMineIntegration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exam_record, "field 'btn_exam_record' and method 'onClick'");
    target.btn_exam_record = Utils.castView(view, R.id.btn_exam_record, "field 'btn_exam_record'", CombinationButton.class);
    viewBtnExamRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_evaluation_record, "field 'btn_evaluation_record' and method 'onClick'");
    target.btn_evaluation_record = Utils.castView(view, R.id.btn_evaluation_record, "field 'btn_evaluation_record'", CombinationButton.class);
    viewBtnEvaluationRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_psychological_consultation_teacher, "field 'btnTeacher' and method 'onClick'");
    target.btnTeacher = Utils.castView(view, R.id.btn_psychological_consultation_teacher, "field 'btnTeacher'", CombinationButton.class);
    viewBtnTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mVvFansNewCount = Utils.findRequiredViewAsType(source, R.id.bv_fans_new_count, "field 'mVvFansNewCount'", BadgeView.class);
    // Plain findRequiredView returns an uncast View, so these fields have to be declared as View
    // or a wider type.
    target.mInviteContainer = Utils.findRequiredView(source, R.id.ll_invite_container, "field 'mInviteContainer'");
    target.ivCircleNewJoinedTip = Utils.findRequiredView(source, R.id.iv_circle_new_joined_tip, "field 'ivCircleNewJoinedTip'");
    target.tvCircleNewJoinedText = Utils.findRequiredViewAsType(source, R.id.tv_circle_new_joined_text, "field 'tvCircleNewJoinedText'", TextView.class);
    target.mTvVipDes = Utils.findRequiredViewAsType(source, R.id.tv_v_des, "field 'mTvVipDes'", TextView.class);
    target.mTvVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_v_title, "field 'mTvVipTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vip_look_more, "field 'mTvVipLookMore' and method 'onClick'");
    target.mTvVipLookMore = Utils.castView(view, R.id.tv_vip_look_more, "field 'mTvVipLookMore'", TextView.class);
    viewTvVipLookMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRlVipCard = Utils.findRequiredView(source, R.id.rl_vip_card, "field 'mRlVipCard'");
    target.mIvRightArrow = Utils.findRequiredView(source, R.id.iv_right_arrow, "field 'mIvRightArrow'");
    // The LinearLayout type is checked at run time; changing that element's class in the layout
    // makes binding fail with IllegalStateException.
    target.mView_div_employees_school = Utils.findRequiredViewAsType(source, R.id.view_div_employees_school, "field 'mView_div_employees_school'", LinearLayout.class);
    target.mLl_employees_school_container = Utils.findRequiredViewAsType(source, R.id.ll_employees_school_container, "field 'mLl_employees_school_container'", LinearLayout.class);
    target.mMineCircleView = Utils.findRequiredViewAsType(source, R.id.view_mcv, "field 'mMineCircleView'", MineCircleView.class);
    target.ivQADoptedTip = Utils.findRequiredView(source, R.id.iv_qa_adopted_tip, "field 'ivQADoptedTip'");
    target.tvQAAdoptedText = Utils.findRequiredViewAsType(source, R.id.tv_qa_adopted_text, "field 'tvQAAdoptedText'", TextView.class);
    // These views are looked up only for their click handler, so the description mentions just the
    // method.
    view = Utils.findRequiredView(source, R.id.rl_userinfo_container, "method 'onClick'");
    viewRlUserinfoContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans_container, "method 'onClick'");
    viewLlFansContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow_container, "method 'onClick'");
    viewLlFollowContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_draft_box, "method 'onClick'");
    viewBtDraftBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_setting, "method 'onClick'");
    viewBtSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_attened_circle, "method 'onClick'");
    viewBtAttenedCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mine_paied, "method 'onClick'");
    viewBtMinePaied = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mine_qa, "method 'onClick'");
    viewBtMineQa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this one, or the fields and listeners below are left
   * in place.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Reading a local copy first lets a repeated call fail with a clear message instead of a
    // NullPointerException on the views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields drops its references to the old view hierarchy; fragment code
    // that reads them after unbind sees null.
    target.mIvHeadIcon = null;
    target.mTvUserName = null;
    target.mTvVerifyName = null;
    target.mTvUserSignature = null;
    target.mTvFansCount = null;
    target.mTvFollowCount = null;
    target.mTvInviteCount = null;
    target.mBtWallet = null;
    target.btMineIntegration = null;
    target.btn_exam_record = null;
    target.btn_evaluation_record = null;
    target.btnTeacher = null;
    target.mVvFansNewCount = null;
    target.mInviteContainer = null;
    target.ivCircleNewJoinedTip = null;
    target.tvCircleNewJoinedText = null;
    target.mTvVipDes = null;
    target.mTvVipTitle = null;
    target.mTvVipLookMore = null;
    target.mRlVipCard = null;
    target.mIvRightArrow = null;
    target.mView_div_employees_school = null;
    target.mLl_employees_school_container = null;
    target.mMineCircleView = null;
    target.ivQADoptedTip = null;
    target.tvQAAdoptedText = null;

    // Each anonymous listener captured target, so removing it cuts the path from the view back to
    // the fragment before the stored view itself is dropped.
    viewBtWallet.setOnClickListener(null);
    viewBtWallet = null;
    viewBtMineIntegration.setOnClickListener(null);
    viewBtMineIntegration = null;
    viewBtnExamRecord.setOnClickListener(null);
    viewBtnExamRecord = null;
    viewBtnEvaluationRecord.setOnClickListener(null);
    viewBtnEvaluationRecord = null;
    viewBtnTeacher.setOnClickListener(null);
    viewBtnTeacher = null;
    viewTvVipLookMore.setOnClickListener(null);
    viewTvVipLookMore = null;
    viewRlUserinfoContainer.setOnClickListener(null);
    viewRlUserinfoContainer = null;
    viewLlFansContainer.setOnClickListener(null);
    viewLlFansContainer = null;
    viewLlFollowContainer.setOnClickListener(null);
    viewLlFollowContainer = null;
    viewBtDraftBox.setOnClickListener(null);
    viewBtDraftBox = null;
    viewBtSetting.setOnClickListener(null);
    viewBtSetting = null;
    viewBtAttenedCircle.setOnClickListener(null);
    viewBtAttenedCircle = null;
    viewBtMinePaied.setOnClickListener(null);
    viewBtMinePaied = null;
    viewBtMineQa.setOnClickListener(null);
    viewBtMineQa = null;

    // Cleared last, so the check at the top rejects any later unbind call.
    this.target = null;
  }
}
