/*
 * The login form, which is the view side of LoginContract. A tap on the login button hides the
 * keyboard and passes both fields to the presenter. The presenter leaves the screen through
 * startActivity.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;

/**
 * The login form: account, password and the login button.
 */
public class LoginFragment extends TSFragment<LoginContract.Presenter> implements LoginContract.View {

    private EditText mEtLoginPhone;
    private EditText mEtLoginPassword;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.login);
    }

    @Override
    protected int setLeftImg() {
        return 0;
    }

    @Override
    protected void initView(View rootView) {
        mEtLoginPhone = rootView.findViewById(R.id.et_login_phone);
        mEtLoginPassword = rootView.findViewById(R.id.et_login_password);
        // The account is trimmed but the password is not, so " bob " is sent as "bob" while spaces
        // in a password are kept.
        rootView.findViewById(R.id.bt_login_login).setOnClickListener(v -> {
            DeviceUtils.hideSoftKeyboard(mActivity, v);
            mPresenter.login(mEtLoginPhone.getText().toString().trim(), mEtLoginPassword.getText().toString());
        });
    }

    /**
     * The activity is finished in both cases, so with a null class the screen simply closes.
     */
    @Override
    public void startActivity(Class aClass) {
        if (aClass != null) {
            startActivity(new Intent(mActivity, aClass));
        }
        mActivity.finish();
    }

    @Override
    public Activity getCurrentActivity() {
        return mActivity;
    }
}
