/*
 * Uploads local files through the UpLoadClient and, for a cover image, follows up with a profile
 * update through the UserInfoClient; both clients come from the injected ServiceManager.
 * doUpLoadImageTaskWithCompress re-encodes a decodable image into a temporary JPEG in the cache
 * directory before sending it, and deletes that file when the stream terminates or is
 * unsubscribed. Files that cannot be decoded go through asItIs, which guesses a MIME type from the
 * file name. uploadUserBg always sends the file as it is, then posts the returned node as the
 * user's bg field.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UpLoadClient;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Collections;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Files uploaded to the server's file store, and the user's cover set from one.
 */
public class UpLoadRepository {

    /**
     * The JPEG quality used when the caller passes null. Bitmap.compress accepts values from 0 to
     * 100.
     */
    private static final int DEFAULT_QUALITY = 80;

    private final UpLoadClient mUpLoadClient;
    private final UserInfoClient mUserInfoClient;

    @Inject
    public UpLoadRepository(ServiceManager serviceManager) {
        mUpLoadClient = serviceManager.getUpLoadClient();
        mUserInfoClient = serviceManager.getUserInfoClient();
    }

    /**
     * Uploads the file to the channel; an image is sent as a JPEG of the quality (null: 80), another file as it is.
     * Answers off the main thread.
     */
    public Observable<UploadTaskResult> doUpLoadImageTaskWithCompress(Context context, String filePath, String channel, Integer quality) {
        // The name is chosen when the Observable is built, not when it is subscribed. The nanoTime
        // suffix gives two uploads started together different cache files.
        File compressed = new File(context.getCacheDir(), "upload_" + System.nanoTime() + ".jpg");
        return Observable.fromCallable(() -> {
            File file = new File(filePath);
            // decodeFile returns null for a file it cannot decode as an image, and such a file is
            // then sent unchanged through asItIs.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap == null) {
                return asItIs(file);
            }
            // try-with-resources closes the stream before the RequestBody is made, so the body
            // reads the complete JPEG.
            try (OutputStream out = new FileOutputStream(compressed)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality == null ? DEFAULT_QUALITY : quality, out);
            }
            // The upload below still uses the original file name even though the bytes are now
            // JPEG. For example, photo.png is sent as photo.png with type image/jpeg.
            return RequestBody.create(MediaType.parse("image/jpeg"), compressed);
        }).flatMap(body -> mUpLoadClient.upLoadFile(channel, new File(filePath).getName(), body))
                .doAfterTerminate(compressed::delete)
                .doOnUnsubscribe(compressed::delete)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Uploads the image and makes it the logged-in user's cover; answers on the main thread.
     */
    public Observable<UploadTaskResult> uploadUserBg(String filePath) {
        // This path never re-encodes the file. After the upload, the result's node becomes the
        // single bg entry of the profile update, and the final map returns the upload result
        // rather than the updated user.
        return Observable.fromCallable(() -> asItIs(new File(filePath))).flatMap(body -> mUpLoadClient.upLoadFile("public", new File(filePath).getName(), body))
                .flatMap(result -> mUserInfoClient.updateUserInfo(Collections.<String, Object>singletonMap("bg", result.getNode())).map(user -> result))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Falls back to application/octet-stream when guessContentTypeFromName finds no type for the
     * name, for example a file named data with no extension.
     */
    private static RequestBody asItIs(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file);
    }
}
