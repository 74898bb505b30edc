/*
 * Connects CreateKownledgeFragment's fields to the views of its inflated layout, and undoes that.
 * The constructor looks up each view by id, stores it on the fragment, and routes clicks on the
 * cover image and the cover label to the fragment's onViewClicked. unbind clears every field and
 * detaches both listeners. The two view fields are kept so unbind can reach the views that were
 * given listeners.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

/**
 * {@link CreateKownledgeFragment}
 */
public class CreateKownledgeFragment_ViewBinding implements Unbinder {
    private CreateKownledgeFragment target;

    private View view2131296700;

    private View view2131296701;

    @UiThread
    public CreateKownledgeFragment_ViewBinding(final CreateKownledgeFragment target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: a layout without any one of these ids makes the constructor
        // fail at once, naming the field in the message.
        target.mRvKindList = Utils.findRequiredViewAsType(source, R.id.rv_kind_list, "field 'mRvKindList'", RecyclerView.class);
        target.mDvViewGroup = Utils.findRequiredView(source, R.id.ol_scroll, "field 'mDvViewGroup'");
        view = Utils.findRequiredView(source, R.id.iv_kownledge_cover, "field 'mIvKownCover' and method 'onViewClicked'");
        // The view is found first and cast separately because the same view also gets the click
        // listener below.
        target.mIvKownCover = Utils.castView(view, R.id.iv_kownledge_cover, "field 'mIvKownCover'", ImageView.class);
        view2131296700 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kownledge_cover, "field 'mTvKownCover' and method 'onViewClicked'");
        target.mTvKownCover = Utils.castView(view, R.id.tv_kownledge_cover, "field 'mTvKownCover'", TextView.class);
        view2131296701 = view;
        // The label uses the same handler as the image, so onViewClicked has to tell them apart by
        // the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtKownTitle = Utils.findRequiredViewAsType(source, R.id.et_kownledge_title, "field 'mEtKownTitle'", EditText.class);
        target.mEtKownDesc = Utils.findRequiredViewAsType(source, R.id.et_kownledge_desc, "field 'mEtKownDesc'", EditText.class);
        target.mTvLimitLip = Utils.findRequiredViewAsType(source, R.id.tv_limit_tip, "field 'mTvLimitLip'", TextView.class);
        target.mEtSimpleIntro = Utils.findRequiredViewAsType(source, R.id.et_simple_intro, "field 'mEtSimpleIntro'", EditText.class);
        target.mEtTakePrice = Utils.findRequiredViewAsType(source, R.id.et_take_price, "field 'mEtTakePrice'", EditText.class);
        target.mVTransparent = Utils.findRequiredView(source, R.id.v_transparent, "field 'mVTransparent'");
        target.mTvChangeRules = Utils.findRequiredViewAsType(source, R.id.tv_change_rules, "field 'mTvChangeRules'", TextView.class);
        target.mEtTakeGold = Utils.findRequiredViewAsType(source, R.id.et_take_gold, "field 'mEtTakeGold'", EditText.class);
        target.mIvPriceAdd = Utils.findRequiredView(source, R.id.iv_price_add, "field 'mIvPriceAdd'");
        target.mTvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'mTvPublish'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws, so the bindings are cleared
        // exactly once.
        CreateKownledgeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the fragment from keeping the old views through these
        // references.
        target.mRvKindList = null;
        target.mDvViewGroup = null;
        target.mIvKownCover = null;
        target.mTvKownCover = null;
        target.mEtKownTitle = null;
        target.mEtKownDesc = null;
        target.mTvLimitLip = null;
        target.mEtSimpleIntro = null;
        target.mEtTakePrice = null;
        target.mVTransparent = null;
        target.mTvChangeRules = null;
        target.mEtTakeGold = null;
        target.mIvPriceAdd = null;
        target.mTvPublish = null;

        // Removing the listeners drops the references the anonymous listeners hold to the
        // fragment.
        view2131296700.setOnClickListener(null);
        view2131296700 = null;
        view2131296701.setOnClickListener(null);
        view2131296701 = null;
    }
}
