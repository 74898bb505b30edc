// Stand-in of the maker's download library (com.zhiyi.rxdownload3): the state of a download that failed, and why.
package com.zhiyi.rxdownload3.core;

public class Failed extends Status {

    public final Throwable throwable;

    public Failed(Status status, Throwable throwable) {
        super(status.downloadSize, status.totalSize);
        this.throwable = throwable;
    }
}
