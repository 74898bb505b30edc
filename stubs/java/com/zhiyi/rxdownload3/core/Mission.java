// Stand-in of the maker's download library (com.zhiyi.rxdownload3): what to fetch and where to keep it.
package com.zhiyi.rxdownload3.core;

public class Mission {

    public final String url;
    public final String saveName;
    public final String savePath;

    public Mission(String url, String saveName, String savePath) {
        this.url = url;
        this.saveName = saveName;
        this.savePath = savePath;
    }
}
