package com.evratix.thinksnsplus.modules.login.bind;

import android.content.Context;
import android.content.Intent;

import com.evratix.thinksnsplus.modules.settings.bind.AccountBindActivity;

/**
 * Binding a phone to the account after login, which every start asks for until a phone is bound: the settings'
 * binding form for a phone.
 */
public class BindPhoneActivity extends AccountBindActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, BindPhoneActivity.class));
    }
}
