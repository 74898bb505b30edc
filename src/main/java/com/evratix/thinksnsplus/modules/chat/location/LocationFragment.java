/*
 * Lets the user pick a location to send and returns it to the calling activity. On start it asks
 * the presenter for the device's position, which comes back through showCurrentLocation or
 * showNoLocation. Tapping the shown position, or searching typed text, calls choose, which sets
 * RESULT_OK with the text under BUNDLE_LOCATION and finishes. Cancel finishes without setting a
 * result.
 */
package com.evratix.thinksnsplus.modules.chat.location;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

import butterknife.BindView;

/**
 * Picking a location to send: the device's current one, or a place typed in the search box; the pick goes back to
 * the caller as BUNDLE_LOCATION.
 */
public class LocationFragment extends TSFragment<LocationContract.Presenter> implements LocationContract.View {

    /**
     * Callers read the chosen location from the result intent under this key.
     */
    public static final String BUNDLE_LOCATION = "bundle_location";

    /**
     * The search box sits in the layout's own top bar, which is why the base toolbar is turned off
     * below.
     */
    @BindView(R.id.tv_toolbar_center)
    DeleteEditText mTvSearch;
    @BindView(R.id.tv_nolocation)
    TextView mTvNoLocation;
    @BindView(R.id.tv_cancel)
    TextView mTvSearchCancel;
    @BindView(R.id.tv_current_location)
    TextView mTvCurrentLocation;
    @BindView(R.id.iv_animation)
    ImageView mIvAnimation;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_location;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        // Finishing without setResult leaves the caller with the default canceled result.
        mTvSearchCancel.setOnClickListener(v -> mActivity.finish());
        // Sends whatever text the current-location view holds; if it is empty, choose ignores the
        // tap.
        mTvCurrentLocation.setOnClickListener(v -> choose(mTvCurrentLocation.getText().toString()));
        mTvSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Only the search action with non-blank text picks: e.g. "  Paris " is sent as
            // "Paris", while spaces alone return false and leave the key to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && v.getText().toString().trim().length() > 0) {
                choose(v.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        // The answer arrives later through showCurrentLocation or showNoLocation.
        mPresenter.getCurrentLocation();
    }

    private void choose(String location) {
        // An empty text is ignored, so no empty result is ever returned.
        if (location.isEmpty()) {
            return;
        }
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(BUNDLE_LOCATION, location));
        mActivity.finish();
    }

    @Override
    public void showCurrentLocation(String location) {
        // The waiting animation is hidden on either answer, and exactly one of the two text views
        // stays visible.
        mIvAnimation.setVisibility(View.GONE);
        mTvNoLocation.setVisibility(View.GONE);
        mTvCurrentLocation.setText(location);
        mTvCurrentLocation.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoLocation() {
        mIvAnimation.setVisibility(View.GONE);
        mTvCurrentLocation.setVisibility(View.GONE);
        mTvNoLocation.setVisibility(View.VISIBLE);
    }
}
