/*
 * Walks the profile edit flow from the mine tab. alice logs in and opens the editor from her user
 * card. She uploads an avatar through a gallery pick answered by PhotoHost, is refused an empty
 * name, then saves a new name and intro. The checks read the stub server's users and files tables,
 * the card in the same home screen and a newly built home screen, which shows the edits outlast
 * the first activity.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.base.PhotoHost;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A text of the mine tab's user card. */
    private static String card(Activity home, int id) {
        // The lookup is scoped to rl_userinfo_container, so the id resolves inside the user card
        // and not elsewhere in the home layout.
        return ((TextView) home.findViewById(R.id.rl_userinfo_container).findViewById(id)).getText().toString();
    }

    @Test
    public void theMineTabsEditEntryChangesAvatarNameAndIntroKeptAfterARestart() throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_mine).performClick();
        // Switching tabs posts work to the main looper, and the edit entry is only reachable once
        // that work has run.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tv_edit_userinfo).performClick();
        Activity edit = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        EditText name = edit.findViewById(R.id.et_user_name);
        assertEquals("alice", name.getText().toString());

        // The avatar: picked in the gallery, kept by the server's file store and made the user's.
        edit.findViewById(R.id.rl_change_head_container).performClick();
        ((ViewGroup) shadowOf(edit.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        // A three-byte file in the cache directory is handed to the editor as the gallery's pick
        // through PhotoHost.answer, which starts the upload.
        File photo = new File(edit.getCacheDir(), "me.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        PhotoHost.answer(edit, photo);
        // The upload ends with the success snackbar; the user's avatar node then has to equal the
        // node of the first stored file, which ties the avatar to this upload.
        AppServer.waitUntil(() -> text(edit, R.id.tv_ts_snack).equals(edit.getString(R.string.upload_head_icon_success)));
        JsonObject alice = AppServer.state().find("users", 1);
        String node = alice.getAsJsonObject("avatar").get("node").getAsString();
        assertEquals(node, AppServer.state().table("files").get(0).get("node").getAsString());

        // An empty name is refused with the name hint in the snackbar, and the editor stays open.
        name.setText("");
        edit.findViewById(R.id.tv_toolbar_right).performClick();
        assertEquals(edit.getString(R.string.name_input_hint), text(edit, R.id.tv_ts_snack));

        name.setText("alicia");
        ((EditText) ((ViewGroup) edit.findViewById(R.id.et_user_introduce)).getChildAt(0)).setText("New intro.");
        edit.findViewById(R.id.tv_toolbar_right).performClick();
        // Saving finishes the editor only after the server update returns, so the wait ends on
        // isFinishing.
        AppServer.waitUntil(edit::isFinishing);
        assertTrue(edit.isFinishing());
        // The new name is checked on the server's user record, then on the open home screen's
        // card.
        assertEquals("alicia", alice.get("name").getAsString());
        assertEquals("alicia", card(home, R.id.tv_user_name));
        assertEquals("New intro.", card(home, R.id.tv_user_signature));

        // A new HomeActivity still shows the saved name and intro, so they come from stored state
        // rather than the first screen's views.
        Activity restarted = Robolectric.buildActivity(HomeActivity.class).setup().get();
        restarted.findViewById(R.id.ll_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("alicia", card(restarted, R.id.tv_user_name));
        assertEquals("New intro.", card(restarted, R.id.tv_user_signature));
    }
}
