/*
 * Shows either the phone row or the e-mail row of the binding form, chosen by the argument that
 * newInstance sets. It forwards the send-code and confirm taps to the presenter together with the
 * trimmed account. The presenter answers through setErrorTip, setVerifyCodeLoading and
 * bindSuccess. These switch the tip, swap the code button for its loading image, or close the host
 * activity.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;

/**
 * The binding form for a phone or (BUNDLE_IS_PHONE false) an e-mail: the account, the code sent to it, a password
 * and its confirmation; the form's and the server's messages show in the error tip.
 */
public class AccountBindFragment extends TSFragment<AccountBindContract.Presenter> implements AccountBindContract.View {

    /**
     * Argument key read both for the title and in initView; true means phone, false means e-mail.
     */
    public static final String BUNDLE_IS_PHONE = "bundle_is_phone";

    DeleteEditText mEtPhone;
    LinearLayout mLlBindPhone;
    DeleteEditText mEtEmail;
    LinearLayout mLlBindEmail;
    DeleteEditText mEtVerifyCode;
    PasswordEditText mEtPassword;
    TextView mTvErrorTip;
    LoadingButton mBtSure;
    TextView mBtSendVerifyCode;
    ImageView mIvVerifyLoading;
    RelativeLayout mRlSendVerifyCodeContainer;
    TextView mTvPaswordTip;
    LinearLayout mLlContainerPassword;
    PasswordEditText mEtSurePassword;
    LinearLayout mLlContainerSurePassword;

    /**
     * Set once in initView from the arguments, then read by both click handlers and by account().
     */
    private boolean mIsPhone;

    public static AccountBindFragment newInstance(boolean isPhone) {
        AccountBindFragment fragment = new AccountBindFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_IS_PHONE, isPhone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_account_bind;
    }

    @Override
    protected String setCenterTitle() {
        // True gives the bind-phone title, false the bind-email title.
        return getString(getArguments().getBoolean(BUNDLE_IS_PHONE) ? R.string.bind_phone : R.string.bind_email);
    }

    @Override
    protected void initView(View rootView) {
        mIsPhone = getArguments().getBoolean(BUNDLE_IS_PHONE);
        mLlBindPhone.setVisibility(mIsPhone ? View.VISIBLE : View.GONE);
        mLlBindEmail.setVisibility(mIsPhone ? View.GONE : View.VISIBLE);
        mBtSendVerifyCode.setOnClickListener(v -> mPresenter.getVerifyCode(mIsPhone, account()));
        // Only the account and the code are trimmed; the passwords go as typed, so spaces count
        // toward the presenter's length and match checks.
        mBtSure.setOnClickListener(v -> mPresenter.bindPhoneOrEmail(mIsPhone, account(), mEtVerifyCode.getText().toString().trim(),
                mEtPassword.getText().toString(), mEtSurePassword.getText().toString()));
    }

    /**
     * Reads only the visible field, so whatever is in the hidden field never reaches the
     * presenter.
     */
    private String account() {
        return (mIsPhone ? mEtPhone : mEtEmail).getText().toString().trim();
    }

    @Override
    public void setErrorTip(String message) {
        mTvErrorTip.setText(message);
        // INVISIBLE keeps the tip's space so the form below does not move; an empty message, as
        // sent after a code goes out, hides the tip.
        mTvErrorTip.setVisibility(message.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setVerifyCodeLoading(boolean isSending) {
        // While sending, the loading image replaces the button, so the button cannot be tapped
        // again until the presenter reports an outcome.
        mIvVerifyLoading.setVisibility(isSending ? View.VISIBLE : View.GONE);
        mBtSendVerifyCode.setVisibility(isSending ? View.GONE : View.VISIBLE);
        if (!isSending) {
            // The presenter calls this with false on success, failure and exception alike, so
            // after any first attempt the button reads as a resend.
            mBtSendVerifyCode.setText(R.string.send_verify_code_again);
        }
    }

    @Override
    public void bindSuccess() {
        // Closes the host activity, which ends the binding screen.
        mActivity.finish();
    }
}
