package com.evratix.thinksnsplus.base;

/**
 * A request's subscriber, as BaseSubscriber, that can take an error body in its own form first.
 */
public abstract class BaseSubscribeForV2<T> extends BaseSubscriber<T> {

    /**
     * An error body of the server, with its HTTP code; whether it was taken care of here. Not here: the caller
     * goes on with its own handling.
     */
    protected boolean handleErrorBodyString(int code, String body) {
        return false;
    }
}
