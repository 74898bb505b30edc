// Stand-in of the maker's download library (com.zhiyi.rxdownload3): the state of a download that is done.
package com.zhiyi.rxdownload3.core;

public class Succeed extends Status {

    public Succeed(Status status) {
        super(status.downloadSize, status.totalSize);
    }
}
