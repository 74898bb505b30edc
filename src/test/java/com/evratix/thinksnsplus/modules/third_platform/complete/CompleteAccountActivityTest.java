/*
 * Checks that a third-party identity without an account is refused until a name is entered, and
 * then gets a named account. The intent carries a ThridInfoBean as the screen's third-party extra.
 * Once the name is sent, the screen finishes and starts CompleteUserInfoActivity. The app's login
 * then holds the new user, and the server keeps a socialites row that links the access token to
 * that user.
 */
package com.evratix.thinksnsplus.modules.third_platform.complete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.register.complete.CompleteUserInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompleteAccountActivityTest {

    @Test
    public void aThirdPartyIdentityGetsANamedAccountAndIsLoggedIn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteAccountActivity.class)
                .putExtra(CompleteAccountFragment.BUNDLE_THIRD_INFO, (Parcelable) new ThridInfoBean("wechat", "wx-token-1", ""));
        Activity activity = Robolectric.buildActivity(CompleteAccountActivity.class, intent).setup().get();
        TextView snack = activity.findViewById(R.id.tv_ts_snack);

        // With the name field empty, the tap only shows the name hint as the snack.
        activity.findViewById(R.id.bt_sure).performClick();
        assertEquals(activity.getString(R.string.name_input_hint), snack.getText().toString());

        ((EditText) activity.findViewById(R.id.et_user_name)).setText("dora");
        activity.findViewById(R.id.bt_sure).performClick();
        AppServer.waitUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(CompleteUserInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("dora", AppApplication.getmCurrentLoginAuth().getUser().getName());
        // The first socialites row is taken as the new link, so the table is expected to be empty
        // before this test.
        JsonObject socialite = AppServer.state().table("socialites").get(0);
        assertEquals("wx-token-1", socialite.get("access_token").getAsString());
        // The user is found through the socialite's user_id, which ties the token to the account
        // just named.
        assertEquals("dora", AppServer.state().find("users", socialite.get("user_id").getAsLong()).get("name").getAsString());
    }
}
