/*
 * Sends fire-and-forget requests on the io scheduler; results and errors are both dropped, so
 * callers get no outcome.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.content.Context;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.source.remote.BackgroundRequestClient;

import rx.schedulers.Schedulers;

/**
 * Sends requests in the background, whose answers no screen waits for; a failed one is dropped.
 */
public class BackgroundTaskManager {

    private static BackgroundTaskManager sInstance;

    private BackgroundTaskManager() {
    }

    /**
     * Lazily creates the one instance under the class lock; the context is not used.
     */
    public static synchronized BackgroundTaskManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BackgroundTaskManager();
        }
        return sInstance;
    }

    public void addRequestTask(BackgroundRequestTaskBean task) {
        // The client is fetched from the app component on each call instead of being kept.
        BackgroundRequestClient client = AppApplication.Companion.getAppComponent().serviceManager().getBackgroundRequestClient();
        // Only PUT is sent; a task with any other method is ignored without notice.
        switch (task.getMethod()) {
            case PUT:
                client.put(task.getPath()).subscribeOn(Schedulers.io()).subscribe(o -> {
                }, throwable -> {
                });
                break;
            default:
        }
    }
}
