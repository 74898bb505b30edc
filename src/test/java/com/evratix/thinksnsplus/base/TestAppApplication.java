package com.evratix.thinksnsplus.base;

/**
 * The application under Robolectric (found by its name): the app, pointed at the stand-in API server.
 */
public class TestAppApplication extends AppApplication {

    @Override
    public void onCreate() {
        AppServer.reset();
        super.onCreate();
    }
}
