package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;

/**
 * A request sent in the background: its method and its path on the API server.
 */
public class BackgroundRequestTaskBean {

    private final BackgroundTaskRequestMethodConfig method;
    private String path;

    public BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig method) {
        this.method = method;
    }

    public BackgroundTaskRequestMethodConfig getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
