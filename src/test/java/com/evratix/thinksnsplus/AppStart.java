/*
 * Builds the guide activity, then keeps asking the newest activity for the next activity it
 * started and builds that one from the same intent, following screens one hop at a time. Each
 * screen's visible texts, or hints for empty fields, are printed depth-first. On the login screen
 * with an account property, it fills the fields, clicks login, waits for the outcome and prints
 * again.
 */
package com.evratix.thinksnsplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.guide.GuideActivity;
import com.evratix.thinksnsplus.modules.guide.GuideFragment;
import com.evratix.thinksnsplus.modules.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start command (see README): starts the launcher under Robolectric against the stand-in server, follows the
 * screens it opens and prints each one with the texts on it. With -Daccount=... -Dpassword=... it logs in on the
 * login screen. Not a test: run it by name, mvn -q test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        print(activity);
        // Moves the main looper's clock on by the advert time, so the guide's timed jump runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GuideFragment.ADVERT_TIME));
        // Only the newest activity is asked, so the loop ends when it started nothing, and other
        // intents from earlier screens are not followed.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            // The intent's target class is loaded by name and must be an Activity subclass, or
            // asSubclass throws.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            print(activity);
            // Login is attempted only when the account property is given; the password property is
            // optional.
            if (activity instanceof LoginActivity && System.getProperty("account") != null) {
                ((EditText) activity.findViewById(R.id.et_login_phone)).setText(System.getProperty("account"));
                ((EditText) activity.findViewById(R.id.et_login_password)).setText(System.getProperty("password", ""));
                activity.findViewById(R.id.bt_login_login).performClick();
                TextView snack = activity.findViewById(R.id.tv_ts_snack);
                Activity login = activity;
                // The wait ends when login finishes the screen or the snack text stops reading
                // "logging in". waitUntil gives up after its limit, so the following print may
                // still show the pending state.
                AppServer.waitUntil(() -> login.isFinishing() || !snack.getText().toString().equals(login.getString(R.string.login_doing)));
                print(activity);
            }
        }
    }

    /**
     * Finishing activities are marked "(left)" after their class name.
     */
    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        texts(activity.getWindow().getDecorView(), texts);
        System.out.println(activity.getClass().getSimpleName() + (activity.isFinishing() ? " (left)" : "") + ":" + texts);
    }

    private static void texts(View view, StringBuilder texts) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // The text is preferred; the hint is used when the text is empty, so an empty phone
            // field prints its hint.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.append(" [").append(text).append(']');
            }
        } else if (view instanceof ViewGroup) {
            // Only non-text groups are descended. TextView subclasses such as EditText and Button
            // are treated as text and their insides are not walked.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
