package com.evratix.baseproject.impl.photoselector;

/**
 * A picture the user picked.
 */
public class ImageBean {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
