package com.evratix.thinksnsplus.config;

/**
 * The HTTP methods a background request task is sent with.
 */
public enum BackgroundTaskRequestMethodConfig {
    PUT
}
