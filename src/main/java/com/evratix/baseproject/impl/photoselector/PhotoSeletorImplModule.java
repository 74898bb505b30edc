package com.evratix.baseproject.impl.photoselector;

import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * The photo selector of a screen: where its pictures go and the fragment that starts the gallery or camera.
 * cropShape is the crop the screen asks for (0: none); the pictures come back as the gallery or camera gives them.
 */
@Module
public class PhotoSeletorImplModule {

    private final PhotoSelectorImpl.IPhotoBackListener mPhotoBackListener;
    private final Fragment mFragment;

    public PhotoSeletorImplModule(PhotoSelectorImpl.IPhotoBackListener photoBackListener, Fragment fragment, int cropShape) {
        mPhotoBackListener = photoBackListener;
        mFragment = fragment;
    }

    @Provides
    public PhotoSelectorImpl providePhotoSelectorImpl() {
        return new PhotoSelectorImpl(mPhotoBackListener, mFragment);
    }
}
