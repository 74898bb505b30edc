/*
 * Drives the settings screen, which has three buttons: bind a phone, bind an e-mail and log out.
 * The bind buttons open AccountBindActivity, and log-out is handed to the presenter. The bind
 * labels are rebuilt from the logged-in user on every resume.
 */
package com.evratix.thinksnsplus.modules.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.settings.bind.AccountBindActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

/**
 * The settings screen's view: binding a phone or an e-mail (each showing the one bound) and the log-out button.
 */
public class SettingsFragment extends TSFragment<SettingsContract.Presenter> implements SettingsContract.View {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.setting);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        rootView.findViewById(R.id.bt_login_out).setOnClickListener(v -> mPresenter.loginOut());
        // The boolean tells AccountBindActivity which button opened it: true for phone, false for
        // e-mail.
        rootView.findViewById(R.id.bt_bind_phone).setOnClickListener(v -> AccountBindActivity.start(mActivity, true));
        rootView.findViewById(R.id.bt_bind_email).setOnClickListener(v -> AccountBindActivity.start(mActivity, false));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing in onResume makes a binding made on AccountBindActivity show once the user
        // returns; a null or empty value shows the not-bound text.
        UserInfoBean user = AppApplication.getmCurrentLoginAuth().getUser();
        ((TextView) mRootView.findViewById(R.id.bt_bind_phone)).setText(getString(R.string.account_bind_phone_state,
                TextUtils.isEmpty(user.getPhone()) ? getString(R.string.account_not_bind) : user.getPhone()));
        ((TextView) mRootView.findViewById(R.id.bt_bind_email)).setText(getString(R.string.account_bind_email_state,
                TextUtils.isEmpty(user.getEmail()) ? getString(R.string.account_not_bind) : user.getEmail()));
    }

    @Override
    public void loginOut() {
        // NEW_TASK with CLEAR_TASK empties the task before the login screen starts, so back cannot
        // return to settings; finish closes the hosting activity too.
        startActivity(new Intent(mActivity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        mActivity.finish();
    }
}
