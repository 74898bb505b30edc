// Stand-in of the maker's download library (com.zhiyi.rxdownload3): fetches a file from its address into the given
// folder, reporting its state (the bytes so far, then Succeed or Failed).
package com.zhiyi.rxdownload3.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Observable;
import rx.schedulers.Schedulers;

public final class RxDownload {

    public static final RxDownload INSTANCE = new RxDownload();

    private RxDownload() {
    }

    /**
     * Fetches the mission's file on an io thread; the states come as they change.
     */
    public Observable<Status> create(Mission mission) {
        return Observable.<Status>create(subscriber -> {
            Status status = new Status(0, -1);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(mission.url).openConnection();
                status.totalSize = connection.getContentLengthLong();
                File dir = new File(mission.savePath);
                dir.mkdirs();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(new File(dir, mission.saveName))) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                        status.downloadSize += read;
                        subscriber.onNext(new Status(status.downloadSize, status.totalSize));
                    }
                }
                subscriber.onNext(new Succeed(status));
            } catch (Exception e) {
                subscriber.onNext(new Failed(status, e));
            }
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io());
    }
}
