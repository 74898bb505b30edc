/*
 * Drives the course-creation form against the in-process AppServer stub, then checks the server
 * record it leaves and how the course appears in the knowledge list afterwards. Each test calls
 * fill first, which logs a user in and completes every field except, when asked, the title. With a
 * title, the toolbar's right button stores a draft (status 0), while tv_publish publishes (status
 * 1). list opens the knowledge container and waits for its first rows, so it is called only after
 * the create screen has finished.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.base.PhotoHost;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerActivity;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CreateKownledgeActivityTest {

    @Test
    public void aPricedCourseWithoutTitleIsRefusedThenPublishedAndListed() throws Exception {
        // An empty title makes the next toolbar click stop at the title check and show its snack
        // message instead of finishing.
        Activity activity = fill("alice", "");
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        assertEquals("请输入知识标题", ((TextView) activity.findViewById(R.id.tv_ts_snack)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_kownledge_title)).setText("演讲入门");
        // With the title set, tv_publish goes through; the activity finishing marks the request as
        // done, so everything below waits for it.
        activity.findViewById(R.id.tv_publish).performClick();
        AppServer.waitUntil(activity::isFinishing);
        // Publishing opens the new course's detail screen; Robolectric only queues that intent, so
        // it is read from the shadow.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(KownledgeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The stub gives the new course id 5, so its fields can be read back: the 25 typed into
        // et_take_gold becomes score, the second category row gives category_id 2, and the picked
        // cover is stored as the node of its file record.
        JsonObject course = AppServer.state().find("knowledge", 5);
        assertEquals("演讲入门", course.get("title").getAsString());
        assertEquals(25, course.get("score").getAsInt());
        assertEquals(1, course.get("status").getAsInt());
        assertEquals(2, course.get("category_id").getAsInt());
        assertEquals("public:1", course.getAsJsonObject("cover").get("node").getAsString());

        // the home page's knowledge tile opens the list: pinned first, then the newest
        RecyclerView all = list();
        // Index 1, not 0: the pinned course takes the first row, and the new course is the newest.
        assertEquals("演讲入门", ((TextView) all.getChildAt(1).findViewById(R.id.tv_kown_title)).getText().toString());
    }

    @Test
    public void aDraftIsListedForItsAuthorAlone() throws Exception {
        // bob's form has a title, so the toolbar's right button saves it, and status 0 on the
        // record marks the draft.
        Activity activity = fill("bob", "草稿课程");
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        AppServer.waitUntil(activity::isFinishing);
        assertEquals(0, AppServer.state().find("knowledge", 5).get("status").getAsInt());

        RecyclerView all = list();
        // The author sees four rows, with the draft at index 1 and its not-published badge shown.
        assertEquals(4, all.getChildCount());
        assertEquals("草稿课程", ((TextView) all.getChildAt(1).findViewById(R.id.tv_kown_title)).getText().toString());
        assertEquals(View.VISIBLE, all.getChildAt(1).findViewById(R.id.txt_not_pub).getVisibility());

        // After switching to carol, a freshly opened list has one row fewer, so the draft is
        // listed for bob alone.
        LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "carol", "carol123");
        assertEquals(3, list().getChildCount());
    }

    @Test
    public void aPriceOfJustADotIsRefusedAndNothingIsSent() throws Exception {
        // A price_policy of both in the cached system bootstrap makes the form show et_take_price;
        // it is stored before fill, so the activity built there sees it.
        SharePreferenceUtils.saveObject(RuntimeEnvironment.getApplication(), SystemRepository.SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS,
                new Gson().fromJson("{\"knowledge\": {\"price_policy\": \"both\"}}", SystemConfigBean.class));
        Activity activity = fill("alice", "演讲入门");
        EditText price = activity.findViewById(R.id.et_take_price);
        assertEquals(View.VISIBLE, price.getVisibility());
        // A lone dot is not a price, so the publish click must stop at the price check with its
        // snack message.
        price.setText(".");
        activity.findViewById(R.id.tv_publish).performClick();
        assertEquals("请输入正确的价格", ((TextView) activity.findViewById(R.id.tv_ts_snack)).getText().toString());
        assertFalse(activity.isFinishing());
        // Nothing reached the server, neither course 5 nor an uploaded file, so the price is
        // checked before the cover is uploaded.
        assertNull(AppServer.state().find("knowledge", 5));
        assertTrue(AppServer.state().table("files").isEmpty());
    }

    /** Logged in as the user, the form with a picked cover, a subtitle, an introduction, 25 gold, the second category and the title. */
    private static Activity fill(String user, String title) throws Exception {
        // Each stub user's password is the name followed by 123.
        LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), user, user + "123");
        Activity activity = Robolectric.buildActivity(CreateKownledgeActivity.class).setup().get();
        RecyclerView kinds = activity.findViewById(R.id.rv_kind_list);
        // Categories load asynchronously; waiting for both rows lets the later click on the second
        // row find it.
        AppServer.waitUntil(() -> kinds.getChildCount() == 2);
        // The cover tap opens a popup window whose first child is clicked next; PhotoHost then
        // answers with a three-byte file written to the cache directory.
        activity.findViewById(R.id.iv_kownledge_cover).performClick();
        ((ViewGroup) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0).performClick();
        File cover = new File(activity.getCacheDir(), "cover.png");
        Files.write(cover.toPath(), new byte[]{1, 2, 3});
        PhotoHost.answer(activity, cover);
        ((EditText) activity.findViewById(R.id.et_simple_intro)).setText("十分钟学会开口");
        ((EditText) activity.findViewById(R.id.et_kownledge_desc)).setText("从站姿到结尾");
        ((EditText) activity.findViewById(R.id.et_take_gold)).setText("25");
        // Row 1 is the second category, which the published record shows as category_id 2.
        kinds.getChildAt(1).performClick();
        ((EditText) activity.findViewById(R.id.et_kownledge_title)).setText(title);
        return activity;
    }

    private static RecyclerView list() throws InterruptedException {
        // A new container on each call loads the list as it stands on the server at that moment.
        Activity container = Robolectric.buildActivity(KownledgeContainerActivity.class).setup().get();
        RecyclerView all = container.findViewById(R.id.swipe_target);
        // Returns as soon as any row is shown; callers count the rows after that.
        AppServer.waitUntil(() -> all.getChildCount() > 0);
        return all;
    }
}
