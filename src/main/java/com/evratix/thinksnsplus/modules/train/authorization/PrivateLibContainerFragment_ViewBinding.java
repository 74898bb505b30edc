/*
 * Binds the two TextViews by id into the target fragment's fields when constructed, failing if a
 * view is missing or of the wrong type. unbind clears both fields and the target reference, and a
 * second unbind throws because the target is already null.
 */
package com.evratix.thinksnsplus.modules.train.authorization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class PrivateLibContainerFragment_ViewBinding<T extends PrivateLibContainerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PrivateLibContainerFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mBtn_request_authorized = Utils.findRequiredViewAsType(source, R.id.btn_request_authorized, "field 'mBtn_request_authorized'", TextView.class);
    target.mTxt_msg_align = Utils.findRequiredViewAsType(source, R.id.txt_msg_align, "field 'mTxt_msg_align'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it twice throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtn_request_authorized = null;
    target.mTxt_msg_align = null;

    this.target = null;
  }
}
