/*
 * Opens PersonalCenterActivity after signing in through LoginActivityTest.login. Each test checks
 * one part of the screen against a local AppServer whose state tables it seeds beforehand or
 * inspects afterwards: the header, follow and chat, the five-tab pager, pull-to-refresh, the
 * comment sheet, the organisation panels, cover upload and the more menu. Every test gets its
 * screen from open, which waits until the toolbar name is filled in. feed inserts rows into the
 * server's feeds table, so it must run before the screen loads what it should show. page switches
 * tabs and waits for data. popupClick reads and clicks the most recent popup window.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.base.PhotoHost;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.train.authorization.PrivateLibActivity;
import com.evratix.thinksnsplus.modules.train.authorization.employee.EmployeeActivity;
import com.evratix.thinksnsplus.modules.train.sales_order.SalesOrderActivity;
import com.evratix.thinksnsplus.modules.train.sign.sender.list.OrganSignListActivity;
import com.evratix.thinksnsplus.widget.coordinatorlayout.PersonalCenterBehavior;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.evratix.thinksnsplus.modules.qa.detail.QADetailActivity;
import com.evratix.thinksnsplus.modules.qa.detail.QADetailContainerFragment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterActivityTest {

    /** Logs the user in (password: name + "123") and opens the centre of the user with that id, as an avatar does. */
    static Activity open(String login, long userId) throws Exception {
        // assertNotNull stops the test early when login started no next screen, which means the
        // login failed.
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), login, login + "123"));
        // The bean carries only the id. open then waits for the name to appear, so the rest of the
        // user arrives by loading.
        UserInfoBean user = new UserInfoBean();
        user.setUser_id(userId);
        // The cast picks the Parcelable overload of putExtra.
        Intent intent = new Intent(AppApplication.getInstance(), PersonalCenterActivity.class)
                .putExtra(PersonalCenterFragment.PERSONAL_CENTER_DATA, (android.os.Parcelable) user);
        Activity activity = Robolectric.buildActivity(PersonalCenterActivity.class, intent).setup().get();
        // The toolbar's title is the user's name once the user is loaded.
        TextView title = activity.findViewById(R.id.rl_toolbar).findViewById(R.id.tv_name);
        // Returning only after the title is filled lets callers read the header fields without
        // waiting again.
        AppServer.waitUntil(() -> title.getText().length() > 0);
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A feed of the user; with a question id it answers that question. */
    private static void feed(long userId, String content, Integer questionId) {
        JsonObject feed = new JsonObject();
        feed.addProperty("user_id", userId);
        feed.addProperty("feed_content", content);
        // Plain dynamics leave the key out entirely, and only answers carry a question_id.
        if (questionId != null) {
            feed.addProperty("question_id", questionId);
        }
        feed.add("liked_user_ids", new JsonArray());
        feed.add("collected_user_ids", new JsonArray());
        // The row goes straight into server state, so a screen that is already open shows it only
        // after it reloads.
        AppServer.state().insert("feeds", feed);
    }

    /** The list shown on the pager's current page, once it has items. */
    private static RecyclerView page(Activity activity, int position) throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.vp_fragment);
        // Idling the main looper runs the pending pager and fragment work, so the page's fragment
        // has a view before getView is called.
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(position)
                .getView().findViewById(R.id.swipe_target);
        // Callers always see loaded items. A page with no data never meets this condition.
        AppServer.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static String popupClick(Activity activity, String entry) {
        // The content view is taken to be a ViewGroup whose children are all TextViews, one per
        // menu entry.
        ViewGroup items = (ViewGroup) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        StringBuilder all = new StringBuilder();
        // The loop does not stop at a match, so the whole list is always returned. For example,
        // entries A and B with B clicked give "A|B|". If nothing matches, nothing is clicked.
        for (int i = 0; i < items.getChildCount(); i++) {
            String item = ((TextView) items.getChildAt(i)).getText().toString();
            all.append(item).append('|');
            if (item.equals(entry)) {
                items.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        return all.toString();
    }

    @Test
    public void anotherUsersCentreShowsTheUserAndFollowsThem() throws Exception {
        // Clearing the table first means the later size checks count only this test's follow.
        AppServer.state().table("followings").clear();
        // carol opens user 1, whose name the header shows as alice.
        Activity activity = open("carol", 1);
        assertEquals("alice", text(activity, R.id.tv_user_name));
        assertEquals("北京市 北京市 朝阳区", text(activity, R.id.tv_address));
        assertEquals("+ 关注", text(activity, R.id.bt_follow));

        // The first click follows the user and adds exactly one row to the server's followings.
        activity.findViewById(R.id.bt_follow).performClick();
        AppServer.waitUntil(() -> "已关注".equals(text(activity, R.id.bt_follow)));
        assertEquals("已关注", text(activity, R.id.bt_follow));
        assertEquals(1, AppServer.state().table("followings").size());

        // A second click on the same button unfollows, which empties the table again.
        activity.findViewById(R.id.bt_follow).performClick();
        AppServer.waitUntil(() -> AppServer.state().table("followings").isEmpty());
        assertEquals(0, AppServer.state().table("followings").size());

        activity.findViewById(R.id.bt_chat_personal).performClick();
        // The chat button starts ChatActivity directly, so no waiting is needed before reading the
        // next started activity.
        assertEquals(ChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTabsListTheUsersDynamicsGoodsKnowledgeActivitiesAndAnswers() throws Exception {
        // User 2 gets one plain dynamic and two answers, to questions 1 and 2. The answers tab
        // later counts these two.
        feed(2, "第二条动态", null);
        feed(2, "回答一", 1);
        feed(2, "回答二", 2);
        Activity activity = open("alice", 2);
        ViewPager pager = activity.findViewById(R.id.vp_fragment);
        // The tab count is awaited because the pager only reaches five pages after the user has
        // loaded.
        AppServer.waitUntil(() -> pager.getAdapter().getCount() == 5);

        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(4, page(activity, 0).getAdapter().getItemCount());
        // stubs/server/data.json: bob's goods 1, 3, 4, courses 1, 3, activities 1, 2
        int[] counts = {3, 2, 2, 2};
        for (int tab = 1; tab < 5; tab++) {
            // The tab title serves as the failure message, so a wrong count names its tab.
            assertEquals(pager.getAdapter().getPageTitle(tab) + "", counts[tab - 1], page(activity, tab).getAdapter().getItemCount());
        }
        // Goods 3 and 1 show their first photo as the cover; goods 4 has none.
        RecyclerView goods = page(activity, 1);
        // With the expected value i > 0, row 0 (goods 4) must have no cover drawable, and rows 1
        // and 2 must have one.
        for (int i = 0; i < 3; i++) {
            View card = goods.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(((TextView) card.findViewById(R.id.tv_goods_title)).getText() + "", i > 0,
                    ((android.widget.ImageView) card.findViewById(R.id.iv_goods_cover)).getDrawable() != null);
        }
        // An answer opens its question's answers (回答二 is the newest, of question 2).
        page(activity, 4).getChildAt(0).performClick();
        // The newest answer is listed first, so row 0 is 回答二. Its question id 2 travels as
        // BUNDLE_QA_ID.
        Intent answers = shadowOf(activity).getNextStartedActivity();
        assertEquals(QADetailActivity.class.getName(), answers.getComponent().getClassName());
        assertEquals(2L, answers.getLongExtra(QADetailContainerFragment.BUNDLE_QA_ID, 0));
    }

    @Test
    public void pullingTheHeaderDownReloadsTheDynamics() throws Exception {
        // User 3 starts with a single dynamic, which the next assertion pins down.
        Activity activity = open("alice", 3);
        RecyclerView list = page(activity, 0);
        assertEquals(1, list.getChildCount());
        // This is inserted after the first load, so only a reload can bring the count to 2.
        feed(3, "新动态", null);

        AppBarLayout appBar = activity.findViewById(R.id.al_appbar);
        CoordinatorLayout parent = (CoordinatorLayout) appBar.getParent();
        PersonalCenterBehavior behavior = (PersonalCenterBehavior) ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
        // A dyUnconsumed of -500 stands for a drag past the top of the list. onStopNestedScroll
        // then ends the gesture, and the test expects the reload at that point.
        behavior.onNestedScroll(parent, appBar, list, 0, 0, 0, -500, ViewCompat.TYPE_TOUCH);
        behavior.onStopNestedScroll(parent, appBar, list, ViewCompat.TYPE_TOUCH);
        AppServer.waitUntil(() -> list.getChildCount() == 2);

        assertEquals(2, list.getChildCount());
    }

    @Test
    public void theCommentSheetSendsACommentOnADynamicAndCountsIt() throws Exception {
        Activity activity = open("alice", 1);
        RecyclerView list = page(activity, 0);
        // The first dynamic of user 1 starts with one comment.
        TextView count = list.getChildAt(0).findViewById(R.id.tv_dynamic_comment);
        assertEquals("1", count.getText().toString());

        // Clicking the count opens the comment sheet. Idling the looper lets it attach before its
        // views are looked up.
        count.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView comments = activity.findViewById(R.id.comment_content).findViewById(R.id.swipe_target);
        // The sheet lists the single existing comment before anything is sent.
        AppServer.waitUntil(() -> comments.getChildCount() == 1);
        assertEquals("1条评论", text(activity, R.id.tv_comment_count));

        ((EditText) activity.findViewById(R.id.et_comment)).setText("我来");
        // Sending raises the sheet header to 2, puts the new comment at row 0, and updates the
        // count on the dynamic in the list behind the sheet.
        activity.findViewById(R.id.tv_comment_send).performClick();
        AppServer.waitUntil(() -> "2条评论".equals(text(activity, R.id.tv_comment_count)));

        assertEquals("2条评论", text(activity, R.id.tv_comment_count));
        assertEquals("我来", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.tv_dynamic_comment)).getText().toString());
    }

    @Test
    public void aCertifiedOrganisationShowsItsSloganAndEmployeesAndAllOpensThem() throws Exception {
        // User 2 is shown as a certified organisation, with its name, verify label and one
        // employee row.
        Activity activity = open("alice", 2);
        RecyclerView employees = activity.findViewById(R.id.employee_recyclerView);
        AppServer.waitUntil(() -> employees.getChildCount() == 1);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_coantinaer_organ).getVisibility());
        assertEquals("bob", text(activity, R.id.tv_user_name_organ));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_verify_organ).getVisibility());
        assertEquals("认证培训机构", text(activity, R.id.tv_verify_organ));
        assertEquals(1, employees.getChildCount());

        // "Look more" opens EmployeeActivity after the looper has run the click's pending work.
        activity.findViewById(R.id.btn_look_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EmployeeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOrganisationsPopupOpensItsLibrarySalesAndSignIns() throws Exception {
        // This changes the shared server row for user 2 before bob logs in and his centre loads.
        AppServer.state().find("users", 2).addProperty("phone", "13800000002");
        Activity activity = open("bob", 2);
        // The organisation's bottom bar appears only after loading, here for bob viewing his own
        // centre.
        AppServer.waitUntil(() -> activity.findViewById(R.id.ll_personal_center_bottom_organ).getVisibility() == View.VISIBLE);
        Class<?>[] screens = {PrivateLibActivity.class, SalesOrderActivity.class, OrganSignListActivity.class};
        String[] entries = {"授权私有库", "财务中心", "学员签约"};
        // The popup is reopened for each entry. Each time it must list the same three entries plus
        // cancel, and the clicked entry must start its own screen.
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.btn_bottom_look_more).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("授权私有库|财务中心|学员签约|取消|", popupClick(activity, entries[i]));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void theOwnerUploadsACoverThatTheServerKeeps() throws Exception {
        Activity activity = open("carol", 3);
        // The organisation panel is awaited before the cover image is clicked, so carol's own
        // centre has loaded.
        AppServer.waitUntil(() -> activity.findViewById(R.id.ll_coantinaer_organ).getVisibility() == View.VISIBLE);
        // The three bytes only need to reach the server as a picked file, so they are not a real
        // image.
        File picture = File.createTempFile("cover", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});

        activity.findViewById(R.id.iv_bg_organ_center).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The album entry leads to a photo pick, which PhotoHost.answer completes with the temp
        // file.
        popupClick(activity, "从相册选择");
        PhotoHost.answer(activity, picture);
        // The server keeps the upload by turning user 3's cover field into a JSON object.
        AppServer.waitUntil(() -> AppServer.state().find("users", 3).get("cover").isJsonObject());

        // Once a cover is set, the upload hint is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_bg_organ_upload).getVisibility());
        AppServer.waitUntil(() -> "封面已更换".equals(text(activity, R.id.tv_ts_snack)));
        assertEquals("封面已更换", text(activity, R.id.tv_ts_snack));
    }

    @Test
    public void theMoreMenuSharesTheCentreAndKeepsTheUserAway() throws Exception {
        Activity activity = open("alice", 2);
        // The more icon sits in the toolbar, and idling shows its popup.
        activity.findViewById(R.id.rl_toolbar).findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Choosing the blacklist entry adds a row to the server's blacks table. That row's
        // target_id is the viewed user, 2.
        assertEquals("分享到微信|分享到朋友圈|加入黑名单|取消|", popupClick(activity, "加入黑名单"));
        AppServer.waitUntil(() -> !AppServer.state().table("blacks").isEmpty());
        assertEquals(2, AppServer.state().table("blacks").get(0).get("target_id").getAsLong());
    }
}
