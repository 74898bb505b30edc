/*
 * Ties the fragment's sign button to its field and releases it again. The constructor looks up
 * R.id.btn_sign_he in the source view and stores it as a TextView. unbind clears that field and
 * the target, and a second unbind throws because target is already null.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class SearchForSignFragment_ViewBinding<T extends SearchForSignFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SearchForSignFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mBtn_sign_he = Utils.findRequiredViewAsType(source, R.id.btn_sign_he, "field 'mBtn_sign_he'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtn_sign_he = null;

    this.target = null;
  }
}
