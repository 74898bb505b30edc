package com.evratix.baseproject.utils;

/**
 * Runs work off the main thread.
 */
public final class ExcutorUtil {

    private ExcutorUtil() {
    }

    public static void startRunInNewThread(Runnable runnable) {
        new Thread(runnable).start();
    }
}
