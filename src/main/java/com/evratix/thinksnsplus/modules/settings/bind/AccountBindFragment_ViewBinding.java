/*
 * Connects an AccountBindFragment's view fields to the views in an inflated layout, and later
 * clears them. The constructor looks up each field's view by id in the given root view and casts
 * it to the field's type. unbind nulls the same fields and drops the target, so it belongs after
 * binding and only once; a second call throws.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;

public class AccountBindFragment_ViewBinding<T extends AccountBindFragment> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread. source is the root view whose hierarchy holds all fifteen ids, and
   * every lookup is required, so one missing or wrongly typed view stops the binding with an
   * exception whose message names the field from the quoted string.
   */
  @UiThread
  public AccountBindFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", DeleteEditText.class);
    target.mLlBindPhone = Utils.findRequiredViewAsType(source, R.id.ll_bind_phone, "field 'mLlBindPhone'", LinearLayout.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", DeleteEditText.class);
    target.mLlBindEmail = Utils.findRequiredViewAsType(source, R.id.ll_bind_email, "field 'mLlBindEmail'", LinearLayout.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", DeleteEditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", PasswordEditText.class);
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    // This id is read from a different generated R class than the other fourteen, so the layout
    // must contain a view with that class's bt_sure id.
    target.mBtSure = Utils.findRequiredViewAsType(source, com.rileyedu.app.R.id.bt_sure, "field 'mBtSure'", LoadingButton.class);
    target.mBtSendVerifyCode = Utils.findRequiredViewAsType(source, R.id.bt_send_verify_code, "field 'mBtSendVerifyCode'", TextView.class);
    target.mIvVerifyLoading = Utils.findRequiredViewAsType(source, R.id.iv_verify_loading, "field 'mIvVerifyLoading'", ImageView.class);
    target.mRlSendVerifyCodeContainer = Utils.findRequiredViewAsType(source, R.id.rl_send_verify_code_container, "field 'mRlSendVerifyCodeContainer'", RelativeLayout.class);
    target.mTvPaswordTip = Utils.findRequiredViewAsType(source, R.id.tv_pasword_tip, "field 'mTvPaswordTip'", TextView.class);
    target.mLlContainerPassword = Utils.findRequiredViewAsType(source, R.id.ll_container_password, "field 'mLlContainerPassword'", LinearLayout.class);
    target.mEtSurePassword = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'mEtSurePassword'", PasswordEditText.class);
    target.mLlContainerSurePassword = Utils.findRequiredViewAsType(source, R.id.ll_container_sure_password, "field 'mLlContainerSurePassword'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call is reported as an
    // IllegalStateException rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtPhone = null;
    target.mLlBindPhone = null;
    target.mEtEmail = null;
    target.mLlBindEmail = null;
    target.mEtVerifyCode = null;
    target.mEtPassword = null;
    target.mTvErrorTip = null;
    target.mBtSure = null;
    target.mBtSendVerifyCode = null;
    target.mIvVerifyLoading = null;
    target.mRlSendVerifyCodeContainer = null;
    target.mTvPaswordTip = null;
    target.mLlContainerPassword = null;
    target.mEtSurePassword = null;
    target.mLlContainerSurePassword = null;

    // Clearing target last marks the binding as spent, which is what the check above relies on.
    this.target = null;
  }
}
