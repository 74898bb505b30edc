/*
 * Shows the splash, then after a delay hands control to the presenter's checkLogin, which leads on
 * through startActivity. initData picks the delay: 1500 ms when plain, or 3000 ms when a stored
 * boot advert exists, in which case its title and image are shown. The delayed call runs on a
 * main-looper Handler that onDestroyView clears, so a view torn down early never triggers the
 * login check.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;

import java.util.List;

/**
 * The splash: the boot advert kept on the device when there is one, else the app's name; after a while the
 * presenter decides where to go.
 */
public class GuideFragment extends TSFragment<GuideContract.Presenter> implements GuideContract.View {

    /**
     * Delay in ms before checkLogin when no advert is stored.
     */
    public static final long SPLASH_TIME = 1500;
    /**
     * Delay in ms when a boot advert is shown, giving it 3 seconds on screen.
     */
    public static final long ADVERT_TIME = 3000;

    /**
     * Bound to the main looper so the delayed checkLogin runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ImageView mIvGuide;
    private TextView mTvGuideTitle;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        mIvGuide = rootView.findViewById(R.id.iv_guide);
        mTvGuideTitle = rootView.findViewById(R.id.tv_guide_title);
    }

    @Override
    protected void initData() {
        List<RealAdvertListBean> adverts = mPresenter.getBootAdvert();
        long showTime = SPLASH_TIME;
        // Only the first advert of the list is shown.
        if (adverts != null) {
            RealAdvertListBean advert = adverts.get(0);
            mTvGuideTitle.setText(advert.getTitle());
            // The image is loaded only when the advert's format and its image are both present;
            // otherwise only the title shows.
            if (advert.getAdvertFormat() != null && advert.getAdvertFormat().getImage() != null) {
                Glide.with(this).load(advert.getAdvertFormat().getImage().getImage()).into(mIvGuide);
            }
            showTime = ADVERT_TIME;
        }
        mHandler.postDelayed(() -> mPresenter.checkLogin(), showTime);
    }

    /**
     * A launch screen that is reused gets the new intent here.
     */
    public void handleIntent(Intent intent) {
        mActivity.setIntent(intent);
    }

    @Override
    public void startActivity(Class aClass) {
        // A null class only finishes the launch screen, as the contract allows.
        if (aClass != null) {
            startActivity(new Intent(mActivity, aClass));
        }
        // Finishing after starting the next screen keeps the launch screen out of the back stack.
        mActivity.finish();
    }

    @Override
    public Activity getCurrentActivity() {
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        // Drops the pending checkLogin before the view goes, so it cannot open a screen or finish
        // the activity afterwards.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
