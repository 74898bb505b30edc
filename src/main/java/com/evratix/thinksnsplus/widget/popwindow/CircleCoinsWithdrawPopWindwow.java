/*
 * Builds a centred popup from a Builder showing a gold's picture, its name and an amount field.
 * Tapping sure sends the typed text to the user repository's withdraw call. On success it toasts,
 * dismisses and posts the amount under EVENT_WITHDRAWN. A server refusal or a network exception
 * writes a message into the tip view and leaves the popup open, so the user can try again.
 */
package com.evratix.thinksnsplus.widget.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evratix.common.utils.ToastUtils;
import com.evratix.baseproject.widget.popwindow.DimPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.utils.ImageUtils;

import org.simple.eventbus.EventBus;

/**
 * The gold's withdraw popup: the gold's picture and name, the amount to withdraw; the server takes it from the user's
 * gold (and EVENT_WITHDRAWN is posted), or its message shows why not. Dims the screen behind it.
 */
public class CircleCoinsWithdrawPopWindwow extends DimPopupWindow {

    /**
     * Posted with the amount once the server has taken a withdrawal.
     */
    public static final String EVENT_WITHDRAWN = "event_coins_withdrawn";

    /**
     * Shared by every attempt: each failure overwrites it, and success dismisses the window
     * without clearing it.
     */
    private final TextView mTvTip;

    private CircleCoinsWithdrawPopWindwow(Builder builder) {
        // Focus is always passed as true here, whatever the caller wants, so the amount field can
        // take keyboard input; with no backgroundAlpha call the Builder's default of 1f is used.
        super(builder.mActivity, R.layout.pop_coins_withdraw, true, builder.mAlpha, Gravity.CENTER);
        View content = getContentView();
        ImageUtils.loadImageDefault((ImageView) content.findViewById(R.id.iv_gold_icon), builder.mUrl);
        ((TextView) content.findViewById(R.id.tv_gold_name)).setText(builder.mName);
        mTvTip = content.findViewById(R.id.tv_withdraw_tip);
        EditText amount = content.findViewById(R.id.et_withdraw_amount);
        // The amount is read when sure is tapped, not at construction, so the last typed text is
        // sent. It goes out as raw text with no parsing or empty check here, so bad input such as
        // "abc" is judged by the server, whose message then lands in mTvTip.
        content.findViewById(R.id.tv_withdraw_sure).setOnClickListener(v -> withdraw(amount.getText().toString()));
        // Zero means no style was set, so the window keeps its default animation.
        if (builder.mAnimationStyle != 0) {
            setAnimationStyle(builder.mAnimationStyle);
        }
        setOutsideTouchable(true);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void withdraw(String amount) {
        // A new repository is made from the app component's service manager on every tap, so two
        // quick taps start two separate requests.
        new UserInfoRepository(AppApplication.Companion.getAppComponent().serviceManager()).withdrawIntegration(amount)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showToast(mActivity, mActivity.getString(R.string.withdraw_success));
                        dismiss();
                        // Posted after dismiss, carrying the string exactly as typed (for example
                        // "50"), so subscribers on this tag receive a String, not a number.
                        EventBus.getDefault().post(amount, EVENT_WITHDRAWN);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mTvTip.setText(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Transport errors show a fixed network message instead of server text.
                        mTvTip.setText(R.string.err_net_not_work);
                    }
                });
    }

    /**
     * build() hands the Builder itself to the private constructor, which passes mActivity to the
     * superclass, so with(activity) must be called before build().
     */
    public static final class Builder {
        private Activity mActivity;
        private String mUrl;
        private String mName;
        private int mAnimationStyle;
        private float mAlpha = 1f;

        public Builder with(Activity activity) {
            mActivity = activity;
            return this;
        }

        /**
         * The gold's picture.
         */
        public Builder bindUrl(String url) {
            mUrl = url;
            return this;
        }

        /**
         * The gold's name.
         */
        public Builder bindName(String name) {
            mName = name;
            return this;
        }

        public Builder animationStyle(int animationStyle) {
            mAnimationStyle = animationStyle;
            return this;
        }

        public Builder backgroundAlpha(float alpha) {
            mAlpha = alpha;
            return this;
        }

        public CircleCoinsWithdrawPopWindwow build() {
            return new CircleCoinsWithdrawPopWindwow(this);
        }
    }
}
