/*
 * Binds six views of LocationFragment's layout to its fields by id and clears them again on
 * unbind. The constructor looks up each id in the source view and fails if a view is missing or
 * has the wrong type. unbind nulls those fields and drops the target, so it can succeed only once
 * per binding.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.zycx.video.R;

public class LocationFragment_ViewBinding<T extends LocationFragment> implements Unbinder {
    protected T target;

    @UiThread
    public LocationFragment_ViewBinding(T target, View source) {
        this.target = target;

        // This id is read from com.zycx.video.R, while the other five use
        // com.evratix.thinksnsplus.R.
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center, "field 'mTvSearch'", DeleteEditText.class);
        target.mTvNoLocation = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_nolocation, "field 'mTvNoLocation'", TextView.class);
        target.mTvSearchCancel = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cancel, "field 'mTvSearchCancel'", TextView.class);
        target.mTvCurrentLocation = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_current_location, "field 'mTvCurrentLocation'", TextView.class);
        target.mIvAnimation = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_animation, "field 'mIvAnimation'", ImageView.class);
        target.mIvLocation = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first one set target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTvSearch = null;
        target.mTvNoLocation = null;
        target.mTvSearchCancel = null;
        target.mTvCurrentLocation = null;
        target.mIvAnimation = null;
        target.mIvLocation = null;

        // Clearing the reference marks the bindings as cleared and releases the fragment.
        this.target = null;
    }
}
