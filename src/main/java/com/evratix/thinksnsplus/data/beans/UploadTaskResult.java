package com.evratix.thinksnsplus.data.beans;

/**
 * Reply to a file upload: the storage node the file now has.
 */
public class UploadTaskResult {

    private String node;

    public String getNode() {
        return node;
    }
}
