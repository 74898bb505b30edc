/*
 * Logs bob in, opens SettingsActivity and follows its bind-phone button into AccountBindActivity.
 * There it enters a phone, requests a code and reads the code from the server's verifyCodes table.
 * A wrong code must show the server's error. The correct code must finish the screen and store the
 * phone on user 2. Settings then shows the new number after a pause and resume.
 */
package com.evratix.thinksnsplus.modules.settings.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AccountBindActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void settingsBindsAPhoneWithTheCodeTheServerSent() throws Exception {
        // bob starts without a phone, which is why the label reads 未绑定.
        LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "bob", "bob123");
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertEquals("手机号：未绑定", text(settings.get(), R.id.bt_bind_phone));
        settings.get().findViewById(R.id.bt_bind_phone).performClick();
        Activity bind = Robolectric.buildActivity(AccountBindActivity.class, shadowOf(settings.get()).getNextStartedActivity()).setup().get();

        type(bind, R.id.et_phone, "13900000002");
        bind.findViewById(R.id.bt_send_verify_code).performClick();
        // The code is read only after the send button is shown again. The first verifyCodes row is
        // taken as this request's code.
        AppServer.waitUntil(() -> bind.findViewById(R.id.bt_send_verify_code).isShown());
        String code = AppServer.state().table("verifyCodes").get(0).get("code").getAsString();

        // Prefixing "x" makes the code wrong while the passwords match, so only the code check can
        // fail.
        type(bind, R.id.et_verify_code, "x" + code);
        type(bind, R.id.et_password, "secret1");
        type(bind, R.id.et_sure_password, "secret1");
        bind.findViewById(R.id.bt_sure).performClick();
        AppServer.waitUntil(() -> text(bind, R.id.tv_error_tip).length() > 0);
        assertEquals("验证码错误或已失效", text(bind, R.id.tv_error_tip));

        // Only the code is corrected, since the other fields keep their text, and a successful
        // bind finishes the screen.
        type(bind, R.id.et_verify_code, code);
        bind.findViewById(R.id.bt_sure).performClick();
        AppServer.waitUntil(bind::isFinishing);
        assertTrue(bind.isFinishing());
        assertEquals("13900000002", AppServer.state().find("users", 2).get("phone").getAsString());
        // Pausing and resuming makes settings refresh its label from the bound user.
        settings.pause().resume();
        assertEquals("手机号：13900000002", text(settings.get(), R.id.bt_bind_phone));
    }
}
