/*
 * Covers the invite-code screen for a user who has just logged in. openAsCarol logs in as carol,
 * stores a system config with invites enabled, starts FillInviteCodeActivity through its Launcher
 * and builds it. One test submits bob's code and follows the screen on to
 * CompleteUserInfoActivity, checking the inviter both on the server and in the local auth bean.
 * The other places a code in the clipboard before the screen opens, expects it in the field, and
 * expects the server's refusal.
 */
package com.evratix.thinksnsplus.modules.home.mine.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.home.mine.invite.filinvitecode.FillInviteCodeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FillInviteCodeActivityTest {

    private static Activity openAsCarol() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivityTest.login(login, "carol", "carol123");
        // The config is stored before the Launcher runs; its JSON turns invites on with a score of
        // 100 for both invitee and inviter.
        SharePreferenceUtils.saveObject(login, SystemRepository.SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS, new Gson().fromJson(
                "{\"invite\": {\"enable\": true, \"invitee_score\": 100, \"inviter_score\": 100}}", SystemConfigBean.class));
        AuthBean auth = AppApplication.Companion.getAppComponent().authRepository().getAuthBean();
        // The auth bean read from the app component after login is handed to the Launcher with a
        // null third argument; the started intent must target the screen before the screen is
        // built from it.
        FillInviteCodeActivity.Launcher.startFillInviteCodeActivity(login, auth, null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(FillInviteCodeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FillInviteCodeActivity.class, intent).setup().get();
    }

    @Test
    public void aNewUserEntersTheInviterCodeAndGoesOnToCompleteTheInfo() throws Exception {
        Activity activity = openAsCarol();
        ((EditText) activity.findViewById(R.id.et_invite_code)).setText("BOB02");
        activity.findViewById(R.id.bt_sure).performClick();
        // The screen finishing marks a successful submit; the server row for carol (id 3) then
        // holds bob's id 2 as inviter.
        AppServer.waitUntil(activity::isFinishing);
        assertEquals(2, AppServer.state().find("users", 3).get("inviter").getAsLong());
        // The local auth bean is checked separately: its user's inviter reads 1 while the server
        // row holds 2.
        assertEquals(1, AppApplication.Companion.getAppComponent().authRepository().getAuthBean().getUser().getInviter());
        Intent complete = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompleteUserInfoActivity.class.getName(), complete.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(CompleteUserInfoActivity.class, complete).setup().get();
        // The complete-info screen's first content child is a TextView whose text must name
        // carol's auth under bundle_user_auth.
        String shown = ((TextView) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        assertTrue(shown.contains("bundle_user_auth: carol"));
    }

    @Test
    public void aCodeCopiedToTheClipboardIsFilledInAndAnUnknownOneIsRefused() throws Exception {
        ((ClipboardManager) AppApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("invite", "Join me with {NOPE9}"));
        Activity activity = openAsCarol();
        // Only the part between the braces, NOPE9, lands in the field.
        assertEquals("NOPE9", ((EditText) activity.findViewById(R.id.et_invite_code)).getText().toString());
        activity.findViewById(R.id.bt_sure).performClick();
        TextView snack = activity.findViewById(R.id.tv_ts_snack);
        // The wait ends at the first message the snack shows.
        AppServer.waitUntil(() -> !snack.getText().toString().isEmpty());
        assertEquals("邀请码不存在", snack.getText().toString());
        // The refused code leaves carol's inviter at 0 on the server.
        assertEquals(0, AppServer.state().find("users", 3).get("inviter").getAsLong());
    }
}
