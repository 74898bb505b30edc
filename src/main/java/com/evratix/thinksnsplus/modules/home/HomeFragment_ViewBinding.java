/*
 * Connects HomeFragment's layout to the fragment. The constructor looks up each required child
 * view by id, stores it in the fragment's fields and gives the five tab containers a debouncing
 * click listener that forwards to target.onClick. unbind reverses this by nulling those fields,
 * detaching the listeners and dropping the target. It must follow construction and may run only
 * once.
 */
package com.evratix.thinksnsplus.modules.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.BadgeView;
import com.evratix.commonconfig.widget.NoPullViewPager;
import com.evratix.thinksnsplus.R;

/**
 * {@link HomeFragment}
 */

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * The five clickable containers are kept only so unbind can remove their listeners.
     */
    private View homeLayout;
    private View findLayout;
    private View messageLayout;
    private View mineLayout;
    private View earnGoldLayout;

    /**
     * source must be the inflated root. findRequiredViewAsType throws if an id is absent or the
     * view has another type, so a layout that drops or retypes any of these ids fails at bind time
     * rather than on first use.
     */
    @UiThread
    public HomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mIvHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mIvHome'", ImageView.class);
        target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
        target.mIvFind = Utils.findRequiredViewAsType(source, R.id.iv_find, "field 'mIvFind'", ImageView.class);
        target.mTvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'mTvFind'", TextView.class);
        target.mIvEarnGold = Utils.findRequiredViewAsType(source, R.id.iv_earn_gold, "field 'mIvEarnGold'", ImageView.class);
        target.mTvEarnGold = Utils.findRequiredViewAsType(source, R.id.tv_earn_gold, "field 'mTvEarnGold'", TextView.class);
        target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
        target.mVMessageTip = Utils.findRequiredViewAsType(source, R.id.v_message_tip, "field 'mVMessageTip'", BadgeView.class);
        target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
        target.mIvMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
        target.mVMineTip = Utils.findRequiredViewAsType(source, R.id.v_mine_tip, "field 'mVMineTip'", BadgeView.class);
        target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
        target.mVpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mVpHome'", NoPullViewPager.class);
        target.mLlBottomContainer = Utils.findRequiredViewAsType(source, com.rileyedu.app.R.id.ll_bottom_container, "field 'mLlBottomContainer'", LinearLayout.class);

        View view;

        view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
        homeLayout = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled, so a quick double tap reaches onClick once. All five containers call the same
        // target.onClick, which receives the tapped container as v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_find, "method 'onClick'");
        findLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_message, "method 'onClick'");
        messageLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onClick'");
        mineLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_earn_gold, "method 'onClick'");
        earnGoldLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws instead of silently passing, because the container fields below
        // would already be null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mIvHome = null;
        target.mTvHome = null;
        target.mIvFind = null;
        target.mTvFind = null;
        target.mIvEarnGold = null;
        target.mTvEarnGold = null;
        target.mIvMessage = null;
        target.mVMessageTip = null;
        target.mTvMessage = null;
        target.mIvMine = null;
        target.mVMineTip = null;
        target.mTvMine = null;
        target.mVpHome = null;
        target.mLlBottomContainer = null;

        // Each listener is detached before its reference is dropped, so the view no longer holds a
        // listener that points back at the fragment.
        homeLayout.setOnClickListener(null);
        homeLayout = null;

        findLayout.setOnClickListener(null);
        findLayout = null;

        messageLayout.setOnClickListener(null);
        messageLayout = null;

        mineLayout.setOnClickListener(null);
        mineLayout = null;

        earnGoldLayout.setOnClickListener(null);
        earnGoldLayout = null;

        // Cleared last; this null is what the guard at the top checks.
        this.target = null;
    }
}
