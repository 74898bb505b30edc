/*
 * Binds and releases the seven views that MySchoolListFragment reads. The constructor looks up
 * each id in the source view and assigns the view to the matching field; the fields stay null
 * until it runs, and initView reads them without checks. unbind() clears all seven fields and then
 * its own target, so a second unbind fails.
 */
package com.evratix.thinksnsplus.modules.train.school.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.commonconfig.widget.NoPullRecycleView;
import com.evratix.thinksnsplus.R;

public class MySchoolListFragment_ViewBinding<T extends MySchoolListFragment> implements Unbinder {
    /**
     * The fragment being bound. unbind() sets it to null, which is how a repeated call is
     * detected.
     */
    protected T target;

    @UiThread
    public MySchoolListFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the field, when the id is absent from the layout or
        // its view has another type. A layout missing any of these ids therefore fails at bind
        // time rather than later in initView.
        target.mTrain_school_name = Utils.findRequiredViewAsType(source, R.id.train_school_name, "field 'mTrain_school_name'", TextView.class);
        target.mIv_head_icon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIv_head_icon'", UserAvatarView.class);
        target.mTxt_origin_introduction = Utils.findRequiredViewAsType(source, R.id.txt_origin_introduction, "field 'mTxt_origin_introduction'", TextView.class);
        target.mTtv_train_location = Utils.findRequiredViewAsType(source, R.id.tv_train_location, "field 'mTtv_train_location'", TextView.class);
        target.mTv_train_phone = Utils.findRequiredViewAsType(source, R.id.tv_train_phone, "field 'mTv_train_phone'", TextView.class);
        target.mRecycleview_course_consultant = Utils.findRequiredViewAsType(source, R.id.recycleview_course_consultant, "field 'mRecycleview_course_consultant'", NoPullRecycleView.class);
        target.mBtn_to_personal_center = Utils.findRequiredViewAsType(source, R.id.btn_to_personal_center, "field 'mBtn_to_personal_center'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping these references stops the fragment from holding on to its view hierarchy after
        // unbinding.
        target.mTrain_school_name = null;
        target.mIv_head_icon = null;
        target.mTxt_origin_introduction = null;
        target.mTtv_train_location = null;
        target.mTv_train_phone = null;
        target.mRecycleview_course_consultant = null;
        target.mBtn_to_personal_center = null;

        this.target = null;
    }
}
