/*
 * Binds MineCoinsFragment's toolbar, balance, refresh, recharge and withdrawal views from the
 * fragment's root view into its fields, and clears them again on unbind. The constructor looks up
 * each view by id and checks its type. unbind nulls the same fields, so the fragment no longer
 * holds views that have gone.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

/**
 * {@link MineCoinsFragment}'s views, as ButterKnife binds them.
 */
public class MineCoinsFragment_ViewBinding implements Unbinder {
    private MineCoinsFragment target;

    @UiThread
    public MineCoinsFragment_ViewBinding(MineCoinsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not in the layout or the view is of another
        // type, and the quoted field name goes into that error message.
        target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
        target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
        target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvAccountUnit = Utils.findRequiredViewAsType(source, R.id.tv_account_unit, "field 'mTvAccountUnit'", TextView.class);
        target.mIvRefresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'mIvRefresh'", ImageView.class);
        target.mTvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
        target.mTvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'mTvWithdraw'", TextView.class);
        target.mTvMineMoney = Utils.findRequiredViewAsType(source, R.id.tv_mine_money, "field 'mTvMineMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineCoinsFragment target = this.target;
        // A second unbind fails here, because the first set target to null; each binding can be
        // unbound once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the check above trips on any later call.
        this.target = null;

        target.mTvToolbarCenter = null;
        target.mTvToolbarLeft = null;
        target.mTvToolbarRight = null;
        target.mToolbar = null;
        target.mTvAccountUnit = null;
        target.mIvRefresh = null;
        target.mTvRecharge = null;
        target.mTvWithdraw = null;
        target.mTvMineMoney = null;
    }
}
