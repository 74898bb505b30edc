package com.evratix.thinksnsplus.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import devicehost.PhotoHostActivity;

/**
 * The device's side of a gallery pick or camera shot under Robolectric: runs the request an activity (or one of its
 * fragments) started last in the gallery and camera stand-in with the given files, and hands its result back.
 */
public final class PhotoHost {

    private PhotoHost() {
    }

    public static void answer(Activity activity, File... files) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        PhotoHostActivity.give(files);
        Activity host = Robolectric.buildActivity(PhotoHostActivity.class, new Intent(request.intent)).setup().get();
        shadowOf(activity).receiveResult(request.intent, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Answers the gallery pick an activity (or one of its fragments) started last with content URIs, as real galleries
     * give: the first as the data, and all as the clip data when the request allows several. The URIs' streams are
     * registered with the content resolver by the caller.
     */
    public static void answerWithContent(Activity activity, Uri... uris) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Intent result = new Intent().setData(uris[0]);
        if (request.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)) {
            ClipData clipData = ClipData.newRawUri(null, uris[0]);
            for (int i = 1; i < uris.length; i++) {
                clipData.addItem(new ClipData.Item(uris[i]));
            }
            result.setClipData(clipData);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
