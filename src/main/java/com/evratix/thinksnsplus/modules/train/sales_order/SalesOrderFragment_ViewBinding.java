/*
 * Connects the five button fields of a SalesOrderFragment to views in an inflated layout, then
 * clears them again. The constructor looks up each id under source and fails if a view is missing
 * or has the wrong type. unbind sets the fields and its own target to null, so it can succeed only
 * once.
 */
package com.evratix.thinksnsplus.modules.train.sales_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;

public class SalesOrderFragment_ViewBinding<T extends SalesOrderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SalesOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup passes its field's name for the error raised when the view is missing or is not
    // a CombinationButton.
    target.mBtn_start_time = Utils.findRequiredViewAsType(source, R.id.btn_start_time, "field 'mBtn_start_time'", CombinationButton.class);
    target.mBtn_end_time = Utils.findRequiredViewAsType(source, R.id.btn_end_time, "field 'mBtn_end_time'", CombinationButton.class);
    target.mBtn_order_type_yourself = Utils.findRequiredViewAsType(source, R.id.btn_order_type_yourself, "field 'mBtn_order_type_yourself'", CombinationButton.class);
    target.mBtn_order_type_agent = Utils.findRequiredViewAsType(source, R.id.btn_order_type_agent, "field 'mBtn_order_type_agent'", CombinationButton.class);
    target.mBtn_order_type_authorized_agent = Utils.findRequiredViewAsType(source, R.id.btn_order_type_authorized_agent, "field 'mBtn_order_type_authorized_agent'", CombinationButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtn_start_time = null;
    target.mBtn_end_time = null;
    target.mBtn_order_type_yourself = null;
    target.mBtn_order_type_agent = null;
    target.mBtn_order_type_authorized_agent = null;

    this.target = null;
  }
}
