/*
 * Drives the goods publishing form under Robolectric against the in-process AppServer, from the
 * mall's publish button through the detail step to the stored commodity row and the goods page
 * that follows. openForm logs the seller in and builds the form from the intent the mall started.
 * fill and pickPhotos then set the title, the second category, the price, the score and the album
 * photos. Tests check refusals through the snack text, the intents each step starts, and the
 * values the server keeps, where a price is stored in hundredths: 12.5 becomes 1250. Settings kept
 * in shared preferences must be saved before openForm, so the form reads them when it starts.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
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
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.login.LoginActivityTest;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.home.GoodsHomeActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.edit_detail.EditGoodsDetailActivity;
import com.evratix.thinksnsplus.modules.shop.goods.send.limit.GoodsBuyLimitActivity;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SendGoodsActivityTest {

    /**
     * Reads the text of the form's snack bar, where the form reports a refused field.
     */
    private static String snack(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_ts_snack)).getText().toString();
    }

    /** bob, a certified seller (stubs/server/data.json), logs in. */
    private static void loginSeller() throws Exception {
        // The login runs through a freshly built login screen, and the screens built afterwards
        // act as this account.
        LoginActivityTest.login(Robolectric.buildActivity(LoginActivity.class).setup().get(), "bob", "bob123");
    }

    /** A certified seller opens the form from the mall's publish button. */
    static Activity openForm() throws Exception {
        loginSeller();
        Activity shop = Robolectric.buildActivity(GoodsHomeActivity.class).setup().get();
        shop.findViewById(R.id.iv_publish_goods).performClick();
        // The form is built from the intent the mall screen started, so it gets whatever extras
        // the publish button put on it.
        return Robolectric.buildActivity(SendGoodsActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anEmptyTitleShowsTheFormsMessage() throws Exception {
        Activity form = openForm();
        form.findViewById(R.id.bt_next).performClick();
        assertEquals("请输入商品标题", snack(form));
    }

    /** Title 钢笔礼盒, the second category, price 12.5, the score, and the photos picked from the album. */
    private static void fill(Activity form, String score, int photoCount) throws Exception {
        ((UserInfoInroduceInputView) form.findViewById(R.id.et_goods_title)).getEtContent().setText("钢笔礼盒");
        RecyclerView categories = form.findViewById(R.id.rv_goods_classify);
        // The categories come from the server, so the click waits until both rows are laid out;
        // the second row is what the publish test finds stored as category_id 2.
        AppServer.waitUntil(() -> categories.getChildCount() == 2);
        categories.getChildAt(1).performClick();
        ((EditText) form.findViewById(R.id.et_goods_price)).setText("12.5");
        ((EditText) form.findViewById(R.id.et_goods_gold)).setText(score);
        pickPhotos(form, photoCount);
    }

    private static void pickPhotos(Activity form, int count) throws Exception {
        RecyclerView photos = form.findViewById(R.id.rv_photo_list);
        // With no photo chosen yet, tapping the first photo cell opens the picker sheet as a popup
        // window.
        photos.getChildAt(0).findViewById(R.id.iv_dynamic_img).performClick();
        ViewGroup sheet = (ViewGroup) shadowOf(form.getApplication()).getLatestPopupWindow().getContentView();
        // The first entry of the sheet is the album choice.
        sheet.getChildAt(0).performClick();
        File[] files = new File[count];
        for (int i = 0; i < count; i++) {
            files[i] = File.createTempFile("pen", ".jpg");
            // The third byte is the loop index, so each temporary file's content differs from the
            // others.
            Files.write(files[i].toPath(), new byte[]{1, 2, (byte) i});
        }
        PhotoHost.answer(form, files);
    }

    @Test
    public void publishesGoodsWithTwoPhotosAndABuyLimit() throws Exception {
        Activity form = openForm();
        fill(form, "30", 2);
        RecyclerView photos = form.findViewById(R.id.rv_photo_list);
        // Two picked photos give three items, one more than the photos; the back-navigation test
        // expects four after three photos.
        assertEquals(3, photos.getAdapter().getItemCount());

        form.findViewById(R.id.bt_limit_nums_for_day).performClick();
        // The limit screen is started for a result, so its request is kept for receiveResult
        // below.
        ShadowActivity.IntentForResult limitRequest = shadowOf(form).getNextStartedActivityForResult();
        Activity limit = Robolectric.buildActivity(GoodsBuyLimitActivity.class, limitRequest.intent).setup().get();
        ((EditText) limit.findViewById(R.id.et_goods_buy_limit_days)).setText("7");
        ((EditText) limit.findViewById(R.id.et_goods_buy_limit_qty)).setText("2");
        limit.findViewById(R.id.tv_goods_limit_done).performClick();
        // Robolectric does not return a result by itself; receiveResult hands the limit screen's
        // result code and intent to the form as the system would.
        shadowOf(form).receiveResult(limitRequest.intent, shadowOf(limit).getResultCode(), shadowOf(limit).getResultIntent());
        // The summary for 7 days and 2 items is shown in the second child of the limit button.
        assertEquals("7天内限购2件", ((TextView) ((ViewGroup) form.findViewById(R.id.bt_limit_nums_for_day)).getChildAt(1)).getText().toString());

        form.findViewById(R.id.bt_next).performClick();
        Intent step2 = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity detail = Robolectric.buildActivity(EditGoodsDetailActivity.class, step2).setup().get();
        ((EditText) detail.findViewById(R.id.et_goods_detail)).setText("德国钢笔，附礼盒");
        // The toolbar's right action on the detail step submits the goods; the wait for that
        // screen to finish comes before any server row is read.
        detail.findViewById(R.id.tv_toolbar_right).performClick();
        AppServer.waitUntil(detail::isFinishing);

        assertTrue(detail.isFinishing());
        // The newest commodity is the last row of the table, the one this publish added.
        JsonObject goods = AppServer.state().table("commodities").get(AppServer.state().table("commodities").size() - 1);
        assertEquals("钢笔礼盒", goods.get("title").getAsString());
        // 12.5 typed on the form is stored as 1250.
        assertEquals(1250, goods.get("price").getAsInt());
        assertEquals(30, goods.get("score").getAsInt());
        assertEquals(2, goods.get("category_id").getAsInt());
        assertEquals(2, goods.getAsJsonArray("photos").size());
        assertEquals(7, goods.get("buy_limit_days").getAsInt());
        assertEquals(2, goods.get("buy_limit_qty").getAsInt());

        // After submitting, the detail step started the goods page; building it shows that the
        // stored description comes back from the server.
        Activity shown = Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        AppServer.waitUntil(() -> ((TextView) shown.findViewById(R.id.tv_goods_desc)).getText().length() > 0);
        assertEquals("德国钢笔，附礼盒", ((TextView) shown.findViewById(R.id.tv_goods_desc)).getText().toString());
    }

    @Test
    public void underBothPricesAScoreBelowTheMallsLeastIsRefused() throws Exception {
        // Saved before openForm, so the form starts with the both-prices policy and a least score
        // of 50.
        SharePreferenceUtils.saveObject(RuntimeEnvironment.getApplication(), SystemRepository.SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS,
                new Gson().fromJson("{\"mall\": {\"price_policy\": \"both\", \"publish_min_score\": 50}}", SystemConfigBean.class));
        Activity form = openForm();
        fill(form, "30", 1);
        // Drops the intents started while picking photos, so the null check below sees only what
        // this tap started.
        shadowOf(form).clearNextStartedActivities();
        form.findViewById(R.id.bt_next).performClick();
        // A score of 30 is refused with a message naming the least score, and no next step opens.
        assertTrue(snack(form).endsWith("不能少于51"));
        assertNull(shadowOf(form).getNextStartedActivity());

        ((EditText) form.findViewById(R.id.et_goods_gold)).setText("60");
        Thread.sleep(1100); // the button takes one tap a second
        form.findViewById(R.id.bt_next).performClick();
        // Raised to 60, the score passes and the detail step opens.
        assertEquals(EditGoodsDetailActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromTheDetailStepPhotosPickedAgainAreShown() throws Exception {
        Activity form = openForm();
        fill(form, "30", 1);
        form.findViewById(R.id.bt_next).performClick();
        ShadowActivity.IntentForResult step2 = shadowOf(form).getNextStartedActivityForResult();
        Activity detail = Robolectric.buildActivity(EditGoodsDetailActivity.class, step2.intent).setup().get();
        // Going back from the detail step sets a result on it without submitting.
        detail.onBackPressed();
        // The result comes back as the system hands it over, through a parcel.
        Parcel parcel = Parcel.obtain();
        shadowOf(detail).getResultIntent().writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the start of what was written;
        // otherwise reading would begin at its end.
        parcel.setDataPosition(0);
        shadowOf(form).receiveResult(step2.intent, shadowOf(detail).getResultCode(), Intent.CREATOR.createFromParcel(parcel));

        // Picking three photos after the parcelled round trip must still reach the photo list.
        pickPhotos(form, 3);
        // Four items: the three photos plus the one extra item, the same count rule as in the
        // publish test.
        assertEquals(4, ((RecyclerView) form.findViewById(R.id.rv_photo_list)).getAdapter().getItemCount());
    }

    @Test
    public void theSellerEditsThePriceOfTheGoods() throws Exception {
        // goods 4 of bob with a photo kept in the file store
        JsonObject file = new JsonObject();
        // The file row and the commodity's photo share the same node, so the photo refers to a
        // stored file.
        file.addProperty("node", "public:90");
        file.addProperty("url", "http://127.0.0.1/api/v2/files/90");
        file.addProperty("mime", "image/jpeg");
        AppServer.state().insert("files", file);
        AppServer.state().find("commodities", 4).add("photos",
                new JsonParser().parse("[{\"image\": {\"node\": \"public:90\", \"url\": \"http://127.0.0.1/api/v2/files/90\"}}]"));
        loginSeller();
        // A plain activity serves only as the starting point, so the next intent it started is the
        // goods page.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsBean goods = new GoodsBean();
        goods.setId(4L);
        GoodsDetailActivity.Companion.startGoodsDetailActivity(from, goods);
        Activity detail = Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The edit action is clicked only after it becomes visible on the loaded goods page.
        AppServer.waitUntil(() -> detail.findViewById(R.id.tv_goods_edit).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.tv_goods_edit).performClick();

        Activity form = Robolectric.buildActivity(SendGoodsActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // A form started from the goods page shows its edit title rather than the publish one.
        assertEquals("编辑商品", ((TextView) form.findViewById(R.id.tv_send_goods_title)).getText().toString());
        ((EditText) form.findViewById(R.id.et_goods_price)).setText("20");
        form.findViewById(R.id.bt_next).performClick();
        Activity step2 = Robolectric.buildActivity(EditGoodsDetailActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        step2.findViewById(R.id.tv_toolbar_right).performClick();
        AppServer.waitUntil(step2::isFinishing);

        // A price of 20 is stored as 2000, while the title, which the form did not change, keeps
        // its stored value.
        assertEquals(2000, AppServer.state().find("commodities", 4).get("price").getAsInt());
        assertEquals("笔记本三件套", AppServer.state().find("commodities", 4).get("title").getAsString());
        Activity shown = Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(step2).getNextStartedActivity()).setup().get();
        // The goods page shows the new price with a ¥ prefix once its data arrives, so the wait
        // precedes the check.
        AppServer.waitUntil(() -> ((TextView) shown.findViewById(R.id.tv_goods_price)).getText().toString().startsWith("¥20"));
        assertTrue(((TextView) shown.findViewById(R.id.tv_goods_price)).getText().toString().startsWith("¥20"));
    }
}
