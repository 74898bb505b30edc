package com.evratix.thinksnsplus.base;

import com.evratix.common.utils.log.LogUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * A request's subscriber: the result goes to onSuccess; an answer of the server that is an error goes to
 * onFailure with the server's message and the HTTP code; anything else (no network, bad data) to onException.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e, e.getMessage());
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            onFailure(serverMessage(httpException), httpException.code());
        } else {
            onException(e);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * The "message" of the server's error body, else the HTTP message.
     */
    private static String serverMessage(HttpException e) {
        try {
            JsonObject body = new JsonParser().parse(e.response().errorBody().string()).getAsJsonObject();
            if (body.has("message")) {
                return body.get("message").getAsString();
            }
        } catch (Exception ignored) {
            // Not a JSON body: the HTTP message stands.
        }
        return e.message();
    }

    protected abstract void onSuccess(T data);

    protected void onFailure(String message, int code) {
    }

    protected void onException(Throwable throwable) {
    }
}
