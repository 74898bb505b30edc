// Stand-in for the maker's short-video library (com.zycx.shortvideo, not to be had): a recorded or chosen video.
package com.zycx.shortvideo.media;

import java.io.Serializable;

public class VideoInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The video file on the device. */
    private String path;

    public String getPath() {
        return path;
    }
}
