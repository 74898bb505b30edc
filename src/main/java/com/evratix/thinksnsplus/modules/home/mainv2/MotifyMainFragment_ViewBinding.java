/*
 * Binds the views of a MotifyMainFragment layout to its fields and clears them again, following
 * Butter Knife's Unbinder contract. The constructor looks up eight views in the source view by
 * resource id and stores each one in the matching target field. A missing id or a wrong type makes
 * the lookup throw an exception that names the field. unbind must be called once, after the views
 * are no longer needed, and it nulls the same eight fields so the fragment drops its view
 * references.
 */
package com.evratix.thinksnsplus.modules.home.mainv2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.evratix.thinksnsplus.R;

public class MotifyMainFragment_ViewBinding<T extends MotifyMainFragment> implements Unbinder {
  /**
   * Holds the fragment being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public MotifyMainFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshlayout'", SmartRefreshLayout.class);
    target.mTopBanner = Utils.findRequiredViewAsType(source, R.id.banner_home_top, "field 'mTopBanner'", Banner.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tabBar, "field 'tabBar'", TabLayout.class);
    target.tvHomeTopSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_top_search, "field 'tvHomeTopSearch'", TextView.class);
    // viewBar is bound as a plain View, so no type check is made for it.
    target.viewBar = Utils.findRequiredView(source, R.id.viewBar, "field 'viewBar'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mRvTopClassify = Utils.findRequiredViewAsType(source, R.id.rv_home_top_classify, "field 'mRvTopClassify'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshlayout = null;
    target.mTopBanner = null;
    target.rlContainer = null;
    target.tabBar = null;
    target.tvHomeTopSearch = null;
    target.viewBar = null;
    target.viewPager = null;
    target.mRvTopClassify = null;

    this.target = null;
  }
}
