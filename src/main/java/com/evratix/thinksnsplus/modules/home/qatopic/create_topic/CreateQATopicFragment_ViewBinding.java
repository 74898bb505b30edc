/*
 * ButterKnife binding that fills the create-topic fragment's cover image and its title and
 * description inputs from the given root view. unbind clears those fields again, and a binding can
 * be cleared only once.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

public class CreateQATopicFragment_ViewBinding<T extends CreateQATopicFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CreateQATopicFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the view tree or the view has another
    // type, and its message names the field.
    target.mChooseTopicCover = Utils.findRequiredViewAsType(source, R.id.tv_choose_topic_cover, "field 'mChooseTopicCover'", ImageView.class);
    target.mEtTopicTitle = Utils.findRequiredViewAsType(source, R.id.et_circle_title, "field 'mEtTopicTitle'", UserInfoInroduceInputView.class);
    target.mEtTopicDesc = Utils.findRequiredViewAsType(source, R.id.et_circle_desc, "field 'mEtTopicDesc'", UserInfoInroduceInputView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fragment's fields are nulled so the views are no longer held after unbinding.
    target.mChooseTopicCover = null;
    target.mEtTopicTitle = null;
    target.mEtTopicDesc = null;

    this.target = null;
  }
}
