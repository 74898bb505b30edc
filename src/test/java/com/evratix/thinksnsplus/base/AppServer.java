package com.evratix.thinksnsplus.base;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;
import stubserver.State;

/**
 * The stand-in API server for tests and runs under Robolectric: started once, the app pointed at it (before the
 * app reads its API domain), and reseeded for each test; TestAppApplication calls reset() as the app starts.
 */
public final class AppServer {

    private static ApiServer server;

    private AppServer() {
    }

    public static synchronized void reset() {
        if (server == null) {
            try {
                server = ApiServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("evratix.api.domain", "http://127.0.0.1:" + server.port() + "/");
        }
        server.reset();
    }

    /**
     * The data the server serves, for tests that change it.
     */
    public static State state() {
        return server.state();
    }

    /**
     * Idles the main looper until the condition holds (requests answer on other threads), for at most 5 seconds.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
