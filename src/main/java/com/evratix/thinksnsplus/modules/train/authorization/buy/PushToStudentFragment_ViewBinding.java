/*
 * Connects the fragment's view fields to views found by id under the given root view, and clears
 * them again in unbind. The constructor sets all eight fields; a missing id or a view of the wrong
 * class makes the lookup throw, naming the field in the message. unbind works once per binding; a
 * second call throws IllegalStateException because target is already null.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.IconTextView;

public class PushToStudentFragment_ViewBinding<T extends PushToStudentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PushToStudentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The field-name string is used only in the error message when the view is missing or has the
    // wrong class.
    target.deleteEditText = Utils.findRequiredViewAsType(source, R.id.search_phone_push_buy, "field 'deleteEditText'", DeleteEditText.class);
    target.mBtn_search_push_buy = Utils.findRequiredViewAsType(source, R.id.btn_search_push_buy, "field 'mBtn_search_push_buy'", TextView.class);
    // Uses plain findRequiredView because this field is typed View and needs no cast.
    target.layout_push_to_he_buy_success = Utils.findRequiredView(source, R.id.include_push_to_he_buy_success, "field 'layout_push_to_he_buy_success'");
    target.mBtn_push_with_he = Utils.findRequiredViewAsType(source, R.id.btn_push_with_he, "field 'mBtn_push_with_he'", TextView.class);
    target.mPushBack = Utils.findRequiredViewAsType(source, R.id.btn_push_back, "field 'mPushBack'", TextView.class);
    target.userAvatarView = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'userAvatarView'", UserAvatarView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, com.rileyedu.app.R.id.tv_name, "field 'mTvName'", TextView.class);
    target.iconTextViewPhone = Utils.findRequiredViewAsType(source, R.id.tv_train_phone, "field 'iconTextViewPhone'", IconTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.deleteEditText = null;
    target.mBtn_search_push_buy = null;
    target.layout_push_to_he_buy_success = null;
    target.mBtn_push_with_he = null;
    target.mPushBack = null;
    target.userAvatarView = null;
    target.mTvName = null;
    target.iconTextViewPhone = null;

    // Drops the reference to the fragment and marks this binding as cleared.
    this.target = null;
  }
}
