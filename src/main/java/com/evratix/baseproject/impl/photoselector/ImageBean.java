package com.evratix.baseproject.impl.photoselector;

import java.io.Serializable;

/**
 * A picture or video the user picked (imgUrl, its path on the device) or one already on the server (url); a video's
 * cover, the picture's type and size, and its price to be seen (toll).
 */
public class ImageBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String imgUrl;
    private String url;
    private String cover;
    private boolean isVideo;
    private String imgMimeType;
    private int width;
    private int height;
    private Long toll;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public String getImgMimeType() {
        return imgMimeType;
    }

    public void setImgMimeType(String imgMimeType) {
        this.imgMimeType = imgMimeType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Long getToll() {
        return toll;
    }
}
