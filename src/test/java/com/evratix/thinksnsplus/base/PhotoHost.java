package com.evratix.thinksnsplus.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
}
