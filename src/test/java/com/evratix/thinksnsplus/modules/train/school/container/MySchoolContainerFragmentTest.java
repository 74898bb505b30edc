/*
 * Checks the training-school page for a signed student: after logging in as carol, it hosts
 * MySchoolContainerFragment in a bare FragmentActivity and waits for the school header. It checks
 * the name, location and phone shown, the one course consultant and the one dot, and that the
 * personal-centre button starts PersonalCenterActivity.
 */
package com.evratix.thinksnsplus.modules.train.school.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The "my training school" page of the train tab (TrainFragment holds it as its first child page): carol is signed
 * to alice's school as a student, and bob is its course consultant (stubs/server/data.json, signs).
 */
@RunWith(RobolectricTestRunner.class)
public class MySchoolContainerFragmentTest {

    @Test
    public void showsTheSchoolSignedToWithItsConsultants() throws Exception {
        // Logging in as carol first means the page loads the school she is signed to, which is
        // alice's.
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "carol", "carol123"));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found on the
        // activity.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MySchoolContainerFragment.newInstance()).commitNow();
        // findViewById returns null until a view with this id is in the activity's hierarchy, so
        // the wait ends once the header exists. The idle after it runs any binding still pending.
        AppServer.waitUntil(() -> activity.findViewById(R.id.train_school_name) != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("alice", ((TextView) activity.findViewById(R.id.train_school_name)).getText().toString());
        assertEquals("北京市 北京市 朝阳区", ((TextView) activity.findViewById(R.id.tv_train_location)).getText().toString());
        assertEquals("电话(Tel)：13800000001", ((TextView) activity.findViewById(R.id.tv_train_phone)).getText().toString());
        // One row, because bob is the only course consultant in the stub data.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycleview_course_consultant)).getAdapter().getItemCount());
        View dots = activity.findViewById(R.id.ll_dot_pointer);
        // The dot row has one child view.
        assertEquals(1, ((android.view.ViewGroup) dots).getChildCount());

        activity.findViewById(R.id.btn_to_personal_center).performClick();
        // Robolectric records the started intent instead of launching it, so the class name is
        // checked on that intent.
        assertEquals(PersonalCenterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
