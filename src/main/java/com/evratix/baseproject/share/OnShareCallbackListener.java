/*
 * Receives a share's progress: onStart, then onSuccess or onError, plus panel picks through
 * onCustomCallBack.
 */
package com.evratix.baseproject.share;

/**
 * Told how a share went.
 */
public interface OnShareCallbackListener {

    void onStart(Share share);

    void onSuccess(Share share, Long shareId);

    void onError(Share share, Throwable throwable);

    void onCancel(Share share);

    void onCustomCallBack(Share share);
}
