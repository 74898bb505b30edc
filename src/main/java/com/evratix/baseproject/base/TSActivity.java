package com.evratix.baseproject.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evratix.common.base.BaseActivity;
import com.evratix.common.mvp.BasePresenter;
import com.evratix.thinksnsplus.R;

/**
 * An activity that is a frame for one fragment, the screen's view; the screen's component is built once the
 * fragment exists, because the presenter is made from it.
 */
public abstract class TSActivity<P extends BasePresenter, F extends Fragment> extends BaseActivity<P> {

    protected F mContanierFragment;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ts);
        if (savedInstanceState == null) {
            mContanierFragment = (F) getFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_container, mContanierFragment).commit();
        } else {
            mContanierFragment = (F) getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        }
        componentInject();
    }

    protected abstract Fragment getFragment();

    protected abstract void componentInject();
}
