// Stand-in of the maker's download library (com.zhiyi.rxdownload3): a download's state, the bytes fetched so far.
package com.zhiyi.rxdownload3.core;

public class Status {

    public long downloadSize;
    public long totalSize;

    public Status(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }
}
