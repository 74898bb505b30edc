// Stand-in for AndroidEventBus 1.0.x (org.simple.eventbus), used because the library is not served.
package org.simple.eventbus;

/**
 * Where a subscriber method runs: on the posting thread, on the main thread, or on a background thread.
 */
public enum ThreadMode {
    POST, MAIN, ASYNC
}
