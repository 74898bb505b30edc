/*
 * Tests the training page shown in the home shell's find tab, against the in-process AppServer.
 * openFindTab logs in, opens the home screen, taps the find tab and idles the main looper; find
 * then searches the fragment managers for the TrainFragment. feedPager and shownFeed reach the
 * feed tabs' pager and read the rows of its current page once the expected count is shown. started
 * and publish check which screen a tap opened. Shared preferences and server rows a test relies on
 * are written before openFindTab, because the page reads them as it loads.
 */
package com.evratix.thinksnsplus.modules.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppServer;
import com.evratix.thinksnsplus.data.beans.FeedTypeBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.source.local.FeedTypeBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.google.gson.Gson;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewCompat;
import android.widget.RadioButton;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.base.PhotoHost;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean;
import com.evratix.thinksnsplus.data.source.local.AllAdvertListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.modules.activities.create.CreateActivitiesActivity;
import com.evratix.thinksnsplus.modules.dynamic.comment.DynamicCommentFragment;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.create_topic.CreateQATopicActivity;
import com.evratix.thinksnsplus.modules.kownledge.create.CreateKownledgeActivity;
import com.evratix.thinksnsplus.modules.qa.create.CreateQAActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsActivity;
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity;
import com.evratix.thinksnsplus.modules.train.query.NewWebViewActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrainFragmentTest {

    /** Logs the user in and opens the find tab of the home shell: the training page. */
    static TrainFragment openFindTab(String account, String password) throws Exception {
        assertNotNull(LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), account, password));
        FragmentActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.ll_find).performClick();
        // Idling the main looper lets the tab switch's fragment work finish, so the fragment
        // managers already hold the training page.
        shadowOf(Looper.getMainLooper()).idle();
        return find(activity.getSupportFragmentManager().getFragments());
    }

    private static TrainFragment find(List<Fragment> fragments) {
        // Depth-first over each fragment and then its child fragments: the first TrainFragment met
        // is returned, and null if there is none.
        for (Fragment fragment : fragments) {
            if (fragment instanceof TrainFragment) {
                return (TrainFragment) fragment;
            }
            TrainFragment inner = find(fragment.getChildFragmentManager().getFragments());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The pager of the feed tabs (below the app bar). */
    static ViewPager feedPager(TrainFragment train) {
        // The feed pager is taken as the second child of the app bar's parent, so this depends on
        // that layout order.
        return (ViewPager) ((ViewGroup) train.getView().findViewById(R.id.al_appbar).getParent()).getChildAt(1);
    }

    /** The dynamics the shown feed page lists once it has them. */
    private static List<String> shownFeed(TrainFragment train, int count) throws Exception {
        ViewPager pager = feedPager(train);
        // The page's fragment comes from the adapter at the current item.
        View page = ((TSViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        RecyclerView list = page.findViewById(R.id.swipe_target);
        // The wait is for exactly the expected row count, so a page still loading does not yield a
        // short list.
        AppServer.waitUntil(() -> list.getChildCount() == count);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return texts;
    }

    @Test
    public void theFeedTabsListTheServersFeedsAndOpenOnTheFirstFeedType() throws Exception {
        // The device keeps two feed types from an earlier run.
        SharePreferenceUtils.saveObject(RuntimeEnvironment.getApplication(), FeedTypeBeanGreenDaoImpl.SHAREPREFERENCE_TAG_FEED_TYPES,
                new Gson().fromJson("[{\"id\":1,\"name\":\"读书\"},{\"id\":2,\"name\":\"运动\"}]", FeedTypeBean[].class));
        // Buyers' comments on two goods.
        AppServer.state().insert("feeds", new JsonParser().parse("{\"user_id\": 3, \"commodity_id\": 3, \"feed_content\": \"纸张很好。\", "
                + "\"liked_user_ids\": [], \"collected_user_ids\": []}").getAsJsonObject());
        AppServer.state().insert("feeds", new JsonParser().parse("{\"user_id\": 3, \"commodity_id\": 4, \"feed_content\": \"笔记本好用。\", "
                + "\"liked_user_ids\": [], \"collected_user_ids\": []}").getAsJsonObject());
        TrainFragment train = openFindTab("bob", "bob123");
        ViewPager pager = feedPager(train);

        // Six tabs with the two kept feed types; by the test's name the first feed type sits at
        // index 3, where the pager opens.
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
        assertEquals(List.of("英语角见。", "今天读完了一本书。"), shownFeed(train, 2));
        pager.setCurrentItem(1);
        // Tab 1 lists only one of the two dynamics tab 3 shows.
        assertEquals(List.of("今天读完了一本书。"), shownFeed(train, 1));
        // 好评真评: every goods' comments, newest first.
        pager.setCurrentItem(5);
        // The comment inserted last comes first.
        assertEquals(List.of("笔记本好用。", "纸张很好。"), shownFeed(train, 2));
    }

    /** The screen the training page started last. */
    private static Intent started(TrainFragment train) {
        // Robolectric removes the intent it returns, so each call gives the next screen started
        // since the previous call.
        return shadowOf(train.getActivity()).getNextStartedActivity();
    }

    /** bob's student signing (stubs/server/data.json, signs). */
    private static void unsignBob() {
        for (JsonObject sign : AppServer.state().table("signs")) {
            // Only user 2's rows of type 1 change, and the status is set in place on the stored
            // row.
            if (sign.get("user_id").getAsLong() == 2 && sign.get("type").getAsInt() == 1) {
                sign.addProperty("status", 3);
            }
        }
    }

    @Test
    public void pullingDownRefreshesTheFeedAndTheSigningCheck() throws Exception {
        TrainFragment train = openFindTab("bob", "bob123");
        View section = train.getView().findViewById(R.id.rb_group);
        AppServer.waitUntil(() -> section.getVisibility() == View.VISIBLE);
        ViewPager pager = feedPager(train);
        pager.setCurrentItem(1);
        assertEquals(List.of("今天读完了一本书。"), shownFeed(train, 1));
        // On the server bob is no longer a signed student and carol's walk is marked hot.
        unsignBob();
        // Feed 2 is marked hot only on the server, so tab 1 can show it only after a refresh.
        AppServer.state().find("feeds", 2).addProperty("hot", 1);

        RecyclerView list = ((TSViewPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.swipe_target);
        // A nested pre-scroll of -1000 on the vertical axis hands the parent a large downward pull
        // at the top of the list, and stopNestedScroll ends it as a release would.
        list.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
        list.dispatchNestedPreScroll(0, -1000, new int[2], null);
        list.stopNestedScroll();

        // After the refresh, the hot feed shows above the earlier one.
        assertEquals(List.of("周末去徒步。", "今天读完了一本书。"), shownFeed(train, 2));
        // The signing check ran again with the refresh; with no signed row left, the school
        // section and its pager are hidden.
        AppServer.waitUntil(() -> section.getVisibility() == View.GONE);
        assertEquals(View.GONE, section.getVisibility());
        assertEquals(View.GONE, train.getView().findViewById(R.id.viewpager_my_sign_organ).getVisibility());
    }

    @Test
    public void aSignedStudentSeesTheSchoolSectionAndSwitchesToClassmates() throws Exception {
        TrainFragment train = openFindTab("bob", "bob123");
        View section = train.getView().findViewById(R.id.rb_group);
        // The school section becomes visible once the signing check for the signed account
        // returns.
        AppServer.waitUntil(() -> section.getVisibility() == View.VISIBLE);
        ViewPager organ = train.getView().findViewById(R.id.viewpager_my_sign_organ);
        assertEquals(View.VISIBLE, organ.getVisibility());
        // The organ pager opens on page 0, the school page.
        assertEquals(0, organ.getCurrentItem());

        ((RadioButton) train.getView().findViewById(R.id.rb_my_classmate)).setChecked(true);
        // Checking the classmate button moves the pager to page 1, and the school button moves it
        // back to page 0.
        assertEquals(1, organ.getCurrentItem());
        ((RadioButton) train.getView().findViewById(R.id.rb_my_school)).setChecked(true);
        assertEquals(0, organ.getCurrentItem());
    }

    @Test
    public void theTopBannerShowsTheKeptAdvertsAndATapOpensItsLink() throws Exception {
        // A kept top advert with one image and a link, saved before the page loads its banner.
        SharePreferenceUtils.saveObject(RuntimeEnvironment.getApplication(), AllAdvertListBeanGreenDaoImpl.SHAREPREFERENCE_TAG_ADVERT_HOME_TOP,
                new Gson().fromJson("{\"mRealAdvertListBeen\":[{\"title\":\"训练营\",\"advertFormat\":{\"image\":"
                        + "{\"image\":\"http://127.0.0.1/a.png\",\"link\":\"http://127.0.0.1/camp.html\"}}}]}", AllAdverListBean.class));
        TrainFragment train = openFindTab("alice", "alice123");
        // The banner's first child is its pager, holding one page for the one advert.
        ViewPager pages = (ViewPager) ((ViewGroup) train.getView().findViewById(R.id.banner_home_top_train)).getChildAt(0);
        assertEquals(1, pages.getAdapter().getCount());

        pages.getChildAt(0).performClick();
        Intent web = started(train);
        assertEquals(CustomWEBActivity.class.getName(), web.getComponent().getClassName());
        // The tap opens the web screen with the advert's link as its address.
        assertEquals("http://127.0.0.1/camp.html", web.getStringExtra(CustomWEBActivity.KEY_URL));
    }

    @Test
    public void theSearchBoxOpensSearchAndALongPressOnTheIconATextDynamic() throws Exception {
        TrainFragment train = openFindTab("alice", "alice123");
        train.getView().findViewById(R.id.tv_home_top_search).performClick();
        assertEquals(SearchContainerActivity.class.getName(), started(train).getComponent().getClassName());

        // A long press on the publish icon skips the menu and opens the dynamic screen directly,
        // with the type the test name calls a text dynamic.
        train.getView().findViewById(R.id.tv_homt_top_right).performLongClick();
        Intent send = started(train);
        assertEquals(SendDynamicActivity.class.getName(), send.getComponent().getClassName());
        assertEquals(1, ((SendDynamicDataBean) send.getSerializableExtra("bundle_send_dynamic_data")).getDynamicType());
    }

    @Test
    public void theQueriesOpenTheirPagesAtTheSetAddress() throws Exception {
        TrainFragment train = openFindTab("alice", "alice123");
        train.getView().findViewById(R.id.iv_bg_query_certificate).performClick();
        Intent cert = started(train);
        assertEquals(NewWebViewActivity.class.getName(), cert.getComponent().getClassName());
        // Each query page address is the training query domain from ApiConfig followed by the
        // page's path.
        assertEquals(ApiConfig.TRAINING_QUERY_DOMAIN + "aci_query/query_cert.html", cert.getStringExtra(NewWebViewActivity.INFODETAIL_URL));
        train.getView().findViewById(R.id.iv_bg_query_achievement).performClick();
        assertEquals(ApiConfig.TRAINING_QUERY_DOMAIN + "aci_query/query_score.html", started(train).getStringExtra(NewWebViewActivity.INFODETAIL_URL));
    }

    /**
     * Opens the publish menu with the top right icon (a second apart, as the icon takes one tap a second) and taps the
     * entry.
     */
    private static void publish(TrainFragment train, int entry) throws Exception {
        Thread.sleep(1100);
        train.getView().findViewById(R.id.tv_homt_top_right).performClick();
        ViewGroup items = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Entries are matched by their shown text against the string resource, so the order of the
        // menu does not matter.
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals(train.getString(entry))) {
                items.getChildAt(i).performClick();
                // Idling lets the work the entry starts run before the caller reads the started
                // intent.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // An entry missing from the menu fails the test and names its text.
        throw new AssertionError(train.getString(entry) + " is not in the menu");
    }

    /** alice, made an administrator and certified on the server, logs in. */
    private static TrainFragment openAsCertifiedAdministrator() throws Exception {
        JsonObject alice = AppServer.state().find("users", 1);
        // Both changes are made on the server row before login, so the logged-in user gets them.
        alice.addProperty("admin", true);
        alice.add("verified", new Gson().fromJson("{\"status\":1}", JsonObject.class));
        return openFindTab("alice", "alice123");
    }

    @Test
    public void eachPublishEntryOpensItsScreen() throws Exception {
        TrainFragment train = openAsCertifiedAdministrator();
        // An administrator's feed tabs begin with the recommended feed.
        assertEquals(5, feedPager(train).getAdapter().getCount());
        // Camera and audio permissions are granted before the loop, so a permission check on the
        // video entry finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // External storage is given non-zero block counts, so a free-space lookup there does not
        // read zero.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        // entries and screens are parallel arrays: the entry at each index must start the screen
        // at the same index.
        int[] entries = {R.string.send_vidoe, R.string.create_qa_topic, R.string.goods, R.string.kownledge, R.string.activity, R.string.pub_qa};
        Class<?>[] screens = {VideoSelectActivity.class, CreateQATopicActivity.class, SendGoodsActivity.class,
                CreateKownledgeActivity.class, CreateActivitiesActivity.class, CreateQAActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // publish sleeps over a second first, so the icon accepts each tap in turn.
            publish(train, entries[i]);
            assertEquals(screens[i].getName(), started(train).getComponent().getClassName());
        }
    }

    @Test
    public void pickedPhotosGoToANewDynamic() throws Exception {
        TrainFragment train = openFindTab("alice", "alice123");
        // A gallery answers with content addresses, whose pictures the photo selector copies for the dynamic.
        Uri first = Uri.parse("content://media/external/images/media/7");
        Uri second = Uri.parse("content://media/external/images/media/8");
        // Each content address is given a stream, so reading it yields the text the final check
        // compares.
        shadowOf(train.getActivity().getContentResolver()).registerInputStream(first, new ByteArrayInputStream("first".getBytes()));
        shadowOf(train.getActivity().getContentResolver()).registerInputStream(second, new ByteArrayInputStream("second".getBytes()));
        publish(train, R.string.send_image_dynamic);
        PhotoHost.answerWithContent(train.getActivity(), first, second);

        Intent send = started(train);
        assertEquals(SendDynamicActivity.class.getName(), send.getComponent().getClassName());
        List<ImageBean> photos = ((SendDynamicDataBean) send.getSerializableExtra("bundle_send_dynamic_data")).getDynamicPrePhotos();
        // Reading each returned path back checks both the order of the photos and that each copy
        // holds its gallery bytes.
        assertEquals(List.of("first", "second"), List.of(Files.readString(Path.of(photos.get(0).getImgUrl())), Files.readString(Path.of(photos.get(1).getImgUrl()))));
    }

    @Test
    public void aCommentTapOpensTheDynamicsCommentSheetOverTheShell() throws Exception {
        TrainFragment train = openFindTab("alice", "alice123");
        ViewPager pager = feedPager(train);
        pager.setCurrentItem(1);
        assertEquals(List.of("今天读完了一本书。"), shownFeed(train, 1));
        // Tab 1's list holds the one dynamic read above, and its comment button is tapped.
        RecyclerView list = ((TSViewPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.swipe_target);
        list.getChildAt(0).findViewById(R.id.tv_dynamic_comment).performClick();
        // Idling commits the sheet's fragment transaction, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();

        DynamicCommentFragment sheet = (DynamicCommentFragment) train.getActivity().getSupportFragmentManager().findFragmentByTag("comment");
        // The sheet is bound to dynamic 1, the one tapped.
        assertEquals(1L, (long) sheet.getDynamicDetailBean().getId());
        // The comments load after the sheet opens, so the wait for two comes before the count is
        // checked.
        AppServer.waitUntil(() -> sheet.getListDatas().size() == 2);
        assertEquals(2, sheet.getListDatas().size());
    }
}
