package com.evratix.baseproject.impl.photoselector;

import java.util.List;

/**
 * Picks pictures from the gallery or the camera for a screen.
 */
public class PhotoSelectorImpl {

    /**
     * Where the picked pictures, or why there are none, go.
     */
    public interface IPhotoBackListener {
        void getPhotoSuccess(List<ImageBean> photoList);

        void getPhotoFailure(String errorMsg);
    }
}
