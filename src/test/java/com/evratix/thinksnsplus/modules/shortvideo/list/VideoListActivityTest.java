/*
 * Exercises the short-video pager reached from the video feed, against the in-process AppServer.
 * openPager logs in, waits for the feed's three videos, taps one row and builds the pager from the
 * intent that tap started. It then waits until the pager holds four items: the tapped video first,
 * then the feed's three. The helpers text, pick and reward all act on child 0 of the pager's list,
 * the page laid out on screen. Player state lives in Jzvd's static fields, so the players are
 * released after each test.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.source.local.FeedTypeBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragmentTest;
import com.evratix.thinksnsplus.modules.dynamic.list.video.DynamicVideoListActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import cn.jzvd.Jzvd;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    @After
    public void releasePlayers() {
        // Jzvd keeps the current player in a static field, read below as CURRENT_JZVD; without
        // this, a player from one test would still be current in the next.
        Jzvd.releaseAllVideos();
    }

    /**
     * Logs alice in, opens the short-video tile's feed and taps the video of that row (stubs/server/data.json: videos
     * 303 carol's, 302 bob's in circle 1, 301 alice's, newest first); the pager it opens.
     */
    private static RecyclerView openPager(int row) throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "alice", "alice123"));
        DynamicVideoListActivity feed = Robolectric.buildActivity(DynamicVideoListActivity.class).setup().get();
        RecyclerView videos = feed.findViewById(R.id.swipe_target);
        // The pager is opened only once the feed shows all three videos, so any row from 0 to 2
        // exists.
        AppServer.waitUntil(() -> videos.getChildCount() == 3);
        videos.getChildAt(row).performClick();
        Intent intent = shadowOf(feed).getNextStartedActivity();
        VideoListActivity pager = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        RecyclerView list = pager.findViewById(R.id.swipe_target);
        // The wait is repeated at most four times and stops as soon as the pager holds four items:
        // the tapped video plus the feed's three.
        for (int i = 0; i < 4 && list.getAdapter().getItemCount() != 4; i++) {
            AppServer.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        }
        return list;
    }

    private static String text(RecyclerView list, int id) {
        // Child 0 is the page laid out on screen; after a scroll it is the page scrolled to.
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    /** Opens the page's more menu and picks the entry. */
    private static void pick(RecyclerView list, String entry) {
        // The more button is the default menu; the share test passes its own button instead.
        pick(list, R.id.tv_video_more, entry);
    }

    /** Opens the menu of the page's button and picks the entry. */
    private static void pick(RecyclerView list, int button, String entry) {
        list.getChildAt(0).findViewById(button).performClick();
        DynamicFragmentTest.pickEntry(entry);
    }

    @Test
    public void theTileOpensTheVideosAndSwipingPlaysOneAtATime() throws Exception {
        RecyclerView list = openPager(0);
        // the video tapped first, then the feed's videos
        assertEquals("第三个短视频：做实验。", text(list, R.id.tv_video_content));
        // The tapped video plays at pager position 0.
        assertEquals(0, Jzvd.CURRENT_JZVD.positionInList);

        for (int page = 1; page <= 3; page++) {
            list.scrollToPosition(page);
            // A condition that never holds makes this call only a pause, so the scroll can settle
            // before the current player is checked.
            AppServer.waitUntil(() -> false);
            // The page scrolled to becomes the single current player, so only one video plays at a
            // time.
            assertEquals(page, Jzvd.CURRENT_JZVD.positionInList);
        }
        // Page 3, the last of the four, holds the same video that row 2 opens at in the delete
        // test.
        assertEquals("第一个短视频：晨读。", text(list, R.id.tv_video_content));
    }

    @Test
    public void aLikeCountsAndTheCommentSheetSendsAComment() throws Exception {
        RecyclerView list = openPager(1);

        list.getChildAt(0).findViewById(R.id.tv_video_like).performClick();
        // Row 1 opens feed 302; the like is checked on the server before the count shown on the
        // page.
        AppServer.waitUntil(() -> AppServer.state().find("feeds", 302).getAsJsonArray("liked_user_ids").size() == 1);
        assertEquals("1", text(list, R.id.tv_video_like));

        list.getChildAt(0).findViewById(R.id.tv_video_comment).performClick();
        // The comment sheet is added to the window rather than to the list, so its views are
        // looked up from the root view.
        AppServer.waitUntil(() -> list.getRootView().findViewById(R.id.et_comment) != null);
        ((EditText) list.getRootView().findViewById(R.id.et_comment)).setText("拍得真好");
        list.getRootView().findViewById(R.id.tv_comment_send).performClick();
        AppServer.waitUntil(() -> text(list, R.id.tv_video_comment).equals("1"));
        assertEquals("1", text(list, R.id.tv_video_comment));
    }

    @Test
    public void aRewardTakesTheGoldOrIsRefusedWhenShort() throws Exception {
        SharePreferenceUtils.saveObject(RuntimeEnvironment.getApplication(), SystemRepository.SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS,
                new Gson().fromJson("{\"site\": {\"reward\": {\"status\": true}}, \"feed\": {\"reward\": true}}", SystemConfigBean.class));
        RecyclerView list = openPager(1);
        TextView snack = list.getRootView().findViewById(R.id.tv_ts_snack);

        reward(list, 0);
        // User 1 is the logged-in account; spending the first amount, 10, leaves 40.
        AppServer.waitUntil(() -> AppServer.state().find("users", 1).get("integration").getAsInt() == 40);
        assertEquals(40, AppServer.state().find("users", 1).get("integration").getAsInt());

        // The third amount, 100, is more than the 40 left, so it is refused and the balance stays
        // at 40.
        reward(list, 2);
        AppServer.waitUntil(() -> "积分不足".equals(snack.getText().toString()));
        assertEquals("积分不足", snack.getText().toString());
        assertEquals(40, AppServer.state().find("users", 1).get("integration").getAsInt());
    }

    /** Opens the reward popup, picks the amount of that place (video_reward_amounts: 10, 50, 100) and is sure. */
    private static void reward(RecyclerView list, int amount) {
        list.getChildAt(0).findViewById(R.id.tv_video_reward).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((android.view.ViewGroup) popup.getContentView().findViewById(R.id.ll_reward_amounts)).getChildAt(amount).performClick();
        popup.getContentView().findViewById(R.id.tv_reward_sure).performClick();
    }

    @Test
    public void theMenuDownloadsTheVideoIntoTheAppsStorage() throws Exception {
        RecyclerView list = openPager(0);

        pick(list, "下载");
        // The download goes into the app's own external downloads folder, under the name checked
        // here.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "903");
        // The wait is on the full size rather than on the file merely existing, so a partly
        // written file does not pass.
        AppServer.waitUntil(() -> file.length() == 1088);
        assertEquals(1088, file.length());
    }

    @Test
    public void theMenuDeletesOnesOwnVideo() throws Exception {
        // Row 2 is the logged-in user's own video, the one the delete entry is used on.
        RecyclerView list = openPager(2);
        assertEquals("第一个短视频：晨读。", text(list, R.id.tv_video_content));

        pick(list, "删除");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Once the server deletes feed 301, the pager drops from four items to three.
        AppServer.waitUntil(() -> list.getAdapter().getItemCount() == 3);

        assertEquals(null, AppServer.state().find("feeds", 301));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void theShareButtonSendsALetterAndTheAuthorAndTheCircleAreFollowed() throws Exception {
        // Emptying the followings table lets the check below find only the follow this test makes.
        AppServer.state().table("followings").clear();
        RecyclerView list = openPager(1);

        list.getChildAt(0).findViewById(R.id.tv_video_follow).performClick();
        list.getChildAt(0).findViewById(R.id.tv_video_circle).performClick();
        // Both taps go to the server; the wait covers the author follow, whose button hides, and
        // the circle follow.
        AppServer.waitUntil(() -> list.getChildAt(0).findViewById(R.id.tv_video_follow).getVisibility() == View.GONE
                && AppServer.state().find("groups", 1).getAsJsonArray("follower_ids").size() == 1);

        assertEquals(1, AppServer.state().find("groups", 1).getAsJsonArray("follower_ids").size());
        assertTrue(AppServer.state().table("followings").stream()
                .anyMatch(f -> f.get("user_id").getAsLong() == 1 && f.get("target_id").getAsLong() == 2));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_video_follow).getVisibility());

        pick(list, R.id.tv_video_share, "私信");
        // The letter entry of the share menu opens friend selection from the pager's activity.
        assertEquals(ChooseFriendActivity.class.getName(),
                shadowOf((Activity) list.getContext()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAdministratorPutsAVideoIntoFeedTypesAndReportsIt() throws Exception {
        // User 1 is made an administrator on the server before logging in, and the category and
        // report entries are then used.
        AppServer.state().find("users", 1).addProperty("admin", true);
        SharePreferenceUtils.saveObject(RuntimeEnvironment.getApplication(), FeedTypeBeanGreenDaoImpl.SHAREPREFERENCE_TAG_FEED_TYPES,
                new Gson().fromJson("[{\"id\": 1, \"name\": \"学习\"}, {\"id\": 2, \"name\": \"生活\"}]", FeedTypeBean[].class));
        RecyclerView list = openPager(1);

        pick(list, "分类");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((CheckBox) ((ViewGroup) popup.findViewById(R.id.ll_categories)).getChildAt(1)).setChecked(true);
        popup.findViewById(R.id.tv_category_sure).performClick();
        AppServer.waitUntil(() -> AppServer.state().find("feeds", 302).has("category_ids"));
        assertEquals("[2]", AppServer.state().find("feeds", 302).get("category_ids").toString());

        pick(list, "举报");
        // The report entry opens the report screen.
        assertEquals(ReportActivity.class.getName(),
                shadowOf((Activity) list.getContext()).getNextStartedActivity().getComponent().getClassName());
    }
}
