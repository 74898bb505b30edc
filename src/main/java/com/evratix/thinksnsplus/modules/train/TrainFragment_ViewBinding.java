/*
 * Binds a TrainFragment's app bar, banner, toolbar, search text, icon and query images, container,
 * radio controls, divider and view pager to views found under a root view, and clears them again.
 * The constructor looks up each required view by id and casts it to the field's type. unbind nulls
 * every field and then the target, so a binding is single-use and the fragment stops referencing
 * its views.
 */
package com.evratix.thinksnsplus.modules.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rileyedu.app.R;
import com.youth.banner.Banner;
import com.evratix.baseproject.widget.NoScrollViewPager;

public class TrainFragment_ViewBinding<T extends TrainFragment> implements Unbinder {
    protected T target;

    @UiThread
    public TrainFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.al_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mTopBanner = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.banner_home_top_train, "field 'mTopBanner'", Banner.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.tvHomeTopSearch = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_home_top_search, "field 'tvHomeTopSearch'", TextView.class);
        target.mTopRightIcon = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_homt_top_right, "field 'mTopRightIcon'", ImageView.class);
        target.mIv_bg_query_certificate = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_bg_query_certificate, "field 'mIv_bg_query_certificate'", ImageView.class);
        target.mIv_bg_query_achievement = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_bg_query_achievement, "field 'mIv_bg_query_achievement'", ImageView.class);
        target.mLlMainCoanter = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_main_contiaenr, "field 'mLlMainCoanter'", LinearLayout.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rb_group, "field 'mRadioGroup'", RadioGroup.class);
        // Kept as a plain View, so no type check applies to the divider.
        target.mDivider_line_dynamic = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.divider_line_dynamic, "field 'mDivider_line_dynamic'");
        target.mRadioButton_school = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rb_my_school, "field 'mRadioButton_school'", RadioButton.class);
        target.mRadioGroup_classmate = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rb_my_classmate, "field 'mRadioGroup_classmate'", RadioButton.class);
        target.mySignOrgan_ViewPager = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.viewpager_my_sign_organ, "field 'mySignOrgan_ViewPager'", NoScrollViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears target at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mAppBarLayout = null;
        target.mTopBanner = null;
        target.mToolbar = null;
        target.tvHomeTopSearch = null;
        target.mTopRightIcon = null;
        target.mIv_bg_query_certificate = null;
        target.mIv_bg_query_achievement = null;
        target.mLlMainCoanter = null;
        target.mRadioGroup = null;
        target.mDivider_line_dynamic = null;
        target.mRadioButton_school = null;
        target.mRadioGroup_classmate = null;
        target.mySignOrgan_ViewPager = null;

        // Clearing target last is what makes the guard above trip on a repeat call.
        this.target = null;
    }
}
