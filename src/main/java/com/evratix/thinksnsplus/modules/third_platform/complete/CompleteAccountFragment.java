/*
 * Shows an editable name filled in from the third-party identity in the fragment's arguments. The
 * button sends the identity's provider and access token, with the trimmed name, to the presenter.
 * registerSuccess then opens the invite-code screen with the new auth and the identity, and closes
 * this activity.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;

/**
 * The name for the account of the third-party identity it is given (BUNDLE_THIRD_INFO, the name it gave filled in);
 * once registered, on to the invite code or the user's info, as after any registration.
 */
public class CompleteAccountFragment extends TSFragment<CompleteAccountContract.Presenter> implements CompleteAccountContract.View {

    /**
     * Argument key for the ThridInfoBean; initView reads it and needs it present, since its name
     * is set straight away.
     */
    public static final String BUNDLE_THIRD_INFO = "bundle_third_info";

    private EditText mEtUserName;
    private ThridInfoBean mThridInfoBean;

    public static CompleteAccountFragment newInstance(Bundle bundle) {
        CompleteAccountFragment fragment = new CompleteAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_complete_account;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.complete_account);
    }

    @Override
    protected void initView(View rootView) {
        mThridInfoBean = getArguments().getParcelable(BUNDLE_THIRD_INFO);
        mEtUserName = rootView.findViewById(R.id.et_user_name);
        mEtUserName.setText(mThridInfoBean.getName());
        // Surrounding spaces are trimmed, so " abc " is sent as "abc".
        rootView.findViewById(R.id.bt_sure).setOnClickListener(v -> mPresenter.checkNameAndRegister(mThridInfoBean.getProvider(),
                mThridInfoBean.getAccess_token(), mEtUserName.getText().toString().trim()));
    }

    @Override
    public void registerSuccess(AuthBean authBean) {
        FillInviteCodeActivity.Launcher.startFillInviteCodeActivity(mActivity, authBean, mThridInfoBean);
        // Finishing here keeps back navigation from returning to this form after registration.
        mActivity.finish();
    }
}
