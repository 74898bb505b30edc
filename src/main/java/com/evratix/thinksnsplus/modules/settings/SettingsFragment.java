package com.evratix.thinksnsplus.modules.settings;

import android.content.Intent;
import android.view.View;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

/**
 * The settings screen's view: the log-out button.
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
    }

    @Override
    public void loginOut() {
        startActivity(new Intent(mActivity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        mActivity.finish();
    }
}
