/*
 * Takes a SendDynamicDataBean and an optional Letter from the launching intent, lists what the
 * post is attached to in a text view, and has the button run send with the typed text. send builds
 * one Observable chain: each photo is compressed and uploaded in turn, the returned nodes are
 * gathered into one list, and only then is the create-dynamic request made with that list, the
 * goods, order and course ids and the letter. Both fields are set in onCreate before any click can
 * reach send, and nothing else is kept between calls.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Sending a dynamic: what it is tied to (the goods or course it comments on, the dynamic it forwards, its photos and
 * video), its text, and send. The photos go to the server's file store, then the dynamic is created with their
 * nodes; a video is shown but not sent.
 */
public class SendDynamicActivity extends Activity {

    /**
     * Intent extra keys, shared by start and onCreate so the writer and the reader match.
     */
    private static final String BUNDLE_SEND_DYNAMIC_DATA = "bundle_send_dynamic_data";
    private static final String BUNDLE_LETTER = "bundle_letter";

    private SendDynamicDataBean mSendDynamicDataBean;
    private Letter mLetter;

    /**
     * The cast picks putExtra's Parcelable overload, matching getParcelableExtra in onCreate; a
     * null letter is allowed and comes back as null.
     */
    public static void start(Context context, SendDynamicDataBean sendDynamicDataBean, Letter letter) {
        context.startActivity(new Intent(context, SendDynamicActivity.class).putExtra(BUNDLE_SEND_DYNAMIC_DATA, sendDynamicDataBean)
                .putExtra(BUNDLE_LETTER, (android.os.Parcelable) letter));
    }

    /**
     * No letter, so nothing is forwarded and describe adds no forward line.
     */
    public static void startToSendDynamicActivity(Context context, SendDynamicDataBean sendDynamicDataBean) {
        start(context, sendDynamicDataBean, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_send_dynamic);
        setContentView(R.layout.activity_send_dynamic);
        // Required: describe and send dereference this bean with no null check.
        mSendDynamicDataBean = (SendDynamicDataBean) getIntent().getSerializableExtra(BUNDLE_SEND_DYNAMIC_DATA);
        mLetter = getIntent().getParcelableExtra(BUNDLE_LETTER);
        ((TextView) findViewById(R.id.tv_send_dynamic_for)).setText(describe());
        findViewById(R.id.bt_send_dynamic).setOnClickListener(v -> send(((EditText) findViewById(R.id.et_send_dynamic_content)).getText().toString()));
    }

    /**
     * A line each for what the dynamic is tied to and what it carries.
     */
    private String describe() {
        List<String> lines = new ArrayList<>();
        if (mSendDynamicDataBean.getGoodsBean() != null) {
            lines.add(getString(R.string.send_dynamic_goods, mSendDynamicDataBean.getGoodsBean().getTitle()));
        }
        if (mSendDynamicDataBean.getKnowledge() != null) {
            lines.add(getString(R.string.send_dynamic_knowledge, mSendDynamicDataBean.getKnowledge().getTitle()));
        }
        if (mLetter != null) {
            lines.add(getString(R.string.send_dynamic_forward, mLetter.getName(), mLetter.getDes()));
        }
        // photos() is called twice; it is never null, so the size check works when the bean holds
        // no photo list.
        if (photos().size() > 0) {
            lines.add(getString(R.string.send_dynamic_photos, photos().size()));
        }
        if (mSendDynamicDataBean.getVideoInfo() != null) {
            lines.add(getString(R.string.send_dynamic_video, mSendDynamicDataBean.getVideoInfo().getPath()));
        }
        // With nothing attached the list is empty and the text view shows an empty string.
        return android.text.TextUtils.join("\n", lines);
    }

    /**
     * Never returns null, so callers can size it and Observable.from can stream it; a null photo
     * list gives a fresh empty list and the chain emits no uploads.
     */
    private List<ImageBean> photos() {
        return mSendDynamicDataBean.getDynamicPrePhotos() == null ? new ArrayList<>() : mSendDynamicDataBean.getDynamicPrePhotos();
    }

    /**
     * Uploads the photos one by one, then creates the dynamic; done, it closes; refused, the server's message shows.
     */
    private void send(String content) {
        // Rejects only when the text is blank and there are no photos; for example "  " with one
        // photo passes, while a video alone with blank text is rejected.
        if (content.trim().isEmpty() && photos().isEmpty()) {
            ToastUtils.showToast(this, getString(R.string.send_dynamic_empty));
            return;
        }
        UpLoadRepository upLoadRepository = new UpLoadRepository(AppApplication.getAppComponent().serviceManager());
        BaseDynamicRepository dynamicRepository = new BaseDynamicRepository(AppApplication.getAppComponent().serviceManager());
        // Each id stays null when there is no goods or course, and is passed through as null.
        Long commodityId = mSendDynamicDataBean.getGoodsBean() == null ? null : mSendDynamicDataBean.getGoodsBean().getId();
        Long mallOrderId = mSendDynamicDataBean.getGoodsBean() == null ? null : mSendDynamicDataBean.getGoodsBean().getMall_order_id();
        Long knowledgeId = mSendDynamicDataBean.getKnowledge() == null ? null : mSendDynamicDataBean.getKnowledge().getId();
        // concatMap uploads one photo at a time and keeps the nodes in photo order; toList waits
        // for every upload, and with no photos it emits an empty list, so a text-only dynamic is
        // still created. Any upload error ends the chain before sendDynamic and reaches the
        // subscriber's error handlers.
        Observable.from(photos())
                .concatMap(photo -> upLoadRepository.doUpLoadImageTaskWithCompress(this, photo.getImgUrl(), "public", null))
                .map(UploadTaskResult::getNode)
                .toList()
                .flatMap(images -> dynamicRepository.sendDynamic(content, images, commodityId, mallOrderId, knowledgeId, mLetter))
                .subscribe(new BaseSubscribeForV2<DynamicDetailBean>() {
                    @Override
                    protected void onSuccess(DynamicDetailBean data) {
                        ToastUtils.showToast(SendDynamicActivity.this, getString(R.string.send_dynamic_success));
                        // Closes only on success; on failure or exception the screen stays open
                        // with the typed text, so the user can try again.
                        finish();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        ToastUtils.showToast(SendDynamicActivity.this, message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        ToastUtils.showToast(SendDynamicActivity.this, throwable.getMessage());
                    }
                });
    }
}
