// Stand-in for Hyphenate's (Easemob's) EMCallBack: what an instant-messaging call answers.
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
