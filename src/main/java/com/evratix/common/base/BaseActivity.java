/*
 * Holds an injected presenter and, after the activity's own onDestroy, calls the presenter's
 * onDestroy, skipping it when no presenter was injected.
 */
package com.evratix.common.base;

import android.support.v7.app.AppCompatActivity;

import com.evratix.common.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * An activity that owns its screen's presenter.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    @Inject
    protected P mPresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
