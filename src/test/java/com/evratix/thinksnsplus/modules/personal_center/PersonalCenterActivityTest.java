package com.evratix.thinksnsplus.modules.personal_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterActivityTest {

    /** Logs alice in and opens the centre of the user with that id, as an avatar in a feed does. */
    static Activity open(String login, long userId) throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), login, login + "123"));
        UserInfoBean user = new UserInfoBean();
        user.setUser_id(userId);
        Intent intent = new Intent(AppApplication.getInstance(), PersonalCenterActivity.class)
                .putExtra(PersonalCenterFragment.PERSONAL_CENTER_DATA, (android.os.Parcelable) user);
        Activity activity = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
        AppServer.waitUntil(() -> !text(activity, R.id.tv_name).isEmpty());
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void scratch() throws Exception {
        Activity activity = open("alice", 2);
        System.out.println("NAME " + text(activity, R.id.tv_name) + " follow=" + text(activity, R.id.bt_follow));
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        AppServer.waitUntil(() -> list.getChildCount() > 0);
        System.out.println("FEED " + list.getChildCount());
        ViewPager pager = activity.findViewById(R.id.vp_fragment);
        System.out.println("TABS " + pager.getAdapter().getCount());
        activity.findViewById(R.id.bt_follow).performClick();
        AppServer.waitUntil(() -> !AppServer.state().table("followings").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("FOLLOW " + AppServer.state().table("followings") + " " + text(activity, R.id.bt_follow));
    }
}
